/*
 * Abstract binding for the teacher bottom sheet. It holds final references to the layout's id
 * views and a bindable TeacherRowModel, and offers static factories that inflate or bind
 * R.layout.bottomsheet_dialog_teacher through DataBindingUtil. Storing the model and refreshing
 * views is left to the subclass's setRowModel.
 */
package com.belraren.school.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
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
import com.belraren.school.planner.appBase.roomsDB.teacher.TeacherRowModel;

public abstract class BottomsheetDialogTeacherBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CardView cardDetail;

  @NonNull
  public final AutoCompleteTextView etLesson;

  @NonNull
  public final EditText etTeacher;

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
  public final ImageView imgLessonPicker;

  @NonNull
  public final LinearLayout linBirthDay;

  @NonNull
  public final TextView txtTitle;

  /**
   * Filled only by the subclass's setRowModel; getRowModel returns null until then.
   */
  @Bindable
  protected TeacherRowModel mRowModel;

  protected BottomsheetDialogTeacherBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnSave, CardView cardDetail,
      AutoCompleteTextView etLesson, EditText etTeacher, FloatingActionButton fabClose,
      FloatingActionButton fabShare, ImageView imgAdd, ImageView imgBack, ImageView imgDelete,
      ImageView imgLessonPicker, LinearLayout linBirthDay, TextView txtTitle) {
    // _localFieldCount is the number of observed slots the subclass will use with
    // updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.cardDetail = cardDetail;
    this.etLesson = etLesson;
    this.etTeacher = etTeacher;
    this.fabClose = fabClose;
    this.fabShare = fabShare;
    this.imgAdd = imgAdd;
    this.imgBack = imgBack;
    this.imgDelete = imgDelete;
    this.imgLessonPicker = imgLessonPicker;
    this.linBirthDay = linBirthDay;
    this.txtTitle = txtTitle;
  }

  /**
   * Implementations are expected to store the model in mRowModel and request a rebind so the views
   * pick it up.
   */
  public abstract void setRowModel(@Nullable TeacherRowModel rowModel);

  @Nullable
  public TeacherRowModel getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static BottomsheetDialogTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetDialogTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root and attachToRoot go to the inflater as given. With attachToRoot true, the inflated
    // views are added to root.
    return (BottomsheetDialogTeacherBinding) DataBindingUtil.inflate(inflater, R.layout.bottomsheet_dialog_teacher, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetDialogTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetDialogTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return (BottomsheetDialogTeacherBinding) DataBindingUtil.inflate(inflater, R.layout.bottomsheet_dialog_teacher, null, false, component);
  }

  public static BottomsheetDialogTeacherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BottomsheetDialogTeacherBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view already inflated from bottomsheet_dialog_teacher; the layout id tells
    // DataBindingUtil which binding class to build.
    return (BottomsheetDialogTeacherBinding)bind(component, view, R.layout.bottomsheet_dialog_teacher);
  }
}
