/*
 * Lets the user pick a text size for either news or flash text, chosen by the "thisfor" extra. The
 * size is saved in the "setting" preferences under the matching Constants key, which other screens
 * read with a default of 20. The slider previews the size live and keeps it in the static
 * selectedFontSize. The value is written only when back is pressed, and the default checkbox can
 * override that write.
 */
package com.teldevik.akilanews.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.teldevik.akilanews.R;
import com.teldevik.akilanews.constants.Constants;

public class FontSizeSetting extends Activity {
    /**
     * Static, so it outlives this screen and keeps the last chosen value; onCreate resets it from
     * the stored size for news or flash.
     */
    public static int selectedFontSize = 10;
    CheckBox checkBox_default;
    SharedPreferences.Editor editorSettingSP;
    boolean isDefault;
    SeekBar seek_size;
    SharedPreferences settingSP;
    String thisFor;
    TextView txt_Sample;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fontsizesetting);
        // Only "news" and "flash", in any case, load a stored size and are saved on back; any
        // other value leaves the preview and the slider at their layout defaults.
        this.thisFor = getIntent().getExtras().getString("thisfor");
        this.settingSP = getSharedPreferences("setting", MODE_PRIVATE);
        this.editorSettingSP = this.settingSP.edit();
        this.txt_Sample = (TextView) findViewById(R.id.txt_sampeletext);
        this.txt_Sample.setTypeface(Constants.typeface_Gujarati);
        this.txt_Sample.setText("સમાચાર");
        this.checkBox_default = (CheckBox) findViewById(R.id.checkBox1);
        this.seek_size = (SeekBar) findViewById(R.id.seekBar_size);
        if (this.thisFor.equalsIgnoreCase("news")) {
            this.txt_Sample.setTextSize(this.settingSP.getInt(Constants.NEWS_FONTSIZE, 20));
            // The slider listener is attached later, so this setProgress does not fire it; that is
            // why selectedFontSize is set by hand on the next line.
            this.seek_size.setProgress(this.settingSP.getInt(Constants.NEWS_FONTSIZE, 20));
            selectedFontSize = this.settingSP.getInt(Constants.NEWS_FONTSIZE, 20);
        } else if (this.thisFor.equalsIgnoreCase("flash")) {
            this.txt_Sample.setTextSize(this.settingSP.getInt(Constants.FLASHNEW_FONTSIZE, 20));
            this.seek_size.setProgress(this.settingSP.getInt(Constants.FLASHNEW_FONTSIZE, 20));
            selectedFontSize = this.settingSP.getInt(Constants.FLASHNEW_FONTSIZE, 20);
        }
        this.checkBox_default.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (FontSizeSetting.this.thisFor.equalsIgnoreCase("news")) {
                    if (isChecked) {
                        // Checking the box stores the default 20 at once. isDefault then stops
                        // onBackPressed from overwriting it. Unchecking only clears the flag, so
                        // the slider value is saved on back.
                        FontSizeSetting.this.editorSettingSP.putInt(Constants.NEWS_FONTSIZE, 20);
                        FontSizeSetting.this.editorSettingSP.commit();
                        FontSizeSetting.this.isDefault = true;
                        return;
                    }
                    FontSizeSetting.this.isDefault = false;
                } else if (isChecked) {
                    FontSizeSetting.this.editorSettingSP.putInt(Constants.FLASHNEW_FONTSIZE, 20);
                    FontSizeSetting.this.editorSettingSP.commit();
                    FontSizeSetting.this.isDefault = true;
                } else {
                    FontSizeSetting.this.isDefault = false;
                }
            }
        });
        this.seek_size.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Sizes below 10 are raised to 10 for both preview and saving, though the slider
                // itself still shows the lower position: at progress 4 the sample and the saved
                // value are both 10.
                if (progress < 10) {
                    progress = 10;
                }
                FontSizeSetting.selectedFontSize = progress;

                FontSizeSetting.this.txt_Sample.setTextSize(progress);
            }
        });
    }


    public void onBackPressed() {
        // The save happens before super.onBackPressed, which finishes the activity; leaving the
        // screen any other way saves nothing.
        if (!this.isDefault) {
            if (this.thisFor.equalsIgnoreCase("news")) {
                this.editorSettingSP.putInt(Constants.NEWS_FONTSIZE, selectedFontSize);
                this.editorSettingSP.commit();
            } else if (this.thisFor.equalsIgnoreCase("flash")) {
                this.editorSettingSP.putInt(Constants.FLASHNEW_FONTSIZE, selectedFontSize);
                this.editorSettingSP.commit();
            }
        }
        super.onBackPressed();
    }
}
