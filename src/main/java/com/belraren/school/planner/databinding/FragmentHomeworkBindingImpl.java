/*
 * Shows one HomeworkListModel: the formatted current date in a label, plus the empty-state icon,
 * title and detail, all read from the model's getters. setModel stores the model, observes it as
 * local field 0 and sets dirty bit 0, and a whole-object change from the model sets the same bit
 * through onFieldChange. executeBindings then takes and clears the flags under the lock. If bit 0
 * or bit 1 is set, it reads all four getters and applies them through the adapters. The arrows,
 * containers, list and add button are only exposed as fields.
 */
package com.belraren.school.planner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belraren.school.planner.BR;
import com.belraren.school.planner.R;

public class FragmentHomeworkBindingImpl extends FragmentHomeworkBinding  {

    /**
     * The layout has no included layouts, so mapBindings relies on the id table alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the date label and slots 2 to 4 the tagged empty-state views,
        // so the id views take 5 to 10 and mapBindings needs 11 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 and 6 hold imgPrev and imgNext, but the base constructor takes imgNext first, so
        // bindings[6] is passed ahead of bindings[5].
        sViewsWithIds.put(R.id.imgPrev, 5);
        sViewsWithIds.put(R.id.imgNext, 6);
        sViewsWithIds.put(R.id.linData, 7);
        sViewsWithIds.put(R.id.recycler, 8);
        sViewsWithIds.put(R.id.linNoData, 9);
        sViewsWithIds.put(R.id.fabAdd, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentHomeworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentHomeworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the model, observed under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags through which mapBindings found these five views are cleared after lookup.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // This call comes last, because the rebind it schedules reads every view field set above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten with bit 1 (0x2) to force a full refresh that the 0x3
                // mask in executeBindings will match.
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
        // Any id other than BR.model makes the method return false without storing anything.
        boolean variableSet = true;
        if (BR.model == variableId) {
            // An object of another type passed for BR.model throws ClassCastException at this
            // cast.
            setModel((com.belraren.school.planner.appBase.models.homework.HomeworkListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.belraren.school.planner.appBase.models.homework.HomeworkListModel Model) {
        // updateRegistration detaches the listener from the previous model and, for a non-null
        // argument, attaches it to the new one under local field 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The binding's observers learn that model changed, and requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.belraren.school.planner.appBase.models.homework.HomeworkListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.belraren.school.planner.appBase.models.homework.HomeworkListModel Model, int fieldId) {
        // setCurrentDate notifies the whole object (BR._all), which is what refreshes the date
        // label; currentDateFormatted and the no-data getters are not @Bindable.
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
        // The field is copied into a local once, so the four getters all read the same model.
        com.belraren.school.planner.appBase.models.homework.HomeworkListModel model = mModel;
        java.lang.String modelCurrentDateFormatted = null;
        int modelNoDataIcon = 0;
        java.lang.String modelNoDataText = null;
        java.lang.String modelNoDataDetail = null;

        // After setModel the flags are 0x1 and after invalidateAll they are 0x2; either one AND
        // 0x3 is non-zero, so the date and empty-state values are read, while flags of 0 skip both
        // blocks.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stay in place: a null date, icon 0 and null texts
                // are still applied below, replacing whatever was shown before.
                if (model != null) {
                    // read model.currentDateFormatted
                    modelCurrentDateFormatted = model.getCurrentDateFormatted();
                    // read model.noDataIcon
                    modelNoDataIcon = model.getNoDataIcon();
                    // read model.noDataText
                    modelNoDataText = model.getNoDataText();
                    // read model.noDataDetail
                    modelNoDataDetail = model.getNoDataDetail();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelCurrentDateFormatted);
            // The label before this line and the three empty-state views all refresh in the same
            // pass, because one dirty bit covers every value read from the model.
            com.belraren.school.planner.appBase.utils.CustomBindingAdapter.setImage(this.mboundView2, modelNoDataIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelNoDataText);
            // TextViewBindingAdapter.setText does nothing when the new text equals the current
            // one, so repeated passes with unchanged values leave the views untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelNoDataDetail);
        }
    }
    // Local variables
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
