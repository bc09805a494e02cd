/*
 * Tests the daily reminder end to end under Robolectric: the launch sets a repeating wake-up alarm
 * at the saved reminder time, firing that alarm posts the notification, and the notification's tap
 * opens the splash screen. Each test reads the shadow alarm manager through alarmsFor, which picks
 * the alarms whose pending intent targets AlarmReceiver with a given request code in the
 * "REQUEST_CODE_ALARM_NAME" extra. The tests also cover rescheduling through AlarmUtil.setAllAlarm
 * as the reminder preferences change, and the chain in which each follow-up code schedules the
 * other.
 */
package com.belraren.school.planner.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.belraren.school.planner.Screens;
import com.belraren.school.planner.appBase.appPref.AppPref;
import com.belraren.school.planner.appBase.view.SplashActivity;
import com.belraren.school.planner.dailyAlarm.AlarmReceiver;
import com.belraren.school.planner.dailyAlarm.AlarmUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DailyReminderTest {
    /**
     * Milliseconds in one minute; HOUR and the 24-hour windows below are built from it.
     */
    private static final long MINUTE = 60_000L;
    private static final long HOUR = 60 * MINUTE;
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Shadow of the app's alarm manager, shared by every helper and assertion, so scheduled alarms
     * can be listed and fired without real time passing.
     */
    private final ShadowAlarmManager alarms =
            shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));

    @Test
    public void firstLaunchSetsTheDailyAlarmAtTheReminderTime() {
        // Taken before the launch, so any alarm set during the launch must trigger strictly after
        // it.
        long now = System.currentTimeMillis();
        Screens.launch();
        Screens.settle(Duration.ofSeconds(2));

        List<ScheduledAlarm> set = alarmsFor(1111);
        assertEquals(1, set.size());
        ScheduledAlarm daily = set.get(0);
        assertEquals(AlarmManager.RTC_WAKEUP, daily.type);
        assertEquals(AlarmManager.INTERVAL_DAY, daily.interval);
        // The trigger must fall in the next 24 hours, so a reminder time already past today is
        // expected on the next day rather than in the past.
        assertTrue(daily.triggerAtTime > now && daily.triggerAtTime <= now + 24 * HOUR);
        Calendar reminder = Calendar.getInstance();
        reminder.setTimeInMillis(AppPref.getDailyReminderTime(context));
        Calendar trigger = Calendar.getInstance();
        trigger.setTimeInMillis(daily.triggerAtTime);
        // Only the hour and minute are compared with the preference, because the stored reminder
        // value may carry any date.
        assertEquals(reminder.get(Calendar.HOUR_OF_DAY), trigger.get(Calendar.HOUR_OF_DAY));
        assertEquals(reminder.get(Calendar.MINUTE), trigger.get(Calendar.MINUTE));
        assertEquals(0, trigger.get(Calendar.SECOND));
    }

    @Test
    public void dailyAlarmPostsTheNotificationAndItsTapOpensTheSplash() throws Exception {
        Screens.launch();
        Screens.settle(Duration.ofSeconds(2));
        // Fires the daily alarm's pending intent directly, as the system would at its trigger
        // time.
        alarms.fireAlarm(alarmsFor(1111).get(0));
        Screens.settle(Duration.ofSeconds(1));

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("Its time to check today class schedule.",
                notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("School Planner", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(AlarmReceiver.NOTIFICATION_CHANNEL_ID, notification.getChannelId());
        assertEquals("homework", manager.getNotificationChannel(notification.getChannelId()).getName().toString());

        // Sending the content intent stands in for the user tapping the notification; the next
        // started activity must be the splash screen.
        notification.contentIntent.send();
        Activity opened = Screens.next();
        assertEquals(SplashActivity.class, opened.getClass());
    }

    @Test
    public void nextTriggerIsTheComingReminderTimeAndReminderOffSetsNothing() {
        // With the reminder switched off before the first launch, the defaults are still inserted
        // but no alarm at all is scheduled.
        AppPref.setDailyReminder(context, false);
        Screens.launch();
        Screens.settle(Duration.ofSeconds(2));
        assertTrue(AppPref.isDefaultInserted(context));
        assertEquals(0, alarms.getScheduledAlarms().size());

        AppPref.setDailyReminder(context, true);
        // One hour ahead, cut to a whole minute so it can match a trigger time exactly; for
        // example 10:17:42 becomes 10:17:00 plus the hour.
        long ahead = minuteOf(System.currentTimeMillis() + HOUR);
        AppPref.setDailyReminderTime(context, ahead);
        AlarmUtil.setAllAlarm(context);
        assertEquals("a time still ahead today", ahead, alarmsFor(1111).get(0).triggerAtTime);

        long passed = minuteOf(System.currentTimeMillis() - HOUR);
        AppPref.setDailyReminderTime(context, passed);
        AlarmUtil.setAllAlarm(context);
        // Setting the alarms again replaces the daily alarm rather than adding a second one with
        // the same code.
        assertEquals("a time already passed: tomorrow", 1, alarmsFor(1111).size());
        // A time one hour in the past moves to the same clock time tomorrow, exactly 24 hours
        // later.
        assertEquals(passed + 24 * HOUR, alarmsFor(1111).get(0).triggerAtTime);

        AppPref.setDailyReminder(context, false);
        AlarmUtil.setAllAlarm(context);
        assertEquals("turning it off cancels the set alarm", 0, alarmsFor(1111).size());
    }

    @Test
    public void followUpRemindersEachSetTheirNextAlarm() {
        long now = System.currentTimeMillis();
        // A broadcast carrying code 1103 must leave one alarm for code 1124 about 24 hours ahead.
        context.sendBroadcast(alarmIntent(1103));
        Screens.settle(Duration.ofMillis(200));
        List<ScheduledAlarm> day = alarmsFor(1124);
        assertEquals(1, day.size());
        assertNear(now + 24 * HOUR, day.get(0).triggerAtTime);

        // Code 1124 in turn schedules code 1103 about 3 hours ahead and also sets the daily 1111
        // alarm again.
        context.sendBroadcast(alarmIntent(1124));
        Screens.settle(Duration.ofMillis(200));
        List<ScheduledAlarm> three = alarmsFor(1103);
        assertEquals(1, three.size());
        assertNear(now + 3 * HOUR, three.get(0).triggerAtTime);
        assertEquals("and the daily one", 1, alarmsFor(1111).size());

        int count = alarms.getScheduledAlarms().size();
        // An intent with no request code extra must neither schedule anything nor post a
        // notification.
        context.sendBroadcast(new Intent(context, AlarmReceiver.class));
        Screens.settle(Duration.ofMillis(200));
        assertEquals("a broadcast without the extra does nothing", count, alarms.getScheduledAlarms().size());
        assertEquals(0, shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().size());
    }

    private static Intent alarmIntent(int code) {
        return new Intent(RuntimeEnvironment.getApplication(), AlarmReceiver.class).putExtra("REQUEST_CODE_ALARM_NAME", code);
    }

    private static void assertNear(long expected, long actual) {
        // Allows 10 seconds either way, because the receiver reads the clock a little later than
        // the test does.
        assertTrue("expected about " + expected + " but was " + actual, Math.abs(actual - expected) < 10_000L);
    }

    private static long minuteOf(long time) {
        // Drops the part below one minute: 125_000 ms gives 120_000 ms.
        return time - time % MINUTE;
    }

    /** The alarms that carry this code for AlarmReceiver. */
    private List<ScheduledAlarm> alarmsFor(int code) {
        List<ScheduledAlarm> found = new ArrayList<>();
        for (ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            // Recovers the intent saved in the alarm's pending intent to check where it would be
            // delivered.
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            // A missing extra reads as 0, so intents without a code never match a real code.
            if (AlarmReceiver.class.getName().equals(intent.getComponent().getClassName())
                    && intent.getIntExtra("REQUEST_CODE_ALARM_NAME", 0) == code) {
                found.add(alarm);
            }
        }
        return found;
    }
}
