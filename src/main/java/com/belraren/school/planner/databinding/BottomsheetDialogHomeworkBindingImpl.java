/*
 * Binds the homework bottom sheet layout to a HomeworkRowModel, keeping etHomework's text in step
 * with model.entityModel.homeWork in both directions. setModel and the observer callbacks that
 * reach onFieldChange each set a bit in mDirtyFlags and request a rebind. executeBindings later
 * takes those bits and updates only the views they select. Two observed slots are used: slot 0
 * holds the row model, and slot 1 holds the entity model read from it. Slot 1 is re-pointed on
 * every text refresh, and user edits flow back through the inverse listener.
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

public class BottomsheetDialogHomeworkBindingImpl extends BottomsheetDialogHomeworkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Id-bearing views fill slots 2 to 11 of the bindings array. Slot 0 (the root) and slot 1
        // (etHomework) have no entry because they are located by binding tags, which gives the 12
        // slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.cardDetail, 2 );
        sViewsWithIds.put( R.id.txtTitle, 3 );
        sViewsWithIds.put( R.id.etLesson, 4 );
        sViewsWithIds.put( R.id.imgLessonPicker, 5 );
        sViewsWithIds.put( R.id.recyclerImages, 6 );
        sViewsWithIds.put( R.id.linAddImage, 7 );
        sViewsWithIds.put( R.id.btnCancel, 8 );
        sViewsWithIds.put( R.id.btnSave, 9 );
        sViewsWithIds.put( R.id.fabShare, 10 );
        sViewsWithIds.put( R.id.fabClose, 11 );
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Runs on each etHomework text change once the watcher is installed. If either the row model
     * or its entity model is null, the typed text is not stored anywhere.
     */
    private InverseBindingListener etHomeworkandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString( etHomework );
            com.belraren.school.planner.appBase.roomsDB.homework.HomeworkRowModel model = mModel;
            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                com.belraren.school.planner.appBase.roomsDB.homework.HomeworkEntityModel modelEntityModel = model.getEntityModel();
                boolean modelEntityModelJavaLangObjectNull = (modelEntityModel) != (null);
                if (modelEntityModelJavaLangObjectNull) {
                    modelEntityModel.setHomeWork( textString );
                }
            }
        }
    };
    /**
     * Bits: 0x1 means the row model was replaced or changed, 0x2 means the entity model changed as
     * a whole, 0x4 means homeWork changed, and 0x8 means full invalidation. The starting -1 stands
     * only until the constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;

    public BottomsheetDialogHomeworkBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this( bindingComponent, root, mapBindings( bindingComponent, root, 12, sIncludes, sViewsWithIds ) );
    }

    private BottomsheetDialogHomeworkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots. Each cast index must match the slot that
        // sViewsWithIds or the binding tags assign to that view.
        super( bindingComponent, root, 2
                , (android.widget.Button) bindings[8]
                , (android.widget.Button) bindings[9]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (android.widget.EditText) bindings[1]
                , (android.widget.AutoCompleteTextView) bindings[4]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.FrameLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[3]
        );
        // The binding tags were needed only for mapBindings to find these views, so they are
        // cleared now.
        this.etHomework.setTag( null );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag( null );
        setRootTag( root );
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough here because 0x8 falls inside every mask that
            // executeBindings tests.
            mDirtyFlags = 0x8L;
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
        // model is the only variable; any other id is declined with false.
        if (BR.model == variableId) {
            setModel( (com.belraren.school.planner.appBase.roomsDB.homework.HomeworkRowModel) variable );
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.belraren.school.planner.appBase.roomsDB.homework.HomeworkRowModel Model) {
        // Observed slot 0 is moved onto the new model before the model is stored, so whole-object
        // changes on it reach onChangeModel.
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
                return onChangeModel( (com.belraren.school.planner.appBase.roomsDB.homework.HomeworkRowModel) object, fieldId );
            case 1:
                return onChangeModelEntityModel( (com.belraren.school.planner.appBase.roomsDB.homework.HomeworkEntityModel) object, fieldId );
        }
        return false;
    }

    private boolean onChangeModel(com.belraren.school.planner.appBase.roomsDB.homework.HomeworkRowModel Model, int fieldId) {
        // Only BR._all on the row model is acted on. Any other property id returns false and marks
        // nothing.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * BR._all (any property) sets 0x2 and homeWork sets 0x4; both lie inside the 0xf mask, so
     * either one refreshes the text.
     */
    private boolean onChangeModelEntityModel(com.belraren.school.planner.appBase.roomsDB.homework.HomeworkEntityModel ModelEntityModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.homeWork: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and zeroed in one locked step. A change that arrives during this pass
            // sets fresh bits, which are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelEntityModelHomeWork = null;
        com.belraren.school.planner.appBase.roomsDB.homework.HomeworkRowModel model = mModel;
        com.belraren.school.planner.appBase.roomsDB.homework.HomeworkEntityModel modelEntityModel = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xfL) != 0) {

                    if (model != null) {
                        // read model.entityModel
                        modelEntityModel = model.getEntityModel();
                    }
                    // Slot 1 now follows whichever entity model the row model currently holds.
                    // With no row model, it is given null.
                    updateRegistration( 1, modelEntityModel );


                    if (modelEntityModel != null) {
                        // read model.entityModel.homeWork
                        modelEntityModelHomeWork = modelEntityModel.getHomeWork();
                    }
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // With no model or no entity model, the text becomes null.
            // TextViewBindingAdapter.setText skips the write when the text is already equal, so
            // the inverse listener's own update does not echo back.
            TextViewBindingAdapter.setText( this.etHomework, modelEntityModelHomeWork );
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only 0x8 installs the watcher. For example, setModel sets 0x1: 0x1 & 0xf is nonzero,
            // so the text is rewritten, but 0x1 & 0x8 is 0, so no second watcher is added.
            TextViewBindingAdapter.setTextWatcher( this.etHomework, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etHomeworkandroidTextAttrChanged );
        }
    }

}
