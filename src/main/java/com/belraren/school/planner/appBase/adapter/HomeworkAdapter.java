/*
 * Lists homework items as row_homework rows and turns taps into calls to OnRecyclerItemClick with
 * the adapter position and a click type. Each RowHolder binds its view once when it is created,
 * and onBindViewHolder only sets the HomeworkRowModel at the given position through setRowModel.
 * The holder itself is the listener for two views, so a single onClick serves both and tells them
 * apart by view id.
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
import com.belraren.school.planner.appBase.roomsDB.homework.HomeworkRowModel;
import com.belraren.school.planner.appBase.utils.Constants;
import com.belraren.school.planner.appBase.utils.OnRecyclerItemClick;
import com.belraren.school.planner.databinding.RowHomeworkBinding;

import java.util.ArrayList;

/**
 * Shows one row per HomeworkRowModel. Clicks report CLICK_TYPE_BTN for the check icon and
 * CLICK_TYPE_ROW for the rest of the row.
 */
public class HomeworkAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Shared with the caller by reference. After changing it the caller must notify the adapter,
     * or rows keep showing old data.
     */
    private ArrayList<HomeworkRowModel> arrayList;
    private OnRecyclerItemClick onRecyclerItemClick;

    public HomeworkAdapter(Context context, ArrayList<HomeworkRowModel> arrayList,
                           OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_homework, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RowHolder) {
            RowHolder rowHolder = (RowHolder) holder;
            rowHolder.binding.setRowModel(arrayList.get(position));
            // Forces the binding to run now, so a recycled row shows the new item's state, not the
            // previous one's, from its first frame.
            rowHolder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowHomeworkBinding binding;

        public RowHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // imgCheck gets its own listener. Taps on it are handled there and reported as
            // CLICK_TYPE_BTN, while taps elsewhere on the row fall through to itemView and report
            // CLICK_TYPE_ROW.
            binding.imgCheck.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // NO_POSITION is -1 and occurs while the row is being removed. Without this guard the
            // callback could receive -1 as a position.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // view is the view that was tapped, so its id is imgCheck only when the icon itself
            // was hit. Every other tap arrives with itemView.
            if (view.getId() == R.id.imgCheck) {
                onRecyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_BTN);
            } else {
                onRecyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_ROW);
            }
        }
    }
}
