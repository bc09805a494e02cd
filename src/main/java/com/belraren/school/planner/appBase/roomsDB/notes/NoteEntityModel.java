/*
 * Holds one note row for Room and for data binding: its id, last save time, title and text. Room
 * fills it through the empty constructor and the setters. Every setter except setId calls
 * notifyChange, so bound views redraw when the note changes. getFormattedLastUpdated turns the
 * stored milliseconds into display text through AppConstants.getFormattedDate.
 */
package com.belraren.school.planner.appBase.roomsDB.notes;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.belraren.school.planner.appBase.utils.AppConstants;
import com.belraren.school.planner.appBase.utils.Constants;

/**
 * Room table "noteList". Images (imageList, type 2) and recordings (audioList) point at a note
 * through its id.
 */
@Entity(tableName = "noteList")
public class NoteEntityModel extends BaseObservable {
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "noteId")
    private String id = "";
    /**
     * Milliseconds of the last save; the note list is ordered by it, newest first.
     */
    private long lastUpdatedDate;
    /**
     * Title and text start as empty text rather than null, so a new note binds without null
     * checks.
     */
    private String title = "";
    private String desc = "";

    public NoteEntityModel() {
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    @Bindable
    public long getLastUpdatedDate() {
        return lastUpdatedDate;
    }

    public void setLastUpdatedDate(long lastUpdatedDate) {
        this.lastUpdatedDate = lastUpdatedDate;
        notifyChange();
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyChange();
    }

    @Bindable
    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        notifyChange();
    }

    /**
     * The last save time as shown in the note row, e.g. "Mon,05/10/2020, 04:30 PM".
     */
    public String getFormattedLastUpdated() {
        // A new SimpleDateFormat is built from the pattern on each call, in the device's default
        // locale and time zone.
        return AppConstants.getFormattedDate(getLastUpdatedDate(), Constants.DATE_FORMAT_EVENT_EDIT);
    }
}
