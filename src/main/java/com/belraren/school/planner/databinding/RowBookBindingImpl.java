/*
 * Shows one BookEntityModel as a row: its image URL drives imgBook and its name drives
 * txtBookName. Three flag bits track what changed: 0x1 for a new or wholly changed model, 0x2 for
 * a name-only notification, and 0x4 for invalidateAll. executeBindings rewrites the name whenever
 * any bit is set, but reloads the image only for 0x1 or 0x4, so a name change alone leaves the
 * image untouched. The model is observed in local field slot 0, and its callbacks pass through
 * onFieldChange into onChangeEntityModel.
 */
package com.belraren.school.planner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belraren.school.planner.BR;
import com.belraren.school.planner.R;

public class RowBookBindingImpl extends RowBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view needs an id lookup; all three views come from fixed slots 0 to 2.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout linBook;
    @NonNull
    private final ImageView imgBook;
    @NonNull
    private final TextView txtBookName;

    public RowBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array length: the root, the image and the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, is reserved for the BookEntityModel.
        super(bindingComponent, root, 1
            );
        this.linBook = (LinearLayout) bindings[0];
        this.linBook.setTag(null);
        this.imgBook = (ImageView) bindings[1];
        this.imgBook.setTag(null);
        this.txtBookName = (TextView) bindings[2];
        this.txtBookName.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the default drawable and a null name are applied even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x7 and 0x5 masks, so a full rebind refreshes the
                // image and the text.
                mDirtyFlags = 0x4L;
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
        // entityModel is the only variable; other ids return false.
        if (BR.entityModel == variableId) {
            setEntityModel((com.belraren.school.planner.appBase.roomsDB.books.BookEntityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntityModel(@Nullable com.belraren.school.planner.appBase.roomsDB.books.BookEntityModel EntityModel) {
        // Registers callbacks on the new model in slot 0 before storing it, so its later
        // notifications reach onFieldChange.
        updateRegistration(0, EntityModel);
        this.mEntityModel = EntityModel;
        synchronized(this) {
            // OR keeps bits that are already pending instead of replacing them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entityModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEntityModel((com.belraren.school.planner.appBase.roomsDB.books.BookEntityModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntityModel(com.belraren.school.planner.appBase.roomsDB.books.BookEntityModel EntityModel, int fieldId) {
        // BR._all means the whole object changed. It sets 0x1, which refreshes both the image
        // and the name.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model after the lock is released. A null model leaves both values null, and
        // those nulls are still written.
        com.belraren.school.planner.appBase.roomsDB.books.BookEntityModel entityModel = mEntityModel;
        java.lang.String entityModelImageUrl = null;
        java.lang.String entityModelName = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (entityModel != null) {
                    // Example: a name-only change leaves the flags at 0x2. Since 0x2 & 0x5 = 0,
                    // imageUrl stays unread and only the name is fetched.
                    if ((dirtyFlags & 0x5L) != 0) {
                        // read entityModel.imageUrl
                        entityModelImageUrl = entityModel.getImageUrl();
                    }
                    // read entityModel.name
                    entityModelName = entityModel.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Passes the book_default drawable loaded from resources, a null drawable and false to
            // the custom adapter. entityModelImageUrl is null whenever the model is null.
            com.belraren.school.planner.appBase.utils.CustomBindingAdapter.setImageUrl(this.imgBook, entityModelImageUrl, getDrawableFromResource(imgBook, R.drawable.book_default), (android.graphics.drawable.Drawable) null, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs under the widest mask, so the name is set on every pass that has any bit set,
            // including when the name is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBookName, entityModelName);
        }
    }
    // dirty flag: 0x1L model changed, 0x2L model name changed, 0x4L full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
