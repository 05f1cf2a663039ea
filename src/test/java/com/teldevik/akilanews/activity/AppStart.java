package com.teldevik.akilanews.activity;

import static com.teldevik.akilanews.activity.TestSupport.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.teldevik.akilanews.R;
import com.teldevik.akilanews.constants.Constants;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under Robolectric, not part of the test suite: `mvn test -Dtest=AppStart`
 * (README). It launches the app as the launcher does and prints the main screen once the first feed
 * has loaded. The news site is out of reach here, so -Dfeed (default stubs/feed.xml) stands in.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        String feed = new File(System.getProperty("feed", "stubs/feed.xml")).getAbsoluteFile().toURI().toString();
        Arrays.fill(Constants.headlineRssLinks, feed);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.teldevik.akilanews");
        Activity splash = Robolectric.buildActivity(AkilaActivity.class, launch).setup().get();
        Intent next = await(() -> shadowOf(splash).getNextStartedActivity());
        Activity menu = Robolectric.buildActivity(MenuActivity.class, next).setup().get();
        RecyclerView rows = menu.findViewById(R.id.recycler);
        await(() -> rows.getChildCount() > 0);
        System.out.println("News flash:" + ((TextView) menu.findViewById(R.id.txt_marquee)).getText());
        for (int i = 0; i < rows.getChildCount(); i++) {
            System.out.println("Row " + i + ":" + ((TextView) rows.getChildAt(i).findViewById(R.id.item_tv)).getText());
        }
    }
}
