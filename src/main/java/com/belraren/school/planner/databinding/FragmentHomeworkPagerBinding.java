/*
 * Ties the fragment_homework_pager layout to a typed object holding its ViewPager and a
 * HomeworkPagerListModel. Every static inflate and bind overload ends in DataBindingUtil with
 * R.layout.fragment_homework_pager. The overloads without a component pass the default
 * DataBindingComponent. setModel is abstract and left to the concrete subclass, while getModel
 * only returns the stored field.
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
import androidx.viewpager.widget.ViewPager;

import com.belraren.school.planner.R;
import com.belraren.school.planner.appBase.models.homework.HomeworkPagerListModel;

/**
 * Day-swipe homework pager: a single ViewPager, plus the pager model variable.
 */
public abstract class FragmentHomeworkPagerBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so the pager can be reached as soon as inflate or
   * bind returns.
   */
  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected HomeworkPagerListModel mModel;

  protected FragmentHomeworkPagerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  public abstract void setModel(@Nullable HomeworkPagerListModel model);

  @Nullable
  public HomeworkPagerListModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentHomeworkPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default DataBindingComponent and then takes the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeworkPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentHomeworkPagerBinding>inflate(inflater, R.layout.fragment_homework_pager, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentHomeworkPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeworkPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the returned root is not added to any view group,
    // and the caller must attach it.
    return DataBindingUtil.<FragmentHomeworkPagerBinding>inflate(inflater, R.layout.fragment_homework_pager, null, false, bindingComponent);
  }

  public static FragmentHomeworkPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeworkPagerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when view is the root of fragment_homework_pager, because the lookup is
    // keyed by that layout id.
    return (FragmentHomeworkPagerBinding)bind(bindingComponent, view, R.layout.fragment_homework_pager);
  }
}
