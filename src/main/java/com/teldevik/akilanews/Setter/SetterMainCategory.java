/*
 * Stores per-item strings (title, image link, link, description and publication date) in the app's
 * default shared preferences. Each value sits under a key made of a fixed prefix plus the caller's
 * column string, so for column "3" the title lives under "title3". Every setter writes through the
 * one editor made in the constructor and commits at once, so the value is saved before the setter
 * returns. The getters for image link and link return null when nothing was stored; the other
 * getters return an empty string.
 */
package com.teldevik.akilanews.Setter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SetterMainCategory {
    private Activity context;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;

    public SetterMainCategory(Activity context) {
        this.context = context;
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.editor = this.sharedPreferences.edit();
    }

    public String getTitle(String column) {
        return this.sharedPreferences.getString("title" + column, "");
    }

    public void setTitle(String column, String Title) {
        this.editor.putString("title" + column, Title);
        this.editor.commit();
    }

    public String getImageLink(String column) {
        return this.sharedPreferences.getString("imageLink" + column, null);
    }

    public void setImageLink(String column, String imageLink) {
        this.editor.putString("imageLink" + column, imageLink);
        this.editor.commit();
    }

    public String getLink(String column) {
        return this.sharedPreferences.getString("Link" + column, null);
    }

    public void setLink(String column, String Link) {
        this.editor.putString("Link" + column, Link);
        this.editor.commit();
    }

    public String getDescreption(String column) {
        return this.sharedPreferences.getString("descreption" + column, "");
    }

    public void setDescreption(String column, String descreption) {
        this.editor.putString("descreption" + column, descreption);
        this.editor.commit();
    }

    public String getPubDate(String column) {
        return this.sharedPreferences.getString("pubdate" + column, "");
    }

    public void setPubDate(String column, String pubDate) {
        this.editor.putString("pubdate" + column, pubDate);
        this.editor.commit();
    }
}
