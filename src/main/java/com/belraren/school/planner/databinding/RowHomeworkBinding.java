/*
 * Declares the typed binding for the row_homework layout: two image views exposed as fields and
 * one bindable HomeworkRowModel variable. Every static inflate and bind factory routes through
 * DataBindingUtil or ViewDataBinding.bind with R.layout.row_homework, so the concrete subclass
 * that fills the fields is picked by the data binding library, not here. Callers set the model
 * through setRowModel and read it back through getRowModel.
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
import com.belraren.school.planner.appBase.roomsDB.homework.HomeworkRowModel;

public abstract class RowHomeworkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Held here so getRowModel can return it; only the subclass's setRowModel writes it, and it is
   * null until a model is set.
   */
  @Bindable
  protected HomeworkRowModel mRowModel;

  protected RowHomeworkBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCheck, ImageView imgIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
    this.imgIcon = imgIcon;
  }

  public abstract void setRowModel(@Nullable HomeworkRowModel rowModel);

  @Nullable
  public HomeworkRowModel getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static RowHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent(), so they act like
    // the explicit form given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<RowHomeworkBinding>inflate(inflater, R.layout.row_homework, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return DataBindingUtil.<RowHomeworkBinding>inflate(inflater, R.layout.row_homework, null, false, bindingComponent);
  }

  public static RowHomeworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowHomeworkBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an already inflated view; the cast assumes that view was inflated from row_homework.
    return (RowHomeworkBinding)bind(bindingComponent, view, R.layout.row_homework);
  }
}
