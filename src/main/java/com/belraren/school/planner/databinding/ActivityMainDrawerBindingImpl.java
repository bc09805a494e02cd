/*
 * Fills the main drawer binding from the inflated tree and passes every rebind, invalidation and
 * lifecycle owner on to the included main content, since the drawer layout has no expressions of
 * its own. Its own dirty mask only tracks whether a pass is pending. invalidateAll sets 0x2, a
 * whole-object change in the include sets 0x1, and executeBindings clears the mask without testing
 * any bit.
 */
package com.belraren.school.planner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belraren.school.planner.BR;
import com.belraren.school.planner.R;

public class ActivityMainDrawerBindingImpl extends ActivityMainDrawerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root drawerLayout, 1 the included app_bar_main, 2 imgCloseDrawer and
        // 3 recyclerDrawer.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits directly inside view 0 and is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_main"},
            new int[] {1},
            new int[] {R.layout.app_bar_main});
        // mapBindings finds these two views by id while walking the tree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgCloseDrawer, 2);
        sViewsWithIds.put(R.id.recyclerDrawer, 3);
    }

    /**
     * Public entry point after inflation: mapBindings walks root once to fill the four slots, and
     * the private constructor then casts them.
     */
    public ActivityMainDrawerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMainDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 means slot 0 tracks the included main view for onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.belraren.school.planner.databinding.AppBarMainBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // The root's binding tag was only needed to locate it, so it is cleared; setRootTag then
        // ties this binding to root so that later bind calls find it.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating only this mask would leave the main content stale, because executeBindings
        // just delegates to it.
        includedMainView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedMainView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, and any id is accepted and ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on gives the included main content the same lifecycle owner as this
        // binding.
        includedMainView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedMainView((com.belraren.school.planner.databinding.AppBarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedMainView(com.belraren.school.planner.databinding.AppBarMainBinding IncludedMainView, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // This bit only keeps hasPendingBindings true until the next pass;
                        // executeBindings never reads it.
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
        // The mask is copied and cleared under the lock even though no bit is tested, so
        // hasPendingBindings turns false once the pass runs.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The included main view (and through it the toolbar) is the only part with bindings.
        executeBindingsOn(includedMainView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedMainView
        flag 1 (0x2L): null
    flag mapping end*/
}
