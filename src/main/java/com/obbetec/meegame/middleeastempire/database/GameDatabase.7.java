package com.obbetec.meegame.middleeastempire.database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * SQLiteOpenHelper subclass that builds the game schema. It has live tables plus TblBackup copies
 * that share their column lists but not their indexes.
 */
public class GameDatabase extends SQLiteOpenHelper {

    // Creates every game table and its indexes, skipping tables that already exist
    @Override
    public void onCreate(SQLiteDatabase db) {

//Crate main Table (Settings)
        if (!tableExists(db, "TblSettings")) {
            // SQLiteOpenHelper calls onCreate only for a database whose version is still 0. The
            // tableExists guards matter only when this method runs against a file that already
            // holds some of these tables.
            String CreateDB = "CREATE TABLE TblSettings(ID INTEGER PRIMARY KEY,Sound INTEGER,LangID INTEGER,Login INTEGER,Review INTEGER,Like INTEGER,GooglePlus INTEGER,Buy INTEGER,Win INTEGER,ReferrerID TEXT,ReferrerData TEXT)";
            db.execSQL(CreateDB);
        }
//Create Table 1 (the country)
        if (!tableExists(db, "TblCountry")) {
            // This table has 48 columns. Every INTEGER column holds a signed 64-bit value in
            // SQLite, so Money, Civilians and the unit counts can run up to
            // 9,223,372,036,854,775,807 before overflow.
            String CreateDB1 = "CREATE TABLE TblCountry(PlayerID INTEGER PRIMARY KEY,Difficulty INTEGER,Land INTEGER,Money INTEGER,Civilians INTEGER,Rebels INTEGER,Reserves INTEGER,TurnPass INTEGER,Troops INTEGER,Tanks INTEGER,AntiAir INTEGER,Artillery INTEGER,Jets INTEGER,Helicopters INTEGER,Ships INTEGER,Submarines INTEGER,BallisticMissiles INTEGER,AntiBallisticMissiles INTEGER,TechEducation INTEGER,TechScience INTEGER,TechIndustry INTEGER,TechInternationalRelations INTEGER,TechWelfare INTEGER,TechBanks INTEGER,TechMilitaryIndustry INTEGER,TechNuclearWarHead INTEGER,TechBiologicalWarHead INTEGER,TechChemicalWarHead INTEGER,TechTroops INTEGER,TechTanks INTEGER,TechAntiAir INTEGER,TechArtillery INTEGER,TechJets INTEGER,TechHelicopters INTEGER,TechShips INTEGER,TechSubmarines INTEGER,TechBallistic INTEGER,TechAntiBallistic INTEGER,TechEspionage INTEGER,TechCounterEspionage INTEGER,RelationsWithUSA INTEGER,RelationsWithRussia INTEGER,RelationsWithChina INTEGER,RelationsWithEurope INTEGER,SpecialBuy INTEGER,Rank INTEGER,Score INTEGER,PositionAndStatus INTEGER)";
            db.execSQL(CreateDB1);
            // The index is built only in the same block as its table. A table that already exists
            // without this index never gets it from here, because the whole block is skipped.
            // SQLite accepts the single-quoted name as the index name.
            String CreateINDEXCountry1 = "CREATE INDEX 'country1' ON TblCountry ( PlayerID )";
            db.execSQL(CreateINDEXCountry1);
        }
//Create table 2 (the relations)
        if (!tableExists(db, "TblRelations")) {
            // There is one column per ID from 1 to 17. Changing that count means changing every
            // 17-slot table together, including their Backup copies.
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
            // There are 17 countries with 4 columns each (BorderX, then Troops, Tanks and
            // Artillery), plus CID, which gives 17 × 4 + 1 = 69 columns. The 17 matches the 17
            // numbered columns in TblRelations, TblBlockade, TblRelationsOP, TblRelationsActions,
            // TblSpyOP and TblWarOP. Bahrain and Cyprus come after Israel and are not in
            // alphabetical or any other visible order.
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
            // EconomyNewsID is INTEGER PRIMARY KEY, so it aliases the rowid. An insert that omits
            // it gets the current maximum plus one. Without AUTOINCREMENT, an ID freed by deleting
            // the top row can be handed out again. There is no index on EconomyPlayerID, so a
            // lookup by player scans the table.
            String CreateDB7 = "CREATE TABLE TblEconomyNews(EconomyNewsID INTEGER PRIMARY KEY,EconomyPlayerID INTEGER,EconomyType INTEGER,EconomyUnitType INTEGER,EconomyTotalPrice INTEGER,EconomyUnitsBought INTEGER,EconomySupplier INTEGER)";
            db.execSQL(CreateDB7);
        }
//Case Table 8 (relations news)
        if (!tableExists(db, "TblRelationsNews")) {
            String CreateDB8 = "CREATE TABLE TblRelationsNews(RelationsID INTEGER PRIMARY KEY,PrimaryRPlayerID INTEGER,TargetRPlayerID INTEGER,RelationsOP INTEGER,RelationsBeforeOP INTEGER,RelationsData TEXT)";
            db.execSQL(CreateDB8);
            String CreateINDEXRelationsNews1 = "CREATE INDEX 'relationsNews1' ON TblRelationsNews ( RelationsID )";
            db.execSQL(CreateINDEXRelationsNews1);
            // This composite index serves lookups on PrimaryRPlayerID alone or on both IDs
            // together. It does not serve a lookup on TargetRPlayerID alone, since SQLite uses an
            // index only from its leftmost column on.
            String CreateINDEXRelationsNews2 = "CREATE INDEX 'relationsNews2' ON TblRelationsNews ( PrimaryRPlayerID, TargetRPlayerID )";
            db.execSQL(CreateINDEXRelationsNews2);
        }
//Case Table 9 (spy news)
        if (!tableExists(db, "TblSpyNews")) {
            String CreateDB9 = "CREATE TABLE TblSpyNews(SpyID INTEGER PRIMARY KEY,PrimarySPlayerID INTEGER,TargetSPlayerID INTEGER,SpyOP INTEGER,SpyOPData INTEGER,SpyArray TEXT)";
            db.execSQL(CreateDB9);
            String CreateINDEXSpyNews1 = "CREATE INDEX 'spyNews1' ON TblSpyNews ( SpyID )";
            db.execSQL(CreateINDEXSpyNews1);
            // This index covers lookups by TargetSPlayerID alone, which the pair index spyNews3
            // below cannot serve because it starts with PrimarySPlayerID.
            String CreateINDEXSpyNews2 = "CREATE INDEX 'spyNews2' ON TblSpyNews ( TargetSPlayerID )";
            db.execSQL(CreateINDEXSpyNews2);
            String CreateINDEXSpyNews3 = "CREATE INDEX 'spyNews3' ON TblSpyNews ( PrimarySPlayerID, TargetSPlayerID)";
            db.execSQL(CreateINDEXSpyNews3);
        }
//Case Table 10 (war news)
        if (!tableExists(db, "TblWarNews")) {
            String CreateDB10 = "CREATE TABLE TblWarNews(WarID INTEGER PRIMARY KEY,PrimaryWPlayerID INTEGER,TargetWPlayerID INTEGER,WarType INTEGER,WarWin INTEGER,WarStatus INTEGER,WarBattleData TEXT)";
            db.execSQL(CreateDB10);
            String CreateINDEXWarNews1 = "CREATE INDEX 'warNews1' ON TblWarNews ( WarID )";
            db.execSQL(CreateINDEXWarNews1);
            // WarType leads this index, so it helps only queries that filter on WarType. A query
            // on the player IDs without WarType cannot use it.
            String CreateINDEXWarNews2 = "CREATE INDEX 'warNews2' ON TblWarNews ( WarType, PrimaryWPlayerID, TargetWPlayerID)";
            db.execSQL(CreateINDEXWarNews2);
        }
//Case Table 11 (High score)
        if (!tableExists(db, "TblHighScore")) {
            // HSID is a rowid alias, so high-score rows get increasing IDs when inserted without
            // one.
            String CreateDB11 = "CREATE TABLE TblHighScore(HSID INTEGER PRIMARY KEY,HSCountryID INTEGER,HSTotalLand INTEGER,HSOwnCountries INTEGER,HSDifficulty INTEGER,HSTotalTurns INTEGER,HSScore INTEGER)";
            db.execSQL(CreateDB11);
            String CreateINDEXHighScore1 = "CREATE INDEX 'hsID1' ON TblHighScore ( HSID )";
            db.execSQL(CreateINDEXHighScore1);
            // The column order follows the leftmost rule. Filtering on HSCountryID can use this
            // index, but ordering or filtering on HSScore alone cannot, because HSScore is last.
            String CreateINDEXHighScore2 = "CREATE INDEX 'hsID2' ON TblHighScore ( HSCountryID, HSTotalLand, HSOwnCountries, HSTotalTurns, HSScore )";
            db.execSQL(CreateINDEXHighScore2);
        }
//Case Table 12 (Power)
        if (!tableExists(db, "TblPower")) {
            String CreateDB12 = "CREATE TABLE TblPower(PPlayerID INTEGER PRIMARY KEY,PLand INTEGER,PCivilians INTEGER,PRebels INTEGER,PConquered INTEGER)";
            db.execSQL(CreateDB12);
        }
//Case Table 13 (Tokens)
        if (!tableExists(db, "TblTokens")) {
            // BuyData is free TEXT, and the schema puts no format on its content. packageData in
            // TblPackages is the same.
            String CreateDB13 = "CREATE TABLE TblTokens(UserID INTEGER PRIMARY KEY,BuyData TEXT)";
            db.execSQL(CreateDB13);
        }
//Case Table 14 (Achievements)
        if (!tableExists(db, "TblAchievements")) {
            // The ten achievement columns are fixed. An eleventh one needs a new column rather
            // than a new row.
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
            // This mirrors TblCountry column for column but has no index. A column added to,
            // removed from or reordered in one table has to be made in the other as well, or the
            // two no longer line up.
            String CreateDB2BU = "CREATE TABLE TblBackupCountry(PlayerID INTEGER PRIMARY KEY,Difficulty INTEGER,Land INTEGER,Money INTEGER,Civilians INTEGER,Rebels INTEGER,Reserves INTEGER,TurnPass INTEGER,Troops INTEGER,Tanks INTEGER,AntiAir INTEGER,Artillery INTEGER,Jets INTEGER,Helicopters INTEGER,Ships INTEGER,Submarines INTEGER,BallisticMissiles INTEGER,AntiBallisticMissiles INTEGER,TechEducation INTEGER,TechScience INTEGER,TechIndustry INTEGER,TechInternationalRelations INTEGER,TechWelfare INTEGER,TechBanks INTEGER,TechMilitaryIndustry INTEGER,TechNuclearWarHead INTEGER,TechBiologicalWarHead INTEGER,TechChemicalWarHead INTEGER,TechTroops INTEGER,TechTanks INTEGER,TechAntiAir INTEGER,TechArtillery INTEGER,TechJets INTEGER,TechHelicopters INTEGER,TechShips INTEGER,TechSubmarines INTEGER,TechBallistic INTEGER,TechAntiBallistic INTEGER,TechEspionage INTEGER,TechCounterEspionage INTEGER,RelationsWithUSA INTEGER,RelationsWithRussia INTEGER,RelationsWithChina INTEGER,RelationsWithEurope INTEGER,SpecialBuy INTEGER,Rank INTEGER,Score INTEGER,PositionAndStatus INTEGER)";
            db.execSQL(CreateDB2BU);
        }
//Create Table 2 backup (the relations)
        if (!tableExists(db, "TblBackupRelations")) {
            // Same shape as TblRelations, without the relations1 index.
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
            // Same 69 columns as TblBorders, without the borders1 index.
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
            // Same shape as TblRelationsNews, but neither of its two indexes is built here.
            String CreateDB7BUA = "CREATE TABLE TblBackupRelationsNews(RelationsID INTEGER PRIMARY KEY,PrimaryRPlayerID INTEGER,TargetRPlayerID INTEGER,RelationsOP INTEGER,RelationsBeforeOP INTEGER,RelationsData TEXT)";
            db.execSQL(CreateDB7BUA);
        }
//Case Table 9 backup (spy news)
        if (!tableExists(db, "TblBackupSpyNews")) {
            // Same shape as TblSpyNews, but none of its three indexes is built here.
            String CreateDB8BU = "CREATE TABLE TblBackupSpyNews(SpyID INTEGER PRIMARY KEY,PrimarySPlayerID INTEGER,TargetSPlayerID INTEGER,SpyOP INTEGER,SpyOPData INTEGER,SpyArray TEXT)";
            db.execSQL(CreateDB8BU);
        }
//Case Table 10 backup (war news)
        if (!tableExists(db, "TblBackupWarNews")) {
            // Same shape as TblWarNews, without warNews1 or warNews2.
            String CreateDB9BU = "CREATE TABLE TblBackupWarNews(WarID INTEGER PRIMARY KEY,PrimaryWPlayerID INTEGER,TargetWPlayerID INTEGER,WarType INTEGER,WarWin INTEGER,WarStatus INTEGER,WarBattleData TEXT)";
            db.execSQL(CreateDB9BU);
        }
//Case Table 12 backup (Power)
        if (!tableExists(db, "TblBackupPower")) {
            // This is the last backup table. Live tables 1 to 10 and 12 have backups.
            // TblHighScore, TblTokens, TblAchievements, TblPackages and TblSettings have none.
            String CreateDB10BU = "CREATE TABLE TblBackupPower(PPlayerID INTEGER PRIMARY KEY,PLand INTEGER,PCivilians INTEGER,PRebels INTEGER,PConquered INTEGER)";
            db.execSQL(CreateDB10BU);
        }
        // Reached only when every execSQL above succeeded. execSQL throws SQLException on a bad
        // statement, and SQLiteOpenHelper runs onCreate inside a transaction that it commits only
        // if onCreate returns, so one failing table rolls back all of them and onCreate runs again
        // on the next open.
        Log.d("DatabaseHandler", "Create Tables");
    }

}
