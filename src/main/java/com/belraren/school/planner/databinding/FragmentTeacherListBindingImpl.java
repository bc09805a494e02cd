/*
 * Binds a TeacherListModel to the empty-state views of fragment_teacher_list: an icon, a title
 * text and a detail text. setModel, or an all-properties change on the registered model, sets bit
 * 0x1, and invalidateAll sets bit 0x2. Either bit makes executeBindings read the three model
 * values and push them through the image and text adapters. The model is the sole observable and
 * sits in local field slot 0, so onFieldChange routes only slot 0 to onChangeModel. The flags are
 * guarded by the lock, so changes can arrive while a rebind is pending; executeBindings takes and
 * clears them in one step.
 */
package com.belraren.school.planner.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belraren.school.planner.BR;
import com.belraren.school.planner.R;

public class FragmentTeacherListBindingImpl extends FragmentTeacherListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 7 are found by view id. Slots 0 to 3 hold the root and the three views with
        // bound values, which the constructor reads straight from the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linData, 4);
        sViewsWithIds.put(R.id.recycler, 5);
        sViewsWithIds.put(R.id.linNoData, 6);
        sViewsWithIds.put(R.id.fabAdd, 7);
    }
    /**
     * These three views are kept private and are written only by executeBindings.
     */
    @NonNull
    private final ImageView imgNoDataIcon;
    @NonNull
    private final TextView txtNoDataText;
    @NonNull
    private final TextView txtNoDataDetail;

    public FragmentTeacherListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length, covering slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTeacherListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observed TeacherListModel.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[7]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.linMain.setTag(null);
        this.imgNoDataIcon = (ImageView) bindings[1];
        this.imgNoDataIcon.setTag(null);
        this.txtNoDataText = (TextView) bindings[2];
        this.txtNoDataText.setTag(null);
        this.txtNoDataDetail = (TextView) bindings[3];
        this.txtNoDataDetail.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the empty-state views are filled even if setModel is never
        // called. In that case they get icon 0 and null texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still passes the 0x3 test in executeBindings, so a full rebind
                // rewrites all three views.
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
        // model is the only variable; any other id is rejected with false.
        if (BR.model == variableId) {
            setModel((com.belraren.school.planner.appBase.models.teachers.TeacherListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.belraren.school.planner.appBase.models.teachers.TeacherListModel Model) {
        // Registers change callbacks on the new model in slot 0 before storing it, so later
        // notifications from that model reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // OR keeps any bit that is already pending, such as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that model changed, then schedules executeBindings.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; no other slot exists, so any other id falls through
        // to false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.belraren.school.planner.appBase.models.teachers.TeacherListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.belraren.school.planner.appBase.models.teachers.TeacherListModel Model, int fieldId) {
        // Only BR._all, the whole-object change, marks the model dirty. Single-property
        // notifications are ignored, so the model must raise the all-properties change to refresh
        // this screen.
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
        // Reads mModel after the lock is released. A null model leaves the defaults of 0 and null,
        // which are then written to the views.
        com.belraren.school.planner.appBase.models.teachers.TeacherListModel model = mModel;
        int modelNoDataIcon = 0;
        java.lang.String modelNoDataText = null;
        java.lang.String modelNoDataDetail = null;

        // Example: after setModel the flags are 0x1, and 0x1 & 0x3 = 1, so the three values are
        // read. With flags at 0, nothing is read or set.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.noDataIcon
                    modelNoDataIcon = model.getNoDataIcon();
                    // read model.noDataText
                    modelNoDataText = model.getNoDataText();
                    // read model.noDataDetail
                    modelNoDataDetail = model.getNoDataDetail();
                }
        }
        // Uses the same mask as the read step, so the views are written exactly when the values
        // were read or left at their defaults.
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the icon as an int through the custom adapter, and the two strings through
            // the standard TextView adapter.
            com.belraren.school.planner.appBase.utils.CustomBindingAdapter.setImage(this.imgNoDataIcon, modelNoDataIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNoDataText, modelNoDataText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNoDataDetail, modelNoDataDetail);
        }
    }
    // dirty flag: 0x1L model changed, 0x2L full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
