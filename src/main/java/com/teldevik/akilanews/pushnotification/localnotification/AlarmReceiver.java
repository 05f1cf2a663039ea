/*
 * Posts one notification each time its broadcast arrives. The notification has the app name as its
 * title and a fixed text, opens AkilaActivity when tapped and is dismissed by that tap. On API 26
 * and above, a channel is created first because notifications there need one; calling this again
 * with the same id adds no second channel.
 */
package com.teldevik.akilanews.pushnotification.localnotification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.teldevik.akilanews.R;
import com.teldevik.akilanews.activity.AkilaActivity;
import com.teldevik.akilanews.constants.ConstsMoreMenu;

/**
 * Posts the daily reminder; a tap on it opens the app.
 */
public class AlarmReceiver extends BroadcastReceiver {
    static final String CHANNEL_ID = "daily_news";

    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, ConstsMoreMenu.APP_NAME,
                    NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        // FLAG_IMMUTABLE declares the mutability that API 31 and above require. The same request
        // code and intent give back the same PendingIntent each time.
        PendingIntent openApp = PendingIntent.getActivity(context, 0, new Intent(context, AkilaActivity.class),
                PendingIntent.FLAG_IMMUTABLE);
        builder.setSmallIcon(R.drawable.icon).setContentTitle(ConstsMoreMenu.APP_NAME).setContentText("સમાચાર")
                .setContentIntent(openApp).setAutoCancel(true);
        // The fixed id 1 means each new reminder replaces the one before it instead of stacking.
        manager.notify(1, builder.build());
    }
}
