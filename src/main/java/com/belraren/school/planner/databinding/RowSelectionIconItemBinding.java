/*
 * Abstract binding for row_selection_icon_item that holds a nullable Integer row model and exposes
 * the linMain layout. The static inflate and bind helpers resolve that layout id through
 * DataBindingUtil, and the overloads without a component use its default component.
 */
package com.belraren.school.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class RowSelectionIconItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout linMain;
    /**
     * A boxed, nullable value. The implementation unboxes it with safeUnbox, so null is treated as
     * 0.
     */
    @Nullable
    @androidx.databinding.Bindable
    protected Integer mRowModel;

    /**
     * linMain is filled from slot 2 of the implementing class's mapped views, which that class
     * finds by id rather than by a binding expression.
     */
    protected RowSelectionIconItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout linMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linMain = linMain;
    }
    public abstract void setRowModel(@Nullable Integer RowModel);
    @Nullable
    public Integer getRowModel() {
        return mRowModel;
    }
    @NonNull
    public static RowSelectionIconItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the view is not added to
     * it.
     */
    @NonNull
    public static RowSelectionIconItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<RowSelectionIconItemBinding>inflate(inflater, com.belraren.school.planner.R.layout.row_selection_icon_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowSelectionIconItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller adds the root view itself.
     */
    @NonNull
    public static RowSelectionIconItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<RowSelectionIconItemBinding>inflate(inflater, com.belraren.school.planner.R.layout.row_selection_icon_item, null, false, bindingComponent);
    }
    public static RowSelectionIconItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view came from row_selection_icon_item.
     */
    public static RowSelectionIconItemBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (RowSelectionIconItemBinding)bind(bindingComponent, view, com.belraren.school.planner.R.layout.row_selection_icon_item);
    }
}
