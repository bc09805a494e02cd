/*
 * Declares the typed binding for the row_teacher layout: it holds the bindable TeacherRowModel and
 * leaves setRowModel to a concrete subclass. The static inflate and bind methods create a binding
 * or attach one to an existing view through DataBindingUtil, using its default component when none
 * is passed.
 */
package com.belraren.school.planner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

@SuppressWarnings("unchecked")
public abstract class RowTeacherBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Set only through the subclass's setRowModel; getRowModel hands back this reference and may
     * return null.
     */
    @Nullable
        @Bindable
        protected com.belraren.school.planner.appBase.roomsDB.teacher.TeacherRowModel mRowModel;
    /**
     * The local field count tells the base class how many observable objects the subclass tracks.
     */
    protected RowTeacherBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
        public abstract void setRowModel(@Nullable com.belraren.school.planner.appBase.roomsDB.teacher.TeacherRowModel RowModel);
        @Nullable
        public com.belraren.school.planner.appBase.roomsDB.teacher.TeacherRowModel getRowModel() {
            return mRowModel;
        }
    @NonNull
    public static RowTeacherBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowTeacherBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return DataBindingUtil.<RowTeacherBinding>inflate(inflater, com.belraren.school.planner.R.layout.row_teacher, root, attachToRoot, component);
    }
    /**
     * These two overloads pass no parent and false for attaching, so the caller must add the
     * returned root view itself.
     */
    @NonNull
    public static RowTeacherBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowTeacherBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        return DataBindingUtil.<RowTeacherBinding>inflate(inflater, com.belraren.school.planner.R.layout.row_teacher, null, false, component);
    }
    /**
     * Wraps a view that was already inflated, with the default component.
     */
    public static RowTeacherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on the view having been inflated from row_teacher.
     */
    public static RowTeacherBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        return (RowTeacherBinding)bind(component, view, com.belraren.school.planner.R.layout.row_teacher);
    }
}
