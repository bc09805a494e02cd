/*
 * Gives the drawer-sliding layout a typed binding handle with inflate and bind factories but no
 * view fields. Each factory goes through DataBindingUtil with
 * R.layout.activity_main_drawer_sliding to reach the concrete class. That class calls this
 * constructor with zero observed slots.
 */
package com.belraren.school.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraren.school.planner.R;

/**
 * Binding for activity_main_drawer_sliding. No code inflates it; the layout declares no
 * variables and no views are exposed.
 */
public abstract class ActivityMainDrawerSlidingBinding extends ViewDataBinding {

    /**
     * Stores nothing of its own; the base class keeps the binding component and root.
     */
    protected ActivityMainDrawerSlidingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Passes along the app-wide default DataBindingComponent; with attachToRoot true the new view
     * is added to root.
     */
    @NonNull
    public static ActivityMainDrawerSlidingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainDrawerSlidingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityMainDrawerSlidingBinding>inflate(inflater, R.layout.activity_main_drawer_sliding, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, leaving the caller to place the returned root.
     */
    @NonNull
    public static ActivityMainDrawerSlidingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainDrawerSlidingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityMainDrawerSlidingBinding>inflate(inflater, R.layout.activity_main_drawer_sliding, null, false, component);
    }

    /**
     * Returns the binding already attached to view if there is one; otherwise it maps view as this
     * layout's root.
     */
    public static ActivityMainDrawerSlidingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainDrawerSlidingBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The view must be the root of activity_main_drawer_sliding for the cast to hold.
        return (ActivityMainDrawerSlidingBinding)bind(component, view, R.layout.activity_main_drawer_sliding);
    }
}
