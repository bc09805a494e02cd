/*
 * Gives typed access to the views of the note bottom sheet layout (two buttons, a card, two
 * floating action buttons, two frame layouts, two recycler views and a title text) and holds the
 * bindable NoteRowModel shown in it. Each static inflate and bind entry point ends in
 * DataBindingUtil or the base-class bind with the bottomsheet_dialog_note layout id, and the
 * default DataBindingComponent is filled in when the caller gives none. setModel is abstract, so
 * pushing model values into views is left to a subclass such as BottomsheetDialogNoteBindingImpl.
 */
package com.belraren.school.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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
import com.belraren.school.planner.appBase.roomsDB.notes.NoteRowModel;

public abstract class BottomsheetDialogNoteBinding extends ViewDataBinding {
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
  public final FrameLayout linAddAudio;

  @NonNull
  public final FrameLayout linAddImage;

  @NonNull
  public final RecyclerView recyclerAudio;

  @NonNull
  public final RecyclerView recyclerImages;

  @NonNull
  public final TextView txtTitle;

  /**
   * Written only through a subclass's setModel; it stays null until setModel runs, so getModel can
   * return null.
   */
  @Bindable
  protected NoteRowModel mModel;

  /**
   * _localFieldCount is the number of observable slots that the subclass may register with
   * updateRegistration; BottomsheetDialogNoteBindingImpl passes 2. Every view argument is stored
   * as is, in a final field.
   */
  protected BottomsheetDialogNoteBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnSave, CardView cardDetail,
      FloatingActionButton fabClose, FloatingActionButton fabShare, FrameLayout linAddAudio,
      FrameLayout linAddImage, RecyclerView recyclerAudio, RecyclerView recyclerImages,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.cardDetail = cardDetail;
    this.fabClose = fabClose;
    this.fabShare = fabShare;
    this.linAddAudio = linAddAudio;
    this.linAddImage = linAddImage;
    this.recyclerAudio = recyclerAudio;
    this.recyclerImages = recyclerImages;
    this.txtTitle = txtTitle;
  }

  public abstract void setModel(@Nullable NoteRowModel model);

  @Nullable
  public NoteRowModel getModel() {
    return mModel;
  }

  @NonNull
  public static BottomsheetDialogNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetDialogNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast assumes the binding DataBindingUtil builds for this layout is of this type; a
    // different binding class would fail here with ClassCastException.
    return (BottomsheetDialogNoteBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.bottomsheet_dialog_note, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetDialogNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetDialogNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the view is inflated unattached, and the caller
    // must add getRoot() to a window or container.
    return (BottomsheetDialogNoteBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.bottomsheet_dialog_note, null, false, component);
  }

  public static BottomsheetDialogNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BottomsheetDialogNoteBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // For a view already inflated from bottomsheet_dialog_note; the protected base-class bind
    // looks up the binding for that layout id.
    return (BottomsheetDialogNoteBinding)bind(component, view, R.layout.bottomsheet_dialog_note);
  }
}
