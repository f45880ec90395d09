package com.obbetec.meegame.middleeastempire.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class GameDatabase extends SQLiteOpenHelper {

    private Integer cachedPlayerCount;
    private Integer lastWarId;
    private Integer cachedCountryId;
    private String cachedCountryName;

    /**
     * Writes one TblWarOP row: the player id plus one column per WarCID1..WarCID17. Closing here
     * also closes the helper's shared connection, so callers must not reuse their own db handle
     * afterwards.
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
        // getWritableDatabase reopens the connection on its next call, so later reads still work
        // after this close.
        if (db.isOpen()) {
            db.close();
        }
    }

    /**
     * Counts spy news rows whose target is cidDef; returns 0 when the cursor is null or the
     * database is not open.
     */
    public int countSpyNewsByTarget(int cidDef) {
        int count = 0;
        String countQuery = "SELECT * FROM TblSpyNews WHERE TargetSPlayerID='" + cidDef + "'";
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
     * Row count for ID=1 in TblSettings; 0 means no settings row exists yet.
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
     * Counts spy news between the two players in either direction: attacker on defender or
     * defender on attacker.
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
     * Counts token rows with UserID above '0'; the int row count is widened to long.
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
     * Clears operation, news, power and action tables, leaving country, relations, blockade and
     * border tables as they are, then reseeds one empty operation row per player.
     */
    public void resetGameData() {
        SQLiteDatabase db = this.getWritableDatabase();

        db.execSQL("DELETE FROM TblSpyOP");
        db.execSQL("DELETE FROM TblWarOP");
        db.execSQL("DELETE FROM TblEconomyNews");
        db.execSQL("DELETE FROM TblRelationsNews");
        db.execSQL("DELETE FROM TblSpyNews");
        db.execSQL("DELETE FROM TblWarNews");
        db.execSQL("DELETE FROM TblPower");
        db.execSQL("DELETE FROM TblRelationsActions");
        // Runs after all deletes so the space they free is reclaimed in one pass.
        db.execSQL("VACUUM");

        // Re-create empty operation rows for each of the 17 players
        for (int id = 1; id <= 17; id++) {
            saveSpyOp(new SpyOpRecord(id,0,0,0,0,0,0,0,0,0,
                    0,0,0,0,0,0,0,0));

            // Id followed by 17 zeros, so WarCID1 through WarCID17 all start at 0 for this player.
            saveWarOp(new WarOpRecord(id,0,0,0,0,0,0,0,0,0,
                    0,0,0,0,0,0,0,0));

            saveRelationAction(new ActionRelationRecord(id,0,0,0,0,0,0,0,0,0,
                    0,0,0,0,0,0,0,0));
        }

        // saveWarOp has already closed the shared connection inside the loop, so this is normally
        // false and the guard avoids a second close.
        if (db.isOpen()) {
            db.close();
        }
    }
}
