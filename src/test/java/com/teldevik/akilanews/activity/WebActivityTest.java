/*
 * Opens WebActivity with a "url" extra, the same extra MenuActivity passes for rows, Result and
 * Weather. It checks that the WebView loaded that link, that the label shows the fixed text, and
 * that the progress bar follows the chrome client's progress.
 */
package com.teldevik.akilanews.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.teldevik.akilanews.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    @Test
    public void articleLoadsItsLinkAndShowsTheProgress() {
        String link = "http://www.feedsite.example/news/local/story-1";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", link);
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView article = web.findViewById(R.id.webView1);
        assertEquals(link, shadowOf(article).getLastLoadedUrl());
        assertEquals("સમાચાર", ((TextView) web.findViewById(R.id.textView1)).getText().toString());
        // Calling onProgressChanged directly simulates a page that is 60 percent loaded.
        shadowOf(article).getWebChromeClient().onProgressChanged(article, 60);
        assertEquals(60, ((ProgressBar) web.findViewById(R.id.progressBar)).getProgress());
    }
}
