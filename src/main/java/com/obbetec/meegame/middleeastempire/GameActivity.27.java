package com.obbetec.meegame.middleeastempire;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import com.obbetec.meegame.middleeastempire.database.GameDatabase;
import com.obbetec.meegame.middleeastempire.model.IconListAdapter;
import com.obbetec.meegame.middleeastempire.model.LanguageUpdater;

@SuppressLint("SetTextI18n")
public class GameActivity extends Activity {

    Context mContext;
	Activity mActivity;
	private Integer langID, sound, networkConnectivity, screenShow, goMainPage;
	private final GameDatabase db;
    private AlertDialog.Builder gameMenu;
	Integer ScreenSize, ScreenWidth, ScreenHeight;
	private String InformationUrl;
    Integer PlayerIDX, selectedOption, uID;

	//Menu
	public void getGameMenu(View v) {
		// A null, zero or negative langID leaves the current language as it is.
		if (langID != null) {
			if (langID >= 1)
				LanguageUpdater.updateLanguage(mContext, langID);
		}
		// sound must be non-null here, because comparing a null Integer to 1 unboxes it and
		// throws.
		if (sound == 1)
			releaseSound();
		// The thread only posts back to the UI thread. The menu is built and shown after the
		// current click returns, and all view and dialog work still runs on the UI thread.
		new Thread() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Reset each time the menu opens; onClick overwrites it with the tapped
						// row.
						selectedOption = 0;
                        getTokensInformation();
						// Sizes other than 2, 3 and 4, including 1, use the small-screen theme.
						// ScreenSize must already be set, or the comparison throws.
						if (ScreenSize == 4)
							gameMenu = new AlertDialog.Builder(GameActivity.this, R.style.ListDialogThemeXLargeScreens);
						else if (ScreenSize == 3)
							gameMenu = new AlertDialog.Builder(GameActivity.this, R.style.ListDialogThemeLargeScreens);
						else if (ScreenSize == 2)
							gameMenu = new AlertDialog.Builder(GameActivity.this, R.style.ListDialogThemeNormalScreens);
						else
							gameMenu = new AlertDialog.Builder(GameActivity.this, R.style.ListDialogThemeSmallScreens);
						// The labels, the icons below and the index checks in onClick run in
						// parallel. Position n of each array must describe the same entry, and
						// both arrays need exactly 20 items to cover indexes 0 to 19.
						String[] menuItemsg = {getResources().getString(R.string._game_instructions54), getResources().getString(R.string._GAMEBUTTON6), getResources().getString(R.string._spy_center), getResources().getString(R.string._relations), getResources().getString(R.string._GAMEBUTTON7), getResources().getString(R.string._technology), getResources().getString(R.string._war_room), getResources().getString(R.string._news),
                                getResources().getString(R.string._game_instructions49), getResources().getString(R.string._game_instructions80), getResources().getString(R.string._achievements1), getResources().getString(R.string._game_settings), getResources().getString(R.string._takescreenshot), getResources().getString(R.string._allies2), getResources().getString(R.string._MULTIPL159), getResources().getString(R.string._MULTIPL160), getResources().getString(R.string._tutorial), getResources().getString(R.string._give_googleplus), getResources().getString(R.string._instructions), getResources().getString(R.string._GAMEBUTTON8)};
						Integer[] menuIcons = {R.drawable.icon_main, R.drawable.icon_buyweapons, R.drawable.icon_spy, R.drawable.icon_diplomacy, R.drawable.icon_economy, R.drawable.icon_technology, R.drawable.icon_war, R.drawable.icon_news, R.drawable.icon_power, R.drawable.icon_extra, R.drawable.icon_achievements, R.drawable.icon_settings, R.drawable.icon_screenshot, R.drawable.icon_share, R.drawable.icon_save_game, R.drawable.icon_load_game, R.drawable.icon_tutorial, R.drawable.flagleaderorange, R.drawable.icon_information, R.drawable.icon_passturn};
						IconListAdapter adapter = new IconListAdapter(GameActivity.this, menuItemsg, menuIcons);
						gameMenu.setAdapter(adapter, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
                                // With no chosen player (null or 0), every menu entry falls back
                                // to the main screen.
                                if(PlayerIDX != null && PlayerIDX != 0 ){
                                    selectedOption = which;
                                    if (selectedOption.equals(0)) {
                                        showGameMainScreen();
                                    } else if (selectedOption.equals(1)) {
                                        showGameBuyWeaponsScreen();
                                    } else if (selectedOption.equals(2)) {
                                        showSpyCenterScreen();
                                    } else if (selectedOption.equals(3)) {
                                        showGameDiplomacyScreen();
                                    } else if (selectedOption.equals(4)) {
                                        showGameEconomyScreen();
                                    } else if (selectedOption.equals(5)) {
                                        showGameTechnologyScreen(1);
                                    } else if (selectedOption.equals(6)) {
                                        showWarRoomScreen(1);
                                    } else if (selectedOption.equals(7)) {
                                        Intent intent44 = new Intent(mContext, NewsActivity.class);
                                        startActivity(intent44);
                                        // Each switch to another activity finishes this one, so
                                        // going back from there does not return here.
                                        finish();
                                    } else if (selectedOption.equals(8)) {
                                        showGamePowerScreen();
                                    } else if (selectedOption.equals(9)) {
                                        if (networkConnectivity > 0) {
                                            Intent intent442 = new Intent(mContext, BuyActivity.class);
                                            startActivity(intent442);
                                            finish();
                                        } else if (!((Activity) mContext).isFinishing()) {
                                            Toast.makeText(mContext, getResources().getString(R.string._gamehelper_sign_in_failed), Toast.LENGTH_LONG).show();
                                        }
                                    } else if (selectedOption.equals(10)) {
                                        if (networkConnectivity > 0) {
                                            // Online features also need uID above 0. Otherwise a
                                            // prompt is shown instead of opening the screen.
                                            if (uID > 0) {
                                                if (isGooglePlayServicesAvailable(GameActivity.this)) {
                                                    Intent intent443 = new Intent(mContext, GServicesActivity.class);
                                                    startActivity(intent443);
                                                    finish();
                                                } else {
                                                    if (!((Activity) mContext).isFinishing())
                                                        Toast.makeText(mContext, "Please download Google Play Services and after try again!", Toast.LENGTH_LONG).show();
                                                }
                                            } else if (!((Activity) mContext).isFinishing()) {
                                                Toast.makeText(mContext, getResources().getString(R.string._please_enter) + "\r\n" + getResources().getString(R.string._game_instructions80), Toast.LENGTH_LONG).show();
                                            }
                                        } else if (!((Activity) mContext).isFinishing()) {
                                            Toast.makeText(mContext, getResources().getString(R.string._gamehelper_sign_in_failed), Toast.LENGTH_LONG).show();
                                        }
                                    } else if (selectedOption.equals(11)) {
                                        Intent intent44311 = new Intent(mContext, MainActivity.class);
                                        startActivity(intent44311);
                                        finish();
                                    } else if (selectedOption.equals(12)) {
                                        if (uID > 0) {
                                            checkPermissions();
                                        } else if (!((Activity) mContext).isFinishing()) {
                                            Toast.makeText(mContext, getResources().getString(R.string._please_enter) + "\r\n" + getResources().getString(R.string._game_instructions80), Toast.LENGTH_LONG).show();
                                        }
                                    } else if (selectedOption.equals(13)) {
                                        shareGame();
                                    } else if (selectedOption.equals(14)) {
                                        Intent intent4441 = new Intent(mContext, GameSaveActivity.class);
                                        startActivity(intent4441);
                                        finish();
                                    } else if (selectedOption.equals(15)) {
                                        // Loading opens only when at least one saved game exists.
                                        // With none, only a toast is shown.
                                        if (db.countSavedGames() > 0) {
                                            Intent intent34441 = new Intent(mContext, GameLoadActivity.class);
                                            startActivity(intent34441);
                                            finish();
                                        } else if (!((Activity) mContext).isFinishing()) {
                                            Toast.makeText(mContext, getResources().getString(R.string._MULTIPL167), Toast.LENGTH_LONG).show();
                                        }
                                    } else if (selectedOption.equals(16)) {
                                        Intent intent444 = new Intent(mContext, GameToturialActivity.class);
                                        startActivity(intent444);
                                        finish();
                                    } else if (selectedOption.equals(17)) {
                                        Intent intent445 = new Intent(mContext, SocialDiscordActivity.class);
                                        startActivity(intent445);
                                        finish();
                                    } else if (selectedOption.equals(18)) {
                                        //Information
                                        if (langID == 2)
                                            InformationUrl = "https://games.example/sp/pages/instructions_mobile_arb.html";
                                        else if (langID == 3)
                                            InformationUrl = "https://games.example/sp/pages/instructions_mobile_heb.html";
                                        else if (langID == 4)
                                            InformationUrl = "https://games.example/sp/pages/instructions_mobile_spa.html";
                                        else if (langID == 5)
                                            InformationUrl = "https://games.example/sp/pages/instructions_mobile_tur.html";
                                        else if (langID == 6)
                                            InformationUrl = "https://games.example/sp/pages/instructions_mobile_vit.html";
                                        else if (langID == 7)
                                            InformationUrl = "https://games.example/sp/pages/instructions_mobile_rus.html";
                                        else if (langID == 8)
                                            InformationUrl = "https://games.example/sp/pages/instructions_mobile_ind.html";
                                        else if (langID == 9)
                                            InformationUrl = "https://games.example/sp/pages/instructions_mobile_rom.html";
                                        else if (langID == 10)
                                            InformationUrl = "https://games.example/sp/pages/instructions_mobile_fra.html";
                                        else if (langID == 11)
                                            InformationUrl = "https://games.example/sp/pages/instructions_mobile_german.html";
                                        else if (langID == 12)
                                            InformationUrl = "https://games.example/sp/pages/instructions_mobile_dut.html";
                                        else if (langID == 13)
                                            InformationUrl = "https://games.example/sp/pages/instructions_mobile_ita.html";
                                        else if (langID == 14)
                                            InformationUrl = "https://games.example/sp/pages/instructions_mobile_por.html";
                                        else if (langID == 15)
                                            InformationUrl = "https://games.example/sp/pages/instructions_mobile_chinese_s.html";
                                        else if (langID == 16)
                                            InformationUrl = "https://games.example/sp/pages/instructions_mobile_ban.html";
                                        else if (langID == 17)
                                            InformationUrl = "https://games.example/sp/pages/instructions_mobile_slovak.html";
                                        else if (langID == 18)
                                            InformationUrl = "https://games.example/sp/pages/instructions_mobile_per.html";
                                        else if (langID == 19)
                                            InformationUrl = "https://games.example/sp/pages/instructions_mobile_greek.html";
                                        else if (langID == 20)
                                            InformationUrl = "https://games.example/sp/pages/instructions_mobile_polish.html";
                                        else if (langID == 22)
                                            InformationUrl = "https://games.example/sp/pages/instructions_mobile_urdu.html";
                                        else if (langID == 25)
                                            InformationUrl = "https://games.example/sp/pages/instructions_mobile_serb.html";
                                        else
                                            InformationUrl = "https://games.example/sp/pages/instructions_mobile_eng.html";
                                        // Any langID not listed above, such as 1, 21, 23 or 24,
                                        // gets the English page. The page loads only with
                                        // connectivity. Offline, the current layout stays and a
                                        // toast is shown instead.
                                        if (networkConnectivity > 0) {
                                            setContentView(R.layout.game_information);
                                            // This snippet hides the system bars.
                                            fullScreenCall();
                                            // Marks the information page as the current screen.
                                            // goMainPage 0 keeps the back key silent on it.
                                            screenShow = 17;
                                            goMainPage = 0;
                                            WebView myWebView = (WebView) findViewById(R.id.load_webview);
                                            myWebView.getSettings().setJavaScriptEnabled(true);
                                            myWebView.loadUrl(InformationUrl);
                                        } else if (!((Activity) mContext).isFinishing()) {
                                            Toast.makeText(getApplicationContext(), getResources().getString(R.string._game_news4), Toast.LENGTH_LONG).show();
                                        }
                                    } else if (selectedOption.equals(19)) {
                                        callPassTurn();
                                    }
                                }else{
                                    showGameMainScreen();
                                }
							}
						});
						// The posted block may run after the activity has started finishing, so
						// the menu is not shown in that case.
						if (!((Activity) mContext).isFinishing()) {
							final AlertDialog alert = gameMenu.create();
							alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
							WindowManager.LayoutParams params = new WindowManager.LayoutParams();
							// Starts from the dialog's current attributes, so only width and
							// height change.
							params.copyFrom(alert.getWindow().getAttributes());
							// Integer division runs before the multiply, so the width is first cut
							// down to whole hundreds: 1080 px gives 10 * 80 = 800, not 864.
							// Math.round has nothing left to round.
							params.width = Math.round((ScreenWidth / 100) * 80);
							// Height is cut down the same way: 1920 px gives 19 * 80 = 1520 rather
							// than 1536.
							params.height = Math.round((ScreenHeight / 100) * 80);
							alert.getWindow().setAttributes(params);
							// The dialog window stays non-focusable while it is first shown and
							// takes the activity's system UI flags, so opening it does not bring
							// back the system bars hidden by the full-screen mode.
							if (Build.VERSION.SDK_INT >= 19) {
								alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
										WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
								alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());
								alert.setOnShowListener(new DialogInterface.OnShowListener() {
									@Override
									public void onShow(DialogInterface dialog) {
										// Once the dialog is shown, focus is allowed again so its
										// rows can be tapped, and updateViewLayout applies the
										// cleared flag to the window that is already attached.
										alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
										((WindowManager) mActivity.getSystemService(WINDOW_SERVICE))
												.updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());
									}
								});

							}
							alert.show();
						}
					}
				});
			}
		}.start();
    }

    /**
     * Only imageNewsTop reacts; any other view wired to this handler is ignored.
     */
    public void getWarNewsScreen(View v) {
        if (v.getId() == R.id.imageNewsTop)
            showWarRoomScreen(1);
    }

    /**
     * Only the two known back buttons react; any other view does nothing.
     */
    public void goBack_btn(View view) {
        if (view.getId() == R.id.goBackDiplomacy) {
            showGameDiplomacyScreen();
        }
        else if (view.getId() == R.id.gobackSpyCenter) {
            showSpyCenterScreen();
        }
    }

    public void obbeTecGames(View view) {
        // Each view id maps to a fixed number from 1 to 6. Unknown ids do nothing.
        switch (view.getId()) {
            case (R.id.africa_empire): {
                popiGindisGames(5);
                break;
            }
            case (R.id.asia_empire): {
                popiGindisGames(2);
                break;
            }
            case (R.id.europe_empire): {
                popiGindisGames(4);
                break;
            }
            case (R.id.latin_america_empire): {
                popiGindisGames(3);
                break;
            }
            case (R.id.middle_east_empire): {
                popiGindisGames(1);
                break;
            }
            case (R.id.world_empire): {
                popiGindisGames(6);
                break;
            }
            default:
                break;
        }
    }

    /**
     * super.onBackPressed is never called, so the back key never closes this activity. It only
     * shows a hint when goMainPage is 2 or more. goMainPage must be set before the first back
     * press, because unboxing a null value throws.
     */
    @Override
    public void onBackPressed() {
            if (goMainPage >= 2) {
                if (!((Activity) mContext).isFinishing())
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string._BACK) + " " + getResources().getString(R.string._game_settings), Toast.LENGTH_SHORT).show();
            }
    }
}
