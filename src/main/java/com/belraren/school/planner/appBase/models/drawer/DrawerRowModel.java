/*
 * Observable row of a navigation drawer, holding a label, an image resource id, a view type, a
 * position value and a selection flag. Only the view type and selection setters notify bound
 * views. The other setters just store the value.
 */
package com.belraren.school.planner.appBase.models.drawer;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class DrawerRowModel extends BaseObservable {
    private String name ;
    private int imgResId;
    /**
     * Both values are stored as given, with no range check.
     */
    private int viewType, consPosition;
    private boolean isSelected;

    public DrawerRowModel(String name, int imgResId, int viewType, int consPosition, boolean isSelected) {
        this.name = name;
        this.imgResId = imgResId;
        this.viewType = viewType;
        this.consPosition = consPosition;
        this.isSelected = isSelected;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImgResId() {
        return imgResId;
    }

    public void setImgResId(int imgResId) {
        this.imgResId = imgResId;
    }

    @Bindable
    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        notifyChange();
    }

    @Bindable
    public boolean isSelected() {
        return isSelected;
    }

    /**
     * notifyChange makes bound views re-read all of this row's properties, not only the selection
     * flag.
     */
    public void setSelected(boolean selected) {
        this.isSelected = selected;
        notifyChange();
    }

    public int getConsPosition() {
        return consPosition;
    }

    public void setConsPosition(int consPosition) {
        this.consPosition = consPosition;
    }
}
