/*
 * Declares the binding for the row_schedule layout, exposing its icon ImageView as a public field
 * together with the bound schedule row model. Static factories inflate the layout or attach to an
 * existing view. Each overload without a component argument forwards to its sibling with
 * DataBindingUtil's default component, then casts the result to this type.
 */
package com.belraren.school.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraren.school.planner.R;
import com.belraren.school.planner.appBase.roomsDB.schedule.ScheduleRowModel;

public abstract class RowScheduleBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view found in the layout, which lets callers reach the
   * icon without searching the view tree.
   */
  @NonNull
  public final ImageView imgIcon;

  /**
   * Null until a model is assigned; getRowModel returns it as is.
   */
  @Bindable
  protected ScheduleRowModel mRowModel;

  protected RowScheduleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
  }

  public abstract void setRowModel(@Nullable ScheduleRowModel RowModel);

  @Nullable
  public ScheduleRowModel getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static RowScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Passes the parent and attachToRoot through, so the parent's layout parameters can be applied
    // even when the row is not attached yet.
    return (RowScheduleBinding) DataBindingUtil.inflate(inflater, R.layout.row_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static RowScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Builds the row without a parent, so no parent layout parameters are applied and the caller
    // must attach it.
    return (RowScheduleBinding) DataBindingUtil.inflate(inflater, R.layout.row_schedule, null, false, component);
  }

  public static RowScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowScheduleBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (RowScheduleBinding)bind(component, view, R.layout.row_schedule);
  }
}
