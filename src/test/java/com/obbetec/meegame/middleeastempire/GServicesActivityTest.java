/*
 * Tests the Play Games screen against a local game server. Before each test a fresh server is
 * started, NetworkUtils is pointed at it, the device id and settings are fixed, and the store is
 * opened so the player exists on the server with a tokens row. Each test then launches
 * GServicesActivity through run(), which waits for background work to finish. The tests check the
 * achievements intent, the toasts, the local achievement flags, the token total held by the
 * server, and the navigation back to GameActivity. The server is stopped after every test, so no
 * player state carries over.
 */
package com.obbetec.meegame.middleeastempire;

import static com.obbetec.meegame.middleeastempire.BuyActivityTest.DEVICE;
import static com.obbetec.meegame.middleeastempire.BuyActivityTest.settle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.obbetec.meegame.middleeastempire.database.AchievementRecord;
import com.obbetec.meegame.middleeastempire.database.GameDatabase;
import com.obbetec.meegame.middleeastempire.database.ScoreRecord;
import com.obbetec.meegame.middleeastempire.database.SettingsRecord;
import com.obbetec.meegame.middleeastempire.model.NetworkUtils;

import gameserver.GameServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Play Games: sign-in through the stand-in, the achievements screen, and achievements rewarded in tokens. */
@RunWith(RobolectricTestRunner.class)
public class GServicesActivityTest {

    private final Context ctx = RuntimeEnvironment.getApplication();
    private final GameDatabase db = new GameDatabase(ctx);
    private GameServer server;

    @Before
    public void registeredPlayer() throws Exception {
        // The URL on the next line is built from server.port(), so it follows whatever port the
        // started server reports.
        server = GameServer.start(0);
        NetworkUtils.serverUrl = "http://127.0.0.1:" + server.port();
        // Fixing ANDROID_ID to DEVICE keeps the player the app registers under the same id that
        // tokensOnServer reads back.
        Settings.Secure.putString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE);
        // initSettings has to run first so that updateSettings has a row to replace.
        db.initSettings();
        db.updateSettings(new SettingsRecord(1, 0, 1, 1, 0, 0, 0, 0, 0, "0", ""));
        // The store registers the player on the server and keeps his tokens row.
        BuyActivityTest.open(new Intent(ctx, BuyActivity.class));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private int tokensOnServer() {
        // Tokens are checked on the server record rather than in the local database, so each
        // assertion shows what the activity actually posted.
        return server.player(DEVICE).get("tokensNum");
    }

    private GServicesActivity run() {
        // setup() drives the activity to resumed, and settle() then drains the work it posted
        // before the caller asserts anything.
        GServicesActivity g = Robolectric.buildActivity(GServicesActivity.class).setup().get();
        settle();
        return g;
    }

    @Test
    public void eachRunUnlocksOneAchievementFromTheHighScoresAndPostsItsTokens() {
        // Two empires built (17 countries, score over 1000): as country 3 for achievement 1, as country 1 for 2.
        db.saveHighScore(new ScoreRecord(1, 3, 17, 17, 2, 60, 3000));
        db.saveHighScore(new ScoreRecord(2, 1, 17, 17, 2, 70, 2500));

        // Resetting the toasts makes shownToastCount count only what this run shows.
        ShadowToast.reset();
        GServicesActivity g = run();
        // The award is posted in the background, so this waits for it: 0 tokens rise to 100 after
        // the first run and to 300 after the second (a 200 award), and the third run leaves 300.
        settle(() -> tokensOnServer() == 100);
        // Opening the achievements screen is done with a result intent, which is why it is read
        // from the for-result queue.
        ShadowActivity.IntentForResult shown = shadowOf(g).getNextStartedActivityForResult();
        assertEquals("com.google.android.gms.games.SHOW_ACHIEVEMENTS", shown.intent.getAction());
        assertEquals(9003, shown.requestCode);
        assertEquals(ctx.getString(R.string._achievements11) + "\r\n" + ctx.getString(R.string._achievements12),
                ShadowToast.getTextOfLatestToast());
        // The record after the unlocking one posts and tells nothing more.
        assertEquals(1, ShadowToast.shownToastCount());
        // Only the first flag is set, because one run unlocks a single achievement even though
        // both records qualify.
        AchievementRecord done = db.loadAchievements().get(0);
        assertEquals(1, (int) done.getAchievement1());
        assertEquals(0, (int) done.getAchievement2());

        // The second run moves on to the second record and sets achievement 2.
        g = run();
        settle(() -> tokensOnServer() == 300);
        // On this run the intent's "unlocked" extra holds exactly one entry, the achievement_1
        // string.
        assertArrayEquals(new String[]{ctx.getString(R.string.achievement_1)},
                shadowOf(g).getNextStartedActivityForResult().intent.getStringArrayExtra("unlocked"));
        assertEquals(1, (int) db.loadAchievements().get(0).getAchievement2());

        // Nothing is left to unlock, so without any wait the total stays at 300.
        run();
        assertEquals(300, tokensOnServer());
    }

    @Test
    public void signOutSignInAndBackToTheGame() {
        GServicesActivity g = run();
        assertTrue(GoogleSignIn.getLastSignedInAccount(g) != null);
        assertTrue(g.findViewById(R.id.titleText) != null);
        // This consumes the achievements intent from sign-in, so the next for-result read returns
        // the login request.
        shadowOf(g).getNextStartedActivityForResult();

        // Logging out clears the account and brings the login button back.
        g.findViewById(R.id.logoutButton).performClick();
        settle();
        assertNull(GoogleSignIn.getLastSignedInAccount(g));
        assertEquals(View.VISIBLE, g.findViewById(R.id.loginButton).getVisibility());

        g.findViewById(R.id.loginButton).performClick();
        assertEquals(9001, shadowOf(g).getNextStartedActivityForResult().requestCode);

        // The back button both starts GameActivity and finishes this screen.
        g.findViewById(R.id.back_main_game).performClick();
        assertEquals(GameActivity.class.getName(), shadowOf(g).getNextStartedActivity().getComponent().getClassName());
        assertTrue(g.isFinishing());

        // The back key opens the game once.
        g = run();
        // A full down/up pair is sent, and every started intent is drained so that a second launch
        // would be counted.
        g.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        g.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        int games = 0;
        for (Intent next; (next = shadowOf(g).getNextStartedActivity()) != null; ) {
            games += next.getComponent() != null && next.getComponent().getClassName().equals(GameActivity.class.getName()) ? 1 : 0;
        }
        assertEquals(1, games);

        // Without network: a message and back to the game.
        shadowOf(ctx.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // There is no settle() here, because the missing network is handled during setup: the
        // activity shows the sign-in-failed toast and finishes immediately.
        g = Robolectric.buildActivity(GServicesActivity.class).setup().get();
        assertEquals(ctx.getString(R.string._gamehelper_sign_in_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(g.isFinishing());
        boolean game = false;
        // Any GameActivity intent among the drained ones passes, whatever else was started before
        // it.
        for (Intent next; (next = shadowOf(g).getNextStartedActivity()) != null; ) {
            game |= next.getComponent() != null && next.getComponent().getClassName().equals(GameActivity.class.getName());
        }
        assertTrue(game);
    }
}
