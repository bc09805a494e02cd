/*
 * Persists the app's user settings as key/value pairs in one Android SharedPreferences file, using
 * static getter and setter pairs that each read or write a single key. Every setter writes through
 * an Editor and calls commit, so the matching getter sees the new value on its next call. Until a
 * setter has run, each getter returns a default written into its own call, so changing that
 * literal changes what new installs see. A key must always be read and written with the same type,
 * because SharedPreferences throws ClassCastException when a getter of another type finds the
 * stored value.
 */
package com.belraren.school.planner.appBase.appPref;

import android.content.Context;
import android.content.SharedPreferences;

import com.belraren.school.planner.appBase.utils.Constants;

import java.util.Calendar;

/**
 * Holds every user setting in the shared preferences file named by MyPref. Each getter and setter
 * opens the file again on each call, in private mode, so there is no cached state in this class.
 */
public class AppPref {
    /**
     * The file name shared by every method; changing it would make every getter fall back to its
     * default, since saved values would stay in the file under the old name.
     */
    static final String MyPref = "userPref";
    /**
     * Only the string values of these keys are written to disk, and some differ from the constant
     * names (IS_FIRST_LAUNCH is stored as "isFirstLaunch"), so editing a value orphans any entry
     * already saved under it.
     */
    static final String IS_HOME_WORK_NOTIFICATION = "IS_HOME_WORK_NOTIFICATION";
    static final String IS_TIME_TO_END_NOTIFICATION = "IS_TIME_TO_END_NOTIFICATION";
    static final String IS_EVENT_NOTIFICATION = "IS_EVENT_NOTIFICATION";
    static final String IS_FIRST_LAUNCH = "isFirstLaunch";
    /**
     * Read and written only as a boolean by the pair below, with false as the unset value.
     */
    static final String NEVER_SHOW_RATTING_DIALOG = "isNeverShowRatting";
    /**
     * The debug-log flag and the debug-toast flag on the next line use separate keys and opposite
     * defaults: true for logs, false for toasts.
     */
    static final String IS_ENABLE_CUSTOM_DEBUG_LOGS = "isEnableDebugLog";
    static final String IS_ENABLE_CUSTOM_DEBUG_TOAST = "isEnableDebugToast";

    /**
     * Both of these flags are read with a default of false, so a fresh install reports neither as
     * inserted until its setter stores true.
     */
    static final String IS_DEFAULT_INSERTED = "IS_DEFAULT_INSERTED";
    static final String IS_DB_VERSION_INSERTED = "IS_DB_VERSION_INSERTED";

    static final String IS_SYSTEM_LOCK = "IS_SYSTEM_LOCK";

    /**
     * Date and time formats are stored as plain strings; nothing here checks that they are valid
     * patterns.
     */
    static final String DATE_FORMAT = "DATE_FORMAT";
    static final String TIME_FORMAT = "TIME_FORMAT";

    /**
     * Stored as a String even though it holds milliseconds; reading this key with getLong would
     * throw ClassCastException, so the type must stay String in both methods.
     */
    static final String BIRTH_DATE_IN_MILLIS = "BIRTH_DATE_IN_MILLIS";
    /**
     * The only key whose getter returns null when unset.
     */
    static final String CURRENT_USER_ID = "CURRENT_USER_ID";

    static final String CURRENCY_SYMBOL = "CURRENCY_SYMBOL";
    static final String CURRENCY_NAME = "CURRENCY_NAME";
    /**
     * FIRST_DAY_OF_WEEK, both schedule keys and EVENT_VIEW_MODE hold ints, while
     * DAILY_REMINDER_TIME holds a long.
     */
    static final String FIRST_DAY_OF_WEEK = "FIRST_DAY_OF_WEEK";
    static final String SCHEDULE_WEEK_TYPE = "SCHEDULE_WEEK_TYPE";
    static final String SCHEDULE_WEEK_NUMBER = "SCHEDULE_WEEK_NUMBER";
    static final String EVENT_VIEW_MODE = "EVENT_VIEW_MODE";
    static final String IS_DAILY_REMINDER = "IS_DAILY_REMINDER";
    static final String DAILY_REMINDER_TIME = "DAILY_REMINDER_TIME";

    // isAdFree
    static final String IS_ADFREE = "IS_ADFREE";
    static final String IS_RATEUS = "IS_RATEUS";

    static final String IS_TERMS_ACCEPT = "IS_TERMS_ACCEPT";

    /**
     * Uses the passed context directly and mode 0 instead of the application context and
     * Context.MODE_PRIVATE; mode 0 is the same value as MODE_PRIVATE, and both contexts resolve to
     * the same named file.
     */
    public static boolean getIsAdfree(Context context) {
        SharedPreferences pref = context.getSharedPreferences(MyPref, 0);
        return pref.getBoolean(IS_ADFREE, false);
    }

    /**
     * commit writes to disk on the calling thread before returning; its boolean success result is
     * not returned to the caller.
     */
    public static void setIsAdfree(Context context, boolean _isAdfree) {
        SharedPreferences pref = context.getSharedPreferences(MyPref, 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(IS_ADFREE, _isAdfree);
        editor.commit();
    }

    /**
     * Returns false until setRateUs stores a value.
     */
    public static boolean IsRateUs(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return pref.getBoolean(IS_RATEUS, false);
    }

    public static void setRateUs(Context context, boolean _isRateUs) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(IS_RATEUS, _isRateUs);
        editor.commit();
    }

    /**
     * Stored under "isEnableDebugLog"; isEnableDebugLog reads it back.
     */
    public static void setEnableDebugLog(Context context, boolean enableDebugLog) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(IS_ENABLE_CUSTOM_DEBUG_LOGS, enableDebugLog);
        editor.commit();
    }

    /**
     * Defaults to true, so debug logging counts as enabled until setEnableDebugLog(context, false)
     * is committed.
     */
    public static boolean isEnableDebugLog(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return pref.getBoolean(IS_ENABLE_CUSTOM_DEBUG_LOGS, true);
    }

    public static void setEnableDebugToast(Context context, boolean enableDebugToast) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(IS_ENABLE_CUSTOM_DEBUG_TOAST, enableDebugToast);
        editor.commit();
    }

    /**
     * Defaults to false, unlike the log flag above.
     */
    public static boolean isEnableDebugToast(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return pref.getBoolean(IS_ENABLE_CUSTOM_DEBUG_TOAST, false);
    }

    public static void setNeverShowRatting(Context context, boolean isNeverShowRatting) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(NEVER_SHOW_RATTING_DIALOG, isNeverShowRatting);
        editor.commit();
    }

    /**
     * Returns false until setNeverShowRatting stores true, so a new install reports the dialog as
     * allowed.
     */
    public static boolean isNeverShowRatting(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return pref.getBoolean(NEVER_SHOW_RATTING_DIALOG, false);
    }

    /**
     * Callers clear the flag by passing false; the getter below then returns false on every later
     * call.
     */
    public static void setFirstLaunch(Context context, boolean isFirstLaunch) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(IS_FIRST_LAUNCH, isFirstLaunch);
        editor.commit();
    }

    /**
     * Defaults to true, so the first call on a fresh install returns true and keeps returning true
     * until setFirstLaunch(context, false) is committed.
     */
    public static boolean isFirstLaunch(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return pref.getBoolean(IS_FIRST_LAUNCH, true);
    }

    /**
     * Returns false until setIsTermsAccept stores true.
     */
    public static boolean IsTermsAccept(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return pref.getBoolean(IS_TERMS_ACCEPT, false);
    }

    public static void setIsTermsAccept(Context context, boolean isTermsAccept) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(IS_TERMS_ACCEPT, isTermsAccept);
        editor.commit();
    }

    /**
     * Sets the flag that isDefaultInserted reads back.
     */
    public static void setDefaultInserted(Context context, boolean isDefaultInserted) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(IS_DEFAULT_INSERTED, isDefaultInserted);
        editor.commit();
    }

    public static boolean isDefaultInserted(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return pref.getBoolean(IS_DEFAULT_INSERTED, false);
    }

    /**
     * Pairs with IsDbVersionInserted below, which returns false until this stores true.
     */
    public static void setIsDbVersionInserted(Context context, boolean isDbVersionInserted) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(IS_DB_VERSION_INSERTED, isDbVersionInserted);
        editor.commit();
    }

    public static boolean IsDbVersionInserted(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return pref.getBoolean(IS_DB_VERSION_INSERTED, false);
    }

    /**
     * Stores the flag read by isSystemLock, which defaults to false.
     */
    public static void setSystemLock(Context context, boolean isSystemLock) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(IS_SYSTEM_LOCK, isSystemLock);
        editor.commit();
    }

    public static boolean isSystemLock(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return pref.getBoolean(IS_SYSTEM_LOCK, false);
    }

    /**
     * Under SharedPreferences rules, putString with a null value removes the key, so
     * setDateFormat(context, null) makes getDateFormat return "dd MMM yyyy" again.
     */
    public static void setDateFormat(Context context, String dateFormat) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(DATE_FORMAT, dateFormat);
        editor.commit();
    }

    /**
     * Returns the saved pattern, or "dd MMM yyyy" when none has been saved or it was removed.
     */
    public static String getDateFormat(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return pref.getString(DATE_FORMAT, "dd MMM yyyy");
    }

    /**
     * As with the date format, passing null removes the key rather than storing null.
     */
    public static void setTimeFormat(Context context, String timeFormat) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(TIME_FORMAT, timeFormat);
        editor.commit();
    }

    /**
     * Returns "hh:mm a" while no time format is stored.
     */
    public static String getTimeFormat(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return pref.getString(TIME_FORMAT, "hh:mm a");
    }


    /**
     * A null symbol removes the key, and getCurrencySymbol then returns "$".
     */
    public static void setCurrencySymbol(Context context, String currencySymbol) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(CURRENCY_SYMBOL, currencySymbol);
        editor.commit();
    }

    /**
     * The symbol and name are independent keys; setting one leaves the other at its saved value or
     * default.
     */
    public static String getCurrencySymbol(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return pref.getString(CURRENCY_SYMBOL, "$");
    }

    public static void setCurrencyName(Context context, String currencyName) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(CURRENCY_NAME, currencyName);
        editor.commit();
    }

    /**
     * Returns "USD" until setCurrencyName saves a name.
     */
    public static String getCurrencyName(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return pref.getString(CURRENCY_NAME, "USD");
    }

    /**
     * Passing null removes the key, so getCurrentUserId returns null again, which matches an
     * install where no id was ever set.
     */
    public static void setCurrentUserId(Context context, String userId) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(CURRENT_USER_ID, userId);
        editor.commit();
    }

    /**
     * Callers must handle null, which is returned both before any id is saved and after one is
     * cleared.
     */
    public static String getCurrentUserId(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return pref.getString(CURRENT_USER_ID, null);
    }

    /**
     * Takes the milliseconds as text; callers convert to and from a number themselves.
     */
    public static void setBirthDateInMillis(Context context, String millis) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(BIRTH_DATE_IN_MILLIS, millis);
        editor.commit();
    }

    public static String getBirthDateInMillis(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return pref.getString(BIRTH_DATE_IN_MILLIS, "");
    }

    /**
     * Values follow java.util.Calendar day constants, from SUNDAY = 1 to SATURDAY = 7.
     */
    public static void setFirstDayOfWeek(Context context, int firstDay) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(FIRST_DAY_OF_WEEK, firstDay);
        editor.commit();
    }

    public static int getFirstDayOfWeek(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Returns Monday until a value is saved. The setter stores any int without a range check.
        return pref.getInt(FIRST_DAY_OF_WEEK, Calendar.MONDAY);
    }

    /**
     * Any int is stored as given; no range is enforced here.
     */
    public static void setScheduleWeekType(Context context, int scheduleWeekType) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(SCHEDULE_WEEK_TYPE, scheduleWeekType);
        editor.commit();
    }

    /**
     * Returns 1 until a schedule week type is saved.
     */
    public static int getScheduleWeekType(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return pref.getInt(SCHEDULE_WEEK_TYPE, 1);
    }

    /**
     * Stored independently of the week type; saving one does not reset the other.
     */
    public static void setScheduleWeekNumber(Context context, int scheduleWeekNumber) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(SCHEDULE_WEEK_NUMBER, scheduleWeekNumber);
        editor.commit();
    }

    /**
     * Returns 1 until a week number is saved.
     */
    public static int getScheduleWeekNumber(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return pref.getInt(SCHEDULE_WEEK_NUMBER, 1);
    }

    /**
     * Stores the int read back by getEventViewMode.
     */
    public static void setEventViewMode(Context context, int viewMode) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(EVENT_VIEW_MODE, viewMode);
        editor.commit();
    }

    public static int getEventViewMode(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Returns the month view until a view mode is saved.
        return pref.getInt(EVENT_VIEW_MODE, Constants.EVENT_VIEW_MODE_MONTH);
    }

    /**
     * Stores the end-time notification flag, which defaults to false.
     */
    public static void setTimeToEndNotification(Context context, boolean isEnable) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(IS_TIME_TO_END_NOTIFICATION, isEnable);
        editor.commit();
    }

    public static boolean isTimeToEndNotification(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return pref.getBoolean(IS_TIME_TO_END_NOTIFICATION, false);
    }

    /**
     * Stores the homework notification flag, which defaults to false.
     */
    public static void setHomeWorkNotification(Context context, boolean isEnable) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(IS_HOME_WORK_NOTIFICATION, isEnable);
        editor.commit();
    }

    public static boolean isHomeWorkNotification(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return pref.getBoolean(IS_HOME_WORK_NOTIFICATION, false);
    }

    /**
     * Each notification flag has its own key, so turning one on leaves the other two unchanged.
     */
    public static void setIsEventNotification(Context context, boolean isEnable) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(IS_EVENT_NOTIFICATION, isEnable);
        editor.commit();
    }

    /**
     * Returns false until setIsEventNotification stores true.
     */
    public static boolean isEventNotification(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return pref.getBoolean(IS_EVENT_NOTIFICATION, false);
    }


    /**
     * Disabling needs an explicit false, because the getter treats an unset key as enabled.
     */
    public static void setDailyReminder(Context context, boolean isDailyReminder) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(IS_DAILY_REMINDER, isDailyReminder);
        editor.commit();
    }

    /**
     * Defaults to true, unlike the three notification flags above.
     */
    public static boolean isDailyReminder(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return pref.getBoolean(IS_DAILY_REMINDER, true);
    }

    /**
     * Stored with putLong, so the getter must keep using getLong for this key.
     */
    public static void setDailyReminderTime(Context context, long timeInMills) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putLong(DAILY_REMINDER_TIME, timeInMills);
        editor.commit();
    }

    /**
     * The fixed fallback applies only while no time has been committed by setDailyReminderTime.
     */
    public static long getDailyReminderTime(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // default reminder time, stored as epoch millis
        return pref.getLong(DAILY_REMINDER_TIME, 631162800000L);
    }

}
