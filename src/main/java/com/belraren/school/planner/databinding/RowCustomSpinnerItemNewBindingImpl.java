/*
 * Shows a SpinnerRowModel's value as the text of txtRepeat and uses nothing else from the model.
 * mDirtyFlags carries two bits, 0x1 for a model change and 0x2 for a full refresh. Setters and the
 * change listener set them and request a rebind, and executeBindings reads and resets them under
 * the lock before writing the view. Besides setRowModel and invalidateAll, only a BR._all
 * notification from the model reaches the flags.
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

public class RowCustomSpinnerItemNewBindingImpl extends RowCustomSpinnerItemNewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // linRepeating has no binding expression and is found by id into slot 2; the root and
    // txtRepeat take slots 0 and 1 from the layout's binding tags.
    sViewsWithIds.put(R.id.linRepeating, 2);
  }

  private long mDirtyFlags = -1L;

  public RowCustomSpinnerItemNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the size of the bindings array, one slot per view handled here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RowCustomSpinnerItemNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves listener slot 0 for the model.
    super(bindingComponent, root, 1
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.TextView) bindings[1]
    );
    this.linMain.setTag(null);
    this.txtRepeat.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Overwrites rather than ORs: 0x2 alone passes the 0x3 mask in executeBindings, so a
          // pending 0x1 is already covered.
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
    // Moves the listener from the previous model to this one, so BR._all changes on it reach
    // onFieldChange; null only drops the old listener.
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
    // Only a whole-object change (BR._all) refreshes the row. Single-property notifications are
    // ignored.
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
      mDirtyFlags = 0;
    }
    java.lang.String rowModelValue = null;
    com.belraren.school.planner.appBase.models.spinner.SpinnerRowModel rowModel = mRowModel;

    if ((dirtyFlags & 0x3L) != 0) {



      // A null model leaves rowModelValue null, which clears txtRepeat.
      if (rowModel != null) {
        // read rowModel.value
        rowModelValue = rowModel.getValue();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRepeat, rowModelValue);
    }
  }
}
