package com.obbetec.meegame.middleeastempire;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.obbetec.meegame.middleeastempire.model.CountryData;
import com.obbetec.meegame.middleeastempire.model.CountryInfo;
import com.obbetec.meegame.middleeastempire.model.GameSounds;
import com.obbetec.meegame.middleeastempire.model.GameTextFormatter;
import com.obbetec.meegame.middleeastempire.model.GameUtils;
import com.obbetec.meegame.middleeastempire.model.LanguageUpdater;

import java.io.File;

/**
 * Every screen method here follows one order: apply the language, inflate the layout, go full
 * screen, set screenShow and goMainPage, reload the country data, then fill views. The boxed
 * Integer fields compared with numbers (ScreenWidth, sound, networkConnectivity and others) unbox,
 * so any of them left null throws NullPointerException.
 */
@SuppressLint("SetTextI18n")
public class GameActivity extends Activity {

    Integer AntiAirX;
    Integer ArtilleryX;
    Integer HelicoptersX;
    Integer JetsX;
    Integer MoneyX;
    Integer PlayerIDX;
    Integer RelationsWithChinaX;
    Integer RelationsWithEuropeX;
    Integer RelationsWithRussiaX;
    Integer RelationsWithUSAX;
    Integer ScreenHeight;
    Integer ScreenSize;
    Integer ScreenWidth;
    Integer ShipsX;
    Integer SubmarinesX;
    Integer TanksX;
    private Integer TechBiologicalWarHeadX;
    private Integer TechChemicalWarHeadX;
    private Integer TechNuclearWarHeadX;
    Integer TroopsX;
    private Integer langID;
    Context mContext;
    private Integer networkConnectivity;
    Integer opCeaseFireData;
    Integer opThreatenData;
    Integer relationsSelected;
    private Integer screenShow;
    Integer sendingMoneyAmount;
    private Integer sound;
    private Integer uID;
    private Integer goMainPage;
    private Integer AntiBallisticMissilesX;
    private Integer BallisticMissilesX;
    private Integer ReservesX;
    private ImageView mainLeaderImage;
    private TextView mMoney;
    private WebView GifView;


    /*
     **
     **	Share Link
     **
     */
    private void shareGame() {
                // This refreshes uID before it is read to build the link.
                getTokensInformation();
        String gameLink;
        // Only a positive uID adds referral data. %3D and %26 keep utm_source and utm_content
        // inside the single referrer value, e.g. uID 42 decodes to
        // utm_source=42&utm_content=referralInvite.
        if (uID > 0) {
            gameLink = "https://play.google.com/store/apps/details?id=com.obbetec.meegame.middleeastempire&referrer=utm_source%3D" + uID + "%26utm_content%3DreferralInvite";
        } else {
            gameLink = "https://play.google.com/store/apps/details?id=com.obbetec.meegame.middleeastempire";
        }
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        // The lines are joined with CRLF so that share targets break lines the same way.
        String title = getResources().getString(R.string._invitefriends1) + "\r\n" +
                getResources().getString(R.string._invitefriendssp) + "\r\n" +
                getResources().getString(R.string._game_link) + ":" + " " + gameLink;
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
        sharingIntent.putExtra(Intent.EXTRA_TEXT, title);
        startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string._invite_bonus)));
    }


    /*
     **
     ** Share Image Link
     **
     */
    private void shareImage(File file) {
        getTokensInformation();
        Uri uri = Uri.fromFile(file);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        // This link always carries the referrer, whatever uID holds.
        String gameLink = "https://play.google.com/store/apps/details?id=com.obbetec.meegame.middleeastempire&referrer=utm_source%3D" + uID + "%26utm_content%3DreferralInvite";
        String title = getResources().getString(R.string._invitefriends1) + "\r\n" +
                getResources().getString(R.string._invitefriendssp) + "\r\n" +
                getResources().getString(R.string._game_link) + ":" + " " + gameLink;
        intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, title);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        try {
            startActivity(Intent.createChooser(intent, getResources().getString(R.string._send)));
        } catch (android.content.ActivityNotFoundException ex) {
            // mContext must be an Activity, or this cast throws. No toast is shown while the
            // activity is finishing.
            if(!(((Activity) mContext).isFinishing()))
            {
                Toast.makeText(mContext, getResources().getString(R.string._license3),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    /*
    ** After Diplomacy
    */
    @SuppressLint({"SetJavaScriptEnabled", "SetTextI18n"})
    final void showDiplomacyResults(int pID, int AIid, int option, String gifUrl)
        {
            // This runs before setContentView so the inflated layout picks up strings in the
            // chosen language. A null or zero langID leaves the current locale.
            if(langID != null) {
                if(langID >= 1) {
                    LanguageUpdater.updateLanguage(mContext, langID);
                }
            }
            setContentView(R.layout.game_diplomacy_results);
            fullScreenCall();
            screenShow = 29;
            goMainPage = 0;
            // This fills PlayerIDX, MoneyX and the unit fields read below, so it must come before
            // any view is filled.
            getPlayingCountryData();
            mainLeaderImage = findViewById(R.id.imageViewTop);
            mainLeaderImage.setBackground(CountryData.getLeaderImage(mContext, pID));
            ImageView imgSenderID;

            imgSenderID = findViewById(R.id.img_senderID);
            imgSenderID.setBackground(CountryData.getLeaderImage(mContext, pID));
            TextView txt_senderID = findViewById(R.id.txt_senderID);
            txt_senderID.setText(CountryData.getCountyName(mContext, PlayerIDX));
            ImageView imgTargetID = findViewById(R.id.img_targetID);
            imgTargetID.setBackground(CountryData.getLeaderImage(mContext, AIid));
            TextView txt_targetID = findViewById(R.id.txt_targetID);
            txt_targetID.setText(CountryData.getCountyName(mContext, AIid));
            TextView txtText = findViewById(R.id.contactText);

            // relationsSelected, opCeaseFireData, opThreatenData and sendingMoneyAmount must
            // already hold the action being reported when this is called.
            txtText.setText(CountryData.
                    getCountyName(mContext,pID) + " " +
                    GameTextFormatter.getEventTitle(mContext, relationsSelected) + " " +
                    CountryData.getCountyName(mContext,AIid) +  " " +
                    GameTextFormatter.getEventDetailSuffix(
                            mContext,
                            relationsSelected,
                            opCeaseFireData,
                            opThreatenData,
                            sendingMoneyAmount));
            int imagePixels;
            // Leader images are resized only on large screens. 75dp covers the middle band or
            // ScreenSize 2, and 125dp covers the rest. For example, 1920x1080 gets 75dp because
            // the height is in 1001..1280, while 2560x1600 gets 125dp. Smaller screens keep the
            // layout's own size.
            if (ScreenWidth > 1199 || ScreenHeight > 1000)
            {
                if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight >1000 && ScreenHeight <=1280) || ScreenSize == 2)
                {
                    // applyDimension turns dp into pixels. At density 2.0, 75dp gives 150px.
                    imagePixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 75, getResources().getDisplayMetrics());
                }
                else {
                    imagePixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 125, getResources().getDisplayMetrics());
                }
                imgSenderID.getLayoutParams().height = imagePixels;
                imgSenderID.getLayoutParams().width = imagePixels;
                imgSenderID.requestLayout();
                imgTargetID.getLayoutParams().height = imagePixels;
                imgTargetID.getLayoutParams().width = imagePixels;
                imgTargetID.requestLayout();
            }
            // A new WebView is built on each call, so the view is never shared with an earlier
            // inflated layout.
            GifView = null;
            GifView = new WebView(this);
            GifView.getSettings().setJavaScriptEnabled(true);

            /*
            ** Software Layer
            */
            if (android.os.Build.VERSION.SDK_INT >= 28) {
                GifView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }


            GifView.loadUrl(gifUrl);
            LinearLayout layout = findViewById(R.id.diplomacyAnimation);
            layout.setBackgroundResource(R.drawable.border_image_black);
            // The size is in raw pixels, about 62.5% of each screen side. The multiply happens
            // before the integer division, so a width of 1080 gives 675.
            layout.addView(GifView, (ScreenWidth * 200 / 320), ScreenHeight * 200 / 320);
            // This test does not mirror the resize test above. At width exactly 1199 with height
            // 1000 or less, the images keep their layout size but the padding is 10.
            if (ScreenWidth < 1199 && ScreenHeight <= 1000)
            {
                layout.setPadding(5, 5, 5, 5);
            }
            else {
                layout.setPadding(10,10,10,10);
            }
            startSound(4, option, 0);
            // Screen reporting happens only when networkConnectivity is positive.
            if (networkConnectivity > 0) {
                fireBaseReporting("Singleplayer-Diplomacy Results");
            }
        }

    /*
     ** Buy Weapons
     */
    private void showGameBuyWeaponsScreen() {
        if(langID != null) {
            if(langID >= 1) {
                LanguageUpdater.updateLanguage(mContext, langID);
            }
        }
        setContentView(R.layout.game_buyweapons);
        fullScreenCall();
        screenShow = 6;
        goMainPage = 0;
        getPlayingCountryData();
        mainLeaderImage = findViewById(R.id.imageViewTop);
        mainLeaderImage.setBackground(CountryData.getLeaderImage(mContext, PlayerIDX));
        mMoney = findViewById(R.id.wMoney);
        mMoney.setText(getResources().getString(R.string._money) + ": " + "$" + GameUtils.formatNumber(MoneyX) + " " + getResources().getString(R.string._million));
        TextView bUSA = findViewById(R.id.wUSAText);
        bUSA.setText(CountryInfo.getCountryDetail(mContext, RelationsWithUSAX));
        TextView bRussia = findViewById(R.id.wRussiaText);
        bRussia.setText(CountryInfo.getCountryDetail(mContext, RelationsWithRussiaX));
        TextView bEurope = findViewById(R.id.wEuropeText);
        bEurope.setText(CountryInfo.getCountryDetail(mContext, RelationsWithEuropeX));
        TextView bChina = findViewById(R.id.wChinaText);
        bChina.setText(CountryInfo.getCountryDetail(mContext, RelationsWithChinaX));

        Button wBuyUSABtn = findViewById(R.id.wBuyUSABtn);
        // Relations of 4 or less lock buying from that power. The else branch does not restore
        // colour or text; it relies on setContentView having just inflated fresh buttons with
        // their default look.
        if (RelationsWithUSAX <= 4) {
            wBuyUSABtn.setBackgroundResource(R.drawable.button_red);
            wBuyUSABtn.setText(getResources().getString(R.string._GAMEDETX111));
            wBuyUSABtn.setClickable(false);
        } else {
            wBuyUSABtn.setClickable(true);
        }

        Button wBuyRussiaBtn = findViewById(R.id.wBuyRussiaBtn);
        if (RelationsWithRussiaX <= 4) {
            wBuyRussiaBtn.setBackgroundResource(R.drawable.button_red);
            wBuyRussiaBtn.setText(getResources().getString(R.string._GAMEDETX111));
            wBuyRussiaBtn.setClickable(false);
        } else {
            wBuyRussiaBtn.setClickable(true);
        }

        Button wBuyEuropeBtn = findViewById(R.id.wBuyEuropeBtn);
        if (RelationsWithEuropeX <= 4) {
            wBuyEuropeBtn.setBackgroundResource(R.drawable.button_red);
            wBuyEuropeBtn.setText(getResources().getString(R.string._GAMEDETX111));
            wBuyEuropeBtn.setClickable(false);
        } else {
            wBuyEuropeBtn.setClickable(true);
        }

        Button wBuyChinaBtn = findViewById(R.id.wBuyChinaBtn);
        if (RelationsWithChinaX <= 4) {
            wBuyChinaBtn.setBackgroundResource(R.drawable.button_red);
            wBuyChinaBtn.setText(getResources().getString(R.string._GAMEDETX111));
            wBuyChinaBtn.setClickable(false);
        } else {
            wBuyChinaBtn.setClickable(true);
        }

        TextView bTroops = findViewById(R.id.wTroops);
        bTroops.setText(String.valueOf(GameUtils.formatNumber(TroopsX)));
        TextView bTanks = findViewById(R.id.wTanks);
        bTanks.setText(String.valueOf(GameUtils.formatNumber(TanksX)));
        TextView bAntiAir = findViewById(R.id.wAntiAir);
        bAntiAir.setText(String.valueOf(GameUtils.formatNumber(AntiAirX)));
        TextView bArtillery = findViewById(R.id.wArtillery);
        bArtillery.setText(String.valueOf(GameUtils.formatNumber(ArtilleryX)));
        TextView bJets = findViewById(R.id.wJets);
        bJets.setText(String.valueOf(GameUtils.formatNumber(JetsX)));
        TextView bHelicopters = findViewById(R.id.wHelicopters);
        bHelicopters.setText(String.valueOf(GameUtils.formatNumber(HelicoptersX)));
        TextView bShips = findViewById(R.id.wShips);
        bShips.setText(String.valueOf(GameUtils.formatNumber(ShipsX)));
        TextView bSubmarines = findViewById(R.id.wSubmarines);
        bSubmarines.setText(String.valueOf(GameUtils.formatNumber(SubmarinesX)));
        TextView bBallistic = findViewById(R.id.wBallistic);
        bBallistic.setText(String.valueOf(GameUtils.formatNumber(BallisticMissilesX)));
        TextView bAntiBallistic = findViewById(R.id.wAntiBallistic);
        bAntiBallistic.setText(String.valueOf(GameUtils.formatNumber(AntiBallisticMissilesX)));
        TextView bReserves = findViewById(R.id.wReserves);
        bReserves.setText(String.valueOf(GameUtils.formatNumber(ReservesX)));
        TextView bAtom = findViewById(R.id.wAtom);
        // Integer == int unboxes, so a null tech value throws here. "Completed" shows only on an
        // exact match with the cap (nuclear 50, biological 35, chemical 25). Any other value shows
        // progress, e.g. 30 gives ": 30 / (50)".
        if (TechNuclearWarHeadX == 50) {
            bAtom.setText(getResources().getString(R.string._completed));
        } else {
            bAtom.setText(getResources().getString(R.string._game_instructions515) + ":" + " " + TechNuclearWarHeadX + " " + "/" + " " + "(50)");
        }
        TextView bBiological = findViewById(R.id.wBiological);
        if (TechBiologicalWarHeadX == 35) {
            bBiological.setText(getResources().getString(R.string._completed));
        } else {
            bBiological.setText(getResources().getString(R.string._game_instructions515) + ":" + " " + TechBiologicalWarHeadX + " " + "/" + " " + "(35)");
        }
        TextView bCheminal = findViewById(R.id.wCheminal);
        if (TechChemicalWarHeadX == 25) {
            bCheminal.setText(getResources().getString(R.string._completed));
        } else {
            bCheminal.setText(getResources().getString(R.string._game_instructions515) + ":" + " " + TechChemicalWarHeadX + " " + "/" + " " + "(25)");
        }
        // Music plays only when sound is exactly 1.
        if (sound == 1) {
            playSound(GameSounds.getMusicTrack(24), 1);
        }
        if (networkConnectivity > 0) {
            fireBaseReporting("Singleplayer-Buy Weapons Main");
        }
    }

    /*
     **
     ** Game Diplomacy
     **
     */
    private void showGameDiplomacyScreen() {
        if(langID != null) {
            if(langID >= 1) {
                LanguageUpdater.updateLanguage(mContext, langID);
            }
        }
        setContentView(R.layout.game_diplomacy);
        fullScreenCall();
        screenShow = 8;
        goMainPage = 0;
        getPlayingCountryData();
        mainLeaderImage = findViewById(R.id.imageViewTop);
        mainLeaderImage.setBackground(CountryData.getLeaderImage(mContext, PlayerIDX));
        mMoney = findViewById(R.id.wMoney);
        mMoney.setText(getResources().getString(R.string._money) + ": " + "$" + GameUtils.formatNumber(MoneyX) + " " + getResources().getString(R.string._million));
        if (networkConnectivity > 0) {
            fireBaseReporting("Singleplayer-Game Diplomacy");
        }
        // This runs after the layout and data are loaded, so the views it changes exist and
        // PlayerIDX is current.
        hideCountryInDiplomacyScreen(PlayerIDX, 0);
    }

}
