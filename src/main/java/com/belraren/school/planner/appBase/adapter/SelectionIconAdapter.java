/*
 * Shows a grid or list of lesson icons, one Integer icon type per row, in a RecyclerView with one
 * view type. The row layout gets the Integer itself as its model and draws the matching icon. A
 * tap calls OnRecyclerItemClick with the position and with the icon type found at that position.
 * Callers must therefore read the second argument as a type value, not as one of the Constants
 * click codes.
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
import com.belraren.school.planner.appBase.utils.OnRecyclerItemClick;
import com.belraren.school.planner.databinding.RowSelectionIconItemBinding;

import java.util.ArrayList;

/**
 * Shows one lesson icon per lesson type. Unlike the other adapters, a tap reports the tapped icon
 * type as the second callback argument instead of an action code.
 */
public class SelectionIconAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Each Integer is a lesson icon type that is passed as is to the row binding and back to the
     * click callback.
     */
    private ArrayList<Integer> arrayList;
    private OnRecyclerItemClick onRecyclerItemClick;

    public SelectionIconAdapter(Context context, ArrayList<Integer> arrayList,
                                OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates row_selection_icon_item without attaching it, since RecyclerView attaches rows
        // itself.
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_selection_icon_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RowHolder) {
            RowHolder rowHolder = (RowHolder) holder;
            // The Integer at this position is the row's whole model.
            rowHolder.binding.setRowModel(arrayList.get(position));
            rowHolder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowSelectionIconItemBinding binding;

        public RowHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // linMain is the only view that listens for taps in this row.
            binding.linMain.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // Example: a tap on position 2 whose entry is 5 calls onClick(2, 5); the value is read
            // from arrayList at the moment of the tap, after the NO_POSITION check.
            onRecyclerItemClick.onClick(getAdapterPosition(), arrayList.get(getAdapterPosition()));
        }
    }
}
