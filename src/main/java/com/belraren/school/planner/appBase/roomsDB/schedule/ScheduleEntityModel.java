/*
 * Holds one row of the scheduleList table and serves both as a data-binding source and as a
 * Parcelable. Only the class text and the two lesson flags notify bound views when set; id,
 * lessonId, weekType and day change silently. The Parcel constructor reads fields in exactly the
 * order writeToParcel writes them, so the two must be changed together.
 */
package com.belraren.school.planner.appBase.roomsDB.schedule;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.belraren.school.planner.appBase.MyApp;
import com.belraren.school.planner.appBase.appPref.AppPref;

@Entity(tableName = "scheduleList")
public class ScheduleEntityModel extends BaseObservable implements Parcelable {
    @PrimaryKey
    @ColumnInfo(name = "scheduleId")
    @NonNull
    private String id = "";
    @ColumnInfo(name = "lesson_Id")
    private String lessonId = "";
    /**
     * Every new instance, including the blank ones Room creates before filling columns, starts
     * with the week number read from app preferences through MyApp.getInstance(), so construction
     * depends on that instance.
     */
    private int weekType = AppPref.getScheduleWeekNumber(MyApp.getInstance());
    private int day;
    private String classText = "";

    private boolean isEmptyLesson;

    public static final Creator<ScheduleEntityModel> CREATOR = new Creator<ScheduleEntityModel>() {
        @Override
        public ScheduleEntityModel createFromParcel(Parcel in) {
            return new ScheduleEntityModel(in);
        }

        @Override
        public ScheduleEntityModel[] newArray(int size) {
            return new ScheduleEntityModel[size];
        }
    };

    private boolean isZeroLesson;

    public ScheduleEntityModel() {
    }

    protected ScheduleEntityModel(Parcel in) {
        id = in.readString();
        lessonId = in.readString();
        weekType = in.readInt();
        day = in.readInt();
        classText = in.readString();
        // Each boolean travels as one byte; any nonzero byte reads back as true.
        isEmptyLesson = in.readByte() != 0;
        isZeroLesson = in.readByte() != 0;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getLessonId() {
        return lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public int getWeekType() {
        return weekType;
    }

    public void setWeekType(int weekType) {
        this.weekType = weekType;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    @Bindable
    public String getClassText() {
        return classText;
    }

    public void setClassText(String classText) {
        this.classText = classText;
        // notifyChange invalidates every bindable property of this object, not only classText, so
        // all bound views of it re-read their values.
        notifyChange();
    }

    @Bindable
    public boolean isEmptyLesson() {
        return isEmptyLesson;
    }

    public void setEmptyLesson(boolean emptyLesson) {
        this.isEmptyLesson = emptyLesson;
        notifyChange();
    }

    @Bindable
    public boolean isZeroLesson() {
        return isZeroLesson;
    }

    public void setZeroLesson(boolean zeroLesson) {
        isZeroLesson = zeroLesson;
        notifyChange();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order of these writes is the wire format: id, lessonId, weekType, day, classText,
        // then the two flag bytes.
        parcel.writeString(id);
        parcel.writeString(lessonId);
        parcel.writeInt(weekType);
        parcel.writeInt(day);
        parcel.writeString(classText);
        parcel.writeByte((byte) (isEmptyLesson ? 1 : 0));
        parcel.writeByte((byte) (isZeroLesson ? 1 : 0));
    }
}
