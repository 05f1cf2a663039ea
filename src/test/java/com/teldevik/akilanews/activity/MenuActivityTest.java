/*
 * Drives MenuActivity under Robolectric with local feed files. Before each test the Singleton
 * cache is cleared and every entry of headlineRssLinks is pointed at a temp file with two titles.
 * Each test stores one font size, builds the activity and then waits on the main looper until the
 * rows or the flash text match. The tests cover the first feed's rows and article link, the flash
 * line, a category picked from the drawer, pull to refresh, and every more-menu position.
 */
package com.teldevik.akilanews.activity;

import static com.teldevik.akilanews.activity.TestSupport.await;
import static com.teldevik.akilanews.activity.TestSupport.feed;
import static com.teldevik.akilanews.activity.TestSupport.sp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.teldevik.akilanews.R;
import com.teldevik.akilanews.constants.Constants;
import com.teldevik.akilanews.constants.ConstsMoreMenu;
import com.teldevik.akilanews.model.Singleton;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {
    @Before
    public void localFeeds() throws Exception {
        // Cleared so that lists cached by an earlier test cannot stand in for these feeds; slot 0
        // is where the first feed's list lands.
        Singleton.clearInstance();
        for (int i = 0; i < Constants.headlineRssLinks.length; i++) {
            // Feed i has the titles "Feed i first" and "Feed i second", with links ending story-0
            // and story-1.
            Constants.headlineRssLinks[i] = feed("Feed " + i + " first", "Feed " + i + " second");
        }
    }

    private MenuActivity open(String sizeKey, int size) {
        // Written before the build, so the activity and its first bind already read this size;
        // commit writes it synchronously.
        RuntimeEnvironment.getApplication().getSharedPreferences("setting", Context.MODE_PRIVATE).edit().putInt(sizeKey, size).commit();
        return Robolectric.buildActivity(MenuActivity.class).setup().get();
    }

    private static List<String> rows(MenuActivity menu) {
        RecyclerView recycler = menu.findViewById(R.id.recycler);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            // Only rows attached to the RecyclerView are read, which covers a two-item feed;
            // titles are trimmed before they are compared.
            titles.add(((TextView) recycler.getChildAt(i).findViewById(R.id.item_tv)).getText().toString().trim());
        }
        return titles;
    }

    @Test
    public void headlinesShowTheFirstFeedAndARowOpensItsArticle() throws Exception {
        MenuActivity menu = open(Constants.NEWS_FONTSIZE, 30);
        // Feed 0 appears without a tap, because a fresh create shows category 0.
        await(() -> rows(menu).equals(Arrays.asList("Feed 0 first", "Feed 0 second")));
        assertEquals(2, Singleton.getInstance().getNewsArrayList(0).size());
        RecyclerView recycler = menu.findViewById(R.id.recycler);
        assertEquals(sp(30), ((TextView) recycler.getChildAt(1).findViewById(R.id.item_tv)).getTextSize(), 0.01);
        // The second row's link ends story-1, its index in writeFeed.
        recycler.getChildAt(1).performClick();
        Intent article = shadowOf(menu).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("http://www.feedsite.example/news/local/story-1", article.getStringExtra("url"));
    }

    @Test
    public void newsFlashScrollsTheFirstFeedsTitlesAtTheFlashSize() throws Exception {
        MenuActivity menu = open(Constants.FLASHNEW_FONTSIZE, 26);
        TextView flash = menu.findViewById(R.id.txt_marquee);
        // The flash line is each title of feed 0 with "   -> " before it, all joined: "   -> Feed
        // 0 first   -> Feed 0 second".
        await(() -> flash.getText().toString().equals("   -> Feed 0 first   -> Feed 0 second"));
        assertEquals(sp(26), flash.getTextSize(), 0.01);
        // Selected, so the marquee scrolls.
        assertTrue(flash.isSelected());
    }

    @Test
    public void aCategoryFromTheStartDrawerShowsItsFeedAndKeepsTheFlash() throws Exception {
        MenuActivity menu = open(Constants.NEWS_FONTSIZE, 20);
        await(() -> !rows(menu).isEmpty());
        RecyclerView categories = menu.findViewById(R.id.recycler_leftMenu);
        // Row 2 of the drawer shows headLines[2], so the drawer follows the order of headLines.
        assertEquals(Constants.headLines[2], ((TextView) categories.getChildAt(2)
                .findViewById(R.id.moremenu_listhelper_txt_menuname)).getText().toString());
        categories.getChildAt(2).performClick();
        await(() -> rows(menu).equals(Arrays.asList("Feed 2 first", "Feed 2 second")));
        // Changing the category leaves the flash line on feed 0.
        assertEquals("   -> Feed 0 first   -> Feed 0 second",
                ((TextView) menu.findViewById(R.id.txt_marquee)).getText().toString());
    }

    @Test
    public void pullToRefreshFetchesTheFeedAnew() throws Exception {
        MenuActivity menu = open(Constants.NEWS_FONTSIZE, 20);
        await(() -> !rows(menu).isEmpty());
        // Rewrites the same file with a single title.
        TestSupport.writeFeed(Constants.headlineRssLinks[0], "Fresh news");
        SwipeRefreshLayout swipe = menu.findViewById(R.id.swipeRefreshLayout);
        // Reads the private listener field to call onRefresh directly, as a pull would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // Only "Fresh news" is shown, so the refresh read the file again instead of reusing the
        // cached list.
        await(() -> rows(menu).equals(Arrays.asList("Fresh news")));
    }

    private static Intent clickMoreMenu(MenuActivity menu, int position) {
        ListView more = menu.findViewById(R.id.list_moreMenu);
        // Goes through the list's click listener, so the drawer closes and onMoreMenuItem runs, as
        // on a real tap.
        more.performItemClick(more.getAdapter().getView(position, null, more), position, 0);
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void moreMenuItemsStartTheirIntents() {
        MenuActivity menu = open(Constants.NEWS_FONTSIZE, 20);
        Intent share = clickMoreMenu(menu, 0);
        // The chooser carries the share intent in EXTRA_INTENT.
        Intent text = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(Intent.ACTION_SEND, text.getAction());
        assertEquals("text/plain", text.getType());
        assertTrue(text.getStringExtra(Intent.EXTRA_TEXT).contains(ConstsMoreMenu.APP_LINK));

        Intent rate = clickMoreMenu(menu, 1);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse(ConstsMoreMenu.APP_LINK), rate.getData());
        assertEquals(Uri.parse(ConstsMoreMenu.ALL_APP_LINK), clickMoreMenu(menu, 2).getData());

        Intent feedback = clickMoreMenu(menu, 3);
        assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
        assertEquals(Uri.parse("mailto:" + ConstsMoreMenu.EMAIL_TO), feedback.getData());
        assertEquals(ConstsMoreMenu.APP_NAME, feedback.getStringExtra(Intent.EXTRA_SUBJECT));

        Intent result = clickMoreMenu(menu, 4);
        assertEquals(WebActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(ConstsMoreMenu.RESULT_LINK, result.getStringExtra("url"));
        // Position 6 is handled by the default branch of onMoreMenuItem.
        assertEquals(ConstsMoreMenu.WEATHER_LINK, clickMoreMenu(menu, 6).getStringExtra("url"));

        // Position 5 starts no activity; it only opens the size dialog.
        assertNull(clickMoreMenu(menu, 5));
        AlertDialog sizes = ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 of the dialog is "News flash", so "thisfor" is "flash".
        shadowOf(sizes).clickOnItem(1);
        Intent setting = shadowOf(menu).getNextStartedActivity();
        assertEquals(FontSizeSetting.class.getName(), setting.getComponent().getClassName());
        assertEquals("flash", setting.getStringExtra("thisfor"));
    }
}
