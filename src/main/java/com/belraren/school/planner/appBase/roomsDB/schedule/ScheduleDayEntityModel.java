/*
 * Holds a week day's on/off row for Room and for data binding. Room uses the empty constructor and
 * the setters, while callers that build rows themselves use the @Ignore'd three-argument
 * constructor. isSelected is the only @Bindable property and setSelected the only setter that
 * notifies, so changing id or day does not redraw bound views.
 */
package com.belraren.school.planner.appBase.roomsDB.schedule;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * Room table "scheduleDayList": one row per week day, saying whether lessons are held on it. The
 * callers use the day number as text for the id, so each day has exactly one row.
 */
@Entity(tableName = "scheduleDayList")
public class ScheduleDayEntityModel extends BaseObservable {
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "scheduleDayId")
    private String id = "";
    /**
     * A Calendar day constant, e.g. Calendar.MONDAY.
     */
    private int day;
    private boolean isSelected;

    public ScheduleDayEntityModel() {
    }

    @Ignore
    public ScheduleDayEntityModel(@NonNull String id, int day, boolean isSelected) {
        this.id = id;
        this.day = day;
        this.isSelected = isSelected;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    @Bindable
    public boolean isSelected() {
        return isSelected;
    }

    /**
     * notifyChange redraws every bound property, here only the selected state.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
        notifyChange();
    }
}
