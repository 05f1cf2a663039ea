/*
 * Tests of FontSizeSetting. The "thisfor" extra chooses which key in the "setting" prefs the
 * slider edits, the value is saved when Back is pressed, and the default checkbox overrides the
 * slider. A row of SampleAdapter then shows the saved news size in sp.
 */
package com.teldevik.akilanews.activity;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.teldevik.akilanews.R;
import com.teldevik.akilanews.constants.Constants;
import com.teldevik.akilanews.model.News;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FontSizeSettingTest {
    /**
     * The same prefs file that MenuActivity reads the flash size from.
     */
    private final SharedPreferences setting = RuntimeEnvironment.getApplication().getSharedPreferences("setting", Context.MODE_PRIVATE);

    /**
     * "news" or "flash", the values that MenuActivity's size dialog sends.
     */
    private static FontSizeSetting open(String thisFor) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FontSizeSetting.class).putExtra("thisfor", thisFor);
        return Robolectric.buildActivity(FontSizeSetting.class, intent).setup().get();
    }

    @Test
    public void eachSizeIsSavedUnderItsKeyOnBackAndAtLeastTen() {
        FontSizeSetting news = open("news");
        ((SeekBar) news.findViewById(R.id.seekBar_size)).setProgress(4);
        news.onBackPressed();
        FontSizeSetting flash = open("flash");
        ((SeekBar) flash.findViewById(R.id.seekBar_size)).setProgress(35);
        flash.onBackPressed();
        // Progress 4 is saved as 10, the lowest size allowed; 35 is at or above that and is kept
        // as it is.
        assertEquals(10, this.setting.getInt(Constants.NEWS_FONTSIZE, -1));
        assertEquals(35, this.setting.getInt(Constants.FLASHNEW_FONTSIZE, -1));
    }

    @Test
    public void defaultKeepsTheSliderFromSavingAndGivesTheRowsSizeTwenty() {
        // 40 is stored first, so reading 20 afterwards shows that the checkbox reset the value.
        this.setting.edit().putInt(Constants.NEWS_FONTSIZE, 40).commit();
        FontSizeSetting news = open("news");
        ((CheckBox) news.findViewById(R.id.checkBox1)).setChecked(true);
        ((SeekBar) news.findViewById(R.id.seekBar_size)).setProgress(50);
        news.onBackPressed();
        // With the checkbox ticked, the slider's 50 is ignored and 20 is saved.
        assertEquals(20, this.setting.getInt(Constants.NEWS_FONTSIZE, -1));

        ArrayList<News> list = new ArrayList<>();
        list.add(new News());
        SampleAdapter adapter = new SampleAdapter(news, list, news);
        SampleAdapter.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(news), 0);
        adapter.onBindViewHolder(row, 0);
        // 20 sp in pixels: the row takes its size from NEWS_FONTSIZE.
        assertEquals(TestSupport.sp(20), row.tv.getTextSize(), 0.01);
    }
}
