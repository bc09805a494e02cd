/*
 * Arms the wake-up broadcasts that AlarmReceiver handles. One is a daily repeating reminder driven
 * by AppPref, and two are one-shot reminders offset from the current time. All three build their
 * PendingIntent through getPendingIntent, so only the request code tells them apart.
 */
package com.belraren.school.planner.dailyAlarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.belraren.school.planner.appBase.appPref.AppPref;
import com.belraren.school.planner.appBase.utils.Constants;

import java.util.Calendar;

/**
 * Schedules the broadcasts that AlarmReceiver handles. Each alarm carries its request code in the
 * "REQUEST_CODE_ALARM_NAME" extra and uses the same number as its PendingIntent request code, so
 * setting it again replaces the earlier one.
 */
public class AlarmUtil {

    /**
     * Each call re-reads AppPref, so it arms or cancels the daily alarm to match the current
     * preference.
     */
    public static void setAllAlarm(Context context) {
        setAlarmNotification(context);
    }

    /**
     * The daily schedule notification (1111). It repeats every day at the time of day of
     * AppPref.getDailyReminderTime, starting today if that time is still ahead, else tomorrow.
     * The receiver does not re-arm it, hence a repeating alarm. With the reminder off, any set
     * alarm is cancelled.
     */
    public static void setAlarmNotification(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // This is built before the preference check because cancel needs a PendingIntent that
        // matches the one that was set, meaning the same receiver class and request code.
        PendingIntent pendingIntent = getPendingIntent(context, Constants.REQUEST_CODE_SET_ALARM);
        if (!AppPref.isDailyReminder(context)) {
            alarmManager.cancel(pendingIntent);
            return;
        }
        // Only the hour and minute of the stored time are used.
        Calendar reminderTime = Calendar.getInstance();
        reminderTime.setTimeInMillis(AppPref.getDailyReminderTime(context));

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, reminderTime.get(Calendar.HOUR_OF_DAY));
        calendar.set(Calendar.MINUTE, reminderTime.get(Calendar.MINUTE));
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // after is strict, so a time equal to now also moves to tomorrow. Example: stored 07:30
        // and now 09:00 gives today 07:30:00.000, which is not after now, so the first trigger is
        // tomorrow 07:30; at 06:00 it stays today. Adding to DAY_OF_MONTH rolls over month and
        // year ends.
        if (!calendar.after(Calendar.getInstance())) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    /**
     * Sets the 24-hour reminder (1124) for 24 hours from now.
     */
    public static void remind24(Context context) {
        setOneShot(context, Constants.REQUEST_CODE_REMIND_24, AlarmManager.INTERVAL_DAY);
    }

    /**
     * Sets the 3-hour reminder (1103) for 3 hours from now.
     */
    public static void remind3hour(Context context) {
        setOneShot(context, Constants.REQUEST_CODE_REMIND_3, 3 * AlarmManager.INTERVAL_HOUR);
    }

    /**
     * Arms one non-repeating RTC_WAKEUP alarm at the current wall-clock time plus delayMillis. For
     * example, remind3hour passes 3 * 3,600,000 = 10,800,000 ms. The 3-hour and 24-hour reminders
     * use different request codes, so both can be pending at once.
     */
    private static void setOneShot(Context context, int requestCode, long delayMillis) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, Calendar.getInstance().getTimeInMillis() + delayMillis, getPendingIntent(context, requestCode));
    }

    /**
     * FLAG_UPDATE_CURRENT reuses an existing PendingIntent for this request code and replaces its
     * extras with this intent's.
     */
    private static PendingIntent getPendingIntent(Context context, int requestCode) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra(Constants.REQUEST_CODE_ALARM_NAME, requestCode);
        return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
