/*
 * Observable Room entity for a book. Room builds it with the empty constructor and setters, and
 * the book sheet binds its getters. Every setter except setId calls notifyChange, so all bound
 * views refresh. getImageUrl and getBookFilePath work out display values from imageName and
 * filePath.
 */
package com.belraren.school.planner.appBase.roomsDB.books;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.belraren.school.planner.appBase.MyApp;
import com.belraren.school.planner.appBase.utils.AppConstants;

/**
 * Room table "bookList". The text fields start as "" because the book sheet trims them on save.
 */
@Entity(tableName = "bookList")
public class BookEntityModel extends BaseObservable {
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "bookId")
    private String id = "";
    /**
     * Cover image: a bare file name under the private image root once saved, or the full path of a
     * cropped image that is not copied yet. "" means no cover.
     */
    private String imageName = "";
    /**
     * Full path of the document attached to the book, or "" when none is attached.
     */
    private String filePath = "";
    private String name = "";
    private String author = "";
    private String desc = "";
    private String quotes = "";

    public BookEntityModel() {
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    @Bindable
    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
        // notifyChange (not only imageName) so the bound cover, read from getImageUrl, reloads.
        notifyChange();
    }

    @Bindable
    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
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
    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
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

    @Bindable
    public String getQuotes() {
        return quotes;
    }

    public void setQuotes(String quotes) {
        this.quotes = quotes;
        notifyChange();
    }

    /**
     * A name containing "/" is a full path and is returned as is; a bare name such as "a.jpg"
     * becomes the private image root followed by "a.jpg".
     */
    public String getImageUrl() {
        // Precondition: imageName must not be null, or contains throws. An empty name gives just
        // the image root.
        if (getImageName().contains("/"))
            return getImageName();

        return AppConstants.getPrivatePathImageRoot(MyApp.getInstance()) + getImageName();
    }

    /**
     * The attached document's file name as shown in the book sheet, e.g. "/sdcard/Books/a.pdf"
     * gives "a.pdf". No attached file gives "".
     */
    public String getBookFilePath() {
        // lastIndexOf gives 13 for "/sdcard/Books/a.pdf", so substring starts at 14. A name with
        // no "/" gives -1, which becomes 0, and the whole string is returned.
        return getFilePath().substring(getFilePath().lastIndexOf("/") + 1);
    }
}
