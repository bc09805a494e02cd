/*
 * Typed binding for fragment_book_list. It gives the fragment direct fields for the data
 * container, the empty-state container, the RecyclerView and the add button, plus a BookListModel
 * slot. Every inflate overload and bind ends in DataBindingUtil with this layout id, which creates
 * the concrete subclass. That subclass passes the views to the protected constructor and
 * implements setModel.
 */
package com.belraren.school.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belraren.school.planner.R;
import com.belraren.school.planner.appBase.models.books.BookListModel;

/**
 * Book list screen: a three-column grid, an empty-state block filled from the model and an add button.
 */
public abstract class FragmentBookListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fabAdd;

  /**
   * linData and linNoData are exposed as plain views; this binding sets no visibility on either of
   * them, so switching between the two is left to code outside it.
   */
  @NonNull
  public final LinearLayout linData;

  @NonNull
  public final LinearLayout linNoData;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Holds the last value passed to setModel and stays null until then; with null, the subclass
   * fills the empty-state views with icon 0 and null texts.
   */
  @Bindable
  protected BookListModel mModel;

  protected FragmentBookListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fabAdd, LinearLayout linData, LinearLayout linNoData,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAdd = fabAdd;
    this.linData = linData;
    this.linNoData = linNoData;
    this.recycler = recycler;
  }

  /**
   * The subclass implements this and also starts observing the given model for change events.
   */
  public abstract void setModel(@Nullable BookListModel model);

  @Nullable
  public BookListModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used whenever the caller has none, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentBookListBinding>inflate(inflater, R.layout.fragment_book_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent, LayoutInflater does not apply the root's XML layout parameters, so the
    // caller has to attach the view and supply them.
    return DataBindingUtil.<FragmentBookListBinding>inflate(inflater, R.layout.fragment_book_list, null, false, bindingComponent);
  }

  public static FragmentBookListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBookListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when view is the root of an inflated fragment_book_list.
    return (FragmentBookListBinding)bind(bindingComponent, view, R.layout.fragment_book_list);
  }
}
