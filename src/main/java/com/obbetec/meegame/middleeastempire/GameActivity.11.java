package com.obbetec.meegame.middleeastempire;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.widget.Toast;
import com.obbetec.meegame.middleeastempire.model.GameUtils;
import com.obbetec.meegame.middleeastempire.model.SpyMissionResolver;

@SuppressLint("SetTextI18n")
public class GameActivity extends Activity {

    Integer PlayerIDX, ScoreX, ScoreY;

    Integer MoneyX, CiviliansX, RebelsX,
            TanksX, AntiAirX, ArtilleryX, JetsX, HelicoptersX, ShipsX,
            SubmarinesX;

    private Integer ReservesX, BallisticMissilesX, TechEducationX, TechScienceX,
            TechIndustryX, TechInternationalRelationsX, TechBanksX, TechMilitaryIndustryX,
            TechNuclearWarHeadX, TechBiologicalWarHeadX, TechChemicalWarHeadX,
            TechAntiAirX, TechArtilleryX, TechJetsX, TechHelicoptersX, TechShipsX,
            TechSubmarinesX, TechBallisticX, TechAntiBallisticX, TechEspionageX;

    Integer MoneyY, CiviliansY, RebelsY,
            ReservesY, TanksY, AntiAirY, ArtilleryY, JetsY, HelicoptersY, ShipsY,
            SubmarinesY, BallisticMissilesY, TechEducationY, TechScienceY,
            TechIndustryY, TechInternationalRelationsY, TechBanksY, TechMilitaryIndustryY,
            TechNuclearWarHeadY, TechBiologicalWarHeadY, TechChemicalWarHeadY,
            TechAntiAirY, TechArtilleryY, TechJetsY, TechHelicoptersY, TechShipsY,
            TechSubmarinesY, TechBallisticY, TechAntiBallisticY, TechEspionageY;

    Integer RelationsWithUSAX, RelationsWithRussiaX, RelationsWithChinaX, RelationsWithEuropeX,
            RelationsWithUSAY, RelationsWithRussiaY, RelationsWithChinaY, RelationsWithEuropeY;

    /**
     * DataHolder2 has two roles: for outcome 17 it first holds a relation penalty, then the framed
     * country's ID.
     */
    private Integer DataHolder1, DataHolder2, SpyIndex, LostType;

    Integer[] Data; // Result of the last spy mission

    private String NewsData;

    // Whether a spy operation was already sent to each country
    private Integer SpyCID1, SpyCID2, SpyCID3, SpyCID4, SpyCID5, SpyCID6, SpyCID7, SpyCID8, SpyCID9,
            SpyCID10, SpyCID11, SpyCID12, SpyCID13, SpyCID14, SpyCID15, SpyCID16, SpyCID17;

    // Relations Y between countries
    Integer RelationsIDY1, RelationsIDY2, RelationsIDY3, RelationsIDY4,
            RelationsIDY5, RelationsIDY6, RelationsIDY7, RelationsIDY8,
            RelationsIDY9, RelationsIDY10, RelationsIDY11, RelationsIDY12,
            RelationsIDY13, RelationsIDY14, RelationsIDY15, RelationsIDY16,
            RelationsIDY17;

    // Relations Z between countries
    Integer RelationsIDZ1, RelationsIDZ2, RelationsIDZ3, RelationsIDZ4,
            RelationsIDZ5, RelationsIDZ6, RelationsIDZ7, RelationsIDZ8,
            RelationsIDZ9, RelationsIDZ10, RelationsIDZ11, RelationsIDZ12,
            RelationsIDZ13, RelationsIDZ14, RelationsIDZ15, RelationsIDZ16;

    // Relations X between countries
    Integer RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4,
            RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8,
            RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12,
            RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16;

    /**
     * Runs the selected spy mission against targetCountry. Checks run in this order: a mission is
     * chosen, a target is chosen (mission 17 needs none), the price is positive and affordable,
     * and the target has not been spied on yet. Only then does it resolve the mission, copy the
     * results back, apply side effects, log news and show the results screen.
     */
    private void sendSpyMission() {
        // The player's money and the spy flags must be loaded before the checks below read them.
        getPlayingCountryData();
        getSpyOPData(PlayerIDX);
        // Reset on every call so a price from a previous mission cannot carry over.
        totalPrice = 0;

        if (selectedMission == 1) {
            totalPrice = 25;
        } else if (selectedMission == 2) {
            totalPrice = 10;
        } else if (selectedMission == 3) {
            totalPrice = 35;
        } else if (selectedMission == 4) {
            totalPrice = 75;
        } else if (selectedMission == 5) {
            totalPrice = 100;
        } else if (selectedMission == 6) {
            totalPrice = 250;
        } else if (selectedMission == 7) {
            totalPrice = 100;
        } else if (selectedMission == 8) {
            totalPrice = 300;
        } else if (selectedMission == 9) {
            totalPrice = 700;
        } else if (selectedMission == 10) {
            totalPrice = 175;
        } else if (selectedMission == 11) {
            totalPrice = 500;
        } else if (selectedMission == 13) {
            totalPrice = 50;
        } else if (selectedMission == 16) {
            totalPrice = 950;
        } else if (selectedMission == 17) {
            totalPrice = 200;
        }

        if (selectedMission <= 0) {
            // The toast is skipped while the activity is finishing. mContext must be an Activity,
            // or this cast throws.
            if (!((Activity) mContext).isFinishing()) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string._spywindow3), Toast.LENGTH_SHORT).show();
            }
        } else if (targetCountry <= 0 && selectedMission != 17) {
            if (!((Activity) mContext).isFinishing()) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string._spywindow4), Toast.LENGTH_SHORT).show();
            }
        } else if (totalPrice <= MoneyX && totalPrice > 0) {
            // Blocks a second mission against a country whose flag is already above zero. This
            // check reads targetCountry before mission 17 swaps in the player's own ID.
            if (SpyCID1 > 0 && targetCountry == 1 || SpyCID2 > 0 && targetCountry == 2 ||
                    SpyCID3 > 0 && targetCountry == 3 || SpyCID4 > 0 && targetCountry == 4 ||
                    SpyCID5 > 0 && targetCountry == 5 || SpyCID6 > 0 && targetCountry == 6 ||
                    SpyCID7 > 0 && targetCountry == 7 || SpyCID8 > 0 && targetCountry == 8 ||
                    SpyCID9 > 0 && targetCountry == 9 || SpyCID10 > 0 && targetCountry == 10 ||
                    SpyCID11 > 0 && targetCountry == 11 || SpyCID12 > 0 && targetCountry == 12 ||
                    SpyCID13 > 0 && targetCountry == 13 || SpyCID14 > 0 && targetCountry == 14 ||
                    SpyCID15 > 0 && targetCountry == 15 || SpyCID16 > 0 && targetCountry == 16 ||
                    SpyCID17 > 0 && targetCountry == 17) {
                if (!((Activity) mContext).isFinishing()) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string._GAMEDETX232), Toast.LENGTH_SHORT).show();
                }
            } else {
                if (selectedMission == 17) {
                    // From here on, Y data, relation tables and news all use the player's own
                    // country as the target.
                    targetCountry = PlayerIDX;
                }
                // The Y fields must hold the target's current state before they are passed to the
                // resolver.
                getPlayingCountryDataY(targetCountry);
                // Cleared so that a failed resolve cannot leave the previous mission's result in
                // Data.
                Data = null;
                Data = SpyMissionResolver.resolve(PlayerIDX, targetCountry,
                        selectedMission, totalPrice, MoneyX, CiviliansX, RebelsX, ReservesX,
                        TroopsX, TanksX, AntiAirX, ArtilleryX, JetsX, HelicoptersX, ShipsX,
                        SubmarinesX, BallisticMissilesX, AntiBallisticMissilesX, TechEducationX,
                        TechScienceX, TechIndustryX, TechInternationalRelationsX, TechWelfareX,
                        TechBanksX, TechMilitaryIndustryX, TechNuclearWarHeadX, TechBiologicalWarHeadX,
                        TechChemicalWarHeadX, TechTroopsX, TechTanksX, TechAntiAirX, TechArtilleryX,
                        TechJetsX, TechHelicoptersX, TechShipsX, TechSubmarinesX, TechBallisticX,
                        TechAntiBallisticX, TechEspionageX, TechCounterEspionageX, RelationsWithUSAX,
                        RelationsWithRussiaX, RelationsWithChinaX, RelationsWithEuropeX, ScoreX,
                        MoneyY, CiviliansY, RebelsY, ReservesY, TroopsY, TanksY, AntiAirY, ArtilleryY,
                        JetsY, HelicoptersY, ShipsY, SubmarinesY, BallisticMissilesY, AntiBallisticMissilesY,
                        TechEducationY, TechScienceY, TechIndustryY, TechInternationalRelationsY,
                        TechWelfareY, TechBanksY, TechMilitaryIndustryY, TechNuclearWarHeadY, TechBiologicalWarHeadY,
                        TechChemicalWarHeadY, TechTroopsY, TechTanksY, TechAntiAirY, TechArtilleryY,
                        TechJetsY, TechHelicoptersY, TechShipsY, TechSubmarinesY, TechBallisticY,
                        TechAntiBallisticY, TechEspionageY, TechCounterEspionageY, RelationsWithUSAY,
                        RelationsWithRussiaY, RelationsWithChinaY, RelationsWithEuropeY, ScoreY);

                // Data layout: 0 attacker, 1 defender, 2–3 report values, 4–5 holders, 6 outcome
                // index, 7 hit tech type, 8 lost type. Entries 9–49 are the X state and 50–90 the
                // Y state, in the same order as the resolve arguments. The array must have at
                // least 91 entries, and any change to the argument order must be mirrored here.
                attackerID = Data[0];
                defenderID = Data[1];
                Integer spyReportValue = Data[2];
                Integer spyReportExtra = Data[3];
                DataHolder1 = Data[4];
                DataHolder2 = Data[5];
                SpyIndex = Data[6];
                spyHitTechType = Data[7];
                LostType = Data[8];
                MoneyX = Data[9];
                CiviliansX = Data[10];
                RebelsX = Data[11];
                ReservesX = Data[12];
                TroopsX = Data[13];
                TanksX = Data[14];
                AntiAirX = Data[15];
                ArtilleryX = Data[16];
                JetsX = Data[17];
                HelicoptersX = Data[18];
                ShipsX = Data[19];
                SubmarinesX = Data[20];
                BallisticMissilesX = Data[21];
                AntiBallisticMissilesX = Data[22];
                TechEducationX = Data[23];
                TechScienceX = Data[24];
                TechIndustryX = Data[25];
                TechInternationalRelationsX = Data[26];
                TechWelfareX = Data[27];
                TechBanksX = Data[28];
                TechMilitaryIndustryX = Data[29];
                TechNuclearWarHeadX = Data[30];
                TechBiologicalWarHeadX = Data[31];
                TechChemicalWarHeadX = Data[32];
                TechTroopsX = Data[33];
                TechTanksX = Data[34];
                TechAntiAirX = Data[35];
                TechArtilleryX = Data[36];
                TechJetsX = Data[37];
                TechHelicoptersX = Data[38];
                TechShipsX = Data[39];
                TechSubmarinesX = Data[40];
                TechBallisticX = Data[41];
                TechAntiBallisticX = Data[42];
                TechEspionageX = Data[43];
                TechCounterEspionageX = Data[44];
                RelationsWithUSAX = Data[45];
                RelationsWithRussiaX = Data[46];
                RelationsWithChinaX = Data[47];
                RelationsWithEuropeX = Data[48];
                ScoreX = Data[49];
                MoneyY = Data[50];
                CiviliansY = Data[51];
                RebelsY = Data[52];
                ReservesY = Data[53];
                TroopsY = Data[54];
                TanksY = Data[55];
                AntiAirY = Data[56];
                ArtilleryY = Data[57];
                JetsY = Data[58];
                HelicoptersY = Data[59];
                ShipsY = Data[60];
                SubmarinesY = Data[61];
                BallisticMissilesY = Data[62];
                AntiBallisticMissilesY = Data[63];
                TechEducationY = Data[64];
                TechScienceY = Data[65];
                TechIndustryY = Data[66];
                TechInternationalRelationsY = Data[67];
                TechWelfareY = Data[68];
                TechBanksY = Data[69];
                TechMilitaryIndustryY = Data[70];
                TechNuclearWarHeadY = Data[71];
                TechBiologicalWarHeadY = Data[72];
                TechChemicalWarHeadY = Data[73];
                TechTroopsY = Data[74];
                TechTanksY = Data[75];
                TechAntiAirY = Data[76];
                TechArtilleryY = Data[77];
                TechJetsY = Data[78];
                TechHelicoptersY = Data[79];
                TechShipsY = Data[80];
                TechSubmarinesY = Data[81];
                TechBallisticY = Data[82];
                TechAntiBallisticY = Data[83];
                TechEspionageY = Data[84];
                TechCounterEspionageY = Data[85];
                RelationsWithUSAY = Data[86];
                RelationsWithRussiaY = Data[87];
                RelationsWithChinaY = Data[88];
                RelationsWithEuropeY = Data[89];
                ScoreY = Data[90];
                // Reset on every mission. It stays 0 unless outcome 17 finds a country to frame.
                targetCountryFrame = 0;
                updatePlayerCountryDataX();
                // For mission 17 the Y fields were loaded from the player's own country. Only the
                // X write is made, so the Y copy does not also write to that country.
                if (selectedMission != 17) {
                    updatePlayerCountryDataY();
                }
                // The spied-on flag is set only for real targets. Mission 17 never marks the
                // player's own country, so it stays repeatable.
                if (selectedMission != 17) {
                    if (targetCountry == 1) {
                        SpyCID1 = 1;
                    } else if (targetCountry == 2) {
                        SpyCID2 = 1;
                    } else if (targetCountry == 3) {
                        SpyCID3 = 1;
                    } else if (targetCountry == 4) {
                        SpyCID4 = 1;
                    } else if (targetCountry == 5) {
                        SpyCID5 = 1;
                    } else if (targetCountry == 6) {
                        SpyCID6 = 1;
                    } else if (targetCountry == 7) {
                        SpyCID7 = 1;
                    } else if (targetCountry == 8) {
                        SpyCID8 = 1;
                    } else if (targetCountry == 9) {
                        SpyCID9 = 1;
                    } else if (targetCountry == 10) {
                        SpyCID10 = 1;
                    } else if (targetCountry == 11) {
                        SpyCID11 = 1;
                    } else if (targetCountry == 12) {
                        SpyCID12 = 1;
                    } else if (targetCountry == 13) {
                        SpyCID13 = 1;
                    } else if (targetCountry == 14) {
                        SpyCID14 = 1;
                    } else if (targetCountry == 15) {
                        SpyCID15 = 1;
                    } else if (targetCountry == 16) {
                        SpyCID16 = 1;
                    } else if (targetCountry == 17) {
                        SpyCID17 = 1;
                    }
                    updateSpyOPData();
                }

                if (SpyIndex == 17) {
                    // Choose another country whose relations with the target are between 4 and 10
                    getPlayerRelationDataY(targetCountry);
                    int numi = GameUtils.randomInt(1000, 1);
                    // The roll windows cover 1 to 1000 with no gaps. Country 5 gets 1–75, 12 gets
                    // 76–150, 7 gets 151–205, and so on up to 15, which gets 931–1000. A roll of
                    // 300 falls in country 2's window, 271–330. A country qualifies only if it is
                    // not the attacker and its relation value is between 4 and 10 inclusive.
                    if (attackerID != 5 && RelationsIDY5 >= 4 && RelationsIDY5 <= 10 && 0 < numi && numi <= 75) {
                        targetCountryFrame = 5;
                    } else if (attackerID != 12 && RelationsIDY12 >= 4 && RelationsIDY12 <= 10 && 75 < numi && numi <= 150) {
                        targetCountryFrame = 12;
                    } else if (attackerID != 7 && RelationsIDY7 >= 4 && RelationsIDY7 <= 10 && 150 < numi && numi <= 205) {
                        targetCountryFrame = 7;
                    } else if (attackerID != 4 && RelationsIDY4 >= 4 && RelationsIDY4 <= 10 && 205 < numi && numi <= 270) {
                        targetCountryFrame = 4;
                    } else if (attackerID != 2 && RelationsIDY2 >= 4 && RelationsIDY2 <= 10 && 270 < numi && numi <= 330) {
                        targetCountryFrame = 2;
                    } else if (attackerID != 9 && RelationsIDY9 >= 4 && RelationsIDY9 <= 10 && 330 < numi && numi <= 390) {
                        targetCountryFrame = 9;
                    } else if (attackerID != 17 && RelationsIDY17 >= 4 && RelationsIDY17 <= 10 && 390 < numi && numi <= 440) {
                        targetCountryFrame = 17;
                    } else if (attackerID != 1 && RelationsIDY1 >= 4 && RelationsIDY1 <= 10 && 440 < numi && numi <= 500) {
                        targetCountryFrame = 1;
                    } else if (attackerID != 3 && RelationsIDY3 >= 4 && RelationsIDY3 <= 10 && 500 < numi && numi <= 575) {
                        targetCountryFrame = 3;
                    } else if (attackerID != 6 && RelationsIDY6 >= 4 && RelationsIDY6 <= 10 && 575 < numi && numi <= 630) {
                        targetCountryFrame = 6;
                    } else if (attackerID != 8 && RelationsIDY8 >= 4 && RelationsIDY8 <= 10 && 630 < numi && numi <= 690) {
                        targetCountryFrame = 8;
                    } else if (attackerID != 10 && RelationsIDY10 >= 4 && RelationsIDY10 <= 10 && 690 < numi && numi <= 730) {
                        targetCountryFrame = 10;
                    } else if (attackerID != 11 && RelationsIDY11 >= 4 && RelationsIDY11 <= 10 && 730 < numi && numi <= 780) {
                        targetCountryFrame = 11;
                    } else if (attackerID != 13 && RelationsIDY13 >= 4 && RelationsIDY13 <= 10 && 780 < numi && numi <= 830) {
                        targetCountryFrame = 13;
                    } else if (attackerID != 14 && RelationsIDY14 >= 4 && RelationsIDY14 <= 10 && 830 < numi && numi <= 890) {
                        targetCountryFrame = 14;
                    } else if (attackerID != 16 && RelationsIDY16 >= 4 && RelationsIDY16 <= 10 && 890 < numi && numi <= 930) {
                        targetCountryFrame = 16;
                    } else if (attackerID != 15 && RelationsIDY15 >= 4 && RelationsIDY15 <= 10 && 930 < numi && numi <= 1000) {
                        targetCountryFrame = 15;
                    } else if (attackerID != 15 && RelationsIDY15 >= 4 && RelationsIDY15 <= 10) {
                        targetCountryFrame = 15;
                    } else if (attackerID != 5 && RelationsIDY5 >= 4 && RelationsIDY5 <= 10) {
                        targetCountryFrame = 5;
                    } else if (attackerID != 4 && RelationsIDY4 >= 4 && RelationsIDY4 <= 10) {
                        targetCountryFrame = 4;
                    } else if (attackerID != 3 && RelationsIDY3 >= 4 && RelationsIDY3 <= 10) {
                        targetCountryFrame = 3;
                    } else if (attackerID != 12 && RelationsIDY12 >= 4 && RelationsIDY12 <= 10) {
                        targetCountryFrame = 12;
                    } else if (attackerID != 8 && RelationsIDY8 >= 4 && RelationsIDY8 <= 10) {
                        targetCountryFrame = 8;
                    } else if (attackerID != 6 && RelationsIDY6 >= 4 && RelationsIDY6 <= 10) {
                        targetCountryFrame = 6;
                    } else if (attackerID != 2 && RelationsIDY2 >= 4 && RelationsIDY2 <= 10) {
                        targetCountryFrame = 2;
                    } else if (attackerID != 14 && RelationsIDY14 >= 4 && RelationsIDY14 <= 10) {
                        targetCountryFrame = 14;
                    } else if (attackerID != 10 && RelationsIDY10 >= 4 && RelationsIDY10 <= 10) {
                        targetCountryFrame = 10;
                    } else if (attackerID != 11 && RelationsIDY11 >= 4 && RelationsIDY11 <= 10) {
                        targetCountryFrame = 11;
                    } else if (attackerID != 7 && RelationsIDY7 >= 4 && RelationsIDY7 <= 10) {
                        targetCountryFrame = 7;
                    } else if (attackerID != 1 && RelationsIDY1 >= 4 && RelationsIDY1 <= 10) {
                        targetCountryFrame = 1;
                    } else if (attackerID != 9 && RelationsIDY9 >= 4 && RelationsIDY9 <= 10) {
                        targetCountryFrame = 9;
                    } else if (attackerID != 13 && RelationsIDY13 >= 4 && RelationsIDY13 <= 10) {
                        targetCountryFrame = 13;
                    } else if (attackerID != 16 && RelationsIDY16 >= 4 && RelationsIDY16 <= 10) {
                        targetCountryFrame = 16;
                    } else if (attackerID != 17 && RelationsIDY17 >= 4 && RelationsIDY17 <= 10) {
                        targetCountryFrame = 17;
                    } else {
                        targetCountryFrame = 0;
                    }
                    if (targetCountryFrame > 0) {
                        // Loads the framed country's relation table into the Z fields so its entry
                        // for the target can be reduced. For example, with DataHolder2 = 3, a
                        // relation value of 7 becomes 4 on each side.
                        getPlayerRelationDataZ(targetCountryFrame);
                        // The target's relation toward the framed country drops by DataHolder2.
                        if (targetCountryFrame == 1) {
                            RelationsIDY1 = RelationsIDY1 - DataHolder2;
                        } else if (targetCountryFrame == 2) {
                            RelationsIDY2 = RelationsIDY2 - DataHolder2;
                        } else if (targetCountryFrame == 3) {
                            RelationsIDY3 = RelationsIDY3 - DataHolder2;
                        } else if (targetCountryFrame == 4) {
                            RelationsIDY4 = RelationsIDY4 - DataHolder2;
                        } else if (targetCountryFrame == 5) {
                            RelationsIDY5 = RelationsIDY5 - DataHolder2;
                        } else if (targetCountryFrame == 6) {
                            RelationsIDY6 = RelationsIDY6 - DataHolder2;
                        } else if (targetCountryFrame == 7) {
                            RelationsIDY7 = RelationsIDY7 - DataHolder2;
                        } else if (targetCountryFrame == 8) {
                            RelationsIDY8 = RelationsIDY8 - DataHolder2;
                        } else if (targetCountryFrame == 9) {
                            RelationsIDY9 = RelationsIDY9 - DataHolder2;
                        } else if (targetCountryFrame == 10) {
                            RelationsIDY10 = RelationsIDY10 - DataHolder2;
                        } else if (targetCountryFrame == 11) {
                            RelationsIDY11 = RelationsIDY11 - DataHolder2;
                        } else if (targetCountryFrame == 12) {
                            RelationsIDY12 = RelationsIDY12 - DataHolder2;
                        } else if (targetCountryFrame == 13) {
                            RelationsIDY13 = RelationsIDY13 - DataHolder2;
                        } else if (targetCountryFrame == 14) {
                            RelationsIDY14 = RelationsIDY14 - DataHolder2;
                        } else if (targetCountryFrame == 15) {
                            RelationsIDY15 = RelationsIDY15 - DataHolder2;
                        } else if (targetCountryFrame == 16) {
                            RelationsIDY16 = RelationsIDY16 - DataHolder2;
                        } else if (targetCountryFrame == 17) {
                            RelationsIDY17 = RelationsIDY17 - DataHolder2;
                        }
                        // The framed country's relation toward the target drops by the same
                        // amount.
                        if (targetCountry == 1) {
                            RelationsIDZ1 = RelationsIDZ1 - DataHolder2;
                        } else if (targetCountry == 2) {
                            RelationsIDZ2 = RelationsIDZ2 - DataHolder2;
                        } else if (targetCountry == 3) {
                            RelationsIDZ3 = RelationsIDZ3 - DataHolder2;
                        } else if (targetCountry == 4) {
                            RelationsIDZ4 = RelationsIDZ4 - DataHolder2;
                        } else if (targetCountry == 5) {
                            RelationsIDZ5 = RelationsIDZ5 - DataHolder2;
                        } else if (targetCountry == 6) {
                            RelationsIDZ6 = RelationsIDZ6 - DataHolder2;
                        } else if (targetCountry == 7) {
                            RelationsIDZ7 = RelationsIDZ7 - DataHolder2;
                        } else if (targetCountry == 8) {
                            RelationsIDZ8 = RelationsIDZ8 - DataHolder2;
                        } else if (targetCountry == 9) {
                            RelationsIDZ9 = RelationsIDZ9 - DataHolder2;
                        } else if (targetCountry == 10) {
                            RelationsIDZ10 = RelationsIDZ10 - DataHolder2;
                        } else if (targetCountry == 11) {
                            RelationsIDZ11 = RelationsIDZ11 - DataHolder2;
                        } else if (targetCountry == 12) {
                            RelationsIDZ12 = RelationsIDZ12 - DataHolder2;
                        } else if (targetCountry == 13) {
                            RelationsIDZ13 = RelationsIDZ13 - DataHolder2;
                        } else if (targetCountry == 14) {
                            RelationsIDZ14 = RelationsIDZ14 - DataHolder2;
                        } else if (targetCountry == 15) {
                            RelationsIDZ15 = RelationsIDZ15 - DataHolder2;
                        } else if (targetCountry == 16) {
                            RelationsIDZ16 = RelationsIDZ16 - DataHolder2;
                        } else if (targetCountry == 17) {
                            RelationsIDZ17 = RelationsIDZ17 - DataHolder2;
                        }
                        // Both tables are written back, so the penalty applies to both countries.
                        updatePlayerDiplomacyY();
                        updatePlayerDiplomacyZ();
                        // DataHolder2 is read above as the relation penalty and only then replaced
                        // with the framed country's ID. The news payload on the else branch then
                        // carries that ID. This line must stay after both subtraction blocks.
                        DataHolder2 = targetCountryFrame;
                    } else {
                        // No country qualified to be framed, so the outcome becomes 18. The news
                        // entry and results screen then report 18 instead of 17.
                        SpyIndex = 18;
                    }
                }
                // Outcome 32 sets relations to 10 in both directions. Both tables are loaded first
                // so the diplomacy updates write back fresh values for every other country.
                if (SpyIndex == 32) {
                    getPlayerRelationDataX(PlayerIDX);
                    getPlayerRelationDataY(targetCountry);
                    // In the target's Y table, the entry for the player's country is set to 10.
                    if (PlayerIDX == 1) {
                        RelationsIDY1 = 10;
                    } else if (PlayerIDX == 2) {
                        RelationsIDY2 = 10;
                    } else if (PlayerIDX == 3) {
                        RelationsIDY3 = 10;
                    } else if (PlayerIDX == 4) {
                        RelationsIDY4 = 10;
                    } else if (PlayerIDX == 5) {
                        RelationsIDY5 = 10;
                    } else if (PlayerIDX == 6) {
                        RelationsIDY6 = 10;
                    } else if (PlayerIDX == 7) {
                        RelationsIDY7 = 10;
                    } else if (PlayerIDX == 8) {
                        RelationsIDY8 = 10;
                    } else if (PlayerIDX == 9) {
                        RelationsIDY9 = 10;
                    } else if (PlayerIDX == 10) {
                        RelationsIDY10 = 10;
                    } else if (PlayerIDX == 11) {
                        RelationsIDY11 = 10;
                    } else if (PlayerIDX == 12) {
                        RelationsIDY12 = 10;
                    } else if (PlayerIDX == 13) {
                        RelationsIDY13 = 10;
                    } else if (PlayerIDX == 14) {
                        RelationsIDY14 = 10;
                    } else if (PlayerIDX == 15) {
                        RelationsIDY15 = 10;
                    } else if (PlayerIDX == 16) {
                        RelationsIDY16 = 10;
                    } else if (PlayerIDX == 17) {
                        RelationsIDY17 = 10;
                    }

                    // In the player's X table, the entry for the target country is set to 10.
                    if (targetCountry == 1) {
                        RelationsIDX1 = 10;
                    } else if (targetCountry == 2) {
                        RelationsIDX2 = 10;
                    } else if (targetCountry == 3) {
                        RelationsIDX3 = 10;
                    } else if (targetCountry == 4) {
                        RelationsIDX4 = 10;
                    } else if (targetCountry == 5) {
                        RelationsIDX5 = 10;
                    } else if (targetCountry == 6) {
                        RelationsIDX6 = 10;
                    } else if (targetCountry == 7) {
                        RelationsIDX7 = 10;
                    } else if (targetCountry == 8) {
                        RelationsIDX8 = 10;
                    } else if (targetCountry == 9) {
                        RelationsIDX9 = 10;
                    } else if (targetCountry == 10) {
                        RelationsIDX10 = 10;
                    } else if (targetCountry == 11) {
                        RelationsIDX11 = 10;
                    } else if (targetCountry == 12) {
                        RelationsIDX12 = 10;
                    } else if (targetCountry == 13) {
                        RelationsIDX13 = 10;
                    } else if (targetCountry == 14) {
                        RelationsIDX14 = 10;
                    } else if (targetCountry == 15) {
                        RelationsIDX15 = 10;
                    } else if (targetCountry == 16) {
                        RelationsIDX16 = 10;
                    } else if (targetCountry == 17) {
                        RelationsIDX17 = 10;
                    }
                    updatePlayerDiplomacyX();
                    updatePlayerDiplomacyY();
                }

                NewsData = null;
                // For outcomes 1, 3, 5 and 9 the news payload is eight joined fields, and their
                // position is the stored layout. spyReportValue fills both the third and the
                // fourth slot. Every other outcome stores DataHolder2 alone.
                if (SpyIndex == 1 || SpyIndex == 3 || SpyIndex == 5 || SpyIndex == 9) {
                    NewsData = GameUtils.join(new String[]{String.valueOf(DataHolder1), String.valueOf(DataHolder2), String.valueOf(spyReportValue), String.valueOf(spyReportValue), String.valueOf(spyReportExtra), String.valueOf(spyHitTechType), String.valueOf(TechEspionageX), String.valueOf(TechCounterEspionageY)});
                } else {
                    NewsData = DataHolder2.toString();
                }
                addSpyNews(attackerID, defenderID, selectedMission, SpyIndex, NewsData);

                // Outcome 21 sets the target's civilians to 0 with loss type 1001, replacing the
                // value from Data[8]. This runs after updatePlayerCountryDataY, so that write
                // already used the resolved civilians value. It also runs after the news entry is
                // added.
                if (SpyIndex == 21) {
                    LostType = 1001;
                    CiviliansY = 0;
                    updateLosing(targetCountry, LostType);
                }
                showSpyResultsScreen(0);
            }
        } else {
            if (!((Activity) mContext).isFinishing()) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string._GAMEDETX82), Toast.LENGTH_SHORT).show();
            }
        }
    }

}
