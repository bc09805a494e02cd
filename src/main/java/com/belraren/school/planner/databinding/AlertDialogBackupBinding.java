/*
 * Exposes the dialog's cancel and OK buttons and the radioLocal choice as typed fields, along with
 * factories that inflate alert_dialog_backup or bind an existing view through DataBindingUtil. The
 * subclass finds the three views and passes them to the protected constructor. Listeners and
 * checked-state reads go through these fields, since the layout itself binds nothing.
 */
package com.belraren.school.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraren.school.planner.R;

/**
 * Binding for alert_dialog_backup, the dialog that asks where to save a backup (local storage
 * or Google Drive). The layout declares no variables.
 */
public abstract class AlertDialogBackupBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnOk;
    @NonNull
    public final RadioButton radioLocal;

    /**
     * radioLocal is the only radio button given a field here, so code reads the choice through its
     * checked state.
     */
    protected AlertDialogBackupBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            Button btnCancel, Button btnOk, RadioButton radioLocal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.radioLocal = radioLocal;
    }

    @NonNull
    public static AlertDialogBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlertDialogBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<AlertDialogBackupBinding>inflate(inflater, R.layout.alert_dialog_backup, root, attachToRoot, component);
    }
    @NonNull
    public static AlertDialogBackupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlertDialogBackupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // The root comes back detached, so the caller places binding.getRoot(), for example as a
        // dialog's content view.
        return DataBindingUtil.<AlertDialogBackupBinding>inflate(inflater, R.layout.alert_dialog_backup, null, false, component);
    }

    /**
     * Wraps a view already inflated from alert_dialog_backup instead of inflating it again.
     */
    public static AlertDialogBackupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AlertDialogBackupBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The view must be the root of alert_dialog_backup for the cast to hold.
        return (AlertDialogBackupBinding)bind(component, view, R.layout.alert_dialog_backup);
    }
}
