/*
 * Splash screen that runs only when the connectivity check passes. It records screen-size figures
 * and the Gujarati typeface in shared constants, then starts a background thread that posts to a
 * handler after about a second. The handler opens MenuActivity and closes the splash. If the check
 * fails the activity finishes, but onCreate still goes on to the preference step. On the first
 * launch an alarm is scheduled and an isOnceRun flag is saved, so later launches skip it; pressing
 * back clears isRunning, which stops the timer thread before it posts.
 */
package com.teldevik.akilanews.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;

import com.splunk.mint.Mint;
import com.teldevik.akilanews.R;
import com.teldevik.akilanews.constants.CheckInternetConnection;
import com.teldevik.akilanews.constants.Constants;
import com.teldevik.akilanews.pushnotification.localnotification.Utils;

public class AkilaActivity extends Activity {
    CheckInternetConnection cic;
    private Context context;
    SharedPreferences.Editor editor;
    /**
     * volatile because the timer thread reads it while the UI thread clears it when back is
     * pressed.
     */
    private volatile boolean isRunning = true;
    private int progress = 0;
    SharedPreferences prefs;
    /**
     * Created during field initialisation on the UI thread, so its messages are handled there; the
     * message's what value is ignored.
     */
    Handler splaseHandler = new Handler() {
        public void handleMessage(Message mesg) {
            try {
                Intent mainIntent = new Intent(AkilaActivity.this.context, MenuActivity.class);
                AkilaActivity.this.startActivity(mainIntent);

                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mint.initAndStartSession(this, "YOUR_MINT_API_KEY");
        setContentView(R.layout.splash);
        this.cic = new CheckInternetConnection(this);
        if (this.cic.checkInternet(1)) {
            DisplayMetrics displaymetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            Constants.SCREEN_HIGHT = displaymetrics.heightPixels;
            Constants.SCREEN_WIDTH = displaymetrics.widthPixels;
            // Both limits derive from the screen width: a screen 1080 pixels wide gives 360 for
            // font size and 540 for image size.
            Constants.MAX_FONTSIZE = Constants.SCREEN_WIDTH / 3;
            Constants.MAX_IMAGESIZE = Constants.SCREEN_WIDTH / 2;
            try {
                // context must be set before the thread starts, because the handler builds its
                // Intent from it.
                this.context = this;
                Constants.typeface_Gujarati = Typeface.createFromAsset(getAssets(), "shruti.ttf");
                new Thread(new SplaseRunnable()).start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // finish() does not return from onCreate, so the alarm step below still runs when
            // offline.
            finish();
        }
        this.prefs = PreferenceManager.getDefaultSharedPreferences(this);
        this.editor = this.prefs.edit();
        if (!this.prefs.getBoolean("isOnceRun", false)) {
            try {
                // If scheduling throws, the flag is not saved and the next launch tries again.
                new Utils().sheaduleAlarm(this);
                this.editor.putBoolean("isOnceRun", true);
                this.editor.commit();
                Log.d("TAG", "Alarm Service Started");
            } catch (Exception e2) {
            }
        } else {
            Log.d("TAG", "Alarm Service Already Started");
        }
    }

    public void onBackPressed() {
        super.onBackPressed();
        this.isRunning = false;
    }


    // Keeps the splash visible for about a second, then opens the menu
    class SplaseRunnable implements Runnable {
        public void run() {
            try {
                // Ticks every 500 ms. On the second tick (about 1000 ms) it stops and sends a
                // single message, unless back was pressed meanwhile.
                while (AkilaActivity.this.isRunning) {
                    Thread.sleep(500);
                    AkilaActivity.this.progress++;
                    if (AkilaActivity.this.isRunning && AkilaActivity.this.progress == 2) {
                        AkilaActivity.this.isRunning = false;
                        AkilaActivity.this.splaseHandler.sendEmptyMessage(AkilaActivity.this.progress);
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
