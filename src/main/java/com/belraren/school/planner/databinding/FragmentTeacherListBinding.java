/*
 * Declares typed access to the fragment_teacher_list views: the fabAdd FrameLayout, the linData,
 * linMain and linNoData layouts, and a RecyclerView. It also declares one bound variable, a
 * TeacherListModel. Subclasses implement setModel, and getModel returns the mModel field that
 * setModel assigns. The inflate overloads go through DataBindingUtil with
 * R.layout.fragment_teacher_list, and the bind overloads wrap a view tree that already exists.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.belraren.school.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belraren.school.planner.R;
import com.belraren.school.planner.appBase.models.teachers.TeacherListModel;

public abstract class FragmentTeacherListBinding extends ViewDataBinding {
  @Bindable
  protected TeacherListModel mModel;

  @NonNull
  public final FrameLayout fabAdd;

  @NonNull
  public final LinearLayout linData;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linNoData;

  @NonNull
  public final RecyclerView recycler;

  /**
   * _localFieldCount comes from the subclass, which passes 1 to reserve slot 0 for the observed
   * model.
   */
  protected FragmentTeacherListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fabAdd, LinearLayout linData, LinearLayout linMain,
      LinearLayout linNoData, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAdd = fabAdd;
    this.linData = linData;
    this.linMain = linMain;
    this.linNoData = linNoData;
    this.recycler = recycler;
  }

  /**
   * The subclass implementation registers the model for change callbacks, stores it in mModel,
   * marks it dirty and schedules a rebind.
   */
  public abstract void setModel(@Nullable TeacherListModel model);

  @Nullable
  public TeacherListModel getModel() {
    // Returns null until setModel has run, and returns null again after setModel(null).
    return mModel;
  }

  @NonNull
  public static FragmentTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With a non-null root, the parent supplies layout params; attachToRoot decides whether the
    // tree is also added to it.
    return DataBindingUtil.<FragmentTeacherListBinding>inflate(inflater, R.layout.fragment_teacher_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentTeacherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the tree is not attached and gets no parent layout params.
    return DataBindingUtil.<FragmentTeacherListBinding>inflate(inflater, R.layout.fragment_teacher_list, null, false, bindingComponent);
  }

  public static FragmentTeacherListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTeacherListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Looks up the binding for fragment_teacher_list around an already inflated view and casts the
    // result.
    return (FragmentTeacherListBinding)bind(bindingComponent, view, R.layout.fragment_teacher_list);
  }
}
