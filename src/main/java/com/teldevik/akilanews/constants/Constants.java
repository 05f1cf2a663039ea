/*
 * Holds app-wide shared values: mutable statics for screen size, size limits, the typeface and
 * flash text, which other code fills in; preference key names; and the news category tables.
 */
package com.teldevik.akilanews.constants;

import android.graphics.Typeface;

public class Constants {

	public static int MAX_FONTSIZE;
	public static int MAX_IMAGESIZE;
	public static Typeface typeface_Gujarati;
	public static int SCREEN_WIDTH, SCREEN_HIGHT;
	public static String NEWSFLASH = "";
	public static String FLASHNEW_FONTSIZE = "flashnewsfontsize";
	public static String NEWS_FONTSIZE = "newsfontsize";

	/**
	 * Category titles and their feed URLs are matched by index, so both arrays must keep the same
	 * order and length, nine entries each; index 4 pairs the fifth title with the fifth feed.
	 */
	public static String headLines[] = { "અકિલા સમાચાર", "મુખ્ય સમાચાર", "સમાચાર ગુજરાત", "સમાચાર સૌરાષ્ટ્ર - કચ્છ",
			"સમાચાર રાજકોટ", "એન. આર. આઈ. સમાચાર", "દેશ વિદેશ", "ખેલ જગત", "ફિલ્મ જગત" };
	public static String headlineRssLinks[] = { "http://rss.akilanews.com/all-news/all-news-rss.xml",
			"http://rss.akilanews.com/main-news/main-news-rss.xml",
			"http://rss.akilanews.com/gujarat-news/gujarat-news-rss.xml",
			"http://rss.akilanews.com/saurashtra-news/saurashtra-news-rss.xml",
			"http://rss.akilanews.com/rajkot-news/rajkot-news-rss.xml",
			"http://rss.akilanews.com/nri-news/nri-news-rss.xml",
			"http://rss.akilanews.com/international-news/international-news-rss.xml",
			"http://rss.akilanews.com/sports-news/sports-news-rss.xml",
			"http://rss.akilanews.com/bollywood-news/bollywood-news-rss.xml" };

}
