/*
 * Plain holder that pairs a date value with a ScheduleFragment, with no change notification.
 */
package com.belraren.school.planner.appBase.models.schedule;

import com.belraren.school.planner.appBase.view.schedule.ScheduleFragment;

public class ScheduleFragModel {
    private ScheduleFragment fragment;
    private long date;

    /**
     * The date arrives as an int and is widened to long, so only setDate can store a value outside
     * int range.
     */
    public ScheduleFragModel(int date, ScheduleFragment fragment) {
        this.date = date;
        this.fragment = fragment;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public ScheduleFragment getFragment() {
        return fragment;
    }

    public void setFragment(ScheduleFragment fragment) {
        this.fragment = fragment;
    }
}
