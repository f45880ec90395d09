package com.obbetec.meegame.middleeastempire;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import com.obbetec.meegame.middleeastempire.database.GameDatabase;
import com.obbetec.meegame.middleeastempire.database.WarNews;
import com.obbetec.meegame.middleeastempire.model.CountryData;
import com.obbetec.meegame.middleeastempire.model.GameTextFormatter;
import com.obbetec.meegame.middleeastempire.model.GameUtils;

// News feed screen
public class NewsActivity extends Activity {

	@SuppressWarnings("unused")
	private Integer ChanceForWar,
	BallisticWarHead,HowManyBallisticMissilesHit, HowManyAntiBallisticMissilesUsed,
	 BallisticMissilesLostY, LevelWinning,RandomChanceForDecreaseRelations,
	 NuclearLostY,BiologicalLostY,  ChemicalLostY,targetCountryFrame,
	 TechnologyType, HowManyBallisticMissilesLaunched,  BlockadeX,BlockadeY;

    private Context mContext;

    private Integer HelicoptersLostY,HelicoptersLostX;
    private Integer JetsLostX,TroopsLostX,TanksLostX,
    AntiAirLostX,ShipsLostY,SubmarinesLostX,
    SubmarinesLostY,ShipsLostX,JetsLostY,
    ArtilleryLostY,ArtilleryLostX, SuperPowerSelect;
    private Integer TroopsLostY,TanksLostY,AntiAirLostY,CiviliansLostY,
    BanksLostY,MilitaryIndustryLostY,IndustryLostY,AntiBallisticMissilesLostY;
	private Integer WarID,PrimaryWPlayerID,TargetWPlayerID,WarType,WarWin,WarStatus,
	RebelsLeaving,RebelsJoin;
	private String NewsData;
	private String[] DataDB;
	private Integer ScreenSize;
	private final GameDatabase db;

	private Integer ScreenHeight,ScreenWidth;

	/**
	 * Builds one table row per stored war news entry and appends it to tbl_news_content. The
	 * instance fields act as scratch space for the row being built, so a value a row's format
	 * doesn't set can still hold the previous row's value.
	 */
	private void loadWarNewsContent()
	{
		for (WarNews w : db.loadAllWarNews()) {
			WarID = w.getWarId();
			PrimaryWPlayerID = w.getPrimaryPlayerId();
			TargetWPlayerID = w.getTargetPlayerId();
			WarType = w.getWarType();
			WarWin = w.getWarWin();
			WarStatus = w.getWarStatus();
			NewsData = w.getNewsData();
			DataDB = null; // clear previous row
			// The number of fields produced here decides which layout is used to read the entry.
			DataDB = GameUtils.split(NewsData);
			// Parse NewsData by field count: 19 fields for war type 100,
			// 38 fields otherwise; any other count zeroes all values
			if (WarType == 100 && DataDB.length == 19) {

				// Each field that fails to parse falls back to 0 independently, so one bad value
				// does not discard the rest of the row.
				try {
					TroopsLostX = Integer.parseInt(DataDB[0]);
				} catch (NumberFormatException e) {

					TroopsLostX = 0;
				}

				try {
					TroopsLostY = Integer.parseInt(DataDB[1]);
				} catch (NumberFormatException e) {

					TroopsLostY = 0;
				}

				try {
					TanksLostX = Integer.parseInt(DataDB[2]);
				} catch (NumberFormatException e) {

					TanksLostX = 0;
				}

				try {
					TanksLostY = Integer.parseInt(DataDB[3]);
				} catch (NumberFormatException e) {

					TanksLostY = 0;
				}

				try {
					JetsLostX = Integer.parseInt(DataDB[4]);
				} catch (NumberFormatException e) {

					JetsLostX = 0;
				}

				try {
					JetsLostY = Integer.parseInt(DataDB[5]);
				} catch (NumberFormatException e) {

					JetsLostY = 0;
				}

				try {
					AntiAirLostX = Integer.parseInt(DataDB[6]);
				} catch (NumberFormatException e) {

					AntiAirLostX = 0;
				}

				try {
					AntiAirLostY = Integer.parseInt(DataDB[7]);
				} catch (NumberFormatException e) {

					AntiAirLostY = 0;
				}

				try {
					SubmarinesLostX = Integer.parseInt(DataDB[8]);
				} catch (NumberFormatException e) {

					SubmarinesLostX = 0;
				}

				try {
					SubmarinesLostY = Integer.parseInt(DataDB[9]);
				} catch (NumberFormatException e) {

					SubmarinesLostY = 0;
				}

				try {
					ShipsLostX = Integer.parseInt(DataDB[10]);
				} catch (NumberFormatException e) {

					ShipsLostX = 0;
				}

				try {
					ShipsLostY = Integer.parseInt(DataDB[11]);
				} catch (NumberFormatException e) {

					ShipsLostY = 0;
				}

				try {
					ArtilleryLostX = Integer.parseInt(DataDB[12]);
				} catch (NumberFormatException e) {

					ArtilleryLostX = 0;
				}

				try {
					ArtilleryLostY = Integer.parseInt(DataDB[13]);
				} catch (NumberFormatException e) {

					ArtilleryLostY = 0;
				}

				try {
					HelicoptersLostX = Integer.parseInt(DataDB[14]);
				} catch (NumberFormatException e) {

					HelicoptersLostX = 0;
				}

				try {
					HelicoptersLostY = Integer.parseInt(DataDB[15]);
				} catch (NumberFormatException e) {

					HelicoptersLostY = 0;
				}

				try {
					BlockadeX = Integer.parseInt(DataDB[16]);
				} catch (NumberFormatException e) {

					BlockadeX = 0;
				}

				try {
					BlockadeY = Integer.parseInt(DataDB[17]);
				} catch (NumberFormatException e) {

					BlockadeY = 0;
				}

				try {
					LevelWinning = Integer.parseInt(DataDB[18]);
				} catch (NumberFormatException e) {

					LevelWinning = 0;
				}

				// The 19-field format has no slots for these values, so they are set to 0 rather
				// than read.
				CiviliansLostY = 0;
				NuclearLostY = 0;
				BiologicalLostY = 0;
				ChemicalLostY = 0;
				TechnologyType = 0;
				AntiBallisticMissilesLostY = 0;
				SuperPowerSelect = 0;
				targetCountryFrame = 0;
				SubmarinesLostX = 0;
				SubmarinesLostY = 0;
				RebelsLeaving = 0;
				RebelsJoin = 0;
			} else if (DataDB.length == 38) {
				try {
					// Field order in the 38-field layout differs from the 19-field one: troops
					// start at index 4 here instead of 0.
					ChanceForWar = Integer.parseInt(DataDB[0]);
				} catch (NumberFormatException e) {

					ChanceForWar = 0;
				}

				try {
					BallisticWarHead = Integer.parseInt(DataDB[1]);
				} catch (NumberFormatException e) {

					BallisticWarHead = 0;
				}

				try {
					HowManyBallisticMissilesHit = Integer.parseInt(DataDB[2]);
				} catch (NumberFormatException e) {

					HowManyBallisticMissilesHit = 0;
				}

				try {
					HowManyAntiBallisticMissilesUsed = Integer
							.parseInt(DataDB[3]);
				} catch (NumberFormatException e) {

					HowManyAntiBallisticMissilesUsed = 0;
				}

				try {
					TroopsLostX = Integer.parseInt(DataDB[4]);
				} catch (NumberFormatException e) {

					TroopsLostX = 0;
				}

				try {
					TroopsLostY = Integer.parseInt(DataDB[5]);
				} catch (NumberFormatException e) {

					TroopsLostY = 0;
				}

				try {
					TanksLostX = Integer.parseInt(DataDB[6]);
				} catch (NumberFormatException e) {

					TanksLostX = 0;
				}

				try {
					TanksLostY = Integer.parseInt(DataDB[7]);
				} catch (NumberFormatException e) {

					TanksLostY = 0;
				}

				try {
					ArtilleryLostX = Integer.parseInt(DataDB[8]);
				} catch (NumberFormatException e) {

					ArtilleryLostX = 0;
				}

				try {
					ArtilleryLostY = Integer.parseInt(DataDB[9]);
				} catch (NumberFormatException e) {

					ArtilleryLostY = 0;
				}

				try {
					HelicoptersLostX = Integer.parseInt(DataDB[10]);
				} catch (NumberFormatException e) {

					HelicoptersLostX = 0;
				}

				try {
					HelicoptersLostY = Integer.parseInt(DataDB[11]);
				} catch (NumberFormatException e) {

					HelicoptersLostY = 0;
				}

				try {
					JetsLostX = Integer.parseInt(DataDB[12]);
				} catch (NumberFormatException e) {

					JetsLostX = 0;
				}

				try {
					JetsLostY = Integer.parseInt(DataDB[13]);
				} catch (NumberFormatException e) {

					JetsLostY = 0;
				}

				try {
					ShipsLostX = Integer.parseInt(DataDB[14]);
				} catch (NumberFormatException e) {

					ShipsLostX = 0;
				}

				try {
					ShipsLostY = Integer.parseInt(DataDB[15]);
				} catch (NumberFormatException e) {

					ShipsLostY = 0;
				}

				try {
					AntiAirLostX = Integer.parseInt(DataDB[16]);
				} catch (NumberFormatException e) {

					AntiAirLostX = 0;
				}

				try {
					AntiAirLostY = Integer.parseInt(DataDB[17]);
				} catch (NumberFormatException e) {

					AntiAirLostY = 0;
				}

				try {
					BallisticMissilesLostY = Integer.parseInt(DataDB[18]);
				} catch (NumberFormatException e) {

					BallisticMissilesLostY = 0;
				}

				try {
					CiviliansLostY = Integer.parseInt(DataDB[19]);
				} catch (NumberFormatException e) {

					CiviliansLostY = 0;
				}

				try {
					IndustryLostY = Integer.parseInt(DataDB[20]);
				} catch (NumberFormatException e) {

					IndustryLostY = 0;
				}

				try {
					MilitaryIndustryLostY = Integer.parseInt(DataDB[21]);
				} catch (NumberFormatException e) {

					MilitaryIndustryLostY = 0;
				}

				try {
					BanksLostY = Integer.parseInt(DataDB[22]);
				} catch (NumberFormatException e) {

					BanksLostY = 0;
				}

				try {
					NuclearLostY = Integer.parseInt(DataDB[23]);
				} catch (NumberFormatException e) {

					NuclearLostY = 0;
				}

				try {
					BiologicalLostY = Integer.parseInt(DataDB[24]);
				} catch (NumberFormatException e) {

					BiologicalLostY = 0;
				}

				try {
					ChemicalLostY = Integer.parseInt(DataDB[25]);
				} catch (NumberFormatException e) {

					ChemicalLostY = 0;
				}

				try {
					TechnologyType = Integer.parseInt(DataDB[26]);
				} catch (NumberFormatException e) {

					TechnologyType = 0;
				}

				try {
					HowManyBallisticMissilesLaunched = Integer
							.parseInt(DataDB[27]);
				} catch (NumberFormatException e) {

					HowManyBallisticMissilesLaunched = 0;
				}

				try {
					AntiBallisticMissilesLostY = Integer.parseInt(DataDB[28]);
				} catch (NumberFormatException e) {

					AntiBallisticMissilesLostY = 0;
				}

				try {
					BlockadeX = Integer.parseInt(DataDB[29]);
				} catch (NumberFormatException e) {

					BlockadeX = 0;
				}

				try {
					BlockadeY = Integer.parseInt(DataDB[30]);
				} catch (NumberFormatException e) {

					BlockadeY = 0;
				}

				try {
					RandomChanceForDecreaseRelations = Integer
							.parseInt(DataDB[31]);
				} catch (NumberFormatException e) {

					RandomChanceForDecreaseRelations = 0;
				}

				try {
					SuperPowerSelect = Integer.parseInt(DataDB[32]);
				} catch (NumberFormatException e) {

					SuperPowerSelect = 0;
				}

				try {
					targetCountryFrame = Integer.parseInt(DataDB[33]);
				} catch (NumberFormatException e) {

					targetCountryFrame = 0;
				}

				try {
					SubmarinesLostX = Integer.parseInt(DataDB[34]);
				} catch (NumberFormatException e) {

					SubmarinesLostX = 0;
				}

				try {
					SubmarinesLostY = Integer.parseInt(DataDB[35]);
				} catch (NumberFormatException e) {

					SubmarinesLostY = 0;
				}

				try {
					RebelsLeaving = Integer.parseInt(DataDB[36]);
				} catch (NumberFormatException e) {

					RebelsLeaving = 0;
				}

				try {
					RebelsJoin = Integer.parseInt(DataDB[37]);
				} catch (NumberFormatException e) {

					RebelsJoin = 0;
				}

				LevelWinning = 0;

				// derive the technology type from the first kind of loss found
				if (TechnologyType == 0) {
					if (NuclearLostY > 0) {
						TechnologyType = 1;
					} else {
						if (BiologicalLostY > 0) {
							TechnologyType = 2;
						} else {
							if (ChemicalLostY > 0) {
								TechnologyType = 3;
							} else {
								if (IndustryLostY > 0) {
									TechnologyType = 4;
								} else {
									if (MilitaryIndustryLostY > 0) {
										TechnologyType = 5;
									} else {
										if (BanksLostY > 0)
											TechnologyType = 6;
									}
								}
							}
						}
					}
				}

			} else {
				// A field count matching neither layout zeroes every value, so the message is
				// built from the war columns alone.
				TroopsLostX = 0;
				TroopsLostY = 0;
				TanksLostX = 0;
				TanksLostY = 0;
				JetsLostX = 0;
				JetsLostY = 0;
				AntiAirLostX = 0;
				AntiAirLostY = 0;
				SubmarinesLostX = 0;
				SubmarinesLostY = 0;
				ShipsLostX = 0;
				ShipsLostY = 0;
				ArtilleryLostX = 0;
				ArtilleryLostY = 0;
				HelicoptersLostX = 0;
				HelicoptersLostY = 0;
				BlockadeX = 0;
				BlockadeY = 0;
				LevelWinning = 0;

				ChanceForWar = 0;
				BallisticWarHead = 0;
				HowManyBallisticMissilesHit = 0;
				HowManyAntiBallisticMissilesUsed = 0;
				BallisticMissilesLostY = 0;
				CiviliansLostY = 0;
				IndustryLostY = 0;
				MilitaryIndustryLostY = 0;
				BanksLostY = 0;
				NuclearLostY = 0;
				BiologicalLostY = 0;
				ChemicalLostY = 0;
				TechnologyType = 0;
				HowManyBallisticMissilesLaunched = 0;
				AntiBallisticMissilesLostY = 0;
				RandomChanceForDecreaseRelations = 0;
				SuperPowerSelect = 0;
				targetCountryFrame = 0;
				RebelsLeaving = 0;
				RebelsJoin = 0;
			}

			TableRow rowfb = new TableRow(this); // row for this news entry
			TableLayout.LayoutParams layoutRowParams = new TableLayout.LayoutParams(
					TableLayout.LayoutParams.WRAP_CONTENT,
					TableLayout.LayoutParams.WRAP_CONTENT);

			if ((ScreenWidth <= 1599) && (ScreenSize != 4)) {
				if (((ScreenWidth >= 1180) && (ScreenWidth <= 1599))
						|| ((ScreenHeight > 1000) && (ScreenHeight <= 1280))
						|| (ScreenSize == 2)) {
					// These margin and padding values are raw pixels, not dp.
					layoutRowParams.setMargins(7, 7, 7, 7);
					rowfb.setPadding(7, 7, 7, 7);
				} else {
					layoutRowParams.setMargins(3, 3, 3, 3);
					rowfb.setPadding(3, 3, 3, 3);
				}
			} else {
				layoutRowParams.setMargins(10, 10, 10, 10);
				rowfb.setPadding(10, 10, 10, 10);
			}
			rowfb.setLayoutParams(layoutRowParams);
			rowfb.setBackgroundResource(R.drawable.border_readable_text);

			ImageView primary = new ImageView(this);// image of primary player
			// For these war types and outcomes, the primary image uses leader id 777 instead of
			// the primary player's id.
			if ((WarType == 111) || ((WarType == 123) && (WarWin == 1))
					|| ((WarType == 121) && (WarWin == 1))) {

				primary.setBackground((CountryData.getLeaderImage(mContext,
						777)));

			} else {

				primary.setBackground((CountryData.getLeaderImage(mContext,
						PrimaryWPlayerID)));

			}
			if ((ScreenWidth <= 1599) && (ScreenSize != 4)) {
				if (((ScreenWidth >= 1180) && (ScreenWidth <= 1599))
						|| ((ScreenHeight > 1000) && (ScreenHeight <= 1280))
						|| (ScreenSize == 2)) {
					primary.setPadding(4, 4, 4, 4);
				} else {
					primary.setPadding(2, 2, 2, 2);
				}
			} else {
				primary.setPadding(6, 6, 6, 6);
			}

			primary.setScaleType(ImageView.ScaleType.FIT_XY);
			primary.setAdjustViewBounds(true);

			ImageView target = new ImageView(this);// image of target player
			target.setBackground((CountryData.getLeaderImage(mContext,
					TargetWPlayerID)));
			if ((ScreenWidth <= 1599) && (ScreenSize != 4)) {
				if (((ScreenWidth >= 1180) && (ScreenWidth <= 1599))
						|| ((ScreenHeight > 1000) && (ScreenHeight <= 1280))
						|| (ScreenSize == 2)) {
					target.setPadding(4, 4, 4, 4);
				} else {
					target.setPadding(2, 2, 2, 2);
				}
			} else {
				target.setPadding(6, 6, 6, 6);
			}

			target.setScaleType(ImageView.ScaleType.FIT_XY);
			target.setAdjustViewBounds(true);

			TextView ComposeMsg = new TextView(this);
			if ((ScreenWidth <= 1599) && (ScreenSize != 4)) {
				if (((ScreenWidth >= 1180) && (ScreenWidth <= 1599))
						|| ((ScreenHeight > 1000) && (ScreenHeight <= 1280))
						|| (ScreenSize == 2)) {
					ComposeMsg.setPadding(7, 7, 7, 7);
					ComposeMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
				} else {
					// Within the small tier, only the padding differs for short screens (height at
					// most 450). The text size is 12sp either way.
					if ((ScreenWidth >= 200) && (ScreenHeight <= 450)) {
						ComposeMsg.setPadding(2, 2, 2, 2);
						ComposeMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

					} else {

						ComposeMsg.setPadding(3, 3, 3, 3);
						ComposeMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
					}
				}

			} else {
				ComposeMsg.setPadding(10, 10, 10, 10);

				// Large-tier text is 18sp for ScreenSize up to 3 and 24sp above that.
				if (ScreenSize <= 3) {

					ComposeMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

				} else {
					ComposeMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);

				}
			}

			if (LevelWinning == 10) {
				ComposeMsg
						.setText(" "
								                                        + GameTextFormatter
										.getAttackMessageDetailed(mContext,
												WarType,
												CountryData
														.getCountyName(
																mContext,
																PrimaryWPlayerID),
												CountryData
														.getCountyName(
																mContext,
																TargetWPlayerID),
												CountryData
														.getCapitalName(
																mContext,
																TargetWPlayerID),
												TechnologyType, WarWin, 0, 0,
												WarWin, LevelWinning,
												targetCountryFrame));
			} else {
				ComposeMsg
						.setText(" "
								                                        + GameTextFormatter
										.getAttackMessageDetailed(mContext,
												WarType,
												CountryData
														.getCountyName(
																mContext,
																PrimaryWPlayerID),
												CountryData
														.getCountyName(
																mContext,
																TargetWPlayerID),
												CountryData
														.getCapitalName(
																mContext,
																TargetWPlayerID),
												TechnologyType, WarWin,
												BlockadeX, BlockadeY, WarWin,
												LevelWinning, targetCountryFrame));
			}

			// ScreenWidth / 100 is integer division, so the width is truncated to whole hundreds
			// before taking 60%. For example, 1080 becomes 10, times 60.0 gives 600 px.
			ComposeMsg.setWidth(Math.round(ScreenWidth / 100 * 60.0F));
			// Messages longer than seven lines are cut off.
			ComposeMsg.setMaxLines(7);
			ComposeMsg.setTextColor(Color.BLACK);
			ComposeMsg.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);

			ImageView ResultsIntelCombo = new ImageView(this);
			ResultsIntelCombo.setBackgroundResource(R.drawable.news_war);

			if ((ScreenWidth <= 1599) && (ScreenSize != 4)) {
				if (((ScreenWidth >= 1180) && (ScreenWidth <= 1599))
						|| ((ScreenHeight > 1000) && (ScreenHeight <= 1280))
						|| (ScreenSize == 2)) {
					ResultsIntelCombo.setPadding(7, 7, 7, 7);
				} else {
					ResultsIntelCombo.setPadding(2, 2, 2, 2);

				}
			} else {
				ResultsIntelCombo.setPadding(13, 13, 13, 13);
			}

			ResultsIntelCombo.setScaleType(ImageView.ScaleType.FIT_XY);
			ResultsIntelCombo.setAdjustViewBounds(true);

			// The click listener reads the war id back from the tag instead of the WarID field,
			// because that field is overwritten by every later row in the loop.
			ResultsIntelCombo.setTag(WarID);

			// results button only for entries with full war data
			if (((WarType == 100) && (DataDB.length == 19))
					|| (DataDB.length == 38)) {
				ResultsIntelCombo.setVisibility(View.VISIBLE);
				ResultsIntelCombo
						.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								Integer tg = (Integer) v.getTag();

								showWarResultsScreen(tg);

							}

						});
			} else {

				// GONE rather than INVISIBLE, so the row takes no space for the missing button.
				ResultsIntelCombo.setVisibility(View.GONE);
			}

			TableRow.LayoutParams layoutButtonsParams = new TableRow.LayoutParams(
					TableRow.LayoutParams.WRAP_CONTENT,
					TableRow.LayoutParams.WRAP_CONTENT);

			if ((ScreenWidth <= 1599) && (ScreenSize != 4)) {
				if (((ScreenWidth >= 1180) && (ScreenWidth <= 1599))
						|| ((ScreenHeight > 1000) && (ScreenHeight <= 1280))
						|| (ScreenSize == 2)) {
					layoutButtonsParams.setMargins(14, 0, 14, 0);
				} else {
					layoutButtonsParams.setMargins(7, 0, 7, 0);

				}
			} else {
				layoutButtonsParams.setMargins(21, 0, 21, 0);
			}

			// Looked up once per row; every row goes into the same table.
			TableLayout tl = (TableLayout) findViewById(R.id.tbl_news_content);
			rowfb.addView(primary);
			rowfb.addView(target);
			// Only the message text gets the horizontal margins, which separate it from the images
			// on both sides.
			rowfb.addView(ComposeMsg, layoutButtonsParams);
			
			rowfb.addView(ResultsIntelCombo);
		

			// Rows are appended in the order loadAllWarNews returns them.
			tl.addView(rowfb);

			// larger screens get fixed-size images
			if ((ScreenWidth >= 1200) || (ScreenHeight > 1000)) {

				float dps = 0;
				int Pixels = 0;

				// Fixed size is 75dp for the mid tier or ScreenSize at most 3, otherwise 125dp.
				// For example, 75dp at a display density of 2.0 gives 150 px, applied to both
				// leader images and the results button.
				if (((ScreenWidth >= 1180) && (ScreenWidth <= 1599))
						|| ((ScreenHeight > 1000) && (ScreenHeight <= 1280))
						|| (ScreenSize <= 3)) {
					dps = 75;
					Pixels = (int) (TypedValue.applyDimension(
							TypedValue.COMPLEX_UNIT_DIP, dps, getResources()
									.getDisplayMetrics()));
				} else {
					dps = 125;
					Pixels = (int) (TypedValue.applyDimension(
							TypedValue.COMPLEX_UNIT_DIP, dps, getResources()
									.getDisplayMetrics()));
				}

				primary.getLayoutParams().height = Pixels;
				primary.getLayoutParams().width = Pixels;
				primary.requestLayout();
				target.getLayoutParams().height = Pixels;
				target.getLayoutParams().width = Pixels;
				target.requestLayout();

				ResultsIntelCombo.getLayoutParams().height = Pixels;
				ResultsIntelCombo.getLayoutParams().width = Pixels;
				ResultsIntelCombo.requestLayout();

			}

		}

	}

}
