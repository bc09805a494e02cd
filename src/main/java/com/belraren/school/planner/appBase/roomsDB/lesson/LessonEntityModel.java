/*
 * Holds one lesson row for Room and for data binding, and lets the lesson travel between
 * components as a Parcelable. Room fills it through the empty constructor and the setters, while
 * code that builds lessons itself uses the @Ignore'd four-argument constructor. Every setter
 * except setId calls notifyChange, so bound views redraw when a name, icon type or flag changes.
 * The Parcel constructor and writeToParcel must list the same fields in the same order with the
 * same types, or a lesson read back gets shifted values.
 */
package com.belraren.school.planner.appBase.roomsDB.lesson;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.belraren.school.planner.appBase.utils.AppConstants;

/**
 * Room table "lessonList". Lessons are never removed by the lesson editor: a delete only sets
 * isDeleted, so schedule, homework and teacher rows that point at the lesson keep their name and
 * icon.
 */
@Entity(tableName = "lessonList")
public class LessonEntityModel extends BaseObservable implements Parcelable {
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "lessonId")
    private String id = "";
    /**
     * One of the Constants.LESSON_TYPE_* values; 0 is a custom lesson.
     */
    private int iconType;
    private String name = "";
    /**
     * Default lessons are the ones inserted at first launch; the editor does not let them be
     * edited or deleted.
     */
    private boolean isDefault;
    private boolean isDeleted;

    /**
     * Builds an empty lesson whose fields are then filled through the setters, which is the path
     * Room takes when reading a row.
     */
    public LessonEntityModel() {
    }

    @Ignore
    public LessonEntityModel(@NonNull String id, int iconType, String name, boolean isDefault) {
        this.id = id;
        this.iconType = iconType;
        this.name = name;
        this.isDefault = isDefault;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    protected LessonEntityModel(Parcel in) {
        id = in.readString();
        iconType = in.readInt();
        name = in.readString();
        // Each boolean travels as one byte, 1 for true and 0 for false; any non-zero byte reads
        // back as true.
        isDefault = in.readByte() != 0;
        isDeleted = in.readByte() != 0;
    }

    /**
     * Lets Android rebuild a lesson from a Parcel, for example when it is passed in an Intent
     * extra or a Bundle.
     */
    public static final Creator<LessonEntityModel> CREATOR = new Creator<LessonEntityModel>() {
        @Override
        public LessonEntityModel createFromParcel(Parcel in) {
            return new LessonEntityModel(in);
        }

        @Override
        public LessonEntityModel[] newArray(int size) {
            return new LessonEntityModel[size];
        }
    };

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    @Bindable
    public int getIconType() {
        return iconType;
    }

    public void setIconType(int iconType) {
        this.iconType = iconType;
        // notifyChange also refreshes the bound icon, which is derived from iconType.
        notifyChange();
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyChange();
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
        notifyChange();
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
        notifyChange();
    }

    /**
     * Drawable id of the lesson's icon, worked out from iconType; it is not stored.
     */
    public int getIcon() {
        // Goes through getIconType, so an iconType with no matching case, the custom type
        // included, gets the custom lesson icon.
        return AppConstants.getLessonIconId(getIconType());
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeInt(iconType);
        parcel.writeString(name);
        parcel.writeByte((byte) (isDefault ? 1 : 0));
        parcel.writeByte((byte) (isDeleted ? 1 : 0));
    }
}
