/*
 * Base for activities that build their screen through four hooks, which onCreate runs in a fixed
 * order: binding, toolbar, click listeners, then other setup. Each subclass is also its own click
 * listener.
 */
package com.belraren.school.planner.appBase.baseClass;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivityBinding extends AppCompatActivity implements View.OnClickListener {

    public Context context;

    protected abstract void initMethods();
    protected abstract void setOnClicks();
    protected abstract void setToolbar();
    protected abstract void setBinding();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context is set before any hook runs, so every hook can use it.
        context = this;
        setBinding();
        setToolbar();
        setOnClicks();
        initMethods();
    }
}
