package com.belraren.school.planner.appBase.roomsDB.homework;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.room.Embedded;

import com.belraren.school.planner.appBase.roomsDB.lesson.LessonEntityModel;

/**
 * Holds one joined result of homework plus lesson. Room fills the two embedded models from the
 * flattened columns of the per-day queries. Its getters never return null, because a missing part
 * is replaced with a fresh empty model. It parcels both parts in a fixed order.
 */
public class HomeworkRowModel extends BaseObservable implements Parcelable {

    @Embedded
    private HomeworkEntityModel entityModel;

    @Embedded
    private LessonEntityModel lessonEntityModel;

    public String getNameLabel() {
        return "";
    }

    public HomeworkEntityModel getEntityModel() {
        // The empty model is stored in the field. From then on the row holds it, and it will be
        // written by writeToParcel in place of null.
        if (entityModel == null)
            entityModel = new HomeworkEntityModel();

        return entityModel;
    }

    public void setEntityModel(HomeworkEntityModel entityModel) {
        this.entityModel = entityModel;
    }

    public LessonEntityModel getLessonEntityModel() {
        // The same lazy default applies to the lesson, so callers can use the result without
        // checking for null.
        if (lessonEntityModel == null)
            lessonEntityModel = new LessonEntityModel();

        return lessonEntityModel;
    }

    public void setLessonEntityModel(LessonEntityModel lessonEntityModel) {
        this.lessonEntityModel = lessonEntityModel;
    }

    public HomeworkRowModel() {

    }

    /**
     * Reads entityModel and then lessonEntityModel, in step with writeToParcel.
     */
    protected HomeworkRowModel(Parcel in) {
        entityModel = in.readParcelable(HomeworkEntityModel.class.getClassLoader());
        lessonEntityModel = in.readParcelable(LessonEntityModel.class.getClassLoader());
    }

    public static final Creator<HomeworkRowModel> CREATOR = new Creator<HomeworkRowModel>() {
        @Override
        public HomeworkRowModel createFromParcel(Parcel in) {
            return new HomeworkRowModel(in);
        }

        @Override
        public HomeworkRowModel[] newArray(int size) {
            return new HomeworkRowModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor, entity first and then lesson. A part that
        // is still null is written as null and read back as null.
        dest.writeParcelable(entityModel, flags);
        dest.writeParcelable(lessonEntityModel, flags);
    }
}
