package com.teldevik.akilanews.activity;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.TypedValue;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.Callable;

import org.robolectric.RuntimeEnvironment;

/** Waits on the app's own threads under Robolectric, and writes local feeds for it to load. */
final class TestSupport {
    /** Runs the main looper until check gives something other than null or false. */
    static <T> T await(Callable<T> check) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T value = check.call();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /** Pixels of a text size in sp, as setTextSize(float) takes it. */
    static float sp(float size) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                RuntimeEnvironment.getApplication().getResources().getDisplayMetrics());
    }

    /** An RSS feed of these titles in a new file; its URL. */
    static String feed(String... titles) throws Exception {
        File file = File.createTempFile("feed", ".xml");
        file.deleteOnExit();
        return writeFeed(file.toURI().toString(), titles);
    }

    static String writeFeed(String url, String... titles) throws Exception {
        StringBuilder xml = new StringBuilder("<rss><channel>");
        for (int i = 0; i < titles.length; i++) {
            xml.append("<item><title>").append(titles[i]).append("</title><link>")
                    .append("http://www.feedsite.example/news/local/story-").append(i).append("</link></item>");
        }
        Files.write(new File(URI.create(url)).toPath(), xml.append("</channel></rss>").toString().getBytes(UTF_8));
        return url;
    }
}
