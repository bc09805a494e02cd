/*
 * Concrete binding for activity_user_add_edit: it maps ten view slots, stores scheduleType and
 * turns it into check images and row tints. setScheduleType records flag 0x2 and requests a
 * rebind, invalidateAll sets 0x4 and also invalidates the toolbar, and a whole-toolbar change sets
 * 0x1. executeBindings snapshots the flags under the lock and recomputes the four derived values
 * only when 0x2 or 0x4 is set. It writes them to mboundView2, mboundView4, lin1Week and lin2Week,
 * and always finishes by running the toolbar's bindings.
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

/**
 * Shows which week scheme is selected: 1 checks the first option and tints lin1Week, 2 checks the
 * second and tints lin2Week.
 */
public class ActivityUserAddEditBindingImpl extends ActivityUserAddEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 are the week options found by binding tags, 5 the included toolbar and 6 to
        // 9 the views looked up by id, giving 10 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include is a child of the root in slot 0, and its binding is stored at bindings[5].
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_binding"},
            new int[] {5},
            new int[] {R.layout.toolbar_binding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linBirthDay, 6);
        sViewsWithIds.put(R.id.txtBirthDay, 7);
        sViewsWithIds.put(R.id.spinnerFirstDayOfWeek, 8);
        sViewsWithIds.put(R.id.recycler, 9);
    }
    /**
     * The root is kept only so its tag can be cleared; mboundView2 and mboundView4 are the check
     * images for options 1 and 2, changed only by executeBindings.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView4;

    public ActivityUserAddEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills ten entries: the tagged views and the include by fixed slot, the
        // remaining four through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUserAddEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 means slot 0 tracks the included toolbar for onFieldChange;
        // scheduleType is a plain Integer and is not observed.
        super(bindingComponent, root, 1
            , (com.belraren.school.planner.databinding.ToolbarBindingBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Each bound view's marker tag is cleared once mapping is done, so later lookups do not
        // mistake it for a binding tag.
        this.lin1Week.setTag(null);
        this.lin2Week.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // invalidateAll runs last so every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit; with the scheduleType bit 0x2 it forms the mask 0x6 in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        // Bit 0x1 is not set here; the toolbar is refreshed through its own invalidateAll instead.
        includedToolbar.invalidateAll();
        requestRebind();
    }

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
        // Only the scheduleType variable is accepted; other ids return false.
        if (BR.scheduleType == variableId) {
            // A value that is not an Integer fails this cast with ClassCastException; null passes
            // and is stored as is.
            setScheduleType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScheduleType(@Nullable java.lang.Integer ScheduleType) {
        // The field is written before the dirty bit so the next executeBindings reads the new
        // value.
        this.mScheduleType = ScheduleType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells listeners on this binding about the change; requestRebind
        // schedules executeBindings rather than running it now.
        notifyPropertyChanged(BR.scheduleType);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding follows the same lifecycle owner.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((com.belraren.school.planner.databinding.ToolbarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(com.belraren.school.planner.databinding.ToolbarBindingBinding IncludedToolbar, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding toolbar change marks 0x1, and that bit never reaches the week
            // views, which test the mask 0x6.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        // tint of lin1Week
        int colorscheduleType1textColorLightactionba = 0;
        // tint of lin2Week
        int colorscheduleType2textColorLightactionba = 0;
        // drawable of mboundView2
        android.graphics.drawable.Drawable scheduleType1Drawable1Drawable1 = null;
        // drawable of mboundView4
        android.graphics.drawable.Drawable scheduleType2Drawable2Drawable1 = null;
        // The field is read after the flags are cleared, so a setScheduleType that comes later
        // sets 0x2 again and causes another pass.
        java.lang.Integer scheduleType = mScheduleType;

        // A toolbar-only change gives 0x1 & 0x6 = 0 and skips this block.
        if ((dirtyFlags & 0x6L) != 0) {

            // read scheduleType, null counts as 0
            int scheduleType1javaLangIntegerScheduleType1 = androidx.databinding.ViewDataBinding.safeUnbox(scheduleType);
            // read (scheduleType) == (1)
            boolean scheduleType2javaLangIntegerScheduleType1 = (scheduleType1javaLangIntegerScheduleType1) == (1);
            // read (scheduleType) == (2)
            boolean scheduleType2javaLangIntegerScheduleType2 = (scheduleType1javaLangIntegerScheduleType1) == (2);
            if((dirtyFlags & 0x6L) != 0) {
                // Example: scheduleType 1 takes this branch and the else branch of the test below,
                // so the first row gets actionbar and check_gradient and the second gets
                // textColorLight and un_check_grey.
                if(scheduleType2javaLangIntegerScheduleType1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(scheduleType2javaLangIntegerScheduleType2) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            // read (scheduleType) == (1) ? @color/actionbar : @color/textColorLight
            colorscheduleType1textColorLightactionba = ((scheduleType2javaLangIntegerScheduleType1) ? (getColorFromResource(lin1Week, R.color.actionbar)) : (getColorFromResource(lin1Week, R.color.textColorLight)));
            // read (scheduleType) == (1) ? @drawable/check_gradient : @drawable/un_check_grey
            scheduleType1Drawable1Drawable1 = ((scheduleType2javaLangIntegerScheduleType1) ? (getDrawableFromResource(mboundView2, R.drawable.check_gradient)) : (getDrawableFromResource(mboundView2, R.drawable.un_check_grey)));
            // read (scheduleType) == (2) ? @color/actionbar : @color/textColorLight
            colorscheduleType2textColorLightactionba = ((scheduleType2javaLangIntegerScheduleType2) ? (getColorFromResource(lin2Week, R.color.actionbar)) : (getColorFromResource(lin2Week, R.color.textColorLight)));
            // read (scheduleType) == (2) ? @drawable/check_gradient : @drawable/un_check_grey
            scheduleType2Drawable2Drawable1 = ((scheduleType2javaLangIntegerScheduleType2) ? (getDrawableFromResource(mboundView4, R.drawable.check_gradient)) : (getDrawableFromResource(mboundView4, R.drawable.un_check_grey)));
        }
        // Images and tints are written whenever scheduleType or the catch-all bit is dirty; with
        // scheduleType 2, mboundView2 gets un_check_grey, lin1Week textColorLight, mboundView4
        // check_gradient and lin2Week actionbar.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null scheduleType unboxes to 0, which matches neither test, so both images show
            // un_check_grey and both rows textColorLight.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, scheduleType1Drawable1Drawable1);
            // mboundView4 follows the scheduleType == 2 test on its own, and since one value
            // cannot equal both 1 and 2, the two options are never checked together.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, scheduleType2Drawable2Drawable1);
            // setBackgroundTintList needs API 21. Below it the row tints stay unchanged while the
            // images still update.
            if(getBuildSdkInt() >= 21) {
                // convertColorToColorStateList wraps the one resolved color in a state list, so
                // the tint is the same in every view state.
                this.lin1Week.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorscheduleType1textColorLightactionba));
                this.lin2Week.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorscheduleType2textColorLightactionba));
            }
        }
        // Runs last whatever the flags hold, so pending toolbar bindings execute in the same pass
        // as this layout's.
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedToolbar
        flag 1 (0x2L): scheduleType
        flag 2 (0x4L): null
        flag 3 (0x8L): (scheduleType) == (1) ? @color/actionbar : @color/textColorLight
        flag 4 (0x10L): (scheduleType) == (1) ? @color/actionbar : @color/textColorLight
        flag 5 (0x20L): (scheduleType) == (1) ? @drawable/check_gradient : @drawable/un_check_grey
        flag 6 (0x40L): (scheduleType) == (1) ? @drawable/check_gradient : @drawable/un_check_grey
        flag 7 (0x80L): (scheduleType) == (2) ? @color/actionbar : @color/textColorLight
        flag 8 (0x100L): (scheduleType) == (2) ? @color/actionbar : @color/textColorLight
        flag 9 (0x200L): (scheduleType) == (2) ? @drawable/check_gradient : @drawable/un_check_grey
        flag 10 (0x400L): (scheduleType) == (2) ? @drawable/check_gradient : @drawable/un_check_grey
    flag mapping end*/
}
