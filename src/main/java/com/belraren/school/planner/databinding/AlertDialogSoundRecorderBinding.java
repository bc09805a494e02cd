/*
 * Gives code typed access to the five controls of alert_dialog_sound_recorder: the chronometer,
 * the reset and play/pause icons, and the cancel and OK buttons. The binding sets nothing on these
 * views. Callers attach the listeners and drive the chronometer themselves after they get an
 * instance from an inflate or bind method. Those methods use the default DataBindingComponent when
 * none is passed.
 */
package com.belraren.school.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraren.school.planner.R;

/**
 * Binding for alert_dialog_sound_recorder, the audio recording dialog of the notes screen. The
 * layout declares no variables.
 */
public abstract class AlertDialogSoundRecorderBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnOk;
    /**
     * The Chronometer is handed over as found; starting it, stopping it and resetting its base
     * time are left to the caller.
     */
    @NonNull
    public final Chronometer chronometer;
    @NonNull
    public final ImageView imgPlayPause;
    @NonNull
    public final ImageView imgReset;

    /**
     * Views are taken in field-name order, so btnCancel comes first and imgReset last, whatever
     * their positions in the layout.
     */
    protected AlertDialogSoundRecorderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            Button btnCancel, Button btnOk, Chronometer chronometer, ImageView imgPlayPause, ImageView imgReset) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.chronometer = chronometer;
        this.imgPlayPause = imgPlayPause;
        this.imgReset = imgReset;
    }

    @NonNull
    public static AlertDialogSoundRecorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // This three-argument form supplies DataBindingUtil.getDefaultComponent() and forwards to
        // the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlertDialogSoundRecorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<AlertDialogSoundRecorderBinding>inflate(inflater, R.layout.alert_dialog_sound_recorder, root, attachToRoot, component);
    }
    @NonNull
    public static AlertDialogSoundRecorderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlertDialogSoundRecorderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflates without a parent, so the root comes back detached, and its layout_ attributes
        // are not applied against any container.
        return DataBindingUtil.<AlertDialogSoundRecorderBinding>inflate(inflater, R.layout.alert_dialog_sound_recorder, null, false, component);
    }

    public static AlertDialogSoundRecorderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AlertDialogSoundRecorderBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The view must be the root of alert_dialog_sound_recorder for the cast to hold.
        return (AlertDialogSoundRecorderBinding)bind(component, view, R.layout.alert_dialog_sound_recorder);
    }
}
