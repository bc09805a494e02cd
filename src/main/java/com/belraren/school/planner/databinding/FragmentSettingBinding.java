/*
 * Gives typed access to the views of the fragment_setting layout: five card layouts, an ImageView
 * named imgSysLock, the linMain and linRoot layouts and a NestedScrollView. The static inflate
 * overloads build the view tree from R.layout.fragment_setting through DataBindingUtil, and the
 * bind overloads wrap a view tree that already exists. In both cases DataBindingUtil returns the
 * concrete subclass, which passes the views it has located into the protected constructor.
 * Overloads without a DataBindingComponent fill in DataBindingUtil.getDefaultComponent(), so every
 * path ends in one of the forms that take a component. This class holds no bound variables, only
 * view references.
 */
package com.belraren.school.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraren.school.planner.R;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardAdsSetting;

  @NonNull
  public final LinearLayout cardBackupRestore;

  @NonNull
  public final LinearLayout cardSysLock;

  @NonNull
  public final LinearLayout cardViewClearAllData;

  @NonNull
  public final LinearLayout cardViewLessonEditor;

  @NonNull
  public final ImageView imgSysLock;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linRoot;

  @NonNull
  public final NestedScrollView scrollRoot;

  /**
   * Receives each view after the subclass has already located it, and assigns each final field
   * once. _localFieldCount is the number of observable slots the base class tracks; the subclass
   * passes 0.
   */
  protected FragmentSettingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cardAdsSetting, LinearLayout cardBackupRestore,
      LinearLayout cardSysLock, LinearLayout cardViewClearAllData,
      LinearLayout cardViewLessonEditor, ImageView imgSysLock, LinearLayout linMain,
      LinearLayout linRoot, NestedScrollView scrollRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAdsSetting = cardAdsSetting;
    this.cardBackupRestore = cardBackupRestore;
    this.cardSysLock = cardSysLock;
    this.cardViewClearAllData = cardViewClearAllData;
    this.cardViewLessonEditor = cardViewLessonEditor;
    this.imgSysLock = imgSysLock;
    this.linMain = linMain;
    this.linRoot = linRoot;
    this.scrollRoot = scrollRoot;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that need no custom binding adapters can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // A non-null root supplies layout params for the inflated tree. With attachToRoot true, the
    // tree is also added to root.
    return DataBindingUtil.<FragmentSettingBinding>inflate(inflater, R.layout.fragment_setting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the tree is left detached and receives no
    // parent layout params.
    return DataBindingUtil.<FragmentSettingBinding>inflate(inflater, R.layout.fragment_setting, null, false, bindingComponent);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Passes the fragment_setting layout id so that the binding for that layout is built around
    // the existing view; the result is cast to this type.
    return (FragmentSettingBinding)bind(bindingComponent, view, R.layout.fragment_setting);
  }
}
