/*
 * Holds the six views of alert_dialog_restore that code reads or wires: the title and message
 * texts, the replace and merge radio buttons, and the cancel and OK buttons. Construction stores
 * them once as final fields. Callers obtain an instance through the inflate and bind families, and
 * each variant without a DataBindingComponent delegates with the default one.
 */
package com.belraren.school.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraren.school.planner.R;

/**
 * Binding for alert_dialog_restore, the dialog that asks whether a backup replaces the current
 * data or is merged into it. The layout declares no variables.
 */
public abstract class AlertDialogRestoreBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnOk;
    /**
     * The binding keeps no record of which option is checked; callers read isChecked on the
     * buttons themselves.
     */
    @NonNull
    public final RadioButton radioMerge;
    @NonNull
    public final RadioButton radioReplace;
    @NonNull
    public final TextView txtMsg;
    @NonNull
    public final TextView txtTitle;

    /**
     * Arguments go in field-name order, so btnCancel comes first and txtTitle last, wherever those
     * views sit in the layout.
     */
    protected AlertDialogRestoreBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            Button btnCancel, Button btnOk, RadioButton radioMerge, RadioButton radioReplace,
            TextView txtMsg, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.radioMerge = radioMerge;
        this.radioReplace = radioReplace;
        this.txtMsg = txtMsg;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static AlertDialogRestoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlertDialogRestoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil.inflate inflates R.layout.alert_dialog_restore and returns the subclass
        // registered for that layout, which is then typed here as this class.
        return DataBindingUtil.<AlertDialogRestoreBinding>inflate(inflater, R.layout.alert_dialog_restore, root, attachToRoot, component);
    }
    @NonNull
    public static AlertDialogRestoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlertDialogRestoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // This is the detached variant: the parent is null and attachToRoot is false, so the
        // root's layout parameters are not resolved against any container.
        return DataBindingUtil.<AlertDialogRestoreBinding>inflate(inflater, R.layout.alert_dialog_restore, null, false, component);
    }

    public static AlertDialogRestoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AlertDialogRestoreBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The view must be the root of alert_dialog_restore for the cast to hold.
        return (AlertDialogRestoreBinding)bind(component, view, R.layout.alert_dialog_restore);
    }
}
