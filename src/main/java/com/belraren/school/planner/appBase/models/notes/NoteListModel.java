/*
 * Holds the state a data-bound notes list screen reads: the note rows, a filter type, and the
 * icon, title and detail to show when there are no rows. Setting the list or the filter calls
 * notifyChange, which tells every listener that all properties may have changed; the three no-data
 * setters do not notify, so bound views pick up their values only on the next notifying change or
 * rebind.
 */
package com.belraren.school.planner.appBase.models.notes;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.belraren.school.planner.appBase.roomsDB.notes.NoteRowModel;

import java.util.ArrayList;

public class NoteListModel extends BaseObservable {
    private String noDataText;
    private ArrayList<NoteRowModel> arrayList;
    private String noDataDetail;
    private int noDataIcon;
    /**
     * Starts at 1 until setFilterType replaces it.
     */
    private int filterType = 1;

    @Bindable
    public ArrayList<NoteRowModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<NoteRowModel> arrayList) {
        this.arrayList = arrayList;
        notifyChange();
    }

    @Bindable
    public int getFilterType() {
        return filterType;
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
        notifyChange();
    }

    public int getNoDataIcon() {
        return noDataIcon;
    }

    public void setNoDataIcon(int icon) {
        this.noDataIcon = icon;
    }

    public String getNoDataText() {
        return noDataText;
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
    }

    public String getNoDataDetail() {
        return noDataDetail;
    }

    public void setNoDataDetail(String noDataDetail) {
        this.noDataDetail = noDataDetail;
    }

    public boolean isListData() {
        // Unlike the schedule and teacher list models, this getter does not create a list, so the
        // null check is needed; a null or empty list both give false.
        return getArrayList() != null && getArrayList().size() > 0;
    }
}
