/*
 * Declares typed view handles for the main drawer screen, plus static factories that inflate or
 * bind that layout. Every factory ends in DataBindingUtil with R.layout.activity_main_drawer,
 * which picks the concrete binding class. That class calls this constructor, which only stores the
 * views it is given.
 */
package com.belraren.school.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belraren.school.planner.R;

/**
 * Binding for activity_main_drawer: the DrawerLayout root, the included app_bar_main content and
 * the start-side drawer panel with its close icon and menu list. The layout declares no variables.
 */
public abstract class ActivityMainDrawerBinding extends ViewDataBinding {
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final ImageView imgCloseDrawer;
    /**
     * This is the nested binding of the app_bar_main include, not a View; its views are reached
     * through that binding.
     */
    @NonNull
    public final AppBarMainBinding includedMainView;
    @NonNull
    public final RecyclerView recyclerDrawer;

    /**
     * _localFieldCount is the number of observed slots the subclass needs, and the base class
     * sizes its listener table from it.
     */
    protected ActivityMainDrawerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            DrawerLayout drawerLayout, ImageView imgCloseDrawer, AppBarMainBinding includedMainView,
            RecyclerView recyclerDrawer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.imgCloseDrawer = imgCloseDrawer;
        this.includedMainView = includedMainView;
        // Registering the included binding lets this binding forward rebinds and its lifecycle
        // owner to the main content.
        setContainedBinding(this.includedMainView);
        this.recyclerDrawer = recyclerDrawer;
    }

    /**
     * Passes along the app-wide default DataBindingComponent.
     */
    @NonNull
    public static ActivityMainDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the new view is added to root, but the returned binding still wraps
     * this layout's own root, not the parent.
     */
    @NonNull
    public static ActivityMainDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityMainDrawerBinding>inflate(inflater, R.layout.activity_main_drawer, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the caller places the returned root view.
     */
    @NonNull
    public static ActivityMainDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainDrawerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityMainDrawerBinding>inflate(inflater, R.layout.activity_main_drawer, null, false, component);
    }

    /**
     * Returns the binding already attached to view if there is one; otherwise it maps view as this
     * layout's root.
     */
    public static ActivityMainDrawerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainDrawerBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The view must be the root of activity_main_drawer for the cast to hold.
        return (ActivityMainDrawerBinding)bind(component, view, R.layout.activity_main_drawer);
    }
}
