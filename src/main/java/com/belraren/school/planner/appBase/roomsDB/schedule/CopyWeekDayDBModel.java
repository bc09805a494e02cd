/*
 * Plain holder that Room fills through the setters, one object per (weekType, day) pair; it has no
 * key and no change notification.
 */
package com.belraren.school.planner.appBase.roomsDB.schedule;

/**
 * One (weekType, day) pair from ScheduleDayDao.getCopyWeekDayList: a day of a week that has
 * schedule rows. It is a query result, not a table.
 */
public class CopyWeekDayDBModel {
    private int weekType;
    private int day;

    public int getWeekType() {
        return weekType;
    }

    public void setWeekType(int weekType) {
        this.weekType = weekType;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }
}
