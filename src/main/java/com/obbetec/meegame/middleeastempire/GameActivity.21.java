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

import androidx.appcompat.app.AlertDialog;
import com.obbetec.meegame.middleeastempire.database.GameDatabase;
import com.obbetec.meegame.middleeastempire.model.IconListAdapter;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("SetTextI18n")
@SuppressWarnings("ResultOfMethodCallIgnored")
public class GameActivity extends Activity
{
    private final GameDatabase db;
    Integer ScreenHeight;
    Integer ScreenWidth;
    Context mContext;
    Activity mActivity;
    Integer ScreenSize;

    private Integer selectedMission;

    String selectedOperationName;
    private Integer TechChemicalWarHeadX;
    private Integer TechBiologicalWarHeadX;
    private Integer TechNuclearWarHeadX;

    private AlertDialog.Builder warMissionsMenu;

    private Integer warOption1;
    private Integer warOption2;
    private Integer warOption3;
    private Integer warOption4;
    private Integer warOption5;
    private Integer warOption6;
    private Integer warOption7;
    private Integer warOption8;
    private Integer warOption9;

    /**
     * Builds and shows a list dialog of war choices for the given menu. The selection is stored in
     * selectedMission and selectedOperationName and written onto the select_warop_btn button.
     */
    private void showWarOptions(final int opShow)
    {
        new Thread()
        {
            public void run()
            {
                // The thread only posts back to the UI thread, so everything below runs there,
                // including the database count.
                runOnUiThread(new Runnable()
                {
                    public void run()
                    {
                        List<String> CountList = new ArrayList<>();
                        List<Integer> imgIds = new ArrayList<>();
                        // This resets the selection before each menu opens, so a dialog dismissed
                        // without a choice leaves selectedMission at 0 and no operation name.
                        selectedOperationName=null;selectedMission=0;selectedOperationName=null;
                        // ScreenSize 4, 3 and 2 pick the extra large, large and normal themes. Any
                        // other value falls back to the small theme. A null ScreenSize throws on
                        // unboxing.
                        if (ScreenSize == 4)
                        {warMissionsMenu = new AlertDialog.Builder(GameActivity.this, R.style.ListDialogThemeXLargeScreens);}
                        else if (ScreenSize == 3)
                        {warMissionsMenu = new AlertDialog.Builder(GameActivity.this, R.style.ListDialogThemeLargeScreens);}
                        else if (ScreenSize == 2)
                        {warMissionsMenu = new AlertDialog.Builder(GameActivity.this, R.style.ListDialogThemeNormalScreens);}
                        else {warMissionsMenu = new AlertDialog.Builder(GameActivity.this, R.style.ListDialogThemeSmallScreens);}


                        // The option flags and Tech levels are read right after this, so any
                        // refresh of them has to happen here, before the list is built.
                        if (db.getAccountCount() == 0)
                        {
                            loadEmptyAccount();
                        }
                        else
                        {
                            getTokensInformation();
                        }

                        // opShow picks the menu. 1 is operations, 2 is warheads and 3 is the third
                        // group. Any other value opens a dialog with an empty list.
                        if (opShow==1)
                        {
                            // The warOption fields are unboxed, so a null flag throws here. Only
                            // the value 1 adds an entry.
                            if (warOption1 == 1)
                            {
                                CountList.add(getResources().getString(R.string._war_type10));
                                imgIds.add(R.drawable.war108);
                            }
                            if (warOption2 == 1)
                            {
                                CountList.add(getResources().getString(R.string._war_type11));
                                imgIds.add(R.drawable.war109);
                            }
                            if (warOption3 == 1)
                            {
                                CountList.add(getResources().getString(R.string._war_type4));
                                imgIds.add(R.drawable.war110);
                            }
                            if (warOption4 == 1)
                            {
                                CountList.add(getResources().getString(R.string._war_type6));
                                imgIds.add(R.drawable.war111);
                            }
                            if (warOption5 == 1)
                            {
                                CountList.add(getResources().getString(R.string._war_type7));
                                imgIds.add(R.drawable.war112);
                            }
                            if (warOption7 == 1)
                            {
                                CountList.add(getResources().getString(R.string._GAMEDETX507));
                                imgIds.add(R.drawable.war_stealth_attack);
                            }
                            if (warOption8 == 1)
                            {
                                CountList.add(getResources().getString(R.string._GAMEDETX513));
                                imgIds.add(R.drawable.war_storm__at_sea);
                            }
                            if (warOption9 == 1)
                            {
                                CountList.add(getResources().getString(R.string._GAMEDETX519));
                                imgIds.add(R.drawable.war_commando_attack);
                            }
                            // These four entries are always listed. The order of add calls sets
                            // the order shown in the dialog.
                            CountList.add(getResources().getString(R.string._GAMEDETX500));
                            imgIds.add(R.drawable.war_attack_rebels);
                            CountList.add(getResources().getString(R.string._GAMEDETX262));
                            imgIds.add(R.drawable.war103);
                            CountList.add(getResources().getString(R.string._GAMEDETX258));
                            imgIds.add(R.drawable.war104);
                            CountList.add(getResources().getString(R.string._GAMEDETX251));
                            imgIds.add(R.drawable.war105);
                            if (warOption6 == 1)
                            {
                                CountList.add(getResources().getString(R.string._GAMEDETX267));
                                imgIds.add(R.drawable.war106);
                            }
                        }
                        if (opShow==2)
                        {
                            CountList.add(getResources().getString(R.string._warhead_type1));
                            imgIds.add(R.drawable.war5);
                            // The conventional warhead is always offered. Chemical needs a level
                            // of at least 25, biological at least 35 and the nuclear entry at
                            // least 50.
                            if (TechChemicalWarHeadX >= 25)
                            {
                                CountList.add(getResources().getString(R.string._chemical));
                                imgIds.add(R.drawable.war6);
                            }
                            if (TechBiologicalWarHeadX >= 35)
                            {
                                CountList.add(getResources().getString(R.string._biological));
                                imgIds.add(R.drawable.war7);
                            }
                            if (TechNuclearWarHeadX >= 50)
                            {
                                CountList.add(getResources().getString(R.string._warhead_type2));
                                imgIds.add(R.drawable.war9);
                            }
                        }
                        if (opShow==3)
                        {
                            CountList.add(getResources().getString(R.string._GAMEDETX291));
                            imgIds.add(R.drawable.war101);
                            CountList.add(getResources().getString(R.string._GAMEDETX287));
                            imgIds.add(R.drawable.war102);
                            CountList.add(getResources().getString(R.string._GAMEDETX299));
                            imgIds.add(R.drawable.war107);
                        }

                        // CountList and imgIds are parallel lists. Each label must sit at the same
                        // index as its icon.
                        final ListAdapter adapter = new IconListAdapter(GameActivity.this, CountList, imgIds);
                        warMissionsMenu.setTitle(getResources().getString(R.string._select));
                        warMissionsMenu.setIcon(R.drawable.war_mission);
                        warMissionsMenu.setAdapter(adapter,
                                new DialogInterface.OnClickListener()
                                {
                                    public void onClick(DialogInterface dialog, int which)
                                    {
                                        // The button may be missing from the current layout, so
                                        // every setText below is guarded.
                                        Button menu_button = findViewById(R.id.select_warop_btn);
                                        Object item = adapter.getItem(which);
                                        selectedOperationName = item.toString();

                                        // Choices are matched by label text, not by position.
                                        // Every label string must be distinct, because the first
                                        // matching branch wins. A label with no branch leaves
                                        // selectedMission at 0 while selectedOperationName still
                                        // holds the text.
                                        if (selectedOperationName.equals(getResources().getString(R.string._war_type10)))
                                        {selectedMission=108; if (menu_button!=null) {menu_button.setText(getResources().getString(R.string._war_type10));}}
                                        else  if (selectedOperationName.equals(getResources().getString(R.string._war_type11)))
                                        {selectedMission=109; if (menu_button!=null) {menu_button.setText(getResources().getString(R.string._war_type11));}}
                                        else  if (selectedOperationName.equals(getResources().getString(R.string._war_type4)))
                                        {selectedMission=110; if (menu_button!=null) {menu_button.setText(getResources().getString(R.string._war_type4));}}
                                        else  if (selectedOperationName.equals(getResources().getString(R.string._war_type6)))
                                        {selectedMission=111; if (menu_button!=null) {menu_button.setText(getResources().getString(R.string._war_type6));}}
                                        else  if (selectedOperationName.equals(getResources().getString(R.string._war_type7)))
                                        {selectedMission=112; if (menu_button!=null) {menu_button.setText(getResources().getString(R.string._war_type7));}}
                                        else  if (selectedOperationName.equals(getResources().getString(R.string._GAMEDETX262)))
                                        {selectedMission=103; if (menu_button!=null) {menu_button.setText(getResources().getString(R.string._GAMEDETX262));}}
                                        else  if (selectedOperationName.equals(getResources().getString(R.string._GAMEDETX258)))
                                        {selectedMission=104; if (menu_button!=null) {menu_button.setText(getResources().getString(R.string._GAMEDETX258));}}
                                        else  if (selectedOperationName.equals(getResources().getString(R.string._GAMEDETX251)))
                                        {selectedMission=105; if (menu_button!=null) {menu_button.setText(getResources().getString(R.string._GAMEDETX251));}}
                                        else  if (selectedOperationName.equals(getResources().getString(R.string._GAMEDETX267)))
                                        {selectedMission=106; if (menu_button!=null) {menu_button.setText(getResources().getString(R.string._GAMEDETX267));}}
                                        else  if (selectedOperationName.equals(getResources().getString(R.string._warhead_type1)))
                                        {selectedMission=5; if (menu_button!=null) {menu_button.setText(getResources().getString(R.string._warhead_type1));}}
                                        else  if (selectedOperationName.equals(getResources().getString(R.string._chemical)))
                                        {selectedMission=6; if (menu_button!=null) {menu_button.setText(getResources().getString(R.string._chemical));}}
                                        else  if (selectedOperationName.equals(getResources().getString(R.string._biological)))
                                        {selectedMission=7; if (menu_button!=null) {menu_button.setText(getResources().getString(R.string._biological));}}
                                        else  if (selectedOperationName.equals(getResources().getString(R.string._warhead_type2)))
                                        {selectedMission=9; if (menu_button!=null) {menu_button.setText(getResources().getString(R.string._warhead_type2));}}

                                        else  if (selectedOperationName.equals(getResources().getString(R.string._GAMEDETX291)))
                                        {selectedMission=101; if (menu_button!=null) {menu_button.setText(getResources().getString(R.string._GAMEDETX291));}}
                                        else  if (selectedOperationName.equals(getResources().getString(R.string._GAMEDETX287)))
                                        {selectedMission=102; if (menu_button!=null) {menu_button.setText(getResources().getString(R.string._GAMEDETX287));}}
                                        else  if (selectedOperationName.equals(getResources().getString(R.string._GAMEDETX299)))
                                        {selectedMission=107; if (menu_button!=null) {menu_button.setText(getResources().getString(R.string._GAMEDETX299));}}

                                        else  if (selectedOperationName.equals(getResources().getString(R.string._GAMEDETX500)))
                                        {selectedMission=120; if (menu_button!=null) {menu_button.setText(getResources().getString(R.string._GAMEDETX500));}}
                                        else  if (selectedOperationName.equals(getResources().getString(R.string._GAMEDETX507)))
                                        {selectedMission=121; if (menu_button!=null) {menu_button.setText(getResources().getString(R.string._GAMEDETX507));}}
                                        else  if (selectedOperationName.equals(getResources().getString(R.string._GAMEDETX513)))
                                        {selectedMission=122; if (menu_button!=null) {menu_button.setText(getResources().getString(R.string._GAMEDETX513));}}
                                        else  if (selectedOperationName.equals(getResources().getString(R.string._GAMEDETX519)))
                                        {selectedMission=123; if (menu_button!=null) {menu_button.setText(getResources().getString(R.string._GAMEDETX519));}}
                                    }
                                });

                        // mContext must be an Activity, or this cast throws. The dialog is only
                        // shown while that activity is not finishing.
                        if (!((Activity) mContext).isFinishing())
                        {
                            final AlertDialog alert = warMissionsMenu.create();
                            alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                            // The window's current attributes are copied first, so only the width
                            // and height change.
                            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                            // Each screen dimension is divided by 100 in integer arithmetic before
                            // scaling, so the dialog gets 80% of the size rounded down to whole
                            // hundreds of pixels. For example, a width of 1080 gives 10 * 80 =
                            // 800, not 864. A null ScreenWidth or ScreenHeight throws on unboxing.
                            lp.copyFrom(alert.getWindow().getAttributes());lp.width = Math.round(((ScreenWidth / 100) * 80.0F));lp.height = Math.round(((ScreenHeight / 100) * 80.0F));
                            alert.getWindow().setAttributes(lp);

                            // The focus and system UI handling below only runs on KitKat and
                            // later. Older versions show the dialog with default focus behaviour.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                            {
                                // The window is made non-focusable before it is shown and copies
                                // the activity's system UI visibility. The flag is cleared again
                                // in onShow, so the order of these calls matters.
                                alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                alert.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());
                                alert.setOnShowListener(new DialogInterface.OnShowListener()
                                {
                                    @Override
                                    public void onShow(DialogInterface dialog)
                                    {
                                        // Clearing the flag and pushing the layout update lets the
                                        // list take touches and focus once it is on screen. If
                                        // this is removed, the dialog stays non-focusable.
                                        alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                        ((WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(alert.getWindow().getDecorView(), alert.getWindow().getAttributes());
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
}
