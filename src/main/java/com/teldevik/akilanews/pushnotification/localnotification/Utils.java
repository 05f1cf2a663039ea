/*
 * Schedules the daily reminder broadcast through AlarmManager.
 */
package com.teldevik.akilanews.pushnotification.localnotification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class Utils {
    /**
     * Repeats daily from a day after now; each alarm goes to AlarmReceiver.
     */
    public void sheaduleAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The same request code and intent on every call give the same PendingIntent, so a second
        // call replaces the alarm instead of adding one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, AlarmReceiver.class),
                PendingIntent.FLAG_IMMUTABLE);
        // RTC_WAKEUP wakes the device; the first alarm fires 24 hours after this call.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + AlarmManager.INTERVAL_DAY,
                AlarmManager.INTERVAL_DAY, pendingIntent);
    }
}
