/*
 * Binds one spinner row to a SpinnerRowModel. The model's value goes into one text view as text,
 * its label goes into a second text view as a hint, and its selected state picks the background
 * colour of the outer layout. Setters and model change callbacks only set bits in mDirtyFlags and
 * ask for a rebind; executeBindings later takes and clears those bits and updates just the views
 * whose bits are set. Bit 0x1 means the model was set or changed as a whole, 0x2 means only its
 * selected state changed, and 0x4 means every binding must be redone.
 */
package com.belraren.school.planner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belraren.school.planner.BR;
import com.belraren.school.planner.R;

public class RowCustomSpinnerItemOpenValueBindingImpl extends RowCustomSpinnerItemOpenValueBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are found by id: imgArrow goes to slot 3 and viewBottom
        // to slot 4 of the bindings array, after slots 0 to 2 that hold the outer layout and the
        // two bound text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgArrow, 3);
        sViewsWithIds.put(R.id.viewBottom, 4);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public RowCustomSpinnerItemOpenValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 5 views, which the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowCustomSpinnerItemOpenValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the one setRowModel registers
        // and onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[4]
            );
        // The tags that let mapBindings locate the bound views are cleared once each view is held
        // in a field.
        this.linMain.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing replaces the all-ones starting value of mDirtyFlags
                // with the single 0x4 bit, which every mask in executeBindings includes.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind is queued but executeBindings has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // rowModel is the only variable
        if (BR.rowModel == variableId) {
            setRowModel((com.belraren.school.planner.appBase.models.spinner.SpinnerRowModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRowModel(@Nullable com.belraren.school.planner.appBase.models.spinner.SpinnerRowModel RowModel) {
        // Registering the new model as local field 0 makes its property notifications arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, RowModel);
        this.mRowModel = RowModel;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rowModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true tells the base class a rebind is needed; a change to any other
                // property returns false and the row stays as it is.
                return onChangeRowModel((com.belraren.school.planner.appBase.models.spinner.SpinnerRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowModel(com.belraren.school.planner.appBase.models.spinner.SpinnerRowModel RowModel, int fieldId) {
        // whole model changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // selection state changed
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
        // Copying and zeroing under the lock means a bit set while the views are being updated
        // stays in mDirtyFlags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rowModelLabel = null;
        int linMainAndroidColorSelected = 0;
        java.lang.String rowModelValue = null;
        // The model is read once into a local, so one pass works on a single model even if
        // setRowModel runs meanwhile.
        com.belraren.school.planner.appBase.models.spinner.SpinnerRowModel rowModel = mRowModel;
        boolean rowModelIsSelected = false;

        // 0x7 covers all three bits, so the selected state is read and the colour chosen on every
        // pass that has any work.
        if ((dirtyFlags & 0x7L) != 0) {


                // Value and label are read only for bits 0x1 or 0x4; a change to selected alone
                // (0x2) skips them.
                if ((dirtyFlags & 0x5L) != 0 && rowModel != null) {
                    // read rowModel.value and rowModel.label
                    rowModelValue = rowModel.getValue();
                    rowModelLabel = rowModel.getLabel();
                }
                if (rowModel != null) {
                    // read rowModel.isSelected
                    rowModelIsSelected = rowModel.isSelected();
                }
            // Bits 0x8 and 0x10 record which colour branch was taken, in the local copy only; no
            // test in this method reads them.
            if((dirtyFlags & 0x7L) != 0) {
                if(rowModelIsSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read rowModel.isSelected ? @color/divider : @color/white
                linMainAndroidColorSelected = rowModelIsSelected ? getColorFromResource(linMain, R.color.divider) : getColorFromResource(linMain, R.color.white);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model counts as not selected and gets the white colour, which is wrapped as a
            // drawable to become the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.linMain, androidx.databinding.adapters.Converters.convertColorToDrawable(linMainAndroidColorSelected));
        }
        // Example: after setRowModel the bits are 0x1, and 0x1 & 0x5 is nonzero, so both texts are
        // written; after only a selected change the bits are 0x2, 0x2 & 0x5 is 0, and this block
        // is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, rowModelValue);
            // The label goes in as a hint, which a TextView shows only while its own text is
            // empty.
            this.mboundView2.setHint(rowModelLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
