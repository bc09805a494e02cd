/*
 * Declares the binding for the row_book layout around one bound variable, a BookEntityModel, and
 * exposes no view fields. setEntityModel is left to the subclass, which stores the value in
 * mEntityModel for getEntityModel to return. The inflate overloads build the tree from
 * R.layout.row_book through DataBindingUtil, and the bind overloads wrap an existing tree.
 * Overloads without a DataBindingComponent use DataBindingUtil.getDefaultComponent().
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
import com.belraren.school.planner.appBase.roomsDB.books.BookEntityModel;

public abstract class RowBookBinding extends ViewDataBinding {
  @Bindable
  protected BookEntityModel mEntityModel;

  /**
   * Takes no view arguments, because the subclass keeps this layout's views as private fields.
   */
  protected RowBookBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass registers the model in slot 0 for change callbacks before storing it.
   */
  public abstract void setEntityModel(@Nullable BookEntityModel entityModel);

  @Nullable
  public BookEntityModel getEntityModel() {
    // Returns null until setEntityModel has run.
    return mEntityModel;
  }

  @NonNull
  public static RowBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // A non-null root supplies layout params; attachToRoot decides whether the row is also added
    // to it.
    return DataBindingUtil.<RowBookBinding>inflate(inflater, R.layout.row_book, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent and no parent layout params.
    return DataBindingUtil.<RowBookBinding>inflate(inflater, R.layout.row_book, null, false, bindingComponent);
  }

  public static RowBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowBookBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Looks up the binding for row_book around an existing view and casts the result.
    return (RowBookBinding)bind(bindingComponent, view, R.layout.row_book);
  }
}
