/*
 * Binds the schedule's row of week days, one SelectionRowModel per day, into a RecyclerView. Every
 * position uses row_schedule_week_day and a single holder type. The row's look comes from the
 * bound model. Because SelectionRowModel is observable, a later setSelected on a model redraws
 * that row without another bind call. Taps only report the position, so the caller decides what
 * selecting a day does.
 */
package com.belraren.school.planner.appBase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belraren.school.planner.R;
import com.belraren.school.planner.appBase.models.selection.SelectionRowModel;
import com.belraren.school.planner.appBase.utils.Constants;
import com.belraren.school.planner.appBase.utils.OnRecyclerItemClick;
import com.belraren.school.planner.databinding.RowScheduleWeekDayBinding;

import java.util.ArrayList;

/**
 * Shows the day strip of the schedule, one day per SelectionRowModel. A tap only reports
 * CLICK_TYPE_ROW; the caller moves the pager and marks the selected day in the models, and each row redraws
 * from its model. The caller's isSingleSelection flag needs no handling here:
 * the caller itself keeps one day selected at a time.
 */
public class ScheduleWeekDayAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<SelectionRowModel> arrayList;
    private OnRecyclerItemClick onRecyclerItemClick;

    /**
     * Only context, arrayList and the click callback are kept from the arguments.
     */
    public ScheduleWeekDayAdapter(Context context, boolean isSingleSelection, ArrayList<SelectionRowModel> arrayList,
                                  OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_schedule_week_day, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RowHolder) {
            RowHolder rowHolder = (RowHolder) holder;
            // The binding observes the SelectionRowModel it is given, so later changes to that
            // model's selected flag show in this row while it stays bound.
            rowHolder.binding.setRowModel(arrayList.get(position));
            // Applies the binding at once, so a recycled row shows its new day right away.
            rowHolder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowScheduleWeekDayBinding binding;

        public RowHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Taps that come while the row has no adapter position, for example mid-removal, are
            // dropped instead of reported as -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // Only the index is reported; which day it is comes from the caller's own list at that
            // index.
            onRecyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_ROW);
        }
    }
}
