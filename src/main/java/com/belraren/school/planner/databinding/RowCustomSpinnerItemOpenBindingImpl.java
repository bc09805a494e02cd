/*
 * Renders a SpinnerRowModel into the row: label as the first TextView's hint, value as the
 * second's text, and a background colour chosen by the model's selected flag. mDirtyFlags holds
 * three bits: 0x1 for a new model or a BR._all change, 0x2 for a selected change and 0x4 for a
 * full refresh. setRowModel, onChangeRowModel and invalidateAll set bits and request a rebind.
 * executeBindings snapshots and clears them under the lock, then uses masks to decide which views
 * to rewrite.
 */
package com.belraren.school.planner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.belraren.school.planner.BR;
import com.belraren.school.planner.R;
import com.belraren.school.planner.appBase.models.spinner.SpinnerRowModel;

public class RowCustomSpinnerItemOpenBindingImpl extends RowCustomSpinnerItemOpenBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.imgArrow, 3);
    // imgArrow and viewBottom are looked up by id into slots 3 and 4; slots 0 to 2 come from the
    // layout's binding tags.
    sViewsWithIds.put(R.id.viewBottom, 4);
  }

  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  private long mDirtyFlags = -1L;

  public RowCustomSpinnerItemOpenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private RowCustomSpinnerItemOpenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (android.widget.ImageView) bindings[3]
      , (android.widget.LinearLayout) bindings[0]
      , (android.view.View) bindings[4]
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
          // 0x4 lies in both the 0x7 background mask and the 0x5 text mask, so a full refresh
          // rewrites every bound view.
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
    // Registration is needed so that a selected change arrives in onChangeRowModel as BR.selected.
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
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // the selected property changed
    else if (fieldId == BR.selected) {
      // A separate bit lets a selection change refresh only the background: with flags 0x2, the
      // 0x5 test fails and the TextViews are left alone.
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
    java.lang.String rowModelValue = null;
    int rowModelSelectedColor = 0;
    android.graphics.drawable.Drawable linMainBackground = null;
    boolean rowModelSelected = false;
    java.lang.String rowModelLabel = null;
    com.belraren.school.planner.appBase.models.spinner.SpinnerRowModel rowModel = mRowModel;

    if ((dirtyFlags & 0x7L) != 0) {

      // 0x5 covers a model change or a full refresh, not selection; for example, flags 0x2 skip
      // these reads, and the TextView writes below are skipped too, so the null locals are never
      // applied.
      if ((dirtyFlags & 0x5L) != 0) {
        if (rowModel != null) {
          // read rowModel.value
          rowModelValue = rowModel.getValue();
          // read rowModel.label
          rowModelLabel = rowModel.getLabel();
        }
      }
      // selected is read whenever any bit is set, including a pure 0x2 change; a null model counts
      // as not selected.
      if (rowModel != null) {
        // read rowModel.selected
        rowModelSelected = rowModel.isSelected();
      }
      if((dirtyFlags & 0x7L) != 0) {
        if(rowModelSelected) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }


      // selected rows get the divider color, others white
      rowModelSelectedColor = ((rowModelSelected) ? (getColorFromResource(linMain, R.color.divider)) : (getColorFromResource(linMain, R.color.white)));
      // Example: selected true gives R.color.divider, resolved through linMain's context and
      // wrapped as a ColorDrawable for the background.
      linMainBackground = Converters.convertColorToDrawable(rowModelSelectedColor);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      ViewBindingAdapter.setBackground(this.linMain, linMainBackground);
    }
    // The label goes to the first TextView's hint and the value to the second's text, the reverse
    // of the order in RowCustomSpinnerItemBindingImpl.
    if ((dirtyFlags & 0x5L) != 0) {

      this.mboundView1.setHint(rowModelLabel);
      TextViewBindingAdapter.setText(this.mboundView2, rowModelValue);
    }
  }
}
