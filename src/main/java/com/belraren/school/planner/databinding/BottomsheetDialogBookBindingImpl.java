/*
 * Keeps the book bottom sheet views in step with a BookEntityModel in both directions.
 * setEntityModel registers the model as local field 0, so its property changes reach
 * onChangeEntityModel, which sets one dirty bit per property. executeBindings later reads those
 * bits, fetches only the properties whose groups are dirty and pushes them into the views. In the
 * other direction, four text watchers, attached on a full pass, call inverse listeners that copy
 * edited text back into the model. All pending work lives in mDirtyFlags, which every writer and
 * executeBindings touch under this object's lock.
 */
package com.belraren.school.planner.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belraren.school.planner.BR;
import com.belraren.school.planner.R;
import com.belraren.school.planner.appBase.roomsDB.books.BookEntityModel;
import com.belraren.school.planner.appBase.utils.CustomBindingAdapter;

public class BottomsheetDialogBookBindingImpl extends BottomsheetDialogBookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 10 to 16 hold views that have only an id. Slot 0 is the root, and slots 1 to 9 are
        // expression-bound views that mapBindings finds by their tags rather than through this
        // table.
        sViewsWithIds.put(R.id.cardDetail, 10);
        sViewsWithIds.put(R.id.txtTitle, 11);
        sViewsWithIds.put(R.id.linFilePath, 12);
        sViewsWithIds.put(R.id.btnCancel, 13);
        sViewsWithIds.put(R.id.btnSave, 14);
        sViewsWithIds.put(R.id.fabShare, 15);
        sViewsWithIds.put(R.id.fabClose, 16);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView4;
    @NonNull
    private final EditText mboundView5;
    @NonNull
    private final EditText mboundView6;
    @NonNull
    private final EditText mboundView7;
    @NonNull
    private final TextView mboundView8;
    // Inverse bindings: copy the edited text back into entityModel
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // If no model is set, the edit is dropped rather than stored.
            String text = TextViewBindingAdapter.getTextString(mboundView4);
            BookEntityModel entityModel = mEntityModel;
            if (entityModel != null) {
                entityModel.setName(text);
            }
        }
    };
    /**
     * Same pattern as the name field, writing the second text field into author.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(mboundView5);
            BookEntityModel entityModel = mEntityModel;
            if (entityModel != null) {
                entityModel.setAuthor(text);
            }
        }
    };
    /**
     * Same pattern, writing the third text field into desc.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(mboundView6);
            BookEntityModel entityModel = mEntityModel;
            if (entityModel != null) {
                entityModel.setDesc(text);
            }
        }
    };
    /**
     * Same pattern, writing the fourth text field into quotes.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(mboundView7);
            BookEntityModel entityModel = mEntityModel;
            if (entityModel != null) {
                entityModel.setQuotes(text);
            }
        }
    };

    public BottomsheetDialogBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 slots cover indices 0 to 16; fabClose, at 16, is the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private BottomsheetDialogBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, imgAdd
        // comes from slot 2 and imgBack from slot 1, so a wrong index here would put the wrong
        // view in a field.
        super(bindingComponent, root, 1
            , (Button) bindings[13]
            , (Button) bindings[14]
            , (CardView) bindings[10]
            , (FloatingActionButton) bindings[16]
            , (FloatingActionButton) bindings[15]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[11]
            );
        // Clears the tag each expression-bound view carried so it could be found during mapping.
        this.imgAdd.setTag(null);
        this.imgBack.setTag(null);
        this.imgDelete.setTag(null);
        this.imgPickFilePath.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Schedules the first full pass. Because this sets the 0x80 bit, that pass also attaches
        // the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the catch-all bit. Every group mask in executeBindings includes it, so a
                // full pass refreshes every view, and it is the only path that attaches the text
                // watchers.
                mDirtyFlags = 0x80L;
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
        // BR.entityModel is the variable id, and the same id is passed to notifyPropertyChanged.
        if (BR.entityModel == variableId) {
            setEntityModel((BookEntityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntityModel(@Nullable BookEntityModel EntityModel) {
        // Moves the change listener from the previous model to this one under local field 0, so
        // property notifications from the new model reach onFieldChange.
        updateRegistration(0, EntityModel);
        this.mEntityModel = EntityModel;
        synchronized(this) {
            // Bit 0x1 is in every display mask, so a new model refreshes every shown value. The
            // text watchers are not reattached; they stay from the first full pass.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's own entityModel property react to the swap.
        notifyPropertyChanged(BR.entityModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEntityModel((BookEntityModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntityModel(BookEntityModel EntityModel, int fieldId) {
        // BR._all means all properties changed. The other ids each map to one property: imageName,
        // name, author, desc, quotes, filePath. Any other id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.imageName) {
            synchronized(this) {
                    // Example: a model that fires BR.imageName sets 0x2. Only the 0x83 group in
                    // executeBindings contains that bit, so only the three image visibilities are
                    // recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.author) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.desc) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.quotes) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.filePath) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
        // Locals start as null, false or 0, so a null model still yields defined values. A group
        // that is not dirty never reaches its view-setting block below, so its defaults are never
        // written.
        String entityModelImageName = null;
        boolean entityModelImageNameEmpty = false;
        String entityModelName = null;
        String entityModelQuotes = null;
        String entityModelDesc = null;
        String entityModelFilePath = null;
        boolean entityModelFilePathEmpty = false;
        String entityModelBookFilePath = null;
        String entityModelImageUrl = null;
        BookEntityModel entityModel = mEntityModel;
        int entityModelImageNameEmptyViewVISIBLEViewGONE = 0;
        int entityModelImageNameEmptyViewGONEViewVISIBLE = 0;
        Drawable entityModelFilePathEmptyDrawableClearPathDrawableFabGradientRed = null;
        String entityModelAuthor = null;

        // 0xff covers bits 0 to 7: the model, its six properties and the catch-all bit. If none is
        // set, no property is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x83 is the model bit, the imageName bit and the catch-all bit.
            if ((dirtyFlags & 0x83L) != 0) {
                    if (entityModel != null) {
                        // read entityModel.imageName
                        entityModelImageName = entityModel.getImageName();
                    }


                    // read !entityModel.imageName.isEmpty()
                    entityModelImageNameEmpty = !(((entityModelImageName)!= (String)(null)) ? (entityModelImageName) : ("")).isEmpty();
                // entityModelImageNameEmpty is true when the name has text; a null name is
                // replaced by an empty string and so counts as empty. The branch bits set here go
                // only into the local copy.
                if((dirtyFlags & 0x83L) != 0) {
                    if(entityModelImageNameEmpty) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read !entityModel.imageName.isEmpty() ? View.VISIBLE : View.GONE
                    entityModelImageNameEmptyViewVISIBLEViewGONE = ((entityModelImageNameEmpty) ? (View.VISIBLE) : (View.GONE));
                    // read !entityModel.imageName.isEmpty() ? View.GONE : View.VISIBLE
                    entityModelImageNameEmptyViewGONEViewVISIBLE = ((entityModelImageNameEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // Each read group pairs one property bit with 0x81: name uses 0x85, quotes 0xa1, desc
            // 0x91 and author 0x89. A single property notification therefore re-reads only that
            // property.
            if ((dirtyFlags & 0x85L) != 0) {

                    if (entityModel != null) {
                        // read entityModel.name
                        entityModelName = entityModel.getName();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {


                    if (entityModel != null) {
                        // read entityModel.quotes
                        entityModelQuotes = entityModel.getQuotes();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {


                    if (entityModel != null) {
                        // read entityModel.desc
                        entityModelDesc = entityModel.getDesc();
                    }
            }
            // Example: a non-empty filePath gives true and the clear_path drawable, while a null
            // or empty one gives fab_gradient_red. Both drawables are loaded through
            // imgPickFilePath.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (entityModel != null) {
                        // read entityModel.filePath
                        entityModelFilePath = entityModel.getFilePath();
                    }


                    // read !entityModel.filePath.isEmpty()
                    entityModelFilePathEmpty = !(((entityModelFilePath)!= (String)(null)) ? (entityModelFilePath) : ("")).isEmpty();
                if((dirtyFlags & 0xc1L) != 0) {
                    if(entityModelFilePathEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read !entityModel.filePath.isEmpty() ? @drawable/clear_path : @drawable/fab_gradient_red
                    entityModelFilePathEmptyDrawableClearPathDrawableFabGradientRed = ((entityModelFilePathEmpty) ? (getDrawableFromResource(imgPickFilePath, R.drawable.clear_path)) : (getDrawableFromResource(imgPickFilePath, R.drawable.fab_gradient_red)));
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    if (entityModel != null) {
                        // read entityModel.author
                        entityModelAuthor = entityModel.getAuthor();
                    }
            }
            // imageUrl and bookFilePath have no bits of their own, so they refresh only on a new
            // model or a full pass. A filePath notification, for instance, leaves the text in
            // mboundView8 unchanged.
            if ((dirtyFlags & 0x81L) != 0) {

                    if (entityModel != null) {
                        // read entityModel.imageUrl
                        entityModelImageUrl = entityModel.getImageUrl();
                        // read entityModel.bookFilePath
                        entityModelBookFilePath = entityModel.getBookFilePath();
                    }
            }
        }
        // An image name with text hides imgAdd and shows imgBack and imgDelete; a null or empty
        // name does the reverse.
        if ((dirtyFlags & 0x83L) != 0) {

            this.imgAdd.setVisibility(entityModelImageNameEmptyViewGONEViewVISIBLE);
            this.imgBack.setVisibility(entityModelImageNameEmptyViewVISIBLEViewGONE);
            this.imgDelete.setVisibility(entityModelImageNameEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // The picture comes from imageUrl, not imageName; the two null drawables and the true
            // flag are passed to CustomBindingAdapter as they are.
            CustomBindingAdapter.setImageUrl(this.imgBack, entityModelImageUrl, (Drawable) null, (Drawable) null, true);
            TextViewBindingAdapter.setText(this.mboundView8, entityModelBookFilePath);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.imgPickFilePath, entityModelFilePathEmptyDrawableClearPathDrawableFabGradientRed);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, entityModelName);
        }
        // Watchers are attached only when the catch-all bit is set. Each forwards text changes to
        // the matching inverse listener above.
        if ((dirtyFlags & 0x80L) != 0) {

                TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
        }
        // Each text field is written only when its own property bit, the model bit or the
        // catch-all bit is set. A change to one property therefore leaves the other fields' text
        // as the user typed it.
        if ((dirtyFlags & 0x89L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, entityModelAuthor);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, entityModelDesc);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, entityModelQuotes);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll leaves only 0x80. Bits 8 to
     * 13 are set only on the local copy inside executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entityModel
        flag 1 (0x2L): entityModel.imageName
        flag 2 (0x4L): entityModel.name
        flag 3 (0x8L): entityModel.author
        flag 4 (0x10L): entityModel.desc
        flag 5 (0x20L): entityModel.quotes
        flag 6 (0x40L): entityModel.filePath
        flag 7 (0x80L): null
        flag 8 (0x100L): entityModel.imageName is empty
        flag 9 (0x200L): entityModel.imageName is not empty
        flag 10 (0x400L): entityModel.filePath is empty
        flag 11 (0x800L): entityModel.filePath is not empty
        flag 12 (0x1000L): entityModel.imageName is empty
        flag 13 (0x2000L): entityModel.imageName is not empty
    flag mapping end*/
}
