package com.obbetec.meegame.middleeastempire;

import android.annotation.SuppressLint;
import android.app.Activity;
import com.obbetec.meegame.middleeastempire.data.ActionRelationRecord;
import com.obbetec.meegame.middleeastempire.data.BorderRecord;
import com.obbetec.meegame.middleeastempire.data.GameDatabase;
import com.obbetec.meegame.middleeastempire.data.OpRelationRecord;
import com.obbetec.meegame.middleeastempire.data.PlayerDiplomacyRecord;

/**
 * Every loader in this activity first resets its target fields to 0 and then copies them from
 * GameDatabase, so the fields hold zeros whenever the query returns no rows. The annotation only
 * silences the Android lint warning about setting concatenated strings with setText.
 */
@SuppressLint("SetTextI18n")
public class GameActivity extends Activity {
    /**
     * Written only by getBordersData. It holds the cid of the last border record read, or 0 when
     * there is none for the year.
     */
    private Integer CID;
    /**
     * Each country has a Border value followed by its troops, tanks and artillery counts. All four
     * come from the same BorderRecord, so they always describe the same row.
     */
    private Integer BorderPalestine;
    private Integer BPalestineTroops;

    private Integer BPalestineTanks;

    private Integer BPalestineArtillery;
    private Integer BorderEgypt;
    private Integer BEgyptTroops;
    private Integer BEgyptTanks;
    private Integer BEgyptArtillery;

    private Integer BorderJordan;
    private Integer BJordanTroops;
    private Integer BJordanTanks;
    private Integer BJordanArtillery;

    private Integer BorderLebanon;
    private Integer BLebanonTroops;
    private Integer BLebanonTanks;
    private Integer BLebanonArtillery;

    private Integer BorderIraq;
    private Integer BIraqTroops;
    private Integer BIraqTanks;
    private Integer BIraqArtillery;

    private Integer BorderSyria;
    private Integer BSyriaTroops;
    private Integer BSyriaTanks;
    private Integer BSyriaArtillery;

    private Integer BorderTurkey;
    private Integer BTurkeyTroops;
    private Integer BTurkeyTanks;
    private Integer BTurkeyArtillery;

    private Integer BorderKuwait;
    private Integer BKuwaitTroops;
    private Integer BKuwaitTanks;
    private Integer BKuwaitArtillery;

    private Integer BorderOman;
    private Integer BOmanTroops;
    private Integer BOmanTanks;
    private Integer BOmanArtillery;

    private Integer BorderQatar;
    private Integer BQatarTroops;
    private Integer BQatarTanks;
    private Integer BQatarArtillery;

    private Integer BorderSaudi;
    private Integer BSaudiTroops;
    private Integer BSaudiTanks;
    private Integer BSaudiArtillery;

    private Integer BorderYemen;
    private Integer BYemenTroops;
    private Integer BYemenTanks;
    private Integer BYemenArtillery;

    private Integer BorderUAE;
    private Integer BUAETroops;
    private Integer BUAETanks;
    private Integer BUAEArtillery;

    private Integer BorderIran;
    private Integer BIranTroops;
    private Integer BIranTanks;
    private Integer BIranArtillery;

    private Integer BorderIsrael;
    private Integer BIsraelTroops;
    private Integer BIsraelTanks;
    private Integer BIsraelArtillery;

    private Integer BorderBahrain;
    private Integer BBahrainTroops;
    private Integer BBahrainTanks;
    private Integer BBahrainArtillery;

    /**
     * The Cyprus counts are declared in a different order from the other countries, but each is
     * assigned by name, so the order has no effect.
     */
    private Integer BorderCyprus;
    private Integer BCyprusArtillery;
    private Integer BCyprusTanks;
    private Integer BCyprusTroops;

    /**
     * The X, Y and Z families hold relation slots 1 to 17 for three players loaded independently.
     * getPlayerRelationDataX fills the X fields, and Y and Z have their own loaders. This lets up
     * to three players' relations be compared without reloading.
     */
    Integer RelationsIDX1;
    Integer RelationsIDY1;
    Integer RelationsIDZ1;
    Integer RelationsIDX2;
    Integer RPlayerIDX;
    Integer RPlayerIDY;
    Integer RelationsIDX3;
    Integer RelationsIDX4;
    Integer RelationsIDX5;
    Integer RelationsIDX6;
    Integer RelationsIDX7;
    Integer RelationsIDX8;
    Integer RelationsIDX9;
    Integer RelationsIDX10;
    Integer RelationsIDX11;
    Integer RelationsIDX12;
    Integer RelationsIDX13;
    Integer RelationsIDX14;
    Integer RelationsIDX15;
    Integer RelationsIDX16;

    Integer RelationsIDX17;
    Integer RelationsIDY2;
    Integer RelationsIDY3;
    Integer RelationsIDY4;
    Integer RelationsIDY5;
    Integer RelationsIDY6;
    Integer RelationsIDY7;
    Integer RelationsIDY8;
    Integer RelationsIDY9;
    Integer RelationsIDY10;
    Integer RelationsIDY11;
    Integer RelationsIDY12;
    Integer RelationsIDY13;
    Integer RelationsIDY14;
    Integer RelationsIDY15;
    Integer RelationsIDY16;

    Integer RelationsIDY17;
    Integer RelationsIDZ2;
    Integer RelationsIDZ3;
    Integer RelationsIDZ4;
    Integer RelationsIDZ5;
    Integer RelationsIDZ6;
    Integer RelationsIDZ7;
    Integer RelationsIDZ8;
    Integer RelationsIDZ9;
    Integer RelationsIDZ10;
    Integer RelationsIDZ11;
    Integer RelationsIDZ12;
    Integer RelationsIDZ13;
    Integer RelationsIDZ14;
    Integer RelationsIDZ15;
    Integer RelationsIDZ16;
    Integer RelationsIDZ17;
    private Integer RPlayerIDZ;
    private Integer RAPlayerID;
    /**
     * Filled by getPlayerRelationsActions from the stored actions row for one player.
     */
    Integer RelationsAID1;
    Integer RelationsAID2;
    Integer RelationsAID3;
    Integer RelationsAID4;
    Integer RelationsAID5;
    Integer RelationsAID6;
    Integer RelationsAID7;
    Integer RelationsAID10;
    Integer RelationsAID11;
    Integer RelationsAID12;
    Integer RelationsAID13;
    Integer RelationsAID14;
    Integer RelationsAID15;
    Integer RelationsAID16;
    /**
     * Shared by every loader. Each call reads from it again, so the fields only reflect the
     * database as of the last load.
     */
    private final GameDatabase db;

    /**
     * Loads the border and unit values for the given game year. Because every field is zeroed
     * before the query, a year with no record leaves all of them at 0 rather than holding values
     * from an earlier year.
     */
    private void getBordersData(int gameYear) {
        // Initialize all values to 0
        CID = BorderPalestine = BPalestineTroops = BPalestineTanks = BPalestineArtillery = 0;
        BorderEgypt = BEgyptTroops = BEgyptTanks = BEgyptArtillery = 0;
        BorderJordan = BJordanTroops = BJordanTanks = BJordanArtillery = 0;
        BorderLebanon = BLebanonTroops = BLebanonTanks = BLebanonArtillery = 0;
        BorderIraq = BIraqTroops = BIraqTanks = BIraqArtillery = 0;
        BorderSyria = BSyriaTroops = BSyriaTanks = BSyriaArtillery = 0;
        BorderTurkey = BTurkeyTroops = BTurkeyTanks = BTurkeyArtillery = 0;
        BorderKuwait = BKuwaitTroops = BKuwaitTanks = BKuwaitArtillery = 0;
        BorderOman = BOmanTroops = BOmanTanks = BOmanArtillery = 0;
        BorderQatar = BQatarTroops = BQatarTanks = BQatarArtillery = 0;
        BorderSaudi = BSaudiTroops = BSaudiTanks = BSaudiArtillery = 0;
        BorderYemen = BYemenTroops = BYemenTanks = BYemenArtillery = 0;
        BorderUAE = BUAETroops = BUAETanks = BUAEArtillery = 0;
        BorderIran = BIranTroops = BIranTanks = BIranArtillery = 0;
        BorderIsrael = BIsraelTroops = BIsraelTanks = BIsraelArtillery = 0;
        BorderBahrain = BBahrainTroops = BBahrainTanks = BBahrainArtillery = 0;
        BorderCyprus = BCyprusTroops = BCyprusTanks = BCyprusArtillery = 0;

                // Each record overwrites every field. If the query returns several rows, only the
                // last one survives, and no values are merged across rows.
                for (BorderRecord borderRecord : db.getBorders(gameYear)) {
                // Update all values from the retrieved record

                CID = borderRecord.getCid();
                BorderPalestine = borderRecord.getBorderPalestine();
                BPalestineTroops = borderRecord.getPalestineTroops();
                BPalestineTanks = borderRecord.getPalestineTanks();
                BPalestineArtillery = borderRecord.getPalestineArtillery();

                BorderEgypt = borderRecord.getBorderEgypt();
                BEgyptTroops = borderRecord.getEgyptTroops();
                BEgyptTanks = borderRecord.getEgyptTanks();
                BEgyptArtillery = borderRecord.getEgyptArtillery();

                BorderJordan = borderRecord.getBorderJordan();
                BJordanTroops = borderRecord.getJordanTroops();
                BJordanTanks = borderRecord.getJordanTanks();
                BJordanArtillery = borderRecord.getJordanArtillery();

                BorderLebanon = borderRecord.getBorderLebanon();
                BLebanonTroops = borderRecord.getLebanonTroops();
                BLebanonTanks = borderRecord.getLebanonTanks();
                BLebanonArtillery = borderRecord.getLebanonArtillery();

                BorderIraq = borderRecord.getBorderIraq();
                BIraqTroops = borderRecord.getIraqTroops();
                BIraqTanks = borderRecord.getIraqTanks();
                BIraqArtillery = borderRecord.getIraqArtillery();

                BorderSyria = borderRecord.getBorderSyria();
                BSyriaTroops = borderRecord.getSyriaTroops();
                BSyriaTanks = borderRecord.getSyriaTanks();
                BSyriaArtillery = borderRecord.getSyriaArtillery();

                BorderTurkey = borderRecord.getBorderTurkey();
                BTurkeyTroops = borderRecord.getTurkeyTroops();
                BTurkeyTanks = borderRecord.getTurkeyTanks();
                BTurkeyArtillery = borderRecord.getTurkeyArtillery();

                BorderKuwait = borderRecord.getBorderKuwait();
                BKuwaitTroops = borderRecord.getKuwaitTroops();
                BKuwaitTanks = borderRecord.getKuwaitTanks();
                BKuwaitArtillery = borderRecord.getKuwaitArtillery();

                BorderOman = borderRecord.getBorderOman();
                BOmanTroops = borderRecord.getOmanTroops();
                BOmanTanks = borderRecord.getOmanTanks();
                BOmanArtillery = borderRecord.getOmanArtillery();

                BorderQatar = borderRecord.getBorderQatar();
                BQatarTroops = borderRecord.getQatarTroops();
                BQatarTanks = borderRecord.getQatarTanks();
                BQatarArtillery = borderRecord.getQatarArtillery();

                BorderSaudi = borderRecord.getBorderSaudi();
                BSaudiTroops = borderRecord.getSaudiTroops();
                BSaudiTanks = borderRecord.getSaudiTanks();
                BSaudiArtillery = borderRecord.getSaudiArtillery();

                BorderYemen = borderRecord.getBorderYemen();
                BYemenTroops = borderRecord.getYemenTroops();
                BYemenTanks = borderRecord.getYemenTanks();
                BYemenArtillery = borderRecord.getYemenArtillery();

                BorderUAE = borderRecord.getBorderUAE();
                BUAETroops = borderRecord.getUAETroops();
                BUAETanks = borderRecord.getUAETanks();
                BUAEArtillery = borderRecord.getUAEArtillery();

                BorderIran = borderRecord.getBorderIran();
                BIranTroops = borderRecord.getIranTroops();
                BIranTanks = borderRecord.getIranTanks();
                BIranArtillery = borderRecord.getIranArtillery();

                BorderIsrael = borderRecord.getBorderIsrael();
                BIsraelTroops = borderRecord.getIsraelTroops();
                BIsraelTanks = borderRecord.getIsraelTanks();
                BIsraelArtillery = borderRecord.getIsraelArtillery();

                BorderBahrain = borderRecord.getBorderBahrain();
                BBahrainTroops = borderRecord.getBahrainTroops();
                BBahrainTanks = borderRecord.getBahrainTanks();
                BBahrainArtillery = borderRecord.getBahrainArtillery();

                BorderCyprus = borderRecord.getBorderCyprus();
                BCyprusTroops = borderRecord.getCyprusTroops();
                BCyprusTanks = borderRecord.getCyprusTanks();
                BCyprusArtillery = borderRecord.getCyprusArtillery();
            }
    }

    /**
     * Returns the number one past the current high score count. For example, 4 stored scores give
     * 5, and an empty table gives 1.
     */
    private Integer getCountHighScore() {
        long countTemp = db.getHighScoreCount();
        countTemp += 1;
        // Narrowing from long to int. This assumes the count stays far below Integer.MAX_VALUE.
        return (int) countTemp;
    }

    /**
     * Loads one player's diplomacy row into the X fields. If the player has no row, RPlayerIDX and
     * all 17 slots stay at 0, so a 0 player id signals that nothing was found.
     */
    final void getPlayerRelationDataX(int thePlayerID) {
        RPlayerIDX = 0;
        RelationsIDX1 = 0;
        RelationsIDX2 = 0;
        RelationsIDX3 = 0;
        RelationsIDX4 = 0;
        RelationsIDX5 = 0;
        RelationsIDX6 = 0;
        RelationsIDX7 = 0;
        RelationsIDX8 = 0;
        RelationsIDX9 = 0;
        RelationsIDX10 = 0;
        RelationsIDX11 = 0;
        RelationsIDX12 = 0;
        RelationsIDX13 = 0;
        RelationsIDX14 = 0;
        RelationsIDX15 = 0;
        RelationsIDX16 = 0;
        RelationsIDX17 = 0;

        // As with the border data, a second matching row would replace the first entirely.
        for (PlayerDiplomacyRecord playerDiplomacyRecord : db.getPlayerRelations(thePlayerID)) {
            RPlayerIDX = playerDiplomacyRecord.getPlayerId();
            RelationsIDX1 = playerDiplomacyRecord.getRelations1();
            RelationsIDX2 = playerDiplomacyRecord.getRelations2();
            RelationsIDX3 = playerDiplomacyRecord.getRelations3();
            RelationsIDX4 = playerDiplomacyRecord.getRelations4();
            RelationsIDX5 = playerDiplomacyRecord.getRelations5();
            RelationsIDX6 = playerDiplomacyRecord.getRelations6();
            RelationsIDX7 = playerDiplomacyRecord.getRelations7();
            RelationsIDX8 = playerDiplomacyRecord.getRelations8();
            RelationsIDX9 = playerDiplomacyRecord.getRelations9();
            RelationsIDX10 = playerDiplomacyRecord.getRelations10();
            RelationsIDX11 = playerDiplomacyRecord.getRelations11();
            RelationsIDX12 = playerDiplomacyRecord.getRelations12();
            RelationsIDX13 = playerDiplomacyRecord.getRelations13();
            RelationsIDX14 = playerDiplomacyRecord.getRelations14();
            RelationsIDX15 = playerDiplomacyRecord.getRelations15();
            RelationsIDX16 = playerDiplomacyRecord.getRelations16();
            RelationsIDX17 = playerDiplomacyRecord.getRelations17();
        }
    }


    /**
     * Same as getPlayerRelationDataX but targets the Y fields. Calling it leaves the X and Z sets
     * untouched, so two players can be loaded side by side.
     */
    final void getPlayerRelationDataY(int thePlayerID) {
        RPlayerIDY = 0;
        RelationsIDY1 = 0;
        RelationsIDY2 = 0;
        RelationsIDY3 = 0;
        RelationsIDY4 = 0;
        RelationsIDY5 = 0;
        RelationsIDY6 = 0;
        RelationsIDY7 = 0;
        RelationsIDY8 = 0;
        RelationsIDY9 = 0;
        RelationsIDY10 = 0;
        RelationsIDY11 = 0;
        RelationsIDY12 = 0;
        RelationsIDY13 = 0;
        RelationsIDY14 = 0;
        RelationsIDY15 = 0;
        RelationsIDY16 = 0;
        RelationsIDY17 = 0;

        // The last matching row wins. With no rows, every Y field keeps the 0 assigned above.
        for (PlayerDiplomacyRecord playerDiplomacyRecord : db.getPlayerRelations(thePlayerID)) {
            RPlayerIDY = playerDiplomacyRecord.getPlayerId();
            RelationsIDY1 = playerDiplomacyRecord.getRelations1();
            RelationsIDY2 = playerDiplomacyRecord.getRelations2();
            RelationsIDY3 = playerDiplomacyRecord.getRelations3();
            RelationsIDY4 = playerDiplomacyRecord.getRelations4();
            RelationsIDY5 = playerDiplomacyRecord.getRelations5();
            RelationsIDY6 = playerDiplomacyRecord.getRelations6();
            RelationsIDY7 = playerDiplomacyRecord.getRelations7();
            RelationsIDY8 = playerDiplomacyRecord.getRelations8();
            RelationsIDY9 = playerDiplomacyRecord.getRelations9();
            RelationsIDY10 = playerDiplomacyRecord.getRelations10();
            RelationsIDY11 = playerDiplomacyRecord.getRelations11();
            RelationsIDY12 = playerDiplomacyRecord.getRelations12();
            RelationsIDY13 = playerDiplomacyRecord.getRelations13();
            RelationsIDY14 = playerDiplomacyRecord.getRelations14();
            RelationsIDY15 = playerDiplomacyRecord.getRelations15();
            RelationsIDY16 = playerDiplomacyRecord.getRelations16();
            RelationsIDY17 = playerDiplomacyRecord.getRelations17();
        }
    }


    /**
     * Third independent copy of the relation loader, writing only the Z fields. RPlayerIDZ is
     * private, unlike RPlayerIDX and RPlayerIDY.
     */
    final void getPlayerRelationDataZ(int thePlayerID) {
        RPlayerIDZ = 0;
        RelationsIDZ1 = 0;
        RelationsIDZ2 = 0;
        RelationsIDZ3 = 0;
        RelationsIDZ4 = 0;
        RelationsIDZ5 = 0;
        RelationsIDZ6 = 0;
        RelationsIDZ7 = 0;
        RelationsIDZ8 = 0;
        RelationsIDZ9 = 0;
        RelationsIDZ10 = 0;
        RelationsIDZ11 = 0;
        RelationsIDZ12 = 0;
        RelationsIDZ13 = 0;
        RelationsIDZ14 = 0;
        RelationsIDZ15 = 0;
        RelationsIDZ16 = 0;
        RelationsIDZ17 = 0;

        // The last matching row wins. With no rows, every Z field keeps the 0 assigned above.
        for (PlayerDiplomacyRecord playerDiplomacyRecord : db.getPlayerRelations(thePlayerID)) {
            RPlayerIDZ = playerDiplomacyRecord.getPlayerId();
            RelationsIDZ1 = playerDiplomacyRecord.getRelations1();
            RelationsIDZ2 = playerDiplomacyRecord.getRelations2();
            RelationsIDZ3 = playerDiplomacyRecord.getRelations3();
            RelationsIDZ4 = playerDiplomacyRecord.getRelations4();
            RelationsIDZ5 = playerDiplomacyRecord.getRelations5();
            RelationsIDZ6 = playerDiplomacyRecord.getRelations6();
            RelationsIDZ7 = playerDiplomacyRecord.getRelations7();
            RelationsIDZ8 = playerDiplomacyRecord.getRelations8();
            RelationsIDZ9 = playerDiplomacyRecord.getRelations9();
            RelationsIDZ10 = playerDiplomacyRecord.getRelations10();
            RelationsIDZ11 = playerDiplomacyRecord.getRelations11();
            RelationsIDZ12 = playerDiplomacyRecord.getRelations12();
            RelationsIDZ13 = playerDiplomacyRecord.getRelations13();
            RelationsIDZ14 = playerDiplomacyRecord.getRelations14();
            RelationsIDZ15 = playerDiplomacyRecord.getRelations15();
            RelationsIDZ16 = playerDiplomacyRecord.getRelations16();
            RelationsIDZ17 = playerDiplomacyRecord.getRelations17();
        }
    }

    /**
     * Loads the actions row for a player, creating it first if absent. After this call the player
     * has a stored actions row, and the AID fields hold its values.
     */
    final void getPlayerRelationsActions(int thePlayerID) {
        RAPlayerID = 0;
        RelationsAID1 = 0;
        RelationsAID2 = 0;
        RelationsAID3 = 0;
        RelationsAID4 = 0;
        RelationsAID5 = 0;
        RelationsAID6 = 0;
        RelationsAID7 = 0;
        RelationsAID8 = 0;
        RelationsAID9 = 0;
        RelationsAID10 = 0;
        RelationsAID11 = 0;
        RelationsAID12 = 0;
        RelationsAID13 = 0;
        RelationsAID14 = 0;
        RelationsAID15 = 0;
        RelationsAID16 = 0;
        RelationsAID17 = 0;

        // Store an all-zero actions row for the player if none exists yet
        if (db.countPlayerRelationsActions(thePlayerID) == 0) {
            // The new record is built from the fields just reset to 0. The reset must stay above
            // this block, or the inserted row would carry values left from a previous player.
            ActionRelationRecord actionRelationRecord = new ActionRelationRecord(thePlayerID, RelationsAID1, RelationsAID2, RelationsAID3, RelationsAID4, RelationsAID5, RelationsAID6, RelationsAID7, RelationsAID8, RelationsAID9, RelationsAID10, RelationsAID11, RelationsAID12, RelationsAID13, RelationsAID14, RelationsAID15, RelationsAID16, RelationsAID17);
            db.addPlayerRelationsActions(actionRelationRecord);
            db.close();
        }
        // Runs in both cases, so a freshly inserted all-zero row is read back the same way as an
        // existing one.
        for (ActionRelationRecord actionRelationRecord2 : db.getPlayerRelationsActions(thePlayerID)) {
            RAPlayerID = actionRelationRecord2.getPlayerId();
            RelationsAID1 = actionRelationRecord2.getRelations1();
            RelationsAID2 = actionRelationRecord2.getRelations2();
            RelationsAID3 = actionRelationRecord2.getRelations3();
            RelationsAID4 = actionRelationRecord2.getRelations4();
            RelationsAID5 = actionRelationRecord2.getRelations5();
            RelationsAID6 = actionRelationRecord2.getRelations6();
            RelationsAID7 = actionRelationRecord2.getRelations7();
            RelationsAID8 = actionRelationRecord2.getRelations8();
            RelationsAID9 = actionRelationRecord2.getRelations9();
            RelationsAID10 = actionRelationRecord2.getRelations10();
            RelationsAID11 = actionRelationRecord2.getRelations11();
            RelationsAID12 = actionRelationRecord2.getRelations12();
            RelationsAID13 = actionRelationRecord2.getRelations13();
            RelationsAID14 = actionRelationRecord2.getRelations14();
            RelationsAID15 = actionRelationRecord2.getRelations15();
            RelationsAID16 = actionRelationRecord2.getRelations16();
            RelationsAID17 = actionRelationRecord2.getRelations17();
        }
    }

    /**
     * Loads the OP relation row for a player into the CID fields. With no matching row,
     * ROPPlayerID and every slot stay at 0.
     */
    final void getPlayerRelationsOP(int thePlayerID) {
        ROPPlayerID = 0;
        RelationsCID1 = 0;
        RelationsCID2 = 0;
        RelationsCID3 = 0;
        RelationsCID4 = 0;
        RelationsCID5 = 0;
        RelationsCID6 = 0;
        RelationsCID7 = 0;
        RelationsCID8 = 0;
        RelationsCID9 = 0;
        RelationsCID10 = 0;
        RelationsCID11 = 0;
        RelationsCID12 = 0;
        RelationsCID13 = 0;
        RelationsCID14 = 0;
        RelationsCID15 = 0;
        RelationsCID16 = 0;
        RelationsCID17 = 0;

        // The last matching row wins, and every slot is replaced together with ROPPlayerID.
        for (OpRelationRecord opRelationRecord : db.getPlayerRelationsOP(thePlayerID)) {
            ROPPlayerID = opRelationRecord.getPlayerId();
            RelationsCID1 = opRelationRecord.getRelations1();
            RelationsCID2 = opRelationRecord.getRelations2();
            RelationsCID3 = opRelationRecord.getRelations3();
            RelationsCID4 = opRelationRecord.getRelations4();
            RelationsCID5 = opRelationRecord.getRelations5();
            RelationsCID6 = opRelationRecord.getRelations6();
            RelationsCID7 = opRelationRecord.getRelations7();
            RelationsCID8 = opRelationRecord.getRelations8();
            RelationsCID9 = opRelationRecord.getRelations9();
            RelationsCID10 = opRelationRecord.getRelations10();
            RelationsCID11 = opRelationRecord.getRelations11();
            RelationsCID12 = opRelationRecord.getRelations12();
            RelationsCID13 = opRelationRecord.getRelations13();
            RelationsCID14 = opRelationRecord.getRelations14();
            RelationsCID15 = opRelationRecord.getRelations15();
            RelationsCID16 = opRelationRecord.getRelations16();
            RelationsCID17 = opRelationRecord.getRelations17();
        }
    }
}
