/*
 * Binds one friend row to a FriendEntityModel, filling the photo, name, address, phone number and
 * formatted birth day and showing or hiding each section. Setting the model or a whole-model
 * change marks bit 0x1, invalidateAll marks 0x20, and changes to name, address, phoneNo and
 * birthDateInMillis mark 0x2, 0x4, 0x8 and 0x10. executeBindings takes and clears these bits,
 * recomputes only the values whose masks match, then writes only the matching views. A details
 * layout stays visible while either the phone number or the birth date is present.
 */
package com.belraren.school.planner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belraren.school.planner.BR;
import com.belraren.school.planner.R;

public class RowFriendBindingImpl extends RowFriendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // All eleven views carry binding expressions, so none has to be found by id.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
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
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public RowFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, one per bound view, with indices 0 to 10 matching the mboundView field
        // names.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RowFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        // Each bound view is cast from its slot and its binding tag cleared once it is held in a
        // field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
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
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so a full invalidate refreshes
                // all views.
                mDirtyFlags = 0x20L;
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
        // entityModel is the only variable
        if (BR.entityModel == variableId) {
            setEntityModel((com.belraren.school.planner.appBase.roomsDB.friends.FriendEntityModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEntityModel(@Nullable com.belraren.school.planner.appBase.roomsDB.friends.FriendEntityModel EntityModel) {
        // Registers the new model as local field 0, so its property notifications come back
        // through onFieldChange with localFieldId 0.
        updateRegistration(0, EntityModel);
        this.mEntityModel = EntityModel;
        synchronized(this) {
            // 0x1, like 0x20, is in every mask in executeBindings, so a newly set model rebinds
            // all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entityModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEntityModel((com.belraren.school.planner.appBase.roomsDB.friends.FriendEntityModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each watched property maps to its own bit, so executeBindings can update only the views that
     * use it; any other property returns false and no rebind is requested.
     */
    private boolean onChangeEntityModel(com.belraren.school.planner.appBase.roomsDB.friends.FriendEntityModel EntityModel, int fieldId) {
        // whole model changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // name changed
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // address changed
        else if (fieldId == BR.address) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // phone number changed
        else if (fieldId == BR.phoneNo) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // birth date changed
        else if (fieldId == BR.birthDateInMillis) {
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
        synchronized(this) {
            // Copying and zeroing under the lock leaves any bit set during the update in
            // mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String formattedBirthDay = null;
        java.lang.String phoneNo = null;
        int layoutVisibility = 0;
        java.lang.String entityModelAddress = null;
        // Reading the model once into a local keeps one pass on a single model even if
        // setEntityModel runs meanwhile.
        com.belraren.school.planner.appBase.roomsDB.friends.FriendEntityModel entityModel = mEntityModel;
        int phoneVisibility = 0;
        int addressVisibility = 0;
        java.lang.String entityModelName = null;
        java.lang.String imageUrl = null;
        int nameVisibility = 0;
        long entityModelBirthDateInMillis = 0;
        int birthVisibility = 0;
        // read (entityModel.birthDateInMillis != -1l)
        boolean entityModelBirthDateInMillisMIN1L1L = false;
        // read (entityModel.phoneNo.length() > 0)
        boolean entityModelPhoneNoLengthGt0 = false;

        // 0x3f covers all six request bits. Bits from 0x40 upward are set only in the local copy
        // to record which branch was taken, and 0x10000 is the only one tested later.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Photo and formatted birth day use mask 0x21, so they are refreshed only when the
            // model is set or everything is invalidated, not on a birthDateInMillis change alone.
            if ((dirtyFlags & 0x21L) != 0) {

                    if (entityModel != null) {
                        // read entityModel.formattedBirthDay
                        formattedBirthDay = entityModel.getFormattedBirthDay();
                        // read entityModel.imageUrl
                        imageUrl = entityModel.getImageUrl();
                    }
            }

            // -1 marks a missing birth date. For example, -1 gives GONE, and any other value,
            // including 0, gives VISIBLE.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (entityModel != null) {
                        // read entityModel.birthDateInMillis
                        entityModelBirthDateInMillis = entityModel.getBirthDateInMillis();
                    }


                    // read (entityModel.birthDateInMillis != -1l)
                    entityModelBirthDateInMillisMIN1L1L = (entityModelBirthDateInMillis) != (-1l);
                if((dirtyFlags & 0x31L) != 0) {
                    if(entityModelBirthDateInMillisMIN1L1L) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read (entityModel.birthDateInMillis != -1l) ? View.VISIBLE : View.GONE
                    birthVisibility = ((entityModelBirthDateInMillisMIN1L1L) ? (View.VISIBLE) : (View.GONE));
            }
            // read entityModel.address.length()
            int entityModelAddressLength = 0;
            // read (entityModel.address.length() > 0)
            boolean entityModelAddressLengthGt0 = false;

            // Example: an address of "" has length 0, and 0 > 0 is false, so the address layout
            // gets GONE; a null address keeps the length at 0 and ends the same way.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (entityModel != null) {
                        // read entityModel.address
                        entityModelAddress = entityModel.getAddress();
                    }


                    if (entityModelAddress != null) {
                        // read entityModel.address.length()
                        entityModelAddressLength = entityModelAddress.length();
                    }


                    // read (entityModel.address.length() > 0)
                    entityModelAddressLengthGt0 = (entityModelAddressLength) > (0);
                if((dirtyFlags & 0x25L) != 0) {
                    if(entityModelAddressLengthGt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read (entityModel.address.length() > 0) ? View.VISIBLE : View.GONE
                    addressVisibility = ((entityModelAddressLengthGt0) ? (View.VISIBLE) : (View.GONE));
            }
            // read entityModel.phoneNo.length()
            int entityModelPhoneNoLength = 0;

            // The phone number is read under 0x39 because both the phone section (0x29) and the
            // combined details layout (0x39) need its emptiness test; a birth date change alone
            // (0x10) also reaches this block.
            if ((dirtyFlags & 0x39L) != 0) {

                    if (entityModel != null) {
                        // read entityModel.phoneNo
                        phoneNo = entityModel.getPhoneNo();
                    }


                    if (phoneNo != null) {
                        // read entityModel.phoneNo.length()
                        entityModelPhoneNoLength = phoneNo.length();
                    }


                    // read (entityModel.phoneNo.length() > 0)
                    entityModelPhoneNoLengthGt0 = (entityModelPhoneNoLength) > (0);
                // The 0x800/0x400 pair records the phone section branch under 0x29, while the
                // 0x20000/0x10000 pair records it under 0x39; 0x10000 marks an empty phone number,
                // the case where the birth date decides the details layout.
                if((dirtyFlags & 0x29L) != 0) {
                    if(entityModelPhoneNoLengthGt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x39L) != 0) {
                    if(entityModelPhoneNoLengthGt0) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                // Phone visibility is recomputed only for 0x29, so a birth date change alone
                // leaves phoneVisibility unset and its view unwritten.
                if ((dirtyFlags & 0x29L) != 0) {
                    // read (entityModel.phoneNo.length() > 0) ? View.VISIBLE : View.GONE
                    phoneVisibility = ((entityModelPhoneNoLengthGt0) ? (View.VISIBLE) : (View.GONE));
                }
            }
            // read entityModel.name.length()
            int entityModelNameLength = 0;
            // read (entityModel.name.length() > 0)
            boolean entityModelNameLengthGt0 = false;

            // Example: a three-letter name gives length 3, 3 > 0 is true, and the name layout
            // becomes VISIBLE; a null or empty name hides it.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (entityModel != null) {
                        // read entityModel.name
                        entityModelName = entityModel.getName();
                    }


                    if (entityModelName != null) {
                        // read entityModel.name.length()
                        entityModelNameLength = entityModelName.length();
                    }


                    // read (entityModel.name.length() > 0)
                    entityModelNameLengthGt0 = (entityModelNameLength) > (0);
                if((dirtyFlags & 0x23L) != 0) {
                    if(entityModelNameLengthGt0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read (entityModel.name.length() > 0) ? View.VISIBLE : View.GONE
                    nameVisibility = ((entityModelNameLengthGt0) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // without a phone number the details layout depends on the birth date
        if ((dirtyFlags & 0x10000L) != 0) {

                // read (entityModel.birthDateInMillis != -1l)
                entityModelBirthDateInMillisMIN1L1L = ((entityModel != null) ? (entityModel.getBirthDateInMillis()) : (entityModelBirthDateInMillis)) != (-1l);
            // With a null model the compared value is the local default 0, which is not -1, so the
            // birth date counts as present.
            if((dirtyFlags & 0x31L) != 0) {
                if(entityModelBirthDateInMillisMIN1L1L) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // Example: a phone change alone sets 0x8, so the birth date block (mask 0x31) was skipped
        // and its flag is still false; if the new phone is empty, 0x10000 is set and the birth
        // date is read from the model above, so a friend with a birth date keeps the details
        // layout VISIBLE, and with both absent it becomes GONE.
        if ((dirtyFlags & 0x39L) != 0) {

                // read (entityModel.phoneNo.length() > 0) || (entityModel.birthDateInMillis != -1l)
                boolean phoneNoOrBirthDate = (entityModelPhoneNoLengthGt0) || (entityModelBirthDateInMillisMIN1L1L);
            if((dirtyFlags & 0x39L) != 0) {
                if(phoneNoOrBirthDate) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                layoutVisibility = ((phoneNoOrBirthDate) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x21L) != 0) {

            com.belraren.school.planner.appBase.utils.CustomBindingAdapter.setImageUrl(this.mboundView1, imageUrl, getDrawableFromResource(mboundView1, R.drawable.friend_default), (android.graphics.drawable.Drawable) null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, formattedBirthDay);
        }
        // Each write block uses the same mask as the block that computed its values, so a view is
        // touched only when one of its inputs was flagged.
        if ((dirtyFlags & 0x23L) != 0) {

            this.mboundView2.setVisibility(nameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, entityModelName);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.mboundView4.setVisibility(addressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, entityModelAddress);
        }
        // The details layout uses 0x39, the union of the phone mask 0x29 and the birth mask 0x31,
        // because its visibility depends on both.
        if ((dirtyFlags & 0x39L) != 0) {

            this.mboundView6.setVisibility(layoutVisibility);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView7.setVisibility(phoneVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, phoneNo);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The birth section's visibility follows the -1 test under 0x31, while its text in
            // mboundView10 is written under the separate mask 0x21.
            this.mboundView9.setVisibility(birthVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
