package com.obbetec.meegame.middleeastempire;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import com.obbetec.meegame.middleeastempire.model.GameUtils;

/**
 * Activity that shows a description popup for each purchasable package when its image or its
 * description is tapped.
 */
public class BuyActivity extends Activity
	implements com.android.billingclient.api.h
{
	private Activity mActivity;
	/**
	 * Replaced on every click, so a title, icon or message from an earlier popup never carries
	 * over.
	 */
	private AlertDialog.Builder PopExplain;

	private Context mContext;
	/**
	 * These are boxed Integers that get unboxed in the comparisons and the size maths, so all
	 * three must be set before packageClicked runs. A null throws NullPointerException. ScreenSize
	 * 4, 3 and 2 pick the XLarge, Large and Normal themes, and any other value picks Small.
	 */
	private Integer ScreenSize, ScreenHeight, ScreenWidth;
	
	/**
	 * Maps the clicked view to a package number, builds that package's text, title and icon, and
	 * shows them in a dialog sized to 80% of the screen. Image and description views of one
	 * package give the same number. mContext must be an Activity because it is cast to one, and
	 * nothing is shown while that activity is finishing.
	 */
	public void packageClicked(View view) 
	{
		// Stays 0 when the clicked view matches none of the ids below. Both 0 and 1 keep the
		// default difficulty text, but 0 also gets no title or icon. The value 21 is never
		// assigned.
		int nMA=0;
		//First check all of the package views and pick the matching description:
		if ((view.getId() == R.id.imgGameOption1 || view.getId() == R.id.desGameOption1)) {nMA=1;} else 
		if ((view.getId() == R.id.imgSpyOption1 || view.getId() == R.id.desSpyOption1)) {nMA=2;} else
		if ((view.getId() == R.id.imgSpyOption2 || view.getId() == R.id.desSpyOption2)) {nMA=3;} else
		if ((view.getId() == R.id.imgSpyOption3 || view.getId() == R.id.desSpyOption3)) {nMA=4;} else
		if ((view.getId() == R.id.imgSpyOption4 || view.getId() == R.id.desSpyOption4)) {nMA=5;} else
		if ((view.getId() == R.id.imgSpyOption5 || view.getId() == R.id.desSpyOption5)) {nMA=6;} else
		if ((view.getId() == R.id.imgSpyOption6 || view.getId() == R.id.desSpyOption6)) {nMA=7;} else
		if ((view.getId() == R.id.imgWarOption1 || view.getId() == R.id.desWarOption1)) {nMA=8;} else
		if ((view.getId() == R.id.imgWarOption2 || view.getId() == R.id.desWarOption2)) {nMA=9;} else
		if ((view.getId() == R.id.imgWarOption3 || view.getId() == R.id.desWarOption3)) {nMA=10;} else
		if ((view.getId() == R.id.imgWarOption4 || view.getId() == R.id.desWarOption4)) {nMA=11;} else
		if ((view.getId() == R.id.imgWarOption5 || view.getId() == R.id.desWarOption5)) {nMA=12;} else
		if ((view.getId() == R.id.imgWarOption6 || view.getId() == R.id.desWarOption6)) {nMA=13;} else
		if ((view.getId() == R.id.imgSpyOption7 || view.getId() == R.id.desSpyOption7)) {nMA=14;} else
		if ((view.getId() == R.id.imgSpyOption8 || view.getId() == R.id.desSpyOption8)) {nMA=15;} else
		if ((view.getId() == R.id.imgSpyOption9 || view.getId() == R.id.desSpyOption9)) {nMA=16;} else
		if ((view.getId() == R.id.imgWarOption7 || view.getId() == R.id.desWarOption7)) {nMA=17;} else
		if ((view.getId() == R.id.imgWarOption8 || view.getId() == R.id.desWarOption8)) {nMA=18;} else
		if ((view.getId() == R.id.imgWarOption9 || view.getId() == R.id.desWarOption9)) {nMA=19;} else
		if ((view.getId() == R.id.imgWarOption10 || view.getId() == R.id.desWarOption10)) {nMA=20;} else
		if ((view.getId() == R.id.imgExtraOption1 || view.getId() == R.id.desExtraOption1)) {nMA=22;} else
		if ((view.getId() == R.id.imgExtraOption2 || view.getId() == R.id.desExtraOption2)) {nMA=23;} else
		if ((view.getId() == R.id.imgExtraOption3 || view.getId() == R.id.desExtraOption3)) {nMA=24;} else
		if ((view.getId() == R.id.imgLoanOption1 || view.getId() == R.id.desLoanOption1)) {nMA=25;} else
		if ((view.getId() == R.id.imgLoanOption2 || view.getId() == R.id.desLoanOption2)) {nMA=26;} else
		if ((view.getId() == R.id.imgLoanOption3 || view.getId() == R.id.desLoanOption3)) {nMA=27;}

		//Default text lists the difficulty levels.
		String mTxt = getResources().getString(R.string._game_instructions324) + "\r\n" +
			getResources().getString(R.string._difficulty_easy) + ", " + 
			getResources().getString(R.string._difficulty_normal) + ", " + 
			getResources().getString(R.string._difficulty_hard) + ", " + 
			getResources().getString(R.string._difficulty_very_hard) + ", " + 
			getResources().getString(R.string._difficulty_impossible);
		if (nMA == 2) {
			// Spy packages open with the same prefix and then the mission name, and that mission
			// name is also the dialog title set below.
			mTxt = getResources().getString(R.string._game_instructions221) +" "+ getResources().getString(R.string._spy_mission4) + "\r\n" +
				getResources().getString(R.string._game_instructions231) + "\r\n" +
				getResources().getString(R.string._game_instructions232) + "\r\n" +
				getResources().getString(R.string._game_instructions233) ;
		} else if (nMA == 3) {
			mTxt = getResources().getString(R.string._game_instructions221) +" "+ getResources().getString(R.string._spy_mission5) + "\r\n" +
				getResources().getString(R.string._game_instructions234) + "\r\n" +
				getResources().getString(R.string._game_instructions235) + "\r\n" +
				getResources().getString(R.string._GAMEDETX203) ;
		} else if (nMA == 4) {
			mTxt = getResources().getString(R.string._game_instructions221) +" "+ getResources().getString(R.string._spy_mission6) + "\r\n" +
				getResources().getString(R.string._game_instructions237) + "\r\n" +
				getResources().getString(R.string._game_instructions238) + "\r\n" +
				getResources().getString(R.string._game_instructions239) ;
		} else if (nMA == 5) {
			mTxt = getResources().getString(R.string._game_instructions221) +" "+ getResources().getString(R.string._spy_mission10) + "\r\n" +
				getResources().getString(R.string._game_instructions249) + "\r\n" +
				getResources().getString(R.string._game_instructions250) + "\r\n" +
				getResources().getString(R.string._game_instructions251) ;
		} else if (nMA == 6) {
				mTxt = getResources().getString(R.string._game_instructions221) +" "+ getResources().getString(R.string._GAMEDETX194) + "\r\n" +
					getResources().getString(R.string._GAMEDETX195) + "\r\n" +
					getResources().getString(R.string._game_instructions238r) + "\r\n" +
					getResources().getString(R.string._GAMEDETX196) ;
		} else if (nMA == 7) {
			mTxt = getResources().getString(R.string._game_instructions221) +" "+ getResources().getString(R.string._spy_mission11) + "\r\n" +
				getResources().getString(R.string._GAMEDETX205) + "\r\n" +
				getResources().getString(R.string._game_instructions253) + "\r\n" +
				getResources().getString(R.string._GAMEDETX206) ;
		} else if (nMA == 8) {
			// War packages 8 to 13 and 17 to 19 open with _extra_package9 and the war name.
			// Package 20 has no prefix.
			mTxt = getResources().getString(R.string._extra_package9) + " " + getResources().getString(R.string._war_type10) + "\r\n" +
				getResources().getString(R.string._game_instructions609) + "\r\n" +
				getResources().getString(R.string._game_instructions281) + "\r\n" +
				getResources().getString(R.string._game_instructions610) + "\r\n" +
				getResources().getString(R.string._game_instructions611) ; 
		} else if (nMA == 9) {
			mTxt = getResources().getString(R.string._extra_package9) + " " + getResources().getString(R.string._war_type11) + "\r\n" +
				getResources().getString(R.string._game_instructions613) + "\r\n" +
				getResources().getString(R.string._game_instructions614) + "\r\n" +
				getResources().getString(R.string._game_instructions615) + "\r\n" +
				getResources().getString(R.string._game_instructions616) ; 
		} else if (nMA == 10) {
			// Shares its second line, _game_instructions281, with package 8.
			mTxt = getResources().getString(R.string._extra_package9) + " " + getResources().getString(R.string._war_type4) + "\r\n" +
				getResources().getString(R.string._game_instructions280) + "\r\n" +
				getResources().getString(R.string._game_instructions281) + "\r\n" +
				getResources().getString(R.string._game_instructions282) + "\r\n" +
				getResources().getString(R.string._game_instructions283) ; 
		} else if (nMA == 11) {
			mTxt = getResources().getString(R.string._extra_package9) + " " + getResources().getString(R.string._war_type6) + "\r\n" +
				getResources().getString(R.string._game_instructions533) + "\r\n" +
				getResources().getString(R.string._game_instructions534) + "\r\n" +
				getResources().getString(R.string._game_instructions535) + "\r\n" +
				getResources().getString(R.string._game_instructions536) ; 
		} else if (nMA == 12) {
			mTxt = getResources().getString(R.string._extra_package9) + " " + getResources().getString(R.string._war_type7) + "\r\n" +
				getResources().getString(R.string._game_instructions539) + "\r\n" +
				getResources().getString(R.string._game_instructions540) + "\r\n" +
				getResources().getString(R.string._game_instructions541) + "\r\n" +
				getResources().getString(R.string._game_instructions542) ; 
		} else if (nMA == 13) {
			mTxt = getResources().getString(R.string._extra_package9) + " " + getResources().getString(R.string._GAMEDETX267) + "\r\n" +
				getResources().getString(R.string._GAMEDETX268) + "\r\n" +
				getResources().getString(R.string._GAMEDETX269) + "\r\n" +
				getResources().getString(R.string._GAMEDETX270) + "\r\n" +
				getResources().getString(R.string._GAMEDETX255) ; 
		} else if (nMA == 14) {
			mTxt = getResources().getString(R.string._game_instructions221) +" "+ getResources().getString(R.string._spy_mission7) + "\r\n" +
				getResources().getString(R.string._GAMEDETX523) + "\r\n" +
				getResources().getString(R.string._GAMEDETX524) + "\r\n" +
				getResources().getString(R.string._GAMEDETX525) ; 
		} else if (nMA == 15) {
			mTxt = getResources().getString(R.string._game_instructions221) +" "+ getResources().getString(R.string._spy_mission8) + "\r\n" +
				getResources().getString(R.string._GAMEDETX537) + "\r\n" +
				getResources().getString(R.string._GAMEDETX526) + "\r\n" +
				getResources().getString(R.string._GAMEDETX527) ; 
		} else if (nMA == 16) {
			mTxt = getResources().getString(R.string._game_instructions221) +" "+ getResources().getString(R.string._GAMEDETX528) + "\r\n" +
				getResources().getString(R.string._GAMEDETX529) + "\r\n" +
				getResources().getString(R.string._GAMEDETX530) + "\r\n" +
				getResources().getString(R.string._GAMEDETX531) ; 
		} else if (nMA == 17) {
			mTxt = getResources().getString(R.string._extra_package9) + " " + getResources().getString(R.string._GAMEDETX507) + "\r\n" +
				getResources().getString(R.string._GAMEDETX508) + "\r\n" +
				getResources().getString(R.string._GAMEDETX509) + "\r\n" +
				getResources().getString(R.string._GAMEDETX510) + "\r\n" +
				getResources().getString(R.string._GAMEDETX511) + "\r\n" +
				getResources().getString(R.string._GAMEDETX512) ; 
		} else if (nMA == 18) {
			mTxt = getResources().getString(R.string._extra_package9) + " " + getResources().getString(R.string._GAMEDETX513) + "\r\n" +
				getResources().getString(R.string._GAMEDETX514) + "\r\n" +
				getResources().getString(R.string._GAMEDETX515) + "\r\n" +
				getResources().getString(R.string._GAMEDETX516) + "\r\n" +
				getResources().getString(R.string._GAMEDETX517) + "\r\n" +
				getResources().getString(R.string._GAMEDETX518) ; 
		} else if (nMA == 19) {
			mTxt = getResources().getString(R.string._extra_package9) + " " + getResources().getString(R.string._GAMEDETX519) + "\r\n" +
				getResources().getString(R.string._GAMEDETX520) + "\r\n" +
				getResources().getString(R.string._GAMEDETX521) + "\r\n" +
				getResources().getString(R.string._GAMEDETX522) ; 
		} else if (nMA == 20) {
			mTxt = getResources().getString(R.string._GAMEDETX532) + "\r\n" +
				getResources().getString(R.string._GAMEDETX533) + "\r\n" +
				getResources().getString(R.string._GAMEDETX534) + "\r\n" +
				getResources().getString(R.string._GAMEDETX535) + "\r\n" +
				getResources().getString(R.string._GAMEDETX536) + "\r\n" +
				getResources().getString(R.string._GAMEDETX538) ; 
		} else if (nMA == 22) {
			mTxt = getResources().getString(R.string._GAMEDETX881) + "\r\n" +
				getResources().getString(R.string._GAMEDETX909) + "\r\n" +
				getResources().getString(R.string._GAMEDETX882) + "\r\n" +
				getResources().getString(R.string._GAMEDETX883) ;
		} else if (nMA == 23) {
			mTxt = getResources().getString(R.string._GAMEDETX889) + "\r\n" +
				getResources().getString(R.string._GAMEDETX910) + "\r\n" +
				getResources().getString(R.string._GAMEDETX890) + "\r\n" +
				getResources().getString(R.string._GAMEDETX891) ;
		} else if (nMA == 24) {
			mTxt = getResources().getString(R.string._GAMEDETX903) + "\r\n" +
			getResources().getString(R.string._GAMEDETX904) + "\r\n" +
			getResources().getString(R.string._GAMEDETX905) + "\r\n" +
			getResources().getString(R.string._GAMEDETX906) ;
		} else if (nMA == 25) {
			// The three loan packages differ only in the amount: 750, 3000 and 7000. Each is
			// written as "$", then GameUtils.formatNumber of the amount, then the million and
			// money words.
			mTxt = getResources().getString(R.string._aid_package_5) + " $" + GameUtils.formatNumber(750) + " " +
				getResources().getString(R.string._million) + " " + getResources().getString(R.string._money) + "\r\n" +
				getResources().getString(R.string._aid_package_6) ;
		} else if (nMA == 26) {
			mTxt = getResources().getString(R.string._aid_package_5) + " $" + GameUtils.formatNumber(3000) + " " +
				getResources().getString(R.string._million) + " " + getResources().getString(R.string._money) + "\r\n" +
				getResources().getString(R.string._aid_package_6) ;
		} else if (nMA == 27) {
			mTxt = getResources().getString(R.string._aid_package_5) + " $" + GameUtils.formatNumber(7000) + " " +
				getResources().getString(R.string._million) + " " + getResources().getString(R.string._money) + "\r\n" +
				getResources().getString(R.string._aid_package_6) ;
		} 
		//Pick the dialog theme that fits the screen size.
		if (ScreenSize==4){
			// The theme is fixed when the builder is created, so it has to be chosen before any
			// title or message is set.
			PopExplain = new AlertDialog.Builder(this, R.style.WelcomeDialogThemeXLargeScreens);
		} else if (ScreenSize==3){
			PopExplain = new AlertDialog.Builder(this, R.style.WelcomeDialogThemeLargeScreens);
		} else if (ScreenSize==2){
			PopExplain = new AlertDialog.Builder(this, R.style.WelcomeDialogThemeNormalScreens);
		} else { 
			PopExplain = new AlertDialog.Builder(this, R.style.WelcomeDialogThemeSmallScreens);
		}
		//Title and icon for each package.
		if (nMA == 1) {
			// Each title repeats the name used on the first line of its message. An unmatched
			// view, nMA 0, leaves the builder with no title and no icon.
			PopExplain.setTitle(getResources().getString(R.string._extra_package6));
			PopExplain.setIcon(R.drawable.flagleaderred);
		} else if (nMA == 2) {
			PopExplain.setTitle(getResources().getString(R.string._spy_mission4)); 
			PopExplain.setIcon(R.drawable.spy4); 
		} else if (nMA == 3) {
			PopExplain.setTitle(getResources().getString(R.string._spy_mission5)); 
			PopExplain.setIcon(R.drawable.spy5); 
		} else if (nMA == 4) {
			PopExplain.setTitle(getResources().getString(R.string._spy_mission6)); 
			PopExplain.setIcon(R.drawable.spy6); 
		} else if (nMA == 5) {
			PopExplain.setTitle(getResources().getString(R.string._spy_mission10)); 
			PopExplain.setIcon(R.drawable.spy10);
		} else if (nMA == 6) {
			PopExplain.setTitle(getResources().getString(R.string._GAMEDETX194)); 
			PopExplain.setIcon(R.drawable.spy13);
		} else if (nMA == 7) {
			PopExplain.setTitle(getResources().getString(R.string._spy_mission11)); 
			PopExplain.setIcon(R.drawable.spy11);
		} else if (nMA == 8) {
			PopExplain.setTitle(getResources().getString(R.string._war_type10)); 
			PopExplain.setIcon(R.drawable.war108);
		} else if (nMA == 9) {
			PopExplain.setTitle(getResources().getString(R.string._war_type11)); 
			PopExplain.setIcon(R.drawable.war109);
		} else if (nMA == 10) {
			PopExplain.setTitle(getResources().getString(R.string._war_type4)); 
			PopExplain.setIcon(R.drawable.war110);
		} else if (nMA == 11) {
			PopExplain.setTitle(getResources().getString(R.string._war_type6)); 
			PopExplain.setIcon(R.drawable.war111);
		} else if (nMA == 12) {
			PopExplain.setTitle(getResources().getString(R.string._war_type7)); 
			PopExplain.setIcon(R.drawable.war112);
		} else if (nMA == 13) {
			PopExplain.setTitle(getResources().getString(R.string._GAMEDETX267)); 
			PopExplain.setIcon(R.drawable.war106);
		} else if (nMA == 14) {
			PopExplain.setTitle(getResources().getString(R.string._spy_mission7)); 
			PopExplain.setIcon(R.drawable.spy_steal_money);
		} else if (nMA == 15) {
			PopExplain.setTitle(getResources().getString(R.string._spy_mission8)); 
			PopExplain.setIcon(R.drawable.spy_cause_dissension);
		} else if (nMA == 16) {
			PopExplain.setTitle(getResources().getString(R.string._GAMEDETX528)); 
			PopExplain.setIcon(R.drawable.spy_frame_other_country);
		} else if (nMA == 17) {
			PopExplain.setTitle(getResources().getString(R.string._GAMEDETX507)); 
			PopExplain.setIcon(R.drawable.war_stealth_attack);
		} else if (nMA == 18) {
			PopExplain.setTitle(getResources().getString(R.string._GAMEDETX513)); 
			PopExplain.setIcon(R.drawable.war_storm__at_sea);
		} else if (nMA == 19) {
			PopExplain.setTitle(getResources().getString(R.string._GAMEDETX519)); 
			PopExplain.setIcon(R.drawable.war_commando_attack);
		} else if (nMA == 20) {
			PopExplain.setTitle(getResources().getString(R.string._GAMEDETX532)); 
			PopExplain.setIcon(R.drawable.relations_send_military_aid);
		} else if (nMA == 22) {
			PopExplain.setTitle(getResources().getString(R.string._GAMEDETX881)); 
			PopExplain.setIcon(R.drawable.spy_rig_elections);
		} else if (nMA == 23) {
			PopExplain.setTitle(getResources().getString(R.string._GAMEDETX889)); 
			PopExplain.setIcon(R.drawable.spy_infiltrate_rebels);
		} else if (nMA == 24) {
			PopExplain.setTitle(getResources().getString(R.string._GAMEDETX903)); 
			PopExplain.setIcon(R.drawable.relations_rebuild);
		} else if (nMA == 25) {
			// Loan titles and icons come in the same order as the amounts 750, 3000 and 7000
			// above.
			PopExplain.setTitle(getResources().getString(R.string._aid_package_1)); 
			PopExplain.setIcon(R.drawable.icons_worldbank_1);
		} else if (nMA == 26) {
			PopExplain.setTitle(getResources().getString(R.string._aid_package_2)); 
			PopExplain.setIcon(R.drawable.icons_worldbank_2);
		} else if (nMA == 27) {
			PopExplain.setTitle(getResources().getString(R.string._aid_package_3)); 
			PopExplain.setIcon(R.drawable.icons_worldbank_3);
		}

		//Set dialog message
		PopExplain.setMessage(mTxt);
		//Now set details for the popup window.
		if (((Activity) mContext).isFinishing())	{
			//This activity is already going to be closed, so don't create this dialog box.
		}
		else	{
			//This activity is still open, so show the popup window.
			AlertDialog alert = PopExplain.create();
			// ColorDrawable(0) is fully transparent, so the window's default background is not
			// drawn behind the themed dialog.
			alert.getWindow().setBackgroundDrawable(new ColorDrawable(0));
			WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
			// Start from the window's current attributes so that only width and height change.
			wmlp.copyFrom(alert.getWindow().getAttributes());
			// Integer division runs before the multiply, so the size moves in whole hundreds: a
			// width of 1080 gives 1080 / 100 = 10, then 10 * 80 = 800 pixels, not 864. Math.round
			// is handed an int here and leaves it as it is.
			wmlp.width = Math.round(ScreenWidth / 100 * 80);  // width
			wmlp.height = Math.round(ScreenHeight / 100 * 80);  // height
			alert.getWindow().setAttributes(wmlp);
			// Only styled when the message view is found; otherwise the dialog keeps the theme's
			// text settings.
			TextView textView = (TextView) alert.findViewById(android.R.id.message);
			if (textView != null) {
				textView.setTextColor(Color.WHITE);
				// The small size needs both limits at once. For example, 1280 x 720 gets 22sp
				// because the width is over 1199.
				if (ScreenWidth <= 1199 && ScreenHeight <= 1000){
					textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);  //Text size
				} else {
					textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);  //Text size
				}
				// The window height is fixed at 80% of the screen, so long descriptions scroll
				// inside the message view.
				textView.setScroller(new Scroller(this));
				textView.setVerticalScrollBarEnabled(true);
				textView.setMovementMethod(new ScrollingMovementMethod());
			}
			//Keep the activity's system UI visibility while the dialog is shown.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				// The dialog window starts unfocusable so that showing it does not take focus from
				// the activity, and the copied system UI visibility below stays in effect.
				alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
				// Copy the activity's current system UI visibility onto the dialog's decor view so
				// both windows look the same; mActivity must be set before any click.
				alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());
				alert.setOnShowListener(new DialogInterface.OnShowListener() {
					@Override
					public void onShow(DialogInterface dialog) {
						// The focus block is lifted only once the window is on screen, so the
						// dialog can still take touches and keys. The window's attributes are then
						// pushed to the window manager again with the decor view.
						alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
						((WindowManager)mActivity.getSystemService("window")).updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());
					}
				});
			}
			// Shown last, after the size, the text style and the show listener are all in place.
			alert.show();
		}
	}
}
