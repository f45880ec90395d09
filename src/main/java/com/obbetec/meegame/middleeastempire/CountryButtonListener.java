/*
 * Shows a list dialog for picking one of 17 countries, each row pairing a name string with a
 * leader image, and records the pick on the shared MainActivity. A button click starts a thread
 * that only posts the work to the UI thread. There the activity's countryDialog builder gets a
 * fresh adapter and item listener, and an AlertDialog is created from it, sized and shown. The
 * item listener writes the zero-based row index and a one-based country number back into the
 * activity and relabels the button. The window focus flag must be set before show() and cleared in
 * the show callback, in that order.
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
 * Click handler for the country button; it holds the activity whose fields it reads and writes and
 * the button whose label shows the current pick.
 */
class CountryButtonListener implements View.OnClickListener {
        /**
         * Supplies resources, the dialog builder countryDialog, the screen size and the selection
         * fields; every click reuses the same builder.
         */
        final MainActivity activity;
        /**
         * Relabelled with the chosen country's name, so its text doubles as the display of the
         * current pick.
         */
        final Button chooseCountry;

        CountryButtonListener(MainActivity activity, Button chooseCountry) {
                this.activity = activity;
                this.chooseCountry = chooseCountry;
        }

        /**
         * Each tap rebuilds the adapter and then creates and shows a new dialog; only the builder
         * carries over from earlier taps.
         */
        public void onClick(View v) {
                // The thread does no work of its own: it posts a Runnable through runOnUiThread
                // and ends, so every resource, view and dialog call below runs on the main thread.
                new Thread() {
                        public void run() {
                                activity.runOnUiThread(new Runnable() {
                                        public void run() {
                                                // Row order is fixed here: position i shows string
                                                // _COUNTYID(i+1). leaderIcons and the index chain in
                                                // the item listener assume the same order, so adding
                                                // or moving a country means changing all three
                                                // together.
                                                String[] countryNames = new String[]{activity.getResources().getString(R.string._COUNTYID1), activity.getResources().getString(R.string._COUNTYID2), activity.getResources().getString(R.string._COUNTYID3), activity.getResources().getString(R.string._COUNTYID4), activity.getResources().getString(R.string._COUNTYID5), activity.getResources().getString(R.string._COUNTYID6), activity.getResources().getString(R.string._COUNTYID7), activity.getResources().getString(R.string._COUNTYID8), activity.getResources().getString(R.string._COUNTYID9), activity.getResources().getString(R.string._COUNTYID10), activity.getResources().getString(R.string._COUNTYID11), activity.getResources().getString(R.string._COUNTYID12), activity.getResources().getString(R.string._COUNTYID13), activity.getResources().getString(R.string._COUNTYID14), activity.getResources().getString(R.string._COUNTYID15), activity.getResources().getString(R.string._COUNTYID16), activity.getResources().getString(R.string._COUNTYID17)};
                                                // One image per name, in the same order as
                                                // countryNames; both arrays have 17 entries and the
                                                // adapter pairs them by position.
                                                Integer[] leaderIcons = new Integer[]{R.drawable.leader_egypt, R.drawable.leader_palestine, R.drawable.leader_iran, R.drawable.leader_lebanon, R.drawable.leader_syria, R.drawable.leader_turkey, R.drawable.leader_jordan, R.drawable.leader_iraq, R.drawable.leader_kuwait, R.drawable.leader_saudiarabia, R.drawable.leader_uae, R.drawable.leader_yemen, R.drawable.leader_oman, R.drawable.leader_qatar, R.drawable.leader_israel, R.drawable.leader_bahrain, R.drawable.leader_cyprus};
                                                IconListAdapter adapter = new IconListAdapter(activity, countryNames, leaderIcons);
                                                // Calling setAdapter on the shared builder replaces
                                                // the adapter and listener an earlier tap installed,
                                                // so only this tap's listener is used by the dialog
                                                // created below.
                                                activity.countryDialog.setAdapter(adapter, new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                                // which is the zero-based row that was tapped; it is
                                                                // kept as is in selectedCountry, while
                                                                // selectedCountryDone gets the one-based number
                                                                // below.
                                                                activity.selectedCountry = which;
                                                                // The chain maps row i to name _COUNTYID(i+1) and
                                                                // number i+1. For example, tapping the third row
                                                                // gives which = 2, so the label becomes _COUNTYID3
                                                                // and selectedCountryDone becomes 3. A value outside
                                                                // 0 to 16 matches no branch and leaves both
                                                                // unchanged.
                                                                if (activity.selectedCountry.equals(0)) {
                                                                        chooseCountry.setText(activity.getResources().getString(R.string._COUNTYID1));
                                                                        activity.selectedCountryDone = 1;
                                                                } else if (activity.selectedCountry.equals(1)) {
                                                                        chooseCountry.setText(activity.getResources().getString(R.string._COUNTYID2));
                                                                        activity.selectedCountryDone = 2;
                                                                } else if (activity.selectedCountry.equals(2)) {
                                                                        chooseCountry.setText(activity.getResources().getString(R.string._COUNTYID3));
                                                                        activity.selectedCountryDone = 3;
                                                                } else if (activity.selectedCountry.equals(3)) {
                                                                        chooseCountry.setText(activity.getResources().getString(R.string._COUNTYID4));
                                                                        activity.selectedCountryDone = 4;
                                                                } else if (activity.selectedCountry.equals(4)) {
                                                                        chooseCountry.setText(activity.getResources().getString(R.string._COUNTYID5));
                                                                        activity.selectedCountryDone = 5;
                                                                } else if (activity.selectedCountry.equals(5)) {
                                                                        chooseCountry.setText(activity.getResources().getString(R.string._COUNTYID6));
                                                                        activity.selectedCountryDone = 6;
                                                                } else if (activity.selectedCountry.equals(6)) {
                                                                        chooseCountry.setText(activity.getResources().getString(R.string._COUNTYID7));
                                                                        activity.selectedCountryDone = 7;
                                                                } else if (activity.selectedCountry.equals(7)) {
                                                                        chooseCountry.setText(activity.getResources().getString(R.string._COUNTYID8));
                                                                        activity.selectedCountryDone = 8;
                                                                } else if (activity.selectedCountry.equals(8)) {
                                                                        chooseCountry.setText(activity.getResources().getString(R.string._COUNTYID9));
                                                                        activity.selectedCountryDone = 9;
                                                                } else if (activity.selectedCountry.equals(9)) {
                                                                        chooseCountry.setText(activity.getResources().getString(R.string._COUNTYID10));
                                                                        activity.selectedCountryDone = 10;
                                                                } else if (activity.selectedCountry.equals(10)) {
                                                                        chooseCountry.setText(activity.getResources().getString(R.string._COUNTYID11));
                                                                        activity.selectedCountryDone = 11;
                                                                } else if (activity.selectedCountry.equals(11)) {
                                                                        chooseCountry.setText(activity.getResources().getString(R.string._COUNTYID12));
                                                                        activity.selectedCountryDone = 12;
                                                                } else if (activity.selectedCountry.equals(12)) {
                                                                        chooseCountry.setText(activity.getResources().getString(R.string._COUNTYID13));
                                                                        activity.selectedCountryDone = 13;
                                                                } else if (activity.selectedCountry.equals(13)) {
                                                                        chooseCountry.setText(activity.getResources().getString(R.string._COUNTYID14));
                                                                        activity.selectedCountryDone = 14;
                                                                } else if (activity.selectedCountry.equals(14)) {
                                                                        chooseCountry.setText(activity.getResources().getString(R.string._COUNTYID15));
                                                                        activity.selectedCountryDone = 15;
                                                                } else if (activity.selectedCountry.equals(15)) {
                                                                        chooseCountry.setText(activity.getResources().getString(R.string._COUNTYID16));
                                                                        activity.selectedCountryDone = 16;
                                                                } else if (activity.selectedCountry.equals(16)) {
                                                                        chooseCountry.setText(activity.getResources().getString(R.string._COUNTYID17));
                                                                        activity.selectedCountryDone = 17;
                                                                }

                                                        }
                                                });
                                                // Nothing is created or shown while the activity
                                                // behind mContext is finishing, so no window is
                                                // added for an activity that is closing; mContext
                                                // must be an Activity for the cast to succeed.
                                                if (!((Activity)activity.mContext).isFinishing()) {
                                                        // create() builds a new dialog from the shared
                                                        // builder on each tap; it is held in a final local
                                                        // so the show listener below can reach its window.
                                                        final androidx.appcompat.app.AlertDialog alertDialog = activity.countryDialog.create();
                                                        // A transparent background, so no default
                                                        // window background is drawn behind the list.
                                                        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                                                        // Starting from a copy of the dialog's current
                                                        // attributes means only width and height change and
                                                        // every other window setting is kept.
                                                        lp.copyFrom(alertDialog.getWindow().getAttributes());
                                                        // Width and height are 80 percent of the screen size
                                                        // stored on the activity; for example a ScreenWidth
                                                        // of 2000 gives 2000 / 100 * 80 = 1600 pixels.
                                                        lp.width = Math.round((float)(activity.ScreenWidth / 100 * 80));
                                                        lp.height = Math.round((float)(activity.ScreenHeight / 100 * 80));
                                                        // Applied before show(), so the dialog first appears
                                                        // at this size.
                                                        alertDialog.getWindow().setAttributes(lp);
                                                        // Show the dialog non-focusable so it keeps the activity's system UI visibility
                                                        if (android.os.Build.VERSION.SDK_INT >= 19) {
                                                                // The system UI flags are read from mActivity's
                                                                // decor view at this moment, so a later change in
                                                                // the activity is not carried over to the open
                                                                // dialog.
                                                                alertDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                                                alertDialog.getWindow().getDecorView().setSystemUiVisibility(activity.mActivity.getWindow().getDecorView().getSystemUiVisibility());
                                                        }

                                                        if (android.os.Build.VERSION.SDK_INT >= 19) {
                                                                // Clearing the flag waits until the window has been
                                                                // shown. updateViewLayout then hands the changed
                                                                // attributes to the window manager for the window
                                                                // already on screen, so the list can take focus and
                                                                // key input. Below API 19 the flag is never set, so
                                                                // no listener is registered.
                                                                alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                                                                        public void onShow(DialogInterface dialog) {
                                                                                // Make the dialog focusable again once it is shown
                                                                                alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                                                                ((WindowManager)activity.mActivity.getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(alertDialog.getWindow().getDecorView(), alertDialog.getWindow().getAttributes());
                                                                        }
                                                                });
                                                        }

                                                        // Called only after the size, flags and show
                                                        // listener are in place, so all of them apply to
                                                        // this show.
                                                        alertDialog.show();
                                                }

                                        }
                                });
                        }
                }.start();
        }
}
