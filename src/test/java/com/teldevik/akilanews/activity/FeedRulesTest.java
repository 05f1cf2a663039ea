/*
 * Each test builds its input directly, with no network: a feed written to a temp file and read
 * through its file URI, link strings, a new Singleton, and prefs from an activity that was only
 * constructed.
 */
package com.teldevik.akilanews.activity;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.teldevik.akilanews.Setter.SetterMainCategory;
import com.teldevik.akilanews.model.News;
import com.teldevik.akilanews.model.Singleton;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rules the feed jobs rest on: the parse, the thumbnail link, the cache and the prefs. */
@RunWith(RobolectricTestRunner.class)
public class FeedRulesTest {
    @Test
    public void anItemWithoutATitleEndsTheParseAndKeepsTheEarlierItems() throws Exception {
        // deleteOnExit removes the file when the JVM ends; the parser reads it through its file:
        // URI.
        File file = File.createTempFile("feed", ".xml");
        file.deleteOnExit();
        // Three items: the second has no title and the third has a title but no link.
        Files.write(file.toPath(), ("<rss><channel><item><title>One</title>"
                + "<link>http://www.feedsite.example/news/rajkot/rain-in-town-1001</link></item>"
                + "<item><link>http://www.feedsite.example/news/rajkot/x-2</link></item>"
                + "<item><title>Three</title></item></channel></rss>").getBytes(UTF_8));
        HomeFragment home = new HomeFragment();
        home.currentURL = file.toURI().toString();
        ArrayList<News> news = home.getXmlFromUrl(home.currentURL);
        // One item only: the parse stops at the untitled second item, so the titled third item is
        // dropped as well.
        assertEquals(1, news.size());
        assertEquals("One", news.get(0).getTitle());
        assertEquals("http://www.feedsite.example/news/rajkot/rain-in-town-1001", news.get(0).getNewsLink());
        // Derived from the link: the section "rajkot" and the trailing number "1001" of
        // ".../news/rajkot/rain-in-town-1001" give ".../rajkot/thumb/1001lrci.jpg".
        assertEquals("http://images.feedsite.example/rajkot/thumb/1001lrci.jpg", news.get(0).getImageLink());
    }

    @Test
    public void aLinkWithTooFewSegmentsHasNoImage() {
        // This link has a single path segment, too few to give a section, so the result is null.
        assertNull(new HomeFragment().getImageUrl("http://www.feedsite.example/story-1"));
    }

    @Test
    public void singletonIgnoresPositionsOutsideZeroToEight() {
        Singleton singleton = new Singleton();
        ArrayList<News> list = new ArrayList<>();
        singleton.setNewsArrayList(9, list);
        singleton.setNewsArrayList(-1, list);
        assertNull(singleton.getNewsArrayList(9));
        assertNull(singleton.getNewsArrayList(-1));
        singleton.setNewsArrayList(8, list);
        // assertSame: the list is stored as given, not copied.
        assertSame(list, singleton.getNewsArrayList(8));
    }

    @Test
    public void feedFieldsAreKeptPerColumnInTheDefaultPrefs() {
        // get() without setup() only constructs the activity; here it serves just as a Context.
        AkilaActivity activity = Robolectric.buildActivity(AkilaActivity.class).get();
        SetterMainCategory fields = new SetterMainCategory(activity);
        // Each key is the field name followed by the column string: "title3", "Link3" (capital L),
        // "imageLink3", "descreption3" and "pubdate3".
        fields.setTitle("3", "Title");
        fields.setLink("3", "http://www.feedsite.example/news/rajkot/x-3");
        fields.setImageLink("3", "http://images.feedsite.example/rajkot/thumb/3lrci.jpg");
        fields.setDescreption("3", "Text");
        fields.setPubDate("3", "Mon, 14 Dec 2026");
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        assertEquals("Title", prefs.getString("title3", null));
        assertEquals("http://www.feedsite.example/news/rajkot/x-3", prefs.getString("Link3", null));
        assertEquals("http://images.feedsite.example/rajkot/thumb/3lrci.jpg", prefs.getString("imageLink3", null));
        assertEquals("Text", prefs.getString("descreption3", null));
        assertEquals("Mon, 14 Dec 2026", prefs.getString("pubdate3", null));
        // For a column never set, getTitle defaults to "" but getLink defaults to null.
        assertEquals("", new SetterMainCategory(activity).getTitle("4"));
        assertNull(new SetterMainCategory(activity).getLink("4"));
    }
}
