package com.obbetec.meegame.middleeastempire;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import com.obbetec.meegame.middleeastempire.data.GameDatabase;
import com.obbetec.meegame.middleeastempire.model.GameUtils;
import com.obbetec.meegame.middleeastempire.model.LanguageUpdater;
import com.obbetec.meegame.middleeastempire.model.CountryData;
import com.obbetec.meegame.middleeastempire.model.CountryInfo;
import com.obbetec.meegame.middleeastempire.model.GameSounds;
import com.obbetec.meegame.middleeastempire.model.NewsAssetUrls;
import com.obbetec.meegame.middleeastempire.model.IconListAdapter;
import java.util.ArrayList;
import java.util.List;

/**
 * Many texts are built by concatenating a resource string with numbers, which triggers the
 * SetTextI18n lint warning.
 */
@SuppressLint("SetTextI18n")
public class GameActivity extends Activity {

    Activity mActivity;

    private Integer screenShow;
    private Integer langID, goMainPage, selectedMission, targetCountry;
    Integer ScreenSize, ScreenWidth, ScreenHeight, animationSound;
    private Integer extraOption1, extraOption2,
                    spyOption1, spyOption2, spyOption3, spyOption4, spyOption5, spyOption6, spyOption7, spyOption8, spyOption9;
    Integer PlayerIDX, MoneyX, RelationsWithUSAX, RelationsWithRussiaX, RelationsWithEuropeX, RelationsWithChinaX;
    Integer selectedOption, totalPrice;
    String animationImage, selectedOperationName;

    private AlertDialog.Builder spyMissionsMenu;

    private ImageView mainLeaderImage;
    private WebView GifView;
    private TextView mMoney;
    Context mContext;

    private final GameDatabase db;
    private Integer networkConnectivity;

    /**
     * g below 100 opens the normal relations screen, where each power with a level under 10 can be
     * clicked. g of 101 or more is a special operation: nothing is clickable, and an animation is
     * shown. g of exactly 100 matches neither label branch, so the label keeps its layout text.
     */
    private void showImproveInternationalRelationsScreen(final int g) {
        // The language is applied before setContentView, so the layout inflates with the chosen
        // locale.
        if (langID != null) if (langID >= 1) LanguageUpdater.updateLanguage(mContext, langID);
        setContentView(R.layout.game_technology_improve_relations);
        fullScreenCall();
        // screenShow records which screen is showing: 10 for relations, 11 for the spy center.
        screenShow = 10;
        goMainPage = 0;
        // This must run before PlayerIDX, MoneyX and the RelationsWith fields are read below.
        getPlayingCountryData();
        mainLeaderImage = (ImageView) GameActivity.this.findViewById(R.id.imageViewTop);
        mainLeaderImage.setBackground(CountryData.getLeaderImage(mContext, PlayerIDX));
        mMoney = (TextView) GameActivity.this.findViewById(R.id.wMoney);
        mMoney.setText(GameActivity.this.getResources().getString(R.string._money) + ": $" + GameUtils.formatNumber(MoneyX) + " " + getResources().getString(R.string._million));

        LinearLayout mLinearUSA = (LinearLayout) GameActivity.this.findViewById(R.id.tLinearUSA),
                     mLinearRussia = (LinearLayout) GameActivity.this.findViewById(R.id.tLinearRussia),
                     mLinearEurope = (LinearLayout) GameActivity.this.findViewById(R.id.tLinearEurope),
                     mLinearChina = (LinearLayout) GameActivity.this.findViewById(R.id.tLinearChina),
                     mLinearActionBox = (LinearLayout) GameActivity.this.findViewById(R.id.tLinearActionShow);
        // All four power rows are reset to visible and the action box is hidden, because the
        // branches below only hide rows.
        mLinearUSA.setVisibility(View.VISIBLE);
        mLinearRussia.setVisibility(View.VISIBLE);
        mLinearEurope.setVisibility(View.VISIBLE);
        mLinearChina.setVisibility(View.VISIBLE);
        mLinearActionBox.setVisibility(View.GONE);
        TextView mOpInfo = (TextView) GameActivity.this.findViewById(R.id.tImproveRelationsWith);
        if (g < 100) {
            mOpInfo.setText(GameActivity.this.getResources().getString(R.string._GAMEDETX149) + "?");
        } else if (g >= 101) { // Special Operation was triggered
            mOpInfo.setText(GameActivity.this.getResources().getString(R.string._relations_news_op3) + " " + CountryInfo.getGameDetail(mContext, g));
        }
        TextView mRelLvlUSA = (TextView) GameActivity.this.findViewById(R.id.tlevlWithUSA);
        mRelLvlUSA.setText(GameActivity.this.getResources().getString(R.string._level) + "(" + RelationsWithUSAX + "/10)");
        TextView mRelLvlRussia = (TextView) GameActivity.this.findViewById(R.id.tlevlWithRussia);
        mRelLvlRussia.setText(GameActivity.this.getResources().getString(R.string._level) + "(" + RelationsWithRussiaX + "/10)");
        TextView mRelLvlEurope = (TextView) GameActivity.this.findViewById(R.id.tlevlWithEurope);
        mRelLvlEurope.setText(GameActivity.this.getResources().getString(R.string._level) + "(" + RelationsWithEuropeX + "/10)");
        TextView mRelLvlChina = (TextView) GameActivity.this.findViewById(R.id.tlevlWithChina);
        mRelLvlChina.setText(GameActivity.this.getResources().getString(R.string._level) + "(" + RelationsWithChinaX + "/10)");
        ImageView mImproveUSA = (ImageView) GameActivity.this.findViewById(R.id.tImageUSA);
        // Level 10 is the top of the shown scale, so a power at 10 cannot be raised further.
        if (RelationsWithUSAX < 10 && g < 100) {
            mImproveUSA.setClickable(true);
        } else {
            mImproveUSA.setClickable(false);
        }
        ImageView mImproveRussia = (ImageView) GameActivity.this.findViewById(R.id.tImageRussia);
        if (RelationsWithRussiaX < 10 && g < 100) {
            mImproveRussia.setClickable(true);
        } else {
            mImproveRussia.setClickable(false);
        }
        ImageView mImproveEurope = (ImageView) GameActivity.this.findViewById(R.id.tImageEurope);
        if (RelationsWithEuropeX < 10 && g < 100) {
            mImproveEurope.setClickable(true);
        } else {
            mImproveEurope.setClickable(false);
        }
        ImageView mImproveChina = (ImageView) GameActivity.this.findViewById(R.id.tImageChina);
        if (RelationsWithChinaX < 10 && g < 100) {
            mImproveChina.setClickable(true);
        } else {
            mImproveChina.setClickable(false);
        }

        // Special Operation Mode: show only the power the operation concerns
        if (g == 101) {
            mLinearRussia.setVisibility(View.GONE);
            mLinearEurope.setVisibility(View.GONE);
            mLinearChina.setVisibility(View.GONE);
        } else if (g == 102) {
            mLinearUSA.setVisibility(View.GONE);
            mLinearEurope.setVisibility(View.GONE);
            mLinearChina.setVisibility(View.GONE);
        } else if (g == 103) {
            mLinearUSA.setVisibility(View.GONE);
            mLinearRussia.setVisibility(View.GONE);
            mLinearChina.setVisibility(View.GONE);
        } else if (g == 104) {
            mLinearUSA.setVisibility(View.GONE);
            mLinearRussia.setVisibility(View.GONE);
            mLinearEurope.setVisibility(View.GONE);
        }

        if (g >= 101) {
            mLinearActionBox.setVisibility(View.VISIBLE);
            animationSound = GameSounds.mapEventCode(4,11,0);
            // set animation effect
            if (ScreenSize != 4 && (((ScreenWidth >= 800) && (ScreenWidth < 1440)) || ((ScreenHeight > 1000) && (ScreenHeight < 1280)) || ScreenSize == 2)) {
                animationImage = NewsAssetUrls.relationNewsUrlMedium(11,0,0);
            } else if (ScreenWidth < 1440 && ScreenSize < 3) {
                animationImage = NewsAssetUrls.relationNewsUrlSmall(11,0,0);
            } else {
                animationImage = NewsAssetUrls.relationNewsUrlLarge(11,0,0);
            }
            // A new WebView is created on every call. It is added to mLinearActionBox, and that
            // box comes from the layout just inflated by setContentView.
            GifView = null;
            GifView = new WebView(this);
            GifView.getSettings().setJavaScriptEnabled(true);
            // From API 28 (P) the WebView uses a software layer for the animated image.
            if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.P) {
                GifView.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
            }
            GifView.loadUrl(animationImage);
            // Integer math with the multiply done first gives half the screen size. For example,
            // 1080x1920 becomes 540x960.
            final int scale_ratio = 160;
            int newWidth = ScreenWidth * scale_ratio / 320;
            int newHeight = ScreenHeight * scale_ratio / 320;
            mLinearActionBox.addView(GifView, newWidth, newHeight);
            startSound(4,animationSound,0);
            // networkConnectivity is unboxed here and must be set before this call.
            if (networkConnectivity > 0) fireBaseReporting("Singleplayer-International Relations"); // Registers in online firebase
        }
    }


    private void showSpyCenterScreen() {
        if (langID != null) if (langID >= 1) LanguageUpdater.updateLanguage(mContext, langID);
        setContentView(R.layout.game_spy_center);
        fullScreenCall();
        screenShow = 11;
        goMainPage = 0;
        getPlayingCountryData();
        // Mission and target are reset to 0 each time the spy center opens, so nothing chosen
        // earlier carries over.
        selectedMission = 0;
        targetCountry = 0;
        mainLeaderImage = (ImageView) GameActivity.this.findViewById(R.id.imageViewTop);
        mainLeaderImage.setBackground(CountryData.getLeaderImage(mContext, PlayerIDX));
        mMoney = (TextView) GameActivity.this.findViewById(R.id.wMoney);
        mMoney.setText(GameActivity.this.getResources().getString(R.string._money) + ": $" + GameUtils.formatNumber(MoneyX) + " " + getResources().getString(R.string._million));
        // Spy operation data and relation data are loaded for the current PlayerIDX, after
        // getPlayingCountryData has set it.
        getSpyOPData(PlayerIDX);
        getPlayerRelationDataX(PlayerIDX);
        startSound(3,14,0);
        if (networkConnectivity > 0) fireBaseReporting("Singleplayer-Game Spy Room"); // Registers in online firebase
    }
	
    private void showSpyMissions() {
        // The thread posts all of its work straight back to the UI thread. Building the dialog and
        // reading the database both run there.
        Thread t = new Thread() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    public void run() {
                        List<String> title = new ArrayList<>(20);
                        List<Integer> image = new ArrayList<>(20);
                        // Previous selection state is cleared before each menu build. A dismissed
                        // menu therefore leaves selectedMission and totalPrice at 0.
                        selectedOperationName = null;
                        selectedOption = 0;
                        selectedMission = 0;
                        totalPrice = 0;

                        if (ScreenSize == 4) {
                            spyMissionsMenu = new AlertDialog.Builder(GameActivity.this, R.style.ListDialogThemeXLargeScreens);
                        } else if (ScreenSize == 3) {
                            spyMissionsMenu = new AlertDialog.Builder(GameActivity.this, R.style.ListDialogThemeLargeScreens);
                        } else if (ScreenSize == 2) {
                            spyMissionsMenu = new AlertDialog.Builder(GameActivity.this, R.style.ListDialogThemeNormalScreens);
                        } else {
                            spyMissionsMenu = new AlertDialog.Builder(GameActivity.this, R.style.ListDialogThemeSmallScreens);
                        }

                        // get player tokens from game database
                        if (db.getAccountCount() == 0) {
                            loadEmptyAccount();
                        } else {
                            getTokensInformation();
                        }

                        // The first three missions are always listed. The rest appear only when
                        // their flag is exactly 1.
                        title.add(GameActivity.this.getResources().getString(R.string._spy_mission1) + " - $" + GameUtils.formatNumber(25));
                        image.add(R.drawable.spy1);
                        title.add(GameActivity.this.getResources().getString(R.string._spy_mission2) + " - $" + GameUtils.formatNumber(10));
                        image.add(R.drawable.spy2);
                        title.add(GameActivity.this.getResources().getString(R.string._spy_mission3) + " - $" + GameUtils.formatNumber(35));
                        image.add(R.drawable.spy3);

                        // These flags are Integer and are unboxed here, so each must be non-null
                        // by this point.
                        if (spyOption1 == 1) {
                            title.add(GameActivity.this.getResources().getString(R.string._spy_mission4) + " - $" + GameUtils.formatNumber(75));
                            image.add(R.drawable.spy4);
                        }
                        if (spyOption2 == 1) {
                            title.add(GameActivity.this.getResources().getString(R.string._spy_mission5) + " - $" + GameUtils.formatNumber(100));
                            image.add(R.drawable.spy5);
                        }

                        if (spyOption3 == 1) {
                            title.add(GameActivity.this.getResources().getString(R.string._spy_mission6) + " - $" + GameUtils.formatNumber(250));
                            image.add(R.drawable.spy6);
                        }

                        if (spyOption4 == 1) {
                            title.add(GameActivity.this.getResources().getString(R.string._spy_mission10) + " - $" + GameUtils.formatNumber(175));
                            image.add(R.drawable.spy10);
                        }

                        if (spyOption5 == 1) {
                            title.add(GameActivity.this.getResources().getString(R.string._GAMEDETX194) + " - $" + GameUtils.formatNumber(50));
                            image.add(R.drawable.spy13);
                        }

                        if (spyOption6 == 1) {
                            title.add(GameActivity.this.getResources().getString(R.string._spy_mission11) + " - $" + GameUtils.formatNumber(500));
                            image.add(R.drawable.spy11);
                        }

                        // steal money
                        if (spyOption7 == 1) {
                            title.add(GameActivity.this.getResources().getString(R.string._spy_mission7) + " - $" + GameUtils.formatNumber(100));
                            image.add(R.drawable.spy_steal_money);
                        }

                        // cause dissension
                        if (spyOption8 == 1) {
                            title.add(GameActivity.this.getResources().getString(R.string._spy_mission8) + " - $" + GameUtils.formatNumber(300));
                            image.add(R.drawable.spy_cause_dissension);
                        }

                        // frame another country
                        if (spyOption9 == 1) {
                            title.add(GameActivity.this.getResources().getString(R.string._GAMEDETX528) + " - $" + GameUtils.formatNumber(700));
                            image.add(R.drawable.spy_frame_other_country);
                        }

                        // rig elections
                        if (extraOption1 == 1) {
                            title.add(GameActivity.this.getResources().getString(R.string._GAMEDETX881) + " - $" + GameUtils.formatNumber(950));
                            image.add(R.drawable.spy_rig_elections);
                        }

                        // infiltrate rebels
                        if (extraOption2 == 1) {
                            title.add(GameActivity.this.getResources().getString(R.string._GAMEDETX889) + " - $" + GameUtils.formatNumber(200));
                            image.add(R.drawable.spy_infiltrate_rebels);
                        }


                        final ListAdapter adapter10 = new IconListAdapter(GameActivity.this, title, image);
                        spyMissionsMenu.setTitle(GameActivity.this.getResources().getString(R.string._choose_mission));
                        spyMissionsMenu.setIcon(R.drawable.spyicon);
                        spyMissionsMenu.setAdapter(adapter10, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                final Button getSpyOpResult = (Button) GameActivity.this.findViewById(R.id.select_mission_btn);
                                final Object selection1 = adapter10.getItem(which);
                                selectedOperationName = selection1.toString();
                                // The clicked row is matched by its full label text, price
                                // included. Each string here must match the one built for the list
                                // exactly. If one is changed without the other, the click matches
                                // nothing, and selectedMission and totalPrice stay 0.
                                if (selectedOperationName.equals(GameActivity.this.getResources().getString(R.string._spy_mission1) + " - $" + GameUtils.formatNumber(25))) {
                                    selectedMission = 1;
                                    totalPrice = 25;
                                    getSpyOpResult.setText(GameActivity.this.getResources().getString(R.string._spy_mission1));
                                }
                                if (selectedOperationName.equals(GameActivity.this.getResources().getString(R.string._spy_mission2) + " - $" + GameUtils.formatNumber(10))) {
                                    selectedMission = 2;
                                    totalPrice = 10;
                                    getSpyOpResult.setText(GameActivity.this.getResources().getString(R.string._spy_mission2));
                                }
                                if (selectedOperationName.equals(GameActivity.this.getResources().getString(R.string._spy_mission3) + " - $" + GameUtils.formatNumber(35))) {
                                    selectedMission = 3;
                                    totalPrice = 35;
                                    getSpyOpResult.setText(GameActivity.this.getResources().getString(R.string._spy_mission3));
                                }
                                if (selectedOperationName.equals(GameActivity.this.getResources().getString(R.string._spy_mission4) + " - $" + GameUtils.formatNumber(75))) {
                                    selectedMission = 4;
                                    totalPrice = 75;
                                    getSpyOpResult.setText(GameActivity.this.getResources().getString(R.string._spy_mission4));
                                }
                                if (selectedOperationName.equals(GameActivity.this.getResources().getString(R.string._spy_mission5) + " - $" + GameUtils.formatNumber(100))) {
                                    selectedMission = 5;
                                    totalPrice = 100;
                                    getSpyOpResult.setText(GameActivity.this.getResources().getString(R.string._spy_mission5));
                                }
                                if (selectedOperationName.equals(GameActivity.this.getResources().getString(R.string._spy_mission6) + " - $" + GameUtils.formatNumber(250))) {
                                    selectedMission = 6;
                                    totalPrice = 250;
                                    getSpyOpResult.setText(GameActivity.this.getResources().getString(R.string._spy_mission6));
                                }
                                if (selectedOperationName.equals(GameActivity.this.getResources().getString(R.string._spy_mission7) + " - $" + GameUtils.formatNumber(100))) {
                                    selectedMission = 7;
                                    totalPrice = 100;
                                    getSpyOpResult.setText(GameActivity.this.getResources().getString(R.string._spy_mission7));
                                }
                                if (selectedOperationName.equals(GameActivity.this.getResources().getString(R.string._spy_mission8) + " - $" + GameUtils.formatNumber(300))) {
                                    selectedMission = 8;
                                    totalPrice = 300;
                                    getSpyOpResult.setText(GameActivity.this.getResources().getString(R.string._spy_mission8));
                                }
                                if (selectedOperationName.equals(GameActivity.this.getResources().getString(R.string._GAMEDETX528) + " - $" + GameUtils.formatNumber(700))) {
                                    selectedMission = 9;
                                    totalPrice = 700;
                                    getSpyOpResult.setText(GameActivity.this.getResources().getString(R.string._GAMEDETX528));
                                }
                                if (selectedOperationName.equals(GameActivity.this.getResources().getString(R.string._spy_mission10) + " - $" + GameUtils.formatNumber(175))) {
                                    selectedMission = 10;
                                    totalPrice = 175;
                                    getSpyOpResult.setText(GameActivity.this.getResources().getString(R.string._spy_mission10));
                                }
                                if (selectedOperationName.equals(GameActivity.this.getResources().getString(R.string._spy_mission11) + " - $" + GameUtils.formatNumber(500))) {
                                    selectedMission = 11;
                                    totalPrice = 500;
                                    getSpyOpResult.setText(GameActivity.this.getResources().getString(R.string._spy_mission11));
                                }
                                if (selectedOperationName.equals(GameActivity.this.getResources().getString(R.string._GAMEDETX194) + " - $" + GameUtils.formatNumber(50))) {
                                    // Mission ids do not follow list order. The ids used are 1 to
                                    // 11, 13, 16 and 17, and ids 12, 14 and 15 never occur. For
                                    // example, the fourth optional row (spyOption4) maps to id 10.
                                    selectedMission = 13;
                                    totalPrice = 50;
                                    getSpyOpResult.setText(GameActivity.this.getResources().getString(R.string._GAMEDETX194));
                                }
                                if (selectedOperationName.equals(GameActivity.this.getResources().getString(R.string._GAMEDETX881) + " - $" + GameUtils.formatNumber(950))) {
                                    selectedMission = 16;
                                    totalPrice = 950;
                                    getSpyOpResult.setText(GameActivity.this.getResources().getString(R.string._GAMEDETX881));
                                }
                                if (selectedOperationName.equals(GameActivity.this.getResources().getString(R.string._GAMEDETX889) + " - $" + GameUtils.formatNumber(200))) {
                                    selectedMission = 17;
                                    totalPrice = 200;
                                    getSpyOpResult.setText(GameActivity.this.getResources().getString(R.string._GAMEDETX889));
                                }
                                // This shows a toast if the player cannot afford the mission, or
                                // if nothing matched. It does not clear selectedMission or
                                // totalPrice.
                                if (totalPrice > MoneyX || totalPrice <= 0) {
                                    if (!((Activity) mContext).isFinishing()) {
                                        Toast.makeText(getApplicationContext(), GameActivity.this.getResources().getString(R.string._GAMEDETX82), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
                        // A dialog is only created and shown while the activity is not finishing.
                        // This check casts mContext to Activity, so mContext must be one.
                        if(!((Activity) mContext).isFinishing())
                        {
                            final AlertDialog alert = spyMissionsMenu.create();
                            alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                            lp.copyFrom(alert.getWindow().getAttributes());
                            // ScreenWidth / 100 is integer division, so the size drops to whole
                            // hundreds before the 80% is applied. For example, 1080 gives 10 * 80
                            // = 800, not 864.
                            lp.width = Math.round((ScreenWidth / 100) * 80.0F);
                            lp.height = Math.round((ScreenHeight / 100) * 80.0F);
                            alert.getWindow().setAttributes(lp);
                            // The dialog is made non-focusable while it is shown, and it copies
                            // the activity's system UI flags. This stops the dialog from pulling
                            // the bars out of full-screen mode. Once it is on screen, the flag is
                            // cleared so the list accepts touches again.
                            if (Build.VERSION.SDK_INT >= 19) {
                                alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());
                                alert.setOnShowListener(new DialogInterface.OnShowListener() {
                                    public void onShow(DialogInterface mDialogInterface) {
                                        // The layout update re-applies the window attributes so
                                        // that clearing the flag takes effect on the window
                                        // already showing.
                                        alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                        final WindowManager m = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
                                        m.updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());
                                    }
                                });
                            }
                            alert.show();
                        }
                    }
                });
            }};
        t.start();
    }

	

}
