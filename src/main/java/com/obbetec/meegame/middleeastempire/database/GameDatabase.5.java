package com.obbetec.meegame.middleeastempire.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * This class wraps the game's SQLite tables. Each read method returns a new list, never null,
 * which is empty when nothing matches. Each save method inserts one row and then closes the
 * database.
 */
public class GameDatabase extends SQLiteOpenHelper {

    public List<BlockadeData> getBlockades() {
        List<BlockadeData> list = new ArrayList();
        // A writable database is opened even though this method only reads. The first call on the
        // helper may create or upgrade the file, and it throws SQLiteException if the database
        // cannot be opened for writing.
        SQLiteDatabase blockades = getWritableDatabase();
        // The player id is fixed at '1', so only that player's blockades are returned.
        Cursor cursor = blockades.rawQuery("SELECT * FROM " + "TblBlockade" + " WHERE " + "BPlayerID" + " = '" + "1" + "'", null);
        // If the cursor is null or the database is not open, an empty list is returned, the same
        // as when no rows match. Callers cannot tell these cases apart.
        if (cursor != null) {
            if (blockades.isOpen()) {
                try {
                    if (cursor.moveToFirst()) {
                        do {
                            BlockadeData blockade = new BlockadeData();
                            // Columns are read by position from SELECT *, so these 18 setters
                            // follow the table's physical column order. Adding, dropping or
                            // reordering a TblBlockade column shifts every later value.
                            // Integer.parseInt throws NumberFormatException on a NULL or
                            // non-numeric cell, which ends the whole read with no partial list
                            // returned.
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
                    // The finally block closes the cursor even when a parse throws partway through
                    // the rows.
                    if (!cursor.isClosed()) {
                        cursor.close();
                    }
                }
            }
        }
        return list;
    }

    public int countMatchingHighScores(int i, int i2, int i3, int i4, int i5) {
        int count = 0;
        // HSDifficulty is not part of the match, so two scores that differ only in difficulty
        // count as the same record. For example, arguments (3, 120, 5, 40, 900) build WHERE
        // HSCountryID='3' AND HSTotalLand='120' AND HSOwnCountries='5' AND HSTotalTurns='40' AND
        // HSScore='900'. Each value is written into the SQL as a quoted literal.
        String selectQuery = "SELECT " + "HSID" + " FROM " + "TblHighScore" + " WHERE " + "HSCountryID" + "='" + i + "' AND " + "HSTotalLand" + "='" + i2 + "' AND " + "HSOwnCountries" + "='" + i3 + "' AND " + "HSTotalTurns" + "='" + i4 + "' AND " + "HSScore" + "='" + i5 + "'";
        SQLiteDatabase database = getReadableDatabase();
        Cursor cursor = database.rawQuery(selectQuery, null);
        if (cursor != null) {
            if (database.isOpen()) {
                try {
                    // This is the number of rows that match. It is 0 both when nothing matches and
                    // when the cursor or database guard fails.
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

    public void saveAchievements(Achievements achievements) {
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
        // Android's insert does not throw on a constraint conflict. It returns -1, which is not
        // checked here, so a rejected row leaves the table unchanged and the caller is not told.
        db.insert("TblAchievements", null, contentValues);
        if (db.isOpen()) {
            // Closing here closes the helper's shared database instance, so any cursor or
            // reference another caller still holds on it stops working. The next
            // getWritableDatabase or getReadableDatabase call opens it again. The read methods in
            // this class leave it open.
            db.close();
        }
    }

    public List<BorderRecord> getBorders(int i) {
        List<BorderRecord> list = new ArrayList();
        // Only rows whose CID equals the argument are returned. An id with no rows gives an empty
        // list.
        String selectQuery = "SELECT * FROM " + "TblBorders" + " WHERE " + "CID" + " = '" + i + "'";
        SQLiteDatabase database = getWritableDatabase();
        Cursor cursor = database.rawQuery(selectQuery, null);
        if (cursor != null) {
            if (database.isOpen()) {
                if (cursor.moveToFirst()) {
                    do {
                        BorderRecord border = new BorderRecord();
                        // This reads 69 columns, index 0 to 68, by position. Any change to
                        // TblBorders' column count or order must be matched here and in
                        // BorderRecord. A NULL or non-numeric cell makes Integer.parseInt throw.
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
                // Here the close runs only after every row has been read, since it is not inside a
                // finally block.
                if (!cursor.isClosed()) {
                    cursor.close();
                }
            }
        }
        return list;
    }

    public List<EconomyNews> getEconomyNews() {
        List<EconomyNews> list = new ArrayList();
        SQLiteDatabase db = getWritableDatabase();
        // Rows are grouped by player in ascending order. Rows for the same player have no
        // guaranteed order.
        Cursor cursor = db.rawQuery("SELECT * FROM " + "TblEconomyNews" + " WHERE " + "EconomyNewsID" + ">'0' ORDER BY " + "EconomyPlayerID" + " ASC", null);
        if (cursor != null) {
            if (db.isOpen()) {
                try {
                    if (cursor.moveToFirst()) {
                        do {
                            EconomyNews economyNews = new EconomyNews();
                            // Index 0 is EconomyNewsID. Indexes 1 to 6 are read in the same order
                            // that saveEconomyNews writes the fields, which must match the table's
                            // column order.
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

    public void saveEconomyNews(EconomyNews economyNews) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        // EconomyNewsID is not put, so the table supplies it. getEconomyNews only returns rows
        // whose id is above 0.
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

    public List<ScoreRecord> getHighScores() {
        List<ScoreRecord> list = new ArrayList();
        SQLiteDatabase db = getWritableDatabase();
        // Rows come out highest score first. Rows with equal scores have no guaranteed order
        // relative to each other.
        Cursor cursor = db.rawQuery("SELECT * FROM " + "TblHighScore" + " WHERE " + "HSID" + ">'0' ORDER BY " + "HSScore" + " DESC", null);
        if (cursor != null) {
            if (db.isOpen()) {
                try {
                    if (cursor.moveToFirst()) {
                        do {
                            ScoreRecord scoreRecord = new ScoreRecord();
                            // Index 4 is difficulty, between own countries and total turns. This
                            // follows the table's column order, not the order of the arguments to
                            // countMatchingHighScores.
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
                            // Column 1 is kept as text, unlike every other column read in this
                            // class, so packageData is returned as stored without parsing.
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

    public void saveHighScore(ScoreRecord scoreRecord) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        // HSID is not put, so the table supplies it. getHighScores only returns rows whose HSID is
        // above 0.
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

    public List<CountryData> getCountries(int i) {
        List<CountryData> list = new ArrayList();
        // Only rows whose PlayerID equals the argument are returned. An id with no rows gives an
        // empty list.
        String selectQuery = "SELECT * FROM " + "TblCountry" + " WHERE " + "PlayerID" + " = '" + i + "'";
        SQLiteDatabase database = getWritableDatabase();
        Cursor cursor = database.rawQuery(selectQuery, null);
        if (cursor != null) {
            if (database.isOpen()) {
                try {
                    if (cursor.moveToFirst()) {
                        do {
                            CountryData country = new CountryData();
                            // This reads 48 columns, index 0 to 47, by position from SELECT *.
                            // Changes to TblCountry's column order must be matched here, and every
                            // cell must parse as an int.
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

    public void savePackage(PackageRecord packageRecord) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        // buyID is supplied by the caller rather than assigned by the table. getPackages only
        // returns rows with buyID above 0, so a record saved with buyID 0 or below is stored but
        // never read back.
        contentValues.put("buyID", Integer.valueOf(packageRecord.getBuyId()));
        contentValues.put("packageData", packageRecord.getPackageData());
        db.insert("TblPackages", null, contentValues);
        if (db.isOpen()) {
            db.close();
        }
    }

}
