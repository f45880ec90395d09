/*
 * Shows a loading screen with a confirmation dialog and then starts GameActivity. onCreate sets
 * the orientation, relaxes StrictMode, stores the screen size class in ScreenSize and calls
 * popupMessage, which uses that size for the dialog theme. The neutral button starts the game at
 * once. The positive button clears the database tables, restores them from backup and schedules
 * the game start after a delay that shrinks as total memory grows. The pending start lives on
 * loadHandler, which onDestroy clears along with the static PopMessage before closing the
 * database.
 */
package com.obbetec.meegame.middleeastempire;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.Scroller;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.obbetec.meegame.middleeastempire.database.GameDatabase;
import com.obbetec.meegame.middleeastempire.model.GameUtils;

public class GameLoadActivity extends Activity {
    private Context mContext;
    /**
     * Static, so it outlives the instance unless onDestroy sets it back to null.
     */
    public static AlertDialog.Builder PopMessage;
    private TextView waitingToGameStart;
    /**
     * Kept so onDestroy can cancel a game start that is still waiting out its delay.
     */
    private Handler loadHandler;
    /**
     * Screen size class: 1 small, 2 normal or unknown, 3 large, 4 extra large; it picks the dialog
     * theme and text size in popupMessage.
     */
    private Integer ScreenSize = 0;
    /**
     * Built with this activity as context and closed in onDestroy; the positive button both clears
     * and restores it.
     */
    private final GameDatabase db = new GameDatabase(this);

    //===============================================================================================================
    //INITIALIZATION
    //===============================================================================================================
    @SuppressLint({"SetTextI18n", "SourceLockedOrientationActivity"})
    @Override
    protected void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);

        // Landscape is requested on every version except Android 8.0 (API 26), where this code
        // requests no orientation.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O )
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        //Permit everything on the main thread
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // On API 28 and later, a fresh VM policy that permits non-SDK API usage replaces the
        // current one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder(); builder.permitNonSdkApiUsage(); StrictMode.setVmPolicy(builder.build());
        }

        ScreenSize = 0;
        // Masking screenLayout keeps only the size bits; an undefined or any other size falls to
        // the default and is treated as normal (2).
        switch (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                ScreenSize = 1;
                Log.d("GameLoadActivity", "Check Screen Size - Small screen");
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                ScreenSize = 2;
                Log.d("GameLoadActivity", "Check Screen Size - Normal screen");
                break;
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                ScreenSize = 3;
                Log.d("GameLoadActivity", "Check Screen Size - Large screen");
                break;
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                ScreenSize = 4;
                Log.d("GameLoadActivity", "Check Screen Size - XLarge screen");
                break;
            default:
                ScreenSize = 2;
                Log.d("GameLoadActivity", "Check Screen Size - Screen size is neither large, normal or small");
        }
        // mContext must be set before popupMessage, which uses it for the finishing check, the
        // Scroller and the button drawables.
        mContext = this;
        setContentView(R.layout.loading);

        waitingToGameStart = findViewById(R.id.waitingToGameStart);
        //Launch a Pop Up Message Asking for Confirmation
        popupMessage();
    }

    //===============================================================================================================
    //CLOSE ACTIVITY - PROPERLY EXIT GAME
    //===============================================================================================================
    @Override
    protected void onDestroy() {
        if (PopMessage != null) {
            PopMessage = null;
        }
        if (loadHandler != null) {
            // A null token removes every pending callback and message, so a game start still
            // waiting out its delay never runs once the activity is destroyed.
            loadHandler.removeCallbacksAndMessages(null);
        }
        db.close();
        super.onDestroy();
    }

    //===============================================================================================================
    //LOAD GAME CONFIRMATION
    //===============================================================================================================
    public void popupMessage()
    {
        // The theme follows ScreenSize the same way as the text size below: 4, 3 and 2 get their
        // own style, and anything else gets the small-screen one.
        if (ScreenSize == 4)
            PopMessage = new AlertDialog.Builder(this, R.style.WelcomeDialogThemeXLargeScreens);
        else  if (ScreenSize == 3)
            PopMessage = new AlertDialog.Builder(this, R.style.WelcomeDialogThemeLargeScreens);
        else  if (ScreenSize == 2)
            PopMessage = new AlertDialog.Builder(this, R.style.WelcomeDialogThemeNormalScreens);
        else
            PopMessage = new AlertDialog.Builder(this, R.style.WelcomeDialogThemeSmallScreens);

        PopMessage.setIcon(R.drawable.icon_load_game);
        PopMessage.setTitle(getResources().getString(R.string._MULTIPL160));
        PopMessage.setMessage((getResources().getString(R.string._MULTIPL166)));
        //buttons
        PopMessage.setPositiveButton(getResources().getString(R.string._MULTIPL93), closePopupPage);
        PopMessage.setNeutralButton(getResources().getString(R.string._MULTIPL94), closePopupPage);

        if (!((Activity) mContext).isFinishing()) {
            //show dialog
            final AlertDialog ad = PopMessage.show();
            ad.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextView txt = new TextView(this);
            txt.setTextColor(Color.WHITE);
            if (ScreenSize == 4)
                txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            else  if (ScreenSize == 3)
                txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            else  if (ScreenSize == 2)
                txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            else
                txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            txt.setScroller(new Scroller(mContext));
            txt.setVerticalScrollBarEnabled(true);
            txt.setMovementMethod(new ScrollingMovementMethod());
            Button b1 = ad.getButton(DialogInterface.BUTTON_POSITIVE);
            Button b2 = ad.getButton(DialogInterface.BUTTON_NEUTRAL);
            if (b1 != null) {
                b1.setTextColor(Color.WHITE);
                // The positive button is drawn red and the neutral one green with 7-pixel padding.
                b1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.button_red));
            }
            if (b2 != null) {
                b2.setTextColor(Color.WHITE);
                b2.setBackground(ContextCompat.getDrawable(mContext, R.drawable.button_green));
                b2.setPadding(7,7,7,7);
            }
        }
    }

    //===============================================================================================================
    //POPUP MESSAGE BUTTONS
    //===============================================================================================================
    @SuppressLint("SetTextI18n")
    private final DialogInterface.OnClickListener closePopupPage = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which)
        {
            // which carries the button constant: BUTTON_NEUTRAL starts the game without touching
            // the database, BUTTON_POSITIVE takes the restore path, and any other value does
            // nothing.
            if (which == DialogInterface.BUTTON_NEUTRAL)
            {
                //Open the game right away
                Intent gameIntent = new Intent(mContext, GameActivity.class);
                startActivity(gameIntent);
                finish();
            }
            else
                if (which == DialogInterface.BUTTON_POSITIVE)
                {
                    // The status text is set before the database work, which runs here on the UI
                    // thread inside the click.
                    waitingToGameStart.setText(getResources().getString(R.string._pass_turn12) + " " + getResources().getString(R.string._MULTIPL162));
                    // Tables are emptied first, so the restore starts from empty tables.
                    db.clearAllTables();
                    db.restoreFromBackup();

                    //Wait longer on devices with less memory
                    Integer TotalMemory = GameUtils.getTotalMemory(); Integer timerSpeed;
                    // Each else already rules out the higher tiers, so the upper bounds repeat
                    // what is known. Example: 2500000 fails the first test and passes the second,
                    // giving 7000 ms; exactly 3000000 also gets 7000, and 250000 or less gets
                    // 30000.
                    if (TotalMemory > 3000000)
                        timerSpeed = 5000;
                    else
                        if (TotalMemory > 2000000 && TotalMemory <= 3000000)
                            timerSpeed = 7000;
                    else
                        if (TotalMemory > 1000000 && TotalMemory <= 2000000)
                            timerSpeed = 10000;
                        else
                            if (TotalMemory > 500000 && TotalMemory <= 1000000)
                                timerSpeed = 15000;
                            else
                                if (TotalMemory > 250000 && TotalMemory <= 500000)
                                    timerSpeed = 20000;
                                else
                                    timerSpeed = 30000;
                    // The handler is built on the thread running onClick and stored in loadHandler
                    // so onDestroy can cancel it; the delay is copied into an effectively final
                    // local for the anonymous Runnable.
                    final Handler handler = new Handler(); loadHandler = handler; int finalTimerSpeed = timerSpeed;

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //After "timerSpeed" ms code execute here
                            if (!((Activity) mContext).isFinishing()) {
                                Toast.makeText(getApplicationContext(), getResources().getString(R.string._MULTIPL164), Toast.LENGTH_LONG).show();
                            }
                            Intent gameIntent = new Intent(mContext, GameActivity.class);
                            startActivity(gameIntent);
                            finish();
                        }
                    }, finalTimerSpeed);
                }
        }
    };
}
