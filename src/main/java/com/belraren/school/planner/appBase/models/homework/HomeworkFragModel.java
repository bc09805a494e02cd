/*
 * Plain holder pairing a date value with the HomeworkFragment shown for it. It notifies nothing
 * when its fields change.
 */
package com.belraren.school.planner.appBase.models.homework;

import com.belraren.school.planner.appBase.view.homework.HomeworkFragment;

public class HomeworkFragModel  {

    /**
     * Stored exactly as passed; no unit or range is enforced here.
     */
    private long date;
    private HomeworkFragment fragment;


    public HomeworkFragModel(long date, HomeworkFragment fragment) {
        this.date = date;
        this.fragment = fragment;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public HomeworkFragment getFragment() {
        return fragment;
    }

    public void setFragment(HomeworkFragment fragment) {
        this.fragment = fragment;
    }
}
