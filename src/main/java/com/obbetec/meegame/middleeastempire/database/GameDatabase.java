package com.obbetec.meegame.middleeastempire.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

// Opens the game's SQLite database and holds helpers that write
// each record type into its table. It declares several cached values.
public class GameDatabase extends SQLiteOpenHelper {
    /**
     * This is the file name on the device. Changing it opens a fresh, empty database and leaves
     * earlier saves in the old file.
     */
    private static final String DATABASE_NAME = "middleeastempire.db";

    /**
     * Raising this number makes SQLiteOpenHelper run its upgrade path the next time the database
     * is opened. Lowering it below the version stored on the device makes opening fail unless a
     * downgrade is handled.
     */
    private static final int DATABASE_VERSION = 11;

    private Integer cachedPlayerCount;
    private Integer cachedDifficulty;
    private Integer cachedHourLimit;
    private Integer cachedValueTwo;
    private Integer cachedGameId;
    private Integer cachedGameDuraction;
    private Integer cacheGuessAI;
    private String cachedPlayerName;
    private String cachedClanName;
    private Integer version = 0;

    public GameDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Reports whether a table named tableName exists. Views, indexes and triggers with that name
     * are not counted because the type must be "table".
     */
    private boolean tableExists(SQLiteDatabase db, String tableName) {

        boolean tableExists = false;

        // A null name, a null database or a closed one all answer false without querying.
        if (tableName == null || db == null || !db.isOpen()) {
            return false;
        }

        // The name is bound as a parameter, so quotes or other characters in it are matched
        // literally rather than read as SQL.
        Cursor cursor = db.rawQuery(
                "SELECT COUNT(*) FROM sqlite_master WHERE type = ? AND name = ?",
                new String[] {"table", tableName}
        );

        // COUNT(*) returns one row even when nothing matches, so this branch only guards against
        // an empty cursor.
        if (!cursor.moveToFirst()) {
            cursor.close();
            return false; // Cursor is empty
        }

        int count = cursor.getInt(0);
        // The cursor is closed before the count is used, so both return paths release it.
        cursor.close();

        tableExists = count > 0;

        return tableExists;
    }

    /**
     * Inserts one row into TblBlockade from the record's player ID and its seventeen blockade
     * slots. Every save method below follows the same open, insert, close pattern.
     */
    private void saveBlockades(BlockadeData data) {

        // The helper hands back the same database object on each call and may create or upgrade
        // the file here. A null record throws after this point, leaving the database open.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // Each key must match a column name exactly. The getter names do not need to match.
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

        // insert() adds a new row and never updates an existing one. On a constraint conflict or
        // an unknown column it returns -1 instead of throwing. That result is discarded here, so
        // the caller is not told the save failed.
        db.insert("TblBlockade", null, values);

        // This closes the helper's shared connection, so any other reference obtained from
        // getWritableDatabase is closed with it. The next save reopens it.
        if (db.isOpen()) {

            db.close();
        }
    }

    /**
     * Inserts one TblBorders row for the country in CID. Each neighbour has four columns in the
     * same order: the border value, then troops, tanks and artillery.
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
        // The columns spell "UAE" while the getters spell "Uae". Only the key string decides which
        // column is written.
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
     * Inserts one TblCountry row holding a player's full state: resources, unit counts, technology
     * levels, outside relations and ranking.
     */
    private void saveCountry(CountryData data) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // Only the column names tie these values to the table. The blank-line grouping has no
        // effect on the insert.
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
     * Inserts the player's seventeen per-user relation values into TblRelations, one column per
     * slot, keyed by RPlayerID.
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
     * Uses the same seventeen-slot layout as saveRelations, but writes to TblRelationsOP with
     * RelationsCID columns keyed by ROPPlayerID.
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
     * Inserts a settings row with no player ID. Each call adds another row rather than replacing
     * an earlier one.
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
     * Inserts the player's seventeen spy slots into TblSpyOP, keyed by SOPPlayerID.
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

}
