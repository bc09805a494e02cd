/*
 * Concrete binding for the full-screen image layout, which pushes the image URL into its ImageView
 * through CustomBindingAdapter.setImageUrl. A setImageUrl call, a toolbar change or invalidateAll
 * each set a bit in mDirtyFlags and ask for a rebind. executeBindings then takes and clears the
 * bits under the lock and reapplies the image only when the URL bit or the full-invalidate bit is
 * set. The toolbar binding is invalidated, checked and executed along with this one.
 */
package com.belraren.school.planner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belraren.school.planner.BR;
import com.belraren.school.planner.R;

public class ActivityFullScreenImageBindingImpl extends ActivityFullScreenImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots with no ids needed: 0 is the root LinearLayout, 1 the ImageView, and 2 the
        // toolbar_binding include under the root; the root and the ImageView are found by their
        // binding tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_binding"},
            new int[] {2},
            new int[] {R.layout.toolbar_binding});
        sViewsWithIds = null;
    }
    @NonNull
    private final ImageView mboundView1;

    public ActivityFullScreenImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityFullScreenImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.belraren.school.planner.databinding.ToolbarBindingBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The tags on the root and the ImageView only served to locate them, so they are cleared
        // once captured.
        this.linMain.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; it falls inside the 0x6 mask, so the image is
                // applied on the first bind.
                mDirtyFlags = 0x4L;
        }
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
        // imageUrl is the only variable; other ids return false
        if (BR.imageUrl == variableId) {
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            // Setting 0x2 is enough for executeBindings to reapply the image;
            // notifyPropertyChanged informs observers of imageUrl.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // The URL is read after the lock is released, so the bind uses whatever value the field
        // holds at this point.
        java.lang.String imageUrl = mImageUrl;
        // Mask 0x6 covers imageUrl and full invalidate but not 0x1. For example, a toolbar-only
        // change gives 0x1 & 0x6 = 0 and leaves the image alone, while setImageUrl gives 0x2 & 0x6
        // = 0x2 and reloads it.
        if ((dirtyFlags & 0x6L) != 0) {
            // No placeholder or error drawable is passed, and the final flag is false.
            com.belraren.school.planner.appBase.utils.CustomBindingAdapter.setImageUrl(this.mboundView1, imageUrl, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, false);
        }
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedToolbar
        flag 1 (0x2L): imageUrl
        flag 2 (0x4L): null
    flag mapping end*/
}
