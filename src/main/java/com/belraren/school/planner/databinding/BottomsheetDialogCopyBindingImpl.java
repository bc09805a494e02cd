/*
 * Binds the copy bottom sheet layout: the constructor finds the root LinearLayout and nine
 * id-tagged views and passes them to the superclass. A long of dirty bits, guarded by this
 * object's lock, is shared by invalidateAll, onChangeModel, hasPendingBindings and
 * executeBindings, which set, test and clear it. A ScheduleRowModel can be supplied through
 * setVariable or setModel. executeBindings only takes and clears the bits and writes to no view.
 */
package com.belraren.school.planner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belraren.school.planner.BR;
import com.belraren.school.planner.R;

public class BottomsheetDialogCopyBindingImpl extends BottomsheetDialogCopyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids fill
        // slots 1 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardDetail, 1);
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.linData, 3);
        sViewsWithIds.put(R.id.linWeek1, 4);
        sViewsWithIds.put(R.id.recyclerWeek1, 5);
        sViewsWithIds.put(R.id.linWeek2, 6);
        sViewsWithIds.put(R.id.recyclerWeek2, 7);
        sViewsWithIds.put(R.id.linNoData, 8);
        sViewsWithIds.put(R.id.fabClose, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomsheetDialogCopyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 10 slots, indexes 0 to 9. No included
        // layouts are declared, so sIncludes stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BottomsheetDialogCopyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, index 0, which onFieldChange routes to
        // onChangeModel.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // setRootTag records this binding on the root view, so a later bind call on that view can
        // find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so every view field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x2 alone, which overrides the all-ones start value. Any
                // nonzero value makes hasPendingBindings return true.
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

    /**
     * Returns true only for BR.model. A non-null value of another type passed with that id throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.belraren.school.planner.appBase.roomsDB.schedule.ScheduleRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.belraren.school.planner.appBase.roomsDB.schedule.ScheduleRowModel Model) {
        // Only stores the reference: no dirty bit is set here and no rebind is requested.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the model; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.belraren.school.planner.appBase.roomsDB.schedule.ScheduleRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.belraren.school.planner.appBase.roomsDB.schedule.ScheduleRowModel Model, int fieldId) {
        // Only a change reported with BR._all marks the model dirty; any other id is ignored.
        if (fieldId == BR._all) {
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
            // Reads and zeroes the bits under the lock, so bits set afterwards by another thread
            // wait for the next pass. No view is written after this.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
