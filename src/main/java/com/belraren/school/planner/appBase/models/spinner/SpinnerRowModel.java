/*
 * One entry of a custom spinner with a type, a shown value, a label and an observable selected
 * flag.
 */
package com.belraren.school.planner.appBase.models.spinner;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * One item of a custom spinner: the shown value, the type it stands for (e.g. a Calendar day
 * constant) and whether it is the chosen item. label is the hint of the open-value row; nothing
 * sets it, so it stays null.
 */
public class SpinnerRowModel extends BaseObservable {
    private int type;
    private String value;
    private String label;
    private boolean isSelected;

    /**
     * Fields start as 0, null and false until their setters run.
     */
    public SpinnerRowModel() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    @Bindable
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
        // Only a change of selection notifies observers; setType and setValue do not, so they
        // should be set before the row is bound.
        notifyChange();
    }
}
