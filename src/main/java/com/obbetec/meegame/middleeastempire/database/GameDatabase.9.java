package com.obbetec.meegame.middleeastempire.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper whose read methods build a fresh list for each call and close every cursor before
 * returning. The database handle itself stays open for reuse.
 */
public class GameDatabase extends SQLiteOpenHelper {

	private Integer buy, cachedPlayerCount;
	private Integer lastTokenId;
	private Integer lastRecordId;
	private String lastLabel;

	// Reads every spy operation row of the given player; each of the 18 columns is parsed as an int
	public List<SpyOpRecord> loadSpyOperations(int playerId) {
		List<SpyOpRecord> result = new ArrayList<SpyOpRecord>();
		String selectQuery = "SELECT * FROM TblSpyOP WHERE SOPPlayerID = '" + playerId + "'";

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		if (cursor != null && db.isOpen()) {
			try {
				// moveToFirst is false on an empty result. The do-while must sit inside this
				// check, or it would read a row that is not there; no rows gives an empty list.
				if (cursor.moveToFirst()) {
					do {
						SpyOpRecord spy = new SpyOpRecord();
						spy.setColumn0(Integer.parseInt(cursor.getString(0)));
						spy.setColumn1(Integer.parseInt(cursor.getString(1)));
						spy.setColumn2(Integer.parseInt(cursor.getString(2)));
						spy.setColumn3(Integer.parseInt(cursor.getString(3)));
						spy.setColumn4(Integer.parseInt(cursor.getString(4)));
						spy.setColumn5(Integer.parseInt(cursor.getString(5)));
						spy.setColumn6(Integer.parseInt(cursor.getString(6)));
						spy.setColumn7(Integer.parseInt(cursor.getString(7)));
						spy.setColumn8(Integer.parseInt(cursor.getString(8)));
						spy.setColumn9(Integer.parseInt(cursor.getString(9)));
						spy.setColumn10(Integer.parseInt(cursor.getString(10)));
						spy.setColumn11(Integer.parseInt(cursor.getString(11)));
						spy.setColumn12(Integer.parseInt(cursor.getString(12)));
						spy.setColumn13(Integer.parseInt(cursor.getString(13)));
						spy.setColumn14(Integer.parseInt(cursor.getString(14)));
						spy.setColumn15(Integer.parseInt(cursor.getString(15)));
						spy.setColumn16(Integer.parseInt(cursor.getString(16)));
						spy.setColumn17(Integer.parseInt(cursor.getString(17)));
						result.add(spy);
					} while (cursor.moveToNext());
				}
			} finally {
				// The finally closes the cursor even when a parseInt throws on a null or
				// non-numeric cell. The exception still propagates, so the caller gets no partial
				// list.
				if (!cursor.isClosed()) {
					cursor.close();
				}
			}
		}
		// An empty list means either no matching rows or an unusable cursor or database; the
		// caller cannot tell these apart.
		return result;
	}

	public int countAchievements() {
		SQLiteDatabase db = this.getReadableDatabase();
		// Only rows whose AUser is above zero are counted.
		Cursor c = db.rawQuery("SELECT AUser FROM TblAchievements WHERE AUser>0", null);
		int count;
		if (c != null && db.isOpen()) {
			try {
				// getCount returns the number of matching rows, so only the one column is
				// selected.
				count = c.getCount();
			} finally {
				if (!c.isClosed()) {
					c.close();
				}
			}
		} else {
			// When the cursor or database is unavailable, the result is 0, the same as when no
			// rows match.
			count = 0;
		}
		return count;
	}

	public int countPurchases() {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery("SELECT buyID FROM TblPackages WHERE buyID>'0'", null);
		int count;
		if (c != null && db.isOpen()) {
			try {
				count = c.getCount();
			} finally {
				if (!c.isClosed()) {
					c.close();
				}
			}
		} else {
			count = 0;
		}
		return count;
	}

	// region tokens

	public List<TokenRecord> loadTokens() {
		List<TokenRecord> result = new ArrayList<TokenRecord>();
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery("SELECT * FROM TblTokens WHERE UserID>'0'", null);
		if (cursor != null && db.isOpen()) {
			try {
				if (cursor.moveToFirst()) {
					do {
						TokenRecord token = new TokenRecord();
						// Only the first column is numeric. The token in column 1 is kept as
						// returned, and may be null.
						token.setUserId(Integer.parseInt(cursor.getString(0)));
						token.setToken(cursor.getString(1));
						result.add(token);
					} while (cursor.moveToNext());
				}
			} finally {
				if (!cursor.isClosed()) {
					cursor.close();
				}
			}
		}
		return result;
	}

	// endregion tokens

	// region WarNews

	public List<WarNews> loadAllWarNews() {
		List<WarNews> result = new ArrayList<WarNews>();
		SQLiteDatabase db = this.getWritableDatabase();
		// Rows come back sorted by PrimaryWPlayerID ascending, so entries for one primary player
		// sit together.
		Cursor cursor = db.rawQuery("SELECT * FROM TblWarNews WHERE WarID>'0' ORDER BY PrimaryWPlayerID ASC", null);
		if (cursor != null && db.isOpen()) {
			try {
				if (cursor.moveToFirst()) {
					do {
						WarNews news = new WarNews();
						news.setColumn0(Integer.parseInt(cursor.getString(0)));
						news.setColumn1(Integer.parseInt(cursor.getString(1)));
						news.setColumn2(Integer.parseInt(cursor.getString(2)));
						news.setColumn3(Integer.parseInt(cursor.getString(3)));
						news.setColumn4(Integer.parseInt(cursor.getString(4)));
						news.setColumn5(Integer.parseInt(cursor.getString(5)));
						// The last column stays a string while columns 0 to 5 are parsed as ints;
						// the same split applies in loadWarNews.
						news.setColumn6(cursor.getString(6));
						result.add(news);
					} while (cursor.moveToNext());
				}
			} finally {
				if (!cursor.isClosed()) {
					cursor.close();
				}
			}
		}
		return result;
	}

	public List<WarNews> loadWarNews(int warId) {
		List<WarNews> result = new ArrayList<WarNews>();
		String selectQuery = "SELECT * FROM TblWarNews WHERE WarID='" + warId + "'";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		if (cursor != null && db.isOpen()) {
			try {
				if (cursor.moveToFirst()) {
					do {
						WarNews news = new WarNews();
						news.setColumn0(Integer.parseInt(cursor.getString(0)));
						news.setColumn1(Integer.parseInt(cursor.getString(1)));
						news.setColumn2(Integer.parseInt(cursor.getString(2)));
						news.setColumn3(Integer.parseInt(cursor.getString(3)));
						news.setColumn4(Integer.parseInt(cursor.getString(4)));
						news.setColumn5(Integer.parseInt(cursor.getString(5)));
						news.setColumn6(cursor.getString(6));
						result.add(news);
					} while (cursor.moveToNext());
				}
			} finally {
				if (!cursor.isClosed()) {
					cursor.close();
				}
			}
		}
		return result;
	}

	// endregion WarNews

	// region RelationsNews

	public int countRelationsNews(int playerA, int playerB) {
		// The pair matches in either direction, so the argument order does not matter. For (3, 5),
		// rows with Primary 3 and Target 5 count, as do rows with Primary 5 and Target 3.
		String selectQuery = "SELECT * FROM TblRelationsNews WHERE "
				+ "((TargetRPlayerID='" + playerA + "' AND PrimaryRPlayerID='" + playerB + "') "
				+ "OR (PrimaryRPlayerID='" + playerA + "' AND TargetRPlayerID='" + playerB + "'))";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.rawQuery(selectQuery, null);
		int result;
		if (c != null && db.isOpen()) {
			try {
				result = c.getCount();
			} finally {
				if (!c.isClosed()) {
					c.close();
				}
			}
		} else {
			result = 0;
		}
		return result;
	}

	// endregion RelationsNews

	// region WarOperations

	public List<WarOpRecord> loadWarOperations(int playerId) {
		// Same shape as loadSpyOperations: all 18 columns are parsed as ints, and one unparsable
		// cell fails the whole load.
		List<WarOpRecord> result = new ArrayList<WarOpRecord>();
		String selectQuery = "SELECT * FROM TblWarOP WHERE WOPPlayerID = '" + playerId + "'";

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		if (cursor != null && db.isOpen()) {
			try {
				if (cursor.moveToFirst()) {
					do {
						WarOpRecord war = new WarOpRecord();
						war.setColumn0(Integer.parseInt(cursor.getString(0)));
						war.setColumn1(Integer.parseInt(cursor.getString(1)));
						war.setColumn2(Integer.parseInt(cursor.getString(2)));
						war.setColumn3(Integer.parseInt(cursor.getString(3)));
						war.setColumn4(Integer.parseInt(cursor.getString(4)));
						war.setColumn5(Integer.parseInt(cursor.getString(5)));
						war.setColumn6(Integer.parseInt(cursor.getString(6)));
						war.setColumn7(Integer.parseInt(cursor.getString(7)));
						war.setColumn8(Integer.parseInt(cursor.getString(8)));
						war.setColumn9(Integer.parseInt(cursor.getString(9)));
						war.setColumn10(Integer.parseInt(cursor.getString(10)));
						war.setColumn11(Integer.parseInt(cursor.getString(11)));
						war.setColumn12(Integer.parseInt(cursor.getString(12)));
						war.setColumn13(Integer.parseInt(cursor.getString(13)));
						war.setColumn14(Integer.parseInt(cursor.getString(14)));
						war.setColumn15(Integer.parseInt(cursor.getString(15)));
						war.setColumn16(Integer.parseInt(cursor.getString(16)));
						war.setColumn17(Integer.parseInt(cursor.getString(17)));
						result.add(war);
					} while (cursor.moveToNext());
				}
			} finally {
				if (!cursor.isClosed()) {
					cursor.close();
				}
			}
		}
		return result;
	}

	// endregion WarOperations

}
