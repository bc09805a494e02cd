/*
 * Observable state for a homework list screen: the rows, lesson names, the date shown, a filter
 * type and the empty-state icon and texts. The setters for rows, lessons, date and filter call
 * notifyChange, so bound views re-read every property. The empty-state setters notify nothing. The
 * date is also offered as text through the shared date formatter.
 */
package com.belraren.school.planner.appBase.models.homework;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.belraren.school.planner.appBase.roomsDB.homework.HomeworkRowModel;
import com.belraren.school.planner.appBase.utils.AppConstants;
import com.belraren.school.planner.appBase.utils.Constants;

import java.util.ArrayList;

public class HomeworkListModel extends BaseObservable {



    private ArrayList<HomeworkRowModel> arrayList;
    private ArrayList<String> listLesson;
    private long currentDate;
    /**
     * filterType starts at 1 rather than 0, and its values are not checked here.
     */
    private int filterType = 1;

    private int noDataIcon;
    private String noDataText;
    private String noDataDetail;

    /**
     * Unlike the lesson list, the rows are not created lazily, so this returns null until
     * setArrayList is called.
     */
    @Bindable
    public ArrayList<HomeworkRowModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<HomeworkRowModel> arrayList) {
        this.arrayList = arrayList;
        notifyChange();
    }

    @Bindable
    public ArrayList<String> getListLesson() {
        // Created on first read, so callers get an empty list instead of null.
        if (listLesson == null) {
            listLesson = new ArrayList<>();
        }
        return listLesson;
    }

    public void setListLesson(ArrayList<String> listLesson) {
        this.listLesson = listLesson;
        notifyChange();
    }

    @Bindable
    public long getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(long currentDate) {
        this.currentDate = currentDate;
        notifyChange();
    }


    /**
     * Not bindable on its own. Views bound to it still refresh when the date changes, because
     * setCurrentDate calls notifyChange.
     */
    public String getCurrentDateFormatted() {
        return AppConstants.getFormattedDate(getCurrentDate(), Constants.DATE_FORMAT_HOME_WORK);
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

    public void setNoDataIcon(int noDataIcon) {
        this.noDataIcon = noDataIcon;
    }

    public String getNoDataText() {
        return noDataText;
    }

    public void setNoDataText(String noDataText) {
        this.noDataText = noDataText;
    }

    public String getNoDataDetail() {
        return noDataDetail;
    }

    public void setNoDataDetail(String noDataDetail) {
        this.noDataDetail = noDataDetail;
    }

    /**
     * False when the rows were never set or are empty, true from one row up.
     */
    public boolean isListData() {
        return getArrayList() != null && getArrayList().size() > 0;
    }

}
