/*
 * Declares the binding for the row_note layout and holds the note row model. RowNoteBindingImpl
 * turns that model into the title, description and last-updated text, and into the visibility of
 * two image views. Static inflate and bind factories create the layout or attach to it. The
 * overloads without a component argument forward DataBindingUtil's default component.
 */
package com.belraren.school.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraren.school.planner.R;
import com.belraren.school.planner.appBase.roomsDB.notes.NoteRowModel;

public abstract class RowNoteBinding extends ViewDataBinding {
  /**
   * Last model passed to setRowModel; getRowModel returns it as is.
   */
  @Bindable
  protected NoteRowModel mRowModel;

  protected RowNoteBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * RowNoteBindingImpl observes both this model and its nested entity model, so changes in either
   * one refresh the row.
   */
  public abstract void setRowModel(@Nullable NoteRowModel RowModel);

  @Nullable
  public NoteRowModel getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static RowNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (RowNoteBinding) DataBindingUtil.inflate(inflater, R.layout.row_note, root, attachToRoot, component);
  }

  @NonNull
  public static RowNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (RowNoteBinding) DataBindingUtil.inflate(inflater, R.layout.row_note, null, false, component);
  }

  public static RowNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowNoteBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Casts the general binding returned for row_note to this type.
    return (RowNoteBinding)bind(component, view, R.layout.row_note);
  }
}
