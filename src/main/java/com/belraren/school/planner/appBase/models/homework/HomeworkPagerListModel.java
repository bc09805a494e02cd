/*
 * Observable holder of the single date shown by the homework pager. It exposes the date raw and as
 * text in the same homework date format as the list model.
 */
package com.belraren.school.planner.appBase.models.homework;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.belraren.school.planner.appBase.utils.AppConstants;
import com.belraren.school.planner.appBase.utils.Constants;

public class HomeworkPagerListModel extends BaseObservable {


    private long currentDate;

    @Bindable
    public long getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(long currentDate) {
        this.currentDate = currentDate;
        // notifyChange also refreshes the formatted date, which has no bindable annotation of its
        // own.
        notifyChange();
    }


    public String getCurrentDateFormatted() {
        return AppConstants.getFormattedDate(getCurrentDate(), Constants.DATE_FORMAT_HOME_WORK);
    }

}
