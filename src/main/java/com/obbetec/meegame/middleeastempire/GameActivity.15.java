package com.obbetec.meegame.middleeastempire;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.obbetec.meegame.middleeastempire.a.GameDatabase;
import com.obbetec.meegame.middleeastempire.model.CountryData;
import com.obbetec.meegame.middleeastempire.model.GameRules;
import com.obbetec.meegame.middleeastempire.model.GameUtils;
import com.obbetec.meegame.middleeastempire.model.LanguageUpdater;
import com.obbetec.meegame.middleeastempire.model.NewsAssetUrls;

@SuppressLint("SetTextI18n")
public class GameActivity extends Activity {

    String animationImage;    //URl

    Context mContext;
    private ImageView mainLeaderImage;


    private Integer networkConnectivity, screenShow;
    private Integer langID;

    private WebView GifView;
    private Integer GameEndStatus;
    Integer ScreenSize, ScreenWidth, ScreenHeight;
    private Integer GameEndType;
    private Integer TurnPassX, CountryOwnedX, LandMassX, DifficultyX;
    Integer ScoreX, CiviliansX, PlayerIDX;




    private final GameDatabase db;   //SQL Lite database.

    Integer RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7;

    Integer MoneyX, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14, RelationsIDX15;

    Integer RelationsIDX16, RelationsIDX17;




    @SuppressLint({"SetJavaScriptEnabled", "SetTextI18n"})
    private void showGameEndScreen() {

        // Runs before setContentView, so the layout is inflated after the language change.
        if (langID != null && langID >= 1) {
            LanguageUpdater.updateLanguage(mContext,langID);
        }
        setContentView(R.layout.game_end);
        fullScreenCall();

        // 26 marks the game end screen in screenShow.
        screenShow = 26;        //We are showing game end screen


        /**
         * GET DATA FROM COUNTRY DATABASE AND RELATIONS DATABASE.
         */
        getPlayingCountryData();

        // The counts below read the RelationsIDX fields, so they must be loaded first.
        getPlayerRelationDataX(PlayerIDX);

        //LEADER PHOTO.
        mainLeaderImage = findViewById(R.id.imageViewTop);
        mainLeaderImage.setBackground(CountryData.getLeaderImage(mContext, PlayerIDX));


        //Title Text1
        TextView titleText = findViewById(R.id.Title);
        titleText.setText(getResources().getString(R.string.app_name) + " - " + GameUtils.formatMonthYear(TurnPassX));

        //Calculate land mass
        if (GameEndStatus == 2) {
            /**
             * //Count countries not null that is owned by player.
             */
            CountryOwnedX = CountryData.countMatchingSlots(PlayerIDX,
                    RelationsIDX2, RelationsIDX1, RelationsIDX7,
                    RelationsIDX4, RelationsIDX8, RelationsIDX5,
                    RelationsIDX6, RelationsIDX9, RelationsIDX13,
                    RelationsIDX14, RelationsIDX10, RelationsIDX12,
                    RelationsIDX11, RelationsIDX3, RelationsIDX15,
                    RelationsIDX16, RelationsIDX17);
            /**
             * TOTAL LAND MASS of territories.
             */
            LandMassX = CountryData.computeScore(PlayerIDX,
                    RelationsIDX1, RelationsIDX2, RelationsIDX3,
                    RelationsIDX4, RelationsIDX5, RelationsIDX6,
                    RelationsIDX7, RelationsIDX8, RelationsIDX9,
                    RelationsIDX10, RelationsIDX11, RelationsIDX12,
                    RelationsIDX13, RelationsIDX14, RelationsIDX15,
                    RelationsIDX16, RelationsIDX17);
        } else {
            // Any status other than 2 records zero countries and zero land mass, so the count and
            // the score below both use zeros.
            CountryOwnedX = 0;
            LandMassX = 0;
        }

        /**
         * INSERT SCORE INTO TABLE, but for duplicate score, dont allow!
         */
        int scoreInsert = db.countDuplicateScores(PlayerIDX, LandMassX, CountryOwnedX, TurnPassX, ScoreX);
        // Insert only when no identical score row exists and either the game is not a full
        // 17-country win or money is at most 99999999 after at least 24 turns, so a full win
        // outside those limits is never recorded.
        if (scoreInsert == 0 && ((MoneyX <= 99999999 && TurnPassX >= 24)
                || CountryOwnedX != 17)) {
            /**
             * INSERT HIGH SCORE IN DATABASE!
             */
            addHighScoreData();
        }


        //Update Text 1
        TextView endText1 = findViewById(R.id.endText1);
        // Only status 1 shows the loss text; every other status shows the win text, even when its
        // counts were zeroed.
        if (GameEndStatus == 1) {
            //for lost.
            endText1.setText(getResources().getString(R.string._game_restart4)
                    + "\r\n" + GameRules.getLostConditionText(mContext,GameEndType));
        } else {
            //for win
            endText1.setText(getResources().getString(R.string._achievements7) + "\r\n"
                    + getResources().getString(R.string._GAMEDETX453) + ": "
                    + CountryOwnedX + "\r\n"
                    + getResources().getString(R.string._rpland) + ": "
                    + GameUtils.formatNumber(LandMassX) + " km\r\n"
                    + getResources().getString(R.string._GAMEDETX2) + ": "
                    + GameUtils.formatNumber(CiviliansX));
        }

        //Update Text 2
        TextView endText2 = findViewById(R.id.endText2);
        endText2.setText(GameRules.getDetailText(mContext,ScoreX, GameEndStatus, CountryOwnedX) + "\r\n"
                + getResources().getString(R.string._difficulty) + ": "
                + GameRules.getDifficultyName(mContext,DifficultyX) + "\r\n"
                + getResources().getString(R.string._GAMEDETX450) + ": "
                + GameUtils.formatNumber(ScoreX) + "\r\n"
                + getResources().getString(R.string._GAMEDETX455) + ": "
                + GameUtils.formatNumber(TurnPassX));


        /**
         * ANIMATION WEBVIEW.
         */
        if ( (ScreenSize != 4 && ((ScreenWidth >= 800 && ScreenWidth < 1440)
                || (ScreenHeight > 1000 && ScreenHeight < 1280)) || (ScreenSize == 2))) {
            // Precedence makes this (size not 4 and (width 800-1439 or height 1001-1279)) or size
            // 2, so size 2 always gets the medium image.
            animationImage = NewsAssetUrls.gameResultUrlMedium(GameEndStatus);
        } else if (ScreenWidth < 1440 && ScreenSize < 3) {
            // Reached only when the medium test failed, so this is width under 1440 with size 0 to
            // 2.
            animationImage = NewsAssetUrls.gameResultUrlSmall(GameEndStatus);
        } else {
            //Large image
            animationImage = NewsAssetUrls.gameResultUrlLarge(GameEndStatus);
        }

        //Dispose gifview
        if (GifView != null) {
            GifView = null;
        }

        // A new WebView is built on each call, and any earlier one is dropped from the field
        // first.
        GifView = new WebView(this);
        GifView.getSettings().setJavaScriptEnabled(true);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {  //P = 28; O=26; KITKAT=19
            // On API 28 and up the animation view renders in a software layer.
            GifView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        GifView.loadUrl(animationImage);

        final LinearLayout gifLayout = findViewById(R.id.endAnimation);
        gifLayout.setBackgroundResource(R.drawable.border_image_black);



        // Width is always halved; height is 200/320 on small screens, else half. Example: 720x960
        // gives 360x600, 1080x1920 gives 540x960.
        if (ScreenWidth < 1199 && ScreenHeight <= 1000) {
            //for width < 1200
            gifLayout.addView(GifView, (ScreenWidth * 160) / 320, (ScreenHeight * 200) / 320);
            gifLayout.setPadding(5, 5, 5, 5);
        } else {
            gifLayout.addView(GifView, (ScreenWidth * 160) / 320, (ScreenHeight * 160) / 320);
            gifLayout.setPadding(10, 10, 10, 10);
        }

        // Sound choice follows the same rule as the end text: 1 is a loss, anything else a win.
        if (GameEndStatus == 1) {  //Player is...is dead!
            startSound(3, 3, 0);
        } else {
            startSound(3, 2, 0);
        }

        //FIREBASE REPORTING
        if (networkConnectivity > 0) {
            //Use Firebase Reporting
            fireBaseReporting("Singleplayer-Game End");
        }
    }   //end showGameEndScreen()
}
