/*
 * Fixes the startup order for activities that show a bound layout with a list. onCreate calls the
 * abstract hooks in one set order, so a subclass only fills in each step. The subclass does not
 * call the steps itself.
 */
package com.belraren.school.planner.appBase.baseClass;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Also a View.OnClickListener, so subclasses can pass this to setOnClickListener in setOnClicks.
 */
public abstract class BaseActivityRecyclerBinding extends AppCompatActivity implements View.OnClickListener {

    public Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before any hook runs so every hook can use context.
        context = this;
        // setBinding runs before the toolbar and click hooks, so those hooks can use the views it
        // sets up.
        setBinding();
        setToolbar();
        setOnClicks();
        // Same order as BaseFragmentRecyclerBinding: the data hooks run after the binding exists,
        // and setRecycler right after fillData, so an asynchronous fillData finds the adapter set.
        callApi();
        fillData();
        setRecycler();
        // initMethods runs last, after the list has been set up.
        initMethods();
    }

    protected abstract void callApi();
    protected abstract void fillData();
    protected abstract void setRecycler();

    protected abstract void setToolbar();
    protected abstract void setBinding();
    protected abstract void setOnClicks();
    protected abstract void initMethods();
}
