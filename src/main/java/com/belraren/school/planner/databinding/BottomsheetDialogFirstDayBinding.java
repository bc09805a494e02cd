/*
 * Declares view fields for the first-day bottom sheet (two buttons, a card, a floating close
 * button, a spinner and a title) plus a ScheduleRowModel holder. The inflate and bind overloads
 * all end in DataBindingUtil with R.layout.bottomsheet_dialog_first_day and cast the result. When
 * no component is given, the default component is used. Subclasses implement setModel, and
 * getModel returns whatever was last stored.
 */
package com.belraren.school.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belraren.school.planner.R;
import com.belraren.school.planner.appBase.roomsDB.schedule.ScheduleRowModel;

public abstract class BottomsheetDialogFirstDayBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CardView cardDetail;

  @NonNull
  public final FloatingActionButton fabClose;

  @NonNull
  public final Spinner spinnerFirstDayOfWeek;

  @NonNull
  public final TextView txtTitle;

  /**
   * Null until setModel stores a model.
   */
  @Bindable
  protected ScheduleRowModel mModel;

  /**
   * Views arrive already cast from the subclass's mapped bindings array; _localFieldCount sets how
   * many observed-field slots the base class reserves.
   */
  protected BottomsheetDialogFirstDayBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnSave, CardView cardDetail,
      FloatingActionButton fabClose, Spinner spinnerFirstDayOfWeek, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.cardDetail = cardDetail;
    this.fabClose = fabClose;
    this.spinnerFirstDayOfWeek = spinnerFirstDayOfWeek;
    this.txtTitle = txtTitle;
  }

  public abstract void setModel(@Nullable ScheduleRowModel Model);

  @Nullable
  public ScheduleRowModel getModel() {
    return mModel;
  }

  @NonNull
  public static BottomsheetDialogFirstDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetDialogFirstDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Adds the new view to root only when attachToRoot is true.
    return (BottomsheetDialogFirstDayBinding)DataBindingUtil.inflate(inflater, R.layout.bottomsheet_dialog_first_day, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetDialogFirstDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetDialogFirstDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attach: the caller must place the returned root view.
    return (BottomsheetDialogFirstDayBinding)DataBindingUtil.inflate(inflater, R.layout.bottomsheet_dialog_first_day, null, false, component);
  }

  public static BottomsheetDialogFirstDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BottomsheetDialogFirstDayBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Works only on a view inflated from this layout, since the layout id selects the binding
    // class.
    return (BottomsheetDialogFirstDayBinding)bind(component, view, R.layout.bottomsheet_dialog_first_day);
  }
}
