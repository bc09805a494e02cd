/*
 * Gives typed handles to the views of a second spinner row layout (the root LinearLayout, an inner
 * LinearLayout and a TextView) and holds the SpinnerRowModel shown there. The inflate overloads
 * all route to DataBindingUtil.inflate with R.layout.row_custom_spinner_item_new and supply the
 * default DataBindingComponent when none is passed. bind wraps an existing view of that layout,
 * and the concrete subclass implements setRowModel.
 */
package com.belraren.school.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraren.school.planner.R;
import com.belraren.school.planner.appBase.models.spinner.SpinnerRowModel;

public abstract class RowCustomSpinnerItemNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linRepeating;

  @NonNull
  public final TextView txtRepeat;

  @Bindable
  protected SpinnerRowModel mRowModel;

  protected RowCustomSpinnerItemNewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linMain, LinearLayout linRepeating, TextView txtRepeat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linMain = linMain;
    this.linRepeating = linRepeating;
    this.txtRepeat = txtRepeat;
  }

  /**
   * Passing null is allowed and leaves txtRepeat's text empty on the next binding pass.
   */
  public abstract void setRowModel(@Nullable SpinnerRowModel rowModel);

  @Nullable
  public SpinnerRowModel getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static RowCustomSpinnerItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowCustomSpinnerItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root may be null; with attachToRoot true the new view is added to root, and the binding is
    // returned either way.
    return (RowCustomSpinnerItemNewBinding) DataBindingUtil.inflate(inflater, R.layout.row_custom_spinner_item_new, root, attachToRoot, component);
  }

  @NonNull
  public static RowCustomSpinnerItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowCustomSpinnerItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (RowCustomSpinnerItemNewBinding) DataBindingUtil.inflate(inflater, R.layout.row_custom_spinner_item_new, null, false, component);
  }

  public static RowCustomSpinnerItemNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowCustomSpinnerItemNewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must come from R.layout.row_custom_spinner_item_new for the cast to succeed.
    return (RowCustomSpinnerItemNewBinding)bind(component, view, R.layout.row_custom_spinner_item_new);
  }
}
