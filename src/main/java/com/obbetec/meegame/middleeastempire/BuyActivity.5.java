package com.obbetec.meegame.middleeastempire;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.android.billingclient.api.h;
import com.obbetec.meegame.middleeastempire.database.GameDatabase;
import com.obbetec.meegame.middleeastempire.model.GameUtils;
import com.obbetec.meegame.middleeastempire.model.LanguageUpdater;

/**
 * Screen where the player spends tokens on loans and on switching extra game, spy and war options.
 * Its Integer fields are compared with int literals, so each one read in showPackagesData must be
 * non-null by then, or unboxing throws NullPointerException.
 */
public class BuyActivity extends Activity implements h {

    /* --- Activity state fields --- */
    private Context mContext;

    /**
     * Size class compared against 1 to 4 when choosing text size. 1 and 2 are treated as small
     * screens, 3 and 4 get their own sizes, and any other value falls back to 13sp.
     */
    private Integer ScreenSize;
    private Integer ScreenWidth;

    private Integer langID;
    /**
     * A null value makes showPackagesData call loadEmptyAccount. A value of 0 resets user data and
     * recreates the activity instead of building the screen.
     */
    private Integer uID;

    private Integer tokensNum;
    /**
     * Shown in the tokens line, and set to 0 when no playing country exists.
     */
    private Integer MoneyX;
    private Integer sound;

    /* --- Package/option flags --- */
    private Integer buyStarter; // 1 starts the package purchase when the screen opens
    private Integer networkConnectivity; // > 0 enables Firebase reporting
    /**
     * Only the value 1 is handled: the button shows "on" in green and stops being clickable.
     */
    private Integer gameOptions;
    private Integer extraOption1;
    private Integer extraOption2;
    private Integer extraOption3;
    /**
     * Each spy, extra and war option uses 1 for on (green) and 2 for off (red). Any other value
     * leaves the button as the layout defines it, and these buttons stay clickable in every state.
     */
    private Integer spyOption1;
    private Integer spyOption2;
    private Integer spyOption3;
    private Integer spyOption4;
    private Integer spyOption5;
    private Integer spyOption6;
    private Integer spyOption7;
    private Integer spyOption8;
    private Integer spyOption9;
    private Integer warOption1;
    private Integer warOption10;
    private Integer warOption2;
    private Integer warOption3;
    private Integer warOption4;
    private Integer warOption5;
    private Integer warOption6;
    private Integer warOption7;
    private Integer warOption8;
    private Integer warOption9;
    /**
     * Static, so both flags are shared by every instance and survive recreate(). The starter
     * purchase needs both to be true.
     */
    private static boolean allowBuyPackages;
    private static boolean serverOnline;
    private final GameDatabase db;


    /* -------------------------------- Helper -------------------------------- */

    @SuppressLint("SetTextI18n")
    private void showPackagesData() {
        // Load saved settings and init language/full-screen
        getTblSettingsData();
        // Language is applied before the layout is inflated and before any getString call below,
        // so all text loads after the update. A langID below 1 keeps the current language.
        if (langID != null && langID >= 1) {
            LanguageUpdater.updateLanguage(mContext, langID);
        }
        fullScreenCall();

        this.setContentView(R.layout.game_packages);

        // Firebase reporting if network present
        if (networkConnectivity > 0) {
            // Runs only when networkConnectivity is above 0. A null value here throws on unboxing
            // rather than skipping the report.
            fireBaseReporting("Game Packages - Use Tokens");
        }

        // Determine screen density bucket
        int screenDensity = getResources().getDisplayMetrics().densityDpi;
        int textSizeDP = 14; // fallback
        int densityBucket;
        // Only these exact densityDpi values get their own bucket. Any other value, such as 420 or
        // 280, lands in the default bucket 10, which none of the density-specific size rules
        // match.
        switch (screenDensity) {
            case DisplayMetrics.DENSITY_LOW -> {
                densityBucket = 1;
                Log.d("BuyActivity", "Check Screen Density - LDPI");
            }
            case DisplayMetrics.DENSITY_MEDIUM -> {
                densityBucket = 2;
                Log.d("BuyActivity", "Check Screen Density - MDPI");
            }
            case DisplayMetrics.DENSITY_HIGH -> {
                densityBucket = 3;
                Log.d("BuyActivity", "Check Screen Density - HDPI");
            }
            case DisplayMetrics.DENSITY_XHIGH -> {
                densityBucket = 4;
                Log.d("BuyActivity", "Check Screen Density - XHDPI");
            }
            case DisplayMetrics.DENSITY_XXHIGH -> {
                densityBucket = 5;
                Log.d("BuyActivity", "Check Screen Density - XXHDPI");
            }
            case DisplayMetrics.DENSITY_XXXHIGH -> {
                densityBucket = 6;
                Log.d("BuyActivity", "Check Screen Density - XXXHIGH");
            }
            case DisplayMetrics.DENSITY_TV -> {
                densityBucket = 7;
                Log.d("BuyActivity", "Check Screen Density - TV");
            }
            case DisplayMetrics.DENSITY_560 -> {
                densityBucket = 8;
                Log.d("BuyActivity", "Check Screen Density - 560DPI");
            }
            default -> {
                densityBucket = 10;
                Log.d("BuyActivity", "Check Screen Density - Not specify");
            }
        }

        // Text sizing rules by screen size/density
        if ((densityBucket == 1 || densityBucket == 2 || densityBucket == 3)
                && (ScreenSize == 1 || ScreenSize == 2)) {
            // Small screens (ScreenSize 1 or 2): buckets 1 to 3 get 13sp, and buckets 4 to 8 fall
            // through to the next branch for 14sp.
            textSizeDP = 13;
        } else if ((densityBucket == 4 || densityBucket == 5
                || densityBucket == 6 || densityBucket == 7 || densityBucket == 8)
                && (ScreenSize == 1 || ScreenSize == 2)) {
            textSizeDP = 14;
        } else if (ScreenSize != 1 && ScreenSize != 2) {
            // Screens other than 1 or 2: size 3 scales with density as 16sp for buckets 1 to 3, 18
            // for bucket 4, 19 for bucket 5 and 17 for everything else. Size 4 is 24sp at any
            // density.
            if ((densityBucket == 1 && ScreenSize == 3)
                    || (densityBucket == 2 && ScreenSize == 3)
                    || (densityBucket == 3 && ScreenSize == 3)) {
                textSizeDP = 16;
            } else if ((densityBucket == 4) && (ScreenSize == 3)) {
                textSizeDP = 18;
            } else if ((densityBucket == 5) && (ScreenSize == 3)) {
                textSizeDP = 19;
            } else if ((ScreenSize == 3)) {
                textSizeDP = 17;
            } else if ((ScreenSize == 4)) {
                textSizeDP = 24;
            } else {
                // Size classes other than 3 or 4, such as 0 or 5, get 13sp.
                textSizeDP = 13;
            }
        } else {
            // Reached only for ScreenSize 1 or 2 with default bucket 10. For example, a 420dpi
            // phone with ScreenSize 2 gets 13sp, not 14.
            textSizeDP = 13;
        }

        // Ensure we have a global ID / token info
        if (uID == null) loadEmptyAccount();
        // loadEmptyAccount runs first, so uID is set before token information is read and before
        // uID is compared with 0.
        getTokensInformation();

        // A user ID of 0 is not a valid account here. Data is wiped and the activity rebuilt, and
        // none of the views below are filled in this call.
        if (uID == 0) {
            db.resetUserData();
            recreate();
        } else {

            /* ---- Optional immediate starter purchase path ---- */
            if ((buyStarter == 1) && serverOnline && allowBuyPackages) {
                // The starter purchase starts before any view is filled, and only when buyStarter
                // is 1 and both static flags are true. A null buyStarter throws on unboxing.
                buyPackages();
            }

            // Play a short UI sound if enabled
            if (sound == 1) playSound("search.mp3", 1);

            // Load currently selected country
            if (db.getPlayingCountryCount() > 0L) { // country chosen
                // Without a chosen country there is no money to show, so the tokens line displays
                // $0.
                getPlayingCountryData();
            } else {
                MoneyX = 0;
            }

            /* --- Action buttons --- */
            Button btnBuy = findViewById(R.id.buy_tokens_btn);
            Button btnAd = findViewById(R.id.free_tokens_btn);
            Button btnUseTokens = findViewById(R.id.use_tokens_btn);
            LinearLayout menuPanel = findViewById(R.id.show_extra_content);

            // Only the ad and use-tokens buttons are set clickable here. The menu panel is forced
            // visible whatever the layout says.
            btnAd.setClickable(true);
            btnUseTokens.setClickable(true);
            menuPanel.setVisibility(View.VISIBLE);

            /* --- “Tokens you have” info line --- */
            TextView txtTokensHave = findViewById(R.id.tokenshave);
            // A single info line shows the token count, user ID and money, with a note on the next
            // line. The "\r\n" gives the line break inside the TextView.
            txtTokensHave.setText(
                    getResources().getString(R.string._extra_package2) + " " +
                            GameUtils.formatNumber(tokensNum) + " - ID: " + uID +
                            " - $" + GameUtils.formatNumber(MoneyX) + " " +
                            getResources().getString(R.string._money) + "\r\n" +
                            "(" + getResources().getString(R.string._extra_package7) + ")");

            /* --- Instruction/about text block --- */
            TextView txtPackage = findViewById(R.id.packageText);
            txtPackage.setText(
                    getResources().getString(R.string._packages_buy2) + "\r\n" +
                            getResources().getString(R.string._game_instructions84) + "\r\n" +
                            getResources().getString(R.string._game_instructions85) + "\r\n" +
                            getResources().getString(R.string._game_instructions86)
            );

            /* ---------- LOANS SECTION ---------- */
            // Loan 1 (100 tokens)
            TextView txtTokensCostLoanOption1 = findViewById(R.id.tokensCostLoanOption1);
            // textSizeDP is applied only to the loan rows. The option lists below keep the text
            // size from the layout.
            txtTokensCostLoanOption1.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeDP);
            txtTokensCostLoanOption1.setText(GameUtils.formatNumber(100));

            TextView txtDesLoanOption1 = findViewById(R.id.desLoanOption1);
            txtDesLoanOption1.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeDP);
            // Loan 1 costs 100 tokens and its description shows $750 million. Loans 2 and 3 follow
            // the same pattern: 250 tokens for 3,000 and 500 tokens for 7,000.
            txtDesLoanOption1.setText(
                    getResources().getString(R.string._aid_package_4) + "\r\n $" +
                            GameUtils.formatNumber(750) + " " +
                            getResources().getString(R.string._million) + " " +
                            getResources().getString(R.string._money));
            // Integer division happens before the multiply, so the width drops to a whole hundred
            // pixels first. 1080 gives 10 * 45 = 450, and 1099 also gives 450, not 494. Math.round
            // has nothing left to round. A null ScreenWidth throws here.
            txtDesLoanOption1.setWidth(Math.round(ScreenWidth / 100 * 45));

            Button btnLoanOption1 = findViewById(R.id.btnLoanOption1);
            btnLoanOption1.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeDP);

            // Loan 2 (250 tokens)
            TextView txtTokensCostLoanOption2 = findViewById(R.id.tokensCostLoanOption2);
            txtTokensCostLoanOption2.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeDP);
            txtTokensCostLoanOption2.setText(GameUtils.formatNumber(250));

            TextView txtDesLoanOption2 = findViewById(R.id.desLoanOption2);
            txtDesLoanOption2.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeDP);
            txtDesLoanOption2.setText(
                    getResources().getString(R.string._aid_package_4) + "\r\n $" +
                            GameUtils.formatNumber(3000) + " " +
                            getResources().getString(R.string._million) + " " +
                            getResources().getString(R.string._money));
            // Same 45% width rule as loan 1, so the three loan descriptions line up.
            txtDesLoanOption2.setWidth(Math.round(ScreenWidth / 100 * 45));

            Button btnLoanOption2 = findViewById(R.id.btnLoanOption2);
            btnLoanOption2.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeDP);

            // Loan 3 (500 tokens)
            TextView txtTokensCostLoanOption3 = findViewById(R.id.tokensCostLoanOption3);
            txtTokensCostLoanOption3.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeDP);
            txtTokensCostLoanOption3.setText(GameUtils.formatNumber(500));

            TextView txtDesLoanOption3 = findViewById(R.id.desLoanOption3);
            txtDesLoanOption3.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeDP);
            txtDesLoanOption3.setText(
                    getResources().getString(R.string._aid_package_4) + "\r\n $" +
                            GameUtils.formatNumber(7000) + " " +
                            getResources().getString(R.string._million) + " " +
                            getResources().getString(R.string._money));
            // Same 45% width rule as loans 1 and 2.
            txtDesLoanOption3.setWidth(Math.round(ScreenWidth / 100 * 45));

            Button btnLoanOption3 = findViewById(R.id.btnLoanOption3);
            btnLoanOption3.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeDP);

            /* ---------- EXTRA GAME OPTION LISTS ---------- */
            // Game option 1
            TextView txtTokensCostOption1 = findViewById(R.id.tokensCostOption1);
            // Game option 1 costs 1000 tokens. Spy options, extra options 1 and 2, and war options
            // 1 to 9 each cost 500. Extra option 3 and war option 10 cost 1000.
            txtTokensCostOption1.setText(GameUtils.formatNumber(1000));
            TextView txtDesGameOption1 = findViewById(R.id.desGameOption1);
            txtDesGameOption1.setText(getResources().getString(R.string._extra_package6));

            Button btnGameOption1 = findViewById(R.id.btnGameOption1);
            // Only this button is locked once owned, since it is a one-way purchase with no "off"
            // state. The other option buttons toggle between 1 and 2 and stay clickable.
            if (gameOptions == 1) {
                btnGameOption1.setText(getResources().getString(R.string._on));
                btnGameOption1.setBackgroundResource(R.drawable.button_green);
                btnGameOption1.setClickable(false);
            }

            // Spy options (1..9)
            TextView txtDesSpyOption1 = findViewById(R.id.desSpyOption1);
            // Every spy option label is the shared prefix string followed by its own description
            // string.
            txtDesSpyOption1.setText(getResources().getString(R.string._game_instructions221) + " " + getResources().getString(R.string._spy_mission4));
            TextView txtTokensCostSpyOption1 = findViewById(R.id.tokensCostSpyOption1);
            txtTokensCostSpyOption1.setText(GameUtils.formatNumber(500));
            Button btnSpyOption1 = findViewById(R.id.btnSpyOption1);
            if (spyOption1 == 1) {
                btnSpyOption1.setText(getResources().getString(R.string._on));
                btnSpyOption1.setBackgroundResource(R.drawable.button_green);
            } else if (spyOption1 == 2) {
                btnSpyOption1.setText(getResources().getString(R.string._off));
                btnSpyOption1.setBackgroundResource(R.drawable.button_red);
            }

            TextView txtDesSpyOption2 = findViewById(R.id.desSpyOption2);
            txtDesSpyOption2.setText(getResources().getString(R.string._game_instructions221) + " " + getResources().getString(R.string._spy_mission5));
            TextView txtTokensCostSpyOption2 = findViewById(R.id.tokensCostSpyOption2);
            txtTokensCostSpyOption2.setText(GameUtils.formatNumber(500));
            Button btnSpyOption2 = findViewById(R.id.btnSpyOption2);
            if (spyOption2 == 1) {
                btnSpyOption2.setText(getResources().getString(R.string._on));
                btnSpyOption2.setBackgroundResource(R.drawable.button_green);
            } else if (spyOption2 == 2) {
                btnSpyOption2.setText(getResources().getString(R.string._off));
                btnSpyOption2.setBackgroundResource(R.drawable.button_red);
            }

            TextView txtDesSpyOption3 = findViewById(R.id.desSpyOption3);
            txtDesSpyOption3.setText(getResources().getString(R.string._game_instructions221) + " " + getResources().getString(R.string._spy_mission6));
            TextView txtTokensCostSpyOption3 = findViewById(R.id.tokensCostSpyOption3);
            txtTokensCostSpyOption3.setText(GameUtils.formatNumber(500));
            Button btnSpyOption3 = findViewById(R.id.btnSpyOption3);
            if (spyOption3 == 1) {
                btnSpyOption3.setText(getResources().getString(R.string._on));
                btnSpyOption3.setBackgroundResource(R.drawable.button_green);
            } else if (spyOption3 == 2) {
                btnSpyOption3.setText(getResources().getString(R.string._off));
                btnSpyOption3.setBackgroundResource(R.drawable.button_red);
            }

            TextView txtDesSpyOption4 = findViewById(R.id.desSpyOption4);
            txtDesSpyOption4.setText(getResources().getString(R.string._game_instructions221) + " " + getResources().getString(R.string._spy_mission10));
            TextView txtTokensCostSpyOption4 = findViewById(R.id.tokensCostSpyOption4);
            txtTokensCostSpyOption4.setText(GameUtils.formatNumber(500));
            Button btnSpyOption4 = findViewById(R.id.btnSpyOption4);
            if (spyOption4 == 1) {
                btnSpyOption4.setText(getResources().getString(R.string._on));
                btnSpyOption4.setBackgroundResource(R.drawable.button_green);
            } else if (spyOption4 == 2) {
                btnSpyOption4.setText(getResources().getString(R.string._off));
                btnSpyOption4.setBackgroundResource(R.drawable.button_red);
            }

            TextView txtDesSpyOption5 = findViewById(R.id.desSpyOption5);
            txtDesSpyOption5.setText(getResources().getString(R.string._game_instructions221) + " " + getResources().getString(R.string._GAMEDETX194));
            TextView txtTokensCostSpyOption5 = findViewById(R.id.tokensCostSpyOption5);
            txtTokensCostSpyOption5.setText(GameUtils.formatNumber(500));
            Button btnSpyOption5 = findViewById(R.id.btnSpyOption5);
            if (spyOption5 == 1) {
                btnSpyOption5.setText(getResources().getString(R.string._on));
                btnSpyOption5.setBackgroundResource(R.drawable.button_green);
            } else if (spyOption5 == 2) {
                btnSpyOption5.setText(getResources().getString(R.string._off));
                btnSpyOption5.setBackgroundResource(R.drawable.button_red);
            }

            TextView txtDesSpyOption6 = findViewById(R.id.desSpyOption6);
            txtDesSpyOption6.setText(getResources().getString(R.string._game_instructions221) + " " + getResources().getString(R.string._spy_mission11));
            TextView txtTokensCostSpyOption6 = findViewById(R.id.tokensCostSpyOption6);
            txtTokensCostSpyOption6.setText(GameUtils.formatNumber(500));
            Button btnSpyOption6 = findViewById(R.id.btnSpyOption6);
            if (spyOption6 == 1) {
                btnSpyOption6.setText(getResources().getString(R.string._on));
                btnSpyOption6.setBackgroundResource(R.drawable.button_green);
            } else if (spyOption6 == 2) {
                btnSpyOption6.setText(getResources().getString(R.string._off));
                btnSpyOption6.setBackgroundResource(R.drawable.button_red);
            }

            TextView txtDesSpyOption7 = findViewById(R.id.desSpyOption7);
            txtDesSpyOption7.setText(getResources().getString(R.string._game_instructions221) + " " + getResources().getString(R.string._spy_mission7));
            TextView txtTokensCostSpyOption7 = findViewById(R.id.tokensCostSpyOption7);
            txtTokensCostSpyOption7.setText(GameUtils.formatNumber(500));
            Button btnSpyOption7 = findViewById(R.id.btnSpyOption7);
            if (spyOption7 == 1) {
                btnSpyOption7.setText(getResources().getString(R.string._on));
                btnSpyOption7.setBackgroundResource(R.drawable.button_green);
            } else if (spyOption7 == 2) {
                btnSpyOption7.setText(getResources().getString(R.string._off));
                btnSpyOption7.setBackgroundResource(R.drawable.button_red);
            }

            TextView txtDesSpyOption8 = findViewById(R.id.desSpyOption8);
            txtDesSpyOption8.setText(getResources().getString(R.string._game_instructions221) + " " + getResources().getString(R.string._spy_mission8));
            TextView txtTokensCostSpyOption8 = findViewById(R.id.tokensCostSpyOption8);
            txtTokensCostSpyOption8.setText(GameUtils.formatNumber(500));
            Button btnSpyOption8 = findViewById(R.id.btnSpyOption8);
            if (spyOption8 == 1) {
                btnSpyOption8.setText(getResources().getString(R.string._on));
                btnSpyOption8.setBackgroundResource(R.drawable.button_green);
            } else if (spyOption8 == 2) {
                btnSpyOption8.setText(getResources().getString(R.string._off));
                btnSpyOption8.setBackgroundResource(R.drawable.button_red);
            }

            TextView txtDesSpyOption9 = findViewById(R.id.desSpyOption9);
            txtDesSpyOption9.setText(getResources().getString(R.string._game_instructions221) + " " + getResources().getString(R.string._GAMEDETX528));
            TextView txtTokensCostSpyOption9 = findViewById(R.id.tokensCostSpyOption9);
            txtTokensCostSpyOption9.setText(GameUtils.formatNumber(500));
            Button btnSpyOption9 = findViewById(R.id.btnSpyOption9);
            if (spyOption9 == 1) {
                btnSpyOption9.setText(getResources().getString(R.string._on));
                btnSpyOption9.setBackgroundResource(R.drawable.button_green);
            } else if (spyOption9 == 2) {
                btnSpyOption9.setText(getResources().getString(R.string._off));
                btnSpyOption9.setBackgroundResource(R.drawable.button_red);
            }

            // Extra options (1..3)
            TextView txtDesExtraOption1 = findViewById(R.id.desExtraOption1);
            txtDesExtraOption1.setText(getResources().getString(R.string._game_instructions221) + " " + getResources().getString(R.string._GAMEDETX881));
            TextView txtTokensCostExtraOption1 = findViewById(R.id.tokensCostExtraOption1);
            txtTokensCostExtraOption1.setText(GameUtils.formatNumber(500));
            Button btnExtraOption1 = findViewById(R.id.btnExtraOption1);
            if (extraOption1 == 1) {
                btnExtraOption1.setText(getResources().getString(R.string._on));
                btnExtraOption1.setBackgroundResource(R.drawable.button_green);
            } else if (extraOption1 == 2) {
                btnExtraOption1.setText(getResources().getString(R.string._off));
                btnExtraOption1.setBackgroundResource(R.drawable.button_red);
            }

            TextView txtDesExtraOption2 = findViewById(R.id.desExtraOption2);
            txtDesExtraOption2.setText(getResources().getString(R.string._game_instructions221) + " " + getResources().getString(R.string._GAMEDETX889));
            TextView txtTokensCostExtraOption2 = findViewById(R.id.tokensCostExtraOption2);
            txtTokensCostExtraOption2.setText(GameUtils.formatNumber(500));
            Button btnExtraOption2 = findViewById(R.id.btnExtraOption2);
            if (extraOption2 == 1) {
                btnExtraOption2.setText(getResources().getString(R.string._on));
                btnExtraOption2.setBackgroundResource(R.drawable.button_green);
            } else if (extraOption2 == 2) {
                btnExtraOption2.setText(getResources().getString(R.string._off));
                btnExtraOption2.setBackgroundResource(R.drawable.button_red);
            }

            TextView txtDesExtraOption3 = findViewById(R.id.desExtraOption3);
            // Unlike extra options 1 and 2, this label has no shared prefix and consists of its
            // own string only.
            txtDesExtraOption3.setText(getResources().getString(R.string._GAMEDETX903));
            TextView txtTokensCostExtraOption3 = findViewById(R.id.tokensCostExtraOption3);
            txtTokensCostExtraOption3.setText(GameUtils.formatNumber(1000));
            Button btnExtraOption3 = findViewById(R.id.btnExtraOption3);
            if (extraOption3 == 1) {
                btnExtraOption3.setText(getResources().getString(R.string._on));
                btnExtraOption3.setBackgroundResource(R.drawable.button_green);
            } else if (extraOption3 == 2) {
                btnExtraOption3.setText(getResources().getString(R.string._off));
                btnExtraOption3.setBackgroundResource(R.drawable.button_red);
            }

            // War options (1..10)
            TextView txtDesWarOption1 = findViewById(R.id.desWarOption1);
            // Every war option label from 1 to 9 is the shared war prefix followed by its own
            // description string.
            txtDesWarOption1.setText(getResources().getString(R.string._extra_package9) + " " + getResources().getString(R.string._war_type10));
            TextView txtTokensCostWarOption1 = findViewById(R.id.tokensCostWarOption1);
            txtTokensCostWarOption1.setText(GameUtils.formatNumber(500));
            Button btnWarOption1 = findViewById(R.id.btnWarOption1);
            if (warOption1 == 1) {
                btnWarOption1.setText(getResources().getString(R.string._on));
                btnWarOption1.setBackgroundResource(R.drawable.button_green);
            } else if (warOption1 == 2) {
                btnWarOption1.setText(getResources().getString(R.string._off));
                btnWarOption1.setBackgroundResource(R.drawable.button_red);
            }

            TextView txtDesWarOption2 = findViewById(R.id.desWarOption2);
            txtDesWarOption2.setText(getResources().getString(R.string._extra_package9) + " " + getResources().getString(R.string._war_type11));
            TextView txtTokensCostWarOption2 = findViewById(R.id.tokensCostWarOption2);
            txtTokensCostWarOption2.setText(GameUtils.formatNumber(500));
            Button btnWarOption2 = findViewById(R.id.btnWarOption2);
            if (warOption2 == 1) {
                btnWarOption2.setText(getResources().getString(R.string._on));
                btnWarOption2.setBackgroundResource(R.drawable.button_green);
            } else if (warOption2 == 2) {
                btnWarOption2.setText(getResources().getString(R.string._off));
                btnWarOption2.setBackgroundResource(R.drawable.button_red);
            }

            TextView txtDesWarOption3 = findViewById(R.id.desWarOption3);
            txtDesWarOption3.setText(getResources().getString(R.string._extra_package9) + " " + getResources().getString(R.string._war_type4));
            TextView txtTokensCostWarOption3 = findViewById(R.id.tokensCostWarOption3);
            txtTokensCostWarOption3.setText(GameUtils.formatNumber(500));
            Button btnWarOption3 = findViewById(R.id.btnWarOption3);
            if (warOption3 == 1) {
                btnWarOption3.setText(getResources().getString(R.string._on));
                btnWarOption3.setBackgroundResource(R.drawable.button_green);
            } else if (warOption3 == 2) {
                btnWarOption3.setText(getResources().getString(R.string._off));
                btnWarOption3.setBackgroundResource(R.drawable.button_red);
            }

            TextView txtDesWarOption4 = findViewById(R.id.desWarOption4);
            txtDesWarOption4.setText(getResources().getString(R.string._extra_package9) + " " + getResources().getString(R.string._war_type6));
            TextView txtTokensCostWarOption4 = findViewById(R.id.tokensCostWarOption4);
            txtTokensCostWarOption4.setText(GameUtils.formatNumber(500));
            Button btnWarOption4 = findViewById(R.id.btnWarOption4);
            if (warOption4 == 1) {
                btnWarOption4.setText(getResources().getString(R.string._on));
                btnWarOption4.setBackgroundResource(R.drawable.button_green);
            } else if (warOption4 == 2) {
                btnWarOption4.setText(getResources().getString(R.string._off));
                btnWarOption4.setBackgroundResource(R.drawable.button_red);
            }

            TextView txtDesWarOption5 = findViewById(R.id.desWarOption5);
            txtDesWarOption5.setText(getResources().getString(R.string._extra_package9) + " " + getResources().getString(R.string._war_type7));
            TextView txtTokensCostWarOption5 = findViewById(R.id.tokensCostWarOption5);
            txtTokensCostWarOption5.setText(GameUtils.formatNumber(500));
            Button btnWarOption5 = findViewById(R.id.btnWarOption5);
            if (warOption5 == 1) {
                btnWarOption5.setText(getResources().getString(R.string._on));
                btnWarOption5.setBackgroundResource(R.drawable.button_green);
            } else if (warOption5 == 2) {
                btnWarOption5.setText(getResources().getString(R.string._off));
                btnWarOption5.setBackgroundResource(R.drawable.button_red);
            }

            TextView txtDesWarOption6 = findViewById(R.id.desWarOption6);
            txtDesWarOption6.setText(getResources().getString(R.string._extra_package9) + " " + getResources().getString(R.string._GAMEDETX267));
            TextView txtTokensCostWarOption6 = findViewById(R.id.tokensCostWarOption6);
            txtTokensCostWarOption6.setText(GameUtils.formatNumber(500));
            Button btnWarOption6 = findViewById(R.id.btnWarOption6);
            if (warOption6 == 1) {
                btnWarOption6.setText(getResources().getString(R.string._on));
                btnWarOption6.setBackgroundResource(R.drawable.button_green);
            } else if (warOption6 == 2) {
                btnWarOption6.setText(getResources().getString(R.string._off));
                btnWarOption6.setBackgroundResource(R.drawable.button_red);
            }

            TextView txtDesWarOption7 = findViewById(R.id.desWarOption7);
            txtDesWarOption7.setText(getResources().getString(R.string._extra_package9) + " " + getResources().getString(R.string._GAMEDETX507));
            TextView txtTokensCostWarOption7 = findViewById(R.id.tokensCostWarOption7);
            txtTokensCostWarOption7.setText(GameUtils.formatNumber(500));
            Button btnWarOption7 = findViewById(R.id.btnWarOption7);
            if (warOption7 == 1) {
                btnWarOption7.setText(getResources().getString(R.string._on));
                btnWarOption7.setBackgroundResource(R.drawable.button_green);
            } else if (warOption7 == 2) {
                btnWarOption7.setText(getResources().getString(R.string._off));
                btnWarOption7.setBackgroundResource(R.drawable.button_red);
            }

            TextView txtDesWarOption8 = findViewById(R.id.desWarOption8);
            txtDesWarOption8.setText(getResources().getString(R.string._extra_package9) + " " + getResources().getString(R.string._GAMEDETX513));
            TextView txtTokensCostWarOption8 = findViewById(R.id.tokensCostWarOption8);
            txtTokensCostWarOption8.setText(GameUtils.formatNumber(500));
            Button btnWarOption8 = findViewById(R.id.btnWarOption8);
            if (warOption8 == 1) {
                btnWarOption8.setText(getResources().getString(R.string._on));
                btnWarOption8.setBackgroundResource(R.drawable.button_green);
            } else if (warOption8 == 2) {
                btnWarOption8.setText(getResources().getString(R.string._off));
                btnWarOption8.setBackgroundResource(R.drawable.button_red);
            }

            TextView txtDesWarOption9 = findViewById(R.id.desWarOption9);
            txtDesWarOption9.setText(getResources().getString(R.string._extra_package9) + " " + getResources().getString(R.string._GAMEDETX519));
            TextView txtTokensCostWarOption9 = findViewById(R.id.tokensCostWarOption9);
            txtTokensCostWarOption9.setText(GameUtils.formatNumber(500));
            Button btnWarOption9 = findViewById(R.id.btnWarOption9);
            if (warOption9 == 1) {
                btnWarOption9.setText(getResources().getString(R.string._on));
                btnWarOption9.setBackgroundResource(R.drawable.button_green);
            } else if (warOption9 == 2) {
                btnWarOption9.setText(getResources().getString(R.string._off));
                btnWarOption9.setBackgroundResource(R.drawable.button_red);
            }

            TextView txtDesWarOption10 = findViewById(R.id.desWarOption10);
            // Unlike war options 1 to 9, this label has no war prefix and consists of its own
            // string only.
            txtDesWarOption10.setText(getResources().getString(R.string._GAMEDETX532));
            TextView txtTokensCostWarOption10 = findViewById(R.id.tokensCostWarOption10);
            txtTokensCostWarOption10.setText(GameUtils.formatNumber(1000));
            Button btnWarOption10 = findViewById(R.id.btnWarOption10);
            if (warOption10 == 1) {
                btnWarOption10.setText(getResources().getString(R.string._on));
                btnWarOption10.setBackgroundResource(R.drawable.button_green);
            } else if (warOption10 == 2) {
                btnWarOption10.setText(getResources().getString(R.string._off));
                btnWarOption10.setBackgroundResource(R.drawable.button_red);
            }
        }
    }


}
