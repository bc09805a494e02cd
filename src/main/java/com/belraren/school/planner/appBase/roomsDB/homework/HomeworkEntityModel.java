/*
 * Room entity for one homework row that is also an observable data-binding model and a Parcelable.
 * Setters for the bindable fields call notifyChange so bound views refresh. writeToParcel and the
 * Parcel constructor move the five fields in the same fixed order.
 */
package com.belraren.school.planner.appBase.roomsDB.homework;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "homeWorkList")
public class HomeworkEntityModel extends BaseObservable implements Parcelable {
    /**
     * The primary key must be non-null, so it starts as "". Two new models with unchanged ids
     * would collide on insert.
     */
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "homeworkId")
    private String id = "";
    @ColumnInfo(name = "lesson_Id")
    private String lessonId = "";
    private String homeWork = "";
    private long dateInMillis;
    private boolean isCompleted;

    public HomeworkEntityModel() {
    }

    /**
     * The reads must match writeToParcel's order exactly: id, lessonId, homeWork, dateInMillis and
     * then the completion byte.
     */
    protected HomeworkEntityModel(Parcel in) {
        id = in.readString();
        lessonId = in.readString();
        homeWork = in.readString();
        dateInMillis = in.readLong();
        // A non-zero byte decodes as true, mirroring the 1 or 0 written by writeToParcel.
        isCompleted = in.readByte() != 0;
    }

    public static final Creator<HomeworkEntityModel> CREATOR = new Creator<HomeworkEntityModel>() {
        @Override
        public HomeworkEntityModel createFromParcel(Parcel in) {
            return new HomeworkEntityModel(in);
        }

        @Override
        public HomeworkEntityModel[] newArray(int size) {
            return new HomeworkEntityModel[size];
        }
    };

    @NonNull
    public String getId() {
        return id;
    }

    /**
     * Unlike the other setters, this one does not call notifyChange, so bound views are not told
     * the id changed.
     */
    public void setId(@NonNull String id) {
        this.id = id;
    }

    @Bindable
    public String getLessonId() {
        return lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
        // notifyChange signals all bindable properties as changed, not only lessonId.
        notifyChange();
    }

    @Bindable
    public String getHomeWork() {
        return homeWork;
    }

    public void setHomeWork(String homeWork) {
        this.homeWork = homeWork;
        notifyChange();
    }

    @Bindable
    public long getDateInMillis() {
        return dateInMillis;
    }

    public void setDateInMillis(long dateInMillis) {
        this.dateInMillis = dateInMillis;
        notifyChange();
    }

    @Bindable
    public boolean isCompleted() {
        return isCompleted;
    }

    public void setCompleted(boolean completed) {
        isCompleted = completed;
        notifyChange();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(lessonId);
        dest.writeString(homeWork);
        dest.writeLong(dateInMillis);
        dest.writeByte((byte) (isCompleted ? 1 : 0));
    }
}
