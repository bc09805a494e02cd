/*
 * Declares the typed binding for the row_homework_image layout, exposing the delete icon as
 * imgDelete and holding one bindable ImageEntityModel. Every inflate and bind factory resolves
 * R.layout.row_homework_image through DataBindingUtil or ViewDataBinding.bind, and the subclass
 * created there sets the field and implements setEntityModel.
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
import com.belraren.school.planner.appBase.roomsDB.image.ImageEntityModel;

public abstract class RowHomeworkImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDelete;

  /**
   * Written by the subclass's setEntityModel and returned as stored by getEntityModel; null until
   * a model is set.
   */
  @Bindable
  protected ImageEntityModel mEntityModel;

  protected RowHomeworkImageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imgDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelete = imgDelete;
  }

  public abstract void setEntityModel(@Nullable ImageEntityModel entityModel);

  @Nullable
  public ImageEntityModel getEntityModel() {
    return mEntityModel;
  }

  @NonNull
  public static RowHomeworkImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so this and the four-argument form match when
    // no custom component is configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowHomeworkImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<RowHomeworkImageBinding>inflate(inflater, R.layout.row_homework_image, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowHomeworkImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowHomeworkImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached from any parent; the caller attaches the returned root itself.
    return DataBindingUtil.<RowHomeworkImageBinding>inflate(inflater, R.layout.row_homework_image, null, false, bindingComponent);
  }

  public static RowHomeworkImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowHomeworkImageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from row_homework_image.
    return (RowHomeworkImageBinding)bind(bindingComponent, view, R.layout.row_homework_image);
  }
}
