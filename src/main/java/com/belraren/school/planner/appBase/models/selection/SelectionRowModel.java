/*
 * A single choice in a selection list: a label, an int value and an observable selected flag.
 */
package com.belraren.school.planner.appBase.models.selection;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * One choice in a selection list, e.g. a week day in the lesson-days picker. viewType carries the
 * value the choice stands for (a Calendar day constant for week days).
 */
public class SelectionRowModel extends BaseObservable {
    private String label;
    private int viewType;
    private boolean isSelected;

    /**
     * The label and value are fixed at construction; only the selected flag can change afterwards.
     */
    public SelectionRowModel(String label, int viewType, boolean isSelected) {
        this.label = label;
        this.viewType = viewType;
        this.isSelected = isSelected;
    }

    public String getLabel() {
        return label;
    }

    public int getViewType() {
        return viewType;
    }

    @Bindable
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
        // notifyChange refreshes every binding that uses this row, so the bound view redraws its
        // selected state without an adapter notify.
        notifyChange();
    }
}
