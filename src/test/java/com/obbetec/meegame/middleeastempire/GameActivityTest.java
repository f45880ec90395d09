/*
 * Drives GameActivity screens in Robolectric the way a player reaches them, then checks the
 * database and the views together. sql and relation edit tables directly to set up the case under
 * test. start builds the activity and idles the main looper. dialog polls for a newly shown
 * AlertDialog, because handlers often post it from another thread. pick taps a list row by label
 * prefix, and menu opens the game menu and taps an entry by its position. Each test gets a fresh
 * database seeded by startNewGame.
 */
package com.obbetec.meegame.middleeastempire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.obbetec.meegame.middleeastempire.database.CountryData;
import com.obbetec.meegame.middleeastempire.database.CountryState;
import com.obbetec.meegame.middleeastempire.database.GameDatabase;
import com.obbetec.meegame.middleeastempire.database.TokenRecord;
import com.obbetec.meegame.middleeastempire.model.GameUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * The screens of GameActivity, each opened from its real trigger (the game menu, a screen's
 * buttons) on a game seeded by GameDatabase.startNewGame: the player is Egypt (1), Palestine (2)
 * its neighbour, every relation 7 and $1,000 million in the treasury.
 */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    private GameDatabase db;

    @Before
    public void seed() {
        // initSettings runs before startNewGame so that the new game has settings rows to read.
        db = new GameDatabase(RuntimeEnvironment.getApplication());
        db.initSettings();
        db.startNewGame(2, 1);
    }

    private void sql(String statement) {
        db.getWritableDatabase().execSQL(statement);
    }

    private void relation(int a, int b, int value) {
        // A relation is stored on both rows. For example, relation(1, 2, 10) sets
        // RelationsWithUserID2 = 10 on row 1 and RelationsWithUserID1 = 10 on row 2, and the tests
        // rely on both sides agreeing.
        sql("UPDATE TblRelations SET RelationsWithUserID" + b + " = " + value + " WHERE RPlayerID = " + a);
        sql("UPDATE TblRelations SET RelationsWithUserID" + a + " = " + value + " WHERE RPlayerID = " + b);
    }

    private CountryData egypt() {
        // Reads the player's country fresh from the database each time, so assertions see values
        // saved after a click.
        return db.getCountries(1).get(0);
    }

    private static void idle() {
        // Runs every task waiting on the main looper, including UI updates posted by background
        // threads.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static GameActivity start() {
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        idle();
        return game;
    }

    /** Runs the action and waits for the dialog it shows (most handlers post it from a thread). */
    private static AlertDialog dialog(Runnable action) throws InterruptedException {
        // Remembering the dialog already shown keeps an older dialog from being taken as the new
        // one.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        action.run();
        // Polls up to 300 times, 10 ms apart (about three seconds plus idling), before giving up.
        for (int i = 0; i < 300; i++) {
            idle();
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            if (d != null && d != before && d.isShowing()) {
                return d;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no dialog shown");
    }

    /** Taps the list row whose label starts with the given text. */
    private static void pick(AlertDialog d, String label) {
        for (int i = 0; i < d.getListView().getCount(); i++) {
            // A prefix match is used because rows can carry extra text after the label, and the
            // first matching row is tapped.
            if (String.valueOf(d.getListView().getItemAtPosition(i)).startsWith(label)) {
                shadowOf(d).clickOnItem(i);
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + label);
    }

    private static void menu(GameActivity game, int entry) throws InterruptedException {
        // getGameMenu(null) shows the menu as a dialog, and the entry is the list position inside
        // it.
        shadowOf(dialog(() -> game.getGameMenu(null))).clickOnItem(entry);
        idle();
    }

    private static void click(GameActivity game, int id) {
        game.findViewById(id).performClick();
        idle();
    }

    private static String text(GameActivity game, int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    @Test
    public void mainScreenShowsThePlayersCountryAndDrawsTheMap() {
        GameActivity game = start();
        // $1,000 is the seeded treasury, shown in thousands-grouped form.
        assertTrue(text(game, R.id.mMoneyText).contains("$1,000"));
        assertTrue(text(game, R.id.mCiviliansText).endsWith(GameUtils.formatNumber(egypt().getCivilians())));
        assertTrue(text(game, R.id.mLeaderText).contains(game.getString(R.string._LEADERID1)));
        assertNotNull(((ImageView) game.findViewById(R.id.gameMap)).getDrawable());
    }

    @Test
    public void buyingTanksFromTheUsaChargesTheirPrice() throws Exception {
        GameActivity game = start();
        menu(game, 1);
        assertTrue(text(game, R.id.wMoney).contains("$1,000"));
        // The supplier has to be chosen before the tank dialog opens.
        click(game, R.id.wBuyUSABtn);
        AlertDialog units = dialog(() -> click(game, R.id.wBuyTanksBtn));
        shadowOf(units).clickOnItem(1);
        idle();
        assertEquals(255, (int) egypt().getTanks());
        // Row 1 of the unit dialog buys five tanks, which brings the count to 255 and costs five
        // times unitPrice.
        assertEquals(1000 - 5 * game.unitPrice, (int) egypt().getMoney());
    }

    @Test
    public void sanctionsWorsenRelationsOnBothSidesAndShowTheResult() throws Exception {
        GameActivity game = start();
        menu(game, 3);
        pick(dialog(() -> click(game, R.id.relations_btn_countryID2)), game.getString(R.string._GAMEDETX171));
        // Sanctions lower the seeded relation of 7 to 6 on both rows and write one relations news
        // item.
        assertEquals(6, (int) db.loadRelations(1).get(0).getRelations2());
        assertEquals(6, (int) db.loadRelations(2).get(0).getRelations1());
        assertEquals(game.getString(R.string._COUNTYID2), text(game, R.id.txt_targetID));
        assertEquals(1, db.countRelationsNews());
    }

    @Test
    public void economyScreenCountsIncomeFromAnAlly() throws Exception {
        // A relation of 10 with Palestine gives a nonzero extra income line for it, while Iran
        // stays at the seeded 7 and shows $0.
        relation(1, 2, 10);
        GameActivity game = start();
        menu(game, 4);
        assertTrue(text(game, R.id.eMoneyGetPerTurnText).contains("$"));
        assertFalse(text(game, R.id.eExtraMoneyPalestine).startsWith("$0 "));
        assertTrue(text(game, R.id.eExtraMoneyIran).startsWith("$0 "));
    }

    @Test
    public void buyingATechnologyLevelRaisesItAndChargesThePrice() throws Exception {
        GameActivity game = start();
        menu(game, 5);
        // The price is read off the label by dropping every non-digit, so "$1,500" becomes 1500.
        int price = Integer.parseInt(text(game, R.id.tEducationPrice).replaceAll("[^0-9]", ""));
        click(game, R.id.tEducationBtn);
        // One click raises education by one level, to 2, and deducts exactly the displayed price.
        assertEquals(2, (int) egypt().getTechEducation());
        assertEquals(1000 - price, (int) egypt().getMoney());
    }

    @Test
    public void powerRankingWaitsForTheSecondTurnThenListsTheRanks() throws Exception {
        GameActivity game = start();
        menu(game, 8);
        // On the first turn the ranking only shows a toast and the main screen stays up.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(game.getString(R.string._pass_turn12)));
        assertNotNull(game.findViewById(R.id.mMoneyText));
        // Setting TurnPass to 2 and saving a power row for country 2 gives the ranking something
        // to list.
        sql("UPDATE TblCountry SET TurnPass = 2");
        db.savePower(new CountryState(2, 6020, 5000000, 12, 0));
        menu(game, 8);
        ViewGroup table = game.findViewById(R.id.tbl_ranks_content);
        assertEquals(2, table.getChildCount());
        // The row at index 1 shows the saved power of 6020 in its third cell, formatted as 6,020.
        assertTrue(((TextView) ((ViewGroup) table.getChildAt(1)).getChildAt(2)).getText().toString().contains("6,020"));
    }

    @Test
    public void spyMissionReachesItsTargetAndIsReported() throws Exception {
        // Relation 5 is set for Palestine before the mission, which costs $25 million and writes
        // one spy news item.
        relation(1, 2, 5);
        GameActivity game = start();
        menu(game, 2);
        pick(dialog(() -> click(game, R.id.select_mission_btn)), game.getString(R.string._spy_mission1));
        pick(dialog(() -> click(game, R.id.select_target_btn)), game.getString(R.string._COUNTYID2));
        click(game, R.id.send_mission_btn);
        assertEquals(game.getString(R.string._COUNTYID2), text(game, R.id.txt_country));
        assertEquals(1, db.countSpyNews());
        assertEquals(1000 - 25, (int) egypt().getMoney());
    }

    @Test
    public void bombingRunOnAnEnemyIsFoughtAndReported() throws Exception {
        // A relation of 1 marks Palestine as an enemy, and 200 jets give Egypt aircraft for the
        // bombing run.
        relation(1, 2, 1);
        sql("UPDATE TblCountry SET Jets = 200 WHERE PlayerID = 1");
        GameActivity game = start();
        menu(game, 6);
        pick(dialog(() -> click(game, R.id.select_warop_btn)), game.getString(R.string._GAMEDETX262));
        pick(dialog(() -> click(game, R.id.select_target_btn)), game.getString(R.string._COUNTYID2));
        click(game, R.id.send_warop_btn);
        assertTrue(text(game, R.id.txt_country_defender).startsWith(game.getString(R.string._COUNTYID2)));
        assertEquals(1, db.countWarNews());
    }

    @Test
    public void informationEntryLoadsTheInstructionsPage() throws Exception {
        GameActivity game = start();
        // Entry 18 loads the local instructions page into the screen's WebView.
        menu(game, 18);
        WebView page = game.findViewById(R.id.load_webview);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("instructions_mobile_eng.html"));
    }

    @Test
    public void gameMenuOpensTheOtherScreens() throws Exception {
        Class<?>[] screens = {NewsActivity.class, MainActivity.class, GameSaveActivity.class,
                GameToturialActivity.class, SocialDiscordActivity.class, PassTurnActivity.class};
        // Entries and screens are parallel arrays. A fresh activity is built each round because
        // every entry finishes the current one.
        int[] entries = {7, 11, 14, 16, 17, 19};
        for (int i = 0; i < entries.length; i++) {
            GameActivity game = start();
            menu(game, entries[i]);
            Intent next = shadowOf(game).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertTrue(game.isFinishing());
        }
        GameActivity game = start();
        // Entry 15 shows a toast while no backup exists, and opens GameLoadActivity once
        // backupTables has written one.
        menu(game, 15);
        assertEquals(game.getString(R.string._MULTIPL167), ShadowToast.getTextOfLatestToast());
        db.backupTables();
        menu(game, 15);
        assertEquals(GameLoadActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        game = start();
        click(game, R.id.africa_empire);
        Intent other = shadowOf(game).getNextStartedActivity();
        assertEquals(SocialiGindisGamesActivity.class.getName(), other.getComponent().getClassName());
        // The link to the other game passes gameID 5 in its intent.
        assertEquals(5, other.getIntExtra("gameID", 0));
    }

    @Test
    public void sharingTheGameOffersASendChooser() throws Exception {
        GameActivity game = start();
        menu(game, 13);
        Intent chooser = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps an ACTION_SEND intent as its EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    @Test
    public void screenshotIsTakenOnceStorageIsGrantedAndShared() throws Exception {
        db.addToken(new TokenRecord(7, ""));
        GameActivity game = start();
        menu(game, 12);
        String[] storage = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        // The screenshot entry first asks for storage permission with request code 1.
        assertEquals(1, shadowOf(game).getLastRequestedPermission().requestCode);
        // Denied once: the next try asks again instead of writing without the permission.
        game.onRequestPermissionsResult(1, storage, new int[]{-1, -1});
        for (String permission : storage) shadowOf(game.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        // Keeping the earlier request object proves below that a second, distinct request was
        // made.
        Object denied = shadowOf(game).getLastRequestedPermission();
        shadowOf(game).clearNextStartedActivities();
        menu(game, 12);
        // After the denial nothing is shared, and a new permission request replaces the old one.
        assertNull(shadowOf(game).getNextStartedActivity());
        assertNotSame(denied, shadowOf(game).getLastRequestedPermission());
        game.onRequestPermissionsResult(1, storage, new int[]{0, 0});
        // Once granted, a chooser is started whose stream points at a non-empty image file.
        Intent share = shadowOf(game).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(new File(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()).length() > 0);
    }

    @Test
    public void losingEveryCivilianEndsTheGameAndKeepsTheScore() {
        // With no civilians left, the end screen shows on start and exactly one high score is
        // saved.
        sql("UPDATE TblCountry SET Civilians = 0 WHERE PlayerID = 1");
        GameActivity game = start();
        assertNotNull(game.findViewById(R.id.start_new_game_button));
        assertTrue(((TextView) game.findViewById(R.id.endText1)).getText().toString().endsWith(game.getString(R.string._GAMEDETX449)));
        assertEquals(1L, (long) db.countHighScores());
        click(game, R.id.start_new_game_button);
        assertEquals(MainActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void specialWeaponIsBoughtFromTheSupplierAndSpentOnATarget() throws Exception {
        // A USA relation of 10 and $5,000 million put the special weapon in reach.
        sql("UPDATE TblCountry SET RelationsWithUSA = 10, Money = 5000 WHERE PlayerID = 1");
        GameActivity game = start();
        menu(game, 1);
        click(game, R.id.wBuyUSABtn);
        int price = Integer.parseInt(text(game, R.id.wSpecialPrice).replaceAll("[^0-9]", ""));
        click(game, R.id.wBuySpecialBtn);
        assertEquals(5000 - price, egypt().getMoney());
        assertEquals(1, egypt().getSpecialBuy());
        // After one purchase the buy button is no longer clickable.
        assertFalse(game.findViewById(R.id.wBuySpecialBtn).isClickable());
        // Using the weapon on Palestine sets the purchase back to 0 and reports Palestine's troop
        // count.
        pick(dialog(() -> click(game, R.id.wSpecialOwnBtn)), game.getString(R.string._COUNTYID2));
        assertEquals(0, egypt().getSpecialBuy());
        assertEquals(game.getString(R.string._COUNTYID2), text(game, R.id.txt_country));
        assertTrue(text(game, R.id.txt_spyI1).endsWith(GameUtils.formatNumber(db.getCountries(2).get(0).getTroops())));
    }

    @Test
    public void internationalRelationsRaiseTheChosenPowerByOneStep() throws Exception {
        // $20,000 million covers the international relations price.
        sql("UPDATE TblCountry SET Money = 20000 WHERE PlayerID = 1");
        GameActivity game = start();
        menu(game, 5);
        int price = Integer.parseInt(text(game, R.id.tInternationalRelationsPrice).replaceAll("[^0-9]", ""));
        click(game, R.id.tInternationalRelationsBtn);
        // The purchase gives one step to spend, and the label shows the current USA level out of
        // 10.
        int usa = egypt().getRelationsWithUsa();
        assertEquals(20000 - price, egypt().getMoney());
        assertTrue(text(game, R.id.tlevlWithUSA).endsWith("(" + usa + "/10)"));
        // Spending the step raises USA by one, resets the technology to 0, hides Russia's row and
        // disables the USA image.
        click(game, R.id.tImageUSA);
        assertEquals(usa + 1, egypt().getRelationsWithUsa());
        assertEquals(0, egypt().getTechInternationalRelations());
        assertEquals(View.GONE, game.findViewById(R.id.tLinearRussia).getVisibility());
        assertFalse(game.findViewById(R.id.tImageUSA).isClickable());
        // Opening entry 5 again rebuilds the technology screen.
        menu(game, 5);
        assertNotNull(game.findViewById(R.id.tEducationBtn));
    }

    @Test
    public void ballisticStrikeNeedsTheTechnologyThenFiresEveryMissile() throws Exception {
        // Egypt gets 10 missiles against Palestine's 4 anti-ballistic missiles, with the relation
        // set to enemy.
        relation(1, 2, 1);
        sql("UPDATE TblCountry SET BallisticMissiles = 10 WHERE PlayerID = 1");
        sql("UPDATE TblCountry SET AntiBallisticMissiles = 4 WHERE PlayerID = 2");
        int civilians = db.getCountries(2).get(0).getCivilians();
        GameActivity game = start();
        menu(game, 6);
        click(game, R.id.ballistic_window_btn);
        pick(dialog(() -> click(game, R.id.select_warop_btn)), game.getString(R.string._warhead_type1));
        pick(dialog(() -> click(game, R.id.select_target_btn)), game.getString(R.string._COUNTYID2));
        click(game, R.id.send_warop_btn);
        // Without TechBallistic the strike is refused with a toast and nothing is fired.
        assertEquals(game.getString(R.string._war_error8), ShadowToast.getTextOfLatestToast());
        sql("UPDATE TblCountry SET TechBallistic = 1 WHERE PlayerID = 1");
        click(game, R.id.send_warop_btn);
        // All 10 missiles are fired, all 4 defences are spent, and the report shows 6, which is 10
        // minus 4.
        assertEquals(0, egypt().getBallisticMissiles());
        assertEquals(0, db.getCountries(2).get(0).getAntiBallisticMissiles());
        assertTrue(db.getCountries(2).get(0).getCivilians() < civilians);
        assertTrue(text(game, R.id.txt_BallisticAttack).contains(game.getString(R.string._attack_results9) + " 6"));
        assertEquals(1, db.countWarNews());
    }

    @Test
    public void forcesAddedAtTheBorderAreBroughtBackHome() throws Exception {
        GameActivity game = start();
        menu(game, 6);
        click(game, R.id.borders_window_btn);
        // Sending forces to the Palestine border moves them out of Egypt's troops, so the two
        // numbers still add up to the seeded 20000.
        pick(dialog(() -> click(game, R.id.select_warop_btn)), game.getString(R.string._GAMEDETX287));
        pick(dialog(() -> click(game, R.id.select_target_btn)), game.getString(R.string._COUNTYID2));
        click(game, R.id.send_warop_btn);
        int atBorder = db.getBorders(1).get(0).getPalestineTroops();
        assertTrue(atBorder > 0);
        assertEquals(20000, egypt().getTroops() + atBorder);
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(game.getString(R.string._COUNTYID2)));
        assertEquals(GameUtils.formatNumber(atBorder), text(game, R.id.border_palestine_troops_quantity));
        // The opposite order brings every troop back, leaving the border empty and Egypt at 20000.
        pick(dialog(() -> click(game, R.id.select_warop_btn)), game.getString(R.string._GAMEDETX299));
        pick(dialog(() -> click(game, R.id.select_target_btn)), game.getString(R.string._COUNTYID2));
        click(game, R.id.send_warop_btn);
        assertEquals(0, db.getBorders(1).get(0).getPalestineTroops());
        assertEquals(20000, egypt().getTroops());
    }
}
