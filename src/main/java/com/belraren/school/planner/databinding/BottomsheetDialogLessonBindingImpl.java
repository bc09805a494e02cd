/*
 * Binds the lesson bottom sheet to a LessonEntityModel: etName shows and edits model.name, and
 * imgIcon receives model.icon through CustomBindingAdapter.setImage. setModel and observer
 * callbacks record bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears
 * those bits under the lock, then updates only the views whose mask they hit. A single observed
 * slot holds the model, and the inverse listener writes user edits back into it.
 */
package com.belraren.school.planner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belraren.school.planner.BR;
import com.belraren.school.planner.R;
import com.belraren.school.planner.appBase.utils.CustomBindingAdapter;

public class BottomsheetDialogLessonBindingImpl extends BottomsheetDialogLessonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views fill slots 3 to 8. Slot 0 (the root), slot 1 (imgIcon) and slot 2
        // (etName) are found by binding tags, which gives the 9 slots passed to mapBindings.
        sViewsWithIds.put( R.id.cardDetail, 3 );
        sViewsWithIds.put( R.id.txtTitle, 4 );
        sViewsWithIds.put( R.id.btnCancel, 5 );
        sViewsWithIds.put( R.id.btnSave, 6 );
        sViewsWithIds.put( R.id.fabShare, 7 );
        sViewsWithIds.put( R.id.fabClose, 8 );
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Copies etName's text into model.name on each change once the watcher is installed. With no
     * model set, the edit is not stored.
     */
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString( etName );
            com.belraren.school.planner.appBase.roomsDB.lesson.LessonEntityModel model = mModel;
            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setName( textString );
            }
        }
    };
    /**
     * Bits: 0x1 means the model was replaced or changed as a whole, 0x2 means name changed, and
     * 0x4 means full invalidation. The starting -1 lasts only until the constructor's
     * invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public BottomsheetDialogLessonBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this( bindingComponent, root, mapBindings( bindingComponent, root, 9, sIncludes, sViewsWithIds ) );
    }

    private BottomsheetDialogLessonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot is reserved, for the model.
        super( bindingComponent, root, 1
                , (android.widget.Button) bindings[5]
                , (android.widget.Button) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (android.widget.EditText) bindings[2]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        // These tags served only to locate etName and imgIcon during mapBindings, so they are
        // cleared now.
        this.etName.setTag( null );
        this.imgIcon.setTag( null );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag( null );
        setRootTag( root );
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both the 0x7 and 0x5 masks. A full invalidation therefore rewrites the
            // text and the icon and also installs the watcher.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel( (com.belraren.school.planner.appBase.roomsDB.lesson.LessonEntityModel) variable );
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.belraren.school.planner.appBase.roomsDB.lesson.LessonEntityModel Model) {
        // Observed slot 0 is moved to the new model before it is stored, so name and whole-object
        // notifications from it reach onChangeModel.
        updateRegistration( 0, Model );
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged( BR.model );
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel( (com.belraren.school.planner.appBase.roomsDB.lesson.LessonEntityModel) object, fieldId );
        }
        return false;
    }

    private boolean onChangeModel(com.belraren.school.planner.appBase.roomsDB.lesson.LessonEntityModel Model, int fieldId) {
        // BR._all (any property) sets 0x1, which refreshes the name and the icon. name sets
        // only 0x2, which lies in the name mask 0x7 but not the icon mask 0x5, so only the text is
        // rewritten.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.name) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and reset together under the lock. Bits set by a change during
            // this pass stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model is null: icon 0 and text null are still written if
        // their masks are hit.
        int modelIcon = 0;
        java.lang.String modelName = null;
        com.belraren.school.planner.appBase.roomsDB.lesson.LessonEntityModel model = mModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                    if (model != null) {
                        // read model.icon
                        modelIcon = model.getIcon();
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                    if (model != null) {
                        // read model.name
                        modelName = model.getName();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText( this.etName, modelName );
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The watcher is installed only on a full invalidation. A name change (0x2) rewrites
            // the text without adding a second watcher.
            TextViewBindingAdapter.setTextWatcher( this.etName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged );
        }
        if ((dirtyFlags & 0x5L) != 0) {

            CustomBindingAdapter.setImage( this.imgIcon, modelIcon );
        }
    }

}
