/*
 * Runs the main screen: a drawer layout with a HomeFragment in the centre, the categories in the
 * start drawer and the more-menu actions in the end drawer. A tap on a category puts its position
 * in the "index" argument of a new HomeFragment, which replaces the current one, and then closes
 * the start drawer. A tap in the more menu closes the end drawer and turns the position into an
 * intent, or into the font-size dialog. setMarquee styles the flash line from the "setting" prefs,
 * the same file FontSizeSetting writes its sizes to.
 */
package com.teldevik.akilanews.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.teldevik.akilanews.R;
import com.teldevik.akilanews.adapter.LeftMenuAdapter;
import com.teldevik.akilanews.adapter.MoreMenuAdapter;
import com.teldevik.akilanews.constants.Constants;
import com.teldevik.akilanews.constants.ConstsMoreMenu;

/**
 * Main screen: the news flash above one category's headlines, the categories in the start drawer
 * and the more menu in the end drawer.
 */
public class MenuActivity extends FragmentActivity {
    /**
     * Holds both drawers; a drawer is closed by its side, GravityCompat.START for the categories
     * and GravityCompat.END for the more menu.
     */
    DrawerLayout drawerLayout;
    ListView list_moreMenu;
    RecyclerView recycler_leftMenu;
    /**
     * The private "setting" prefs, read here only for the news-flash font size.
     */
    SharedPreferences settingSP;
    TextView txt_marquee;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu);
        this.settingSP = getSharedPreferences("setting", MODE_PRIVATE);
        this.drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        this.txt_marquee = (TextView) findViewById(R.id.txt_marquee);
        this.recycler_leftMenu = (RecyclerView) findViewById(R.id.recycler_leftMenu);
        // A RecyclerView lays out no rows until it has a layout manager.
        this.recycler_leftMenu.setLayoutManager(new LinearLayoutManager(this));
        LeftMenuAdapter leftMenuAdapter = new LeftMenuAdapter(this);
        // The tapped position goes straight to showHeadlines as the feed index, so the drawer rows
        // must be in feed order: row 2 loads the third feed.
        leftMenuAdapter.setmOnItemClickListener(new SampleAdapter.OnItemClickListener() {
            public void onItemClick(View view, int position) {
                MenuActivity.this.showHeadlines(position);
                MenuActivity.this.drawerLayout.closeDrawer(GravityCompat.START);
            }
        });
        this.recycler_leftMenu.setAdapter(leftMenuAdapter);
        this.list_moreMenu = (ListView) findViewById(R.id.list_moreMenu);
        this.list_moreMenu.setAdapter(new MoreMenuAdapter(this));
        this.list_moreMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MenuActivity.this.drawerLayout.closeDrawer(GravityCompat.END);
                MenuActivity.this.onMoreMenuItem(position);
            }
        });
        // After recreation the FragmentManager restores the fragment already shown, and calling
        // showHeadlines here would reset the screen to category 0.
        if (savedInstanceState == null) {
            showHeadlines(0);
        }
    }

    /**
     * replace keeps a single HomeFragment in the container, and nothing goes on the back stack, so
     * Back leaves the activity instead of stepping back through categories.
     */
    void showHeadlines(int index) {
        HomeFragment homeFragment = new HomeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        homeFragment.setArguments(bundle);
        // commit is asynchronous: the new fragment appears on a later pass of the main looper.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, homeFragment).commit();
    }

    public void setMarquee(String text) {
        this.txt_marquee.setTypeface(Constants.typeface_Gujarati);
        // The stored value is in sp, with 20 when none is saved; 26, for example, gives sp(26)
        // pixels.
        this.txt_marquee.setTextSize(this.settingSP.getInt(Constants.FLASHNEW_FONTSIZE, 20));
        this.txt_marquee.setText(text);
        // A marquee scrolls only while its view is selected.
        this.txt_marquee.setSelected(true);
    }

    /**
     * Positions follow MoreMenuAdapter: Share, Rate us, More apps, Feedback, Result, Setting, Weather.
     */
    void onMoreMenuItem(int position) {
        // Every branch that reaches startActivity assigns intent. Case 5 returns early because it
        // opens a dialog instead.
        Intent intent;
        switch (position) {
        case 0:
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, ConstsMoreMenu.APP_NAME);
            share.putExtra(Intent.EXTRA_TEXT, ConstsMoreMenu.APP_NAME + " " + ConstsMoreMenu.APP_LINK);
            // The chooser asks for an app each time and carries the share intent in EXTRA_INTENT.
            intent = Intent.createChooser(share, "Share");
            break;
        case 1:
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ConstsMoreMenu.APP_LINK));
            break;
        case 2:
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ConstsMoreMenu.ALL_APP_LINK));
            break;
        case 3:
            // ACTION_SENDTO with a mailto URI offers only email apps.
            intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + ConstsMoreMenu.EMAIL_TO));
            intent.putExtra(Intent.EXTRA_SUBJECT, ConstsMoreMenu.APP_NAME);
            break;
        case 4:
            intent = new Intent(this, WebActivity.class).putExtra("url", ConstsMoreMenu.RESULT_LINK);
            break;
        case 5:
            chooseFontSize();
            return;
        // Catches 6 (Weather) and also any other position, so 7 or -1 would open the weather page
        // too.
        default:
            intent = new Intent(this, WebActivity.class).putExtra("url", ConstsMoreMenu.WEATHER_LINK);
            break;
        }
        startActivity(intent);
    }

    /**
     * Item 0 sends "thisfor" = "news" and item 1 sends "flash"; FontSizeSetting uses that value to
     * choose which size key it edits.
     */
    void chooseFontSize() {
        new AlertDialog.Builder(this).setTitle("Setting").setItems(new String[] { "News", "News flash" },
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(MenuActivity.this, FontSizeSetting.class);
                        intent.putExtra("thisfor", which == 0 ? "news" : "flash");
                        MenuActivity.this.startActivity(intent);
                    }
                }).show();
    }
}
