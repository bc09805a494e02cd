/*
 * Holds the state a data-bound teacher list reads: the teacher rows, a list of lesson strings, and
 * the icon, title and detail for the empty state. Only the two list setters call notifyChange,
 * which marks all properties changed. Both list getters build an empty list when the field is
 * null, so bindings never see null from them.
 */
package com.belraren.school.planner.appBase.models.teachers;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.belraren.school.planner.appBase.roomsDB.teacher.TeacherRowModel;

import java.util.ArrayList;

public class TeacherListModel extends BaseObservable {
    private ArrayList<TeacherRowModel> arrayList;
    private ArrayList<String> listLesson;
    private int noDataIcon;
    private String noDataText;
    private String noDataDetail;

    @Bindable
    public ArrayList<TeacherRowModel> getArrayList() {
        // A list cleared to null by setArrayList is replaced here on the next read.
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        return arrayList;
    }

    public void setArrayList(ArrayList<TeacherRowModel> arrayList) {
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
        // The null test cannot fail after the getter above, so a list of size zero is the only way
        // to get false.
        return getArrayList() != null && getArrayList().size() > 0;
    }
}
