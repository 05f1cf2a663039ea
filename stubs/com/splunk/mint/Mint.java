/*
 * Stand-in for the crash-reporting SDK's entry point, which no registry here serves. It only lets
 * the app's code run: it starts no session and reports nothing.
 */
package com.splunk.mint;

import android.content.Context;

public final class Mint {
    public static void initAndStartSession(Context context, String apiKey) {
    }
}
