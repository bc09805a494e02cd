/*
 * Keeps the friend bottom sheet in step with a FriendEntityModel in both directions.
 * setEntityModel and model property callbacks, which arrive through onFieldChange and
 * onChangeEntityModel, only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes those bits, reads just the model values they cover, and pushes them into the image views,
 * the birthday text and three edit texts. Edits flow back through three InverseBindingListener
 * fields, attached as text watchers on a full rebind, which copy typed text into name, address and
 * phoneNo of whatever model is current. Every method reads and writes mDirtyFlags under the
 * instance lock.
 */
package com.belraren.school.planner.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.belraren.school.planner.BR;
import com.belraren.school.planner.R;
import com.belraren.school.planner.appBase.roomsDB.friends.FriendEntityModel;

/**
 * Dirty bits are as follows. 0x1 means the model was replaced or all of its fields changed. 0x2,
 * 0x4, 0x8 and 0x10 stand for model fields imageName, name, address and phoneNo. 0x20 forces a full rebind. Each
 * mask below is the union of the bits that can change one value.
 */
public class BottomsheetDialogFriendBindingImpl extends BottomsheetDialogFriendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression go to array slots 8 to 14, after the
        // tagged bound views in slots 0 to 7; the constructor reads these slots back by number.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardDetail, 8);
        sViewsWithIds.put(R.id.txtTitle, 9);
        sViewsWithIds.put(R.id.linBirthDay, 10);
        sViewsWithIds.put(R.id.btnCancel, 11);
        sViewsWithIds.put(R.id.btnSave, 12);
        sViewsWithIds.put(R.id.fabShare, 13);
        sViewsWithIds.put(R.id.fabClose, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final TextView mboundView7;
    // Inverse binding handlers: write edited text back into the model
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each edit of the name field and reads mEntityModel at callback time, so
            // after setEntityModel swaps models the edits go to the new one; with no model the
            // text stays only in the view.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            FriendEntityModel entityModel = mEntityModel;
            boolean entityModelJavaLangObjectNull = (entityModel) != (null);
            if (entityModelJavaLangObjectNull) {
                entityModel.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same flow as the name listener for the address field; a null model drops the edit.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            FriendEntityModel entityModel = mEntityModel;
            boolean entityModelJavaLangObjectNull = (entityModel) != (null);
            if (entityModelJavaLangObjectNull) {
                entityModel.setAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same flow as the name listener for the phone field, writing through setPhoneNo.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            FriendEntityModel entityModel = mEntityModel;
            boolean entityModelJavaLangObjectNull = (entityModel) != (null);
            if (entityModelJavaLangObjectNull) {
                entityModel.setPhoneNo(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public BottomsheetDialogFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-slot array, slots 0 to 14, from view tags and the id map above;
        // the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BottomsheetDialogFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, with the model as field 0. The slots must follow the parent
        // constructor's parameter order; for example, slot 1 becomes imgBack and slot 2 becomes
        // imgAdd.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Bound views were found through their tags in mapBindings, and the tags are cleared once
        // the views are looked up; setRootTag then stores this binding on the root so it can be
        // found again from that view.
        this.imgAdd.setTag(null);
        this.imgBack.setTag(null);
        this.imgDelete.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // The first rebind uses 0x20, which every mask in executeBindings includes, so all views
        // are filled and the text watchers get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because 0x20 already covers every value and replaces
                // any narrower bits still pending.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x1 from a model swap, means a binding pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // entityModel is the only variable. Any other id returns false, so callers can tell that the
        // variable is not part of this layout.
        if (BR.entityModel == variableId) {
            setEntityModel((FriendEntityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntityModel(@Nullable FriendEntityModel EntityModel) {
        // Registers the new model as local field 0 and drops the listener on the previous one, so
        // property changes arrive in onFieldChange; with a null model the next pass clears every
        // text and shows imgAdd instead of imgBack and imgDelete.
        updateRegistration(0, EntityModel);
        this.mEntityModel = EntityModel;
        synchronized(this) {
            // Every mask except 0x20 includes 0x1, so this bit refreshes every model-backed value
            // on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the binding itself that the entityModel variable changed; this is
        // separate from the view refresh.
        notifyPropertyChanged(BR.entityModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEntityModel((FriendEntityModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntityModel(FriendEntityModel EntityModel, int fieldId) {
        // BR._all means every property changed. Each known id sets one bit, and an unknown id
        // returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.imageName) {
            // imageName's bit 0x2 matches only the 0x23 mask, so it drives only the visibility of
            // the three image views.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            // Example: a name change sets 0x4, and in executeBindings only the 0x25 mask matches,
            // so just the name edit text is rewritten.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.address) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.phoneNo) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared together under the lock, so a change that arrives during
        // this pass sets new bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts null and is filled only when its mask matches and a model exists, so a
        // null model writes null text into every field being refreshed.
        FriendEntityModel entityModel = mEntityModel;
        java.lang.String entityModelImageName = null;
        java.lang.String entityModelImageUrl = null;
        java.lang.String entityModelName = null;
        java.lang.String entityModelFormattedBirthDay = null;
        java.lang.String entityModelAddress = null;
        java.lang.String entityModelPhoneNo = null;
        boolean entityModelImageNameLengthGt0 = false;
        // imgBack and imgDelete are shown only with an image, imgAdd only without one
        int entityModelImageNameLengthGt0ViewVISIBLEViewGONE = 0;
        int imgAddgoneEntityModelImageNameLengthGt0ViewGONEViewVISIBLE = 0;

        // 0x3f is the union of all six flag bits; when none of them is set, no model value is
        // read.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x23L) != 0) {
                if (entityModel != null) {
                    entityModelImageName = entityModel.getImageName();
                }
                // A null imageName counts as length 0. Example: a length of 5 gives true, so
                // imgAdd becomes GONE and imgBack and imgDelete VISIBLE; null or empty gives the
                // reverse.
                entityModelImageNameLengthGt0 = (entityModelImageName != null ? entityModelImageName.length() : 0) > 0;
                if ((dirtyFlags & 0x23L) != 0) {
                    if (entityModelImageNameLengthGt0) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                entityModelImageNameLengthGt0ViewVISIBLEViewGONE = ((entityModelImageNameLengthGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                imgAddgoneEntityModelImageNameLengthGt0ViewGONEViewVISIBLE = ((entityModelImageNameLengthGt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Image URL and birthday have no bit of their own. They refresh only on model
            // replacement, BR._all or a full rebind (0x21).
            if ((dirtyFlags & 0x21L) != 0 && entityModel != null) {
                entityModelImageUrl = entityModel.getImageUrl();
                entityModelFormattedBirthDay = entityModel.getFormattedBirthDay();
            }
            // Each mask is the field's own bit plus 0x1 and 0x20: address 0x8 gives 0x29, phoneNo
            // 0x10 gives 0x31, and name 0x4 gives 0x25.
            if ((dirtyFlags & 0x29L) != 0 && entityModel != null) {
                entityModelAddress = entityModel.getAddress();
            }
            if ((dirtyFlags & 0x31L) != 0 && entityModel != null) {
                entityModelPhoneNo = entityModel.getPhoneNo();
            }
            if ((dirtyFlags & 0x25L) != 0 && entityModel != null) {
                entityModelName = entityModel.getName();
            }
        }
        // Uses the same 0x23 mask as the block that computed the visibility values, so those
        // values are always computed before they are applied here.
        if ((dirtyFlags & 0x23L) != 0) {
            this.imgAdd.setVisibility(imgAddgoneEntityModelImageNameLengthGt0ViewGONEViewVISIBLE);
            this.imgBack.setVisibility(entityModelImageNameLengthGt0ViewVISIBLEViewGONE);
            this.imgDelete.setVisibility(entityModelImageNameLengthGt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The picture here follows imageUrl on 0x21, while imgBack's visibility follows
            // imageName on 0x23. An imageName change alone updates visibility but not the picture.
            com.belraren.school.planner.appBase.utils.CustomBindingAdapter.setImageUrl(this.imgBack, entityModelImageUrl, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, entityModelFormattedBirthDay);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, entityModelName);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Watchers are attached only when 0x20 is set, that is, on invalidateAll and not on a
            // model swap; they need no reattaching when the model changes because the listeners
            // read mEntityModel at call time.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, entityModelAddress);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, entityModelPhoneNo);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then overwrites this with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
