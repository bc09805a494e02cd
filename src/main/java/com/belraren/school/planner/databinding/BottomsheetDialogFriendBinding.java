/*
 * Declares the typed view holder for the friend bottom sheet layout: each view that has an id is
 * exposed as a final field, and the friend model sits in mEntityModel where layout expressions can
 * read it. The static inflate methods build the view tree from R.layout.bottomsheet_dialog_friend,
 * and bind wraps a tree that was already inflated. Any inflate or bind call made without a
 * DataBindingComponent uses DataBindingUtil's default component. The subclass supplies
 * setEntityModel, which stores the model and schedules the view refresh, so getEntityModel returns
 * null until that setter runs.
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
import com.belraren.school.planner.appBase.roomsDB.friends.FriendEntityModel;

public abstract class BottomsheetDialogFriendBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CardView cardDetail;

  @NonNull
  public final FloatingActionButton fabClose;

  @NonNull
  public final FloatingActionButton fabShare;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final LinearLayout linBirthDay;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected FriendEntityModel mEntityModel;

  /**
   * Takes views the subclass has already looked up, so the subclass must pass them in exactly this
   * parameter order; _localFieldCount is the number of observable objects the subclass tracks.
   */
  protected BottomsheetDialogFriendBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnSave, CardView cardDetail, FloatingActionButton fabClose,
      FloatingActionButton fabShare, ImageView imgAdd, ImageView imgBack, ImageView imgDelete,
      LinearLayout linBirthDay, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.cardDetail = cardDetail;
    this.fabClose = fabClose;
    this.fabShare = fabShare;
    this.imgAdd = imgAdd;
    this.imgBack = imgBack;
    this.imgDelete = imgDelete;
    this.linBirthDay = linBirthDay;
    this.txtTitle = txtTitle;
  }

  public abstract void setEntityModel(@Nullable FriendEntityModel entityModel);

  @Nullable
  public FriendEntityModel getEntityModel() {
    return mEntityModel;
  }

  @NonNull
  public static BottomsheetDialogFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters, and the new tree
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetDialogFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<BottomsheetDialogFriendBinding>inflate(inflater, R.layout.bottomsheet_dialog_friend, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetDialogFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetDialogFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the root view gets no layout parameters from a container until it is
    // added to one.
    return DataBindingUtil.<BottomsheetDialogFriendBinding>inflate(inflater, R.layout.bottomsheet_dialog_friend, null, false, component);
  }

  public static BottomsheetDialogFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BottomsheetDialogFriendBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view tree already inflated from this layout instead of inflating again; the cast
    // assumes the view came from bottomsheet_dialog_friend.
    return (BottomsheetDialogFriendBinding)bind(component, view, R.layout.bottomsheet_dialog_friend);
  }
}
