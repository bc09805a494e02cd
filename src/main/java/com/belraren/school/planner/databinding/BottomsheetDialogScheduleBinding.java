/*
 * Gives typed access to the views of the schedule bottom sheet layout (cancel and save buttons, a
 * card, a lesson AutoCompleteTextView with its picker image, two LinearLayouts, a close button and
 * a title) and holds the bindable ScheduleRowModel. Each inflate overload narrows to the
 * four-argument form or to DataBindingUtil with bottomsheet_dialog_schedule, and each bind
 * overload ends in the base-class bind with that id. The default DataBindingComponent is filled in
 * wherever the caller omits one. setModel is abstract, so a subclass decides how the model reaches
 * these views.
 */
package com.belraren.school.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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
import com.belraren.school.planner.appBase.roomsDB.schedule.ScheduleRowModel;

public abstract class BottomsheetDialogScheduleBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CardView cardDetail;

  @NonNull
  public final AutoCompleteTextView etLesson;

  @NonNull
  public final FloatingActionButton fabClose;

  @NonNull
  public final ImageView imgLessonPicker;

  @NonNull
  public final LinearLayout linEmptyLesson;

  @NonNull
  public final LinearLayout linZeroLesson;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected ScheduleRowModel mModel;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding and sets how many observable slots a
   * subclass can register; each view argument is kept, as is, in its final field.
   */
  protected BottomsheetDialogScheduleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnSave, CardView cardDetail,
      AutoCompleteTextView etLesson, FloatingActionButton fabClose, ImageView imgLessonPicker,
      LinearLayout linEmptyLesson, LinearLayout linZeroLesson, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.cardDetail = cardDetail;
    this.etLesson = etLesson;
    this.fabClose = fabClose;
    this.imgLessonPicker = imgLessonPicker;
    this.linEmptyLesson = linEmptyLesson;
    this.linZeroLesson = linZeroLesson;
    this.txtTitle = txtTitle;
  }

  public abstract void setModel(@Nullable ScheduleRowModel model);

  @Nullable
  public ScheduleRowModel getModel() {
    return mModel;
  }

  @NonNull
  public static BottomsheetDialogScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetDialogScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast relies on DataBindingUtil building this binding type for the schedule layout; any
    // other type raises ClassCastException.
    return (BottomsheetDialogScheduleBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.bottomsheet_dialog_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetDialogScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetDialogScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent and without attaching, so layout params from a container are not
    // applied and the caller must place getRoot() itself.
    return (BottomsheetDialogScheduleBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.bottomsheet_dialog_schedule, null, false, component);
  }

  public static BottomsheetDialogScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BottomsheetDialogScheduleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view already inflated from bottomsheet_dialog_schedule instead of inflating a new
    // one.
    return (BottomsheetDialogScheduleBinding)bind(component, view, R.layout.bottomsheet_dialog_schedule);
  }
}
