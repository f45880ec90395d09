/*
 * Covers the launcher and each main-menu button under Robolectric against the app's GameDatabase
 * and its static server address. Before each test, the address points at a loopback port that was
 * just closed, so network calls fail and the offline path runs. Tests that need answers start a
 * GameServer on a free port instead, and that server is stopped afterwards. Most tests seed the
 * settings through start(), build MainActivity, and press buttons with click(). They then read
 * toasts, view visibility, stored settings or the next started intent. settle() pumps the main
 * looper while background threads finish, because work posted from threads only lands after real
 * time passes.
 */
package com.obbetec.meegame.middleeastempire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.obbetec.meegame.middleeastempire.database.GameDatabase;
import com.obbetec.meegame.middleeastempire.database.ScoreRecord;
import com.obbetec.meegame.middleeastempire.database.SettingsRecord;
import com.obbetec.meegame.middleeastempire.database.TokenRecord;
import com.obbetec.meegame.middleeastempire.model.Cipher;
import com.obbetec.meegame.middleeastempire.model.CountryData;
import com.obbetec.meegame.middleeastempire.model.GameUtils;
import com.obbetec.meegame.middleeastempire.model.NetworkUtils;
import com.obbetec.meegame.middleeastempire.v3.app.StartActivity;

import gameserver.GameServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The launcher and the main menu's jobs, each from its own button. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Shares the application's database with the activities, so rows written here are what
     * MainActivity reads.
     */
    private final GameDatabase db = new GameDatabase(ctx);
    private GameServer server;

    @Before
    public void offline() throws Exception {
        // A freed loopback port: nothing listens there, so the menu runs its offline path.
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // NetworkUtils.serverUrl is static, so every test sets it again rather than inheriting
            // the last test's server.
            NetworkUtils.serverUrl = "http://127.0.0.1:" + s.getLocalPort();
        }
    }

    @After
    public void stopServer() {
        if (server != null) server.stop();
        // GameServer.gameVersion is static too; restoring 3.6.0 keeps a test that served another
        // version from changing the answers later tests get.
        GameServer.gameVersion = "3.6.0";
    }

    /** The game-server stand-in on a free loopback port, reporting the given game version. */
    private void serve(String version) throws Exception {
        GameServer.gameVersion = version;
        // Port 0 lets the server choose a free port, which is then read back from port() to build
        // the address.
        server = GameServer.start(0);
        NetworkUtils.serverUrl = "http://127.0.0.1:" + server.port();
    }

    /** Runs what the menu's threads and tasks post to the main thread until the condition holds. */
    private static void settle(BooleanSupplier done) {
        // At most 250 rounds of 20 ms, about 5 seconds of real time. Each sleep gives background
        // threads time to post, and each idle runs what they posted. The final assert fails the
        // test if the condition never held.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static void settle() {
        // A fixed wait of about 300 ms of wall time, which idles the main looper roughly 15 times,
        // for steps that have no state to poll.
        final long until = System.currentTimeMillis() + 300;
        settle(() -> System.currentTimeMillis() > until);
    }

    /** Settings as if this were a later start (login 2, so no first-run language dialog). */
    private MainActivity start(int sound) {
        db.initSettings();
        // The sound flag is the record's second value, so start(1) begins with sound on and
        // start(0) with it off.
        db.updateSettings(new SettingsRecord(1, sound, 1, 1, 0, 0, 0, 0, 0, "0", ""));
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the menu's startup threads, such as the server checks, finish before the test
        // presses anything.
        settle();
        return a;
    }

    private static void click(Activity a, int id) {
        // performClick returns true only when a click listener is attached, so a button without a
        // handler fails here instead of passing silently.
        assertTrue(a.findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static Intent next(Activity a) {
        // Robolectric removes the intent it returns, so each call sees a newer start and two calls
        // cannot read the same one.
        return shadowOf(a).getNextStartedActivity();
    }

    private SettingsRecord settings() {
        return db.loadSettings().get(0);
    }

    @Test
    public void launcherOpensTheStartScreen() {
        // The package's launcher entry must resolve to StartActivity, which forwards to
        // MainActivity and finishes itself.
        Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());
        StartActivity s = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        Intent main = next(s);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(s.isFinishing());

        MainActivity a = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        settle();
        assertEquals("Ver: 3.6.0", text(a, R.id.txt_version));
        // Nothing saved, scored or bought yet.
        assertEquals(View.GONE, a.findViewById(R.id.continue_playing_button).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.score_button).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.buy_button).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.start_game_button).getVisibility());
    }

    @Test
    public void firstRunAsksForTheLanguageAndSavesTheChoice() {
        // No start() here, so the settings are left as on a first run and the language list
        // appears.
        Robolectric.buildActivity(MainActivity.class).setup();
        // The first start (login 1) shows the language list of 22.
        settle(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(22, dialog.getListView().getAdapter().getCount());
        // The fourth entry (index 3) is stored as language id 2 and switches the app's locale to
        // Arabic.
        shadowOf(dialog).clickOnItem(3);
        settle();
        assertEquals(2, settings().getLangId());
        assertEquals("ar", ctx.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void newGameNeedsBothChoicesThenSeedsTheGameAndOpensIt() {
        MainActivity a = start(0);
        // The first press swaps in the selection screen; from then on the same button checks the
        // choices.
        click(a, R.id.start_game_button);
        assertNotNull(a.findViewById(R.id.select_country_button));

        // The start button now checks the choices.
        click(a, R.id.start_game_button);
        // With neither choice made the difficulty error shows first; with only the difficulty
        // chosen the country prompt shows.
        assertEquals(ctx.getString(R.string._error2), toast());
        click(a, R.id.select_difficulty_button);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        click(a, R.id.start_game_button);
        assertEquals(ctx.getString(R.string._CHOOSECOUNTY1), toast());
        click(a, R.id.select_country_button);
        // Items are zero-based: country item 4 becomes player id 5, and difficulty item 2 became
        // difficulty 3.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4);
        click(a, R.id.start_game_button);

        // The loading screen, the new game seeded for country 5, then the game.
        assertNotNull(a.findViewById(R.id.waitingToGameStart));
        // Seeding runs off the main thread, so the test polls until all 17 countries exist. Then
        // 100 seconds of looper time let the loading screen's delayed start of GameActivity fire.
        settle(() -> db.countCountries() == 17);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(100));
        assertEquals(GameActivity.class.getName(), next(a).getComponent().getClassName());
        assertTrue(a.isFinishing());
        assertEquals(17L, (long) db.countCountries());
        assertEquals(5, db.loadCountries().get(0).getPlayerId());
        assertEquals(3, db.loadCountries().get(0).getDifficulty());
    }

    @Test
    public void continueOpensTheSavedGameOrAsksForANewOne() {
        MainActivity a = start(0);
        // Hidden without a saved game; pressed anyway it sends the player to a new game.
        click(a, R.id.continue_playing_button);
        assertEquals(ctx.getString(R.string._CHOOSECOUNTY1), toast());
        assertNotNull(a.findViewById(R.id.select_difficulty_button));
        // Pressing start with nothing chosen again only shows a prompt, leaving no game started.
        click(a, R.id.start_game_button);

        // A seeded game is enough for a fresh menu to show continue and for continue to open
        // GameActivity.
        db.startNewGame(1, 3);
        a = start(0);
        assertEquals(View.VISIBLE, a.findViewById(R.id.continue_playing_button).getVisibility());
        click(a, R.id.continue_playing_button);
        assertEquals(GameActivity.class.getName(), next(a).getComponent().getClassName());
    }

    @Test
    public void highScoresListTheSavedScores() {
        db.saveHighScore(new ScoreRecord(1, 6, 1500, 12, 2, 30, 4321));
        MainActivity a = start(0);
        assertEquals(View.VISIBLE, a.findViewById(R.id.score_button).getVisibility());
        click(a, R.id.score_button);
        TableLayout t = a.findViewById(R.id.tbl_list_hs);
        // One header row plus one row for the single saved score. Column 1 holds the country name
        // for id 6, and column 6 holds 4321 formatted.
        assertEquals(2, t.getChildCount());
        TableRow row = (TableRow) t.getChildAt(1);
        assertEquals(CountryData.getCountyName(a, 6), ((TextView) row.getChildAt(1)).getText().toString());
        assertEquals(GameUtils.formatNumber(4321), ((TextView) row.getChildAt(6)).getText().toString());
    }

    @Test
    public void creditsShowTheThanks() {
        MainActivity a = start(0);
        click(a, R.id.txt_credits);
        assertEquals(ctx.getString(R.string._credits), text(a, R.id.Title));
        TableRow row = (TableRow) ((TableLayout) a.findViewById(R.id.tbl_list_hs)).getChildAt(0);
        assertTrue(((TextView) row.getChildAt(0)).getText().toString().contains("Translations"));
    }

    @Test
    public void soundAndCountryNameTogglesAreSaved() {
        MainActivity a = start(1);
        click(a, R.id.sound_button);
        assertEquals(ctx.getString(R.string._sound_off), toast());
        // The sound toggle flips the stored 1 to 0. The country-names toggle flips the win field 0
        // to 1 and back, with the show-names toast on the first press.
        assertEquals(0, settings().getSound());
        click(a, R.id.settings_button);
        assertEquals(ctx.getString(R.string._show_countries_names), toast());
        assertEquals(1, settings().getWin());
        click(a, R.id.settings_button);
        assertEquals(0, settings().getWin());
    }

    @Test
    public void instructionsNeedTheServerThenShowThePage() throws Exception {
        MainActivity a = start(0);
        click(a, R.id.instructions_button);
        // Offline the instructions only toast; with a server answering, a fresh menu loads the
        // English page into the web view.
        assertEquals(ctx.getString(R.string._game_news4), toast());

        serve("3.6.0");
        a = start(0);
        click(a, R.id.instructions_button);
        String url = shadowOf((android.webkit.WebView) a.findViewById(R.id.load_webview)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("instructions_mobile_eng.html"));
    }

    @Test
    public void socialButtonsOpenTheirPages() {
        int[] buttons = {R.id.facebook_button, R.id.instagram_button, R.id.twitter_button};
        Class<?>[] pages = {FacebookActivity.class, SocialInstagramActivity.class, TwitterActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // A new menu each round, because each click's intent is consumed and the previous
            // activity is done with.
            MainActivity a = start(0);
            click(a, buttons[i]);
            Intent page = next(a);
            assertEquals(pages[i].getName(), page.getComponent().getClassName());
            Activity p = Robolectric.buildActivity(pages[i].asSubclass(Activity.class), page).setup().get();
            // Each social activity only forwards to an https page through ACTION_VIEW.
            Intent view = next(p);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertTrue(view.getData().toString().startsWith("https://"));
        }
    }

    @Test
    public void storeButtonOpensTheStoreForARegisteredPlayer() throws Exception {
        // A token record with 27 fields of "0", joined, encrypted and encoded the same way the app
        // stores accounts, makes the player count as registered.
        String[] account = new String[27];
        java.util.Arrays.fill(account, "0");
        db.addToken(new TokenRecord(7, Cipher.encode(new Cipher().encrypt(GameUtils.join(account)))));
        MainActivity a = start(0);
        assertEquals(View.VISIBLE, a.findViewById(R.id.buy_button).getVisibility());
        click(a, R.id.buy_button);
        assertEquals(BuyActivity.class.getName(), next(a).getComponent().getClassName());
    }

    @Test
    public void firstRunPostsTheReferrerAndLaterRunsCheckTheVersion() throws Exception {
        serve("3.7.0");
        // Robolectric's secure settings supply the device id the referrer is reported under.
        Settings.Secure.putString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        // A campaign stored by an earlier install-referrer read.
        ctx.getSharedPreferences("installPreferences", Context.MODE_PRIVATE).edit()
                .putString("InstallReferral", "spring").putString("InstallReferralType", "banner").commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        // The first run posts the stored campaign and type joined by "|" under the device id, and
        // keeps the campaign as the referrer id.
        settle(() -> server.referrers.containsKey("device-1"));
        assertEquals("spring|banner", server.referrers.get("device-1"));
        assertEquals("spring", settings().getReferrerId());

        // From the fifth start on, the server's game version is checked; another version is told.
        SettingsRecord s = settings();
        // The login value set to 4 with the referrer fields carried over, so the next start runs
        // the version check without losing them. The server reports 3.7.0, so the menu shows the
        // other-version toast.
        db.updateSettings(new SettingsRecord(1, 0, 1, 4, 0, 0, 0, 0, 0, s.getReferrerId(), s.getReferrerData()));
        Robolectric.buildActivity(MainActivity.class).setup();
        settle(() -> ctx.getString(R.string._game_news6).equals(toast()));
    }
}
