/*
 * Lists LessonEntityModel items as row_lesson rows and reports taps on a row or on its delete icon
 * to OnRecyclerItemClick. Each RowHolder binds its view once and serves as the listener for both
 * imgDelete and itemView, so one onClick handles both and branches on the tapped view's id. Before
 * reporting anything, it reads the current item's isDefault flag from the list, so a change to
 * that flag takes effect on the next tap without a rebind.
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
import com.belraren.school.planner.appBase.roomsDB.lesson.LessonEntityModel;
import com.belraren.school.planner.appBase.utils.Constants;
import com.belraren.school.planner.appBase.utils.OnRecyclerItemClick;
import com.belraren.school.planner.databinding.RowLessonBinding;

import java.util.ArrayList;

public class LessonAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * onClick reads this list as well as the binding, so it must match what the RecyclerView was
     * last told. If an item is removed without a notify, the isDefault lookup uses the wrong row.
     */
    private ArrayList<LessonEntityModel> arrayList;
    private OnRecyclerItemClick onRecyclerItemClick;

    public LessonAdapter(Context context, ArrayList<LessonEntityModel> arrayList,
                         OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_lesson, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RowHolder) {
            RowHolder rowHolder = (RowHolder) holder;
            rowHolder.binding.setEntityModel(arrayList.get(position));
            rowHolder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowLessonBinding binding;

        public RowHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.imgDelete.setOnClickListener(this);
            // Registered after imgDelete. Because a tap goes to the innermost clickable view, a
            // tap on the icon reaches onClick with imgDelete and not with itemView.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Default lessons accept neither edit nor delete, so both click paths are dropped for
            // them, as are taps on a row that is being removed (NO_POSITION).
            if (getAdapterPosition() != RecyclerView.NO_POSITION && !arrayList.get(getAdapterPosition()).isDefault()) {
                // The delete icon reports CLICK_TYPE_BTN and the rest of the row reports
                // CLICK_TYPE_ROW. These are the same codes the homework adapters use.
                if (view.getId() == R.id.imgDelete) {
                    onRecyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_BTN);
                } else {
                    onRecyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_ROW);
                }
            }
        }
    }
}
