/*
 * Declares the typed binding for the friend row layout, which exposes no view fields and only
 * carries the FriendEntityModel bound to it. The static inflate and bind methods create or attach
 * a binding for row_friend through DataBindingUtil, and a subclass supplies setEntityModel to
 * store the model and refresh the views.
 */
package com.belraren.school.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraren.school.planner.R;
import com.belraren.school.planner.appBase.roomsDB.friends.FriendEntityModel;

public abstract class RowFriendBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setEntityModel and returned as is by getEntityModel.
   */
  @Bindable
  protected FriendEntityModel mEntityModel;

  protected RowFriendBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount goes straight to the base class and sets how many observable fields this
    // binding can watch.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEntityModel(@Nullable FriendEntityModel entityModel);

  @Nullable
  public FriendEntityModel getEntityModel() {
    return mEntityModel;
  }

  @NonNull
  public static RowFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<RowFriendBinding>inflate(inflater, R.layout.row_friend, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Without a parent the layout is inflated unattached, with null as root and attachToRoot
    // false.
    return DataBindingUtil.<RowFriendBinding>inflate(inflater, R.layout.row_friend, null, false, bindingComponent);
  }

  public static RowFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowFriendBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from row_friend instead of inflating a new one.
    return (RowFriendBinding)bind(bindingComponent, view, R.layout.row_friend);
  }
}
