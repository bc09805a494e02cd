/*
 * Declares the typed binding for the backup and restore bottom sheet: three action cards, a close
 * button, a title and a model slot. Callers get an instance through one of the inflate overloads
 * or through bind on a view that is already inflated. All of them pass
 * R.layout.bottomsheet_dialog_backup_restore to DataBindingUtil, which builds the concrete
 * subclass. That subclass then hands the found views to the protected constructor. The overloads
 * that take no component fall back to DataBindingUtil.getDefaultComponent.
 */
package com.belraren.school.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belraren.school.planner.R;
import com.belraren.school.planner.appBase.roomsDB.schedule.ScheduleRowModel;

/**
 * Binding for bottomsheet_dialog_backup_restore, the settings sheet offering backup, local
 * restore and Drive restore. The model variable is declared but bound to no view.
 */
public abstract class BottomsheetDialogBackupRestoreBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardDriveRestore;
    @NonNull
    public final CardView cardLocalRestore;
    @NonNull
    public final CardView cardTakeBackup;
    @NonNull
    public final FloatingActionButton fabClose;
    @NonNull
    public final TextView txtTitle;
    /**
     * This field is written only by the Impl's setModel and may be null.
     */
    @Bindable
    protected ScheduleRowModel mModel;

    /**
     * Only the generated subclass calls this; _localFieldCount tells the base class how many
     * observable fields that subclass tracks.
     */
    protected BottomsheetDialogBackupRestoreBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            CardView cardDriveRestore, CardView cardLocalRestore, CardView cardTakeBackup,
            FloatingActionButton fabClose, TextView txtTitle) {
        // The base class has to be built before the view fields are assigned, because Java
        // requires the super call first.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardDriveRestore = cardDriveRestore;
        this.cardLocalRestore = cardLocalRestore;
        this.cardTakeBackup = cardTakeBackup;
        this.fabClose = fabClose;
        this.txtTitle = txtTitle;
    }
    /**
     * The subclass supplies the body; this class only stores the value and returns it through
     * getModel.
     */
    public abstract void setModel(@Nullable ScheduleRowModel model);

    @Nullable
    public ScheduleRowModel getModel() {
        return mModel;
    }

    @NonNull
    public static BottomsheetDialogBackupRestoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is true, LayoutInflater adds the inflated tree to root; in both cases
        // root supplies the layout parameters for the sheet's root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BottomsheetDialogBackupRestoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The generic type argument only fixes the return type; the object created depends on the
        // layout id.
        return DataBindingUtil.<BottomsheetDialogBackupRestoreBinding>inflate(inflater, R.layout.bottomsheet_dialog_backup_restore, root, attachToRoot, component);
    }
    @NonNull
    public static BottomsheetDialogBackupRestoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BottomsheetDialogBackupRestoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // The sheet is inflated with no parent and is not attached, so the caller places the
        // returned root view itself.
        return DataBindingUtil.<BottomsheetDialogBackupRestoreBinding>inflate(inflater, R.layout.bottomsheet_dialog_backup_restore, null, false, component);
    }

    public static BottomsheetDialogBackupRestoreBinding bind(@NonNull View view) {
        // The default component is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static BottomsheetDialogBackupRestoreBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The view must be the root of bottomsheet_dialog_backup_restore for the cast to hold.
        return (BottomsheetDialogBackupRestoreBinding)bind(component, view, R.layout.bottomsheet_dialog_backup_restore);
    }
}
