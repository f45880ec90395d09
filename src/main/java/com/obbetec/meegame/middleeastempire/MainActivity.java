/*
 * The game's main menu activity. On start it reads the single settings record from GameDatabase
 * and applies the stored language. When login equals 1 it runs the first-run path: install
 * referrer, language picker and intro music. Otherwise it goes straight to the start screen. Taps
 * routed to buttonClicked swap the content view between the start, new game, leaderboard, credits
 * and instructions screens, toggle settings, or launch other activities. Methods share state
 * through instance fields: settings loaded by getTblSettingsData and written back whole by
 * updateSettingsData, token fields from getTokensInformation, and screen metrics from onCreate
 * that size every table. Starting a game resets the database, shows timed loading messages, then
 * hands off to GameActivity.
 */
package com.obbetec.meegame.middleeastempire;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.StrictMode;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obbetec.meegame.middleeastempire.database.TokenRecord;
import com.obbetec.meegame.middleeastempire.database.GameDatabase;
import com.obbetec.meegame.middleeastempire.database.ScoreRecord;
import com.obbetec.meegame.middleeastempire.database.SettingsRecord;
import com.obbetec.meegame.middleeastempire.model.Cipher;
import com.obbetec.meegame.middleeastempire.model.CountryData;
import com.obbetec.meegame.middleeastempire.model.GameRules;
import com.obbetec.meegame.middleeastempire.model.GameSounds;
import com.obbetec.meegame.middleeastempire.model.GameUtils;
import com.obbetec.meegame.middleeastempire.model.IconListAdapter;
import com.obbetec.meegame.middleeastempire.model.JsonParser;
import com.obbetec.meegame.middleeastempire.model.LanguageUpdater;
import com.obbetec.meegame.middleeastempire.model.NetworkUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends Activity {

    /**
     * Filled from field 3 of the decrypted token data and zeroed by loadEmptyAccount. It is
     * package-private, unlike most of the option fields beside it.
     */
    Integer gameOptions;
    /**
     * Decrypted token fields 4 to 13, in order. loadEmptyAccount sets all ten back to 0 before
     * each reload.
     */
    private Integer spyOption1, spyOption2, spyOption3, spyOption4, spyOption5, spyOption6, spyOption7, spyOption8, spyOption9, spyOption10;
    /**
     * Decrypted token fields 14 to 23, in order.
     */
    private Integer warOption1, warOption2, warOption3, warOption4, warOption5, warOption6, warOption7, warOption8, warOption9, warOption10;
    /**
     * extraOption1 and extraOption2 are fields 24 and 25, packagesBought is field 0 and tokensNum
     * is field 1. uID comes straight from the token record and decides whether the buy button is
     * shown or acts.
     */
    private Integer extraOption1, extraOption2, packagesBought, tokensNum, uID;
    /**
     * Zero-based positions picked in the difficulty and country dialogs. They stay null until a
     * choice is made, and the start button checks for that null.
     */
    Integer selectedDifficulty, selectedCountry;
    /**
     * In-memory copy of the one settings record. sound is 1 for on. langID is the stored language
     * id, which differs from the list position held in selectedLanguage. ScreenSize is 1 to 4 from
     * the screen layout size class.
     */
    private Integer buy, like, login, review, win, sound, langID, googlePlus, selectedLanguage, tokensUsed, ScreenSize, ScreenDensity;
    /**
     * screenShow records the visible screen: 1 first-run, 2 start, 3 new game, 17 instructions, 27
     * leaderboard. countGoOut counts back presses toward exiting. Only 1 and 2 allow the back key
     * to exit.
     */
    private Integer screenShow, countGoOut = 0, extraOption3 = 0;
    /**
     * One-based versions of the dialog choices, passed to database.startNewGame. The initializer
     * applies only to selectedCountryDone, so selectedDifficultyDone starts null and 0 means no
     * country chosen.
     */
    Integer selectedDifficultyDone, selectedCountryDone = 0;
    /**
     * Rebuilt each time the start_game_button branch runs, so their theme always matches
     * ScreenSize.
     */
    AlertDialog.Builder countryDialog, difficultyDialog;
    private AlertDialog.Builder languageDialog;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Created in the constructor with this activity as context, before onCreate runs. It is final
     * and shared by every screen of the activity.
     */
    private final GameDatabase database;
    private AudioManager audio;
    /**
     * Static, so the values outlive one instance, including the one replaced by recreate().
     * checkReferrer and checkVersion are set in onStart and cleared when used, so each request
     * goes out at most once per start.
     */
    private static boolean errorCheck, serverOnline, checkReferrer, checkVersion, goToStartGame;
    private MediaPlayer musicFile;
    /**
     * Raw pixel size of the default display, read in onCreate. All width, padding and percentage
     * sizing below depends on these values.
     */
    Integer ScreenHeight, ScreenWidth;
    public InstallReferrerClient referrerClient;
    /**
     * 1 or 2 when NetworkUtils.getConnectionType returns that value, otherwise 0. Every network
     * feature and every analytics call checks that it is above 0.
     */
    private Integer networkConnectivity;
    Context mContext;
    Activity mActivity;
    private TextView waitingToGameStart;
    /**
     * BuyData holds the still-encrypted token string from the database. gameVersion is filled in
     * by GetAsyncGameData.
     */
    private String gameVersion, AndroidDeviceID, cSecretKey, referrerID, referrerData, BuyData = null;
    /**
     * Static and only ever set to true, in the sound toggle. After the first toggle, every later
     * buttonClicked call also writes the settings record.
     */
    private static boolean updateSettings;
    /**
     * Carries only the delayed hand-off to GameActivity. Because it is a field,
     * showGameStartScreen and onDestroy can cancel that hand-off with removeCallbacksAndMessages.
     */
    private final Handler loadingHandler = new Handler();


    /**
     * The database can be built here because it only keeps the activity as its context. It must
     * exist before onStart calls initSettings.
     */
    public MainActivity() {
        database = new GameDatabase(this);
    }

    /**
     * Shows the language list as a themed dialog. A pick maps the list position to a stored
     * langID, saves it, applies the locale and recreates the activity, so every screen reloads in
     * the new language.
     */
    private void ChooseLanguageScreen() {

        // The new thread only posts to the UI thread, so the dialog is built and shown on the main
        // thread.
        new Thread() {
            public void run() {
                MainActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        if (ScreenSize == 4) {languageDialog = new AlertDialog.Builder(MainActivity.this,
                                R.style.ListDialogThemeXLargeScreens);} else if (ScreenSize == 3) {languageDialog = new AlertDialog.Builder(MainActivity.this,
                                R.style.ListDialogThemeLargeScreens);} else if (ScreenSize == 2) {languageDialog = new AlertDialog.Builder(MainActivity.this,
                                R.style.ListDialogThemeNormalScreens);} else {languageDialog = new AlertDialog.Builder(MainActivity.this,
                                R.style.ListDialogThemeSmallScreens);
                        }
                        // languageNames, languageFlags and the position-to-langID chain below are
                        // matched by index. Inserting a language means editing all three at the
                        // same position. For example, position 3 is _TEXT_LANG_2 with its flag,
                        // and it stores langID 2.
                        final String[] languageNames = {getResources().getString(R.string._TEXT_LANG_1),
                                getResources().getString(R.string._TEXT_LANG_5),
                                getResources().getString(R.string._TEXT_LANG_7),
                                getResources().getString(R.string._TEXT_LANG_2),
                                getResources().getString(R.string._TEXT_LANG_4),
                                getResources().getString(R.string._TEXT_LANG_6),
                                getResources().getString(R.string._TEXT_LANG_10),
                                getResources().getString(R.string._TEXT_LANG_11),
                                getResources().getString(R.string._TEXT_LANG_8),
                                getResources().getString(R.string._TEXT_LANG_9),
                                getResources().getString(R.string._TEXT_LANG_12),
                                getResources().getString(R.string._TEXT_LANG_13),
                                getResources().getString(R.string._TEXT_LANG_14),
                                getResources().getString(R.string._TEXT_LANG_15),
                                getResources().getString(R.string._TEXT_LANG_16),
                                getResources().getString(R.string._TEXT_LANG_17),
                                getResources().getString(R.string._TEXT_LANG_18),
                                getResources().getString(R.string._TEXT_LANG_19),
                                getResources().getString(R.string._TEXT_LANG_20),
                                getResources().getString(R.string._TEXT_LANG_22),
                                getResources().getString(R.string._TEXT_LANG_25),
                                getResources().getString(R.string._TEXT_LANG_3)};

                        // Must stay the same length and order as languageNames; IconListAdapter
                        // gets both and pairs them by position.
                        final Integer[] languageFlags = { R.drawable.leader_english,
                                R.drawable.leader_turkey,
                                R.drawable.leader_russia,
                                R.drawable.leader_saudiarabia,
                                R.drawable.leader_spain,
                                R.drawable.leader_vietnam,
                                R.drawable.leader_france,
                                R.drawable.leader_germany,
                                R.drawable.leader_indonesia,
                                R.drawable.leader_romania,
                                R.drawable.leader_netherlands,
                                R.drawable.leader_italy,
                                R.drawable.leader_portugal,
                                R.drawable.leader_china,
                                R.drawable.leader_bangladesh,
                                R.drawable.leader_slovak,
                                R.drawable.leader_iran,
                                R.drawable.leader_greece,
                                R.drawable.leader_poland,
                                R.drawable.leader_urdu,
                                R.drawable.leader_serbia,
                                R.drawable.leader_israel
                        };

                        // IconListAdapter draws each name with its flag; the position it reports
                        // back is the index into both arrays.
                        IconListAdapter adapter = new IconListAdapter(MainActivity.this, languageNames, languageFlags);

                        languageDialog.setTitle(getResources().getString(R.string._choose_game_language));
                        languageDialog.setAdapter(adapter, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int selectedID) {
                                // Map the list position to the stored language id
                                selectedLanguage = selectedID;
                                // Positions 0 to 21 each map to one id; ids 21, 23 and 24 are
                                // never produced. For example, position 21 stores langID 3, and
                                // any position outside the list falls back to 1, the id of the
                                // first entry.
                                if (selectedLanguage.equals(0)) {
                                    langID = 1;
                                } else if (selectedLanguage.equals(1)) {
                                    langID = 5;
                                } else if (selectedLanguage.equals(2)) {
                                    langID = 7;
                                } else if (selectedLanguage.equals(3)) {
                                    langID = 2;
                                } else if (selectedLanguage.equals(4)) {
                                    langID = 4;
                                } else if (selectedLanguage.equals(5)) {
                                    langID = 6;
                                } else if (selectedLanguage.equals(6)) {
                                    langID = 10;
                                } else if (selectedLanguage.equals(7)) {
                                    langID = 11;
                                } else if (selectedLanguage.equals(8)) {
                                    langID = 8;
                                } else if (selectedLanguage.equals(9)) {
                                    langID = 9;
                                } else if (selectedLanguage.equals(10)) {
                                    langID = 12;
                                } else if (selectedLanguage.equals(11)) {
                                    langID = 13;
                                } else if (selectedLanguage.equals(12)) {
                                    langID = 14;
                                } else if (selectedLanguage.equals(13)) {
                                    langID = 15;
                                } else if (selectedLanguage.equals(14)) {
                                    langID = 16;
                                } else if (selectedLanguage.equals(15)) {
                                    langID = 17;
                                } else if (selectedLanguage.equals(16)) {
                                    langID = 18;
                                } else if (selectedLanguage.equals(17)) {
                                    langID = 19;
                                } else if (selectedLanguage.equals(18)) {
                                    langID = 20;
                                } else if (selectedLanguage.equals(19)) {
                                    langID = 22;
                                } else if (selectedLanguage.equals(20)) {
                                    langID = 25;
                                } else if (selectedLanguage.equals(21)) {
                                    langID = 3;
                                } else {langID = 1;}

                                // Saving before recreate() matters: after recreate, onStart
                                // reloads settings from the database. Without this write, the old
                                // langID would be read back and applied.
                                updateSettingsData();
                                LanguageUpdater.updateLanguage(mContext, langID);
                                recreate();
                            }
                        });

                        // Showing a dialog on a finishing activity would have no window to attach
                        // to, so this is skipped in that case.
                        if (!((Activity) mContext).isFinishing()) {
                            AlertDialog alert = languageDialog.create();

                            // The transparent window background lets the list theme's own
                            // background show without the default frame.
                            alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                            lp.copyFrom(alert.getWindow().getAttributes());
                            // The integer division happens first. For example, with width 1920 and
                            // height 1080, this gives 19 * 80 = 1520 and 10 * 80 = 800 pixels,
                            // slightly under 80 percent.
                            lp.width = Math.round((ScreenWidth / 100) * 80.0F);
                            lp.height = Math.round((ScreenHeight / 100) * 80.0F);
                            alert.getWindow().setAttributes(lp);

                            // The dialog window starts not focusable and takes the activity's
                            // system UI flags, so the immersive state is copied before the dialog
                            // can take focus. onShow then makes it focusable again so the list
                            // accepts touches and keys.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());
                                alert.setOnShowListener(new DialogInterface.OnShowListener() {
                                    @Override
                                    public void onShow(DialogInterface dialog) {
                                        alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                        WindowManager mgr = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
                                        // The window is already attached when onShow runs, so the
                                        // cleared flag only takes effect through updateViewLayout.
                                        mgr.updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());
                                    }
                                });
                            }

                            alert.show();
                        }
                    }
                });
            }
        }.start();
    }

    /**
     * Uses the shared game_high_score layout. With no stored scores it falls back to the start
     * screen, which replaces this content view at once.
     */
    private void LoadLeaderboardsScreen() {

        setContentView(R.layout.game_high_score);
        fullScreenCall();
        screenShow = 27;
        Log.d("MainActivity", "screenShow:" + screenShow);

        if (database.countHighScores() > 0) { loadHighScoresContent(); } else {showGameStartScreen();}
        // fireBaseReporting must only be called when networkConnectivity is above 0, because
        // onCreate assigns mFirebaseAnalytics only in that case.
        if (networkConnectivity > 0) { fireBaseReporting("Game Leaderboards"); }

    }

    /**
     * Logs a view_item event whose item_category is the screen name passed in and whose item_name
     * is always MainActivity.
     */
    private void fireBaseReporting(String _nameOfActivity) {
        Bundle bundle = new Bundle();
        bundle.putString("item_category", _nameOfActivity);
        bundle.putString("item_name","MainActivity");
        mFirebaseAnalytics.logEvent("view_item", bundle);
    }

    /**
     * Called after every setContentView. API 17 and 18 only hide the status bar; API 19 and above
     * use sticky immersive mode and also hide navigation; below 17 nothing changes.
     */
    private void fullScreenCall() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            View decorView = this.getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    /**
     * The query is split on "&" and each pair at its first "=". A null or empty query gives an
     * empty map, and a repeated key keeps its last value. A pair without "=" is skipped.
     */
    private static Map<String, String> getHashMapFromQuery(String query) throws UnsupportedEncodingException {

        String[] pairs;
        int idx;
        Map<String, String> query_pairs = new LinkedHashMap<>();
        if (query != null && query.length() != 0) {
            pairs = query.split("&");
            for (String pair : pairs) {
                // Only the first "=" splits a pair. For example, "k=a=b&x&=v" gives k mapped to
                // "a=b" and "" mapped to "v", and "x" is dropped.
                idx = pair.indexOf("=");
                if (idx < 0) { continue; }
                // URLDecoder turns "+" into a space and percent escapes into UTF-8 characters, in
                // both keys and values.
                query_pairs.put(URLDecoder.decode(pair.substring(0, idx), "UTF-8"), URLDecoder.decode(pair.substring(idx + 1), "UTF-8"));
            }
        }

        return query_pairs;
    }

    /**
     * Every field is zeroed and the referrer gets its defaults first, so an empty settings table
     * leaves these defaults in place. With several records, the last one read wins.
     */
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

        for (SettingsRecord r : database.loadSettings()) {
            sound = r.getSound();
            langID = r.getLangId();
            login = r.getLogin();
            review = r.getReview();
            like = r.getLike();
            googlePlus = r.getGooglePlus();
            buy = r.getBuy();
            win = r.getWin();

            referrerID = r.getReferrerId();
            referrerData = r.getReferrerData();

            // "0" is the marker recordReferrerData treats as "no referrer stored yet", so a null
            // or empty id is normalised to it, together with the default data string.
            if (referrerID == null || referrerID.equals("")) { referrerID = "0"; referrerData = "Empire2027"; }
        }
    }

    /**
     * Starts from the zeroed account, then overwrites it from each token record; with no records
     * everything stays 0 and BuyData null.
     */
    private void getTokensInformation() {
        loadEmptyAccount();
        for (TokenRecord record : database.loadTokens()) {

            // uID and BuyData are set before decryption, so a record that fails to decrypt still
            // keeps its uID, and with it the buy button.
            uID = record.getUserId();
            BuyData = record.getBuyData();

            Cipher cipher = new Cipher();
            try {
                // The decrypted text must split into at least 27 fields in the fixed order used
                // below, from index 0 (packagesBought) to index 26 (extraOption3). When a parse or
                // decrypt step throws, the fields already parsed keep their new values and the
                // rest keep their earlier ones.
                String[] DecryptedBuyData = GameUtils.split(new String(cipher.decrypt(BuyData)));
                packagesBought = Integer.parseInt(DecryptedBuyData[0]);
                tokensNum = Integer.parseInt(DecryptedBuyData[1]);
                tokensUsed = Integer.parseInt(DecryptedBuyData[2]);
                gameOptions = Integer.parseInt(DecryptedBuyData[3]);
                spyOption1 = Integer.parseInt(DecryptedBuyData[4]);
                spyOption2 = Integer.parseInt(DecryptedBuyData[5]);
                spyOption3 = Integer.parseInt(DecryptedBuyData[6]);
                spyOption4 = Integer.parseInt(DecryptedBuyData[7]);
                spyOption5 = Integer.parseInt(DecryptedBuyData[8]);
                spyOption6 = Integer.parseInt(DecryptedBuyData[9]);
                spyOption7 = Integer.parseInt(DecryptedBuyData[10]);
                spyOption8 = Integer.parseInt(DecryptedBuyData[11]);
                spyOption9 = Integer.parseInt(DecryptedBuyData[12]);
                spyOption10 = Integer.parseInt(DecryptedBuyData[13]);
                warOption1 = Integer.parseInt(DecryptedBuyData[14]);
                warOption2 = Integer.parseInt(DecryptedBuyData[15]);
                warOption3 = Integer.parseInt(DecryptedBuyData[16]);
                warOption4 = Integer.parseInt(DecryptedBuyData[17]);
                warOption5 = Integer.parseInt(DecryptedBuyData[18]);
                warOption6 = Integer.parseInt(DecryptedBuyData[19]);
                warOption7 = Integer.parseInt(DecryptedBuyData[20]);
                warOption8 = Integer.parseInt(DecryptedBuyData[21]);
                warOption9 = Integer.parseInt(DecryptedBuyData[22]);
                warOption10 = Integer.parseInt(DecryptedBuyData[23]);
                extraOption1 = Integer.parseInt(DecryptedBuyData[24]);
                extraOption2 = Integer.parseInt(DecryptedBuyData[25]);
                extraOption3 = Integer.parseInt(DecryptedBuyData[26]);

            } catch (Exception e) {e.printStackTrace();}

        }

    }

    /**
     * Used before every hand-off to another activity and in onDestroy, so the database is closed
     * and no music keeps playing.
     */
    private void goOut() {
        database.close();
        releaseSound();
    }

    /**
     * Reads utm_source and utm_content from the referrer query string and stores them in the
     * private installPreferences file, where recordReferrerData reads them later. A null referrer
     * string stores nothing.
     */
    private void installReferrerReceiver(String referrerDataTemp) {

        SharedPreferences.Editor editor;
        String referAd, referTyp;
        Map<String, String> map;
        if(referrerDataTemp != null)
        {
            try {
                map = getHashMapFromQuery(referrerDataTemp);

                SharedPreferences referPrefs = (mContext).getSharedPreferences("installPreferences", Context.MODE_PRIVATE);
                editor = referPrefs.edit();
                referAd = map.get("utm_source");
                referTyp = map.get("utm_content");
                editor.putString("InstallReferral", referAd);
                editor.putString("InstallReferralType", referTyp);
                // apply() queues the write in the background instead of blocking the listener
                // callback.
                editor.apply();
            } catch (UnsupportedEncodingException e) {Log.e("Referrer Error", e.getMessage());}

        }

    }

    /**
     * Puts every token and option field back to 0 and drops BuyData. Used before a reload and when
     * no token record exists.
     */
    private void loadEmptyAccount() {

        // The chained assignment gives all six fields the same boxed Integer 0.
        uID = packagesBought = tokensNum = tokensUsed = gameOptions = extraOption3 = 0;
        spyOption1 = spyOption2 = spyOption3 = spyOption4 = spyOption5 = spyOption6 =
                spyOption7 = spyOption8 = spyOption9 = spyOption10 = 0;
        warOption1 = warOption2 = warOption3 = warOption4 = warOption5 = warOption6 =
                warOption7 = warOption8 = warOption9 = warOption10 = 0;
        extraOption1 = extraOption2 = 0;
        BuyData = null;

    }

    /**
     * The header and each row must add their views in the same order: image, name, land,
     * countries owned, difficulty, the formatMonthYear column and score. The header is a blank
     * ImageView, then h1 to h6.
     */
    @SuppressLint("SetTextI18n")
    private void loadHighScoresContent() {

        int textsize;
        TableRow.LayoutParams lp;

        TableRow trh = new TableRow(this);
        TableLayout.LayoutParams llp = new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins and padding are 3 pixels only when both width is at most 1199 and height at most
        // 1000; otherwise they are 7. The data rows repeat the same test.
        if(ScreenWidth <= 1199 && ScreenHeight <= 1000) {
            llp.setMargins(3, 3, 3, 3);
            trh.setPadding(3,3,3,3);
        } else {
            llp.setMargins(7, 7, 7, 7);
            trh.setPadding(7,7,7,7);
        }
        trh.setLayoutParams(llp);
        trh.setBackgroundResource(R.drawable.border_readable_text);

        // Text sizes are in sp: 24 for XLarge, 16 for Large, 14 for Normal and 12 otherwise. The
        // credits screen uses the same scale.
        if (ScreenSize == 4 ) {textsize = 24;} else if (ScreenSize == 3 ) {textsize = 16;} else if (ScreenSize == 2 ) {textsize = 14;} else {textsize = 12;}

        final ImageView h0 = new ImageView(this);
        if (ScreenWidth <= 1199 && ScreenHeight <= 1000) { h0.setPadding(2,2,2,2); } else { h0.setPadding(4, 4, 4, 4);}
        h0.setScaleType(ImageView.ScaleType.FIT_XY);
        h0.setAdjustViewBounds( true );
        final TextView h1 = new TextView(this);
        // The tiers are tested in order and the first match wins. For example, 1280x720 at
        // ScreenSize 3 falls in the second tier and gets 7. 800x480 at ScreenSize 1 misses the
        // third tier because 480 is above 450, so it gets 3.
        if((ScreenWidth > 1599) ||(ScreenSize == 4)) {h1.setPadding(10,10,10,10);}
        else if((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) { h1.setPadding(7,7,7,7);}
        else if(ScreenWidth >= 200 && ScreenHeight <= 450) {h1.setPadding(2,2,2,2);}
        else {h1.setPadding(3,3,3,3);}
        h1.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)textsize);
        // Column widths are percentages of ScreenWidth after integer division: 17 for the name, 15
        // for land and countries owned, and 13 for the last three. At 1280 pixels the name column
        // is 12 * 17 = 204.
        h1.setWidth(Math.round((ScreenWidth / 100) * 17.0F));
        h1.setText(getResources().getString(R.string._leader_countryname));
        h1.setMaxLines(2);
        h1.setGravity( Gravity.CENTER);
        h1.setTextColor(Color.BLACK);
        h1.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);

        final TextView h2 = new TextView(this);
        if((ScreenWidth > 1599) ||(ScreenSize == 4)) {h2.setPadding(10,10,10,10);}
        else if((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) { h2.setPadding(7,7,7,7);}
        else if(ScreenWidth >= 200 && ScreenHeight <= 450) {h2.setPadding(2,2,2,2);}
        else {h2.setPadding(3,3,3,3);}
        h2.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)textsize);
        h2.setWidth(Math.round((ScreenWidth / 100) * 15.0F));
        h2.setText(getResources().getString(R.string._rpland));
        h2.setGravity( Gravity.CENTER);
        h2.setTextColor(Color.BLACK);
        h2.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);

        final TextView h3 = new TextView(this);
        if((ScreenWidth > 1599) ||(ScreenSize == 4)) {h3.setPadding(10,10,10,10);}
        else if((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) { h3.setPadding(7,7,7,7);}
        else if(ScreenWidth >= 200 && ScreenHeight <= 450) {h3.setPadding(2,2,2,2);}
        else {h3.setPadding(3,3,3,3);}
        h3.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)textsize);
        h3.setWidth(Math.round((ScreenWidth / 100) * 15.0F));
        h3.setText(getResources().getString(R.string._GAMEDETX496));
        h3.setGravity( Gravity.CENTER);
        h3.setTextColor(Color.BLACK);
        h3.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);

        final TextView h4 = new TextView(this);
        if((ScreenWidth > 1599) ||(ScreenSize == 4)) {h4.setPadding(10,10,10,10);}
        else if((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) { h4.setPadding(7,7,7,7);}
        else if(ScreenWidth >= 200 && ScreenHeight <= 450) {h4.setPadding(2,2,2,2);}
        else {h4.setPadding(3,3,3,3);}
        h4.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)textsize);
        h4.setWidth(Math.round((ScreenWidth / 100) * 13.0F));
        h4.setText(getResources().getString(R.string._difficulty));
        h4.setGravity( Gravity.CENTER);
        h4.setTextColor(Color.BLACK);
        h4.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);

        final TextView h5 = new TextView(this);
        if((ScreenWidth > 1599) ||(ScreenSize == 4)) {h5.setPadding(10,10,10,10);}
        else if((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) { h5.setPadding(7,7,7,7);}
        else if(ScreenWidth >= 200 && ScreenHeight <= 450) {h5.setPadding(2,2,2,2);}
        else {h5.setPadding(3,3,3,3);}
        h5.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)textsize);
        h5.setWidth(Math.round((ScreenWidth / 100) * 13.0F));
        h5.setText(getResources().getString(R.string._GAMEDETX345));
        h5.setGravity( Gravity.CENTER);
        h5.setTextColor(Color.BLACK);
        h5.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);

        final TextView h6 = new TextView(this);
        if((ScreenWidth > 1599) ||(ScreenSize == 4)) {h6.setPadding(10,10,10,10);}
        else if((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) { h6.setPadding(7,7,7,7);}
        else if(ScreenWidth >= 200 && ScreenHeight <= 450) {h6.setPadding(2,2,2,2);}
        else {h6.setPadding(3,3,3,3);}
        h6.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)textsize);
        h6.setWidth(Math.round((ScreenWidth / 100) * 13.0F));
        h6.setText(getResources().getString(R.string._GAMEDETX452));
        h6.setGravity( Gravity.CENTER);
        h6.setTextColor(Color.BLACK);
        h6.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);

        // tbl_list_hs comes from game_high_score, so setContentView for that layout must run
        // before this method.
        TableLayout t = findViewById(R.id.tbl_list_hs);

        trh.addView(h0);
        trh.addView(h1);
        trh.addView(h2);
        trh.addView(h3);
        trh.addView(h4);
        trh.addView(h5);
        trh.addView(h6);
        t.addView(trh);

        // One row is added per ScoreRecord, in the order getHighScores returns them, below the
        // header added just above.
        for (ScoreRecord r : database.getHighScores()) {


            final TextView b1 = new TextView(this);
            final TextView b2 = new TextView(this);
            final TextView b3 = new TextView(this);
            final TextView b4 = new TextView(this);
            final TextView b5 = new TextView(this);
            final TextView b6 = new TextView(this);
            final ImageView b7 = new ImageView(this);

            int countryIndex = r.getCountryIndex();
            int totalLand = r.getTotalLand();
            int ownCountries = r.getOwnCountries();
            int scoreDifficulty = r.getDifficulty();
            int totalTurns = r.getTotalTurns();
            int scorePoints = r.getScore();

            TableRow tr = new TableRow(this);
            TableLayout.LayoutParams lp2 = new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if(ScreenWidth <= 1199 && ScreenHeight <= 1000) {
                lp2.setMargins(3, 3, 3, 3);
                tr.setPadding(3,3,3,3);
            } else {
                lp2.setMargins(7, 7, 7, 7);
                tr.setPadding(7,7,7,7);
            }
            tr.setLayoutParams(lp2);
            tr.setBackgroundResource(R.drawable.border_readable_text);

            // The first column shows the leader image for the stored country index, set as the
            // background, the same index that gives the name in the next column.
            b7.setBackground(CountryData.getLeaderImage(mContext, countryIndex));
            if(ScreenWidth <= 1199 && ScreenHeight <= 1000) { b7.setPadding(2,2,2,2);} else { b7.setPadding(4, 4, 4, 4);}
            b7.setScaleType(ImageView.ScaleType.FIT_XY);
            b7.setAdjustViewBounds( true );

            if((ScreenWidth > 1599) ||(ScreenSize == 4)) {b1.setPadding(10,10,10,10);}
            else if((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) { b1.setPadding(7,7,7,7);}
            else if(ScreenWidth >= 200 && ScreenHeight <= 450) {b1.setPadding(2,2,2,2);}
            else {b1.setPadding(3,3,3,3);}
            b1.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)textsize);
            b1.setWidth(Math.round((ScreenWidth / 100) * 17.0F));
            String countryName = CountryData.getCountyName(mContext, countryIndex);
            b1.setText(countryName);
            b1.setMaxLines( 2 );
            b1.setGravity( Gravity.CENTER);
            b1.setTextColor(Color.BLACK);
            b1.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);

            if((ScreenWidth > 1599) ||(ScreenSize == 4)) {b2.setPadding(10,10,10,10);}
            else if((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) { b2.setPadding(7,7,7,7);}
            else if(ScreenWidth >= 200 && ScreenHeight <= 450) {b2.setPadding(2,2,2,2);}
            else {b2.setPadding(3,3,3,3);}
            b2.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)textsize);
            b2.setWidth(Math.round((ScreenWidth / 100) * 15.0F));
            // The land total is formatted by GameUtils.formatNumber and gets a " km" suffix.
            b2.setText(GameUtils.formatNumber(totalLand) + " km");
            b2.setGravity( Gravity.CENTER);
            b2.setTextColor(Color.BLACK);
            b2.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);

            if((ScreenWidth > 1599) ||(ScreenSize == 4)) {b3.setPadding(10,10,10,10);}
            else if((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) { b3.setPadding(7,7,7,7);}
            else if(ScreenWidth >= 200 && ScreenHeight <= 450) {b3.setPadding(2,2,2,2);}
            else {b3.setPadding(3,3,3,3);}
            b3.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)textsize);
            b3.setWidth(Math.round((ScreenWidth / 100) * 15.0F));
            b3.setText(String.valueOf(GameUtils.formatNumber(ownCountries)));
            b3.setGravity( Gravity.CENTER);
            b3.setTextColor(Color.BLACK);
            b3.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);

            if((ScreenWidth > 1599) ||(ScreenSize == 4)) {b4.setPadding(10,10,10,10);}
            else if((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) { b4.setPadding(7,7,7,7);}
            else if(ScreenWidth >= 200 && ScreenHeight <= 450) {b4.setPadding(2,2,2,2);}
            else {b4.setPadding(3,3,3,3);}
            b4.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)textsize);
            b4.setWidth(Math.round((ScreenWidth / 100) * 13.0F));
            b4.setText(GameRules.getDifficultyName(mContext, scoreDifficulty));
            b4.setGravity( Gravity.CENTER);
            b4.setTextColor(Color.BLACK);
            b4.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);

            if((ScreenWidth > 1599) ||(ScreenSize == 4)) {b5.setPadding(10,10,10,10);}
            else if((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) { b5.setPadding(7,7,7,7);}
            else if(ScreenWidth >= 200 && ScreenHeight <= 450) {b5.setPadding(2,2,2,2);}
            else {b5.setPadding(3,3,3,3);}
            b5.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)textsize);
            b5.setWidth(Math.round((ScreenWidth / 100) * 13.0F));
            // The stored turn count becomes month and year text through GameUtils.formatMonthYear.
            b5.setText(GameUtils.formatMonthYear(totalTurns));
            b5.setGravity( Gravity.CENTER);
            b5.setTextColor(Color.BLACK);
            b5.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);

            if((ScreenWidth > 1599) ||(ScreenSize == 4)) {b6.setPadding(10,10,10,10);}
            else if((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) { b6.setPadding(7,7,7,7);}
            else if(ScreenWidth >= 200 && ScreenHeight <= 450) {b6.setPadding(2,2,2,2);}
            else {b6.setPadding(3,3,3,3);}
            b6.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)textsize);
            b6.setWidth(Math.round((ScreenWidth / 100) * 13.0F));
            b6.setText(GameUtils.formatNumber(scorePoints));
            b6.setGravity( Gravity.CENTER);
            b6.setTextColor(Color.BLACK);
            b6.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);

            // These margins apply only to the image column: 21, 14 or 7 pixels each side, by the
            // same tiers as the padding.
            lp = new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if((ScreenWidth > 1599) ||(ScreenSize == 4)) {lp.setMargins(21, 0, 21, 0);}
            else if((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) { lp.setMargins(14, 0, 14, 0);}
            else {lp.setMargins(7, 0, 7, 0);}

            // The row adds its views in the same column order as the header: image, name, land,
            // countries owned, difficulty, date and score.
            tr.addView(b7, lp);
            tr.addView(b1);
            tr.addView(b2);
            tr.addView(b3);
            tr.addView(b4);
            tr.addView(b5);
            tr.addView(b6);
            t.addView(tr);

            // The image is resized only after tr.addView, because its layout params exist only
            // once it has a parent. 75dp is used for the middle size ranges or ScreenSize up to 3.
            // 125dp is used otherwise, for example on an XLarge screen 2560 pixels wide.
            if((ScreenWidth > 1199) || (ScreenHeight > 1000)) {

                int newImageSize;

                if((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize <= 3) {
                    newImageSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 75, getResources().getDisplayMetrics());
                } else { newImageSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 125, getResources().getDisplayMetrics()); }

                b7.getLayoutParams().height = newImageSize;
                b7.getLayoutParams().width = newImageSize;
                b7.requestLayout();

            }

        }
    }

    @SuppressLint("SetTextI18n")
    private void loadingData() {

        int newGameDelay;

        setContentView(R.layout.loading);
        fullScreenCall();

        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run ()
            {
                database.resetGameData();
            }
        }, 1000);

        // The thread only posts to the UI thread, so the reset, the table clearing and
        // startNewGame all run on the main thread in that order. startNewGame gets the one-based
        // choices.
        new Thread() {

            public void run() {
                MainActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        System.out.println("Thread running...");

                        database.resetGameData();
                        database.clearAllTables();
                        System.out.println("Thread running...emptyPlayersData done!");

                        database.startNewGame(selectedDifficultyDone, selectedCountryDone);
                        System.out.println("Thread running...startNewGame done!");

                    }
                });

            }

        }.start();

        Integer MemLevel = GameUtils.getTotalMemory();

        // Each band excludes its lower bound: above 3,000,000 gives 2000 ms, down to exactly
        // 250,000 or less, which gives 10000 ms. For example, 2,500,000 gives 3000 ms, so messages
        // appear at 3, 6 and so on up to 24 s, and the hand-off follows at 27 s.
        if ( MemLevel > 3000000) {
            newGameDelay = 2000;
        } else if (MemLevel > 2000000 && MemLevel <= 3000000) {
            newGameDelay = 3000;
        } else if (MemLevel > 1000000 && MemLevel <= 2000000) {
            newGameDelay = 4000;
        } else if (MemLevel > 500000 && MemLevel <= 1000000) {
            newGameDelay = 5000;
        } else if (MemLevel > 250000 && MemLevel <= 500000) {
            newGameDelay = 7000;
        } else {
            newGameDelay = 10000;
        }

        final Handler handler1 = new Handler();
        handler1.postDelayed(new Runnable() {
            @Override
            public void run ()
            {
                // Only this first message looks the view up; the later ones reuse the field and
                // skip when it is null. The smallest delay always runs first, so the field is set
                // before they run.
                waitingToGameStart = findViewById(R.id.waitingToGameStart);
                if(waitingToGameStart != null) {
                    waitingToGameStart.setText(getResources().getString(R.string._loading_leaders));
                }
            }
        }, newGameDelay);

        final Handler handler2 = new Handler();
        handler2.postDelayed(new Runnable() {
            @Override
            public void run ()
            {
                if(waitingToGameStart != null) {
                    waitingToGameStart.setText(getResources().getString(R.string._loading_data) + " " + getResources().getString(R.string._borders));
                }
            }
        }, newGameDelay * 2);

        final Handler handler3 = new Handler();
        handler3.postDelayed(new Runnable() {
            @Override
            public void run ()
            {
                if(waitingToGameStart != null) {
                    waitingToGameStart.setText(getResources().getString(R.string._loading_data) + " " + getResources().getString(R.string._GAMEBUTTON7));
                }
            }
        }, newGameDelay * 3);

        final Handler handler4 = new Handler();
        handler4.postDelayed(new Runnable() {
            @Override
            public void run ()
            {
                if(waitingToGameStart != null) {
                    waitingToGameStart.setText(getResources().getString(R.string._loading_data) + " " + getResources().getString(R.string._GAMEBUTTON4));
                }
            }
        }, newGameDelay * 4);

        final Handler handler5 = new Handler();
        handler5.postDelayed(new Runnable() {
            @Override
            public void run ()
            {
                if(waitingToGameStart != null) {
                    waitingToGameStart.setText(getResources().getString(R.string._loading_data) + " " + getResources().getString(R.string._technology));
                }
            }
        }, newGameDelay * 5);

        final Handler handler6 = new Handler();
        handler6.postDelayed(new Runnable() {
            @Override
            public void run ()
            {
                if(waitingToGameStart != null) {
                    waitingToGameStart.setText(getResources().getString(R.string._loading_data) + " " + getResources().getString(R.string._spy_center));
                }
            }
        }, newGameDelay * 6);

        final Handler handler7 = new Handler();
        handler7.postDelayed(new Runnable() {
            @Override
            public void run ()
            {
                if(waitingToGameStart != null) {
                    waitingToGameStart.setText(getResources().getString(R.string._loading_data) + " " + getResources().getString(R.string._war_room));
                }
            }
        }, newGameDelay * 7);

        final Handler handler8 = new Handler();
        handler8.postDelayed(new Runnable() {
            @Override
            public void run ()
            {
                if(waitingToGameStart != null) {
                    waitingToGameStart.setText(getResources().getString(R.string._loading_data) + " " + getResources().getString(R.string._game_instructions49));
                }
            }
        }, newGameDelay * 8);

        // This last step goes on the loadingHandler field, unlike the message steps, so going back
        // to the start screen or destroying the activity cancels the pending launch.
        final Handler handler9 = loadingHandler;
        handler9.postDelayed(new Runnable() {
            @Override
            public void run ()
            {
                // The database and player are released before GameActivity starts, and finish()
                // removes this menu from the back stack.
                goOut();
                Intent intent = new Intent(mContext, GameActivity.class);
                startActivity(intent);
                finish();
            }
        }, newGameDelay * 9);
    }

    /**
     * Plays one asset track, looping only when isLoop is 1. A null name or "-1" plays nothing. Any
     * previous player is released first, so at most one MediaPlayer is held in musicFile.
     */
    private void playSound(String file, int isLoop) {

        if(file != null && !file.equals("-1")) {
            AssetFileDescriptor fd = null;
            try {
                fd = getAssets().openFd(file);
            } catch (IOException e) {e.printStackTrace();}

            if(fd != null) {
                // Playback needs both a positive length and a positive start offset; otherwise the
                // descriptor is closed and nothing plays.
                if (fd.getLength() > 0 && fd.getStartOffset() > 0) {
                    releaseSound();
                    musicFile = new MediaPlayer();
                    try {
                        long start = fd.getStartOffset();
                        long length = fd.getLength();

                        if (fd.getFileDescriptor().toString() != null) {

                            // API 26 and above tag the player as game music through
                            // AudioAttributes; older versions use the music stream type.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                AudioAttributes attribs = new AudioAttributes.Builder()
                                        .setUsage(AudioAttributes.USAGE_GAME)
                                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                        .build();
                                musicFile.setAudioAttributes(attribs);
                            } else {musicFile.setAudioStreamType(AudioManager.STREAM_MUSIC);}

                            // The finally block closes the asset descriptor even when
                            // setDataSource throws.
                            try {musicFile.setDataSource(fd.getFileDescriptor(), start, length);} finally {fd.close();}

                            try {
                                if (musicFile != null) {
                                    // prepare() is synchronous, so the duration is known before
                                    // start(). A track reporting zero or less duration is prepared
                                    // but never started.
                                    musicFile.prepare();
                                    if (isLoop == 1) {musicFile.setLooping(true);} else {musicFile.setLooping(false);}
                                    if(musicFile.getDuration() > 0) {musicFile.start();musicFile.setVolume(3, 3);}

                                } else {Log.d("MainActivity", "playSound: musicFile is null");}
                            } catch (IllegalStateException e) {e.printStackTrace();} catch (IOException e) {e.printStackTrace();}

                        }
                    } catch (IllegalArgumentException e) {e.printStackTrace();} catch (IllegalStateException e) {e.printStackTrace();} catch (IOException e) {e.printStackTrace();}
                } else { try {fd.close();} catch (IOException e) {e.printStackTrace();} }
            }

        } else { Log.d("MainActivity", "playSound: file is null or -1"); }

    }

    /**
     * Runs only while the stored referrerID is still "0". It copies the install referrer from
     * installPreferences into the settings record and saves it. It posts it to the server at most
     * once per start, and only when the server was reachable.
     */
    private void recordReferrerData() {

        getTblSettingsData();

        if(referrerID.equals("0")) {

            SharedPreferences referPrefs = (mContext).getSharedPreferences("installPreferences", Context.MODE_PRIVATE);
            final String referAd = referPrefs.getString("InstallReferral", null);
            final String referTyp = referPrefs.getString("InstallReferralType", null);

            // An empty or missing utm_source keeps the "0" marker; an empty or missing utm_content
            // becomes an empty string, not the default data.
            if(referAd != null && !referAd.equals("")) {referrerID = referAd;} else {referrerID = "0";}
            if(referTyp != null && !referTyp.equals("")) {referrerData = referTyp;} else {referrerData = "";}

            updateSettingsData();

            // checkReferrer is cleared before the post, so a second call during the same start
            // stores the settings again but sends nothing.
            if(referAd != null && !referrerID.equals("0") && checkReferrer && serverOnline) {
                checkReferrer = false;
                new Thread() {
                    public void run() {
                        MainActivity.this.runOnUiThread(new Runnable() {
                            public void run() {
                                new PostAsyncReferrer().execute();
                            }
                        });
                    }
                }.start();
            }

        } else { Log.d("MainActivity", "recordReferrerData: No NetworkConnectivity");}

    }

    /**
     * Does nothing when no player exists. An IllegalStateException from a player in a bad state is
     * only logged, and musicFile stays set in that case.
     */
    private void releaseSound() {
        try {
            if (musicFile != null) {
                if(musicFile.isPlaying()) {musicFile.pause();musicFile.stop();}
                musicFile.release();
                musicFile = null;
            }
        } catch (IllegalStateException e) {e.printStackTrace();}
    }

    /**
     * First-run path used when login equals 1. goToStartGame is set so the next buttonClicked
     * returns to the start screen. The referrer connection is asynchronous, so its result may
     * arrive after this method has finished.
     */
    private void showActivityScreen() {
        screenShow = 1;
        goToStartGame = true;
        Log.d("MainActivity", "screenShow:" + screenShow);

        referrerClient = InstallReferrerClient.newBuilder(mContext).build();
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {

                // 0 means the referrer service answered successfully
                if (responseCode == 0) {
                    try {
                        final String refer = referrerClient.getInstallReferrer().getInstallReferrer();
                        installReferrerReceiver(refer);

                    } catch (RemoteException e) {e.printStackTrace();}
                }
                // The connection is ended after every setup result, whether or not the referrer
                // was read.
                referrerClient.endConnection();

            }

            @Override
            public void onInstallReferrerServiceDisconnected() {}

        });

        // setInstallData posts a referrer already held in settings. The language dialog is then
        // shown in its own window, so it stays above the start screen that showGameStartScreen
        // loads below.
        setInstallData();
        getTblSettingsData();
        ChooseLanguageScreen();

        if (networkConnectivity > 0) {
            if(serverOnline) { recordReferrerData(); }
            fireBaseReporting("Game visitor");
        }

        // Track 4 is the first-run intro; showGameStartScreen plays track 15 only when login is
        // above 1, so the two don't overlap.
        if (sound == 1) { playSound(GameSounds.getMusicTrack(4),0); }

        showGameStartScreen();

    }

    /**
     * Reuses the game_high_score layout with one full-width text cell. It also asks for the game
     * version whenever the server was reachable, without the once-per-start checkVersion flag.
     */
    private void showCreditsScreen() {

        int textsize;
        String newLine = "\r\n";

        setContentView(R.layout.game_high_score);
        fullScreenCall();

        if (serverOnline) {
                new Thread() {
                    public void run() {
                        MainActivity.this.runOnUiThread(new Runnable() {
                            public void run() {
                                new GetAsyncGameData().execute();
                            }
                        });
                    }
                }.start();
        }

        // Title and gameDate are views of game_high_score, relabelled here for the credits.
        final TextView t1 = findViewById(R.id.Title);t1.setText(getResources().getString(R.string._credits));
        final TextView t2 = findViewById(R.id.gameDate);t2.setText(getResources().getString(R.string._GAMEDETX400));

        // The closing lines append the screen and network values measured in onCreate, so these
        // values are printed on the credits screen.
        String[] alpha = { "We have so many people we want to thank for helping us:",
                "",
                "Sound effects: freesfx.co.uk",
                "",
                "Translations",
                "Arabic: Sami Farouk & Tariq Mansour",
                "Spanish: Lucas & Pedro Ruiz",
                "Turkish: Emre Yildiz & Kaan Aksoy & Mert Sahin",
                "Vietnamese: Quang Pham",
                "Russian: Dmitri Sokolov & Oleg S",
                "Indonesian: Budi Santoso & Rizky Pratama",
                "Romanian: Mihai Popescu & Radu Ionescu & Stefan Dumitru",
                "French: Julien Moreau & Hugo Bernard & Pierre Lefevre & Louis Girard",
                "Italian: Marco Rossi & Luca Bianchi & Kenji Sato",
                "Dutch: Sander B & Milan",
                "German: Felix Weber & Jonas M & Paul S",
                "Slovak: Peter Novak & Marek Horvath",
                "Chinese: Wei Zhang & Jun Chen & Hao Wang & Lei Huang",
                "Bangla: Rahim Uddin & Tanvir Hasan & Sakib Rahman & Nayeem Ahmed",
                "Persian: Reza Karimi & Dariush Ahmadi",
                "Urdu: Rahim Uddin & Bilal Qureshi",
                "Greek: Nikos Papadakis & Giorgos Alexiou & Kostas Stavrou",
                "Polish: Piotr Nowak & Jakub Wozniak & Marcin Lis",
                "Serbian: Nikola Jovanovic & Stefan Petrovic",
                "Portuguese: Tiago Costa & PixelFox & Joao Silva",
                "",
                "Device specs",
                "Android Version: " + Build.VERSION.SDK_INT,
                "Screen Metrics - ScreenHeight: " + ScreenHeight + ", ScreenWidth: " + ScreenWidth,
                "Screen Density: " + ScreenDensity,
                "Screen Size: " + ScreenSize,
                "Network Connectivity: " + networkConnectivity };

        StringBuilder sb = new StringBuilder();
        // Every line, the last one included, ends with a carriage return and line feed.
        for (String a : alpha) { String line = a; sb.append(line).append(newLine); }
        final String combinedString = sb.toString();


        TableRow trh = new TableRow(this);
        TableLayout.LayoutParams llp = new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if(ScreenWidth <= 1199 && ScreenHeight <= 1000) {
            llp.setMargins(3, 3, 3, 3);
            trh.setPadding(3,3,3,3);
        } else {
            llp.setMargins(7, 7, 7, 7);
            trh.setPadding(7,7,7,7);
        }
        trh.setLayoutParams(llp);

        if (ScreenSize == 4 ) {textsize = 24;} else if (ScreenSize == 3 ) {textsize = 16;} else if (ScreenSize == 2) {textsize = 14;} else {textsize = 12;}

        final TextView h1 = new TextView(this);
        if((ScreenWidth > 1599) ||(ScreenSize == 4)) {h1.setPadding(20,20,20,20);}
        else if((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) { h1.setPadding(14,14,14,14);}
        else if(ScreenWidth >= 200 && ScreenHeight <= 450) {h1.setPadding(5,5,5,5);}
        else {h1.setPadding(7,7,7,7);}
        h1.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)textsize);
        // After integer division, 1280 pixels gives 12 * 99 = 1188 pixels for the text cell.
        h1.setWidth(Math.round((ScreenWidth / 100) * 99.0F));
        h1.setText(combinedString);
        // A high line limit lets the whole credit text wrap without being cut off.
        h1.setMaxLines(1000);
        h1.setTextColor(Color.rgb(255, 215, 0));
        h1.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);

        TableLayout t = findViewById(R.id.tbl_list_hs);

        trh.addView(h1);
        t.addView(trh);

    }

    /**
     * Cancels any pending game hand-off, reloads settings and makes sure a valid language is
     * stored and applied. It then shows the start layout with buttons that depend on database
     * contents. When connected, it checks the game version for login of 5 or more, or records the
     * referrer for login of 4 or less.
     */
    @SuppressLint("SetTextI18n")
    private void showGameStartScreen() {

        // Stops the loadingData hand-off to GameActivity when the user comes back here during
        // loading.
        loadingHandler.removeCallbacksAndMessages(null);
        getTblSettingsData();

        // A null or zero langID is replaced by 1 and saved, so later screens and the instructions
        // link always have a stored language.
        if(langID != null && langID >= 1) {
            LanguageUpdater.updateLanguage(mContext, langID);
        } else {
            langID = 1;
            updateSettingsData();
            LanguageUpdater.updateLanguage(mContext, langID);
        }

        if (sound == 1) { if (login > 1) {playSound(GameSounds.getMusicTrack(15),0);} }

        setContentView(R.layout.game_start);
        fullScreenCall();
        screenShow = 2;
        goToStartGame = false;
        Log.d("MainActivity", "screenShow:" + screenShow);

        Button b1 = findViewById(R.id.continue_playing_button);
        // Continue is hidden when no countries are stored, and the leaderboard button is hidden
        // when there are no scores.
        if (database.countCountries() == 0) { b1.setVisibility(View.GONE);} else {b1.setVisibility(View.VISIBLE);}

        Button b2 = findViewById(R.id.score_button);
        if (database.countHighScores() == 0) { b2.setVisibility(View.GONE);} else {b2.setVisibility(View.VISIBLE);}

        final TextView t4 = findViewById(R.id.txt_version);

        t4.setText("Ver: " + "3.6.0");

        // Tokens must load before the buy button check, because that check reads uID.
        getTokensInformation();

        Button b5 = findViewById(R.id.buy_button);
        if(uID > 0 ) {b5.setVisibility(View.VISIBLE);} else {b5.setVisibility(View.GONE);}

        if (networkConnectivity > 0) {

            if (login >= 5) {
                // checkVersion is cleared before the request, so the version is fetched at most
                // once per onStart however often this screen is shown.
                if (serverOnline && checkVersion) {
                    checkVersion = false;

                    new Thread() {
                        public void run() {
                            MainActivity.this.runOnUiThread(new Runnable() {
                                public void run() {
                                    new GetAsyncGameData().execute();
                                }
                            });
                        }
                    }.start();
                }


            } else if (login <= 4) {recordReferrerData();}

            fireBaseReporting("Game Start");

        }

    }

    /**
     * New game layout, screen 3. The start_game_button branch of buttonClicked wires this layout's
     * buttons right after this call.
     */
    private void showNewGameScreen() {

        setContentView(R.layout.game_new);
        fullScreenCall();
        screenShow = 3;
        goToStartGame = false;
        Log.d("MainActivity", "screenShow:" + screenShow);

        final ImageView imageViewTest = findViewById(R.id.tutorial_button);
        imageViewTest.setClickable(false);

        // With no token record the account stays empty; otherwise it is reloaded from the stored
        // data.
        if(database.countTokens() == 0){ loadEmptyAccount(); } else { getTokensInformation(); }

        if (networkConnectivity > 0) { fireBaseReporting("New Game"); }

    }

    /**
     * Writes every in-memory settings field as record 1, then closes the database. The fields must
     * hold current values first, since a stale field overwrites the stored one.
     */
    private void updateSettingsData() {
        database.updateSettings(new SettingsRecord(1, sound, langID, login, review, like, googlePlus, buy, win, referrerID, referrerData));
        database.close();
    }

    private void updateVersionPopup() {

        getTblSettingsData();
        // gameVersion comes from GetAsyncGameData. A toast appears only when it differs from the
        // version string compiled into this class and the device is connected.
        if(gameVersion != null && !"3.6.0".equals(gameVersion) && networkConnectivity > 0) {

            new Thread() {
                public void run() {
                    MainActivity.this.runOnUiThread(new Runnable() {
                        public void run() {
                            if (!((Activity) mContext).isFinishing()) {
                                Toast.makeText(mContext, getResources().getString(R.string._game_news6), Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
            }.start();
        }

    }

    /**
     * Single handler for the menu buttons, chosen by view id. After the branch runs it may save
     * all settings, when updateSettings is set. It returns to the start screen when goToStartGame
     * is still true from the first-run path.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void buttonClicked(View view) {

        // Any playing track stops on every tap while sound is on; the branches below that play
        // music start a new player.
        if(sound == 1) releaseSound();


        if(view.getId() == R.id.txt_credits || view.getId() == R.id.txt_version) {
            showCreditsScreen();
        } else if(view.getId() == R.id.continue_playing_button) {
            // 17 matches the number of country choices handled in the country dialog below. A
            // smaller count is sent to the new game screen with a prompt.
            if(database.countCountries() >= 17) {

                goOut();
                startActivity(new Intent(mContext, GameActivity.class));
                finish();

            } else {
                if (!((Activity) mContext).isFinishing()) {
                    Toast.makeText(mContext, getResources().getString(R.string._CHOOSECOUNTY1),
                            Toast.LENGTH_SHORT).show();
                }
                showNewGameScreen();
            }
        } else if(view.getId() == R.id.language_button) {
            ChooseLanguageScreen();
        } else if(view.getId() == R.id.score_button) {
            LoadLeaderboardsScreen();
        } else if(view.getId() == R.id.start_game_button) {
            // The listeners below attach to views of the just-loaded game_new layout. Setting a
            // click listener on its start_game_button replaces any listener the layout set, so
            // later taps run the checks below and not this branch.
            showNewGameScreen();

            if (ScreenSize == 4) {countryDialog = new AlertDialog.Builder(this, R.style.ListDialogThemeXLargeScreens);
                difficultyDialog = new AlertDialog.Builder(this, R.style.ListDialogThemeXLargeScreens);
            } else if (ScreenSize == 3) {countryDialog = new AlertDialog.Builder(this, R.style.ListDialogThemeLargeScreens);
                difficultyDialog = new AlertDialog.Builder(this, R.style.ListDialogThemeLargeScreens);
            } else if (ScreenSize == 2) {countryDialog = new AlertDialog.Builder(this, R.style.ListDialogThemeNormalScreens);
                difficultyDialog = new AlertDialog.Builder(this, R.style.ListDialogThemeNormalScreens);
            } else {countryDialog = new AlertDialog.Builder(this, R.style.ListDialogThemeSmallScreens);
                difficultyDialog = new AlertDialog.Builder(this, R.style.ListDialogThemeSmallScreens);
            }

            Button b1 = findViewById(R.id.select_difficulty_button);
            b1.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                if (!((Activity) mContext).isFinishing()) {

                    difficultyDialog.setTitle(getResources().getString(R.string._GAMEDETX450));
                    // No item is preselected (-1). The OK button has a null listener, so it only
                    // closes the dialog; the choice is stored as soon as an item is tapped.
                    difficultyDialog.setSingleChoiceItems(getResources().getStringArray(R.array.difficulty_array2), -1,
                            new DialogInterface.OnClickListener() {public void onClick(DialogInterface dialog, int item) {

                                // Each position i sets selectedDifficulty to i and
                                // selectedDifficultyDone to i + 1. For example, item 2 stores 2
                                // and 3. A position above 4 leaves both unchanged.
                                if (item == 0) {selectedDifficulty = 0;selectedDifficultyDone = 1;
                                } else if (item == 1) {selectedDifficulty = 1;selectedDifficultyDone = 2;
                                } else if (item == 2) {selectedDifficulty = 2;selectedDifficultyDone = 3;
                                } else if (item == 3) {selectedDifficulty = 3;selectedDifficultyDone = 4;
                                } else if (item == 4) {selectedDifficulty = 4;selectedDifficultyDone = 5;
                                }

                        }});
                    difficultyDialog.setPositiveButton(android.R.string.ok, null).create().show();
                }
                }
            });

            Button b2 = findViewById(R.id.select_country_button);
            b2.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                if (!((Activity) mContext).isFinishing()) {
                    countryDialog.setTitle(getResources().getString(R.string._CHOOSECOUNTY2));
                    countryDialog.setSingleChoiceItems(getResources().getStringArray(R.array.country_array), -1,
                            new DialogInterface.OnClickListener() {public void onClick(DialogInterface dialog, int item) {
                                // Same pattern for the 17 countries: position i stores i and i +
                                // 1. For example, item 16 stores 16 and 17, the upper bound
                                // checked before starting.
                                if (item == 0) {selectedCountry = 0; selectedCountryDone = 1;
                                } else if (item == 1) {selectedCountry = 1; selectedCountryDone = 2;
                                } else if (item == 2) {selectedCountry = 2; selectedCountryDone = 3;
                                } else if (item == 3) {selectedCountry = 3; selectedCountryDone = 4;
                                } else if (item == 4) {selectedCountry = 4; selectedCountryDone = 5;
                                } else if (item == 5) {selectedCountry = 5; selectedCountryDone = 6;
                                } else if (item == 6) {selectedCountry = 6; selectedCountryDone = 7;
                                } else if (item == 7) {selectedCountry = 7; selectedCountryDone = 8;
                                } else if (item == 8) {selectedCountry = 8; selectedCountryDone = 9;
                                } else if (item == 9) {selectedCountry = 9; selectedCountryDone = 10;
                                } else if (item == 10) {selectedCountry = 10; selectedCountryDone = 11;
                                } else if (item == 11) {selectedCountry = 11; selectedCountryDone = 12;
                                } else if (item == 12) {selectedCountry = 12; selectedCountryDone = 13;
                                } else if (item == 13) {selectedCountry = 13; selectedCountryDone = 14;
                                } else if (item == 14) {selectedCountry = 14; selectedCountryDone = 15;
                                } else if (item == 15) {selectedCountry = 15; selectedCountryDone = 16;
                                } else if (item == 16) {selectedCountry = 16; selectedCountryDone = 17;
                                }


                    }});
                    countryDialog.setPositiveButton(android.R.string.ok, null).create().show();
                }
                }
            });

            Button b3 = findViewById(R.id.start_game_button);
            b3.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {

                // errorCheck is static and reset on every tap, so an earlier failed attempt
                // doesn't block this one.
                errorCheck = false;

                // selectedDifficulty is tested first. Both fields are set together, so
                // selectedDifficultyDone, which starts null, is never unboxed while null.
                if(selectedDifficulty == null || selectedDifficultyDone == 0 || selectedDifficultyDone > 5) {
                    errorCheck = true;
                    if (!((Activity) mContext).isFinishing()) {
                        Toast.makeText(mContext, getResources().getString(R.string._error2), Toast.LENGTH_SHORT).show();
                    }
                }

                if (!errorCheck) {
                    if(selectedCountry == null || selectedCountryDone == 0) {

                        errorCheck = true;

                        if (!((Activity) mContext).isFinishing()) {
                            Toast.makeText(mContext, getResources().getString(R.string._CHOOSECOUNTY1), Toast.LENGTH_SHORT).show();
                        }
                    }
                }


                // The ranges are checked again, 1 to 5 for difficulty and 1 to 17 for country,
                // before the database is rebuilt.
                if (!errorCheck && selectedDifficultyDone > 0 && selectedDifficultyDone <= 5 && selectedCountryDone > 0 && selectedCountryDone <= 17) {


                    if (sound == 1) { playSound(GameSounds.getMusicTrack(5),0); }

                    loadingData();
                }


                }
            });

        } else if(view.getId() == R.id.sound_button) {updateSettings = true;if (sound == 1) {sound = 0;if (!((Activity) mContext).isFinishing()){Toast.makeText(mContext, getResources().getString(R.string._sound_off), Toast.LENGTH_SHORT).show();}}
            else {sound = 1;if (!((Activity) mContext).isFinishing()){Toast.makeText(mContext, getResources().getString(R.string._sound_on), Toast.LENGTH_SHORT).show();}}
        } else if(view.getId() == R.id.facebook_button) {
            // The three social branches share one pattern. They need connectivity and an activity
            // that resolves, and finish this activity when they launch it. Any failure shows the
            // same sign-in failure toast.
            if (networkConnectivity > 0) {

                Intent intentFB = new Intent(mContext, FacebookActivity.class);
                if(intentFB.resolveActivity(getPackageManager()) != null)
                {
                    startActivity(intentFB);
                    finish();
                } else {if (!((Activity) mContext).isFinishing()){
                    Toast.makeText(mContext, getResources().getString (R.string._gamehelper_sign_in_failed), Toast.LENGTH_LONG).show();
                }}

            } else {if (!((Activity) mContext).isFinishing()){
                Toast.makeText(mContext, getResources().getString (R.string._gamehelper_sign_in_failed), Toast.LENGTH_LONG).show();
            }}
        } else if(view.getId() == R.id.instagram_button) {
            if (networkConnectivity > 0) {

                Intent intentInstagram = new Intent(mContext, SocialInstagramActivity.class);
                if(intentInstagram.resolveActivity(getPackageManager()) != null)
                {
                    startActivity(intentInstagram);
                    finish();
                } else {if (!((Activity) mContext).isFinishing()){
                    Toast.makeText(mContext, getResources().getString (R.string._gamehelper_sign_in_failed), Toast.LENGTH_LONG).show();
                }}

            } else {if (!((Activity) mContext).isFinishing()){
                Toast.makeText(mContext, getResources().getString (R.string._gamehelper_sign_in_failed), Toast.LENGTH_LONG).show();
            }}
        } else if(view.getId() == R.id.twitter_button) {
            if (networkConnectivity > 0) {

                Intent intentTwitter = new Intent(mContext, TwitterActivity.class);
                if(intentTwitter.resolveActivity(getPackageManager()) != null)
                {
                    startActivity(intentTwitter);
                    finish();
                } else {if (!((Activity) mContext).isFinishing()){
                    Toast.makeText(mContext, getResources().getString (R.string._gamehelper_sign_in_failed), Toast.LENGTH_LONG).show();
                }}

            } else {if (!((Activity) mContext).isFinishing()){
                Toast.makeText(mContext, getResources().getString (R.string._gamehelper_sign_in_failed), Toast.LENGTH_LONG).show();
            }}
        } else if(view.getId() == R.id.buy_button) {
            // With uID 0 the tap does nothing. Otherwise either connectivity or a reachable server
            // is enough to open the buy screen.
            if (uID > 0) {
                if (networkConnectivity > 0 || serverOnline) {

                    Intent intentBuy = new Intent(mContext, BuyActivity.class);
                    startActivity(intentBuy);
                    finish();

                } else {if (!((Activity) mContext).isFinishing()){
                    Toast.makeText(mContext, getResources().getString (R.string._gamehelper_sign_in_failed), Toast.LENGTH_LONG).show();
                }}
            } }
        else if(view.getId() == R.id.settings_button) {getTblSettingsData();
            // Settings are reread first so the toggle flips the stored value. win is 1 to show
            // country names and 0 to hide them, and it is saved right away.
            if (win == 1) {win = 0;
                if (!((Activity) mContext).isFinishing()) {Toast.makeText(mContext, getResources().getString(R.string._hide_countries_names), Toast.LENGTH_SHORT).show();}
            } else {win = 1;
                if (!((Activity) mContext).isFinishing()) {Toast.makeText(mContext, getResources().getString(R.string._show_countries_names), Toast.LENGTH_SHORT).show();}
            }
            updateSettingsData();
        } else if(view.getId() == R.id.instructions_button) {
            // Each listed langID selects its own instructions page. langID 1, and any id not
            // listed, gets the default page.
            String htmlHelp = 
                langID == 2 ? "https://game-docs.example/sp/pages/instructions_mobile_arb.html" : 
                    langID == 3 ? "https://game-docs.example/sp/pages/instructions_mobile_heb.html" : 
                    langID == 4 ? "https://game-docs.example/sp/pages/instructions_mobile_spa.html" : 
                    langID == 5 ? "https://game-docs.example/sp/pages/instructions_mobile_tur.html" : 
                    langID == 6 ? "https://game-docs.example/sp/pages/instructions_mobile_vit.html" : 
                    langID == 7 ? "https://game-docs.example/sp/pages/instructions_mobile_rus.html" :
                    langID == 8 ? "https://game-docs.example/sp/pages/instructions_mobile_ind.html" :
                    langID == 9 ? "https://game-docs.example/sp/pages/instructions_mobile_rom.html" :
                    langID == 10 ? "https://game-docs.example/sp/pages/instructions_mobile_fra.html" : 
                    langID == 11 ? "https://game-docs.example/sp/pages/instructions_mobile_german.html" : 
                    langID == 12 ? "https://game-docs.example/sp/pages/instructions_mobile_dut.html" :
                    langID == 13 ? "https://game-docs.example/sp/pages/instructions_mobile_ita.html" :
                    langID == 14 ? "https://game-docs.example/sp/pages/instructions_mobile_por.html" :
                    langID == 15 ? "https://game-docs.example/sp/pages/instructions_mobile_chinese_s.html" :
                    langID == 16 ? "https://game-docs.example/sp/pages/instructions_mobile_ban.html" :
                    langID == 17 ? "https://game-docs.example/sp/pages/instructions_mobile_slovak.html" :
                    langID == 18 ? "https://game-docs.example/sp/pages/instructions_mobile_per.html" :
                    langID == 19 ? "https://game-docs.example/sp/pages/instructions_mobile_greek.html" :
                    langID == 20 ? "https://game-docs.example/sp/pages/instructions_mobile_polish.html" :
                    langID == 22 ? "https://game-docs.example/sp/pages/instructions_mobile_urdu.html" :
                    langID == 25 ? "https://game-docs.example/sp/pages/instructions_mobile_serb.html" :
                "https://game-docs.example/sp/pages/instructions_mobile_eng.html";

            // The page loads only when connected and the server was reachable, as screen 17 with
            // JavaScript enabled in the WebView.
            if(networkConnectivity > 0 && serverOnline) {
                setContentView(R.layout.game_information);
                fullScreenCall();
                screenShow = 17;
                Log.d("MainActivity", "screenShow:" + screenShow);

                final WebView mWebView = findViewById(R.id.load_webview);
                mWebView.getSettings().setJavaScriptEnabled(true);
                mWebView.loadUrl(htmlHelp);
            } else {if (!((Activity) mContext).isFinishing()){
                Toast.makeText(mContext, getResources().getString(R.string._game_news4), Toast.LENGTH_LONG).show();}}
        }

        // Unlike updateSettingsData, this write leaves the database open.
        if(updateSettings) { database.updateSettings(new SettingsRecord(1, sound, langID, login, review, like, googlePlus, buy, win, referrerID, referrerData));}


        // goToStartGame is true only between showActivityScreen and the next showGameStartScreen,
        // so only the first tap after the first-run path comes back here.
        if (goToStartGame) { showGameStartScreen(); }

    }

    /**
     * Tapping the top image returns to the start screen; startNewGame does the same for the same
     * view id.
     */
    public void getGameMenu(View view) {
        if (view.getId() == R.id.imageViewTop){
            showGameStartScreen();
        }
    }

    /**
     * Each back press before exit adds one to countGoOut and reopens the start screen. Presses
     * three to five show "Exit Game", and the fifth press, with the count at 4, closes the
     * database and ends the process.
     */
    @Override
    public void onBackPressed() {

        if ( countGoOut >= 2 ) {
            if(!((Activity) mContext).isFinishing()) {Toast.makeText(getApplicationContext(), "Exit Game", Toast.LENGTH_SHORT).show();}
        }
        if (countGoOut > 3 ) {
            goOut();
            finish();
            System.exit(0);
        } else {
            countGoOut = countGoOut + 1;
            showGameStartScreen();
        }

    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Landscape is forced on every API level except 26.
        if(Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);}
        // permitAll lifts all thread-policy checks, so blocking work done on the main thread, such
        // as the server check below, isn't flagged.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().permitNonSdkApiUsage().build());}

        mContext = this;
        mActivity = this;

        DisplayMetrics metrics = new DisplayMetrics();
        // These are raw pixels, and every width and height threshold in this class compares
        // against them.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        ScreenHeight = metrics.heightPixels;
        ScreenWidth = metrics.widthPixels;

        Log.d("MainActivity", "Check Screen Metrics - ScreenHeight: " + ScreenHeight + ", ScreenWidth: " + ScreenWidth);

        // The chained assignment also sets the back-press counter to 0 for each new instance.
        ScreenDensity = countGoOut = 0;
        // Density codes are not in dpi order: 560 dpi gives 8, XXXHIGH gives 6, TV gives 7 and any
        // unlisted density gives 10. The value is only shown on the credits screen.
        switch (this.getResources().getDisplayMetrics().densityDpi) {
            case DisplayMetrics.DENSITY_LOW:
                ScreenDensity = 1;
                Log.d("MainActivity", "Check Screen Density - LDPI");
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                ScreenDensity = 2;
                Log.d("MainActivity", "Check Screen Density - MDPI");
                break;
            case DisplayMetrics.DENSITY_HIGH:
                ScreenDensity = 3;
                Log.d("MainActivity", "Check Screen Density - HDPI");
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                ScreenDensity = 4;
                Log.d("MainActivity", "Check Screen Density - XHDPI");
                break;
            case DisplayMetrics.DENSITY_XXHIGH:
                ScreenDensity = 5;
                Log.d("MainActivity", "Check Screen Density - XXHDPI");
                break;
            case DisplayMetrics.DENSITY_560:
                ScreenDensity = 8;
                Log.d("MainActivity", "Check Screen Density - 560DPI");
                break;
            case DisplayMetrics.DENSITY_XXXHIGH:
                ScreenDensity = 6;
                Log.d("MainActivity", "Check Screen Density - XXXHIGH");
                break;
            case DisplayMetrics.DENSITY_TV:
                ScreenDensity = 7;
                Log.d("MainActivity", "Check Screen Density - TV");
                break;
            default:
                ScreenDensity = 10;
                Log.d("MainActivity", "Check Screen Density - Not specify");
                break;
        }

        ScreenSize = 0;
        // Screen size classes map to 1 to 4, and an undefined size counts as small (1). The value
        // picks dialog themes and text sizes.
        switch(getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK){
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                ScreenSize = 1;
                Log.d("MainActivity", "Check Screen Size - Small screen");
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                ScreenSize = 2;
                Log.d("MainActivity", "Check Screen Size - Normal screen");
                break;
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                ScreenSize = 3;
                Log.d("MainActivity", "Check Screen Size - Large screen");
                break;
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                ScreenSize = 4;
                Log.d("MainActivity", "Check Screen Size - XLarge screen");
                break;
            default:
                ScreenSize = 1;
                Log.d("MainActivity", "Check Screen Size - Screen size is neither large, normal or small");
        }

        fullScreenCall();

        audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Ads are started with an empty completion listener, and ad audio is set to half volume.
        MobileAds.initialize(mContext, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });
        MobileAds.setAppVolume(0.5F);

        int connType = NetworkUtils.getConnectionType(mContext);
        if (connType == 2 ) {networkConnectivity = 2; Log.d("MainActivity", "Network connected mobile - online");} else if (connType == 1 ) {networkConnectivity = 1; Log.d("MainActivity", "Network connected wifi - online");} else {networkConnectivity = 0;Log.d("MainActivity", "Network not connected - offline");}

        // The server is checked only when connected. If the check throws, serverOnline keeps its
        // static value from before. Analytics is created here only, which is why every report
        // checks connectivity.
        if(networkConnectivity > 0) { try {serverOnline =  NetworkUtils.isServerOnline();} catch (IllegalArgumentException e) {e.printStackTrace();} catch (IllegalStateException  e) {e.printStackTrace();} mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        } else { serverOnline = false; }

    }

    /**
     * Releases the database and player, cancels the pending game hand-off and drops the dialog
     * builders before the activity goes away.
     */
    @Override
    protected void onDestroy() {

        goOut();
        loadingHandler.removeCallbacksAndMessages(null);

        if (countryDialog != null) { countryDialog = null;}
        if (difficultyDialog != null) { difficultyDialog = null;}

        if (languageDialog != null) { languageDialog = null;}

        super.onDestroy();
    }

    /**
     * Volume keys change the music stream and show the system volume bar. Back may exit only from
     * screens 1 or 2 once countGoOut is above 3; otherwise it counts and reopens the start screen.
     * Handled keys return true so the system takes no further action.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,AudioManager.ADJUST_RAISE,AudioManager.FLAG_SHOW_UI);
                return true;

            case KeyEvent.KEYCODE_VOLUME_DOWN:
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,AudioManager.ADJUST_LOWER,AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_BACK:

                if ((screenShow == 1 || screenShow == 2) && countGoOut > 3) {
                    goOut();
                    finish();
                    System.exit(0);
                } else {
                    countGoOut = countGoOut + 1;
                    showGameStartScreen();
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Music stops whenever the activity leaves the foreground; onStop does the same.
     */
    @Override
    protected void onPause() {
        releaseSound();
        super.onPause();
    }

    /**
     * Runs on every start, including after recreate(). It makes sure settings exist, applies the
     * stored language or 1, and enables the once-per-start version and referrer requests only when
     * connected.
     */
    @Override
    protected void onStart() {
        super.onStart();

        try {
            // A failure here is only logged; getTblSettingsData then falls back to its defaults
            // when no record can be read.
            database.initSettings();
        } catch (Exception e) {e.printStackTrace();}

        getTblSettingsData();

        if(langID != null && langID >= 1) {
            LanguageUpdater.updateLanguage(mContext, langID);
        } else { LanguageUpdater.updateLanguage(mContext, 1); }

        if(networkConnectivity > 0)
        {
            checkVersion = true;
            checkReferrer = true;
        }
        else
        {
            serverOnline = false;
            checkVersion = false;
            checkReferrer = false;
        }

        // Only login equal to 1 takes the first-run path; 0 and every value above 1 go straight to
        // the start screen.
        if(login == 1) { showActivityScreen(); } else {showGameStartScreen();}


    }

    @Override
    protected void onStop()
    {
        releaseSound();
        super.onStop();
    }

    /**
     * Only when the server is reachable, the device is connected and login is 1 or less. A
     * referrerID already stored as something other than "0" is saved again and posted.
     */
    public void setInstallData() {
        getTblSettingsData();

        if (serverOnline && networkConnectivity > 0 && login <= 1) {
            if(referrerID != null && !referrerID.equals("0")) {
                updateSettingsData();
                new Thread() {
                    public void run() {
                        MainActivity.this.runOnUiThread(new Runnable() {
                            public void run() {
                                new PostAsyncReferrer().execute();
                            }
                        });
                    }
                }.start();
            }
        }
    }

    public void startNewGame(View view){
        if(view.getId() == R.id.imageViewTop){
            showGameStartScreen();
        }
    }

    /**
     * Fetches the latest game version. doInBackground sends a GET with no parameters and, when
     * success is 1, stores gameVersion from the first data entry. onPostExecute, on the main
     * thread, then shows the update toast. Errors are logged and leave gameVersion unchanged.
     */
    @SuppressLint("StaticFieldLeak")
    private class GetAsyncGameData extends AsyncTask<String, String, String> {

        final JsonParser jsonParser = new JsonParser();
        private static final String VERSION_URL = "https://game-server.example/sp/android_version.php";

        @Override
        protected void onPreExecute() {
            if (!((Activity) mContext).isFinishing()) {
                Toast.makeText(mContext, getResources().getString(R.string._loading_data), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        protected String doInBackground(String... args) {

            try {

                HashMap<String, String> params = new HashMap<> ();
                JSONObject json = jsonParser.makeHttpRequest(VERSION_URL, "GET", params);

                if (json != null) {
                    try {

                        int success = json.getInt("success");

                        if (success == 1) {

                            JSONArray jObjs = json.getJSONArray("data");
                            // Only the first element of the data array is read; an empty array
                            // throws a JSONException, which is logged.
                            JSONObject c = jObjs.getJSONObject(0);
                            Log.d("GetAsyncUserData", "Got Game data successfully");

                            gameVersion = c.getString("gameVersion");

                        } else {Log.d("GetAsyncUserData", "Some problem please check");}

                    } catch (JSONException e) {e.printStackTrace();}
                }
            } catch (Exception e) {e.printStackTrace();}

            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {

            // An empty or missing version skips the popup check entirely.
            if(gameVersion != null && !gameVersion.equals("")) {
                updateVersionPopup();
            }

        }

    }

    /**
     * Sends the install campaign to the server in the background: the device ANDROID_ID, an
     * encoded key and the stored referrerID and referrerData. The reply is only logged, so nothing
     * on screen changes after the post.
     */
    @SuppressLint({"HardwareIds", "StaticFieldLeak"})
    private class PostAsyncReferrer extends AsyncTask<String, String, String> {

        final JsonParser jsonParser = new JsonParser();
        private static final String REFERRER_URL = "https://game-server.example/sp/android_marketing.php";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            if (!((Activity) mContext).isFinishing()) {
                Toast.makeText(mContext, getResources().getString(R.string._exstrascreen20) + "...", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        protected String doInBackground(String... args) {

            AndroidDeviceID = null;
            AndroidDeviceID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

            Cipher cipher = new Cipher();
            // The key is encoded from a fixed string through Cipher. If that throws, cSecretKey
            // keeps whatever value it held before and is posted as it is.
            try {cSecretKey = Cipher.encode(cipher.toBytes("SECRET_KEY_PLACEHOLDER"));} catch (Exception e) {e.printStackTrace();}

            HashMap<String, String> params = new HashMap<>();
            params.put("AndroidID", AndroidDeviceID);
            params.put("cSecretKey", cSecretKey);
            params.put("campaignID", referrerID);
            params.put("campaignRefer", referrerData);

            // The POST runs on the task's background thread; a null reply is ignored.
            JSONObject json = jsonParser.makeHttpRequest(REFERRER_URL, "POST", params);

            if (json != null) {
                try {

                    int success = json.getInt("success");
                    if (success == 1) {
                        Log.d("PostAsyncReferrer", "Tracking Recorded");
                    } else {Log.d("PostAsyncReferrer", "Problem with recording");}

                } catch (JSONException e) {e.printStackTrace();}
            }

            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {}

    }

}
