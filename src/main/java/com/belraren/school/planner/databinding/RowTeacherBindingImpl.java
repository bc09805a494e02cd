/*
 * Fills a teacher row from a TeacherRowModel and its nested lesson and teacher objects, hiding
 * sections whose value is missing. Three objects are observed under local ids 0 (lesson), 1 (row
 * model) and 2 (teacher), and onFieldChange maps their notices to dirty bits. executeBindings
 * re-reads and re-registers each nested object, computes texts and visibilities only in branches
 * whose mask matches, then writes those views. A string section shows when its value is non-empty,
 * the birthday section when birthDateInMillis is not -1, and the contact section when either a
 * phone number or a birthday is present.
 */
package com.belraren.school.planner.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belraren.school.planner.BR;
import com.belraren.school.planner.R;
import com.belraren.school.planner.appBase.roomsDB.lesson.LessonEntityModel;
import com.belraren.school.planner.appBase.roomsDB.teacher.TeacherEntityModel;
import com.belraren.school.planner.appBase.roomsDB.teacher.TeacherRowModel;
import com.belraren.school.planner.appBase.utils.CustomBindingAdapter;

/**
 * Binds a TeacherRowModel to the teacher row: photo, name, lesson name, address, phone and
 * birthday, with sections hidden when their value is missing. Dirty bits: 0x1 lesson entity
 * replaced, 0x2 row model, 0x4 teacher entity, 0x8 lesson name, 0x10/0x20/0x40/0x80 teacher
 * name/address/phoneNo/birthDateInMillis, and 0x100 full invalidation.
 */
public class RowTeacherBindingImpl extends RowTeacherBinding  {

    /**
     * Both tables are null, so mapBindings fills its thirteen slots only from the tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public RowTeacherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The thirteen slots line up with the mboundView fields that the private constructor fills
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RowTeacherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are used: lesson entity 0, row model 1 and teacher entity 2. The
        // nested two are registered in executeBindings, not here.
        super(bindingComponent, root, 3);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 lies inside every mask used in executeBindings, so the first pass writes
                // every view.
                mDirtyFlags = 0x100L;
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
        // Only rowModel is accepted; any other id returns false and leaves the binding unchanged.
        boolean variableSet = true;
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
        // Only the row model is registered here; its lesson and teacher objects are registered
        // when executeBindings reads them.
        updateRegistration(1, RowModel);
        this.mRowModel = RowModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rowModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local ids match the updateRegistration calls, and a true result asks the base
        // class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRowModelLessonEntityModel((com.belraren.school.planner.appBase.roomsDB.lesson.LessonEntityModel) object, fieldId);
            case 1 :
                return onChangeRowModel((com.belraren.school.planner.appBase.roomsDB.teacher.TeacherRowModel) object, fieldId);
            case 2 :
                return onChangeRowModelEntityModel((com.belraren.school.planner.appBase.roomsDB.teacher.TeacherEntityModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowModelLessonEntityModel(com.belraren.school.planner.appBase.roomsDB.lesson.LessonEntityModel RowModelLessonEntityModel, int fieldId) {
        // A whole-object notice sets 0x1 and a name notice sets 0x8; both fall inside 0x10b, so
        // either one re-reads and rewrites the lesson name.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowModel(com.belraren.school.planner.appBase.roomsDB.teacher.TeacherRowModel RowModel, int fieldId) {
        // Only whole-object notices are handled here. A new nested lesson or teacher object is
        // picked up only after BR._all is notified or the row model is set again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Masks tie property ids to sections: name (0x116), address (0x126), phoneNo (0x146) and
     * birthDateInMillis (0x186).
     */
    private boolean onChangeRowModelEntityModel(com.belraren.school.planner.appBase.roomsDB.teacher.TeacherEntityModel RowModelEntityModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.address) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.phoneNo) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.birthDateInMillis) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen under one lock, so a notice that arrives mid-pass sets
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TeacherRowModel rowModel = mRowModel;
        LessonEntityModel rowModelLessonEntityModel = null;
        TeacherEntityModel rowModelEntityModel = null;
        String rowModelLessonEntityModelName = null;
        String entityModelPhoneNo = null;
        String entityModelName = null;
        String entityModelAddress = null;
        String entityModelImageUrl = null;
        String entityModelFormattedBirthDay = null;
        long entityModelBirthDateInMillis = 0;
        boolean entityModelPhoneNoLengthInt0 = false;
        boolean entityModelNameLengthInt0 = false;
        boolean entityModelAddressLengthInt0 = false;
        boolean entityModelBirthDateInMillisIntN1 = false;
        boolean showContactInfo = false;
        int linPhoneVisibility = 0;
        int linNameVisibility = 0;
        int linAddressVisibility = 0;
        int linBirthDayVisibility = 0;
        int linContactVisibility = 0;

        // 0x1ff covers every input bit; bits above it are added only inside this method to record
        // which way a test went.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x10b covers the row model, the lesson entity, lesson name and full
            // invalidation.
            if ((dirtyFlags & 0x10bL) != 0) {
                if (rowModel != null) {
                    // read rowModel.lessonEntityModel
                    rowModelLessonEntityModel = rowModel.getLessonEntityModel();
                }
                // Ties local id 0 to whichever lesson object the model now returns, so later
                // lesson notices come from the current object.
                updateRegistration(0, rowModelLessonEntityModel);

                if (rowModelLessonEntityModel != null) {
                    // read rowModel.lessonEntityModel.name
                    rowModelLessonEntityModelName = rowModelLessonEntityModel.getName();
                }
            }
            // 0x1f6 is every teacher-entity bit plus the row model and full invalidation, so a
            // lesson-only change skips all teacher reads.
            if ((dirtyFlags & 0x1f6L) != 0) {

                if (rowModel != null) {
                    // read rowModel.entityModel
                    rowModelEntityModel = rowModel.getEntityModel();
                }
                updateRegistration(2, rowModelEntityModel);

                // 0x1c6 adds the birth-date bit to the phone bits because the contact section
                // depends on both, while the phone text and phone section use the narrower 0x146.
                if ((dirtyFlags & 0x1c6L) != 0) {
                    if (rowModelEntityModel != null) {
                        // read rowModel.entityModel.phoneNo
                        entityModelPhoneNo = rowModelEntityModel.getPhoneNo();
                    }
                    // read rowModel.entityModel.phoneNo.length() > 0
                    entityModelPhoneNoLengthInt0 = (entityModelPhoneNo != null ? entityModelPhoneNo.length() : 0) > 0;
                    if ((dirtyFlags & 0x1c6L) != 0) {
                        if (entityModelPhoneNoLengthInt0) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    if ((dirtyFlags & 0x146L) != 0) {
                        if (entityModelPhoneNoLengthInt0) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    if ((dirtyFlags & 0x146L) != 0) {
                        linPhoneVisibility = ((entityModelPhoneNoLengthInt0) ? (View.VISIBLE) : (View.GONE));
                    }
                }
                if ((dirtyFlags & 0x116L) != 0) {
                    if (rowModelEntityModel != null) {
                        // read rowModel.entityModel.name
                        entityModelName = rowModelEntityModel.getName();
                    }
                    // read rowModel.entityModel.name.length() > 0
                    entityModelNameLengthInt0 = (entityModelName != null ? entityModelName.length() : 0) > 0;
                    if ((dirtyFlags & 0x116L) != 0) {
                        if (entityModelNameLengthInt0) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    // The same value goes to two layouts, mboundView2 and mboundView4.
                    linNameVisibility = ((entityModelNameLengthInt0) ? (View.VISIBLE) : (View.GONE));
                }
                // With a null teacher, both values stay null. A birthDateInMillis notice alone
                // (0x80) does not match 0x106, so the formatted birthday text changes only on
                // teacher-object, row model or full notices.
                if ((dirtyFlags & 0x106L) != 0 && rowModelEntityModel != null) {
                    // read rowModel.entityModel.imageUrl
                    entityModelImageUrl = rowModelEntityModel.getImageUrl();
                    // read rowModel.entityModel.formattedBirthDay
                    entityModelFormattedBirthDay = rowModelEntityModel.getFormattedBirthDay();
                }
                if ((dirtyFlags & 0x186L) != 0) {
                    if (rowModelEntityModel != null) {
                        // read rowModel.entityModel.birthDateInMillis
                        entityModelBirthDateInMillis = rowModelEntityModel.getBirthDateInMillis();
                    }
                    // read rowModel.entityModel.birthDateInMillis != -1
                    entityModelBirthDateInMillisIntN1 = entityModelBirthDateInMillis != -1L;
                    if ((dirtyFlags & 0x186L) != 0) {
                        if (entityModelBirthDateInMillisIntN1) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    linBirthDayVisibility = ((entityModelBirthDateInMillisIntN1) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x126L) != 0) {
                    if (rowModelEntityModel != null) {
                        // read rowModel.entityModel.address
                        entityModelAddress = rowModelEntityModel.getAddress();
                    }
                    // read rowModel.entityModel.address.length() > 0
                    entityModelAddressLengthInt0 = (entityModelAddress != null ? entityModelAddress.length() : 0) > 0;
                    if ((dirtyFlags & 0x126L) != 0) {
                        if (entityModelAddressLengthInt0) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    linAddressVisibility = ((entityModelAddressLengthInt0) ? (View.VISIBLE) : (View.GONE));
                }
            }
        }
        // 0x2000 is set only when the phone branch ran and found no number. A phone-only notice
        // (0x40) skips the birth-date branch, so the birth date is read again here; otherwise the
        // contact test would see the default false.
        if ((dirtyFlags & 0x2000L) != 0) {
            // no phone number, so the birth date decides whether the contact row is shown
            entityModelBirthDateInMillisIntN1 = (rowModelEntityModel != null ? rowModelEntityModel.getBirthDateInMillis() : entityModelBirthDateInMillis) != -1L;
            if ((dirtyFlags & 0x186L) != 0) {
                if (entityModelBirthDateInMillisIntN1) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        if ((dirtyFlags & 0x1c6L) != 0) {
            // read rowModel.entityModel.phoneNo.length() > 0 || rowModel.entityModel.birthDateInMillis != -1
            showContactInfo = entityModelPhoneNoLengthInt0 || entityModelBirthDateInMillisIntN1;
            if ((dirtyFlags & 0x1c6L) != 0) {
                if (showContactInfo) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Example: an empty phone and -1 give GONE, while an empty phone with any other date,
            // or any non-empty phone, gives VISIBLE.
            linContactVisibility = ((showContactInfo) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x106L) != 0) {

            // The adapter gets the teacher_default drawable and a null second drawable; with a
            // null teacher, the URL passed is null too.
            CustomBindingAdapter.setImageUrl(this.mboundView1, entityModelImageUrl, getDrawableFromResource(mboundView1, R.drawable.teacher_default), (Drawable) null, false);
            TextViewBindingAdapter.setText(this.mboundView12, entityModelFormattedBirthDay);
        }
        // Example: a phoneNo notice alone (0x40) matches only this block and the contact block
        // below, so the name, address, lesson and birthday views are not touched.
        if ((dirtyFlags & 0x146L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, entityModelPhoneNo);
            this.mboundView9.setVisibility(linPhoneVisibility);
        }
        if ((dirtyFlags & 0x186L) != 0) {

            this.mboundView11.setVisibility(linBirthDayVisibility);
        }
        // Both name layouts get one visibility, so they show or hide together with the name text.
        if ((dirtyFlags & 0x116L) != 0) {

            this.mboundView2.setVisibility(linNameVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, entityModelName);
            this.mboundView4.setVisibility(linNameVisibility);
        }
        // Only the lesson bits, the row model and full invalidation reach this block, so
        // teacher-entity notices never rewrite the lesson name.
        if ((dirtyFlags & 0x10bL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, rowModelLessonEntityModelName);
        }
        if ((dirtyFlags & 0x126L) != 0) {

            this.mboundView6.setVisibility(linAddressVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, entityModelAddress);
        }
        // Uses the same 0x1c6 mask under which showContactInfo was computed, so the visibility
        // written here is never a stale default.
        if ((dirtyFlags & 0x1c6L) != 0) {

            this.mboundView8.setVisibility(linContactVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
