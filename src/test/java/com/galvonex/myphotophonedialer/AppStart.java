/*
 * Starts the local ad-config server with its default sample, launches the app with
 * App.start(true), and prints the class of the screen that results and how many items its
 * recycler_view adapter holds.
 */
package com.galvonex.myphotophonedialer;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.galvonex.myphotophonedialer.sdk.AdConfigServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start on this machine, run by the README's start command: Robolectric hosts the app
 * from its launcher against the ad-config stand-in serving its sample, and this prints the screen
 * that shows after the splash.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // This must run before App.start, because it sets the ad.config.url property that the
        // app's config request reads.
        AdConfigServer.start();
        Activity screen = App.start(true);
        RecyclerView grid = screen.findViewById(R.id.recycler_view);
        System.out.println("After the splash: " + screen.getClass().getSimpleName() + ", whose grid holds "
                + grid.getAdapter().getItemCount() + " promoted apps");
    }
}
