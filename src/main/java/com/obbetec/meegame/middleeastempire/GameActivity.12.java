package com.obbetec.meegame.middleeastempire;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.widget.Toast;
import com.obbetec.meegame.middleeastempire.model.BorderMissionResolver;
import com.obbetec.meegame.middleeastempire.model.CountryData;
import com.obbetec.meegame.middleeastempire.model.GameUtils;
import com.obbetec.meegame.middleeastempire.model.WarOutcomeCalculator;

/**
 * Activity holding the game state as flat per-country fields, with countries numbered 1 to 17
 * throughout. sendWarOperation validates a selected mission against these fields, resolves it
 * through WarOutcomeCalculator or BorderMissionResolver, and copies the returned arrays back into
 * the same fields before saving.
 */
@SuppressLint("SetTextI18n")
public class GameActivity extends Activity {
    /**
     * Copied from WarOutcomeCalculator result index 6; only read back from the calculator, never
     * computed here.
     */
    private Integer AntiAirRange;
    Integer AntiAirX;
    Integer AntiAirY;
    Integer ArtilleryX;
    Integer ArtilleryY;
    /**
     * Border force counts per neighbour, exchanged as a block with BorderMissionResolver. Mission
     * 107 against a bordering country is refused while all three of that country's counts are 0.
     */
    private Integer BBahrainArtillery;
    private Integer BBahrainTanks;
    private Integer BBahrainTroops;
    private Integer BCyprusTanks;
    private Integer BCyprusTroops;
    private Integer BEgyptArtillery;
    private Integer BEgyptTanks;
    private Integer BEgyptTroops;
    private Integer BIranArtillery;
    private Integer BIranTanks;
    private Integer BIranTroops;
    private Integer BIraqArtillery;
    private Integer BIraqTanks;
    private Integer BIraqTroops;
    private Integer BIsraelArtillery;
    private Integer BIsraelTanks;
    private Integer BIsraelTroops;
    private Integer BJordanArtillery;
    private Integer BJordanTanks;
    private Integer BJordanTroops;
    private Integer BKuwaitArtillery;
    private Integer BKuwaitTroops;
    private Integer BLebanonArtillery;
    private Integer BLebanonTanks;
    private Integer BLebanonTroops;
    private Integer BOmanArtillery;
    private Integer BOmanTanks;
    private Integer BOmanTroops;
    private Integer BPalestineArtillery;
    private Integer BPalestineTanks;
    private Integer BPalestineTroops;
    private Integer BQatarArtillery;
    private Integer BQatarTanks;
    private Integer BQatarTroops;
    private Integer BSaudiArtillery;
    private Integer BSaudiTanks;
    private Integer BSaudiTroops;
    private Integer BSyriaArtillery;
    private Integer BSyriaTanks;
    private Integer BSyriaTroops;
    private Integer BTurkeyArtillery;
    private Integer BTurkeyTanks;
    private Integer BTurkeyTroops;
    private Integer BUAEArtillery;
    private Integer BUAETanks;
    private Integer BUAETroops;
    private Integer BYemenArtillery;
    private Integer BYemenTanks;
    private Integer BYemenTroops;
    /**
     * Missions 5, 6, 7 and 9 need this above 0 and TechBallisticX non-zero before any warhead
     * check runs.
     */
    private Integer BallisticMissilesX;
    Integer BallisticMissilesY;
    /**
     * BlockadeCountryN is set to 1 when a naval blockade (mission 122) against country N succeeds.
     */
    Integer BlockadeCountry1;
    Integer BlockadeCountry10;
    Integer BlockadeCountry11;
    Integer BlockadeCountry12;
    Integer BlockadeCountry13;
    Integer BlockadeCountry14;
    Integer BlockadeCountry15;
    Integer BlockadeCountry16;
    Integer BlockadeCountry2;
    Integer BlockadeCountry3;
    Integer BlockadeCountry4;
    Integer BlockadeCountry5;
    Integer BlockadeCountry6;
    Integer BlockadeCountry7;
    Integer BlockadeCountry8;
    Integer BlockadeCountry9;
    /**
     * A value of 0 means no shared border with that country; missions 100, 101, 102, 108, 109 and
     * 111 are refused against it. Mission 107 checks for the value 1.
     */
    private Integer BorderBahrain;
    private Integer BorderCyprus;
    private Integer BorderEgypt;
    private Integer BorderIran;
    private Integer BorderIraq;
    private Integer BorderIsrael;
    private Integer BorderJordan;
    private Integer BorderKuwait;
    private Integer BorderLebanon;
    private Integer BorderOman;
    private Integer BorderPalestine;
    private Integer BorderQatar;
    private Integer BorderSaudi;
    private Integer BorderSyria;
    private Integer BorderTurkey;
    private Integer BorderUAE;
    private Integer BorderYemen;
    /**
     * First value in the war news string, taken from calculator index 2.
     */
    private Integer ChanceForWar;
    Integer CiviliansX;
    Integer CiviliansY;
    /**
     * Shared result buffer. Index meanings depend on which resolver filled it last:
     * WarOutcomeCalculator returns 159 values, BorderMissionResolver 74.
     */
    Integer[] Data;
    Integer HelicoptersX;
    Integer HelicoptersY;
    Integer JetsX;
    Integer JetsY;
    /**
     * Derived by CountryData.computeScore from a player id and its 17 relation values, then passed
     * to the calculator for each side.
     */
    private Integer LandMassX;
    private Integer LandMassY;
    /**
     * Loss type handed to updateLosing; 1002 is used when the defender's civilians reach 0.
     */
    private Integer LostType;
    Integer MoneyX;
    Integer MoneyY;
    /**
     * Joined news payload; see the field order noted at addWarNews.
     */
    private String NewsData;
    Integer PlayerIDX;
    private Integer PlayerIDY;
    private Integer RandomWin;
    Integer RebelsX;
    Integer RebelsY;
    /**
     * RelationsIDXn is the relation level of PlayerIDX toward country n. A level of 4 or higher
     * blocks every attack mission against country n.
     */
    Integer RelationsIDX1;
    Integer RelationsIDX10;
    Integer RelationsIDX11;
    Integer RelationsIDX12;
    Integer RelationsIDX13;
    Integer RelationsIDX14;
    Integer RelationsIDX15;
    Integer RelationsIDX16;
    Integer RelationsIDX2;
    Integer RelationsIDX3;
    Integer RelationsIDX4;
    Integer RelationsIDX5;
    Integer RelationsIDX6;
    Integer RelationsIDX7;
    Integer RelationsIDX8;
    Integer RelationsIDX9;
    /**
     * RelationsIDYn is the target's relation level toward country n. Only values from 1 to 3 make
     * country n eligible as the entry country for mission 123.
     */
    Integer RelationsIDY1;
    Integer RelationsIDY10;
    Integer RelationsIDY11;
    Integer RelationsIDY12;
    Integer RelationsIDY13;
    Integer RelationsIDY14;
    Integer RelationsIDY15;
    Integer RelationsIDY16;
    Integer RelationsIDY17;
    Integer RelationsIDY2;
    Integer RelationsIDY3;
    Integer RelationsIDY4;
    Integer RelationsIDY5;
    Integer RelationsIDY6;
    Integer RelationsIDY7;
    Integer RelationsIDY8;
    Integer RelationsIDY9;
    /**
     * RelationsIDZn is the row of the country entered after mission 123, loaded by
     * getPlayerRelationDataZ.
     */
    Integer RelationsIDZ1;

    /**
     * Runs one mission chosen by the player. The checks form a single if/else chain: the first one
     * that fails shows a toast and returns with no state written. Only when all checks pass is the
     * mission resolved and saved. The order of the checks decides which message the player sees.
     */
    private void sendWarOperation(int Attacker_ID) {

        //GET PLAYING COUNTRY DATA
        getPlayingCountryData();

        //GET WAR & OPERATIONS INFO
        getWarOPData(PlayerIDX);

        // A selectedMission of 0 or below means no mission was chosen.
        if (!(selectedMission > 0)) {
            // Every rejection toast is shown only while the activity is not finishing.
            if (!((Activity) GameActivity.this.mContext).isFinishing()) {
                Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string._war_error5), Toast.LENGTH_SHORT);
                toast.show();
            }
        } else if (((targetCountry <= 0) && !(selectedMission == 120))) {


            // Mission 120 is exempt from needing a target, because the target is replaced by the
            // player's own country once the checks pass.
            if (!((Activity) GameActivity.this.mContext).isFinishing()) {
                Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string._war_error6), Toast.LENGTH_SHORT);
                toast.show();
            }
        }
        // An operation was already carried out against the target
        else if ((((Attacker_ID == 1) || (Attacker_ID == 2)) && ((WarCID1 > 0) && (targetCountry == 1))) ||
                (((WarCID2 > 0) && (targetCountry == 2))) ||
                (((WarCID3 > 0) && (targetCountry == 3))) ||
                (((WarCID4 > 0) && (targetCountry == 4))) ||
                (((WarCID5 > 0) && (targetCountry == 5))) ||
                (((WarCID6 > 0) && (targetCountry == 6))) ||
                (((WarCID7 > 0) && (targetCountry == 7))) ||
                (((WarCID8 > 0) && (targetCountry == 8))) ||
                (((WarCID9 > 0) && (targetCountry == 9))) ||
                (((WarCID10 > 0) && (targetCountry == 10))) ||
                (((WarCID11 > 0) && (targetCountry == 11))) ||
                (((WarCID12 > 0) && (targetCountry == 12))) ||
                (((WarCID13 > 0) && (targetCountry == 13))) ||
                (((WarCID14 > 0) && (targetCountry == 14))) ||
                (((WarCID15 > 0) && (targetCountry == 15))) ||
                (((WarCID16 > 0) && (targetCountry == 16))) ||
                (((WarCID17 > 0) && (targetCountry == 17)))) {


            // A WarCIDn flag above 0 means country n was already hit by a non-border operation.
            // The flags are loaded by getWarOPData and set to 1 further down.
            if (!((Activity) GameActivity.this.mContext).isFinishing()) {
                Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string._GAMEDETX232), Toast.LENGTH_SHORT);
                toast.show();
            }
        } else if (((selectedMission == 102) && (TroopsX < 20000))) {
            // Minimum forces per mission: 102 needs 20000 troops, 103 needs 75 jets, 104 needs 50
            // jets, 105 needs 25 jets, 106 needs 100 jets, 108 needs 24 artillery, 109 needs 12
            // helicopters, 110 needs 1 ship, 111 needs 50 troops and 112 needs 50 jets. A count
            // exactly at the minimum passes.
            if (!((Activity) GameActivity.this.mContext).isFinishing()) {
                Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string._GAMEDETX295), Toast.LENGTH_SHORT);
                toast.show();
            }
        } else if (((selectedMission == 103) && (JetsX < 75))) {
            if (!((Activity) GameActivity.this.mContext).isFinishing()) {
                Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string._GAMEDETX295), Toast.LENGTH_SHORT);
                toast.show();
            }
        } else if (((selectedMission == 104) && (JetsX < 50))) {
            if (!((Activity) GameActivity.this.mContext).isFinishing()) {
                Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string._GAMEDETX295), Toast.LENGTH_SHORT);
                toast.show();
            }
        } else if (((selectedMission == 105) && (JetsX < 25))) {
            if (!((Activity) GameActivity.this.mContext).isFinishing()) {
                Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string._GAMEDETX295), Toast.LENGTH_SHORT);
                toast.show();
            }
        } else if (((selectedMission == 106) && (JetsX < 100))) {
            if (!((Activity) GameActivity.this.mContext).isFinishing()) {
                Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string._GAMEDETX295), Toast.LENGTH_SHORT);
                toast.show();
            }
        } else if (((selectedMission == 108) && (ArtilleryX < 24))) {
            if (!((Activity) GameActivity.this.mContext).isFinishing()) {
                Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string._GAMEDETX295), Toast.LENGTH_SHORT);
                toast.show();
            }
        } else if (((selectedMission == 109) && (HelicoptersX < 12))) {
            if (!((Activity) GameActivity.this.mContext).isFinishing()) {
                Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string._GAMEDETX295), Toast.LENGTH_SHORT);
                toast.show();
            }
        } else if (((selectedMission == 110) && (ShipsX < 1))) {
            if (!((Activity) GameActivity.this.mContext).isFinishing()) {
                Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string._GAMEDETX295), Toast.LENGTH_SHORT);
                toast.show();
            }
        } else if (((selectedMission == 111) && (TroopsX < 50))) {
            if (!((Activity) GameActivity.this.mContext).isFinishing()) {
                Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string._GAMEDETX295), Toast.LENGTH_SHORT);
                toast.show();
            }
        } else if (((selectedMission == 112) && (JetsX < 50))) {
            if (!((Activity) GameActivity.this.mContext).isFinishing()) {
                Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string._GAMEDETX295), Toast.LENGTH_SHORT);
                toast.show();
            }
        } else if (((selectedMission == 120) && (TroopsX < 20000))) {
            // Mission 120 needs 20000 troops. The troop check comes before the rebel check, so a
            // player short on both sees the forces message.
            if (!((Activity) GameActivity.this.mContext).isFinishing()) {
                Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string._GAMEDETX295), Toast.LENGTH_SHORT);
                toast.show();
            }
        } else if (((selectedMission == 120) && (RebelsX <= 0))) {
            if (!((Activity) GameActivity.this.mContext).isFinishing()) {
                // This message reports zero rebels, so the count is written as a literal "0".
                Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string._pass_turn13) + " -> " + "0 " + getResources().getString(R.string._GAMEDETX3), Toast.LENGTH_SHORT);
                toast.show();
            }
        } else if (((selectedMission == 121) && (SubmarinesX < 3))) {
            if (!((Activity) GameActivity.this.mContext).isFinishing()) {
                Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string._GAMEDETX295), Toast.LENGTH_SHORT);
                toast.show();
            }
        } else if (((selectedMission == 122) && ((ShipsX < 5) || (SubmarinesX < 5)))) {
            // Mission 122 needs at least 5 ships and 5 submarines; missing either one refuses it.
            if (!((Activity) GameActivity.this.mContext).isFinishing()) {
                Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string._GAMEDETX295), Toast.LENGTH_SHORT);
                toast.show();
            }
        } else if (((selectedMission == 123) && (TroopsX < 50))) {
            if (!((Activity) GameActivity.this.mContext).isFinishing()) {
                Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string._GAMEDETX295), Toast.LENGTH_SHORT);
                toast.show();
            }
        } else if (((selectedMission == 5 || selectedMission == 6 || selectedMission == 7 || selectedMission == 9) && (TechBallisticX == 0))) {

            // Ballistic missions (5, 6, 7, 9) need ballistic tech first, then at least one
            // missile. After that the warhead tech minimums apply: 25 chemical for 6, 35
            // biological for 7 and 50 nuclear for 9.
            if (!((Activity) GameActivity.this.mContext).isFinishing()) {
                Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string._war_error8), Toast.LENGTH_SHORT);
                toast.show();
            }
        } else if (((selectedMission == 5 || selectedMission == 6 || selectedMission == 7 || selectedMission == 9) && (BallisticMissilesX <= 0))) {
            if (!((Activity) GameActivity.this.mContext).isFinishing()) {
                Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string._war_error7), Toast.LENGTH_SHORT);
                toast.show();
            }
        } else if (((selectedMission == 6) && (TechChemicalWarHeadX < 25))) {

            if (!((Activity) GameActivity.this.mContext).isFinishing()) {
                Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string._war_error11), Toast.LENGTH_SHORT);
                toast.show();
            }
        } else if (((selectedMission == 7) && (TechBiologicalWarHeadX < 35))) {
            if (!((Activity) GameActivity.this.mContext).isFinishing()) {
                Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string._war_error12), Toast.LENGTH_SHORT);
                toast.show();
            }
        } else if (((selectedMission == 9) && (TechNuclearWarHeadX < 50))) {
            if (!((Activity) GameActivity.this.mContext).isFinishing()) {
                Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string._war_error9), Toast.LENGTH_SHORT);
                toast.show();
            }
        }
        // Attack not allowed while relations level with the target is 4 or higher
        else if (((selectedMission == 103 || selectedMission == 104 || selectedMission == 105 ||
                selectedMission == 106 || selectedMission == 121 || selectedMission == 122 ||
                selectedMission == 123 || selectedMission == 108 || selectedMission == 109 ||
                selectedMission == 110 || selectedMission == 111 || selectedMission == 112 ||
                selectedMission == 5 || selectedMission == 6 || selectedMission == 7 || selectedMission == 9) &&
                (((targetCountry == 1) && (RelationsIDX1 >= 4)) ||
                        ((targetCountry == 2) && (RelationsIDX2 >= 4)) ||
                        ((targetCountry == 3) && (RelationsIDX3 >= 4)) ||
                        ((targetCountry == 4) && (RelationsIDX4 >= 4)) ||
                        ((targetCountry == 5) && (RelationsIDX5 >= 4)) ||
                        ((targetCountry == 6) && (RelationsIDX6 >= 4)) ||
                        ((targetCountry == 7) && (RelationsIDX7 >= 4)) ||
                        ((targetCountry == 8) && (RelationsIDX8 >= 4)) ||
                        ((targetCountry == 9) && (RelationsIDX9 >= 4)) ||
                        ((targetCountry == 10) && (RelationsIDX10 >= 4)) ||
                        ((targetCountry == 11) && (RelationsIDX11 >= 4)) ||
                        ((targetCountry == 12) && (RelationsIDX12 >= 4)) ||
                        ((targetCountry == 13) && (RelationsIDX13 >= 4)) ||
                        ((targetCountry == 14) && (RelationsIDX14 >= 4)) ||
                        ((targetCountry == 15) && (RelationsIDX15 >= 4)) ||
                        ((targetCountry == 16) && (RelationsIDX16 >= 4)) ||
                        ((targetCountry == 17) && (RelationsIDX17 >= 4))))) {

            // Missions 100, 101, 102, 107 and 120 are not in the list, so relation level does not
            // block them.
            if (!((Activity) GameActivity.this.mContext).isFinishing()) {
                Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string._GAMEDETX294), Toast.LENGTH_SHORT);
                toast.show();
            }
        } else if ((((selectedMission == 100 || selectedMission == 101 || selectedMission == 102 ||
                selectedMission == 108 || selectedMission == 109 || selectedMission == 111)) &&
                (((targetCountry == 1) && (BorderEgypt == 0)) ||
                        ((targetCountry == 2) && (BorderPalestine == 0)) ||
                        ((targetCountry == 3) && (BorderIran == 0)) ||
                        ((targetCountry == 4) && (BorderLebanon == 0)) ||
                        ((targetCountry == 5) && (BorderSyria == 0)) ||
                        ((targetCountry == 6) && (BorderTurkey == 0)) ||
                        ((targetCountry == 7) && (BorderJordan == 0)) ||
                        ((targetCountry == 8) && (BorderIraq == 0)) ||
                        ((targetCountry == 9) && (BorderKuwait == 0)) ||
                        ((targetCountry == 10) && (BorderSaudi == 0)) ||
                        ((targetCountry == 11) && (BorderUAE == 0)) ||
                        ((targetCountry == 12) && (BorderYemen == 0)) ||
                        ((targetCountry == 13) && (BorderOman == 0)) ||
                        ((targetCountry == 14) && (BorderQatar == 0)) ||
                        ((targetCountry == 15) && (BorderIsrael == 0)) ||
                        ((targetCountry == 16) && (BorderBahrain == 0)) ||
                        ((targetCountry == 17) && (BorderCyprus == 0))))) {

            // Target ids map to border fields as 1 Egypt, 2 Palestine, 3 Iran, 4 Lebanon, 5 Syria,
            // 6 Turkey, 7 Jordan, 8 Iraq, 9 Kuwait, 10 Saudi, 11 UAE, 12 Yemen, 13 Oman, 14 Qatar,
            // 15 Israel, 16 Bahrain and 17 Cyprus. The same mapping is used for the B* counts
            // below.
            if (!((Activity) GameActivity.this.mContext).isFinishing()) {
                Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string._GAMEDETX293), Toast.LENGTH_SHORT);
                toast.show();
            }
        } else if ((selectedMission == 107 && ((targetCountry == 1 && BorderEgypt == 1 && BEgyptTroops == 0 && BEgyptTanks == 0 && BEgyptArtillery == 0) ||
                (targetCountry == 2 && BorderPalestine == 1 && BPalestineTroops == 0 && BPalestineTanks == 0 && BPalestineArtillery == 0) ||
                (targetCountry == 3 && BorderIran == 1 && BIranTroops == 0 && BIranTanks == 0 && BIranArtillery == 0) ||
                (targetCountry == 4 && BorderLebanon == 1 && BLebanonTroops == 0 && BLebanonTanks == 0 && BLebanonArtillery == 0) ||
                (targetCountry == 5 && BorderSyria == 1 && BSyriaTroops == 0 && BSyriaTanks == 0 && BSyriaArtillery == 0) ||
                (targetCountry == 6 && BorderTurkey == 1 && BTurkeyTroops == 0 && BTurkeyTanks == 0 && BTurkeyArtillery == 0) ||
                (targetCountry == 7 && BorderJordan == 1 && BJordanTroops == 0 && BJordanTanks == 0 && BJordanArtillery == 0) ||
                (targetCountry == 8 && BorderIraq == 1 && BIraqTroops == 0 && BIraqTanks == 0 && BIraqArtillery == 0) ||
                (targetCountry == 9 && BorderKuwait == 1 && BKuwaitTroops == 0 && BKuwaitTanks == 0 && BKuwaitArtillery == 0) ||
                (targetCountry == 10 && BorderSaudi == 1 && BSaudiTroops == 0 && BSaudiTanks == 0 && BSaudiArtillery == 0) ||
                (targetCountry == 11 && BorderUAE == 1 && BUAETroops == 0 && BUAETanks == 0 && BUAEArtillery == 0) ||
                (targetCountry == 12 && BorderYemen == 1 && BYemenTroops == 0 && BYemenTanks == 0 && BYemenArtillery == 0) ||
                (targetCountry == 13 && BorderOman == 1 && BOmanTroops == 0 && BOmanTanks == 0 && BOmanArtillery == 0) ||
                (targetCountry == 14 && BorderQatar == 1 && BQatarTroops == 0 && BQatarTanks == 0 && BQatarArtillery == 0) ||
                (targetCountry == 15 && BorderIsrael == 1 && BIsraelTroops == 0 && BIsraelTanks == 0 && BIsraelArtillery == 0) ||
                (targetCountry == 16 && BorderBahrain == 1 && BBahrainTroops == 0 && BBahrainTanks == 0 && BBahrainArtillery == 0) ||
                (targetCountry == 17 && BorderCyprus == 1 && BCyprusTroops == 0 && BCyprusTanks == 0 && BCyprusArtillery == 0)))) {

            // Mission 107 has nothing to work with when the target borders the player but every B*
            // count for it is 0.
            if (!((Activity) GameActivity.this.mContext).isFinishing()) {
                Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string._GAMEDETX300), Toast.LENGTH_SHORT);
                toast.show();
            }
        }
        // All checks passed: carry out the operation
        else {
            if (selectedMission == 120) {
                // Mission 120 acts on the player's own country, so the Y side loaded next is the
                // player itself.
                targetCountry = PlayerIDX;
            }

            //GET TARGET COUNTRY DATA
            getPlayingCountryDataY(targetCountry);
            // Missions 101, 102 and 107 go to BorderMissionResolver in the else branch. Every
            // other mission goes through WarOutcomeCalculator.
            if (!(selectedMission == 101 || selectedMission == 102 || selectedMission == 107)) {

                //GET RELATIONS OF BOTH SIDES
                getPlayerRelationDataX(PlayerIDX);
                // Both relation rows must be loaded before computeScore and the calculator read
                // the RelationsIDX/RelationsIDY fields.
                getPlayerRelationDataY(PlayerIDY);

                LandMassX = CountryData.computeScore(PlayerIDX, RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17);
                LandMassY = CountryData.computeScore(PlayerIDY, RelationsIDY1, RelationsIDY2, RelationsIDY3, RelationsIDY4, RelationsIDY5, RelationsIDY6, RelationsIDY7, RelationsIDY8, RelationsIDY9, RelationsIDY10, RelationsIDY11, RelationsIDY12, RelationsIDY13, RelationsIDY14, RelationsIDY15, RelationsIDY16, RelationsIDY17);


                Data = null;
                // The argument order must match WarOutcomeCalculator.calculate exactly, since all
                // arguments are positional Integers. The compiler cannot catch two swapped values.
                Data = WarOutcomeCalculator.calculate(
                        PlayerIDX, targetCountry, selectedMission,

                        LandMassX, LandMassY,

                        MoneyX, CiviliansX, RebelsX, ReservesX, TroopsX, TanksX, AntiAirX, ArtilleryX, JetsX, HelicoptersX, ShipsX, SubmarinesX, BallisticMissilesX, AntiBallisticMissilesX,

                        TechEducationX, TechScienceX, TechIndustryX, TechInternationalRelationsX, TechWelfareX, TechBanksX, TechMilitaryIndustryX, TechNuclearWarHeadX, TechBiologicalWarHeadX, TechChemicalWarHeadX, TechTroopsX, TechTanksX, TechAntiAirX, TechArtilleryX, TechJetsX, TechHelicoptersX, TechShipsX, TechSubmarinesX, TechBallisticX, TechAntiBallisticX, TechEspionageX, TechCounterEspionageX,

                        RelationsWithUSAX, RelationsWithRussiaX, RelationsWithChinaX, RelationsWithEuropeX,

                        ScoreX,

                        RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17,

                        MoneyY, CiviliansY, RebelsY, ReservesY, TroopsY, TanksY, AntiAirY, ArtilleryY, JetsY, HelicoptersY, ShipsY, SubmarinesY, BallisticMissilesY, AntiBallisticMissilesY,

                        TechEducationY, TechScienceY, TechIndustryY, TechInternationalRelationsY, TechWelfareY, TechBanksY, TechMilitaryIndustryY, TechNuclearWarHeadY, TechBiologicalWarHeadY, TechChemicalWarHeadY, TechTroopsY, TechTanksY, TechAntiAirY, TechArtilleryY, TechJetsY, TechHelicoptersY, TechShipsY, TechSubmarinesY, TechBallisticY, TechAntiBallisticY, TechEspionageY, TechCounterEspionageY,

                        RelationsWithUSAY, RelationsWithRussiaY, RelationsWithChinaY, RelationsWithEuropeY,

                        ScoreY,

                        RelationsIDY1, RelationsIDY2, RelationsIDY3, RelationsIDY4, RelationsIDY5, RelationsIDY6, RelationsIDY7, RelationsIDY8, RelationsIDY9, RelationsIDY10, RelationsIDY11, RelationsIDY12, RelationsIDY13, RelationsIDY14, RelationsIDY15, RelationsIDY16, RelationsIDY17
                );


                // Result layout: 0-8 outcome values, 9-49 X stats, 50-90 Y stats, 91-105 X
                // relations 1-15, 106-120 Y relations 1-15, 121-145 losses and launch counts,
                // 146-149 relations 16 and 17 for X then Y, and 150-158 extras. Each index must
                // stay in step with the calculator.
                attackerID = Data[0];
                defenderID = Data[1];
                ChanceForWar = Data[2];
                BallisticWarHead = Data[3];
                HowManyBallisticMissilesHit = Data[4];
                HowManyAntiBallisticMissilesUsed = Data[5];
                AntiAirRange = Data[6];
                RandomWin = Data[7];
                WarWin = Data[8];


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
                RelationsIDX1 = Data[91];
                RelationsIDX2 = Data[92];
                RelationsIDX3 = Data[93];
                RelationsIDX4 = Data[94];
                RelationsIDX5 = Data[95];
                RelationsIDX6 = Data[96];
                RelationsIDX7 = Data[97];
                RelationsIDX8 = Data[98];
                RelationsIDX9 = Data[99];
                RelationsIDX10 = Data[100];
                RelationsIDX11 = Data[101];
                RelationsIDX12 = Data[102];
                RelationsIDX13 = Data[103];
                RelationsIDX14 = Data[104];
                RelationsIDX15 = Data[105];
                RelationsIDY1 = Data[106];
                RelationsIDY2 = Data[107];
                RelationsIDY3 = Data[108];
                RelationsIDY4 = Data[109];
                RelationsIDY5 = Data[110];
                RelationsIDY6 = Data[111];
                RelationsIDY7 = Data[112];
                RelationsIDY8 = Data[113];
                RelationsIDY9 = Data[114];
                RelationsIDY10 = Data[115];
                RelationsIDY11 = Data[116];
                RelationsIDY12 = Data[117];
                RelationsIDY13 = Data[118];
                RelationsIDY14 = Data[119];
                RelationsIDY15 = Data[120];
                TroopsLostX = Data[121];
                TroopsLostY = Data[122];
                TanksLostX = Data[123];
                TanksLostY = Data[124];
                ArtilleryLostX = Data[125];
                ArtilleryLostY = Data[126];
                HelicoptersLostX = Data[127];
                HelicoptersLostY = Data[128];
                JetsLostX = Data[129];
                JetsLostY = Data[130];
                ShipsLostX = Data[131];
                ShipsLostY = Data[132];
                AntiAirLostX = Data[133];
                AntiAirLostY = Data[134];
                BallisticMissilesLostY = Data[135];
                CiviliansLostY = Data[136];
                IndustryLostY = Data[137];
                MilitaryIndustryLostY = Data[138];
                BanksLostY = Data[139];
                NuclearLostY = Data[140];
                BiologicalLostY = Data[141];
                ChemicalLostY = Data[142];
                TechnologyType = Data[143];
                WarStatus = Data[144];
                HowManyBallisticMissilesLaunched = Data[145];
                // Relations with countries 16 and 17 come after the loss values, not after
                // relation 15.
                RelationsIDX16 = Data[146];
                RelationsIDX17 = Data[147];
                RelationsIDY16 = Data[148];
                RelationsIDY17 = Data[149];
                AntiBallisticMissilesLostY = Data[150];
                BlockadeX = Data[151];
                BlockadeY = Data[152];
                RandomChanceForDecreaseRelations = Data[153];
                SuperPowerSelect = Data[154];
                SubmarinesLostX = Data[155];
                SubmarinesLostY = Data[156];
                RebelsLeaving = Data[157];
                RebelsJoin = Data[158];

                //if Questionable Bombardments and KILLING CIVILIANS
                if ((selectedMission == 6 || selectedMission == 7 || selectedMission == 9) && (CiviliansLostY >= 50000)) {
                    // Civilian-loss penalty tiers: 50000 to 499999 gives 1, 500000 to 2499999
                    // gives 2, and 2500000 or more gives 3. For example, 750000 civilians lost
                    // gives a penalty of 2. The outer test ensures the penalty is never 0.
                    int relationsPenalty = 0;
                    //LOW
                    if ((CiviliansLostY >= 50000) && (CiviliansLostY < 500000))
                        relationsPenalty = 1;
                        //MEDIUM
                    else if ((CiviliansLostY >= 500000) && (CiviliansLostY < 2500000))
                        relationsPenalty = 2;
                        //HIGH
                    else if (CiviliansLostY >= 2500000)
                        relationsPenalty = 3;

                    // Only missions 6, 7 and 9 reach this penalty; mission 5 and conventional
                    // missions never do.
                    lowerRelations(attackerID, relationsPenalty);
                }

                //NAVAL BLOCKADE MISSION
                if (selectedMission == 122) {
                    // A blockade flag is written only when the calculator reports BlockadeY above
                    // 0.
                    if (BlockadeY > 0) {
                        // Flags are loaded before one is set, so updateBlockadeData writes the
                        // loaded flags together with the new one.
                        getBlockadeData();

                        if (defenderID == 1) {
                            BlockadeCountry1 = 1;
                        } else if (defenderID == 2) {
                            BlockadeCountry2 = 1;
                        } else if (defenderID == 3) {
                            BlockadeCountry3 = 1;
                        } else if (defenderID == 4) {
                            BlockadeCountry4 = 1;
                        } else if (defenderID == 5) {
                            BlockadeCountry5 = 1;
                        } else if (defenderID == 6) {
                            BlockadeCountry6 = 1;
                        } else if (defenderID == 7) {
                            BlockadeCountry7 = 1;
                        } else if (defenderID == 8) {
                            BlockadeCountry8 = 1;
                        } else if (defenderID == 9) {
                            BlockadeCountry9 = 1;
                        } else if (defenderID == 10) {
                            BlockadeCountry10 = 1;
                        } else if (defenderID == 11) {
                            BlockadeCountry11 = 1;
                        } else if (defenderID == 12) {
                            BlockadeCountry12 = 1;
                        } else if (defenderID == 13) {
                            BlockadeCountry13 = 1;
                        } else if (defenderID == 14) {
                            BlockadeCountry14 = 1;
                        } else if (defenderID == 15) {
                            BlockadeCountry15 = 1;
                        } else if (defenderID == 16) {
                            BlockadeCountry16 = 1;
                        } else if (defenderID == 17) {
                            BlockadeCountry17 = 1;
                        }


                        // Saved only on a successful blockade; a failed mission 122 leaves the
                        // stored flags unchanged.
                        updateBlockadeData();
                    }
                }


                //COUNTRY THE FORCES MOVE INTO AFTER MISSION 123 (NONE BY DEFAULT)
                targetCountryFrame = 0;

                // After a won mission 123, the defender's forces are moved into one neighbouring
                // country, which is chosen by a weighted draw with a fallback list.
                if (selectedMission == 123) {
                    if (WarWin == 1) {
                        // The bands below cover 1 to 1000, with widths from 40 to 75 per country.
                        // For example, a draw of 1 to 75 picks country 5, 76 to 150 picks 12 and
                        // 931 to 1000 picks 15.
                        int RandomSpecialNumber = GameUtils.randomInt(1000, 1);

                        // A drawn country counts only if it is not the attacker and the target's
                        // relation with it is from 1 to 3. Otherwise the draw falls through to the
                        // fixed list.
                        if ((attackerID != 5) && (RelationsIDY5 >= 1) && (RelationsIDY5 <= 3) && (RandomSpecialNumber > 0) && (RandomSpecialNumber <= 75)) {
                            targetCountryFrame = 5;

                        } else if ((attackerID != 12) && (RelationsIDY12 >= 1) && (RelationsIDY12 <= 3) && (RandomSpecialNumber > 75) && (RandomSpecialNumber <= 150)) {
                            targetCountryFrame = 12;

                        } else if ((attackerID != 7) && (RelationsIDY7 >= 1) && (RelationsIDY7 <= 3) && (RandomSpecialNumber > 150) && (RandomSpecialNumber <= 205)) {
                            targetCountryFrame = 7;

                        } else if ((attackerID != 4) && (RelationsIDY4 >= 1) && (RelationsIDY4 <= 3) && (RandomSpecialNumber > 205) && (RandomSpecialNumber <= 270)) {

                            targetCountryFrame = 4;
                        } else if ((attackerID != 2) && (RelationsIDY2 >= 1) && (RelationsIDY2 <= 3) && (RandomSpecialNumber > 270) && (RandomSpecialNumber <= 330)) {

                            targetCountryFrame = 2;
                        } else if ((attackerID != 9) && (RelationsIDY9 >= 1) && (RelationsIDY9 <= 3) && (RandomSpecialNumber > 330) && (RandomSpecialNumber <= 390)) {

                            targetCountryFrame = 9;
                        } else if ((attackerID != 17) && (RelationsIDY17 >= 1) && (RelationsIDY17 <= 3) && (RandomSpecialNumber > 390) && (RandomSpecialNumber <= 440)) {

                            targetCountryFrame = 17;
                        } else if ((attackerID != 1) && (RelationsIDY1 >= 1) && (RelationsIDY1 <= 3) && (RandomSpecialNumber > 440) && (RandomSpecialNumber <= 500)) {

                            targetCountryFrame = 1;
                        } else if ((attackerID != 3) && (RelationsIDY3 >= 1) && (RelationsIDY3 <= 3) && (RandomSpecialNumber > 500) && (RandomSpecialNumber <= 575)) {

                            targetCountryFrame = 3;
                        } else if ((attackerID != 6) && (RelationsIDY6 >= 1) && (RelationsIDY6 <= 3) && (RandomSpecialNumber > 575) && (RandomSpecialNumber <= 630)) {

                            targetCountryFrame = 6;
                        } else if ((attackerID != 8) && (RelationsIDY8 >= 1) && (RelationsIDY8 <= 3) && (RandomSpecialNumber > 630) && (RandomSpecialNumber <= 690)) {

                            targetCountryFrame = 8;
                        } else if ((attackerID != 10) && (RelationsIDY10 >= 1) && (RelationsIDY10 <= 3) && (RandomSpecialNumber > 690) && (RandomSpecialNumber <= 730)) {

                            targetCountryFrame = 10;
                        } else if ((attackerID != 11) && (RelationsIDY11 >= 1) && (RelationsIDY11 <= 3) && (RandomSpecialNumber > 730) && (RandomSpecialNumber <= 780)) {

                            targetCountryFrame = 11;
                        } else if ((attackerID != 13) && (RelationsIDY13 >= 1) && (RelationsIDY13 <= 3) && (RandomSpecialNumber > 780) && (RandomSpecialNumber <= 830)) {

                            targetCountryFrame = 13;
                        } else if ((attackerID != 14) && (RelationsIDY14 >= 1) && (RelationsIDY14 <= 3) && (RandomSpecialNumber > 830) && (RandomSpecialNumber <= 890)) {

                            targetCountryFrame = 14;
                        } else if ((attackerID != 16) && (RelationsIDY16 >= 1) && (RelationsIDY16 <= 3) && (RandomSpecialNumber > 890) && (RandomSpecialNumber <= 930)) {

                            targetCountryFrame = 16;
                        } else if ((attackerID != 15) && (RelationsIDY15 >= 1) && (RelationsIDY15 <= 3) && (RandomSpecialNumber > 930) && (RandomSpecialNumber <= 1000)) {

                            targetCountryFrame = 15;
                        } else if ((attackerID != 15) && (RelationsIDY15 >= 1) && (RelationsIDY15 <= 3)) {

                            // Fallback when the drawn band's country is ineligible. The first
                            // eligible country in the order 15, 5, 4, 3, 12, 8, 6, 2, 14, 10, 11,
                            // 7, 1, 9, 13, 16, 17 is taken.
                            targetCountryFrame = 15;
                        } else if ((attackerID != 5) && (RelationsIDY5 >= 1) && (RelationsIDY5 <= 3)) {

                            targetCountryFrame = 5;
                        } else if ((attackerID != 4) && (RelationsIDY4 >= 1) && (RelationsIDY4 <= 3)) {

                            targetCountryFrame = 4;
                        } else if ((attackerID != 3) && (RelationsIDY3 >= 1) && (RelationsIDY3 <= 3)) {

                            targetCountryFrame = 3;
                        } else if ((attackerID != 12) && (RelationsIDY12 >= 1) && (RelationsIDY12 <= 3)) {

                            targetCountryFrame = 12;
                        } else if ((attackerID != 8) && (RelationsIDY8 >= 1) && (RelationsIDY8 <= 3)) {

                            targetCountryFrame = 8;
                        } else if ((attackerID != 6) && (RelationsIDY6 >= 1) && (RelationsIDY6 <= 3)) {

                            targetCountryFrame = 6;
                        } else if ((attackerID != 2) && (RelationsIDY2 >= 1) && (RelationsIDY2 <= 3)) {

                            targetCountryFrame = 2;
                        } else if ((attackerID != 14) && (RelationsIDY14 >= 1) && (RelationsIDY14 <= 3)) {

                            targetCountryFrame = 14;
                        } else if ((attackerID != 10) && (RelationsIDY10 >= 1) && (RelationsIDY10 <= 3)) {

                            targetCountryFrame = 10;
                        } else if ((attackerID != 11) && (RelationsIDY11 >= 1) && (RelationsIDY11 <= 3)) {

                            targetCountryFrame = 11;
                        } else if ((attackerID != 7) && (RelationsIDY7 >= 1) && (RelationsIDY7 <= 3)) {

                            targetCountryFrame = 7;
                        } else if ((attackerID != 1) && (RelationsIDY1 >= 1) && (RelationsIDY1 <= 3)) {

                            targetCountryFrame = 1;
                        } else if ((attackerID != 9) && (RelationsIDY9 >= 1) && (RelationsIDY9 <= 3)) {

                            targetCountryFrame = 9;
                        } else if ((attackerID != 13) && (RelationsIDY13 >= 1) && (RelationsIDY13 <= 3)) {

                            targetCountryFrame = 13;
                        } else if ((attackerID != 16) && (RelationsIDY16 >= 1) && (RelationsIDY16 <= 3)) {

                            targetCountryFrame = 16;
                        } else if ((attackerID != 17) && (RelationsIDY17 >= 1) && (RelationsIDY17 <= 3)) {

                            targetCountryFrame = 17;
                        }


                        //WE HAVE A COUNTRY TO ENTER!
                        if (targetCountryFrame > 0) {


                            //GET RELATIONS OF THE COUNTRY WE ENTER
                            getPlayerRelationDataZ(targetCountryFrame);

                            // The target's relation with the entered country is set to 1, and so
                            // is the entered country's relation with the target. Both rows are
                            // saved right after.
                            if (targetCountryFrame == 1) {
                                RelationsIDY1 = 1;
                            } else if (targetCountryFrame == 2) {
                                RelationsIDY2 = 1;
                            } else if (targetCountryFrame == 3) {
                                RelationsIDY3 = 1;
                            } else if (targetCountryFrame == 4) {
                                RelationsIDY4 = 1;
                            } else if (targetCountryFrame == 5) {
                                RelationsIDY5 = 1;
                            } else if (targetCountryFrame == 6) {
                                RelationsIDY6 = 1;
                            } else if (targetCountryFrame == 7) {
                                RelationsIDY7 = 1;
                            } else if (targetCountryFrame == 8) {
                                RelationsIDY8 = 1;
                            } else if (targetCountryFrame == 9) {
                                RelationsIDY9 = 1;
                            } else if (targetCountryFrame == 10) {
                                RelationsIDY10 = 1;
                            } else if (targetCountryFrame == 11) {
                                RelationsIDY11 = 1;
                            } else if (targetCountryFrame == 12) {
                                RelationsIDY12 = 1;
                            } else if (targetCountryFrame == 13) {
                                RelationsIDY13 = 1;
                            } else if (targetCountryFrame == 14) {
                                RelationsIDY14 = 1;
                            } else if (targetCountryFrame == 15) {
                                RelationsIDY15 = 1;
                            } else if (targetCountryFrame == 16) {
                                RelationsIDY16 = 1;
                            } else if (targetCountryFrame == 17) {
                                RelationsIDY17 = 1;
                            }

                            if (targetCountry == 1) {
                                RelationsIDZ1 = 1;
                            } else if (targetCountry == 2) {
                                RelationsIDZ2 = 1;
                            } else if (targetCountry == 3) {
                                RelationsIDZ3 = 1;
                            } else if (targetCountry == 4) {
                                RelationsIDZ4 = 1;
                            } else if (targetCountry == 5) {
                                RelationsIDZ5 = 1;
                            } else if (targetCountry == 6) {
                                RelationsIDZ6 = 1;
                            } else if (targetCountry == 7) {
                                RelationsIDZ7 = 1;
                            } else if (targetCountry == 8) {
                                RelationsIDZ8 = 1;
                            } else if (targetCountry == 9) {
                                RelationsIDZ9 = 1;
                            } else if (targetCountry == 10) {
                                RelationsIDZ10 = 1;
                            } else if (targetCountry == 11) {
                                RelationsIDZ11 = 1;
                            } else if (targetCountry == 12) {
                                RelationsIDZ12 = 1;
                            } else if (targetCountry == 13) {
                                RelationsIDZ13 = 1;
                            } else if (targetCountry == 14) {
                                RelationsIDZ14 = 1;
                            } else if (targetCountry == 15) {
                                RelationsIDZ15 = 1;
                            } else if (targetCountry == 16) {
                                RelationsIDZ16 = 1;
                            } else if (targetCountry == 17) {
                                RelationsIDZ17 = 1;
                            }

                            // Y diplomacy is saved here for the entry change and is saved again
                            // further down.
                            updatePlayerDiplomacyY();
                            updatePlayerDiplomacyZ();
                        }
                        //WE FAILED TO ENTER ANY COUNTRY
                        else {
                            // With no eligible country the mission is recorded as lost, and
                            // addWarNews receives WarWin 0.
                            WarWin = 0;
                        }
                    }
                }


                //UPDATE PLAYER X COUNTRY DATA
                updatePlayerCountryDataX();

                //UPDATE PLAYER Y COUNTRY DATA
                if (!(selectedMission == 120)) {
                    // For mission 120 the Y side is the player's own country, already written as
                    // X, so it is not written a second time.
                    updatePlayerCountryDataY();
                }

                //UPDATE PLAYER X DIPLOMACY DATA
                updatePlayerDiplomacyX();

                //UPDATE PLAYER Y DIPLOMACY DATA
                if (!(selectedMission == 120)) {
                    // Skipped for mission 120 for the same reason as the country data above.
                    updatePlayerDiplomacyY();
                }

                //MARK THE TARGET COUNTRY AS ALREADY ATTACKED
                if (!(selectedMission == 101 || selectedMission == 102 || selectedMission == 107)) {
                    // Only calculator missions set the flag that the repeat check above reads.
                    // Border missions 101, 102 and 107 never set it and can repeat.
                    if (targetCountry == 1) {
                        WarCID1 = 1;
                    } else if (targetCountry == 2) {
                        WarCID2 = 1;
                    } else if (targetCountry == 3) {
                        WarCID3 = 1;
                    } else if (targetCountry == 4) {
                        WarCID4 = 1;
                    } else if (targetCountry == 5) {
                        WarCID5 = 1;
                    } else if (targetCountry == 6) {
                        WarCID6 = 1;
                    } else if (targetCountry == 7) {
                        WarCID7 = 1;
                    } else if (targetCountry == 8) {
                        WarCID8 = 1;
                    } else if (targetCountry == 9) {
                        WarCID9 = 1;
                    } else if (targetCountry == 10) {
                        WarCID10 = 1;
                    } else if (targetCountry == 11) {
                        WarCID11 = 1;
                    } else if (targetCountry == 12) {
                        WarCID12 = 1;
                    } else if (targetCountry == 13) {
                        WarCID13 = 1;
                    } else if (targetCountry == 14) {
                        WarCID14 = 1;
                    } else if (targetCountry == 15) {
                        WarCID15 = 1;
                    } else if (targetCountry == 16) {
                        WarCID16 = 1;
                    } else if (targetCountry == 17) {
                        WarCID17 = 1;
                    }

                    //UPDATE WAR OPERATIONS DATA
                    updateWarOPData();
                }

                // Y HAS LOST ALL CIVILIAN POPULATION
                if (CiviliansY == 0) {
                    // A defender with 0 civilians is marked as lost. Any value above 0, however
                    // small, does not trigger this.
                    LostType = 1002;
                    updateLosing(targetCountry, LostType);
                }


                NewsData = null;

                //BUILD WAR NEWS DATA
                NewsData = GameUtils.join(new String[]{String.valueOf(ChanceForWar), String.valueOf(BallisticWarHead), String.valueOf(HowManyBallisticMissilesHit), String.valueOf(HowManyAntiBallisticMissilesUsed), String.valueOf(TroopsLostX), String.valueOf(TroopsLostY), String.valueOf(TanksLostX), String.valueOf(TanksLostY), String.valueOf(ArtilleryLostX), String.valueOf(ArtilleryLostY), String.valueOf(HelicoptersLostX), String.valueOf(HelicoptersLostY), String.valueOf(JetsLostX), String.valueOf(JetsLostY), String.valueOf(ShipsLostX), String.valueOf(ShipsLostY), String.valueOf(AntiAirLostX), String.valueOf(AntiAirLostY), String.valueOf(BallisticMissilesLostY), String.valueOf(CiviliansLostY), String.valueOf(IndustryLostY), String.valueOf(MilitaryIndustryLostY), String.valueOf(BanksLostY), String.valueOf(NuclearLostY), String.valueOf(BiologicalLostY), String.valueOf(ChemicalLostY), String.valueOf(TechnologyType), String.valueOf(HowManyBallisticMissilesLaunched), String.valueOf(AntiBallisticMissilesLostY), String.valueOf(BlockadeX), String.valueOf(BlockadeY), String.valueOf(RandomChanceForDecreaseRelations), String.valueOf(SuperPowerSelect), String.valueOf(targetCountryFrame), String.valueOf(SubmarinesLostX), String.valueOf(SubmarinesLostY), String.valueOf(RebelsLeaving), String.valueOf(RebelsJoin)});

                // The news payload holds 38 values in fixed order, with targetCountryFrame at
                // position 34. Whatever parses NewsData must read them in this same order.
                addWarNews(attackerID, defenderID, selectedMission, WarWin, WarStatus, NewsData);

                //SHOW WAR RESULT ACTIVITY
                showWarResultsScreen();
            } else {
                //BORDER MISSIONS (101, 102, 107)
                Data = null;
                // The argument order starts with Palestine, then Egypt, and does not follow target
                // ids. It and the unpacking below must match the resolver's own order.
                Data = BorderMissionResolver.resolve(PlayerIDX,
                        selectedMission, targetCountry, TroopsX, TanksX, ArtilleryX,
                        BorderPalestine, BPalestineTroops, BPalestineTanks, BPalestineArtillery,
                        BorderEgypt, BEgyptTroops, BEgyptTanks, BEgyptArtillery,
                        BorderJordan, BJordanTroops, BJordanTanks, BJordanArtillery,
                        BorderLebanon, BLebanonTroops, BLebanonTanks, BLebanonArtillery,
                        BorderIraq, BIraqTroops, BIraqTanks, BIraqArtillery,
                        BorderSyria, BSyriaTroops, BSyriaTanks, BSyriaArtillery,
                        BorderTurkey, BTurkeyTroops, BTurkeyTanks, BTurkeyArtillery,
                        BorderKuwait, BKuwaitTroops, BKuwaitTanks, BKuwaitArtillery,
                        BorderOman, BOmanTroops, BOmanTanks, BOmanArtillery,
                        BorderQatar, BQatarTroops, BQatarTanks, BQatarArtillery,
                        BorderSaudi, BSaudiTroops, BSaudiTanks, BSaudiArtillery,
                        BorderYemen, BYemenTroops, BYemenTanks, BYemenArtillery,
                        BorderUAE, BUAETroops, BUAETanks, BUAEArtillery,
                        BorderIran, BIranTroops, BIranTanks, BIranArtillery,
                        BorderIsrael, BIsraelTroops, BIsraelTanks, BIsraelArtillery,
                        BorderBahrain, BBahrainTroops, BBahrainTanks, BBahrainArtillery,
                        BorderCyprus, BCyprusTroops, BCyprusTanks, BCyprusArtillery);

                // Output indexes: 0 attacker, 1 mission, 2 defender, 3-5 player troops, tanks and
                // artillery, then four values per country from 6 to 73 in the same order as the
                // arguments.
                attackerID = Data[0];
                // The resolver's mission value replaces selectedMission, and that value picks the
                // toast below.
                selectedMission = Data[1];
                defenderID = Data[2];
                TroopsX = Data[3];
                TanksX = Data[4];
                ArtilleryX = Data[5];
                BorderPalestine = Data[6];
                BPalestineTroops = Data[7];
                BPalestineTanks = Data[8];
                BPalestineArtillery = Data[9];
                BorderEgypt = Data[10];
                BEgyptTroops = Data[11];
                BEgyptTanks = Data[12];
                BEgyptArtillery = Data[13];
                BorderJordan = Data[14];
                BJordanTroops = Data[15];
                BJordanTanks = Data[16];
                BJordanArtillery = Data[17];
                BorderLebanon = Data[18];
                BLebanonTroops = Data[19];
                BLebanonTanks = Data[20];
                BLebanonArtillery = Data[21];
                BorderIraq = Data[22];
                BIraqTroops = Data[23];
                BIraqTanks = Data[24];
                BIraqArtillery = Data[25];
                BorderSyria = Data[26];
                BSyriaTroops = Data[27];
                BSyriaTanks = Data[28];
                BSyriaArtillery = Data[29];
                BorderTurkey = Data[30];
                BTurkeyTroops = Data[31];
                BTurkeyTanks = Data[32];
                BTurkeyArtillery = Data[33];
                BorderKuwait = Data[34];
                BKuwaitTroops = Data[35];
                BKuwaitTanks = Data[36];
                BKuwaitArtillery = Data[37];
                BorderOman = Data[38];
                BOmanTroops = Data[39];
                BOmanTanks = Data[40];
                BOmanArtillery = Data[41];
                BorderQatar = Data[42];
                BQatarTroops = Data[43];
                BQatarTanks = Data[44];
                BQatarArtillery = Data[45];
                BorderSaudi = Data[46];
                BSaudiTroops = Data[47];
                BSaudiTanks = Data[48];
                BSaudiArtillery = Data[49];
                BorderYemen = Data[50];
                BYemenTroops = Data[51];
                BYemenTanks = Data[52];
                BYemenArtillery = Data[53];
                BorderUAE = Data[54];
                BUAETroops = Data[55];
                BUAETanks = Data[56];
                BUAEArtillery = Data[57];
                BorderIran = Data[58];
                BIranTroops = Data[59];
                BIranTanks = Data[60];
                BIranArtillery = Data[61];
                BorderIsrael = Data[62];
                BIsraelTroops = Data[63];
                BIsraelTanks = Data[64];
                BIsraelArtillery = Data[65];
                BorderBahrain = Data[66];
                BBahrainTroops = Data[67];
                BBahrainTanks = Data[68];
                BBahrainArtillery = Data[69];
                BorderCyprus = Data[70];
                BCyprusTroops = Data[71];
                BCyprusTanks = Data[72];
                BCyprusArtillery = Data[73];

                //UPDATE PLAYER X AND Y COUNTRY DATA AND BORDERS
                updatePlayerCountryDataX();
                // Border missions change both countries and the border counts, so all three are
                // saved.
                updatePlayerCountryDataY();
                updateBordersData();

                // Mission 107 shows _GAMEDETX417 and missions 101 and 102 show _GAMEDETX418, each
                // followed by the defender's name.
                if (!(selectedMission == 101 || selectedMission == 102)) {
                    if (!((Activity) GameActivity.this.mContext).isFinishing()) {
                        Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string._GAMEDETX417) + " " + CountryData.getCountryName(mContext, defenderID), Toast.LENGTH_SHORT);
                        toast.show();
                    }
                } else if (!((Activity) GameActivity.this.mContext).isFinishing()) {
                    Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string._GAMEDETX418) + " " + CountryData.getCountryName(mContext, defenderID), Toast.LENGTH_SHORT);
                    toast.show();
                }

                // Border missions add no war news and open no result screen; they return to the
                // war room.
                showWarRoomScreen(3);
            }
        }
    }


}
