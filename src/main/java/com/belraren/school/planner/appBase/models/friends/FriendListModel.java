/*
 * Holds what the friend screen binds: the friend list and the icon and texts of its empty state.
 * Only setArrayList notifies observers; the no-data setters do not, so they take effect in the
 * layout only once a later change notification or a rebind reads them.
 */
package com.belraren.school.planner.appBase.models.friends;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.belraren.school.planner.appBase.roomsDB.friends.FriendEntityModel;

import java.util.ArrayList;

/**
 * Observable state for the friend list. The getter creates an empty list, so it never returns
 * null.
 */
public class FriendListModel extends BaseObservable {
    private ArrayList<FriendEntityModel> arrayList;
    private int noDataIcon;
    private String noDataText;
    private String noDataDetail;

    @Bindable
    public ArrayList<FriendEntityModel> getArrayList() {
        // Created on first read, so bindings and isListData get an empty list instead of null,
        // even after setArrayList(null).
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        return arrayList;
    }

    public void setArrayList(ArrayList<FriendEntityModel> arrayList) {
        this.arrayList = arrayList;
        // notifyChange marks every property as changed, so layout expressions that use isListData
        // are evaluated again too.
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
     * True only when at least one friend is listed.
     */
    public boolean isListData() {
        // The null check always passes because getArrayList creates the list; only the size test
        // decides, and an empty list gives false.
        return getArrayList() != null && getArrayList().size() > 0;
    }
}
