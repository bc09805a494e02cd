/*
 * Typed binding for fragment_homework. It exposes the add button, the previous and next arrows,
 * the data and empty-state containers and the RecyclerView as fields, plus a HomeworkListModel
 * slot. All inflate overloads and bind pass this layout id to DataBindingUtil, which creates the
 * concrete subclass. The subclass fills the protected constructor with the mapped views and
 * implements setModel.
 */
package com.belraren.school.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belraren.school.planner.R;
import com.belraren.school.planner.appBase.models.homework.HomeworkListModel;

/**
 * Homework for one day: previous/next day arrows around the date from the model, the list, an
 * empty-state block filled from the model and an add button.
 */
public abstract class FragmentHomeworkBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fabAdd;

  /**
   * The arrows are plain views here; this binding attaches no click handling to them.
   */
  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPrev;

  @NonNull
  public final LinearLayout linData;

  /**
   * Neither container's visibility is set by this binding, so choosing between them happens
   * outside it.
   */
  @NonNull
  public final LinearLayout linNoData;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Holds the last value passed to setModel and is null until the first call; with null, the
   * subclass shows an empty date, icon 0 and null texts.
   */
  @Bindable
  protected HomeworkListModel mModel;

  protected FragmentHomeworkBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fabAdd, ImageView imgNext, ImageView imgPrev,
      LinearLayout linData, LinearLayout linNoData, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAdd = fabAdd;
    this.imgNext = imgNext;
    this.imgPrev = imgPrev;
    this.linData = linData;
    this.linNoData = linNoData;
    this.recycler = recycler;
  }

  /**
   * The subclass implements this; it also observes the model, so that a whole-object change
   * redraws the date and the empty-state views.
   */
  public abstract void setModel(@Nullable HomeworkListModel model);

  @Nullable
  public HomeworkListModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used in place of a missing one and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentHomeworkBinding>inflate(inflater, R.layout.fragment_homework, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the root's XML layout parameters are not applied until the caller attaches
    // the view somewhere.
    return DataBindingUtil.<FragmentHomeworkBinding>inflate(inflater, R.layout.fragment_homework, null, false, bindingComponent);
  }

  public static FragmentHomeworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeworkBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only if view is the root of fragment_homework.
    return (FragmentHomeworkBinding)bind(bindingComponent, view, R.layout.fragment_homework);
  }
}
