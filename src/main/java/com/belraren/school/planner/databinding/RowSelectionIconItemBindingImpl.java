/*
 * Shows a lesson icon for an integer row model. executeBindings unboxes the value, turns it into
 * an image resource id with AppConstants.getLessonIconId and hands that id to
 * CustomBindingAdapter.setImage. An Integer is not observable, so the only triggers are
 * setRowModel and invalidateAll, and both are recorded as dirty bits.
 */
package com.belraren.school.planner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belraren.school.planner.BR;

public class RowSelectionIconItemBindingImpl extends RowSelectionIconItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // linMain has an id but no binding expression, so it goes in slot 2, after the bound root
        // (0) and image (1). That is why mapBindings is asked for 3 slots.
        sViewsWithIds.put(com.belraren.school.planner.R.id.linMain, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Bit 0x1 means the row model was set and 0x2 a full invalidation. Either one falls in the 0x3
     * mask, so both lead to a new icon.
     */
    private long mDirtyFlags = -1L;

    public RowSelectionIconItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowSelectionIconItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable slots. Nothing is ever registered, so onFieldChange has nothing
        // to handle and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.rowModel == variableId) {
            setRowModel((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowModel(@Nullable Integer RowModel) {
        // There is no updateRegistration call here, because a boxed Integer cannot report changes
        // of its own.
        this.mRowModel = RowModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rowModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer rowModel = mRowModel;
        int androidxDatabindingViewDataBindingSafeUnboxRowModel = 0;
        int appConstantsGetLessonIconIdRowModel = 0;

        // safeUnbox turns a null model into 0, so the icon shown when there is no model is
        // whatever getLessonIconId returns for 0.
        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(rowModel)
                androidxDatabindingViewDataBindingSafeUnboxRowModel = androidx.databinding.ViewDataBinding.safeUnbox(rowModel);
                // read com.belraren.school.planner.appBase.utils.AppConstants.getLessonIconId(androidx.databinding.ViewDataBinding.safeUnbox(rowModel))
                appConstantsGetLessonIconIdRowModel = com.belraren.school.planner.appBase.utils.AppConstants.getLessonIconId(androidxDatabindingViewDataBindingSafeUnboxRowModel);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.belraren.school.planner.appBase.utils.CustomBindingAdapter.setImage(this.mboundView1, appConstantsGetLessonIconIdRowModel);
        }
    }
}
