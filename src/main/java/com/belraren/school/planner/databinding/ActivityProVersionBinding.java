/*
 * Exposes the five views of the pro-version layout as typed fields and provides inflate and bind
 * factories for it. The factories go through DataBindingUtil, which creates the concrete binding
 * for R.layout.activity_pro_version. That class passes the views it finds by id to this
 * constructor, which only stores them.
 */
package com.belraren.school.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belraren.school.planner.R;

/**
 * Binding for activity_pro_version, the ads-free purchase screen. The layout declares no
 * variables; the price and description are set from code.
 */
public abstract class ActivityProVersionBinding extends ViewDataBinding {
    /**
     * Both cards and the back icon are plain views here; any click handling is attached by the
     * code that holds the binding.
     */
    @NonNull
    public final CardView cardBuyPlan;
    @NonNull
    public final CardView cardPrice;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final TextView textDesc;
    @NonNull
    public final TextView textPrice;

    /**
     * Parameters follow field-name order, not layout order; the subclass picks the slot for each
     * one.
     */
    protected ActivityProVersionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            CardView cardBuyPlan, CardView cardPrice, ImageView imgBack, TextView textDesc,
            TextView textPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardBuyPlan = cardBuyPlan;
        this.cardPrice = cardPrice;
        this.imgBack = imgBack;
        this.textDesc = textDesc;
        this.textPrice = textPrice;
    }

    /**
     * Passes along the app-wide default DataBindingComponent; with attachToRoot true the new view
     * is added to root.
     */
    @NonNull
    public static ActivityProVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityProVersionBinding>inflate(inflater, R.layout.activity_pro_version, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the caller places the returned root.
     */
    @NonNull
    public static ActivityProVersionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProVersionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityProVersionBinding>inflate(inflater, R.layout.activity_pro_version, null, false, component);
    }

    /**
     * Returns any binding already attached to view; otherwise it maps view as this layout's root.
     */
    public static ActivityProVersionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProVersionBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The view must be the root of activity_pro_version for the cast to hold.
        return (ActivityProVersionBinding)bind(component, view, R.layout.activity_pro_version);
    }
}
