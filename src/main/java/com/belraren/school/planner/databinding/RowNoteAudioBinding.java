/*
 * Declares the binding for the row_note_audio layout, exposing the delete and play/pause image
 * views as public fields next to the bound audio entity model. RowNoteAudioBindingImpl decides
 * which icon imgPlayPause shows, based on that model. Static inflate and bind factories create the
 * layout or attach to it. The overloads without a component argument forward DataBindingUtil's
 * default component.
 */
package com.belraren.school.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraren.school.planner.R;
import com.belraren.school.planner.appBase.roomsDB.audio.AudioEntityModel;

public abstract class RowNoteAudioBinding extends ViewDataBinding {
  /**
   * Located by its view id rather than through a binding expression; no binding in this layout
   * writes to it, so callers handle it directly.
   */
  @NonNull
  public final ImageView imgDelete;

  /**
   * Its drawable is replaced on each rebind with the play or pause icon, chosen by the model's
   * playing state.
   */
  @NonNull
  public final ImageView imgPlayPause;

  @Bindable
  protected AudioEntityModel mEntityModel;

  protected RowNoteAudioBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDelete, ImageView imgPlayPause) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelete = imgDelete;
    this.imgPlayPause = imgPlayPause;
  }

  /**
   * RowNoteAudioBindingImpl also registers the model as observable, so later property changes on
   * it redraw the icon.
   */
  public abstract void setEntityModel(@Nullable AudioEntityModel EntityModel);

  @Nullable
  public AudioEntityModel getEntityModel() {
    return mEntityModel;
  }

  @NonNull
  public static RowNoteAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowNoteAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (RowNoteAudioBinding) DataBindingUtil.inflate(inflater, R.layout.row_note_audio, root, attachToRoot, component);
  }

  @NonNull
  public static RowNoteAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowNoteAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (RowNoteAudioBinding) DataBindingUtil.inflate(inflater, R.layout.row_note_audio, null, false, component);
  }

  public static RowNoteAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowNoteAudioBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (RowNoteAudioBinding)bind(component, view, R.layout.row_note_audio);
  }
}
