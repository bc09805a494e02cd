/*
 * Declares typed handles for activity_user_add_edit and the scheduleType variable that drives the
 * week-option views. The protected constructor stores the views the subclass mapped and registers
 * the toolbar binding as contained. setScheduleType is abstract so the subclass can mark its dirty
 * bit and request a rebind, while getScheduleType returns the stored value. The inflate and bind
 * factories all resolve to R.layout.activity_user_add_edit through DataBindingUtil, and the
 * overloads without a component use the default one.
 */
package com.belraren.school.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belraren.school.planner.R;

/**
 * Binding for activity_user_add_edit, the first-launch details screen: birth date, first day of
 * week, week type (bound to the scheduleType variable, 1 or 2) and the lesson days grid.
 */
public abstract class ActivityUserAddEditBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBindingBinding includedToolbar;
    @NonNull
    public final LinearLayout lin1Week;
    @NonNull
    public final LinearLayout lin2Week;
    @NonNull
    public final LinearLayout linBirthDay;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final Spinner spinnerFirstDayOfWeek;
    @NonNull
    public final TextView txtBirthDay;
    /**
     * This field is written only by the Impl's setScheduleType and may be null.
     */
    @Bindable
    protected Integer mScheduleType;

    /**
     * Views arrive in the order of the subclass's slot casts; lin1Week and lin2Week are the rows
     * whose tint follows scheduleType.
     */
    protected ActivityUserAddEditBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ToolbarBindingBinding includedToolbar, LinearLayout lin1Week, LinearLayout lin2Week,
            LinearLayout linBirthDay, RecyclerView recycler, Spinner spinnerFirstDayOfWeek,
            TextView txtBirthDay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedToolbar = includedToolbar;
        // Registering the included binding lets this binding forward rebinds and its lifecycle
        // owner to the toolbar.
        setContainedBinding(this.includedToolbar);
        this.lin1Week = lin1Week;
        this.lin2Week = lin2Week;
        this.linBirthDay = linBirthDay;
        this.recycler = recycler;
        this.spinnerFirstDayOfWeek = spinnerFirstDayOfWeek;
        this.txtBirthDay = txtBirthDay;
    }
    /**
     * Implementations store the value and schedule a rebind. Null is allowed.
     */
    public abstract void setScheduleType(@Nullable Integer scheduleType);

    /**
     * Returns the last value passed to setScheduleType, or null if none was set; it does not read
     * the views.
     */
    @Nullable
    public Integer getScheduleType() {
        return mScheduleType;
    }

    @NonNull
    public static ActivityUserAddEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserAddEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates under root and, when attachToRoot is true, adds the new tree to it before
        // returning the binding.
        return DataBindingUtil.<ActivityUserAddEditBinding>inflate(inflater, R.layout.activity_user_add_edit, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityUserAddEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserAddEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Returns a detached root; the caller must add binding.getRoot() to a window or parent.
        return DataBindingUtil.<ActivityUserAddEditBinding>inflate(inflater, R.layout.activity_user_add_edit, null, false, component);
    }

    /**
     * Use this when the layout was already inflated, for example by setContentView.
     */
    public static ActivityUserAddEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserAddEditBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The view must be the root of activity_user_add_edit for the cast to hold.
        return (ActivityUserAddEditBinding)bind(component, view, R.layout.activity_user_add_edit);
    }
}
