/*
 * Checks the moves between the skip, home, more, exit and thank-you screens once the app has
 * started against the default ad-config sample. Each test begins on the skip screen that
 * startTheApp opens. The home() and exit() helpers chain clicks from that screen. Each step reads
 * the next screen from App.next or from the next started intent.
 */
package com.galvonex.myphotophonedialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvonex.myphotophonedialer.act.DialerActivity;
import com.galvonex.myphotophonedialer.act.StartActivity;
import com.galvonex.myphotophonedialer.sdk.AdConfigServer;
import com.galvonex.myphotophonedialer.sdkad.ExitActivity;
import com.galvonex.myphotophonedialer.sdkad.MoreActivity;
import com.galvonex.myphotophonedialer.sdkad.ThankyouActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private Activity skip;

    @Before
    public void startTheApp() throws Exception {
        AdConfigServer.start();
        skip = App.start(true);
    }

    private static String nextStarted(Activity from) {
        // Pops the next intent the activity started and returns its data URI; if nothing was
        // started, this throws a NullPointerException.
        return shadowOf(from).getNextStartedActivity().getDataString();
    }

    /** The home screen, reached by skip. */
    private Activity home() {
        skip.findViewById(R.id.txt_skip).performClick();
        // Skip has to close the skip screen as well as open the home screen.
        assertTrue(skip.isFinishing());
        return App.next(skip);
    }

    /** The exit screen, reached by Back on the home screen. */
    private Activity exit() {
        Activity home = home();
        home.onBackPressed();
        return App.next(home);
    }

    @Test
    public void skipScreenLeadsToHomeMoreAndStorePages() {
        ((RecyclerView) skip.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        // The first grid entry opens the store page of the sample's first promoted app.
        assertEquals("market://details?id=com.example.photokeypad", nextStarted(skip));

        skip.findViewById(R.id.skip_rate).performClick();
        RecyclerView more = App.next(skip).findViewById(R.id.recycler_view);
        // The more screen lays out the sample's five apps in three columns.
        assertEquals(3, ((GridLayoutManager) more.getLayoutManager()).getSpanCount());
        assertEquals(5, more.getAdapter().getItemCount());

        Activity home = home();
        assertTrue(home instanceof StartActivity);
        home.findViewById(R.id.open_dialer).performClick();
        assertTrue(App.next(home) instanceof DialerActivity);
    }

    @Test
    public void exitScreenAsksBeforeLeaving() {
        Activity exit = exit();
        assertTrue(exit instanceof ExitActivity);
        exit.findViewById(R.id.exit_rate).performClick();
        assertTrue(App.next(exit) instanceof MoreActivity);

        exit.findViewById(R.id.txt_exit).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // After the sheet is dismissed, Back on the exit screen shows the same Dialog object
        // again.
        sheet.dismiss();
        exit.onBackPressed();
        assertTrue(sheet.isShowing());

        // No returns to the home screen and yes goes to the thank-you screen; both buttons still
        // act on the sheet that was kept.
        sheet.findViewById(R.id.no).performClick();
        assertTrue(App.next(exit) instanceof StartActivity);
        sheet.findViewById(R.id.yes).performClick();
        assertTrue(App.next(exit) instanceof ThankyouActivity);
    }

    @Test
    public void thankYouScreenClosesRatesOrGoesHome() {
        Activity exit = exit();
        // Here the sheet is opened by Back on the exit screen, not by the exit button.
        exit.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        Activity thanks = App.next(exit);

        thanks.findViewById(R.id.rate).performClick();
        // Rate opens the store page for the app's own package.
        assertEquals("market://details?id=com.galvonex.myphotophonedialer", nextStarted(thanks));
        thanks.findViewById(R.id.nonever).performClick();
        assertTrue(App.next(thanks) instanceof StartActivity);

        // A fresh thank-you screen is opened for each closing path, because yesexit and Back each
        // finish the screen they run on.
        thanks = App.open(new Intent(thanks, ThankyouActivity.class));
        thanks.findViewById(R.id.yesexit).performClick();
        assertTrue(thanks.isFinishing());
        thanks = App.open(new Intent(thanks, ThankyouActivity.class));
        thanks.onBackPressed();
        assertTrue(thanks.isFinishing());
    }
}
