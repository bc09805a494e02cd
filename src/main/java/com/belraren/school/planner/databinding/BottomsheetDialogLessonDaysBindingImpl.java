/*
 * Maps the lesson-days bottom sheet's views into the fields declared by
 * BottomsheetDialogLessonDaysBinding and keeps the dirty-flag bookkeeping, but writes no view from
 * data. setModel only stores the reference that getModel returns; it sets no dirty bit and
 * requests no rebind. executeBindings just takes and clears mDirtyFlags.
 */
package com.belraren.school.planner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belraren.school.planner.BR;
import com.belraren.school.planner.R;

public class BottomsheetDialogLessonDaysBindingImpl extends BottomsheetDialogLessonDaysBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Every field view is found by id in slots 1 to 6. Slot 0 is the root LinearLayout, found
        // by its binding tag, which gives the 7 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.cardDetail, 1 );
        sViewsWithIds.put( R.id.txtTitle, 2 );
        sViewsWithIds.put( R.id.recycler, 3 );
        sViewsWithIds.put( R.id.btnCancel, 4 );
        sViewsWithIds.put( R.id.btnSave, 5 );
        sViewsWithIds.put( R.id.fabClose, 6 );
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * 0x1 comes from a whole-object model notification and 0x2 from invalidateAll. The starting -1
     * marks all bits until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public BottomsheetDialogLessonDaysBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this( bindingComponent, root, mapBindings( bindingComponent, root, 7, sIncludes, sViewsWithIds ) );
    }

    private BottomsheetDialogLessonDaysBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observed slot, index 0, which onFieldChange routes to onChangeModel.
        super( bindingComponent, root, 1
                , (android.widget.Button) bindings[4]
                , (android.widget.Button) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag( null );
        setRootTag( root );
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit reports pending bindings, including the 0x2 left by the constructor,
            // until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // model is the only variable accepted; any other id returns false and nothing is stored.
        if (BR.model == variableId) {
            setModel( (com.belraren.school.planner.appBase.roomsDB.schedule.ScheduleRowModel) variable );
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.belraren.school.planner.appBase.roomsDB.schedule.ScheduleRowModel Model) {
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel( (com.belraren.school.planner.appBase.roomsDB.schedule.ScheduleRowModel) object, fieldId );
        }
        return false;
    }

    private boolean onChangeModel(com.belraren.school.planner.appBase.roomsDB.schedule.ScheduleRowModel Model, int fieldId) {
        // BR._all (any property) sets 0x1, but executeBindings reads no bits.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock makes hasPendingBindings return false after this pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
