/*
 * Declares the nine view fields and the schedule model slot for the copy bottom sheet layout, plus
 * static factories that build this binding. The inflate overloads all end in
 * DataBindingUtil.inflate with bottomsheet_dialog_copy, and the bind overloads wrap a view that is
 * already inflated. Overloads without a component use the default one. The constructor sets each
 * final view field once, including two RecyclerViews and the containers around them.
 */
package com.belraren.school.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belraren.school.planner.R;
import com.belraren.school.planner.appBase.roomsDB.schedule.ScheduleRowModel;

public abstract class BottomsheetDialogCopyBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardDetail;

  @NonNull
  public final FloatingActionButton fabClose;

  @NonNull
  public final LinearLayout linData;

  @NonNull
  public final LinearLayout linNoData;

  @NonNull
  public final LinearLayout linWeek1;

  @NonNull
  public final LinearLayout linWeek2;

  @NonNull
  public final RecyclerView recyclerWeek1;

  @NonNull
  public final RecyclerView recyclerWeek2;

  @NonNull
  public final TextView txtTitle;

  /**
   * Read by getModel, which returns null until an implementation of setModel stores a model here.
   */
  @Bindable
  protected ScheduleRowModel mModel;

  /**
   * This class sets no adapter or layout manager on either RecyclerView; callers must configure
   * them.
   */
  protected BottomsheetDialogCopyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CardView cardDetail, FloatingActionButton fabClose, LinearLayout linData,
      LinearLayout linNoData, LinearLayout linWeek1, LinearLayout linWeek2,
      RecyclerView recyclerWeek1, RecyclerView recyclerWeek2, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDetail = cardDetail;
    this.fabClose = fabClose;
    this.linData = linData;
    this.linNoData = linNoData;
    this.linWeek1 = linWeek1;
    this.linWeek2 = linWeek2;
    this.recyclerWeek1 = recyclerWeek1;
    this.recyclerWeek2 = recyclerWeek2;
    this.txtTitle = txtTitle;
  }

  public abstract void setModel(@Nullable ScheduleRowModel Model);

  @Nullable
  public ScheduleRowModel getModel() {
    return mModel;
  }

  @NonNull
  public static BottomsheetDialogCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetDialogCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (BottomsheetDialogCopyBinding) DataBindingUtil.inflate(inflater, R.layout.bottomsheet_dialog_copy, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetDialogCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetDialogCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return (BottomsheetDialogCopyBinding) DataBindingUtil.inflate(inflater, R.layout.bottomsheet_dialog_copy, null, false, component);
  }

  public static BottomsheetDialogCopyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BottomsheetDialogCopyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view's root was inflated from bottomsheet_dialog_copy.
    return (BottomsheetDialogCopyBinding)bind(component, view, R.layout.bottomsheet_dialog_copy);
  }
}
