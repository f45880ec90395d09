/*
 * Runs PassTurnActivity end to end against the real GameDatabase, which each test seeds with
 * startNewGame(2, 3), so country 3 is the player at turn 1. Each test edits rows through the
 * database, builds the activity, waits for its worker thread, drains the main looper, and reads
 * the results back from the database. PassTurnActivity.row turns a record into an int array
 * indexed by column. The static chance fields are shared by all tests: a test lowers one to 1 to
 * force an event, and the @After method restores 10, 10 and 4.
 */
package com.obbetec.meegame.middleeastempire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.os.Looper;
import android.widget.TextView;

import com.obbetec.meegame.middleeastempire.database.BlockadeData;
import com.obbetec.meegame.middleeastempire.database.CountryData;
import com.obbetec.meegame.middleeastempire.database.CountryState;
import com.obbetec.meegame.middleeastempire.database.EconomyNews;
import com.obbetec.meegame.middleeastempire.database.GameDatabase;
import com.obbetec.meegame.middleeastempire.database.RelationsNewsRecord;
import com.obbetec.meegame.middleeastempire.database.RelationsOpRecord;
import com.obbetec.meegame.middleeastempire.database.RelationsRecord;
import com.obbetec.meegame.middleeastempire.database.SettingsRecord;
import com.obbetec.meegame.middleeastempire.database.SpyNews;
import com.obbetec.meegame.middleeastempire.database.SpyOpRecord;
import com.obbetec.meegame.middleeastempire.database.WarNews;
import com.obbetec.meegame.middleeastempire.model.GameUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PassTurnActivityTest {
    /**
     * The activity is not handed this object; the assertions rely on it writing to the same
     * database that this instance reads.
     */
    private GameDatabase db;

    @Before
    public void newGame() {
        db = new GameDatabase(RuntimeEnvironment.getApplication());
        db.startNewGame(2, 3);
    }

    @After
    public void chances() {
        // These fields are static, so a value of 1 set by one test would otherwise carry into the
        // tests that run after it.
        PassTurnActivity.REQUEST_CHANCE = 10;
        PassTurnActivity.SPY_CHANCE = 10;
        PassTurnActivity.WAR_CHANCE = 4;
    }

    /**
     * setup() runs the lifecycle that starts the worker. join() waits for the turn to finish, and
     * idle() then runs whatever the worker posted back to the main thread, such as starting the
     * next screen.
     */
    private PassTurnActivity passTurn() throws InterruptedException {
        PassTurnActivity activity = Robolectric.buildActivity(PassTurnActivity.class).setup().get();
        activity.worker.join();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Index 0 of the array holds the row id, and index n holds the value for country n, as the
     * constructor call in setRelation shows.
     */
    private int[] relations(int id) {
        return PassTurnActivity.row(db.loadRelations(id).get(0));
    }

    /**
     * Read-modify-write: every other slot keeps its stored value, and only the value toward
     * country `slot` changes.
     */
    private void setRelation(int id, int slot, int value) {
        int[] r = relations(id);
        r[slot] = value;
        db.updateRelations(new RelationsRecord(id, r[1], r[2], r[3], r[4], r[5], r[6], r[7], r[8], r[9], r[10], r[11], r[12], r[13], r[14], r[15], r[16], r[17]));
    }

    /**
     * Drains the main looper 20 times, sleeping 10 ms each time, so work that background threads
     * post over about 200 ms still runs. The final idle catches anything posted during the last
     * sleep.
     */
    static void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The economy screen's "money next turn", read from GameActivity's menu entry. */
    private static int moneyNextTurn(GameActivity game) {
        // Opens the game menu dialog; item 4 is the entry that shows the economy screen whose text
        // is parsed below.
        game.getGameMenu(null);
        settle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4);
        settle();
        String text = ((TextView) game.findViewById(R.id.eMoneyGetPerTurnText)).getText().toString();
        // Keeps the text between the first '$' and the last space and drops commas. For example,
        // "$1,250 x" becomes "1,250", which parses to 1250.
        return Integer.parseInt(text.substring(text.indexOf('$') + 1, text.lastIndexOf(' ')).replace(",", ""));
    }

    @Test
    public void passTurnButtonPaysTheEconomyScreensFigureAdvancesAndOpensTheNews() throws Exception {
        db.initSettings();
        db.updateSettings(new SettingsRecord(1, 0, 1, 2, 0, 0, 0, 0, 0, "0", ""));
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        settle();
        // Money is read before any turn passes, so the expected total after the turn is money plus
        // one income.
        int money = db.getCountries(3).get(0).getMoney();
        int income = moneyNextTurn(game);
        // A fresh GameActivity is built after the economy figure was read, so the click goes to a
        // newly created game screen.
        game = Robolectric.buildActivity(GameActivity.class).setup().get();
        settle();
        assertTrue(game.findViewById(R.id.passturn_button).performClick());
        // Under Robolectric the click only records the started intent, so the test builds
        // PassTurnActivity itself.
        assertEquals(PassTurnActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());

        ActivityController<PassTurnActivity> turn = Robolectric.buildActivity(PassTurnActivity.class).setup();
        turn.get().worker.join();
        // The screen turns before the news opens: the turn is still passed once.
        Configuration landscape = new Configuration(turn.get().getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // configurationChange recreates the activity, and the new instance's worker is joined
        // next. If the turn ran in both instances, money would rise by two incomes and the turn
        // counters would read 3.
        PassTurnActivity activity = turn.configurationChange(landscape).get();
        activity.worker.join();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(money + income, db.getCountries(3).get(0).getMoney());
        // New games start every country at turn 1, so 2 means exactly one turn passed.
        for (int i = 1; i <= 17; i++) assertEquals(2, db.getCountries(i).get(0).getTurnPass());
        // After one turn there is one power row per country.
        assertEquals(17, db.loadPowers().size());
        assertTrue(activity.isFinishing());
        assertEquals(NewsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTurnWhoseScreenIsClosedMidwayIsStillSavedWhole() throws Exception {
        // The screen is destroyed at ten points of its worker's run.
        for (int turn = 2; turn <= 11; turn++) {
            ActivityController<PassTurnActivity> screen = Robolectric.buildActivity(PassTurnActivity.class).setup();
            // Waits 0, 5, 10, … 45 ms before the destroy, so the close lands at a different point
            // of the worker's run on each pass.
            Thread.sleep(5L * (turn - 2));
            screen.pause().stop().destroy();
            screen.get().worker.join();
            shadowOf(Looper.getMainLooper()).idle();
            // Each pass adds exactly one turn to a game that started at 1, so after the pass with
            // loop value `turn` every country must read `turn`.
            for (int i = 1; i <= 17; i++) assertEquals(turn, db.getCountries(i).get(0).getTurnPass());
        }
    }

    @Test
    public void aBlockadedCountryBuysNothing() throws Exception {
        // The blockade table has one row with id 1. Setting the value at index 5 blockades country
        // 5.
        db.updateBlockades(new BlockadeData(1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0));
        int tanks = db.getCountries(5).get(0).getTanks();
        passTurn();
        List<EconomyNews> news = db.getEconomyNews();
        for (EconomyNews n : news) assertTrue(n.getPlayerId() != 5 && n.getPlayerId() != 3);
        // There are 17 countries minus Syria and the player, so each of the other 15 gets exactly
        // one economy news entry.
        assertEquals(15, news.size());
        assertEquals(tanks, db.getCountries(5).get(0).getTanks());
    }

    @Test
    public void aDecisiveWarRemovesTheLoserFromPlay() throws Exception {
        // Lebanon (4) and Syria (5) share a border; Lebanon is at war with a Syria without an army.
        PassTurnActivity.WAR_CHANCE = 1;
        setRelation(4, 5, 1);
        setRelation(5, 4, 1);
        CountryData s = db.getCountries(5).get(0);
        int[] v = PassTurnActivity.row(s);
        // Zeroes columns 8 through 17 of Syria's row, which the comment above calls its army.
        for (int n = 8; n <= 17; n++) v[n] = 0;
        // CountryData is rebuilt from all 48 column values, because only a full record can be
        // written back.
        db.updateCountry(new CountryData(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11], v[12], v[13], v[14], v[15], v[16],
                v[17], v[18], v[19], v[20], v[21], v[22], v[23], v[24], v[25], v[26], v[27], v[28], v[29], v[30], v[31], v[32], v[33], v[34], v[35],
                v[36], v[37], v[38], v[39], v[40], v[41], v[42], v[43], v[44], v[45], v[46], v[47]));

        passTurn();

        List<WarNews> wars = db.loadAllWarNews();
        assertEquals(1, wars.size());
        assertEquals(100, wars.get(0).getWarType());
        // The single war news entry must carry 19 comma-separated battle fields.
        assertEquals(19, wars.get(0).getBattleData().split(",").length);
        // Every relations row, including Lebanon's and Syria's own, gets the same value in Syria's
        // slot.
        for (int i = 1; i <= 17; i++) assertEquals(104, relations(i)[5]);
        for (CountryState p : db.loadPowers()) {
            assertTrue(p.getPlayerId() != 5);
            if (p.getPlayerId() == 4) assertEquals(2, p.getConquered());
        }
        // Syria's country row stays in the table; only its power row is gone.
        assertEquals(17, db.countCountries().intValue());
    }

    @Test
    public void hostileNeighboursRequestCeaseFireAndSpyOnThePlayer() throws Exception {
        // Syria (5) is at war with the player (3); Turkey (6) is allied, the others neutral.
        PassTurnActivity.REQUEST_CHANCE = 1;
        PassTurnActivity.SPY_CHANCE = 1;
        setRelation(5, 3, 1);
        setRelation(3, 5, 1);
        // Value 10 toward the player is the allied case that must send no relation news.
        setRelation(6, 3, 10);
        passTurn();
        int ceaseFires = 0;
        for (RelationsNewsRecord n : db.loadRelationNews()) {
            assertEquals(3, n.getTargetPlayerId());
            assertTrue(n.getPrimaryPlayerId() != 6);
            if (n.getPrimaryPlayerId() == 5) {
                assertEquals("2", GameUtils.split(n.getRelationsData())[1]);
                assertEquals(1, n.getRelationsOp());
                ceaseFires++;
            } else {
                // A neutral country (7) asks for the peace treaty, the only step up from there.
                assertEquals("4", GameUtils.split(n.getRelationsData())[1]);
            }
        }
        // Exactly one of the news entries is Syria's cease-fire request; any other entry comes
        // from a neutral country.
        assertEquals(1, ceaseFires);
        List<SpyNews> spies = db.getSpyNewsByTarget(3);
        assertEquals(1, spies.size());
        assertEquals(5, spies.get(0).getPrimaryPlayerId());
    }

    @Test
    public void perTurnFlagsResetAndMilitaryAidCountsDown() throws Exception {
        // The player's spy operation row has the flag for country 1 set to 1, and the turn must
        // clear it back to 0.
        db.updateSpyOp(new SpyOpRecord(3, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0));
        // Slot 1 of the player's relations-op row holds 5, and one turn must count it down by one
        // to 4.
        db.updateRelationsOp(new RelationsOpRecord(3, 5, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0));
        passTurn();
        assertEquals(0, db.loadSpyOperations(3).get(0).getSpyCountry1());
        assertEquals(4, PassTurnActivity.row(db.loadRelationOPs(3).get(0))[1]);
    }
}
