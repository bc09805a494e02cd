/*
 * Declares the view fields and the filterType holder for the filter-type bottom sheet, with static
 * entry points that inflate or bind that layout. Every inflate and bind overload ends in
 * DataBindingUtil with R.layout.bottomsheet_dialog_filter_type and casts the result. When no
 * component is passed, the default component is used. The subclass supplies setFilterType, while
 * getFilterType just returns the stored field.
 */
package com.belraren.school.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belraren.school.planner.R;

public abstract class BottomsheetDialogFilterTypeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CardView cardDetail;

  @NonNull
  public final FloatingActionButton fabClose;

  @NonNull
  public final ImageView img1Week;

  @NonNull
  public final ImageView img2Week;

  @NonNull
  public final ImageView img3Week;

  @NonNull
  public final LinearLayout lin1Week;

  @NonNull
  public final LinearLayout lin2Week;

  @NonNull
  public final LinearLayout lin3Week;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stays null until setFilterType stores a value. The binding code unboxes null as 0, which
   * selects no row.
   */
  @Bindable
  protected Integer mFilterType;

  /**
   * _localFieldCount is the number of observed-field slots the subclass reserves. The view
   * references arrive already cast from the subclass's mapped bindings array.
   */
  protected BottomsheetDialogFilterTypeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnSave, CardView cardDetail,
      FloatingActionButton fabClose, ImageView img1Week, ImageView img2Week, ImageView img3Week,
      LinearLayout lin1Week, LinearLayout lin2Week, LinearLayout lin3Week, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.cardDetail = cardDetail;
    this.fabClose = fabClose;
    this.img1Week = img1Week;
    this.img2Week = img2Week;
    this.img3Week = img3Week;
    this.lin1Week = lin1Week;
    this.lin2Week = lin2Week;
    this.lin3Week = lin3Week;
    this.txtTitle = txtTitle;
  }

  public abstract void setFilterType(@Nullable Integer FilterType);

  @Nullable
  public Integer getFilterType() {
    return mFilterType;
  }

  @NonNull
  public static BottomsheetDialogFilterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetDialogFilterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The inflated view is added to root only when attachToRoot is true. The cast assumes the
    // layout yields a binding of this type.
    return (BottomsheetDialogFilterTypeBinding)DataBindingUtil.inflate(inflater, R.layout.bottomsheet_dialog_filter_type, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetDialogFilterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetDialogFilterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return (BottomsheetDialogFilterTypeBinding)DataBindingUtil.inflate(inflater, R.layout.bottomsheet_dialog_filter_type, null, false, component);
  }

  public static BottomsheetDialogFilterTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BottomsheetDialogFilterTypeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view already inflated from this layout; the layout id passed to the inherited bind
    // picks the binding class.
    return (BottomsheetDialogFilterTypeBinding)bind(component, view, R.layout.bottomsheet_dialog_filter_type);
  }
}
