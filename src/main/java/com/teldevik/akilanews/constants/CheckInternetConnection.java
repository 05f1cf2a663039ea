package com.teldevik.akilanews.constants;

import android.app.Activity;
import android.widget.Toast;

import com.teldevik.akilanews.util.Utility;

public class CheckInternetConnection {
    private Activity activity;

    public CheckInternetConnection(Activity activity) {
        this.activity = activity;
    }

    /**
     * Whether the device is online. With showMessage 1, the user is told when it is not.
     */
    public boolean checkInternet(int showMessage) {
        boolean connected = Utility.hasConnection(this.activity);
        if (!connected && showMessage == 1) {
            Toast.makeText(this.activity, "No internet connection", Toast.LENGTH_LONG).show();
        }
        return connected;
    }
}
