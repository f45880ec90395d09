package com.obbetec.meegame.middleeastempire;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;
import com.obbetec.meegame.middleeastempire.database.EconomyNews;
import com.obbetec.meegame.middleeastempire.database.GameDatabase;
import com.obbetec.meegame.middleeastempire.model.GameTextFormatter;

/**
 * Shows the economy news as a table of seventeen rows, numbered 1 to 17, with the player's own row
 * left out.
 */
public class NewsActivity extends Activity {
	private Context mContext;
	/**
	 * The player's row number. The row with this number is always hidden, so it must be set before
	 * news is loaded.
	 */
	private Integer PlayerIDX;

	/**
	 * Source of the economy news records. They are read in full on every refresh.
	 */
	private final GameDatabase db;

	/**
	 * Fills the seventeen news rows from the economy news table. Records are grouped by event
	 * type, and each group's formatted lines are joined into one text for its row.
	 */
	private void loadEconomyNewsContent() {
		// Collected news lines, one text and one counter per country row
		String newsText1 = null;
		String newsText2 = null;
		String newsText3 = null;
		String newsText4 = null;
		String newsText5 = null;
		String newsText6 = null;
		String newsText7 = null;
		String newsText8 = null;
		String newsText9 = null;
		String newsText10 = null;
		String newsText11 = null;
		String newsText12 = null;
		String newsText13 = null;
		String newsText14 = null;
		String newsText15 = null;
		String newsText16 = null;
		String newsText17 = null;
		int newsCount1 = 0;
		int newsCount2 = 0;
		int newsCount3 = 0;
		int newsCount4 = 0;
		int newsCount5 = 0;
		int newsCount6 = 0;
		int newsCount7 = 0;
		int newsCount8 = 0;
		int newsCount9 = 0;
		int newsCount10 = 0;
		int newsCount11 = 0;
		int newsCount12 = 0;
		int newsCount13 = 0;
		int newsCount14 = 0;
		int newsCount15 = 0;
		int newsCount16 = 0;
		int newsCount17 = 0;
		// All news is read again on every call and regrouped from scratch. An empty list leaves
		// every counter at zero and hides all seventeen rows.
		for (EconomyNews localEconomyNews : this.db.getAllEconomyNews()) {
			localEconomyNews.getId();
			int eventType = localEconomyNews.getEventType();
			int countryID = localEconomyNews.getCountryID();
			int amount = localEconomyNews.getAmount();
			localEconomyNews.getLandID();
			int playerCountryID = localEconomyNews.getPlayerCountryID();
			int playerTechLevel = localEconomyNews.getPlayerTechLevel();
			// The flags are reset for every record so that only the current record's group
			// receives its text. Without them, a group whose counter is already above one would
			// append this record's line as well.
			boolean isType1 = false;
			boolean isType2 = false;
			boolean isType3 = false;
			boolean isType4 = false;
			boolean isType5 = false;
			boolean isType6 = false;
			boolean isType7 = false;
			boolean isType8 = false;
			boolean isType9 = false;
			boolean isType10 = false;
			boolean isType11 = false;
			boolean isType12 = false;
			boolean isType13 = false;
			boolean isType14 = false;
			boolean isType15 = false;
			boolean isType16 = false;
			boolean isType17 = false;
			// The event type picks the group and the row: type N goes to counter N, text N and row
			// N. Types outside 1 to 17 match no branch, so they are counted nowhere and never
			// shown.
			if (eventType == 1) {
				newsCount1++;
				isType1 = true;
			}
			else if (eventType == 2) {
				newsCount2++;
				isType2 = true;
			}
			else if (eventType == 3) {
				newsCount3++;
				isType3 = true;
			}
			else if (eventType == 4) {
				newsCount4++;
				isType4 = true;
			}
			else if (eventType == 5) {
				newsCount5++;
				isType5 = true;
			}
			else if (eventType == 6) {
				newsCount6++;
				isType6 = true;
			}
			else if (eventType == 7) {
				newsCount7++;
				isType7 = true;
			}
			else if (eventType == 8) {
				newsCount8++;
				isType8 = true;
			}
			else if (eventType == 9) {
				newsCount9++;
				isType9 = true;
			}
			else if (eventType == 10) {
				newsCount10++;
				isType10 = true;
			}
			else if (eventType == 11) {
				newsCount11++;
				isType11 = true;
			}
			else if (eventType == 12) {
				newsCount12++;
				isType12 = true;
			}
			else if (eventType == 13) {
				newsCount13++;
				isType13 = true;
			}
			else if (eventType == 14) {
				newsCount14++;
				isType14 = true;
			}
			else if (eventType == 15) {
				newsCount15++;
				isType15 = true;
			}
			else if (eventType == 16) {
				newsCount16++;
				isType16 = true;
			}
			else if (eventType == 17) {
				newsCount17++;
				isType17 = true;
			}
			// The counter is raised before this check, so a count of one means this is the group's
			// first record. It replaces the initial null, and later records are appended after a
			// CRLF break. Three type 4 records A, B and C give newsCount4 = 3 and newsText4 =
			// "A\r\nB\r\nC", in the order the database returns them.
			if ((newsCount1 == 1) && (isType1)) {
				newsText1 = GameTextFormatter.formatEconomyNews(this.mContext, countryID, amount, playerCountryID, playerTechLevel);
			}
			else if ((newsCount1 > 1) && (isType1)) {
				// This is reached only after the first record has set the text, so the null start
				// value is never concatenated into the output.
				newsText1 = newsText1 + "\r\n" + GameTextFormatter.formatEconomyNews(this.mContext, countryID, amount, playerCountryID, playerTechLevel);
			}
			if ((newsCount2 == 1) && (isType2)) {
				newsText2 = GameTextFormatter.formatEconomyNews(this.mContext, countryID, amount, playerCountryID, playerTechLevel);
			}
			else if ((newsCount2 > 1) && (isType2)) {
				newsText2 = newsText2 + "\r\n" + GameTextFormatter.formatEconomyNews(this.mContext, countryID, amount, playerCountryID, playerTechLevel);
			}
			if ((newsCount3 == 1) && (isType3)) {
				newsText3 = GameTextFormatter.formatEconomyNews(this.mContext, countryID, amount, playerCountryID, playerTechLevel);
			}
			else if ((newsCount3 > 1) && (isType3)) {
				newsText3 = newsText3 + "\r\n" + GameTextFormatter.formatEconomyNews(this.mContext, countryID, amount, playerCountryID, playerTechLevel);
			}
			if ((newsCount4 == 1) && (isType4)) {
				newsText4 = GameTextFormatter.formatEconomyNews(this.mContext, countryID, amount, playerCountryID, playerTechLevel);
			}
			else if ((newsCount4 > 1) && (isType4)) {
				newsText4 = newsText4 + "\r\n" + GameTextFormatter.formatEconomyNews(this.mContext, countryID, amount, playerCountryID, playerTechLevel);
			}
			if ((newsCount5 == 1) && (isType5)) {
				newsText5 = GameTextFormatter.formatEconomyNews(this.mContext, countryID, amount, playerCountryID, playerTechLevel);
			}
			else if ((newsCount5 > 1) && (isType5)) {
				newsText5 = newsText5 + "\r\n" + GameTextFormatter.formatEconomyNews(this.mContext, countryID, amount, playerCountryID, playerTechLevel);
			}
			if ((newsCount6 == 1) && (isType6)) {
				newsText6 = GameTextFormatter.formatEconomyNews(this.mContext, countryID, amount, playerCountryID, playerTechLevel);
			}
			else if ((newsCount6 > 1) && (isType6)) {
				newsText6 = newsText6 + "\r\n" + GameTextFormatter.formatEconomyNews(this.mContext, countryID, amount, playerCountryID, playerTechLevel);
			}
			if ((newsCount7 == 1) && (isType7)) {
				newsText7 = GameTextFormatter.formatEconomyNews(this.mContext, countryID, amount, playerCountryID, playerTechLevel);
			}
			else if ((newsCount7 > 1) && (isType7)) {
				newsText7 = newsText7 + "\r\n" + GameTextFormatter.formatEconomyNews(this.mContext, countryID, amount, playerCountryID, playerTechLevel);
			}
			if ((newsCount8 == 1) && (isType8)) {
				newsText8 = GameTextFormatter.formatEconomyNews(this.mContext, countryID, amount, playerCountryID, playerTechLevel);
			}
			else if ((newsCount8 > 1) && (isType8)) {
				newsText8 = newsText8 + "\r\n" + GameTextFormatter.formatEconomyNews(this.mContext, countryID, amount, playerCountryID, playerTechLevel);
			}
			if ((newsCount9 == 1) && (isType9)) {
				newsText9 = GameTextFormatter.formatEconomyNews(this.mContext, countryID, amount, playerCountryID, playerTechLevel);
			}
			else if ((newsCount9 > 1) && (isType9)) {
				newsText9 = newsText9 + "\r\n" + GameTextFormatter.formatEconomyNews(this.mContext, countryID, amount, playerCountryID, playerTechLevel);
			}
			if ((newsCount10 == 1) && (isType10)) {
				newsText10 = GameTextFormatter.formatEconomyNews(this.mContext, countryID, amount, playerCountryID, playerTechLevel);
			}
			else if ((newsCount10 > 1) && (isType10)) {
				newsText10 = newsText10 + "\r\n" + GameTextFormatter.formatEconomyNews(this.mContext, countryID, amount, playerCountryID, playerTechLevel);
			}
			if ((newsCount11 == 1) && (isType11)) {
				newsText11 = GameTextFormatter.formatEconomyNews(this.mContext, countryID, amount, playerCountryID, playerTechLevel);
			}
			else if ((newsCount11 > 1) && (isType11)) {
				newsText11 = newsText11 + "\r\n" + GameTextFormatter.formatEconomyNews(this.mContext, countryID, amount, playerCountryID, playerTechLevel);
			}
			if ((newsCount12 == 1) && (isType12)) {
				newsText12 = GameTextFormatter.formatEconomyNews(this.mContext, countryID, amount, playerCountryID, playerTechLevel);
			}
			else if ((newsCount12 > 1) && (isType12)) {
				newsText12 = newsText12 + "\r\n" + GameTextFormatter.formatEconomyNews(this.mContext, countryID, amount, playerCountryID, playerTechLevel);
			}
			if ((newsCount13 == 1) && (isType13)) {
				newsText13 = GameTextFormatter.formatEconomyNews(this.mContext, countryID, amount, playerCountryID, playerTechLevel);
			}
			else if ((newsCount13 > 1) && (isType13)) {
				newsText13 = newsText13 + "\r\n" + GameTextFormatter.formatEconomyNews(this.mContext, countryID, amount, playerCountryID, playerTechLevel);
			}
			if ((newsCount14 == 1) && (isType14)) {
				newsText14 = GameTextFormatter.formatEconomyNews(this.mContext, countryID, amount, playerCountryID, playerTechLevel);
			}
			else if ((newsCount14 > 1) && (isType14)) {
				newsText14 = newsText14 + "\r\n" + GameTextFormatter.formatEconomyNews(this.mContext, countryID, amount, playerCountryID, playerTechLevel);
			}
			if ((newsCount15 == 1) && (isType15)) {
				newsText15 = GameTextFormatter.formatEconomyNews(this.mContext, countryID, amount, playerCountryID, playerTechLevel);
			}
			else if ((newsCount15 > 1) && (isType15)) {
				newsText15 = newsText15 + "\r\n" + GameTextFormatter.formatEconomyNews(this.mContext, countryID, amount, playerCountryID, playerTechLevel);
			}
			if ((newsCount16 == 1) && (isType16)) {
				newsText16 = GameTextFormatter.formatEconomyNews(this.mContext, countryID, amount, playerCountryID, playerTechLevel);
			}
			else if ((newsCount16 > 1) && (isType16)) {
				newsText16 = newsText16 + "\r\n" + GameTextFormatter.formatEconomyNews(this.mContext, countryID, amount, playerCountryID, playerTechLevel);
			}
			if ((newsCount17 == 1) && (isType17)) {
				newsText17 = GameTextFormatter.formatEconomyNews(this.mContext, countryID, amount, playerCountryID, playerTechLevel);
			}
			else if ((newsCount17 > 1) && (isType17)) {
				newsText17 = newsText17 + "\r\n" + GameTextFormatter.formatEconomyNews(this.mContext, countryID, amount, playerCountryID, playerTechLevel);
			}
		}
		// Rows of the player's own country and of countries without news stay hidden
		TableRow localTableRow1 = (TableRow)findViewById(R.id.tableRow_countryID1);
		// PlayerIDX is unboxed here, so a null value throws a NullPointerException. The row whose
		// number equals PlayerIDX stays hidden even when it has news, although its text is still
		// built above.
		if ((this.PlayerIDX.intValue() == 1) || (newsCount1 == 0)) {
			// 8 is View.GONE, so hidden rows take no space in the table.
			localTableRow1.setVisibility(8);
		}
		else {
			// Visibility is set in both branches, so calling this again after the news changes
			// shows or hides each row correctly. The text view is only updated for visible rows,
			// and a hidden row keeps whatever text it had before.
			localTableRow1.setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.news_txt_countryID1)).setText(newsText1);
		}
		TableRow localTableRow2 = (TableRow)findViewById(R.id.tableRow_countryID2);
		if ((this.PlayerIDX.intValue() == 2) || (newsCount2 == 0)) {
			localTableRow2.setVisibility(8);
		}
		else {
			localTableRow2.setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.news_txt_countryID2)).setText(newsText2);
		}
		TableRow localTableRow3 = (TableRow)findViewById(R.id.tableRow_countryID3);
		if ((this.PlayerIDX.intValue() == 3) || (newsCount3 == 0)) {
			localTableRow3.setVisibility(8);
		}
		else {
			localTableRow3.setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.news_txt_countryID3)).setText(newsText3);
		}
		TableRow localTableRow4 = (TableRow)findViewById(R.id.tableRow_countryID4);
		if ((this.PlayerIDX.intValue() == 4) || (newsCount4 == 0)) {
			localTableRow4.setVisibility(8);
		}
		else {
			localTableRow4.setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.news_txt_countryID4)).setText(newsText4);
		}
		TableRow localTableRow5 = (TableRow)findViewById(R.id.tableRow_countryID5);
		if ((this.PlayerIDX.intValue() == 5) || (newsCount5 == 0)) {
			localTableRow5.setVisibility(8);
		}
		else {
			localTableRow5.setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.news_txt_countryID5)).setText(newsText5);
		}
		TableRow localTableRow6 = (TableRow)findViewById(R.id.tableRow_countryID6);
		if ((this.PlayerIDX.intValue() == 6) || (newsCount6 == 0)) {
			localTableRow6.setVisibility(8);
		}
		else {
			localTableRow6.setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.news_txt_countryID6)).setText(newsText6);
		}
		TableRow localTableRow7 = (TableRow)findViewById(R.id.tableRow_countryID7);
		if ((this.PlayerIDX.intValue() == 7) || (newsCount7 == 0)) {
			localTableRow7.setVisibility(8);
		}
		else {
			localTableRow7.setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.news_txt_countryID7)).setText(newsText7);
		}
		TableRow localTableRow8 = (TableRow)findViewById(R.id.tableRow_countryID8);
		if ((this.PlayerIDX.intValue() == 8) || (newsCount8 == 0)) {
			localTableRow8.setVisibility(8);
		}
		else {
			localTableRow8.setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.news_txt_countryID8)).setText(newsText8);
		}
		TableRow localTableRow9 = (TableRow)findViewById(R.id.tableRow_countryID9);
		if ((this.PlayerIDX.intValue() == 9) || (newsCount9 == 0)) {
			localTableRow9.setVisibility(8);
		}
		else {
			localTableRow9.setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.news_txt_countryID9)).setText(newsText9);
		}
		TableRow localTableRow10 = (TableRow)findViewById(R.id.tableRow_countryID10);
		if ((this.PlayerIDX.intValue() == 10) || (newsCount10 == 0)) {
			localTableRow10.setVisibility(8);
		} else {
			localTableRow10.setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.news_txt_countryID10)).setText(newsText10);
		}
		TableRow localTableRow11 = (TableRow)findViewById(R.id.tableRow_countryID11);
		if ((this.PlayerIDX.intValue() == 11) || (newsCount11 == 0)) {
			localTableRow11.setVisibility(8);
		} else {
			localTableRow11.setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.news_txt_countryID11)).setText(newsText11);
		}
		TableRow localTableRow12 = (TableRow)findViewById(R.id.tableRow_countryID12);
		if ((this.PlayerIDX.intValue() == 12) || (newsCount12 == 0)) {
			localTableRow12.setVisibility(8);
		}
		else {
			localTableRow12.setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.news_txt_countryID12)).setText(newsText12);
		}
		TableRow localTableRow13 = (TableRow)findViewById(R.id.tableRow_countryID13);
		if ((this.PlayerIDX.intValue() == 13) || (newsCount13 == 0)) {
			localTableRow13.setVisibility(8);
		}
		else {
			localTableRow13.setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.news_txt_countryID13)).setText(newsText13);
		}
		TableRow localTableRow14 = (TableRow)findViewById(R.id.tableRow_countryID14);
		if ((this.PlayerIDX.intValue() == 14) || (newsCount14 == 0)) {
			localTableRow14.setVisibility(8);
		}
		else {
			localTableRow14.setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.news_txt_countryID14)).setText(newsText14);
		}
		TableRow localTableRow15 = (TableRow)findViewById(R.id.tableRow_countryID15);
		if ((this.PlayerIDX.intValue() == 15) || (newsCount15 == 0)) {
			localTableRow15.setVisibility(8);
		}
		else {
			localTableRow15.setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.news_txt_countryID15)).setText(newsText15);
		}
		TableRow localTableRow16 = (TableRow)findViewById(R.id.tableRow_countryID16);
		if ((this.PlayerIDX.intValue() == 16) || (newsCount16 == 0)) {
			localTableRow16.setVisibility(8);
		}
		else {
			localTableRow16.setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.news_txt_countryID16)).setText(newsText16);
		}
		TableRow localTableRow17 = (TableRow)findViewById(R.id.tableRow_countryID17);
		if ((this.PlayerIDX.intValue() == 17) || (newsCount17 == 0)) {
			localTableRow17.setVisibility(8);
		}
		else {
			localTableRow17.setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.news_txt_countryID17)).setText(newsText17);
		}
	}
}
