/*
 * Declares the typed view handles for activity_restore_list and the static factories that create
 * them. Callers either inflate the layout through one of the four inflate overloads, which all end
 * in DataBindingUtil.inflate with R.layout.activity_restore_list, or attach to an already inflated
 * view through bind. The concrete subclass maps the views and passes them to the protected
 * constructor, which stores them in final fields. The toolbar field is itself a binding, so code
 * reaches the toolbar's views through includedToolbar rather than through this class.
 */
package com.belraren.school.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belraren.school.planner.R;

/**
 * Binding for activity_restore_list, the backup list shared by the local and Drive restore
 * screens: the included toolbar, the list panel with its recycler and the empty-state panel.
 */
public abstract class ActivityRestoreListBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBindingBinding includedToolbar;
    @NonNull
    public final LinearLayout linData;
    @NonNull
    public final LinearLayout linMain;
    @NonNull
    public final LinearLayout linNoData;
    @NonNull
    public final RecyclerView recycler;

    /**
     * Receives views the subclass has already located; _localFieldCount tells the base class how
     * many observed slots to allocate.
     */
    protected ActivityRestoreListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ToolbarBindingBinding includedToolbar, LinearLayout linData, LinearLayout linMain,
            LinearLayout linNoData, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedToolbar = includedToolbar;
        // Registering the included binding lets this binding forward rebinds and its lifecycle
        // owner to the toolbar.
        setContainedBinding(this.includedToolbar);
        this.linData = linData;
        this.linMain = linMain;
        this.linNoData = linNoData;
        this.recycler = recycler;
    }

    @NonNull
    public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component, so a
        // component set globally still applies.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityRestoreListBinding>inflate(inflater, R.layout.activity_restore_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // With a null parent and attachToRoot false the root comes back detached, and the caller
        // places it itself, for example with setContentView.
        return DataBindingUtil.<ActivityRestoreListBinding>inflate(inflater, R.layout.activity_restore_list, null, false, component);
    }

    /**
     * Wraps a view that already exists instead of inflating a new tree.
     */
    public static ActivityRestoreListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRestoreListBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The view must be the root of activity_restore_list for the cast to hold.
        return (ActivityRestoreListBinding)bind(component, view, R.layout.activity_restore_list);
    }
}
