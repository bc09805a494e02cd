/*
 * Pairs a schedule entity with its lesson as one query row, with Room flattening both through
 * @Embedded. The getters create blank objects on demand, so callers never get null, even when a
 * part was set to null. getNameLabel shows a fixed label for empty lessons and otherwise the
 * lesson's name.
 */
package com.belraren.school.planner.appBase.roomsDB.schedule;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.room.Embedded;

import com.belraren.school.planner.appBase.roomsDB.lesson.LessonEntityModel;

public class ScheduleRowModel extends BaseObservable implements Parcelable {
    @Embedded
    private ScheduleEntityModel entityModel;
    @Embedded
    private LessonEntityModel lessonEntityModel;

    public ScheduleRowModel() {
    }

    /**
     * A null field, whether from Room or from setEntityModel(null), is replaced by a new default
     * entity on the next read and kept.
     */
    public ScheduleEntityModel getEntityModel() {
        if (entityModel == null)
            entityModel = new ScheduleEntityModel();
        return entityModel;
    }

    public void setEntityModel(ScheduleEntityModel entityModel) {
        this.entityModel = entityModel;
    }

    public LessonEntityModel getLessonEntityModel() {
        if (lessonEntityModel == null)
            lessonEntityModel = new LessonEntityModel();
        return lessonEntityModel;
    }

    public void setLessonEntityModel(LessonEntityModel lessonEntityModel) {
        this.lessonEntityModel = lessonEntityModel;
    }


    /**
     * The empty-lesson flag wins over the lesson: a row marked empty shows "No lesson" even if a
     * lesson with a name is attached.
     */
    public String getNameLabel() {
        if (getEntityModel().isEmptyLesson())
            return "No lesson";

        return getLessonEntityModel().getName();
    }


    /**
     * Reads back the schedule entity and then its lesson, to match what writeToParcel writes.
     */
    protected ScheduleRowModel(Parcel in) {
        entityModel = in.readParcelable(ScheduleEntityModel.class.getClassLoader());
        lessonEntityModel = in.readParcelable(LessonEntityModel.class.getClassLoader());
    }

    public static final Creator<ScheduleRowModel> CREATOR = new Creator<ScheduleRowModel>() {
        @Override
        public ScheduleRowModel createFromParcel(Parcel in) {
            return new ScheduleRowModel(in);
        }

        @Override
        public ScheduleRowModel[] newArray(int size) {
            return new ScheduleRowModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Fields are written directly, not through the getters, so a null part is written as null
        // and reads back as null instead of as a blank object.
        parcel.writeParcelable(entityModel, flags);
        parcel.writeParcelable(lessonEntityModel, flags);
    }
}
