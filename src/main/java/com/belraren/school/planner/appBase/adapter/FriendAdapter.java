/*
 * Lists FriendEntityModel items in a RecyclerView with one row_friend row each and passes row taps
 * to OnRecyclerItemClick as a position plus CLICK_TYPE_ROW. A holder binds its inflated view once,
 * at creation, and onBindViewHolder only swaps the model through setEntityModel, so a recycled
 * holder reuses both its view and its binding. The adapter reads the caller's list directly and
 * holds no copy.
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
import com.belraren.school.planner.appBase.roomsDB.friends.FriendEntityModel;
import com.belraren.school.planner.appBase.utils.Constants;
import com.belraren.school.planner.appBase.utils.OnRecyclerItemClick;
import com.belraren.school.planner.databinding.RowFriendBinding;

import java.util.ArrayList;

public class FriendAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<FriendEntityModel> arrayList;
    private OnRecyclerItemClick onRecyclerItemClick;

    public FriendAdapter(Context context, ArrayList<FriendEntityModel> arrayList,
                         OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only one kind of row exists, so the viewType argument is not consulted.
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_friend, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The instanceof check lets the cast go ahead only for RowHolder, the sole holder type
        // this adapter creates.
        if (holder instanceof RowHolder) {
            RowHolder rowHolder = (RowHolder) holder;
            rowHolder.binding.setEntityModel(arrayList.get(position));
            // Applies the new model at once, so the row's size and text are correct before it is
            // laid out.
            rowHolder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowFriendBinding binding;

        public RowHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The row has one click target and always reports CLICK_TYPE_ROW. A tap while the
            // position is NO_POSITION (-1), during removal animations, is dropped.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            onRecyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_ROW);
        }
    }
}
