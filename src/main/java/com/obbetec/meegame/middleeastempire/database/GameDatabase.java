/*
 * Stores a 17-player strategy game's countries, relations, borders, operations, news, scores,
 * settings and purchases in one SQLite file through an Android open helper. onCreate and onUpgrade
 * create each table only when tableExists reports it missing, so both can run against a file that
 * already holds part of the schema. Most other methods fetch the helper's database and then
 * insert, update, count or load rows of one table. Writers close the database afterwards, so the
 * next call reopens it, and loaders copy cursor columns into record objects by position.
 * Per-player tables are keyed by player ids 1 to 17, and the live game tables have Backup twins
 * with the same column order, copied both ways with INSERT ... SELECT *.
 */
package com.obbetec.meegame.middleeastempire.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.util.Log;
import java.util.ArrayList;
import java.util.List;

// Opens the game's SQLite database and holds helpers that write
// each record type into its table. It declares several cached values.
public class GameDatabase extends SQLiteOpenHelper {
    /**
     * File name the helper opens in the app's database directory. Changing it makes the app start
     * from a new, empty file, where onCreate builds every table from scratch, because no method
     * here copies rows between files.
     */
    private static final String DATABASE_NAME = "middleeastempire.db";

    /**
     * Schema version handed to SQLiteOpenHelper. Opening a file stored with a lower version runs
     * onUpgrade, which only adds missing tables and then calls onCreate, so raising this number is
     * how existing installs pick up a table newly added to onCreate.
     */
    private static final int DATABASE_VERSION = 11;

    /**
     * cachedPlayerCount, cachedDifficulty, cachedValueTwo and cachedGameId get values only inside
     * initSettings, which copies them from the stored settings row, or from first-run defaults,
     * and writes them straight back. They stay null until that method has run.
     */
    private Integer cachedPlayerCount;
    private Integer cachedDifficulty;
    private Integer cachedHourLimit;
    private Integer cachedValueTwo;
    private Integer cachedGameId;
    private Integer cachedGameDuraction;
    private Integer cacheGuessAI;
    private String cachedPlayerName;
    private String cachedClanName;
    /**
     * Unlike the other cached settings fields, this one starts at 0 rather than null. initSettings
     * overwrites it with getWin() of the stored settings row, or with 0 on the first run.
     */
    private Integer version = 0;

    /**
     * Passes a null cursor factory, so queries return the platform's default cursors. The file is
     * not opened here. It is opened on the first getReadableDatabase or getWritableDatabase call,
     * and that call is where onCreate, onUpgrade and onOpen run.
     */
    public GameDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Answers whether sqlite_master lists a table with exactly this name, so onCreate and
     * onUpgrade can run on a file that already holds some tables without CREATE TABLE failing on
     * them. A null name, a null database or a closed database gives false without any query being
     * run.
     */
    private boolean tableExists(SQLiteDatabase db, String tableName) {

        boolean tableExists = false;

        if (tableName == null || db == null || !db.isOpen()) {
            return false;
        }

        // The type and name are bound as arguments. The aggregate returns one row holding 0 when
        // no table has the name and 1 when one does, because sqlite_master names are unique per
        // type.
        Cursor cursor = db.rawQuery(
                "SELECT COUNT(*) FROM sqlite_master WHERE type = ? AND name = ?",
                new String[] {"table", tableName}
        );

        // An aggregate without GROUP BY always yields a row, so this branch only guards against an
        // unexpected empty cursor and reports the table as missing in that case.
        if (!cursor.moveToFirst()) {
            cursor.close();
            return false; // Cursor is empty
        }

        int count = cursor.getInt(0);
        cursor.close();

        // Comparing with count > 0 turns the single COUNT value into the boolean. For a file where
        // TblSettings exists the cursor holds 1 and the result is true.
        tableExists = count > 0;

        return tableExists;
    }

    /**
     * Inserts one TblBlockade row made of the record's player id and its 17 blockade values, one
     * per BlockadeID column. startNewGame is the only caller and writes a single row. BPlayerID is
     * the INTEGER PRIMARY KEY, so an id already present makes insert log the error and return -1
     * instead of throwing, and the row is simply not added.
     */
    private void saveBlockades(BlockadeData data) {

        // getWritableDatabase returns the helper's cached open instance, or reopens the file when
        // an earlier method has closed it.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("BPlayerID", data.getPlayerId());
        values.put("BlockadeID1", data.getBlockade1());
        values.put("BlockadeID2", data.getBlockade2());
        values.put("BlockadeID3", data.getBlockade3());
        values.put("BlockadeID4", data.getBlockade4());
        values.put("BlockadeID5", data.getBlockade5());
        values.put("BlockadeID6", data.getBlockade6());
        values.put("BlockadeID7", data.getBlockade7());
        values.put("BlockadeID8", data.getBlockade8());
        values.put("BlockadeID9", data.getBlockade9());
        values.put("BlockadeID10", data.getBlockade10());
        values.put("BlockadeID11", data.getBlockade11());
        values.put("BlockadeID12", data.getBlockade12());
        values.put("BlockadeID13", data.getBlockade13());
        values.put("BlockadeID14", data.getBlockade14());
        values.put("BlockadeID15", data.getBlockade15());
        values.put("BlockadeID16", data.getBlockade16());
        values.put("BlockadeID17", data.getBlockade17());

        db.insert("TblBlockade", null, values);

        // Every writer closes the database after its single statement, so each later call pays for
        // a fresh open. The isOpen check skips close when the instance is already shut.
        if (db.isOpen()) {

            db.close();
        }
    }

    /**
     * Inserts one TblBorders row of 69 values: CID, then for each of the 17 neighbour columns a
     * border flag followed by troop, tank and artillery counts. ContentValues are matched by name,
     * so the order of the puts does not matter. getBorders reads the row back by position 0 to 68,
     * and those positions follow the column order of the CREATE TABLE statement.
     */
    private void saveBorders(BorderRecord data) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("CID", data.getCountryId());
        values.put("BorderPalestine", data.getBorderPalestine());
        values.put("BPalestineTroops", data.getPalestineTroops());
        values.put("BPalestineTanks", data.getPalestineTanks());
        values.put("BPalestineArtillery", data.getPalestineArtillery());
        values.put("BorderEgypt", data.getBorderEgypt());
        values.put("BEgyptTroops", data.getEgyptTroops());
        values.put("BEgyptTanks", data.getEgyptTanks());
        values.put("BEgyptArtillery", data.getEgyptArtillery());
        values.put("BorderJordan", data.getBorderJordan());
        values.put("BJordanTroops", data.getJordanTroops());
        values.put("BJordanTanks", data.getJordanTanks());
        values.put("BJordanArtillery", data.getJordanArtillery());
        values.put("BorderLebanon", data.getBorderLebanon());
        values.put("BLebanonTroops", data.getLebanonTroops());
        values.put("BLebanonTanks", data.getLebanonTanks());
        values.put("BLebanonArtillery", data.getLebanonArtillery());
        values.put("BorderIraq", data.getBorderIraq());
        values.put("BIraqTroops", data.getIraqTroops());
        values.put("BIraqTanks", data.getIraqTanks());
        values.put("BIraqArtillery", data.getIraqArtillery());
        values.put("BorderSyria", data.getBorderSyria());
        values.put("BSyriaTroops", data.getSyriaTroops());
        values.put("BSyriaTanks", data.getSyriaTanks());
        values.put("BSyriaArtillery", data.getSyriaArtillery());
        values.put("BorderTurkey", data.getBorderTurkey());
        values.put("BTurkeyTroops", data.getTurkeyTroops());
        values.put("BTurkeyTanks", data.getTurkeyTanks());
        values.put("BTurkeyArtillery", data.getTurkeyArtillery());
        values.put("BorderKuwait", data.getBorderKuwait());
        values.put("BKuwaitTroops", data.getKuwaitTroops());
        values.put("BKuwaitTanks", data.getKuwaitTanks());
        values.put("BKuwaitArtillery", data.getKuwaitArtillery());
        values.put("BorderOman", data.getBorderOman());
        values.put("BOmanTroops", data.getOmanTroops());
        values.put("BOmanTanks", data.getOmanTanks());
        values.put("BOmanArtillery", data.getOmanArtillery());
        values.put("BorderQatar", data.getBorderQatar());
        values.put("BQatarTroops", data.getQatarTroops());
        values.put("BQatarTanks", data.getQatarTanks());
        values.put("BQatarArtillery", data.getQatarArtillery());
        values.put("BorderSaudi", data.getBorderSaudi());
        values.put("BSaudiTroops", data.getSaudiTroops());
        values.put("BSaudiTanks", data.getSaudiTanks());
        values.put("BSaudiArtillery", data.getSaudiArtillery());
        values.put("BorderYemen", data.getBorderYemen());
        values.put("BYemenTroops", data.getYemenTroops());
        values.put("BYemenTanks", data.getYemenTanks());
        values.put("BYemenArtillery", data.getYemenArtillery());
        values.put("BorderUAE", data.getBorderUae());
        values.put("BUAETroops", data.getUaeTroops());
        values.put("BUAETanks", data.getUaeTanks());
        values.put("BUAEArtillery", data.getUaeArtillery());
        values.put("BorderIran", data.getBorderIran());
        values.put("BIranTroops", data.getIranTroops());
        values.put("BIranTanks", data.getIranTanks());
        values.put("BIranArtillery", data.getIranArtillery());
        values.put("BorderIsrael", data.getBorderIsrael());
        values.put("BIsraelTroops", data.getIsraelTroops());
        values.put("BIsraelTanks", data.getIsraelTanks());
        values.put("BIsraelArtillery", data.getIsraelArtillery());
        values.put("BorderBahrain", data.getBorderBahrain());
        values.put("BBahrainTroops", data.getBahrainTroops());
        values.put("BBahrainTanks", data.getBahrainTanks());
        values.put("BBahrainArtillery", data.getBahrainArtillery());
        values.put("BorderCyprus", data.getBorderCyprus());
        values.put("BCyprusTroops", data.getCyprusTroops());
        values.put("BCyprusTanks", data.getCyprusTanks());
        values.put("BCyprusArtillery", data.getCyprusArtillery());

        db.insert("TblBorders", null, values);

        if (db.isOpen()) {

            db.close();
        }
    }

    /**
     * Inserts a full 48-column TblCountry row keyed by PlayerID, the same set of columns that
     * updateCountry rewrites. startNewGame calls it once for each player id from 1 to 17. Each
     * value must be non-null, because getCountries and loadCountries parse all 48 columns with
     * Integer.parseInt, and that call throws NumberFormatException on the null that getString
     * returns for a NULL column.
     */
    private void saveCountry(CountryData data) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("PlayerID", data.getPlayerId());
        values.put("Difficulty", data.getDifficulty());
        values.put("Land", data.getLand());

        values.put("Money", data.getMoney());
        values.put("Civilians", data.getCivilians());

        values.put("Rebels", data.getRebels());
        values.put("Reserves", data.getReserves());
        values.put("TurnPass", data.getTurnPass());
        values.put("Troops", data.getTroops());
        values.put("Tanks", data.getTanks());
        values.put("AntiAir", data.getAntiAir());
        values.put("Artillery", data.getArtillery());

        values.put("Jets", data.getJets());
        values.put("Helicopters", data.getHelicopters());

        values.put("Ships", data.getShips());
        values.put("Submarines", data.getSubmarines());

        values.put("BallisticMissiles", data.getBallisticMissiles());
        values.put("AntiBallisticMissiles", data.getAntiBallisticMissiles());

        values.put("TechEducation", data.getTechEducation());
        values.put("TechScience", data.getTechScience());
        values.put("TechIndustry", data.getTechIndustry());
        values.put("TechInternationalRelations", data.getTechInternationalRelations());
        values.put("TechWelfare", data.getTechWelfare());
        values.put("TechBanks", data.getTechBanks());
        values.put("TechMilitaryIndustry", data.getTechMilitaryIndustry());
        values.put("TechNuclearWarHead", data.getTechNuclearWarHead());
        values.put("TechBiologicalWarHead", data.getTechBiologicalWarHead());
        values.put("TechChemicalWarHead", data.getTechChemicalWarHead());
        values.put("TechTroops", data.getTechTroops());
        values.put("TechTanks", data.getTechTanks());
        values.put("TechAntiAir", data.getTechAntiAir());
        values.put("TechArtillery", data.getTechArtillery());
        values.put("TechJets", data.getTechJets());
        values.put("TechHelicopters", data.getTechHelicopters());
        values.put("TechShips", data.getTechShips());
        values.put("TechSubmarines", data.getTechSubmarines());
        values.put("TechBallistic", data.getTechBallistic());
        values.put("TechAntiBallistic", data.getTechAntiBallistic());
        values.put("TechEspionage", data.getTechEspionage());
        values.put("TechCounterEspionage", data.getTechCounterEspionage());

        // Outsiders
        values.put("RelationsWithUSA", data.getRelationsWithUsa());
        values.put("RelationsWithRussia", data.getRelationsWithRussia());
        values.put("RelationsWithChina", data.getRelationsWithChina());
        values.put("RelationsWithEurope", data.getRelationsWithEurope());
        values.put("SpecialBuy", data.getSpecialBuy());
        values.put("Rank", data.getRank());
        values.put("Score", data.getScore());
        values.put("PositionAndStatus", data.getPositionAndStatus());

        db.insert("TblCountry", null, values);

        if (db.isOpen()) {

            db.close();
        }
    }

    /**
     * Inserts one TblRelations row of RPlayerID plus 17 values, the n-th going to
     * RelationsWithUserIDn. loadRelations later finds the stored value towards player n at cursor
     * position n.
     */
    private void saveRelations(RelationsRecord data) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("RPlayerID", data.getPlayerId());
        values.put("RelationsWithUserID1", data.getRelationsWithUser1());
        values.put("RelationsWithUserID2", data.getRelationsWithUser2());
        values.put("RelationsWithUserID3", data.getRelationsWithUser3());
        values.put("RelationsWithUserID4", data.getRelationsWithUser4());
        values.put("RelationsWithUserID5", data.getRelationsWithUser5());
        values.put("RelationsWithUserID6", data.getRelationsWithUser6());
        values.put("RelationsWithUserID7", data.getRelationsWithUser7());
        values.put("RelationsWithUserID8", data.getRelationsWithUser8());
        values.put("RelationsWithUserID9", data.getRelationsWithUser9());
        values.put("RelationsWithUserID10", data.getRelationsWithUser10());
        values.put("RelationsWithUserID11", data.getRelationsWithUser11());
        values.put("RelationsWithUserID12", data.getRelationsWithUser12());
        values.put("RelationsWithUserID13", data.getRelationsWithUser13());
        values.put("RelationsWithUserID14", data.getRelationsWithUser14());
        values.put("RelationsWithUserID15", data.getRelationsWithUser15());
        values.put("RelationsWithUserID16", data.getRelationsWithUser16());
        values.put("RelationsWithUserID17", data.getRelationsWithUser17());

        db.insert("TblRelations", null, values);

        if (db.isOpen()) {

            db.close();
        }
    }

    /**
     * Inserts the TblRelationsOP row of one player with RelationsCID1 to 17. Only startNewGame
     * calls it. resetGameData neither deletes nor recreates this table's rows, so rows written
     * here last until clearAllTables.
     */
    private void saveRelationsOp(RelationsOpRecord data) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("ROPPlayerID", data.getPlayerId());
        values.put("RelationsCID1", data.getRelationsCountry1());
        values.put("RelationsCID2", data.getRelationsCountry2());
        values.put("RelationsCID3", data.getRelationsCountry3());
        values.put("RelationsCID4", data.getRelationsCountry4());
        values.put("RelationsCID5", data.getRelationsCountry5());
        values.put("RelationsCID6", data.getRelationsCountry6());
        values.put("RelationsCID7", data.getRelationsCountry7());
        values.put("RelationsCID8", data.getRelationsCountry8());
        values.put("RelationsCID9", data.getRelationsCountry9());
        values.put("RelationsCID10", data.getRelationsCountry10());
        values.put("RelationsCID11", data.getRelationsCountry11());
        values.put("RelationsCID12", data.getRelationsCountry12());
        values.put("RelationsCID13", data.getRelationsCountry13());
        values.put("RelationsCID14", data.getRelationsCountry14());
        values.put("RelationsCID15", data.getRelationsCountry15());
        values.put("RelationsCID16", data.getRelationsCountry16());
        values.put("RelationsCID17", data.getRelationsCountry17());

        db.insert("TblRelationsOP", null, values);

        if (db.isOpen()) {

            db.close();
        }
    }

    /**
     * Writes the ten settings columns but not ID, so SQLite assigns the INTEGER PRIMARY KEY
     * itself. On an empty TblSettings that id is 1, the id that countSettings, loadSettings and
     * updateSettings look for. initSettings calls this only when the table has no rows at all.
     */
    private void saveSettings(SettingsRecord data) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("Sound", data.getSound());
        values.put("LangID", data.getLangId());
        values.put("Login", data.getLogin());
        values.put("Review", data.getReview());
        values.put("Like", data.getLike());
        values.put("GooglePlus", data.getGooglePlus());
        values.put("Buy", data.getBuy());
        values.put("Win", data.getWin());
        values.put("ReferrerID", data.getReferrerId());
        values.put("ReferrerData", data.getReferrerData());

        db.insert("TblSettings", null, values);

        if (db.isOpen()) {

            db.close();
        }
    }

    /**
     * Inserts a TblSpyOP row keyed by SOPPlayerID with SpyCID1 to 17. startNewGame and
     * resetGameData both call it for ids 1 to 17. resetGameData deletes the table first, which
     * frees those keys again; otherwise each insert would hit an existing key, return -1 and add
     * nothing.
     */
    private void saveSpyOp(SpyOpRecord data) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("SOPPlayerID", data.getPlayerId());
        values.put("SpyCID1", data.getSpyCountry1());
        values.put("SpyCID2", data.getSpyCountry2());
        values.put("SpyCID3", data.getSpyCountry3());
        values.put("SpyCID4", data.getSpyCountry4());
        values.put("SpyCID5", data.getSpyCountry5());
        values.put("SpyCID6", data.getSpyCountry6());
        values.put("SpyCID7", data.getSpyCountry7());
        values.put("SpyCID8", data.getSpyCountry8());
        values.put("SpyCID9", data.getSpyCountry9());
        values.put("SpyCID10", data.getSpyCountry10());
        values.put("SpyCID11", data.getSpyCountry11());
        values.put("SpyCID12", data.getSpyCountry12());
        values.put("SpyCID13", data.getSpyCountry13());
        values.put("SpyCID14", data.getSpyCountry14());
        values.put("SpyCID15", data.getSpyCountry15());
        values.put("SpyCID16", data.getSpyCountry16());
        values.put("SpyCID17", data.getSpyCountry17());

        db.insert("TblSpyOP", null, values);

        if (db.isOpen()) {

            db.close();
        }
    }




    /**
     * Assigned only by initSettings, from getGooglePlus() of the settings row, or 0 on the first
     * run.
     */
    private Integer lastWarId;
    private Integer cachedCountryId;
    /**
     * Assigned only by initSettings, from getReferrerId() of the settings row, or the text "0" on
     * the first run.
     */
    private String cachedCountryName;

    /**
     * Inserts one player's TblWarOP row with WarCID1 to 17 in column order. The callers are the
     * same as for saveSpyOp, and so is the duplicate-key rule: a WOPPlayerID already present makes
     * insert return -1.
     */
    private void saveWarOp(WarOpRecord record) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("WOPPlayerID", record.getPlayerId());
        values.put("WarCID1", record.getWarCid1());
        values.put("WarCID2", record.getWarCid2());
        values.put("WarCID3", record.getWarCid3());
        values.put("WarCID4", record.getWarCid4());
        values.put("WarCID5", record.getWarCid5());
        values.put("WarCID6", record.getWarCid6());
        values.put("WarCID7", record.getWarCid7());
        values.put("WarCID8", record.getWarCid8());
        values.put("WarCID9", record.getWarCid9());
        values.put("WarCID10", record.getWarCid10());
        values.put("WarCID11", record.getWarCid11());
        values.put("WarCID12", record.getWarCid12());
        values.put("WarCID13", record.getWarCid13());
        values.put("WarCID14", record.getWarCid14());
        values.put("WarCID15", record.getWarCid15());
        values.put("WarCID16", record.getWarCid16());
        values.put("WarCID17", record.getWarCid17());

        db.insert("TblWarOP", null, values);
        if (db.isOpen()) {
            db.close();
        }
    }

    /**
     * Counts the TblSpyNews rows whose target is the given player. It runs the full SELECT * and
     * asks the cursor for its size. It returns 0 when the cursor is null or the database is
     * closed, and it leaves the database open for the next caller.
     */
    public int countSpyNewsByTarget(int cidDef) {
        int count = 0;
        // The int is spliced into the SQL inside quotes. TargetSPlayerID has INTEGER affinity, so
        // SQLite converts the literal '5' to 5 before comparing, and the match is numeric rather
        // than textual.
        String countQuery = "SELECT * FROM TblSpyNews WHERE TargetSPlayerID='" + cidDef + "'";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        if (cursor != null && db.isOpen()) {
            try {
                // getCount steps through the whole result to learn its size, so the cost grows
                // with the number of matching rows even though only the number is kept.
                count = cursor.getCount();
            } finally {
                if(!cursor.isClosed()) {
                    cursor.close();
                }
            }
        }
        return count;
    }

    /**
     * Returns 1 when the settings row with ID 1 exists and 0 otherwise. ID is the primary key, so
     * at most one row can match.
     */
    public Integer countSettings() {
        Integer result = 0;
        String selectQuery = "SELECT * FROM TblSettings WHERE ID=1";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cnt = db.rawQuery(selectQuery, null);
        if (cnt != null && db.isOpen()) {
            try {
                result = cnt.getCount();
            } finally {
                if (!cnt.isClosed()) {
                    cnt.close();
                }
            }
        }
        return result;
    }

    /**
     * Counts spy news between two players in either direction. For 3 and 5, a row with primary 5
     * and target 3 and a row with primary 3 and target 5 both count, while a row of 3 against 7
     * does not.
     */
    public int countSpyNewsBetween(int cidDef, int cidAtt) {
        int count = 0;
        String countQuery = "SELECT * FROM TblSpyNews WHERE ((TargetSPlayerID='" + cidDef + "' AND PrimarySPlayerID='" + cidAtt + "')"
                + " OR (PrimarySPlayerID='" + cidDef + "' AND TargetSPlayerID='" + cidAtt + "'))";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        if (cursor != null && db.isOpen()) {
            try {
                count = cursor.getCount();
            } finally {
                if(!cursor.isClosed()) {
                    cursor.close();
                }
            }
        }
        return count;
    }

    /**
     * Copies every Backup table into its live twin. INSERT ... SELECT * pairs columns by position,
     * so each backup table must keep exactly its live table's column order. The live tables must
     * not already hold the copied primary keys: a duplicate makes execSQL throw, and the copies
     * after it do not run.
     */
    public void restoreFromBackup() {
        SQLiteDatabase db = this.getWritableDatabase();

        // Copy the backed-up values into the live tables
        db.execSQL(" INSERT INTO TblCountry SELECT * FROM TblBackupCountry");
        db.execSQL(" INSERT INTO TblRelations SELECT * FROM TblBackupRelations");
        db.execSQL(" INSERT INTO TblBlockade SELECT * FROM TblBackupBlockade");
        db.execSQL(" INSERT INTO TblBorders SELECT * FROM TblBackupBorders");
        db.execSQL(" INSERT INTO TblRelationsOP SELECT * FROM TblBackupRelationsOP");
        db.execSQL(" INSERT INTO TblSpyOP SELECT * FROM TblBackupSpyOP");
        db.execSQL(" INSERT INTO TblWarOP SELECT * FROM TblBackupWarOP");
        db.execSQL(" INSERT INTO TblEconomyNews SELECT * FROM TblBackupEconomyNews");
        db.execSQL(" INSERT INTO TblRelationsNews SELECT * FROM TblBackupRelationsNews");
        db.execSQL(" INSERT INTO TblSpyNews SELECT * FROM TblBackupSpyNews");
        db.execSQL(" INSERT INTO TblWarNews SELECT * FROM TblBackupWarNews");
        db.execSQL(" INSERT INTO TblPower SELECT * FROM TblBackupPower");
        db.execSQL(" INSERT INTO TblRelationsActions SELECT * FROM TblBackupRelationsActions");

        if (db.isOpen()) {
            db.close();
        }
    }

    /**
     * Counts the token rows with a positive UserID. With the column's INTEGER affinity, the quoted
     * '0' compares numerically, so rows with id 0 or below are left out. The long count is boxed
     * into the returned Long.
     */
    public Long countTokens() {
        String countQuery = "SELECT * FROM TblTokens WHERE UserID>'0'";
        SQLiteDatabase db = this.getReadableDatabase();
        long count = 0;
        Cursor cursor = db.rawQuery(countQuery, null);
        if (cursor != null && db.isOpen()) {
            try {
                count = cursor.getCount();
            } finally {
                if(!cursor.isClosed()) {
                    cursor.close();
                }
            }
        }
        return count;
    }

    /**
     * Empties the operation, news, power and action tables but keeps the country, relations,
     * border, blockade and TblRelationsOP rows. It then gives every player id fresh zeroed
     * TblSpyOP, TblWarOP and TblRelationsActions rows, so the update methods for those tables
     * still find a row to rewrite.
     */
    public void resetGameData() {
        SQLiteDatabase db = this.getWritableDatabase();

        // The deletes come before the loop because the re-inserted rows reuse player ids 1 to 17
        // as primary keys. Inserting first would collide with the old rows, and every insert would
        // be rejected.
        db.execSQL("DELETE FROM TblSpyOP");
        db.execSQL("DELETE FROM TblWarOP");
        db.execSQL("DELETE FROM TblEconomyNews");
        db.execSQL("DELETE FROM TblRelationsNews");
        db.execSQL("DELETE FROM TblSpyNews");
        db.execSQL("DELETE FROM TblWarNews");
        db.execSQL("DELETE FROM TblPower");
        db.execSQL("DELETE FROM TblRelationsActions");
        // VACUUM rebuilds the file and releases the pages the deletes freed. SQLite refuses to run
        // it inside an open transaction, and none is begun here.
        db.execSQL("VACUUM");

        // Re-create empty operation rows for each of the 17 players
        for (int id = 1; id <= 17; id++) {
            // Each save below opens the helper's database and closes it again. Because the helper
            // hands out its cached instance, the first saveSpyOp closes the very object held in
            // db, and the later calls work on a reopened one.
            saveSpyOp(new SpyOpRecord(id,0,0,0,0,0,0,0,0,0,
                    0,0,0,0,0,0,0,0));

            saveWarOp(new WarOpRecord(id,0,0,0,0,0,0,0,0,0,
                    0,0,0,0,0,0,0,0));

            saveRelationAction(new ActionRelationRecord(id,0,0,0,0,0,0,0,0,0,
                    0,0,0,0,0,0,0,0));
        }

        // By now db refers to the instance that was closed inside the loop, so isOpen is false and
        // this close is skipped rather than acting on an already closed object.
        if (db.isOpen()) {
            db.close();
        }
    }

    /**
     * Land neighbours of each country (ids as in model.CountryData: 1 Egypt ... 17 Cyprus). They set
     * the Border flags of TblBorders for a new game; Bahrain reaches Saudi Arabia by its causeway
     * and Cyprus, an island, has none.
     */
    private static final int[][] NEIGHBOURS = {{}, {2, 15}, {1, 7, 15}, {6, 8}, {5, 15}, {4, 6, 7, 8, 15},
            {3, 5, 8}, {2, 5, 8, 10, 15}, {3, 5, 6, 7, 9, 10}, {8, 10}, {7, 8, 9, 11, 12, 13, 14, 16},
            {10, 13}, {10, 13}, {10, 11, 12}, {10}, {1, 2, 4, 5, 7}, {10}, {}};

    /**
     * Seeds a new game on empty live tables (clearAllTables first): 17 countries with the starting
     * values of a freshly created country, the chosen one marked with Land 1; relations 100 with
     * itself and 7 with every other country; one blockade row with nothing blockaded; border flags
     * from NEIGHBOURS; empty operation and action rows. News and power stay empty.
     */
    public void startNewGame(Integer difficulty, Integer country) {
        // One pass writes every per-player row for player id n, so the per-player tables grow
        // together. That is 7 inserts for each of 17 ids, 119 in all, plus the single blockade row
        // after the loop, and each insert opens and closes the database on its own. A rejected
        // insert returns -1 and does not stop the loop.
        for (int id = 1; id <= 17; id++) {
            // country is an Integer compared with the int loop variable, so it is unboxed: null
            // throws NullPointerException on the first pass, and a value outside 1 to 17 leaves
            // every Land at 0, so loadCountries then finds no row. The population comes from the
            // model package's CountryData, written out in full because the unqualified CountryData
            // here resolves to this package's record class. That record receives 48 values, one
            // for each TblCountry column.
            saveCountry(new CountryData(id, difficulty, id == country ? 1 : 0, 1000,
                    com.obbetec.meegame.middleeastempire.model.CountryData.getPopulation(id), 0, 0, 1,
                    20000, 250, 0, 250, 0, 0, 0, 0, 0, 0,
                    1, 1, 1, 0, 1, 0, 1, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 1, 1,
                    8, 8, 8, 8, 0, 0, 0, 0));

            // r is indexed by player id, so slot 0 stays unused and r[j] reaches the j-th
            // relations column. For id 4 the inner loop sets r[4] to 100 and the other sixteen
            // slots to 7.
            int[] r = new int[18];
            for (int j = 1; j <= 17; j++) {
                r[j] = (j == id) ? 100 : 7;
            }
            saveRelations(new RelationsRecord(id, r[1], r[2], r[3], r[4], r[5], r[6], r[7], r[8], r[9],
                    r[10], r[11], r[12], r[13], r[14], r[15], r[16], r[17]));

            // Border columns run Palestine, Egypt, Jordan, Lebanon, Iraq, Syria, Turkey, Kuwait, Oman,
            // Qatar, Saudi, Yemen, UAE, Iran, Israel, Bahrain, Cyprus: flag, troops, tanks, artillery.
            int[] b = new int[18];
            // NEIGHBOURS has 18 entries with an empty entry 0, so NEIGHBOURS[id] stays in range
            // for ids 1 to 17. b starts all zero and only the listed neighbours become 1; for id 1
            // the list is {2, 15}, so only b[2] and b[15] are set.
            for (int n : NEIGHBOURS[id]) {
                b[n] = 1;
            }
            // Each flag position takes the b slot of the player id whose country owns that column,
            // so the arguments follow column order, not id order. For id 1, b[2] fills the first
            // flag and b[15] the fifteenth, giving a row with only those two flags set. Every
            // troop, tank and artillery count is 0.
            saveBorders(new BorderRecord(id, b[2], 0, 0, 0, b[1], 0, 0, 0, b[7], 0, 0, 0, b[4], 0, 0, 0,
                    b[8], 0, 0, 0, b[5], 0, 0, 0, b[6], 0, 0, 0, b[9], 0, 0, 0, b[13], 0, 0, 0,
                    b[14], 0, 0, 0, b[10], 0, 0, 0, b[12], 0, 0, 0, b[11], 0, 0, 0, b[3], 0, 0, 0,
                    b[15], 0, 0, 0, b[16], 0, 0, 0, b[17], 0, 0, 0));

            // These zeroed rows must exist because the update methods only rewrite rows that are
            // already present. For example, updateSpyOp for a player without a row matches nothing
            // and writes nothing.
            saveRelationsOp(new RelationsOpRecord(id, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0));
            saveSpyOp(new SpyOpRecord(id, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0));
            saveWarOp(new WarOpRecord(id, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0));
            saveRelationAction(new ActionRelationRecord(id, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0));
        }
        // A single blockade row is written, built with 1 as its first value. getBlockades reads
        // back exactly the row whose BPlayerID is 1.
        saveBlockades(new BlockadeData(1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0));
    }


    /**
     * Appends a copy of every live game table to its Backup twin, pairing columns by position. The
     * backup tables have the same primary keys, so clearBackupTables has to empty them first. A
     * row already present makes execSQL throw, and the tables after it are left uncopied.
     */
    public void backupTables() {
        SQLiteDatabase db = getWritableDatabase();
        String query = "INSERT INTO TblBackupCountry SELECT * FROM TblCountry";
        db.execSQL(query);
        query = "INSERT INTO TblBackupRelations SELECT * FROM TblRelations";
        db.execSQL(query);
        query = "INSERT INTO TblBackupBlockade SELECT * FROM TblBlockade";
        db.execSQL(query);
        query = "INSERT INTO TblBackupBorders SELECT * FROM TblBorders";
        db.execSQL(query);
        query = "INSERT INTO TblBackupRelationsOP SELECT * FROM TblRelationsOP";
        db.execSQL(query);
        query = "INSERT INTO TblBackupSpyOP SELECT * FROM TblSpyOP";
        db.execSQL(query);
        query = "INSERT INTO TblBackupWarOP SELECT * FROM TblWarOP";
        db.execSQL(query);
        query = "INSERT INTO TblBackupEconomyNews SELECT * FROM TblEconomyNews";
        db.execSQL(query);
        query = "INSERT INTO TblBackupRelationsNews SELECT * FROM TblRelationsNews";
        db.execSQL(query);
        query = "INSERT INTO TblBackupSpyNews SELECT * FROM TblSpyNews";
        db.execSQL(query);
        query = "INSERT INTO TblBackupWarNews SELECT * FROM TblWarNews";
        db.execSQL(query);
        query = "INSERT INTO TblBackupPower SELECT * FROM TblPower";
        db.execSQL(query);
        query = "INSERT INTO TblBackupRelationsActions SELECT * FROM TblRelationsActions";
        db.execSQL(query);
        if (db.isOpen()) {
            db.close();
        }
    }

    /**
     * Counts war news going from primaryButes to targetButes in that direction only, and skips
     * rows whose WarType is 100. For 2 and 9, a row with primary 2, target 9 and WarType 3 counts,
     * but the same row with primary 9 and target 2 does not. countWarsBetween takes the opposite
     * WarType test and checks both directions.
     */
    public int countWarNewsBetween(int primaryButes, int targetButes)
    {
        int status = 0;
        String selectQuery = "SELECT * FROM TblWarNews WHERE WarType!='100' AND (PrimaryWPlayerID='" + primaryButes + "' AND TargetWPlayerID='" + targetButes + "')";
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor != null)
        {
            if (db.isOpen())
            {
                try {
                    status = cursor.getCount();
                }
                finally {
                    if (!cursor.isClosed())
                    {
                        cursor.close();
                    }
                }
            }
        }
        return status;
    }

    /**
     * Rewrites all ten achievement values of the TblAchievements row whose AUser equals the
     * record's user. When no such row exists the update matches nothing and creates nothing, so
     * saveAchievements must have inserted it earlier. AUser itself is written again with the same
     * number it was matched on.
     */
    public void updateAchievements(AchievementRecord achievements)
    {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("AUser", achievements.getUser());
        values.put("Achievement1", achievements.getAchievement1());
        values.put("Achievement2", achievements.getAchievement2());
        values.put("Achievement3", achievements.getAchievement3());
        values.put("Achievement4", achievements.getAchievement4());
        values.put("Achievement5", achievements.getAchievement5());
        values.put("Achievement6", achievements.getAchievement6());
        values.put("Achievement7", achievements.getAchievement7());
        values.put("Achievement8", achievements.getAchievement8());
        values.put("Achievement9", achievements.getAchievement9());
        values.put("Achievement10", achievements.getAchievement10());
        // The user id is bound as a string, and AUser's INTEGER affinity makes '12' compare equal
        // to 12.
        db.update("TblAchievements", values, "AUser = ?", new String[]{String.valueOf(achievements.getUser())});
        if (db.isOpen())
        {
            db.close();
        }
    }

    /**
     * Counts every economy news row. saveEconomyNews leaves EconomyNewsID to SQLite, which assigns
     * ids from 1 upward, so every row it adds passes the > 0 filter.
     */
    public int countEconomyNews()
    {
        int status = 0;
        String selectQuery = "SELECT * FROM TblEconomyNews WHERE EconomyNewsID>0";
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor != null)
        {
            if (db.isOpen())
            {
                try {
                    status = cursor.getCount();
                }
                finally {
                    if (!cursor.isClosed())
                    {
                        cursor.close();
                    }
                }
            }
        }
        return status;
    }

    /**
     * Rewrites all 17 BlockadeID columns of the row whose BPlayerID equals the record's player id.
     * update never inserts, so only an existing row, such as the one from startNewGame or one
     * copied in by restoreFromBackup, can be changed.
     */
    public void updateBlockades(BlockadeData blockade)
    {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("BPlayerID", blockade.getPlayerId());
        contentValues.put("BlockadeID1", blockade.getBlockadeId1());
        contentValues.put("BlockadeID2", blockade.getBlockadeId2());
        contentValues.put("BlockadeID3", blockade.getBlockadeId3());
        contentValues.put("BlockadeID4", blockade.getBlockadeId4());
        contentValues.put("BlockadeID5", blockade.getBlockadeId5());
        contentValues.put("BlockadeID6", blockade.getBlockadeId6());
        contentValues.put("BlockadeID7", blockade.getBlockadeId7());
        contentValues.put("BlockadeID8", blockade.getBlockadeId8());
        contentValues.put("BlockadeID9", blockade.getBlockadeId9());
        contentValues.put("BlockadeID10", blockade.getBlockadeId10());
        contentValues.put("BlockadeID11", blockade.getBlockadeId11());
        contentValues.put("BlockadeID12", blockade.getBlockadeId12());
        contentValues.put("BlockadeID13", blockade.getBlockadeId13());
        contentValues.put("BlockadeID14", blockade.getBlockadeId14());
        contentValues.put("BlockadeID15", blockade.getBlockadeId15());
        contentValues.put("BlockadeID16", blockade.getBlockadeId16());
        contentValues.put("BlockadeID17", blockade.getBlockadeId17());
        db.update("TblBlockade", contentValues, "BPlayerID = ?", new String[]{String.valueOf(blockade.getPlayerId())});
        if (db.isOpen())
        {
            db.close();
        }
    }

    /**
     * Rewrites all 68 data columns of one country's TblBorders row, matched by CID. An unknown CID
     * leaves the table unchanged. Every column is written, so the caller must pass a complete
     * record, for example one read by getBorders and then edited; columns the caller did not mean
     * to change still get whatever the record holds.
     */
    public void updateBorders(BorderRecord borders)
    {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("CID", borders.getCountryId());
        contentValues.put("BorderPalestine", borders.getBorderPalestine());
        contentValues.put("BPalestineTroops", borders.getPalestineTroops());
        contentValues.put("BPalestineTanks", borders.getPalestineTanks());
        contentValues.put("BPalestineArtillery", borders.getPalestineArtillery());
        contentValues.put("BorderEgypt", borders.getBorderEgypt());
        contentValues.put("BEgyptTroops", borders.getEgyptTroops());
        contentValues.put("BEgyptTanks", borders.getEgyptTanks());
        contentValues.put("BEgyptArtillery", borders.getEgyptArtillery());
        contentValues.put("BorderJordan", borders.getBorderJordan());
        contentValues.put("BJordanTroops", borders.getJordanTroops());
        contentValues.put("BJordanTanks", borders.getJordanTanks());
        contentValues.put("BJordanArtillery", borders.getJordanArtillery());
        contentValues.put("BorderLebanon", borders.getBorderLebanon());
        contentValues.put("BLebanonTroops", borders.getLebanonTroops());
        contentValues.put("BLebanonTanks", borders.getLebanonTanks());
        contentValues.put("BLebanonArtillery", borders.getLebanonArtillery());
        contentValues.put("BorderIraq", borders.getBorderIraq());
        contentValues.put("BIraqTroops", borders.getIraqTroops());
        contentValues.put("BIraqTanks", borders.getIraqTanks());
        contentValues.put("BIraqArtillery", borders.getIraqArtillery());
        contentValues.put("BorderSyria", borders.getBorderSyria());
        contentValues.put("BSyriaTroops", borders.getSyriaTroops());
        contentValues.put("BSyriaTanks", borders.getSyriaTanks());
        contentValues.put("BSyriaArtillery", borders.getSyriaArtillery());
        contentValues.put("BorderTurkey", borders.getBorderTurkey());
        contentValues.put("BTurkeyTroops", borders.getTurkeyTroops());
        contentValues.put("BTurkeyTanks", borders.getTurkeyTanks());
        contentValues.put("BTurkeyArtillery", borders.getTurkeyArtillery());
        contentValues.put("BorderKuwait", borders.getBorderKuwait());
        contentValues.put("BKuwaitTroops", borders.getKuwaitTroops());
        contentValues.put("BKuwaitTanks", borders.getKuwaitTanks());
        contentValues.put("BKuwaitArtillery", borders.getKuwaitArtillery());
        contentValues.put("BorderOman", borders.getBorderOman());
        contentValues.put("BOmanTroops", borders.getOmanTroops());
        contentValues.put("BOmanTanks", borders.getOmanTanks());
        contentValues.put("BOmanArtillery", borders.getOmanArtillery());
        contentValues.put("BorderQatar", borders.getBorderQatar());
        contentValues.put("BQatarTroops", borders.getQatarTroops());
        contentValues.put("BQatarTanks", borders.getQatarTanks());
        contentValues.put("BQatarArtillery", borders.getQatarArtillery());
        contentValues.put("BorderSaudi", borders.getBorderSaudi());
        contentValues.put("BSaudiTroops", borders.getSaudiTroops());
        contentValues.put("BSaudiTanks", borders.getSaudiTanks());
        contentValues.put("BSaudiArtillery", borders.getSaudiArtillery());
        contentValues.put("BorderYemen", borders.getBorderYemen());
        contentValues.put("BYemenTroops", borders.getYemenTroops());
        contentValues.put("BYemenTanks", borders.getYemenTanks());
        contentValues.put("BYemenArtillery", borders.getYemenArtillery());
        contentValues.put("BorderUAE", borders.getBorderUAE());
        contentValues.put("BUAETroops", borders.getUAETroops());
        contentValues.put("BUAETanks", borders.getUAETanks());
        contentValues.put("BUAEArtillery", borders.getUAEArtillery());
        contentValues.put("BorderIran", borders.getBorderIran());
        contentValues.put("BIranTroops", borders.getIranTroops());
        contentValues.put("BIranTanks", borders.getIranTanks());
        contentValues.put("BIranArtillery", borders.getIranArtillery());
        contentValues.put("BorderIsrael", borders.getBorderIsrael());
        contentValues.put("BIsraelTroops", borders.getIsraelTroops());
        contentValues.put("BIsraelTanks", borders.getIsraelTanks());
        contentValues.put("BIsraelArtillery", borders.getIsraelArtillery());
        contentValues.put("BorderBahrain", borders.getBorderBahrain());
        contentValues.put("BBahrainTroops", borders.getBahrainTroops());
        contentValues.put("BBahrainTanks", borders.getBahrainTanks());
        contentValues.put("BBahrainArtillery", borders.getBahrainArtillery());
        contentValues.put("BorderCyprus", borders.getBorderCyprus());
        contentValues.put("BCyprusTroops", borders.getCyprusTroops());
        contentValues.put("BCyprusTanks", borders.getCyprusTanks());
        contentValues.put("BCyprusArtillery", borders.getCyprusArtillery());
        db.update("TblBorders", contentValues, "CID = ?", new String[]{String.valueOf(borders.getCountryId())});
        if (db.isOpen())
        {
            db.close();
        }
    }

    /**
     * Overwrites every TblCountry column of the row whose PlayerID matches. A record read with
     * getCountries or loadCountries and then modified can therefore be written back whole. A
     * PlayerID with no row updates nothing.
     */
    public void updateCountry(CountryData country)
    {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues countryValues = new ContentValues();
        countryValues.put("PlayerID", country.getPlayerId());
        countryValues.put("Difficulty", country.getDifficulty());
        countryValues.put("Land", country.getLand());
        countryValues.put("Money", country.getMoney());
        countryValues.put("Civilians", country.getCivilians());
        countryValues.put("Rebels", country.getRebels());
        countryValues.put("Reserves", country.getReserves());
        countryValues.put("TurnPass", country.getTurnPass());
        countryValues.put("Troops", country.getTroops());
        countryValues.put("Tanks", country.getTanks());
        countryValues.put("AntiAir", country.getAntiAir());
        countryValues.put("Artillery", country.getArtillery());
        countryValues.put("Jets", country.getJets());
        countryValues.put("Helicopters", country.getHelicopters());
        countryValues.put("Ships", country.getShips());
        countryValues.put("Submarines", country.getSubmarines());
        countryValues.put("BallisticMissiles", country.getBallisticMissiles());
        countryValues.put("AntiBallisticMissiles", country.getAntiBallisticMissiles());
        countryValues.put("TechEducation", country.getTechEducation());
        countryValues.put("TechScience", country.getTechScience());
        countryValues.put("TechIndustry", country.getTechIndustry());
        countryValues.put("TechInternationalRelations", country.getTechInternationalRelations());
        countryValues.put("TechWelfare", country.getTechWelfare());
        countryValues.put("TechBanks", country.getTechBanks());
        countryValues.put("TechMilitaryIndustry", country.getTechMilitaryIndustry());
        countryValues.put("TechNuclearWarHead", country.getTechNuclearWarHead());
        countryValues.put("TechBiologicalWarHead", country.getTechBiologicalWarHead());
        countryValues.put("TechChemicalWarHead", country.getTechChemicalWarHead());
        countryValues.put("TechTroops", country.getTechTroops());
        countryValues.put("TechTanks", country.getTechTanks());
        countryValues.put("TechAntiAir", country.getTechAntiAir());
        countryValues.put("TechArtillery", country.getTechArtillery());
        countryValues.put("TechJets", country.getTechJets());
        countryValues.put("TechHelicopters", country.getTechHelicopters());
        countryValues.put("TechShips", country.getTechShips());
        countryValues.put("TechSubmarines", country.getTechSubmarines());
        countryValues.put("TechBallistic", country.getTechBallistic());
        countryValues.put("TechAntiBallistic", country.getTechAntiBallistic());
        countryValues.put("TechEspionage", country.getTechEspionage());
        countryValues.put("TechCounterEspionage", country.getTechCounterEspionage());
        countryValues.put("RelationsWithUSA", country.getRelationsWithUSA());
        countryValues.put("RelationsWithRussia", country.getRelationsWithRussia());
        countryValues.put("RelationsWithChina", country.getRelationsWithChina());
        countryValues.put("RelationsWithEurope", country.getRelationsWithEurope());
        countryValues.put("SpecialBuy", country.getSpecialBuy());
        countryValues.put("Rank", country.getRank());
        countryValues.put("Score", country.getScore());
        countryValues.put("PositionAndStatus", country.getPositionAndStatus());
        // The PlayerID argument is bound as text, and the column's INTEGER affinity turns it back
        // into a number for the match.
        db.update("TblCountry", countryValues, "PlayerID = ?", new String[]{String.valueOf(country.getPlayerId())});
        if (db.isOpen())
        {
            db.close();
        }
    }

    /**
     * Counts the stored high scores. saveHighScore leaves HSID to SQLite, so every row it writes
     * has a positive id and is counted. The int count is boxed into a Long.
     */
    public Long countHighScores()
    {
        Long status = 0L;
        String selectQuery = "SELECT * FROM TblHighScore WHERE HSID>'0'";
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor != null)
        {
            if (db.isOpen())
            {
                try
                {
                    status = Long.valueOf(cursor.getCount());
                }
                finally
                {
                    if (!cursor.isClosed())
                    {
                        cursor.close();
                    }
                }
            }
        }
        return status;
    }

    /**
     * Rewrites the 17 RelationsAID columns of one player's TblRelationsActions row, matched by
     * RAPlayerID. That row exists only if startNewGame, resetGameData or restoreFromBackup created
     * it; otherwise nothing is written.
     */
    public void updateRelationsActions(ActionRelationRecord relationsActions)
    {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues relationsAValues = new ContentValues();
        relationsAValues.put("RAPlayerID", relationsActions.getPlayerId());
        relationsAValues.put("RelationsAID1", relationsActions.getRelationsActionId1());
        relationsAValues.put("RelationsAID2", relationsActions.getRelationsActionId2());
        relationsAValues.put("RelationsAID3", relationsActions.getRelationsActionId3());
        relationsAValues.put("RelationsAID4", relationsActions.getRelationsActionId4());
        relationsAValues.put("RelationsAID5", relationsActions.getRelationsActionId5());
        relationsAValues.put("RelationsAID6", relationsActions.getRelationsActionId6());
        relationsAValues.put("RelationsAID7", relationsActions.getRelationsActionId7());
        relationsAValues.put("RelationsAID8", relationsActions.getRelationsActionId8());
        relationsAValues.put("RelationsAID9", relationsActions.getRelationsActionId9());
        relationsAValues.put("RelationsAID10", relationsActions.getRelationsActionId10());
        relationsAValues.put("RelationsAID11", relationsActions.getRelationsActionId11());
        relationsAValues.put("RelationsAID12", relationsActions.getRelationsActionId12());
        relationsAValues.put("RelationsAID13", relationsActions.getRelationsActionId13());
        relationsAValues.put("RelationsAID14", relationsActions.getRelationsActionId14());
        relationsAValues.put("RelationsAID15", relationsActions.getRelationsActionId15());
        relationsAValues.put("RelationsAID16", relationsActions.getRelationsActionId16());
        relationsAValues.put("RelationsAID17", relationsActions.getRelationsActionId17());
        db.update("TblRelationsActions", relationsAValues, "RAPlayerID = ?", new String[]{String.valueOf(relationsActions.getPlayerId())});
        if (db.isOpen())
        {
            db.close();
        }
    }


    /**
     * Three more cached settings values that only initSettings assigns, from getLike(), getBuy()
     * and getReferrerData() of the stored row, or from the first-run defaults.
     */
    private Integer lastTokenId;
    private Integer buy;
    private String lastLabel;

    /**
     * Counts every TblRelationsNews row. The two-argument overload further down counts only the
     * rows between a given pair of players.
     */
    public int countRelationsNews() {

        int v = 0;
        String selectQuery = "SELECT * FROM TblRelationsNews WHERE RelationsID>0";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor != null && db.isOpen()) {
            try {
                v = cursor.getCount();
            } finally {
                if (!cursor.isClosed())
                    cursor.close();
            }
        }
        return v;
    }
    /**
     * Writes one player's 17 relation values back to TblRelations, matched by RPlayerID, so the
     * record must carry every value, not just the one that changed. The values between two players
     * live in two rows, one for each side, and this call touches only the record's own row.
     */
    public void updateRelations(RelationsRecord updateRelations) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("RPlayerID", updateRelations.getPlayerId());
        values.put("RelationsWithUserID1", updateRelations.getRelationsWithUser1());
        values.put("RelationsWithUserID2", updateRelations.getRelationsWithUser2());
        values.put("RelationsWithUserID3", updateRelations.getRelationsWithUser3());
        values.put("RelationsWithUserID4", updateRelations.getRelationsWithUser4());
        values.put("RelationsWithUserID5", updateRelations.getRelationsWithUser5());
        values.put("RelationsWithUserID6", updateRelations.getRelationsWithUser6());
        values.put("RelationsWithUserID7", updateRelations.getRelationsWithUser7());
        values.put("RelationsWithUserID8", updateRelations.getRelationsWithUser8());
        values.put("RelationsWithUserID9", updateRelations.getRelationsWithUser9());
        values.put("RelationsWithUserID10", updateRelations.getRelationsWithUser10());
        values.put("RelationsWithUserID11", updateRelations.getRelationsWithUser11());
        values.put("RelationsWithUserID12", updateRelations.getRelationsWithUser12());
        values.put("RelationsWithUserID13", updateRelations.getRelationsWithUser13());
        values.put("RelationsWithUserID14", updateRelations.getRelationsWithUser14());
        values.put("RelationsWithUserID15", updateRelations.getRelationsWithUser15());
        values.put("RelationsWithUserID16", updateRelations.getRelationsWithUser16());
        values.put("RelationsWithUserID17", updateRelations.getRelationsWithUser17());
        // updating row
        db.update("TblRelations", values, "RPlayerID = ?",
                new String[]{String.valueOf(updateRelations.getPlayerId())});
        if (db.isOpen()) {
            db.close();
        }
    }
    /**
     * Rewrites the five data columns of the TblRelationsNews row identified by getRelationsId().
     * Unlike the other update methods it does not write its key column; the id is used only in the
     * WHERE clause.
     */
    public void updateRelationsNews(RelationsNewsRecord updateRelationsNews) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("PrimaryRPlayerID", updateRelationsNews.getPrimaryPlayerId());
        values.put("TargetRPlayerID", updateRelationsNews.getTargetPlayerId());
        values.put("RelationsOP", updateRelationsNews.getRelationsOp());
        values.put("RelationsBeforeOP", updateRelationsNews.getRelationsBeforeOp());
        values.put("RelationsData", updateRelationsNews.getRelationsData());
        // updating row
        db.update("TblRelationsNews", values, "RelationsID = ?",
                new String[]{String.valueOf(updateRelationsNews.getRelationsId())});
        // Like every writer here, the database is closed afterwards, and the next call reopens it
        // through the helper.
        if (db.isOpen()) {
            db.close();
        }
    }
    /**
     * Counts every spy news row with a positive SpyID. addSpyNews stores whatever id the record
     * carries, so a row written with 0 or a negative id is not counted here.
     */
    public int countSpyNews() {

        int v = 0;
        String selectQuery = "SELECT * FROM TblSpyNews WHERE SpyID>0";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor != null && db.isOpen()) {
            try {
                v = cursor.getCount();
            } finally {
                if (!cursor.isClosed())
                    cursor.close();
            }
        }
        return v;
    }
    /**
     * Rewrites the 17 RelationsCID columns of one player's TblRelationsOP row. Only startNewGame
     * and restoreFromBackup insert such rows, and resetGameData leaves them in place, so a player
     * without a row gets no update.
     */
    public void updateRelationsOp(RelationsOpRecord updateRelationsOp) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("ROPPlayerID", updateRelationsOp.getPlayerId());
        values.put("RelationsCID1", updateRelationsOp.getRelationsCid1());
        values.put("RelationsCID2", updateRelationsOp.getRelationsCid2());
        values.put("RelationsCID3", updateRelationsOp.getRelationsCid3());
        values.put("RelationsCID4", updateRelationsOp.getRelationsCid4());
        values.put("RelationsCID5", updateRelationsOp.getRelationsCid5());
        values.put("RelationsCID6", updateRelationsOp.getRelationsCid6());
        values.put("RelationsCID7", updateRelationsOp.getRelationsCid7());
        values.put("RelationsCID8", updateRelationsOp.getRelationsCid8());
        values.put("RelationsCID9", updateRelationsOp.getRelationsCid9());
        values.put("RelationsCID10", updateRelationsOp.getRelationsCid10());
        values.put("RelationsCID11", updateRelationsOp.getRelationsCid11());
        values.put("RelationsCID12", updateRelationsOp.getRelationsCid12());
        values.put("RelationsCID13", updateRelationsOp.getRelationsCid13());
        values.put("RelationsCID14", updateRelationsOp.getRelationsCid14());
        values.put("RelationsCID15", updateRelationsOp.getRelationsCid15());
        values.put("RelationsCID16", updateRelationsOp.getRelationsCid16());
        values.put("RelationsCID17", updateRelationsOp.getRelationsCid17());
        // updating row
        db.update("TblRelationsOP", values, "ROPPlayerID = ?",
                new String[]{String.valueOf(updateRelationsOp.getPlayerId())});
        if (db.isOpen()) {
            db.close();
        }
    }
    /**
     * Rewrites the ten settings columns of the row whose ID equals the record's id. initSettings
     * builds its record with 1 as the first value, matching the id the first insert received.
     */
    public void updateSettings(SettingsRecord updateSettings) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("Sound", updateSettings.getSound());
        values.put("LangID", updateSettings.getLangId());
        values.put("Login", updateSettings.getLogin());
        values.put("Review", updateSettings.getReview());
        values.put("Like", updateSettings.getLike());
        values.put("GooglePlus", updateSettings.getGooglePlus());
        values.put("Buy", updateSettings.getBuy());
        values.put("Win", updateSettings.getWin());
        values.put("ReferrerID", updateSettings.getReferrerId());
        values.put("ReferrerData", updateSettings.getReferrerData());
        // updating row
        db.update("TblSettings", values, "ID = ?",
                new String[]{String.valueOf(updateSettings.getId())});
        if (db.isOpen()) {
            db.close();
        }
    }
    /**
     * Counts WarType 100 rows between two players, whichever one is primary. For 4 and 11, rows
     * from 4 to 11 and from 11 to 4 both count. It returns 0 when the cursor is null or the
     * database is closed.
     */
    public int countWarsBetween(int PlayerID1, int PlayerID2) {

        // The parentheses group the two direction checks, so the WarType test applies to both of
        // them rather than to the first alone.
        String selectQuery = "SELECT * FROM TblWarNews"
                + " WHERE WarType='100' AND ("
                + "(PrimaryWPlayerID='" + PlayerID1 + "' AND TargetWPlayerID='" + PlayerID2 + "')"
                + " OR "
                + "(TargetWPlayerID='" + PlayerID1 + "' AND PrimaryWPlayerID='" + PlayerID2 + "')" + ")";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        int cnt = 0;
        if (cursor != null && db.isOpen()) {
            try {
                cnt = cursor.getCount();
            } finally {
                if (!cursor.isClosed())
                    cursor.close();
            }
        }
        return cnt;
    }
    /**
     * Rewrites the 17 SpyCID columns of one player's TblSpyOP row, matched by SOPPlayerID. The row
     * comes from startNewGame, resetGameData or restoreFromBackup; without it the update writes
     * nothing.
     */
    public void updateSpyOp(SpyOpRecord updateSpyOp) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("SOPPlayerID", updateSpyOp.getPlayerId());
        values.put("SpyCID1", updateSpyOp.getSpyCid1());
        values.put("SpyCID2", updateSpyOp.getSpyCid2());
        values.put("SpyCID3", updateSpyOp.getSpyCid3());
        values.put("SpyCID4", updateSpyOp.getSpyCid4());
        values.put("SpyCID5", updateSpyOp.getSpyCid5());
        values.put("SpyCID6", updateSpyOp.getSpyCid6());
        values.put("SpyCID7", updateSpyOp.getSpyCid7());
        values.put("SpyCID8", updateSpyOp.getSpyCid8());
        values.put("SpyCID9", updateSpyOp.getSpyCid9());
        values.put("SpyCID10", updateSpyOp.getSpyCid10());
        values.put("SpyCID11", updateSpyOp.getSpyCid11());
        values.put("SpyCID12", updateSpyOp.getSpyCid12());
        values.put("SpyCID13", updateSpyOp.getSpyCid13());
        values.put("SpyCID14", updateSpyOp.getSpyCid14());
        values.put("SpyCID15", updateSpyOp.getSpyCid15());
        values.put("SpyCID16", updateSpyOp.getSpyCid16());
        values.put("SpyCID17", updateSpyOp.getSpyCid17());
        // updating row
        db.update("TblSpyOP", values, "SOPPlayerID = ?",
                new String[]{String.valueOf(updateSpyOp.getPlayerId())});
        if (db.isOpen()) {
            db.close();
        }
    }
    /**
     * Counts war news rows with a positive WarID. addWarNews writes WarID from the record, so a
     * row stored with 0 there is left out.
     */
    public int countWarNews() {

        int v = 0;
        String selectQuery = "SELECT * FROM TblWarNews WHERE WarID>0";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor != null && db.isOpen()) {
            try {
                v = cursor.getCount();
            } finally {
                if (!cursor.isClosed())
                    cursor.close();
            }
        }
        return v;
    }
    /**
     * Rewrites BuyData of the token row whose UserID matches. UserID is both the match key and a
     * written value, so this call cannot change it. A user without a row has to go through
     * addToken instead.
     */
    public void updateTokens(TokenRecord updateTokens) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("UserID", updateTokens.getUserId());
        values.put("BuyData", updateTokens.getBuyData());
        // updating row
        db.update("TblTokens", values, "UserID = ?",
                new String[]{String.valueOf(updateTokens.getUserId())});
        if (db.isOpen()) {
            db.close();
        }
    }
    /**
     * Same pattern as updateSpyOp, for TblWarOP: all 17 WarCID columns of the row whose
     * WOPPlayerID equals the record's player id are overwritten together.
     */
    public void updateWarOp(WarOpRecord updateWarOp) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("WOPPlayerID", updateWarOp.getPlayerId());
        values.put("WarCID1", updateWarOp.getWarCid1());
        values.put("WarCID2", updateWarOp.getWarCid2());
        values.put("WarCID3", updateWarOp.getWarCid3());
        values.put("WarCID4", updateWarOp.getWarCid4());
        values.put("WarCID5", updateWarOp.getWarCid5());
        values.put("WarCID6", updateWarOp.getWarCid6());
        values.put("WarCID7", updateWarOp.getWarCid7());
        values.put("WarCID8", updateWarOp.getWarCid8());
        values.put("WarCID9", updateWarOp.getWarCid9());
        values.put("WarCID10", updateWarOp.getWarCid10());
        values.put("WarCID11", updateWarOp.getWarCid11());
        values.put("WarCID12", updateWarOp.getWarCid12());
        values.put("WarCID13", updateWarOp.getWarCid13());
        values.put("WarCID14", updateWarOp.getWarCid14());
        values.put("WarCID15", updateWarOp.getWarCid15());
        values.put("WarCID16", updateWarOp.getWarCid16());
        values.put("WarCID17", updateWarOp.getWarCid17());
        // updating row
        db.update("TblWarOP", values, "WOPPlayerID = ?",
                new String[]{String.valueOf(updateWarOp.getPlayerId())});
        if (db.isOpen()) {
            db.close();
        }
    }

    /**
     * Deletes every purchase row with a positive buyID, then runs VACUUM to shrink the file.
     * countPurchases and getPackages use the same filter, so afterwards both report nothing.
     */
    public void clearPackages() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DELETE FROM TblPackages WHERE buyID>'0'");
        db.execSQL("VACUUM");
        if (db.isOpen()) {
            db.close();
        }
    }
    /**
     * Counts the country rows that backupTables copied. 0 means there is nothing to restore; after
     * backing up a game seeded by startNewGame it returns 17.
     */
    public Long countBackupCountries() {

        long v = 0;
        String selectQuery = "SELECT * FROM TblBackupCountry WHERE PlayerID>'0'";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor != null && db.isOpen()) {
            try {
                v = cursor.getCount();
            } finally {
                if (!cursor.isClosed())
                    cursor.close();
            }
        }
        return v;
    }
    /**
     * Empties the same thirteen live game tables that backupTables and restoreFromBackup copy.
     * Settings, high scores, tokens, achievements, packages and the Backup tables are left
     * untouched. Each DELETE runs as its own statement, and VACUUM afterwards shrinks the file.
     */
    public void clearAllTables() {
        countSettings();
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DELETE FROM TblCountry");
        db.execSQL("DELETE FROM TblRelations");
        db.execSQL("DELETE FROM TblBlockade");
        db.execSQL("DELETE FROM TblBorders");
        db.execSQL("DELETE FROM TblRelationsOP");
        db.execSQL("DELETE FROM TblSpyOP");
        db.execSQL("DELETE FROM TblWarOP");
        db.execSQL("DELETE FROM TblEconomyNews");
        db.execSQL("DELETE FROM TblRelationsNews");
        db.execSQL("DELETE FROM TblSpyNews");
        db.execSQL("DELETE FROM TblWarNews");
        db.execSQL("DELETE FROM TblPower");
        db.execSQL("DELETE FROM TblRelationsActions");
        // VACUUM copies whatever data remains, such as settings and high scores, into a rebuilt
        // file, so its cost depends on that data rather than on what was deleted.
        db.execSQL("VACUUM");
        if (db.isOpen()) {
            db.close();
        }
    }
    // Creates the settings row on first run; otherwise rewrites it with the login count raised by one.
    public void initSettings() {
        // The cursor is used only for its row count, which picks the branch. In the second branch,
        // loadSettings runs its own query for the row with ID 1.
        String query = "SELECT * FROM TblSettings";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        if (cursor != null && db.isOpen()) {
            try {
                // An empty table sends the defaults through saveSettings, whose insert lets SQLite
                // assign ID 1. That is the id every later settings lookup uses.
                if (cursor.getCount() == 0) {
                    cachedGameId = 1;
                    cachedValueTwo = 1;
                    cachedDifficulty = 1;
                    cachedPlayerCount = 0;
                    lastTokenId = 0;
                    lastWarId = 0;
                    buy = 0;
                    version = 0;
                    cachedCountryName = "0";
                    lastLabel = "";
                    saveSettings(new SettingsRecord(1, cachedGameId, cachedValueTwo, cachedDifficulty, cachedPlayerCount, lastTokenId, lastWarId, buy, version, cachedCountryName, lastLabel));
                } else {
                    // loadSettings selects ID 1, the primary key, so this body runs at most once.
                    // When rows exist but none has ID 1 it runs zero times, and the fields keep
                    // their earlier values.
                    for(SettingsRecord UP : loadSettings()) {
                        cachedGameId = UP.getSound();
                        cachedValueTwo = UP.getLangId();
                        // This is the only value changed on the way back: a stored 4 is written
                        // back as 5, and every other field goes back exactly as it was read.
                        cachedDifficulty = UP.getLogin() + 1;
                        cachedPlayerCount = UP.getReview();
                        lastTokenId = UP.getLike();
                        lastWarId = UP.getGooglePlus();
                        buy = UP.getBuy();
                        version = UP.getWin();
                        cachedCountryName = UP.getReferrerId();
                        lastLabel = UP.getReferrerData();
                    }
                    // updateSettings matches ID 1, the same row loadSettings read, so the rewrite
                    // lands on that row and no second settings row is created.
                    updateSettings(new SettingsRecord(1, cachedGameId, cachedValueTwo, cachedDifficulty, cachedPlayerCount, lastTokenId, lastWarId, buy, version, cachedCountryName, lastLabel));
                }
            } finally {
                if (!cursor.isClosed())
                    cursor.close();
            }
        }
    }
    /**
     * Empties the thirteen Backup tables, so a following backupTables can insert without primary
     * key clashes. VACUUM then releases the space they used.
     */
    public void clearBackupTables() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DELETE FROM TblBackupCountry");
        db.execSQL("DELETE FROM TblBackupRelations");
        db.execSQL("DELETE FROM TblBackupBlockade");
        db.execSQL("DELETE FROM TblBackupBorders");
        db.execSQL("DELETE FROM TblBackupRelationsOP");
        db.execSQL("DELETE FROM TblBackupSpyOP");
        db.execSQL("DELETE FROM TblBackupWarOP");
        db.execSQL("DELETE FROM TblBackupEconomyNews");
        db.execSQL("DELETE FROM TblBackupRelationsNews");
        db.execSQL("DELETE FROM TblBackupSpyNews");
        db.execSQL("DELETE FROM TblBackupWarNews");
        db.execSQL("DELETE FROM TblBackupPower");
        db.execSQL("DELETE FROM TblBackupRelationsActions");
        db.execSQL("VACUUM");
        if (db.isOpen()) {
            db.close();
        }
    }
    /**
     * Counts the live country rows: 17 right after startNewGame and 0 after clearAllTables.
     */
    public Long countCountries() {

        long v = 0;
        String selectQuery = "SELECT * FROM TblCountry WHERE PlayerID>'0'";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor != null && db.isOpen()) {
            try {
                v = cursor.getCount();
            } finally {
                if (!cursor.isClosed())
                    cursor.close();
            }
        }
        return v;
    }
    /**
     * Returns 1 when the player has a TblRelationsActions row and 0 otherwise, because RAPlayerID
     * is the primary key. Only the key column is selected, since just the count is needed, and the
     * int is boxed into the returned Integer.
     */
    public Integer countRelationActionsFor(int PlayerID) {

        int v = 0;
        String selectQuery = "SELECT RAPlayerID FROM TblRelationsActions WHERE RAPlayerID = '" + PlayerID + "'";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor != null && db.isOpen()) {
            if (!cursor.isClosed()) {
                v = cursor.getCount();
                cursor.close();
            }
        }
        return v;
    }
    /**
     * Removes every token row, including any with a UserID of 0 or below that countTokens and
     * loadTokens skip, then runs VACUUM.
     */
    public void clearTokens() {

        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DELETE FROM TblTokens");
        db.execSQL("VACUUM");
        if (db.isOpen()) {
            db.close();
        }
    }
    /**
     * Reads every achievements row with a positive AUser into AchievementRecord objects, mapping
     * the 11 columns by position: index 0 is AUser and indexes 1 to 10 are Achievement1 to
     * Achievement10.
     */
    public List<AchievementRecord> loadAchievements() {

        List<AchievementRecord> AchievementRecordList = new ArrayList<AchievementRecord>();
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM TblAchievements WHERE AUser>'0'", null);
        if (cursor != null && db.isOpen()) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        AchievementRecord AI = new AchievementRecord();
                        // Each column is fetched as text and parsed. A NULL column gives a null
                        // string, so parseInt throws NumberFormatException, and the finally block
                        // still closes the cursor.
                        AI.setAchievementId(Integer.parseInt(cursor.getString(0)));
                        AI.setAchievementPlayerUserID(Integer.parseInt(cursor.getString(1)));
                        AI.setAchievementData1(Integer.parseInt(cursor.getString(2)));
                        AI.setAchievementData2(Integer.parseInt(cursor.getString(3)));
                        AI.setAchievementData3(Integer.parseInt(cursor.getString(4)));
                        AI.setAchievementData4(Integer.parseInt(cursor.getString(5)));
                        AI.setAchievementData5(Integer.parseInt(cursor.getString(6)));
                        AI.setAchievementData6(Integer.parseInt(cursor.getString(7)));
                        AI.setAchievementData7(Integer.parseInt(cursor.getString(8)));
                        AI.setAchievementData8(Integer.parseInt(cursor.getString(9)));
                        AI.setAchievementData9(Integer.parseInt(cursor.getString(10)));
                        AchievementRecordList.add(AI);
                    } while (cursor.moveToNext());
                }
            } finally {
                if (!cursor.isClosed())
                    cursor.close();
            }
        }
        return AchievementRecordList;
    }



    /**
     * Returns the blockade row whose BPlayerID is 1 as a list of zero or one element, since that
     * column is the primary key. startNewGame writes exactly this row.
     */
    public List<BlockadeData> getBlockades() {
        List<BlockadeData> list = new ArrayList();
        SQLiteDatabase blockades = getWritableDatabase();
        Cursor cursor = blockades.rawQuery("SELECT * FROM " + "TblBlockade" + " WHERE " + "BPlayerID" + " = '" + "1" + "'", null);
        if (cursor != null) {
            if (blockades.isOpen()) {
                try {
                    if (cursor.moveToFirst()) {
                        do {
                            BlockadeData blockade = new BlockadeData();
                            // Position 0 is BPlayerID and position n is the BlockadeIDn column,
                            // following the CREATE TABLE order.
                            blockade.setColumn0(Integer.parseInt(cursor.getString(0)));
                            blockade.setColumn1(Integer.parseInt(cursor.getString(1)));
                            blockade.setColumn2(Integer.parseInt(cursor.getString(2)));
                            blockade.setColumn3(Integer.parseInt(cursor.getString(3)));
                            blockade.setColumn4(Integer.parseInt(cursor.getString(4)));
                            blockade.setColumn5(Integer.parseInt(cursor.getString(5)));
                            blockade.setColumn6(Integer.parseInt(cursor.getString(6)));
                            blockade.setColumn7(Integer.parseInt(cursor.getString(7)));
                            blockade.setColumn8(Integer.parseInt(cursor.getString(8)));
                            blockade.setColumn9(Integer.parseInt(cursor.getString(9)));
                            blockade.setColumn10(Integer.parseInt(cursor.getString(10)));
                            blockade.setColumn11(Integer.parseInt(cursor.getString(11)));
                            blockade.setColumn12(Integer.parseInt(cursor.getString(12)));
                            blockade.setColumn13(Integer.parseInt(cursor.getString(13)));
                            blockade.setColumn14(Integer.parseInt(cursor.getString(14)));
                            blockade.setColumn15(Integer.parseInt(cursor.getString(15)));
                            blockade.setColumn16(Integer.parseInt(cursor.getString(16)));
                            blockade.setColumn17(Integer.parseInt(cursor.getString(17)));
                            list.add(blockade);
                        } while (cursor.moveToNext());
                    }
                } finally {
                    if (!cursor.isClosed()) {
                        cursor.close();
                    }
                }
            }
        }
        return list;
    }

    /**
     * Counts high scores equal to the given country id, total land, own countries, total turns and
     * score, in that parameter order. HSDifficulty is not compared. These are exactly the five
     * columns of the hsID2 index, and a result above 0 means saveHighScore already stored a row
     * with these five values.
     */
    public int countMatchingHighScores(int i, int i2, int i3, int i4, int i5) {
        int count = 0;
        String selectQuery = "SELECT " + "HSID" + " FROM " + "TblHighScore" + " WHERE " + "HSCountryID" + "='" + i + "' AND " + "HSTotalLand" + "='" + i2 + "' AND " + "HSOwnCountries" + "='" + i3 + "' AND " + "HSTotalTurns" + "='" + i4 + "' AND " + "HSScore" + "='" + i5 + "'";
        SQLiteDatabase database = getReadableDatabase();
        Cursor cursor = database.rawQuery(selectQuery, null);
        if (cursor != null) {
            if (database.isOpen()) {
                try {
                    count = cursor.getCount();
                } finally {
                    if (!cursor.isClosed()) {
                        cursor.close();
                    }
                }
            }
        }
        return count;
    }

    /**
     * Inserts one TblAchievements row with AUser as its explicit primary key. A user who already
     * has a row is rejected, because insert returns -1, so later changes have to go through
     * updateAchievements.
     */
    public void saveAchievements(AchievementRecord achievements) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("AUser", Integer.valueOf(achievements.getUser()));
        contentValues.put("Achievement1", Integer.valueOf(achievements.getAchievement1()));
        contentValues.put("Achievement2", Integer.valueOf(achievements.getAchievement2()));
        contentValues.put("Achievement3", Integer.valueOf(achievements.getAchievement3()));
        contentValues.put("Achievement4", Integer.valueOf(achievements.getAchievement4()));
        contentValues.put("Achievement5", Integer.valueOf(achievements.getAchievement5()));
        contentValues.put("Achievement6", Integer.valueOf(achievements.getAchievement6()));
        contentValues.put("Achievement7", Integer.valueOf(achievements.getAchievement7()));
        contentValues.put("Achievement8", Integer.valueOf(achievements.getAchievement8()));
        contentValues.put("Achievement9", Integer.valueOf(achievements.getAchievement9()));
        contentValues.put("Achievement10", Integer.valueOf(achievements.getAchievement10()));
        db.insert("TblAchievements", null, contentValues);
        if (db.isOpen()) {
            db.close();
        }
    }

    /**
     * Loads the TblBorders row of country i as a list of at most one BorderRecord. It reads
     * positions 0 to 68: position 0 is CID, followed by four columns for each neighbour in table
     * order, flag first. A NULL in any column makes Integer.parseInt throw.
     */
    public List<BorderRecord> getBorders(int i) {
        List<BorderRecord> list = new ArrayList();
        String selectQuery = "SELECT * FROM " + "TblBorders" + " WHERE " + "CID" + " = '" + i + "'";
        SQLiteDatabase database = getWritableDatabase();
        Cursor cursor = database.rawQuery(selectQuery, null);
        if (cursor != null) {
            if (database.isOpen()) {
                if (cursor.moveToFirst()) {
                    do {
                        BorderRecord border = new BorderRecord();
                        border.setColumn0(Integer.parseInt(cursor.getString(0)));
                        border.setColumn1(Integer.parseInt(cursor.getString(1)));
                        border.setColumn2(Integer.parseInt(cursor.getString(2)));
                        border.setColumn3(Integer.parseInt(cursor.getString(3)));
                        border.setColumn4(Integer.parseInt(cursor.getString(4)));
                        border.setColumn5(Integer.parseInt(cursor.getString(5)));
                        border.setColumn6(Integer.parseInt(cursor.getString(6)));
                        border.setColumn7(Integer.parseInt(cursor.getString(7)));
                        border.setColumn8(Integer.parseInt(cursor.getString(8)));
                        border.setColumn9(Integer.parseInt(cursor.getString(9)));
                        border.setColumn10(Integer.parseInt(cursor.getString(10)));
                        border.setColumn11(Integer.parseInt(cursor.getString(11)));
                        border.setColumn12(Integer.parseInt(cursor.getString(12)));
                        border.setColumn13(Integer.parseInt(cursor.getString(13)));
                        border.setColumn14(Integer.parseInt(cursor.getString(14)));
                        border.setColumn15(Integer.parseInt(cursor.getString(15)));
                        border.setColumn16(Integer.parseInt(cursor.getString(16)));
                        border.setColumn17(Integer.parseInt(cursor.getString(17)));
                        border.setColumn18(Integer.parseInt(cursor.getString(18)));
                        border.setColumn19(Integer.parseInt(cursor.getString(19)));
                        border.setColumn20(Integer.parseInt(cursor.getString(20)));
                        border.setColumn21(Integer.parseInt(cursor.getString(21)));
                        border.setColumn22(Integer.parseInt(cursor.getString(22)));
                        border.setColumn23(Integer.parseInt(cursor.getString(23)));
                        border.setColumn24(Integer.parseInt(cursor.getString(24)));
                        border.setColumn25(Integer.parseInt(cursor.getString(25)));
                        border.setColumn26(Integer.parseInt(cursor.getString(26)));
                        border.setColumn27(Integer.parseInt(cursor.getString(27)));
                        border.setColumn28(Integer.parseInt(cursor.getString(28)));
                        border.setColumn29(Integer.parseInt(cursor.getString(29)));
                        border.setColumn30(Integer.parseInt(cursor.getString(30)));
                        border.setColumn31(Integer.parseInt(cursor.getString(31)));
                        border.setColumn32(Integer.parseInt(cursor.getString(32)));
                        border.setColumn33(Integer.parseInt(cursor.getString(33)));
                        border.setColumn34(Integer.parseInt(cursor.getString(34)));
                        border.setColumn35(Integer.parseInt(cursor.getString(35)));
                        border.setColumn36(Integer.parseInt(cursor.getString(36)));
                        border.setColumn37(Integer.parseInt(cursor.getString(37)));
                        border.setColumn38(Integer.parseInt(cursor.getString(38)));
                        border.setColumn39(Integer.parseInt(cursor.getString(39)));
                        border.setColumn40(Integer.parseInt(cursor.getString(40)));
                        border.setColumn41(Integer.parseInt(cursor.getString(41)));
                        border.setColumn42(Integer.parseInt(cursor.getString(42)));
                        border.setColumn43(Integer.parseInt(cursor.getString(43)));
                        border.setColumn44(Integer.parseInt(cursor.getString(44)));
                        border.setColumn45(Integer.parseInt(cursor.getString(45)));
                        border.setColumn46(Integer.parseInt(cursor.getString(46)));
                        border.setColumn47(Integer.parseInt(cursor.getString(47)));
                        border.setColumn48(Integer.parseInt(cursor.getString(48)));
                        border.setColumn49(Integer.parseInt(cursor.getString(49)));
                        border.setColumn50(Integer.parseInt(cursor.getString(50)));
                        border.setColumn51(Integer.parseInt(cursor.getString(51)));
                        border.setColumn52(Integer.parseInt(cursor.getString(52)));
                        border.setColumn53(Integer.parseInt(cursor.getString(53)));
                        border.setColumn54(Integer.parseInt(cursor.getString(54)));
                        border.setColumn55(Integer.parseInt(cursor.getString(55)));
                        border.setColumn56(Integer.parseInt(cursor.getString(56)));
                        border.setColumn57(Integer.parseInt(cursor.getString(57)));
                        border.setColumn58(Integer.parseInt(cursor.getString(58)));
                        border.setColumn59(Integer.parseInt(cursor.getString(59)));
                        border.setColumn60(Integer.parseInt(cursor.getString(60)));
                        border.setColumn61(Integer.parseInt(cursor.getString(61)));
                        border.setColumn62(Integer.parseInt(cursor.getString(62)));
                        border.setColumn63(Integer.parseInt(cursor.getString(63)));
                        border.setColumn64(Integer.parseInt(cursor.getString(64)));
                        border.setColumn65(Integer.parseInt(cursor.getString(65)));
                        border.setColumn66(Integer.parseInt(cursor.getString(66)));
                        border.setColumn67(Integer.parseInt(cursor.getString(67)));
                        border.setColumn68(Integer.parseInt(cursor.getString(68)));
                        list.add(border);
                    } while (cursor.moveToNext());
                }
                if (!cursor.isClosed()) {
                    cursor.close();
                }
            }
        }
        return list;
    }

    /**
     * Returns every economy news row ordered by EconomyPlayerID. Rows of the same player have no
     * guaranteed order among themselves, because no second sort key is given.
     */
    public List<EconomyNews> getEconomyNews() {
        List<EconomyNews> list = new ArrayList();
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + "TblEconomyNews" + " WHERE " + "EconomyNewsID" + ">'0' ORDER BY " + "EconomyPlayerID" + " ASC", null);
        if (cursor != null) {
            if (db.isOpen()) {
                try {
                    if (cursor.moveToFirst()) {
                        do {
                            EconomyNews economyNews = new EconomyNews();
                            // Positions 0 to 6 follow the TblEconomyNews column order, with 0
                            // being the id SQLite assigned on insert.
                            economyNews.setNewsId(Integer.parseInt(cursor.getString(0)));
                            economyNews.setPlayerId(Integer.parseInt(cursor.getString(1)));
                            economyNews.setType(Integer.parseInt(cursor.getString(2)));
                            economyNews.setUnitType(Integer.parseInt(cursor.getString(3)));
                            economyNews.setTotalPrice(Integer.parseInt(cursor.getString(4)));
                            economyNews.setUnitsBought(Integer.parseInt(cursor.getString(5)));
                            economyNews.setSupplier(Integer.parseInt(cursor.getString(6)));
                            list.add(economyNews);
                        } while (cursor.moveToNext());
                    }
                } finally {
                    if (!cursor.isClosed()) {
                        cursor.close();
                    }
                }
            }
        }
        return list;
    }

    /**
     * Inserts one economy news row without EconomyNewsID, so SQLite assigns the next id: one above
     * the current largest, or 1 when the table is empty. getEconomyNews reads that id back at
     * position 0.
     */
    public void saveEconomyNews(EconomyNews economyNews) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("EconomyPlayerID", Integer.valueOf(economyNews.getPlayerId()));
        contentValues.put("EconomyType", Integer.valueOf(economyNews.getType()));
        contentValues.put("EconomyUnitType", Integer.valueOf(economyNews.getUnitType()));
        contentValues.put("EconomyTotalPrice", Integer.valueOf(economyNews.getTotalPrice()));
        contentValues.put("EconomyUnitsBought", Integer.valueOf(economyNews.getUnitsBought()));
        contentValues.put("EconomySupplier", Integer.valueOf(economyNews.getSupplier()));
        db.insert("TblEconomyNews", null, contentValues);
        if (db.isOpen()) {
            db.close();
        }
    }

    /**
     * Returns every high score, best score first. Positions follow the TblHighScore order: 0 HSID,
     * 1 country, 2 total land, 3 own countries, 4 difficulty, 5 turns, 6 score.
     */
    public List<ScoreRecord> getHighScores() {
        List<ScoreRecord> list = new ArrayList();
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + "TblHighScore" + " WHERE " + "HSID" + ">'0' ORDER BY " + "HSScore" + " DESC", null);
        if (cursor != null) {
            if (db.isOpen()) {
                try {
                    if (cursor.moveToFirst()) {
                        do {
                            ScoreRecord scoreRecord = new ScoreRecord();
                            scoreRecord.setId(Integer.parseInt(cursor.getString(0)));
                            scoreRecord.setCountryId(Integer.parseInt(cursor.getString(1)));
                            scoreRecord.setTotalLand(Integer.parseInt(cursor.getString(2)));
                            scoreRecord.setOwnCountries(Integer.parseInt(cursor.getString(3)));
                            scoreRecord.setDifficulty(Integer.parseInt(cursor.getString(4)));
                            scoreRecord.setTotalTurns(Integer.parseInt(cursor.getString(5)));
                            scoreRecord.setScore(Integer.parseInt(cursor.getString(6)));
                            list.add(scoreRecord);
                        } while (cursor.moveToNext());
                    }
                } finally {
                    if (!cursor.isClosed()) {
                        cursor.close();
                    }
                }
            }
        }
        return list;
    }

    /**
     * Returns each purchase with a positive buyID. Position 0 is parsed as the id, while position
     * 1, packageData, is kept as text, so only the id needs to be numeric.
     */
    public List<PackageRecord> getPackages() {
        List<PackageRecord> list = new ArrayList();
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + "TblPackages" + " WHERE " + "buyID" + ">'0'", null);
        if (cursor != null) {
            if (db.isOpen()) {
                try {
                    if (cursor.moveToFirst()) {
                        do {
                            PackageRecord packageData = new PackageRecord();
                            packageData.setBuyId(Integer.parseInt(cursor.getString(0)));
                            packageData.setPackageData(cursor.getString(1));
                            list.add(packageData);
                        } while (cursor.moveToNext());
                    }
                } finally {
                    if (!cursor.isClosed()) {
                        cursor.close();
                    }
                }
            }
        }
        return list;
    }

    /**
     * Inserts a high score row and leaves HSID to SQLite, so every call adds a new row even when
     * an identical score is already stored. countMatchingHighScores is how a caller can check for
     * one first.
     */
    public void saveHighScore(ScoreRecord scoreRecord) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("HSCountryID", Integer.valueOf(scoreRecord.getCountryId()));
        contentValues.put("HSTotalLand", Integer.valueOf(scoreRecord.getTotalLand()));
        contentValues.put("HSOwnCountries", Integer.valueOf(scoreRecord.getOwnCountries()));
        contentValues.put("HSDifficulty", Integer.valueOf(scoreRecord.getDifficulty()));
        contentValues.put("HSTotalTurns", Integer.valueOf(scoreRecord.getTotalTurns()));
        contentValues.put("HSScore", Integer.valueOf(scoreRecord.getScore()));
        db.insert("TblHighScore", null, contentValues);
        if (db.isOpen()) {
            db.close();
        }
    }

    /**
     * Loads the TblCountry row whose PlayerID is i, as a list of zero or one CountryData, because
     * PlayerID is the primary key. All 48 columns go into setColumn0 to setColumn47 by position,
     * so the column order in onCreate defines what each index means.
     */
    public List<CountryData> getCountries(int i) {
        List<CountryData> list = new ArrayList();
        String selectQuery = "SELECT * FROM " + "TblCountry" + " WHERE " + "PlayerID" + " = '" + i + "'";
        SQLiteDatabase database = getWritableDatabase();
        Cursor cursor = database.rawQuery(selectQuery, null);
        if (cursor != null) {
            if (database.isOpen()) {
                try {
                    if (cursor.moveToFirst()) {
                        do {
                            CountryData country = new CountryData();
                            country.setColumn0(Integer.parseInt(cursor.getString(0)));
                            country.setColumn1(Integer.parseInt(cursor.getString(1)));
                            country.setColumn2(Integer.parseInt(cursor.getString(2)));
                            country.setColumn3(Integer.parseInt(cursor.getString(3)));
                            country.setColumn4(Integer.parseInt(cursor.getString(4)));
                            country.setColumn5(Integer.parseInt(cursor.getString(5)));
                            country.setColumn6(Integer.parseInt(cursor.getString(6)));
                            country.setColumn7(Integer.parseInt(cursor.getString(7)));
                            country.setColumn8(Integer.parseInt(cursor.getString(8)));
                            country.setColumn9(Integer.parseInt(cursor.getString(9)));
                            country.setColumn10(Integer.parseInt(cursor.getString(10)));
                            country.setColumn11(Integer.parseInt(cursor.getString(11)));
                            country.setColumn12(Integer.parseInt(cursor.getString(12)));
                            country.setColumn13(Integer.parseInt(cursor.getString(13)));
                            country.setColumn14(Integer.parseInt(cursor.getString(14)));
                            country.setColumn15(Integer.parseInt(cursor.getString(15)));
                            country.setColumn16(Integer.parseInt(cursor.getString(16)));
                            country.setColumn17(Integer.parseInt(cursor.getString(17)));
                            country.setColumn18(Integer.parseInt(cursor.getString(18)));
                            country.setColumn19(Integer.parseInt(cursor.getString(19)));
                            country.setColumn20(Integer.parseInt(cursor.getString(20)));
                            country.setColumn21(Integer.parseInt(cursor.getString(21)));
                            country.setColumn22(Integer.parseInt(cursor.getString(22)));
                            country.setColumn23(Integer.parseInt(cursor.getString(23)));
                            country.setColumn24(Integer.parseInt(cursor.getString(24)));
                            country.setColumn25(Integer.parseInt(cursor.getString(25)));
                            country.setColumn26(Integer.parseInt(cursor.getString(26)));
                            country.setColumn27(Integer.parseInt(cursor.getString(27)));
                            country.setColumn28(Integer.parseInt(cursor.getString(28)));
                            country.setColumn29(Integer.parseInt(cursor.getString(29)));
                            country.setColumn30(Integer.parseInt(cursor.getString(30)));
                            country.setColumn31(Integer.parseInt(cursor.getString(31)));
                            country.setColumn32(Integer.parseInt(cursor.getString(32)));
                            country.setColumn33(Integer.parseInt(cursor.getString(33)));
                            country.setColumn34(Integer.parseInt(cursor.getString(34)));
                            country.setColumn35(Integer.parseInt(cursor.getString(35)));
                            country.setColumn36(Integer.parseInt(cursor.getString(36)));
                            country.setColumn37(Integer.parseInt(cursor.getString(37)));
                            country.setColumn38(Integer.parseInt(cursor.getString(38)));
                            country.setColumn39(Integer.parseInt(cursor.getString(39)));
                            country.setColumn40(Integer.parseInt(cursor.getString(40)));
                            country.setColumn41(Integer.parseInt(cursor.getString(41)));
                            country.setColumn42(Integer.parseInt(cursor.getString(42)));
                            country.setColumn43(Integer.parseInt(cursor.getString(43)));
                            country.setColumn44(Integer.parseInt(cursor.getString(44)));
                            country.setColumn45(Integer.parseInt(cursor.getString(45)));
                            country.setColumn46(Integer.parseInt(cursor.getString(46)));
                            country.setColumn47(Integer.parseInt(cursor.getString(47)));
                            list.add(country);
                        } while (cursor.moveToNext());
                    }
                } finally {
                    if (!cursor.isClosed()) {
                        cursor.close();
                    }
                }
            }
        }
        return list;
    }

    /**
     * Inserts a purchase with an explicit buyID. A buyID already stored makes insert return -1,
     * and the earlier packageData stays.
     */
    public void savePackage(PackageRecord packageRecord) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("buyID", Integer.valueOf(packageRecord.getBuyId()));
        contentValues.put("packageData", packageRecord.getPackageData());
        db.insert("TblPackages", null, contentValues);
        if (db.isOpen()) {
            db.close();
        }
    }



    /**
     * Names used by the methods from loadCountries onward. The methods above spell the same table
     * and column names as literals, so renaming a column means changing both places and the CREATE
     * statements as well.
     */
    private static final String TABLE_COUNTRY = "TblCountry";
    private static final String TABLE_POWER = "TblPower";
    private static final String TABLE_RELATIONS_ACTIONS = "TblRelationsActions";
    private static final String TABLE_RELATIONS = "TblRelations";
    private static final String TABLE_RELATIONS_NEWS = "TblRelationsNews";
    private static final String TABLE_RELATIONS_OP = "TblRelationsOP";
    private static final String TABLE_SETTINGS = "TblSettings";
    /**
     * KEY_ID is the key column of TblSettings, which loadSettings uses to select ID 1.
     */
    private static final String KEY_ID = "ID";
    private static final String KEY_LAND = "Land";
    /**
     * KEY_PLAYERID holds the TblPower key, PPlayerID, not the PlayerID of TblCountry. It and the
     * next four keys serve loadPowers and savePower.
     */
    private static final String KEY_PLAYERID = "PPlayerID";
    private static final String KEY_PLAND = "PLand";
    private static final String KEY_PCIVILIANS = "PCivilians";
    private static final String KEY_PREBELS = "PRebels";
    private static final String KEY_PCONQUERED = "PConquered";
    /**
     * The TblRelationsActions key and its 17 action columns, written in this order by
     * saveRelationAction.
     */
    private static final String KEY_RATID = "RAPlayerID";
    private static final String KEY_RATRELATIONS_A_1 = "RelationsAID1";
    private static final String KEY_RATRELATIONS_A_2 = "RelationsAID2";
    private static final String KEY_RATRELATIONS_A_3 = "RelationsAID3";
    private static final String KEY_RATRELATIONS_A_4 = "RelationsAID4";
    private static final String KEY_RATRELATIONS_A_5 = "RelationsAID5";
    private static final String KEY_RATRELATIONS_A_6 = "RelationsAID6";
    private static final String KEY_RATRELATIONS_A_7 = "RelationsAID7";
    private static final String KEY_RATRELATIONS_A_8 = "RelationsAID8";
    private static final String KEY_RATRELATIONS_A_9 = "RelationsAID9";
    private static final String KEY_RATRELATIONS_A_10 = "RelationsAID10";
    private static final String KEY_RATRELATIONS_A_11 = "RelationsAID11";
    private static final String KEY_RATRELATIONS_A_12 = "RelationsAID12";
    private static final String KEY_RATRELATIONS_A_13 = "RelationsAID13";
    private static final String KEY_RATRELATIONS_A_14 = "RelationsAID14";
    private static final String KEY_RATRELATIONS_A_15 = "RelationsAID15";
    private static final String KEY_RATRELATIONS_A_16 = "RelationsAID16";
    private static final String KEY_RATRELATIONS_A_17 = "RelationsAID17";
    /**
     * The TblRelations key that loadRelations filters on.
     */
    private static final String KEY_RPlayerID = "RPlayerID";
    private static final String KEY_RELATIONS_OP_ROPID = "ROPPlayerID";
    /**
     * The TblRelationsNews columns. RelationsID is the key SQLite assigns, and saveRelationNews
     * writes the other five.
     */
    private static final String KEY_RELATIONS_ID = "RelationsID";
    private static final String KEY_PRIMARY_RPLAYERID = "PrimaryRPlayerID";
    private static final String KEY_TARGET_RPLAYERID = "TargetRPlayerID";
    private static final String KEY_RELATIONSOP = "RelationsOP";
    private static final String KEY_RELATIONSBEFOREOP = "RelationsBeforeOP";
    private static final String KEY_RELATIONSDATA = "RelationsData";

    // Loads every country row whose Land flag is set

    public List<CountryData> loadCountries()
    {
        // Right after startNewGame, only the chosen country has Land 1, so the list then holds one
        // element. Every matching row is read into setColumn0 to setColumn47 by position, just as
        // getCountries does.
        List<CountryData> providerList = new ArrayList<>();
        SQLiteDatabase db = GameDatabase.this.getWritableDatabase();
        // The 1 is spliced in quotes, and the INTEGER affinity of Land turns '1' back into a
        // number for the comparison.
        String selectQuery = "SELECT * FROM " + TABLE_COUNTRY + " WHERE " + KEY_LAND + " = '" + 1 + "'";
        Cursor cursor = db.rawQuery(selectQuery,null);

        // looping through all rows and adding to list
        if (cursor != null && db.isOpen())
        {
            try
            {
                if (cursor.moveToFirst())
                {
                    do
                    {
                        CountryData tmp = new CountryData();
                        tmp.setColumn0(Integer.parseInt(cursor.getString(0)));
                        tmp.setColumn1(Integer.parseInt(cursor.getString(1)));
                        tmp.setColumn2(Integer.parseInt(cursor.getString(2)));
                        tmp.setColumn3(Integer.parseInt(cursor.getString(3)));
                        tmp.setColumn4(Integer.parseInt(cursor.getString(4)));
                        tmp.setColumn5(Integer.parseInt(cursor.getString(5)));
                        tmp.setColumn6(Integer.parseInt(cursor.getString(6)));
                        tmp.setColumn7(Integer.parseInt(cursor.getString(7)));
                        tmp.setColumn8(Integer.parseInt(cursor.getString(8)));
                        tmp.setColumn9(Integer.parseInt(cursor.getString(9)));
                        tmp.setColumn10(Integer.parseInt(cursor.getString(10)));
                        tmp.setColumn11(Integer.parseInt(cursor.getString(11)));
                        tmp.setColumn12(Integer.parseInt(cursor.getString(12)));
                        tmp.setColumn13(Integer.parseInt(cursor.getString(13)));
                        tmp.setColumn14(Integer.parseInt(cursor.getString(14)));
                        tmp.setColumn15(Integer.parseInt(cursor.getString(15)));
                        tmp.setColumn16(Integer.parseInt(cursor.getString(16)));
                        tmp.setColumn17(Integer.parseInt(cursor.getString(17)));
                        tmp.setColumn18(Integer.parseInt(cursor.getString(18)));
                        tmp.setColumn19(Integer.parseInt(cursor.getString(19)));
                        tmp.setColumn20(Integer.parseInt(cursor.getString(20)));
                        tmp.setColumn21(Integer.parseInt(cursor.getString(21)));
                        tmp.setColumn22(Integer.parseInt(cursor.getString(22)));
                        tmp.setColumn23(Integer.parseInt(cursor.getString(23)));
                        tmp.setColumn24(Integer.parseInt(cursor.getString(24)));
                        tmp.setColumn25(Integer.parseInt(cursor.getString(25)));
                        tmp.setColumn26(Integer.parseInt(cursor.getString(26)));
                        tmp.setColumn27(Integer.parseInt(cursor.getString(27)));
                        tmp.setColumn28(Integer.parseInt(cursor.getString(28)));
                        tmp.setColumn29(Integer.parseInt(cursor.getString(29)));
                        tmp.setColumn30(Integer.parseInt(cursor.getString(30)));
                        tmp.setColumn31(Integer.parseInt(cursor.getString(31)));
                        tmp.setColumn32(Integer.parseInt(cursor.getString(32)));
                        tmp.setColumn33(Integer.parseInt(cursor.getString(33)));
                        tmp.setColumn34(Integer.parseInt(cursor.getString(34)));
                        tmp.setColumn35(Integer.parseInt(cursor.getString(35)));
                        tmp.setColumn36(Integer.parseInt(cursor.getString(36)));
                        tmp.setColumn37(Integer.parseInt(cursor.getString(37)));
                        tmp.setColumn38(Integer.parseInt(cursor.getString(38)));
                        tmp.setColumn39(Integer.parseInt(cursor.getString(39)));
                        tmp.setColumn40(Integer.parseInt(cursor.getString(40)));
                        tmp.setColumn41(Integer.parseInt(cursor.getString(41)));
                        tmp.setColumn42(Integer.parseInt(cursor.getString(42)));
                        tmp.setColumn43(Integer.parseInt(cursor.getString(43)));
                        tmp.setColumn44(Integer.parseInt(cursor.getString(44)));
                        tmp.setColumn45(Integer.parseInt(cursor.getString(45)));
                        tmp.setColumn46(Integer.parseInt(cursor.getString(46)));
                        tmp.setColumn47(Integer.parseInt(cursor.getString(47)));

                        // Adding to list
                        providerList.add(tmp);
                    } while (cursor.moveToNext());
                }
            } finally
            {
                if (!cursor.isClosed())
                {
                    cursor.close();
                }
            }
        }
        return providerList;
    }

    // Loads the power rows of all players, largest land count first

    public List<CountryState> loadPowers()
    {
        // Reads every TblPower row with a positive PPlayerID. Rows with equal PLand have no
        // guaranteed relative order. The table is emptied by resetGameData and clearAllTables and
        // refilled only through savePower or restoreFromBackup.
        List<CountryState> providerList = new ArrayList<>();
        SQLiteDatabase db = GameDatabase.this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_POWER + " WHERE " + KEY_PLAYERID + ">'0' ORDER BY "+KEY_PLAND +" DESC";
        Cursor cursor = db.rawQuery(selectQuery,null);

        // looping through all rows and adding to list
        if (cursor != null && db.isOpen())
        {
            try
            {
                if (cursor.moveToFirst())
                {
                    do
                    {
                        CountryState tmp = new CountryState();
                        // Positions 0 to 4 follow the TblPower order: player id, land, civilians,
                        // rebels and conquered.
                        tmp.setPlayerId(Integer.parseInt(cursor.getString(0)));
                        tmp.setLand(Integer.parseInt(cursor.getString(1)));
                        tmp.setCivilians(Integer.parseInt(cursor.getString(2)));
                        tmp.setRebels(Integer.parseInt(cursor.getString(3)));
                        tmp.setConquered(Integer.parseInt(cursor.getString(4)));
                        // Adding to list
                        providerList.add(tmp);

                    } while (cursor.moveToNext());
                }
            } finally
            {
                if (!cursor.isClosed())
                {
                    cursor.close();
                }
            }
        }
        return providerList;
    }

    /**
     * Inserts one power row with PPlayerID as its explicit primary key. A second row for the same
     * player is rejected by insert, so each player has at most one power row until the table is
     * emptied.
     */
    public void savePower(CountryState tmp)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_PLAYERID, tmp.getPlayerId());
        values.put(KEY_PLAND, tmp.getLand());
        values.put(KEY_PCIVILIANS, tmp.getCivilians());
        values.put(KEY_PREBELS, tmp.getRebels());
        values.put(KEY_PCONQUERED, tmp.getConquered());
        db.insert(TABLE_POWER, null, values);
        if (db.isOpen())
        {
            db.close();
        }
    }

    /**
     * Loads the TblRelationsActions row of CompareID as a list of zero or one element. Position 0
     * is the player id, and position n, for n from 1 to 17, becomes action n.
     */
    public List<ActionRelationRecord> loadRelationActions(int CompareID)
    {
        List<ActionRelationRecord> providerList = new ArrayList<>();
        String selectQuery = "SELECT * FROM " + TABLE_RELATIONS_ACTIONS + " WHERE " + KEY_RATID + " = '" + CompareID + "'";
        SQLiteDatabase db = GameDatabase.this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery,null);

        // looping through all rows and adding to list
        if (cursor != null && db.isOpen())
        {
            try
            {
                if (cursor.moveToFirst())
                {
                    do
                    {
                        ActionRelationRecord tmp = new ActionRelationRecord();
                        tmp.setPlayerId(Integer.parseInt(cursor.getString(0)));
                        tmp.setAction1(Integer.parseInt(cursor.getString(1)));
                        tmp.setAction2(Integer.parseInt(cursor.getString(2)));
                        tmp.setAction3(Integer.parseInt(cursor.getString(3)));
                        tmp.setAction4(Integer.parseInt(cursor.getString(4)));
                        tmp.setAction5(Integer.parseInt(cursor.getString(5)));
                        tmp.setAction6(Integer.parseInt(cursor.getString(6)));
                        tmp.setAction7(Integer.parseInt(cursor.getString(7)));
                        tmp.setAction8(Integer.parseInt(cursor.getString(8)));
                        tmp.setAction9(Integer.parseInt(cursor.getString(9)));
                        tmp.setAction10(Integer.parseInt(cursor.getString(10)));
                        tmp.setAction11(Integer.parseInt(cursor.getString(11)));
                        tmp.setAction12(Integer.parseInt(cursor.getString(12)));
                        tmp.setAction13(Integer.parseInt(cursor.getString(13)));
                        tmp.setAction14(Integer.parseInt(cursor.getString(14)));
                        tmp.setAction15(Integer.parseInt(cursor.getString(15)));
                        tmp.setAction16(Integer.parseInt(cursor.getString(16)));
                        tmp.setAction17(Integer.parseInt(cursor.getString(17)));

                        // Adding to list
                        providerList.add(tmp);
                    } while (cursor.moveToNext());
                }
            } finally
            {
                if (!cursor.isClosed())
                {
                    cursor.close();
                }
            }
        }
        return providerList;
    }

    /**
     * Inserts a relations-action row keyed by RAPlayerID. Like the other seeding inserts, it
     * succeeds only for a player without a row, because a duplicate key makes insert return -1.
     */
    public void saveRelationAction(ActionRelationRecord tmp)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_RATID, tmp.getPlayerId());
        values.put(KEY_RATRELATIONS_A_1, tmp.getAction1());
        values.put(KEY_RATRELATIONS_A_2, tmp.getAction2());
        values.put(KEY_RATRELATIONS_A_3, tmp.getAction3());
        values.put(KEY_RATRELATIONS_A_4, tmp.getAction4());
        values.put(KEY_RATRELATIONS_A_5, tmp.getAction5());
        values.put(KEY_RATRELATIONS_A_6, tmp.getAction6());
        values.put(KEY_RATRELATIONS_A_7, tmp.getAction7());
        values.put(KEY_RATRELATIONS_A_8, tmp.getAction8());
        values.put(KEY_RATRELATIONS_A_9, tmp.getAction9());
        values.put(KEY_RATRELATIONS_A_10, tmp.getAction10());
        values.put(KEY_RATRELATIONS_A_11, tmp.getAction11());
        values.put(KEY_RATRELATIONS_A_12, tmp.getAction12());
        values.put(KEY_RATRELATIONS_A_13, tmp.getAction13());
        values.put(KEY_RATRELATIONS_A_14, tmp.getAction14());
        values.put(KEY_RATRELATIONS_A_15, tmp.getAction15());
        values.put(KEY_RATRELATIONS_A_16, tmp.getAction16());
        values.put(KEY_RATRELATIONS_A_17, tmp.getAction17());
        db.insert(TABLE_RELATIONS_ACTIONS, null, values);
        if (db.isOpen())
        {
            db.close();
        }
    }

    /**
     * Loads the TblRelations row for CompareID: position 0 is RPlayerID and position n the stored
     * value towards player n. For player 3 right after startNewGame, position 3 holds 100 and
     * every other position 7.
     */
    public List<RelationsRecord> loadRelations(int CompareID)
    {
        List<RelationsRecord> providerList = new ArrayList<>();
        String selectQuery = "SELECT * FROM " + TABLE_RELATIONS + " WHERE " + KEY_RPlayerID + " = '" + CompareID + "'";
        SQLiteDatabase db = GameDatabase.this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery,null);

        // looping through all rows and adding to list
        if (cursor != null && db.isOpen())
        {
            try
            {
                if (cursor.moveToFirst())
                {
                    do
                    {
                        RelationsRecord tmp = new RelationsRecord();
                        tmp.setPlayerId(Integer.parseInt(cursor.getString(0)));
                        tmp.setRelation1(Integer.parseInt(cursor.getString(1)));
                        tmp.setRelation2(Integer.parseInt(cursor.getString(2)));
                        tmp.setRelation3(Integer.parseInt(cursor.getString(3)));
                        tmp.setRelation4(Integer.parseInt(cursor.getString(4)));
                        tmp.setRelation5(Integer.parseInt(cursor.getString(5)));
                        tmp.setRelation6(Integer.parseInt(cursor.getString(6)));
                        tmp.setRelation7(Integer.parseInt(cursor.getString(7)));
                        tmp.setRelation8(Integer.parseInt(cursor.getString(8)));
                        tmp.setRelation9(Integer.parseInt(cursor.getString(9)));
                        tmp.setRelation10(Integer.parseInt(cursor.getString(10)));
                        tmp.setRelation11(Integer.parseInt(cursor.getString(11)));
                        tmp.setRelation12(Integer.parseInt(cursor.getString(12)));
                        tmp.setRelation13(Integer.parseInt(cursor.getString(13)));
                        tmp.setRelation14(Integer.parseInt(cursor.getString(14)));
                        tmp.setRelation15(Integer.parseInt(cursor.getString(15)));
                        tmp.setRelation16(Integer.parseInt(cursor.getString(16)));
                        tmp.setRelation17(Integer.parseInt(cursor.getString(17)));

                        // Adding to list
                        providerList.add(tmp);
                    } while (cursor.moveToNext());
                }
            } finally
            {
                if (!cursor.isClosed())
                {
                    cursor.close();
                }
            }
        }
        return providerList;
    }

    /**
     * Returns every relations news row sorted by PrimaryRPlayerID. Rows with the same primary
     * player have no guaranteed order among themselves.
     */
    public List<RelationsNewsRecord> loadRelationNews()
    {
        List<RelationsNewsRecord> providerList = new ArrayList<>();
        SQLiteDatabase db = GameDatabase.this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_RELATIONS_NEWS + " WHERE " + KEY_RELATIONS_ID + ">'0' ORDER BY " + KEY_PRIMARY_RPLAYERID + " ASC";
        Cursor cursor = db.rawQuery(selectQuery,null);

        // looping through all rows and adding to list
        if (cursor != null && db.isOpen())
        {
            try
            {
                if (cursor.moveToFirst())
                {
                    do
                    {
                        RelationsNewsRecord tmp = new RelationsNewsRecord();
                        tmp.setRelationsId(Integer.parseInt(cursor.getString(0)));
                        tmp.setPrimaryPlayerId(Integer.parseInt(cursor.getString(1)));
                        tmp.setTargetPlayerId(Integer.parseInt(cursor.getString(2)));
                        tmp.setRelationsOp(Integer.parseInt(cursor.getString(3)));
                        tmp.setRelationsBeforeOp(Integer.parseInt(cursor.getString(4)));
                        // Position 5, RelationsData, is a TEXT column and is kept as a string; the
                        // first five positions are parsed as integers.
                        tmp.setRelationsData(cursor.getString(5));

                        // Adding to list
                        providerList.add(tmp);
                    } while (cursor.moveToNext());
                }
            } finally
            {
                if (!cursor.isClosed())
                {
                    cursor.close();
                }
            }
        }
        return providerList;
    }

    /**
     * Inserts a relations news row without RelationsID, so SQLite assigns the id that
     * loadRelationNewsByRelation and updateRelationsNews later match on. The assigned value is not
     * handed back to the caller.
     */
    public void saveRelationNews(RelationsNewsRecord tmp)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_PRIMARY_RPLAYERID, tmp.getPrimaryPlayerId());
        values.put(KEY_TARGET_RPLAYERID, tmp.getTargetPlayerId());
        values.put(KEY_RELATIONSOP, tmp.getRelationsOp());
        values.put(KEY_RELATIONSBEFOREOP, tmp.getRelationsBeforeOp());
        values.put(KEY_RELATIONSDATA, tmp.getRelationsData());
        db.insert(TABLE_RELATIONS_NEWS, null, values);
        if (db.isOpen())
        {
            db.close();
        }
    }

    /**
     * Fetches the single relations news row with the given RelationsID, or an empty list when
     * there is none. Columns map exactly as in loadRelationNews.
     */
    public List<RelationsNewsRecord> loadRelationNewsByRelation(int RelationID)
    {
        List<RelationsNewsRecord> providerList = new ArrayList<>();
        String selectQuery = "SELECT * FROM " + TABLE_RELATIONS_NEWS + " WHERE " + KEY_RELATIONS_ID + "='" + RelationID + "'";
        SQLiteDatabase db = GameDatabase.this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery,null);

        // looping through all rows and adding to list
        if (cursor != null && db.isOpen())
        {
            try
            {
                if (cursor.moveToFirst())
                {
                    do
                    {
                        RelationsNewsRecord tmp = new RelationsNewsRecord();
                        tmp.setRelationsId(Integer.parseInt(cursor.getString(0)));
                        tmp.setPrimaryPlayerId(Integer.parseInt(cursor.getString(1)));
                        tmp.setTargetPlayerId(Integer.parseInt(cursor.getString(2)));
                        tmp.setRelationsOp(Integer.parseInt(cursor.getString(3)));
                        tmp.setRelationsBeforeOp(Integer.parseInt(cursor.getString(4)));
                        tmp.setRelationsData(cursor.getString(5));

                        // Adding to list
                        providerList.add(tmp);
                    } while (cursor.moveToNext());
                }
            } finally
            {
                if (!cursor.isClosed())
                {
                    cursor.close();
                }
            }
        }
        return providerList;
    }

    /**
     * Loads the TblRelationsOP row of CompareID as zero or one element. Position 0 is the player
     * id and position n the value stored for country n.
     */
    public List<RelationsOpRecord> loadRelationOPs(int CompareID)
    {
        List<RelationsOpRecord> providerList = new ArrayList<>();
        String selectQuery = "SELECT * FROM " + TABLE_RELATIONS_OP + " WHERE " + KEY_RELATIONS_OP_ROPID + " = '" + CompareID + "'";
        SQLiteDatabase db = GameDatabase.this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery,null);

        // looping through all rows and adding to list
        if (cursor != null && db.isOpen())
        {
            try
            {
                if (cursor.moveToFirst())
                {
                    do
                    {
                        RelationsOpRecord tmp = new RelationsOpRecord();
                        tmp.setPlayerId(Integer.parseInt(cursor.getString(0)));
                        tmp.setRelationOp1(Integer.parseInt(cursor.getString(1)));
                        tmp.setRelationOp2(Integer.parseInt(cursor.getString(2)));
                        tmp.setRelationOp3(Integer.parseInt(cursor.getString(3)));
                        tmp.setRelationOp4(Integer.parseInt(cursor.getString(4)));
                        tmp.setRelationOp5(Integer.parseInt(cursor.getString(5)));
                        tmp.setRelationOp6(Integer.parseInt(cursor.getString(6)));
                        tmp.setRelationOp7(Integer.parseInt(cursor.getString(7)));
                        tmp.setRelationOp8(Integer.parseInt(cursor.getString(8)));
                        tmp.setRelationOp9(Integer.parseInt(cursor.getString(9)));
                        tmp.setRelationOp10(Integer.parseInt(cursor.getString(10)));
                        tmp.setRelationOp11(Integer.parseInt(cursor.getString(11)));
                        tmp.setRelationOp12(Integer.parseInt(cursor.getString(12)));
                        tmp.setRelationOp13(Integer.parseInt(cursor.getString(13)));
                        tmp.setRelationOp14(Integer.parseInt(cursor.getString(14)));
                        tmp.setRelationOp15(Integer.parseInt(cursor.getString(15)));
                        tmp.setRelationOp16(Integer.parseInt(cursor.getString(16)));
                        tmp.setRelationOp17(Integer.parseInt(cursor.getString(17)));

                        // Adding to list
                        providerList.add(tmp);
                    } while (cursor.moveToNext());
                }
            } finally
            {
                if (!cursor.isClosed())
                {
                    cursor.close();
                }
            }
        }
        return providerList;
    }

    /**
     * Reads the settings row with ID 1 into a SettingsRecord. Positions 0 to 8 are parsed as
     * integers, and positions 9 and 10, ReferrerID and ReferrerData, are kept as text.
     * initSettings relies on this returning at most one record.
     */
    public List<SettingsRecord> loadSettings()
    {
        List<SettingsRecord> providerList = new ArrayList<>();
        SQLiteDatabase db = GameDatabase.this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_SETTINGS + " WHERE " + KEY_ID + "='" + 1 + "'";
        Cursor cursor = db.rawQuery(selectQuery,null);

        // looping through all rows and adding to list
        if (cursor != null && db.isOpen())
        {
            try
            {
                if (cursor.moveToFirst())
                {
                    do
                    {
                        SettingsRecord tmp = new SettingsRecord();
                        tmp.setColumn0(Integer.parseInt(cursor.getString(0)));
                        tmp.setColumn1(Integer.parseInt(cursor.getString(1)));
                        tmp.setColumn2(Integer.parseInt(cursor.getString(2)));
                        tmp.setColumn3(Integer.parseInt(cursor.getString(3)));
                        tmp.setColumn4(Integer.parseInt(cursor.getString(4)));
                        tmp.setColumn5(Integer.parseInt(cursor.getString(5)));
                        tmp.setColumn6(Integer.parseInt(cursor.getString(6)));

                        tmp.setColumn7(Integer.parseInt(cursor.getString(7)));
                        tmp.setColumn8(Integer.parseInt(cursor.getString(8)));
                        tmp.setColumn9(cursor.getString(9));
                        tmp.setColumn10(cursor.getString(10));

                        // Adding to list
                        providerList.add(tmp);
                    } while (cursor.moveToNext());
                }
            } finally
            {
                if (!cursor.isClosed())
                {
                    cursor.close();
                }
            }

            if (!cursor.isClosed())
            {
                cursor.close();
            }
        }
        return providerList;
    }




    // Creates every game table and its indexes, skipping tables that already exist
    @Override
    public void onCreate(SQLiteDatabase db) {

//Crate main Table (Settings)
        if (!tableExists(db, "TblSettings")) {
            // SQLiteOpenHelper runs this for a file that has no schema version yet, inside its own
            // transaction, so a failing statement rolls back every table created here. onUpgrade
            // also calls it, and the tableExists guards make that repeat run harmless.
            String CreateDB = "CREATE TABLE TblSettings(ID INTEGER PRIMARY KEY,Sound INTEGER,LangID INTEGER,Login INTEGER,Review INTEGER,Like INTEGER,GooglePlus INTEGER,Buy INTEGER,Win INTEGER,ReferrerID TEXT,ReferrerData TEXT)";
            db.execSQL(CreateDB);
        }
//Create Table 1 (the country)
        if (!tableExists(db, "TblCountry")) {
            // TblCountry defines the 48 column positions that getCountries and loadCountries read
            // by index. TblBackupCountry must repeat them in the same order for the INSERT ...
            // SELECT * copies.
            String CreateDB1 = "CREATE TABLE TblCountry(PlayerID INTEGER PRIMARY KEY,Difficulty INTEGER,Land INTEGER,Money INTEGER,Civilians INTEGER,Rebels INTEGER,Reserves INTEGER,TurnPass INTEGER,Troops INTEGER,Tanks INTEGER,AntiAir INTEGER,Artillery INTEGER,Jets INTEGER,Helicopters INTEGER,Ships INTEGER,Submarines INTEGER,BallisticMissiles INTEGER,AntiBallisticMissiles INTEGER,TechEducation INTEGER,TechScience INTEGER,TechIndustry INTEGER,TechInternationalRelations INTEGER,TechWelfare INTEGER,TechBanks INTEGER,TechMilitaryIndustry INTEGER,TechNuclearWarHead INTEGER,TechBiologicalWarHead INTEGER,TechChemicalWarHead INTEGER,TechTroops INTEGER,TechTanks INTEGER,TechAntiAir INTEGER,TechArtillery INTEGER,TechJets INTEGER,TechHelicopters INTEGER,TechShips INTEGER,TechSubmarines INTEGER,TechBallistic INTEGER,TechAntiBallistic INTEGER,TechEspionage INTEGER,TechCounterEspionage INTEGER,RelationsWithUSA INTEGER,RelationsWithRussia INTEGER,RelationsWithChina INTEGER,RelationsWithEurope INTEGER,SpecialBuy INTEGER,Rank INTEGER,Score INTEGER,PositionAndStatus INTEGER)";
            db.execSQL(CreateDB1);
            // The index is created inside the same guard as its table, so a table that already
            // exists gets no index from this block.
            String CreateINDEXCountry1 = "CREATE INDEX 'country1' ON TblCountry ( PlayerID )";
            db.execSQL(CreateINDEXCountry1);
        }
//Create table 2 (the relations)
        if (!tableExists(db, "TblRelations")) {
            // Relations, blockade, operation and action tables share one layout: a player id key
            // followed by 17 numbered columns, one for each player id from 1 to 17.
            String CreateDB2 = "CREATE TABLE TblRelations(RPlayerID INTEGER PRIMARY KEY,RelationsWithUserID1 INTEGER,RelationsWithUserID2 INTEGER,RelationsWithUserID3 INTEGER,RelationsWithUserID4 INTEGER,RelationsWithUserID5 INTEGER,RelationsWithUserID6 INTEGER,RelationsWithUserID7 INTEGER,RelationsWithUserID8 INTEGER,RelationsWithUserID9 INTEGER,RelationsWithUserID10 INTEGER,RelationsWithUserID11 INTEGER,RelationsWithUserID12 INTEGER,RelationsWithUserID13 INTEGER,RelationsWithUserID14 INTEGER,RelationsWithUserID15 INTEGER,RelationsWithUserID16 INTEGER,RelationsWithUserID17 INTEGER)";
            db.execSQL(CreateDB2);
            String CreateINDEXRelations1 = "CREATE INDEX 'relations1' ON TblRelations ( RPlayerID )";
            db.execSQL(CreateINDEXRelations1);
        }
//Create Table 3 (Blockade)
        if (!tableExists(db, "TblBlockade")) {
            String CreateDB3 = "CREATE TABLE TblBlockade(BPlayerID INTEGER PRIMARY KEY,BlockadeID1 INTEGER,BlockadeID2 INTEGER,BlockadeID3 INTEGER,BlockadeID4 INTEGER,BlockadeID5 INTEGER,BlockadeID6 INTEGER,BlockadeID7 INTEGER,BlockadeID8 INTEGER,BlockadeID9 INTEGER,BlockadeID10 INTEGER,BlockadeID11 INTEGER,BlockadeID12 INTEGER,BlockadeID13 INTEGER,BlockadeID14 INTEGER,BlockadeID15 INTEGER,BlockadeID16 INTEGER,BlockadeID17 INTEGER)";
            db.execSQL(CreateDB3);
            String CreateINDEXBlockade1 = "CREATE INDEX 'blockade1' ON TblBlockade ( BPlayerID )";
            db.execSQL(CreateINDEXBlockade1);
        }
//Create Table 3a (Borders)
        if (!tableExists(db, "TblBorders")) {
            // 69 columns: CID, then for each of the 17 countries in this fixed order a border flag
            // and troop, tank and artillery counts. getBorders reads positions 0 to 68 in exactly
            // this order.
            String CreateDB3A = "CREATE TABLE TblBorders(CID INTEGER PRIMARY KEY,BorderPalestine INTEGER,BPalestineTroops INTEGER,BPalestineTanks INTEGER,BPalestineArtillery INTEGER,BorderEgypt INTEGER,BEgyptTroops INTEGER,BEgyptTanks INTEGER,BEgyptArtillery INTEGER,BorderJordan INTEGER,BJordanTroops INTEGER,BJordanTanks INTEGER,BJordanArtillery INTEGER,BorderLebanon INTEGER,BLebanonTroops INTEGER,BLebanonTanks INTEGER,BLebanonArtillery INTEGER,BorderIraq INTEGER,BIraqTroops INTEGER,BIraqTanks INTEGER,BIraqArtillery INTEGER,BorderSyria INTEGER,BSyriaTroops INTEGER,BSyriaTanks INTEGER,BSyriaArtillery INTEGER,BorderTurkey INTEGER,BTurkeyTroops INTEGER,BTurkeyTanks INTEGER,BTurkeyArtillery INTEGER,BorderKuwait INTEGER,BKuwaitTroops INTEGER,BKuwaitTanks INTEGER,BKuwaitArtillery INTEGER,BorderOman INTEGER,BOmanTroops INTEGER,BOmanTanks INTEGER,BOmanArtillery INTEGER,BorderQatar INTEGER,BQatarTroops INTEGER,BQatarTanks INTEGER,BQatarArtillery INTEGER,BorderSaudi INTEGER,BSaudiTroops INTEGER,BSaudiTanks INTEGER,BSaudiArtillery INTEGER,BorderYemen INTEGER,BYemenTroops INTEGER,BYemenTanks INTEGER,BYemenArtillery INTEGER,BorderUAE INTEGER,BUAETroops INTEGER,BUAETanks INTEGER,BUAEArtillery INTEGER,BorderIran INTEGER,BIranTroops INTEGER,BIranTanks INTEGER,BIranArtillery INTEGER,BorderIsrael INTEGER,BIsraelTroops INTEGER,BIsraelTanks INTEGER,BIsraelArtillery INTEGER, BorderBahrain INTEGER,BBahrainTroops INTEGER,BBahrainTanks INTEGER,BBahrainArtillery INTEGER, BorderCyprus INTEGER,BCyprusTroops INTEGER,BCyprusTanks INTEGER,BCyprusArtillery INTEGER)";
            db.execSQL(CreateDB3A);
            String CreateINDEXBorders1 = "CREATE INDEX 'borders1' ON TblBorders ( CID )";
            db.execSQL(CreateINDEXBorders1);
        }
//Create Table 4 (Relations On One Player)
        if (!tableExists(db, "TblRelationsOP")) {
            String CreateDB4 = "CREATE TABLE TblRelationsOP(ROPPlayerID INTEGER PRIMARY KEY,RelationsCID1 INTEGER,RelationsCID2 INTEGER,RelationsCID3 INTEGER,RelationsCID4 INTEGER,RelationsCID5 INTEGER,RelationsCID6 INTEGER,RelationsCID7 INTEGER,RelationsCID8 INTEGER,RelationsCID9 INTEGER,RelationsCID10 INTEGER,RelationsCID11 INTEGER,RelationsCID12 INTEGER,RelationsCID13 INTEGER,RelationsCID14 INTEGER,RelationsCID15 INTEGER,RelationsCID16 INTEGER,RelationsCID17 INTEGER)";
            db.execSQL(CreateDB4);
            String CreateINDEXRelationsOP1 = "CREATE INDEX 'relationsOP1' ON TblRelationsOP ( ROPPlayerID )";
            db.execSQL(CreateINDEXRelationsOP1);
        }
//Create Table 4a (Relations Actions On One Player)
        if (!tableExists(db, "TblRelationsActions")) {
            String CreateDB4A = "CREATE TABLE TblRelationsActions(RAPlayerID INTEGER PRIMARY KEY,RelationsAID1 INTEGER,RelationsAID2 INTEGER,RelationsAID3 INTEGER,RelationsAID4 INTEGER,RelationsAID5 INTEGER,RelationsAID6 INTEGER,RelationsAID7 INTEGER,RelationsAID8 INTEGER,RelationsAID9 INTEGER,RelationsAID10 INTEGER,RelationsAID11 INTEGER,RelationsAID12 INTEGER,RelationsAID13 INTEGER,RelationsAID14 INTEGER,RelationsAID15 INTEGER,RelationsAID16 INTEGER,RelationsAID17 INTEGER)";
            db.execSQL(CreateDB4A);
            String CreateINDEXRelationsAction1 = "CREATE INDEX 'relationsActions1' ON TblRelationsActions ( RAPlayerID )";
            db.execSQL(CreateINDEXRelationsAction1);
        }
//Case Table 5 (Spy on One Player)
        if (!tableExists(db, "TblSpyOP")) {
            String CreateDB5 = "CREATE TABLE TblSpyOP(SOPPlayerID INTEGER PRIMARY KEY,SpyCID1 INTEGER,SpyCID2 INTEGER,SpyCID3 INTEGER,SpyCID4 INTEGER,SpyCID5 INTEGER,SpyCID6 INTEGER,SpyCID7 INTEGER,SpyCID8 INTEGER,SpyCID9 INTEGER,SpyCID10 INTEGER,SpyCID11 INTEGER,SpyCID12 INTEGER,SpyCID13 INTEGER,SpyCID14 INTEGER,SpyCID15 INTEGER,SpyCID16 INTEGER,SpyCID17 INTEGER)";
            db.execSQL(CreateDB5);
            String CreateINDEXSpyOP1 = "CREATE INDEX 'spyOP1' ON TblSpyOP ( SOPPlayerID )";
            db.execSQL(CreateINDEXSpyOP1);
        }
//Case Table 6 (War on One Player)
        if (!tableExists(db, "TblWarOP")) {
            String CreateDB6 = "CREATE TABLE TblWarOP(WOPPlayerID INTEGER PRIMARY KEY,WarCID1 INTEGER,WarCID2 INTEGER,WarCID3 INTEGER,WarCID4 INTEGER,WarCID5 INTEGER,WarCID6 INTEGER,WarCID7 INTEGER,WarCID8 INTEGER,WarCID9 INTEGER,WarCID10 INTEGER,WarCID11 INTEGER,WarCID12 INTEGER,WarCID13 INTEGER,WarCID14 INTEGER,WarCID15 INTEGER,WarCID16 INTEGER,WarCID17 INTEGER)";
            db.execSQL(CreateDB6);
            String CreateINDEXWarOP1 = "CREATE INDEX 'warOP1' ON TblWarOP ( WOPPlayerID )";
            db.execSQL(CreateINDEXWarOP1);
        }
//Case Table 7 (Economy News)
        if (!tableExists(db, "TblEconomyNews")) {
            // TblEconomyNews gets no extra index. Its rows are read all at once, sorted by
            // EconomyPlayerID.
            String CreateDB7 = "CREATE TABLE TblEconomyNews(EconomyNewsID INTEGER PRIMARY KEY,EconomyPlayerID INTEGER,EconomyType INTEGER,EconomyUnitType INTEGER,EconomyTotalPrice INTEGER,EconomyUnitsBought INTEGER,EconomySupplier INTEGER)";
            db.execSQL(CreateDB7);
        }
//Case Table 8 (relations news)
        if (!tableExists(db, "TblRelationsNews")) {
            // RelationsData is TEXT and the loaders keep it as a string, while the other five
            // columns are parsed as integers.
            String CreateDB8 = "CREATE TABLE TblRelationsNews(RelationsID INTEGER PRIMARY KEY,PrimaryRPlayerID INTEGER,TargetRPlayerID INTEGER,RelationsOP INTEGER,RelationsBeforeOP INTEGER,RelationsData TEXT)";
            db.execSQL(CreateDB8);
            String CreateINDEXRelationsNews1 = "CREATE INDEX 'relationsNews1' ON TblRelationsNews ( RelationsID )";
            db.execSQL(CreateINDEXRelationsNews1);
            // A composite index on the player pair, matching the conditions of
            // countRelationsNews(int, int).
            String CreateINDEXRelationsNews2 = "CREATE INDEX 'relationsNews2' ON TblRelationsNews ( PrimaryRPlayerID, TargetRPlayerID )";
            db.execSQL(CreateINDEXRelationsNews2);
        }
//Case Table 9 (spy news)
        if (!tableExists(db, "TblSpyNews")) {
            // SpyArray is TEXT and comes back as a string, while SpyOPData is INTEGER and is
            // parsed.
            String CreateDB9 = "CREATE TABLE TblSpyNews(SpyID INTEGER PRIMARY KEY,PrimarySPlayerID INTEGER,TargetSPlayerID INTEGER,SpyOP INTEGER,SpyOPData INTEGER,SpyArray TEXT)";
            db.execSQL(CreateDB9);
            String CreateINDEXSpyNews1 = "CREATE INDEX 'spyNews1' ON TblSpyNews ( SpyID )";
            db.execSQL(CreateINDEXSpyNews1);
            // spyNews2 matches the single-target lookups of countSpyNewsByTarget and
            // getSpyNewsByTarget; spyNews3 matches the pair conditions of countSpyNewsBetween.
            String CreateINDEXSpyNews2 = "CREATE INDEX 'spyNews2' ON TblSpyNews ( TargetSPlayerID )";
            db.execSQL(CreateINDEXSpyNews2);
            String CreateINDEXSpyNews3 = "CREATE INDEX 'spyNews3' ON TblSpyNews ( PrimarySPlayerID, TargetSPlayerID)";
            db.execSQL(CreateINDEXSpyNews3);
        }
//Case Table 10 (war news)
        if (!tableExists(db, "TblWarNews")) {
            // WarBattleData is the only TEXT column. WarType is the column that countWarsBetween
            // and countWarNewsBetween test against 100.
            String CreateDB10 = "CREATE TABLE TblWarNews(WarID INTEGER PRIMARY KEY,PrimaryWPlayerID INTEGER,TargetWPlayerID INTEGER,WarType INTEGER,WarWin INTEGER,WarStatus INTEGER,WarBattleData TEXT)";
            db.execSQL(CreateDB10);
            String CreateINDEXWarNews1 = "CREATE INDEX 'warNews1' ON TblWarNews ( WarID )";
            db.execSQL(CreateINDEXWarNews1);
            // WarType comes first in this index, matching the pair counts, which always filter on
            // WarType as well as on both player ids.
            String CreateINDEXWarNews2 = "CREATE INDEX 'warNews2' ON TblWarNews ( WarType, PrimaryWPlayerID, TargetWPlayerID)";
            db.execSQL(CreateINDEXWarNews2);
        }
//Case Table 11 (High score)
        if (!tableExists(db, "TblHighScore")) {
            // HSID is left for SQLite to assign when saveHighScore inserts.
            String CreateDB11 = "CREATE TABLE TblHighScore(HSID INTEGER PRIMARY KEY,HSCountryID INTEGER,HSTotalLand INTEGER,HSOwnCountries INTEGER,HSDifficulty INTEGER,HSTotalTurns INTEGER,HSScore INTEGER)";
            db.execSQL(CreateDB11);
            String CreateINDEXHighScore1 = "CREATE INDEX 'hsID1' ON TblHighScore ( HSID )";
            db.execSQL(CreateINDEXHighScore1);
            // Covers exactly the five columns that countMatchingHighScores compares, leaving
            // HSDifficulty out.
            String CreateINDEXHighScore2 = "CREATE INDEX 'hsID2' ON TblHighScore ( HSCountryID, HSTotalLand, HSOwnCountries, HSTotalTurns, HSScore )";
            db.execSQL(CreateINDEXHighScore2);
        }
//Case Table 12 (Power)
        if (!tableExists(db, "TblPower")) {
            // TblPower is emptied by resetGameData and clearAllTables and refilled only through
            // savePower or restoreFromBackup.
            String CreateDB12 = "CREATE TABLE TblPower(PPlayerID INTEGER PRIMARY KEY,PLand INTEGER,PCivilians INTEGER,PRebels INTEGER,PConquered INTEGER)";
            db.execSQL(CreateDB12);
        }
//Case Table 13 (Tokens)
        if (!tableExists(db, "TblTokens")) {
            // TblTokens and TblPackages keep their rows through clearAllTables and resetGameData;
            // only clearTokens and clearPackages empty them.
            String CreateDB13 = "CREATE TABLE TblTokens(UserID INTEGER PRIMARY KEY,BuyData TEXT)";
            db.execSQL(CreateDB13);
        }
//Case Table 14 (Achievements)
        if (!tableExists(db, "TblAchievements")) {
            String CreateDB14 = "CREATE TABLE TblAchievements(AUser INTEGER PRIMARY KEY,Achievement1 INTEGER,Achievement2 INTEGER,Achievement3 INTEGER,Achievement4 INTEGER,Achievement5 INTEGER,Achievement6 INTEGER,Achievement7 INTEGER,Achievement8 INTEGER,Achievement9 INTEGER,Achievement10 INTEGER)";
            db.execSQL(CreateDB14);
        }
//Case Table 15 (Store what user bought)
        if (!tableExists(db, "TblPackages")) {
            String CreateDB15 = "CREATE TABLE TblPackages(buyID INTEGER PRIMARY KEY,packageData TEXT)";
            db.execSQL(CreateDB15);
        }
//Create Table 1 backup (the country)
        if (!tableExists(db, "TblBackupCountry")) {
            // Each Backup table repeats its live twin's columns in the same order, without
            // indexes. backupTables and restoreFromBackup pair columns by position, so a column
            // added to a live table has to be added at the same place here and in onUpgrade.
            String CreateDB2BU = "CREATE TABLE TblBackupCountry(PlayerID INTEGER PRIMARY KEY,Difficulty INTEGER,Land INTEGER,Money INTEGER,Civilians INTEGER,Rebels INTEGER,Reserves INTEGER,TurnPass INTEGER,Troops INTEGER,Tanks INTEGER,AntiAir INTEGER,Artillery INTEGER,Jets INTEGER,Helicopters INTEGER,Ships INTEGER,Submarines INTEGER,BallisticMissiles INTEGER,AntiBallisticMissiles INTEGER,TechEducation INTEGER,TechScience INTEGER,TechIndustry INTEGER,TechInternationalRelations INTEGER,TechWelfare INTEGER,TechBanks INTEGER,TechMilitaryIndustry INTEGER,TechNuclearWarHead INTEGER,TechBiologicalWarHead INTEGER,TechChemicalWarHead INTEGER,TechTroops INTEGER,TechTanks INTEGER,TechAntiAir INTEGER,TechArtillery INTEGER,TechJets INTEGER,TechHelicopters INTEGER,TechShips INTEGER,TechSubmarines INTEGER,TechBallistic INTEGER,TechAntiBallistic INTEGER,TechEspionage INTEGER,TechCounterEspionage INTEGER,RelationsWithUSA INTEGER,RelationsWithRussia INTEGER,RelationsWithChina INTEGER,RelationsWithEurope INTEGER,SpecialBuy INTEGER,Rank INTEGER,Score INTEGER,PositionAndStatus INTEGER)";
            db.execSQL(CreateDB2BU);
        }
//Create Table 2 backup (the relations)
        if (!tableExists(db, "TblBackupRelations")) {
            String CreateDB3BU = "CREATE TABLE TblBackupRelations(RPlayerID INTEGER PRIMARY KEY,RelationsWithUserID1 INTEGER,RelationsWithUserID2 INTEGER,RelationsWithUserID3 INTEGER,RelationsWithUserID4 INTEGER,RelationsWithUserID5 INTEGER,RelationsWithUserID6 INTEGER,RelationsWithUserID7 INTEGER,RelationsWithUserID8 INTEGER,RelationsWithUserID9 INTEGER,RelationsWithUserID10 INTEGER,RelationsWithUserID11 INTEGER,RelationsWithUserID12 INTEGER,RelationsWithUserID13 INTEGER,RelationsWithUserID14 INTEGER,RelationsWithUserID15 INTEGER,RelationsWithUserID16 INTEGER,RelationsWithUserID17 INTEGER)";
            db.execSQL(CreateDB3BU);
        }
//Create Table 3 Backup (Blockade)
        if (!tableExists(db, "TblBackupBlockade")) {
            String CreateDB3BUA = "CREATE TABLE TblBackupBlockade(BPlayerID INTEGER PRIMARY KEY,BlockadeID1 INTEGER,BlockadeID2 INTEGER,BlockadeID3 INTEGER,BlockadeID4 INTEGER,BlockadeID5 INTEGER,BlockadeID6 INTEGER,BlockadeID7 INTEGER,BlockadeID8 INTEGER,BlockadeID9 INTEGER,BlockadeID10 INTEGER,BlockadeID11 INTEGER,BlockadeID12 INTEGER,BlockadeID13 INTEGER,BlockadeID14 INTEGER,BlockadeID15 INTEGER,BlockadeID16 INTEGER,BlockadeID17 INTEGER)";
            db.execSQL(CreateDB3BUA);
        }
//Create Table 3a Backup (Borders)
        if (!tableExists(db, "TblBackupBorders")) {
            String CreateDB3BUAB = "CREATE TABLE TblBackupBorders(CID INTEGER PRIMARY KEY,BorderPalestine INTEGER,BPalestineTroops INTEGER,BPalestineTanks INTEGER,BPalestineArtillery INTEGER,BorderEgypt INTEGER,BEgyptTroops INTEGER,BEgyptTanks INTEGER,BEgyptArtillery INTEGER,BorderJordan INTEGER,BJordanTroops INTEGER,BJordanTanks INTEGER,BJordanArtillery INTEGER,BorderLebanon INTEGER,BLebanonTroops INTEGER,BLebanonTanks INTEGER,BLebanonArtillery INTEGER,BorderIraq INTEGER,BIraqTroops INTEGER,BIraqTanks INTEGER,BIraqArtillery INTEGER,BorderSyria INTEGER,BSyriaTroops INTEGER,BSyriaTanks INTEGER,BSyriaArtillery INTEGER,BorderTurkey INTEGER,BTurkeyTroops INTEGER,BTurkeyTanks INTEGER,BTurkeyArtillery INTEGER,BorderKuwait INTEGER,BKuwaitTroops INTEGER,BKuwaitTanks INTEGER,BKuwaitArtillery INTEGER,BorderOman INTEGER,BOmanTroops INTEGER,BOmanTanks INTEGER,BOmanArtillery INTEGER,BorderQatar INTEGER,BQatarTroops INTEGER,BQatarTanks INTEGER,BQatarArtillery INTEGER,BorderSaudi INTEGER,BSaudiTroops INTEGER,BSaudiTanks INTEGER,BSaudiArtillery INTEGER,BorderYemen INTEGER,BYemenTroops INTEGER,BYemenTanks INTEGER,BYemenArtillery INTEGER,BorderUAE INTEGER,BUAETroops INTEGER,BUAETanks INTEGER,BUAEArtillery INTEGER,BorderIran INTEGER,BIranTroops INTEGER,BIranTanks INTEGER,BIranArtillery INTEGER,BorderIsrael INTEGER,BIsraelTroops INTEGER,BIsraelTanks INTEGER,BIsraelArtillery INTEGER, BorderBahrain INTEGER,BBahrainTroops INTEGER,BBahrainTanks INTEGER,BBahrainArtillery INTEGER, BorderCyprus INTEGER,BCyprusTroops INTEGER,BCyprusTanks INTEGER,BCyprusArtillery INTEGER)";
            db.execSQL(CreateDB3BUAB);
        }
//Create Table 4 backup (Relations On One Player)
        if (!tableExists(db, "TblBackupRelationsOP")) {
            String CreateDB4BU = "CREATE TABLE TblBackupRelationsOP(ROPPlayerID INTEGER PRIMARY KEY,RelationsCID1 INTEGER,RelationsCID2 INTEGER,RelationsCID3 INTEGER,RelationsCID4 INTEGER,RelationsCID5 INTEGER,RelationsCID6 INTEGER,RelationsCID7 INTEGER,RelationsCID8 INTEGER,RelationsCID9 INTEGER,RelationsCID10 INTEGER,RelationsCID11 INTEGER,RelationsCID12 INTEGER,RelationsCID13 INTEGER,RelationsCID14 INTEGER,RelationsCID15 INTEGER,RelationsCID16 INTEGER,RelationsCID17 INTEGER)";
            db.execSQL(CreateDB4BU);
        }
//Create Table 4a backup (Relations Actions On One Player)
        if (!tableExists(db, "TblBackupRelationsActions")) {
            String CreateDB4BUA = "CREATE TABLE TblBackupRelationsActions(RAPlayerID INTEGER PRIMARY KEY,RelationsAID1 INTEGER,RelationsAID2 INTEGER,RelationsAID3 INTEGER,RelationsAID4 INTEGER,RelationsAID5 INTEGER,RelationsAID6 INTEGER,RelationsAID7 INTEGER,RelationsAID8 INTEGER,RelationsAID9 INTEGER,RelationsAID10 INTEGER,RelationsAID11 INTEGER,RelationsAID12 INTEGER,RelationsAID13 INTEGER,RelationsAID14 INTEGER,RelationsAID15 INTEGER,RelationsAID16 INTEGER,RelationsAID17 INTEGER)";
            db.execSQL(CreateDB4BUA);
        }
//Case Table 5 backup (Spy on One Player)
        if (!tableExists(db, "TblBackupSpyOP")) {
            String CreateDB5BU = "CREATE TABLE TblBackupSpyOP(SOPPlayerID INTEGER PRIMARY KEY,SpyCID1 INTEGER,SpyCID2 INTEGER,SpyCID3 INTEGER,SpyCID4 INTEGER,SpyCID5 INTEGER,SpyCID6 INTEGER,SpyCID7 INTEGER,SpyCID8 INTEGER,SpyCID9 INTEGER,SpyCID10 INTEGER,SpyCID11 INTEGER,SpyCID12 INTEGER,SpyCID13 INTEGER,SpyCID14 INTEGER,SpyCID15 INTEGER,SpyCID16 INTEGER,SpyCID17 INTEGER)";
            db.execSQL(CreateDB5BU);
        }
//Case Table 6 backup (War on One Player)
        if (!tableExists(db, "TblBackupWarOP")) {
            String CreateDB6BU = "CREATE TABLE TblBackupWarOP(WOPPlayerID INTEGER PRIMARY KEY,WarCID1 INTEGER,WarCID2 INTEGER,WarCID3 INTEGER,WarCID4 INTEGER,WarCID5 INTEGER,WarCID6 INTEGER,WarCID7 INTEGER,WarCID8 INTEGER,WarCID9 INTEGER,WarCID10 INTEGER,WarCID11 INTEGER,WarCID12 INTEGER,WarCID13 INTEGER,WarCID14 INTEGER,WarCID15 INTEGER,WarCID16 INTEGER,WarCID17 INTEGER)";
            db.execSQL(CreateDB6BU);
        }
//Case Table 7 backup (Economy News)
        if (!tableExists(db, "TblBackupEconomyNews")) {
            String CreateDB7BU = "CREATE TABLE TblBackupEconomyNews(EconomyNewsID INTEGER PRIMARY KEY,EconomyPlayerID INTEGER,EconomyType INTEGER,EconomyUnitType INTEGER,EconomyTotalPrice INTEGER,EconomyUnitsBought INTEGER,EconomySupplier INTEGER)";
            db.execSQL(CreateDB7BU);
        }
//Case Table 8 backup (relations news)
        if (!tableExists(db, "TblBackupRelationsNews")) {
            String CreateDB7BUA = "CREATE TABLE TblBackupRelationsNews(RelationsID INTEGER PRIMARY KEY,PrimaryRPlayerID INTEGER,TargetRPlayerID INTEGER,RelationsOP INTEGER,RelationsBeforeOP INTEGER,RelationsData TEXT)";
            db.execSQL(CreateDB7BUA);
        }
//Case Table 9 backup (spy news)
        if (!tableExists(db, "TblBackupSpyNews")) {
            String CreateDB8BU = "CREATE TABLE TblBackupSpyNews(SpyID INTEGER PRIMARY KEY,PrimarySPlayerID INTEGER,TargetSPlayerID INTEGER,SpyOP INTEGER,SpyOPData INTEGER,SpyArray TEXT)";
            db.execSQL(CreateDB8BU);
        }
//Case Table 10 backup (war news)
        if (!tableExists(db, "TblBackupWarNews")) {
            String CreateDB9BU = "CREATE TABLE TblBackupWarNews(WarID INTEGER PRIMARY KEY,PrimaryWPlayerID INTEGER,TargetWPlayerID INTEGER,WarType INTEGER,WarWin INTEGER,WarStatus INTEGER,WarBattleData TEXT)";
            db.execSQL(CreateDB9BU);
        }
//Case Table 12 backup (Power)
        if (!tableExists(db, "TblBackupPower")) {
            String CreateDB10BU = "CREATE TABLE TblBackupPower(PPlayerID INTEGER PRIMARY KEY,PLand INTEGER,PCivilians INTEGER,PRebels INTEGER,PConquered INTEGER)";
            db.execSQL(CreateDB10BU);
        }
        // Logged at the end of every run, whether or not any table was actually created.
        Log.d("DatabaseHandler", "Create Tables");
    }






    @Override
    public void onOpen(SQLiteDatabase db) {
        // The helper calls this every time the file is opened. Here that means after each close a
        // writer method performs, so the setting below is applied again on each reopen.
        super.onOpen(db);
        
        // Disable WAL on Android 9+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // disableWriteAheadLogging puts the connection back in rollback-journal mode, so
            // commits go to the main file through a journal rather than a separate write-ahead
            // log.
            db.disableWriteAheadLogging();
        }
    }
    
    // metode untuk meng-update database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Create new tables if they don't exist
        if (!tableExists(db, "TblAchievements")) {
            // Behaves the same for every oldVersion. Nothing is altered or migrated: tables
            // missing from the file are created, and the onCreate call at the end adds any table
            // that is still missing. Existing tables keep the columns they already had, and like
            // onCreate this runs inside the helper's transaction.
            String CREATE_TABLE_ACHIEVEMENTS = "CREATE TABLE " + "TblAchievements" +
                    "(" + "AUser INTEGER PRIMARY KEY," +
                    "Achievement1 INTEGER,Achievement2 INTEGER,Achievement3 INTEGER,Achievement4 INTEGER,Achievement5 INTEGER,Achievement6 INTEGER," +
                    "Achievement7 INTEGER,Achievement8 INTEGER,Achievement9 INTEGER,Achievement10 INTEGER" + ")";
            db.execSQL(CREATE_TABLE_ACHIEVEMENTS);
        }
        
        if (!tableExists(db, "TblRelationsActions")) {
            String CREATE_TABLE3 = "CREATE TABLE " + "TblRelationsActions" + "("
                    + "RAPlayerID" + " INTEGER PRIMARY KEY," + "RelationsAID1" + " INTEGER,"
                    + "RelationsAID2" + " INTEGER," + "RelationsAID3" + " INTEGER,"
                    + "RelationsAID4" + " INTEGER," + "RelationsAID5" + " INTEGER,"
                    + "RelationsAID6" + " INTEGER," + "RelationsAID7" + " INTEGER,"
                    + "RelationsAID8" + " INTEGER," + "RelationsAID9" + " INTEGER,"
                    + "RelationsAID10" + " INTEGER," + "RelationsAID11" + " INTEGER,"
                    + "RelationsAID12" + " INTEGER," + "RelationsAID13" + " INTEGER,"
                    + "RelationsAID14" + " INTEGER," + "RelationsAID15" + " INTEGER,"
                    + "RelationsAID16" + " INTEGER," + "RelationsAID17" + " INTEGER" + ")";
            db.execSQL(CREATE_TABLE3);
        }
        if (!tableExists(db, "TblTokens")) {
            String CREATE_TABLE_TOKEN = "CREATE TABLE " + "TblTokens" +
                    "(" + "UserID INTEGER PRIMARY KEY," +
                "BuyData TEXT" + ")";
            db.execSQL(CREATE_TABLE_TOKEN);
        }
        if (!tableExists(db, "TblPackages")) {
                String CREATE_TABLE_PACKAGE = "CREATE TABLE " + "TblPackages" +
                        "(" + "buyID INTEGER PRIMARY KEY," +
                "packageData TEXT" + ")";
            db.execSQL(CREATE_TABLE_PACKAGE);
        }
        // The Backup tables created here spell out the same columns as their versions in onCreate.
        // Both copies must stay identical to the live tables, or the INSERT ... SELECT * copies
        // fail to line up.
        if (!tableExists(db, "TblBackupCountry")) {
            String CREATE_TABLE4 = "CREATE TABLE " + "TblBackupCountry" + "("
                    + "PlayerID" + " INTEGER PRIMARY KEY," + "Difficulty" + " INTEGER,"
                    + "Land" + " INTEGER," + "Money" + " INTEGER,"
                    + "Civilians" + " INTEGER," + "Rebels" + " INTEGER,"
                    + "Reserves" + " INTEGER," + "TurnPass" + " INTEGER,"
                    + "Troops" + " INTEGER," + "Tanks" + " INTEGER,"
                    + "AntiAir" + " INTEGER," + "Artillery" + " INTEGER,"
                    + "Jets" + " INTEGER," + "Helicopters" + " INTEGER,"
                    + "Ships" + " INTEGER," + "Submarines" + " INTEGER,"
                    + "BallisticMissiles" + " INTEGER," + "AntiBallisticMissiles" + " INTEGER,"
                    + "TechEducation" + " INTEGER," + "TechScience" + " INTEGER,"
                    + "TechIndustry" + " INTEGER," + "TechInternationalRelations" + " INTEGER,"
                    + "TechWelfare" + " INTEGER," + "TechBanks" + " INTEGER,"
                    + "TechMilitaryIndustry" + " INTEGER," + "TechNuclearWarHead" + " INTEGER,"
                    + "TechBiologicalWarHead" + " INTEGER," + "TechChemicalWarHead" + " INTEGER,"
                    + "TechTroops" + " INTEGER," + "TechTanks" + " INTEGER,"
                    + "TechAntiAir" + " INTEGER," + "TechArtillery" + " INTEGER,"
                    + "TechJets" + " INTEGER," + "TechHelicopters" + " INTEGER,"
                    + "TechShips" + " INTEGER," + "TechSubmarines" + " INTEGER,"
                    + "TechBallistic" + " INTEGER," + "TechAntiBallistic" + " INTEGER,"
                    + "TechEspionage" + " INTEGER," + "TechCounterEspionage" + " INTEGER,"
                    + "RelationsWithUSA" + " INTEGER," + "RelationsWithRussia" + " INTEGER,"
                    + "RelationsWithChina" + " INTEGER," + "RelationsWithEurope" + " INTEGER,"
                    + "SpecialBuy" + " INTEGER," + "Rank" + " INTEGER,"
                    + "Score" + " INTEGER," + "PositionAndStatus" + " INTEGER" + ")";
            db.execSQL(CREATE_TABLE4);
        }
        if (!tableExists(db, "TblBackupRelations")) {
            String CREATE_TABLE5 = "CREATE TABLE " + "TblBackupRelations" + "("
                    + "RPlayerID" + " INTEGER PRIMARY KEY," + "RelationsWithUserID1" + " INTEGER,"
                    + "RelationsWithUserID2" + " INTEGER," + "RelationsWithUserID3" + " INTEGER,"
                    + "RelationsWithUserID4" + " INTEGER," + "RelationsWithUserID5" + " INTEGER,"
                    + "RelationsWithUserID6" + " INTEGER," + "RelationsWithUserID7" + " INTEGER,"
                    + "RelationsWithUserID8" + " INTEGER," + "RelationsWithUserID9" + " INTEGER,"
                    + "RelationsWithUserID10" + " INTEGER," + "RelationsWithUserID11" + " INTEGER,"
                    + "RelationsWithUserID12" + " INTEGER," + "RelationsWithUserID13" + " INTEGER,"
                    + "RelationsWithUserID14" + " INTEGER," + "RelationsWithUserID15" + " INTEGER,"
                    + "RelationsWithUserID16" + " INTEGER," + "RelationsWithUserID17" + " INTEGER" + ")";
            db.execSQL(CREATE_TABLE5);
        }
        if (!tableExists(db, "TblBackupBlockade")) {
            String CREATE_TABLE_BLOCKADES = "CREATE TABLE " + "TblBackupBlockade" + "("
                    + "BPlayerID" + " INTEGER PRIMARY KEY," + "BlockadeID1" + " INTEGER,"
                    + "BlockadeID2" + " INTEGER," + "BlockadeID3" + " INTEGER,"
                    + "BlockadeID4" + " INTEGER," + "BlockadeID5" + " INTEGER,"
                    + "BlockadeID6" + " INTEGER," + "BlockadeID7" + " INTEGER,"
                    + "BlockadeID8" + " INTEGER," + "BlockadeID9" + " INTEGER,"
                    + "BlockadeID10" + " INTEGER," + "BlockadeID11" + " INTEGER,"
                    + "BlockadeID12" + " INTEGER," + "BlockadeID13" + " INTEGER,"
                    + "BlockadeID14" + " INTEGER," + "BlockadeID15" + " INTEGER,"
                    + "BlockadeID16" + " INTEGER," + "BlockadeID17" + " INTEGER" + ")";
            db.execSQL(CREATE_TABLE_BLOCKADES);
        }
        if (!tableExists(db, "TblBackupBorders")) {
            // The same 69-column layout as TblBorders, in the same order, built by string
            // concatenation.
            String CREATE_TABLE6 = "CREATE TABLE " + "TblBackupBorders" + "("
                    + "CID" + " INTEGER PRIMARY KEY," + "BorderPalestine" + " INTEGER,"
                    + "BPalestineTroops" + " INTEGER," + "BPalestineTanks" + " INTEGER,BPalestineArtillery" + " INTEGER,"
                    + "BorderEgypt" + " INTEGER,"
                    + "BEgyptTroops" + " INTEGER,"
                    + "BEgyptTanks" + " INTEGER," + "BEgyptArtillery" + " INTEGER,"
                    + "BorderJordan" + " INTEGER,"
                    + "BJordanTroops" + " INTEGER,"
                    + "BJordanTanks" + " INTEGER," + "BJordanArtillery" + " INTEGER,"
                    + "BorderLebanon" + " INTEGER,"
                    + "BLebanonTroops" + " INTEGER,"
                    + "BLebanonTanks" + " INTEGER," + "BLebanonArtillery" + " INTEGER,"
                    + "BorderIraq" + " INTEGER,"
                    + "BIraqTroops" + " INTEGER,"
                    + "BIraqTanks" + " INTEGER," + "BIraqArtillery" + " INTEGER,"
                    + "BorderSyria" + " INTEGER,"
                    + "BSyriaTroops" + " INTEGER,"
                    + "BSyriaTanks" + " INTEGER," + "BSyriaArtillery" + " INTEGER,"
                    + "BorderTurkey" + " INTEGER,"
                    + "BTurkeyTroops" + " INTEGER,"
                    + "BTurkeyTanks" + " INTEGER," + "BTurkeyArtillery" + " INTEGER,"
                    + "BorderKuwait" + " INTEGER,"
                    + "BKuwaitTroops" + " INTEGER,"
                    + "BKuwaitTanks" + " INTEGER," + "BKuwaitArtillery" + " INTEGER,"
                    + "BorderOman" + " INTEGER,"
                    + "BOmanTroops" + " INTEGER,"
                    + "BOmanTanks" + " INTEGER," + "BOmanArtillery" + " INTEGER,"
                    + "BorderQatar" + " INTEGER,"
                    + "BQatarTroops" + " INTEGER,"
                    + "BQatarTanks" + " INTEGER," + "BQatarArtillery" + " INTEGER,"
                    + "BorderSaudi" + " INTEGER,"
                    + "BSaudiTroops" + " INTEGER,"
                    + "BSaudiTanks" + " INTEGER," + "BSaudiArtillery" + " INTEGER,"
                    + "BorderYemen" + " INTEGER,"
                    + "BYemenTroops" + " INTEGER,"
                    + "BYemenTanks" + " INTEGER," + "BYemenArtillery" + " INTEGER,"
                    + "BorderUAE" + " INTEGER,"
                    + "BUAETroops" + " INTEGER,"
                    + "BUAETanks" + " INTEGER," + "BUAEArtillery" + " INTEGER,"
                    + "BorderIran" + " INTEGER,"
                    + "BIranTroops" + " INTEGER,"
                    + "BIranTanks" + " INTEGER," + "BIranArtillery" + " INTEGER,"
                    + "BorderIsrael" + " INTEGER,"
                    + "BIsraelTroops" + " INTEGER,"
                    + "BIsraelTanks" + " INTEGER," + "BIsraelArtillery" + " INTEGER, "
                    + "BorderBahrain" + " INTEGER,"
                    + "BBahrainTroops" + " INTEGER,"
                    + "BBahrainTanks" + " INTEGER," + "BBahrainArtillery" + " INTEGER, "
                    + "BorderCyprus" + " INTEGER,"
                    + "BCyprusTroops" + " INTEGER,"
                    + "BCyprusTanks" + " INTEGER," + "BCyprusArtillery" + " INTEGER" + ")";
            db.execSQL(CREATE_TABLE6);
        }
        if (!tableExists(db, "TblBackupRelationsOP")) {
            String CREATE_TABLE_RELATIONSOP = "CREATE TABLE " + "TblBackupRelationsOP" +
                    "(" + "ROPPlayerID INTEGER PRIMARY KEY," +
                    "RelationsCID1 INTEGER,RelationsCID2 INTEGER,RelationsCID3 INTEGER,RelationsCID4 INTEGER,RelationsCID5 INTEGER,RelationsCID6 INTEGER," +
                    "RelationsCID7 INTEGER,RelationsCID8 INTEGER,RelationsCID9 INTEGER,RelationsCID10 INTEGER," +
                    "RelationsCID11 INTEGER,RelationsCID12 INTEGER,RelationsCID13 INTEGER,RelationsCID14 INTEGER,RelationsCID15 INTEGER," +
                    "RelationsCID16 INTEGER,RelationsCID17 INTEGER" + ")";

            db.execSQL(CREATE_TABLE_RELATIONSOP);
        }
        if (!tableExists(db, "TblBackupRelationsActions")) {
            String CREATE_TABLE3 = "CREATE TABLE " + "TblBackupRelationsActions" + "("
                    + "RAPlayerID" + " INTEGER PRIMARY KEY," + "RelationsAID1" + " INTEGER,"
                    + "RelationsAID2" + " INTEGER," + "RelationsAID3" + " INTEGER,"
                    + "RelationsAID4" + " INTEGER," + "RelationsAID5" + " INTEGER,"
                    + "RelationsAID6" + " INTEGER," + "RelationsAID7" + " INTEGER,"
                    + "RelationsAID8" + " INTEGER," + "RelationsAID9" + " INTEGER,"
                    + "RelationsAID10" + " INTEGER," + "RelationsAID11" + " INTEGER,"
                    + "RelationsAID12" + " INTEGER," + "RelationsAID13" + " INTEGER,"
                    + "RelationsAID14" + " INTEGER," + "RelationsAID15" + " INTEGER,"
                    + "RelationsAID16" + " INTEGER," + "RelationsAID17" + " INTEGER" + ")";
            db.execSQL(CREATE_TABLE3);
        }
        if (!tableExists(db, "TblBackupSpyOP")) {
            String CREATE_TABLE_SPYOP = "CREATE TABLE " + "TblBackupSpyOP" +
                    "(" + "SOPPlayerID INTEGER PRIMARY KEY," +
                    "SpyCID1 INTEGER,SpyCID2 INTEGER,SpyCID3 INTEGER,SpyCID4 INTEGER,SpyCID5 INTEGER,SpyCID6 INTEGER," +
                    "SpyCID7 INTEGER,SpyCID8 INTEGER,SpyCID9 INTEGER,SpyCID10 INTEGER," +
                    "SpyCID11 INTEGER,SpyCID12 INTEGER,SpyCID13 INTEGER,SpyCID14 INTEGER,SpyCID15 INTEGER," +
                    "SpyCID16 INTEGER,SpyCID17 INTEGER" + ")";

            db.execSQL(CREATE_TABLE_SPYOP);

        }
        if (!tableExists(db, "TblBackupWarOP")) {
            String CREATE_TABLE_WAROP = "CREATE TABLE " + "TblBackupWarOP" +
                    "(" + "WOPPlayerID INTEGER PRIMARY KEY," +
                    "WarCID1 INTEGER,WarCID2 INTEGER,WarCID3 INTEGER,WarCID4 INTEGER,WarCID5 INTEGER,WarCID6 INTEGER," +
                    "WarCID7 INTEGER,WarCID8 INTEGER,WarCID9 INTEGER,WarCID10 INTEGER," +
                    "WarCID11 INTEGER,WarCID12 INTEGER,WarCID13 INTEGER,WarCID14 INTEGER,WarCID15 INTEGER," +
                    "WarCID16 INTEGER,WarCID17 INTEGER" + ")";

            db.execSQL(CREATE_TABLE_WAROP);

        }
        if (!tableExists(db, "TblBackupEconomyNews")) {
            String CREATE_TABLE = "CREATE TABLE " + "TblBackupEconomyNews" + "("
                    + "EconomyNewsID" + " INTEGER PRIMARY KEY," + "EconomyPlayerID" + " INTEGER,"
                    + "EconomyType" + " INTEGER," + "EconomyUnitType" + " INTEGER,"
                    + "EconomyTotalPrice" + " INTEGER," + "EconomyUnitsBought" + " INTEGER,"
                    + "EconomySupplier" + " INTEGER" + ")";
            db.execSQL(CREATE_TABLE);
        }
        if (!tableExists(db, "TblBackupRelationsNews")) {
            String CREATE_TABLE1 = "CREATE TABLE " + "TblBackupRelationsNews" + "("
                    + "RelationsID" + " INTEGER PRIMARY KEY," + "PrimaryRPlayerID" + " INTEGER,"
                    + "TargetRPlayerID" + " INTEGER," + "RelationsOP" + " INTEGER,"
                    + "RelationsBeforeOP" + " INTEGER," + "RelationsData" + " TEXT" + ")";

            db.execSQL(CREATE_TABLE1);
        }
        if (!tableExists(db, "TblBackupSpyNews")) {
            String CREATE_TABLE2 = "CREATE TABLE " + "TblBackupSpyNews" + "("
                    + "SpyID" + " INTEGER PRIMARY KEY," + "PrimarySPlayerID" + " INTEGER,"
                    + "TargetSPlayerID" + " INTEGER," + "SpyOP" + " INTEGER,"
                    + "SpyOPData" + " INTEGER," + "SpyArray" + " TEXT" + ")";
            db.execSQL(CREATE_TABLE2);
        }
        if (!tableExists(db, "TblBackupWarNews")) {
            String CREATE_TABLE3 = "CREATE TABLE " + "TblBackupWarNews" + "("
                    + "WarID" + " INTEGER PRIMARY KEY," + "PrimaryWPlayerID" + " INTEGER,"
                    + "TargetWPlayerID" + " INTEGER," + "WarType" + " INTEGER,"
                    + "WarWin" + " INTEGER," + "WarStatus" + " INTEGER," + "WarBattleData" + " TEXT" + ")";

            db.execSQL(CREATE_TABLE3);
        }
        if (!tableExists(db, "TblBackupPower")) {
            String CREATE_TABLE4 = "CREATE TABLE " + "TblBackupPower" + "("
                    + "PPlayerID" + " INTEGER PRIMARY KEY," + "PLand" + " INTEGER,"
                    + "PCivilians" + " INTEGER," + "PRebels" + " INTEGER,"
                    + "PConquered" + " INTEGER" + ")";
            db.execSQL(CREATE_TABLE4);
        }
        Log.d("DatabaseHandler", "onUpgrade Database");
        // onCreate creates only what is still missing, so the tables made above are skipped, and
        // the rest, including live game tables with their indexes, are added to files that lacked
        // them.
        onCreate(db);

    }

    /**
     * Inserts a spy news row with SpyID taken from the record. SpyID is the INTEGER PRIMARY KEY,
     * so a NULL id lets SQLite assign one, while an id already stored makes insert return -1 and
     * the row is not added.
     */
    public void addSpyNews(SpyNews spy) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("SpyID", spy.getSpyId());
        values.put("PrimarySPlayerID", spy.getPrimaryPlayerId());
        values.put("TargetSPlayerID",spy.getTargetPlayerId());
        values.put("SpyOP", spy.getSpyOp());
        values.put("SpyOPData", spy.getSpyOpData());
        values.put("SpyArray", spy.getSpyArray());
        // Inserting Row
        db.insert("TblSpyNews", null, values);  // Inserting Row
        if (db.isOpen())
            db.close();
    }
    /**
     * Returns every spy news row whose target is the given player, in table order, because no
     * ORDER BY is given. The TEXT column SpyArray stays a string and the other five columns are
     * parsed.
     */
    public List<SpyNews> getSpyNewsByTarget(int TARGET_SPY_ID){
        List<SpyNews> spyList = new ArrayList<>();
        String selectQuery = "SELECT * FROM " + "TblSpyNews" + " WHERE TargetSPlayerID=" + "'" + TARGET_SPY_ID + "'";
        SQLiteDatabase db = this.getWritableDatabase();
                Cursor cursor = db.rawQuery(selectQuery, null);
        if(cursor!=null && db.isOpen()) {
        try {
            if (cursor.moveToFirst()) {
                do {
                    SpyNews spy = new SpyNews();
                    spy.setSpyId(Integer.parseInt(cursor.getString(0)));// set spy id
                    spy.setPrimaryPlayerId(Integer.parseInt(cursor.getString(1)));// set player id
                    spy.setTargetPlayerId(Integer.parseInt(cursor.getString(2)));// set target player id
                    spy.setSpyOp(Integer.parseInt(cursor.getString(3)));//set spy op
                    spy.setSpyOpData(Integer.parseInt(cursor.getString(4)));//set op data
                    spy.setSpyArray(cursor.getString(5));//set spy array
                    // Adding spy news to list
                    spyList.add(spy);
                } while (cursor.moveToNext());
            }
        }
        finally {
            if(!cursor.isClosed()) {
                cursor.close();
            }
        }
        }
        return spyList;
    }
    /**
     * Inserts a token with an explicit UserID. A second token for the same UserID is rejected by
     * insert, so replacing BuyData goes through updateTokens.
     */
    public void addToken(TokenRecord tokenRecord) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("UserID", tokenRecord.getUserId());
        values.put("BuyData", tokenRecord.getBuyData());

        // Inserting Row
        db.insert("TblTokens", null, values);
        if (db.isOpen())
            db.close();
    }
    /**
     * Looks up one spy news row by its SpyID primary key. The list is empty when no row has that
     * id.
     */
    public List<SpyNews> getSpyNewsById(int SPY_ID){
        List<SpyNews> spyList = new ArrayList<>();
        String selectQuery = "SELECT * FROM " + "TblSpyNews" + " WHERE SpyID=" + "'" + SPY_ID + "'";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if(cursor!=null && db.isOpen()) {
            try {
                // looping through all rows and adding to list
                if (cursor.moveToFirst()) {
                    do {
                        SpyNews spy = new SpyNews();
                        spy.setSpyId(Integer.parseInt(cursor.getString(0)));// set spy id
                        spy.setPrimaryPlayerId(Integer.parseInt(cursor.getString(1)));// set player id
                        spy.setTargetPlayerId(Integer.parseInt(cursor.getString(2)));// set target player id
                        spy.setSpyOp(Integer.parseInt(cursor.getString(3)));//set spy op
                        spy.setSpyOpData(Integer.parseInt(cursor.getString(4)));//set op data
                        spy.setSpyArray(cursor.getString(5));//set spy array
                        // Adding spy news to list
                        spyList.add(spy);
                    } while (cursor.moveToNext());
                }
            }
            finally {
                if(!cursor.isClosed())
                    cursor.close();
            }
        }
        return spyList;
    }
    /**
     * Inserts a war news row keyed by the record's WarID. As with addSpyNews, SQLite fills in a
     * NULL id, and a duplicate id makes insert return -1.
     */
    public void addWarNews(WarNews war) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("WarID", war.getWarId());
        values.put("PrimaryWPlayerID", war.getPrimaryPlayerId());
        values.put("TargetWPlayerID", war.getTargetPlayerId());
        values.put("WarType", war.getWarType());
        values.put("WarWin", war.getWarWin());
        values.put("WarStatus", war.getWarStatus());
        values.put("WarBattleData", war.getBattleData());

        // Inserting Row
        db.insert("TblWarNews", null, values);  // Inserting Row
        if (db.isOpen())
            db.close();
    }



	private Integer lastRecordId;

	// Reads every spy operation row of the given player; each of the 18 columns is parsed as an int
	public List<SpyOpRecord> loadSpyOperations(int playerId) {
		// SOPPlayerID is the primary key, so the list holds at most one element, and it is empty
		// when the player has no row.
		List<SpyOpRecord> result = new ArrayList<SpyOpRecord>();
		String selectQuery = "SELECT * FROM TblSpyOP WHERE SOPPlayerID = '" + playerId + "'";

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		if (cursor != null && db.isOpen()) {
			try {
				if (cursor.moveToFirst()) {
					do {
						SpyOpRecord spy = new SpyOpRecord();
						spy.setColumn0(Integer.parseInt(cursor.getString(0)));
						spy.setColumn1(Integer.parseInt(cursor.getString(1)));
						spy.setColumn2(Integer.parseInt(cursor.getString(2)));
						spy.setColumn3(Integer.parseInt(cursor.getString(3)));
						spy.setColumn4(Integer.parseInt(cursor.getString(4)));
						spy.setColumn5(Integer.parseInt(cursor.getString(5)));
						spy.setColumn6(Integer.parseInt(cursor.getString(6)));
						spy.setColumn7(Integer.parseInt(cursor.getString(7)));
						spy.setColumn8(Integer.parseInt(cursor.getString(8)));
						spy.setColumn9(Integer.parseInt(cursor.getString(9)));
						spy.setColumn10(Integer.parseInt(cursor.getString(10)));
						spy.setColumn11(Integer.parseInt(cursor.getString(11)));
						spy.setColumn12(Integer.parseInt(cursor.getString(12)));
						spy.setColumn13(Integer.parseInt(cursor.getString(13)));
						spy.setColumn14(Integer.parseInt(cursor.getString(14)));
						spy.setColumn15(Integer.parseInt(cursor.getString(15)));
						spy.setColumn16(Integer.parseInt(cursor.getString(16)));
						spy.setColumn17(Integer.parseInt(cursor.getString(17)));
						result.add(spy);
					} while (cursor.moveToNext());
				}
			} finally {
				if (!cursor.isClosed()) {
					cursor.close();
				}
			}
		}
		return result;
	}

	/**
	 * Counts achievement rows with a positive AUser, selecting only that column. The unquoted 0
	 * here and the quoted '0' used elsewhere compare the same way, because the column has INTEGER
	 * affinity.
	 */
	public int countAchievements() {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery("SELECT AUser FROM TblAchievements WHERE AUser>0", null);
		int count;
		if (c != null && db.isOpen()) {
			try {
				count = c.getCount();
			} finally {
				if (!c.isClosed()) {
					c.close();
				}
			}
		} else {
			count = 0;
		}
		return count;
	}

	/**
	 * Counts the rows that getPackages would return, selecting only buyID because just the count
	 * is needed.
	 */
	public int countPurchases() {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery("SELECT buyID FROM TblPackages WHERE buyID>'0'", null);
		int count;
		if (c != null && db.isOpen()) {
			try {
				count = c.getCount();
			} finally {
				if (!c.isClosed()) {
					c.close();
				}
			}
		} else {
			count = 0;
		}
		return count;
	}

	// region tokens

	public List<TokenRecord> loadTokens() {
		// Returns every token row with a positive UserID. Position 0 is parsed as the user id, and
		// position 1, BuyData, is passed to setToken as text.
		List<TokenRecord> result = new ArrayList<TokenRecord>();
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery("SELECT * FROM TblTokens WHERE UserID>'0'", null);
		if (cursor != null && db.isOpen()) {
			try {
				if (cursor.moveToFirst()) {
					do {
						TokenRecord token = new TokenRecord();
						token.setUserId(Integer.parseInt(cursor.getString(0)));
						token.setToken(cursor.getString(1));
						result.add(token);
					} while (cursor.moveToNext());
				}
			} finally {
				if (!cursor.isClosed()) {
					cursor.close();
				}
			}
		}
		return result;
	}

	// endregion tokens

	// region WarNews

	public List<WarNews> loadAllWarNews() {
		// Returns all war news sorted by PrimaryWPlayerID. Positions 0 to 5 are parsed as integers
		// in TblWarNews column order, and position 6, WarBattleData, stays text.
		List<WarNews> result = new ArrayList<WarNews>();
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery("SELECT * FROM TblWarNews WHERE WarID>'0' ORDER BY PrimaryWPlayerID ASC", null);
		if (cursor != null && db.isOpen()) {
			try {
				if (cursor.moveToFirst()) {
					do {
						WarNews news = new WarNews();
						news.setColumn0(Integer.parseInt(cursor.getString(0)));
						news.setColumn1(Integer.parseInt(cursor.getString(1)));
						news.setColumn2(Integer.parseInt(cursor.getString(2)));
						news.setColumn3(Integer.parseInt(cursor.getString(3)));
						news.setColumn4(Integer.parseInt(cursor.getString(4)));
						news.setColumn5(Integer.parseInt(cursor.getString(5)));
						news.setColumn6(cursor.getString(6));
						result.add(news);
					} while (cursor.moveToNext());
				}
			} finally {
				if (!cursor.isClosed()) {
					cursor.close();
				}
			}
		}
		return result;
	}

	/**
	 * Fetches the war news row whose WarID equals warId, zero or one element since WarID is the
	 * primary key, mapped exactly as in loadAllWarNews.
	 */
	public List<WarNews> loadWarNews(int warId) {
		List<WarNews> result = new ArrayList<WarNews>();
		String selectQuery = "SELECT * FROM TblWarNews WHERE WarID='" + warId + "'";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		if (cursor != null && db.isOpen()) {
			try {
				if (cursor.moveToFirst()) {
					do {
						WarNews news = new WarNews();
						news.setColumn0(Integer.parseInt(cursor.getString(0)));
						news.setColumn1(Integer.parseInt(cursor.getString(1)));
						news.setColumn2(Integer.parseInt(cursor.getString(2)));
						news.setColumn3(Integer.parseInt(cursor.getString(3)));
						news.setColumn4(Integer.parseInt(cursor.getString(4)));
						news.setColumn5(Integer.parseInt(cursor.getString(5)));
						news.setColumn6(cursor.getString(6));
						result.add(news);
					} while (cursor.moveToNext());
				}
			} finally {
				if (!cursor.isClosed()) {
					cursor.close();
				}
			}
		}
		return result;
	}

	// endregion WarNews

	// region RelationsNews

	public int countRelationsNews(int playerA, int playerB) {
		// Counts relations news between two players in either direction. For 6 and 13, rows from 6
		// to 13 and from 13 to 6 both count. It returns 0 when the cursor is null or the database
		// is closed.
		String selectQuery = "SELECT * FROM TblRelationsNews WHERE "
				+ "((TargetRPlayerID='" + playerA + "' AND PrimaryRPlayerID='" + playerB + "') "
				+ "OR (PrimaryRPlayerID='" + playerA + "' AND TargetRPlayerID='" + playerB + "'))";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery(selectQuery, null);
		int result;
		if (c != null && db.isOpen()) {
			try {
				result = c.getCount();
			} finally {
				if (!c.isClosed()) {
					c.close();
				}
			}
		} else {
			result = 0;
		}
		return result;
	}

	// endregion RelationsNews

	// region WarOperations

	public List<WarOpRecord> loadWarOperations(int playerId) {
		// Loads one player's TblWarOP row as zero or one element. Position 0 is WOPPlayerID and
		// position n the value for country n.
		List<WarOpRecord> result = new ArrayList<WarOpRecord>();
		String selectQuery = "SELECT * FROM TblWarOP WHERE WOPPlayerID = '" + playerId + "'";

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		if (cursor != null && db.isOpen()) {
			try {
				if (cursor.moveToFirst()) {
					do {
						WarOpRecord war = new WarOpRecord();
						war.setColumn0(Integer.parseInt(cursor.getString(0)));
						war.setColumn1(Integer.parseInt(cursor.getString(1)));
						war.setColumn2(Integer.parseInt(cursor.getString(2)));
						war.setColumn3(Integer.parseInt(cursor.getString(3)));
						war.setColumn4(Integer.parseInt(cursor.getString(4)));
						war.setColumn5(Integer.parseInt(cursor.getString(5)));
						war.setColumn6(Integer.parseInt(cursor.getString(6)));
						war.setColumn7(Integer.parseInt(cursor.getString(7)));
						war.setColumn8(Integer.parseInt(cursor.getString(8)));
						war.setColumn9(Integer.parseInt(cursor.getString(9)));
						war.setColumn10(Integer.parseInt(cursor.getString(10)));
						war.setColumn11(Integer.parseInt(cursor.getString(11)));
						war.setColumn12(Integer.parseInt(cursor.getString(12)));
						war.setColumn13(Integer.parseInt(cursor.getString(13)));
						war.setColumn14(Integer.parseInt(cursor.getString(14)));
						war.setColumn15(Integer.parseInt(cursor.getString(15)));
						war.setColumn16(Integer.parseInt(cursor.getString(16)));
						war.setColumn17(Integer.parseInt(cursor.getString(17)));
						result.add(war);
					} while (cursor.moveToNext());
				}
			} finally {
				if (!cursor.isClosed()) {
					cursor.close();
				}
			}
		}
		return result;
	}

	// endregion WarOperations

}
