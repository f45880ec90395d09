package com.obbetec.meegame.middleeastempire;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.WindowManager;
import android.widget.ListAdapter;

import androidx.appcompat.app.AlertDialog;
import com.obbetec.meegame.middleeastempire.model.IconListAdapter;
import com.obbetec.meegame.middleeastempire.model.CountryData;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("SetTextI18n")
public class GameActivity extends Activity {

    Context mContext;
    Activity mActivity;

    Integer ScreenSize;
    Integer ScreenHeight;
    Integer ScreenWidth;

    Integer selectedOption;
    private String selectedCountryName;
    private AlertDialog.Builder targetCountryMenu3;
    private Integer SpecialBuyX;
    Integer PlayerIDX;

    Integer relationsStatus;
    Integer RelationsIDX1;
    Integer RelationsIDX2;
    Integer RelationsIDX3;
    Integer RelationsIDX4;
    Integer RelationsIDX5;
    Integer RelationsIDX6;
    Integer RelationsIDX7;
    Integer RelationsIDX8;
    Integer RelationsIDX9;
    Integer RelationsIDX10;
    Integer RelationsIDX11;
    Integer RelationsIDX12;
    Integer RelationsIDX13;
    Integer RelationsIDX14;
    Integer RelationsIDX15;
    Integer RelationsIDX16;
    Integer RelationsIDX17;

    private Integer targetCountry;
    /**
     * Builds and shows a list dialog of the countries the player may target with special option
     * opsw. Picking one records targetCountry, updates both countries' data and opens the spy
     * results screen.
     */
    private void selectTargetCountrySpecialWeapon(int opsw){
        // ScreenSize 4, 3 and 2 pick their own themes. Any other value, including 1, falls back to
        // the small-screen theme.
        if (ScreenSize == 4) {
            targetCountryMenu3 = new AlertDialog.Builder(this, R.style.ListDialogThemeXLargeScreens);
        } else if (ScreenSize == 3) {
            targetCountryMenu3 = new AlertDialog.Builder(this, R.style.ListDialogThemeLargeScreens);
        } else if (ScreenSize == 2) {
            targetCountryMenu3 = new AlertDialog.Builder(this, R.style.ListDialogThemeNormalScreens);
        } else {
            targetCountryMenu3 = new AlertDialog.Builder(this, R.style.ListDialogThemeSmallScreens);
        }

        List<String> countriesMenu3 = new ArrayList<String>();
        List<Integer> countriesFlagsMenu3 = new ArrayList<Integer>();
        // Reset on every call so a previous selection cannot carry into this one.
        selectedOption = 0;
        targetCountry = 0;

        relationsStatus = 11;

        // This must run before the checks below, which read PlayerIDX and the RelationsIDX fields.
        getPlayingCountryData();

        getPlayerRelationDataX(PlayerIDX);

        // relationsStatus is 11, so only countries with a relation value from 1 to 10 are offered,
        // and never the player's own country. Each RelationsIDX field must be non-null here, since
        // unboxing a null throws.
        if (PlayerIDX != 1 && RelationsIDX1 > 0 && RelationsIDX1 < relationsStatus ) {
            countriesMenu3.add(CountryData.getCountyName(mContext, 1));
            // The name list and the flag list are parallel. Every add to one needs the matching
            // add to the other, in the same order.
            countriesFlagsMenu3.add(R.drawable.leader_egypt);
        }
        if (PlayerIDX != 2 && RelationsIDX2 > 0 && RelationsIDX2 < relationsStatus ) {
            countriesMenu3.add(CountryData.getCountyName(mContext, 2));
            countriesFlagsMenu3.add(R.drawable.leader_palestine);
        }
        if (PlayerIDX != 3 && RelationsIDX3 > 0 && RelationsIDX3 < relationsStatus ) {
            countriesMenu3.add(CountryData.getCountyName(mContext, 3));
            countriesFlagsMenu3.add(R.drawable.leader_iran);
        }
        if (PlayerIDX != 4 && RelationsIDX4 > 0 && RelationsIDX4 < relationsStatus ) {
            countriesMenu3.add(CountryData.getCountyName(mContext, 4));
            countriesFlagsMenu3.add(R.drawable.leader_lebanon);
        }
        if (PlayerIDX != 5 && RelationsIDX5 > 0 && RelationsIDX5 < relationsStatus ) {
            countriesMenu3.add(CountryData.getCountyName(mContext, 5));
            countriesFlagsMenu3.add(R.drawable.leader_syria);
        }
        if (PlayerIDX != 6 && RelationsIDX6 > 0 && RelationsIDX6 < relationsStatus ) {
            countriesMenu3.add(CountryData.getCountyName(mContext, 6));
            countriesFlagsMenu3.add(R.drawable.leader_turkey);
        }
        if (PlayerIDX != 7 && RelationsIDX7 > 0 && RelationsIDX7 < relationsStatus ) {
            countriesMenu3.add(CountryData.getCountyName(mContext, 7));
            countriesFlagsMenu3.add(R.drawable.leader_jordan);
        }
        if (PlayerIDX != 8 && RelationsIDX8 > 0 && RelationsIDX8 < relationsStatus ) {
            countriesMenu3.add(CountryData.getCountyName(mContext, 8));
            countriesFlagsMenu3.add(R.drawable.leader_iraq);
        }
        if (PlayerIDX != 9 && RelationsIDX9 > 0 && RelationsIDX9 < relationsStatus ) {
            countriesMenu3.add(CountryData.getCountyName(mContext, 9));
            countriesFlagsMenu3.add(R.drawable.leader_kuwait);
        }
        if (PlayerIDX != 10 && RelationsIDX10 > 0 && RelationsIDX10 < relationsStatus ) {
            countriesMenu3.add(CountryData.getCountyName(mContext, 10));
            countriesFlagsMenu3.add(R.drawable.leader_saudiarabia);
        }
        if (PlayerIDX != 11 && RelationsIDX11 > 0 && RelationsIDX11 < relationsStatus ) {
            countriesMenu3.add(CountryData.getCountyName(mContext, 11));
            countriesFlagsMenu3.add(R.drawable.leader_uae);
        }
        if (PlayerIDX != 12 && RelationsIDX12 > 0 && RelationsIDX12 < relationsStatus ) {
            countriesMenu3.add(CountryData.getCountyName(mContext, 12));
            countriesFlagsMenu3.add(R.drawable.leader_yemen);
        }
        if (PlayerIDX != 13 && RelationsIDX13 > 0 && RelationsIDX13 < relationsStatus ) {
            countriesMenu3.add(CountryData.getCountyName(mContext, 13));
            countriesFlagsMenu3.add(R.drawable.leader_oman);
        }
        if (PlayerIDX != 14 && RelationsIDX14 > 0 && RelationsIDX14 < relationsStatus ) {
            countriesMenu3.add(CountryData.getCountyName(mContext, 14));
            countriesFlagsMenu3.add(R.drawable.leader_qatar);
        }
        if (PlayerIDX != 15 && RelationsIDX15 > 0 && RelationsIDX15 < relationsStatus ) {
            countriesMenu3.add(CountryData.getCountyName(mContext, 15));
            countriesFlagsMenu3.add(R.drawable.leader_israel);
        }
        if (PlayerIDX != 16 && RelationsIDX16 > 0 && RelationsIDX16 < relationsStatus ) {
            countriesMenu3.add(CountryData.getCountyName(mContext, 16));
            countriesFlagsMenu3.add(R.drawable.leader_bahrain);
        }
        if (PlayerIDX != 17 && RelationsIDX17 > 0 && RelationsIDX17 < relationsStatus ) {
            countriesMenu3.add(CountryData.getCountyName(mContext, 17));
            countriesFlagsMenu3.add(R.drawable.leader_cyprus);
        }

        // If no country passes the checks, the lists are empty and the dialog shows with no rows.
        final ListAdapter adapter11 = new IconListAdapter(this, countriesMenu3, countriesFlagsMenu3);

        final String MenuTitle8 = getResources().getString(R.string._GAMEDETX208);
        targetCountryMenu3.n(MenuTitle8);

        if (opsw == 5) {
            targetCountryMenu3.f(R.drawable.special_awacs);
        } else if (opsw == 6) {
            targetCountryMenu3.f(R.drawable.special_satellite);
        } else if (opsw == 7) {
            targetCountryMenu3.f(R.drawable.special_militaryintelligence);
        } else if (opsw == 8) {
            targetCountryMenu3.f(R.drawable.special_spy);
        }

        targetCountryMenu3.setAdapter(adapter11, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        Object country_name_object = adapter11.getItem(which);

                        selectedCountryName = country_name_object.toString();

                        // The clicked row maps back to a country ID only by its displayed text. If
                        // the text equals none of the _COUNTYIDn strings, targetCountry keeps the
                        // 0 set at the start.
                        if (selectedCountryName.equals(getResources().getString(R.string._COUNTYID1))) {
                            targetCountry = 1;
                        } else if (selectedCountryName.equals(getResources().getString(R.string._COUNTYID2))) {
                            targetCountry = 2;
                        } else if (selectedCountryName.equals(getResources().getString(R.string._COUNTYID3))) {
                            targetCountry = 3;
                        } else if (selectedCountryName.equals(getResources().getString(R.string._COUNTYID4))) {
                            targetCountry = 4;
                        } else if (selectedCountryName.equals(getResources().getString(R.string._COUNTYID5))) {
                            targetCountry = 5;
                        } else if (selectedCountryName.equals(getResources().getString(R.string._COUNTYID6))) {
                            targetCountry = 6;
                        } else if (selectedCountryName.equals(getResources().getString(R.string._COUNTYID7))) {
                            targetCountry = 7;
                        } else if (selectedCountryName.equals(getResources().getString(R.string._COUNTYID8))) {
                            targetCountry = 8;
                        } else if (selectedCountryName.equals(getResources().getString(R.string._COUNTYID9))) {
                            targetCountry = 9;
                        } else if (selectedCountryName.equals(getResources().getString(R.string._COUNTYID10))) {
                            targetCountry = 10;
                        } else if (selectedCountryName.equals(getResources().getString(R.string._COUNTYID11))) {
                            targetCountry = 11;
                        } else if (selectedCountryName.equals(getResources().getString(R.string._COUNTYID12))) {
                            targetCountry = 12;
                        } else if (selectedCountryName.equals(getResources().getString(R.string._COUNTYID13))) {
                            targetCountry = 13;
                        } else if (selectedCountryName.equals(getResources().getString(R.string._COUNTYID14))) {
                            targetCountry = 14;
                        } else if (selectedCountryName.equals(getResources().getString(R.string._COUNTYID15))) {
                            targetCountry = 15;
                        } else if (selectedCountryName.equals(getResources().getString(R.string._COUNTYID16))) {
                            targetCountry = 16;
                        } else if (selectedCountryName.equals(getResources().getString(R.string._COUNTYID17))) {
                            targetCountry = 17;
                        }

                        // Only options 5 to 8 act on a click. Any other opsw shows the list with
                        // no icon, and choosing a row does nothing.
                        if (opsw == 5 || opsw == 6 || opsw == 7 || opsw == 8)
                        {
                            SpecialBuyX = 0;

                            updatePlayerCountryDataX();

                            // The target's data is loaded by ID after the player's update and
                            // before the Y update and the results screen. Keep this order when
                            // adding steps.
                            getPlayingCountryDataY(targetCountry);

                            updatePlayerCountryDataY();

                            // go to a spy results screen
                            showSpyResultsScreen(opsw);
                        }

                    }
                }
        );

        // Showing a dialog for an activity that is finishing fails on Android, so the menu is
        // skipped then.
        if (!((Activity) mContext).isFinishing())
        {
            final AlertDialog alert = targetCountryMenu3.a();

            // Makes the window background transparent.
            alert.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();

            wmlp.copyFrom(alert.getWindow().getAttributes());
            // The integer division runs before the float multiply, so the width is 80% of the
            // screen in whole hundreds of pixels. For example, 1080 gives 1080 / 100 = 10, then 10
            // * 80 = 800, not 864.
            wmlp.width = Math.round(ScreenWidth / 100 * 80.0F);
            // Height is truncated the same way: 2340 gives 23 * 80 = 1840.
            wmlp.height = Math.round(ScreenHeight / 100 * 80.0F);
            alert.getWindow().setAttributes(wmlp);

            // The dialog is created non-focusable and copies the activity's system UI flags. This
            // keeps it from resetting the activity's immersive system-bar state when shown. The
            // flag is cleared once it is on screen so the list can take touches and keys again.
            if (Build.VERSION.SDK_INT >= 19) {
                alert.getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                alert.getWindow().getDecorView().setSystemUiVisibility(
                        mActivity.getWindow().getDecorView().getSystemUiVisibility());
                alert.setOnShowListener(new DialogInterface.OnShowListener() {

                    @Override
                    public void onShow(DialogInterface dialog) {

                        // updateViewLayout must follow clearFlags, or the window manager keeps the
                        // stale non-focusable attributes.
                        alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                        ((WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE))
                                .updateViewLayout(alert.getWindow().getDecorView(),
                                        alert.getWindow().getAttributes());
                    }
                });
            }

            alert.show();
        }
    }

}
