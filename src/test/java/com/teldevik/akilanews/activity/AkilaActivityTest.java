/*
 * Robolectric tests of the splash screen, launched with the package's own launch intent. Online,
 * the splash stores the typeface, the screen width and a maximum font size, starts MenuActivity
 * after at least a second and then finishes. Offline, it shows a toast and finishes without going
 * on. The first launch schedules a daily alarm whose broadcast posts the reminder notification.
 */
package com.teldevik.akilanews.activity;

import static com.teldevik.akilanews.activity.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.teldevik.akilanews.constants.Constants;
import com.teldevik.akilanews.constants.ConstsMoreMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AkilaActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * setup() runs create, start and resume, so the splash's start-up work has already run when
     * this returns.
     */
    private AkilaActivity launch() {
        Intent launcher = this.app.getPackageManager().getLaunchIntentForPackage("com.teldevik.akilanews");
        return Robolectric.buildActivity(AkilaActivity.class, launcher).setup().get();
    }

    @Test
    public void onlineSplashKeepsTheScreenAndFontThenOpensTheMenuAfterASecond() throws Exception {
        // Cleared first, so assertNotNull shows that this launch set the typeface.
        Constants.typeface_Gujarati = null;
        long start = System.currentTimeMillis();
        AkilaActivity splash = launch();
        assertNotNull(Constants.typeface_Gujarati);
        assertEquals(splash.getResources().getDisplayMetrics().widthPixels, Constants.SCREEN_WIDTH);
        // Integer division: a screen 480 pixels wide gives MAX_FONTSIZE 160.
        assertEquals(Constants.SCREEN_WIDTH / 3, Constants.MAX_FONTSIZE);
        // await runs the main looper in 50 ms steps until an activity start has been recorded.
        Intent next = await(() -> shadowOf(splash).getNextStartedActivity());
        assertTrue(System.currentTimeMillis() - start >= 1000);
        assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineSplashTellsTheUserAndFinishes() {
        // With no active network, Utility.hasConnection returns false.
        shadowOf((ConnectivityManager) this.app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AkilaActivity splash = launch();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void firstLaunchSchedulesADailyReminderThatOpensTheApp() throws Exception {
        AlarmManager alarms = (AlarmManager) this.app.getSystemService(Context.ALARM_SERVICE);
        launch().onBackPressed();
        ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        // Repeats once a day, as Utils schedules it.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        // After the alarm is cancelled, a second launch must not schedule it again.
        alarms.cancel(alarm.operation);
        launch().onBackPressed();
        assertNull(shadowOf(alarms).getNextScheduledAlarm());

        // Sending the captured PendingIntent delivers the broadcast to AlarmReceiver, as the alarm
        // would.
        alarm.operation.send();
        NotificationManager manager = (NotificationManager) this.app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = await(() -> shadowOf(manager).getAllNotifications().isEmpty() ? null
                : shadowOf(manager).getAllNotifications().get(0));
        assertEquals(ConstsMoreMenu.APP_NAME, shadowOf(notification).getContentTitle());
        assertEquals("સમાચાર", shadowOf(notification).getContentText());
        // getSavedIntent shows the intent wrapped in the notification's PendingIntent.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(AkilaActivity.class.getName(), open.getComponent().getClassName());
    }
}
