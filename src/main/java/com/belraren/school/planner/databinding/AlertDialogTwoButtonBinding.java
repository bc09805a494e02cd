/*
 * Exposes the title, message and two buttons of alert_dialog_two_button to code that fills them in
 * and wires the clicks. The protected constructor stores the four views once in final fields. The
 * static inflate and bind methods return an instance, and each shorter overload adds the default
 * DataBindingComponent before it delegates.
 */
package com.belraren.school.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraren.school.planner.R;

/**
 * Binding for alert_dialog_two_button, the confirmation dialog with a title, an HTML message and
 * OK / cancel buttons. The layout declares no variables; the texts are set from code.
 */
public abstract class AlertDialogTwoButtonBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnOk;
    /**
     * Text reaches this view only from callers; the binding itself never writes to it.
     */
    @NonNull
    public final TextView txtMsg;
    @NonNull
    public final TextView txtTitle;

    /**
     * Parameters go in field-name order, which differs from layout order;
     * AlertDialogTwoButtonBindingImpl passes its slots 3, 4, 2 and 1, in that order.
     */
    protected AlertDialogTwoButtonBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            Button btnCancel, Button btnOk, TextView txtMsg, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.txtMsg = txtMsg;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static AlertDialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlertDialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Delegates to DataBindingUtil with this layout's id. With attachToRoot true, the root is
        // added to the given parent and the binding is still returned.
        return DataBindingUtil.<AlertDialogTwoButtonBinding>inflate(inflater, R.layout.alert_dialog_two_button, root, attachToRoot, component);
    }
    @NonNull
    public static AlertDialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlertDialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Detached inflation: the parent is null and attachToRoot is false, so no container is
        // involved.
        return DataBindingUtil.<AlertDialogTwoButtonBinding>inflate(inflater, R.layout.alert_dialog_two_button, null, false, component);
    }

    public static AlertDialogTwoButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AlertDialogTwoButtonBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The view must be the root of alert_dialog_two_button for the cast to hold.
        return (AlertDialogTwoButtonBinding)bind(component, view, R.layout.alert_dialog_two_button);
    }
}
