/*
 * Launches the app under Robolectric, taps the first home card to get an ad session, and checks
 * the JSON view trees the viewability tracker hands to sessions. Tests either let the main looper
 * poll or call flush, which runs the flush task at once and returns how many views the walk
 * visited. A drop in that count shows which views were skipped.
 */
package com.evvenia.mcpepolices;

import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import ad.viewability.DispatchRunnable;
import ad.viewability.ViewabilityTracker;

import com.evvenia.mcpepolices.activity.MainActivity;
import com.evvenia.mcpepolices.activity.OpenAdActivity;
import com.startapp.android.publish.adsCommon.n.a_2;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ViewabilityTest {
    private MainActivity main;
    private a_2.Session shown;

    /** The app's way to a StartApp ad: launch, then tap a home item with no interstitial loaded. */
    @Before
    public void showStartAppAd() {
        Reset.statics();
        Robolectric.buildActivity(OpenAdActivity.class).setup();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ViewGroup list = (ViewGroup) ((ViewGroup) main.findViewById(R.id.container)).getChildAt(0);
        list.getChildAt(0).findViewById(R.id.cardMain).performClick();
        // Idling again lets the tap's posted work finish before the first session is read.
        ShadowLooper.idleMainLooper();
        shown = a_2.sessions.get(0);
    }

    /** The first state in the tree, depth first, that has the key with the value. */
    private static JSONObject find(JSONObject state, String key, String value) {
        // A node matches on its string value, or when the key's array, read as JSON text, contains
        // the value, so an id inside a longer one also matches; a node is checked before its
        // children.
        if (state.optString(key).equals(value) || state.optJSONArray(key) != null && state.optJSONArray(key).toString().contains(value)) {
            return state;
        }
        JSONArray children = state.optJSONArray("childViews");
        for (int i = 0; children != null && i < children.length(); i++) {
            JSONObject found = find(children.optJSONObject(i), key, value);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Runs the flush on this thread instead of waiting for the poll, and returns the count of
     * views that walk visited.
     */
    private static int flush() {
        ViewabilityTracker.flushTask.run();
        return ViewabilityTracker.instance.visitedCount;
    }

    @Test
    public void pollingHandsTheShownAdsSessionItsTree() throws Exception {
        // Cleared first, so the checks below prove that 200 ms of polling delivered a fresh tree.
        shown.state = null;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertNotNull(find(shown.state, "adSessionId", shown.id));
        Configuration screen = main.getResources().getConfiguration();
        // The root's size is the screen's size in dp, within 1.
        assertEquals(screen.screenWidthDp, shown.state.getDouble("width"), 1);
        assertEquals(screen.screenHeightDp, shown.state.getDouble("height"), 1);
        // The node marked as an obstruction for the session must not carry a session id of its
        // own.
        JSONObject close = find(shown.state, "isFriendlyObstructionFor", shown.id);
        assertNotNull(close);
        assertNull(close.optString("adSessionId", null));
    }

    @Test
    public void walkLeavesOutWhatIsNotShownOrAskedOut() {
        int all = flush();
        View navigation = main.findViewById(R.id.bottom_navigation);
        navigation.setVisibility(View.INVISIBLE);
        assertEquals("the navigation and its two tabs", all - 3, flush());
        // all - 6 is the 3 hidden navigation views plus the 3 views of the excluded banner.
        shown.excluded.add(main.findViewById(R.id.adViewBanner));
        assertEquals("the banner's frame, view and text", all - 6, flush());
        shown.excluded.clear();

        // A second session sits on the banner's child, and the walk skips only the text under that
        // ad view. So all - 4 is the 3 hidden views plus the text, and the shown session's tree
        // tags that node with the new id.
        a_2.Session banner = new a_2.Session();
        banner.adView = ((ViewGroup) main.findViewById(R.id.adViewBanner)).getChildAt(0);
        a_2.sessions.add(banner);
        assertEquals("the banner's text is not walked", all - 4, flush());
        assertNotNull(find(shown.state, "adSessionId", banner.id));

        // An ad view that is invisible still gets its size but no children, while the shown
        // session keeps its own.
        a_2.Session hidden = new a_2.Session();
        hidden.adView = navigation;
        a_2.sessions.add(hidden);
        flush();
        assertTrue(hidden.state.has("width"));
        assertFalse(hidden.state.has("childViews"));
        assertTrue(shown.state.has("childViews"));
    }

    @Test
    public void withNoAdOnScreenEverySessionGetsTheEmptyState() throws Exception {
        ((ViewGroup) shown.adView.getParent().getParent()).removeView((View) shown.adView.getParent());
        // Detaching the ad's parent leaves no ad on screen, and the flush then gives the session
        // an empty object.
        flush();
        assertEquals(0, shown.state.length());

        // A dummy key proves that a DispatchRunnable on the tracker empties the state too, not
        // only the flush task.
        shown.state = new JSONObject();
        shown.state.put("x", 1);
        new DispatchRunnable(ViewabilityTracker.instance).run();
        assertEquals(0, shown.state.length());
    }
}
