package com.obbetec.meegame.middleeastempire;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import com.obbetec.meegame.middleeastempire.a.BlockadeData;
import com.obbetec.meegame.middleeastempire.a.BorderRecord;
import com.obbetec.meegame.middleeastempire.a.GameDatabase;
import com.obbetec.meegame.middleeastempire.model.GameSounds;
import com.obbetec.meegame.middleeastempire.model.GameUtils;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The player's state lives in these boxed fields and is written to the database by the update
 * methods below. A field that is still null when it is read or added to throws a
 * NullPointerException when it is unboxed.
 */
@SuppressLint("SetTextI18n")
public class GameActivity extends Activity {

    private final GameDatabase db;

    //sound setting, 1 = on
    private Integer sound;

    private Integer BorderPalestine;
    private Integer BorderEgypt;
    private Integer BorderJordan;
    private Integer BorderLebanon;
    private Integer BorderIraq;
    private Integer BorderIran;
    private Integer BorderIsrael;
    private Integer BorderCyprus;
    private Integer BorderKuwait;
    private Integer BorderBahrain;
    private Integer BorderOman;
    private Integer BPalestineTroops;
    private Integer BEgyptTroops;
    private Integer BJordanTroops;
    private Integer BLebanonTroops;
    private Integer BIraqTroops;
    private Integer BSaudiTroops;
    private Integer BIranTroops;
    private Integer BIsraelTroops;
    private Integer BCyprusTroops;
    private Integer BSyriaTroops;
    private Integer BTurkeyTroops;
    private Integer BKuwaitTroops;
    private Integer BBahrainTroops;
    private Integer BOmanTroops;
    private Integer BQatarTroops;
    private Integer BUAETroops;
    private Integer BYemenTroops;
    private Integer BPalestineTanks;
    private Integer BEgyptTanks;
    private Integer BJordanTanks;
    private Integer BLebanonTanks;
    private Integer BIraqTanks;
    private Integer BSaudiTanks;
    private Integer BIranTanks;
    private Integer BIsraelTanks;
    private Integer BCyprusTanks;
    private Integer BSyriaTanks;
    private Integer BTurkeyTanks;
    private Integer BBahrainTanks;
    private Integer BOmanTanks;
    private Integer BQatarTanks;
    private Integer BUAETanks;
    private Integer BYemenTanks;
    private Integer BPalestineArtillery;
    private Integer BEgyptArtillery;
    private Integer BJordanArtillery;
    private Integer BLebanonArtillery;
    private Integer BIraqArtillery;
    private Integer BSaudiArtillery;
    private Integer BIranArtillery;
    private Integer BIsraelArtillery;
    private Integer BSyriaArtillery;
    private Integer BTurkeyArtillery;
    private Integer BKuwaitArtillery;
    private Integer BBahrainArtillery;
    private Integer BOmanArtillery;
    private Integer BQatarArtillery;
    private Integer BUAEArtillery;
    private Integer BYemenArtillery;

    private Integer rebelsLeaving;

    //PLAYER
    //this will keep the player data for the Game
     Integer ScoreX;
     Integer CiviliansX;
     Integer RebelsX;
     Integer MoneyX;

     Integer RelationsWithUSAX;
     Integer RelationsWithRussiaX;
     Integer RelationsWithEuropeX;
     Integer RelationsWithChinaX;

      Integer BlockadeCountry1;
     Integer BlockadeCountry2;
     Integer BlockadeCountry3;
     Integer BlockadeCountry4;
     Integer BlockadeCountry5;
     Integer BlockadeCountry6;
     Integer BlockadeCountry7;
     Integer BlockadeCountry8;
     Integer BlockadeCountry9;
     Integer BlockadeCountry10;
     Integer BlockadeCountry11;
     Integer BlockadeCountry12;
     Integer BlockadeCountry13;
     Integer BlockadeCountry14;
     Integer BlockadeCountry15;
     Integer BlockadeCountry16;
     Integer BlockadeCountry17;

     Integer totalPrice;

    private Integer TechEducationCost;
    private Integer TechEducationX;


    private Integer TechScienceCost;
    private Integer TechScienceX;

    private Integer TechIndustryCost;
    private Integer TechIndustryX;

    private Integer TechInternationalRelationsCost;
    private Integer TechInternationalRelationsX;

    private Integer TechWelfareCost;
    private Integer TechWelfareX;

    private Integer TechBanksCost;
    private Integer TechBanksX;

    private Integer TechMilitaryIndustryCost;
    private Integer TechMilitaryIndustryX;

    private Integer TechTroopsCost;
    private Integer TechTroopsX;

    private Integer TechTanksCost;
    private Integer TechTanksX;

    private Integer TechArtilleryCost;
    private Integer TechArtilleryX;

    private Integer TechAntiAirCost;
    private Integer TechAntiAirX;

    private Integer TechHelicoptersCost;
    private Integer TechHelicoptersX;

    private Integer TechJetsCost;
    private Integer TechJetsX;

    private Integer TechShipsCost;
    private Integer TechShipsX;

    private Integer TechSubmarinesCost;
    private Integer TechSubmarinesX;

    private Integer TechEspionageCost;
    private Integer TechEspionageX;

    private Integer TechCounterEspionageCost;
    private Integer TechCounterEspionageX;

    private Integer TechBallisticCost;
    private Integer TechBallisticX;

    private Integer TechAntiBallisticCost;
    private Integer TechAntiBallisticX;


    private Integer TechNuclearWarHeadCost;
    private Integer TechNuclearWarHeadX;


    private Integer TechBiologicalWarHeadCost;
    private Integer TechBiologicalWarHeadX;


    private Integer TechChemicalWarHeadCost;
    private Integer TechChemicalWarHeadX;

    /**
     * Plays one clip of the given type: 1 spy news, 2 attack news (which also uses sr), 3 music, 4
     * newsroom. Any other type, or sound turned off, plays nothing.
     */
    final void startSound(final int aType, final int aSoundId, final int sr) {

        // Released even when nothing new will play, so a clip that is already playing stops
        // anyway.
        releaseSound();

        String fileToUse = null;
        final int soundType = aType;
        final int selectedSound = aSoundId;
        final int sideRandom = sr;

        // Reloads the settings so the sound field reflects the current setting before it is
        // checked.
        getTblSettingsData();

        if (sound == 1)
            if (soundType > 0 && soundType <= 4) {

                if (soundType == 1) {
                    fileToUse = GameSounds.getSpyNewsClip(selectedSound);
                } else if (soundType == 2) {
                    fileToUse = GameSounds.getNewsAttackClip(selectedSound, sideRandom);
                } else if (soundType == 3) {
                    fileToUse = GameSounds.getMusicTrack(selectedSound);
                } else if (soundType == 4) {
                    fileToUse = GameSounds.getNewsRoomClip(selectedSound);
                } else {
                    fileToUse = GameSounds.getMusicTrack(100);
                }

                if (fileToUse != null) {
                    final String fl = fileToUse;
                    // Playback runs on its own thread so starting the clip does not hold up the
                    // calling thread.
                    new Thread() {
                        @Override
                        public void run() {
                            if (soundType == 1) {
                                playSound(fl, 0);
                            } else if (soundType == 2) {
                                playSound(fl, 0);
                            } else if (soundType == 3) {
                                playSound(fl, 0);
                            } else if (soundType == 4) {
                                playSound(fl, 0);
                            }
                        }
                    }.start();
                }
            }
    }

    /**
     * Captures the whole window as a JPEG at quality 100 in the external storage root and passes
     * the file to shareImage. Writing to a name that already exists replaces that file.
     */
    private void takeScreenshot() {
        try {
            final String filePath = Environment.getExternalStorageDirectory().toString() + "/EMScreenCP" + GameUtils.randomInt(1000,1)+".jpg";

            final View aView = this.findViewById(android.R.id.content).getRootView();

            aView.setDrawingCacheEnabled(true);
            // The cached bitmap is copied before the cache is turned off, because turning it off
            // can release the bitmap the copy is made from.
            final Bitmap cacheBitmap = Bitmap.createBitmap(aView.getDrawingCache());
            aView.setDrawingCacheEnabled(false);

            final File imageFile = new File(filePath);

            final FileOutputStream fileOutputStream = new FileOutputStream(imageFile);

            cacheBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);

            fileOutputStream.flush();
            // The stream is closed before sharing, so the whole image is written to the file when
            // it is handed on.
            fileOutputStream.close();

            shareImage(imageFile);

        } catch (Throwable e) {
            // errors while capturing or writing the image are only logged
            e.printStackTrace();
        }
    }

    /**
     * Applies one purchase. Codes 1 to 22 buy a technology and charge money. Codes 101 to 104
     * improve relations with one power for free. Any other code changes nothing but still saves,
     * may play the purchase sound, and opens the technology screen.
     */
    private void technologyBuyDone(int aTech){
        // Reset first, so a code that matches no branch charges nothing and a rebel count from an
        // earlier call is not reused.
        totalPrice=0;
        rebelsLeaving=0;
        if (aTech ==1) {
            // Levelled technologies cost the base cost times the current level, and the level is
            // raised only after the price is taken. For example, cost 100 at level 3 charges 300
            // and leaves level 4, so the next purchase costs 400.
            totalPrice = TechEducationCost * TechEducationX;
            TechEducationX = TechEducationX + 1;
            ScoreX=ScoreX+5;
        } else if (aTech ==2) {
            totalPrice = TechScienceCost * TechScienceX;
            TechScienceX = TechScienceX + 1;
            ScoreX=ScoreX+7;
        } else if (aTech ==3) {
            totalPrice = TechIndustryCost * TechIndustryX;
            TechIndustryX = TechIndustryX + 1;
            ScoreX=ScoreX+6;
        } else if (aTech ==4) {
            // International relations and banks charge a flat price and set the level to 1 instead
            // of adding to it.
            totalPrice = TechInternationalRelationsCost;
            TechInternationalRelationsX = 1;
            ScoreX=ScoreX+70;
        } else if (aTech ==5) {
            totalPrice = TechWelfareCost * TechWelfareX;
            TechWelfareX = TechWelfareX + 1;
            ScoreX=ScoreX+3;

            //rebels will be converted to civilians
            rebelsLeaving=Math.round(  ((RebelsX/100) * 50));
            // The number leaving was computed with integer division before multiplying, so it
            // moves to civilians in steps of 50. For example, 250 rebels gives 2 * 50 = 100
            // leaving, 99 rebels gives 0, and 150 gives 50.
            if(rebelsLeaving>0){
                RebelsX=RebelsX-rebelsLeaving;
                CiviliansX=CiviliansX+rebelsLeaving;
            }

            // Clamps the rebel count so it is never negative.
            if(RebelsX<=0){
                RebelsX=0;
            }

        } else if (aTech ==6) {
            totalPrice = TechBanksCost;
            TechBanksX = 1;
            ScoreX=ScoreX+50;
        } else if (aTech ==7) {
            totalPrice = TechMilitaryIndustryCost * TechMilitaryIndustryX;
            TechMilitaryIndustryX = TechMilitaryIndustryX + 1;
            ScoreX=ScoreX+10;
        } else if (aTech ==8) {
            totalPrice = TechTroopsCost * TechTroopsX;
            TechTroopsX = TechTroopsX + 1;
            ScoreX=ScoreX+1;
        } else if (aTech ==9) {
            totalPrice = TechTanksCost * TechTanksX;
            TechTanksX = TechTanksX + 1;
            ScoreX=ScoreX+3;
        } else if (aTech ==10) {
            totalPrice = TechArtilleryCost * TechArtilleryX;
            TechArtilleryX = TechArtilleryX + 1;
            ScoreX=ScoreX+3;
        } else if (aTech ==11) {
            totalPrice = TechAntiAirCost * TechAntiAirX;
            TechAntiAirX = TechAntiAirX + 1;
            ScoreX=ScoreX+3;
        } else if (aTech ==12) {
            totalPrice = TechHelicoptersCost * TechHelicoptersX;
            TechHelicoptersX = TechHelicoptersX + 1;
            ScoreX=ScoreX+5;
        } else if (aTech ==13) {
            totalPrice = TechJetsCost * TechJetsX;
            TechJetsX = TechJetsX + 1;
            ScoreX=ScoreX+7;
        } else if (aTech ==14) {
            totalPrice = TechShipsCost * TechShipsX;
            TechShipsX = TechShipsX + 1;
            ScoreX=ScoreX+10;
        } else if (aTech ==15) {
            totalPrice = TechSubmarinesCost * TechSubmarinesX;
            TechSubmarinesX = TechSubmarinesX + 1;
            ScoreX=ScoreX+12;
        } else if (aTech ==16) {
            totalPrice = TechEspionageCost * TechEspionageX;
            TechEspionageX = TechEspionageX + 1;
            ScoreX=ScoreX+10;
        } else if (aTech ==17) {
            totalPrice = TechCounterEspionageCost * TechCounterEspionageX;
            TechCounterEspionageX = TechCounterEspionageX + 1;
            ScoreX=ScoreX+15;
        } else if (aTech ==18) {
            // Ballistic missiles and the warheads charge the same flat cost every time, even
            // though their count still goes up.
            totalPrice = TechBallisticCost;
            TechBallisticX = TechBallisticX + 1;
            ScoreX=ScoreX+10;
        } else if (aTech ==19) {
            totalPrice = TechAntiBallisticCost;
            TechAntiBallisticX = TechAntiBallisticX + 1;
            ScoreX=ScoreX+15;
        } else if (aTech ==20) {
            totalPrice = TechNuclearWarHeadCost;
            TechNuclearWarHeadX = TechNuclearWarHeadX + 1;
            ScoreX=ScoreX+250;
        } else if (aTech ==21) {
            totalPrice = TechBiologicalWarHeadCost;
            TechBiologicalWarHeadX = TechBiologicalWarHeadX + 1;
            ScoreX=ScoreX+75;
        } else if (aTech ==22) {
            totalPrice = TechChemicalWarHeadCost;
            TechChemicalWarHeadX = TechChemicalWarHeadX + 1;
            ScoreX=ScoreX+50;
        }
        //Improve International Relations
        else if (aTech ==101) {
            RelationsWithUSAX = RelationsWithUSAX + 1;
            // Clearing the flag is what lets the next purchase return to the technology screen
            // instead of the relations screen.
            TechInternationalRelationsX = 0;
        } else if (aTech ==102) {
            RelationsWithRussiaX = RelationsWithRussiaX + 1;
            TechInternationalRelationsX = 0;
        } else if (aTech ==103) {
            RelationsWithEuropeX = RelationsWithEuropeX + 1;
            TechInternationalRelationsX = 0;
        } else if (aTech ==104) {
            RelationsWithChinaX = RelationsWithChinaX + 1;
            TechInternationalRelationsX = 0;
        }

        //remove money

        if(aTech<=22){
            // Only technology codes pay. Relation improvements, and the unmatched codes below 101
            // that left the price at 0, do not change money here.
            MoneyX=MoneyX-totalPrice;
        }

        //store the player country data
        updatePlayerCountryDataX();
        //purchase sound, not for relation improvements
        if(aTech <= 100){
            // Codes 23 to 100 also reach this line, so they play the sound without having bought
            // anything.
            startSound(3,8,0);
        }

        // The relations flag stays at 1 after buying international relations until a code from 101
        // to 104 clears it. Any purchase made in between also leads to the relations screen.
        if(TechInternationalRelationsX == 1 || aTech == 101 || aTech == 102 || aTech == 103 || aTech == 104){
            showImproveInternationalRelationsScreen(aTech);
        }
        else{
            showGameTechnologyScreen(aTech);
        }


    }

    /**
     * Saves all 17 blockade flags as a single record with id 1. The argument order must match the
     * order BlockadeData expects.
     */
    final void updateBlockadeData() {

        final BlockadeData record = new BlockadeData(1, BlockadeCountry1, BlockadeCountry2, BlockadeCountry3,
                BlockadeCountry4, BlockadeCountry5, BlockadeCountry6, BlockadeCountry7, BlockadeCountry8,
                BlockadeCountry9, BlockadeCountry10, BlockadeCountry11, BlockadeCountry12, BlockadeCountry13,
                BlockadeCountry14, BlockadeCountry15, BlockadeCountry16,BlockadeCountry17);

        db.saveBlockadeData(record);
        // The database is closed after every save.
        db.close();
    }

    /**
     * Saves the border state for CID. Each country takes four consecutive arguments: border value,
     * troops, tanks and artillery. The country order here differs from the field order above and
     * must match what BorderRecord expects.
     */
    private void updateBordersData() {

        final BorderRecord record = new BorderRecord(CID, BorderPalestine, BPalestineTroops, BPalestineTanks, BPalestineArtillery,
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
                BorderCyprus, BCyprusTroops, BCyprusTanks, BCyprusArtillery
        );

        db.saveBordersData(record);
        db.close();
    }
}
