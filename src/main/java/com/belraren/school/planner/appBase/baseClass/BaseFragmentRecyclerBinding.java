/*
 * Base for list fragments that run the same binding, toolbar and click hooks as the plain fragment
 * base. It then runs callApi, fillData and setRecycler in that order, then initMethods, and
 * returns the bound root view.
 */
package com.belraren.school.planner.appBase.baseClass;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BaseFragmentRecyclerBinding extends Fragment implements View.OnClickListener {

    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // context is taken from the host activity before any hook, so every hook can rely on it.
        context = getActivity();
        setBinding(inflater, container);
        setToolbar();
        setOnClicks();
        // Data is requested and filled before setRecycler runs, so a subclass that fills its list
        // synchronously has it ready when the recycler is set up.
        callApi();
        fillData();
        setRecycler();
        initMethods();
        return getViewBinding();
    }


    protected abstract void callApi();
    protected abstract void fillData();
    protected abstract void setRecycler();

    protected abstract void setToolbar();
    protected abstract void setBinding(LayoutInflater inflater, ViewGroup container);
    protected abstract View getViewBinding();
    protected abstract void setOnClicks();
    protected abstract void initMethods();
}
