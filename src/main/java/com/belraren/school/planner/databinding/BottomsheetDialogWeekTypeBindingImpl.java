/*
 * Draws the week-type choice from scheduleType. Each of the two week rows gets a checked or grey
 * icon and a background tint, and mboundView5 shows only for week 2. Nothing here is observable:
 * no slots are registered and onFieldChange always returns false. So only setScheduleType and
 * invalidateAll mark work, with bit 0x1 and bit 0x2, and executeBindings redraws everything
 * whenever either is set.
 */
package com.belraren.school.planner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belraren.school.planner.BR;
import com.belraren.school.planner.R;

public class BottomsheetDialogWeekTypeBindingImpl extends BottomsheetDialogWeekTypeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 6 to 10 after the bound views in 0 to 5, so mapBindings is
        // asked for 11 slots.
        sViewsWithIds.put(R.id.cardDetail, 6);
        sViewsWithIds.put(R.id.txtTitle, 7);
        sViewsWithIds.put(R.id.btnCancel, 8);
        sViewsWithIds.put(R.id.btnSave, 9);
        sViewsWithIds.put(R.id.fabClose, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Week-2 text with no id, shown only when scheduleType is 2.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * All bits start set, so a bind is pending from the start; invalidateAll then narrows it to
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public BottomsheetDialogWeekTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BottomsheetDialogWeekTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots, because scheduleType is a plain Integer with no change events to
        // watch.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.img1Week.setTag(null);
        this.img2Week.setTag(null);
        this.lin1Week.setTag(null);
        this.lin2Week.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; the 0x3 mask in executeBindings includes it, so
                // every view is redrawn.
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
        // Only the scheduleType variable is accepted; other ids return false.
        if (BR.scheduleType == variableId) {
            setScheduleType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScheduleType(@Nullable java.lang.Integer ScheduleType) {
        // No updateRegistration here, unlike an observable variable; a later change inside the
        // Integer is impossible, so only this setter triggers a redraw.
        this.mScheduleType = ScheduleType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.scheduleType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags together, so a setScheduleType arriving mid-bind schedules a
        // further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // visibility of mboundView5
        int localtxtWeek2 = 0;
        // drawable of img1Week
        android.graphics.drawable.Drawable scheduleType1Drawable1Drawable1 = null;
        // drawable of img2Week
        android.graphics.drawable.Drawable scheduleType2Drawable2Drawable1 = null;
        int colorscheduleType1textColorLightactionba = 0;
        int colorscheduleType2textColorLightactionba = 0;
        java.lang.Integer scheduleType;

        scheduleType = mScheduleType;

        if ((dirtyFlags & 0x3L) != 0) {

            // read scheduleType, null counts as 0
            int scheduleType1javaLangIntegerScheduleType1 = androidx.databinding.ViewDataBinding.safeUnbox(scheduleType);
            // read (scheduleType) != (1)
            boolean scheduleType1javaLangIntegerScheduleType2 = (scheduleType1javaLangIntegerScheduleType1) != (1);
            // read (scheduleType) == (1)
            boolean scheduleType2javaLangIntegerScheduleType1 = (scheduleType1javaLangIntegerScheduleType1) == (1);
            // read (scheduleType) == (2)
            boolean scheduleType2javaLangIntegerScheduleType2 = (scheduleType1javaLangIntegerScheduleType1) == (2);
            if((dirtyFlags & 0x3L) != 0) {
                if(scheduleType1javaLangIntegerScheduleType2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(scheduleType2javaLangIntegerScheduleType1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(scheduleType2javaLangIntegerScheduleType2) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
            // read (scheduleType) != (1) ? @color/textColorLight : @color/actionbar
            colorscheduleType1textColorLightactionba = ((scheduleType1javaLangIntegerScheduleType2) ? (getColorFromResource(lin1Week, R.color.textColorLight)) : (getColorFromResource(lin1Week, R.color.actionbar)));
            // read (scheduleType) == (1) ? @color/textColorLight : @color/actionbar
            colorscheduleType2textColorLightactionba = ((scheduleType2javaLangIntegerScheduleType1) ? (getColorFromResource(lin2Week, R.color.textColorLight)) : (getColorFromResource(lin2Week, R.color.actionbar)));
            // read (scheduleType) == (1) ? @drawable/check_gradient : @drawable/un_check_grey
            scheduleType1Drawable1Drawable1 = ((scheduleType2javaLangIntegerScheduleType1) ? (getDrawableFromResource(img1Week, R.drawable.check_gradient)) : (getDrawableFromResource(img1Week, R.drawable.un_check_grey)));
            // read (scheduleType) == (2) ? View.VISIBLE : View.GONE
            localtxtWeek2 = ((scheduleType2javaLangIntegerScheduleType2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (scheduleType) == (2) ? @drawable/check_gradient : @drawable/un_check_grey
            scheduleType2Drawable2Drawable1 = ((scheduleType2javaLangIntegerScheduleType2) ? (getDrawableFromResource(img2Week, R.drawable.check_gradient)) : (getDrawableFromResource(img2Week, R.drawable.un_check_grey)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.img1Week, scheduleType1Drawable1Drawable1);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.img2Week, scheduleType2Drawable2Drawable1);
            this.mboundView5.setVisibility(localtxtWeek2);
            // setBackgroundTintList exists only from API 21. Older devices keep the rows' default
            // background while icons and text visibility still update.
            if(getBuildSdkInt() >= 21) {
                this.lin1Week.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorscheduleType1textColorLightactionba));
                this.lin2Week.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorscheduleType2textColorLightactionba));
            }
        }
    }

}
