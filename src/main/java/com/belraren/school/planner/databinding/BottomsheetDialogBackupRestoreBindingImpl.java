/*
 * Binds the backup-and-restore bottom sheet layout to its view fields and tracks whether a rebind
 * is pending. The constructor maps the inflated views into an array, hands five of them to the
 * parent's fields and then invalidates, so one binding pass is scheduled. A single dirty-flag
 * word, guarded by this object's lock, is shared by invalidateAll, onChangeModel,
 * hasPendingBindings and executeBindings. executeBindings only takes and clears that word, so no
 * view here is set from the model.
 */
package com.belraren.school.planner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belraren.school.planner.BR;
import com.belraren.school.planner.R;
import com.belraren.school.planner.appBase.roomsDB.schedule.ScheduleRowModel;

public class BottomsheetDialogBackupRestoreBindingImpl extends BottomsheetDialogBackupRestoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array. Slot 0 is the root and slots 1 to 5
        // are views that have only an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.cardTakeBackup, 2);
        sViewsWithIds.put(R.id.cardLocalRestore, 3);
        sViewsWithIds.put(R.id.cardDriveRestore, 4);
        sViewsWithIds.put(R.id.fabClose, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public BottomsheetDialogBackupRestoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count, 6, must exceed the highest index used in sViewsWithIds, which is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomsheetDialogBackupRestoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; id 0 is the one onFieldChange handles.
        // Each cast must match the slot its view was given in sViewsWithIds.
        super(bindingComponent, root, 1
            , (CardView) bindings[4]
            , (CardView) bindings[3]
            , (CardView) bindings[2]
            , (FloatingActionButton) bindings[5]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only flag 1, the catch-all bit for a full
                // rebind.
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
        // Only the model variable is accepted. Any other id returns false so the caller knows
        // the variable was not applied.
        if (BR.model == variableId) {
            setModel((ScheduleRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ScheduleRowModel Model) {
        // Only stores the model: no dirty bit is set and no rebind is requested.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ScheduleRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(ScheduleRowModel Model, int fieldId) {
        // BR._all means the whole model changed; every other field id is ignored.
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
            // The snapshot and the clear happen under one lock, so a bit set by onChangeModel
            // meanwhile is not lost. Afterwards hasPendingBindings returns false until a bit is
            // set again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
