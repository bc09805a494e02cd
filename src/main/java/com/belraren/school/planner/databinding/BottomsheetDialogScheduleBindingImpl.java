/*
 * Binds a ScheduleRowModel to the schedule bottom sheet. The entity's classText is shown in an
 * EditText and copied back into the entity as the user types. Two option rows, for zeroLesson and
 * emptyLesson, get a background tint and a check icon from their booleans. setModel and
 * onFieldChange record what changed as bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under a lock and updates only the views whose mask they hit.
 */
package com.belraren.school.planner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belraren.school.planner.BR;
import com.belraren.school.planner.R;

public class BottomsheetDialogScheduleBindingImpl extends BottomsheetDialogScheduleBinding  {

    /**
     * Stays null because the layout includes no other binding layouts; it is passed straight to
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot, 6 to 12, in the bindings array. The views driven by
        // expressions take slots 0 to 5. These slots must agree with the size 13 passed to
        // mapBindings and with the indices cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardDetail, 6);
        sViewsWithIds.put(R.id.txtTitle, 7);
        sViewsWithIds.put(R.id.etLesson, 8);
        sViewsWithIds.put(R.id.imgLessonPicker, 9);
        sViewsWithIds.put(R.id.btnCancel, 10);
        sViewsWithIds.put(R.id.btnSave, 11);
        sViewsWithIds.put(R.id.fabClose, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows model.entityModel.classText and is the source the inverse listener reads from.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    /**
     * Check icon of the zeroLesson row, swapped between check_gradient and un_check_grey.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Check icon of the emptyLesson row, driven the same way by emptyLesson.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of mboundView1, as set by the watcher at the end of
        // executeBindings. If model or its entity is null, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of model.entityModel.classText
            String mboundView1androidTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // model
            com.belraren.school.planner.appBase.roomsDB.schedule.ScheduleRowModel model = mModel;
            // model.entityModel
            com.belraren.school.planner.appBase.roomsDB.schedule.ScheduleEntityModel modelEntityModel = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.entityModel != null
            boolean modelEntityModelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelEntityModel = model.getEntityModel();

                modelEntityModelJavaLangObjectNull = (modelEntityModel) != (null);
                if (modelEntityModelJavaLangObjectNull) {




                    modelEntityModel.setClassText(((java.lang.String) (mboundView1androidTextString)));
                }
            }
        }
    };
    // End Of Inverse Binding Event Handlers
    // Databinding
    public BottomsheetDialogScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 13 slots: 6 views addressed by position (0 to 5) plus the 7 views listed in
        // sViewsWithIds (6 to 12).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BottomsheetDialogScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: slot 0 holds the model and slot 1 holds its
        // entity, matching the indices given to updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate these views by position, so the views
        // carry no leftover tag.
        this.linEmptyLesson.setTag(null);
        this.linZeroLesson.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Forces a first full pass so every view is filled and the text watcher is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x20 alone hits every mask checked in
                // executeBindings (0x3f, 0x27, 0x33, 0x2b and 0x20). This also replaces the
                // all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding has no child bindings, so any set bit is the whole answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.model, so the caller can tell the variable did
        // not belong to this layout.
        boolean variableSet = true;
        // variable id of "model"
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
        // Observes the new model in slot 0 in place of whatever was there, so its later
        // notifications come back through onFieldChange case 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The same id that setVariable accepts for the model.
        notifyPropertyChanged(BR.model);
        // Only schedules executeBindings; the views change on the next pass, not in this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the slot indices given to updateRegistration. A true result tells
        // the base class that the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.belraren.school.planner.appBase.roomsDB.schedule.ScheduleRowModel) object, fieldId);
            case 1 :
                return onChangeModelEntityModel((com.belraren.school.planner.appBase.roomsDB.schedule.ScheduleEntityModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.belraren.school.planner.appBase.roomsDB.schedule.ScheduleRowModel Model, int fieldId) {
        // BR._all means the whole model changed, which marks only bit 0x1. Other model property
        // ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEntityModel(com.belraren.school.planner.appBase.roomsDB.schedule.ScheduleEntityModel ModelEntityModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Each entity property maps to one dirty bit: classText to 0x4, zeroLesson to 0x8 and
        // emptyLesson to 0x10. Any other id is ignored and returns false.
        if (fieldId == BR.classText) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.zeroLesson) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.emptyLesson) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String modelEntityModelClassText = null;
        // Defaults used when model or entity is null: no text, color 0, no drawable and both
        // booleans false.
        int modelEntityModelEmptyLessonLinEmptyLessonAndroidColorActionbarLinEmptyLessonAndroidColorTextColorLight = 0;
        com.belraren.school.planner.appBase.roomsDB.schedule.ScheduleRowModel model = mModel;
        boolean modelEntityModelZeroLesson = false;
        int modelEntityModelZeroLessonLinZeroLessonAndroidColorActionbarLinZeroLessonAndroidColorTextColorLight = 0;
        android.graphics.drawable.Drawable modelEntityModelEmptyLessonMboundView5AndroidDrawableCheckGradientMboundView5AndroidDrawableUnCheckGrey = null;
        com.belraren.school.planner.appBase.roomsDB.schedule.ScheduleEntityModel modelEntityModel = null;
        boolean modelEntityModelEmptyLesson = false;
        android.graphics.drawable.Drawable modelEntityModelZeroLessonMboundView3AndroidDrawableCheckGradientMboundView3AndroidDrawableUnCheckGrey = null;

        // 0x3f covers all six flags, so any recorded change rereads the model and its entity.
        if ((dirtyFlags & 0x3fL) != 0) {



                // read model
                model = mModel;


                // read model.entityModel
                modelEntityModel = model != null ? model.getEntityModel() : null;
            // Moves the slot 1 observation to the current entity on every pass. A new entity's
            // property changes then reach onChangeModelEntityModel; with a null entity nothing is
            // observed there.
            updateRegistration(1, modelEntityModel);


            // 0x27 = 0x20|0x4|0x2|0x1. The class text is reread after a full rebind, a new model
            // or entity, or a classText change.
            if ((dirtyFlags & 0x27L) != 0) {

                    // read model.entityModel.classText
                    if (modelEntityModel != null) {
                        modelEntityModelClassText = modelEntityModel.getClassText();
                    }
            }
            // 0x33 = 0x20|0x10|0x2|0x1. This block reruns after a full rebind, a new model or
            // entity, or the bit set for emptyLesson. It then recomputes the emptyLesson tint and
            // icon.
            if ((dirtyFlags & 0x33L) != 0) {


                    // read model.entityModel.emptyLesson
                    modelEntityModelEmptyLesson = modelEntityModel != null ? modelEntityModel.isEmptyLesson() : false;
                if((dirtyFlags & 0x33L) != 0) {
                    if(modelEntityModelEmptyLesson) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read model.entityModel.emptyLesson ? @color/actionbar : @color/textColorLight
                    modelEntityModelEmptyLessonLinEmptyLessonAndroidColorActionbarLinEmptyLessonAndroidColorTextColorLight = modelEntityModelEmptyLesson ? getColorFromResource(linEmptyLesson, R.color.actionbar) : getColorFromResource(linEmptyLesson, R.color.textColorLight);
                    // read model.entityModel.emptyLesson ? @drawable/check_gradient : @drawable/un_check_grey
                    modelEntityModelEmptyLessonMboundView5AndroidDrawableCheckGradientMboundView5AndroidDrawableUnCheckGrey = modelEntityModelEmptyLesson ? getDrawableFromResource(mboundView5, R.drawable.check_gradient) : getDrawableFromResource(mboundView5, R.drawable.un_check_grey);
            }
            // 0x2b = 0x20|0x8|0x2|0x1. The zeroLesson tint and icon therefore follow the bit set
            // for zeroLesson, not 0x10.
            if ((dirtyFlags & 0x2bL) != 0) {


                    // read model.entityModel.zeroLesson
                    modelEntityModelZeroLesson = modelEntityModel != null ? modelEntityModel.isZeroLesson() : false;
                if((dirtyFlags & 0x2bL) != 0) {
                    if(modelEntityModelZeroLesson) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read model.entityModel.zeroLesson ? @color/actionbar : @color/textColorLight
                    modelEntityModelZeroLessonLinZeroLessonAndroidColorActionbarLinZeroLessonAndroidColorTextColorLight = modelEntityModelZeroLesson ? getColorFromResource(linZeroLesson, R.color.actionbar) : getColorFromResource(linZeroLesson, R.color.textColorLight);
                    // read model.entityModel.zeroLesson ? @drawable/check_gradient : @drawable/un_check_grey
                    modelEntityModelZeroLessonMboundView3AndroidDrawableCheckGradientMboundView3AndroidDrawableUnCheckGrey = modelEntityModelZeroLesson ? getDrawableFromResource(mboundView3, R.drawable.check_gradient) : getDrawableFromResource(mboundView3, R.drawable.un_check_grey);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x33L) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {

                // Background tint is set only on API 21 and above, where
                // View.setBackgroundTintList exists. On older devices only the icon reflects
                // emptyLesson. For example, emptyLesson true gives the actionbar color and
                // check_gradient, while false or a missing entity gives textColorLight and
                // un_check_grey.
                linEmptyLesson.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(modelEntityModelEmptyLessonLinEmptyLessonAndroidColorActionbarLinEmptyLessonAndroidColorTextColorLight));
            }
            // Runs on every API level, so the icon state is always shown even when the tint is
            // skipped.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, modelEntityModelEmptyLessonMboundView5AndroidDrawableCheckGradientMboundView5AndroidDrawableUnCheckGrey);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {

                // For example, a zeroLesson notification sets only 0x8, which hits 0x2b. Only this
                // row's tint and icon are redone; the text and the emptyLesson row are left alone.
                linZeroLesson.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(modelEntityModelZeroLessonLinZeroLessonAndroidColorActionbarLinZeroLessonAndroidColorTextColorLight));
            }
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, modelEntityModelZeroLessonMboundView3AndroidDrawableCheckGradientMboundView3AndroidDrawableUnCheckGrey);
        }
        // Pushes the entity's text into the EditText after a full rebind, a new model or entity,
        // or a classText change. With no entity the field is set to null text.
        if ((dirtyFlags & 0x27L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelEntityModelClassText);
        }
        // The watcher does not depend on the model, so it is attached only on a full rebind, which
        // is the invalidateAll call from the constructor.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.entityModel
        flag 2 (0x4L): model.entityModel.classText
        flag 3 (0x8L): model.entityModel.zeroLesson
        flag 4 (0x10L): model.entityModel.emptyLesson
        flag 5 (0x20L): null
    flag mapping end*/
}
