/*
 * Renders one note row from a NoteRowModel. The title, description and last-updated text come from
 * its nested entity model, and the visibility of two image views comes from its image and audio
 * flags. The row model is observed in local slot 0 and its entity model in slot 1, so property
 * changes from either arrive at onFieldChange and each sets one bit in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, reads only the values whose bit
 * groups are set and writes only the views whose masks match. A single property change therefore
 * redraws only the views that depend on it.
 */
package com.belraren.school.planner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belraren.school.planner.BR;

public class RowNoteBindingImpl extends RowNoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public RowNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped by tag. Index 0 is the root LinearLayout, 1 and 2 are the title and
        // description TextViews, 3 and 4 are the image and audio ImageViews, and 5 is the
        // last-updated TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the row model and 1 for its entity model, which
        // executeBindings registers.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is in every mask that executeBindings tests, so this one bit refreshes
                // all five bound views.
                mDirtyFlags = 0x40L;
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
        if (BR.rowModel == variableId) {
            setRowModel((com.belraren.school.planner.appBase.roomsDB.notes.NoteRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowModel(@Nullable com.belraren.school.planner.appBase.roomsDB.notes.NoteRowModel RowModel) {
        // Moves the listener to the new row model; the entity model listener in slot 1 is updated
        // later, in executeBindings.
        updateRegistration(0, RowModel);
        this.mRowModel = RowModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rowModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number tells which object changed: 0 is the row model and 1 is its entity
        // model. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeRowModel((com.belraren.school.planner.appBase.roomsDB.notes.NoteRowModel) object, fieldId);
            case 1 :
                return onChangeRowModelEntityModel((com.belraren.school.planner.appBase.roomsDB.notes.NoteEntityModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowModel(com.belraren.school.planner.appBase.roomsDB.notes.NoteRowModel RowModel, int fieldId) {
        // BR._all means all properties changed. entityModel, image and audio each set
        // their own bit, so only the dependent views refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.entityModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.image) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.audio) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowModelEntityModel(com.belraren.school.planner.appBase.roomsDB.notes.NoteEntityModel RowModelEntityModel, int fieldId) {
        // A full change of the entity model reuses bit 0x2, the same bit as a replaced entity
        // model, so the title, description and last-updated text are all read again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            // title sets the title bit 0x10 and desc sets the desc bit 0x20. No property id is handled
            // for formattedLastUpdated.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.desc) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
        com.belraren.school.planner.appBase.roomsDB.notes.NoteRowModel rowModel = mRowModel;
        java.lang.String rowModelEntityModelTitle = null;
        java.lang.String rowModelEntityModelDesc = null;
        java.lang.String rowModelEntityModelFormattedLastUpdated = null;
        boolean rowModelImage = false;
        int rowModelAudioViewVISIBLERowModelAudioViewGONE = 0;
        boolean rowModelAudio = false;
        com.belraren.school.planner.appBase.roomsDB.notes.NoteEntityModel rowModelEntityModel = null;
        int rowModelImageViewVISIBLERowModelImageViewGONE = 0;

        // 0x7f covers the six change bits. Each inner mask tests the bits its value depends on, so
        // values outside the set groups keep their defaults and are not written below.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x45 is rowModel, rowModel.image and the full refresh bit.
            if((dirtyFlags & 0x45L) != 0) {
                    // A null row model leaves rowModelImage false, so the image view becomes GONE.
                    if (rowModel != null) {
                        // read rowModel.image
                        rowModelImage = rowModel.isImage();
                    }
                if((dirtyFlags & 0x45L) != 0) {
                    if(rowModelImage) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read rowModel.image ? View.VISIBLE : View.GONE
                    rowModelImageViewVISIBLERowModelImageViewGONE = ((rowModelImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // 0x49 is the audio counterpart: rowModel, rowModel.audio and the full refresh bit. A
            // null row model hides the audio view.
            if((dirtyFlags & 0x49L) != 0) {
                    if (rowModel != null) {
                        // read rowModel.audio
                        rowModelAudio = rowModel.isAudio();
                    }
                if((dirtyFlags & 0x49L) != 0) {
                    if(rowModelAudio) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read rowModel.audio ? View.VISIBLE : View.GONE
                    rowModelAudioViewVISIBLERowModelAudioViewGONE = ((rowModelAudio) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // 0x73 joins every bit that needs the entity model: a new row model, a new entity
            // model, title, desc or a full refresh.
            if((dirtyFlags & 0x73L) != 0) {

                    if (rowModel != null) {
                        // read rowModel.entityModel
                        rowModelEntityModel = rowModel.getEntityModel();
                    }
                    // Runs on each pass through this block, so the slot 1 listener follows
                    // whatever entity model the row model holds now. With a null row model the
                    // entity model is null and the texts below stay null.
                    updateRegistration(1, rowModelEntityModel);


                // Example: a title change sets only 0x10. 0x10 & 0x53 is non-zero, but 0x10 & 0x63
                // and 0x10 & 0x43 are zero, so only the title is read again and only mboundView1
                // is written.
                if((dirtyFlags & 0x53L) != 0) {

                        if (rowModelEntityModel != null) {
                            // read rowModel.entityModel.title
                            rowModelEntityModelTitle = rowModelEntityModel.getTitle();
                        }
                }
                if((dirtyFlags & 0x63L) != 0) {

                        if (rowModelEntityModel != null) {
                            // read rowModel.entityModel.desc
                            rowModelEntityModelDesc = rowModelEntityModel.getDesc();
                        }
                }
                // 0x43 has no bit of its own for the last-updated text, so that text is refreshed
                // only when the row model, the entity model or everything changes.
                if((dirtyFlags & 0x43L) != 0) {

                        if (rowModelEntityModel != null) {
                            // read rowModel.entityModel.formattedLastUpdated
                            rowModelEntityModelFormattedLastUpdated = rowModelEntityModel.getFormattedLastUpdated();
                        }
                }
            }
        }
        // Each write uses the same mask as the read above it, so a view is written only in a pass
        // where its value was recomputed.
        if ((dirtyFlags & 0x53L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, rowModelEntityModelTitle);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rowModelEntityModelDesc);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.mboundView3.setVisibility(rowModelImageViewVISIBLERowModelImageViewGONE);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.mboundView4.setVisibility(rowModelAudioViewVISIBLERowModelAudioViewGONE);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, rowModelEntityModelFormattedLastUpdated);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowModel
        flag 1 (0x2L): rowModel.entityModel
        flag 2 (0x4L): rowModel.image
        flag 3 (0x8L): rowModel.audio
        flag 4 (0x10L): rowModel.entityModel.title
        flag 5 (0x20L): rowModel.entityModel.desc
        flag 6 (0x40L): null
        flag 7 (0x80L): rowModel.image ? View.VISIBLE : View.GONE
        flag 8 (0x100L): rowModel.image ? View.VISIBLE : View.GONE
        flag 9 (0x200L): rowModel.audio ? View.VISIBLE : View.GONE
        flag 10 (0x400L): rowModel.audio ? View.VISIBLE : View.GONE
    flag mapping end*/
}
