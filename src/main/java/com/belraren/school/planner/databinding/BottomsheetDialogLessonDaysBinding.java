/*
 * Declares typed references to the lesson-days bottom sheet's views and a ScheduleRowModel
 * variable. It also provides static factories that inflate bottomsheet_dialog_lesson_days or
 * attach to an existing view of that layout. A subclass supplies setModel and passes in the views
 * it located.
 */
package com.belraren.school.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.belraren.school.planner.appBase.roomsDB.schedule.ScheduleRowModel;

public abstract class BottomsheetDialogLessonDaysBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final CardView cardDetail;
    @NonNull
    public final FloatingActionButton fabClose;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView txtTitle;
    /**
     * Holds whatever ScheduleRowModel the subclass last stored. It is null until then.
     */
    @Bindable
    protected ScheduleRowModel mModel;

    /**
     * _localFieldCount sizes ViewDataBinding's table of observed objects. Each view argument is
     * stored once in a final field.
     */
    protected BottomsheetDialogLessonDaysBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , Button btnCancel
            , Button btnSave
            , CardView cardDetail
            , FloatingActionButton fabClose
            , RecyclerView recycler
            , TextView txtTitle
    ) {
        super( _bindingComponent, _root, _localFieldCount );
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.cardDetail = cardDetail;
        this.fabClose = fabClose;
        this.recycler = recycler;
        this.txtTitle = txtTitle;
    }

    public abstract void setModel(@Nullable ScheduleRowModel Model);

    @Nullable
    public ScheduleRowModel getModel() {
        return mModel;
    }

    @NonNull
    public static BottomsheetDialogLessonDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default one.
        return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
    }

    @NonNull
    public static BottomsheetDialogLessonDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, the parent only provides layout parameters for the inflated
        // root.
        return DataBindingUtil.<BottomsheetDialogLessonDaysBinding>inflate( inflater, R.layout.bottomsheet_dialog_lesson_days, root, attachToRoot, bindingComponent );
    }

    @NonNull
    public static BottomsheetDialogLessonDaysBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate( inflater, DataBindingUtil.getDefaultComponent() );
    }

    @NonNull
    public static BottomsheetDialogLessonDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the returned root is detached and gets no parent layout
        // parameters.
        return DataBindingUtil.<BottomsheetDialogLessonDaysBinding>inflate( inflater, R.layout.bottomsheet_dialog_lesson_days, null, false, bindingComponent );
    }

    public static BottomsheetDialogLessonDaysBinding bind(@NonNull View view) {
        return bind( view, DataBindingUtil.getDefaultComponent() );
    }

    public static BottomsheetDialogLessonDaysBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects the root view of a bottomsheet_dialog_lesson_days layout and casts the result to
        // this type.
        return (BottomsheetDialogLessonDaysBinding)bind( bindingComponent, view, R.layout.bottomsheet_dialog_lesson_days );
    }
}
