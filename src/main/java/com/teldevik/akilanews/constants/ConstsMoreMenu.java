/*
 * Fixed strings for the app's name and its outside links: its store page, the developer's app
 * list, a contact address, and result and weather pages. They are compile-time constants, so
 * changing one means rebuilding the code that reads it.
 */
package com.teldevik.akilanews.constants;

public class ConstsMoreMenu {
    public static final String APP_NAME="Akila News";
    public static final String APP_LINK = "https://play.google.com/store/apps/details?id=com.teldevik.akilanews";
    public static final String ALL_APP_LINK = "https://play.google.com/store/apps/developer?id=Example%20Developer&hl=en";
    public static final  String EMAIL_TO = "contact@example.com";
    public static final String RESULT_LINK = "https://www.example.com/result";
    public static final String WEATHER_LINK = "https://www.example.com/weather";
}
