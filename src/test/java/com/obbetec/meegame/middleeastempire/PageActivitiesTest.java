/*
 * Checks activities that open one page and then finish, along with their Back key. opened() builds
 * an activity, asserts it is finishing, and returns its ACTION_VIEW intent for each test to match
 * against the expected address. Back must start MainActivity.
 */
package com.obbetec.meegame.middleeastempire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The activities that only open a page (store review, YouTube, Discord, other games) and their Back key. */
@RunWith(RobolectricTestRunner.class)
public class PageActivitiesTest {

    private static Intent opened(Class<? extends Activity> type, Intent start) {
        Activity activity = Robolectric.buildActivity(type, start).setup().get();
        // Each page activity finishes during setup, right after starting the viewer.
        assertTrue(activity.isFinishing());
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        return view;
    }

    @Test
    public void eachPageActivityOpensItsPage() {
        // A null start intent works for the pages without extras; the games page needs gameID, and
        // 3 gives an address containing game3.
        assertTrue(opened(GPlayActivity.class, null).getDataString().contains("id=com.example.middleeastempire"));
        assertTrue(opened(YouTubeActivity.class, null).getDataString().startsWith("https://video.example/"));
        assertTrue(opened(SocialDiscordActivity.class, null).getDataString().startsWith("https://chat.example/"));
        Intent games = new Intent(RuntimeEnvironment.getApplication(), SocialiGindisGamesActivity.class).putExtra("gameID", 3);
        assertTrue(opened(SocialiGindisGamesActivity.class, games).getDataString().contains("id=com.example.game3"));
    }

    @Test
    public void backFromAPageOpensTheMainMenu() {
        Activity activity = Robolectric.buildActivity(GPlayActivity.class).setup().get();
        // Takes the page intent off the queue, so the next read sees only what the Back key
        // starts.
        shadowOf(activity).getNextStartedActivity();
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
