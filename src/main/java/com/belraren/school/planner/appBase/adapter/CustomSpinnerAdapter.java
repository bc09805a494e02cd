/*
 * Supplies the views for a Spinner from a list of SpinnerRowModel items and binds each one through
 * setRowModel. Two flags choose the layouts: isNewDesign picks how the closed spinner shows its
 * selection in getView, and isValueOnly picks how each entry of the open drop-down looks in
 * getDropDownView. The flags are set once in a constructor and never change, so every row of one
 * adapter uses the same pair of layouts.
 */
package com.belraren.school.planner.appBase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;

import androidx.databinding.DataBindingUtil;

import com.belraren.school.planner.R;
import com.belraren.school.planner.appBase.models.spinner.SpinnerRowModel;
import com.belraren.school.planner.databinding.RowCustomSpinnerItemBinding;
import com.belraren.school.planner.databinding.RowCustomSpinnerItemNewBinding;
import com.belraren.school.planner.databinding.RowCustomSpinnerItemOpenBinding;
import com.belraren.school.planner.databinding.RowCustomSpinnerItemOpenValueBinding;

import java.util.ArrayList;

public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
    private final Context context;
    private ArrayList<SpinnerRowModel> list;
    /**
     * Both flags default to false, and only the four-argument constructor sets isNewDesign.
     */
    private boolean isValueOnly, isNewDesign;


    /**
     * With this constructor isNewDesign stays false, so the closed view always uses
     * row_custom_spinner_item.
     */
    public CustomSpinnerAdapter(Context context, ArrayList<SpinnerRowModel> list, boolean isValueOnly) {
        this.context = context;
        this.list = list;
        this.isValueOnly = isValueOnly;
    }

    public CustomSpinnerAdapter(Context context, ArrayList<SpinnerRowModel> list, boolean isValueOnly, boolean isNewDesign) {
        this.context = context;
        this.list = list;
        this.isValueOnly = isValueOnly;
        this.isNewDesign = isNewDesign;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, e.g. the third entry has id 2, so ids follow positions
        // rather than items if the list changes.
        return position;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup viewGroup) {
        // Example: isValueOnly true with isNewDesign false shows row_custom_spinner_item when
        // closed and row_custom_spinner_item_open_value for each open entry.
        if (!isValueOnly) {
            RowCustomSpinnerItemOpenBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(context),
                            R.layout.row_custom_spinner_item_open, viewGroup, false);
            binding.setRowModel(list.get(position));
            binding.executePendingBindings();
            return binding.getRoot();
        } else {
            RowCustomSpinnerItemOpenValueBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(context),
                            R.layout.row_custom_spinner_item_open_value, viewGroup, false);
            binding.setRowModel(list.get(position));
            binding.executePendingBindings();
            return binding.getRoot();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // getView draws only the closed spinner, i.e. the selected entry, and its layout depends
        // solely on isNewDesign, never on isValueOnly.
        if (!isNewDesign) {
            RowCustomSpinnerItemBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(context),
                            R.layout.row_custom_spinner_item, viewGroup, false);
            binding.setRowModel(list.get(position));
            binding.executePendingBindings();
            return binding.getRoot();
        } else {
            RowCustomSpinnerItemNewBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(context),
                            R.layout.row_custom_spinner_item_new, viewGroup, false);
            binding.setRowModel(list.get(position));
            binding.executePendingBindings();
            return binding.getRoot();
        }
    }
}
