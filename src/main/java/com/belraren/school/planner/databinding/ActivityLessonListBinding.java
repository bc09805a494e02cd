/*
 * Typed binding for the activity_lesson_list layout, exposing a FrameLayout, three LinearLayouts,
 * a RecyclerView, the included toolbar and a bindable LessonListModel. setModel is left abstract
 * for the concrete class to store the model and schedule a rebind. getModel returns the stored
 * reference, which is null until a model is set. Every static inflate and bind overload resolves
 * through DataBindingUtil with the activity_lesson_list layout id, and the shorter forms fill in
 * the default DataBindingComponent.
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
import com.belraren.school.planner.appBase.models.lesson.LessonListModel;

public abstract class ActivityLessonListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fabAdd;
    @NonNull
    public final ToolbarBindingBinding includedToolbar;
    @NonNull
    public final LinearLayout linData;
    @NonNull
    public final LinearLayout linMain;
    @NonNull
    public final LinearLayout linNoData;
    @NonNull
    public final RecyclerView recycler;
    @Bindable
    protected LessonListModel mModel;

    protected ActivityLessonListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            FrameLayout fabAdd, ToolbarBindingBinding includedToolbar, LinearLayout linData,
            LinearLayout linMain, LinearLayout linNoData, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabAdd = fabAdd;
        this.includedToolbar = includedToolbar;
        // Registers the include as a child binding so pending bindings and the lifecycle owner
        // reach the toolbar.
        setContainedBinding(this.includedToolbar);
        this.linData = linData;
        this.linMain = linMain;
        this.linNoData = linNoData;
        this.recycler = recycler;
    }
    public abstract void setModel(@Nullable LessonListModel model);

    @Nullable
    public LessonListModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityLessonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless one has been set on
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLessonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityLessonListBinding>inflate(inflater, R.layout.activity_lesson_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLessonListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLessonListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // No parent is given, so the root gets no layout params until the caller attaches it.
        return DataBindingUtil.<ActivityLessonListBinding>inflate(inflater, R.layout.activity_lesson_list, null, false, component);
    }

    public static ActivityLessonListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLessonListBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // Wraps a view already inflated from activity_lesson_list; the cast relies on that layout.
        return (ActivityLessonListBinding)bind(component, view, R.layout.activity_lesson_list);
    }
}
