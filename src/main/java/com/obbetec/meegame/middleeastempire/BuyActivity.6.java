package com.obbetec.meegame.middleeastempire;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.h;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.obbetec.meegame.middleeastempire.data.CountryData;
import com.obbetec.meegame.middleeastempire.data.Dialogs;
import com.obbetec.meegame.middleeastempire.data.GameDatabase;
import com.obbetec.meegame.middleeastempire.data.PackageRecord;
import com.obbetec.meegame.middleeastempire.data.SettingsRecord;
import com.obbetec.meegame.middleeastempire.model.Cipher;
import com.obbetec.meegame.middleeastempire.model.GameUtils;

import java.util.List;

public class BuyActivity extends Activity implements h {
    private static boolean allowBuyPackages;
    private static boolean serverOnline;
    private final GameDatabase db;
    private String errorMessage;
    private Activity mActivity;
    private RewardedAd mRewardedAd;
    private Context mContext;
    private Integer PlayerIDX, DifficultyX, LandX, MoneyX, CiviliansX, RebelsX, ReservesX, TurnPassX, TroopsX, TanksX, ArtilleryX, AntiAirX, JetsX, HelicoptersX;
    private Integer ShipsX, SubmarinesX, BallisticMissilesX, AntiBallisticMissilesX;
    private Integer TechEducationX, TechScienceX, TechIndustryX, TechInternationalRelationsX, TechWelfareX, TechBanksX, TechMilitaryIndustryX, TechNuclearWarHeadX, TechBiologicalWarHeadX, TechChemicalWarHeadX;
    private Integer TechTroopsX, TechTanksX, TechAntiAirX, TechArtilleryX, TechJetsX, TechHelicoptersX, TechShipsX, TechSubmarinesX, TechBallisticX, TechAntiBallisticX, TechEspionageX, TechCounterEspionageX;
    private Integer RelationsWithUSAX, RelationsWithRussiaX, RelationsWithChinaX, RelationsWithEuropeX, SpecialBuyX, RankX, ScoreX, PositionAndStatusX;
    private Integer selectPackageNumber, selectedFreeOption, packagesBought, tokensNum, tokensUsed, gameOptions, spyOption1, spyOption2, spyOption3, spyOption4, spyOption5, spyOption6, spyOption7, spyOption8, spyOption9, spyOption10;
    private String cSecureData, getSignature, packageData, buyData, packageName;
    private Integer warOption1, warOption2, warOption3, warOption4, warOption5, warOption6, warOption7, warOption8, warOption9, warOption10, boughtOptionNum, extraOption1, extraOption2;
    private Integer sound, langID, login, review, like, googlePlus, buy, win;
    private Integer uID, extraOption3, buyID;
    private String GetOrderID, selectedItem;
    private Integer networkConnectivity;
    private String referrerID, referrerData;

    private void showPackagesScreen() {
        setContentView(R.layout.game_packages);
        fullScreenCall();
        Button buyPackagesButton = (Button) findViewById(R.id.buy_tokens_btn);
        Button freeTokensButton = (Button) findViewById(R.id.free_tokens_btn);
        Button useTokensButton = (Button) findViewById(R.id.use_tokens_btn);
        LinearLayout showExtraContent = (LinearLayout) findViewById(R.id.show_extra_content);
        if (networkConnectivity > 0) {
                checkPlayerData();
        } else {
            buyPackagesButton.setClickable(false);
            freeTokensButton.setClickable(false);
            showExtraContent.setVisibility(View.GONE);
            if (!((Activity) mContext).isFinishing()) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string._gamehelper_sign_in_failed) + " 1", Toast.LENGTH_LONG).show();
            }
        }
    }

    private void showRewardAds() {
        if (mRewardedAd != null) {
            mRewardedAd.show(mActivity,
                    new OnUserEarnedRewardListener() {
                        @Override
                        public void onUserEarnedReward(RewardItem rewardItem) {
                            // Handle the reward.
                            onRewardedVideoAdRewarded();
                        }
                    });
        } else {
            Log.d("BuyActivity", "The rewarded ad wasn't ready yet.");
        }
    }

    private void updateAndroidSecurityProvider() {
        try {
            ProviderInstaller.installIfNeeded(mContext);
        } catch (GooglePlayServicesRepairableException e) {
            checkPlayServices();
        } catch (GooglePlayServicesNotAvailableException ex) {
            checkPlayServices();
            Log.e("SecurityException", "Google Play Services not available.");
        }
    }

    private void updatePlayerCountryDataX() {
        db.saveCountryData(new CountryData(PlayerIDX, DifficultyX, LandX, MoneyX, CiviliansX, RebelsX, ReservesX, TurnPassX, TroopsX, TanksX,
                AntiAirX, ArtilleryX, JetsX, HelicoptersX, ShipsX, SubmarinesX, BallisticMissilesX, AntiBallisticMissilesX,
                TechEducationX, TechScienceX, TechIndustryX, TechInternationalRelationsX, TechWelfareX, TechBanksX, TechMilitaryIndustryX,
                TechNuclearWarHeadX, TechBiologicalWarHeadX, TechChemicalWarHeadX, TechTroopsX, TechTanksX, TechAntiAirX, TechArtilleryX,
                TechJetsX, TechHelicoptersX, TechShipsX, TechSubmarinesX, TechBallisticX, TechAntiBallisticX, TechEspionageX, TechCounterEspionageX,
                RelationsWithUSAX, RelationsWithRussiaX, RelationsWithChinaX, RelationsWithEuropeX, SpecialBuyX, RankX, ScoreX, PositionAndStatusX));
        db.close();
    }

    private void updateSettingsData() {
        db.saveSettings(new SettingsRecord(1, sound, langID, login, review, like, googlePlus, buy, win, referrerID, referrerData));
        db.close();
    }

    private void updateTokensInformation() {
        final String[] secureData = new String[]{
                String.valueOf(packagesBought),
                String.valueOf(tokensNum),
                String.valueOf(tokensUsed),
                String.valueOf(gameOptions),
                String.valueOf(spyOption1),
                String.valueOf(spyOption2),
                String.valueOf(spyOption3),
                String.valueOf(spyOption4),
                String.valueOf(spyOption5),
                String.valueOf(spyOption6),
                String.valueOf(spyOption7),
                String.valueOf(spyOption8),
                String.valueOf(spyOption9),
                String.valueOf(spyOption10),
                String.valueOf(warOption1),
                String.valueOf(warOption2),
                String.valueOf(warOption3),
                String.valueOf(warOption4),
                String.valueOf(warOption5),
                String.valueOf(warOption6),
                String.valueOf(warOption7),
                String.valueOf(warOption8),
                String.valueOf(warOption9),
                String.valueOf(warOption10),
                String.valueOf(extraOption1),
                String.valueOf(extraOption2),
                String.valueOf(extraOption3)
        };
        final String plainData = GameUtils.join(secureData);
        Cipher cipher = new Cipher();
        try {
            final byte[] cData = cipher.encrypt(plainData);
            String cSecure = Cipher.encode(cData);
            db.saveDialogs(new Dialogs(uID, cSecure));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void useTokensBuyOption(int buyNumber) {
        int buyPriceOption = 0;
        getTokensInformation();
        if (serverOnline) {
            switch (buyNumber) {
                case 1:
                    buyPriceOption = 1000;
                    break;
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                    buyPriceOption = 500;
                    break;
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                case 19:
                    buyPriceOption = 500;
                    break;
                case 20:
                    buyPriceOption = 1000;
                    break;
                case 22:
                case 23:
                    buyPriceOption = 500;
                    break;
                case 24:
                    buyPriceOption = 1000;
                    break;
                case 25:
                    buyPriceOption = 100;
                    break;
                case 26:
                    buyPriceOption = 250;
                    break;
                case 27:
                    buyPriceOption = 500;
                    break;
            }
                if (uID == 0) {
                    if (!((Activity) mContext).isFinishing()) {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string._gamehelper_sign_in_failed) + " 4", Toast.LENGTH_LONG).show();
                    }
                } else {
                    if (tokensNum > 0 && tokensNum >= buyPriceOption && buyNumber > 0) {
                        tokensNum = tokensNum - buyPriceOption;
                        tokensUsed = tokensUsed + buyPriceOption;
                        boughtOptionNum = buyNumber;
                        if (buyNumber==1) {
                            gameOptions = 1;
                        } else if (buyNumber == 2) {
                            spyOption1 = 1;
                        } else if (buyNumber == 3) {
                            spyOption2 = 1;
                        } else if (buyNumber == 4) {
                            spyOption3 = 1;
                        } else if (buyNumber == 5) {
                            spyOption4 = 1;
                        } else if (buyNumber == 6) {
                            spyOption5 = 1;
                        } else if (buyNumber == 7) {
                            spyOption6 = 1;
                        } else if (buyNumber == 8) {
                            warOption1 = 1;
                        } else if (buyNumber == 9) {
                            warOption2 = 1;
                        } else if (buyNumber == 10) {
                            warOption3 = 1;
                        } else if (buyNumber == 11) {
                            warOption4 = 1;
                        } else if (buyNumber == 12) {
                            warOption5 = 1;
                        } else if (buyNumber == 13) {
                            warOption6 = 1;
                        } else if (buyNumber == 14) {
                            spyOption7 = 1;
                        } else if (buyNumber == 15) {
                            spyOption8 = 1;
                        } else if (buyNumber == 16) {
                            spyOption9 = 1;
                        } else if (buyNumber == 17) {
                            warOption7 = 1;
                        } else if (buyNumber == 18) {
                            warOption8 = 1;
                        } else if (buyNumber == 19) {
                            warOption9 = 1;
                        } else if (buyNumber == 20) {
                            warOption10 = 1;
                        } else if (buyNumber == 22) {
                            extraOption1 = 1;
                        } else if (buyNumber == 23) {
                            extraOption2 = 1;
                        } else if (buyNumber == 24) {
                            extraOption3 = 1;
                        }
                        if (buyNumber == 25 || buyNumber == 26 || buyNumber == 27) {
                            getPlayingCountryData();
                            switch (buyNumber) {
                                case 25:
                                    MoneyX = MoneyX + 750;
                                    break;
                                case 26:
                                    MoneyX = MoneyX + 3000;
                                    break;
                                case 27:
                                    MoneyX = MoneyX + 7000;
                                    break;
                            }
                            updatePlayerCountryDataX();
                        }
                        updateTokensInformation();
                        new Thread() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        new PostAsyncTokensUpdate().execute();
                                    }
                                });
                            }
                        }.start();

                        showPackagesScreen();
                    } else {
                        if (!((Activity) mContext).isFinishing()) {
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string._extra_package10), Toast.LENGTH_LONG).show();
                        }
                    }
                }
        } else {
            if (!((Activity) mContext).isFinishing()) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string._game_news4), Toast.LENGTH_LONG).show();
            }
        }
    }

    private void validateNullCheckout() {
        if (uID == null) {
            uID = 0;
        }
        if (tokensNum == null) {
            tokensNum = 0;
        }
        if (tokensUsed == null) {
            tokensUsed = 0;
        }
        if (gameOptions == null) {
            gameOptions = 0;
        }
        if (spyOption1 == null) {
            spyOption1 = 0;
        }
        if (spyOption2 == null) {
            spyOption2 = 0;
        }
        if (spyOption3 == null) {
            spyOption3 = 0;
        }
        if (spyOption4 == null) {
            spyOption4 = 0;
        }
        if (spyOption5 == null) {
            spyOption5 = 0;
        }
        if (spyOption6 == null) {
            spyOption6 = 0;
        }
        if (spyOption7 == null) {
            spyOption7 = 0;
        }
        if (spyOption8 == null) {
            spyOption8 = 0;
        }
        if (spyOption9 == null) {
            spyOption9 = 0;
        }
        if (spyOption10 == null) {
            spyOption10 = 0;
        }
        if (warOption1 == null) {
            warOption1 = 0;
        }
        if (warOption2 == null) {
            warOption2 = 0;
        }
        if (warOption3 == null) {
            warOption3 = 0;
        }
        if (warOption4 == null) {
            warOption4 = 0;
        }
        if (warOption5 == null) {
            warOption5 = 0;
        }
        if (warOption6 == null) {
            warOption6 = 0;
        }
        if (warOption7 == null) {
            warOption7 = 0;
        }
        if (warOption8 == null) {
            warOption8 = 0;
        }
        if (warOption9 == null) {
            warOption9 = 0;
        }
        if (warOption10 == null) {
            warOption10 = 0;
        }
        if (boughtOptionNum == null) {
            boughtOptionNum = 0;
        }
        if (selectedFreeOption == null) {
            selectedFreeOption = 0;
        }
        if (extraOption1 == null) {
            extraOption1 = 0;
        }
        if (extraOption2 == null) {
            extraOption2 = 0;
        }
        if (extraOption3 == null) {
            extraOption3 = 0;
        }
        if (GetOrderID == null) {
            GetOrderID = "0";
        }
        if (selectPackageNumber == null) {
            selectPackageNumber = 0;
        }
        if (selectedItem == null) {
            selectedItem = "0";
        }
        if (getSignature == null) {
            getSignature = "0";
        }
        if (buyData == null) {
            buyData = "0";
        }
        if (packageName == null) {
            packageName = "0";
        }
    }

    private boolean verifyDeveloperPayLoad(Purchase p) {
        boolean verify = false;
        if (p != null) {
            String payloadToVerify = p.a();
            if (payloadToVerify != null) {
                verify = true;
            }
        }
        return verify;
    }

    public void BackToGame(View v) {
        if (v.getId()== R.id.imageViewTop) {
            Intent i;
            if (db.getLevel() >= 17) {
                i = new Intent(mContext, GameActivity.class);
            } else {
                i = new Intent(mContext, MainActivity.class);
            }
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            finish();
        }
    }

    public void buttonClicked(View v) {
        if (v.getId()== R.id.buy_tokens_btn) {
            if (allowBuyPackages) {
                buyPackages();
            } else {
                if (!((Activity) mContext).isFinishing()) {
                    Toast.makeText(getApplicationContext(), "In-app Billing setup failed: " + errorMessage +"\r\nPlease check if you have internet and if your gmail account verified.", Toast.LENGTH_LONG).show();
                }
            }
        } else if (v.getId()== R.id.free_tokens_btn) {
            freeTokensPop();
        } else if (v.getId()== R.id.use_tokens_btn) {
            if (db.getTokenCount() > 0 && (uID != null && uID > 0)) {
                getPackageData();
                activatePackage();
            }
            showPackagesScreen();
        } else if ((v.getId()== R.id.contactUS)|| (v.getId()== R.id.packageText)) {
            String Subject = "Example Games - Middle East Empire 2027";
            String Content = "Hello," + "\r\nMy ID: " + uID + "\r\nMessage";
            sendEmail(mContext, new String[]{"contact@gamestudio.example"},
                    Subject, "Contact Example Games - MEE", Content);
        }
    }

    public void getPackageData() {
        List<PackageRecord> packages = db.getPackageRecords();
        for (PackageRecord pRecord : packages) {
            buyID = pRecord.getId();
            packageData = pRecord.getData();
            Cipher cipher = new Cipher();
            try {
                cSecureData = null;
                final byte[] decrypted = cipher.decrypt(packageData);
                cSecureData = new String(decrypted);
            } catch (Exception e) {
                e.printStackTrace();
            }
            final String[] secureData = GameUtils.split(cSecureData);
            GetOrderID = secureData[0];
            selectPackageNumber = Integer.parseInt(secureData[1]);
            selectedItem = secureData[2];
            getSignature = secureData[3];
            buyData = secureData[4];
            packageName = secureData[5];
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent i = new Intent(mContext, MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }
}
