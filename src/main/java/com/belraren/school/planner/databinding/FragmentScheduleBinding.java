/*
 * Ties the fragment_schedule layout to a typed object holding the copy-data button, the add button
 * frame, the data and no-data containers, the RecyclerView and a ScheduleListModel. setModel is
 * abstract, so how the model reaches the views is decided by the concrete subclass. Every static
 * inflate and bind overload ends in DataBindingUtil with R.layout.fragment_schedule. The
 * three-argument and view-only forms pass the default DataBindingComponent.
 */
package com.belraren.school.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.belraren.school.planner.appBase.models.schedule.ScheduleListModel;

/**
 * One weekday page of the schedule: the lesson list, an empty-state block filled from the model
 * with a button to copy another day, and an add button.
 */
public abstract class FragmentScheduleBinding extends ViewDataBinding {
  /**
   * A plain Button, unlike fabAdd, which is a FrameLayout; no click handling is attached here.
   */
  @NonNull
  public final Button btnCopyData;

  @NonNull
  public final FrameLayout fabAdd;

  /**
   * linData and linNoData are both exposed, and this class never toggles them, so their visibility
   * is set by whoever holds the binding.
   */
  @NonNull
  public final LinearLayout linData;

  @NonNull
  public final LinearLayout linNoData;

  @NonNull
  public final RecyclerView recycler;

  @Bindable
  protected ScheduleListModel mModel;

  /**
   * The parameters follow the order btnCopyData, fabAdd, linData, linNoData, recycler, and the
   * subclass must pass views in that order; swapping the two LinearLayouts would still compile but
   * would wire the wrong views.
   */
  protected FragmentScheduleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnCopyData, FrameLayout fabAdd, LinearLayout linData,
      LinearLayout linNoData, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopyData = btnCopyData;
    this.fabAdd = fabAdd;
    this.linData = linData;
    this.linNoData = linNoData;
    this.recycler = recycler;
  }

  /**
   * The model is nullable; what a null model shows depends on the subclass's binding pass.
   */
  public abstract void setModel(@Nullable ScheduleListModel model);

  @Nullable
  public ScheduleListModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The four-argument inflate that the three-argument form delegates to, with this layout id.
    return DataBindingUtil.<FragmentScheduleBinding>inflate(inflater, R.layout.fragment_schedule, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns a detached root, which the caller must add to
    // a container.
    return DataBindingUtil.<FragmentScheduleBinding>inflate(inflater, R.layout.fragment_schedule, null, false, bindingComponent);
  }

  public static FragmentScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentScheduleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when view is the root of fragment_schedule.
    return (FragmentScheduleBinding)bind(bindingComponent, view, R.layout.fragment_schedule);
  }
}
