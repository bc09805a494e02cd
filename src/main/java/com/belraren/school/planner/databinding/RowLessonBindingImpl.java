/*
 * Shows a LessonEntityModel in the row_lesson views: its icon in imgIcon, its name in a TextView,
 * and an inner LinearLayout hidden when the lesson's default flag is set. The entity model is
 * observed in slot 0; setEntityModel, whole-object changes and name changes set dirty bits and
 * request a rebind. executeBindings takes and clears the bits, then re-reads and writes only what
 * they reach, so a name change updates the text alone while an entity change or full rebind
 * updates all three views. imgEdit and imgDelete are located and exposed but get no data here.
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

public class RowLessonBindingImpl extends RowLessonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // imgEdit and imgDelete are found by id into slots 4 and 5 of the six-slot array; slots 0
        // to 3 are the root, imgIcon, the name text and the inner LinearLayout.
        sViewsWithIds.put(R.id.imgEdit, 4);
        sViewsWithIds.put(R.id.imgDelete, 5);
    }

    /**
     * Bits: 0x1 entity changed, 0x2 its name, 0x4 full rebind. All bits start set until
     * invalidateAll in the constructor narrows them to 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;

    public RowLessonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowLessonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field; the views go in as delete (5), edit (4), icon (1) to match the
        // base constructor's order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        this.imgIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with just the full-rebind bit, which reaches
                // every block in executeBindings.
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
        if (BR.entityModel == variableId) {
            setEntityModel((com.belraren.school.planner.appBase.roomsDB.lesson.LessonEntityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntityModel(@Nullable com.belraren.school.planner.appBase.roomsDB.lesson.LessonEntityModel EntityModel) {
        // Switches the slot 0 listener to the new lesson; a null model only drops the old
        // listener, and the views then show defaults on the next pass.
        updateRegistration(0, EntityModel);
        this.mEntityModel = EntityModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entityModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEntityModel((com.belraren.school.planner.appBase.roomsDB.lesson.LessonEntityModel) object, fieldId);
        }
        return false;
    }
    /**
     * name marks only the name dirty; ids other than _all and name are ignored.
     */
    private boolean onChangeEntityModel(com.belraren.school.planner.appBase.roomsDB.lesson.LessonEntityModel EntityModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityModelName = null;
        com.belraren.school.planner.appBase.roomsDB.lesson.LessonEntityModel entityModel = mEntityModel;
        int androidxDatabindingViewDataBindingSafeUnboxIntegerEntityModelDefaultViewGONEViewVISIBLE = 0;
        int entityModelIcon = 0;
        boolean entityModelDefault = false;

        // 0x7 is any bit, so the name is read on every pass that has work, including a name-only
        // change.
        if ((dirtyFlags & 0x7L) != 0) {



                if (entityModel != null) {
                    // read entityModel.name
                    entityModelName = entityModel.getName();
                }
            // 0x5 leaves out the name bit. Example: a name change gives 0x2, which fails 0x5, so
            // icon and visibility keep their last values and only the text is rewritten.
            if ((dirtyFlags & 0x5L) != 0) {
                if (entityModel != null) {
                    // read entityModel.icon
                    entityModelIcon = entityModel.getIcon();
                    // read entityModel.default_
                    entityModelDefault = entityModel.isDefault();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(!entityModelDefault) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read !entityModel.default_ ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxIntegerEntityModelDefaultViewGONEViewVISIBLE = ((entityModelDefault) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Icon and visibility share the 0x5 mask; a null model passes icon 0 and, with default
        // left false, VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

            com.belraren.school.planner.appBase.utils.CustomBindingAdapter.setImage(this.imgIcon, entityModelIcon);
            // A default lesson hides the inner layout with GONE; any other lesson shows it with
            // VISIBLE.
            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIntegerEntityModelDefaultViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The name is null when the model is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, entityModelName);
        }
    }
}
