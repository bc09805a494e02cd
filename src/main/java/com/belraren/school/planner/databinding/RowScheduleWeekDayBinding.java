/*
 * Abstract binding for the row_schedule_week_day layout that holds one selection row model. Its
 * static inflate and bind helpers all resolve that layout id through DataBindingUtil, and the
 * overloads that take no component use DataBindingUtil's default component.
 */
package com.belraren.school.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class RowScheduleWeekDayBinding extends ViewDataBinding {
    @androidx.databinding.Bindable
    protected com.belraren.school.planner.appBase.models.selection.SelectionRowModel mRowModel;
    /**
     * _localFieldCount is the number of observable slots the subclass uses; the week-day
     * implementation passes 1.
     */
    protected RowScheduleWeekDayBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setRowModel(@Nullable com.belraren.school.planner.appBase.models.selection.SelectionRowModel RowModel);
    @Nullable
    public com.belraren.school.planner.appBase.models.selection.SelectionRowModel getRowModel() {
        return mRowModel;
    }
    @NonNull
    public static RowScheduleWeekDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    @NonNull
    public static RowScheduleWeekDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<RowScheduleWeekDayBinding>inflate(inflater, com.belraren.school.planner.R.layout.row_schedule_week_day, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowScheduleWeekDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller has to place the root view
     * itself.
     */
    @NonNull
    public static RowScheduleWeekDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<RowScheduleWeekDayBinding>inflate(inflater, com.belraren.school.planner.R.layout.row_schedule_week_day, null, false, bindingComponent);
    }
    public static RowScheduleWeekDayBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from row_schedule_week_day.
     */
    public static RowScheduleWeekDayBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (RowScheduleWeekDayBinding)bind(bindingComponent, view, com.belraren.school.planner.R.layout.row_schedule_week_day);
    }
}
