package com.obbetec.meegame.middleeastempire.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * An SQLiteOpenHelper that reads and writes the game tables. Every loader selects all columns and
 * maps them by index, so each loader depends on the table's column order. Every saver inserts one
 * row and then closes the helper's database handle.
 */
public class GameDatabase extends SQLiteOpenHelper
{
    private static final String TABLE_COUNTRY = "TblCountry";
    private static final String TABLE_POWER = "TblPower";
    private static final String TABLE_RELATIONS_ACTIONS = "TblRelationsActions";
    private static final String TABLE_RELATIONS = "TblRelations";
    private static final String TABLE_RELATIONS_NEWS = "TblRelationsNews";
    private static final String TABLE_RELATIONS_OP = "TblRelationsOP";
    private static final String TABLE_SETTINGS = "TblSettings";
    private static final String KEY_ID = "ID";
    private static final String KEY_LAND = "Land";
    private static final String KEY_PLAYERID = "PPlayerID";
    private static final String KEY_PLAND = "PLand";
    private static final String KEY_PCIVILIANS = "PCivilians";
    private static final String KEY_PREBELS = "PRebels";
    private static final String KEY_PCONQUERED = "PConquered";
    /**
     * Seventeen action columns follow the player id. loadRelationActions, loadRelations and
     * loadRelationOPs all read indexes 1 to 17 after index 0.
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
    private static final String KEY_RPlayerID = "RPlayerID";
    private static final String KEY_RELATIONS_OP_ROPID = "ROPPlayerID";
    private static final String KEY_RELATIONS_ID = "RelationsID";
    private static final String KEY_PRIMARY_RPLAYERID = "PrimaryRPlayerID";
    private static final String KEY_TARGET_RPLAYERID = "TargetRPlayerID";
    private static final String KEY_RELATIONSOP = "RelationsOP";
    private static final String KEY_RELATIONSBEFOREOP = "RelationsBeforeOP";
    private static final String KEY_RELATIONSDATA = "RelationsData";
    private Integer cachedValueTwo;
    private Integer cachedGameId;

    // Loads every country row whose Land flag is set

    public List<CountryData> loadCountries()
    {
        List<CountryData> providerList = new ArrayList<>();
        SQLiteDatabase db = GameDatabase.this.getWritableDatabase();
        // The 1 is embedded as the quoted text '1'. SQLite applies the column's affinity to the
        // literal, so an integer Land column still matches rows holding 1.
        String selectQuery = "SELECT * FROM " + TABLE_COUNTRY + " WHERE " + KEY_LAND + " = '" + 1 + "'";
        Cursor cursor = db.rawQuery(selectQuery,null);

        // looping through all rows and adding to list
        if (cursor != null && db.isOpen())
        {
            try
            {
                // moveToFirst returns false when no row matches, so the method returns an empty
                // list, never null.
                if (cursor.moveToFirst())
                {
                    do
                    {
                        CountryData tmp = new CountryData();
                        // Each column is read by position, so index n must match the nth column of
                        // TblCountry as created; adding or reordering a column shifts every value
                        // after it. A NULL or non-numeric cell makes Integer.parseInt throw
                        // NumberFormatException, which aborts the whole load once the finally
                        // block has closed the cursor.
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
                // This runs even when parseInt throws, so a bad row does not leave the cursor
                // open; the exception still reaches the caller and no partial list is returned.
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
        List<CountryState> providerList = new ArrayList<>();
        SQLiteDatabase db = GameDatabase.this.getWritableDatabase();
        // Only rows with a player id above zero are returned, largest PLand first. Rows with equal
        // land come back in no guaranteed order.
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
                        // The read assumes TblPower's columns are in the order savePower names
                        // them: player id, land, civilians, rebels, conquered.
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

    public void savePower(CountryState tmp)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_PLAYERID, tmp.getPlayerId());
        values.put(KEY_PLAND, tmp.getLand());
        values.put(KEY_PCIVILIANS, tmp.getCivilians());
        values.put(KEY_PREBELS, tmp.getRebels());
        values.put(KEY_PCONQUERED, tmp.getConquered());
        // Each call appends a new row. Nothing here replaces an earlier row for the same player
        // id, so repeated saves add one row per call unless the table's constraints reject it.
        db.insert(TABLE_POWER, null, values);
        if (db.isOpen())
        {
            // After this close, the next getWritableDatabase call on this helper opens the
            // database again, so later loads still work.
            db.close();
        }
    }

    public List<ActionRelationRecord> loadRelationActions(int CompareID)
    {
        List<ActionRelationRecord> providerList = new ArrayList<>();
        // CompareID is an int, so the built text always holds a plain number in quotes, compared
        // against RAPlayerID.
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

    public void saveRelationAction(ActionRelationRecord tmp)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // These column names must stay in step with the positional reads in loadRelationActions.
        // RAPlayerID is read as index 0, and RelationsAID1 to RelationsAID17 as indexes 1 to 17.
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
                        // Index 0 is the player id and indexes 1 to 17 are the relation values; a
                        // NULL or non-numeric cell throws.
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

    public List<RelationsNewsRecord> loadRelationNews()
    {
        List<RelationsNewsRecord> providerList = new ArrayList<>();
        SQLiteDatabase db = GameDatabase.this.getWritableDatabase();
        // Only news rows with RelationsID above zero are returned, sorted by primary player
        // ascending. Rows that share a primary player have no guaranteed order among themselves.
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
                        // Index 0 is RelationsID, and indexes 1 to 5 follow the columns
                        // saveRelationNews writes, in the same order.
                        tmp.setRelationsId(Integer.parseInt(cursor.getString(0)));
                        tmp.setPrimaryPlayerId(Integer.parseInt(cursor.getString(1)));
                        tmp.setTargetPlayerId(Integer.parseInt(cursor.getString(2)));
                        tmp.setRelationsOp(Integer.parseInt(cursor.getString(3)));
                        tmp.setRelationsBeforeOp(Integer.parseInt(cursor.getString(4)));
                        // RelationsData is the only value taken as text, not parsed. A NULL cell
                        // gives null here instead of throwing.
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

    public void saveRelationNews(RelationsNewsRecord tmp)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_PRIMARY_RPLAYERID, tmp.getPrimaryPlayerId());
        values.put(KEY_TARGET_RPLAYERID, tmp.getTargetPlayerId());
        values.put(KEY_RELATIONSOP, tmp.getRelationsOp());
        values.put(KEY_RELATIONSBEFOREOP, tmp.getRelationsBeforeOp());
        // RelationsID is not supplied, so its value comes from the table definition. Both news
        // loaders read it back as index 0, and loadRelationNews returns the row only when that
        // value is above zero.
        values.put(KEY_RELATIONSDATA, tmp.getRelationsData());
        db.insert(TABLE_RELATIONS_NEWS, null, values);
        if (db.isOpen())
        {
            db.close();
        }
    }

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
                        // This uses the same index mapping as loadRelationNews, so a change to the
                        // news table must be made in both methods.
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
                        // Index 0 is the player id and indexes 1 to 17 are the op values, in table
                        // column order.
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

    public List<SettingsRecord> loadSettings()
    {
        List<SettingsRecord> providerList = new ArrayList<>();
        SQLiteDatabase db = GameDatabase.this.getWritableDatabase();
        // Only rows with ID 1 are read; any other settings rows are ignored.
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
                        // Columns 9 and 10 are kept as strings and are null when the cell is NULL;
                        // columns 0 to 8 must hold integers or parseInt throws.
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

}
