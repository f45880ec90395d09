/*
 * Shows a list dialog of difficulty levels, each with a colored flag image, and stores the pick on
 * the shared MainActivity. As with the country picker, a click starts a thread that only posts to
 * the UI thread. There the activity's difficultyDialog builder gets a new adapter and item
 * listener, and a sized AlertDialog is created and shown. Five levels are listed when gameOptions
 * is 1, and only the first two otherwise. The chosen row is saved zero-based in selectedDifficulty
 * and one-based in selectedDifficultyDone.
 */
package com.obbetec.meegame.middleeastempire;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.obbetec.meegame.middleeastempire.model.IconListAdapter;

/**
 * Click handler for the difficulty button; it reads and writes fields of the given activity and
 * relabels the given button.
 */
class DifficultyButtonListener implements View.OnClickListener {
    final MainActivity activity;
    final Button chooseDifficulty;

    DifficultyButtonListener(MainActivity activity, Button chooseDifficulty) {
            this.activity = activity;
            this.chooseDifficulty = chooseDifficulty;
    }

    public void onClick(View v) {
        new Thread() {
            public void run() {
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        String[] difficulty;
                        difficulty = new String[]{activity.getResources().getString(R.string._difficulty_easy), activity.getResources().getString(R.string._difficulty_normal), activity.getResources().getString(R.string._difficulty_hard), activity.getResources().getString(R.string._difficulty_very_hard), activity.getResources().getString(R.string._difficulty_impossible)};
                        // icons is sized from difficulty so the two arrays have the same length;
                        // the five assignments below assume exactly five levels.
                        Integer[] icons = new Integer[difficulty.length];
                        icons[0] = R.drawable.flagleadergreen;
                        icons[1] = R.drawable.flagleadercyan;
                        icons[2] = R.drawable.flagleaderorange;
                        icons[3] = R.drawable.flagleaderred;
                        icons[4] = R.drawable.flagleaderblack;
                        // Only the easy and normal levels are offered unless game option 1 is set
                        if (activity.gameOptions != 1) {
                                difficulty = new String[]{activity.getResources().getString(R.string._difficulty_easy), activity.getResources().getString(R.string._difficulty_normal)};
                                icons = new Integer[difficulty.length];
                                icons[0] = R.drawable.flagleadergreen;
                                icons[1] = R.drawable.flagleadercyan;
                        }

                        IconListAdapter adapter = new IconListAdapter(activity, difficulty, icons);
                        // Row positions match the full list, so one chain serves both cases. With
                        // only two rows, which can only be 0 or 1, and the branches for 2 to 4 run
                        // only when gameOptions is 1.
                        activity.difficultyDialog.setAdapter(adapter, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                        activity.selectedDifficulty = which;
                                        // Row i maps to level number i+1; for example, tapping the
                                        // third row (which = 2) sets the label to the hard level
                                        // and selectedDifficultyDone to 3.
                                        if (activity.selectedDifficulty.equals(0)) {
                                                chooseDifficulty.setText(activity.getResources().getString(R.string._difficulty_easy));
                                                activity.selectedDifficultyDone = 1;
                                        } else if (activity.selectedDifficulty.equals(1)) {
                                                chooseDifficulty.setText(activity.getResources().getString(R.string._difficulty_normal));
                                                activity.selectedDifficultyDone = 2;
                                        } else if (activity.selectedDifficulty.equals(2)) {
                                                chooseDifficulty.setText(activity.getResources().getString(R.string._difficulty_hard));
                                                activity.selectedDifficultyDone = 3;
                                        } else if (activity.selectedDifficulty.equals(3)) {
                                                chooseDifficulty.setText(activity.getResources().getString(R.string._difficulty_very_hard));
                                                activity.selectedDifficultyDone = 4;
                                        } else if (activity.selectedDifficulty.equals(4)) {
                                                chooseDifficulty.setText(activity.getResources().getString(R.string._difficulty_impossible));
                                                activity.selectedDifficultyDone = 5;
                                        }
                                }
                        });
                        // Skipped while the activity behind mContext is finishing; the sizing and
                        // focus steps below follow the same order as in the country dialog.
                        if (!((Activity)activity.mContext).isFinishing()) {
                                final androidx.appcompat.app.AlertDialog alertDialog = activity.difficultyDialog.create();
                                // A transparent background, so no default window background
                                // is drawn behind the list.
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                android.view.WindowManager.LayoutParams lp = new android.view.WindowManager.LayoutParams();
                                lp.copyFrom(alertDialog.getWindow().getAttributes());
                                // The dialog takes 80 percent of the stored screen size; for
                                // example a ScreenWidth of 2000 gives 2000 / 100 * 80 = 1600.
                                lp.width = Math.round((float)(activity.ScreenWidth / 100 * 80));
                                lp.height = Math.round((float)(activity.ScreenHeight / 100 * 80));
                                alertDialog.getWindow().setAttributes(lp);
                                // Show the dialog non-focusable so it keeps the activity's system UI visibility
                                if (android.os.Build.VERSION.SDK_INT >= 19) {
                                        alertDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                        alertDialog.getWindow().getDecorView().setSystemUiVisibility(activity.mActivity.getWindow().getDecorView().getSystemUiVisibility());
                                }

                                // The flag set above is cleared only after the window is shown,
                                // and updateViewLayout sends the changed attributes to the window
                                // already on screen.
                                if (android.os.Build.VERSION.SDK_INT >= 19) {
                                        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                                                public void onShow(DialogInterface dialog) {
                                                        // Make the dialog focusable again once it is shown
                                                        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                                        ((WindowManager)activity.mActivity.getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(alertDialog.getWindow().getDecorView(), alertDialog.getWindow().getAttributes());
                                                }
                                        });
                                }

                                alertDialog.show();
                        }

                    }
                });
            }
        }.start();
    }
}
