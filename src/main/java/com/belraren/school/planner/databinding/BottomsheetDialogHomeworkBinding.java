/*
 * Declares the typed view holder for the homework bottom sheet layout, exposing the lesson and
 * homework inputs, the lesson picker, the image area with its RecyclerView, the buttons and the
 * title as final fields for direct use. The bound HomeworkRowModel is kept in mModel; it is set
 * through the abstract setModel and read back with getModel, and it starts as null. inflate builds
 * a fresh tree from R.layout.bottomsheet_dialog_homework, and bind wraps a tree already inflated.
 * The default DataBindingComponent is used whenever none is passed.
 */
package com.belraren.school.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belraren.school.planner.R;
import com.belraren.school.planner.appBase.roomsDB.homework.HomeworkRowModel;

public abstract class BottomsheetDialogHomeworkBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CardView cardDetail;

  @NonNull
  public final EditText etHomework;

  /**
   * An AutoCompleteTextView rather than a plain EditText, so it can show a drop-down of
   * suggestions once an adapter is set on it.
   */
  @NonNull
  public final AutoCompleteTextView etLesson;

  @NonNull
  public final FloatingActionButton fabClose;

  @NonNull
  public final FloatingActionButton fabShare;

  @NonNull
  public final ImageView imgLessonPicker;

  @NonNull
  public final FrameLayout linAddImage;

  @NonNull
  public final RecyclerView recyclerImages;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected HomeworkRowModel mModel;

  /**
   * The parameter order fixes which looked-up view becomes which field; _localFieldCount is the
   * number of observable objects the subclass tracks.
   */
  protected BottomsheetDialogHomeworkBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnSave, CardView cardDetail,
      EditText etHomework, AutoCompleteTextView etLesson, FloatingActionButton fabClose,
      FloatingActionButton fabShare, ImageView imgLessonPicker, FrameLayout linAddImage,
      RecyclerView recyclerImages, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.cardDetail = cardDetail;
    this.etHomework = etHomework;
    this.etLesson = etLesson;
    this.fabClose = fabClose;
    this.fabShare = fabShare;
    this.imgLessonPicker = imgLessonPicker;
    this.linAddImage = linAddImage;
    this.recyclerImages = recyclerImages;
    this.txtTitle = txtTitle;
  }

  public abstract void setModel(@Nullable HomeworkRowModel model);

  @Nullable
  public HomeworkRowModel getModel() {
    return mModel;
  }

  @NonNull
  public static BottomsheetDialogHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters, and the new tree
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetDialogHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<BottomsheetDialogHomeworkBinding>inflate(inflater, R.layout.bottomsheet_dialog_homework, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetDialogHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetDialogHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the returned root has no layout parameters until it is added to a
    // container.
    return DataBindingUtil.<BottomsheetDialogHomeworkBinding>inflate(inflater, R.layout.bottomsheet_dialog_homework, null, false, component);
  }

  public static BottomsheetDialogHomeworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BottomsheetDialogHomeworkBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view tree already inflated from this layout without inflating again; the cast
    // assumes the view came from bottomsheet_dialog_homework.
    return (BottomsheetDialogHomeworkBinding)bind(component, view, R.layout.bottomsheet_dialog_homework);
  }
}
