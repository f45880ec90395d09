package com.obbetec.meegame.middleeastempire;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import com.google.android.gms.ads.MobileAds;
import com.obbetec.meegame.middleeastempire.database.GameDatabase;
import com.obbetec.meegame.middleeastempire.database.RelationNewsRecord;
import com.obbetec.meegame.middleeastempire.model.CountryData;
import com.obbetec.meegame.middleeastempire.model.GameUtils;
import com.obbetec.meegame.middleeastempire.model.IconListAdapter;
import com.obbetec.meegame.middleeastempire.model.LanguageUpdater;
import com.obbetec.meegame.middleeastempire.model.NewsAssetUrls;

import java.io.IOException;

public class NewsActivity extends Activity {

    private final GameDatabase db;

    ////////////////////////////////////////////////////////////
    //                  DEFINE VARIABLES                      //
    private Context mContext;
    private Activity mActivity;
    private AlertDialog.Builder RelationsMenu;
    private MediaPlayer musicFile;
    private WebView GifView;
    private String animationImage, NewsData;
    /**
     * These boxed fields are compared against int literals, which unboxes them, so each must be
     * set before it is read.
     */
    private Integer ScreenSize, ScreenWidth, ScreenHeight, PlayerIDX, TurnPassX, economyNews, langID, buy, login,
            sound, gameOptions, screenShow, showAds, showPopup, networkConnectivity, packagesBought, like, review, googlePlus,
            selectedOption, relationsSelected, RelationsOP, RNewsBeforeOP, RNewsID, RNewsPrimaryID, RNewsTargetID, RNewsRelationsOP,
            CeaseFireData, opRelationsImprove, opCeaseFireData, opThreatenData;
    /**
     * Static, so the flag is shared by all instances of this activity. When false, the news screen
     * opens instead of an ad.
     */
    private static boolean loadAds;
    private String[] DataDB;
    private String[] items20;
    private Integer[] icons20;
    //                                                        //
    ////////////////////////////////////////////////////////////

    private void playSound(String Music, int LoopSound) {

        // "-1" and any name of five characters or fewer mean there is no sound to play.
        if(Music == null || Music.equals("-1") || Music.length() <= 5 ){Log.d("NewsActivity", "playSound: file is null or -1"); } else {

            AssetFileDescriptor AFM = null;
            try {
                AFM = this.getAssets().openFd(Music);
            } catch (IOException e) {
                e.printStackTrace();
            }

            // openFd only succeeds for assets stored uncompressed. If it fails, AFM stays null and
            // nothing plays. A zero offset or length is also skipped.
            if(AFM != null && AFM.getLength() > 0 && AFM.getStartOffset() > 0) {
            // Only one player is ever held: the previous one is released before a new one is
            // created.
            releaseSound();
            musicFile = new MediaPlayer();
            try {
                long start = AFM.getStartOffset();
                long end = AFM.getLength();
                if(AFM.getFileDescriptor().toString() != null){
                    if (Build.VERSION.SDK_INT >= 26) {
                        // Setup Android 8 or higher Audio Attributes
                        AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME)
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build();
                        musicFile.setAudioAttributes( attributes );
                    } else {   // Setup Android 7 or lower Audio Attributes
                        musicFile.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    }
                    // An asset descriptor points into the packaged file, so the start offset and
                    // length must be passed. With only the descriptor the player would read from
                    // the start of that whole file.
                    musicFile.setDataSource(AFM.getFileDescriptor(),start, end);
                    // MediaPlayer lets the caller close the descriptor once setDataSource returns,
                    // so closing here does not cut off playback.
                    AFM.close();
                    try {
                        if(musicFile != null) {
                            musicFile.prepare();
                            if (LoopSound == 1)
                                musicFile.setLooping(true);
                            else
                                musicFile.setLooping(false);
                            // start only if the file has a duration
                            if (musicFile.getDuration() > 0) {
                                musicFile.start();
                                // The volume is set after start, so playback begins at the
                                // player's default level.
                                musicFile.setVolume(3, 3); // VOLUME DECISION
                            }
                        }else{
                            Log.d("NewsActivity", "playSound: musicFile is null");
                        }
                    } catch (IllegalStateException | IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IllegalArgumentException | IllegalStateException | IOException e) {
                e.printStackTrace();
            }
        }
        }
    }

    /**
     * The worker thread only posts to the UI thread, so the database read and the dialog both run
     * on the main thread.
     */
    private void relationsPopMessage(final Integer newID) {
        new Thread() {
            @Override
            public void run() {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // load relation news from DB
                        for( RelationNewsRecord row : db.loadRelationNewsByRelation(newID) ) {
                            // If several rows match, the last one wins. If none match, the R* and
                            // op* fields keep their earlier values.
                            RNewsID = row.getNewsId();
                            RNewsPrimaryID = row.getPrimaryId();
                            RNewsTargetID = row.getTargetId();
                            RNewsRelationsOP = row.getRelationsOp();
                            RNewsBeforeOP = row.getBeforeOp();
                            NewsData = row.getNewsData();
                            DataDB = null;
                            DataDB = GameUtils.split(NewsData);
                            // opRelationsImprove, opCeaseFireData, opThreatenData
                            try { opRelationsImprove = Integer.parseInt(DataDB[0]);
                            } catch( NumberFormatException enfe ){
                                opRelationsImprove = 0;
                            }
                            try { opCeaseFireData = Integer.parseInt(DataDB[1]);
                            } catch( NumberFormatException enfe){
                                opCeaseFireData = 0;
                            }
                            try { opThreatenData = Integer.parseInt(DataDB[2]);
                            } catch( NumberFormatException enfe){
                                opThreatenData = 0;
                            }
                        }
                        Log.d("NewsActivity", "relationsPopMessage - RNewsID:"+ RNewsID +
                              ", RNewsPrimaryID:"+ RNewsPrimaryID +
                              ", RNewsTargetID: " + RNewsTargetID +
                              ", RNewsRelationsOP: " + RNewsRelationsOP +
                              ", RNewsBeforeOP: " + RNewsBeforeOP +
                              ", opRelationsImprove: " + opRelationsImprove +
                              ", opCeaseFireData: " + opCeaseFireData +
                              ", opThreatenData: " + opThreatenData);

                        // dialog theme depends on the screen size
                        if(ScreenSize == 4){
                            RelationsMenu = new AlertDialog.Builder(NewsActivity.this, R.style.ListDialogThemeXLargeScreens);
                        }else if(ScreenSize == 3){
                            RelationsMenu = new AlertDialog.Builder(NewsActivity.this, R.style.ListDialogThemeLargeScreens);
                        }else if(ScreenSize == 2){
                            RelationsMenu = new AlertDialog.Builder(NewsActivity.this, R.style.ListDialogThemeNormalScreens);
                        }else{
                            RelationsMenu = new AlertDialog.Builder(NewsActivity.this, R.style.ListDialogThemeSmallScreens);
                        }
                        final String[] items19 = {getResources().getString(R.string._relation_accept)+" "+getResources().getString(R.string._relations_cease_fire), getResources().getString(R.string._relation_decline)+" "+getResources().getString(R.string._relations_cease_fire)};
                        final Integer[] icons19 = {R.drawable.relations_warf, R.drawable.relations_wart};
                        final String[] itemsImprove = {getResources().getString(R.string._relation_accept)+" "+getResources().getString(R.string._relations_option3), getResources().getString(R.string._relation_decline)+" "+getResources().getString(R.string._relations_option3)};
                        final Integer[] iconsImprove = {R.drawable.relations_up, R.drawable.relations_down};
                        final String[] items21 = {getResources().getString(R.string._relation_accept)+" "+getResources().getString(R.string._relations_option4), getResources().getString(R.string._relation_decline)+" "+getResources().getString(R.string._relations_option4)};
                        final Integer[] icons21 = {R.drawable.relations_peace, R.drawable.relations_break_peace};
                        final String[] items22 = {getResources().getString(R.string._relation_accept)+" "+getResources().getString(R.string._relations_option6), getResources().getString(R.string._relation_decline)+" "+getResources().getString(R.string._relations_option6)};
                        final Integer[] icons22 = {R.drawable.relations_alliance, R.drawable.relations_break_alliance};

                        // The values 2 to 5 choose the answer pair: cease fire, improve relations,
                        // peace or alliance. Any other value keeps the lists from the previous
                        // dialog.
                        if( opCeaseFireData == 2 ){
                            items20 = items19;
                            icons20 = icons19;
                        }
                        else if( opCeaseFireData == 3 ){
                            items20 = itemsImprove;
                            icons20 = iconsImprove;
                        }
                        else if( opCeaseFireData == 4 ){
                            items20 = items21;
                            icons20 = icons21;
                        }
                        else if( opCeaseFireData == 5 ){
                            items20 = items22;
                            icons20 = icons22;
                        }

                        IconListAdapter adapter20 = new IconListAdapter(NewsActivity.this, items20, icons20);
                        RelationsMenu.setIcon(R.drawable.news_relations)
                                .setAdapter(adapter20, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int item) {
                                        // Item 0 is always the accept entry and item 1 the decline
                                        // entry, following the order of the arrays above.
                                        selectedOption = item;
                                        Log.d("NewsActivity", "relationsPopMessage onClick - selectedOption: "+ selectedOption+", opCeaseFireData:"+ opCeaseFireData);
                                        // map the chosen answer to the relations operation
                                        if(selectedOption == 0 && opCeaseFireData == 2){
                                            // accept cease fire from AI
                                            CeaseFireData = 101; RelationsOP = 1;
                                        }else if(selectedOption == 1 && opCeaseFireData == 2){
                                            // decline cease fire from AI
                                            CeaseFireData = 102; RelationsOP = 2;
                                        }

                                        // Both answers to an improve-relations offer use
                                        // RelationsOP 4. Only CeaseFireData tells them apart, as
                                        // it does for 4 and 5 below.
                                        if(selectedOption == 0 && opCeaseFireData == 3){
                                            CeaseFireData = 103; RelationsOP = 4;
                                        }else if(selectedOption == 1 && opCeaseFireData == 3){
                                            CeaseFireData = 104; RelationsOP = 4;
                                        }

                                        if(selectedOption == 0 && opCeaseFireData == 4){
                                            CeaseFireData = 105; RelationsOP = 5;
                                        }else if(selectedOption == 1 && opCeaseFireData == 4){
                                            CeaseFireData = 106; RelationsOP = 5;
                                        }

                                        if(selectedOption == 0 && opCeaseFireData == 5){
                                            CeaseFireData = 107; RelationsOP = 6;
                                        }else if(selectedOption == 1 && opCeaseFireData == 5){
                                            CeaseFireData = 108; RelationsOP = 6;
                                        }

                                        // UPDATE RELATIONS DB ------------>>>>
                                        if(CeaseFireData == 101){
                                            relationsSelected = 9;
                                        }else if(CeaseFireData == 102){
                                            relationsSelected = 10;
                                        }else if(CeaseFireData == 103){
                                            relationsSelected = 13;
                                        }else if(CeaseFireData == 104){
                                            relationsSelected = 2;
                                        }else if(CeaseFireData == 105){
                                            relationsSelected = 3;
                                        }else if(CeaseFireData == 106){
                                            relationsSelected = 2;
                                        }else if(CeaseFireData == 107){
                                            relationsSelected = 5;
                                        }else if(CeaseFireData == 108){
                                            relationsSelected = 2;
                                        }
                                        // When no branch above matched, CeaseFireData, RelationsOP
                                        // and relationsSelected still hold their earlier values
                                        // and are passed on as they are.
                                        RelationsUpdate(RNewsID, RNewsPrimaryID, RNewsTargetID, RelationsOP, RNewsBeforeOP, CeaseFireData);
                                        startSound(4, relationsSelected,0);
                                    }
                                });
                        // A dialog shown from a finishing activity fails to attach its window, so
                        // it is only built while the activity is still alive.
                        if(!((Activity) mContext).isFinishing()) {
                            // RELATIONS MENU SHOW

                            final AlertDialog alert = RelationsMenu.create();

                            // FULL SCREEN \\\\------>>>>  START

                            alert.getWindow().setBackgroundDrawable(new ColorDrawable(0));

                            final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                            layoutParams.copyFrom(alert.getWindow().getAttributes());

                            // Set the width and height
                            layoutParams.width = Math.round((ScreenWidth / 100) * 80.0F);
                            // Integer division runs before the multiply, so a 1080 x 1920 screen
                            // gives 10 * 80 = 800 wide and 19 * 80 = 1520 high, not exactly 80
                            // percent.
                            layoutParams.height = Math.round((ScreenHeight  / 100) * 80);

                            // Apply the newly created layout parameters
                            alert.getWindow().setAttributes(layoutParams);

                            if( Build.VERSION.SDK_INT >= 19 ){
                            // Set the dialog to not focusable (makes navigation ignore us adding the window)
                            alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

                            alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());

                            // Set an OnShowListener to make the dialog focusable again once it is shown
                            alert.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialog2) {
                                // Clearing the flag alone does not reach an attached window.
                                // updateViewLayout pushes the changed attributes to it.
                                alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                ((WindowManager) mActivity.getSystemService(WINDOW_SERVICE)).updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());
                               }});
                            }

                            // Show the dialog with NavBar hidden
                            alert.show();
                            // FULL SCREEN \\\\------>>>>  END

                        }
                    }
                });
            }
        }.start();
    }

    /**
     * Stop is only called on a playing player. Release always runs, and the field is nulled so
     * later calls never touch a released player.
     */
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
        } catch ( IllegalStateException isp ) {
            isp.printStackTrace();
        }
    }

    /**
     * The order matters. Settings come first for langID and sound, then token data or the empty
     * account sets packagesBought, review, like and googlePlus before the popup test reads them. A
     * popup blocks ads. Ads run only with network on even turns (7 / 2 = 3, 3 * 2 != 7).
     * Background music is skipped when an ad will show.
     */
    private void runAfterStart(){
        getTblSettingsData();
        if (langID != null && langID >= 1) { LanguageUpdater.updateLanguage(mContext, langID); }
        getPlayingCountryData();
        // decide if ADS
        gameOptions = 0; showAds = 0; showPopup = 0;

        if(db.countTokens() == 0){
            loadEmptyAccount();
        }else{
            getTokensInformation();
        }

        // A popup is due on these turns. Turns 7 and 33 need no purchased packages, turn 13 needs
        // no review and at least 7 logins, and turns 25, 27 and 29 depend on the googlePlus stage
        // being 0, 1 or 2.
        if( TurnPassX == 11 || TurnPassX == 35 ||
                ( TurnPassX == 7 && packagesBought == 0 ) ||
                ( TurnPassX == 33 && packagesBought == 0 ) ||
                ( TurnPassX == 13 && review == 0 && login >= 7) ||
                ( TurnPassX == 21 && like == 0 ) ||
                ( TurnPassX == 25 && googlePlus == 0 ) ||
                ( TurnPassX == 27 && googlePlus == 1 )||
                ( TurnPassX == 29 && googlePlus == 2 ) ){ showPopup = 1;}

        // ADS ONLY -- on even turns
        if( showPopup == 0 && networkConnectivity > 0 ){ double TurnHalf = TurnPassX / 2; if( TurnHalf * 2 == TurnPassX ) { showAds = 1; } }

        // sound in the background
        if( sound == 1 && showAds == 0 ) { startSound(3, 9, 0); }

        Log.d("NewsActivity", "Test news: TurnPassX: "+  TurnPassX +", review: "+ review +", login: "+ login );

        // HERE IS WHAT ACTIVITY TO RUN ****************************************************************************
        if( showAds == 0 && showPopup == 1){
            // only reward screen
            showRewardScreen();
        } else if ( showAds == 1 && showPopup == 0 && buy == 0){
            // only interstitial ads
            releaseSound();
            // With sound off, ad audio is muted too, so an interstitial does not play sound the
            // player turned off.
            if (sound == 0) {
                try {
                    MobileAds.setAppMuted(true);
                } catch ( Exception e1) {
                    e1.printStackTrace();
                }
            }
            // show loaded interstitial ad here
            if(loadAds) {
                showInterstitial();
            } else { showEconomyNewsScreen(); }
        } else {
            // start news screen
            showEconomyNewsScreen();
        }
    }

    @SuppressLint("SetTextI18n")
    private void showEconomyNewsScreen(){

        // Settings are reread here because this screen is also reached without runAfterStart.
        // Language 1 is the fallback when none is stored.
        getTblSettingsData();
        //set Language, falling back to the default one
        if (langID != null && langID >= 1) { LanguageUpdater.updateLanguage(mContext, langID); }
        else {LanguageUpdater.updateLanguage(mContext, 1); }
        // The layout is inflated after the language update, so its strings come from the selected
        // locale.
        setContentView(R.layout.game_news_economy);
        fullScreenCall();
        // screen show always 19
        screenShow = 19;
        Log.d("NewsActivity", "screenShow:" + screenShow );

        // Firebase Reporting
        if (networkConnectivity > 0) {
            fireBaseReporting("Singleplayer-Game News Economy");
        }

        getPlayingCountryData();

        // Without player country data the screen cannot be built. The code returns to GameActivity
        // with the task cleared and no history.
        if(PlayerIDX != null && mContext != null){

            // TOP IMAGE
            ImageView img = (ImageView) findViewById(R.id.imageViewTop);
            Drawable drawable = CountryData.getLeaderImage(mContext, PlayerIDX);
            img.setBackground(drawable);

            // TOP TEXT
            TextView gameDate = (TextView) findViewById(R.id.gameDate);
            gameDate.setText(getResources().getString(R.string._GAMEDETX345) + ": " + GameUtils.formatMonthYear(TurnPassX));

            economyNews = db.countEconomyNews();
            LinearLayout NewsContent = (LinearLayout) findViewById(R.id.show_news_content);
            LinearLayout NONewsContent = (LinearLayout) findViewById(R.id.no_news_content);

            if( economyNews == 0 ){ // SHOW NO NEWS SCREEN WITH ANIMATED WALLPAPER
                NewsContent.setVisibility(View.GONE);
                NONewsContent.setVisibility(View.VISIBLE);
                // ANIMATION
                if( ScreenSize != 4 &&
                        ((ScreenWidth >= 800 && ScreenWidth < 1440) || (ScreenHeight > 1000 && ScreenHeight < 1280) || ScreenSize == 2)){
                    // Mid-size screens get the medium animation, small ones the small one, and
                    // extra-large or wide screens (1440 and up) the large one.
                    animationImage = NewsAssetUrls.intelligenceNewsUrlMedium(200);
                } else if ( ScreenWidth < 1440 && ScreenSize < 3 ){
                    animationImage = NewsAssetUrls.intelligenceNewsUrlSmall(200);
                } else {
                    animationImage = NewsAssetUrls.intelligenceNewsUrlLarge(200);
                }
                GifView = null;
                GifView = new WebView(this);
                // JS
                GifView.getSettings().setJavaScriptEnabled(true);
                // On Android 9 and higher the WebView draws in software for this animation.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { GifView.setLayerType( View.LAYER_TYPE_SOFTWARE, null); }
                GifView.loadUrl(animationImage);
                LinearLayout animation_content = findViewById(R.id.NoNewsAnimation);
                animation_content.setBackgroundResource(R.drawable.border_image_black);
                if( ScreenWidth < 1199 && ScreenHeight <= 1000 ){
                    // On smaller screens the view takes half the width and 62.5 percent of the
                    // height. For 720 x 960 that is 360 x 600.
                    animation_content.addView(GifView, (160 * ScreenWidth)/320, (200 * ScreenHeight)/320);
                    animation_content.setPadding(5,5,5,5);
                }else {
                    // Larger screens get half of each side. For 1440 x 2560 that is 720 x 1280.
                    animation_content.addView(GifView, (160 * ScreenWidth)/320, (160 * ScreenHeight)/320);
                    animation_content.setPadding(10,10,10,10);
                }
                // NEWS START SOUND
                startSound(1, 100, 0);
            }else {
                // SHOW NEWS SCREEN WITH ALL NEWS - HIDE NO NEWS SCREEN
                NONewsContent.setVisibility(View.GONE);
                NewsContent.setVisibility(View.VISIBLE);
                // When economy news exists, only the list is shown, and the no-news animation and
                // sound are skipped.
                loadEconomyNewsContent();

            }
        }else{
            Intent intent = new Intent(mContext,GameActivity.class); intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY); intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK); startActivity(intent); finish();
        }
    }
}
