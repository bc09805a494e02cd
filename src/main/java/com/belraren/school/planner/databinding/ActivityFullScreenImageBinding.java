/*
 * Typed binding for the activity_full_screen_image layout, holding the included toolbar, the root
 * LinearLayout and a bindable image URL. The setter is abstract so the concrete class can mark the
 * URL dirty and schedule a rebind, while the getter just returns the stored field. Every static
 * inflate and bind overload resolves through DataBindingUtil with this layout id, and the shorter
 * forms use the default DataBindingComponent.
 */
package com.belraren.school.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraren.school.planner.R;

public abstract class ActivityFullScreenImageBinding extends ViewDataBinding {
    @Bindable
    protected String mImageUrl;
    @NonNull
    public final ToolbarBindingBinding includedToolbar;
    @NonNull
    public final LinearLayout linMain;

    protected ActivityFullScreenImageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ToolbarBindingBinding includedToolbar, LinearLayout linMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedToolbar = includedToolbar;
        // Makes the toolbar a child binding so rebinds and the lifecycle owner reach it.
        setContainedBinding(this.includedToolbar);
        this.linMain = linMain;
    }
    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    @NonNull
    public static ActivityFullScreenImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFullScreenImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only supplies layout params for the inflated view.
        return DataBindingUtil.<ActivityFullScreenImageBinding>inflate(inflater, R.layout.activity_full_screen_image, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityFullScreenImageBinding>inflate(inflater, R.layout.activity_full_screen_image, null, false, component);
    }

    public static ActivityFullScreenImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFullScreenImageBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // Wraps a view already inflated from activity_full_screen_image; the cast relies on that
        // layout.
        return (ActivityFullScreenImageBinding)bind(component, view, R.layout.activity_full_screen_image);
    }
}
