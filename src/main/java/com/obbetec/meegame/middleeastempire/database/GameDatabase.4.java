package com.obbetec.meegame.middleeastempire.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * SQLiteOpenHelper over the game tables; the cached fields below mirror the settings row and are
 * filled only by initSettings.
 */
public class GameDatabase extends SQLiteOpenHelper {
    private Integer cachedGameId;
    private Integer cachedValueTwo;
    private Integer cachedDifficulty;
    private Integer cachedPlayerCount;
    private Integer lastTokenId;
    private Integer lastWarId;
    private Integer buy;
    private String cachedCountryName;
    private String lastLabel;
    /**
     * Starts at 0 so the field holds a value before initSettings runs.
     */
    private Integer version = 0;

    /**
     * Counts rows with RelationsID above 0; returns 0 when the cursor is null or the database is
     * closed.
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
     * Writes the player's relation values with users 1 to 17 into the row keyed by RPlayerID; if
     * no row has that ID, update inserts nothing and the call has no effect.
     */
    public void updateRelations(PlayerDiplomacyRecord updateRelations) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        // The key is written back with its own value, so the row keeps its RPlayerID.
        values.put("RPlayerID", updateRelations.getPlayerId());
        // Column N takes getter N; keep both numbered lists in step when adding or removing a user
        // slot.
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
        // Closes the database after every write, so a database object fetched before this call can
        // no longer be used.
        if (db.isOpen()) {
            db.close();
        }
    }
    /**
     * Rewrites the news row matched by RelationsID; the ID itself is not among the written
     * columns.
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
        if (db.isOpen()) {
            db.close();
        }
    }
    /**
     * Counts rows with SpyID above 0, with the same 0 fallback.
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
     * Same pattern as updateRelations: 17 numbered columns keyed by ROPPlayerID, no row created
     * when none matches.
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
     * Updates only the row whose ID matches the record; with no such row nothing is stored.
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
     * Counts WarType '100' rows between the two players in either direction, so swapping the
     * arguments gives the same result; 0 if none match or the database is closed.
     */
    public int countWarsBetween(int PlayerID1, int PlayerID2) {

        // Only int values are concatenated into this query, so nothing but digits and a minus sign
        // can enter the SQL text.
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
     * Same pattern keyed by SOPPlayerID, writing SpyCID1 to SpyCID17.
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
     * Counts every war news row with WarID above 0, regardless of WarType.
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
     * UserID is both the match key and a written value, so only BuyData actually changes.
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
     * Same pattern keyed by WOPPlayerID, writing WarCID1 to WarCID17.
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
     * Removes only packages with buyID above '0' and then compacts the file.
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
     * Counts backup rows with PlayerID above '0'; the long count is boxed, so the result is never
     * null.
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
     * Empties the live game tables but leaves TblSettings, TblTokens, TblPackages, TblAchievements
     * and every TblBackup table untouched.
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
        // VACUUM rebuilds the file to give back the space the deletes freed; SQLite refuses it
        // inside an open transaction, so these methods must not be called from within one.
        db.execSQL("VACUUM");
        if (db.isOpen()) {
            db.close();
        }
    }
    // Creates the settings row on first run; otherwise rewrites it with the login count raised by one.
    public void initSettings() {
        String query = "SELECT * FROM TblSettings";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        if (cursor != null && db.isOpen()) {
            try {
                // An empty table gets a single row with ID 1 and fixed starting values; no row is
                // updated on this path.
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
                    insertSettings(new SettingsRecord(1, cachedGameId, cachedValueTwo, cachedDifficulty, cachedPlayerCount, lastTokenId, lastWarId, buy, version, cachedCountryName, lastLabel));
                } else {
                    for(SettingsRecord UP : loadSettingsRecords()) {
                        cachedGameId = UP.getSound();
                        cachedValueTwo = UP.getLangId();
                        // Only this field changes between runs: each call raises the stored Login
                        // value by one, so a stored 4 is written back as 5.
                        cachedDifficulty = UP.getLogin() + 1;
                        cachedPlayerCount = UP.getReview();
                        lastTokenId = UP.getLike();
                        lastWarId = UP.getGooglePlus();
                        buy = UP.getBuy();
                        version = UP.getWin();
                        cachedCountryName = UP.getReferrerId();
                        lastLabel = UP.getReferrerData();
                    }
                    // The update matches ID = 1, so if the existing row has another ID nothing is
                    // written and the raised count is lost.
                    updateSettings(new SettingsRecord(1, cachedGameId, cachedValueTwo, cachedDifficulty, cachedPlayerCount, lastTokenId, lastWarId, buy, version, cachedCountryName, lastLabel));
                }
            } finally {
                if (!cursor.isClosed())
                    cursor.close();
            }
        }
    }
    /**
     * Backup counterpart of clearAllTables: same thirteen tables with the TblBackup prefix, then a
     * compaction.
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
     * Counts live country rows with PlayerID above '0'; same 0 fallback as the other counters.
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
     * Counts the player's rows in TblRelationsActions; the cursor is closed only on the path that
     * reads the count.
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
     * Removes every token row, then compacts the file.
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
     * Columns are read by position 0 to 10, so the select must keep the table's column order; rows
     * with AUser of '0' or less are skipped.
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
                        // Integer.parseInt throws NumberFormatException on a NULL or non-numeric
                        // cell, which aborts the whole load; the finally block still closes the
                        // cursor.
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
        // Empty list when no row matches or the database is closed, never null.
        return AchievementRecordList;
    }
}
