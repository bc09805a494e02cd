/*
 * Declares the typed binding for the drawer row layout. It holds the layout's icon, outer and
 * inner layouts and bottom divider view, plus the DrawerRowModel bound to them. The static inflate
 * and bind methods create or attach a binding for row_drawer_item through DataBindingUtil, and a
 * subclass supplies setRowModel to store the model and refresh the views.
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
import com.belraren.school.planner.appBase.models.drawer.DrawerRowModel;

public abstract class RowDrawerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linSub;

  @NonNull
  public final View viewBottom;

  /**
   * Written by the subclass's setRowModel and returned as is by getRowModel.
   */
  @Bindable
  protected DrawerRowModel mRowModel;

  /**
   * _localFieldCount goes straight to the base class and sets how many observable fields this
   * binding can watch.
   */
  protected RowDrawerItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imgIcon, LinearLayout linMain, LinearLayout linSub,
      View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.linMain = linMain;
    this.linSub = linSub;
    this.viewBottom = viewBottom;
  }

  public abstract void setRowModel(@Nullable DrawerRowModel rowModel);

  @Nullable
  public DrawerRowModel getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static RowDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<RowDrawerItemBinding>inflate(inflater, R.layout.row_drawer_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowDrawerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Without a parent the layout is inflated unattached, with null as root and attachToRoot
    // false.
    return DataBindingUtil.<RowDrawerItemBinding>inflate(inflater, R.layout.row_drawer_item, null, false, bindingComponent);
  }

  public static RowDrawerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowDrawerItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from row_drawer_item instead of inflating a new one.
    return (RowDrawerItemBinding)bind(bindingComponent, view, R.layout.row_drawer_item);
  }
}
