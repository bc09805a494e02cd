/*
 * Holds the state a data-bound schedule pager reads: a list of day selection rows, a map from
 * integer keys to lists of schedule rows, the current day value, and the empty-state icon, title
 * and detail. Setting the days, the map or the current day calls notifyChange, which marks every
 * property as changed. The no-data setters do not notify. The days and map getters create empty
 * containers when unset, so they never return null.
 */
package com.belraren.school.planner.appBase.models.schedule;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.belraren.school.planner.appBase.models.selection.SelectionRowModel;
import com.belraren.school.planner.appBase.roomsDB.schedule.ScheduleRowModel;

import java.util.ArrayList;
import java.util.HashMap;

public class SchedulePagerListModel extends BaseObservable {
    private ArrayList<SelectionRowModel> listDays;
    private HashMap<Integer, ArrayList<ScheduleRowModel>> mapWeek;
    private String noDataText;
    private int noDataIcon;
    /**
     * Stays -1 until setCurrentDay is called, so code reading it must treat -1 as the unset case.
     */
    private int currentDay = -1;
    private String noDataDetail;

    @Bindable
    public ArrayList<SelectionRowModel> getListDays() {
        if (listDays == null) {
            listDays = new ArrayList<>();
        }
        return listDays;
    }

    public void setListDays(ArrayList<SelectionRowModel> listDays) {
        this.listDays = listDays;
        notifyChange();
    }

    @Bindable
    public HashMap<Integer, ArrayList<ScheduleRowModel>> getMapWeek() {
        // A null passed to setMapWeek is replaced here by a new empty map on the next read, and
        // that map is kept.
        if (mapWeek == null) {
            mapWeek = new HashMap<>();
        }
        return mapWeek;
    }

    public void setMapWeek(HashMap<Integer, ArrayList<ScheduleRowModel>> mapWeek) {
        this.mapWeek = mapWeek;
        notifyChange();
    }

    @Bindable
    public int getCurrentDay() {
        return currentDay;
    }

    public void setCurrentDay(int currentDay) {
        this.currentDay = currentDay;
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
}
