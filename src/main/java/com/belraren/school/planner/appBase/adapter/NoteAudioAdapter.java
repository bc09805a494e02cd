/*
 * Lists a note's audio recordings and then one "add" row, using two view types. Positions below
 * the list size are recording rows bound to AudioEntityModel, and the last position is the add
 * row. Both holders pass taps to the caller's OnRecyclerItemClick as an adapter position plus an
 * action code. The caller therefore owns recording, playback and list changes, and must notify the
 * adapter after each one. With an empty list the count is 1, so only the add row shows.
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
import com.belraren.school.planner.appBase.roomsDB.audio.AudioEntityModel;
import com.belraren.school.planner.appBase.utils.Constants;
import com.belraren.school.planner.appBase.utils.OnRecyclerItemClick;
import com.belraren.school.planner.databinding.RowAddItemBinding;
import com.belraren.school.planner.databinding.RowNoteAudioBinding;

import java.util.ArrayList;

/**
 * Like HomeworkImageAdapter, the list has one extra trailing "add" row after the recordings. Clicks
 * report CLICK_TYPE_ROW to play or pause a recording, CLICK_TYPE_BTN to delete it and
 * CLICK_TYPE_ADD for the add row.
 */
public class NoteAudioAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<AudioEntityModel> arrayList;
    private OnRecyclerItemClick onRecyclerItemClick;

    public NoteAudioAdapter(Context context, ArrayList<AudioEntityModel> arrayList,
                            OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 is a recording row and any other type is the add row.
        if (viewType == 0)
            return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_note_audio, parent, false));
        // Any view type other than 0 reaches this line, and getItemViewType only returns 0 or 1.
        return new RowHeaderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_add_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The add row has nothing to bind; its position equals arrayList.size().
        if (holder instanceof RowHolder) {
            RowHolder rowHolder = (RowHolder) holder;
            rowHolder.binding.setEntityModel(arrayList.get(position));
            rowHolder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        // The + 1 is the trailing add row, so the count is never below 1, even with no recordings.
        return arrayList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position, getItemCount() - 1, gets type 1.
        if (position < getItemCount() - 1)
            return 0;
        // Example: with 3 recordings getItemCount() is 4, so positions 0 to 2 return 0
        // (recordings) and position 3 returns 1 (the add row).
        return 1;
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowNoteAudioBinding binding;

        public RowHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // The delete icon, the play/pause icon and the whole row share one listener, and
            // onClick tells them apart by view id.
            binding.imgDelete.setOnClickListener(this);
            binding.imgPlayPause.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Skips taps that come while the row has no adapter position, such as during a removal
            // animation, so arrayList is never indexed with -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            if (view.getId() == R.id.imgDelete) {
                // Tapping the delete icon reports CLICK_TYPE_BTN; the play/pause icon or the rest of
                // the row reports CLICK_TYPE_ROW.
                onRecyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_BTN);
            } else onRecyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_ROW);
        }
    }

    private class RowHeaderHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowAddItemBinding binding;

        public RowHeaderHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // Only the linAddImage area of the add row listens for taps, not the whole row view.
            binding.linAddImage.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // CLICK_TYPE_ADD means "record audio" and is never an index into arrayList.
            onRecyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_ADD);
        }
    }
}
