/*
 * Drives the real launch path: the launcher intent names the first screen, and each later screen
 * is found by asking the previous activity's shadow which intent it started last. The state the
 * splash fills is static, so start resets it first to keep one run's data from leaking into the
 * next. The main looper runs on simulated time while a fetch answer is posted to it from another
 * thread, which is why start both sleeps and idles.
 */
package com.galvonex.myphotophonedialer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.galvonex.myphotophonedialer.AdsFlowWise.Const;
import com.galvonex.myphotophonedialer.sdkad.AppController;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;

/**
 * Runs the app under Robolectric as the system would: from the manifest's launcher, creating
 * each activity that the app starts in turn.
 */
public class App {

    /**
     * Launches the launcher activity, waits for the ad-config answer when one is served, lets the
     * splash's 6 s pass and returns the screen that the splash opened.
     */
    public static Activity start(boolean answered) throws InterruptedException {
        Const.crossPlatformData = null;
        AppController.appList = new ArrayList<>();
        Context context = RuntimeEnvironment.getApplication();
        Activity splash = open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        // Polls at most 200 times at 25 ms each, about 5 s of real time, idling the main looper
        // each time so that a posted callback runs. When answered is false, the loop does not run
        // at all.
        for (int i = 0; answered && Const.crossPlatformData == null && i < 200; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Advances the simulated clock by 6 s, running every delayed post that falls due in that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        return next(splash);
    }

    /**
     * The dialer, reached from the start through skip and the home screen, with no ad-config
     * server answering.
     */
    public static Activity dialer() throws InterruptedException {
        // Port 1 on this machine refuses connections, so no answer comes and start is called with
        // answered false. The property stays set for any later test in the same process.
        System.setProperty("ad.config.url", "http://localhost:1/");
        Activity skip = start(false);
        skip.findViewById(R.id.txt_skip).performClick();
        Activity home = next(skip);
        home.findViewById(R.id.open_dialer).performClick();
        return next(home);
    }

    public static Activity open(Intent intent) {
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup drives the activity through create, start and resume, and makes it visible
            // before it is returned.
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Creates the activity that the given one started last.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        // getNextStartedActivity removes the intent from the shadow's queue, so a second call on
        // the same activity returns the next intent started, if any.
        return (T) open(shadowOf(from).getNextStartedActivity());
    }
}
