/*
 * Gives callers a typed handle on the alert_dialog_export layout. The inflate overloads build the
 * view tree and its binding in one step, and the bind overloads wrap a tree that was inflated
 * elsewhere. Every overload that lacks a DataBindingComponent fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its fuller twin, so only two methods call
 * DataBindingUtil directly.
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
 * Binding for alert_dialog_export. Only the mapper names it; the layout is a bare root with no
 * variables and no views to expose.
 */
public abstract class AlertDialogExportBinding extends ViewDataBinding {

    /**
     * Subclasses pass the local field count straight to ViewDataBinding, where it sizes the table
     * of observed fields; AlertDialogExportBindingImpl passes 0, so that table is empty.
     */
    protected AlertDialogExportBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static AlertDialogExportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlertDialogExportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<AlertDialogExportBinding>inflate(inflater, R.layout.alert_dialog_export, root, attachToRoot, component);
    }
    @NonNull
    public static AlertDialogExportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlertDialogExportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // The parent is null and attachToRoot is false, so the root comes back detached, and its
        // layout_ attributes have no parent to be resolved against.
        return DataBindingUtil.<AlertDialogExportBinding>inflate(inflater, R.layout.alert_dialog_export, null, false, component);
    }

    public static AlertDialogExportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AlertDialogExportBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The view must be the root of alert_dialog_export for the cast to hold.
        return (AlertDialogExportBinding)bind(component, view, R.layout.alert_dialog_export);
    }
}
