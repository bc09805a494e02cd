/*
 * Binds a selection row model to a week-day row. The label becomes the text, and the selected flag
 * both shows or hides the image and switches the text colour between white and textColorBold.
 * setRowModel and onFieldChange record what changed as dirty bits, and executeBindings consumes
 * them to touch only the affected view properties. The model sits in observable slot 0, so a
 * change to its selected field restyles the row without a new model being set.
 */
package com.belraren.school.planner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belraren.school.planner.BR;

public class RowScheduleWeekDayBindingImpl extends RowScheduleWeekDayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Dirty bits: 0x1 means the model was replaced or fully changed, 0x2 that selected changed,
     * and 0x4 a full invalidation. The constructor's invalidateAll replaces the starting -1 with
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    public RowScheduleWeekDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0, the image at 1 and the text at 2. No view is passed
        // up to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowScheduleWeekDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks used in executeBindings (0x5 and 0x7), so the label,
                // visibility and colour are all refreshed.
                mDirtyFlags = 0x4L;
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
            setRowModel((com.belraren.school.planner.appBase.models.selection.SelectionRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowModel(@Nullable com.belraren.school.planner.appBase.models.selection.SelectionRowModel RowModel) {
        // Puts the new model in observation slot 0 so that later changes to its selected field
        // arrive through onFieldChange.
        updateRegistration(0, RowModel);
        this.mRowModel = RowModel;
        synchronized(this) {
            // 0x1 is in both masks, so a new model refreshes the label and the selection styling
            // together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rowModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRowModel((com.belraren.school.planner.appBase.models.selection.SelectionRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowModel(com.belraren.school.planner.appBase.models.selection.SelectionRowModel RowModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // field id of isSelected
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    // Only 0x2 is set: it hits mask 0x7 but not 0x5, so visibility and colour are
                    // recomputed while the label is neither re-read nor rewritten.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxRowModelIsSelectedBooleanViewVISIBLEViewGONE = 0;
        java.lang.String rowModelLabel = null;
        com.belraren.school.planner.appBase.models.selection.SelectionRowModel rowModel = mRowModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxRowModelIsSelected = false;
        int androidxDatabindingViewDataBindingSafeUnboxRowModelIsSelectedViewGETCOLORMboundView2AndroidColorWhiteViewGETCOLORMboundView2ComBelrarenSchoolPlannerRColorTextColorBold = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            // The label is read only when the model changed or everything was invalidated; a
            // selection-only pass skips it.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (rowModel != null) {
                        // read rowModel.label
                        rowModelLabel = rowModel.getLabel();
                    }
            }

                // Read on any dirty bit, because both the visibility and the colour depend on it.
                // With no model it stays false, so the image is hidden and the text uses
                // textColorBold.
                if (rowModel != null) {
                    // read rowModel.isSelected
                    androidxDatabindingViewDataBindingSafeUnboxRowModelIsSelected = rowModel.isSelected();
                }

            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxRowModelIsSelected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


            // rowModel.isSelected ? @color/white : @color/textColorBold
            androidxDatabindingViewDataBindingSafeUnboxRowModelIsSelectedViewGETCOLORMboundView2AndroidColorWhiteViewGETCOLORMboundView2ComBelrarenSchoolPlannerRColorTextColorBold = ((androidxDatabindingViewDataBindingSafeUnboxRowModelIsSelected) ? (getColorFromResource(mboundView2, com.belraren.school.planner.R.color.white)) : (getColorFromResource(mboundView2, com.belraren.school.planner.R.color.textColorBold)));
            // rowModel.isSelected ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxRowModelIsSelectedBooleanViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxRowModelIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The image shows only for a selected row; GONE also removes its space from the
            // layout.
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxRowModelIsSelectedBooleanViewVISIBLEViewGONE);
            this.mboundView2.setTextColor(androidxDatabindingViewDataBindingSafeUnboxRowModelIsSelectedViewGETCOLORMboundView2AndroidColorWhiteViewGETCOLORMboundView2ComBelrarenSchoolPlannerRColorTextColorBold);
        }
        // Matches the 0x5 mask of the read, so a selection-only pass leaves the current text alone
        // instead of writing the still-null local label.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rowModelLabel);
        }
    }
}
