/*
 * Declares typed references to the lesson bottom sheet's views and a LessonEntityModel variable.
 * It also provides static factories that either inflate bottomsheet_dialog_lesson or wrap a view
 * already inflated from it. A subclass implements setModel and passes in the views it has located.
 */
package com.belraren.school.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.belraren.school.planner.appBase.roomsDB.lesson.LessonEntityModel;

public abstract class BottomsheetDialogLessonBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final CardView cardDetail;
    @NonNull
    public final EditText etName;
    @NonNull
    public final FloatingActionButton fabClose;
    @NonNull
    public final FloatingActionButton fabShare;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final TextView txtTitle;
    /**
     * Holds the last model given to setModel. It stays null until one is set, and getModel returns
     * it as is.
     */
    @Bindable
    protected LessonEntityModel mModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable objects the subclass may watch.
     * The view arguments arrive already located and cast.
     */
    protected BottomsheetDialogLessonBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , Button btnCancel
            , Button btnSave
            , CardView cardDetail
            , EditText etName
            , FloatingActionButton fabClose
            , FloatingActionButton fabShare
            , ImageView imgIcon
            , TextView txtTitle
    ) {
        super( _bindingComponent, _root, _localFieldCount );
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.cardDetail = cardDetail;
        this.etName = etName;
        this.fabClose = fabClose;
        this.fabShare = fabShare;
        this.imgIcon = imgIcon;
        this.txtTitle = txtTitle;
    }

    public abstract void setModel(@Nullable LessonEntityModel Model);

    @Nullable
    public LessonEntityModel getModel() {
        return mModel;
    }

    @NonNull
    public static BottomsheetDialogLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads that take no component fall back to DataBindingUtil's default component.
        return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
    }

    @NonNull
    public static BottomsheetDialogLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // view itself.
        return DataBindingUtil.<BottomsheetDialogLessonBinding>inflate( inflater, R.layout.bottomsheet_dialog_lesson, root, attachToRoot, bindingComponent );
    }

    @NonNull
    public static BottomsheetDialogLessonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate( inflater, DataBindingUtil.getDefaultComponent() );
    }

    @NonNull
    public static BottomsheetDialogLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the returned root stays detached and gets no parent layout
        // parameters.
        return DataBindingUtil.<BottomsheetDialogLessonBinding>inflate( inflater, R.layout.bottomsheet_dialog_lesson, null, false, bindingComponent );
    }

    public static BottomsheetDialogLessonBinding bind(@NonNull View view) {
        return bind( view, DataBindingUtil.getDefaultComponent() );
    }

    public static BottomsheetDialogLessonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of a bottomsheet_dialog_lesson layout, and the result is cast
        // to this type.
        return (BottomsheetDialogLessonBinding)bind( bindingComponent, view, R.layout.bottomsheet_dialog_lesson );
    }
}
