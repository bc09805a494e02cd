/*
 * Keeps a selectable row in step with a SelectionRowModel: the label text, a check icon and the
 * background tint of the inner layout. setRowModel or setVariable stores the model, registers for
 * its change notices and sets dirty bits, and onFieldChange turns later notices into more bits.
 * executeBindings takes a snapshot of the bits, clears them and rewrites only the views whose
 * inputs changed. Selection drives both the icon and the tint, while the label is refreshed only
 * when the whole model changes or everything is invalidated.
 */
package com.belraren.school.planner.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;

import com.belraren.school.planner.BR;
import com.belraren.school.planner.R;

/**
 * Binds a SelectionRowModel to a row with a check icon, a tinted container and a label. Dirty
 * bits: 0x1 means the row model was replaced or notified as a whole, 0x2 means its selected property
 * changed, and 0x4 means a full invalidation.
 */
public class RowSelectionItemBindingImpl extends RowSelectionItemBinding  {

    /**
     * Both tables are null, so mapBindings fills its four slots without included layouts or
     * id-only views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public RowSelectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, read by the private constructor as 0 root layout, 1 linMain, 2 label text, 3
        // check icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowSelectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means the row model is the only observed object, under local
        // field id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.img1Week.setTag(null);
        this.linMain.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidation bit so the first pass writes the icon, the tint and
        // the label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x7 and 0x5 masks, so the next pass rewrites every
                // bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from the moment any bit is set until executeBindings clears the flags.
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
        // Only the rowModel variable is accepted. Any other id leaves the binding
        // untouched and returns false.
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
        // Registers the model under local id 0, so its later notices arrive in onFieldChange and
        // become dirty bits.
        updateRegistration(0, RowModel);
        this.mRowModel = RowModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rowModel);
        // 0x1 is inside both masks, so replacing the model rewrites the label as well as the icon
        // and tint.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result tells the base class the change matters and a rebind is needed; unknown
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeRowModel((com.belraren.school.planner.appBase.models.selection.SelectionRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowModel(com.belraren.school.planner.appBase.models.selection.SelectionRowModel RowModel, int fieldId) {
        // BR._all means every property changed. selected marks only the icon and tint dirty,
        // because the label is re-read only under 0x1 or 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen under one lock, so a bit set by a notice during this
        // pass is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belraren.school.planner.appBase.models.selection.SelectionRowModel rowModel = mRowModel;
        boolean rowModelIsSelected = false;
        java.lang.String rowModelLabel = null;
        int linMainBackgroundTint = 0;
        Drawable imageViewAndroidAttrSrcRowModelIsSelected = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // The label depends only on 0x5 (0x1 or 0x4), so a selected change leaves the text
            // alone.
            if ((dirtyFlags & 0x5L) != 0) {
                // With a null model the label stays null and isSelected stays false, so the row
                // gets the unchecked icon and the textColorLight tint.
                if (rowModel != null) {
                    // read rowModel.label
                    rowModelLabel = rowModel.getLabel();
                }
            }

                if (rowModel != null) {
                    // read rowModel.isSelected
                    rowModelIsSelected = rowModel.isSelected();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(rowModelIsSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read rowModel.isSelected ? @drawable/check_gradient : @drawable/un_check_grey
                imageViewAndroidAttrSrcRowModelIsSelected = ((rowModelIsSelected) ? (getDrawableFromResource(img1Week, R.drawable.check_gradient)) : (getDrawableFromResource(img1Week, R.drawable.un_check_grey)));
            if((dirtyFlags & 0x7L) != 0) {
                if(!rowModelIsSelected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read !rowModel.isSelected ? @color/textColorLight : @color/actionbar
                linMainBackgroundTint = ((!rowModelIsSelected) ? (getColorFromResource(linMain, R.color.textColorLight)) : (getColorFromResource(linMain, R.color.actionbar)));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.img1Week, imageViewAndroidAttrSrcRowModelIsSelected);
            // setBackgroundTintList exists only from API 21, so on older devices the tint is
            // skipped while the icon is still set.
            if(getBuildSdkInt() >= 21) {

                this.linMain.setBackgroundTintList(Converters.convertColorToColorStateList(linMainBackgroundTint));
            }
        }
        // Example: a selected notice gives dirtyFlags 0x2; 0x7 matches, so the icon and tint are
        // rewritten, but 0x5 does not, so the text is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rowModelLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
