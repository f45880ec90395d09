/*
 * Connects the player to Google Play Games achievements and grants game tokens for qualifying
 * local high scores. onCreate reads screen metrics, network state and the settings row, then
 * applies the language and optional music. It then either starts a silent sign-in or, when offline
 * or without Play Services, shows a toast and hands over to GameActivity. After sign-in the
 * achievements layout and the Play Games list are shown, and the first time per creation the local
 * high scores are scanned to unlock an achievement, add its token reward, save the encrypted token
 * and achievement rows and post the new token state to the game server in PostAsyncTokensUpdate,
 * which redraws the screen when done. The many Integer fields are a shared copy of those database
 * rows: load methods refill them and update methods write them back, so a load must run before the
 * matching update.
 */
package com.obbetec.meegame.middleeastempire;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obbetec.meegame.middleeastempire.database.AchievementRecord;
import com.obbetec.meegame.middleeastempire.database.TokenRecord;
import com.obbetec.meegame.middleeastempire.database.GameDatabase;
import com.obbetec.meegame.middleeastempire.database.ScoreRecord;
import com.obbetec.meegame.middleeastempire.database.SettingsRecord;
import com.obbetec.meegame.middleeastempire.model.Cipher;
import com.obbetec.meegame.middleeastempire.model.GameSounds;
import com.obbetec.meegame.middleeastempire.model.GameUtils;
import com.obbetec.meegame.middleeastempire.model.JsonParser;
import com.obbetec.meegame.middleeastempire.model.LanguageUpdater;
import com.obbetec.meegame.middleeastempire.model.NetworkUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GServicesActivity extends Activity {

    /**
     * Secure ANDROID_ID read in onCreate; sent to the server as the AndroidID parameter of the
     * token update.
     */
    private String AndroidDeviceID;
    private Context mContext;
    private Activity mActivity;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * networkConnectivity is 0 offline, 1 Wi-Fi or 2 mobile, set once in onCreate; any value above
     * zero enables Firebase and the sign-in path. sound and langID come from the settings row.
     */
    private Integer networkConnectivity = 0, sound, langID;
    private Button loginButton, logoutButton;
    /**
     * Static, so shared by every instance; onCreate resets it to false and checkAchievementsList
     * sets it true, which limits the achievement scan to once per creation even though
     * showAchievementsScreen runs again on each resume and after the server update.
     */
    private static boolean loadedAchievements;
    /**
     * ScreenDensity is 1 to 6 for LDPI to XXXHDPI and stays 0 for any other density; ScreenSize is
     * 1 to 4 for small to xlarge, with undefined sizes counted as small.
     */
    private Integer ScreenWidth, ScreenHeight, ScreenDensity, ScreenSize;
    /**
     * winCheckAchievement5 counts, within one scan, the high scores with at least 17 owned
     * countries seen while achievement 5 is still locked.
     */
    private Integer screenShow = 0, review, winCheckAchievement5;
    /**
     * recordAchievement becomes 1 once an achievement is unlocked in the current scan and blocks
     * any further unlock; selectedFreeOption carries the 1001 to 1005 code of that achievement to
     * the server.
     */
    private Integer login, googlePlus, win, recordAchievement = 0, selectedFreeOption, buy;
    /**
     * AUser holds the achievement row's user id and achievementN its flags; this class only writes
     * 1 into a flag it unlocks.
     */
    private Integer AUser, achievement1, achievement2, achievement3, achievement4, achievement5;
    private Integer achievement6, achievement7, achievement8, achievement9, achievement10;
    /**
     * uID, packagesBought and the token and option counters below mirror the decrypted token row;
     * getTokensInformation fills them and updateTokensInformation writes them back in the same
     * order.
     */
    private Integer like, bonusFeedback = 0, uID, packagesBought, tokensNum, tokensUsed, gameOptions;
    private Integer spyOption1, spyOption2, spyOption3, spyOption4, spyOption5, spyOption6, spyOption7, spyOption8, spyOption9, spyOption10;
    private Integer warOption1, warOption2, warOption3, warOption4, warOption5, warOption6, warOption7, warOption8, warOption9, warOption10;
    private Integer extraOption1, extraOption2, extraOption3, boughtOptionNum;
    /**
     * BuyData holds the encrypted token string of the last token row read.
     */
    private String referrerID, referrerData, BuyData = null;
    /**
     * Builder of the progress dialog shown during the server update; onDestroy clears it, and
     * onPostExecute only redraws the screen while it is still set.
     */
    private AlertDialog.Builder pDialog1;
    /**
     * cSecretKey is the encrypted, encoded constant built in onCreate and cHashedKey the
     * encrypted, encoded token list built in doInBackground; both are put into the server request
     * as they are. tokensData keeps the plain joined list.
     */
    private String cSecretKey, cHashedKey, tokensData;
    /**
     * Single music player; playSound replaces it and releaseSound frees it and sets it back to
     * null.
     */
    private MediaPlayer musicFile;
    /**
     * Built with the activity as context when the instance is created; several methods close it
     * after writing and goOut closes it on destroy, while later calls keep using this same object.
     */
    private final GameDatabase db = new GameDatabase(this);

    /**
     * Decides in one pass whether this screen is used at all: the sign-in and achievement flow
     * only starts when online with Play Services, otherwise control moves straight to
     * GameActivity.
     */
    @SuppressLint({"HardwareIds", "SourceLockedOrientationActivity"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Locks landscape on every API level except 26, where the requested orientation is left
        // unchanged.
        if (Build.VERSION.SDK_INT != 26) {
            //Screen orientation setup
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        // Permits every operation, including disk and network access, on the calling main thread
        // for the rest of its life.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On Android 9 and later the VM policy also permits non-SDK interface use.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder().permitNonSdkApiUsage();
            StrictMode.setVmPolicy(builder.build());
        }

        mContext = this;
        mActivity = this;

        // Check your application's current screen metrics
        DisplayMetrics display = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(display);
        ScreenHeight = display.heightPixels;// Screen height in pixels
        ScreenWidth = display.widthPixels;// Screen Width in pixels
        Log.d("GServicesActivity", "Check Screen Metrics - ScreenHeight: " + ScreenHeight + ", ScreenWidth: "
                + ScreenWidth);

        //Check Screen Density
        ScreenDensity = 0;
        // densityDpi holds the actual dpi, so a value between the listed buckets, such as 420,
        // matches no case and leaves ScreenDensity at 0.
        int screenDensity = getResources().getDisplayMetrics().densityDpi;

        switch (screenDensity) {

            case DisplayMetrics.DENSITY_LOW:
                ScreenDensity = 1;
                Log.d("GServicesActivity", "Check Screen Density - LDPI");
                break;

            case DisplayMetrics.DENSITY_MEDIUM:
                ScreenDensity = 2;
                Log.d("GServicesActivity", "Check Screen Density - MDPI");
                break;

            case DisplayMetrics.DENSITY_HIGH:
                ScreenDensity = 3;
                Log.d("GServicesActivity", "Check Screen Density - HDPI");
                break;

            case DisplayMetrics.DENSITY_XHIGH:
                ScreenDensity = 4;
                Log.d("GServicesActivity", "Check Screen Density - XHDPI");
                break;

            case DisplayMetrics.DENSITY_XXHIGH:
                ScreenDensity = 5;
                Log.d("GServicesActivity", "Check Screen Density - XXHDPI");
                break;

            case DisplayMetrics.DENSITY_XXXHIGH:
                ScreenDensity = 6;
                Log.d("GServicesActivity", "Check Screen Density - XXXHIGH");
                break;
        }

        //Check Screen Size
        ScreenSize = 0;

        // The mask keeps only the size bits of screenLayout, so a large screen maps to 3;
        // undefined sizes fall to the default and count as small, which PostAsyncTokensUpdate then
        // themes as small.
        switch (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {

            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                ScreenSize = 1;
                Log.d("GServicesActivity", "Check Screen Size - Small screen");
                break;

            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                ScreenSize = 2;
                Log.d("GServicesActivity", "Check Screen Size - Normal screen");
                break;

            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                ScreenSize = 3;
                Log.d("GServicesActivity", "Check Screen Size - Large screen");
                break;

            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                ScreenSize = 4;
                Log.d("GServicesActivity", "Check Screen Size - XLarge screen");
                break;
            default:
                ScreenSize = 1;
                Log.d("GServicesActivity", "Check Screen Size - Screen size is neither large, normal or small");
                break;
        }

        //Get Internet Connection
        int connectionType = NetworkUtils.getConnectionType(mContext);

        // connectionType 2 is mobile data and 1 is Wi-Fi; every other value is treated as offline.
        if (connectionType == 2) {
            networkConnectivity = 2;
            Log.d("GServicesActivity", "Network connected mobile - online");
        } else if (connectionType == 1) {
            networkConnectivity = 1;
            Log.d("GServicesActivity", "Network connected wifi - online");
        } else {
            networkConnectivity = 0;
            Log.d("GServicesActivity", "Network not connected - offline");
        }
        // The Firebase instance exists only when online, which is why fireBaseReporting is only
        // called behind the same check.
        if (networkConnectivity > 0) {
            // Obtain the FirebaseAnalytics instance
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        }

        //Get TblSettings values
        getTblSettingsData();

        // getTblSettingsData has just set langID, with 0 when no settings row exists; values below
        // 1 fall back to language 1.
        if (langID != null && langID >= 1) {
            LanguageUpdater.updateLanguage(mContext, langID);
        } else {
            LanguageUpdater.updateLanguage(mContext, 1);
        }

        AndroidDeviceID = null;
        // Kept for the request map built in PostAsyncTokensUpdate.
        AndroidDeviceID = Settings.Secure.getString(getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        Cipher cipher = new Cipher();//create new encryption cipher class
        // If encryption throws, cSecretKey stays null and that null is later put into the request
        // map.
        try {
            //encode 1st Secret Key
            cSecretKey = Cipher.encode(cipher.encrypt("CHANGE_ME_SECRET_KEY"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // sound is 1 only when the settings row turned sound on; music track 19 is started with
        // looping until releaseSound.
        if (sound == 1) {
            playSound(GameSounds.getMusicTrack(19), 1);
        }

        // Hide the navigation bar
        fullScreenCall();

        if (langID != null && langID >= 1) {
            LanguageUpdater.updateLanguage(mContext, langID);
        }
        // Cleared on every creation, including recreate from the achievements_list button, so the
        // next successful sign-in runs the achievement scan again.
        loadedAchievements = false;
        if (networkConnectivity > 0) {

            //Check Google Play Services are installed on the Device
            if (isGooglePlayServicesAvailable(this)) {
                Log.d("GServicesActivity", "isGooglePlayServicesAvailable start signInSilently");
                signInSilently();
            } else {
                // isGooglePlayServicesAvailable may already have shown its error dialog; the toast
                // is skipped while finishing, then GameActivity takes over.
                if (!((Activity) mContext).isFinishing()) {
                    Toast.makeText(mContext, "Please download Google Play Services and after try again!",
                            Toast.LENGTH_LONG).show();
                }
                startActivity(new Intent(mContext, GameActivity.class));
                // Because finish is called inside onCreate, the system skips onStart and onResume
                // and goes to onDestroy, so no silent sign-in is attempted on this path.
                finish();
            }
        } else {
            // Offline: the sign-in-failed message is shown and the player goes on to GameActivity
            // without any Play Games call.
            if (!((Activity) mContext).isFinishing()) {
                Toast.makeText(mContext, getResources().getString(R.string._gamehelper_sign_in_failed),
                        Toast.LENGTH_LONG).show();
            }

            startActivity(new Intent(mContext, GameActivity.class));
            finish();
        }
        db.close();
    }

    @Override
    protected void onStart() {
        // Reapplies the stored language each time the activity becomes visible.
        super.onStart();

        //Configuration
        if (langID != null && langID >= 1) {
            LanguageUpdater.updateLanguage(mContext, langID);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs after onCreate and on each return to the foreground, including when the interactive
        // sign-in (9001) and achievement list (9003) screens close; since onActivityResult only
        // logs, this call is what moves a newly signed-in player on to showAchievementsScreen.
        signInSilently();
    }

    @Override
    protected void onPause() {
        // Music stops whenever the activity leaves the foreground; releaseSound does nothing when
        // no player exists, so the later call from onStop has no effect.
        releaseSound();
        super.onPause();
    }

    @Override
    protected void onStop() {
        releaseSound();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Dropping the builder makes a PostAsyncTokensUpdate that finishes later skip its redraw
        // in onPostExecute.
        if (pDialog1 != null) {
            pDialog1 = null;
        }
        // The Play Games session is ended whenever the activity is destroyed, including right
        // after the early finish from onCreate.
        if (isSignedIn()) {
            signOut();
        }

        //Db management
        goOut();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes the activity; GameActivity is then started in its
        // place.
        super.onBackPressed();
        // Start Main menu
        startActivity(new Intent(mContext, GameActivity.class));
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returning true consumes the back key, so the default back handling does not run for it
        // and only the GameActivity hand-over happens.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Start Main menu
            startActivity(new Intent(mContext, GameActivity.class));
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Called only from onDestroy to release the database and the music player.
     */
    private void goOut() {
        db.close();
        releaseSound();
    }

    /**
     * Logs a VIEW_ITEM event with the screen name as item category and the activity name as item
     * name; mFirebaseAnalytics exists only when onCreate found a network, so callers must check
     * networkConnectivity first.
     */
    private void fireBaseReporting(String screenName) {

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, screenName);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "GServicesActivity");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);
    }

    // Check Google service Availability
    public boolean isGooglePlayServicesAvailable(Activity activity) {

        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        // Any status other than SUCCESS returns false; when the user can resolve it the system
        // error dialog is shown first with request code 2404, which onActivityResult does not
        // handle.
        int status = googleApiAvailability.isGooglePlayServicesAvailable(activity);
        if (status != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(status) && !((Activity) mContext).isFinishing()) {
                googleApiAvailability.getErrorDialog(activity, status, 2404).show();
            }
            return false;
        }
        return true;
    }

    private boolean isSignedIn() {
        // Only asks GoogleSignIn for the last signed-in account of this app; no server call is
        // made.
        return com.google.android.gms.auth.api.signin.GoogleSignIn.getLastSignedInAccount(this) != null;
    }


    /**
     * Its result returns to onActivityResult under request code 9001.
     */
    private void startSignInIntent() {
        // sign in with the interactive dialog
        GoogleSignInClient signInClient = com.google.android.gms.auth.api.signin.GoogleSignIn.getClient(this,
                com.google.android.gms.auth.api.signin.GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN);
        Intent intent = signInClient.getSignInIntent();
        startActivityForResult(intent, 9001);
    }

    private void signInSilently() {
        // try to sign in silently
        GoogleSignInClient signInClient = com.google.android.gms.auth.api.signin.GoogleSignIn.getClient(this,
                GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN);
        // The listener is bound to this activity and is removed if the activity stops before the
        // task completes. Success leads to showAchievementsScreen; any failure opens the
        // interactive sign-in.
        signInClient.silentSignIn().addOnCompleteListener(this,
                new OnCompleteListener<GoogleSignInAccount>() {
                    @Override
                    public void onComplete(@NonNull Task<GoogleSignInAccount> task) {
                        if (task.isSuccessful()) {
                            // Already signed in
                            Log.d("GServicesActivity", "signInSilently - isSuccessful showAchievementsScreen");
                            showAchievementsScreen();
                        } else {
                            // Haven't been signed-in before. Try the interactive sign-in flow.
                            startSignInIntent();
                            Log.d("GServicesActivity", "signInSilently - is not Successful startSignInIntent");
                        }
                    }
                }
        );
    }

    private void signOut() {
        // Sign-out completes asynchronously and its callback only logs, so callers such as
        // buttonClicked change the UI without waiting for it.
        com.google.android.gms.auth.api.signin.GoogleSignIn.getClient(this,
                com.google.android.gms.auth.api.signin.GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN)
                .signOut().addOnCompleteListener(this,
                new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        Log.d("GServicesActivity", "signOut - user is signed out");
                    }
                });

    }


    /**
     * Handles clicks for four view ids, dispatched by id.
     */
    public void buttonClicked(View view) {
        if (view.getId() == R.id.loginButton) {
            Log.d("GServicesActivity", "Sign-in button clicked");
            startSignInIntent();
        } else if (view.getId() == R.id.logoutButton) {
            Log.d("GServicesActivity", "Sign-out button clicked");
            signOut();
            showSignInBar();
        } else if (view.getId() == R.id.achievements_list) {
            // recreate reruns onCreate, which clears loadedAchievements and signs in again, so the
            // achievement scan can run once more.
            recreate();
        } else if (view.getId() == R.id.back_main_game) {
            startActivity(new Intent(mContext, GameActivity.class));
            finish();
        }
    }


    /**
     * Uses the buttons bound in showAchievementsScreen, so it must not run before that layout is
     * set.
     */
    private void showSignInBar() {
        loginButton.setVisibility(View.VISIBLE);
        logoutButton.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the interactive sign-in (9001) with RESULT_OK is inspected, and only to log the
        // account; the screen change itself comes from signInSilently in onResume.
        if (requestCode == 9001) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    com.google.android.gms.auth.api.signin.GoogleSignInResult result =
                            com.google.android.gms.auth.api.Auth.GoogleSignInApi.getSignInResultFromIntent(data);
                    if (result.isSuccess()) {
                        Log.d("GServicesActivity", "onActivityResult - isSuccess - signedInAccount: " + result.getSignInAccount());
                    } else {
                        Log.d("GServicesActivity", "onActivityResult - is not Success");
                    }
                } catch (Exception e) {
                    Log.d("GServicesActivity", "onActivityResult - Exception: " + e + ", data: " + data);
                }
            }

        }
    }

    /**
     * Sets the achievements layout and opens the Play Games list only on the first call per
     * creation; later calls from onResume or onPostExecute just redraw the layout. Both sign-in
     * buttons start hidden, and screenShow is marked 30 for this screen.
     */
    @SuppressLint("SetTextI18n")
    private void showAchievementsScreen() {

        setContentView(R.layout.game_achievements);
        fullScreenCall();
        screenShow = 30;
        Log.d("GServicesActivity", "screenShow:" + screenShow);
        loginButton = findViewById(R.id.loginButton);
        logoutButton = findViewById(R.id.logoutButton);
        logoutButton.setVisibility(View.GONE);
        loginButton.setVisibility(View.GONE);
        TextView _titleText = findViewById(R.id.titleText);
        // The title joins five string resources with CRLF breaks, with a blank line after the
        // second.
        _titleText.setText(getResources().getString(R.string._achievements17) + "\r\n" + getResources().getString(R.string._achievements19) + "\r\n\r\n" + getResources().getString(R.string._achievements20) + "\r\n" + getResources().getString(R.string._achievements21) + "\r\n" + getResources().getString(R.string._good_luck));

        // Requires a signed-in account because showAchievements builds its client from the last
        // signed-in account.
        if (isSignedIn()) {
            if (!loadedAchievements) {
                Log.d("GServicesActivity", "showAchievementsScreen - showAchievements");
                showAchievements();
            }
        }

        if (networkConnectivity > 0) {
            fireBaseReporting("Game Achievements");
        }
    }

    /**
     * Requests the Play Games achievement UI and starts it under request code 9003, then runs the
     * scan right after while that screen opens; the flag is checked again inside the callback
     * because the intent arrives asynchronously.
     */
    private void showAchievements() {

        com.google.android.gms.games.Games.getAchievementsClient(this, com.google.android.gms.auth.api.signin.GoogleSignIn.getLastSignedInAccount(this))
                .getAchievementsIntent().addOnSuccessListener(new OnSuccessListener<Intent>() {
                    @Override
                    public void onSuccess(Intent intent) {
                        startActivityForResult(intent, 9003);
                        if (!loadedAchievements) {
                            checkAchievementsList();
                            Log.d("GServicesActivity", "onSuccess - checkAchievementsList");
                        }
                    }
                });
    }


    /**
     * Unlocks no more than one achievement in each scan. It needs at least one local high score
     * and a token row with uID above 0; otherwise it returns without change. Setting
     * loadedAchievements first stops the redraws that follow from starting another scan.
     */
    private void checkAchievementsList() {
        loginButton.setVisibility(View.GONE);
        logoutButton.setVisibility(View.GONE);

        loadedAchievements = true;

        getTokensInformation();
        Log.d("GServicesActivity", "showSignOutBar: uID: " + uID + ", countHighScore: " + db.countHighScores());

        List<ScoreRecord> records;
        int HSCountryID, HSOwnCountries, HSScore, _Achievements = 0;
        // The flags zeroed here are reloaded from the database by getAchievementsInformation for
        // each record, so only recordAchievement and winCheckAchievement5 truly start fresh for
        // the scan.
        if ((db.countHighScores() > 0) && (uID > 0)) {
            AUser = 0;
            achievement1 = 0;
            achievement2 = 0;
            achievement3 = 0;
            achievement4 = 0;
            achievement5 = 0;
            achievement6 = 0;
            achievement7 = 0;
            achievement8 = 0;
            achievement9 = 0;
            achievement10 = 0;
            recordAchievement = 0;
            winCheckAchievement5 = 0;
            // An empty achievements table gets a zeroed row owned by uID before any record is
            // checked.
            if (db.countAchievements() == 0) {
                addAchievementsTbl(uID); // add a new AchievementsTable
            }
            Log.d("GServicesActivity", "checkAchievementsList: checkAchievementsTable: " + db.countAchievements());
            records = db.getHighScores();
            for (ScoreRecord record : records) {
                // Reloading per record overwrites the zeros set above with the stored flags.
                getAchievementsInformation();
                // tokens reward granted for this record
                _Achievements = 0;
                HSCountryID = record.getCountryId();
                HSOwnCountries = record.getOwnCountries();
                HSScore = record.getScore();

                // Counted before the unlock checks, so the record that brings the count to 3 can
                // unlock achievement 5 in the same pass.
                if ((achievement5 == 0) && (HSOwnCountries >= 17)) {
                    winCheckAchievement5 += 1;
                }

                // Achievements 1 to 4 share one rule: a country from that achievement's group, at
                // least 17 owned countries, a score above 1000, a signed-in player and AUser above
                // 0. Group 1 is countries 3, 6 and 10 for 100 tokens; e.g. country 6 with 17 owned
                // and score 1200 unlocks it, while score exactly 1000 does not.
                if ((recordAchievement == 0) && (AUser > 0) && (achievement1 == 0)) {
                    if ((HSCountryID == 3) || (HSCountryID == 6) || (HSCountryID == 10)) {
                        if ((HSOwnCountries >= 17) && (HSScore > 1000)) {
                            Log.d("GServicesActivity", "Record achievement Build Empire Level 1 - HSCountryID: " + HSCountryID + ", HSOwnCountries: " + HSOwnCountries + ", HSScore: " + HSScore);
                            if (isSignedIn()) {
                                recordAchievement = 1;
                                achievement1 = 1;
                                selectedFreeOption = 1001;
                                _Achievements = 100;
                                com.google.android.gms.games.Games.getAchievementsClient(this, com.google.android.gms.auth.api.signin.GoogleSignIn.getLastSignedInAccount(this)).unlock(getString(R.string.achievement_1));
                            }
                        }
                    }
                }

                // Group 2 is countries 1, 8 and 15, worth 200 tokens and option code 1002; tried
                // only if nothing was recorded yet in this scan.
                if ((recordAchievement == 0) && (AUser > 0) && (achievement2 == 0)) {
                    if ((HSCountryID == 1) || (HSCountryID == 8) || (HSCountryID == 15)) {
                        if ((HSOwnCountries >= 17) && (HSScore > 1000)) {
                            Log.d("GServicesActivity", "Record achievement Build Empire Level 2 - HSCountryID: " + HSCountryID + ", HSOwnCountries: " + HSOwnCountries + ", HSScore: " + HSScore);
                            if (isSignedIn()) {
                                recordAchievement = 1;
                                achievement2 = 1;
                                _Achievements = 200;
                                selectedFreeOption = 1002;
                                com.google.android.gms.games.Games.getAchievementsClient(this, com.google.android.gms.auth.api.signin.GoogleSignIn.getLastSignedInAccount(this)).unlock(getString(R.string.achievement_2));
                            }
                        }

                    }
                }

                // Group 3 is countries 5, 7, 9, 11, 13 and 14, worth 250 tokens and option code
                // 1003.
                if ((recordAchievement == 0) && (AUser > 0) && (achievement3 == 0)) {
                    if ((HSCountryID == 5) || (HSCountryID == 7) || (HSCountryID == 9) || (HSCountryID == 11) || (HSCountryID == 13) || (HSCountryID == 14)) {
                        if ((HSOwnCountries >= 17) && (HSScore > 1000)) {
                            Log.d("GServicesActivity", "Record achievement Build Empire Level 3 - HSCountryID: " + HSCountryID + ", HSOwnCountries: " + HSOwnCountries + ", HSScore: " + HSScore);
                            if (isSignedIn()) {
                                recordAchievement = 1;
                                achievement3 = 1;
                                _Achievements = 250;
                                selectedFreeOption = 1003;
                                com.google.android.gms.games.Games.getAchievementsClient(this, com.google.android.gms.auth.api.signin.GoogleSignIn.getLastSignedInAccount(this)).unlock(getString(R.string.achievement_3));
                            }
                        }

                    }
                }

                // Group 4 is countries 2, 4, 12, 16 and 17, worth 450 tokens and option code 1004.
                if ((recordAchievement == 0) && (AUser > 0) && (achievement4 == 0)) {
                    if ((HSCountryID == 12) || (HSCountryID == 2) || (HSCountryID == 4) || (HSCountryID == 16) || (HSCountryID == 17)) {
                        if ((HSOwnCountries >= 17) && (HSScore > 1000)) {
                            Log.d("GServicesActivity", "Record achievement Build Empire Level 4 - HSCountryID: " + HSCountryID + ", HSOwnCountries: " + HSOwnCountries + ", HSScore: " + HSScore);
                            if (isSignedIn()) {
                                recordAchievement = 1;
                                achievement4 = 1;
                                _Achievements = 450;
                                selectedFreeOption = 1004;
                                com.google.android.gms.games.Games.getAchievementsClient(this, com.google.android.gms.auth.api.signin.GoogleSignIn.getLastSignedInAccount(this)).unlock(getString(R.string.achievement_4));
                            }
                        }

                    }
                }

                // Needs three qualifying records across the high scores rather than a country
                // group, and unlike 1 to 4 does not check AUser; e.g. records with 17, 18 and 20
                // owned countries reach the count of 3 on the third and grant 500 tokens if
                // nothing else unlocked first.
                if ((recordAchievement == 0) && (achievement5 == 0)) {

                    if ((winCheckAchievement5 >= 3)) {
                        if (isSignedIn()) {
                            recordAchievement = 1;
                            achievement5 = 1;
                            selectedFreeOption = 1005;
                            _Achievements = 500;
                            com.google.android.gms.games.Games.getAchievementsClient(this, com.google.android.gms.auth.api.signin.GoogleSignIn.getLastSignedInAccount(this)).unlock(getString(R.string.achievement_5));
                        }
                    }
                }

                // The reward is added to the tokensNum loaded by getTokensInformation, e.g. 40 +
                // 200 = 240 for achievement 2, and both rows are saved before the server is told.
                if (recordAchievement == 1) {
                    tokensNum += _Achievements;
                    Log.d("GServicesActivity", "checkAchievementsList: recordAchievement True, tokensNum: " + tokensNum);
                    updateTokensInformation();
                    updateAchievementsInformation();
                    Log.d("GServicesActivity", "checkAchievementsList: tokensNum: " + tokensNum);

                    // An AsyncTask must be executed on the UI thread, so the new thread
                    // immediately hands the execute call to runOnUiThread.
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

                    if (!((Activity) mContext).isFinishing()) {
                        Toast.makeText(mContext, getResources().getString(R.string._achievements11) + "\r\n" + getResources().getString(R.string._achievements12), Toast.LENGTH_SHORT).show();
                    }
                    // One achievement a visit: the later records wait for the next one.
                    break;
                }
            }
        }

    }

    /**
     * Plays one asset through a fresh MediaPlayer, looping when setLoop is 1. A missing asset is
     * only logged; an asset with zero length or a zero start offset is not played and its
     * descriptor is closed. Any previous player is released first so only one plays at a time.
     */
    private void playSound(String songName, int setLoop) {
        if (songName != null) {
            AssetFileDescriptor assetFileDescriptor = null;
            try {
                assetFileDescriptor = getAssets().openFd(songName);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if ((assetFileDescriptor != null) && (assetFileDescriptor.getLength() > 0) && (assetFileDescriptor.getStartOffset() > 0) && (assetFileDescriptor != null)) {
                releaseSound();
                musicFile = new MediaPlayer();
                try {
                    long songStart = assetFileDescriptor.getStartOffset();
                    long songLength = assetFileDescriptor.getLength();
                    if (assetFileDescriptor.getFileDescriptor().toString() != null) {
                        if (Build.VERSION.SDK_INT >= 26) {
                            AudioAttributes mAudioAttributes = new AudioAttributes.Builder()
                                    .setUsage(AudioAttributes.USAGE_GAME)
                                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                    .build();
                            musicFile.setAudioAttributes(mAudioAttributes);
                        } else {
                            musicFile.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        }
                        try {
                            // The player no longer needs the descriptor once setDataSource
                            // returns, so finally closes it, also when setDataSource throws.
                            musicFile.setDataSource(assetFileDescriptor.getFileDescriptor(), songStart, songLength);
                        } finally {
                            assetFileDescriptor.close();
                        }
                        try {
                            // prepare is synchronous and blocks the calling thread, here the main
                            // thread, until the asset is ready.
                            musicFile.prepare();
                            if (setLoop == 1) {
                                musicFile.setLooping(true);
                            } else {
                                musicFile.setLooping(false);
                            }
                            // Playback starts only when prepare reported a positive duration.
                            if (musicFile.getDuration() > 0) {
                                musicFile.start();
                                musicFile.setVolume(3, 3);
                            }
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (assetFileDescriptor != null) {
                try {
                    assetFileDescriptor.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Stops and frees the current player and clears the field, so repeated calls from onPause,
     * onStop and goOut do nothing after the first; an IllegalStateException from the player is
     * only logged.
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
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * API 17 and 18 hide only the navigation bar; 19 and later add sticky immersive mode, where
     * swiping shows the bars only for a moment; older versions are left as they are.
     */
    private void fullScreenCall() {

        if ((Build.VERSION.SDK_INT >= 17) && (Build.VERSION.SDK_INT < 19)) {
            View ve = getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= 17) {
                ve.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
        } else if (Build.VERSION.SDK_INT >= 19) {
            View vd = getWindow().getDecorView();
            //Below for permanently hidden only works
            vd.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }


    /**
     * Sends the current token state to the game server behind a progress dialog, then redraws the
     * achievements screen. It reads and writes the outer activity's fields, reloading the token
     * row itself before sending.
     */
    @SuppressLint("StaticFieldLeak")
    private class PostAsyncTokensUpdate extends AsyncTask<String, String, String> {

        final JsonParser jsonParser3 = new JsonParser();
        /**
         * Dialog returned by show, kept so onPostExecute can dismiss it; stays null when the
         * activity was finishing.
         */
        private AlertDialog shownDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Dialog theme follows ScreenSize: 4 xlarge, 3 large, 2 normal, anything else the
            // small theme.
            if (ScreenSize == 4) {
                pDialog1 = new AlertDialog.Builder(GServicesActivity.this,
                        R.style.ListDialogThemeXLargeScreens);
            } else if (ScreenSize == 3) {
                pDialog1 = new AlertDialog.Builder(GServicesActivity.this,
                        R.style.ListDialogThemeLargeScreens);
            } else if (ScreenSize == 2) {
                pDialog1 = new AlertDialog.Builder(GServicesActivity.this,
                        R.style.ListDialogThemeNormalScreens);
            } else {
                pDialog1 = new AlertDialog.Builder(GServicesActivity.this,
                        R.style.ListDialogThemeSmallScreens);
            }
            pDialog1.setMessage(getResources().getString(R.string._exstrascreen20) + "...");
            pDialog1.setCancelable(true);
            if (!((Activity) mContext).isFinishing()) {
                shownDialog = pDialog1.show();
            }
        }

        @Override
        protected String doInBackground(String... args) {

            // Reloads the token row so the request carries what updateTokensInformation has just
            // stored.
            tokensData = null;
            boughtOptionNum = 0;
            getTokensInformation();
            Log.d("GServicesActivity", "run: uID: " + uID + ", tokensNum: " + tokensNum);
            // 29 values in server order: uID, tokensNum, tokensUsed, gameOptions, ten spy options,
            // ten war options, boughtOptionNum (0 here), selectedFreeOption and three extra
            // options. This differs from the 27-value local layout, which starts with
            // packagesBought and has no uID, boughtOptionNum or selectedFreeOption.
            String[] cTokens = new String[]{String.valueOf(uID), String.valueOf(tokensNum),
                    String.valueOf(tokensUsed), String.valueOf(gameOptions), String.valueOf(spyOption1),
                    String.valueOf(spyOption2), String.valueOf(spyOption3), String.valueOf(spyOption4),
                    String.valueOf(spyOption5), String.valueOf(spyOption6), String.valueOf(spyOption7),
                    String.valueOf(spyOption8), String.valueOf(spyOption9), String.valueOf(spyOption10),
                    String.valueOf(warOption1), String.valueOf(warOption2), String.valueOf(warOption3),
                    String.valueOf(warOption4), String.valueOf(warOption5), String.valueOf(warOption6),
                    String.valueOf(warOption7), String.valueOf(warOption8), String.valueOf(warOption9),
                    String.valueOf(warOption10), String.valueOf(boughtOptionNum), String.valueOf(selectedFreeOption),
                    String.valueOf(extraOption1), String.valueOf(extraOption2), String.valueOf(extraOption3)};

            tokensData = GameUtils.join(cTokens);
            //Encryption
            Cipher encrypt = new Cipher();

            // If encryption throws, cHashedKey keeps its previous value, possibly null, and the
            // request is still sent.
            try {
                //encode tokens
                cHashedKey = Cipher.encode(encrypt.encrypt(tokensData));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // On this path the order, package, item, signature, buy data and package name
            // parameters are all sent as "0".
            HashMap<String, String> map = new HashMap<>();
            map.put("AndroidID", AndroidDeviceID);
            map.put("cSecretKey", cSecretKey);
            map.put("cHashedKey", cHashedKey);
            map.put("orderID", "0");
            map.put("selectPackageNumber", "0");
            map.put("selectedItem", "0");
            map.put("getSignature", "0");
            map.put("buyData", "0");
            map.put("packageName", "0");

            // The request runs here on the background thread; a null response is ignored and a
            // success value other than 1 is only logged.
            JSONObject json3 = jsonParser3.makeHttpRequest("https://game-server.example/sp/android_tokens_update.php",
                    "POST", map);
            if (json3 != null) {
                Log.d("GServicesActivity", "PostAsyncTokensUpdate - doInBackground: " + json3.toString());
                try {
                    if (json3.getInt("success") == 1) {
                        String message = "Player updated successfully";
                        Log.d("PostAsyncTokensUpdate", message);
                    } else {
                        String message = "Problem with security code";
                        Log.d("PostAsyncTokensUpdate", message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // The result is unused; onPostExecute does not read it.
            return null;
        }

        @Override
        protected void onPostExecute(String result) {

            // pDialog1 is null once onDestroy has run, and then no redraw happens; dismiss errors
            // are only logged and the redraw still runs.
            if (pDialog1 != null) {
                try {
                    if (shownDialog != null) {
                        shownDialog.dismiss();
                    }
                    pDialog1 = null;

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // loadedAchievements is already true, so this only resets the layout and buttons
                // without another scan or Play Games list.
                showAchievementsScreen();
            }
        }
    }

    /**
     * Fills the token fields from the token table: all are zeroed first, then each row is
     * decrypted and split, the last row winning. With no rows uID stays 0, which makes
     * checkAchievementsList skip its scan.
     */
    private void getTokensInformation() {

        loadEmptyAccount();
        List<TokenRecord> allAccount = db.loadTokens();
        String DataNumbers;

        for (TokenRecord cn : allAccount) {
            uID = cn.getUid();
            BuyData = cn.getBuyData();
            // create new encryption cipher class
            Cipher decrypt = new Cipher();
            try {
                // The decrypted list needs at least 27 values in the order packagesBought,
                // tokensNum, tokensUsed, gameOptions, spy 1 to 10, war 1 to 10, extra 1 to 3. A
                // failure is only logged and stops at that field, so earlier fields keep their
                // parsed values and later ones stay 0; e.g. a list of 10 values sets fields up to
                // spyOption6.
                DataNumbers = new String(decrypt.decrypt(BuyData));
                String[] dataValues = GameUtils.split(DataNumbers);
                packagesBought = Integer.parseInt(dataValues[0]);
                tokensNum = Integer.parseInt(dataValues[1]);
                tokensUsed = Integer.parseInt(dataValues[2]);
                gameOptions = Integer.parseInt(dataValues[3]);
                spyOption1 = Integer.parseInt(dataValues[4]);
                spyOption2 = Integer.parseInt(dataValues[5]);
                spyOption3 = Integer.parseInt(dataValues[6]);
                spyOption4 = Integer.parseInt(dataValues[7]);
                spyOption5 = Integer.parseInt(dataValues[8]);
                spyOption6 = Integer.parseInt(dataValues[9]);
                spyOption7 = Integer.parseInt(dataValues[10]);
                spyOption8 = Integer.parseInt(dataValues[11]);
                spyOption9 = Integer.parseInt(dataValues[12]);
                spyOption10 = Integer.parseInt(dataValues[13]);
                warOption1 = Integer.parseInt(dataValues[14]);
                warOption2 = Integer.parseInt(dataValues[15]);
                warOption3 = Integer.parseInt(dataValues[16]);
                warOption4 = Integer.parseInt(dataValues[17]);
                warOption5 = Integer.parseInt(dataValues[18]);
                warOption6 = Integer.parseInt(dataValues[19]);
                warOption7 = Integer.parseInt(dataValues[20]);
                warOption8 = Integer.parseInt(dataValues[21]);
                warOption9 = Integer.parseInt(dataValues[22]);
                warOption10 = Integer.parseInt(dataValues[23]);
                extraOption1 = Integer.parseInt(dataValues[24]);
                extraOption2 = Integer.parseInt(dataValues[25]);
                extraOption3 = Integer.parseInt(dataValues[26]);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Zeros every token field and clears BuyData; it also zeros achievement1 to achievement4,
     * which getAchievementsInformation reloads before checkAchievementsList reads them.
     */
    private void loadEmptyAccount() {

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
        achievement1 = 0;
        achievement2 = 0;
        achievement3 = 0;
        achievement4 = 0;
    }

    // Get data from the TblAchievements
    private void getAchievementsInformation() {
        // All flags are zeroed before the load, so an empty table leaves AUser 0 and every
        // achievement locked; with several rows the last one wins.
        List<AchievementRecord> allAchievementList = db.loadAchievements();
        AUser = 0;//user uID 0
        achievement1 = 0;
        achievement2 = 0;
        achievement3 = 0;
        achievement4 = 0;
        achievement5 = 0;
        achievement6 = 0;
        achievement7 = 0;
        achievement8 = 0;
        achievement9 = 0;
        achievement10 = 0;

        for (AchievementRecord cn : allAchievementList) {
            AUser = cn.getUserId();
            achievement1 = cn.getAchievement1();
            achievement2 = cn.getAchievement2();
            achievement3 = cn.getAchievement3();
            achievement4 = cn.getAchievement4();
            achievement5 = cn.getAchievement5();
            achievement6 = cn.getAchievement6();
            achievement7 = cn.getAchievement7();
            achievement8 = cn.getAchievement8();
            achievement9 = cn.getAchievement9();
            achievement10 = cn.getAchievement10();
        }
    }

    // Update Achievements Table Data
    private void updateAchievementsInformation() {

        // Updating and record Data in Achievements DB Table
        db.updateAchievements(new AchievementRecord(AUser, achievement1,
                achievement2, achievement3,
                achievement4, achievement5,
                achievement6, achievement7,
                achievement8, achievement9,
                achievement10));
        // Closed after each write; later calls in the same scan keep using this db object.
        db.close();
    }

    /**
     * Creates the achievement row for the given user with all ten flags at 0; only called when the
     * table is empty.
     */
    private void addAchievementsTbl(int uID) {
        db.saveAchievements(new AchievementRecord(uID, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0));
        db.close();
    }

    // Get data from TblSettings
    private void getTblSettingsData() {
        // Defaults apply when the table is empty: sound off, language 0, all flags 0 and fixed
        // referrer values; with several rows the last one wins.
        List<SettingsRecord> allSettingsList = db.loadSettings();
        sound = 0;
        langID = 0;// Display language flag
        login = 0;
        review = 0;
        like = 0;
        googlePlus = 0;// Google Plus Account
        buy = 0;
        win = 0;
        referrerID = "0";
        referrerData = "Empire2027";

        for (SettingsRecord cn : allSettingsList) {
            sound = cn.getSound();             // Sound Settings, ON / OFF
            langID = cn.getLangId();               //Changed display language flag
            login = cn.getLogin();
            review = cn.getReview();                    // Review flag
            like = cn.getLike();                    //Social LIKE bonus
            googlePlus = cn.getGooglePlus();               //Google Plus Account
            buy = cn.getBuy();                    //Buy tokens flag
            win = cn.getWin();               //win bonus flag
            referrerID = cn.getReferrerId();                    // Referrer ID
            referrerData = cn.getReferrerData();                    // Referrer DATA
        }
    }

    // Update TblAccount Data
    private void updateTokensInformation() {

        // Same 27-value order that getTokensInformation parses, so the two must change together;
        // this local tokensData hides the field of the same name.
        String tokensData = GameUtils.join(new String[]{String.valueOf(packagesBought), String.valueOf(tokensNum), String.valueOf(tokensUsed),
                String.valueOf(gameOptions), String.valueOf(spyOption1), String.valueOf(spyOption2), String.valueOf(spyOption3), String.valueOf(spyOption4),
                String.valueOf(spyOption5), String.valueOf(spyOption6), String.valueOf(spyOption7), String.valueOf(spyOption8), String.valueOf(spyOption9), String.valueOf(spyOption10),
                String.valueOf(warOption1), String.valueOf(warOption2), String.valueOf(warOption3), String.valueOf(warOption4),
                String.valueOf(warOption5), String.valueOf(warOption6), String.valueOf(warOption7), String.valueOf(warOption8), String.valueOf(warOption9), String.valueOf(warOption10),
                String.valueOf(extraOption1), String.valueOf(extraOption2), String.valueOf(extraOption3)});

        //Encryption
        Cipher encrypt = new Cipher();
        // Encryption or database errors are only logged, so the stored token row can stay
        // unchanged while checkAchievementsList goes on to save the achievement flag and post the
        // update.
        try {
            //encrypt tokens
            String cHashedTokens = Cipher.encode(encrypt.encrypt(tokensData));
            // Updating and record Data in Tokens DB Table
            db.updateTokens(new TokenRecord(uID, cHashedTokens));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
