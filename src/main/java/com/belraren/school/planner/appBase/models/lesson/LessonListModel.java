/*
 * Holds what the lesson screen binds: the lesson list and the icon and texts shown when it is
 * empty. Only setArrayList notifies observers, so changes to the no-data fields reach the layout
 * only on a later change notification or a rebind.
 */
package com.belraren.school.planner.appBase.models.lesson;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.belraren.school.planner.appBase.roomsDB.lesson.LessonEntityModel;

import java.util.ArrayList;

/**
 * Observable state for the lesson list. The getter creates an empty list, so it never returns
 * null.
 */
public class LessonListModel extends BaseObservable {
    private ArrayList<LessonEntityModel> arrayList;
    private int noDataIcon;
    private String noDataText;
    private String noDataDetail;

    @Bindable
    public ArrayList<LessonEntityModel> getArrayList() {
        // Lazily creates the list, so readers never see null, even right after setArrayList(null).
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        return arrayList;
    }

    public void setArrayList(ArrayList<LessonEntityModel> arrayList) {
        this.arrayList = arrayList;
        // notifyChange signals all properties at once, so the list and every expression that uses
        // isListData are refreshed together.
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
     * True only when at least one lesson is listed.
     */
    public boolean isListData() {
        // getArrayList never returns null, so the result depends only on the size: zero lessons
        // give false.
        return getArrayList() != null && getArrayList().size() > 0;
    }
}
