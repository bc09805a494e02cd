/*
 * Gives typed handles to the views of the spinner row layout (two ImageViews and the root
 * LinearLayout) and holds the SpinnerRowModel the row displays. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.row_custom_spinner_item, and fills in the default
 * DataBindingComponent when the caller passes none. bind wraps a view that is already inflated.
 * Subclasses supply setRowModel, which stores the model and schedules the view update.
 */
package com.belraren.school.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraren.school.planner.R;
import com.belraren.school.planner.appBase.models.spinner.SpinnerRowModel;

public abstract class RowCustomSpinnerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgDown;

  @NonNull
  public final LinearLayout linMain;

  @Bindable
  protected SpinnerRowModel mRowModel;

  protected RowCustomSpinnerItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView imgArrow, ImageView imgDown, LinearLayout linMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.imgDown = imgDown;
    this.linMain = linMain;
  }

  /**
   * Implementations must store the model in mRowModel, since getRowModel returns that field.
   */
  public abstract void setRowModel(@Nullable SpinnerRowModel rowModel);

  @Nullable
  public SpinnerRowModel getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static RowCustomSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowCustomSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only when the layout id resolves to this binding class; with attachToRoot
    // false the root still supplies layout parameters, but the caller must add the view.
    return (RowCustomSpinnerItemBinding) DataBindingUtil.inflate(inflater, R.layout.row_custom_spinner_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowCustomSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowCustomSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the returned root view carries no layout parameters until the caller
    // adds it to a container.
    return (RowCustomSpinnerItemBinding) DataBindingUtil.inflate(inflater, R.layout.row_custom_spinner_item, null, false, component);
  }

  public static RowCustomSpinnerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowCustomSpinnerItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (RowCustomSpinnerItemBinding)bind(component, view, R.layout.row_custom_spinner_item);
  }
}
