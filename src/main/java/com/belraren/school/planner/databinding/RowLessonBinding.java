/*
 * Declares the typed binding for the row_lesson layout, exposing delete, edit and icon image views
 * and holding one bindable LessonEntityModel. All inflate and bind factories resolve
 * R.layout.row_lesson through DataBindingUtil or ViewDataBinding.bind; the subclass made there
 * supplies the three views in constructor order delete, edit, icon and implements setEntityModel.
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
import com.belraren.school.planner.appBase.roomsDB.lesson.LessonEntityModel;

public abstract class RowLessonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Only the subclass's setEntityModel writes this; getEntityModel returns it as stored, null
   * before any set.
   */
  @Bindable
  protected LessonEntityModel mEntityModel;

  protected RowLessonBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imgDelete, ImageView imgEdit, ImageView imgIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.imgIcon = imgIcon;
  }

  public abstract void setEntityModel(@Nullable LessonEntityModel entityModel);

  @Nullable
  public LessonEntityModel getEntityModel() {
    return mEntityModel;
  }

  @NonNull
  public static RowLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // No-component overloads use DataBindingUtil.getDefaultComponent(), so they act like the
    // explicit form given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<RowLessonBinding>inflate(inflater, R.layout.row_lesson, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses no parent and attachToRoot false; the caller must add the root view to a container.
    return DataBindingUtil.<RowLessonBinding>inflate(inflater, R.layout.row_lesson, null, false, bindingComponent);
  }

  public static RowLessonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowLessonBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Assumes the view came from row_lesson, otherwise the cast does not hold.
    return (RowLessonBinding)bind(bindingComponent, view, R.layout.row_lesson);
  }
}
