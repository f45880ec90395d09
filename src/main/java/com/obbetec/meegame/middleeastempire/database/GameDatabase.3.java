package com.obbetec.meegame.middleeastempire.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * SQLite access for the game state. Each update method rewrites every listed column of one row,
 * chosen by that row's id. The count methods return row counts through a cursor that is closed in
 * a finally block.
 */
public class GameDatabase extends SQLiteOpenHelper {
    /**
     * Appends a copy of every row of the thirteen game tables to their TblBackup counterparts.
     * Nothing is deleted first, so each call adds rows to what the backup tables already hold.
     * Each statement runs on its own with no surrounding transaction. If one throws, the tables
     * before it are already copied, and the method exits before the close below.
     */
    public void backupTables() {
        SQLiteDatabase db = getWritableDatabase();
        // SELECT * copies by column position, not by name. Each backup table must have the same
        // number of columns, in the same order, as its source table, or the statement fails or
        // puts values in the wrong columns.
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
        // getWritableDatabase hands back the helper's cached connection. Closing it here closes it
        // for every caller of this helper until the next get call reopens it.
        if (db.isOpen()) {
            db.close();
        }
    }

    /**
     * Returns how many war news rows run from primaryButes to targetButes. Returns 0 when the
     * cursor is null or the database is not open.
     */
    public int countWarNewsBetween(int primaryButes, int targetButes)
    {
        int status = 0;
        // Only rows where primaryButes is the primary player and targetButes is the target are
        // counted. The reverse direction is a separate count, so countWarNewsBetween(a, b) and
        // countWarNewsBetween(b, a) can differ. Rows with WarType '100' are left out. The ids are
        // ints joined into the SQL text, each wrapped in quotes.
        String selectQuery = "SELECT * FROM TblWarNews WHERE WarType!='100' AND (PrimaryWPlayerID='" + primaryButes + "' AND TargetWPlayerID='" + targetButes + "')";
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // The row count is read only when both a cursor and an open database exist. Otherwise the
        // method returns 0.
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
     * Replaces all ten achievement columns for one user with the object's values.
     */
    public void updateAchievements(Achievements achievements)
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
        // Only the row whose AUser equals this user is changed. If no such row exists, nothing is
        // written and no row is inserted, because the affected-row count from update is ignored.
        // AUser is written back with the same value it is matched on, so the key stays the same.
        db.update("TblAchievements", values, "AUser = ?", new String[]{String.valueOf(achievements.getUser())});
        if (db.isOpen())
        {
            db.close();
        }
    }

    /**
     * Counts economy news rows with an id above zero. Rows with id 0 or below are not included.
     * Returns 0 when the cursor is null or the database is not open.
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
     * Writes the 17 blockade slots for one player. That matches the 17 countries written by
     * updateBorders. Every slot is replaced, including any the caller did not change.
     */
    public void updateBlockades(Blockade blockade)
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
        // Matches on BPlayerID. A player with no row gets no change and no new row, and the
        // returned count is not checked.
        db.update("TblBlockade", contentValues, "BPlayerID = ?", new String[]{String.valueOf(blockade.getPlayerId())});
        if (db.isOpen())
        {
            db.close();
        }
    }

    /**
     * For each of 17 countries, writes one border value and three unit counts: troops, tanks and
     * artillery. All 68 fields and CID are overwritten from the object, so a field left unset in
     * Borders replaces what was stored.
     */
    public void updateBorders(Borders borders)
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
        // Matches on CID. If the country has no row, the update silently writes nothing.
        db.update("TblBorders", contentValues, "CID = ?", new String[]{String.valueOf(borders.getCountryId())});
        if (db.isOpen())
        {
            db.close();
        }
    }

    /**
     * Overwrites every column of the player's TblCountry row with the object's current values. A
     * Country not loaded from the row first will replace stored stats with whatever it holds.
     */
    public void updateCountry(Country country)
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
        // Matches on PlayerID. A missing row means nothing is saved, and there is no insert
        // fallback.
        db.update("TblCountry", countryValues, "PlayerID = ?", new String[]{String.valueOf(country.getPlayerId())});
        if (db.isOpen())
        {
            db.close();
        }
    }

    /**
     * Returns the high score row count as a boxed Long. It starts at 0L and is only ever replaced
     * by a widened int, so it is never null.
     */
    public Long countHighScores()
    {
        Long status = 0L;
        // The filter compares HSID with the text '0', not the number 0. Only rows whose HSID sorts
        // above '0' under SQLite's comparison rules are counted.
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
     * Writes all 17 relations action slots for one player, replacing the stored values.
     */
    public void updateRelationsActions(RelationsActions relationsActions)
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
        // Matches on RAPlayerID. If there is no row, nothing is written.
        db.update("TblRelationsActions", relationsAValues, "RAPlayerID = ?", new String[]{String.valueOf(relationsActions.getPlayerId())});
        if (db.isOpen())
        {
            db.close();
        }
    }
}
