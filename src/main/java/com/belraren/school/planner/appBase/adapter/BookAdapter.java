/*
 * Feeds a list of BookEntityModel items to a RecyclerView, one row_book row per item, and forwards
 * taps on a row to the OnRecyclerItemClick callback with that row's adapter position. Rows are
 * filled through data binding: onCreateViewHolder inflates the layout and RowHolder binds it once,
 * then onBindViewHolder hands the item at the position to setEntityModel. The list is held by
 * reference, so after changing it the caller must notify the adapter before the RecyclerView shows
 * the change.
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
import com.belraren.school.planner.appBase.roomsDB.books.BookEntityModel;
import com.belraren.school.planner.appBase.utils.Constants;
import com.belraren.school.planner.appBase.utils.OnRecyclerItemClick;
import com.belraren.school.planner.databinding.RowBookBinding;

import java.util.ArrayList;

public class BookAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<BookEntityModel> arrayList;
    private OnRecyclerItemClick onRecyclerItemClick;

    public BookAdapter(Context context, ArrayList<BookEntityModel> arrayList,
                       OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        // The caller's list is kept, not copied, and getItemCount and onBindViewHolder read it
        // live.
        this.arrayList = arrayList;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_book, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RowHolder) {
            RowHolder rowHolder = (RowHolder) holder;
            rowHolder.binding.setEntityModel(arrayList.get(position));
            // Runs the binding now instead of on the next frame, so a recycled row never shows the
            // previous book while it is being measured.
            rowHolder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowBookBinding binding;

        public RowHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Every tap on the row reports CLICK_TYPE_ROW. getAdapterPosition can be
            // RecyclerView.NO_POSITION (-1) while the item is being removed; such a tap is
            // dropped.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            onRecyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_ROW);
        }
    }
}
