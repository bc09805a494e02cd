/*
 * Typed binding for the activity_backup_transfer_guid layout, exposing its included toolbar,
 * WebView and ProgressBar as final fields. Every static inflate and bind overload ends in
 * DataBindingUtil with that layout id, and the shorter forms fill in the default
 * DataBindingComponent. The library then returns the concrete subclass, which fills these fields
 * from the inflated views.
 */
package com.belraren.school.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraren.school.planner.R;

public abstract class ActivityBackupTransferGuidBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBindingBinding includedToolbar;
    @NonNull
    public final WebView privacyWebView;
    @NonNull
    public final ProgressBar progress;

    protected ActivityBackupTransferGuidBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ToolbarBindingBinding includedToolbar, WebView privacyWebView,
            ProgressBar progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedToolbar = includedToolbar;
        // Registering the include as a contained binding lets the parent pass rebinds, the
        // lifecycle owner and pending-binding checks on to the toolbar.
        setContainedBinding(this.includedToolbar);
        this.privacyWebView = privacyWebView;
        this.progress = progress;
    }

    @NonNull
    public static ActivityBackupTransferGuidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBackupTransferGuidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return DataBindingUtil.<ActivityBackupTransferGuidBinding>inflate(inflater, R.layout.activity_backup_transfer_guid, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBackupTransferGuidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBackupTransferGuidBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // A null parent with false means the root view gets no parent layout params until the
        // caller attaches it.
        return DataBindingUtil.<ActivityBackupTransferGuidBinding>inflate(inflater, R.layout.activity_backup_transfer_guid, null, false, component);
    }

    public static ActivityBackupTransferGuidBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBackupTransferGuidBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // Wraps a view already inflated from activity_backup_transfer_guid; the cast relies on the
        // view being that layout's root.
        return (ActivityBackupTransferGuidBinding)bind(component, view, R.layout.activity_backup_transfer_guid);
    }
}
