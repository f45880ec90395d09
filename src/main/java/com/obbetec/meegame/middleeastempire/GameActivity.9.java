package com.obbetec.meegame.middleeastempire;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import com.obbetec.meegame.middleeastempire.model.CountryData;
import com.obbetec.meegame.middleeastempire.model.IconListAdapter;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("SetTextI18n")
public class GameActivity extends Activity {



    Integer selectedOption;


    /**
     * 0 means no target chosen. Otherwise it holds the country id 1 to 17 picked in the spy target
     * dialog.
     */
    private Integer targetCountry;

    private String selectedCountryName;

    Context mContext;
    /**
     * Used for the system UI flags and the window service while the dialog is shown, so it must be
     * the activity that owns the dialog.
     */
    Activity mActivity;

    /**
     * Rebuilt on every call with a theme chosen by ScreenSize. Values other than 2, 3 and 4 get
     * the small-screen theme.
     */
    private AlertDialog.Builder targetCountryMenu1;

    Integer relationsStatus;


    private Integer countTargets;

    /**
     * ScreenWidth and ScreenHeight are in pixels and set the dialog size to about 80 percent of
     * each, rounded down to whole hundredths first.
     */
    Integer ScreenSize;
    Integer ScreenWidth;
    Integer ScreenHeight;


    Integer PlayerIDX;

    /**
     * One relation value per country id 1 to 17. A country is offered as a spy target only for
     * values 1 to 6.
     */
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

    /**
     * One value per country id 1 to 17. Only 0 (no active spy) allows the country to be listed as
     * a spy target.
     */
    private Integer SpyCID1;
    private Integer SpyCID2;
    private Integer SpyCID3;
    private Integer SpyCID4;
    private Integer SpyCID5;
    private Integer SpyCID6;
    private Integer SpyCID7;
    private Integer SpyCID8;
    private Integer SpyCID9;
    private Integer SpyCID10;
    private Integer SpyCID11;
    private Integer SpyCID12;
    private Integer SpyCID13;
    private Integer SpyCID14;
    private Integer SpyCID15;
    private Integer SpyCID16;
    private Integer SpyCID17;



    /**
     *
     * Shows the list of countries that can be chosen as spy target
     *
     */
    private void selectTargetCountrySpy() {
        // Names and flags are parallel lists: entry i of one belongs to entry i of the other, as
        // IconListAdapter receives them.
        final List<String> target_country_name_list = new ArrayList<>();
        final List<Integer> target_flag_list = new ArrayList<>();
        // Reset on every call so the count covers only this run of the checks.
        countTargets=0; //Number of targets

        // Selection state is cleared before the list is rebuilt, so a previous choice does not
        // carry over.
        selectedOption=0;
        targetCountry=0;

        relationsStatus=0;
                    // The PlayerIDX, SpyCID and RelationsIDX fields read below are Integers
                    // unboxed in comparisons, so they must be non-null after these calls or the
                    // checks throw a NullPointerException.
                    getPlayingCountryData();
                    getSpyOPData(PlayerIDX);
                    getPlayerRelationDataX(PlayerIDX);


                    // Exclusive upper bound for the relation checks below, so only relation values
                    // 1 to 6 make a country a target.
                    relationsStatus=7;



            // Each block offers country N only when it has no active spy, is not the player's own
            // country and has a relation value in range. Both lists and the count are always
            // updated together.
            if (SpyCID1==0) { //no active spy in this country, relation is above 0 and below the limit
            if (PlayerIDX !=1 && RelationsIDX1>0 && RelationsIDX1 < relationsStatus) {
                target_country_name_list.add(CountryData.getCountyName(mContext,1));
                target_flag_list.add(R.drawable.leader_egypt);
                countTargets=countTargets+1;
            }
        }

        if (SpyCID2==0) { //no active spy in this country, relation is above 0 and below the limit
            if (PlayerIDX !=2 && RelationsIDX2>0 && RelationsIDX2 < relationsStatus) {
                target_country_name_list.add(CountryData.getCountyName(mContext, 2));
                target_flag_list.add(R.drawable.leader_palestine);
                countTargets=countTargets+1;
            }
        }

            if (SpyCID3==0) { //no active spy in this country, relation is above 0 and below the limit
            if (PlayerIDX !=3 && RelationsIDX3>0 && RelationsIDX3 < relationsStatus) {
                target_country_name_list.add(CountryData.getCountyName(mContext, 3));
                target_flag_list.add(R.drawable.leader_iran);
                countTargets=countTargets+1;
            }
        }

            if (SpyCID4==0) { //no active spy in this country, relation is above 0 and below the limit
            if (PlayerIDX !=4 && RelationsIDX4>0 && RelationsIDX4 < relationsStatus) {
                target_country_name_list.add(CountryData.getCountyName(mContext, 4));
                target_flag_list.add(R.drawable.leader_lebanon);
                countTargets=countTargets+1;
            }
        }

            if (SpyCID5==0) { //no active spy in this country, relation is above 0 and below the limit
            if (PlayerIDX !=5 && RelationsIDX5>0 && RelationsIDX5 < relationsStatus) {
                target_country_name_list.add(CountryData.getCountyName(mContext, 5));
                target_flag_list.add(R.drawable.leader_syria);
                countTargets=countTargets+1;
            }
        }

            if (SpyCID6==0) { //no active spy in this country, relation is above 0 and below the limit
            if (PlayerIDX !=6 && RelationsIDX6>0 && RelationsIDX6 < relationsStatus) {
                target_country_name_list.add(CountryData.getCountyName(mContext, 6));
                target_flag_list.add(R.drawable.leader_turkey);
                countTargets=countTargets+1;
            }
        }

            if (SpyCID7==0) { //no active spy in this country, relation is above 0 and below the limit
            if (PlayerIDX !=7 && RelationsIDX7>0 && RelationsIDX7 < relationsStatus) {
                target_country_name_list.add(CountryData.getCountyName(mContext, 7));
                target_flag_list.add(R.drawable.leader_jordan);
                countTargets=countTargets+1;
            }
        }

            if (SpyCID8==0) { //no active spy in this country, relation is above 0 and below the limit
            if (PlayerIDX !=8 && RelationsIDX8>0 && RelationsIDX8 < relationsStatus) {
                target_country_name_list.add(CountryData.getCountyName(mContext, 8));
                target_flag_list.add(R.drawable.leader_iraq);
                countTargets=countTargets+1;
            }
        }

            if (SpyCID9==0) { //no active spy in this country, relation is above 0 and below the limit
            if (PlayerIDX !=9 && RelationsIDX9>0 && RelationsIDX9 < relationsStatus) {
                target_country_name_list.add(CountryData.getCountyName(mContext, 9));
                target_flag_list.add(R.drawable.leader_kuwait);
                countTargets=countTargets+1;
            }
        }

            if (SpyCID10==0) { //no active spy in this country, relation is above 0 and below the limit
            if (PlayerIDX !=10 && RelationsIDX10>0 && RelationsIDX10 < relationsStatus) {
                target_country_name_list.add(CountryData.getCountyName(mContext, 10));
                target_flag_list.add(R.drawable.leader_saudiarabia);
                countTargets=countTargets+1;
            }
        }

            if (SpyCID11==0) { //no active spy in this country, relation is above 0 and below the limit
            if (PlayerIDX !=11 && RelationsIDX11>0 && RelationsIDX11 < relationsStatus) {
                target_country_name_list.add(CountryData.getCountyName(mContext, 11));
                target_flag_list.add(R.drawable.leader_uae);
                countTargets=countTargets+1;
            }
        }

            if (SpyCID12==0) { //no active spy in this country, relation is above 0 and below the limit
            if (PlayerIDX !=12 && RelationsIDX12>0 && RelationsIDX12 < relationsStatus) {
                target_country_name_list.add(CountryData.getCountyName(mContext, 12));
                target_flag_list.add(R.drawable.leader_yemen);
                countTargets=countTargets+1;
            }
        }

            if (SpyCID13==0) { //no active spy in this country, relation is above 0 and below the limit
            if (PlayerIDX !=13 && RelationsIDX13>0 && RelationsIDX13 < relationsStatus) {
                target_country_name_list.add(CountryData.getCountyName(mContext, 13));
                target_flag_list.add(R.drawable.leader_oman);
                countTargets=countTargets+1;
            }
        }

            if (SpyCID14==0) { //no active spy in this country, relation is above 0 and below the limit
            if (PlayerIDX !=14 && RelationsIDX14>0 && RelationsIDX14 < relationsStatus) {
                target_country_name_list.add(CountryData.getCountyName(mContext, 14));
                target_flag_list.add(R.drawable.leader_qatar);
                countTargets=countTargets+1;
            }
        }

            if (SpyCID15==0) { //no active spy in this country, relation is above 0 and below the limit
            if (PlayerIDX !=15 && RelationsIDX15>0 && RelationsIDX15 < relationsStatus) {
                target_country_name_list.add(CountryData.getCountyName(mContext, 15));
                target_flag_list.add(R.drawable.leader_israel);
                countTargets=countTargets+1;
            }
        }

            if (SpyCID16==0) { //no active spy in this country, relation is above 0 and below the limit
            if (PlayerIDX !=16 && RelationsIDX16>0 && RelationsIDX16 < relationsStatus) {
                target_country_name_list.add(CountryData.getCountyName(mContext, 16));
                target_flag_list.add(R.drawable.leader_bahrain);
                countTargets=countTargets+1;
            }
        }

            if (SpyCID17==0) { //no active spy in this country, relation is above 0 and below the limit
            if (PlayerIDX !=17 && RelationsIDX17>0 && RelationsIDX17 < relationsStatus) {
                target_country_name_list.add(CountryData.getCountyName(mContext, 17));
                target_flag_list.add(R.drawable.leader_cyprus);
                countTargets=countTargets+1;
            }
        }

        // With no eligible country, no dialog is built, and the player only gets a toast listing
        // the relation and border conditions.
        if (countTargets==0) {
            // mContext must be an Activity or this cast throws. Nothing is shown while the
            // activity is finishing.
            if (!((Activity) mContext).isFinishing()) {
                // The toast uses the application context, so it does not depend on this activity's
                // window.
                Toast.makeText(this.getApplicationContext(), this.getResources().getString(R.string._spywindow7) + "\r\n" +
                        getResources().getString(R.string._exstrascreen20) + " " +
                        getResources().getString(R.string._relations) + " & " +
                        getResources().getString(R.string._borders) + "\r\n\n" +
                        getResources().getString(R.string._war_error133), Toast.LENGTH_LONG).show();
            }
        }

        else{
            /**
             * custom target country ListView dialog
             *
             */
            if (ScreenSize==4){targetCountryMenu1 = new AlertDialog.Builder(this, R.style.ListDialogThemeXLargeScreens);}
            else if (ScreenSize==3){targetCountryMenu1 = new AlertDialog.Builder(this, R.style.ListDialogThemeLargeScreens);}
            else if (ScreenSize==2){targetCountryMenu1 = new AlertDialog.Builder(this, R.style.ListDialogThemeNormalScreens);}
            else {targetCountryMenu1 = new AlertDialog.Builder(this, R.style.ListDialogThemeSmallScreens);}

            // The adapter items are the country names, which onClick reads back with toString.
            final ListAdapter adapter11 = new IconListAdapter(this,
                    target_country_name_list, target_flag_list);


            // The title text is the only visible prompt. The dialog has no buttons, so picking a
            // row both chooses the target and closes it.
            targetCountryMenu1.setTitle(getResources().getString(R.string._GAMEDETX208)); //select target country
            targetCountryMenu1.setIcon(R.drawable.spy_target);


            targetCountryMenu1.setAdapter(adapter11, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Looked up in this activity's current layout. If select_target_btn is not in
                    // it, the result is null and the setText calls below throw.
                    final Button sel_target_btn = findViewById(R.id.select_target_btn);

                    // This local shadows the field selectedOption, so the field keeps the 0 set at
                    // the start of the method.
                    final Object selectedOption= adapter11.getItem(which);
                    selectedCountryName= selectedOption.toString();

                    // The choice is matched by display text against the country name resources. If
                    // no name matches, targetCountry stays 0 and the button text is not changed.
                    if (selectedCountryName.equals(
                            getResources().getString(R.string._COUNTYID1))){ //egypt

                        targetCountry=1;
                        sel_target_btn.setText(getResources().getString(R.string._COUNTYID1));

                    }
                    else if (selectedCountryName.equals(
                            getResources().getString(R.string._COUNTYID2))){ //Palestine

                        targetCountry=2;
                        sel_target_btn.setText(getResources().getString(R.string._COUNTYID2));
                    }
                    else if (selectedCountryName.equals(
                            getResources().getString(R.string._COUNTYID3))){ //iran

                        targetCountry=3;
                        sel_target_btn.setText(getResources().getString(R.string._COUNTYID3));
                    }
                    else if (selectedCountryName.equals(
                            getResources().getString(R.string._COUNTYID4))){ //lebanon

                        targetCountry=4;
                        sel_target_btn.setText(getResources().getString(R.string._COUNTYID4));
                    }
                    else if (selectedCountryName.equals(
                            getResources().getString(R.string._COUNTYID5))){ //syria

                        targetCountry=5;
                        sel_target_btn.setText(getResources().getString(R.string._COUNTYID5));

                    }
                    else if (selectedCountryName.equals(
                            getResources().getString(R.string._COUNTYID6))){ //turkey

                        targetCountry=6;
                        sel_target_btn.setText(getResources().getString(R.string._COUNTYID6));

                    }
                    else if (selectedCountryName.equals(
                            getResources().getString(R.string._COUNTYID7))){ //jordan

                        targetCountry=7;
                        sel_target_btn.setText(getResources().getString(R.string._COUNTYID7));
                    }

                    else if (selectedCountryName.equals(
                            getResources().getString(R.string._COUNTYID8))){ //iraq

                        targetCountry=8;
                        sel_target_btn.setText(getResources().getString(R.string._COUNTYID8));
                    }
                    else if (selectedCountryName.equals(
                            getResources().getString(R.string._COUNTYID9))){ //kuwait

                        targetCountry=9;
                        sel_target_btn.setText(getResources().getString(R.string._COUNTYID9));
                    }


                    else if (selectedCountryName.equals(
                            getResources().getString(R.string._COUNTYID10))){ //saudiarabia

                        targetCountry=10;
                        sel_target_btn.setText(getResources().getString(R.string._COUNTYID10));
                    }
                    else if (selectedCountryName.equals(
                            getResources().getString(R.string._COUNTYID11))){ //uae

                        targetCountry=11;
                        sel_target_btn.setText(getResources().getString(R.string._COUNTYID11));
                    }
                    else if (selectedCountryName.equals(
                            getResources().getString(R.string._COUNTYID12))){ //yemen

                        targetCountry=12;
                        sel_target_btn.setText(getResources().getString(R.string._COUNTYID12));
                    }

                    else if (selectedCountryName.equals(
                            getResources().getString(R.string._COUNTYID13))){ //oman

                        targetCountry=13;
                        sel_target_btn.setText(getResources().getString(R.string._COUNTYID13));
                    }
                    else if (selectedCountryName.equals(
                            getResources().getString(R.string._COUNTYID14))){ //qatar

                        targetCountry=14;
                        sel_target_btn.setText(getResources().getString(R.string._COUNTYID14));
                    }
                    else if (selectedCountryName.equals(
                            getResources().getString(R.string._COUNTYID15))){ //israel

                        targetCountry=15;
                        sel_target_btn.setText(getResources().getString(R.string._COUNTYID15));
                    }


                    else if (selectedCountryName.equals(
                            getResources().getString(R.string._COUNTYID16))){ //bahrain

                        targetCountry=16;
                        sel_target_btn.setText(getResources().getString(R.string._COUNTYID16));
                    }
                    else if (selectedCountryName.equals(
                            getResources().getString(R.string._COUNTYID17))){ //cyprus

                        targetCountry=17;
                        sel_target_btn.setText(getResources().getString(R.string._COUNTYID17));
                    }
                }
            });


            // Showing a dialog for an activity that is finishing can fail with a bad window token,
            // so creation is skipped then.
            if (!((Activity) mContext).isFinishing()) {

                final AlertDialog alert = targetCountryMenu1.create();
                // A transparent window background lets the list dialog theme draw the visible
                // frame.
                alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                // Start from the dialog's own attributes so that only width and height change.
                lp.copyFrom(alert.getWindow().getAttributes());
                // ScreenWidth/100 is integer division, so the fraction is dropped before scaling:
                // a width of 1080 gives 10 * 80.0 = 800 px, not 864.
                lp.width = Math.round((ScreenWidth/100)*80.0f);
                // Same truncation as the width: a height of 1920 gives 19 * 80.0 = 1520 px.
                lp.height = Math.round((ScreenHeight/100)*80.0f);
                alert.getWindow().setAttributes(lp);



                // The system UI handling is limited to API 19 and above. Below that, the dialog is
                // shown with default focus behaviour.
                if (Build.VERSION.SDK_INT >= 19) { //keep the activity's system UI flags while the dialog is shown

                    // The dialog is made non-focusable before it is shown and given the activity's
                    // system UI flags, so showing it does not change the activity's system UI
                    // flags.
                    alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                    alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());
                    alert.setOnShowListener(new DialogInterface.OnShowListener() {

                        @Override
                        public void onShow(DialogInterface dialog) {
                            // Once shown, the flag is cleared so the dialog can take focus again.
                            // updateViewLayout pushes the changed attributes to the window that is
                            // already attached.
                            alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                            ((WindowManager) mActivity.getSystemService(WINDOW_SERVICE)).updateViewLayout(alert.getWindow()
                                    .getDecorView(), alert.getWindow().getAttributes());
                        }
                    });
                }

                // Shown only after the size and flags are set, so the first layout already uses
                // them.
                alert.show();
            }
        } //countTargets if-else for selectable targets
    }

}
