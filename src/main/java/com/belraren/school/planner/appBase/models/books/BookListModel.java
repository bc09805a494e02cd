/*
 * Observable state for a book list screen: the list of book entities plus the icon, text and
 * detail shown when there are no rows. Only replacing the list notifies bound views. Changes to
 * the no-data fields show only after a later notifyChange.
 */
package com.belraren.school.planner.appBase.models.books;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.belraren.school.planner.appBase.roomsDB.books.BookEntityModel;

import java.util.ArrayList;

public class BookListModel extends BaseObservable {


    private int noDataIcon;
    private String noDataText;
    private String noDataDetail;
    private ArrayList<BookEntityModel> arrayList;

    /**
     * Creates an empty list on first read, so callers never get null, even after a null is passed
     * to setArrayList.
     */
    @Bindable
    public ArrayList<BookEntityModel> getArrayList() {
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        return arrayList;
    }

    public void setArrayList(ArrayList<BookEntityModel> arrayList) {
        this.arrayList = arrayList;
        // notifyChange makes bound views re-read every property, not just the list.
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
     * True only when the list has at least one row. An unset list counts as empty.
     */
    public boolean isListData() {
        return getArrayList() != null && getArrayList().size() > 0;
    }
}
