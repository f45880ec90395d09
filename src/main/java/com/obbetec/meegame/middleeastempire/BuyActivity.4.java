package com.obbetec.meegame.middleeastempire;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.obbetec.meegame.middleeastempire.database.CountryData;
import com.obbetec.meegame.middleeastempire.database.Dialogs;
import com.obbetec.meegame.middleeastempire.database.GameDatabase;
import com.obbetec.meegame.middleeastempire.database.SettingsRecord;
import com.obbetec.meegame.middleeastempire.model.Cipher;
import com.obbetec.meegame.middleeastempire.model.GameUtils;

import java.io.IOException;
import java.util.List;

public class BuyActivity extends Activity implements PurchasesUpdatedListener {


    private Context mContext;
    private MediaPlayer musicFile;

    // TblSettings data
    private Integer sound, langID, login, review, like, googlePlus, buy, win;
    private String referrerID, referrerData;

    // Playing country data
    private Integer PlayerIDX, DifficultyX, LandX, MoneyX, CiviliansX, RebelsX, ReservesX, TurnPassX, TroopsX;
    private Integer TanksX, AntiAirX, ArtilleryX, JetsX, HelicoptersX, ShipsX, SubmarinesX, BallisticMissilesX, AntiBallisticMissilesX;
    private Integer TechEducationX, TechScienceX, TechIndustryX, TechInternationalRelationsX, TechWelfareX, TechBanksX, TechMilitaryIndustryX;
    private Integer TechNuclearWarHeadX, TechBiologicalWarHeadX, TechChemicalWarHeadX, TechTroopsX, TechTanksX, TechAntiAirX, TechArtilleryX, TechJetsX;
    private Integer TechHelicoptersX, TechShipsX, TechSubmarinesX, TechBallisticX, TechAntiBallisticX, TechEspionageX, TechCounterEspionageX;
    private Integer RelationsWithUSAX, RelationsWithRussiaX, RelationsWithChinaX, RelationsWithEuropeX, SpecialBuyX, RankX, ScoreX, PositionAndStatusX;

    // Google IAP
    private String selectedItem, getSignature, packageName;

    private Integer selectPackageNumber, tokensNum, packagesBought;
    private String packagePrice;
    private String buyData;
    private Integer gameOptions, tokensUsed;
    private Integer spyOption1, spyOption2, spyOption3, spyOption4, spyOption5;
    private Integer spyOption6, spyOption7, spyOption8, spyOption9, spyOption10;
    private Integer warOption1, warOption2, warOption3, warOption4, warOption5;
    private Integer warOption6, warOption7, warOption8, warOption9, warOption10;
    private Integer extraOption1, extraOption2, extraOption3, bonusFacebook, bonusCommunity, bonusFeedback;
    private Integer uID;

    // Dialogs database
    private String BuyData;

    private final GameDatabase db;
    private BillingClient billingClient;
    private ConsumeParams consumeParams;

    private void loadEmptyAccount() {

        uID = 0;
        packagesBought = 0;
        tokensNum = 0;
        tokensUsed = 0;
        gameOptions = 0;
        spyOption1 = 0;
        spyOption2 = 0;
        spyOption3 = 0;
        spyOption4 = 0;
        spyOption5 = 0;
        spyOption6 = 0;
        spyOption7 = 0;
        spyOption8 = 0;
        spyOption9 = 0;
        spyOption10 = 0;
        warOption1 = 0;
        warOption2 = 0;
        warOption3 = 0;
        warOption4 = 0;
        warOption5 = 0;
        warOption6 = 0;
        warOption7 = 0;
        warOption8 = 0;
        warOption9 = 0;
        warOption10 = 0;
        extraOption1 = 0;
        extraOption2 = 0;
        extraOption3 = 0;
        bonusFacebook = 0;
        bonusCommunity = 0;
        bonusFeedback = 0;
    }

    private void getPlayingCountryData() {
        PlayerIDX = 0;
        DifficultyX = 0;
        LandX = 0;
        MoneyX = 0;
        CiviliansX = 0;
        RebelsX = 0;
        ReservesX = 0;
        TurnPassX = 0;
        TroopsX = 0;
        TanksX = 0;
        AntiAirX = 0;
        ArtilleryX = 0;
        JetsX = 0;
        HelicoptersX = 0;
        ShipsX = 0;
        SubmarinesX = 0;
        BallisticMissilesX = 0;
        AntiBallisticMissilesX = 0;
        TechEducationX = 0;
        TechScienceX = 0;
        TechIndustryX = 0;
        TechInternationalRelationsX = 0;
        TechWelfareX = 0;
        TechBanksX = 0;
        TechMilitaryIndustryX = 0;
        TechNuclearWarHeadX = 0;
        TechBiologicalWarHeadX = 0;
        TechChemicalWarHeadX = 0;
        TechTroopsX = 0;
        TechTanksX = 0;
        TechAntiAirX = 0;
        TechArtilleryX = 0;
        TechJetsX = 0;
        TechHelicoptersX = 0;
        TechShipsX = 0;
        TechSubmarinesX = 0;
        TechBallisticX = 0;
        TechAntiBallisticX = 0;
        TechEspionageX = 0;
        TechCounterEspionageX = 0;
        RelationsWithUSAX = 0;
        RelationsWithRussiaX = 0;
        RelationsWithChinaX = 0;
        RelationsWithEuropeX = 0;
        SpecialBuyX = 0;
        RankX = 0;
        ScoreX = 0;
        PositionAndStatusX = 0;
        List<CountryData> data = db.getAllCountryData();
        for (CountryData d : data) {
            PlayerIDX = d.getPlayerID();
            DifficultyX = d.getDifficulty();
            LandX = d.getLand();
            MoneyX = d.getMoney();
            CiviliansX = d.getCivilians();
            RebelsX = d.getRebels();
            ReservesX = d.getReserves();
            TurnPassX = d.getTurnPass();
            TroopsX = d.getTroops();
            TanksX = d.getTanks();
            AntiAirX = d.getAntiAir();
            ArtilleryX = d.getArtillery();
            JetsX = d.getJets();
            HelicoptersX = d.getHelicopters();
            ShipsX = d.getShips();
            SubmarinesX = d.getSubmarines();
            BallisticMissilesX = d.getBallisticMissiles();
            AntiBallisticMissilesX = d.getAntiBallisticMissiles();
            TechEducationX = d.getTechEducation();
            TechScienceX = d.getTechScience();
            TechIndustryX = d.getTechIndustry();
            TechInternationalRelationsX = d.getTechInternationalRelations();
            TechWelfareX = d.getTechWelfare();
            TechBanksX = d.getTechBanks();
            TechMilitaryIndustryX = d.getTechMilitaryIndustry();
            TechNuclearWarHeadX = d.getTechNuclearWarHead();
            TechBiologicalWarHeadX = d.getTechBiologicalWarHead();
            TechChemicalWarHeadX = d.getTechChemicalWarHead();
            TechTroopsX = d.getTechTroops();
            TechTanksX = d.getTechTanks();
            TechAntiAirX = d.getTechAntiAir();
            TechArtilleryX = d.getTechArtillery();
            TechJetsX = d.getTechJets();
            TechHelicoptersX = d.getTechHelicopters();
            TechShipsX = d.getTechShips();
            TechSubmarinesX = d.getTechSubmarines();
            TechBallisticX = d.getTechBallistic();
            TechAntiBallisticX = d.getTechAntiBallistic();
            TechEspionageX = d.getTechEspionage();
            TechCounterEspionageX = d.getTechCounterEspionage();
            RelationsWithUSAX = d.getRelationsWithUSA();
            RelationsWithRussiaX = d.getRelationsWithRussia();
            RelationsWithChinaX = d.getRelationsWithChina();
            RelationsWithEuropeX = d.getRelationsWithEurope();
            SpecialBuyX = d.getSpecialBuy();
            RankX = d.getRank();
            ScoreX = d.getScore();
            PositionAndStatusX = d.getPositionAndStatus();
        }

    }

    private void getTblSettingsData() {
        sound = 0;
        langID = 0;
        login = 0;
        review = 0;
        like = 0;
        googlePlus = 0;
        buy = 0;
        win = 0;
        referrerID = "0";
        referrerData = "Empire2027";
        List<SettingsRecord> data = db.getAllSettings();
        for (SettingsRecord s : data) {
            sound = s.getSound();
            langID = s.getLangID();
            login = s.getLogin();
            review = s.getReview();
            like = s.getLike();
            googlePlus = s.getGooglePlus();
            buy = s.getBuy();
            win = s.getWin();
            referrerID = s.getReferrerID();
            referrerData = s.getReferrerData();
        }
    }

    private void getTokensInformation() {
        uID = 0;
        BuyData = null;
        packagesBought = 0;
        tokensNum = 0;
        tokensUsed = 0;
        gameOptions = 0;
        spyOption1 = 0;
        spyOption2 = 0;
        spyOption3 = 0;
        spyOption4 = 0;
        spyOption5 = 0;
        spyOption6 = 0;
        spyOption7 = 0;
        spyOption8 = 0;
        spyOption9 = 0;
        spyOption10 = 0;
        warOption1 = 0;
        warOption2 = 0;
        warOption3 = 0;
        warOption4 = 0;
        warOption5 = 0;
        warOption6 = 0;
        warOption7 = 0;
        warOption8 = 0;
        warOption9 = 0;
        warOption10 = 0;
        extraOption1 = 0;
        extraOption2 = 0;
        extraOption3 = 0;
        try {
            List<Dialogs> data = db.getAllDialogs();
            for (Dialogs d : data) {
                uID = d.getUID();
                BuyData = d.getBuyData();
                Cipher encryption = new Cipher();
                try {
                    byte[] decrypted = encryption.decrypt(BuyData);
                    String[] split;
                    split = (GameUtils.split(new String(decrypted)));
                    packagesBought = Integer.parseInt(split[0]);
                    tokensNum = Integer.parseInt(split[1]);
                    tokensUsed = Integer.parseInt(split[2]);
                    gameOptions = Integer.parseInt(split[3]);
                    spyOption1 = Integer.parseInt(split[4]);
                    spyOption2 = Integer.parseInt(split[5]);
                    spyOption3 = Integer.parseInt(split[6]);
                    spyOption4 = Integer.parseInt(split[7]);
                    spyOption5 = Integer.parseInt(split[8]);
                    spyOption6 = Integer.parseInt(split[9]);
                    spyOption7 = Integer.parseInt(split[10]);
                    spyOption8 = Integer.parseInt(split[11]);
                    spyOption9 = Integer.parseInt(split[12]);
                    spyOption10 = Integer.parseInt(split[13]);
                    warOption1 = Integer.parseInt(split[14]);
                    warOption2 = Integer.parseInt(split[15]);
                    warOption3 = Integer.parseInt(split[16]);
                    warOption4 = Integer.parseInt(split[17]);
                    warOption5 = Integer.parseInt(split[18]);
                    warOption6 = Integer.parseInt(split[19]);
                    warOption7 = Integer.parseInt(split[20]);
                    warOption8 = Integer.parseInt(split[21]);
                    warOption9 = Integer.parseInt(split[22]);
                    warOption10 = Integer.parseInt(split[23]);
                    extraOption1 = Integer.parseInt(split[24]);
                    extraOption2 = Integer.parseInt(split[25]);
                    extraOption3 = Integer.parseInt(split[26]);
                } catch (final Exception ex) {
                    ex.printStackTrace();
                }
            }
        } catch (final IllegalStateException e) {
            e.printStackTrace();
        }
    }

    private String GetOrderID;

    private void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged()) {
                consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                ConsumeResponseListener listener = new ConsumeResponseListener() {
                    @Override
                    public void onConsumeResponse(BillingResult billingResult, String s) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            getTokensInformation();
                            boolean somethingWrongHappened = false;
                            GetOrderID = "0";
                            getSignature = "0";
                            buyData = "0";
                            packageName = "0";
                            packagePrice = "0";
                            try {
                                if (purchase.getOrderId() == null) GetOrderID = "0";
                                else GetOrderID = purchase.getOrderId();

                                if (purchase.getSignature().isEmpty()) getSignature = "0";
                                else getSignature = purchase.getSignature();

                                if (purchase.getOriginalJson().isEmpty()) buyData = "0";
                                else buyData = purchase.getOriginalJson();

                                if (purchase.getPackageName().isEmpty()) packageName = "0";
                                else packageName = purchase.getPackageName();

                            } catch (final Exception ex) {
                                ex.printStackTrace();
                            }

                            if (!verifyDeveloperPayLoad(purchase)) {
                                Log.d("BuyActivity", "Authenticity verification failed");
                                somethingWrongHappened = true;
                            }

                            if (!somethingWrongHappened) if (!GetOrderID.startsWith("GPA"))
                                somethingWrongHappened = true;

                            if (!somethingWrongHappened) {
                                if (GetOrderID.length() != 24) somethingWrongHappened = true;
                            }

                            if (!somethingWrongHappened) {
                                if (!purchase.getSku().equals(selectedItem)) somethingWrongHappened = true;
                            }

                            if (!somethingWrongHappened)
                                if (purchase.getPurchaseToken().length() == 0) somethingWrongHappened = true;
                            if (somethingWrongHappened) {
                                if (!((Activity) mContext).isFinishing())
                                    Toast.makeText(getApplicationContext(), getResources().getString(R.string._exstrascreen23), Toast.LENGTH_LONG).show();
                            } else {

                                if (selectPackageNumber == 1) {
                                    tokensNum = tokensNum + 500;
                                    packagesBought++;
                                    packagePrice = "8";
                                } else if (selectPackageNumber == 2) {
                                    tokensNum = tokensNum + 1000;
                                    packagesBought++;
                                    packagePrice = "16";
                                } else if (selectPackageNumber == 3) {
                                    tokensNum = tokensNum + 5000;
                                    packagesBought++;
                                    packagePrice = "75";
                                } else if (selectPackageNumber == 4) {
                                    tokensNum = tokensNum + 10000;
                                    packagesBought++;
                                    packagePrice = "145";
                                } else if (selectPackageNumber == 5) {
                                    tokensNum = tokensNum + 1500;
                                    packagesBought++;
                                    packagePrice = "3.6";
                                }

                                updateTokensInformation();
                                addPackageRow();
                                if (uID != 1280600) {
                                    String eventName = "Game Packages - Complete Buy";
                                    fireBaseReporting(eventName);
                                }
                                activatePackage();
                            }
                        }
                    }
                };
                billingClient.consumeAsync(consumeParams, listener);
            }
        } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
            // Pending purchases are not handled here
        }
    }


    private void playSound(String file, int LoopMode) {

        if (file == null || file.equals("-1")) {
            Log.d("BuyActivity", "playSound: file is null or -1");
            return;
        }

        AssetFileDescriptor afd = null;

        try {
            afd = getAssets().openFd(file);
        } catch (final IOException e) {
            e.printStackTrace();
        }

        if (afd == null) {
            return;
        }

        if (afd.getLength() <= 0 || afd.getStartOffset() <= 0)
            return;

        releaseSound();

        musicFile = new MediaPlayer();

        try {

            long offset = afd.getStartOffset();
            long length = afd.getLength();


            if (afd.getFileDescriptor().toString() != null) {
                if (Build.VERSION.SDK_INT >= 26) {

// new method
                    AudioAttributes attributes = new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_GAME)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build();

                    musicFile.setAudioAttributes(attributes);

                } else {
// older deprecated one
                    musicFile.setAudioStreamType(AudioManager.STREAM_MUSIC);
                }


                musicFile.setDataSource(afd.getFileDescriptor(), offset, length);

                afd.close();

                try {
                    if (musicFile != null) {
                        musicFile.prepare();
                        if (LoopMode == 1) {
                            musicFile.setLooping(true);
                        } else {
                            musicFile.setLooping(false);
                        }
                        if (musicFile.getDuration() > 0) {
                            musicFile.start();
                            musicFile.setVolume(3, 3);
                        }
                    } else {
                        Log.d("BuyActivity", "playSound: musicFile is null");
                    }
                } catch (final IllegalStateException | IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (final IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
    }

    private void releaseSound() {

        try {

            if (musicFile != null) {

                if (musicFile.isPlaying()) {
                    musicFile.pause();
                    musicFile.stop();
                }
                musicFile.release();
                musicFile = null;
            }
        } catch (final IllegalStateException e) {
            e.printStackTrace();
        }
    }

    private static void sendEmail(Context context, String[] emailAddresses, String emailIntentTitle, String message, String reportTitle) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("plain/text");
        sendIntent.putExtra(Intent.EXTRA_EMAIL, emailAddresses);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, message);
        sendIntent.putExtra(Intent.EXTRA_TEXT, reportTitle);
        context.startActivity(Intent.createChooser(sendIntent, emailIntentTitle));
    }

}
