/*
 * Abstract binding for row_selection_item that exposes the img1Week image and the linMain layout
 * as public fields and holds a selection row model. Its static inflate and bind helpers resolve
 * that layout id through DataBindingUtil, and they fall back to DataBindingUtil's default
 * component when none is given.
 */
package com.belraren.school.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class RowSelectionItemBinding extends ViewDataBinding {
    /**
     * Both view fields are final and are assigned once in the constructor from views a subclass
     * passes in, so callers can use them directly.
     */
    @NonNull
    public final android.widget.ImageView img1Week;
    @NonNull
    public final android.widget.LinearLayout linMain;
    /**
     * getRowModel returns whatever was last stored here, which is null before any model is set.
     */
    @androidx.databinding.Bindable
    protected com.belraren.school.planner.appBase.models.selection.SelectionRowModel mRowModel;

    /**
     * _localFieldCount is forwarded unchanged to ViewDataBinding as the number of observable slots
     * the subclass needs.
     */
    protected RowSelectionItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView img1Week
        , android.widget.LinearLayout linMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img1Week = img1Week;
        this.linMain = linMain;
    }
    public abstract void setRowModel(@Nullable com.belraren.school.planner.appBase.models.selection.SelectionRowModel RowModel);
    @Nullable
    public com.belraren.school.planner.appBase.models.selection.SelectionRowModel getRowModel() {
        return mRowModel;
    }
    @NonNull
    public static RowSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the view is not added to
     * it.
     */
    @NonNull
    public static RowSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<RowSelectionItemBinding>inflate(inflater, com.belraren.school.planner.R.layout.row_selection_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @NonNull
    public static RowSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<RowSelectionItemBinding>inflate(inflater, com.belraren.school.planner.R.layout.row_selection_item, null, false, bindingComponent);
    }
    public static RowSelectionItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from row_selection_item.
     */
    public static RowSelectionItemBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (RowSelectionItemBinding)bind(bindingComponent, view, com.belraren.school.planner.R.layout.row_selection_item);
    }
}
