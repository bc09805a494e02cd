/*
 * Observable Room row for a recorded clip tied to a note. Room builds it through the constructor
 * from the three stored columns, the note sheet binds audioName and playing, and getAudioUrl turns
 * audioName into a playable path. Both setters call notifyChange, so every bound view of the item
 * refreshes at once.
 */
package com.belraren.school.planner.appBase.roomsDB.audio;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.belraren.school.planner.appBase.MyApp;
import com.belraren.school.planner.appBase.utils.AppConstants;

/**
 * Room table "audioList": a recording attached to the note whose id is parentId. Room fills it
 * through the constructor, whose parameter names match the fields.
 */
@Entity(tableName = "audioList")
public class AudioEntityModel extends BaseObservable {
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "audioId")
    private String id;
    /**
     * parentId has no setter, so a clip stays with the note it was built for.
     */
    private String parentId;
    /**
     * A bare file name under the private audio root once saved, or the full temp path of a new
     * recording that has not been copied there yet.
     */
    private String audioName;
    /**
     * Whether this clip is playing in the note sheet; screen state only, not stored.
     */
    @Ignore
    private boolean playing;

    public AudioEntityModel(@NonNull String id, String parentId, String audioName) {
        this.id = id;
        this.parentId = parentId;
        this.audioName = audioName;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public String getParentId() {
        return parentId;
    }

    @Bindable
    public String getAudioName() {
        return audioName;
    }

    public void setAudioName(String audioName) {
        this.audioName = audioName;
        // notifyChange refreshes every property, not only audioName, so bindings that read
        // getAudioUrl reload as well.
        notifyChange();
    }

    @Bindable
    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
        // A row loaded from Room goes through the constructor, which never sets playing, so it
        // always starts as false.
        notifyChange();
    }

    /**
     * A name containing "/" is a full path and is returned as is; a bare name such as "a.mp3"
     * becomes the private audio root followed by "a.mp3".
     */
    public String getAudioUrl() {
        // Precondition: audioName must not be null, or contains throws.
        if (getAudioName().contains("/"))
            return getAudioName();

        return AppConstants.getPrivatePathAudioRoot(MyApp.getInstance()) + getAudioName();
    }
}
