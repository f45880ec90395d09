package com.obbetec.meegame.middleeastempire;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import com.obbetec.meegame.middleeastempire.model.CountryData;
import com.obbetec.meegame.middleeastempire.model.DiplomacyHelper;
import com.obbetec.meegame.middleeastempire.model.GameSounds;

/**
 * Silences the lint warning for concatenated text passed to setText, as in the top-bar title.
 */
@SuppressLint("SetTextI18n")
public class GameActivity extends Activity {
    Context mContext;
    Integer PlayerIDX;
    /**
     * Holds one relation value per country row. RelationsIDXn drives tableRow_countryIDn, and that
     * row is skipped when AttackNo1 is n. Every comparison unboxes these values, so all 17 must be
     * non-null once getPlayerRelationDataX returns.
     */
    Integer RelationsIDX1,RelationsIDX2,RelationsIDX3,RelationsIDX4,RelationsIDX5,RelationsIDX6,RelationsIDX7,RelationsIDX8,RelationsIDX9,RelationsIDX10,RelationsIDX11,RelationsIDX12,RelationsIDX13,RelationsIDX14,RelationsIDX15,RelationsIDX16,RelationsIDX17;
    /**
     * Unboxed at the end of hideCountryInDiplomacyScreen, so a null here throws there.
     */
    private Integer sound;// 1= turned ON; else = OFF
    /**
     * Read only as extraOption3==1, which unlocks clicks on relation values above 200 in the
     * player's own view. A null value throws on unboxing only when such a value is reached.
     */
    Integer extraOption3;

    /**
     * Rebuilds the 17-row diplomacy table for country AttackNo1 under action ActionNo1. Views are
     * looked up again on every call, so the current layout must hold every id used here; a missing
     * one throws NullPointerException at its first use.
     */
    final void hideCountryInDiplomacyScreen(int AttackNo1, int ActionNo1){
        // This must run first, because every test below reads PlayerIDX and the relation fields
        // for AttackNo1.
        getPlayerRelationDataX(AttackNo1);//set playerindex and relation indexes

        // PlayerIDX is an Integer compared with an int, so it is unboxed and compared by value; a
        // null PlayerIDX throws NullPointerException. In the player's own view the top bar keeps
        // what was set before this call.
        if (PlayerIDX != AttackNo1){
            ImageView image_topbar = findViewById(R.id.imageMoneyTop);
            image_topbar.setBackground(CountryData.getLeaderImage(mContext,AttackNo1));
            TextView wMoney = findViewById(R.id.wMoney);
            wMoney.setText(CountryData.getCountyName(mContext,AttackNo1)+" "+getResources().getString(R.string._GAMEBUTTON4));
        }

        TextView CaseType = findViewById(R.id.CaseTypeNo);
        // Hiding first clears whatever a previous call left, so the notice stays hidden unless the
        // test below turns it on again.
        CaseType.setVisibility(View.GONE);
        // The notice appears only when no relation holds the value the action looks for: 10 for
        // action 1, 1 for action 2. For example, under action 1 a single relation of 10 anywhere
        // keeps it hidden. All 17 values are tested, including the selected country's own slot,
        // whose row is never shown.
        if ((ActionNo1==1 && (RelationsIDX1!=10 && RelationsIDX2!=10 && RelationsIDX3!=10 && RelationsIDX4!=10 && RelationsIDX5!=10 && RelationsIDX6!=10 && RelationsIDX7!=10 && RelationsIDX8!=10 && RelationsIDX9!=10 && RelationsIDX10!=10 && RelationsIDX11!=10 && RelationsIDX12!=10 && RelationsIDX13!=10 && RelationsIDX14!=10 && RelationsIDX15!=10 && RelationsIDX16!=10 && RelationsIDX17!=10) )
                ||(ActionNo1==2 && (RelationsIDX1!=1 && RelationsIDX2!=1 && RelationsIDX3!=1 && RelationsIDX4!=1 && RelationsIDX5!=1 && RelationsIDX6!=1 && RelationsIDX7!=1 && RelationsIDX8!=1 && RelationsIDX9!=1 && RelationsIDX10!=1 && RelationsIDX11!=1 && RelationsIDX12!=1 && RelationsIDX13!=1 && RelationsIDX14!=1 && RelationsIDX15!=1 && RelationsIDX16!=1 && RelationsIDX17!=1) )){
            CaseType.setVisibility(View.VISIBLE);
            if (ActionNo1 == 1){CaseType.setText(getResources().getString(R.string._GAMEDETX901));}
            else if (ActionNo1==2){CaseType.setText(getResources().getString(R.string._GAMEDETX902));}
        }


        // The 17 blocks below are identical except for their number, so a rule change has to be
        // made in every one of them.
        TableRow TableRowCountryID1= findViewById(R.id.tableRow_countryID1);
        // Row filter, shared by all 17 blocks. Under action 1 a relation of 1 to 9 hides the row,
        // under action 2 a relation of 2 to 10 hides it, and under either action any value above
        // 100 hides it. Examples: action 1 shows relation 10 and hides 5; action 2 shows 1 and 11
        // and hides 10; relation 150 is hidden under both. Any other action number drops only the
        // selected country's own row.
        if ( (AttackNo1!=1) && ( (ActionNo1!=1 || ( (RelationsIDX1<=0 || RelationsIDX1>=10) && RelationsIDX1<=100 ) ) && (ActionNo1!=2 || ((RelationsIDX1<=1 || RelationsIDX1>10) && RelationsIDX1<=100) ) ) ){//skip the selected country itself and rows whose relation does not fit the action
            TableRowCountryID1.setVisibility(View.VISIBLE);
            TextView RelationsTxt1 = findViewById(R.id.relations_txt_countryID1);
            RelationsTxt1.setText(DiplomacyHelper.eventDetailText(mContext, RelationsIDX1));
            ImageView RelationsImg1 = findViewById(R.id.relations_btn_countryID1);
            // Clicks are only enabled in the player's own view. There a row is clickable for
            // relation 1 to 10, for a value above 200 when extraOption3 is 1, or for a value above
            // 100 whose getCountryIndex equals PlayerIDX by value. Actions 1 and 2 already hide
            // values above 100, so the last two branches matter only for other action numbers.
            // Because of short-circuiting, getCountryIndex is reached only for values above 100
            // that failed the first two tests. A row that is not clickable has its icon replaced
            // by the red dot, and nothing in this method puts the earlier icon back.
            if (PlayerIDX==AttackNo1 && ((RelationsIDX1>0 && RelationsIDX1<=10) || (RelationsIDX1>200 && extraOption3==1) || (RelationsIDX1>100 && CountryData.getCountryIndex(RelationsIDX1).equals(PlayerIDX))) ) {RelationsImg1.setClickable(true);}
            else {RelationsImg1.setClickable(false); RelationsImg1.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.icon_reddot));}
        }else{TableRowCountryID1.setVisibility(View.GONE);}
        TableRow TableRowCountryID2= findViewById(R.id.tableRow_countryID2);
        if ( (AttackNo1!=2) && ( (ActionNo1!=1 || ( (RelationsIDX2<=0 || RelationsIDX2>=10) && RelationsIDX2<=100 ) ) && (ActionNo1!=2 || ((RelationsIDX2<=1 || RelationsIDX2>10) && RelationsIDX2<=100) ) ) ){//skip the selected country itself and rows whose relation does not fit the action
            TableRowCountryID2.setVisibility(View.VISIBLE);
            TextView RelationsTxt2 = findViewById(R.id.relations_txt_countryID2);
            RelationsTxt2.setText(DiplomacyHelper.eventDetailText(mContext, RelationsIDX2));
            ImageView RelationsImg2 = findViewById(R.id.relations_btn_countryID2);
            if (PlayerIDX==AttackNo1 && ((RelationsIDX2>0 && RelationsIDX2<=10) || (RelationsIDX2>200 && extraOption3==1) || (RelationsIDX2>100 && CountryData.getCountryIndex(RelationsIDX2).equals(PlayerIDX))) ) {RelationsImg2.setClickable(true);}
            else {RelationsImg2.setClickable(false); RelationsImg2.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.icon_reddot));}
        }else{TableRowCountryID2.setVisibility(View.GONE);}
        TableRow TableRowCountryID3= findViewById(R.id.tableRow_countryID3);
        if ( (AttackNo1!=3) && ( (ActionNo1!=1 || ( (RelationsIDX3<=0 || RelationsIDX3>=10) && RelationsIDX3<=100 ) ) && (ActionNo1!=2 || ((RelationsIDX3<=1 || RelationsIDX3>10) && RelationsIDX3<=100) ) ) ){//skip the selected country itself and rows whose relation does not fit the action
            TableRowCountryID3.setVisibility(View.VISIBLE);
            TextView RelationsTxt3 = findViewById(R.id.relations_txt_countryID3);
            RelationsTxt3.setText(DiplomacyHelper.eventDetailText(mContext, RelationsIDX3));
            ImageView RelationsImg3 = findViewById(R.id.relations_btn_countryID3);
            if (PlayerIDX==AttackNo1 && ((RelationsIDX3>0 && RelationsIDX3<=10) || (RelationsIDX3>200 && extraOption3==1) || (RelationsIDX3>100 && CountryData.getCountryIndex(RelationsIDX3).equals(PlayerIDX))) ) {RelationsImg3.setClickable(true);}
            else {RelationsImg3.setClickable(false); RelationsImg3.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.icon_reddot));}
        }else{TableRowCountryID3.setVisibility(View.GONE);}
        TableRow TableRowCountryID4= findViewById(R.id.tableRow_countryID4);
        if ( (AttackNo1!=4) && ( (ActionNo1!=1 || ( (RelationsIDX4<=0 || RelationsIDX4>=10) && RelationsIDX4<=100 ) ) && (ActionNo1!=2 || ((RelationsIDX4<=1 || RelationsIDX4>10) && RelationsIDX4<=100) ) ) ){//skip the selected country itself and rows whose relation does not fit the action
            TableRowCountryID4.setVisibility(View.VISIBLE);
            TextView RelationsTxt4 = findViewById(R.id.relations_txt_countryID4);
            RelationsTxt4.setText(DiplomacyHelper.eventDetailText(mContext, RelationsIDX4));
            ImageView RelationsImg4 = findViewById(R.id.relations_btn_countryID4);
            if (PlayerIDX==AttackNo1 && ((RelationsIDX4>0 && RelationsIDX4<=10) || (RelationsIDX4>200 && extraOption3==1) || (RelationsIDX4>100 && CountryData.getCountryIndex(RelationsIDX4).equals(PlayerIDX))) ) {RelationsImg4.setClickable(true);}
            else {RelationsImg4.setClickable(false); RelationsImg4.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.icon_reddot));}
        }else{TableRowCountryID4.setVisibility(View.GONE);}
        TableRow TableRowCountryID5= findViewById(R.id.tableRow_countryID5);
        if ( (AttackNo1!=5) && ( (ActionNo1!=1 || ( (RelationsIDX5<=0 || RelationsIDX5>=10) && RelationsIDX5<=100 ) ) && (ActionNo1!=2 || ((RelationsIDX5<=1 || RelationsIDX5>10) && RelationsIDX5<=100) ) ) ){//skip the selected country itself and rows whose relation does not fit the action
            TableRowCountryID5.setVisibility(View.VISIBLE);
            TextView RelationsTxt5 = findViewById(R.id.relations_txt_countryID5);
            RelationsTxt5.setText(DiplomacyHelper.eventDetailText(mContext, RelationsIDX5));
            ImageView RelationsImg5 = findViewById(R.id.relations_btn_countryID5);
            if (PlayerIDX==AttackNo1 && ((RelationsIDX5>0 && RelationsIDX5<=10) || (RelationsIDX5>200 && extraOption3==1) || (RelationsIDX5>100 && CountryData.getCountryIndex(RelationsIDX5).equals(PlayerIDX))) ) {RelationsImg5.setClickable(true);}
            else {RelationsImg5.setClickable(false); RelationsImg5.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.icon_reddot));}
        }else{TableRowCountryID5.setVisibility(View.GONE);}
        TableRow TableRowCountryID6= findViewById(R.id.tableRow_countryID6);
        if ( (AttackNo1!=6) && ( (ActionNo1!=1 || ( (RelationsIDX6<=0 || RelationsIDX6>=10) && RelationsIDX6<=100 ) ) && (ActionNo1!=2 || ((RelationsIDX6<=1 || RelationsIDX6>10) && RelationsIDX6<=100) ) ) ){//skip the selected country itself and rows whose relation does not fit the action
            TableRowCountryID6.setVisibility(View.VISIBLE);
            TextView RelationsTxt6 = findViewById(R.id.relations_txt_countryID6);
            RelationsTxt6.setText(DiplomacyHelper.eventDetailText(mContext, RelationsIDX6));
            ImageView RelationsImg6 = findViewById(R.id.relations_btn_countryID6);
            if (PlayerIDX==AttackNo1 && ((RelationsIDX6>0 && RelationsIDX6<=10) || (RelationsIDX6>200 && extraOption3==1) || (RelationsIDX6>100 && CountryData.getCountryIndex(RelationsIDX6).equals(PlayerIDX))) ) {RelationsImg6.setClickable(true);}
            else {RelationsImg6.setClickable(false); RelationsImg6.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.icon_reddot));}
        }else{TableRowCountryID6.setVisibility(View.GONE);}
        TableRow TableRowCountryID7= findViewById(R.id.tableRow_countryID7);
        if ( (AttackNo1!=7) && ( (ActionNo1!=1 || ( (RelationsIDX7<=0 || RelationsIDX7>=10) && RelationsIDX7<=100 ) ) && (ActionNo1!=2 || ((RelationsIDX7<=1 || RelationsIDX7>10) && RelationsIDX7<=100) ) ) ){//skip the selected country itself and rows whose relation does not fit the action
            TableRowCountryID7.setVisibility(View.VISIBLE);
            TextView RelationsTxt7 = findViewById(R.id.relations_txt_countryID7);
            RelationsTxt7.setText(DiplomacyHelper.eventDetailText(mContext, RelationsIDX7));
            ImageView RelationsImg7 = findViewById(R.id.relations_btn_countryID7);
            if (PlayerIDX==AttackNo1 && ((RelationsIDX7>0 && RelationsIDX7<=10) || (RelationsIDX7>200 && extraOption3==1) || (RelationsIDX7>100 && CountryData.getCountryIndex(RelationsIDX7).equals(PlayerIDX))) ) {RelationsImg7.setClickable(true);}
            else {RelationsImg7.setClickable(false); RelationsImg7.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.icon_reddot));}
        }else{TableRowCountryID7.setVisibility(View.GONE);}
        TableRow TableRowCountryID8= findViewById(R.id.tableRow_countryID8);
        if ( (AttackNo1!=8) && ( (ActionNo1!=1 || ( (RelationsIDX8<=0 || RelationsIDX8>=10) && RelationsIDX8<=100 ) ) && (ActionNo1!=2 || ((RelationsIDX8<=1 || RelationsIDX8>10) && RelationsIDX8<=100) ) ) ){//skip the selected country itself and rows whose relation does not fit the action
            TableRowCountryID8.setVisibility(View.VISIBLE);
            TextView RelationsTxt8 = findViewById(R.id.relations_txt_countryID8);
            RelationsTxt8.setText(DiplomacyHelper.eventDetailText(mContext, RelationsIDX8));
            ImageView RelationsImg8 = findViewById(R.id.relations_btn_countryID8);
            if (PlayerIDX==AttackNo1 && ((RelationsIDX8>0 && RelationsIDX8<=10) || (RelationsIDX8>200 && extraOption3==1) || (RelationsIDX8>100 && CountryData.getCountryIndex(RelationsIDX8).equals(PlayerIDX))) ) {RelationsImg8.setClickable(true);}
            else {RelationsImg8.setClickable(false); RelationsImg8.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.icon_reddot));}
        }else{TableRowCountryID8.setVisibility(View.GONE);}
        TableRow TableRowCountryID9= findViewById(R.id.tableRow_countryID9);
        if ( (AttackNo1!=9) && ( (ActionNo1!=1 || ( (RelationsIDX9<=0 || RelationsIDX9>=10) && RelationsIDX9<=100 ) ) && (ActionNo1!=2 || ((RelationsIDX9<=1 || RelationsIDX9>10) && RelationsIDX9<=100) ) ) ){//skip the selected country itself and rows whose relation does not fit the action
            TableRowCountryID9.setVisibility(View.VISIBLE);
            TextView RelationsTxt9 = findViewById(R.id.relations_txt_countryID9);
            RelationsTxt9.setText(DiplomacyHelper.eventDetailText(mContext, RelationsIDX9));
            ImageView RelationsImg9 = findViewById(R.id.relations_btn_countryID9);
            if (PlayerIDX==AttackNo1 && ((RelationsIDX9>0 && RelationsIDX9<=10) || (RelationsIDX9>200 && extraOption3==1) || (RelationsIDX9>100 && CountryData.getCountryIndex(RelationsIDX9).equals(PlayerIDX))) ) {RelationsImg9.setClickable(true);}
            else {RelationsImg9.setClickable(false); RelationsImg9.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.icon_reddot));}
        }else{TableRowCountryID9.setVisibility(View.GONE);}
        TableRow TableRowCountryID10= findViewById(R.id.tableRow_countryID10);
        if ( (AttackNo1!=10) && ( (ActionNo1!=1 || ( (RelationsIDX10<=0 || RelationsIDX10>=10) && RelationsIDX10<=100 ) ) && (ActionNo1!=2 || ((RelationsIDX10<=1 || RelationsIDX10>10) && RelationsIDX10<=100) ) ) ){//skip the selected country itself and rows whose relation does not fit the action
            TableRowCountryID10.setVisibility(View.VISIBLE);
            TextView RelationsTxt10 = findViewById(R.id.relations_txt_countryID10);
            RelationsTxt10.setText(DiplomacyHelper.eventDetailText(mContext, RelationsIDX10));
            ImageView RelationsImg10 = findViewById(R.id.relations_btn_countryID10);
            if (PlayerIDX==AttackNo1 && ((RelationsIDX10>0 && RelationsIDX10<=10) || (RelationsIDX10>200 && extraOption3==1) || (RelationsIDX10>100 && CountryData.getCountryIndex(RelationsIDX10).equals(PlayerIDX))) ) {RelationsImg10.setClickable(true);}
            else {RelationsImg10.setClickable(false); RelationsImg10.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.icon_reddot));}
        }else{TableRowCountryID10.setVisibility(View.GONE);}
        TableRow TableRowCountryID11= findViewById(R.id.tableRow_countryID11);
        if ( (AttackNo1!=11) && ( (ActionNo1!=1 || ( (RelationsIDX11<=0 || RelationsIDX11>=10) && RelationsIDX11<=100 ) ) && (ActionNo1!=2 || ((RelationsIDX11<=1 || RelationsIDX11>10) && RelationsIDX11<=100) ) ) ){//skip the selected country itself and rows whose relation does not fit the action
            TableRowCountryID11.setVisibility(View.VISIBLE);
            TextView RelationsTxt11 = findViewById(R.id.relations_txt_countryID11);
            RelationsTxt11.setText(DiplomacyHelper.eventDetailText(mContext, RelationsIDX11));
            ImageView RelationsImg11 = findViewById(R.id.relations_btn_countryID11);
            if (PlayerIDX==AttackNo1 && ((RelationsIDX11>0 && RelationsIDX11<=10) || (RelationsIDX11>200 && extraOption3==1) || (RelationsIDX11>100 && CountryData.getCountryIndex(RelationsIDX11).equals(PlayerIDX))) ) {RelationsImg11.setClickable(true);}
            else {RelationsImg11.setClickable(false); RelationsImg11.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.icon_reddot));}
        }else{TableRowCountryID11.setVisibility(View.GONE);}
        TableRow TableRowCountryID12= findViewById(R.id.tableRow_countryID12);
        if ( (AttackNo1!=12) && ( (ActionNo1!=1 || ( (RelationsIDX12<=0 || RelationsIDX12>=10) && RelationsIDX12<=100 ) ) && (ActionNo1!=2 || ((RelationsIDX12<=1 || RelationsIDX12>10) && RelationsIDX12<=100) ) ) ){//skip the selected country itself and rows whose relation does not fit the action
            TableRowCountryID12.setVisibility(View.VISIBLE);
            TextView RelationsTxt12 = findViewById(R.id.relations_txt_countryID12);
            RelationsTxt12.setText(DiplomacyHelper.eventDetailText(mContext, RelationsIDX12));
            ImageView RelationsImg12 = findViewById(R.id.relations_btn_countryID12);
            if (PlayerIDX==AttackNo1 && ((RelationsIDX12>0 && RelationsIDX12<=10) || (RelationsIDX12>200 && extraOption3==1) || (RelationsIDX12>100 && CountryData.getCountryIndex(RelationsIDX12).equals(PlayerIDX))) ) {RelationsImg12.setClickable(true);}
            else {RelationsImg12.setClickable(false); RelationsImg12.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.icon_reddot));}
        }else{TableRowCountryID12.setVisibility(View.GONE);}
        TableRow TableRowCountryID13= findViewById(R.id.tableRow_countryID13);
        if ( (AttackNo1!=13) && ( (ActionNo1!=1 || ( (RelationsIDX13<=0 || RelationsIDX13>=10) && RelationsIDX13<=100 ) ) && (ActionNo1!=2 || ((RelationsIDX13<=1 || RelationsIDX13>10) && RelationsIDX13<=100) ) ) ){//skip the selected country itself and rows whose relation does not fit the action
            TableRowCountryID13.setVisibility(View.VISIBLE);
            TextView RelationsTxt13 = findViewById(R.id.relations_txt_countryID13);
            RelationsTxt13.setText(DiplomacyHelper.eventDetailText(mContext, RelationsIDX13));
            ImageView RelationsImg13 = findViewById(R.id.relations_btn_countryID13);
            if (PlayerIDX==AttackNo1 && ((RelationsIDX13>0 && RelationsIDX13<=10) || (RelationsIDX13>200 && extraOption3==1) || (RelationsIDX13>100 && CountryData.getCountryIndex(RelationsIDX13).equals(PlayerIDX))) ) {RelationsImg13.setClickable(true);}
            else {RelationsImg13.setClickable(false); RelationsImg13.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.icon_reddot));}
        }else{TableRowCountryID13.setVisibility(View.GONE);}
        TableRow TableRowCountryID14= findViewById(R.id.tableRow_countryID14);
        if ( (AttackNo1!=14) && ( (ActionNo1!=1 || ( (RelationsIDX14<=0 || RelationsIDX14>=10) && RelationsIDX14<=100 ) ) && (ActionNo1!=2 || ((RelationsIDX14<=1 || RelationsIDX14>10) && RelationsIDX14<=100) ) ) ){//skip the selected country itself and rows whose relation does not fit the action
            TableRowCountryID14.setVisibility(View.VISIBLE);
            TextView RelationsTxt14 = findViewById(R.id.relations_txt_countryID14);
            RelationsTxt14.setText(DiplomacyHelper.eventDetailText(mContext, RelationsIDX14));
            ImageView RelationsImg14 = findViewById(R.id.relations_btn_countryID14);
            if (PlayerIDX==AttackNo1 && ((RelationsIDX14>0 && RelationsIDX14<=10) || (RelationsIDX14>200 && extraOption3==1) || (RelationsIDX14>100 && CountryData.getCountryIndex(RelationsIDX14).equals(PlayerIDX))) ) {RelationsImg14.setClickable(true);}
            else {RelationsImg14.setClickable(false); RelationsImg14.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.icon_reddot));}
        }else{TableRowCountryID14.setVisibility(View.GONE);}
        TableRow TableRowCountryID15= findViewById(R.id.tableRow_countryID15);
        if ( (AttackNo1!=15) && ( (ActionNo1!=1 || ( (RelationsIDX15<=0 || RelationsIDX15>=10) && RelationsIDX15<=100 ) ) && (ActionNo1!=2 || ((RelationsIDX15<=1 || RelationsIDX15>10) && RelationsIDX15<=100) ) ) ){//skip the selected country itself and rows whose relation does not fit the action
            TableRowCountryID15.setVisibility(View.VISIBLE);
            TextView RelationsTxt15 = findViewById(R.id.relations_txt_countryID15);
            RelationsTxt15.setText(DiplomacyHelper.eventDetailText(mContext, RelationsIDX15));
            ImageView RelationsImg15 = findViewById(R.id.relations_btn_countryID15);
            if (PlayerIDX==AttackNo1 && ((RelationsIDX15>0 && RelationsIDX15<=10) || (RelationsIDX15>200 && extraOption3==1) || (RelationsIDX15>100 && CountryData.getCountryIndex(RelationsIDX15).equals(PlayerIDX))) ) {RelationsImg15.setClickable(true);}
            else {RelationsImg15.setClickable(false); RelationsImg15.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.icon_reddot));}
        }else{TableRowCountryID15.setVisibility(View.GONE);}
        TableRow TableRowCountryID16= findViewById(R.id.tableRow_countryID16);
        if ( (AttackNo1!=16) && ( (ActionNo1!=1 || ( (RelationsIDX16<=0 || RelationsIDX16>=10) && RelationsIDX16<=100 ) ) && (ActionNo1!=2 || ((RelationsIDX16<=1 || RelationsIDX16>10) && RelationsIDX16<=100) ) ) ){//skip the selected country itself and rows whose relation does not fit the action
            TableRowCountryID16.setVisibility(View.VISIBLE);
            TextView RelationsTxt16 = findViewById(R.id.relations_txt_countryID16);
            RelationsTxt16.setText(DiplomacyHelper.eventDetailText(mContext, RelationsIDX16));
            ImageView RelationsImg16 = findViewById(R.id.relations_btn_countryID16);
            if (PlayerIDX==AttackNo1 && ((RelationsIDX16>0 && RelationsIDX16<=10) || (RelationsIDX16>200 && extraOption3==1) || (RelationsIDX16>100 && CountryData.getCountryIndex(RelationsIDX16).equals(PlayerIDX))) ) {RelationsImg16.setClickable(true);}
            else {RelationsImg16.setClickable(false); RelationsImg16.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.icon_reddot));}
        }else{TableRowCountryID16.setVisibility(View.GONE);}
        TableRow TableRowCountryID17= findViewById(R.id.tableRow_countryID17);
        if ( (AttackNo1!=17) && ( (ActionNo1!=1 || ( (RelationsIDX17<=0 || RelationsIDX17>=10) && RelationsIDX17<=100 ) ) && (ActionNo1!=2 || ((RelationsIDX17<=1 || RelationsIDX17>10) && RelationsIDX17<=100) ) ) ){//skip the selected country itself and rows whose relation does not fit the action
            TableRowCountryID17.setVisibility(View.VISIBLE);
            TextView RelationsTxt17 = findViewById(R.id.relations_txt_countryID17);
            RelationsTxt17.setText(DiplomacyHelper.eventDetailText(mContext, RelationsIDX17));
            ImageView RelationsImg17 = findViewById(R.id.relations_btn_countryID17);
            if (PlayerIDX==AttackNo1 && ((RelationsIDX17>0 && RelationsIDX17<=10) || (RelationsIDX17>200 && extraOption3==1) || (RelationsIDX17>100 && CountryData.getCountryIndex(RelationsIDX17).equals(PlayerIDX))) ) {RelationsImg17.setClickable(true);}
            else {RelationsImg17.setClickable(false); RelationsImg17.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.icon_reddot));}
        }else{TableRowCountryID17.setVisibility(View.GONE);}

        // Runs after the table is rebuilt. Any value other than 1 stays silent.
        if (sound==1){playSound(GameSounds.getMusicTrack(20),1);}
    }


}
