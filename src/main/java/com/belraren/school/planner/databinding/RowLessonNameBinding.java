/*
 * Declares the binding for the row_lesson_name layout. It holds one nullable name string that the
 * subclass pushes into the row, and it offers static factories that inflate the layout or attach
 * to an existing view. Each factory overload without a component argument forwards to its sibling
 * with DataBindingUtil's default component. The result is cast because DataBindingUtil returns the
 * general binding type.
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

public abstract class RowLessonNameBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setName, and getName returns it as is; it stays null until a
   * name is set.
   */
  @Bindable
  protected String mName;

  protected RowLessonNameBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * RowLessonNameBindingImpl stores the value in mName and schedules a redraw of the text.
   */
  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static RowLessonNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowLessonNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (RowLessonNameBinding) DataBindingUtil.inflate(inflater, R.layout.row_lesson_name, root, attachToRoot, component);
  }

  @NonNull
  public static RowLessonNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowLessonNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With root null and attachToRoot false, the row is built detached, so the caller must add it
    // to a parent.
    return (RowLessonNameBinding) DataBindingUtil.inflate(inflater, R.layout.row_lesson_name, null, false, component);
  }

  public static RowLessonNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowLessonNameBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (RowLessonNameBinding)bind(component, view, R.layout.row_lesson_name);
  }
}
