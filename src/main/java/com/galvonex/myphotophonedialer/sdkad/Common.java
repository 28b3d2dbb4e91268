/*
 * Store-page helpers. The market scheme goes to an installed store app; when no activity handles
 * it, the same package is opened as a web page instead.
 */
package com.galvonex.myphotophonedialer.sdkad;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class Common {

    /**
     * Opens this app's own store page.
     */
    public static void rateApp(Activity activity) {
        openStorePage(activity, activity.getPackageName());
    }

    /**
     * Opens the store app on the given package, or its web page when no store app is installed.
     */
    public static void openStorePage(Context context, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
