/*
 * Holds one teacher of teacherList, linked to a lesson through lesson_Id, and acts as both a
 * data-binding source and a Parcelable. Every setter except setId calls notifyChange, which
 * refreshes all bound views of the object at once. Two values are derived on read: a formatted
 * birth date, empty while the stored value is the -1 default, and an image location that is either
 * taken as given or built from the app's private image folder.
 */
package com.belraren.school.planner.appBase.roomsDB.teacher;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.belraren.school.planner.appBase.MyApp;
import com.belraren.school.planner.appBase.utils.AppConstants;
import com.belraren.school.planner.appBase.utils.Constants;

@Entity(tableName = "teacherList")
public class TeacherEntityModel extends BaseObservable implements Parcelable {
    @PrimaryKey
    @ColumnInfo(name = "teacherId")
    @NonNull
    private String id = "";
    @ColumnInfo(name = "lesson_Id")
    private String lessonId = "";
    @ColumnInfo(name = "teacherName")
    private String name = "";
    private String imageName = "";
    private String address = "";
    private String phoneNo = "";
    /**
     * -1 marks an unset birth date; getFormattedBirthDay tests for exactly this value.
     */
    private long birthDateInMillis = -1;

    public static final Creator<TeacherEntityModel> CREATOR = new Creator<TeacherEntityModel>() {
        @Override
        public TeacherEntityModel createFromParcel(Parcel in) {
            return new TeacherEntityModel(in);
        }

        @Override
        public TeacherEntityModel[] newArray(int size) {
            return new TeacherEntityModel[size];
        }
    };


    public TeacherEntityModel() {
    }

    /**
     * Must read in the order writeToParcel writes: id, lessonId, name, imageName, address, phoneNo,
     * birthDateInMillis.
     */
    protected TeacherEntityModel(Parcel in) {
        id = in.readString();
        lessonId = in.readString();
        name = in.readString();
        imageName = in.readString();
        address = in.readString();
        phoneNo = in.readString();
        birthDateInMillis = in.readLong();
    }

    @NonNull
    public String getId() {
        return id;
    }

    /**
     * Changing the id does not notify bound views, and TeacherDao's update and delete locate the
     * row by this value.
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

    @Bindable
    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
        notifyChange();
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyChange();
    }

    @Bindable
    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
        notifyChange();
    }

    @Bindable
    public long getBirthDateInMillis() {
        return birthDateInMillis;
    }

    public void setBirthDateInMillis(long birthDateInMillis) {
        this.birthDateInMillis = birthDateInMillis;
        notifyChange();
    }

    public String getFormattedBirthDay() {
        // With the default -1 this gives an empty string; any other value, including 0, is
        // formatted with the DATE_FORMAT_DATE_DDMMYYYY pattern.
        return (getBirthDateInMillis() == -1) ? "" : AppConstants.getFormattedDate(getBirthDateInMillis(), Constants.DATE_FORMAT_DATE_DDMMYYYY);
    }

    public String getImageUrl() {
        // A name containing a slash is taken as a full path and returned unchanged; a bare name
        // such as "photo.png" is appended directly to the private image root with no separator
        // inserted, and an empty name yields the root alone.
        if (getImageName().contains("/"))
            return getImageName();

        return AppConstants.getPrivatePathImageRoot(MyApp.getInstance()) + getImageName();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // These writes must keep the same order as the Parcel constructor's reads; null strings
        // are allowed and read back as null.
        parcel.writeString(id);
        parcel.writeString(lessonId);
        parcel.writeString(name);
        parcel.writeString(imageName);
        parcel.writeString(address);
        parcel.writeString(phoneNo);
        parcel.writeLong(birthDateInMillis);
    }
}
