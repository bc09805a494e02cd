/*
 * Combines a teacher with its lesson as one row of TeacherDao's joined query, with Room flattening
 * both through @Embedded. The getters create a blank entity when a part is null, so callers can
 * chain calls without checks. Parceling writes the raw fields, so a null part stays null after a
 * round trip.
 */
package com.belraren.school.planner.appBase.roomsDB.teacher;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.room.Embedded;

import com.belraren.school.planner.appBase.roomsDB.lesson.LessonEntityModel;

public class TeacherRowModel extends BaseObservable implements Parcelable {
    @Embedded
    private TeacherEntityModel entityModel;
    @Embedded
    private LessonEntityModel lessonEntityModel;

    public TeacherRowModel() {
    }

    /**
     * A null field, whether from Room or from setEntityModel(null), is replaced by a new default
     * teacher on the next read and kept.
     */
    public TeacherEntityModel getEntityModel() {
        if (entityModel == null)
            entityModel = new TeacherEntityModel();
        return entityModel;
    }

    public void setEntityModel(TeacherEntityModel entityModel) {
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
     * Reads back the teacher entity and then its lesson, to match writeToParcel.
     */
    protected TeacherRowModel(Parcel in) {
        entityModel = in.readParcelable(TeacherEntityModel.class.getClassLoader());
        lessonEntityModel = in.readParcelable(LessonEntityModel.class.getClassLoader());
    }

    public static final Creator<TeacherRowModel> CREATOR = new Creator<TeacherRowModel>() {
        @Override
        public TeacherRowModel createFromParcel(Parcel in) {
            return new TeacherRowModel(in);
        }

        @Override
        public TeacherRowModel[] newArray(int size) {
            return new TeacherRowModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Written teacher first, then lesson, matching the Parcel constructor's reads; a null part
        // is written as null.
        parcel.writeParcelable(entityModel, flags);
        parcel.writeParcelable(lessonEntityModel, flags);
    }

    /**
     * Returns an empty string whatever teacher or lesson the row holds, unlike ScheduleRowModel's
     * version, which reads the lesson name.
     */
    public String getNameLabel() {
        return "";
    }
}
