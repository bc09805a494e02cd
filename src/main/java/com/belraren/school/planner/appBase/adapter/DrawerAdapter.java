/*
 * Shows a list of DrawerRowModel items in row_drawer_item rows and reports taps through
 * OnRecyclerItemClick with the tapped position. Besides data binding each row's model,
 * onBindViewHolder sets two view properties by hand from that model: the row background from
 * isSelected and the visibility of viewBottom from getViewType. The list is held by reference, so
 * selection changes made to its items appear only after the adapter is notified.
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
import com.belraren.school.planner.appBase.models.drawer.DrawerRowModel;
import com.belraren.school.planner.appBase.utils.Constants;
import com.belraren.school.planner.appBase.utils.OnRecyclerItemClick;
import com.belraren.school.planner.databinding.RowDrawerItemBinding;

import java.util.ArrayList;

public class DrawerAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<DrawerRowModel> arrayList;
    private OnRecyclerItemClick onRecyclerItemClick;

    public DrawerAdapter(Context context, ArrayList<DrawerRowModel> arrayList,
                         OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, and every row uses the same layout.
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_drawer_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RowHolder) {
            RowHolder rowHolder = (RowHolder) holder;
            // Colour and visibility are set on every bind, in both branches, because a recycled
            // holder otherwise keeps the state of the item it showed before, e.g. a stale
            // highlight.
            rowHolder.binding.linSub.setBackgroundColor(arrayList.get(position).isSelected() ?
                    context.getResources().getColor(R.color.drawerSelected) :
                    context.getResources().getColor(R.color.transparent));
            // Only viewType 2 shows viewBottom. Any other value, such as 0 or 1, hides it with
            // GONE, which also removes its space from the layout.
            if (arrayList.get(position).getViewType() == 2) {
                rowHolder.binding.viewBottom.setVisibility(View.VISIBLE);
            } else {
                rowHolder.binding.viewBottom.setVisibility(View.GONE);
            }
            rowHolder.binding.setRowModel(arrayList.get(position));
            rowHolder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowDrawerItemBinding binding;

        public RowHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
            // The whole row and linMain share one listener, so a tap on either reports the same
            // CLICK_TYPE_ROW.
            binding.linMain.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            onRecyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_ROW);
        }
    }
}
