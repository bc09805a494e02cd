/*
 * Binds one drawer row to a DrawerRowModel, putting the model's image resource into the icon view
 * and its name into a text view. Setting the model or a whole-model change marks bit 0x1 in
 * mDirtyFlags, and invalidateAll marks 0x2. Either bit makes executeBindings refresh the icon and
 * the name together.
 */
package com.belraren.school.planner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belraren.school.planner.BR;
import com.belraren.school.planner.R;

public class RowDrawerItemBindingImpl extends RowDrawerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // linSub and viewBottom have no binding expression and are found by id in slots 3 and 4;
        // slots 0 to 2 hold the outer layout, the icon and the text view.
        sViewsWithIds.put(R.id.linSub, 3);
        sViewsWithIds.put(R.id.viewBottom, 4);
    }
    @NonNull
    private final android.widget.TextView mboundView2;

    public RowDrawerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root layout, the icon, the text view and the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowDrawerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[4]
            );
        // The tags that let mapBindings locate the bound views are cleared once each view is held
        // in a field.
        this.imgIcon.setTag(null);
        this.linMain.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues the first full bind right after the fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single 0x2 bit, which the mask 0x3
                // in executeBindings includes.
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
        // rowModel is the only variable
        if (BR.rowModel == variableId) {
            setRowModel((com.belraren.school.planner.appBase.models.drawer.DrawerRowModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRowModel(@Nullable com.belraren.school.planner.appBase.models.drawer.DrawerRowModel RowModel) {
        // Slot 0 matches the local field count of 1 passed to the base constructor, so the model's
        // notifications reach onFieldChange with localFieldId 0.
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
                return onChangeRowModel((com.belraren.school.planner.appBase.models.drawer.DrawerRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowModel(com.belraren.school.planner.appBase.models.drawer.DrawerRowModel RowModel, int fieldId) {
        // whole model changed
        if (fieldId == BR._all) {
            // Only a whole-model notification (BR._all) triggers a rebind. A change announced for
            // a single property returns false and leaves the row as it is.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock leaves any bit set during the update in
            // mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rowModelName = null;
        int rowModelImgResId = 0;
        // Reading the model once into a local keeps one pass on a single model even if setRowModel
        // runs meanwhile.
        com.belraren.school.planner.appBase.models.drawer.DrawerRowModel rowModel = mRowModel;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model the defaults are bound: resource id 0 and a null name.
                if (rowModel != null) {
                    // read rowModel.imgResId
                    rowModelImgResId = rowModel.getImgResId();
                    // read rowModel.name
                    rowModelName = rowModel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Icon and name are written in the same block because both depend on the same two
            // bits, 0x1 and 0x2.
            com.belraren.school.planner.appBase.utils.CustomBindingAdapter.setImage(this.imgIcon, rowModelImgResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rowModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
