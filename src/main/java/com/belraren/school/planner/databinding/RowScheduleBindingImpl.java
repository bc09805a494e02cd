/*
 * Binds one schedule row model to a row view: the lesson entity's icon goes to imgIcon through
 * CustomBindingAdapter.setImage, the row's name label goes to the first text view, and the
 * schedule entity's class text goes to the second. Setters and change callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and
 * refreshes just the views whose inputs changed. The row model and the two nested entity models it
 * returns each sit in their own observation slot, so a change inside any of them comes back
 * through onFieldChange.
 */
package com.belraren.school.planner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belraren.school.planner.BR;
import com.belraren.school.planner.appBase.utils.CustomBindingAdapter;

public class RowScheduleBindingImpl extends RowScheduleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Dirty bits: 0x1 means the lesson entity changed, 0x2 the row model was replaced or fully
     * changed, 0x4 the schedule entity fully changed, 0x8 its classText changed, and 0x10 a full
     * invalidation. The constructor's invalidateAll replaces the starting -1 with 0x10.
     */
    private long mDirtyFlags = -1L;

    public RowScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the root and its bound views into four slots. Slot 1 is the icon,
        // which is handed to the base class, while slots 0, 2 and 3 are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed-object slots: 0 holds the lesson entity, 1 the row model
        // and 2 the schedule entity.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            );
        // The tags were only needed to locate views while mapping, so each one is cleared once its
        // view is stored.
        this.imgIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills all three views even before a row model
        // is set. With no model, the icon gets 0 and both texts get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs. 0x10 falls inside every mask in executeBindings (0x13,
        // 0x12 and 0x1e), so it alone forces all three views to refresh.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // rowModel is the only variable this layout accepts. Any other id returns false so the caller
        // can tell the variable was not taken.
        if (BR.rowModel == variableId) {
            setRowModel((com.belraren.school.planner.appBase.roomsDB.schedule.ScheduleRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowModel(@Nullable com.belraren.school.planner.appBase.roomsDB.schedule.ScheduleRowModel RowModel) {
        // Moves observation slot 1 to the new model so that changes on it reach onFieldChange as
        // local field 1.
        updateRegistration(1, RowModel);
        this.mRowModel = RowModel;
        synchronized(this) {
            // Bit 0x2 lies in all three masks, so a new row model refreshes the icon, the name and
            // the class text.
            mDirtyFlags |= 0x2L;
        }
        // This must be the same id that setVariable matches.
        notifyPropertyChanged(BR.rowModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that was given to updateRegistration, and the cast in
        // each case matches the type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeRowModelLessonEntityModel((com.belraren.school.planner.appBase.roomsDB.lesson.LessonEntityModel) object, fieldId);
            case 1 :
                return onChangeRowModel((com.belraren.school.planner.appBase.roomsDB.schedule.ScheduleRowModel) object, fieldId);
            case 2 :
                return onChangeRowModelEntityModel((com.belraren.school.planner.appBase.roomsDB.schedule.ScheduleEntityModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowModelLessonEntityModel(com.belraren.school.planner.appBase.roomsDB.lesson.LessonEntityModel RowModelLessonEntityModel, int fieldId) {
        // BR._all signals that the whole observable object changed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowModel(com.belraren.school.planner.appBase.roomsDB.schedule.ScheduleRowModel RowModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowModelEntityModel(com.belraren.school.planner.appBase.roomsDB.schedule.ScheduleEntityModel RowModelEntityModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // field id of classText
        else if (fieldId == BR.classText) {
            synchronized(this) {
                    // Only 0x8 is set here, and it matches the mask 0x1e alone. The icon and name
                    // label are left as they are, and only the class text is re-read and
                    // rewritten.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other field ids are ignored because executeBindings reads no other field of the schedule
        // entity.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means that a change arriving while the
        // views are updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rowModelEntityModelClassText = null;
        int rowModelLessonEntityModelIcon = 0;
        java.lang.String rowModelNameLabel = null;
        int rowModelLessonEntityModelIconInt0 = 0;
        com.belraren.school.planner.appBase.roomsDB.lesson.LessonEntityModel rowModelLessonEntityModel = null;
        com.belraren.school.planner.appBase.roomsDB.schedule.ScheduleRowModel rowModel = mRowModel;
        com.belraren.school.planner.appBase.roomsDB.schedule.ScheduleEntityModel rowModelEntityModel = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: a lesson entity change gives 0x1. 0x1 & 0x13 is nonzero, but 0x1 & 0x12 and
            // 0x1 & 0x1e are both zero, so only the icon is recomputed.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (rowModel != null) {
                        // read rowModel.lessonEntityModel
                        rowModelLessonEntityModel = rowModel.getLessonEntityModel();
                    }
                    // Re-registering on every read keeps slot 0 on whichever lesson entity the row
                    // model returns now, not on one it returned earlier.
                    updateRegistration(0, rowModelLessonEntityModel);


                    if (rowModelLessonEntityModel != null) {
                        // read rowModel.lessonEntityModel.icon
                        rowModelLessonEntityModelIcon = rowModelLessonEntityModel.getIcon();
                    }


                    rowModelLessonEntityModelIconInt0 = rowModelLessonEntityModelIcon;
            }
            if ((dirtyFlags & 0x12L) != 0) {

                    if (rowModel != null) {
                        // read rowModel.nameLabel
                        rowModelNameLabel = rowModel.getNameLabel();
                    }
            }
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (rowModel != null) {
                        // read rowModel.entityModel
                        rowModelEntityModel = rowModel.getEntityModel();
                    }
                    // Does the same for slot 2 and the schedule entity, so classText changes on a
                    // replaced entity are still heard.
                    updateRegistration(2, rowModelEntityModel);


                    if (rowModelEntityModel != null) {
                        // read rowModel.entityModel.classText
                        rowModelEntityModelClassText = rowModelEntityModel.getClassText();
                    }
            }
        }
        // Each view write uses the same mask as its read above, so a view is only set in a pass
        // where its value was actually computed.
        if ((dirtyFlags & 0x13L) != 0) {

            CustomBindingAdapter.setImage(this.imgIcon, rowModelLessonEntityModelIconInt0);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rowModelNameLabel);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, rowModelEntityModelClassText);
        }
    }
}
