/*
 * Gives typed access to the row_add_item layout, from which only the linAddImage FrameLayout is
 * exposed. The inflate overloads build the tree from R.layout.row_add_item through
 * DataBindingUtil, with an optional parent and attach flag. The bind overloads wrap an existing
 * view. Both return the concrete subclass, and overloads that omit a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent().
 */
package com.belraren.school.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraren.school.planner.R;

public abstract class RowAddItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout linAddImage;

  /**
   * linAddImage is located by the subclass and assigned once here. _localFieldCount is 0 from the
   * subclass, since nothing is observed.
   */
  protected RowAddItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout linAddImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linAddImage = linAddImage;
  }

  @NonNull
  public static RowAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With a non-null root, the parent supplies layout params, and attachToRoot decides whether
    // the row is added to it.
    return DataBindingUtil.<RowAddItemBinding>inflate(inflater, R.layout.row_add_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent and attachToRoot false.
    return DataBindingUtil.<RowAddItemBinding>inflate(inflater, R.layout.row_add_item, null, false, bindingComponent);
  }

  public static RowAddItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowAddItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Looks up the binding for row_add_item around an existing view and casts the result.
    return (RowAddItemBinding)bind(bindingComponent, view, R.layout.row_add_item);
  }
}
