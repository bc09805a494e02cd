package com.belraren.school.planner.appBase.roomsDB.notes;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.room.Embedded;

/**
 * Holds one note-list row for data binding: the embedded note fields plus image and audio flags.
 * Every setter calls notifyChange, so all bound views of the row refresh, not only the changed
 * property.
 */
public class NoteRowModel extends BaseObservable {

    @Embedded
    private NoteEntityModel entityModel;
    private boolean isImage;
    private boolean isAudio;

    @Bindable
    public NoteEntityModel getEntityModel() {
        // Creates an empty entity on first read when none is set, so bindings never receive null.
        if (entityModel == null)
            entityModel = new NoteEntityModel();
        return entityModel;
    }

    public void setEntityModel(NoteEntityModel entityModel) {
        this.entityModel = entityModel;
        notifyChange();
    }

    @Bindable
    public boolean isImage() {
        return isImage;
    }

    public void setImage(boolean image) {
        isImage = image;
        notifyChange();
    }

    @Bindable
    public boolean isAudio() {
        return isAudio;
    }

    public void setAudio(boolean audio) {
        isAudio = audio;
        notifyChange();
    }
}
