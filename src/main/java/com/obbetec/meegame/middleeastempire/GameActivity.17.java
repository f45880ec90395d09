package com.obbetec.meegame.middleeastempire;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import com.obbetec.meegame.middleeastempire.data.GameDatabase;
import com.obbetec.meegame.middleeastempire.data.PowerRankRecord;
import com.obbetec.meegame.middleeastempire.model.GameSounds;
import com.obbetec.meegame.middleeastempire.model.GameUtils;
import com.obbetec.meegame.middleeastempire.model.LanguageUpdater;
import com.obbetec.meegame.middleeastempire.model.CountryData;

/**
 * Suppresses the lint warning for text built by concatenation, such as the ": " and " km" parts
 * below.
 */
@SuppressLint("SetTextI18n")
public class GameActivity extends Activity {
    /**
     * These boxed fields are unboxed in showGamePowerScreen. ScreenWidth, ScreenHeight,
     * ScreenSize, sound and TurnPassX must be assigned before it runs, or a NullPointerException
     * follows.
     */
    Integer PlayerIDX;
    Integer ScreenHeight;
    Integer ScreenWidth;
    Context mContext;
    private final GameDatabase db;
    private Integer networkConnectivity;
    private Integer screenShow;
    private Integer sound;
    private Integer langID;
    private Integer TurnPassX;
    private Integer goMainPage;
    Integer ScreenSize;

    // Power Ranking Screen
    private void showGamePowerScreen() {
        // Builds the power ranking screen: one header row, then one row per country with leader
        // image, name over colour strip, area, population, GDP and total score.
        // getPlayingCountryData runs first, before any turn or layout check.
        getPlayingCountryData();
        // On turn 1 no ranking is built. A toast explains this and the main screen is shown
        // instead. TurnPassX is unboxed here, so it must be non-null before this method runs.
        if (TurnPassX==1) {
            // mContext is cast to Activity, so it must hold one. The isFinishing check keeps the
            // toast from being raised for an activity that is closing.
            if (!((Activity) mContext).isFinishing()) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string._pass_turn12) + getResources().getString(R.string._game_instructions349), Toast.LENGTH_LONG).show();
            }
            showGameMainScreen();
        } else {
            // Unboxing sound throws if it was never assigned; only the value 1 starts the track.
            if (sound == 1) {
                // Play music
                String mPath = GameSounds.getMusicTrack(21);
                playSound(mPath, 0);
            }
            //Language Activity
            if (langID != null) {
                if (langID >= 1) {
                    LanguageUpdater.updateLanguage(mContext, langID);
                }
            }
            setContentView(R.layout.game_ranks_power);
            this.fullScreenCall();
            screenShow = 25;
            goMainPage=0;
            // imageViewTop
            ImageView imageViewTop = findViewById(R.id.imageViewTop);
            // The header image shows the player's own leader, while each data row below loads the
            // leader for its own country id.
            Drawable drawableLeader = CountryData.getLeaderImage(mContext, PlayerIDX);
            imageViewTop.setBackground(drawableLeader);
            TextView gameDate = findViewById(R.id.gameDate);
            gameDate.setText(getResources().getString(R.string._GAMEDETX345) + ": " + GameUtils.formatMonthYear(TurnPassX));
            // Table Content
            TableRow tr_head1 = new TableRow(this);
            TableLayout.LayoutParams trLp1 = new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT);
            if (ScreenWidth > 1599 || ScreenSize == 4) {
                trLp1.setMargins(10, 10, 10, 10);
                tr_head1.setPadding(10, 10, 10, 10);
            } else if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || (ScreenSize==2)) {
                trLp1.setMargins(7, 7, 7, 7);
                tr_head1.setPadding(7, 7, 7, 7);
            } else {
                trLp1.setMargins(3, 3, 3, 3);
                tr_head1.setPadding(3, 3, 3, 3);
            }
            tr_head1.setLayoutParams(trLp1);
            tr_head1.setBackgroundResource(R.drawable.border_readable_text);
            // This header image gets padding but no drawable, so it only holds the first column
            // open above the leader images.
            ImageView iv1 = new ImageView(this);
            if (ScreenWidth > 1599 || ScreenSize == 4) {
                iv1.setPadding(6, 6, 6, 6);
            } else if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || (ScreenSize==2)) {
                iv1.setPadding(4, 4, 4, 4);
            } else {
                iv1.setPadding(2, 2, 2, 2);
            }
            iv1.setScaleType(ImageView.ScaleType.FIT_XY);
            iv1.setAdjustViewBounds(true);
            //Header
            TextView t1hv1 = new TextView(this);
            // The first matching branch wins. Widths over 1599 or ScreenSize 4 take the largest
            // tier, and inside it a ScreenSize of 3 or less drops the text from 20sp to 16sp. The
            // 200/450 branch differs from the fallback only in padding, 2 against 3; both use
            // 12sp.
            if (ScreenWidth > 1599 || ScreenSize == 4) {
                t1hv1.setPadding(10, 10, 10, 10);
                if (ScreenSize <=3)
                    t1hv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                else
                    t1hv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            } else if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || (ScreenSize==2)) {
                t1hv1.setPadding(7, 7, 7, 7);
                t1hv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            } else if (ScreenWidth >= 200 && ScreenHeight <= 450) {
                t1hv1.setPadding(2, 2, 2, 2);
                t1hv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            } else {
                t1hv1.setPadding(3, 3, 3, 3);
                t1hv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            }
            // ScreenWidth / 100 is integer division, so the width is truncated before it is
            // scaled. For example, 1080 / 100 = 10, times 15 gives 150 px rather than 162.
            // Math.round then has nothing left to round.
            t1hv1.setWidth(Math.round(((ScreenWidth / 100) * 15)));
            t1hv1.setText(getResources().getString(R.string._leader_countryname));
            t1hv1.setMaxLines(2);
            t1hv1.setGravity(Gravity.CENTER);
            t1hv1.setTextColor(Color.BLACK);
            t1hv1.setTypeface(Typeface.SANS_SERIF , Typeface.BOLD);

            TextView t1hv2 = new TextView(this);
            if (ScreenWidth > 1599 || ScreenSize == 4) {
                t1hv2.setPadding(10, 10, 10, 10);
                if (ScreenSize <=3)
                    t1hv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                else
                    t1hv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            } else if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || (ScreenSize==2)) {
                t1hv2.setPadding(7, 7, 7, 7);
                t1hv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            } else if (ScreenWidth >= 200 && ScreenHeight <= 450) {
                t1hv2.setPadding(2, 2, 2, 2);
                t1hv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            } else {
                t1hv2.setPadding(3, 3, 3, 3);
                t1hv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            }
            t1hv2.setWidth(Math.round(((ScreenWidth / 100) * 18)));
            t1hv2.setText(getResources().getString(R.string._rpland));
            t1hv2.setGravity(Gravity.CENTER);
            t1hv2.setTextColor(Color.BLACK);
            t1hv2.setTypeface(Typeface.SANS_SERIF , Typeface.BOLD);

            TextView t1hv3 = new TextView(this);
            if (ScreenWidth > 1599 || ScreenSize == 4) {
                t1hv3.setPadding(10, 10, 10, 10);
                if (ScreenSize <=3)
                    t1hv3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                else
                    t1hv3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            } else if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || (ScreenSize==2)) {
                t1hv3.setPadding(7, 7, 7, 7);
                t1hv3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            } else if (ScreenWidth >= 200 && ScreenHeight <= 450) {
                t1hv3.setPadding(2, 2, 2, 2);
                t1hv3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            } else {
                t1hv3.setPadding(3, 3, 3, 3);
                t1hv3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            }
            t1hv3.setWidth(Math.round(((ScreenWidth / 100) * 18)));
            t1hv3.setText(getResources().getString(R.string._GAMEDETX2));
            t1hv3.setGravity(Gravity.CENTER);
            t1hv3.setTextColor(Color.BLACK);
            t1hv3.setTypeface(Typeface.SANS_SERIF , Typeface.BOLD);

            TextView t1hv4 = new TextView(this);
            if (ScreenWidth > 1599 || ScreenSize == 4) {
                t1hv4.setPadding(10, 10, 10, 10);
                if (ScreenSize <=3)
                    t1hv4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                else
                    t1hv4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            } else if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || (ScreenSize==2)) {
                t1hv4.setPadding(7, 7, 7, 7);
                t1hv4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            } else if (ScreenWidth >= 200 && ScreenHeight <= 450) {
                t1hv4.setPadding(2, 2, 2, 2);
                t1hv4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            } else {
                t1hv4.setPadding(3, 3, 3, 3);
                t1hv4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            }
            t1hv4.setWidth(Math.round(((ScreenWidth / 100) * 15)));
            t1hv4.setText(getResources().getString(R.string._GAMEDETX3));
            t1hv4.setGravity(Gravity.CENTER);
            t1hv4.setTextColor(Color.BLACK);
            t1hv4.setTypeface(Typeface.SANS_SERIF , Typeface.BOLD);

            TextView t1hv5 = new TextView(this);
            if (ScreenWidth > 1599 || ScreenSize == 4) {
                t1hv5.setPadding(10, 10, 10, 10);
                if (ScreenSize==2)
                    t1hv5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                else
                    t1hv5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            } else if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || (ScreenSize==2)) {
                t1hv5.setPadding(7, 7, 7, 7);
                t1hv5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            } else if (ScreenWidth >= 200 && ScreenHeight <= 450) {
                t1hv5.setPadding(2, 2, 2, 2);
                t1hv5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            } else {
                t1hv5.setPadding(3, 3, 3, 3);
                t1hv5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            }
            t1hv5.setWidth(Math.round(((ScreenWidth / 100) * 20)));
            t1hv5.setText(getResources().getString(R.string._GAMEDETX496));
            t1hv5.setGravity(Gravity.CENTER);
            t1hv5.setTextColor(Color.BLACK);
            t1hv5.setTypeface(Typeface.SANS_SERIF , Typeface.BOLD);
            TableLayout tl = findViewById(R.id.tbl_ranks_content);
            // The header cells are added in the same order as each data row below: image, name,
            // area, population, GDP, score. The widths are 15, 18, 18, 15 and 20 percent in both
            // places, which keeps the columns aligned, so change them together. The text columns
            // take 86 percent of the width.
            tr_head1.addView(iv1);
            tr_head1.addView(t1hv1);
            tr_head1.addView(t1hv2);
            tr_head1.addView(t1hv3);
            tr_head1.addView(t1hv4);
            tr_head1.addView(t1hv5);
            // The header is added before the loop so it always stays the first row.
            tl.addView(tr_head1);
            //Content Value
            for (PowerRankRecord RRow : db.getPowerRanks()) {
                int idn = RRow.getCountryId();
                int space = RRow.getSpace();
                int population = RRow.getPopulation();
                int gdp = RRow.getGdp();
                int totalScores = RRow.getTotalScores();

                // Table Content
                TableRow tr_head = new TableRow(this);
                TableLayout.LayoutParams trLp = new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT);
                if (ScreenWidth > 1599 || ScreenSize == 4) {
                    trLp.setMargins(10, 10, 10, 10);
                    tr_head.setPadding(10, 10, 10, 10);
                }
                else if ((ScreenWidth >= 1180 && ScreenWidth<=1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || (ScreenSize==2)) {
                    trLp.setMargins(7, 7, 7, 7);
                    tr_head.setPadding(7, 7, 7, 7);
                }
                else {
                    trLp.setMargins(3, 3, 3, 3);
                    tr_head.setPadding(3, 3, 3, 3);
                }
                tr_head.setLayoutParams(trLp);
                tr_head.setBackgroundResource(R.drawable.border_readable_text);
                ImageView iv = new ImageView(this);
                Drawable drawableLeader2 = CountryData.getLeaderImage(mContext, idn);
                iv.setBackground(drawableLeader2);

                if (ScreenWidth > 1599 || ScreenSize == 4) iv.setPadding(6, 6, 6, 6);
                else if ((ScreenWidth >= 1180 && ScreenWidth<=1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || (ScreenSize==2)) iv.setPadding(4, 4, 4, 4);
                else iv.setPadding(2, 2, 2, 2);
                iv.setScaleType(ImageView.ScaleType.FIT_XY);
                iv.setAdjustViewBounds(true);

                TextView t1v1 = new TextView(this);
                LinearLayout.LayoutParams llt1v1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                t1v1.setLayoutParams(llt1v1);

                if (ScreenWidth > 1599 || ScreenSize == 4) {
                    t1v1.setPadding(10, 10, 10, 10);
                    if (ScreenSize <=3)
                        t1v1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    else
                        t1v1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                }
                else if ((ScreenWidth >= 1180 && ScreenWidth<=1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || (ScreenSize==2)) {
                    t1v1.setPadding(7, 7, 7, 7);
                    t1v1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                }
                else if (ScreenWidth >=200 && ScreenHeight <=450) {
                    t1v1.setPadding(2, 2, 2, 2);
                    t1v1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                }
                else {
                    t1v1.setPadding(3, 3, 3, 3);
                    t1v1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                }
                t1v1.setWidth(Math.round(((ScreenWidth / 100) * 15)));
                t1v1.setText(CountryData.getCountyName(mContext,idn));
                t1v1.setMaxLines(2);
                t1v1.setGravity(Gravity.CENTER);
                t1v1.setTextColor(Color.BLACK);
                t1v1.setTypeface(Typeface.SANS_SERIF , Typeface.BOLD);
                // country color strip
                String color_value = CountryData.getColorHex(idn);
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
                // Every country id returned by the ranks query therefore needs a valid hex colour.
                int co = Color.parseColor(color_value);
                TextView t1v1c = new TextView(this);
                LinearLayout.LayoutParams llt1v1c = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                if (ScreenWidth > 1599 || ScreenSize == 4) {
                    t1v1c.setPadding(10, 10, 10, 10);
                    // The top margin is 0 in every tier so the strip sits directly under the
                    // country name.
                    llt1v1c.setMargins(10, 0, 10, 10);
                }
                else if ((ScreenWidth >= 1180 && ScreenWidth<=1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || (ScreenSize==2)) {
                    t1v1c.setPadding(7, 7, 7, 7);
                    llt1v1c.setMargins(7, 0, 7, 7);
                }
                else if (ScreenWidth >=200 && ScreenHeight <=450) {
                    t1v1c.setPadding(2, 2, 2, 2);
                    llt1v1c.setMargins(2, 0, 2, 2);
                }
                else {
                    t1v1c.setPadding(3, 3, 3, 3);
                    llt1v1c.setMargins(3, 0, 3, 3);
                }
                t1v1c.setLayoutParams(llt1v1c);
                t1v1c.setWidth(Math.round(((ScreenWidth / 100) * 15)));
                t1v1c.setGravity(Gravity.CENTER);
                t1v1c.setBackgroundColor(co);
                // The name and the colour strip stack vertically in one cell, so the strip sits
                // under the name at the same 15 percent width.
                LinearLayout li = new LinearLayout(this);
                li.setOrientation(LinearLayout.VERTICAL);
                li.setGravity(Gravity.CENTER);
                li.addView(t1v1);
                li.addView(t1v1c);

                TextView t1v2 = new TextView(this);
                if (ScreenWidth > 1599 || ScreenSize == 4) {
                    t1v2.setPadding(10, 10, 10, 10);
                    if (ScreenSize <=3)
                        t1v2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    else
                        t1v2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                }
                else if ((ScreenWidth >= 1180 && ScreenWidth<=1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || (ScreenSize==2)) {
                    t1v2.setPadding(7, 7, 7, 7);
                    t1v2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                }
                else if (ScreenWidth >=200 && ScreenHeight <=450) {
                    t1v2.setPadding(2, 2, 2, 2);
                    t1v2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                }
                else {
                    t1v2.setPadding(3, 3, 3, 3);
                    t1v2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                }
                t1v2.setWidth(Math.round(((ScreenWidth / 100) * 18)));
                // The " km" unit is a fixed string appended to the formatted number, not a
                // resource.
                t1v2.setText(GameUtils.formatNumber(space)+" km");
                t1v2.setGravity(Gravity.CENTER);
                t1v2.setTextColor(Color.BLACK);
                t1v2.setTypeface(Typeface.SANS_SERIF , Typeface.BOLD);

                TextView t1v3 = new TextView(this);
                if (ScreenWidth > 1599 || ScreenSize == 4) {
                    t1v3.setPadding(10, 10, 10, 10);
                    if (ScreenSize <=3)
                        t1v3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    else
                        t1v3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                }
                else if ((ScreenWidth >= 1180 && ScreenWidth<=1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || (ScreenSize==2)) {
                    t1v3.setPadding(7, 7, 7, 7);
                    t1v3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                }
                else if (ScreenWidth >=200 && ScreenHeight <=450) {
                    t1v3.setPadding(2, 2, 2, 2);
                    t1v3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                }
                else {
                    t1v3.setPadding(3, 3, 3, 3);
                    t1v3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                }
                t1v3.setWidth(Math.round(((ScreenWidth / 100) * 18)));
                t1v3.setText(String.valueOf(GameUtils.formatNumber(population)));
                t1v3.setGravity(Gravity.CENTER);
                t1v3.setTextColor(Color.BLACK);
                t1v3.setTypeface(Typeface.SANS_SERIF , Typeface.BOLD);

                TextView t1v4 = new TextView(this);
                if (ScreenWidth > 1599 || ScreenSize == 4) {
                    t1v4.setPadding(10, 10, 10, 10);
                    if (ScreenSize <=3)
                        t1v4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    else
                        t1v4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                }
                else if ((ScreenWidth >= 1180 && ScreenWidth<=1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || (ScreenSize==2)) {
                    t1v4.setPadding(7, 7, 7, 7);
                    t1v4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                }
                else if (ScreenWidth >=200 && ScreenHeight <=450) {
                    t1v4.setPadding(2, 2, 2, 2);
                    t1v4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                }
                else {
                    t1v4.setPadding(3, 3, 3, 3);
                    t1v4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                }
                t1v4.setWidth(Math.round(((ScreenWidth / 100) * 15)));
                t1v4.setText(String.valueOf(GameUtils.formatNumber(gdp)));
                t1v4.setGravity(Gravity.CENTER);
                t1v4.setTextColor(Color.BLACK);
                t1v4.setTypeface(Typeface.SANS_SERIF , Typeface.BOLD);

                TextView t1v5 = new TextView(this);
                if (ScreenWidth > 1599 || ScreenSize == 4) {
                    t1v5.setPadding(10, 10, 10, 10);
                    if (ScreenSize <=3)
                        t1v5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    else
                        t1v5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                }
                else if ((ScreenWidth >= 1180 && ScreenWidth<=1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || (ScreenSize==2)) {
                    t1v5.setPadding(7, 7, 7, 7);
                    t1v5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                }
                else if (ScreenWidth >=200 && ScreenHeight <=450) {
                    t1v5.setPadding(2, 2, 2, 2);
                    t1v5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                }
                else {
                    t1v5.setPadding(3, 3, 3, 3);
                    t1v5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                }
                t1v5.setWidth(Math.round(((ScreenWidth / 100) * 20)));
                t1v5.setText(String.valueOf(GameUtils.formatNumber(totalScores)));
                t1v5.setGravity(Gravity.CENTER);
                t1v5.setTextColor(Color.BLACK);
                t1v5.setTypeface(Typeface.SANS_SERIF , Typeface.BOLD);
                tr_head.addView(iv);
                tr_head.addView(li);
                tr_head.addView(t1v2);
                tr_head.addView(t1v3);
                tr_head.addView(t1v4);
                tr_head.addView(t1v5);
                tl.addView(tr_head);

                // Enlarge the leader image on bigger screens
                if (ScreenWidth >1199 || ScreenHeight >1000) {
                    float raw_size = 0f;
                    int new_size = 0;
                    // Anything in the middle width or height range, or with ScreenSize of 3 or
                    // less, gets 75dp. Only larger size classes outside that range reach 125dp.
                    if ((ScreenWidth >= 1180 && ScreenWidth<=1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || (ScreenSize<=3))
                        raw_size = 75f;
                    else
                        raw_size = 125f;
                    // Converting DIP to pixels multiplies by the display density. At density 2.0,
                    // 75dp gives 150 px; at density 3.0, 125dp gives 375 px.
                    new_size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, raw_size, getResources().getDisplayMetrics());
                    // These layout params exist only because iv was already added to tr_head
                    // above, and TableRow.addView supplies them. Moving this block before that
                    // call would leave getLayoutParams returning null.
                    iv.getLayoutParams().height = new_size;
                    iv.getLayoutParams().width = new_size;
                    iv.requestLayout();
                }
            }
        }
        // This runs on both paths, including the turn 1 redirect, so the report is sent even when
        // the ranking table was never shown. Unboxing throws if networkConnectivity is null.
        if (networkConnectivity>0) {
            String reportText = "Singleplayer-Game Power";
            this.fireBaseReporting(reportText);
        }
    }
}
