/*
 * Shows ImageEntityModel items as image rows, followed by one extra tile that offers to add
 * another image. The adapter reports one more item than the list holds: positions below the last
 * map straight to arrayList and use row_homework_image, while the last position uses row_add_item
 * and carries no data. Taps reach OnRecyclerItemClick as the position plus CLICK_TYPE_ROW,
 * CLICK_TYPE_BTN or CLICK_TYPE_ADD.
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
import com.belraren.school.planner.appBase.roomsDB.image.ImageEntityModel;
import com.belraren.school.planner.appBase.utils.Constants;
import com.belraren.school.planner.appBase.utils.OnRecyclerItemClick;
import com.belraren.school.planner.databinding.RowAddItemBinding;
import com.belraren.school.planner.databinding.RowHomeworkImageBinding;

import java.util.ArrayList;

public class HomeworkImageAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<ImageEntityModel> arrayList;
    private OnRecyclerItemClick onRecyclerItemClick;

    public HomeworkImageAdapter(Context context, ArrayList<ImageEntityModel> arrayList,
                                OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any viewType other than 0 gets the add tile, and getItemViewType only ever returns 0 or
        // 1.
        if (viewType == 0)
            return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_homework_image, parent, false));
        return new RowHeaderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_add_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The add tile is left unbound because it shows no item. Only image rows get a model.
        if (holder instanceof RowHolder) {
            RowHolder rowHolder = (RowHolder) holder;
            rowHolder.binding.setEntityModel(arrayList.get(position));
            rowHolder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        // Example: three images give a count of 4, with positions 0 to 2 as images and 3 as the
        // add tile. An empty list still gives 1, which is just the tile.
        return arrayList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position, getItemCount() - 1, which equals arrayList.size(), is type 1.
        // Every type-0 position is therefore a valid index into arrayList.
        if (position < getItemCount() - 1)
            return 0;
        return 1;
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowHomeworkImageBinding binding;

        public RowHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.imgDelete.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            if (view.getId() == R.id.imgDelete) {
                // Tapping the delete icon reports CLICK_TYPE_BTN and tapping elsewhere on the
                // image reports CLICK_TYPE_ROW.
                onRecyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_BTN);
            } else onRecyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_ROW);
        }
    }

    private class RowHeaderHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowAddItemBinding binding;

        public RowHeaderHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // Only linAddImage is clickable, not the whole tile, so taps on the tile outside it do
            // nothing.
            binding.linAddImage.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // CLICK_TYPE_ADD means "add image" and is never an index into arrayList.
            onRecyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_ADD);
        }
    }
}
