/*
 * Binds the People screen and turns the stored tab position into a tint for each tab.
 * setTabPosition stores the value, sets dirty bit 0x1 and requests a rebind. executeBindings
 * unboxes the position and compares it with 0 and 1, and each result picks actionbar or
 * textColorLight from the tab view's resources. The tints are set only on API 21 and later, so on
 * older platforms the tab backgrounds are never changed.
 */
package com.belraren.school.planner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belraren.school.planner.BR;
import com.belraren.school.planner.R;

/**
 * Tints the selected tab actionbar and the other textColorLight.
 */
public class FragmentPeoplePagerBindingImpl extends FragmentPeoplePagerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two tabs are bound, so they are found by their binding tags (slots 1 and 2) even
        // though they also carry ids for the click switch.
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the pager is found by id, in slot 3. Slot 0 is the root and slots 1 and 2 hold the
        // Teachers and Friends tabs, so mapBindings is given 4 slots.
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPeoplePagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPeoplePagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tabPosition is a plain Integer, so nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // The tags of the two bound tabs are cleared after lookup, like the root's.
        this.linFriend.setTag(null);
        this.linTeacher.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the null flag, so a full invalidate recomputes both tints through the
                // 0x3L mask.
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
        // For any other variable id the method returns false.
        if (BR.tabPosition == variableId) {
            setTabPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabPosition(@Nullable java.lang.Integer TabPosition) {
        this.mTabPosition = TabPosition;
        synchronized(this) {
            // Bit 0x1 marks tabPosition as changed; executeBindings reacts to it through the 0x3L
            // mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tabPosition);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setTabPosition call during the
            // pass triggers a new pass.
            mDirtyFlags = 0;
        }
        int colortabPosition0actionbartextColorLight = 0;
        int colortabPosition1actionbartextColorLight = 0;
        java.lang.Integer tabPosition = mTabPosition;

        if ((dirtyFlags & 0x3L) != 0) {

            // read tabPosition, null counts as 0
            int androidxDatabindingViewDataBindingSafeUnboxTabPosition = androidx.databinding.ViewDataBinding.safeUnbox(tabPosition);
            // read (tabPosition) == (0)
            boolean tabPosition0 = (androidxDatabindingViewDataBindingSafeUnboxTabPosition) == (0);
            // read (tabPosition) == (1)
            boolean tabPosition1 = (androidxDatabindingViewDataBindingSafeUnboxTabPosition) == (1);
            // The branch bits are set per the flag mapping below. For tabPosition 1, 0x4 and 0x20
            // are set, the Teachers tab gets textColorLight and the Friends tab gets actionbar.
            // For tabPosition 2, both comparisons are false and both tabs get textColorLight. A
            // null position unboxes to 0, so the Teachers tab is highlighted.
            if((dirtyFlags & 0x3L) != 0) {
                if(tabPosition0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(tabPosition1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read (tabPosition) == (0) ? @color/actionbar : @color/textColorLight
            colortabPosition0actionbartextColorLight = ((tabPosition0) ? (getColorFromResource(linTeacher, R.color.actionbar)) : (getColorFromResource(linTeacher, R.color.textColorLight)));
            // read (tabPosition) == (1) ? @color/actionbar : @color/textColorLight
            colortabPosition1actionbartextColorLight = ((tabPosition1) ? (getColorFromResource(linFriend, R.color.actionbar)) : (getColorFromResource(linFriend, R.color.textColorLight)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 21
            if(getBuildSdkInt() >= 21) {

                // setBackgroundTintList is a View method only from API 21, hence the
                // getBuildSdkInt check; the color int is wrapped in a single-color ColorStateList.
                this.linFriend.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colortabPosition1actionbartextColorLight));
                this.linTeacher.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colortabPosition0actionbartextColorLight));
            }
        }
    }
    // Local variables
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tabPosition
        flag 1 (0x2L): null
        flag 2 (0x4L): (tabPosition) == (0) ? @color/actionbar : @color/textColorLight
        flag 3 (0x8L): (tabPosition) == (0) ? @color/actionbar : @color/textColorLight
        flag 4 (0x10L): (tabPosition) == (1) ? @color/actionbar : @color/textColorLight
        flag 5 (0x20L): (tabPosition) == (1) ? @color/actionbar : @color/textColorLight
    flag mapping end*/
    //end
}
