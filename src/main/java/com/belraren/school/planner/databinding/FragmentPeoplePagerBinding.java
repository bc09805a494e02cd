/*
 * Ties the fragment_people_pager layout to a typed object holding the Teachers and Friends tab
 * containers, the ViewPager and a nullable Integer tab position. The subclass turns the position
 * into tab tints. Nothing here moves the pager to match the position, so the holder must keep the
 * two in step. Every static inflate and bind overload ends in DataBindingUtil with
 * R.layout.fragment_people_pager.
 */
package com.belraren.school.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belraren.school.planner.R;

/**
 * People screen: the Teachers / Friends tabs, highlighted from tabPosition, above their pager.
 */
public abstract class FragmentPeoplePagerBinding extends ViewDataBinding {
  /**
   * The subclass passes linFriend from slot 2 and linTeacher from slot 1, in this constructor
   * order.
   */
  @NonNull
  public final LinearLayout linFriend;

  @NonNull
  public final LinearLayout linTeacher;

  @NonNull
  public final ViewPager viewPager;

  /**
   * An Integer rather than an int, so null can be stored; the binding pass unboxes it with
   * safeUnbox.
   */
  @Bindable
  protected Integer mTabPosition;

  protected FragmentPeoplePagerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linFriend, LinearLayout linTeacher, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linFriend = linFriend;
    this.linTeacher = linTeacher;
    this.viewPager = viewPager;
  }

  /**
   * 0 highlights the Teachers tab and 1 the Friends tab; null counts as 0.
   */
  public abstract void setTabPosition(@Nullable Integer tabPosition);

  /**
   * Returns the value exactly as it was set, including null; the 0 default applies only when tints
   * are computed.
   */
  @Nullable
  public Integer getTabPosition() {
    return mTabPosition;
  }

  @NonNull
  public static FragmentPeoplePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPeoplePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Every public inflate overload ends here or in the parentless form below, with this layout
    // id.
    return DataBindingUtil.<FragmentPeoplePagerBinding>inflate(inflater, R.layout.fragment_people_pager, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentPeoplePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPeoplePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentPeoplePagerBinding>inflate(inflater, R.layout.fragment_people_pager, null, false, bindingComponent);
  }

  public static FragmentPeoplePagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPeoplePagerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when view is the root of fragment_people_pager.
    return (FragmentPeoplePagerBinding)bind(bindingComponent, view, R.layout.fragment_people_pager);
  }
}
