/*
 * Declares the toolbar layout's typed view handles, the bindable model slot, and the static
 * inflate and bind methods. Each of these names R.layout.toolbar_binding and lets DataBindingUtil
 * pick the concrete binding. The subclass resolves the views and implements setModel.
 */
package com.belraren.school.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraren.school.planner.R;
import com.belraren.school.planner.appBase.models.toolbar.ToolbarModel;

/**
 * Binding for toolbar_binding, the custom toolbar included by the activities. The model variable
 * drives the title and which of the icons are shown; textWeekType is shown by code.
 */
public abstract class ToolbarBindingBinding extends ViewDataBinding {
    /**
     * The nine view fields are final and set only in the constructor, so they cannot be swapped
     * after binding.
     */
    @NonNull
    public final ImageView imgAdd;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgDelete;
    @NonNull
    public final ImageView imgDrawer;
    @NonNull
    public final ImageView imgOther;
    @NonNull
    public final ImageView imgShare;
    @NonNull
    public final SearchView search;
    @NonNull
    public final TextView textWeekType;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Written only through setModel, which also registers the model as an observed field.
     */
    @Bindable
    protected ToolbarModel mModel;

    /**
     * Parameters follow the field order; the subclass casts each one from its mapBindings slot
     * before passing it in.
     */
    protected ToolbarBindingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView imgAdd, ImageView imgBack, ImageView imgDelete, ImageView imgDrawer,
            ImageView imgOther, ImageView imgShare, SearchView search, TextView textWeekType,
            Toolbar toolbar) {
        // _localFieldCount sets how many observed slots the base class keeps.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAdd = imgAdd;
        this.imgBack = imgBack;
        this.imgDelete = imgDelete;
        this.imgDrawer = imgDrawer;
        this.imgOther = imgOther;
        this.imgShare = imgShare;
        this.search = search;
        this.textWeekType = textWeekType;
        this.toolbar = toolbar;
    }
    /**
     * The implementation observes the model, so later setter calls on it rebind the toolbar.
     */
    public abstract void setModel(@Nullable ToolbarModel model);

    @Nullable
    public ToolbarModel getModel() {
        // Null until setModel is called, and null again after setModel(null).
        return mModel;
    }

    @NonNull
    public static ToolbarBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Falls back to the app's default DataBindingComponent, which is null unless one was
        // installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolbarBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is false, root only lends layout parameters and the returned view is
        // not added to it.
        return DataBindingUtil.<ToolbarBindingBinding>inflate(inflater, R.layout.toolbar_binding, root, attachToRoot, component);
    }
    @NonNull
    public static ToolbarBindingBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the four-argument form with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolbarBindingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // With no parent, the root's layout_ attributes are not applied, so a caller adding the
        // view later must set its own parameters.
        return DataBindingUtil.<ToolbarBindingBinding>inflate(inflater, R.layout.toolbar_binding, null, false, component);
    }

    public static ToolbarBindingBinding bind(@NonNull View view) {
        // Reuses a binding already attached to view if there is one; otherwise it builds one with
        // the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ToolbarBindingBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The view must be the root of toolbar_binding for the cast to hold.
        return (ToolbarBindingBinding)bind(component, view, R.layout.toolbar_binding);
    }
}
