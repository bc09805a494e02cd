/*
 * Pushes a HomeworkRowModel into the row_homework views: its lesson entity's icon into imgIcon,
 * its entity's homework text into a TextView, and its entity's completed flag into a check or
 * uncheck drawable on imgCheck. Three objects are observed in local slots 0 to 2 (lesson model,
 * row model, entity model); their change callbacks and setRowModel only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock, re-reads
 * only the values whose bits are set, re-registers the nested models it reads, and updates only
 * the views those values feed.
 */
package com.belraren.school.planner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belraren.school.planner.BR;
import com.belraren.school.planner.R;

public class RowHomeworkBindingImpl extends RowHomeworkBinding {

    /**
     * Both tables are null, so mapBindings locates views only through their binding tags, with no
     * lookup by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 lesson model changed, 0x2 row model, 0x4 entity model as a whole, 0x8 its homeWork,
     * 0x10 its completed, 0x20 full rebind. All bits start set until invalidateAll in the
     * constructor narrows them to 0x20.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public RowHomeworkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: 0 the root LinearLayout, 1 imgIcon, 2 the homework
        // TextView, 3 imgCheck, as the casts below read it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowHomeworkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields, matching slots 0, 1 and 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        // The mapping tags are cleared once each view is held in a field.
        this.imgCheck.setTag(null);
        this.imgIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces the first pass to write every view, since no model change has happened yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so the initial all-ones value is replaced by the
                // single full-rebind bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // rowModel is the only variable accepted here; any other id returns false.
        if (BR.rowModel == variableId) {
            setRowModel((com.belraren.school.planner.appBase.roomsDB.homework.HomeworkRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowModel(@Nullable com.belraren.school.planner.appBase.roomsDB.homework.HomeworkRowModel RowModel) {
        // Moves the slot 1 listener to the new row model; with null the old listener is just
        // dropped, so a replaced model's notifications no longer reach this binding.
        updateRegistration(1, RowModel);
        this.mRowModel = RowModel;
        synchronized(this) {
            // Only the row model bit is set, yet executeBindings re-reads both nested models,
            // because 0x2 lies inside both the 0x23 and 0x3e masks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rowModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the updateRegistration calls: 0 lesson model, 1 row model, 2
        // entity model; a true return means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeRowModelLessonEntityModel((com.belraren.school.planner.appBase.roomsDB.lesson.LessonEntityModel) object, fieldId);
            case 1 :
                return onChangeRowModel((com.belraren.school.planner.appBase.roomsDB.homework.HomeworkRowModel) object, fieldId);
            case 2 :
                return onChangeRowModelEntityModel((com.belraren.school.planner.appBase.roomsDB.homework.HomeworkEntityModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications (BR._all) on the lesson model mark the icon dirty. Other
     * field ids return false and cause no rebind.
     */
    private boolean onChangeRowModelLessonEntityModel(com.belraren.school.planner.appBase.roomsDB.lesson.LessonEntityModel RowModelLessonEntityModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * As with the lesson handler, only BR._all counts; a field-level notice from the row model
     * itself is ignored.
     */
    private boolean onChangeRowModel(com.belraren.school.planner.appBase.roomsDB.homework.HomeworkRowModel RowModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * homeWork feeds only the homework text and completed only the check drawable, as the masks in
     * executeBindings show.
     */
    private boolean onChangeRowModelEntityModel(com.belraren.school.planner.appBase.roomsDB.homework.HomeworkEntityModel RowModelEntityModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.homeWork) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.completed) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a change arriving while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rowModelEntityModelHomeWork = null;
        android.graphics.drawable.Drawable imgCheckAndroidDrawableRowModelEntityModelCompletedRowModelEntityModelCompletedImgCheckAndroidDrawableCheckGradientImgCheckAndroidDrawableUnCheckGradient = null;
        com.belraren.school.planner.appBase.roomsDB.homework.HomeworkRowModel rowModel = mRowModel;
        com.belraren.school.planner.appBase.roomsDB.lesson.LessonEntityModel rowModelLessonEntityModel = null;
        int rowModelLessonEntityModelIcon = 0;
        boolean rowModelEntityModelCompleted = false;
        com.belraren.school.planner.appBase.roomsDB.homework.HomeworkEntityModel rowModelEntityModel = null;

        // 0x23 means lesson model, row model or full rebind. Example: a homeWork change gives flags
        // 0x8. That skips this block, reads the entity model (0x3e), sets the text (0x2e) and
        // leaves the check image alone (0x36).
        if ((dirtyFlags & 0x23L) != 0) {



                if (rowModel != null) {
                    // read rowModel.lessonEntityModel
                    rowModelLessonEntityModel = rowModel.getLessonEntityModel();
                }
                // Re-registers slot 0 on whatever lesson model the row now holds, so a swapped
                // lesson object is observed and the old one released; null when the row model is
                // null.
                updateRegistration(0, rowModelLessonEntityModel);


                // With no lesson model the icon stays 0, and that 0 is still passed to
                // CustomBindingAdapter.setImage below.
                if (rowModelLessonEntityModel != null) {
                    // read rowModel.lessonEntityModel.icon
                    rowModelLessonEntityModelIcon = rowModelLessonEntityModel.getIcon();
                }
        }
        // 0x3e covers row model, entity model, homeWork, completed and full rebind; only a
        // lesson-only change (0x1) skips re-reading the entity.
        if ((dirtyFlags & 0x3eL) != 0) {


                if (rowModel != null) {
                    // read rowModel.entityModel
                    rowModelEntityModel = rowModel.getEntityModel();
                }
                // Same re-registration as slot 0, here for the entity model in slot 2.
                updateRegistration(2, rowModelEntityModel);
                if ((dirtyFlags & 0x2eL) != 0 && rowModelEntityModel != null) {
                    // read rowModel.entityModel.homeWork
                    rowModelEntityModelHomeWork = rowModelEntityModel.getHomeWork();
                }
                // 0x36 leaves out the homeWork bit, so a text-only change does not reload the
                // drawable. Example: flags 0x10 from a completed change pass 0x3e and 0x36 but not
                // 0x23 or 0x2e, so only imgCheck is updated.
                if ((dirtyFlags & 0x36L) != 0) {
                    if (rowModelEntityModel != null) {
                        // read rowModel.entityModel.completed
                        rowModelEntityModelCompleted = rowModelEntityModel.isCompleted();
                    }
                    if((dirtyFlags & 0x36L) != 0) {
                        // A null row or entity model leaves completed false, so the unchecked
                        // gradient is chosen.
                        if(rowModelEntityModelCompleted) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read rowModel.entityModel.completed ? @drawable/check_gradient : @drawable/un_check_gradient
                        imgCheckAndroidDrawableRowModelEntityModelCompletedRowModelEntityModelCompletedImgCheckAndroidDrawableCheckGradientImgCheckAndroidDrawableUnCheckGradient = rowModelEntityModelCompleted ? getDrawableFromResource(imgCheck, R.drawable.check_gradient) : getDrawableFromResource(imgCheck, R.drawable.un_check_gradient);
                }
        }
        if ((dirtyFlags & 0x36L) != 0) {

            // The drawable is always assigned before this call, because every bit in 0x36 is also
            // in 0x3e.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgCheck, imgCheckAndroidDrawableRowModelEntityModelCompletedRowModelEntityModelCompletedImgCheckAndroidDrawableCheckGradientImgCheckAndroidDrawableUnCheckGradient);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            com.belraren.school.planner.appBase.utils.CustomBindingAdapter.setImage(this.imgIcon, rowModelLessonEntityModelIcon);
        }
        if ((dirtyFlags & 0x2eL) != 0) {

            // Text is null when the row or entity model is null; homeWork is read only under 0x2e,
            // the same mask that guards this call.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rowModelEntityModelHomeWork);
        }
    }
}
