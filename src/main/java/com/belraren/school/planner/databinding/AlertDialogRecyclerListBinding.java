/*
 * Exposes the three views of alert_dialog_recycler_list that callers drive: the close icon, the
 * list and the title. The fields are final and are set once by the protected constructor, so a
 * subclass must hand over views it has already found. The static inflate and bind methods produce
 * the binding and fill in the default DataBindingComponent when none is given.
 */
package com.belraren.school.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belraren.school.planner.R;

/**
 * Binding for alert_dialog_recycler_list, a titled dialog holding one list (used as the lesson
 * icon picker). The layout declares no variables.
 */
public abstract class AlertDialogRecyclerListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView txtTitle;

    /**
     * Parameters follow the field names alphabetically, not their order in the layout, so views
     * must match by parameter position. For example, AlertDialogRecyclerListBindingImpl passes its
     * slot 1 last, as txtTitle.
     */
    protected AlertDialogRecyclerListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView imgClose, RecyclerView recycler, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgClose = imgClose;
        this.recycler = recycler;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static AlertDialogRecyclerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlertDialogRecyclerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<AlertDialogRecyclerListBinding>inflate(inflater, R.layout.alert_dialog_recycler_list, root, attachToRoot, component);
    }
    @NonNull
    public static AlertDialogRecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlertDialogRecyclerListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Passes a null parent with attachToRoot false, so the returned root is detached and can
        // later be given to any container, such as a dialog.
        return DataBindingUtil.<AlertDialogRecyclerListBinding>inflate(inflater, R.layout.alert_dialog_recycler_list, null, false, component);
    }

    /**
     * Wraps a tree that was inflated elsewhere, for example by a plain LayoutInflater, and
     * supplies the default component.
     */
    public static AlertDialogRecyclerListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AlertDialogRecyclerListBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The view must be the root of alert_dialog_recycler_list for the cast to hold.
        return (AlertDialogRecyclerListBinding)bind(component, view, R.layout.alert_dialog_recycler_list);
    }
}
