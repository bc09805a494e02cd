/*
 * Holds the typed views of the week-type bottom sheet and its one bindable value, scheduleType;
 * applying that value to the views is left to the subclass's setScheduleType. Every static inflate
 * and bind overload ends in DataBindingUtil with R.layout.bottomsheet_dialog_week_type. The
 * overloads without a component pass the default one.
 */
package com.belraren.school.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class BottomsheetDialogWeekTypeBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final CardView cardDetail;
    @NonNull
    public final FloatingActionButton fabClose;
    @NonNull
    public final ImageView img1Week;
    @NonNull
    public final ImageView img2Week;
    @NonNull
    public final LinearLayout lin1Week;
    @NonNull
    public final LinearLayout lin2Week;
    @NonNull
    public final TextView txtTitle;
    // variables
    @Bindable
    protected Integer mScheduleType;

    /**
     * The views arrive already found in the inflated tree. _localFieldCount is the number of
     * observable slots the subclass watches.
     */
    protected BottomsheetDialogWeekTypeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , Button btnCancel
            , Button btnSave
            , CardView cardDetail
            , FloatingActionButton fabClose
            , ImageView img1Week
            , ImageView img2Week
            , LinearLayout lin1Week
            , LinearLayout lin2Week
            , TextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.cardDetail = cardDetail;
        this.fabClose = fabClose;
        this.img1Week = img1Week;
        this.img2Week = img2Week;
        this.lin1Week = lin1Week;
        this.lin2Week = lin2Week;
        this.txtTitle = txtTitle;
    }
    /**
     * Implementations store the value and schedule a rebind. This class only declares it and reads
     * it back through getScheduleType.
     */
    public abstract void setScheduleType(@Nullable Integer ScheduleType);
    @Nullable
    public Integer getScheduleType() {
        return mScheduleType;
    }

    @NonNull
    public static BottomsheetDialogWeekTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BottomsheetDialogWeekTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<BottomsheetDialogWeekTypeBinding>inflate(inflater, R.layout.bottomsheet_dialog_week_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BottomsheetDialogWeekTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BottomsheetDialogWeekTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, so the caller must add the root view itself.
        return DataBindingUtil.<BottomsheetDialogWeekTypeBinding>inflate(inflater, R.layout.bottomsheet_dialog_week_type, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static BottomsheetDialogWeekTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static BottomsheetDialogWeekTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when the view came from bottomsheet_dialog_week_type.
        return (BottomsheetDialogWeekTypeBinding)bind(bindingComponent, view, R.layout.bottomsheet_dialog_week_type);
    }
}
