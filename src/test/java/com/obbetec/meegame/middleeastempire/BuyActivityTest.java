/*
 * Robolectric tests drive the store activity against a GameServer that runs in the test process on
 * its own port, started before each test and stopped after it. Before each test,
 * NetworkUtils.serverUrl is pointed at that port, the device id is fixed, and the settings row is
 * seeded. Helpers poll the main looper until a condition holds, because the store loads and posts
 * on background work. Each test compares what the screen shows with both the server's player
 * record and the decrypted local tokens row.
 */
package com.obbetec.meegame.middleeastempire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.obbetec.meegame.middleeastempire.database.GameDatabase;
import com.obbetec.meegame.middleeastempire.database.PackageRecord;
import com.obbetec.meegame.middleeastempire.database.SettingsRecord;
import com.obbetec.meegame.middleeastempire.database.TokenRecord;
import com.obbetec.meegame.middleeastempire.model.Cipher;
import com.obbetec.meegame.middleeastempire.model.GameUtils;
import com.obbetec.meegame.middleeastempire.model.NetworkUtils;

import gameserver.GameServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** The store: its player comes from the game-server stand-in, and every change is posted back there. */
@RunWith(RobolectricTestRunner.class)
public class BuyActivityTest {

    /**
     * The same id is written as ANDROID_ID and used to look the player up on the server, so the
     * two always refer to the same player.
     */
    static final String DEVICE = "device-1";
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * The database is built on the application context, which is shared by the activities under
     * test.
     */
    private final GameDatabase db = new GameDatabase(ctx);
    private GameServer server;

    @Before
    public void startServer() throws Exception {
        // The port is read back from server.port() rather than fixed, so each test's server gets
        // its own port.
        server = GameServer.start(0);
        // serverUrl is static and outlives a test, so it is set again on every start.
        NetworkUtils.serverUrl = "http://127.0.0.1:" + server.port();
        // The store identifies the player by this id. The offline test later replaces it with an
        // empty value.
        Settings.Secure.putString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE);
        db.initSettings();
        // The record's values are taken as given. The tests rely only on what the store does with
        // them.
        db.updateSettings(new SettingsRecord(1, 0, 1, 1, 0, 0, 0, 0, 0, "0", ""));
    }

    @After
    public void stopServer() {
        // Runs after every test. In the offline test, which restarts the server itself, this stops
        // the second server.
        server.stop();
    }

    /** Runs what the store's threads and tasks post to the main thread until the condition holds. */
    static void settle(BooleanSupplier done) {
        // The condition is checked before each sleep, so a condition that already holds returns at
        // once. Otherwise the loop waits up to 250 × 20 ms, about 5 s, and idles the main looper
        // each round.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A condition still false after the loop fails the test here.
        assertTrue(done.getAsBoolean());
    }

    static void settle() {
        // A fixed pause of about 300 ms, spent idling the main looper. The condition depends only
        // on the clock, so the final assert always passes.
        final long until = System.currentTimeMillis() + 300;
        settle(() -> System.currentTimeMillis() > until);
    }

    /** Opens the store and waits until it shows the player's tokens. */
    static ActivityController<BuyActivity> open(Intent intent) {
        // setup() runs the activity through create, start and resume.
        ActivityController<BuyActivity> c = Robolectric.buildActivity(BuyActivity.class, intent).setup();
        // A non-empty token line is the sign that the player has been loaded from the server.
        settle(() -> text(c.get(), R.id.tokenshave).length() > 0);
        return c;
    }

    private BuyActivity open() {
        return open(new Intent(ctx, BuyActivity.class)).get();
    }

    static String text(Activity a, int id) {
        TextView view = a.findViewById(id);
        // Returns an empty string for a missing view, so polling conditions never throw.
        return view == null ? "" : view.getText().toString();
    }

    private static void click(Activity a, int id) {
        // performClick returns true only when the view has a click listener, so the assert also
        // checks that the button is wired.
        assertTrue(a.findViewById(id).performClick());
        settle();
    }

    private int onServer(String field) {
        // The value is unboxed, so a field the server does not hold raises a NullPointerException.
        return server.player(DEVICE).get(field);
    }

    /** The player's local tokens row, decoded: packagesBought, tokensNum, tokensUsed, gameOptions, spy 1-10, ... */
    private String[] local() throws Exception {
        // Only the first tokens row is read. Index 1 of the split fields is tokensNum.
        return GameUtils.split(new String(new Cipher().decrypt(db.loadTokens().get(0).getBuyData())));
    }

    /** Picks the given line of the list dialog shown last. */
    private static void choose(int item) {
        // Clicks the given line of the most recently shown dialog, then pauses so that the store
        // can react.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        settle();
    }

    private static String item(int item) {
        ListAdapter list = ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter();
        return list.getItem(item).toString();
    }

    private static Purchase purchase(String orderId, String sku) throws Exception {
        // The order id and product vary per call, and everything else is fixed. This lets a test
        // choose whether the order id has the billing service's format.
        return new Purchase("{\"orderId\":\"" + orderId + "\",\"productId\":\"" + sku + "\",\"purchaseToken\":\"token-1\","
                + "\"packageName\":\"com.obbetec.meegame.middleeastempire\",\"purchaseState\":0,\"acknowledged\":false,"
                + "\"developerPayload\":\"\"}", "signature-1");
    }

    @Test
    public void opensANewPlayerRegisteredOnTheServerThenAKnownOneWithHisTokensAndOptions() throws Exception {
        BuyActivity a = open();
        int uid = onServer("uID");
        // A new device gets a uID from the server and starts with 0 tokens.
        assertTrue(text(a, R.id.tokenshave), text(a, R.id.tokenshave).startsWith("Your tokens: 0 - ID: " + uid + " "));
        // Each name is appended to "tokensCost" to form the resource id looked up by name. The
        // list order is the order of the expected prices.
        String[] costs = {"Option1", "SpyOption1", "SpyOption2", "SpyOption3", "SpyOption4", "SpyOption5", "SpyOption6",
                "SpyOption7", "SpyOption8", "SpyOption9", "WarOption1", "WarOption2", "WarOption3", "WarOption4", "WarOption5",
                "WarOption6", "WarOption7", "WarOption8", "WarOption9", "WarOption10", "ExtraOption1", "ExtraOption2",
                "ExtraOption3", "LoanOption1", "LoanOption2", "LoanOption3"};
        StringBuilder prices = new StringBuilder();
        for (String cost : costs) {
            prices.append(text(a, ctx.getResources().getIdentifier("tokensCost" + cost, "id", ctx.getPackageName()))).append(' ');
        }
        // The trailing space comes from the append(' ') after each price.
        assertEquals("1,000 500 500 500 500 500 500 500 500 500 500 500 500 500 500 500 500 500 500 1,000 500 500 1,000 100 250 500 ",
                prices.toString());

        // A known player whose device has no tokens row (as after a reinstall).
        db.clearTokens();
        // The test puts values into the returned map and expects the server to answer with them.
        Map<String, Integer> player = server.player(DEVICE);
        player.put("tokensNum", 1500);
        player.put("spyOption1", 1);
        player.put("warOption2", 2);
        a = open();
        assertTrue(text(a, R.id.tokenshave).startsWith("Your tokens: 1,500 - ID: " + uid + " "));
        // spyOption1 at 1 shows On, warOption2 at 2 shows Off, and an option the server does not
        // set shows Buy.
        assertEquals("On", text(a, R.id.btnSpyOption1));
        assertEquals("Off", text(a, R.id.btnWarOption2));
        assertEquals("Buy", text(a, R.id.btnSpyOption2));
        // The missing local row is rebuilt from the server's 1500 tokens.
        assertEquals("1500", local()[1]);
    }

    @Test
    public void withoutNetworkOrServerOrAUserFromTheServerTheStoreStaysOfflineWithoutReloading() throws Exception {
        // Nothing listens at the server's address: the store is not filled and buying says so.
        server.stop();
        // open() is not used here, because the token line never fills while the server is down.
        BuyActivity off = Robolectric.buildActivity(BuyActivity.class).setup().get();
        settle();
        assertEquals("", text(off, R.id.tokenshave));
        click(off, R.id.buy_tokens_btn);
        // Without a server, pressing buy shows this toast instead of a package list.
        assertEquals(ctx.getString(R.string._game_news4), ShadowToast.getTextOfLatestToast());
        // The restarted server gets its own port, so startServer also points serverUrl at it
        // again.
        startServer();

        // The server answers without a user (it refuses a device with no id): one reload, then the offline screen.
        Settings.Secure.putString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID, "");
        ActivityController<BuyActivity> c = Robolectric.buildActivity(BuyActivity.class).setup();
        // Waits for the sign-in failure toast with the suffix " 1" after the one reload.
        settle(() -> (ctx.getString(R.string._gamehelper_sign_in_failed) + " 1").equals(ShadowToast.getTextOfLatestToast()));
        // The toast count stays the same over the next pause, which shows that no further reload
        // follows.
        int toasts = ShadowToast.shownToastCount();
        settle();
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals(View.GONE, c.get().findViewById(R.id.show_extra_content).getVisibility());
        // A failed sign-in saves no tokens row.
        assertTrue(db.loadTokens().isEmpty());

        // No network at all: the same offline screen at once.
        ShadowToast.reset();
        // With no active network, NetworkUtils.getConnectionType falls through to 0.
        shadowOf(ctx.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        BuyActivity a = Robolectric.buildActivity(BuyActivity.class).setup().get();
        // The toast is already shown once setup() returns, so no settle is needed here.
        assertEquals(ctx.getString(R.string._gamehelper_sign_in_failed) + " 1", ShadowToast.getTextOfLatestToast());
        // The buy button is made unclickable on the offline screen.
        assertFalse(a.findViewById(R.id.buy_tokens_btn).isClickable());
        assertEquals(View.GONE, a.findViewById(R.id.show_extra_content).getVisibility());
    }

    @Test
    public void aPackageIsCreditedOnlyWhenPaidAndWhenThePurchasePassesTheChecks() throws Exception {
        BuyActivity a = open();
        click(a, R.id.buy_tokens_btn);
        // Four packages are offered. The first costs 500 tokens.
        assertEquals(4, ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter().getCount());
        assertEquals(ctx.getString(R.string._exstrascreen38) + " + 500 " + ctx.getString(R.string._extra_package1), item(0));
        choose(0);
        // The billing flow was launched for copper and ended unpaid.
        assertTrue(ShadowLog.getLogsForTag("BillingClient").get(0).msg.contains("copper"));
        assertEquals("0", local()[1]);
        assertEquals(0, onServer("tokensNum"));

        // A paid purchase handed to the listener, as Play Billing would.
        a.onPurchasesUpdated(new BillingResult(BillingClient.BillingResponseCode.OK),
                Collections.singletonList(purchase("GPA.1234-5678-9012-34567", "copper")));
        // A paid copper purchase credits 500 tokens on the server and in the local row.
        settle(() -> onServer("tokensNum") == 500);
        assertEquals("500", local()[1]);
        assertEquals(1, onServer("packagesBought"));
        // No stored order is left behind once the post succeeds.
        assertEquals(0, db.countPurchases());

        // An order id that is not Play's: refused, nothing credited.
        a.onPurchasesUpdated(new BillingResult(BillingClient.BillingResponseCode.OK),
                Collections.singletonList(purchase("ORDER-1", "copper")));
        settle();
        // An order id in the wrong format gets this toast, and the local balance stays at 500.
        assertEquals(ctx.getString(R.string._exstrascreen23), ShadowToast.getTextOfLatestToast());
        assertEquals("500", local()[1]);

        // From a news offer (buyStarter=1) the store opens the list with the starter package alone.
        open(new Intent(ctx, BuyActivity.class).putExtra("buyStarter", 1));
        settle();
        // Opening with buyStarter set to 1 shows a list with the starter package only.
        assertEquals(1, ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter().getCount());
        assertEquals("Limited Starter Package", item(0));
    }

    @Test
    public void freeTokensForALikeOnceAndForARewardedVideo() throws Exception {
        BuyActivity a = open();
        click(a, R.id.free_tokens_btn);
        String like = ctx.getString(R.string._give_like_title) + " + 100 " + ctx.getString(R.string._extra_package1);
        // The like offer is worth 100 tokens.
        assertEquals(like, item(0));
        choose(0);
        settle(() -> onServer("tokensNum") == 100);
        assertEquals(1, onServer("bonusFacebook"));
        // The like is recorded on the server and in the local settings, so it cannot be claimed
        // twice.
        assertEquals(1, (int) db.loadSettings().get(0).getLike());
        assertEquals(FacebookActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Claiming the like opens another activity and closes the store.
        assertTrue(a.isFinishing());

        a = open();
        click(a, R.id.free_tokens_btn);
        int video = -1;
        for (int i = 0; i < ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter().getCount(); i++) {
            // The like offer no longer appears. The video offer is found by its "(5/5)" suffix.
            assertFalse(item(i).equals(like));
            if (item(i).endsWith("(5/5)")) video = i;
        }
        choose(video);
        // 120 tokens means the video adds 20 on top of the earlier 100.
        settle(() -> onServer("tokensNum") == 120);
        assertEquals("120", local()[1]);
        assertEquals(1, onServer("CheckVideoRewards"));
    }

    @Test
    public void tokensBuyOptionsAndLoansAndTheServerKeepsThem() throws Exception {
        click(open(), R.id.btnLoanOption1);
        // Without a started game, the loan is refused with this toast.
        assertEquals(ctx.getString(R.string._aid_package_7), ShadowToast.getTextOfLatestToast());

        // Starting a game creates the country rows. Their money is read before the loan so the
        // loan can be checked.
        db.startNewGame(1, 1);
        server.player(DEVICE).put("tokensNum", 700);
        int money = db.loadCountries().get(0).getMoney();
        BuyActivity a = open();
        click(a, R.id.btnSpyOption1);
        // The spy option costs 500: 700 − 500 leaves 200 tokens, with 500 recorded as used.
        settle(() -> text(a, R.id.btnSpyOption1).equals("On") && onServer("spyOption1") == 1);
        assertEquals(200, onServer("tokensNum"));
        assertEquals(500, onServer("tokensUsed"));

        click(a, R.id.btnLoanOption1);
        // The loan costs 100 tokens (200 → 100) and adds 750 to the first country's money.
        settle(() -> onServer("tokensNum") == 100);
        assertEquals(money + 750, (int) db.loadCountries().get(0).getMoney());

        // Not enough tokens for the 1,000-token option.
        click(a, R.id.btnGameOption1);
        // 100 tokens are not enough for the 1,000-token game option, so it stays at 0 on the
        // server.
        assertEquals(ctx.getString(R.string._extra_package10), ShadowToast.getTextOfLatestToast());
        assertEquals(0, onServer("gameOptions"));

        // An owned option is switched off for free.
        click(a, R.id.btnSpyOption1);
        // Switching an owned option off stores 2 on the server, the value that shows Off, and
        // costs no tokens.
        settle(() -> onServer("spyOption1") == 2 && text(a, R.id.btnSpyOption1).equals("Off"));
        assertEquals(100, onServer("tokensNum"));

        // A stale local copy: reopening brings the tokens and options back from the server.
        String[] zeros = new String[27];
        // 27 zero fields make a full tokens row. It is written, encrypted and encoded, under the
        // server's uID.
        Arrays.fill(zeros, "0");
        db.updateTokens(new TokenRecord(onServer("uID"), Cipher.encode(new Cipher().encrypt(GameUtils.join(zeros)))));
        BuyActivity reopened = open();
        // On reopening, the server's 100 tokens and Off state replace the zeroed local row.
        assertTrue(text(reopened, R.id.tokenshave).startsWith("Your tokens: 100 "));
        assertEquals("Off", text(reopened, R.id.btnSpyOption1));
    }

    @Test
    public void infoEmailStoredOrderAndBack() throws Exception {
        BuyActivity a = open();
        click(a, R.id.imgSpyOption1);
        AlertDialog info = ShadowAlertDialog.getLatestAlertDialog();
        // Tapping the spy option's image opens an info dialog titled with the mission's name.
        assertEquals(ctx.getString(R.string._spy_mission4), shadowOf(info).getTitle().toString());

        click(a, R.id.contactUS);
        // The mail intent arrives wrapped in EXTRA_INTENT of the started activity.
        Intent mail = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // Checks only the first recipient of the send action.
        assertEquals("contact@gamestudio.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        // An order kept from a purchase whose post did not get through is sent again.
        db.savePackage(new PackageRecord(1, Cipher.encode(new Cipher().encrypt(GameUtils.join(new String[]{
                "GPA.1234-5678-9012-34567", "1", "copper", "signature-1", "{}", "com.obbetec.meegame.middleeastempire"})))));
        // The stored order is posted again when the use-tokens button is pressed.
        click(a, R.id.use_tokens_btn);
        settle(() -> onServer("packagesBought") == 1);
        // After the post, packagesBought is 1 and the stored order is gone.
        assertEquals(0, db.countPurchases());

        click(a, R.id.imageViewTop);
        // Without a game, the top image leads to the main screen.
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        db.startNewGame(1, 1);
        a = open();
        click(a, R.id.imageViewTop);
        // Once a game exists, both the top image and the back key lead to the game screen.
        assertEquals(GameActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a = open();
        // The back key is passed straight to onKeyDown.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(GameActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
