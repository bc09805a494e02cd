/*
 * Shows a play or pause icon for one audio entry. setEntityModel stores the model, registers it as
 * observable in local slot 0 and marks it dirty. Property changes from the model come back through
 * onFieldChange into onChangeEntityModel, which sets one bit per property. executeBindings then
 * takes and clears the bits under the lock, reads isPlaying and puts the matching drawable into
 * imgPlayPause. A null model counts as not playing.
 */
package com.belraren.school.planner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belraren.school.planner.BR;
import com.belraren.school.planner.R;

public class RowNoteAudioBindingImpl extends RowNoteAudioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // imgDelete has no binding expression, so it is found by id and stored at index 2 of the
        // array that mapBindings returns.
        sViewsWithIds.put(R.id.imgDelete, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowNoteAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowNoteAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, for the entity model. Index 1 is the tagged
        // play/pause view and index 2 is the delete view found by id.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Removes the marker tag that mapBindings used to find the view.
        this.imgPlayPause.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full refresh. It lies inside the 0x7 mask, so the icon is drawn
                // on the first rebind even before any model is set.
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
            setEntityModel((com.belraren.school.planner.appBase.roomsDB.audio.AudioEntityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntityModel(@Nullable com.belraren.school.planner.appBase.roomsDB.audio.AudioEntityModel EntityModel) {
        // Moves the property listener to the new model, so changes from a previous model no longer
        // reach onFieldChange.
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
            // Slot 0 is the only registered slot. Any other id falls through and returns false.
            case 0 :
                return onChangeEntityModel((com.belraren.school.planner.appBase.roomsDB.audio.AudioEntityModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntityModel(com.belraren.school.planner.appBase.roomsDB.audio.AudioEntityModel EntityModel, int fieldId) {
        // BR._all means every property changed and BR.playing is the playing property. Both bits fall in
        // the 0x7 mask and redraw the icon.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.playing) {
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
        com.belraren.school.planner.appBase.roomsDB.audio.AudioEntityModel entityModel = mEntityModel;
        android.graphics.drawable.Drawable entityModelIsPlaying0 = null;
        boolean entityModelIsPlaying = false;

        // Any of the bits 0x1, 0x2 or 0x4 leads here. Example: the model reports BR.playing, so
        // the flags become 0x2; isPlaying returns true, and imgPlayPause gets the pause drawable.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no model, entityModelIsPlaying stays false, so the play drawable is shown.
                if (entityModel != null) {
                    // read entityModel.playing
                    entityModelIsPlaying = entityModel.isPlaying();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(entityModelIsPlaying) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read entityModel.playing ? @drawable/pause : @drawable/play
                entityModelIsPlaying0 = entityModelIsPlaying ? getDrawableFromResource(imgPlayPause, R.drawable.pause) : getDrawableFromResource(imgPlayPause, R.drawable.play);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgPlayPause, entityModelIsPlaying0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entityModel._all
        flag 1 (0x2L): entityModel.playing
        flag 2 (0x4L): null
        flag 3 (0x8L): entityModel.playing ? @drawable/pause : @drawable/play
        flag 4 (0x10L): entityModel.playing ? @drawable/pause : @drawable/play
    flag mapping end*/
}
