/*
 * Checks how the ad-config answer fills the skip screen's grid and the stored settings, how the
 * app behaves when no server answers, and how AppPrefs3 stores its values. Before calling
 * App.start, each of the first three tests points ad.config.url either at a local answer or at a
 * port where nothing answers.
 */
package com.galvonex.myphotophonedialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galvonex.myphotophonedialer.AdsFlowWise.Const;
import com.galvonex.myphotophonedialer.sdk.AdConfigServer;
import com.galvonex.myphotophonedialer.sdk.AppPrefs;
import com.galvonex.myphotophonedialer.sdkad.AppController;
import com.galvonex.myphotophonedialer.sdkad.AppPrefs3;
import com.galvonex.myphotophonedialer.sdkad.SkipActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private static String apps(String... names) {
        StringBuilder json = new StringBuilder("[");
        for (String name : names) {
            // A comma goes before every object except the first, because only after the first
            // object does the builder hold more than the opening bracket; apps("H1") gives
            // [{"appName":"H1","packageName":"p.H1"}].
            json.append(json.length() > 1 ? "," : "").append("{\"appName\":\"").append(name).append("\",\"packageName\":\"p.").append(name).append("\"}");
        }
        return json.append("]").toString();
    }

    @Test
    public void servedAppsFillTheSkipGridWithTheHotlinksFirst() throws Exception {
        AdConfigServer.start("{\"allHotlink\":" + apps("H1", "H2") + ",\"crossPlatformData\":" + apps("C1", "C2")
                + ",\"accountwiseApp\":" + apps("A1") + ",\"jsonData\":{\"AM_FB_Priority\":\"FB\"}}");
        Activity skip = App.start(true);

        assertTrue(skip instanceof SkipActivity);
        // Two hotlinks, two cross-platform apps and one account app make five entries: the
        // hotlinks sit at 0 and 1, and the account app is last, at 4.
        assertEquals(5, ((RecyclerView) skip.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertEquals("H1", AppController.appList.get(0).getAppName());
        assertEquals("H2", AppController.appList.get(1).getAppName());
        assertEquals("A1", AppController.appList.get(4).getAppName());
        // Const.cnt follows the number of hotlinks served: 2 here and 0 in the next test.
        assertEquals(2, Const.cnt);
        // The AM_FB_Priority value from jsonData is stored and read back through AppPrefs.getPri.
        assertEquals("FB", new AppPrefs(skip).getPri());
    }

    @Test
    public void anAnswerWithoutHotlinksOrCrossAppsStillStoresItsSettings() throws Exception {
        AdConfigServer.start("{\"accountwiseApp\":" + apps("A1") + ",\"jsonData\":{\"AM_FB_Priority\":\"FB\"}}");
        Activity skip = App.start(true);

        assertEquals(0, Const.cnt);
        // With no hotlinks and no cross-platform apps, the account app moves to the front of the
        // list.
        assertEquals("A1", AppController.appList.get(0).getAppName());
        assertEquals("FB", new AppPrefs(skip).getPri());
    }

    @Test
    public void withTheServerDownTheSkipScreenStillOpensAndMoreSaysNoInternet() throws Exception {
        // Nothing is expected to listen on port 1 here, so the config request fails.
        System.setProperty("ad.config.url", "http://localhost:1/");
        Activity skip = App.start(false);
        assertTrue(skip instanceof SkipActivity);

        skip.findViewById(R.id.skip_rate).performClick();
        assertEquals(View.VISIBLE, App.next(skip).findViewById(R.id.txt_no_internet).getVisibility());
    }

    @Test
    public void settingsAreSharedThroughOneFileAndUnsetOnesAreEmpty() {
        Context context = RuntimeEnvironment.getApplication();
        AppPrefs3 prefs = new AppPrefs3(context);
        // A key that was never set reads as an empty string.
        assertEquals("", prefs.getSTARTAPP());

        prefs.setSTARTAPP("yes");
        prefs.setonoff("on");
        assertEquals("yes", new AppPrefs3(context).getSTARTAPP());
        // setonoff writes under the key password in the USER PREFS file, and a second AppPrefs3 on
        // the same context reads from that same file.
        assertEquals("on", context.getSharedPreferences("USER PREFS", Context.MODE_PRIVATE).getString("password", ""));
    }
}
