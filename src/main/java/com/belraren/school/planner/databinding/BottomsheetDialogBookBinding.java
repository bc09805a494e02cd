/*
 * Declares the view fields and the book model slot for the book bottom sheet layout, plus static
 * factories that create this binding. Each inflate overload ends in DataBindingUtil.inflate with
 * bottomsheet_dialog_book, and each bind overload wraps a view that is already inflated. Overloads
 * without a component use the default component. The constructor, called by
 * BottomsheetDialogBookBindingImpl with views it has located, sets every final view field exactly
 * once.
 */
package com.belraren.school.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.belraren.school.planner.appBase.roomsDB.books.BookEntityModel;

public abstract class BottomsheetDialogBookBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CardView cardDetail;

  @NonNull
  public final FloatingActionButton fabClose;

  @NonNull
  public final FloatingActionButton fabShare;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgPickFilePath;

  @NonNull
  public final LinearLayout linFilePath;

  @NonNull
  public final TextView txtTitle;

  /**
   * Holds the current model. Only setEntityModel in BottomsheetDialogBookBindingImpl writes it,
   * and getEntityModel returns it unchanged, which is null until a model is set.
   */
  @Bindable
  protected BookEntityModel mEntityModel;

  /**
   * _localFieldCount is the number of observable objects the binding can watch; it is passed
   * straight to ViewDataBinding.
   */
  protected BottomsheetDialogBookBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnSave, CardView cardDetail, FloatingActionButton fabClose,
      FloatingActionButton fabShare, ImageView imgAdd, ImageView imgBack, ImageView imgDelete,
      ImageView imgPickFilePath, LinearLayout linFilePath, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.cardDetail = cardDetail;
    this.fabClose = fabClose;
    this.fabShare = fabShare;
    this.imgAdd = imgAdd;
    this.imgBack = imgBack;
    this.imgDelete = imgDelete;
    this.imgPickFilePath = imgPickFilePath;
    this.linFilePath = linFilePath;
    this.txtTitle = txtTitle;
  }

  /**
   * BottomsheetDialogBookBindingImpl registers the new model for change events, stores it and
   * schedules a rebind; null is accepted.
   */
  public abstract void setEntityModel(@Nullable BookEntityModel entityModel);

  @Nullable
  public BookEntityModel getEntityModel() {
    return mEntityModel;
  }

  @NonNull
  public static BottomsheetDialogBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetDialogBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (BottomsheetDialogBookBinding) DataBindingUtil.inflate(inflater, R.layout.bottomsheet_dialog_book, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetDialogBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetDialogBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return (BottomsheetDialogBookBinding) DataBindingUtil.inflate(inflater, R.layout.bottomsheet_dialog_book, null, false, component);
  }

  public static BottomsheetDialogBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BottomsheetDialogBookBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view's root was inflated from bottomsheet_dialog_book.
    return (BottomsheetDialogBookBinding)bind(component, view, R.layout.bottomsheet_dialog_book);
  }
}
