package com.obbetec.meegame.middleeastempire;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;
import com.obbetec.meegame.middleeastempire.database.GameDatabase;
import com.obbetec.meegame.middleeastempire.database.WarNews;
import com.obbetec.meegame.middleeastempire.model.CountryData;
import com.obbetec.meegame.middleeastempire.model.CountryInfo;
import com.obbetec.meegame.middleeastempire.model.GameUtils;
import com.obbetec.meegame.middleeastempire.model.LanguageUpdater;

import java.util.List;

public class NewsActivity extends Activity {
	private Context mContext;

	private Integer langID;
	private Integer screenShow;
	// Network Connectivity
	private Integer networkConnectivity;

	// player variables
	private Integer PlayerIDX;

	// Screen Size and Width
	private Integer ScreenSize;
	private Integer ScreenWidth;
	private Integer ScreenHeight;
	private String animationImage;
	private android.webkit.WebView GifView;

	private String NewsData;
	private String[] DataDB;
	private Integer WarID;
	private Integer PrimaryWPlayerID;
	private Integer TargetWPlayerID;
	private Integer WarType;
	private Integer WarWin;
	private Integer WarStatus;
	private Integer TroopsLostX;
	private Integer TroopsLostY;
	private Integer TanksLostX;
	private Integer TanksLostY;
	private Integer ArtilleryLostX;
	private Integer ArtilleryLostY;
	private Integer AntiAirLostX;
	private Integer AntiAirLostY;
	private Integer JetsLostX;
	private Integer JetsLostY;
	private Integer SubmarinesLostX;
	private Integer SubmarinesLostY;
	private Integer ShipsLostX;
	private Integer ShipsLostY;
	private Integer HelicoptersLostX;
	private Integer HelicoptersLostY;
	private Integer BlockadeX;
	private Integer BlockadeY;
	private Integer LevelWinning;
	private Integer ChanceForWar;
	private Integer BallisticWarHead;
	private Integer HowManyBallisticMissilesHit;
	private Integer HowManyAntiBallisticMissilesUsed;
	private Integer BallisticMissilesLostY;
	private Integer AntiBallisticMissilesLostY;
	private Integer CiviliansLostY;
	private Integer IndustryLostY;
	private Integer MilitaryIndustryLostY;
	private Integer BanksLostY;
	private Integer NuclearLostY;
	private Integer BiologicalLostY;
	private Integer ChemicalLostY;
	private Integer TechnologyType;
	private Integer HowManyBallisticMissilesLaunched;
	private Integer RandomChanceForDecreaseRelations;
	private Integer SuperPowerSelect;
	private Integer targetCountryFrame;
	private Integer RebelsLeaving;
	private Integer RebelsJoin;
	private final GameDatabase db;

	/**
	 * Builds the war results screen from the war-news rows that db.loadWarNews returns for
	 * layoutIndex. Every row overwrites the same fields, so only the last row is shown. If no rows
	 * come back, the fields keep whatever values they held before this call. JavaScript is turned
	 * on for the animation WebView below.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	private void showWarResultsScreen(int layoutIndex) {
		getTblSettingsData();

		// A missing language or a langID below 1 falls back to language 1, so the layout is always
		// inflated with some language applied.
		if (langID != null && langID >= 1) {
			LanguageUpdater.updateLanguage(mContext, langID);
		} else {
			LanguageUpdater.updateLanguage(mContext, (1));

		}

		setContentView(R.layout.game_news_war_results);
		fullScreenCall();
		screenShow = 24;
		Log.d("NewsActivity", "screenShow:" + screenShow);

		// Reporting happens only when networkConnectivity is above zero.
		if (networkConnectivity > 0) {
			fireBaseReporting("Singleplayer-News War Results");
		}

		final ImageView imgLeader = (ImageView) findViewById(R.id.imageViewTop);
		imgLeader.setBackground(CountryData.getLeaderImage(mContext,
				PlayerIDX));

		// GET WAR DATA FROM DATABASE
		List<WarNews> loadWarNewsList = db
				.loadWarNews(layoutIndex);
		// Each row sets every war field. The fields reset at the end of each branch are fixed for
		// that record format and are not carried over from an earlier row.
		for (WarNews warNewsItem : loadWarNewsList) {
			WarID = (warNewsItem.getWarId());
			PrimaryWPlayerID = (warNewsItem.getPrimaryPlayerId());
			TargetWPlayerID = (warNewsItem.getTargetPlayerId());
			WarType = (warNewsItem.getWarType());
			WarWin = (warNewsItem.getWarWin());
			WarStatus = (warNewsItem.getWarStatus());
			NewsData = (warNewsItem.getData());
			DataDB = null;
			// The number of split fields picks the record format: 19 fields with WarType 100, or
			// 38 fields for any type. Any other count zeroes all the values.
			DataDB = com.obbetec.meegame.middleeastempire.model.GameUtils.split(NewsData);
			// 19-field order: troops, tanks, jets, anti-air, submarines, ships, artillery,
			// helicopters, each as an X/Y pair, then blockade X/Y and LevelWinning at index 18.
			// Each field that fails to parse becomes 0 on its own, so one bad field does not drop
			// the record.
			if (WarType == 100 && DataDB.length == 19) {
				try {
					TroopsLostX = Integer.parseInt(DataDB[0]);
				} catch (NumberFormatException nfe) {
					TroopsLostX = 0;
				}
				try {
					TroopsLostY = Integer.parseInt(DataDB[1]);
				} catch (NumberFormatException nfe) {
					TroopsLostY = 0;
				}
				try {
					TanksLostX = Integer.parseInt(DataDB[2]);
				} catch (NumberFormatException nfe) {
					TanksLostX = 0;
				}
				try {
					TanksLostY = Integer.parseInt(DataDB[3]);
				} catch (NumberFormatException nfe) {
					TanksLostY = 0;
				}
				try {
					JetsLostX = Integer.parseInt(DataDB[4]);
				} catch (NumberFormatException nfe) {
					JetsLostX = 0;
				}
				try {
					JetsLostY = Integer.parseInt(DataDB[5]);
				} catch (NumberFormatException nfe) {
					JetsLostY = 0;
				}
				try {
					AntiAirLostX = Integer.parseInt(DataDB[6]);
				} catch (NumberFormatException nfe) {
					AntiAirLostX = 0;
				}
				try {
					AntiAirLostY = Integer.parseInt(DataDB[7]);
				} catch (NumberFormatException nfe) {
					AntiAirLostY = 0;
				}
				try {
					SubmarinesLostX = Integer.parseInt(DataDB[8]);
				} catch (NumberFormatException nfe) {
					SubmarinesLostX = 0;
				}
				try {
					SubmarinesLostY = Integer.parseInt(DataDB[9]);
				} catch (NumberFormatException nfe) {
					SubmarinesLostY = 0;
				}
				try {
					ShipsLostX = Integer.parseInt(DataDB[10]);
				} catch (NumberFormatException nfe) {
					ShipsLostX = 0;
				}
				try {
					ShipsLostY = Integer.parseInt(DataDB[11]);
				} catch (NumberFormatException nfe) {
					ShipsLostY = 0;
				}
				try {
					ArtilleryLostX = Integer.parseInt(DataDB[12]);
				} catch (NumberFormatException nfe) {
					ArtilleryLostX = 0;
				}
				try {
					ArtilleryLostY = Integer.parseInt(DataDB[13]);
				} catch (NumberFormatException nfe) {
					ArtilleryLostY = 0;
				}
				try {
					HelicoptersLostX = Integer.parseInt(DataDB[14]);
				} catch (NumberFormatException nfe) {
					HelicoptersLostX = 0;
				}
				try {
					HelicoptersLostY = Integer.parseInt(DataDB[15]);
				} catch (NumberFormatException nfe) {
					HelicoptersLostY = 0;
				}
				try {
					BlockadeX = Integer.parseInt(DataDB[16]);
				} catch (NumberFormatException nfe) {
					BlockadeX = 0;
				}
				try {
					BlockadeY = Integer.parseInt(DataDB[17]);
				} catch (NumberFormatException nfe) {
					BlockadeY = 0;
				}
				try {
					LevelWinning = Integer.parseInt(DataDB[18]);
				} catch (NumberFormatException nfe) {
					LevelWinning = 0;
				}
				// These values have no slot in the 19-field format and are set to 0 here. This
				// includes the submarine pair parsed just above.
				TechnologyType = 0;
				CiviliansLostY = 0;
				AntiBallisticMissilesLostY = 0;
				SuperPowerSelect = 0;
				targetCountryFrame = 0;
				SubmarinesLostX = 0;
				SubmarinesLostY = 0;
				RebelsLeaving = 0;
				RebelsJoin = 0;
				NuclearLostY = 0;
				BiologicalLostY = 0;
				ChemicalLostY = 0;
			}
			else if (DataDB.length == 38) {
				try {
					ChanceForWar = Integer.parseInt(DataDB[0]);
				} catch (NumberFormatException nfe) {
					ChanceForWar = 0;
				}
				try {
					BallisticWarHead = Integer.parseInt(DataDB[1]);
				} catch (NumberFormatException nfe) {
					BallisticWarHead = 0;
				}
				try {
					HowManyBallisticMissilesHit = Integer.parseInt(DataDB[2]);
				} catch (NumberFormatException nfe) {
					HowManyBallisticMissilesHit = 0;
				}
				try {
					HowManyAntiBallisticMissilesUsed = Integer
							.parseInt(DataDB[3]);
				} catch (NumberFormatException nfe) {
					HowManyAntiBallisticMissilesUsed = 0;
				}
				try {
					TroopsLostX = Integer.parseInt(DataDB[4]);
				} catch (NumberFormatException nfe) {
					TroopsLostX = 0;
				}
				try {
					TroopsLostY = Integer.parseInt(DataDB[5]);
				} catch (NumberFormatException nfe) {
					TroopsLostY = 0;
				}
				try {
					TanksLostX = Integer.parseInt(DataDB[6]);
				} catch (NumberFormatException nfe) {
					TanksLostX = 0;
				}
				try {
					TanksLostY = Integer.parseInt(DataDB[7]);
				} catch (NumberFormatException nfe) {
					TanksLostY = 0;
				}
				try {
					ArtilleryLostX = Integer.parseInt(DataDB[8]);
				} catch (NumberFormatException nfe) {
					ArtilleryLostX = 0;
				}
				try {
					ArtilleryLostY = Integer.parseInt(DataDB[9]);
				} catch (NumberFormatException nfe) {
					ArtilleryLostY = 0;
				}
				try {
					HelicoptersLostX = Integer.parseInt(DataDB[10]);
				} catch (NumberFormatException nfe) {
					HelicoptersLostX = 0;
				}
				try {
					HelicoptersLostY = Integer.parseInt(DataDB[11]);
				} catch (NumberFormatException nfe) {
					HelicoptersLostY = 0;
				}
				try {
					JetsLostX = Integer.parseInt(DataDB[12]);
				} catch (NumberFormatException nfe) {
					JetsLostX = 0;
				}
				try {
					JetsLostY = Integer.parseInt(DataDB[13]);
				} catch (NumberFormatException nfe) {
					JetsLostY = 0;
				}
				try {
					ShipsLostX = Integer.parseInt(DataDB[14]);
				} catch (NumberFormatException nfe) {
					ShipsLostX = 0;
				}
				try {
					ShipsLostY = Integer.parseInt(DataDB[15]);
				} catch (NumberFormatException nfe) {
					ShipsLostY = 0;
				}
				try {
					AntiAirLostX = Integer.parseInt(DataDB[16]);
				} catch (NumberFormatException nfe) {
					AntiAirLostX = 0;
				}
				try {
					AntiAirLostY = Integer.parseInt(DataDB[17]);
				} catch (NumberFormatException nfe) {
					AntiAirLostY = 0;
				}
				try {
					BallisticMissilesLostY = Integer.parseInt(DataDB[18]);
				} catch (NumberFormatException nfe) {
					BallisticMissilesLostY = 0;
				}
				try {
					CiviliansLostY = Integer.parseInt(DataDB[19]);
				} catch (NumberFormatException nfe) {
					CiviliansLostY = 0;
				}
				try {
					IndustryLostY = Integer.parseInt(DataDB[20]);
				} catch (NumberFormatException nfe) {
					IndustryLostY = 0;
				}
				try {
					MilitaryIndustryLostY = Integer.parseInt(DataDB[21]);
				} catch (NumberFormatException nfe) {
					MilitaryIndustryLostY = 0;
				}
				try {
					BanksLostY = Integer.parseInt(DataDB[22]);
				} catch (NumberFormatException nfe) {
					BanksLostY = 0;
				}
				try {
					NuclearLostY = Integer.parseInt(DataDB[23]);
				} catch (NumberFormatException nfe) {
					NuclearLostY = 0;
				}
				try {
					BiologicalLostY = Integer.parseInt(DataDB[24]);
				} catch (NumberFormatException nfe) {
					BiologicalLostY = 0;
				}
				try {
					ChemicalLostY = Integer.parseInt(DataDB[25]);
				} catch (NumberFormatException nfe) {
					ChemicalLostY = 0;
				}
				try {
					TechnologyType = Integer.parseInt(DataDB[26]);
				} catch (NumberFormatException nfe) {
					TechnologyType = 0;
				}
				try {
					HowManyBallisticMissilesLaunched = Integer
							.parseInt(DataDB[27]);
				} catch (NumberFormatException nfe) {
					HowManyBallisticMissilesLaunched = 0;
				}
				try {
					AntiBallisticMissilesLostY = Integer.parseInt(DataDB[28]);
				} catch (NumberFormatException nfe) {
					AntiBallisticMissilesLostY = 0;
				}
				try {
					BlockadeX = Integer.parseInt(DataDB[29]);
				} catch (NumberFormatException nfe) {
					BlockadeX = 0;
				}
				try {
					BlockadeY = Integer.parseInt(DataDB[30]);
				} catch (NumberFormatException nfe) {
					BlockadeY = 0;
				}
				try {
					RandomChanceForDecreaseRelations = Integer
							.parseInt(DataDB[31]);
				} catch (NumberFormatException nfe) {
					RandomChanceForDecreaseRelations = 0;
				}
				try {
					SuperPowerSelect = Integer.parseInt(DataDB[32]);
				} catch (NumberFormatException nfe) {
					SuperPowerSelect = 0;
				}
				try {
					targetCountryFrame = Integer.parseInt(DataDB[33]);
				} catch (NumberFormatException nfe) {
					targetCountryFrame = 0;
				}
				try {
					SubmarinesLostX = Integer.parseInt(DataDB[34]);
				} catch (NumberFormatException nfe) {
					SubmarinesLostX = 0;
				}
				try {
					SubmarinesLostY = Integer.parseInt(DataDB[35]);
				} catch (NumberFormatException nfe) {
					SubmarinesLostY = 0;
				}
				try {
					RebelsLeaving = Integer.parseInt(DataDB[36]);
				} catch (NumberFormatException nfe) {
					RebelsLeaving = 0;
				}
				try {
					RebelsJoin = Integer.parseInt(DataDB[37]);
				} catch (NumberFormatException nfe) {
					RebelsJoin = 0;
				}
				// This format has no LevelWinning, so it is always 0 here and the LevelWinning ==
				// 10 title is never chosen.
				LevelWinning = 0;
				// A stored TechnologyType of 0 is derived from the first nonzero loss, in this
				// priority: nuclear, biological, chemical, industry, military industry, banks. For
				// example, NuclearLostY=0, BiologicalLostY=3 and BanksLostY=5 give 2. With all six
				// at 0 it stays 0.
				if (TechnologyType == 0) {
					if (NuclearLostY > 0) {
						TechnologyType = 1;
					} else if (BiologicalLostY > 0) {
						TechnologyType = 2;
					} else if (ChemicalLostY > 0) {
						TechnologyType = 3;
					} else if (IndustryLostY > 0) {
						TechnologyType = 4;
					} else if (MilitaryIndustryLostY > 0) {
						TechnologyType = 5;
					} else if (BanksLostY > 0) {
						TechnologyType = 6;
					}
				}
			} else {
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
				RandomChanceForDecreaseRelations = 0;
				SuperPowerSelect = 0;
				targetCountryFrame = 0;
				AntiBallisticMissilesLostY = 0;
				SuperPowerSelect = 0;
				SubmarinesLostX = 0;
				SubmarinesLostY = 0;
				RebelsLeaving = 0;
				RebelsJoin = 0;
			}
		}

		// For type 120 the target becomes 1000 before any name, capital or flag lookup, so every
		// defender lookup below uses 1000.
		if (WarType == 120) {
			TargetWPlayerID = 1000;
		}

		String getAttackTitle = null;
		// LevelWinning == 10 takes priority over every war type and passes 0 for both blockade
		// values.
		if (LevelWinning == 10) {
			getAttackTitle = com.obbetec.meegame.middleeastempire.model.GameTextFormatter.getAttackMessageDetailed(
					mContext, WarType, CountryData
							.getCountyName(mContext, PrimaryWPlayerID),
					CountryData.getCountyName(mContext,
							TargetWPlayerID), CountryData
							.getCapitalName(mContext, TargetWPlayerID),
					TechnologyType, WarWin, 0, 0, WarWin,
					LevelWinning, targetCountryFrame);
		} else if (WarType == 103 || WarType == 104
				|| WarType == 105 || WarType == 106 || WarType == 108
				|| WarType == 109 || WarType == 110 || WarType == 112
				|| (WarType == 123 && WarWin == 0) || WarType == 122
				|| (WarType == 121 && WarWin == 0) || WarType == 5
				|| WarType == 6 || WarType == 7 || WarType == 9) {
			getAttackTitle = com.obbetec.meegame.middleeastempire.model.GameTextFormatter.getAttackMessageDetailed(
					mContext, WarType,
					CountryData.getCountyName(mContext,
							PrimaryWPlayerID),
					CountryData.getCountyName(mContext,
							TargetWPlayerID),
					CountryData.getCapitalName(mContext,
							TargetWPlayerID), TechnologyType, WarWin,
					BlockadeX, BlockadeY, WarWin, LevelWinning,
					targetCountryFrame)
					+ "\r\n" + com.obbetec.meegame.middleeastempire.model.GameTextFormatter.getWarTitle(mContext, WarWin);
		} else {
			// This is the hidden-attacker case. The same condition drives the attacker flag (1000)
			// and the "???" attacker name below, so the three checks must stay in step.
			if (WarType == 111 || (WarType == 123 && WarWin == 1)
					|| (WarType == 121 && WarWin == 1)) {
				getAttackTitle = com.obbetec.meegame.middleeastempire.model.GameTextFormatter.getAttackMessageDetailed(
						mContext, WarType,
						CountryData.getCountyName(mContext,
								PrimaryWPlayerID),
						CountryData.getCountyName(mContext,
								TargetWPlayerID),
						CountryData.getCapitalName(mContext,
								TargetWPlayerID), TechnologyType, WarWin,
						BlockadeX, BlockadeY, WarWin, LevelWinning,
						targetCountryFrame)
						+ "\r\n" + com.obbetec.meegame.middleeastempire.model.GameTextFormatter.getWarTitle(mContext, WarWin)
						+ "\r\n"
						+ getResources().getString(R.string._attack_results17);
			} else {
				getAttackTitle = com.obbetec.meegame.middleeastempire.model.GameTextFormatter.getAttackMessageDetailed(
						mContext, WarType,
						CountryData.getCountyName(mContext,
								PrimaryWPlayerID),
						CountryData.getCountyName(mContext,
								TargetWPlayerID),
						CountryData.getCapitalName(mContext,
								TargetWPlayerID), TechnologyType, WarWin,
						BlockadeX, BlockadeY, WarWin, LevelWinning,
						targetCountryFrame);
			}
		}
		final TextView titleTextAttacker = (TextView) findViewById(R.id.titleTextAttacker);
		titleTextAttacker.setText(getAttackTitle);
		final ImageView img_country_attacker = (ImageView) findViewById(R.id.img_country_attacker);

		if (WarType == 111 || (WarType == 123 && WarWin == 1)
				|| (WarType == 121 && WarWin == 1)) {
			img_country_attacker.setImageDrawable(CountryData.getFlag(mContext,
					1000));
		} else {
			img_country_attacker.setImageDrawable(CountryData.getFlag(mContext,
					PrimaryWPlayerID));
		}

		final TextView txt_country_attacker = (TextView) findViewById(R.id.txt_country_attacker);
		if (WarType == 111 || (WarType == 123 && WarWin == 1)
				|| (WarType == 121 && WarWin == 1)) {
			txt_country_attacker.setText("???\r\n"
					+ getResources().getString(R.string._attack_results23));
		} else {
			txt_country_attacker.setText(CountryData.getCountyName(mContext,
					PrimaryWPlayerID)
					+ "\r\n"
					+ getResources().getString(R.string._attack_results23));
		}


		final ImageView img_country_defender = (ImageView) findViewById(R.id.img_country_defender);
		img_country_defender.setImageDrawable(CountryData.getFlag(mContext,
				TargetWPlayerID));

		final TextView txt_country_defender = (TextView) findViewById(R.id.txt_country_defender);
		// For type 120 the defender label is a fixed string instead of the name looked up for
		// 1000.
		if (WarType == 120) {
			txt_country_defender.setText(getResources().getString(
					R.string._GAMEDETX3)
					+ "\r\n"
					+ getResources().getString(R.string._attack_results23));
		} else {
			txt_country_defender.setText(CountryData.getCountyName(mContext,
					TargetWPlayerID)
					+ "\r\n"
					+ getResources().getString(R.string._attack_results23));
		}

		// Animation size is chosen in this order. Medium is used when ScreenSize is not 4 and any
		// of these holds: width is in [800, 1440), height is in (1000, 1280), or ScreenSize is 2.
		// Small is used when width is below 1440 and ScreenSize is below 3. Everything else gets
		// large. For example, width 720, height 1280 and ScreenSize 1 gives small.
		if (ScreenSize != 4
				&& ((ScreenWidth >= 800 && ScreenWidth < 1440)
				|| (ScreenHeight > 1000 && ScreenHeight < 1280)
				|| ScreenSize == 2)) {
			animationImage = com.obbetec.meegame.middleeastempire.model.NewsAssetUrls.attackNewsUrlMedium(
					WarType, WarWin);
		} else if ((ScreenWidth < 1440 && ScreenSize < 3)) {
			animationImage = com.obbetec.meegame.middleeastempire.model.NewsAssetUrls.attackNewsUrlSmall(
					WarType, WarWin);
		} else {
			animationImage = com.obbetec.meegame.middleeastempire.model.NewsAssetUrls.attackNewsUrlLarge(
					WarType, WarWin);
		}

		GifView = null;
		// A new WebView is created on every call and added to the layout inflated just above.
		GifView = new android.webkit.WebView(this);
		GifView.getSettings().setJavaScriptEnabled(true);
		// The software layer type is set only on API 28 and above. Older versions keep the default
		// layer.
		if (Build.VERSION.SDK_INT >= 28) {
			GifView.setLayerType(android.webkit.WebView.LAYER_TYPE_SOFTWARE,
					null);
		}
		GifView.loadUrl(animationImage);
		LinearLayout l = (LinearLayout) findViewById(R.id.warAnimation);
		l.setBackgroundResource(R.drawable.border_image_black);

		// The width is always half the screen width (160/320). The height is 200/320 of the screen
		// on compact screens (width below 1199 and height at most 1000), otherwise half. Integer
		// division truncates: width 1080 and height 900 give 540 x 562.
		if (ScreenWidth < 1199 && ScreenHeight <= 1000) {
			l.addView(GifView, ((ScreenWidth) * 160 / 320),
					(ScreenHeight) * 200 / 320);
			l.setPadding(5,5,5,5);
		} else {
			l.addView(GifView, ((ScreenWidth) * 160 / 320),
					(ScreenHeight) * 160 / 320);
			l.setPadding(10,10,10,10);
		}
		// No sound is played for a WarType of 0 or below.
		if (WarType > 0) {
			startSound(2, WarType, WarWin);
		}

		final TableRow rowTroops = (TableRow) findViewById(R.id.rowTroops);
		final TableRow rowTanks = (TableRow) findViewById(R.id.rowTanks);
		final TableRow rowArtillery = (TableRow) findViewById(R.id.rowArtillery);
		final TableRow rowAntiair = (TableRow) findViewById(R.id.rowAntiair);
		final TableRow rowHelicopters = (TableRow) findViewById(R.id.rowHelicopters);
		final TableRow rowJets = (TableRow) findViewById(R.id.rowJets);
		final TableRow rowShips = (TableRow) findViewById(R.id.rowShips);
		final TableRow rowSubmarines = (TableRow) findViewById(R.id.rowSubmarines);
		final TableRow rowBallistic = (TableRow) findViewById(R.id.rowBallistic);
		final TableRow rowCivilians = (TableRow) findViewById(R.id.rowCivilians);
		final TableRow rowBallisticAttack = (TableRow) findViewById(R.id.rowBallisticAttack);
		final TableRow rowIndustryAttack = (TableRow) findViewById(R.id.rowIndustryAttack);

		// Every stat row starts hidden, so only the rows listed for this WarType below become
		// visible.
		rowTroops.setVisibility(View.GONE);
		rowTanks.setVisibility(View.GONE);
		rowArtillery.setVisibility(View.GONE);
		rowAntiair.setVisibility(View.GONE);
		rowHelicopters.setVisibility(View.GONE);
		rowJets.setVisibility(View.GONE);
		rowShips.setVisibility(View.GONE);
		rowSubmarines.setVisibility(View.GONE);
		rowBallistic.setVisibility(View.GONE);
		rowCivilians.setVisibility(View.GONE);
		rowBallisticAttack.setVisibility(View.GONE);
		rowIndustryAttack.setVisibility(View.GONE);

		// The row checks below are independent ifs, so one WarType can show several rows. Type 100
		// shows all the unit rows.
		if (WarType == 100 || WarType == 103 || WarType == 108
				|| WarType == 110 || WarType == 111 || WarType == 120
				|| (WarType == 123)) {
			rowTroops.setVisibility(View.VISIBLE);
			final TextView troops_lost_attacker = (TextView) findViewById(R.id.troops_lost_attacker);
			troops_lost_attacker.setText(GameUtils.formatNumber(TroopsLostX));

			final TextView troops_lost_defender = (TextView) findViewById(R.id.troops_lost_defender);
			troops_lost_defender.setText(GameUtils.formatNumber(TroopsLostY));
		}

		if (WarType == 100 || WarType == 103 || WarType == 109) {
			rowTanks.setVisibility(View.VISIBLE);
			final TextView tanks_lost_attacker = (TextView) findViewById(R.id.tanks_lost_attacker);
			tanks_lost_attacker.setText(GameUtils.formatNumber(TanksLostX));

			final TextView tanks_lost_defender = (TextView) findViewById(R.id.tanks_lost_defender);
			tanks_lost_defender.setText(GameUtils.formatNumber(TanksLostY));
		}

		if (WarType == 100 || WarType == 108 || WarType == 109) {
			rowArtillery.setVisibility(View.VISIBLE);
			final TextView artillery_lost_attacker = (TextView) findViewById(R.id.artillery_lost_attacker);
			artillery_lost_attacker.setText(GameUtils
					.formatNumber(ArtilleryLostX));

			final TextView artillery_lost_defender = (TextView) findViewById(R.id.artillery_lost_defender);
			artillery_lost_defender.setText(GameUtils
					.formatNumber(ArtilleryLostY));
		}

		if (WarType == 100 || WarType == 103 || WarType == 104
				|| WarType == 105 || WarType == 106) {
			rowAntiair.setVisibility(View.VISIBLE);
			final TextView antiair_lost_attacker = (TextView) findViewById(R.id.antiair_lost_attacker);
			antiair_lost_attacker.setText(GameUtils.formatNumber(AntiAirLostX));

			final TextView antiair_lost_defender = (TextView) findViewById(R.id.antiair_lost_defender);
			antiair_lost_defender.setText(GameUtils.formatNumber(AntiAirLostY));
		}

		if (WarType == 100 || WarType == 109) {
			rowHelicopters.setVisibility(View.VISIBLE);
			final TextView helicopters_lost_attacker = (TextView) findViewById(R.id.helicopters_lost_attacker);
			helicopters_lost_attacker.setText(GameUtils
					.formatNumber(HelicoptersLostX));

			final TextView helicopters_lost_defender = (TextView) findViewById(R.id.helicopters_lost_defender);
			helicopters_lost_defender.setText(GameUtils
					.formatNumber(HelicoptersLostY));
		}

		if (WarType == 100 || WarType == 103 || WarType == 104
				|| WarType == 105 || WarType == 106 || WarType == 112) {
			rowJets.setVisibility(View.VISIBLE);

			final TextView jets_lost_attacker = (TextView) findViewById(R.id.jets_lost_attacker);
			jets_lost_attacker.setText(GameUtils.formatNumber(JetsLostX));

			final TextView jets_lost_defender = (TextView) findViewById(R.id.jets_lost_defender);
			jets_lost_defender.setText(GameUtils.formatNumber(JetsLostY));
		}

		if (WarType == 100 || WarType == 110 || WarType == 111
				|| WarType == 122) {
			rowShips.setVisibility(View.VISIBLE);
			final TextView ships_lost_attacker = (TextView) findViewById(R.id.ships_lost_attacker);
			ships_lost_attacker.setText(GameUtils.formatNumber(ShipsLostX));

			final TextView ships_lost_defender = (TextView) findViewById(R.id.ships_lost_defender);
			ships_lost_defender.setText(GameUtils.formatNumber(ShipsLostY));
		}

		if (WarType == 100 || WarType == 121 || WarType == 122) {
			rowSubmarines.setVisibility(View.VISIBLE);
			final TextView submarines_lost_attacker = (TextView) findViewById(R.id.submarines_lost_attacker);
			submarines_lost_attacker.setText(GameUtils
					.formatNumber(SubmarinesLostX));

			final TextView submarines_lost_defender = (TextView) findViewById(R.id.submarines_lost_defender);
			submarines_lost_defender.setText(GameUtils
					.formatNumber(SubmarinesLostY));
		}

		// The same row shows anti-ballistic losses for 121 and ballistic missile losses for 112.
		if (WarType == 112 || WarType == 121) {
			rowBallistic.setVisibility(View.VISIBLE);
			final TextView ballistic_text_defender = (TextView) findViewById(R.id.ballistic_text_defender);
			if (WarType == 121) {
				ballistic_text_defender.setText(getResources().getString(
						R.string._GAMEDETX63)); // ANTI
			} else {
				ballistic_text_defender.setText(getResources().getString(
						R.string._GAMEDETX62)); // BALLISTIC
			}

			final TextView ballistic_lost_defender = (TextView) findViewById(R.id.ballistic_lost_defender);
			if (WarType == 121) {
				ballistic_lost_defender.setText(GameUtils
						.formatNumber(AntiBallisticMissilesLostY));
			} else {
				ballistic_lost_defender.setText(GameUtils
						.formatNumber(BallisticMissilesLostY));
			}
		}

		if (WarType == 105 || WarType == 5 || WarType == 6 || WarType == 7
				|| WarType == 9 || WarType == 120) {
			rowCivilians.setVisibility(View.VISIBLE);
			final TextView civilians_lost_defender = (TextView) findViewById(R.id.Civilians_lost_defender);
			final TextView civilians_text_defender = (TextView) findViewById(R.id.civilians_text);

			final TextView civilians_lost_attacker = (TextView) findViewById(R.id.Civilians_lost_attacker);

			// For type 120, rebels leaving show as a gain for the attacker and a loss for the
			// defender. Rebels joining show the reverse. If both counts are nonzero or both are
			// zero, the code falls to the plain civilians-lost value, and the attacker cell is
			// left unset.
			if (WarType == 120 && RebelsLeaving > 0 && RebelsJoin == 0) {
				civilians_text_defender.setText(getResources().getString(
						R.string._GAMEDETX2));
				civilians_lost_attacker
						.setText("+"
						+ GameUtils.formatNumber(RebelsLeaving));
				civilians_lost_attacker.setTextColor(Color.GREEN);
				
				civilians_lost_defender
						.setText("-"
						+ GameUtils.formatNumber(RebelsLeaving));
				civilians_lost_defender.setTextColor(Color.RED);
			} else if (WarType == 120 && RebelsLeaving == 0 && RebelsJoin > 0) {
				civilians_text_defender.setText(getResources().getString(
						R.string._GAMEDETX3));

				civilians_lost_attacker.setText("-"
						+ GameUtils.formatNumber(RebelsJoin));
				civilians_lost_attacker.setTextColor(Color.RED);
				
				civilians_lost_defender.setText("+"
						+ GameUtils.formatNumber(RebelsJoin));
				civilians_lost_defender.setTextColor(Color.GREEN);
			} else {
				civilians_lost_defender.setText(GameUtils
						.formatNumber(CiviliansLostY));
			}

		}

		/* UPDATE BACK LANGUAGE SETTINGS */
		if (langID != null && langID >= 1) {
			LanguageUpdater.updateLanguage(mContext, langID);
		}

		// The ballistic summary is shown only for types 5, 6, 7 and 9. These use the 38-field
		// values: missiles launched, warhead, hits and anti-ballistic used.
		if (WarType == 5 || WarType == 6 || WarType == 7 || WarType == 9) {
			rowBallisticAttack.setVisibility(View.VISIBLE);
			final TextView txt_BallisticAttack = (TextView) findViewById(R.id.txt_BallisticAttack);
			txt_BallisticAttack.setText(getResources().getString(
					R.string._war_text7)
					+ " "
					+ GameUtils.formatNumber(HowManyBallisticMissilesLaunched)
					+ "\r\n"
					+ getResources().getString(R.string._attack_results7)
					+ " "
					+ com.obbetec.meegame.middleeastempire.model.GameTextFormatter.getWarheadTypeName(mContext, BallisticWarHead)
					+ "\r\n"
					+ getResources().getString(R.string._attack_results9)
					+ " "
					+ GameUtils.formatNumber(HowManyBallisticMissilesHit)
					+ "\r\n"
					+ getResources().getString(R.string._war_text10)
					+ " " + GameUtils.formatNumber(HowManyAntiBallisticMissilesUsed));
		}

		// The industry row appears only when the matching losses are nonzero. For 104 that means
		// industry, military industry or banks. For 106 that means nuclear, biological or
		// chemical. Otherwise it stays hidden.
		if (WarType == 104
				&& (IndustryLostY > 0 || MilitaryIndustryLostY > 0 || BanksLostY > 0)) {
			rowIndustryAttack.setVisibility(View.VISIBLE);
			final TextView txt_IndustryAttack = (TextView) findViewById(R.id.txt_IndustryAttack);
			txt_IndustryAttack
					.setText(getResources().getString(R.string._GAMEDETX304)
							+ " "
							+ com.obbetec.meegame.middleeastempire.model.GameTextFormatter.getCasualtyLabel(
									mContext, IndustryLostY,
									MilitaryIndustryLostY, BanksLostY));
		} else if (WarType == 106
				&& (NuclearLostY > 0 || BiologicalLostY > 0 || ChemicalLostY > 0)) {
			rowIndustryAttack.setVisibility(View.VISIBLE);
			final TextView txt_IndustryAttack = (TextView) findViewById(R.id.txt_IndustryAttack);
			txt_IndustryAttack
					.setText(getResources().getString(R.string._GAMEDETX315)
							+ " "
							+ com.obbetec.meegame.middleeastempire.model.GameTextFormatter.getWeaponLabel(
									mContext, NuclearLostY,
									BiologicalLostY, ChemicalLostY));
		}

		// CIVILIANS LOST

		String condemned_text = null;
		// The _GAMEDETX249 line is appended only when WarStatus is 1, and never for type 120.
		if (WarStatus == 1 && WarType != 120) { // do not show wars indicator
			// inside super powers
			// screen
			condemned_text = com.obbetec.meegame.middleeastempire.model.GameTextFormatter.getResultText(
					mContext, CiviliansLostY)
					+ "\r\n"
					+ getResources().getString(R.string._GAMEDETX249);
		} else {
			condemned_text = com.obbetec.meegame.middleeastempire.model.GameTextFormatter.getResultText(
					mContext, CiviliansLostY);
		}
		// SUPERPOWERS

		if (WarType == 120 && SuperPowerSelect > 0) {
			condemned_text = CountryInfo.getGameDetail(mContext,
					SuperPowerSelect)
					+ " "
					+ getResources().getString(R.string._GAMEDETX552);
		}
		final TextView txt_SuperPowers = (TextView) findViewById(R.id.txt_SuperPowers);
		txt_SuperPowers.setText(condemned_text);
		// END SUPERPOWERS
	}

}
