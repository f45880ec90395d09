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
import com.obbetec.meegame.middleeastempire.model.CountryInfo;
import com.obbetec.meegame.middleeastempire.model.IconListAdapter;
import java.util.ArrayList;
import java.util.List;

//game engine class
@SuppressLint("SetTextI18n")
public class GameActivity extends Activity {

    // define some vars
    Integer PlayerIDX;
    /**
     * RelationsIDXn is the value compared for country n (1..17) in the target checks. A value of 0
     * or below always excludes that country.
     */
    Integer RelationsIDX1,RelationsIDX2,RelationsIDX3,RelationsIDX4;
    Integer RelationsIDX5,RelationsIDX6,RelationsIDX7,RelationsIDX8;
    Integer RelationsIDX9,RelationsIDX10,RelationsIDX11,RelationsIDX12;
    Integer RelationsIDX13,RelationsIDX14,RelationsIDX15,RelationsIDX16,RelationsIDX17;

    /**
     * WarCIDn gates country n for typex 2 and 3; only 0 lets it be listed.
     */
    private Integer WarCID12,WarCID13,WarCID14;
    private Integer WarCID15,WarCID16,WarCID17;

    /**
     * Cast to Activity for the isFinishing checks, so it must hold an Activity or those casts
     * throw.
     */
    Context mContext; //for dialog
    /**
     * Its window supplies the system UI flags and the window service used for the dialog.
     */
    Activity mActivity;

    /**
     * Any value other than 2, 3 or 4 falls through to the small dialog theme.
     */
    Integer ScreenSize; //1=small 2=normal 3=large 4=xlarge
    Integer ScreenWidth; //for dialogs
    Integer ScreenHeight;//for dialogs

    /**
     * 120 selects the attack message when no target qualifies.
     */
    private Integer selectedMission;//user selection
    Integer selectedOption;
    private String selectedCountryName;
    private Integer targetCountry;
    Integer relationsStatus;
    /**
     * Number of entries added to list; 0 shows a toast instead of the dialog.
     */
    private Integer countTargets;

    private AlertDialog.Builder targetCountryMenu2;

    /**
     * WarCID1..11 follow the same rule as WarCID12..17 above.
     */
    private Integer WarCID1,WarCID2,WarCID3,WarCID4;
    private Integer WarCID5,WarCID6,WarCID7,WarCID8,WarCID9;
    private Integer WarCID10,WarCID11;

    /**
     * A Border field equal to 1 lets that country be listed for typex 4; any other value excludes
     * it.
     */
    private Integer BorderEgypt,BorderPalestine,BorderIran;
    private Integer BorderLebanon,BorderSyria,BorderTurkey,BorderJordan;
    private Integer BorderIraq,BorderKuwait,BorderSaudi,BorderUAE;
    private Integer BorderYemen,BorderOman;
    private Integer BorderQatar,BorderIsrael,BorderBahrain,BorderCyprus;

        /**
         * declaration/set up war screen (country targets and borders)
         */
        private void selectTargetCountryWar(int typex) {
            //building selection dialog options
            final List<String> list = new ArrayList<>();
            // Builds the target list for a war mission and shows it as a dialog, or a toast when
            // nothing qualifies. icons is filled in lockstep with list, so index n in both is the
            // same country; IconListAdapter receives them as a pair, so add to both or to neither.
            final List<Integer> icons = new ArrayList<>();


            // Reset on every call so a previous choice or count does not carry over. targetCountry
            // stays 0 until the player taps an entry in the dialog.
            selectedOption=0;
            targetCountry=0;
            relationsStatus=0;
            countTargets=0;

            //check borders and WarDatas again
            getPlayingCountryData();//get player country ID
            getWarOPData(PlayerIDX); //get player WarData
            getPlayerRelationDataX(PlayerIDX); //check the current player Relations with all countries
            getBordersData(PlayerIDX); //check border countries with current player

            // Relations must be above 0 and below this limit. typex 2 accepts 1..3, typex 3
            // accepts 1..4, anything else accepts 1..10.
            if(typex==2){
                relationsStatus=4;
            }else if(typex==3){
                relationsStatus=5;
            }else{
                relationsStatus=11;
            }

            // typex 2 and 3 list a country only if its WarCID is 0, and typex 4 only if its Border
            // flag is 1. Any other typex lists nothing, so countTargets stays 0 and a toast is
            // shown instead.
            if(((typex==2 || typex==3) && WarCID1==0) || (typex==4 && BorderEgypt==1) ){//war
                if(PlayerIDX!=1){
                    //cannot attack self
                    if(RelationsIDX1>0 && RelationsIDX1<relationsStatus){ //target only if relations are above 0 and below the mission's limit
                        list.add(CountryInfo.countryName(mContext,1));
                        icons.add(R.drawable.leader_egypt);
                        countTargets++;
                    }
                }
            }
            if(((typex==2 || typex==3) && WarCID2==0) || (typex==4 && BorderPalestine==1)){//war
                if(PlayerIDX!=2){
                    //cannot attack self
                    if(RelationsIDX2>0 && RelationsIDX2<relationsStatus){ //target only if relations are above 0 and below the mission's limit
                        list.add(CountryInfo.countryName(mContext,2));
                        icons.add(R.drawable.leader_palestine);
                        countTargets++;
                    }
                }
            }
            if(((typex==2 || typex==3) && WarCID3==0) || (typex==4 && BorderIran==1)){//war
                if(PlayerIDX!=3){
                    //cannot attack self
                    if(RelationsIDX3>0 && RelationsIDX3<relationsStatus){ //target only if relations are above 0 and below the mission's limit
                        list.add(CountryInfo.countryName(mContext,3));
                        icons.add(R.drawable.leader_iran);
                        countTargets++;
                    }
                }
            }
            if(((typex==2 || typex==3) && WarCID4==0) || (typex==4 && BorderLebanon==1)){//war
                if(PlayerIDX!=4){
                    //cannot attack self
                    if(RelationsIDX4>0 && RelationsIDX4<relationsStatus){ //target only if relations are above 0 and below the mission's limit
                        list.add(CountryInfo.countryName(mContext,4));
                        icons.add(R.drawable.leader_lebanon);
                        countTargets++;
                    }
                }
            }
            if(((typex==2 || typex==3) && WarCID5==0) || (typex==4 && BorderSyria==1)){  //war
                if(PlayerIDX!=5){
                    //cannot attack self
                    if(RelationsIDX5>0 && RelationsIDX5<relationsStatus){ //target only if relations are above 0 and below the mission's limit
                        list.add(CountryInfo.countryName(mContext,5));
                        icons.add(R.drawable.leader_syria);
                        countTargets++;
                    }
                }
            }
            if(((typex==2 || typex==3) && WarCID6==0) || (typex==4 && BorderTurkey==1)){//war
                if(PlayerIDX!=6){
                    //cannot attack self
                    if(RelationsIDX6>0 && RelationsIDX6<relationsStatus){ //target only if relations are above 0 and below the mission's limit
                        list.add(CountryInfo.countryName(mContext,6));
                        icons.add(R.drawable.leader_turkey);
                        countTargets++;
                    }
                }
            }
            if(((typex==2 || typex==3) && WarCID7==0) || (typex==4 && BorderJordan==1)){//war
                if(PlayerIDX!=7){
                    //cannot attack self
                    if(RelationsIDX7>0 && RelationsIDX7<relationsStatus){ //target only if relations are above 0 and below the mission's limit
                        list.add(CountryInfo.countryName(mContext,7));
                        icons.add(R.drawable.leader_jordan);
                        countTargets++;
                    }
                }
            }
            if(((typex==2 || typex==3) && WarCID8==0) || (typex==4 && BorderIraq==1)){//war
                if(PlayerIDX!=8){
                    //cannot attack self
                    if(RelationsIDX8>0 && RelationsIDX8<relationsStatus){ //target only if relations are above 0 and below the mission's limit
                        list.add(CountryInfo.countryName(mContext,8));
                        icons.add(R.drawable.leader_iraq);
                        countTargets++;
                    }
                }
            }
            if(((typex==2 || typex==3) && WarCID9==0) || (typex==4 && BorderKuwait==1)){//war
                if(PlayerIDX!=9){
                    //cannot attack self
                    if(RelationsIDX9>0 && RelationsIDX9<relationsStatus){ //target only if relations are above 0 and below the mission's limit
                        list.add(CountryInfo.countryName(mContext,9));
                        icons.add(R.drawable.leader_kuwait);
                        countTargets++;
                    }
                }
            }
            if(((typex==2 || typex==3) && WarCID10==0) || (typex==4 && BorderSaudi==1)){//war
                if(PlayerIDX!=10){
                    //cannot attack self
                    if(RelationsIDX10>0 && RelationsIDX10<relationsStatus){ //target only if relations are above 0 and below the mission's limit
                        list.add(CountryInfo.countryName(mContext,10));
                        icons.add(R.drawable.leader_saudiarabia);
                        countTargets++;
                    }
                }
            }
            if(((typex==2 || typex==3) && WarCID11==0) || (typex==4 && BorderUAE==1)){//war
                if(PlayerIDX!=11){
                    //cannot attack self
                    if(RelationsIDX11>0 && RelationsIDX11<relationsStatus){ //target only if relations are above 0 and below the mission's limit
                        list.add(CountryInfo.countryName(mContext,11));
                        icons.add(R.drawable.leader_uae);
                        countTargets++;
                    }
                }
            }
            if(((typex==2 || typex==3) && WarCID12==0) || (typex==4 && BorderYemen==1)){//war
                if(PlayerIDX!=12){
                    //cannot attack self
                    if(RelationsIDX12>0 && RelationsIDX12<relationsStatus){ //target only if relations are above 0 and below the mission's limit
                        list.add(CountryInfo.countryName(mContext,12));
                        icons.add(R.drawable.leader_yemen);
                        countTargets++;
                    }
                }
            }
            if(((typex==2 || typex==3) && WarCID13==0) || (typex==4 && BorderOman==1)){ //war
                if(PlayerIDX!=13){
                    //cannot attack self
                    if(RelationsIDX13>0 && RelationsIDX13<relationsStatus){ //target only if relations are above 0 and below the mission's limit
                        list.add(CountryInfo.countryName(mContext,13));
                        icons.add(R.drawable.leader_oman);
                        countTargets++;
                    }
                }
            }

            if(((typex==2 || typex==3) && WarCID14==0) || (typex==4 && BorderQatar==1)){//war
                if(PlayerIDX!=14){
                    //cannot attack self
                    if(RelationsIDX14>0 && RelationsIDX14<relationsStatus){ //target only if relations are above 0 and below the mission's limit
                        list.add(CountryInfo.countryName(mContext,14));
                        icons.add(R.drawable.leader_qatar);
                        countTargets++;
                    }
                }
            }
            if(((typex==2 || typex==3) && WarCID15==0) || (typex==4 && BorderIsrael==1)){//war
                if(PlayerIDX!=15){
                    //cannot attack self
                    if(RelationsIDX15>0 && RelationsIDX15<relationsStatus){ //target only if relations are above 0 and below the mission's limit
                        list.add(CountryInfo.countryName(mContext,15));
                        icons.add(R.drawable.leader_israel);
                        countTargets++;
                    }
                }
            }
            if(((typex==2 || typex==3) && WarCID16==0) || (typex==4 && BorderBahrain==1)){//war
                if(PlayerIDX!=16){
                    //cannot attack self
                    if(RelationsIDX16>0 && RelationsIDX16<relationsStatus){ //target only if relations are above 0 and below the mission's limit
                        list.add(CountryInfo.countryName(mContext,16));
                        icons.add(R.drawable.leader_bahrain);
                        countTargets++;
                    }
                }
            }
            if(((typex==2 || typex==3) && WarCID17==0) || (typex==4 && BorderCyprus==1)){//war
                if(PlayerIDX!=17){
                    //cannot attack self
                    if(RelationsIDX17>0 && RelationsIDX17<relationsStatus){ //target only if relations are above 0 and below the mission's limit
                        list.add(CountryInfo.countryName(mContext,17));
                        icons.add(R.drawable.leader_cyprus);
                        countTargets++;
                    }
                }
            }


            // No target and mission 120 gives the attack-specific message; any other mission gets
            // the general war error.
            if((countTargets==0) && selectedMission==120){ //ATTACK
                if(!((Activity) mContext).isFinishing()){//show only if safe
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string._select)+" "+getResources().getString(R.string._send_attack), Toast.LENGTH_LONG).show();
                }
            }else if((countTargets==0) && selectedMission!=120){//general alert
                if(!((Activity) mContext).isFinishing()){//show only if safe
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string._spywindow7) +"\r\n"+ getResources().getString(R.string._war_error2), Toast.LENGTH_LONG).show();
                }
            }else{
                // show dialog
                if (ScreenSize == 4) {
                    targetCountryMenu2 = new AlertDialog.Builder(this, R.style.ListDialogThemeXLargeScreens);
                } else if(ScreenSize == 3){//for large screens
                    targetCountryMenu2 = new AlertDialog.Builder(this, R.style.ListDialogThemeLargeScreens);
                }else if(ScreenSize == 2){
                    targetCountryMenu2 = new AlertDialog.Builder(this, R.style.ListDialogThemeNormalScreens);
                }else{//small
                    targetCountryMenu2 = new AlertDialog.Builder(this, R.style.ListDialogThemeSmallScreens);
                }

                final ListAdapter adapter11 = new IconListAdapter(this, list, icons);
                targetCountryMenu2.setTitle(getResources().getString(R.string._GAMEDETX208));
                targetCountryMenu2.setIcon(R.drawable.war_target);

                targetCountryMenu2.setAdapter(adapter11, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item) {

                        // The chosen country's name is written onto this button in the activity's
                        // layout.
                        Button btn = findViewById(R.id.select_target_btn);
                        //get selection
                        Object obj = adapter11.getItem(item);
                        // The tapped entry is mapped back to an ID by comparing its text with
                        // _COUNTYID1.._COUNTYID17. If no string matches, targetCountry stays 0 and
                        // the button keeps its text.
                        selectedCountryName = obj.toString();
                        if(selectedCountryName.equals(getResources().getString(R.string._COUNTYID1))){
                            //egypt
                            targetCountry=1;
                            btn.setText(getResources().getString(R.string._COUNTYID1));
                        }else if(selectedCountryName.equals(getResources().getString(R.string._COUNTYID2))){
                            //palestine
                            targetCountry=2;
                            btn.setText(getResources().getString(R.string._COUNTYID2));
                        }else if(selectedCountryName.equals(getResources().getString(R.string._COUNTYID3))){
                            //iran
                            targetCountry=3;
                            btn.setText(getResources().getString(R.string._COUNTYID3));
                        }else if(selectedCountryName.equals(getResources().getString(R.string._COUNTYID4))){
                            //lebanon
                            targetCountry=4;
                            btn.setText(getResources().getString(R.string._COUNTYID4));
                        }else if(selectedCountryName.equals(getResources().getString(R.string._COUNTYID5))){
                            //syria
                            targetCountry=5;
                            btn.setText(getResources().getString(R.string._COUNTYID5));
                        }else if(selectedCountryName.equals(getResources().getString(R.string._COUNTYID6))){
                            //turkey
                            targetCountry=6;
                            btn.setText(getResources().getString(R.string._COUNTYID6));
                        }else if(selectedCountryName.equals(getResources().getString(R.string._COUNTYID7))){
                            //jordan
                            targetCountry=7;
                            btn.setText(getResources().getString(R.string._COUNTYID7));
                        }else if(selectedCountryName.equals(getResources().getString(R.string._COUNTYID8))){
                            //iraq
                            targetCountry=8;
                            btn.setText(getResources().getString(R.string._COUNTYID8));
                        }else if(selectedCountryName.equals(getResources().getString(R.string._COUNTYID9))){
                            //kuwait
                            targetCountry=9;
                            btn.setText(getResources().getString(R.string._COUNTYID9));
                        }else if(selectedCountryName.equals(getResources().getString(R.string._COUNTYID10))){
                            //saudi arabia
                            targetCountry=10;
                            btn.setText(getResources().getString(R.string._COUNTYID10));
                        }else if(selectedCountryName.equals(getResources().getString(R.string._COUNTYID11))){
                            //uae
                            targetCountry=11;
                            btn.setText(getResources().getString(R.string._COUNTYID11));
                        }else if(selectedCountryName.equals(getResources().getString(R.string._COUNTYID12))){
                            //yemen
                            targetCountry=12;
                            btn.setText(getResources().getString(R.string._COUNTYID12));
                        }else if(selectedCountryName.equals(getResources().getString(R.string._COUNTYID13))){
                            //oman
                            targetCountry=13;
                            btn.setText(getResources().getString(R.string._COUNTYID13));
                        }else if(selectedCountryName.equals(getResources().getString(R.string._COUNTYID14))){
                            //qatar
                            targetCountry=14;
                            btn.setText(getResources().getString(R.string._COUNTYID14));
                        }else if(selectedCountryName.equals(getResources().getString(R.string._COUNTYID15))){
                            //israel
                            targetCountry=15;
                            btn.setText(getResources().getString(R.string._COUNTYID15));
                        }else if(selectedCountryName.equals(getResources().getString(R.string._COUNTYID16))){
                            //bahrain
                            targetCountry=16;
                            btn.setText(getResources().getString(R.string._COUNTYID16));
                        }else if(selectedCountryName.equals(getResources().getString(R.string._COUNTYID17))){
                            //cyprus
                            targetCountry=17;
                            btn.setText(getResources().getString(R.string._COUNTYID17));
                        }
                    }
                });
                // Creating and showing a dialog on a finishing activity is skipped, because its
                // window may no longer accept new windows.
                if(!((Activity) mContext).isFinishing()){//show only if safe
                    AlertDialog alert = targetCountryMenu2.create();

                    // Transparent window background, so only the themed list content is drawn.
                    alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();//get attributes
                    // Start from the dialog's own attributes so that only width and height change
                    // below.
                    layoutParams.copyFrom(alert.getWindow().getAttributes());
                    //set params
                    layoutParams.width = Math.round(ScreenWidth / 100 * 80);
                    layoutParams.height = Math.round(ScreenHeight / 100 * 80);
                    alert.getWindow().setAttributes(layoutParams);

                    // While the window is not focusable it is added without taking focus from the
                    // activity. Copying the activity's system UI visibility keeps the same bar
                    // state on the dialog.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        // Make the dialog not focusable while it is shown
                        alert.getWindow().setFlags(
                                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                        // Copy the activity's system UI visibility to the dialog
                        alert.getWindow().getDecorView().setSystemUiVisibility(
                                mActivity.getWindow().getDecorView().getSystemUiVisibility());
                        // The anonymous listener needs a final reference to the dialog.
                        final AlertDialog finalAlert = alert;
                        alert.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialog) {
                                // Make the dialog focusable again
                                finalAlert.getWindow().clearFlags(
                                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

                                // Pushes the dialog's current attributes, now without
                                // FLAG_NOT_FOCUSABLE, to the window already on screen so the list
                                // can take focus and input.
                                WindowManager wm = (WindowManager) (mActivity
                                        .getSystemService(Context.WINDOW_SERVICE));

                                // Updated the dialog with the LayoutParams
                                wm.updateViewLayout(finalAlert.getWindow().getDecorView(), finalAlert.getWindow().getAttributes());
                            }
                        });
                    }

                    // Shown only after all window settings are applied. Below KITKAT the dialog is
                    // shown without the focus and system UI handling.
                    alert.show();
                }

            }
        }

    }
