/*
 * Pushes a SpinnerRowModel onto the row: value becomes the text of the first TextView and label
 * becomes the hint of the second. All state lives in the mDirtyFlags bit word, where 0x1 means the
 * model changed and 0x2 means a full refresh. setRowModel, onChangeRowModel and invalidateAll set
 * bits and ask for a rebind, and executeBindings takes and clears them under the lock before
 * touching the views. The constructor ends with invalidateAll, so the first pass runs even if no
 * model is ever set.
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
import com.belraren.school.planner.appBase.models.spinner.SpinnerRowModel;

public class RowCustomSpinnerItemBindingImpl extends RowCustomSpinnerItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the two images are found by id, into slots 3 and 4; slots 0 to 2 (the root and both
   * TextViews) are filled by mapBindings from the layout's binding tags, which the constructor
   * then clears.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.imgArrow, 3);
    sViewsWithIds.put(R.id.imgDown, 4);
  }

  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  /**
   * Starts with all bits set, so hasPendingBindings reports true until the constructor's
   * invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public RowCustomSpinnerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private RowCustomSpinnerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the model, watched under local id 0 as used by updateRegistration and
    // onFieldChange.
    super(bindingComponent, root, 1
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.LinearLayout) bindings[0]
    );
    this.linMain.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // rowModel is the only variable; other ids return false
    if (BR.rowModel == variableId) {
      setRowModel((SpinnerRowModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRowModel(@Nullable SpinnerRowModel RowModel) {
    updateRegistration(0, RowModel);
    this.mRowModel = RowModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.rowModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeRowModel((SpinnerRowModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRowModel(SpinnerRowModel RowModel, int fieldId) {
    // Only BR._all (all properties) marks the row dirty. A change to a single property does not
    // refresh value or label.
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
      // Clearing inside the lock means a change that lands while the views are written sets new
      // bits and triggers another pass instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String rowModelValue = null;
    java.lang.String rowModelLabel = null;
    com.belraren.school.planner.appBase.models.spinner.SpinnerRowModel rowModel = mRowModel;

    if ((dirtyFlags & 0x3L) != 0) {



      // With a null model both strings stay null, so the first TextView's text and the second's
      // hint are emptied.
      if (rowModel != null) {
        // read rowModel.value
        rowModelValue = rowModel.getValue();
        // read rowModel.label
        rowModelLabel = rowModel.getLabel();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, rowModelValue);
      this.mboundView2.setHint(rowModelLabel);
    }
  }
}
