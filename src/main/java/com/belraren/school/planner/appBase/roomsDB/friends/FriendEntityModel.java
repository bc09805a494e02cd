/*
 * Holds one row of the friendList table and also serves as a data-binding observable and a
 * Parcelable. Room reads and fills the fields through the getters and setters. Bound views hear of
 * changes through the notifying setters. The parcel constructor and writeToParcel move the same
 * six fields in the same order.
 */
package com.belraren.school.planner.appBase.roomsDB.friends;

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

@Entity(tableName = "friendList")
public class FriendEntityModel extends BaseObservable implements Parcelable {

    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "friendId")
    private String id = "";

    @ColumnInfo(name = "friendName")
    private String name = "";
    private String imageName = "";
    private String address = "";
    private String phoneNo = "";
    /**
     * A value of -1 marks an unknown birth date.
     */
    private long birthDateInMillis = -1L;


    public FriendEntityModel() {
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them: id, name, imageName, address,
     * phoneNo, birth date. Reordering one side without the other shifts every field.
     */
    protected FriendEntityModel(Parcel in) {
        id = in.readString();
        name = in.readString();
        imageName = in.readString();
        address = in.readString();
        phoneNo = in.readString();
        birthDateInMillis = in.readLong();
    }

    public static final Creator<FriendEntityModel> CREATOR = new Creator<FriendEntityModel>() {
        @Override
        public FriendEntityModel createFromParcel(Parcel in) {
            return new FriendEntityModel(in);
        }

        @Override
        public FriendEntityModel[] newArray(int size) {
            return new FriendEntityModel[size];
        }
    };

    @NonNull
    public String getId() {
        return id;
    }

    /**
     * Unlike the other setters, this one does not call notifyChange, so bound views are not told
     * when the id changes.
     */
    public void setId(@NonNull String id) {
        this.id = id;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        // notifyChange reports every bindable property as changed, not only the name, so every
        // view bound to this object refreshes.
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
        // Only exactly -1 yields an empty string. Any other value, 0 included, is passed to
        // AppConstants.getFormattedDate with the DATE_FORMAT_DATE_DDMMYYYY constant.
        return getBirthDateInMillis() == -1L ? "" : AppConstants.getFormattedDate(getBirthDateInMillis(), Constants.DATE_FORMAT_DATE_DDMMYYYY);
    }

    public String getImageUrl() {
        // A name containing a slash is taken as a full path and returned unchanged. Otherwise the
        // name is appended to the private image root, so "a.jpg" becomes that root followed by
        // "a.jpg", and an empty name gives the root alone.
        return getImageName().contains("/") ? getImageName() : AppConstants.getPrivatePathImageRoot(MyApp.getInstance()) + getImageName();
    }


    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(imageName);
        parcel.writeString(address);
        parcel.writeString(phoneNo);
        parcel.writeLong(birthDateInMillis);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
