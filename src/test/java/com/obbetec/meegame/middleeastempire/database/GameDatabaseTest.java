/*
 * Checks GameDatabase's schema and row handling on the app's SQLite database. The tests confirm
 * that every table and its backup copy exists, that a new game seeds 17 countries with symmetric
 * borders, that each record type comes back field for field after a write, and that a backup
 * followed by a restore returns the latest save. Two reflection helpers build a record with a
 * distinct value in every column and compare the underscore-prefixed fields of two records.
 */
package com.obbetec.meegame.middleeastempire.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class GameDatabaseTest {

    /**
     * Table names without their "Tbl" prefix, which the test adds when it checks them.
     */
    private static final String[] TABLES = {"Settings", "Country", "Relations", "Blockade", "Borders",
            "RelationsOP", "RelationsActions", "SpyOP", "WarOP", "EconomyNews", "RelationsNews", "SpyNews",
            "WarNews", "HighScore", "Power", "Tokens", "Achievements", "Packages"};
    /**
     * The tables that also exist as "TblBackup" plus the name; Settings, HighScore, Tokens,
     * Achievements and Packages have no backup copy.
     */
    private static final String[] BACKED_UP = {"Country", "Relations", "Blockade", "Borders", "RelationsOP",
            "RelationsActions", "SpyOP", "WarOP", "EconomyNews", "RelationsNews", "SpyNews", "WarNews", "Power"};
    /** Country names in id order (1 Egypt ... 17 Cyprus), as the Border columns spell them. */
    private static final String[] NAMES = {"", "Egypt", "Palestine", "Iran", "Lebanon", "Syria", "Turkey",
            "Jordan", "Iraq", "Kuwait", "Saudi", "UAE", "Yemen", "Oman", "Qatar", "Israel", "Bahrain", "Cyprus"};

    private GameDatabase db;

    @Before
    public void setUp() {
        db = new GameDatabase(RuntimeEnvironment.getApplication());
    }

    @Test
    public void freshInstallCreatesEveryTable() {
        Set<String> names = new HashSet<>();
        // Opening the database for reading creates it, so a fresh install runs table creation
        // before sqlite_master is queried.
        SQLiteDatabase sql = db.getReadableDatabase();
        Cursor c = sql.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'", null);
        while (c.moveToNext()) {
            names.add(c.getString(0));
        }
        c.close();
        for (String t : TABLES) {
            assertTrue("Tbl" + t, names.contains("Tbl" + t));
        }
        for (String t : BACKED_UP) {
            assertTrue("TblBackup" + t, names.contains("TblBackup" + t));
        }
    }

    @Test
    public void newGameSeedsSeventeenCountriesWithThePlayerMarked() throws Exception {
        // Clearing first makes countCountries count only the rows of this new game.
        db.clearAllTables();
        db.startNewGame(2, 3);
        assertEquals(17L, (long) db.countCountries());
        List<CountryData> player = db.loadCountries();
        assertEquals(1, player.size());
        assertEquals(3, player.get(0).getPlayerId());
        assertEquals(2, player.get(0).getDifficulty());
        assertEquals(1, player.get(0).getTurnPass());
        // The player's slot toward itself holds 100, and its slot toward another country holds 7.
        assertEquals(100, db.loadRelations(3).get(0).getRelationsWithUser3());
        assertEquals(7, db.loadRelations(3).get(0).getRelationsWithUser1());
        assertEquals(1, db.getBlockades().size());
        // every border is seen from both sides, and Egypt borders Israel
        for (int i = 1; i <= 17; i++) {
            for (int j = 1; j <= 17; j++) {
                // Borders must be symmetric: border(i, j) equals border(j, i) for all 17×17 pairs.
                assertEquals(i + "/" + j, border(i, j), border(j, i));
            }
        }
        assertEquals(1, border(1, 15));
        // the second clearGameData (resetGameData) a second after seeding keeps the game
        db.resetGameData();
        assertEquals(17L, (long) db.countCountries());
        // Besides the country rows, the spy operation row of the last country also survives the
        // reset.
        assertEquals(1, db.loadSpyOperations(17).size());
    }

    @Test
    public void everyKindOfRowReadsBackTheSame() throws Exception {
        db.clearAllTables();
        db.startNewGame(1, 1);
        db.initSettings();

        // The id is 5, matching a seeded row, so the update changes an existing row. Blockade and
        // settings use 1, the single row of those tables.
        CountryData country = row(CountryData.class, 5);
        db.updateCountry(country);
        assertSameRow(country, db.getCountries(5).get(0));
        BorderRecord border = row(BorderRecord.class, 5);
        db.updateBorders(border);
        assertSameRow(border, db.getBorders(5).get(0));
        BlockadeData blockade = row(BlockadeData.class, 1);
        db.updateBlockades(blockade);
        assertSameRow(blockade, db.getBlockades().get(0));
        RelationsRecord relations = row(RelationsRecord.class, 5);
        db.updateRelations(relations);
        assertSameRow(relations, db.loadRelations(5).get(0));
        RelationsOpRecord relationsOp = row(RelationsOpRecord.class, 5);
        db.updateRelationsOp(relationsOp);
        assertSameRow(relationsOp, db.loadRelationOPs(5).get(0));
        ActionRelationRecord actions = row(ActionRelationRecord.class, 5);
        db.updateRelationsActions(actions);
        assertSameRow(actions, db.loadRelationActions(5).get(0));
        SpyOpRecord spyOp = row(SpyOpRecord.class, 5);
        db.updateSpyOp(spyOp);
        assertSameRow(spyOp, db.loadSpyOperations(5).get(0));
        WarOpRecord warOp = row(WarOpRecord.class, 5);
        db.updateWarOp(warOp);
        assertSameRow(warOp, db.loadWarOperations(5).get(0));
        SettingsRecord settings = row(SettingsRecord.class, 1);
        db.updateSettings(settings);
        assertSameRow(settings, db.loadSettings().get(0));

        TokenRecord token = row(TokenRecord.class, 5);
        db.addToken(token);
        // Added rows are read back with get(0), so each of these tables must hold only the new
        // row.
        assertSameRow(token, db.loadTokens().get(0));
        PackageRecord pack = row(PackageRecord.class, 1);
        db.savePackage(pack);
        assertSameRow(pack, db.getPackages().get(0));
        AchievementRecord achievement = row(AchievementRecord.class, 5);
        db.saveAchievements(achievement);
        assertSameRow(achievement, db.loadAchievements().get(0));
        CountryState power = row(CountryState.class, 5);
        db.savePower(power);
        assertSameRow(power, db.loadPowers().get(0));
        SpyNews spy = row(SpyNews.class, 1);
        db.addSpyNews(spy);
        assertSameRow(spy, db.getSpyNewsById(1).get(0));
        WarNews war = row(WarNews.class, 1);
        db.addWarNews(war);
        assertSameRow(war, db.loadAllWarNews().get(0));
        // the next three get their id (1 in an empty table) from the database
        ScoreRecord score = row(ScoreRecord.class, 1);
        db.saveHighScore(score);
        assertSameRow(score, db.getHighScores().get(0));
        EconomyNews economy = row(EconomyNews.class, 1);
        db.saveEconomyNews(economy);
        assertSameRow(economy, db.getEconomyNews().get(0));
        RelationsNewsRecord news = row(RelationsNewsRecord.class, 1);
        db.saveRelationNews(news);
        assertSameRow(news, db.loadRelationNews().get(0));
    }

    @Test
    public void secondSaveOverwritesTheFirstAndLoadBringsItBack() {
        db.clearAllTables();
        db.startNewGame(1, 4);
        // The first backup of the seeded game.
        db.clearBackupTables();
        db.backupTables();
        setMoney(4, 555);
        // Clearing the backup before the second backup replaces the first save, so the count stays
        // 17 rather than 34.
        db.clearBackupTables();
        db.backupTables();
        assertEquals(17L, (long) db.countBackupCountries());

        setMoney(4, 9);
        db.clearAllTables();
        db.restoreFromBackup();
        assertEquals(17L, (long) db.countCountries());
        // 555 comes from the second save. The later 9 was never backed up, and the seeded value
        // was overwritten.
        assertEquals(555, db.loadCountries().get(0).getMoney());
    }

    private void setMoney(int id, int money) {
        CountryData c = db.getCountries(id).get(0);
        // column3 is the money column, as the getMoney readback in the backup test shows.
        c.setColumn3(money);
        db.updateCountry(c);
    }

    private int border(int id, int other) throws Exception {
        BorderRecord b = db.getBorders(id).get(0);
        // Calls the getter named for the other country, for example getBorderIsrael for id 15.
        return (Integer) BorderRecord.class.getMethod("getBorder" + NAMES[other]).invoke(b);
    }

    /** A record whose first column is id and every other column holds a value of its own. */
    private static <T> T row(Class<T> type, int id) throws Exception {
        // Takes the constructor with the most parameters as the one that sets every column.
        Constructor<?> all = type.getConstructors()[0];
        for (Constructor<?> c : type.getConstructors()) {
            if (c.getParameterCount() > all.getParameterCount()) all = c;
        }
        Class<?>[] p = all.getParameterTypes();
        Object[] args = new Object[p.length];
        for (int i = 0; i < p.length; i++) {
            // For id 5, the record is built as (5, 11, 12, …), and any String parameter at index i
            // gets "text" followed by i. Because every column differs, a swapped column shows up
            // as a mismatch.
            args[i] = p[i] == String.class ? "text" + i : (Object) (i == 0 ? id : 10 + i);
        }
        return type.cast(all.newInstance(args));
    }

    private static void assertSameRow(Object expected, Object actual) throws Exception {
        // Only fields whose names start with "_" are compared. The field name serves as the
        // message when a pair differs.
        for (Field f : expected.getClass().getDeclaredFields()) {
            if (f.getName().startsWith("_")) {
                f.setAccessible(true);
                assertEquals(f.getName(), f.get(expected), f.get(actual));
            }
        }
    }
}
