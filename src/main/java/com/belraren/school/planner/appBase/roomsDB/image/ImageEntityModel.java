/*
 * Observable Room row for an image attached to a homework or a note. Room builds it through the
 * four-argument constructor, and only imageName can change afterwards. getImageUrl turns that name
 * into a loadable path.
 */
package com.belraren.school.planner.appBase.roomsDB.image;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.belraren.school.planner.appBase.MyApp;
import com.belraren.school.planner.appBase.utils.AppConstants;

/**
 * Room table "imageList": an image attached to a homework (type 1) or a note (type 2), whose id
 * is parentId. Room fills it through the constructor, whose parameter names match the fields.
 */
@Entity(tableName = "imageList")
public class ImageEntityModel extends BaseObservable {
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "imageId")
    private String id;
    /**
     * type and parentId have no setters, so an image never moves to another parent.
     */
    private int type;
    private String parentId;
    /**
     * A bare file name under the private image root once saved, or the full path of a picked
     * image that has not been copied there yet.
     */
    private String imageName;

    public ImageEntityModel(@NonNull String id, int type, String parentId, String imageName) {
        this.id = id;
        this.type = type;
        this.parentId = parentId;
        this.imageName = imageName;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getParentId() {
        return parentId;
    }

    @Bindable
    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
        // notifyChange refreshes every property. When a full path is replaced by a bare name,
        // bindings on getImageUrl switch from the picked file to the private image root.
        notifyChange();
    }

    /**
     * A name containing "/" is a full path and is returned as is; a bare name such as "a.jpg"
     * becomes the private image root followed by "a.jpg".
     */
    public String getImageUrl() {
        // Precondition: imageName must not be null, or contains throws.
        if (getImageName().contains("/"))
            return getImageName();

        return AppConstants.getPrivatePathImageRoot(MyApp.getInstance()) + getImageName();
    }
}
