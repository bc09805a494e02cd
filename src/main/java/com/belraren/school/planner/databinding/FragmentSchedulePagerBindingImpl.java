/*
 * Fills the empty-state block of the schedule pager screen from a SchedulePagerListModel: one
 * image and two texts read from its no-data getters. Every entry point (setModel, invalidateAll or
 * an observed whole-model notice) only sets a dirty bit and asks for a rebind. The actual writes
 * happen in executeBindings, which drains the bits under the lock and refreshes the three views
 * together. The weekday strip, pager, containers and setup button are found by id and passed up
 * untouched.
 */
package com.belraren.school.planner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belraren.school.planner.BR;
import com.belraren.school.planner.R;

public class FragmentSchedulePagerBindingImpl extends FragmentSchedulePagerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slots 1 to 3 the tagged empty-state views, so the id views take
        // 4 to 8 and mapBindings needs 9 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        // The private constructor reads these slots back by the same numbers, so a renumbered put
        // must be matched there.
        sViewsWithIds.put(R.id.linData, 4);
        sViewsWithIds.put(R.id.recycler, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
        sViewsWithIds.put(R.id.linNoData, 7);
        sViewsWithIds.put(R.id.btnSetupDays, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentSchedulePagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array mapBindings returns is passed straight to the private constructor, which casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSchedulePagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the model, observed under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // These four views are the only ones this class writes to; clearing their tags removes the
        // markers mapBindings matched on.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Records this binding on the root, so binding the same view again returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with 0x2 rather than adding it. Because 0x2 is inside the 0x3
                // test, the next pass rewrites all three views whether or not a model is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction, where invalidateAll leaves 0x2, until a pass zeroes
            // the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.belraren.school.planner.appBase.models.schedule.SchedulePagerListModel) variable);
        }
        else {
            // An unknown id is reported with false and the binding is left as it was.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.belraren.school.planner.appBase.models.schedule.SchedulePagerListModel Model) {
        // Swapping the registration first stops notices from a replaced model; with null, nothing
        // is observed on slot 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells anyone observing this binding's model property; the view update itself follows
        // through requestRebind.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A notice for any slot other than 0 is ignored and returns false, so no rebind is
                // scheduled.
                return onChangeModel((com.belraren.school.planner.appBase.models.schedule.SchedulePagerListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.belraren.school.planner.appBase.models.schedule.SchedulePagerListModel Model, int fieldId) {
        // The no-data getters are not @Bindable, so only the whole-object change (BR._all),
        // raised for example by setCurrentDay, refreshes them.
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
            // Taking the bits and zeroing them under one lock lets changes that land during the
            // pass queue a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belraren.school.planner.appBase.models.schedule.SchedulePagerListModel model = mModel;
        int modelNoDataIcon = 0;
        java.lang.String modelNoDataText = null;
        java.lang.String modelNoDataDetail = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Skipped for a null model, leaving icon 0 and both texts null for the writes
                // below.
                if (model != null) {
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

            com.belraren.school.planner.appBase.utils.CustomBindingAdapter.setImage(this.mboundView1, modelNoDataIcon);
            // Example: a BR._all notice sets 0x1, and 0x1 & 0x3 is nonzero, so the icon and both
            // texts are rewritten from the getters read above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelNoDataText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelNoDataDetail);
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
