package com.obbetec.meegame.middleeastempire;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import com.obbetec.meegame.middleeastempire.model.GameUtils;
import com.obbetec.meegame.middleeastempire.model.RegionPaths;
import com.obbetec.meegame.middleeastempire.model.LanguageUpdater;
import com.obbetec.meegame.middleeastempire.model.CountryData;
import com.obbetec.meegame.middleeastempire.model.GameRules;
import com.obbetec.meegame.middleeastempire.model.GameSounds;

/**
 * Main game screen of the single-player mode. It loads the saved settings and the playing country,
 * draws the relation map into a bitmap, fills the status texts and checks whether the game has
 * ended.
 */
@SuppressLint("SetTextI18n")
public class GameActivity extends Activity {
    Context mContext;
    Activity mActivity;

    /**
     * Static, so it survives recreation of the activity. Once set, the welcome dialog is not shown
     * again in this process, because nothing here resets it.
     */
    private static boolean popupShow = false;

    /**
     * Static, like popupShow. It is set on turn 1 and cleared when the welcome dialog is built.
     */
    private static boolean newPlayer = false;

    private Integer GameEndStatus, GameEndType, networkConnectivity;

    Integer ScreenSize, MoneyX, PlayerIDX;

    private Integer TurnPassX, langID;

    Integer ScreenWidth, ScreenHeight;

    private Integer ScreenDensity, screenShow;
    private Integer sound, win;

    private TextView mMoney;
    
    private ImageView mainLeaderImage;

    /**
     * Result of GameRules.resolveOutcome. Index 0 is the end status and index 1 is the end type.
     */
    Integer[] Data;
    
    @SuppressLint("SetTextI18n")
    private void showGameMainScreen() {
        // Settings are read before setContentView, so the chosen language is in place when the
        // layout's strings are inflated.
        getTblSettingsData();

        // A langID of null or below 1 keeps the device language.
        if (langID != null && langID >= 1) {
            LanguageUpdater.updateLanguage(mContext, langID);
        }

        setContentView(R.layout.game_main);

        // Runs after setContentView so the full-screen flags apply to the new content.
        fullScreenCall();

        screenShow = 4;

        getPlayingCountryData();

        // Both values come from getPlayingCountryData. If either is null, the else branch retries
        // the whole method after 1000 ms.
        if (TurnPassX != null && PlayerIDX != null){
            if (TurnPassX == 1){
                newPlayer = true;
            }

            // The welcome dialog needs turn 1, ScreenDensity above 1, and no earlier showing in
            // this process. Any other case skips it silently.
            if (TurnPassX == 1 && ScreenDensity > 1 && newPlayer && !popupShow) {

                // Sound is released before the dialog appears.
                if (sound == 1){
                    releaseSound();
                }

                newPlayer = false;
                popupShow = true;

                // Each line ends in "\r\n", including the last one.
                String welcomeMessage = getResources().getString(R.string._game_instructions477) + "\r\n"
                        + getResources().getString(R.string._MAINPAGE102) + "\r\n"
                        + getResources().getString(R.string._MAINPAGE103) + "\r\n"
                        + getResources().getString(R.string._game_instructions481) + "\r\n"
                        + getResources().getString(R.string._game_instructions482) + "\r\n";

                // ScreenSize 4, 3 and 2 each get their own theme. Every other value, 1 and 0
                // included, falls to the small-screen theme.
                if (ScreenSize == 4) {
                    PopWelcome = new AlertDialog.Builder(GameActivity.this, R.style.WelcomeDialogThemeXLargeScreens);
                }
                else if (ScreenSize == 3) {
                    PopWelcome = new AlertDialog.Builder(GameActivity.this, R.style.WelcomeDialogThemeLargeScreens);
                }
                else if (ScreenSize == 2) {
                    PopWelcome = new AlertDialog.Builder(GameActivity.this, R.style.WelcomeDialogThemeNormalScreens);
                }
                else{
                    PopWelcome = new AlertDialog.Builder(GameActivity.this, R.style.WelcomeDialogThemeSmallScreens);
                }

                PopWelcome.setTitle(getResources().getString(R.string._MAINPAGE100));

                PopWelcome.setIcon(R.drawable.game_difficulty);

                PopWelcome.setMessage(welcomeMessage);

                // The same listener handles both buttons.
                PopWelcome.setPositiveButton("", CloseWelcomePage);
                PopWelcome.setNegativeButton(getResources().getString(R.string._close), CloseWelcomePage);

                // mContext must be this Activity for the cast to work. Showing a dialog on a
                // finishing activity would fail in the window manager.
                if (!((Activity) mContext).isFinishing()) {
                    final AlertDialog alert = PopWelcome.create();

                    // A transparent window background, so only the themed dialog content is
                    // visible.
                    alert.getWindow().setBackgroundDrawable(new ColorDrawable(0));

                    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

                    lp.copyFrom(alert.getWindow().getAttributes());

                    // The integer division runs before the float multiply. For example, a width of
                    // 1080 gives 1080 / 100 = 10, and 10 * 80.0 = 800, not 864.
                    lp.width = Math.round(ScreenWidth / 100 * 80.0F);
                    lp.height = Math.round(ScreenHeight / 100 * 80.0F);

                    alert.getWindow().setAttributes(lp);

                    TextView textView2 = (TextView) alert.findViewById(android.R.id.message);
                    if (textView2 != null) {
                        textView2.setTextColor(Color.WHITE);

                        // Either dimension above its limit switches to the larger 22 sp text. For
                        // example, 1280 x 720 gets 22 sp and 1024 x 600 gets 15 sp.
                        if (ScreenWidth > 1199 || ScreenHeight > 1000){
                            textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                        }
                        else{
                            textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        }

                        // The scroller, scroll bar and movement method together let a message
                        // longer than the 80% window be scrolled inside the dialog.
                        textView2.setScroller(new Scroller(GameActivity.this));
                        textView2.setVerticalScrollBarEnabled(true);
                        textView2.setMovementMethod(new ScrollingMovementMethod());
                    }

                    // The dialog starts not focusable and copies the activity's system UI
                    // visibility. This keeps immersive full-screen from being dropped when the
                    // dialog window appears.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
                        alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                        alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());

                        // After the dialog is shown, focusability is restored so the buttons take
                        // input. updateViewLayout then pushes the changed flags to the live
                        // window.
                        alert.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override public void onShow(DialogInterface dialog) {
                                alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

                                WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);

                                wm.updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());
                            }
                        });
                    }

                    alert.show();
                }

            }

            // The relation values must be loaded before computeScore, the map fill colours, the
            // labels and resolveOutcome all read them.
            getPlayerRelationDataX(PlayerIDX);

            LandMassX = CountryData.computeScore(PlayerIDX,
                    RelationsIDX1,
                    RelationsIDX2,
                    RelationsIDX3,
                    RelationsIDX4,
                    RelationsIDX5,
                    RelationsIDX6,
                    RelationsIDX7,
                    RelationsIDX8,
                    RelationsIDX9,
                    RelationsIDX10,
                    RelationsIDX11,
                    RelationsIDX12,
                    RelationsIDX13,
                    RelationsIDX14,
                    RelationsIDX15,
                    RelationsIDX16,
                    RelationsIDX17);

            mainLeaderImage = findViewById(R.id.subImageView1);
            mainLeaderImage.setBackground(CountryData.getLeaderImage(mContext, PlayerIDX));

            TextView mLeaderText = findViewById(R.id.mLeaderText);
            mLeaderText.setText(getResources().getString(R.string._leader) + " " + CountryData.getLeaderName(mContext, PlayerIDX));

            mMoney = findViewById(R.id.mMoneyText);
            // Money is shown in millions with a "$" prefix.
            mMoney.setText(getResources().getString(R.string._money) + ": " + '$' + GameUtils.formatNumber(MoneyX) + " " + getResources().getString(R.string._million));

            TextView mTurnsText = findViewById(R.id.mTurnsText);
            mTurnsText.setText(getResources().getString(R.string._GAMEDETX345) + ": " + GameUtils.formatMonthYear(TurnPassX));

            TextView mCivilians = findViewById(R.id.mCiviliansText);
            mCivilians.setText(getResources().getString(R.string._GAMEDETX2) + ": " + GameUtils.formatNumber(CiviliansX));

            TextView mRebels = findViewById(R.id.mRebelsText);
            mRebels.setText(getResources().getString(R.string._GAMEDETX3) + ": " + GameUtils.formatNumber(RebelsX));

            TextView mLandMass = findViewById(R.id.mLandText);
            mLandMass.setText(getResources().getString(R.string._rpland) + ": " + GameUtils.formatNumber(LandMassX) + " km");

            ImageView gameMap = findViewById(R.id.gameMap);

            Bitmap bitmap;

            // The scale factor applied to every map path and label position. The S and M branches
            // below keep this 1.1.
            double dData = 1.1;

            // map scale and bitmap size (in percent of the screen) depend on the screen size
            int iHeight, iWidth;

            // First match wins, so the order of this ladder matters. All large-screen (ScreenSize
            // above 2) cases come first, narrowest bounds first. iWidth and iHeight are
            // percentages of the screen and may exceed 100. For example, 151% of the height makes
            // the bitmap taller than the screen.
            if (ScreenSize > 2 && ScreenWidth <= 854 && ScreenHeight <= 480) {
                Log.d("GameActivity","showGameMainScreen: L1");

                iHeight = 151;
                iWidth = 75;

                dData = 1.0;
            }
            else {
                if (ScreenSize > 2 && ScreenWidth <= 1024 && ScreenHeight <= 552) {
                    Log.d("GameActivity","showGameMainScreen: L2");

                    iHeight = 145;
                    iWidth = 70;

                    dData = 1.2;
                }
                else {
                    if (ScreenSize > 2 && ScreenWidth <= 1024 && ScreenHeight <= 600) {
                        Log.d("GameActivity","showGameMainScreen: L3");

                        iHeight = 120;
                        iWidth = 70;

                        dData = 1.2;
                    }
                    else {
                        if (ScreenSize > 2 && ScreenWidth <= 1024 && ScreenHeight <= 768) {
                            Log.d("GameActivity","showGameMainScreen: L4");

                            iHeight = 103;
                            iWidth = 70;

                            dData = 1.2;
                        }
                        else {
                            // This matches either 1208 x 720 or 1280 x 752, so it catches both
                            // before the 800-high checks below.
                            if (ScreenSize > 2 && ((ScreenWidth <= 1208 && ScreenHeight <= 720) || (ScreenWidth <= 1280 && ScreenHeight <= 752))) {
                                Log.d("GameActivity","showGameMainScreen: L5");

                                iHeight = 118;
                                iWidth = 69;

                                dData = 1.363;
                            }
                            else {
                                if (ScreenSize > 2 && ScreenWidth <= 1208 && ScreenHeight <= 800) {
                                    Log.d("GameActivity","showGameMainScreen: L6");

                                    iHeight = 103;
                                    iWidth = 69;

                                    dData = 1.363;
                                }
                                else {
                                    if (ScreenSize > 2 && ScreenWidth <= 1280 && ScreenHeight <= 800) {
                                        Log.d("GameActivity","showGameMainScreen: L7");

                                        iHeight = 106;
                                        iWidth = 71;

                                        dData = 1.363;
                                    }
                                    else {
                                        if (ScreenSize > 2 && ScreenWidth <= 1850 && ScreenHeight <= 1080) {
                                            Log.d("GameActivity","showGameMainScreen: L8");

                                            iHeight = 82;
                                            iWidth = 43;

                                            dData = 1.363;
                                        }
                                        else if (ScreenSize > 2 && ScreenWidth <= 1920 && ScreenHeight <= 1200) {
                                            Log.d("GameActivity","showGameMainScreen: L9");

                                            iHeight = 75;
                                            iWidth = 43;

                                            dData = 1.363;
                                        }
                                        else if (ScreenSize > 2 && ScreenWidth <= 2048 && ScreenHeight <= 1440) {
                                            Log.d("GameActivity","showGameMainScreen: L10");

                                            iHeight = 69;
                                            iWidth = 47;

                                            dData = 1.6;
                                        }
                                        else if (ScreenSize > 2 && ScreenWidth <= 2416 && ScreenHeight <= 1440) {
                                            Log.d("GameActivity","showGameMainScreen: L11");

                                            iHeight = 73;
                                            iWidth = 42;

                                            dData = 1.7;
                                        }
                                        else if (ScreenSize >= 3 && ScreenWidth <= 2560 && ScreenHeight <= 1600) {
                                            Log.d("GameActivity","showGameMainScreen: L12");

                                            iHeight = 69;
                                            iWidth = 41;

                                            dData = 1.7;
                                        }
                                        else if (ScreenSize > 2 && ScreenWidth <= 2560 && ScreenHeight <= 1800) {
                                            Log.d("GameActivity","showGameMainScreen: L13");

                                            iHeight = 60;
                                            iWidth = 41;

                                            dData = 1.7;
                                        }
                                        else if (ScreenSize > 2 && ScreenWidth > 2560 && ScreenHeight > 1800) {
                                            Log.d("GameActivity","showGameMainScreen: L14");

                                            iHeight = 60;
                                            iWidth = 41;

                                            dData = 1.7;
                                        }
                                        else if (ScreenWidth <= 320 && ScreenHeight <= 240) {
                                            Log.d("GameActivity","showGameMainScreen: S1");

                                            iHeight = 335;
                                            iWidth = 210;
                                        }
                                        else if (ScreenWidth <= 400 && ScreenHeight <= 240) {
                                            Log.d("GameActivity","showGameMainScreen: S2");

                                            iHeight = 335;
                                            iWidth = 160;
                                        }
                                        else {
                                            // Uses "or", so any width up to 432 or any height up
                                            // to 240 lands here whatever the other dimension is.
                                            if (ScreenWidth <= 432 || ScreenHeight <= 240) {
                                                Log.d("GameActivity","showGameMainScreen: S3");

                                                iHeight = 335;
                                                iWidth = 165;
                                            } else if (ScreenWidth <= 480 || ScreenHeight <= 320) {
                                                Log.d("GameActivity","showGameMainScreen: S4");

                                                iHeight = 220;
                                                iWidth = 160;
                                            }
                                            else if (ScreenWidth <= 800 && ScreenHeight <= 480) {
                                                Log.d("GameActivity","showGameMainScreen: M1");

                                                iHeight = 167;
                                                iWidth = 83;
                                            }
                                            else if (ScreenWidth <= 854 && ScreenHeight <= 480) {
                                                Log.d("GameActivity","showGameMainScreen: M2");

                                                iHeight = 167;
                                                iWidth = 80;
                                            }
                                            else if (ScreenWidth <= 982 && ScreenHeight <= 600) {
                                                Log.d("GameActivity","showGameMainScreen: M3");

                                                iHeight = 133;
                                                iWidth = 78;
                                            }
                                            else if (ScreenWidth <= 1280 && ScreenHeight <= 800) {
                                                Log.d("GameActivity","showGameMainScreen: M4");

                                                iHeight = 95;
                                                iWidth = 61;
                                            }
                                            else if (ScreenWidth <= 1440 && ScreenHeight <= 810) {
                                                Log.d("GameActivity","showGameMainScreen: M5");

                                                iHeight = 83;
                                                iWidth = 47;
                                            }
                                            else if (ScreenWidth <= 1800 && ScreenHeight <= 1080) {
                                                Log.d("GameActivity","showGameMainScreen: M6");

                                                iHeight = 66;
                                                iWidth = 39;
                                            }
                                            else if (ScreenWidth <= 1920 && ScreenHeight <= 1080) {
                                                Log.d("GameActivity","showGameMainScreen: M7");

                                                iHeight = 66;
                                                iWidth = 35;
                                            }
                                            else if (ScreenWidth > 1920 && ScreenHeight > 1080) {
                                                if (ScreenWidth > 2560 && ScreenHeight > 1440) {
                                                    Log.d("GameActivity","showGameMainScreen: M10");

                                                    iHeight = 115;
                                                    iWidth = 65;

                                                    dData = 2.65;
                                                }
                                                else {
                                                    Log.d("GameActivity","showGameMainScreen: M9");

                                                    iHeight = 115;
                                                    iWidth = 65;

                                                    dData = 2.65;
                                                }
                                            }
                                            else {
                                                // Reached when only one of width and height exceeds
                                                // the 1920 x 1080 limits. For example, 2400 x 1080
                                                // ends here.
                                                Log.d("GameActivity","showGameMainScreen: M8");

                                                iHeight = 66;
                                                iWidth = 31;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            if (Bitmap.Config.ARGB_8888 != null) {
                bitmap = Bitmap.createBitmap(
                        ScreenWidth / 100 * iWidth,
                        ScreenHeight / 100 * iHeight,
                        Bitmap.Config.ARGB_8888);
            }
            else{
                bitmap = Bitmap.createBitmap(
                        ScreenWidth / 100 * iWidth,
                        ScreenHeight / 100 * iHeight,
                        Bitmap.Config.RGB_565);
            }

            // Paths paint in call order, so later regions cover earlier ones where they overlap.
            // Path 15 follows path 1 and path 17 follows path 5. The neutral regions are drawn
            // last, on top of all countries.
            Canvas canvas = new Canvas(bitmap);

            // countries, filled by their relation value and outlined
            canvas.drawPath(RegionPaths.buildCountryPath1(dData), RegionPaths.createPaint1(RelationsIDX1));
            // Every region is filled first and then stroked, so its outline stays visible over the
            // fill.
            canvas.drawPath(RegionPaths.buildCountryPath1(dData), RegionPaths.createStrokePaint());

            canvas.drawPath(RegionPaths.buildCountryPath15(dData), RegionPaths.createPaint15(RelationsIDX15));
            canvas.drawPath(RegionPaths.buildCountryPath15(dData), RegionPaths.createStrokePaint());

            canvas.drawPath(RegionPaths.buildCountryPath2(dData), RegionPaths.createPaint2(RelationsIDX2));
            canvas.drawPath(RegionPaths.buildCountryPath2(dData), RegionPaths.createStrokePaint());

            canvas.drawPath(RegionPaths.buildCountryPath3(dData), RegionPaths.createPaint3(RelationsIDX3));
            canvas.drawPath(RegionPaths.buildCountryPath3(dData), RegionPaths.createStrokePaint());

            canvas.drawPath(RegionPaths.buildCountryPath4(dData), RegionPaths.createPaint4(RelationsIDX4));
            canvas.drawPath(RegionPaths.buildCountryPath4(dData), RegionPaths.createStrokePaint());

            canvas.drawPath(RegionPaths.buildCountryPath5(dData), RegionPaths.createPaint5(RelationsIDX5));
            canvas.drawPath(RegionPaths.buildCountryPath5(dData), RegionPaths.createStrokePaint());

            canvas.drawPath(RegionPaths.buildCountryPath17(dData), RegionPaths.createPaint17(RelationsIDX17));
            canvas.drawPath(RegionPaths.buildCountryPath17(dData), RegionPaths.createStrokePaint());

            canvas.drawPath(RegionPaths.buildCountryPath6(dData), RegionPaths.createPaint6(RelationsIDX6));
            canvas.drawPath(RegionPaths.buildCountryPath6(dData), RegionPaths.createStrokePaint());

            canvas.drawPath(RegionPaths.buildCountryPath7(dData), RegionPaths.createPaint7(RelationsIDX7));
            canvas.drawPath(RegionPaths.buildCountryPath7(dData), RegionPaths.createStrokePaint());

            canvas.drawPath(RegionPaths.buildCountryPath8(dData), RegionPaths.createPaint8(RelationsIDX8));
            canvas.drawPath(RegionPaths.buildCountryPath8(dData), RegionPaths.createStrokePaint());

            canvas.drawPath(RegionPaths.buildCountryPath9(dData), RegionPaths.createPaint9(RelationsIDX9));
            canvas.drawPath(RegionPaths.buildCountryPath9(dData), RegionPaths.createStrokePaint());

            canvas.drawPath(RegionPaths.buildCountryPath10(dData), RegionPaths.createPaint10(RelationsIDX10));
            canvas.drawPath(RegionPaths.buildCountryPath10(dData), RegionPaths.createStrokePaint());

            canvas.drawPath(RegionPaths.buildCountryPath11(dData), RegionPaths.createPaint11(RelationsIDX11));
            canvas.drawPath(RegionPaths.buildCountryPath11(dData), RegionPaths.createStrokePaint());

            canvas.drawPath(RegionPaths.buildCountryPath12(dData), RegionPaths.createPaint12(RelationsIDX12));
            canvas.drawPath(RegionPaths.buildCountryPath12(dData), RegionPaths.createStrokePaint());

            canvas.drawPath(RegionPaths.buildCountryPath13(dData), RegionPaths.createPaint13(RelationsIDX13));
            canvas.drawPath(RegionPaths.buildCountryPath13(dData), RegionPaths.createStrokePaint());

            canvas.drawPath(RegionPaths.buildCountryPath14(dData), RegionPaths.createPaint14(RelationsIDX14));
            canvas.drawPath(RegionPaths.buildCountryPath14(dData), RegionPaths.createStrokePaint());

            canvas.drawPath(RegionPaths.buildCountryPath16(dData), RegionPaths.createPaint16(RelationsIDX16));
            canvas.drawPath(RegionPaths.buildCountryPath16(dData), RegionPaths.createStrokePaint());

            // neutral regions
            canvas.drawPath(RegionPaths.buildNeutralPath1(dData), RegionPaths.createSandPaint());
            canvas.drawPath(RegionPaths.buildNeutralPath1(dData), RegionPaths.createStrokePaint());

            canvas.drawPath(RegionPaths.buildNeutralPath2(dData), RegionPaths.createSandPaint());
            canvas.drawPath(RegionPaths.buildNeutralPath2(dData), RegionPaths.createStrokePaint());

            canvas.drawPath(RegionPaths.buildNeutralPath3(dData), RegionPaths.createSandPaint());
            canvas.drawPath(RegionPaths.buildNeutralPath3(dData), RegionPaths.createStrokePaint());

            canvas.drawPath(RegionPaths.buildNeutralPath4(dData), RegionPaths.createSandPaint());
            canvas.drawPath(RegionPaths.buildNeutralPath4(dData), RegionPaths.createStrokePaint());

            canvas.drawPath(RegionPaths.buildNeutralPath5(dData), RegionPaths.createSandPaint());
            canvas.drawPath(RegionPaths.buildNeutralPath5(dData), RegionPaths.createStrokePaint());

            canvas.drawPath(RegionPaths.buildNeutralPath6(dData), RegionPaths.createSandPaint());
            canvas.drawPath(RegionPaths.buildNeutralPath6(dData), RegionPaths.createStrokePaint());

            canvas.drawPath(RegionPaths.buildNeutralPath7(dData), RegionPaths.createSandPaint());
            canvas.drawPath(RegionPaths.buildNeutralPath7(dData), RegionPaths.createStrokePaint());

            canvas.drawPath(RegionPaths.buildNeutralPath8(dData), RegionPaths.createSandPaint());
            canvas.drawPath(RegionPaths.buildNeutralPath8(dData), RegionPaths.createStrokePaint());

            canvas.drawPath(RegionPaths.buildNeutralPath9(dData), RegionPaths.createSandPaint());
            canvas.drawPath(RegionPaths.buildNeutralPath9(dData), RegionPaths.createStrokePaint());

            canvas.drawPath(RegionPaths.buildNeutralPath10(dData), RegionPaths.createSandPaint());
            canvas.drawPath(RegionPaths.buildNeutralPath10(dData), RegionPaths.createStrokePaint());

            canvas.drawPath(RegionPaths.buildNeutralPath11(dData), RegionPaths.createSandPaint());
            canvas.drawPath(RegionPaths.buildNeutralPath11(dData), RegionPaths.createStrokePaint());

            // Labels are drawn only when win is 1, and only for regions 1, 3, 5, 6, 8, 10, 12 and
            // 13.
            if (win == 1) {
                // redPaint draws black text and redPaint2 draws white text. The size is 9 times
                // the display density, so 18 px at density 2.0.
                Paint redPaint = new Paint();
                redPaint.setColor(Color.BLACK);
                redPaint.setTextSize(9 * getResources().getDisplayMetrics().density);
                redPaint.setFakeBoldText(true);

                Paint redPaint2 = new Paint();
                redPaint2.setColor(Color.WHITE);
                redPaint2.setTextSize(9 * getResources().getDisplayMetrics().density);
                redPaint2.setFakeBoldText(true);

                // The label rule for each region is as follows. A value of 10 or less, or exactly
                // 100, shows the region's own name. A value from 101 to 117 shows the name of the
                // country that value gives. Any other value draws no label.
                if (RelationsIDX1 > 10 && RelationsIDX1 != 100) {
                    if (RelationsIDX1 > 100 && RelationsIDX1 <= 117) {
                        // 106, 109, 115 and 116 use white text. 102, 110 and 111 draw no label.
                        if (RelationsIDX1 == 106 ||
                                RelationsIDX1 == 109 ||
                                RelationsIDX1 == 115 ||
                                RelationsIDX1 == 116) {
                            canvas.drawText(
                                    CountryData.getCountryName(mContext, RelationsIDX1),
                                    Math.round(20 * dData),
                                    Math.round(317 * dData),
                                    redPaint2);
                        } else if (RelationsIDX1 == 102 ||
                                RelationsIDX1 == 110 ||
                                RelationsIDX1 == 111) {
                            //no text here
                        } else {
                            canvas.drawText(
                                    CountryData.getCountryName(mContext, RelationsIDX1),
                                    Math.round(20 * dData),
                                    Math.round(317 * dData),
                                    redPaint);
                        }
                    }
                } else {
                    canvas.drawText(getResources().getString(R.string._COUNTYID1),
                            Math.round(20 * dData),
                            Math.round(317 * dData),
                            redPaint);
                }

                if (RelationsIDX3 > 10 && RelationsIDX3 != 100) {
                    if (RelationsIDX3 > 100 && RelationsIDX3 <= 117) {
                        if (RelationsIDX3 == 106 ||
                                RelationsIDX3 == 109 ||
                                RelationsIDX3 == 115 ||
                                RelationsIDX3 == 116) {
                            canvas.drawText(
                                    CountryData.getCountryName(mContext, RelationsIDX3),
                                    Math.round(386 * dData),
                                    Math.round(230 * dData),
                                    redPaint2);
                        } else if (RelationsIDX3 == 102 ||
                                RelationsIDX3 == 110 ||
                                RelationsIDX3 == 111) {
                            //no text here
                        } else {
                            canvas.drawText(
                                    CountryData.getCountryName(mContext, RelationsIDX3),
                                    Math.round(386 * dData),
                                    Math.round(230 * dData),
                                    redPaint);
                        }
                    }
                } else {
                    canvas.drawText(getResources().getString(R.string._COUNTYID3),
                            Math.round(386 * dData),
                            Math.round(230 * dData),
                            redPaint);
                }

                if (RelationsIDX5 > 10 && RelationsIDX5 != 100) {
                    if (RelationsIDX5 > 100 && RelationsIDX5 <= 117) {
                        if (RelationsIDX5 == 106 ||
                                RelationsIDX5 == 109 ||
                                RelationsIDX5 == 115 ||
                                RelationsIDX5 == 116) {
                            canvas.drawText(
                                    CountryData.getCountryName(mContext, RelationsIDX5),
                                    Math.round(183 * dData),
                                    Math.round(195 * dData),
                                    redPaint2);
                        } else if (RelationsIDX5 == 102 ||
                                RelationsIDX5 == 110 ||
                                RelationsIDX5 == 111) {
                            //no text here
                        } else {
                            canvas.drawText(
                                    CountryData.getCountryName(mContext, RelationsIDX5),
                                    Math.round(183 * dData),
                                    Math.round(195 * dData),
                                    redPaint);
                        }
                    }
                } else {
                    canvas.drawText(getResources().getString(R.string._COUNTYID5),
                            Math.round(183 * dData),
                            Math.round(195 * dData),
                            redPaint);
                }

                if (RelationsIDX6 > 10 && RelationsIDX6 != 100) {
                    if (RelationsIDX6 > 100 && RelationsIDX6 <= 117) {
                        if (RelationsIDX6 == 106 ||
                                RelationsIDX6 == 109 ||
                                RelationsIDX6 == 115 ||
                                RelationsIDX6 == 116) {
                            canvas.drawText(
                                    CountryData.getCountryName(mContext, RelationsIDX6),
                                    Math.round(140 * dData),
                                    Math.round(120 * dData),
                                    redPaint2);
                        } else if (RelationsIDX6 == 102 ||
                                RelationsIDX6 == 110 ||
                                RelationsIDX6 == 111) {
                            //no text here
                        } else {
                            canvas.drawText(
                                    CountryData.getCountryName(mContext, RelationsIDX6),
                                    Math.round(140 * dData),
                                    Math.round(120 * dData),
                                    redPaint);
                        }
                    }
                } else {
                    // Region 6 draws its own name in white, unlike the other regions.
                    canvas.drawText(getResources().getString(R.string._COUNTYID6),
                            Math.round(140 * dData),
                            Math.round(120 * dData),
                            redPaint2);
                }

                if (RelationsIDX8 > 10 && RelationsIDX8 != 100) {
                    if (RelationsIDX8 > 100 && RelationsIDX8 <= 117) {
                        if (RelationsIDX8 == 106 ||
                                RelationsIDX8 == 109 ||
                                RelationsIDX8 == 115 ||
                                RelationsIDX8 == 116) {
                            canvas.drawText(
                                    CountryData.getCountryName(mContext, RelationsIDX8),
                                    Math.round(233 * dData),
                                    Math.round(240 * dData),
                                    redPaint2);
                        } else if (RelationsIDX8 == 102 ||
                                RelationsIDX8 == 110 ||
                                RelationsIDX8 == 111) {
                            //no text here
                        } else {
                            canvas.drawText(
                                    CountryData.getCountryName(mContext, RelationsIDX8),
                                    Math.round(233 * dData),
                                    Math.round(240 * dData),
                                    redPaint);
                        }
                    }
                } else {
                    canvas.drawText(getResources().getString(R.string._COUNTYID8),
                            Math.round(233 * dData),
                            Math.round(240 * dData),
                            redPaint);
                }

                if (RelationsIDX10 > 10 && RelationsIDX10 != 100) {
                    if (RelationsIDX10 > 100 && RelationsIDX10 <= 117) {
                        // For region 10, 111 is drawn in white, and 102 and 110 get a black label
                        // instead of none.
                        if (RelationsIDX10 == 106 ||
                                RelationsIDX10 == 109 ||
                                RelationsIDX10 == 111 ||
                                RelationsIDX10 == 115 ||
                                RelationsIDX10 == 116) {
                            canvas.drawText(
                                    CountryData.getCountryName(mContext, RelationsIDX10),
                                    Math.round(210 * dData),
                                    Math.round(405 * dData),
                                    redPaint2);
                        } else {
                            canvas.drawText(
                                    CountryData.getCountryName(mContext, RelationsIDX10),
                                    Math.round(210 * dData),
                                    Math.round(405 * dData),
                                    redPaint);
                        }
                    }
                } else {
                    canvas.drawText(getResources().getString(R.string._COUNTYID10),
                            Math.round(210 * dData),
                            Math.round(405 * dData),
                            redPaint);
                }

                if (RelationsIDX12 > 10 && RelationsIDX12 != 100) {
                    if (RelationsIDX12 > 100 && RelationsIDX12 <= 117) {
                        if (RelationsIDX12 == 106 ||
                                RelationsIDX12 == 109 ||
                                RelationsIDX12 == 115 ||
                                RelationsIDX12 == 116) {
                            canvas.drawText(
                                    CountryData.getCountryName(mContext, RelationsIDX12),
                                    Math.round(330 * dData),
                                    Math.round(555 * dData),
                                    redPaint2);
                        } else if (RelationsIDX12 == 102 ||
                                RelationsIDX12 == 110 ||
                                RelationsIDX12 == 111) {
                            //no text here
                        } else {
                            canvas.drawText(
                                    CountryData.getCountryName(mContext, RelationsIDX12),
                                    Math.round(330 * dData),
                                    Math.round(555 * dData),
                                    redPaint);
                        }
                    }
                } else {
                    canvas.drawText(getResources().getString(R.string._COUNTYID12),
                            Math.round(330 * dData),
                            Math.round(555 * dData),
                            redPaint);
                }

                if (RelationsIDX13 > 10 && RelationsIDX13 != 100) {
                    if (RelationsIDX13 > 100 && RelationsIDX13 <= 117) {
                        if (RelationsIDX13 == 106 ||
                                RelationsIDX13 == 109 ||
                                RelationsIDX13 == 115 ||
                                RelationsIDX13 == 116) {
                            canvas.drawText(
                                    CountryData.getCountryName(mContext, RelationsIDX13),
                                    Math.round(420 * dData),
                                    Math.round(515 * dData),
                                    redPaint2);
                        } else if (RelationsIDX13 == 102 ||
                                RelationsIDX13 == 110 ||
                                RelationsIDX13 == 111) {
                            //no text here
                        } else {
                            canvas.drawText(
                                    CountryData.getCountryName(mContext, RelationsIDX13),
                                    Math.round(420 * dData),
                                    Math.round(515 * dData),
                                    redPaint);
                        }
                    }
                } else {
                    canvas.drawText(getResources().getString(R.string._COUNTYID13),
                            Math.round(420 * dData),
                            Math.round(515 * dData),
                            redPaint);
                }
            }

            // The map is set before the outcome check, so it is already in place when the end
            // screen opens.
            gameMap.setImageBitmap(bitmap);

            //check conditions and cause game will be ended
            Data = null;

            // resolveOutcome takes the player and all 17 relation values in the same order used by
            // computeScore.
            Data = GameRules.resolveOutcome(
                    PlayerIDX,
                    RelationsIDX1,
                    RelationsIDX2,
                    RelationsIDX3,
                    RelationsIDX4,
                    RelationsIDX5,
                    RelationsIDX6,
                    RelationsIDX7,
                    RelationsIDX8,
                    RelationsIDX9,
                    RelationsIDX10,
                    RelationsIDX11,
                    RelationsIDX12,
                    RelationsIDX13,
                    RelationsIDX14,
                    RelationsIDX15,
                    RelationsIDX16,
                    RelationsIDX17);

            GameEndStatus = Data[0];
            GameEndType = Data[1];

            // Zero civilians forces end status 1. The end type becomes 1002 only when
            // resolveOutcome gave 0.
            if (CiviliansX == 0) {
                GameEndStatus = 1;
                if (GameEndType == 0 || GameEndType == null) {
                    GameEndType = 1002;
                }
            }

            // Status 1 and status 2 both open the end screen. Any other status keeps the game
            // running.
            if (GameEndStatus == 1 || GameEndStatus == 2) {
                showGameEndScreen();
            }

            // Reporting is done only when networkConnectivity is above 0.
            if (networkConnectivity > 0) {
                fireBaseReporting("Singleplayer-Game Main");
            }
        }
        else{
            // The retry re-runs everything, including loading settings and setContentView, until
            // both values are present.
            new Handler().postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            showGameMainScreen();
                        }
                    }, 1000);
        }

        // Game Sounds
        if (sound == 1) {
            // This runs on every call, including the retry path, so each retry calls playSound for
            // track 15 again.
            playSound(GameSounds.getMusicTrack(15), 1);
        }
    }

    Integer RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4, RelationsIDX5, RelationsIDX6, RelationsIDX7,
            RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12, RelationsIDX13, RelationsIDX14,
            RelationsIDX15, RelationsIDX16, RelationsIDX17, CiviliansX, RebelsX;

    private Integer LandMassX;

    /**
     * Shared by the positive and negative buttons of the welcome dialog.
     */
    private final DialogInterface.OnClickListener CloseWelcomePage;

    /**
     * Rebuilt each time the welcome dialog is shown, with a theme chosen by ScreenSize.
     */
    private AlertDialog.Builder PopWelcome;
}
