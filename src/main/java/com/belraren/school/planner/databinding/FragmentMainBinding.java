/*
 * Ties the fragment_main layout to a typed object that declares no variables and exposes no views,
 * only static inflate and bind entry points. Each entry point ends in DataBindingUtil with
 * R.layout.fragment_main. The overloads without a component pass the default DataBindingComponent,
 * and those without a parent inflate a detached root.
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
 * Binding for fragment_main. No code inflates it; the layout declares no
 * variables and no views are exposed.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {

    /**
     * No views are passed up, so a subclass can reach only the root; _localFieldCount is forwarded
     * unchanged.
     */
    protected FragmentMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Adds the default DataBindingComponent and then takes the four-argument path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<FragmentMainBinding>inflate(inflater, R.layout.fragment_main, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Adds the default component and then inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // A null parent with attachToRoot false leaves the root unattached, and the caller must
        // add it to a container.
        return DataBindingUtil.<FragmentMainBinding>inflate(inflater, R.layout.fragment_main, null, false, component);
    }

    /**
     * Uses the default component and has the same root-of-layout requirement as the two-argument
     * bind.
     */
    public static FragmentMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMainBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The view must be the root of fragment_main for the cast to hold.
        return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
    }
}
