/*
 * Drives a three-row choice in the filter-type bottom sheet from one Integer. setFilterType or
 * setVariable stores the value, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit
 * 0x2 instead. If either bit is set, executeBindings snapshots the bits and compares the unboxed
 * value with 1, 2 and 3. The matching row gets the actionbar background tint and the
 * check_gradient icon, and each other row gets textColorLight and un_check_grey. With no observed
 * fields, only these two paths cause a redraw.
 */
package com.belraren.school.planner.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belraren.school.planner.BR;
import com.belraren.school.planner.R;

public class BottomsheetDialogFilterTypeBindingImpl extends BottomsheetDialogFilterTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the five views without expressions are found by id, in slots 7 to 11. The three
        // rows and their icons, in slots 1 to 6, are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardDetail, 7);
        sViewsWithIds.put(R.id.txtTitle, 8);
        sViewsWithIds.put(R.id.btnCancel, 9);
        sViewsWithIds.put(R.id.btnSave, 10);
        sViewsWithIds.put(R.id.fabClose, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public BottomsheetDialogFilterTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover indexes 0 to 11, with 0 the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BottomsheetDialogFilterTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed-field slots: filterType is a plain value, so onFieldChange has nothing to
        // route.
        super(bindingComponent, root, 0
            , (Button) bindings[9]
            , (Button) bindings[10]
            , (CardView) bindings[7]
            , (FloatingActionButton) bindings[11]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[8]
            );
        // Clears the binding tags on the six views that carry expressions once mapBindings has
        // placed them.
        this.img1Week.setTag(null);
        this.img2Week.setTag(null);
        this.img3Week.setTag(null);
        this.lin1Week.setTag(null);
        this.lin2Week.setTag(null);
        this.lin3Week.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first pass, so the rows show the initial null value, drawn as no row
        // selected.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 alone. It passes the 0x3 test in executeBindings even when
                // filterType never changed, so all rows are redrawn.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the bits, and again
            // after each setFilterType.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // filterType is the only variable; any other id returns false so the caller knows this
        // layout lacks it.
        if (BR.filterType == variableId) {
            // A non-Integer passed with this id throws ClassCastException at the cast; null is
            // accepted.
            setFilterType((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterType(@Nullable Integer FilterType) {
        // Unlike a bare store, this sets bit 0x1, notifies listeners of filterType and schedules
        // a rebind, so the rows follow the new value.
        this.mFilterType = FilterType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind only schedules a pass, so several setFilterType calls made before it runs
        // share one pass that uses the last value.
        notifyPropertyChanged(BR.filterType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change report is refused.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the bits under the lock. A setFilterType arriving after this sets
            // 0x1 again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all three rows are judged against the same value.
        Integer filterType = mFilterType;
        int lin1WeekColor = 0;
        int lin3WeekColor = 0;
        boolean filterTypeAndroidxDatabindingViewDataBindingSafeUnboxFilterType11 = false;
        Drawable img1WeekDrawable = null;
        boolean filterTypeAndroidxDatabindingViewDataBindingSafeUnboxFilterType21 = false;
        boolean filterTypeAndroidxDatabindingViewDataBindingSafeUnboxFilterType31 = false;
        Drawable img2WeekDrawable = null;
        Drawable img3WeekDrawable = null;
        int lin2WeekColor = 0;
        int androidxDatabindingViewDataBindingSafeUnboxFilterType = 0;

        // Bit 0x1 (filterType set) or 0x2 (invalidateAll) triggers a recompute of every row; with
        // neither bit set, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // read filterType
                androidxDatabindingViewDataBindingSafeUnboxFilterType = ViewDataBinding.safeUnbox(filterType);
                // read (filterType) == (1)
                filterTypeAndroidxDatabindingViewDataBindingSafeUnboxFilterType11 = (androidxDatabindingViewDataBindingSafeUnboxFilterType) == (1);
                // read (filterType) == (3)
                filterTypeAndroidxDatabindingViewDataBindingSafeUnboxFilterType31 = (androidxDatabindingViewDataBindingSafeUnboxFilterType) == (3);
                // read (filterType) == (2)
                filterTypeAndroidxDatabindingViewDataBindingSafeUnboxFilterType21 = (androidxDatabindingViewDataBindingSafeUnboxFilterType) == (2);
            // Each of these blocks ORs two branch bits into the local copy only, marking which
            // side of one comparison was taken. For example, value 1 sets 0x8 and 0x200, and any
            // other value sets 0x4 and 0x100.
            if((dirtyFlags & 0x3L) != 0) {
                if(filterTypeAndroidxDatabindingViewDataBindingSafeUnboxFilterType11) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                }
            }
            // Same pattern for the value 3: 0x20 and 0x800 when equal, 0x10 and 0x400 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(filterTypeAndroidxDatabindingViewDataBindingSafeUnboxFilterType31) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }
            // Same pattern for the value 2: 0x80 and 0x2000 when equal, 0x40 and 0x1000 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(filterTypeAndroidxDatabindingViewDataBindingSafeUnboxFilterType21) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read (filterType) == (1) ? @color/actionbar : @color/textColorLight
                lin1WeekColor = filterTypeAndroidxDatabindingViewDataBindingSafeUnboxFilterType11 ? getColorFromResource(lin1Week, R.color.actionbar) : getColorFromResource(lin1Week, R.color.textColorLight);
                // read (filterType) == (1) ? @drawable/check_gradient : @drawable/un_check_grey
                img1WeekDrawable = filterTypeAndroidxDatabindingViewDataBindingSafeUnboxFilterType11 ? getDrawableFromResource(img1Week, R.drawable.check_gradient) : getDrawableFromResource(img1Week, R.drawable.un_check_grey);
                // read (filterType) == (3) ? @color/actionbar : @color/textColorLight
                lin3WeekColor = filterTypeAndroidxDatabindingViewDataBindingSafeUnboxFilterType31 ? getColorFromResource(lin3Week, R.color.actionbar) : getColorFromResource(lin3Week, R.color.textColorLight);
                // read (filterType) == (3) ? @drawable/check_gradient : @drawable/un_check_grey
                img3WeekDrawable = filterTypeAndroidxDatabindingViewDataBindingSafeUnboxFilterType31 ? getDrawableFromResource(img3Week, R.drawable.check_gradient) : getDrawableFromResource(img3Week, R.drawable.un_check_grey);
                // read (filterType) == (2) ? @color/actionbar : @color/textColorLight
                lin2WeekColor = filterTypeAndroidxDatabindingViewDataBindingSafeUnboxFilterType21 ? getColorFromResource(lin2Week, R.color.actionbar) : getColorFromResource(lin2Week, R.color.textColorLight);
                // read (filterType) == (2) ? @drawable/check_gradient : @drawable/un_check_grey
                img2WeekDrawable = filterTypeAndroidxDatabindingViewDataBindingSafeUnboxFilterType21 ? getDrawableFromResource(img2Week, R.drawable.check_gradient) : getDrawableFromResource(img2Week, R.drawable.un_check_grey);
        }
        // Worked example: filterType 2 gives lin2Week the actionbar tint and img2Week
        // check_gradient, while rows 1 and 3 get textColorLight and un_check_grey. Null unboxes to
        // 0, and a value such as 4 matches no row, so all three rows then look unchecked.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.img1Week, img1WeekDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.img2Week, img2WeekDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.img3Week, img3WeekDrawable);
            // View.setBackgroundTintList exists from API 21, so below that only the icons change
            // and the rows are not tinted.
            if(getBuildSdkInt() >= 21) {

                // Each color int becomes a single-color ColorStateList, so the tint is the same in
                // every view state.
                this.lin1Week.setBackgroundTintList(Converters.convertColorToColorStateList(lin1WeekColor));
                this.lin2Week.setBackgroundTintList(Converters.convertColorToColorStateList(lin2WeekColor));
                this.lin3Week.setBackgroundTintList(Converters.convertColorToColorStateList(lin3WeekColor));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterType
        flag 1 (0x2L): null
    flag mapping end*/
}
