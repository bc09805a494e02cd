/*
 * Turns a ToolbarModel into toolbar view state through a 64-bit dirty mask. Bit 0x1 stands for the
 * model as a whole, bits 0x2 to 0x80 for its seven bindable properties, and 0x100 for a full
 * invalidation. setModel and onChangeModel only set bits and request a rebind. executeBindings
 * then takes and clears the mask under the lock. For each view it reads the property and writes
 * the view only when that view's mask overlaps what is dirty, so a single property notice touches
 * a single view.
 */
package com.belraren.school.planner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belraren.school.planner.BR;
import com.belraren.school.planner.R;
import com.belraren.school.planner.appBase.models.toolbar.ToolbarModel;

/**
 * Binds a ToolbarModel to the toolbar: the title text, back or drawer icon, and the visibility of
 * search, add, delete, share and the other-menu icon.
 */
public class ToolbarBindingBindingImpl extends ToolbarBindingBinding  {

    /**
     * No included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root Toolbar and slots 1 to 8 are the bound views found by their binding
        // tags. Only textWeekType is looked up by id, giving 10 slots.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // textWeekType is found by its id rather than by a binding tag, and nothing in this class
        // writes to it.
        sViewsWithIds.put(R.id.textWeekType, 9);
    }
    @NonNull
    private final TextView mboundView3;

    public ToolbarBindingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array in one walk of the tree; the private constructor casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order: 0 toolbar, 1 imgDrawer, 2 imgBack, 3 title text, 4 search, 5 imgAdd, 6
     * imgDelete, 7 imgShare, 8 imgOther, 9 textWeekType.
     */
    private ToolbarBindingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed slot 0 for the model.
        super(bindingComponent, root, 1
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[1]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (androidx.appcompat.widget.SearchView) bindings[4]
            , (TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        // Every tagged view has its binding tag cleared once located; textWeekType, found by id,
        // is left untouched.
        this.imgAdd.setTag(null);
        this.imgBack.setTag(null);
        this.imgDelete.setTag(null);
        this.imgDrawer.setTag(null);
        this.imgOther.setTag(null);
        this.imgShare.setTag(null);
        // The title TextView is the only bound view without a public field, so it is kept here for
        // executeBindings.
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.search.setTag(null);
        this.toolbar.setTag(null);
        // Attaching this binding to the root lets bind on the same Toolbar return this instance.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x100 instead of adding it, which loses nothing because that
     * bit alone already selects every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask in executeBindings, so it alone rebinds all views.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending, including right after construction, because
            // invalidateAll leaves 0x100.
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
            setModel((ToolbarModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ToolbarModel Model) {
        // Observed on slot 0, so the model's change notices reach onFieldChange.
        updateRegistration(0, Model);
        // Stored after registration, so by the time a pass reads mModel the new model is already
        // the one being observed.
        this.mModel = Model;
        synchronized(this) {
            // 0x1 is part of every view's mask, so a new model, or null, rewrites all eight bound
            // views on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding's own model property, which is separate from the view
        // refresh.
        notifyPropertyChanged(BR.model);
        // The views are not touched here; requestRebind schedules executeBindings for later, so
        // several setter calls in a row are folded into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; anything else returns false, so no rebind is
                // requested.
                return onChangeModel((ToolbarModel) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all (notifyChange) marks the whole model dirty. The properties are back, title,
     * searchMenu, add, delete, share and otherMenu.
     */
    private boolean onChangeModel(ToolbarModel Model, int fieldId) {
        // Returning true for a known id tells the base class to request a rebind; unknown property
        // ids return false and are dropped.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.back) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.searchMenu) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.add) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.delete) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.share) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.otherMenu) {
            synchronized(this) {
                    // otherMenu takes 0x80, the highest property bit, which pairs with mask 0x181
                    // in executeBindings.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a notice arriving mid-pass sets new
            // bits that the next pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every property in this pass comes from the same model even if
        // setModel runs meanwhile.
        ToolbarModel model = mModel;
        boolean modelBack = false;
        // Every derived value defaults to 0, which equals View.VISIBLE, but each is written only
        // under the same mask that computed it, so a default never reaches a view.
        int modelBackViewVISIBLEViewGONE = 0;
        int modelBackViewGONEViewVISIBLE = 0;
        java.lang.String modelTitle = null;
        boolean modelSearchMenu = false;
        int modelSearchMenuViewVISIBLEViewGONE = 0;
        boolean modelAdd = false;
        int modelAddViewVISIBLEViewGONE = 0;
        boolean modelDelete = false;
        int modelDeleteViewVISIBLEViewGONE = 0;
        boolean modelShare = false;
        int modelShareViewVISIBLEViewGONE = 0;
        boolean modelOtherMenu = false;
        int modelOtherMenuViewVISIBLEViewGONE = 0;

        // A null model reads every flag as false: the drawer icon shows and all other icons hide.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x103 combines the model, back and full-invalidate bits; back drives two views at
            // once.
            if ((dirtyFlags & 0x103L) != 0) {

                    if (model != null) {
                        // read model.back
                        modelBack = model.isBack();
                    }
                if((dirtyFlags & 0x103L) != 0) {
                    if(modelBack) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read model.back ? View.VISIBLE : View.GONE
                    modelBackViewVISIBLEViewGONE = ((modelBack) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.back ? View.GONE : View.VISIBLE
                    modelBackViewGONEViewVISIBLE = ((modelBack) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Title has no visibility branch; its value feeds a plain setText below, and it is
            // null when the model is null.
            if ((dirtyFlags & 0x105L) != 0) {

                    if (model != null) {
                        // read model.title
                        modelTitle = model.getTitle();
                    }
            }
            // searchMenu, add, delete, share and otherMenu each follow one pattern: read the flag,
            // then map true to VISIBLE and false to GONE.
            if ((dirtyFlags & 0x109L) != 0) {

                    if (model != null) {
                        // read model.searchMenu
                        modelSearchMenu = model.isSearchMenu();
                    }
                if((dirtyFlags & 0x109L) != 0) {
                    if(modelSearchMenu) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read model.searchMenu ? View.VISIBLE : View.GONE
                    modelSearchMenuViewVISIBLEViewGONE = ((modelSearchMenu) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x111L) != 0) {

                    if (model != null) {
                        // read model.add
                        modelAdd = model.isAdd();
                    }
                if((dirtyFlags & 0x111L) != 0) {
                    if(modelAdd) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read model.add ? View.VISIBLE : View.GONE
                    modelAddViewVISIBLEViewGONE = ((modelAdd) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x121L) != 0) {

                    if (model != null) {
                        // read model.delete
                        modelDelete = model.isDelete();
                    }
                if((dirtyFlags & 0x121L) != 0) {
                    if(modelDelete) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read model.delete ? View.VISIBLE : View.GONE
                    modelDeleteViewVISIBLEViewGONE = ((modelDelete) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x141L) != 0) {

                    if (model != null) {
                        // read model.share
                        modelShare = model.isShare();
                    }
                if((dirtyFlags & 0x141L) != 0) {
                    if(modelShare) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read model.share ? View.VISIBLE : View.GONE
                    modelShareViewVISIBLEViewGONE = ((modelShare) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    if (model != null) {
                        // read model.otherMenu
                        modelOtherMenu = model.isOtherMenu();
                    }
                if((dirtyFlags & 0x181L) != 0) {
                    if(modelOtherMenu) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read model.otherMenu ? View.VISIBLE : View.GONE
                    modelOtherMenuViewVISIBLEViewGONE = ((modelOtherMenu) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x103L) != 0) {
            // api target 1

            this.imgBack.setVisibility(modelBackViewVISIBLEViewGONE);
            // imgDrawer takes the inverse of imgBack from the same back value, so exactly one of
            // the two is VISIBLE after any pass that touches them.
            this.imgDrawer.setVisibility(modelBackViewGONEViewVISIBLE);
        }
        // Example: a title notice sets 0x4; 0x4 & 0x105 is nonzero while every other mask misses,
        // so only the title text is rewritten.
        if ((dirtyFlags & 0x105L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelTitle);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            // api target 1

            this.search.setVisibility(modelSearchMenuViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            // api target 1

            this.imgAdd.setVisibility(modelAddViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            // api target 1

            this.imgDelete.setVisibility(modelDeleteViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // api target 1

            this.imgShare.setVisibility(modelShareViewVISIBLEViewGONE);
        }
        // A full invalidation (0x100) or a new model (0x1) passes all seven tests, so every view
        // above is written in one pass.
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1

            this.imgOther.setVisibility(modelOtherMenuViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.back
        flag 2 (0x4L): model.title
        flag 3 (0x8L): model.searchMenu
        flag 4 (0x10L): model.add
        flag 5 (0x20L): model.delete
        flag 6 (0x40L): model.share
        flag 7 (0x80L): model.otherMenu
        flag 8 (0x100L): null
        flag 9 (0x200L): model.back ? View.VISIBLE : View.GONE
        flag 10 (0x400L): model.back ? View.VISIBLE : View.GONE
        flag 11 (0x800L): model.back ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): model.back ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): model.searchMenu ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): model.searchMenu ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): model.add ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): model.add ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): model.delete ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): model.delete ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): model.share ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): model.share ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): model.otherMenu ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): model.otherMenu ? View.VISIBLE : View.GONE
    flag mapping end*/
}
