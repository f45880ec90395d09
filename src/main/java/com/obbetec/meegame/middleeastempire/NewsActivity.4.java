package com.obbetec.meegame.middleeastempire;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import com.obbetec.meegame.middleeastempire.database.GameDatabase;
import com.obbetec.meegame.middleeastempire.database.NetworkReporter;
import com.obbetec.meegame.middleeastempire.database.SoundEffects;
import com.obbetec.meegame.middleeastempire.model.CountryData;
import com.obbetec.meegame.middleeastempire.model.GameTextFormatter;
import com.obbetec.meegame.middleeastempire.model.GameUtils;
import com.obbetec.meegame.middleeastempire.model.SpyMissionResolver;

import java.util.List;

/**
 * Shows the news screen: relations events and spy missions, each as a row in the tbl_news_content
 * table.
 */
public class NewsActivity extends Activity {

    private Context mContext;
    private Integer ScreenWidth, ScreenHeight, ScreenSize;
    private Integer PlayerIDX;
    // Spy Details On News
    private Integer SpyID, PrimarySPlayerID, SpyOP, SpyOPData, TargetSPlayerID;
    private String SpyArray, DataDB[];
    private Integer opCeaseFireData, opThreatenData;
    // Relations Records
    private Integer RelationsIDY1, RelationsIDY2, RelationsIDY3;
    private Integer RelationsIDY4, RelationsIDY5, RelationsIDY6, RelationsIDY7;
    private Integer RelationsIDY8, RelationsIDY9, RelationsIDY10, RelationsIDY11;
    private Integer RelationsIDY12, RelationsIDY13, RelationsIDY14, RelationsIDY15;
    private Integer RelationsIDY16, RelationsIDY17;
    // Relations Details On News
    private Integer opRelationsImprove, sendingMoneyAmount;

    private Integer uID;

    // Buy Game
    private String BuyData;
    private Integer packagesBought, tokensNum, tokensUsed;
    // Game Options
    private Integer gameOptions;
    // Spy Data Options
    private Integer spyOption1, spyOption2, spyOption3, spyOption4, spyOption5;
    private Integer spyOption6, spyOption7, spyOption8, spyOption9, spyOption10;
    private Integer warOption1, warOption2, warOption3, warOption4, warOption5;
    private Integer warOption6, warOption7, warOption8, warOption9, warOption10;
    private Integer extraOption1, extraOption2, extraOption3;
    private final GameDatabase db;

    /**
     * Resets every account and option field to its default: zero for the numbers and null for
     * BuyData.
     */
    private void loadEmptyAccount() {
        uID = 0;
        BuyData = null;
        packagesBought = 0;
        tokensNum = 0;
        tokensUsed = 0;
        gameOptions = 0;
        spyOption1 = 0;
        spyOption2 = 0;
        spyOption3 = 0;
        spyOption4 = 0;
        spyOption5 = 0;
        spyOption6 = 0;
        spyOption7 = 0;
        spyOption8 = 0;
        spyOption9 = 0;
        spyOption10 = 0;
        warOption1 = 0;
        warOption2 = 0;
        warOption3 = 0;
        warOption4 = 0;
        warOption5 = 0;
        warOption6 = 0;
        warOption7 = 0;
        warOption8 = 0;
        warOption9 = 0;
        warOption10 = 0;
        extraOption1 = 0;
        extraOption2 = 0;
        extraOption3 = 0;
    }

    /**
     * Adds one table row per relations news record, with an answer button for pending requests
     * addressed to the player.
     */
    private void loadRelationsNewsContent() {
        // One row is added per record, in the order the list returns them. An empty list adds no
        // rows.
        List<SoundEffects> soundEffectsList = db.loadRelationNews();

        for (SoundEffects effect : soundEffectsList) {
            // Each record starts from zero, so values from the previous record never carry into
            // this row.
            opRelationsImprove = 0;
            opCeaseFireData = 0;
            opThreatenData = 0;
            sendingMoneyAmount = 0;

            int recordID = effect.getId();
            int primMessageY1 = effect.getSourceCountryId();
            int primMessageY2 = effect.getTargetCountryId();
            int primMessageY3 = effect.getEventId();
            effect.getExtra();
            String contactMessage = effect.getDataString();

            // Fields are read by position: 0 is the relations value, 1 the cease-fire/request
            // code, 2 the threaten value and 3 the money amount.
            DataDB = GameUtils.split(contactMessage);

            // A non-numeric field falls back to 0 instead of aborting the whole news list.
            try {
                opRelationsImprove = Integer.parseInt(DataDB[0]);
            } catch (NumberFormatException ex) {
                opRelationsImprove = 0;
            }

            try {
                opCeaseFireData = Integer.parseInt(DataDB[1]);
            } catch (NumberFormatException ex) {
                opCeaseFireData = 0;
            }

            try {
                opThreatenData = Integer.parseInt(DataDB[2]);
            } catch (NumberFormatException ex) {
                opThreatenData = 0;
            }

            try {
                sendingMoneyAmount = Integer.parseInt(DataDB[3]);
            } catch (NumberFormatException ex) {
                sendingMoneyAmount = 0;
            }

            String ReText = null;
            boolean cPlayer;

            // PlayerIDX is unboxed here, so this compares values, not Integer references. Codes 2
            // to 99 mark a request that is still pending for the player.
            if ((primMessageY2 == PlayerIDX) && (opCeaseFireData > 1 && opCeaseFireData < 100)) {
                // Apply this button only to the pending condition to send
                getPlayerRelationDataY(PlayerIDX);

                // The answer button is offered only when the sender id is 1 to 17 and the player's
                // relation value for that sender is 10 or less. Any other sender id leaves cPlayer
                // false.
                cPlayer = (primMessageY1 == 1 && RelationsIDY1 <= 10) ||
                        (primMessageY1 == 2 && RelationsIDY2 <= 10) ||
                        (primMessageY1 == 3 && RelationsIDY3 <= 10) ||
                        (primMessageY1 == 4 && RelationsIDY4 <= 10) ||
                        (primMessageY1 == 5 && RelationsIDY5 <= 10) ||
                        (primMessageY1 == 6 && RelationsIDY6 <= 10) ||
                        (primMessageY1 == 7 && RelationsIDY7 <= 10) ||
                        (primMessageY1 == 8 && RelationsIDY8 <= 10) ||
                        (primMessageY1 == 9 && RelationsIDY9 <= 10) ||
                        (primMessageY1 == 10 && RelationsIDY10 <= 10) ||
                        (primMessageY1 == 11 && RelationsIDY11 <= 10) ||
                        (primMessageY1 == 12 && RelationsIDY12 <= 10) ||
                        (primMessageY1 == 13 && RelationsIDY13 <= 10) ||
                        (primMessageY1 == 14 && RelationsIDY14 <= 10) ||
                        (primMessageY1 == 15 && RelationsIDY15 <= 10) ||
                        (primMessageY1 == 16 && RelationsIDY16 <= 10) ||
                        (primMessageY1 == 17 && RelationsIDY17 <= 10);

            } else {
                cPlayer = false;
            }

            // Pending requests show "accept / decline" followed by the subject: 2 is cease fire, 3
            // option3, 4 option4 and 5 option6.
            if (primMessageY2 == PlayerIDX && opCeaseFireData > 1 && opCeaseFireData < 100) {
                if (opCeaseFireData == 2) {
                    ReText = getResources().getString(R.string._relation_accept) + " / " + getResources().getString(R.string._relation_decline) + " " + getResources().getString(R.string._relations_cease_fire) + " ?";
                } else if (opCeaseFireData == 3) {
                    ReText = getResources().getString(R.string._relation_accept) + " / " + getResources().getString(R.string._relation_decline) + " " + getResources().getString(R.string._relations_option3) + " ?";
                } else if (opCeaseFireData == 4) {
                    ReText = getResources().getString(R.string._relation_accept) + " / " + getResources().getString(R.string._relation_decline) + " " + getResources().getString(R.string._relations_option4) + " ?";
                } else if (opCeaseFireData == 5) {
                    ReText = getResources().getString(R.string._relation_accept) + " / " + getResources().getString(R.string._relation_decline) + " " + getResources().getString(R.string._relations_option6) + " ?";
                }
            } else if (primMessageY2 == PlayerIDX && opCeaseFireData > 100 && opCeaseFireData < 110) {
                if (opCeaseFireData == 101) {
                    ReText = getResources().getString(R.string._relation_accept) + " " + getResources().getString(R.string._relations_cease_fire);
                } else if (opCeaseFireData == 102) {
                    ReText = getResources().getString(R.string._relation_decline) + " " + getResources().getString(R.string._relations_cease_fire);
                } else if (opCeaseFireData == 103) {
                    ReText = getResources().getString(R.string._relation_accept) + " " + getResources().getString(R.string._relations_option3);
                } else if (opCeaseFireData == 104) {
                    ReText = getResources().getString(R.string._relation_decline) + " " + getResources().getString(R.string._relations_option3);
                } else if (opCeaseFireData == 105) {
                    ReText = getResources().getString(R.string._relation_accept) + " " + getResources().getString(R.string._relations_option4);
                } else if (opCeaseFireData == 106) {
                    ReText = getResources().getString(R.string._relation_decline) + " " + getResources().getString(R.string._relations_option4);
                } else if (opCeaseFireData == 107) {
                    ReText = getResources().getString(R.string._relation_accept) + " " + getResources().getString(R.string._relations_option6);
                } else if (opCeaseFireData == 108) {
                    ReText = getResources().getString(R.string._relation_decline) + " " + getResources().getString(R.string._relations_option6);
                }
            } else {
                // Records not addressed to the player, or with codes outside both ranges, get no
                // second line of text.
                ReText = "";
            }

            // Setup Table Row Master Settings
            TableRow tbrowM0 = new TableRow(this);

            TableLayout.LayoutParams lp = new TableLayout.LayoutParams(
                    TableLayout.LayoutParams.WRAP_CONTENT,
                    TableLayout.LayoutParams.WRAP_CONTENT);

            // Margins and space between images and text
            if (ScreenWidth <= 1599 && ScreenSize != 4) {
                if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) {
                    lp.setMargins(7, 7, 7, 7);
                    tbrowM0.setPadding(7, 7, 7, 7);
                } else {
                    lp.setMargins(3, 3, 3, 3);
                    tbrowM0.setPadding(3, 3, 3, 3);
                }
            } else {
                lp.setMargins(10, 10, 10, 10);
                tbrowM0.setPadding(10, 10, 10, 10);
            }
            tbrowM0.setLayoutParams(lp);

            tbrowM0.setBackgroundResource(R.drawable.border_readable_text);

            // Flag 0 / Left --- Count 1
            ImageView iViewL1 = new ImageView(this);

            // The left image is the sender's leader and the right image, below, is the target's
            // leader.
            iViewL1.setBackground(CountryData.getLeaderImage(mContext, primMessageY1));

            if (ScreenWidth <= 1599 && ScreenSize != 4) {
                if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) {
                    iViewL1.setPadding(4, 4, 4, 4);
                } else {
                    iViewL1.setPadding(2, 2, 2, 2);
                }
            } else {
                iViewL1.setPadding(6, 6, 6, 6);
            }

            iViewL1.setScaleType(ImageView.ScaleType.FIT_XY);
            iViewL1.setAdjustViewBounds(true);

            // Flag 1 / Right --- Count 1
            ImageView iViewR1 = new ImageView(this);

            iViewR1.setBackground(CountryData.getLeaderImage(mContext, primMessageY2));

            if (ScreenWidth <= 1599 && ScreenSize != 4) {
                if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) {
                    iViewR1.setPadding(4, 4, 4, 4);
                } else {
                    iViewR1.setPadding(2, 2, 2, 2);
                }
            } else {
                iViewR1.setPadding(6, 6, 6, 6);
            }

            iViewR1.setScaleType(ImageView.ScaleType.FIT_XY);
            iViewR1.setAdjustViewBounds(true);

            // Text 0 --- Count 1
            TextView tViewVn1 = new TextView(this);
            Log.d("NewsActivity", "Check Screen Metrics - ScreenHeight: " + ScreenHeight + ", ScreenWidth: " + ScreenWidth);
            if (ScreenWidth <= 1599 && ScreenSize != 4) {
                if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) {
                    tViewVn1.setPadding(7, 7, 7, 7);
                    tViewVn1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                } else if (ScreenWidth >= 200 && ScreenHeight <= 450) {
                    tViewVn1.setPadding(2, 2, 2, 2);
                    tViewVn1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                } else {
                    tViewVn1.setPadding(3, 3, 3, 3);
                    tViewVn1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                }
            } else {
                tViewVn1.setPadding(10, 10, 10, 10);
                if (ScreenSize <= 3) {
                    tViewVn1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                } else {
                    tViewVn1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                }
            }

            // ScreenWidth / 100 is integer division, so it truncates before the scale. For
            // example, 1080 gives 10 * 60 = 600 px, not 648; any width under 100 gives 0.
            tViewVn1.setWidth(Math.round(((ScreenWidth / 100) * 60.0F)));

            // Text 1 --- Count 2
            String strMessage = " " + CountryData.getCountyName(mContext, primMessageY1) + " " + GameTextFormatter.getEventTitle(mContext, primMessageY3) + " " + CountryData.getCountyName(mContext, primMessageY2) + " " + GameTextFormatter.getEventDetailSuffix(mContext, primMessageY3, opCeaseFireData, opThreatenData, sendingMoneyAmount) + "\r\n " + ReText;

            tViewVn1.setText(strMessage);
            tViewVn1.setMaxLines(10);
            tViewVn1.setTextColor(Color.BLACK);

            tViewVn1.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);

            // Extra Image for opening More Options
            ImageView iViewExtra1 = new ImageView(this);

            // News Alert Mission
            iViewExtra1.setBackgroundResource(R.drawable.news_relations);

            if (ScreenWidth <= 1599 && ScreenSize != 4) {
                if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) {
                    iViewExtra1.setPadding(7, 7, 7, 7);
                } else {
                    iViewExtra1.setPadding(2, 2, 2, 2);
                }
            } else {
                iViewExtra1.setPadding(13, 13, 13, 13);
            }
            iViewExtra1.setScaleType(ImageView.ScaleType.FIT_XY);
            iViewExtra1.setAdjustViewBounds(true);

            // The record id travels on the view tag, so the click handler opens the record of the
            // row that was tapped.
            iViewExtra1.setTag(recordID);

            // Same condition as the cPlayer check above; the button appears only for pending
            // requests the player may still answer.
            if ((primMessageY2 == PlayerIDX) && (opCeaseFireData > 1 && opCeaseFireData < 100)) {
                // Apply this button only to the pending condition to send
                if (cPlayer) {
                    iViewExtra1.setVisibility(ImageView.VISIBLE);
                    iViewExtra1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Integer thisID = (Integer) v.getTag();

                            relationsPopMessage(thisID);
                        }
                    });
                } else {
                    // GONE, unlike INVISIBLE, frees the column space, so the text can use the
                    // whole row.
                    iViewExtra1.setVisibility(ImageView.GONE);
                }
            } else {
                iViewExtra1.setVisibility(ImageView.GONE);
            }

            TableRow.LayoutParams params1 = new TableRow.LayoutParams(
                    TableRow.LayoutParams.WRAP_CONTENT,
                    TableRow.LayoutParams.WRAP_CONTENT);

            if (ScreenWidth <= 1599 && ScreenSize != 4) {
                if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) {
                    params1.setMargins(14, 0, 14, 0);
                } else {
                    params1.setMargins(7, 0, 7, 0);
                }
            } else {
                params1.setMargins(21, 0, 21, 0);
            }

            // The table is looked up again for every record. The layout holding tbl_news_content
            // must already be the content view, or this returns null.
            TableLayout tbl = (TableLayout) findViewById(R.id.tbl_news_content);

            // The order of addView sets the column order: sender leader, target leader, message,
            // answer button.
            tbrowM0.addView(iViewL1);
            tbrowM0.addView(iViewR1);
            tbrowM0.addView(tViewVn1, params1);
            tbrowM0.addView(iViewExtra1);

            tbl.addView(tbrowM0);

            // On screens no wider than 1199 and no taller than 1000, the images keep their natural
            // size. Larger screens get square images.
            if ((ScreenWidth <= 1199 && ScreenHeight <= 1000)) {
                // Do Nothing
            } else {
                float Margin1;
                // This test uses ScreenSize <= 3, not ScreenSize == 2 as the padding tiers do, so
                // every size class up to 3 gets the 75dp images.
                if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize <= 3) {
                    Margin1 = 75;
                } else {
                    Margin1 = 125;
                }
                // Converts dp to pixels with the display density; for example, 75dp at density 2.0
                // gives 150 px. The cast drops any fraction.
                int MarginPx = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, Margin1, getResources()
                                .getDisplayMetrics());

                // getLayoutParams() is only set once the view has been added to the row, so this
                // sizing must stay after the addView calls above.
                iViewL1.getLayoutParams().height = MarginPx;
                iViewL1.getLayoutParams().width = MarginPx;
                iViewL1.requestLayout();

                iViewR1.getLayoutParams().height = MarginPx;
                iViewR1.getLayoutParams().width = MarginPx;
                iViewR1.requestLayout();

                iViewExtra1.getLayoutParams().height = MarginPx;
                iViewExtra1.getLayoutParams().width = MarginPx;
                iViewExtra1.requestLayout();
            }
        }
    }

    /**
     * Adds one table row per spy news record of the player, with a button that shows the mission results.
     */
    private void loadSpyNewsContent() {
        // Only spy news aimed at the player is listed.
        final List<NetworkReporter> reporters = db.getSpyNewsByTarget(PlayerIDX);
        for (NetworkReporter reporter : reporters) {
            // These fields are overwritten on every pass. The click handler therefore reads the id
            // from the view tag rather than from SpyID.
            SpyID = reporter.getSpyId();
            PrimarySPlayerID              = reporter.getPrimaryPlayerId();
            TargetSPlayerID    = reporter.getTargetPlayerId();
            SpyOP            = reporter.getSpyOp();
            SpyOPData             = reporter.getSpyOpData();
            SpyArray             = reporter.getSpyArray();
            // Setup Table Row Master Settings
            TableRow tbrowM0 = new TableRow(this);

            TableLayout.LayoutParams lp = new TableLayout.LayoutParams(
                    TableLayout.LayoutParams.WRAP_CONTENT,
                    TableLayout.LayoutParams.WRAP_CONTENT);

            // Margins and space between images and text
            if (ScreenWidth <= 1599 && ScreenSize != 4) {
                if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) {
                    lp.setMargins(7, 7, 7, 7);
                    tbrowM0.setPadding(7, 7, 7, 7);
                } else {
                    lp.setMargins(3, 3, 3, 3);
                    tbrowM0.setPadding(3, 3, 3, 3);
                }
            } else {
                lp.setMargins(10, 10, 10, 10);
                tbrowM0.setPadding(10, 10, 10, 10);
            }
            tbrowM0.setLayoutParams(lp);

            tbrowM0.setBackgroundResource(R.drawable.border_readable_text);

            // Spy icon / Left --- Count 1
            ImageView iViewL1 = new ImageView(this);

            // The icon depends only on the mission data value, not on which player sent it.
            iViewL1.setBackground(SpyMissionResolver.getSpyIcon(mContext, SpyOPData));

            if (ScreenWidth <= 1599 && ScreenSize != 4) {
                if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) {
                    iViewL1.setPadding(4, 4, 4, 4);
                } else {
                    iViewL1.setPadding(2, 2, 2, 2);
                }
            } else {
                iViewL1.setPadding(6, 6, 6, 6);
            }
            iViewL1.setScaleType(ImageView.ScaleType.FIT_XY);
            iViewL1.setAdjustViewBounds(true);
            // Text 0 --- Count 1
            TextView tViewVn1 = new TextView(this);

            if (ScreenWidth <= 1599 && ScreenSize != 4) {
                if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) {
                    tViewVn1.setPadding(7, 7, 7, 7);

                    tViewVn1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                } else if (ScreenWidth >= 200 && ScreenHeight <= 450) {
                    tViewVn1.setPadding(2, 2, 2, 2);

                    tViewVn1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                } else {
                    tViewVn1.setPadding(3, 3, 3, 3);

                    tViewVn1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                }
            } else {
                tViewVn1.setPadding(10, 10, 10, 10);
                if (ScreenSize <= 3) {
                    tViewVn1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                } else {
                    tViewVn1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                }
            }

            tViewVn1.setWidth(Math.round(((ScreenWidth / 100) * 60.0F)));

            // Text 1 --- Count 2
            String strMessage = " " + GameTextFormatter.getSpyMissionText(mContext, SpyOPData) + " - " + GameTextFormatter.getNewWindowText(mContext, SpyOPData);

            tViewVn1.setText(strMessage);
            // Spy text is capped at 5 lines, while relations text allows 10.
            tViewVn1.setMaxLines(5);
            tViewVn1.setTextColor(Color.BLACK);

            tViewVn1.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
            // Extra Image for opening More Options
            ImageView iViewExtra1 = new ImageView(this);

            // News Alert Mission
            iViewExtra1.setBackgroundResource(R.drawable.news_spy);

            if (ScreenWidth <= 1599 && ScreenSize != 4) {
                if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) {
                    iViewExtra1.setPadding(7, 7, 7, 7);
                } else {
                    iViewExtra1.setPadding(2, 2, 2, 2);
                }
            } else {
                iViewExtra1.setPadding(13, 13, 13, 13);
            }
            iViewExtra1.setScaleType(ImageView.ScaleType.FIT_XY);
            iViewExtra1.setAdjustViewBounds(true);

            iViewExtra1.setTag(SpyID);
            // Unlike relations news, every spy row always has a working results button.
            iViewExtra1.setVisibility(ImageView.VISIBLE);
            iViewExtra1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Integer thisID = (Integer) v.getTag();

                    SpyResultsShow(thisID);
                }
            });

            TableRow.LayoutParams params1 = new TableRow.LayoutParams(
                    TableRow.LayoutParams.WRAP_CONTENT,
                    TableRow.LayoutParams.WRAP_CONTENT);

            if (ScreenWidth <= 1599 && ScreenSize != 4) {
                if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize == 2) {
                    params1.setMargins(14, 0, 14, 0);
                } else {
                    params1.setMargins(7, 0, 7, 0);
                }
            } else {
                params1.setMargins(21, 0, 21, 0);
            }

            TableLayout tbl = (TableLayout) findViewById(R.id.tbl_news_content);

            // Spy rows have three columns: mission icon, text and results button.
            tbrowM0.addView(iViewL1);
            tbrowM0.addView(tViewVn1, params1);
            tbrowM0.addView(iViewExtra1);

            tbl.addView(tbrowM0);

            if ((ScreenWidth <= 1199 && ScreenHeight <= 1000)) {
                // Do Nothing
            } else {
                float Margin1;
                if ((ScreenWidth >= 1180 && ScreenWidth <= 1599) || (ScreenHeight > 1000 && ScreenHeight <= 1280) || ScreenSize <= 3) {
                    Margin1 = 75;
                } else {
                    Margin1 = 125;
                }
                int MarginPx = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, Margin1, getResources()
                                .getDisplayMetrics());

                // Sized after addView for the same reason as in the relations rows.
                iViewL1.getLayoutParams().height = MarginPx;
                iViewL1.getLayoutParams().width = MarginPx;
                iViewL1.requestLayout();

                iViewExtra1.getLayoutParams().height = MarginPx;
                iViewExtra1.getLayoutParams().width = MarginPx;
                iViewExtra1.requestLayout();
            }

        }
    }
}
