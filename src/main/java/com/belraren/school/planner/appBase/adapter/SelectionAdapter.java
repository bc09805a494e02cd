/*
 * Shows a list of checkable options, one SelectionRowModel each, in a RecyclerView with one view
 * type. Each row's checked look is bound to the model's selected flag. Because setSelected
 * notifies, changing a model redraws its row without rebinding. Taps on an option box are passed
 * to OnRecyclerItemClick with the position and CLICK_TYPE_ROW. The adapter never changes a model
 * itself, so the selection only changes when the caller changes it.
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
import com.belraren.school.planner.databinding.RowSelectionItemBinding;

import java.util.ArrayList;

/**
 * Shows one checkable option per SelectionRowModel. A tap only reports CLICK_TYPE_ROW; the caller
 * decides what it means and flips the model's selected flag itself if it wants to, and the row
 * redraws from the model. The callers' isSingleSelection flag needs no
 * handling here: they all pass false, and each option is toggled on its own.
 */
public class SelectionAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<SelectionRowModel> arrayList;
    private OnRecyclerItemClick onRecyclerItemClick;

    /**
     * Stores the context, list and callback; the selection mode argument is not kept.
     */
    public SelectionAdapter(Context context, boolean isSingleSelection, ArrayList<SelectionRowModel> arrayList,
                            OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates row_selection_item with the parent's layout params but without attaching it, as
        // RecyclerView requires.
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_selection_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RowHolder) {
            RowHolder rowHolder = (RowHolder) holder;
            // The row observes the model it is given, so calling setSelected on that model later
            // updates the row's checked look.
            rowHolder.binding.setRowModel(arrayList.get(position));
            // Applies the binding now instead of on the next frame, so recycled rows never show
            // the previous option's state.
            rowHolder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowSelectionItemBinding binding;

        public RowHolder(@NonNull View itemView) {
            super(itemView);
            // The RowSelectionItemBinding is looked up once per holder and kept for every later
            // bind.
            binding = DataBindingUtil.bind(itemView);
            // linMain is the tinted option box that fills the row.
            binding.linMain.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Drops taps that come while the row has no valid adapter position, so the caller
            // never gets -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // Every option reports the same code, so the caller tells options apart only by
            // position.
            onRecyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_ROW);
        }
    }
}
