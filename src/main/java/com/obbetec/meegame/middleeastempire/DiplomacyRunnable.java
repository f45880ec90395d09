/*
 * Builds and shows the diplomacy menu for one country on the UI thread. DiplomacyThread hands its
 * GameActivity and countryId to this runnable. The runnable copies the chosen country's relation
 * value into activity.relationsStatus, calls the activity's data methods, and collects one label
 * and one icon for each action that value and the player's resources allow. The lists feed an
 * IconListAdapter, and a DiplomacyOperationListener built from this runnable and that adapter
 * handles the list taps. The menu builder, the selection fields cleared here and relationsStatus
 * all live on the shared activity, so the listener works on the state set up here.
 */
package com.obbetec.meegame.middleeastempire;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.obbetec.meegame.middleeastempire.model.CountryData;
import com.obbetec.meegame.middleeastempire.model.GameUtils;
import com.obbetec.meegame.middleeastempire.model.IconListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the thread only to reach its activity and countryId; run() creates and shows a dialog, so
 * it has to run on the UI thread.
 */
class DiplomacyRunnable implements Runnable {

    final DiplomacyThread thread;
    DiplomacyRunnable(DiplomacyThread diplomacyThread) {
        thread = diplomacyThread;
    }

    /**
     * Maps countryId 1 to 17 onto the matching RelationsIDX field; any other id matches no branch
     * and leaves relationsStatus at whatever value it already held, so the options below are then
     * built from that older value. The dialog theme then follows ScreenSize: 4, 3 and 2 pick their
     * own style, and every other value, including 1, falls to the small-screen style.
     */
    @Override
    public void run() {
        //==============================================================================================================================
        //Select Diplomacy status object Based on country player want to see Diplomacy
        //==============================================================================================================================
        if (thread.countryId == 1)        thread.activity.relationsStatus          = thread.activity.RelationsIDX1;
        else if (thread.countryId == 2)   thread.activity.relationsStatus          = thread.activity.RelationsIDX2;
        else if (thread.countryId == 3)   thread.activity.relationsStatus          = thread.activity.RelationsIDX3;
        else if (thread.countryId == 4)   thread.activity.relationsStatus          = thread.activity.RelationsIDX4;
        else if (thread.countryId == 5)   thread.activity.relationsStatus          = thread.activity.RelationsIDX5;
        else if (thread.countryId == 6)   thread.activity.relationsStatus          = thread.activity.RelationsIDX6;
        else if (thread.countryId == 7)   thread.activity.relationsStatus          = thread.activity.RelationsIDX7;
        else if (thread.countryId == 8)   thread.activity.relationsStatus          = thread.activity.RelationsIDX8;
        else if (thread.countryId == 9)   thread.activity.relationsStatus          = thread.activity.RelationsIDX9;
        else if (thread.countryId == 10)  thread.activity.relationsStatus          = thread.activity.RelationsIDX10;
        else if (thread.countryId == 11)  thread.activity.relationsStatus          = thread.activity.RelationsIDX11;
        else if (thread.countryId == 12)  thread.activity.relationsStatus          = thread.activity.RelationsIDX12;
        else if (thread.countryId == 13)  thread.activity.relationsStatus          = thread.activity.RelationsIDX13;
        else if (thread.countryId == 14)  thread.activity.relationsStatus          = thread.activity.RelationsIDX14;
        else if (thread.countryId == 15)  thread.activity.relationsStatus          = thread.activity.RelationsIDX15;
        else if (thread.countryId == 16)  thread.activity.relationsStatus          = thread.activity.RelationsIDX16;
        else if (thread.countryId == 17)  thread.activity.relationsStatus          = thread.activity.RelationsIDX17;

        //==============================================================================================================================
        //Presentation - List of Actions that players can make with an icon of each option
        //==============================================================================================================================
        if (thread.activity.ScreenSize == 4)
            thread.activity.diplomacyMenu = new AlertDialog.Builder(thread.activity, R.style.ListDialogThemeXLargeScreens);
        else if (thread.activity.ScreenSize == 3)
            thread.activity.diplomacyMenu = new AlertDialog.Builder(thread.activity, R.style.ListDialogThemeLargeScreens);
        else if (thread.activity.ScreenSize == 2)
            thread.activity.diplomacyMenu = new AlertDialog.Builder(thread.activity, R.style.ListDialogThemeNormalScreens);
        else
            thread.activity.diplomacyMenu = new AlertDialog.Builder(thread.activity, R.style.ListDialogThemeSmallScreens);

        // Both activity calls run before any of the checks below read MoneyX, TroopsX, TanksX,
        // ArtilleryX, HelicoptersX, JetsX and the option flags.
        thread.activity.getTokensInformation();
        thread.activity.getPlayingCountryData();
        // Each option adds one label and one icon together, so the two lists keep equal length and
        // the same position refers to the same action in both.
        List<String> labels = new ArrayList<>();
        List<Integer> icons = new ArrayList<>();

        // Cleared before the menu is built, so a new menu starts with no operation, option or
        // relation selected.
        thread.activity.selectedOperationName = null;
        thread.activity.selectedOption = 0;
        thread.activity.relationsSelected = 0;
        // Enemies is what countOnes returns over all seventeen relation fields, not only the one
        // being viewed; it is used only to gate the Use Military Support row below.
        Integer Enemies = CountryData.countOnes(
                thread.activity.RelationsIDX1, thread.activity.RelationsIDX2, thread.activity.RelationsIDX3, thread.activity.RelationsIDX4,
                thread.activity.RelationsIDX5, thread.activity.RelationsIDX6, thread.activity.RelationsIDX7, thread.activity.RelationsIDX8,
                thread.activity.RelationsIDX9, thread.activity.RelationsIDX10, thread.activity.RelationsIDX11, thread.activity.RelationsIDX12,
                thread.activity.RelationsIDX13, thread.activity.RelationsIDX14, thread.activity.RelationsIDX15, thread.activity.RelationsIDX16,
                thread.activity.RelationsIDX17);

        // The rows are not exclusive because several ranges overlap. For example, relationsStatus
        // 3 passes the 2 to 6, 2 to 4, 2 to 8, 3 to 9 and 1 to 10 tests, giving seven rows:
        // relations_war, relations_wart, relations_up, relations_down and the three show rows. A
        // value of 1 gives only this row plus the three show rows.
        if (thread.activity.relationsStatus == 1 ) {
            // The cost in each label is text only: 1000 is passed through GameUtils.formatNumber
            // and joined with the million string, and nothing is charged in this method.
            labels.add(thread.activity.getResources().getString(R.string._GAMEDETX176) + "\r\n" + thread.activity.getResources().getString(R.string._GAMEDETX178) + "\r\n" + thread.activity.getResources().getString(R.string._GAMEDETX49) + " - $" + GameUtils.formatNumber(1000) + " " + thread.activity.getResources().getString(R.string._million));
            icons.add(R.drawable.relations_warf);
        }

        if (thread.activity.relationsStatus > 1 && thread.activity.relationsStatus < 7 ) {
            labels.add(thread.activity.getResources().getString(R.string._GAMEDETX163));
            icons.add(R.drawable.relations_war);
        }

        if (thread.activity.relationsStatus > 1 && thread.activity.relationsStatus < 5 ) {
            labels.add(thread.activity.getResources().getString(R.string._GAMEDETX164) + "\r\n" + thread.activity.getResources().getString(R.string._GAMEDETX49) + " - $" + GameUtils.formatNumber(500) + " " + thread.activity.getResources().getString(R.string._million));
            icons.add(R.drawable.relations_wart);
        }

        //Support Countries
        if (thread.activity.relationsStatus > 1 && thread.activity.relationsStatus < 9 ) {
            labels.add(thread.activity.getResources().getString(R.string._GAMEDETX169) + "\r\n" + thread.activity.getResources().getString(R.string._GAMEDETX49) + " - $" + GameUtils.formatNumber(3000) + " " + thread.activity.getResources().getString(R.string._million));
            icons.add(R.drawable.relations_up);
        }

        //Peace Treaty
        if (thread.activity.relationsStatus == 7 ) {
            // At 7 the rows are relations_up, relations_peace, relations_down and the three show
            // rows, since both war tests stop below 7.
            labels.add(thread.activity.getResources().getString(R.string._GAMEDETX167) + "\r\n" + thread.activity.getResources().getString(R.string._GAMEDETX49) + " - $" + GameUtils.formatNumber(5000) + " " + thread.activity.getResources().getString(R.string._million));
            icons.add(R.drawable.relations_peace);
        }

        //Alliance
        if (thread.activity.relationsStatus == 9) {
            // At 9 the list holds relations_alliance and relations_down, then whichever aid rows
            // pass their checks; the support row stops at 8 and sanction stops below 10.
            labels.add(thread.activity.getResources().getString(R.string._GAMEDETX170) + "\r\n" + thread.activity.getResources().getString(R.string._GAMEDETX49) + " - $" + GameUtils.formatNumber(7000) + " " + thread.activity.getResources().getString(R.string._million));
            icons.add(R.drawable.relations_alliance);
        }

        //Break Alliance
        if (thread.activity.relationsStatus == 10) {
            // At 10 relations_break_alliance replaces the alliance row and the sanction row drops
            // out, while the money aid, military aid and military support rows use the same 9 to
            // 10 range.
            labels.add(thread.activity.getResources().getString(R.string._relations_option7));
            icons.add(R.drawable.relations_break_alliance);
        }

        //Remove Treaty
        if (thread.activity.relationsStatus == 8) {
            // Status 8 gives relations_up, relations_break_peace and relations_down plus the three
            // show rows.
            labels.add(thread.activity.getResources().getString(R.string._GAMEDETX173));
            icons.add(R.drawable.relations_break_peace);
        }

        //Sanction
        if (thread.activity.relationsStatus > 2 && thread.activity.relationsStatus < 10) {
            labels.add(thread.activity.getResources().getString(R.string._GAMEDETX171));
            icons.add(R.drawable.relations_down);
        }

        //Send Money Aid
        if (thread.activity.relationsStatus >= 9 && thread.activity.relationsStatus <= 10 && thread.activity.MoneyX > 0) {
            // Needs only MoneyX above zero; zero or less hides the row.
            labels.add(thread.activity.getResources().getString(R.string._GAMEDETX489));
            icons.add(R.drawable.relations_give);
        }

        //Military Aid
        if (thread.activity.warOption10 == 1 && thread.activity.relationsStatus >= 9 && thread.activity.relationsStatus <= 10 &&
                thread.activity.TroopsX >= 20000 && thread.activity.TanksX >= 500 && thread.activity.ArtilleryX >= 500 &&
                thread.activity.HelicoptersX >= 48 && thread.activity.JetsX >= 24) {
            // All conditions must hold at once, and every resource bound is inclusive, so exactly
            // 20000 troops or exactly 24 jets still qualifies.
            labels.add(thread.activity.getResources().getString(R.string._GAMEDETX532));
            icons.add(R.drawable.relations_send_military_aid);
        }

        //Use Military Support
        if (thread.activity.relationsStatus >= 9 && thread.activity.relationsStatus <= 10 && Enemies > 0) {
            // Appears whenever countOnes over all relation fields is above zero, whichever country
            // is open.
            labels.add(thread.activity.getResources().getString(R.string._GAMEDETX741));
            icons.add(R.drawable.relations_help);
        }

        //Liberate Colony Military Aid
        if (thread.activity.relationsStatus > 100 && CountryData.getCountryIndex(thread.activity.relationsStatus).equals(thread.activity.PlayerIDX) && thread.activity.TroopsX >= 20000 && thread.activity.TanksX >= 250 && thread.activity.MoneyX >= 750) {
            // Uses values above 100, outside the 1 to 10 range of every earlier row, so none of
            // those rows appear with it; getCountryIndex of that value must equal PlayerIDX, and
            // TroopsX, TanksX and MoneyX must reach 20000, 250 and 750.
            labels.add(thread.activity.getResources().getString(R.string._GAMEDETX745));
            icons.add(R.drawable.relations_independent);
        }

        //Rebuild Country Military
        if (thread.activity.relationsStatus > 200 && thread.activity.extraOption3 == 1) {
            // Any value above 200 also passes the above-100 test, so this row can appear together
            // with the colony row when both sets of conditions hold.
            labels.add(thread.activity.getResources().getString(R.string._GAMEDETX903));
            icons.add(R.drawable.relations_rebuild);
        }

        //DESCRIPTIONS FOR VISUAL INFORMATION
        if (thread.activity.relationsStatus >= 1 && thread.activity.relationsStatus <= 10) {
            // The three show rows are added only for values 1 to 10, so the list is empty for a
            // value such as 0, or above 100 when neither resource check passes.
            labels.add(thread.activity.getResources().getString(R.string._GAMEDETX898));
            icons.add(R.drawable.relations_show_alliances);

            labels.add(thread.activity.getResources().getString(R.string._GAMEDETX899));
            icons.add(R.drawable.relations_show_wars);

            labels.add(thread.activity.getResources().getString(R.string._GAMEDETX900));
            icons.add(R.drawable.relations_show_status);
        }
        // The adapter receives both lists in the order they were filled.
        IconListAdapter adapter = new IconListAdapter(thread.activity, labels, icons);
        // Title and icon come from countryId rather than relationsStatus, so they name the
        // requested country even when relationsStatus was kept from an earlier call.
        thread.activity.diplomacyMenu.setTitle(CountryData.getCountyName(thread.activity.mContext, thread.countryId));
        thread.activity.diplomacyMenu.setIcon(CountryData.getLeaderImage(thread.activity.mContext, thread.countryId));

        // The listener gets this runnable, and through it the thread, activity and countryId, plus
        // the same adapter whose rows were built above.
        thread.activity.diplomacyMenu.setAdapter(adapter, new DiplomacyOperationListener(DiplomacyRunnable.this, adapter));

        // Skips the whole dialog when the activity is finishing, so no window is shown for an
        // activity that is going away.
        if (!((Activity) thread.activity.mContext).isFinishing()) {
            //show dialog
            final AlertDialog ad = thread.activity.diplomacyMenu.create();
            // Using create() rather than show() lets the background and size be set before the
            // dialog appears.
            ad.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Copying the current attributes first keeps every other window setting and changes
            // only width and height, each 80 percent of the screen: a 2000-pixel width gives 2000
            // / 100 = 20, times 80, which is 1600.
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(ad.getWindow().getAttributes());
            layoutParams.width = Math.round((thread.activity.ScreenWidth / 100) * 80.0F);
            layoutParams.height = Math.round((thread.activity.ScreenHeight / 100) * 80.0F);
            ad.getWindow().setAttributes(layoutParams);
            if (Build.VERSION.SDK_INT >= 19) {
                // Before showing, the window is marked not focusable and given the activity's own
                // system UI visibility flags, so the dialog carries the same bar visibility as the
                // game screen.
                ad.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                ad.getWindow().getDecorView().setSystemUiVisibility(thread.activity.mActivity.getWindow().getDecorView().getSystemUiVisibility());

                // The show listener is attached only on API 19 and later, so older versions show
                // the dialog without it.
                ad.setOnShowListener(new DiplomacyShowListener(DiplomacyRunnable.this, ad));
            }
            ad.show();
        }
    }
}
