/*
 * Two-way binds the two EditTexts of the note bottom sheet to the title and desc of
 * model.entityModel. setModel observes the model in slot 0, and executeBindings observes its
 * entityModel in slot 1. Property callbacks from either slot set bits in mDirtyFlags and trigger a
 * rebind. executeBindings then takes the bits and rewrites only the EditTexts whose masks they
 * hit. User edits travel back through the two InverseBindingListeners, which the first binding
 * pass installs as text watchers.
 */
package com.belraren.school.planner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belraren.school.planner.BR;
import com.belraren.school.planner.R;

public class BottomsheetDialogNoteBindingImpl extends BottomsheetDialogNoteBinding {

    /**
     * The layout has no included layouts, so null goes to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the 13-entry bindings array; slots 0 to 2 (the root and
        // the two EditTexts) have no entry here and are found by mapBindings without an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardDetail, 3);
        sViewsWithIds.put(R.id.txtTitle, 4);
        sViewsWithIds.put(R.id.recyclerImages, 5);
        sViewsWithIds.put(R.id.linAddImage, 6);
        sViewsWithIds.put(R.id.recyclerAudio, 7);
        sViewsWithIds.put(R.id.linAddAudio, 8);
        sViewsWithIds.put(R.id.btnCancel, 9);
        sViewsWithIds.put(R.id.btnSave, 10);
        sViewsWithIds.put(R.id.fabShare, 11);
        sViewsWithIds.put(R.id.fabClose, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows and edits model.entityModel.title, slot 1.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    /**
     * Shows and edits model.entityModel.desc, slot 2.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to model.entityModel.title
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // mModel is read once into a local, so the null checks and the write use the same
            // object; if the model or its entityModel is null, the edit is dropped.
            com.belraren.school.planner.appBase.roomsDB.notes.NoteRowModel model = mModel;
            if (model != null) {
                com.belraren.school.planner.appBase.roomsDB.notes.NoteEntityModel modelEntityModel = model.getEntityModel();
                if (modelEntityModel != null) {
                    modelEntityModel.setTitle(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to model.entityModel.desc
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            com.belraren.school.planner.appBase.roomsDB.notes.NoteRowModel model = mModel;
            if (model != null) {
                com.belraren.school.planner.appBase.roomsDB.notes.NoteEntityModel modelEntityModel = model.getEntityModel();
                if (modelEntityModel != null) {
                    modelEntityModel.setDesc(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the root and fills a 13-slot array, whose indices match sViewsWithIds plus
     * the three unnamed views.
     */
    public BottomsheetDialogNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BottomsheetDialogNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 matches slot 0 (the model) and slot 1 (the entityModel) handled in
        // onFieldChange; each cast index follows the id table above.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag by which the layout marked this view for lookup, once the view has been
        // found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        // Sets the init flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x10 alone is enough, because it lies inside
                // every mask executeBindings tests (0x17, 0x1b, 0x1f), so both texts are rebound
                // and the watchers are installed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // model is the only variable
        if (BR.model == variableId) {
            setModel((com.belraren.school.planner.appBase.roomsDB.notes.NoteRowModel) variable);
        }
        else {
            // An unknown id leaves everything as it was and returns false, so the caller knows the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.belraren.school.planner.appBase.roomsDB.notes.NoteRowModel Model) {
        // Moves the slot-0 observer from the old model to the new one; afterwards, property
        // changes on the new model reach onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 lies in all three masks, so the next pass rereads entityModel, title and
            // desc.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding's own properties that model changed.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true return makes the base class
        // request a rebind, and false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.belraren.school.planner.appBase.roomsDB.notes.NoteRowModel) object, fieldId);
            case 1 :
                return onChangeModelEntityModel((com.belraren.school.planner.appBase.roomsDB.notes.NoteEntityModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.belraren.school.planner.appBase.roomsDB.notes.NoteRowModel Model, int fieldId) {
        // BR._all means any property of the model changed, so the whole model is marked dirty.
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
        return false;
    }
    private boolean onChangeModelEntityModel(com.belraren.school.planner.appBase.roomsDB.notes.NoteEntityModel ModelEntityModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.desc) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelEntityModelTitle = null;
        com.belraren.school.planner.appBase.roomsDB.notes.NoteEntityModel modelEntityModel = null;
        com.belraren.school.planner.appBase.roomsDB.notes.NoteRowModel model = mModel;
        java.lang.String modelEntityModelDesc = null;

        // 0x1f is the union of all five flags.
        if ((dirtyFlags & 0x1fL) != 0) {


            if (model != null) {
                // read model.entityModel
                modelEntityModel = model.getEntityModel();
            }
            // Observes the current entityModel in slot 1, or drops the observer when it is null,
            // so title and desc changes on a replaced entity are picked up only from the new one.
            updateRegistration(1, modelEntityModel);


            // 0x17 is 0x1 | 0x2 | 0x4 | 0x10, the flags that affect the title; the desc mask 0x1b
            // swaps 0x4 for 0x8.
            if ((dirtyFlags & 0x17L) != 0) {

                    if (modelEntityModel != null) {
                        // read model.entityModel.title
                        modelEntityModelTitle = modelEntityModel.getTitle();
                    }
            }
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (modelEntityModel != null) {
                        // read model.entityModel.desc
                        modelEntityModelDesc = modelEntityModel.getDesc();
                    }
            }
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // The title is null when the model or its entityModel is null; the adapter skips the
            // write when the text is unchanged, which keeps the watcher's write-back from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelEntityModelTitle);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener fields never change, so the watchers are installed only on the init
            // pass that invalidateAll starts.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelEntityModelDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.entityModel
        flag 2 (0x4L): model.entityModel.title
        flag 3 (0x8L): model.entityModel.desc
        flag 4 (0x10L): null
    flag mapping end*/
}
