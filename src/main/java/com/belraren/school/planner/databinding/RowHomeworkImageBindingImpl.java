/*
 * Loads the image URL of an ImageEntityModel into the row's inner ImageView through
 * CustomBindingAdapter.setImageUrl. setEntityModel and the model's whole-object change notice set
 * bit 0x1, invalidateAll sets the full-rebind bit 0x2, and executeBindings clears the bits and
 * reloads the image whenever either is set. The delete icon is only located and exposed; nothing
 * here binds data to it.
 */
package com.belraren.school.planner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belraren.school.planner.BR;
import com.belraren.school.planner.R;

public class RowHomeworkImageBindingImpl extends RowHomeworkImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // This table lets mapBindings find imgDelete by its id and put it in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgDelete, 2);
    }

    /**
     * Bits: 0x1 entity model set or changed, 0x2 full rebind; starts all ones until the
     * constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;

    public RowHomeworkImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root LinearLayout, 1 the bound ImageView, 2 imgDelete.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowHomeworkImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the entity model in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.entityModel == variableId) {
            setEntityModel((com.belraren.school.planner.appBase.roomsDB.image.ImageEntityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntityModel(@Nullable com.belraren.school.planner.appBase.roomsDB.image.ImageEntityModel EntityModel) {
        // Moves the slot 0 listener to the new model, so a replaced model's notifications stop
        // reaching this binding; null only drops the old listener.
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
                return onChangeEntityModel((com.belraren.school.planner.appBase.roomsDB.image.ImageEntityModel) object, fieldId);
        }
        return false;
    }
    /**
     * Any field notification other than BR._all is ignored, so only a whole-object change reloads the
     * image.
     */
    private boolean onChangeEntityModel(com.belraren.school.planner.appBase.roomsDB.image.ImageEntityModel EntityModel, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityModelImageUrl = null;
        com.belraren.school.planner.appBase.roomsDB.image.ImageEntityModel entityModel = mEntityModel;
        // Never assigned, so both drawable arguments to setImageUrl are null.
        android.graphics.drawable.Drawable mboundView1AndroidDrawableDefaultArtworkSmall = null;

        // Either bit reloads the image. Example: a fresh binding holds 0x2, so the first pass
        // calls setImageUrl even with no model, passing a null URL.
        if ((dirtyFlags & 0x3L) != 0) {



                if (entityModel != null) {
                    // read entityModel.imageUrl
                    entityModelImageUrl = entityModel.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.belraren.school.planner.appBase.utils.CustomBindingAdapter.setImageUrl(this.mboundView1, entityModelImageUrl, mboundView1AndroidDrawableDefaultArtworkSmall, mboundView1AndroidDrawableDefaultArtworkSmall, false);
        }
    }
}
