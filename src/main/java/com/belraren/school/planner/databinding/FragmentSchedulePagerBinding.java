/*
 * Gives the pager fragment's layout a typed handle: its five located views as final fields, a
 * bindable model slot, and static inflate and bind methods. All of these pass
 * fragment_schedule_pager to DataBindingUtil, which builds the concrete subclass. Subclasses
 * supply setModel so that the model can be observed.
 */
package com.belraren.school.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belraren.school.planner.R;
import com.belraren.school.planner.appBase.models.schedule.SchedulePagerListModel;

/**
 * Schedule screen: the horizontal weekday strip above the day pager, or, with no active days, an
 * empty-state block filled from the model with a button to set the days up.
 */
public abstract class FragmentSchedulePagerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSetupDays;

  @NonNull
  public final LinearLayout linData;

  @NonNull
  public final LinearLayout linNoData;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written only by the subclass's setModel; getModel simply returns it, and it is null until a
   * model is set.
   */
  @Bindable
  protected SchedulePagerListModel mModel;

  /**
   * The subclass finds these views through mapBindings and passes them in; _localFieldCount is how
   * many observed slots the base class reserves.
   */
  protected FragmentSchedulePagerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnSetupDays, LinearLayout linData, LinearLayout linNoData,
      RecyclerView recycler, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSetupDays = btnSetupDays;
    this.linData = linData;
    this.linNoData = linNoData;
    this.recycler = recycler;
    this.viewPager = viewPager;
  }

  public abstract void setModel(@Nullable SchedulePagerListModel model);

  @Nullable
  public SchedulePagerListModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentSchedulePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSchedulePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // unattached.
    return DataBindingUtil.<FragmentSchedulePagerBinding>inflate(inflater, R.layout.fragment_schedule_pager, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSchedulePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSchedulePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the root view's layout_ attributes have nothing to resolve against and are
    // dropped.
    return DataBindingUtil.<FragmentSchedulePagerBinding>inflate(inflater, R.layout.fragment_schedule_pager, null, false, bindingComponent);
  }

  public static FragmentSchedulePagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSchedulePagerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when view is the root of fragment_schedule_pager; a view that already
    // carries a binding gets that binding back.
    return (FragmentSchedulePagerBinding)bind(bindingComponent, view, R.layout.fragment_schedule_pager);
  }
}
