/*
 * Runs as a short confirmation step. onCreate locks landscape except on API 26, classifies the
 * screen size, sets mContext and the loading layout, then calls popupMessage, which shows a themed
 * dialog and colours its buttons. Both buttons share closePopupPage, which tells them apart by the
 * which argument and writes to the database only for the positive one.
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
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.obbetec.meegame.middleeastempire.database.GameDatabase;

/**
 * Asks whether to save the game; yes replaces the saved copy with the live tables. Either answer
 * goes back to GameActivity.
 */
public class GameSaveActivity extends Activity {
    /**
     * This activity itself. popupMessage uses it for the isFinishing check and the button
     * drawables, and the listener uses it for the Intent.
     */
    private Context mContext;
    private Integer ScreenSize = 0;
    /**
     * Created with this activity and closed in onDestroy.
     */
    private final GameDatabase db = new GameDatabase(this);

    //===============================================================================================================
    //INITIALIZATION
    //===============================================================================================================
    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        // The same size classes as GameLoadActivity: 1 small, 2 normal, 3 large and 4 xlarge.
        int size = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        // Normal, undefined and any unlisted size all fall through to 2, so ScreenSize is never
        // left at 0 once onCreate has run.
        ScreenSize = size == Configuration.SCREENLAYOUT_SIZE_SMALL ? 1 : size == Configuration.SCREENLAYOUT_SIZE_LARGE ? 3
                : size == Configuration.SCREENLAYOUT_SIZE_XLARGE ? 4 : 2;
        // Both assignments must come before popupMessage(), because it casts mContext to Activity
        // and the dialog sits over this layout.
        mContext = this;
        setContentView(R.layout.loading);
        //Launch a Pop Up Message Asking for Confirmation
        popupMessage();
    }

    @Override
    protected void onDestroy() {
        db.close();
        super.onDestroy();
    }

    //===============================================================================================================
    //SAVE GAME CONFIRMATION
    //===============================================================================================================
    public void popupMessage()
    {
        AlertDialog.Builder PopMessage;
        // Only values 1 to 4 occur after onCreate, and 1 gets the small-screen theme through the
        // final else.
        if (ScreenSize == 4)
            PopMessage = new AlertDialog.Builder(this, R.style.WelcomeDialogThemeXLargeScreens);
        else  if (ScreenSize == 3)
            PopMessage = new AlertDialog.Builder(this, R.style.WelcomeDialogThemeLargeScreens);
        else  if (ScreenSize == 2)
            PopMessage = new AlertDialog.Builder(this, R.style.WelcomeDialogThemeNormalScreens);
        else
            PopMessage = new AlertDialog.Builder(this, R.style.WelcomeDialogThemeSmallScreens);

        PopMessage.setIcon(R.drawable.icon_save_game);
        // The title and the positive button use the same string, _MULTIPL159.
        PopMessage.setTitle(getResources().getString(R.string._MULTIPL159));
        //buttons
        PopMessage.setPositiveButton(getResources().getString(R.string._MULTIPL159), closePopupPage);
        // The neutral button is the one that leaves without saving. It shares closePopupPage,
        // which checks which button fired.
        PopMessage.setNeutralButton(getResources().getString(R.string._MULTIPL94), closePopupPage);

        if (!((Activity) mContext).isFinishing()) {
            //show dialog
            final AlertDialog ad = PopMessage.show();
            ad.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The buttons are fetched only after show(), because the dialog has not built them
            // before that. The null checks cover a button that was never set.
            Button b1 = ad.getButton(DialogInterface.BUTTON_POSITIVE);
            Button b2 = ad.getButton(DialogInterface.BUTTON_NEUTRAL);
            if (b1 != null) {
                b1.setTextColor(Color.WHITE);
                // Positive is drawn red and neutral green, both with white text, and only the
                // neutral one gets extra padding.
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
    private final DialogInterface.OnClickListener closePopupPage = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which)
        {
            // Positive replaces the saved game; the backup tables must be empty before the copy.
            if (which == DialogInterface.BUTTON_POSITIVE)
            {
                db.clearBackupTables();
                db.backupTables();
            }
            // Runs for both buttons. finish() removes this activity, so Back from GameActivity
            // does not return to the prompt.
            startActivity(new Intent(mContext, GameActivity.class));
            finish();
        }
    };
}
