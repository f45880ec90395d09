package com.obbetec.meegame.middleeastempire.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * SQLite helper for the game's tables. Each add method opens the writable database, inserts one
 * row and closes the connection again, so the next call reopens it through getWritableDatabase.
 */
public class GameDatabase extends SQLiteOpenHelper {
    private Integer version = 0;
    private Integer lastWarId;
    private Integer buy;
    private  Integer lastTokenId;

    private Integer cachedDifficulty;


    @Override
    public void onOpen(SQLiteDatabase db) {
        // The base class runs first; the journal mode is changed only after that.
        super.onOpen(db);
        
        // Disable WAL on Android 9+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            db.disableWriteAheadLogging();
        }
    }
    
    // metode untuk meng-update database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Create new tables if they don't exist
        if (!tableExists(db, "TblAchievements")) {
            // Schema changes depend only on which tables already exist, never on oldVersion or
            // newVersion. Each CREATE runs only when its table is missing, so running this again,
            // or from any older version, keeps existing rows.
            String CREATE_TABLE_ACHIEVEMENTS = "CREATE TABLE " + "TblAchievements" +
                    "(" + "AUser INTEGER PRIMARY KEY," +
                    "Achievement1 INTEGER,Achievement2 INTEGER,Achievement3 INTEGER,Achievement4 INTEGER,Achievement5 INTEGER,Achievement6 INTEGER," +
                    "Achievement7 INTEGER,Achievement8 INTEGER,Achievement9 INTEGER,Achievement10 INTEGER" + ")";
            db.execSQL(CREATE_TABLE_ACHIEVEMENTS);
        }
        
        // One row per player. RelationsAID1 to RelationsAID17 give one slot for each of the 17
        // ids.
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
        // UserID is the primary key, so each user holds one BuyData row.
        if (!tableExists(db, "TblTokens")) {
            String CREATE_TABLE_TOKEN = "CREATE TABLE " + "TblTokens" +
                    "(" + "UserID INTEGER PRIMARY KEY," +
                "BuyData TEXT" + ")";
            db.execSQL(CREATE_TABLE_TOKEN);
        }
        // buyID is INTEGER PRIMARY KEY and so stands for the rowid. SQLite assigns it when an
        // insert leaves it out.
        if (!tableExists(db, "TblPackages")) {
                String CREATE_TABLE_PACKAGE = "CREATE TABLE " + "TblPackages" +
                        "(" + "buyID INTEGER PRIMARY KEY," +
                "packageData TEXT" + ")";
            db.execSQL(CREATE_TABLE_PACKAGE);
        }
        // The Backup tables store a second copy of game state in the tables below, one row per
        // PlayerID here.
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
        // The 17 numbered columns follow the same 1 to 17 slot numbering as the other per-player
        // tables.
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
            // One row per CID. Each of the 17 countries gets four columns in a fixed order:
            // Border<Name>, then B<Name>Troops, Tanks and Artillery. That gives 1 + 17 × 4 = 69
            // columns. A new country needs all four.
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
        // Same columns as TblRelationsActions above, so a row can move between the two tables
        // unchanged.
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
            // EconomyNewsID is INTEGER PRIMARY KEY, so an insert without it gets the next rowid.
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
            // Column order here is the order getSpyNewsByTarget and getSpyNewsById read by index:
            // SpyID, PrimarySPlayerID, TargetSPlayerID, SpyOP, SpyOPData, SpyArray.
            String CREATE_TABLE2 = "CREATE TABLE " + "TblBackupSpyNews" + "("
                    + "SpyID" + " INTEGER PRIMARY KEY," + "PrimarySPlayerID" + " INTEGER,"
                    + "TargetSPlayerID" + " INTEGER," + "SpyOP" + " INTEGER,"
                    + "SpyOPData" + " INTEGER," + "SpyArray" + " TEXT" + ")";
            db.execSQL(CREATE_TABLE2);
        }
        if (!tableExists(db, "TblBackupWarNews")) {
            // Same column names that addWarNews fills for TblWarNews.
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
        // onCreate runs last, on the same open database, after every table above exists.
        onCreate(db);

    }

    public void addSpyNews(SpyNews spy) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // SpyID comes from the caller. A duplicate key makes insert fail and return -1 without
        // throwing, and the return value is not checked, so the row is not written.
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
     * Returns every row for one target, or an empty list, never null.
     */
    public List<SpyNews> getSpyNewsByTarget(int TARGET_SPY_ID){
        List<SpyNews> spyList = new ArrayList<>();
        // The id goes in as a quoted literal. For TARGET_SPY_ID 3 the query is "SELECT * FROM
        // TblSpyNews WHERE TargetSPlayerID='3'". The column's INTEGER affinity turns '3' into 3
        // before the comparison, so integer rows still match.
        String selectQuery = "SELECT * FROM " + "TblSpyNews" + " WHERE TargetSPlayerID=" + "'" + TARGET_SPY_ID + "'";
        SQLiteDatabase db = this.getWritableDatabase();
                Cursor cursor = db.rawQuery(selectQuery, null);
        if(cursor!=null && db.isOpen()) {
        try {
            if (cursor.moveToFirst()) {
                do {
                    SpyNews spy = new SpyNews();
                    // Columns are read by position, so this relies on SELECT * returning them in
                    // the table's declared order. A NULL in columns 0 to 4 makes parseInt throw
                    // NumberFormatException.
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
            // This runs in finally, so the cursor is closed even when a parse throws partway
            // through the rows.
            if(!cursor.isClosed()) {
                cursor.close();
            }
        }
        }
        return spyList;
    }
    public void addToken(TokenRecord tokenRecord) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // UserID is the primary key of TblTokens. A second token for the same user makes insert
        // return -1, and the existing BuyData stays unchanged.
        values.put("UserID", tokenRecord.getUserId());
        values.put("BuyData", tokenRecord.getBuyData());

        // Inserting Row
        db.insert("TblTokens", null, values);
        if (db.isOpen())
            db.close();
    }
    /**
     * Same row mapping as getSpyNewsByTarget, filtered on SpyID instead. The result is empty when
     * no row has that id.
     */
    public List<SpyNews> getSpyNewsById(int SPY_ID){
        List<SpyNews> spyList = new ArrayList<>();
        // For SPY_ID 7 this reads "WHERE SpyID='7'". Integer affinity makes the quoted value match
        // the stored 7.
        String selectQuery = "SELECT * FROM " + "TblSpyNews" + " WHERE SpyID=" + "'" + SPY_ID + "'";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if(cursor!=null && db.isOpen()) {
            try {
                // looping through all rows and adding to list
                if (cursor.moveToFirst()) {
                    do {
                        SpyNews spy = new SpyNews();
                        // Positions 0 to 5 must match the column order of TblSpyNews. Reordering
                        // the columns would move values into the wrong setters.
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
    public void addWarNews(WarNews war) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        // WarID is supplied by the caller. A row whose key already exists is not written, because
        // insert returns -1 instead of throwing.
        values.put("WarID", war.getWarId());
        values.put("PrimaryWPlayerID", war.getPrimaryPlayerId());
        values.put("TargetWPlayerID", war.getTargetPlayerId());
        values.put("WarType", war.getWarType());
        values.put("WarWin", war.getWarWin());
        values.put("WarStatus", war.getWarStatus());
        // BattleData is stored as TEXT, like WarBattleData in TblBackupWarNews.
        values.put("WarBattleData", war.getBattleData());

        // Inserting Row
        db.insert("TblWarNews", null, values);  // Inserting Row
        if (db.isOpen())
            db.close();
    }
};
