/*
 * Maps the inflated lesson-list layout into slots, passes the abstract binding its views and keeps
 * a dirty-bit mask that decides what executeBindings refreshes. Setting the model, or a
 * whole-object change on it, sets 0x2; a toolbar change sets 0x1; invalidateAll sets 0x4.
 * executeBindings swaps the mask to zero under the lock, pushes the model's icon and texts into
 * three tagged views, and then runs the toolbar's own bindings.
 */
package com.belraren.school.planner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belraren.school.planner.BR;
import com.belraren.school.planner.R;
import com.belraren.school.planner.appBase.models.lesson.LessonListModel;

/**
 * Binds a LessonListModel to the empty-state icon and texts of the lesson list; the included
 * toolbar is rebound along with it.
 */
public class ActivityLessonListBindingImpl extends ActivityLessonListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are the empty-state icon and texts found by binding tags, 4 the included
        // toolbar and 5 to 8 the views looked up by id, giving 9 slots. Slot 0 is the root linMain.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The toolbar_binding include sits directly under view 0, and mapBindings stores its
        // binding object, not a View, in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_binding"},
            new int[] {4},
            new int[] {R.layout.toolbar_binding});
        // These views have ids but no expressions; mapBindings fills their slots by matching these
        // ids while walking the tree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linData, 5);
        sViewsWithIds.put(R.id.recycler, 6);
        sViewsWithIds.put(R.id.linNoData, 7);
        sViewsWithIds.put(R.id.fabAdd, 8);
    }
    /**
     * These are the empty-state icon, title and detail views, and only executeBindings writes to
     * them.
     */
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    /**
     * mapBindings walks root once and fills the 9-slot array from binding tags, the include table
     * and the id table; the private constructor then casts each slot.
     */
    public ActivityLessonListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLessonListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 is the included toolbar and 1 the model.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[8]
            , (com.belraren.school.planner.databinding.ToolbarBindingBinding) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // The binding tags were only needed to locate these views, so they are cleared.
        this.linMain.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag ties this binding to root, so a later bind on the same view returns it
        // instead of mapping again.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first executeBindings, so the views show the
        // model's values, or the null defaults, on the next frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. executeBindings tests the mask 0x6, so either this
                // bit or a model change refreshes the empty-state views.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own dirty mask, so it must be invalidated separately; its bindings
        // then run through executeBindingsOn here.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in either this mask or the included toolbar's counts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // model is the only variable; any other id is rejected with false.
        if (BR.model == variableId) {
            setModel((LessonListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable LessonListModel Model) {
        // Registers the new model as observed field 1 in place of the previous one.
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells observers of this binding that the model variable changed;
        // requestRebind then schedules executeBindings for the new 0x2 bit.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes change callbacks by observed slot; a true return tells the base class to request a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((com.belraren.school.planner.databinding.ToolbarBindingBinding) object, fieldId);
            case 1 :
                return onChangeModel((LessonListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(com.belraren.school.planner.databinding.ToolbarBindingBinding IncludedToolbar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // The 0x1 bit is not in the 0x6 mask, so a toolbar change never rereads
                        // the model; the toolbar catches up through executeBindingsOn.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModel(LessonListModel Model, int fieldId) {
        // Only BR._all, the whole-object change, marks the model dirty; the no-data
        // properties are not bindable.
        if (fieldId == BR._all) {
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
        // Copying and clearing the mask under the lock means a change that arrives during the pass
        // sets fresh bits and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LessonListModel model = mModel;
        int modelNoDataIcon = 0;
        java.lang.String modelNoDataText = null;
        java.lang.String modelNoDataDetail = null;

        // Example: after setModel only 0x2 is set, and 0x2 & 0x6 = 0x2, so the getters run. After
        // a toolbar-only change the mask is 0x1, and 0x1 & 0x6 = 0, so the model is not read.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null model leaves icon 0 and null texts, which are still applied below.
                if (model != null) {
                    // read model.noDataIcon
                    modelNoDataIcon = model.getNoDataIcon();
                    // read model.noDataText
                    modelNoDataText = model.getNoDataText();
                    // read model.noDataDetail
                    modelNoDataDetail = model.getNoDataDetail();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // CustomBindingAdapter.setImage receives the raw icon int, including 0 when there is
            // no model.
            com.belraren.school.planner.appBase.utils.CustomBindingAdapter.setImage(this.mboundView1, modelNoDataIcon);
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelNoDataText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelNoDataDetail);
        }
        // This runs on every pass, whatever the local mask held; the toolbar itself decides
        // whether it has anything pending.
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedToolbar
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
