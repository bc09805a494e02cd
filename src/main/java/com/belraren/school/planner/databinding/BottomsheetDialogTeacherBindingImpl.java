/*
 * Binds the teacher bottom sheet to a TeacherRowModel and keeps both sides in step. setRowModel
 * watches the row model in slot 0, and executeBindings watches its entityModel in slot 1, so a
 * property change on either comes through onFieldChange, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings takes and clears those bits under the lock. It then reads only the
 * entity properties they cover and writes them to the text views, the image and three icon
 * visibilities. Three inverse listeners copy user edits of name, address and phone back into the
 * entity.
 */
package com.belraren.school.planner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belraren.school.planner.BR;
import com.belraren.school.planner.R;

public class BottomsheetDialogTeacherBindingImpl extends BottomsheetDialogTeacherBinding  {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no expression.
     * Slots 8 to 16 follow the expression-bound views in 0 to 7, which is why mapBindings is asked
     * for 17 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardDetail, 8);
        sViewsWithIds.put(R.id.txtTitle, 9);
        sViewsWithIds.put(R.id.etLesson, 10);
        sViewsWithIds.put(R.id.imgLessonPicker, 11);
        sViewsWithIds.put(R.id.linBirthDay, 12);
        sViewsWithIds.put(R.id.btnCancel, 13);
        sViewsWithIds.put(R.id.btnSave, 14);
        sViewsWithIds.put(R.id.fabShare, 15);
        sViewsWithIds.put(R.id.fabClose, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Address editor, reached only through its slot because it has no id; its text is two-way
     * bound to entityModel.address.
     */
    @NonNull
    private final android.widget.EditText mboundView5;
    /**
     * Phone editor, two-way bound to entityModel.phoneNo.
     */
    @NonNull
    private final android.widget.EditText mboundView6;
    /**
     * Read-only birthday text, filled from entityModel.formattedBirthDay.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etTeacherandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etTeacher's text changes and copies it into entityModel.name. If the row model
        // or its entity is null at that moment, the edit is dropped and the model is left
        // unchanged.
        @Override
        public void onChange() {
            // Inverse of rowModel.entityModel.name
            //         is rowModel.entityModel.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTeacher);
            // rowModel.entityModel
            com.belraren.school.planner.appBase.roomsDB.teacher.TeacherEntityModel rowModelEntityModel = null;
            // rowModel
            com.belraren.school.planner.appBase.roomsDB.teacher.TeacherRowModel rowModel = mRowModel;
            // rowModel != null
            boolean rowModelJavaLangObjectNull = false;
            // rowModel.entityModel != null
            boolean rowModelEntityModelJavaLangObjectNull = false;

            rowModelJavaLangObjectNull = (rowModel) != (null);
            if (rowModelJavaLangObjectNull) {

                rowModelEntityModel = rowModel.getEntityModel();

                rowModelEntityModelJavaLangObjectNull = (rowModelEntityModel) != (null);
                if (rowModelEntityModelJavaLangObjectNull) {

                    rowModelEntityModel.setName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the name listener, but writes mboundView5's text into entityModel.address.
        @Override
        public void onChange() {
            // Inverse of rowModel.entityModel.address
            //         is rowModel.entityModel.setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // rowModel.entityModel
            com.belraren.school.planner.appBase.roomsDB.teacher.TeacherEntityModel rowModelEntityModel = null;
            // rowModel
            com.belraren.school.planner.appBase.roomsDB.teacher.TeacherRowModel rowModel = mRowModel;
            // rowModel != null
            boolean rowModelJavaLangObjectNull = false;
            // rowModel.entityModel != null
            boolean rowModelEntityModelJavaLangObjectNull = false;

            rowModelJavaLangObjectNull = (rowModel) != (null);
            if (rowModelJavaLangObjectNull) {

                rowModelEntityModel = rowModel.getEntityModel();

                rowModelEntityModelJavaLangObjectNull = (rowModelEntityModel) != (null);
                if (rowModelEntityModelJavaLangObjectNull) {

                    rowModelEntityModel.setAddress(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path again, writing mboundView6's text into entityModel.phoneNo.
        @Override
        public void onChange() {
            // Inverse of rowModel.entityModel.phoneNo
            //         is rowModel.entityModel.setPhoneNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // rowModel.entityModel
            com.belraren.school.planner.appBase.roomsDB.teacher.TeacherEntityModel rowModelEntityModel = null;
            // rowModel
            com.belraren.school.planner.appBase.roomsDB.teacher.TeacherRowModel rowModel = mRowModel;
            // rowModel != null
            boolean rowModelJavaLangObjectNull = false;
            // rowModel.entityModel != null
            boolean rowModelEntityModelJavaLangObjectNull = false;

            rowModelJavaLangObjectNull = (rowModel) != (null);
            if (rowModelJavaLangObjectNull) {

                rowModelEntityModel = rowModel.getEntityModel();

                rowModelEntityModelJavaLangObjectNull = (rowModelEntityModel) != (null);
                if (rowModelEntityModelJavaLangObjectNull) {

                    rowModelEntityModel.setPhoneNo(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first bind. The
     * constructor then narrows it to the full-refresh bit 0x40.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 17-slot array. The slot indexes it uses must
     * match sViewsWithIds and the casts in the private constructor.
     */
    public BottomsheetDialogTeacherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private BottomsheetDialogTeacherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed slots: 0 for the row model and 1 for its entity, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.AutoCompleteTextView) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[16]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag each bound view carried in the layout, once the view has been found and
        // stored.
        this.etTeacher.setTag(null);
        this.imgAdd.setTag(null);
        this.imgBack.setTag(null);
        this.imgDelete.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Links the root view to this binding so later bind calls on the same view can find it.
        setRootTag(root);
        // Schedules the first full bind, which fills every view and attaches the text watchers.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x40 rather than OR-ing it in. 0x40 is in every mask executeBindings
     * tests, so every view is rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Holds the lock because setters and change callbacks may set bits from other threads.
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
        // Only the rowModel variable is accepted. Any other id returns false, so the caller
        // can tell the variable does not belong here.
        if (BR.rowModel == variableId) {
            setRowModel((com.belraren.school.planner.appBase.roomsDB.teacher.TeacherRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowModel(@Nullable com.belraren.school.planner.appBase.roomsDB.teacher.TeacherRowModel RowModel) {
        // Moves slot 0 to the new row model, so the old one no longer sends changes here. Null is
        // allowed and leads to null values in every view.
        updateRegistration(0, RowModel);
        this.mRowModel = RowModel;
        synchronized(this) {
            // Bit 0x1 makes executeBindings re-read entityModel and every property under it.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable accepts.
        notifyPropertyChanged(BR.rowModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRowModel((com.belraren.school.planner.appBase.roomsDB.teacher.TeacherRowModel) object, fieldId);
            case 1 :
                return onChangeRowModelEntityModel((com.belraren.school.planner.appBase.roomsDB.teacher.TeacherEntityModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change to all properties (BR._all) of the row model counts; any other property id
     * returns false.
     */
    private boolean onChangeRowModel(com.belraren.school.planner.appBase.roomsDB.teacher.TeacherRowModel RowModel, int fieldId) {
        // BR._all stands for a change of any property, so the whole row is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps entityModel property ids to dirty bits: _all to 0x2, imageName to 0x4, name to 0x8,
     * address to 0x10, phoneNo to 0x20. Other ids return false and cause no
     * rebind.
     */
    private boolean onChangeRowModelEntityModel(com.belraren.school.planner.appBase.roomsDB.teacher.TeacherEntityModel RowModelEntityModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.imageName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.address) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.phoneNo) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and clears them in one locked step. A change that arrives during the
        // bind then sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // visibility of imgAdd
        int localstate1gonevisible = 0;
        // rowModel.entityModel.phoneNo
        java.lang.String rowModelEntityModelPhoneNo = null;
        // rowModel.entityModel.name
        java.lang.String rowModelEntityModelName = null;
        // rowModel.entityModel.imageUrl
        java.lang.String rowModelEntityModelImageUrl = null;
        // rowModel.entityModel.imageName
        java.lang.String rowModelEntityModelImageName = null;
        // rowModel.entityModel.formattedBirthDay
        java.lang.String rowModelEntityModelFormattedBirthDay = null;
        // True when imageName has at least one character; it picks the visibility of the three
        // icons.
        boolean rowModelEntityModelImageNameLengthInt1Int0 = false;
        // rowModel.entityModel.address
        java.lang.String rowModelEntityModelAddress = null;
        // rowModel
        com.belraren.school.planner.appBase.roomsDB.teacher.TeacherRowModel rowModel = mRowModel;
        // visibility of imgBack and imgDelete
        int rowModelEntityModelImageNameLengthInt0 = 0;
        // rowModel.entityModel
        com.belraren.school.planner.appBase.roomsDB.teacher.TeacherEntityModel rowModelEntityModel = null;
        // Length of imageName, with null counted as 0.
        int rowModelEntityModelImageNameLengthJavaLa = 0;

        // 0x7f covers the row model, the whole entity, the four property bits and full refresh.
        // With none of them set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {

            if (rowModel != null) {
                // read rowModel.entityModel
                rowModelEntityModel = rowModel.getEntityModel();
            }
            // Points slot 1 at the current entity, or at null, on every pass that reads it. Entity
            // property changes then reach onChangeRowModelEntityModel, and a replaced entity stops
            // being watched.
            updateRegistration(1, rowModelEntityModel);

            // 0x47 is row model, whole entity, imageName and full refresh. These are the only bits
            // that can change the icons.
            if ((dirtyFlags & 0x47L) != 0) {
                if (rowModelEntityModel != null) {
                    // read rowModel.entityModel.imageName
                    rowModelEntityModelImageName = rowModelEntityModel.getImageName();
                }

                // read (rowModel.entityModel.imageName != null) ? (rowModel.entityModel.imageName.length): 0
                rowModelEntityModelImageNameLengthJavaLa = ((rowModelEntityModelImageName) != null ? (rowModelEntityModelImageName).length() : 0);

                rowModelEntityModelImageNameLengthInt1Int0 = (rowModelEntityModelImageNameLengthJavaLa) > (0);
                if((dirtyFlags & 0x47L) != 0) {
                    if(rowModelEntityModelImageNameLengthInt1Int0) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }

                // read (rowModel.entityModel.imageName.length > 0) ? View.GONE : View.VISIBLE
                localstate1gonevisible = ((rowModelEntityModelImageNameLengthInt1Int0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (rowModel.entityModel.imageName.length > 0) ? View.VISIBLE : View.GONE
                rowModelEntityModelImageNameLengthInt0 = ((rowModelEntityModelImageNameLengthInt1Int0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x63 is phoneNo, whole entity, row model and full refresh. A lone phoneNo change
            // (0x20) therefore re-reads only the phone and leaves the other views alone.
            if (((dirtyFlags & 0x63L) != 0) && rowModelEntityModel != null) {
                    // read rowModel.entityModel.phoneNo
                    rowModelEntityModelPhoneNo = rowModelEntityModel.getPhoneNo();
            }

            if (((dirtyFlags & 0x4bL) != 0) && rowModelEntityModel != null) {
                    // read rowModel.entityModel.name
                    rowModelEntityModelName = rowModelEntityModel.getName();
            }

            // imageUrl and formattedBirthDay have no bit of their own. They are re-read only when
            // the row model, the whole entity or a full refresh is flagged.
            if (((dirtyFlags & 0x43L) != 0) && rowModelEntityModel != null) {
                    // read rowModel.entityModel.imageUrl
                    rowModelEntityModelImageUrl = rowModelEntityModel.getImageUrl();
                    // read rowModel.entityModel.formattedBirthDay
                    rowModelEntityModelFormattedBirthDay = rowModelEntityModel.getFormattedBirthDay();
            }

            if (((dirtyFlags & 0x53L) != 0) && rowModelEntityModel != null) {
                    // read rowModel.entityModel.address
                    rowModelEntityModelAddress = rowModelEntityModel.getAddress();
            }
        }
        // The library's setText returns early when the text already matches. A value that has just
        // come back through an inverse listener therefore does not rewrite the field.
        if ((dirtyFlags & 0x4bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTeacher, rowModelEntityModelName);
        }
        // The watchers are attached only on a full refresh, since the listener fields never
        // change. The three null callbacks leave the inverse listener as the only hook.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTeacher, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTeacherandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        // imgBack and imgDelete share one value, so they always show or hide together, opposite to
        // imgAdd.
        if ((dirtyFlags & 0x47L) != 0) {

            this.imgAdd.setVisibility(localstate1gonevisible);
            this.imgBack.setVisibility(rowModelEntityModelImageNameLengthInt0);
            this.imgDelete.setVisibility(rowModelEntityModelImageNameLengthInt0);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // Loads imageUrl into imgBack through the app's own adapter, with both drawable
            // arguments null.
            com.belraren.school.planner.appBase.utils.CustomBindingAdapter.setImageUrl(this.imgBack, rowModelEntityModelImageUrl, (android.graphics.drawable.Drawable)null, (android.graphics.drawable.Drawable)null, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, rowModelEntityModelFormattedBirthDay);
        }
        if ((dirtyFlags & 0x53L) != 0) {

            // 0x53 is address, whole entity, row model and full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, rowModelEntityModelAddress);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, rowModelEntityModelPhoneNo);
        }
    }

}
