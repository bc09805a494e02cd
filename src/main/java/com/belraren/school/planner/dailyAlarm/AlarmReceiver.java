/*
 * Reacts to alarm broadcasts by reading an int request code from the intent extras and dispatching
 * on it. The set-alarm code posts a low-importance notification that opens SplashActivity when
 * tapped. The two remind codes each call different AlarmUtil methods: remind24 after REMIND_3, and
 * remind3hour plus setAlarmNotification after REMIND_24. The instance fields hold values for the
 * current broadcast only, since each onReceive overwrites requestCode and each setNotification
 * rebuilds the message and builder.
 */
package com.belraren.school.planner.dailyAlarm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import com.belraren.school.planner.R;
import com.belraren.school.planner.appBase.utils.Constants;
import com.belraren.school.planner.appBase.view.SplashActivity;

public class AlarmReceiver extends BroadcastReceiver {
    /**
     * Channel id and name given to NotificationChannel and to the API 26+ builder; the builder's
     * id must match the created channel for the notification to post on it.
     */
    public final static String NOTIFICATION_CHANNEL_ID = "com.example.basedemos.appBase";
    public final static String NOTIFICATION_CHANNEL_NAME = "homework";
    int requestCode = 0;
    String notificationMsg = "";
    Notification.Builder nBuilder;

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast without the extra yields 0, which then takes whichever branch, if any, has a
        // constant equal to 0.
        requestCode = intent.getIntExtra(Constants.REQUEST_CODE_ALARM_NAME, 0);
        Log.i("AlarmUtil request code", requestCode + "");
        // This check stands apart from the else-if chain below, so a set-alarm broadcast is still
        // tested against both remind codes.
        if (requestCode == Constants.REQUEST_CODE_SET_ALARM) {
            setNotification(context);
        }
        // The remind codes alternate: a REMIND_3 broadcast calls remind24, and a REMIND_24
        // broadcast calls remind3hour and then setAlarmNotification.
        if (requestCode == Constants.REQUEST_CODE_REMIND_3) {
            AlarmUtil.remind24(context);
        } else if (requestCode == Constants.REQUEST_CODE_REMIND_24) {
            AlarmUtil.remind3hour(context);
            AlarmUtil.setAlarmNotification(context);
        }
    }

    private void setNotification(Context context) {
        notificationMsg = "Its time to check today class schedule.";
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Tapping opens SplashActivity with the alarm id extra; CLEAR_TOP drops any activities
        // above an existing SplashActivity in the task.
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra(Constants.REQUEST_CODE_ALARM_NAME_ID, Constants.REQUEST_CODE_ALARM_ID);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_UPDATE_CURRENT reuses the PendingIntent for request code 0 and replaces its extras
        // with this intent's, so repeated alarms do not create separate ones.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // From API 26 a notification needs a channel; re-creating an existing channel id does not
        // reset an importance the user has changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);

            mChannel.setLightColor(Color.BLUE);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(mChannel);

            nBuilder = new Notification.Builder(context, NOTIFICATION_CHANNEL_ID).setSmallIcon(R.drawable.notification_icon)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setContentText(notificationMsg)
                    .setStyle(new Notification.BigTextStyle().bigText(notificationMsg))
                    .setPriority(Notification.PRIORITY_LOW)
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setAutoCancel(true)
                    .setContentIntent(contentIntent).setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
        } else {
            // Before API 26 there are no channels, so the deprecated constructor is used and
            // setPriority alone gives the low rank.
            nBuilder = new Notification.Builder(context).setSmallIcon(R.drawable.notification_icon)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setContentText(notificationMsg)
                    .setStyle(new Notification.BigTextStyle().bigText(notificationMsg))
                    .setPriority(Notification.PRIORITY_LOW)
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setAutoCancel(true)
                    .setContentIntent(contentIntent).setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
        }
        // Posting under the fixed id REQUEST_CODE_ALARM_ID replaces any earlier reminder still
        // shown instead of stacking another one.
        notificationManager.notify(Constants.REQUEST_CODE_ALARM_ID, nBuilder.build());
    }
}
