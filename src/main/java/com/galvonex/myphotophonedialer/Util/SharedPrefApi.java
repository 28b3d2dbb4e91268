/*
 * Each static getter and setter is bound to one key of a single private preferences file, reached
 * through AppController's instance. They therefore work only after the Application's onCreate has
 * run. Setters use apply, which updates the in-memory values at once and writes to disk in the
 * background, so a getter called right after a setter already sees the new value. DialerActivity
 * reads all of these in showTheme.
 */
package com.galvonex.myphotophonedialer.Util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import com.galvonex.myphotophonedialer.sdkad.AppController;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * The dialer's stored theme and contacts, in one preferences file. The defaults show a plain,
 * opaque dialer: no picture, grey outline keys, black labels, the system font.
 */
public class SharedPrefApi {

    private static final String FILE = "dialer_theme";

    private static SharedPreferences prefs() {
        // The file is looked up on every call. AppController.getInstance() is null before the
        // Application is created, so this must not run earlier.
        return AppController.getInstance().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static boolean getfillbutton() {
        return prefs().getBoolean("fillbutton", false);
    }

    public static void setfillbutton(boolean fill) {
        prefs().edit().putBoolean("fillbutton", fill).apply();
    }

    /**
     * The dialer's opacity, 0..1.
     */
    public static float getseekbar() {
        // Defaults to 1, fully opaque. DialerActivity passes this value straight to setAlpha.
        return prefs().getFloat("seekbar", 1f);
    }

    public static void setseekbar(float alpha) {
        prefs().edit().putFloat("seekbar", alpha).apply();
    }

    public static int getButtoncolor() {
        return prefs().getInt("buttoncolor", Color.GRAY);
    }

    public static void setButtoncolor(int color) {
        prefs().edit().putInt("buttoncolor", color).apply();
    }

    /**
     * The font's index in the listing of assets/fonts, or -1 for the system font.
     */
    public static int gettextposition() {
        // DialerActivity ignores an index outside the current font listing, so a stale index falls
        // back to the system font instead of failing.
        return prefs().getInt("textposition", -1);
    }

    public static void settextposition(int position) {
        prefs().edit().putInt("textposition", position).apply();
    }

    public static int gettextcolor() {
        return prefs().getInt("textcolor", Color.BLACK);
    }

    public static void settextcolor(int color) {
        prefs().edit().putInt("textcolor", color).apply();
    }

    /**
     * The background picture as comman.encodeTobase64 gives it, or "" for none.
     */
    public static String getDialpadPhoto() {
        return prefs().getString("dialpadphoto", "");
    }

    public static void setDialpadPhoto(String photo) {
        prefs().edit().putString("dialpadphoto", photo).apply();
    }

    public static void save_User_To_Shared_Prefs(Context context, ArrayList<Contact> contacts) {
        // Uses the caller's Context instead of prefs(), but writes to the same file. The whole
        // list is stored as one JSON string under the key contacts, replacing any earlier list.
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString("contacts", new Gson().toJson(contacts)).apply();
    }
}
