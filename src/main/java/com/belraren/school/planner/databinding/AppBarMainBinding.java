/*
 * Binds app_bar_main and gives code the frameContainer and the included toolbar's own binding. The
 * protected constructor stores both and registers the toolbar binding as contained. The static
 * inflate and bind methods are the public entry points, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on.
 */
package com.belraren.school.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraren.school.planner.R;

/**
 * Binding for app_bar_main, the main screen's content: the included toolbar above the
 * frameContainer that holds the drawer screens. The layout declares no variables.
 */
public abstract class AppBarMainBinding extends ViewDataBinding {
    /**
     * Callers place screens into this container; the binding never adds or removes anything here.
     */
    @NonNull
    public final FrameLayout frameContainer;
    /**
     * This is a binding object, not a View: the toolbar's views are reached through its fields,
     * and its root through getRoot().
     */
    @NonNull
    public final ToolbarBindingBinding includedToolbar;

    protected AppBarMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frameContainer, ToolbarBindingBinding includedToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.includedToolbar = includedToolbar;
        // Registering the included binding lets this binding forward rebinds and its lifecycle
        // owner to the toolbar.
        setContainedBinding(this.includedToolbar);
    }

    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil.inflate returns the concrete subclass registered for
        // R.layout.app_bar_main, which is then typed as this class.
        return DataBindingUtil.<AppBarMainBinding>inflate(inflater, R.layout.app_bar_main, root, attachToRoot, component);
    }
    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflates without a parent, so the root is returned unattached.
        return DataBindingUtil.<AppBarMainBinding>inflate(inflater, R.layout.app_bar_main, null, false, component);
    }

    /**
     * Default-component form for wrapping an app_bar_main tree that was inflated elsewhere.
     */
    public static AppBarMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AppBarMainBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The view must be the root of app_bar_main for the cast to hold.
        return (AppBarMainBinding)bind(component, view, R.layout.app_bar_main);
    }
}
