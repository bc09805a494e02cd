/*
 * Holds the state a data-bound schedule list reads: the schedule rows, a list of lesson strings,
 * and the icon, title and detail for the empty state. The two list setters call notifyChange so
 * bound views refresh. The no-data setters stay silent. Both list getters create an empty list on
 * first read, so callers and bindings never receive null from them.
 */
package com.belraren.school.planner.appBase.models.schedule;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.belraren.school.planner.appBase.roomsDB.schedule.ScheduleRowModel;

import java.util.ArrayList;

public class ScheduleListModel extends BaseObservable {
    private ArrayList<ScheduleRowModel> arrayList;
    private ArrayList<String> listLesson;
    private int noDataIcon;
    private String noDataText;
    private String noDataDetail;

    @Bindable
    public ArrayList<ScheduleRowModel> getArrayList() {
        // Setting the list to null is allowed, but the next read replaces it with an empty list
        // and keeps that one.
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        return arrayList;
    }

    public void setArrayList(ArrayList<ScheduleRowModel> arrayList) {
        this.arrayList = arrayList;
        notifyChange();
    }

    @Bindable
    public ArrayList<String> getListLesson() {
        if (listLesson == null) {
            listLesson = new ArrayList<>();
        }
        return listLesson;
    }

    public void setListLesson(ArrayList<String> listLesson) {
        this.listLesson = listLesson;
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
        // Because getArrayList never returns null, only the size test decides the result; an empty
        // list gives false.
        return getArrayList() != null && getArrayList().size() > 0;
    }
}
