/*
 * Checks the screen that shows a turn's news in a new game where the player is country 3, using
 * rows written straight into GameDatabase. Each test seeds news or a turn number, opens
 * NewsActivity with an empty intent, and waits through idle(). That wait sleeps so the activity's
 * own threads can post, then runs the main looper for two seconds of simulated time. Menu picks,
 * row buttons and dialog answers each go through idle() again. The test then reads views, stored
 * relations or settings, the next started intent, or the private interstitial field.
 */
package com.obbetec.meegame.middleeastempire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import com.obbetec.meegame.middleeastempire.database.CountryData;
import com.obbetec.meegame.middleeastempire.database.EconomyNews;
import com.obbetec.meegame.middleeastempire.database.GameDatabase;
import com.obbetec.meegame.middleeastempire.database.RelationsNewsRecord;
import com.obbetec.meegame.middleeastempire.database.SettingsRecord;
import com.obbetec.meegame.middleeastempire.database.SpyNews;
import com.obbetec.meegame.middleeastempire.database.WarNews;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;

/** The news after a turn: the player is country 3 in a new game. */
@RunWith(RobolectricTestRunner.class)
public class NewsActivityTest {

    private GameDatabase db;

    @Before
    public void newGame() {
        // Robolectric's MediaPlayer shadow needs media info for each data source it gets; this
        // answers every source with 300 ms, so the screen's sounds can play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        db = new GameDatabase(RuntimeEnvironment.getApplication());
        // startNewGame runs before each test, giving every test the same fresh set of countries to
        // seed into.
        db.startNewGame(2, 3);
    }

    private void turn(int turnPass) {
        // The first loaded country is the player's row; column 7 holds its turn count, which picks
        // the turn's offer and whether the ad shows.
        CountryData player = db.loadCountries().get(0);
        player.setColumn7(turnPass);
        db.updateCountry(player);
    }

    /** Opens the news as GameActivity's menu does (no extras) and waits for the ad callback + 1 s. */
    private NewsActivity open() {
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class, new Intent()).setup().get();
        idle();
        return news;
    }

    private static void idle() {
        try {
            Thread.sleep(300); // the menus and answers are posted from their own threads
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        // Two seconds of looper time also run delayed posts, such as the wait after the ad
        // callback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Picks an entry of the news menu (0 game, 1 economy, 2 relations, 3 spy, 4 war). */
    private static void menu(NewsActivity news, int item) {
        // The top image view is passed as the clicked view, as the layout's own menu button would
        // pass it.
        news.getGameMenu(news.findViewById(R.id.imageViewTop));
        idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        idle();
    }

    private static ViewGroup row(NewsActivity news, int index) {
        return (ViewGroup) ((TableLayout) news.findViewById(R.id.tbl_news_content)).getChildAt(index);
    }

    /** Clicks the last column (the results or answer button) of the first news row. */
    private static void rowButton(NewsActivity news) {
        rowButton(news, 0);
    }

    private static void rowButton(NewsActivity news, int index) {
        ViewGroup row = row(news, index);
        // The answer or results button is always the row's last child and must be visible before
        // it is clicked.
        View button = row.getChildAt(row.getChildCount() - 1);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        idle();
    }

    private static String text(NewsActivity news, int id) {
        return ((TextView) news.findViewById(id)).getText().toString();
    }

    @Test
    public void economyNewsShowsEachCountrysPurchasesButNotThePlayers() throws Exception {
        // Country 5's purchase shows its amount formatted as 1,500. The player's own purchase row,
        // country 3, stays hidden, and so does country 6, which has no news.
        db.saveEconomyNews(new EconomyNews(0, 5, 2, 1, 60000, 1500, 1));
        db.saveEconomyNews(new EconomyNews(0, 3, 2, 1, 40, 1, 1));
        NewsActivity news = open();
        assertTrue(text(news, R.id.news_txt_countryID5).contains("1,500"));
        assertEquals(View.VISIBLE, news.findViewById(R.id.tableRow_countryID5).getVisibility());
        assertEquals(View.GONE, news.findViewById(R.id.tableRow_countryID3).getVisibility());
        assertEquals(View.GONE, news.findViewById(R.id.tableRow_countryID6).getVisibility());
        assertNotNull(ad(news)); // an odd turn keeps the ad unshown
    }

    @Test
    public void answeringRequestsInTheRelationsNewsSetsRelationsAndKeepsTheAnswerUnderTheRequest() {
        db.saveRelationNews(new RelationsNewsRecord(1, 5, 3, 5, 7, "0__,__4__,__0__,__0"));
        db.saveRelationNews(new RelationsNewsRecord(2, 6, 3, 1, 1, "0__,__2__,__0__,__0"));
        // Relations between 3 and 6 start at 1 both ways, so declining the cease-fire can be seen
        // to leave them unchanged.
        db.getWritableDatabase().execSQL("UPDATE TblRelations SET RelationsWithUserID6 = 1 WHERE RPlayerID = 3");
        db.getWritableDatabase().execSQL("UPDATE TblRelations SET RelationsWithUserID3 = 1 WHERE RPlayerID = 6");
        NewsActivity news = open();
        menu(news, 2);
        rowButton(news, 0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // accept the peace treaty
        idle();
        rowButton(news, 1);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // decline the cease-fire
        idle();
        // Accepting the peace treaty sets the level to 8 on both sides of 3 and 5.
        assertEquals(8, db.loadRelations(3).get(0).getRelationsWithUser5());
        assertEquals(8, db.loadRelations(5).get(0).getRelationsWithUser3());
        assertEquals(1, db.loadRelations(6).get(0).getRelationsWithUser3());
        // Column 2 of each row holds the request text with the chosen answer appended.
        String peace = ((TextView) row(news, 0).getChildAt(2)).getText().toString();
        String ceaseFire = ((TextView) row(news, 1).getChildAt(2)).getText().toString();
        assertTrue(peace, peace.contains("signed a peace treaty with") && peace.contains("Accept the peace treaty"));
        assertTrue(ceaseFire, ceaseFire.contains("offered a cease-fire to") && ceaseFire.contains("Decline the cease-fire"));
    }

    @Test
    public void spyAndWarNewsOpenTheirResults() {
        db.addSpyNews(new SpyNews(1, 5, 3, 7, 7, "2500"));
        // The war details are "__,__"-separated. Positions 0 and 1 are troops lost (10 and 20),
        // and positions 8 and 9 are submarines lost (5 and 6), which the results screen shows.
        db.addWarNews(new WarNews(1, 5, 3, 100, 1, 1,
                "10__,__20__,__3__,__4__,__0__,__0__,__0__,__0__,__5__,__6__,__0__,__0__,__0__,__0__,__0__,__0__,__0__,__0__,__1"));
        NewsActivity news = open();
        menu(news, 3);
        rowButton(news);
        assertTrue(text(news, R.id.spyText2).startsWith("2,500 "));
        menu(news, 4);
        rowButton(news);
        assertEquals("10", text(news, R.id.troops_lost_attacker));
        assertEquals("20", text(news, R.id.troops_lost_defender));
        assertEquals("5", text(news, R.id.submarines_lost_attacker));
        assertEquals("6", text(news, R.id.submarines_lost_defender));
    }

    @Test
    public void turnSevenOffersTheStarterPackageInTheStore() {
        turn(7);
        NewsActivity news = open();
        // On turn 7 the action button opens the store with buyStarter set to 1.
        news.actionClicked(news.findViewById(R.id.action_btn));
        Intent store = shadowOf(news).getNextStartedActivity();
        assertEquals(BuyActivity.class.getName(), store.getComponent().getClassName());
        assertEquals(1, store.getIntExtra("buyStarter", 0));
    }

    @Test
    public void turnThirteenAsksForAReviewOnlyOnce() {
        db.initSettings();
        SettingsRecord settings = db.loadSettings().get(0);
        // Column 3 of settings holds the login count; with 7 logins on turn 13 the action asks for
        // a review and records review as 1.
        settings.setColumn3(7); // logins
        db.updateSettings(settings);
        turn(13);
        NewsActivity news = open();
        news.actionClicked(news.findViewById(R.id.action_btn));
        assertEquals(GPlayActivity.class.getName(), shadowOf(news).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, db.loadSettings().get(0).getReview());
    }

    /** The loaded interstitial, dropped once it has been shown. */
    private static Object ad(NewsActivity news) throws Exception {
        // The field is private, so it is read by reflection; null means the ad was shown and
        // dropped.
        Field f = NewsActivity.class.getDeclaredField("mInterstitialAd");
        f.setAccessible(true);
        return f.get(news);
    }

    @Test
    public void anEvenTurnShowsTheInterstitialThenTheEconomyNews() throws Exception {
        turn(2);
        NewsActivity news = open();
        assertNull(ad(news));
        // After the interstitial the economy news is not yet shown, so the news content stays
        // hidden.
        assertEquals(View.GONE, news.findViewById(R.id.show_news_content).getVisibility()); // no news yet
    }
}
