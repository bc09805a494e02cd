/*
 * Base for fragments that build their view through abstract hooks run from onCreateView: binding
 * with the inflater and container, toolbar, click listeners, then other setup. The bound root view
 * is then returned as the fragment's view.
 */
package com.belraren.school.planner.appBase.baseClass;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BaseFragmentBinding extends Fragment implements View.OnClickListener {

    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // context comes from the host activity and is set before the hooks, so each of them can
        // use it.
        context = getActivity();
        setBinding(inflater, container);
        setToolbar();
        setOnClicks();
        initMethods();
        // setBinding must have created the binding by this point, since its root view is what gets
        // returned.
        return getViewBinding();
    }

    protected abstract void setToolbar();
    protected abstract void setBinding(LayoutInflater inflater, ViewGroup container);
    protected abstract View getViewBinding();
    protected abstract void setOnClicks();
    protected abstract void initMethods();;
}
