/*
 * Binds the caller's list of NoteRowModel entries into a RecyclerView with a single view type.
 * onCreateViewHolder inflates row_note for each new row. onBindViewHolder gives the model at that
 * position to the row's binding. Each row passes its taps to the caller's OnRecyclerItemClick with
 * its adapter position. The item count reads the shared list's size on every call, so it follows
 * whatever the caller has put in the list.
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
import com.belraren.school.planner.appBase.roomsDB.notes.NoteRowModel;
import com.belraren.school.planner.appBase.utils.Constants;
import com.belraren.school.planner.appBase.utils.OnRecyclerItemClick;
import com.belraren.school.planner.databinding.RowNoteBinding;

import java.util.ArrayList;

/**
 * Shows one row per NoteRowModel. It holds the caller's list by reference, so the caller must
 * notify this adapter after changing it.
 */
public class NoteAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<NoteRowModel> arrayList;
    private OnRecyclerItemClick onRecyclerItemClick;

    public NoteAdapter(Context context, ArrayList<NoteRowModel> arrayList,
                       OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to itself; passing parent
        // still gives the row the parent's layout params.
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_note, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RowHolder) {
            RowHolder rowHolder = (RowHolder) holder;
            // Recycled holders are rebound here, so the row shows the model at its current
            // position, not the note it showed before.
            rowHolder.binding.setRowModel(arrayList.get(position));
            // Applies the new model at once instead of on the next frame, so a reused row never
            // briefly shows the old note while scrolling.
            rowHolder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowNoteBinding binding;

        public RowHolder(@NonNull View itemView) {
            super(itemView);
            // Attaches a RowNoteBinding to the row view that was already inflated; the holder
            // keeps it and reuses it for every later bind.
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition is NO_POSITION while a row is being removed or before the layout
            // catches up with a data change; returning here keeps -1 from reaching the callback as
            // an index.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // A tap anywhere on the row reports CLICK_TYPE_ROW (open the note).
            onRecyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_ROW);
        }
    }
}
