/*
 * Robolectric tests of the app's screens. They cover the home list from the assets file, the
 * favorite icon that stores and removes items, the favorites tab and its empty text, the detail
 * screen and Back, and the path from the privacy policy through the splash to the main screen.
 * Each test starts from cleared statics and a main activity whose posted startup work has run. The
 * helpers find rows by heading text in whichever list the container shows.
 */
package com.evvenia.mcpepolices;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.mcpepolices.activity.MainActivity;
import com.evvenia.mcpepolices.activity.PrivacyPolicyActivity;
import com.evvenia.mcpepolices.activity.SplashActivity;
import com.evvenia.mcpepolices.roomdb.AppDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        Reset.statics();
        // Idling after setup runs the work the activity posts while it starts.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
    }

    private ViewGroup rows() {
        ViewGroup shown = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.container)).getChildAt(0);
        // The home tab shows a RecyclerView directly, while the favorites layout wraps its list
        // under id list; either way the rows' parent is returned.
        return shown instanceof RecyclerView ? shown : shown.findViewById(R.id.list);
    }

    private ViewGroup row(String title) {
        // rows() is looked up again on each pass, so the search follows whichever list is current
        // after a tab switch.
        for (int i = 0; i < rows().getChildCount(); i++) {
            TextView heading = rows().getChildAt(i).findViewById(R.id.txtHeading);
            if (heading.getText().toString().equals(title)) {
                return (ViewGroup) rows().getChildAt(i);
            }
        }
        // A missing title fails the test, naming the title in the message.
        throw new AssertionError("no row " + title);
    }

    private static int icon(ViewGroup row) {
        // Robolectric's shadow reports which drawable resource the icon was created from, which is
        // how checked and unchecked icons are told apart.
        return shadowOf(((ImageView) row.findViewById(R.id.btnFavorite)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Clicks the bottom navigation's child at the given index; in these tests 0 is the home tab
     * and 1 the favorites tab.
     */
    private void tab(int index) {
        ((ViewGroup) activity.findViewById(R.id.bottom_navigation)).getChildAt(index).performClick();
    }

    private String shownText(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private List<String> storedTitles() {
        List<String> titles = new ArrayList<>();
        // Reads straight from the database, so the result is what is stored, not what the screen
        // shows.
        AppDatabase.getInstance(activity).favoriteDao().getAll().forEach(item -> titles.add(item.getTitleDef()));
        return titles;
    }

    @Test
    public void homeListShowsEachAssetItem() {
        assertEquals(3, rows().getChildCount());
        ViewGroup second = row("Second item");
        assertEquals("The second sample item.", ((TextView) second.findViewById(R.id.txtDescription)).getText().toString());
        // Nothing is stored at the start, so the icon starts unchecked.
        assertEquals(R.drawable.ic_favorite_uncheck, icon(second));
    }

    @Test
    public void favoriteIconStoresAndRemovesTheItem() {
        // One tap stores the item and checks its icon; a second tap on the same row removes it
        // again.
        row("First item").findViewById(R.id.btnFavorite).performClick();
        assertEquals(R.drawable.ic_favorite_check, icon(row("First item")));
        assertEquals(List.of("First item"), storedTitles());

        row("First item").findViewById(R.id.btnFavorite).performClick();
        assertEquals(R.drawable.ic_favorite_uncheck, icon(row("First item")));
        assertTrue(storedTitles().isEmpty());
    }

    @Test
    public void storedItemsShowCheckedWhenTheHomeListOpensAgain() {
        row("Third item").findViewById(R.id.btnFavorite).performClick();
        // Switching to favorites and back rebuilds the home list, which has to read the stored
        // favorites to show the third item checked.
        tab(1);
        tab(0);
        assertEquals(R.drawable.ic_favorite_check, icon(row("Third item")));
        assertEquals(R.drawable.ic_favorite_uncheck, icon(row("First item")));
    }

    @Test
    public void tappingAnItemOpensItsDetail() {
        row("Second item").findViewById(R.id.cardMain).performClick();
        assertEquals("Second item", shownText(R.id.txtTitle));
        assertEquals("The second sample item.", shownText(R.id.txtDetail));
    }

    @Test
    public void favoritesTabListsAndRemovesStoredItems() {
        row("First item").findViewById(R.id.btnFavorite).performClick();
        row("Third item").findViewById(R.id.btnFavorite).performClick();
        tab(1);
        // Each removal on the favorites tab drops its row at once, and the empty text stays GONE
        // until the last row is gone.
        assertEquals(2, rows().getChildCount());
        View empty = activity.findViewById(R.id.emptyView);
        assertEquals(View.GONE, empty.getVisibility());

        row("First item").findViewById(R.id.btnFavorite).performClick();
        assertEquals(1, rows().getChildCount());
        assertEquals(List.of("Third item"), storedTitles());
        assertEquals(View.GONE, empty.getVisibility());

        row("Third item").findViewById(R.id.btnFavorite).performClick();
        assertEquals(0, rows().getChildCount());
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    @Test
    public void favoriteDetailReturnsToTheListOnBack() {
        row("Second item").findViewById(R.id.btnFavorite).performClick();
        tab(1);
        row("Second item").findViewById(R.id.cardMain).performClick();
        assertEquals("Second item", shownText(R.id.txtTitle));

        // The first Back leaves the detail for the favorites list, which still shows the one
        // stored row; only the second Back finishes the activity.
        activity.onBackPressed();
        assertEquals(1, rows().getChildCount());
        row("Second item");
        assertTrue(!activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void privacyPolicyLeadsThroughTheSplashToMain() {
        Activity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        policy.findViewById(R.id.btnAccept).performClick();
        Intent started = shadowOf(policy).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(policy.isFinishing());

        // Robolectric runs the animation's frames as the looper idles, moving its clock on.
        long before = SystemClock.uptimeMillis();
        // The splash fills its progress bar to the maximum over at least 3000 ms of looper time
        // and then starts MainActivity.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, started).setup();
        ShadowLooper.idleMainLooper();
        assertEquals(splash.get().progressBar.getMax(), splash.get().progressBar.getProgress());
        assertTrue(SystemClock.uptimeMillis() - before >= 3000);
        assertEquals(MainActivity.class.getName(), shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());

        // A splash paused before its progress completes finishes itself.
        ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class).setup();
        left.pause();
        assertTrue(left.get().isFinishing());
    }
}
