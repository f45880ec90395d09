package com.obbetec.meegame.middleeastempire;
import android.app.Activity;
import com.obbetec.meegame.middleeastempire.database.BlockadeData;
import com.obbetec.meegame.middleeastempire.database.CountryData;
import com.obbetec.meegame.middleeastempire.database.GameDatabase;
import com.obbetec.meegame.middleeastempire.database.RelationsRecord;
import com.obbetec.meegame.middleeastempire.database.SettingsRecord;
import com.obbetec.meegame.middleeastempire.database.TokenRecord;
import com.obbetec.meegame.middleeastempire.model.Cipher;
import com.obbetec.meegame.middleeastempire.model.GameUtils;

/**
 * Activity that copies game state from GameDatabase into fields. The X fields hold the country
 * from loadCountries() and the relations of playerX; the Y fields hold the country and relations
 * looked up by playerY. Each loader zeroes its fields first, so none is left null when a query
 * returns no rows.
 */
public class NewsActivity extends Activity {

	/**
	 * Every loader reads through this one database instance.
	 */
	private final GameDatabase db;

	private	Integer BPlayerID;

	private	Integer BlockadeCountry1, BlockadeCountry2, BlockadeCountry3, BlockadeCountry4, BlockadeCountry5, BlockadeCountry6, BlockadeCountry7,
	BlockadeCountry8, BlockadeCountry9, BlockadeCountry10, BlockadeCountry11, BlockadeCountry12, BlockadeCountry13, BlockadeCountry14,
	BlockadeCountry15, BlockadeCountry16, BlockadeCountry17;

	private	Integer PlayerIDX, DifficultyX, LandX, MoneyX, CiviliansX, RebelsX, ReservesX, TurnPassX, TroopsX, TanksX,
			AntiAirX, ArtilleryX, JetsX, HelicoptersX, ShipsX, SubmarinesX, BallisticMissilesX, AntiBallisticMissilesX, TechEducationX, TechScienceX,
			TechIndustryX, TechInternationalRelationsX, TechWelfareX, TechBanksX, TechMilitaryIndustryX, TechNuclearWarHeadX, TechBiologicalWarHeadX,
			TechChemicalWarHeadX, TechTroopsX, TechTanksX, TechAntiAirX, TechArtilleryX, TechJetsX, TechHelicoptersX, TechShipsX, TechSubmarinesX,
			TechBallisticX, TechAntiBallisticX,TechEspionageX, TechCounterEspionageX, RelationsWithUSAX, RelationsWithRussiaX, RelationsWithChinaX,
            											RelationsWithEuropeX, SpecialBuyX, RankX, ScoreX, PositionAndStatusX,

			RelationsIDX1, RelationsIDX2, RelationsIDX3, RelationsIDX4,
			RelationsIDX5, RelationsIDX6, RelationsIDX7, RelationsIDX8, RelationsIDX9, RelationsIDX10, RelationsIDX11, RelationsIDX12,
			RelationsIDX13, RelationsIDX14, RelationsIDX15, RelationsIDX16, RelationsIDX17, RPlayerIDX;

	private	Integer PlayerIDY, DifficultyY, LandY, MoneyY, CiviliansY, RebelsY, ReservesY, TanksY,
			AntiAirY, ArtilleryY, JetsY, HelicoptersY, ShipsY, SubmarinesY, BallisticMissilesY, TechEducationY,
			TechBanksY, TechBiologicalWarHeadY, TechChemicalWarHeadY, TechAntiAirY, TechArtilleryY,
			TechBallisticY, TechAntiBallisticY, TechEspionageY, RelationsWithUSAY, RelationsWithRussiaY, RelationsWithChinaY,
			RelationsWithEuropeY, SpecialBuyY, RankY, ScoreY,

			RelationsIDY1, RelationsIDY2, RelationsIDY3, RelationsIDY4,
			RelationsIDY5, RelationsIDY6, RelationsIDY7, RelationsIDY8, RelationsIDY9, RelationsIDY10, RelationsIDY11, RelationsIDY12,
			RelationsIDY13, RelationsIDY14, RelationsIDY15, RelationsIDY16, RelationsIDY17, RPlayerIDY;

	/**
	 * Copies blockade rows into the BlockadeCountry fields. When several rows come back, the last
	 * one wins; when none come back, every field stays 0.
	 */
	private void getBlockadeData()
	{
		// Zeroing first keeps these boxed Integers from being null, and keeps a previous call's
		// values from surviving an empty result.
		BPlayerID = 0;
		BlockadeCountry1 = 0;
		BlockadeCountry2 = 0;
		BlockadeCountry3 = 0;
		BlockadeCountry4 = 0;
		BlockadeCountry5 = 0;
		BlockadeCountry6 = 0;
		BlockadeCountry7 = 0;
		BlockadeCountry8 = 0;
		BlockadeCountry9 = 0;
		BlockadeCountry10 = 0;
		BlockadeCountry11 = 0;
		BlockadeCountry12 = 0;
		BlockadeCountry13 = 0;
		BlockadeCountry14 = 0;
		BlockadeCountry15 = 0;
		BlockadeCountry16 = 0;
		BlockadeCountry17 = 0;

		// There is no break, so with several rows each one overwrites the fields and only the last
		// row is kept.
		for(final BlockadeData blockades : db.getBlockades())
		{
			BPlayerID = blockades.getPlayerId();
			BlockadeCountry1 = blockades.getCountry1();
			BlockadeCountry2 = blockades.getCountry2();
			BlockadeCountry3 = blockades.getCountry3();
			BlockadeCountry4 = blockades.getCountry4();
			BlockadeCountry5 = blockades.getCountry5();
			BlockadeCountry6 = blockades.getCountry6();
			BlockadeCountry7 = blockades.getCountry7();
			BlockadeCountry8 = blockades.getCountry8();
			BlockadeCountry9 = blockades.getCountry9();
			BlockadeCountry10 = blockades.getCountry10();
			BlockadeCountry11 = blockades.getCountry11();
			BlockadeCountry12 = blockades.getCountry12();
			BlockadeCountry13 = blockades.getCountry13();
			BlockadeCountry14 = blockades.getCountry14();
			BlockadeCountry15 = blockades.getCountry15();
			BlockadeCountry16 = blockades.getCountry16();
			BlockadeCountry17 = blockades.getCountry17();
		}
	}

	/**
	 * Loads the 17 relation values of playerX. The same last-row-wins and all-zero-on-empty rules
	 * apply as for the blockade data.
	 */
	private void getPlayerRelationDataX(int playerX)
	{
		RPlayerIDX = 0;
		RelationsIDX1 = 0;
		RelationsIDX2 = 0;
		RelationsIDX3 = 0;
		RelationsIDX4 = 0;
		RelationsIDX5 = 0;
		RelationsIDX6 = 0;
		RelationsIDX7 = 0;
		RelationsIDX8 = 0;
		RelationsIDX9 = 0;
		RelationsIDX10 = 0;
		RelationsIDX11 = 0;
		RelationsIDX12 = 0;
		RelationsIDX13 = 0;
		RelationsIDX14 = 0;
		RelationsIDX15 = 0;
		RelationsIDX16 = 0;
		RelationsIDX17 = 0;

		// Every row returned for playerX overwrites the fields, so only the final row is kept.
		for(final RelationsRecord relationX : db.loadRelations(playerX))
		{
			RPlayerIDX = relationX.getPlayerId();
			RelationsIDX1 = relationX.getRelation1();
			RelationsIDX2 = relationX.getRelation2();
			RelationsIDX3 = relationX.getRelation3();
			RelationsIDX4 = relationX.getRelation4();
			RelationsIDX5 = relationX.getRelation5();
			RelationsIDX6 = relationX.getRelation6();
			RelationsIDX7 = relationX.getRelation7();
			RelationsIDX8 = relationX.getRelation8();
			RelationsIDX9 = relationX.getRelation9();
			RelationsIDX10 = relationX.getRelation10();
			RelationsIDX11 = relationX.getRelation11();
			RelationsIDX12 = relationX.getRelation12();
			RelationsIDX13 = relationX.getRelation13();
			RelationsIDX14 = relationX.getRelation14();
			RelationsIDX15 = relationX.getRelation15();
			RelationsIDX16 = relationX.getRelation16();
			RelationsIDX17 = relationX.getRelation17();
		}
	}
	
	/**
	 * Mirror of getPlayerRelationDataX that fills the Y fields instead. This lets two players'
	 * relations be held side by side.
	 */
	private void getPlayerRelationDataY(int playerY) {
		RPlayerIDY = 0;
		RelationsIDY1 = 0;
		RelationsIDY2 = 0;
		RelationsIDY3 = 0;
		RelationsIDY4 = 0;
		RelationsIDY5 = 0;
		RelationsIDY6 = 0;
		RelationsIDY7 = 0;
		RelationsIDY8 = 0;
		RelationsIDY9 = 0;
		RelationsIDY10 = 0;
		RelationsIDY11 = 0;
		RelationsIDY12 = 0;
		RelationsIDY13 = 0;
		RelationsIDY14 = 0;
		RelationsIDY15 = 0;
		RelationsIDY16 = 0;
		RelationsIDY17 = 0;
		
		for(final RelationsRecord relationY : db.loadRelations(playerY)) {
			RPlayerIDY = relationY.getPlayerId();
			RelationsIDY1 = relationY.getRelation1();
			RelationsIDY2 = relationY.getRelation2();
			RelationsIDY3 = relationY.getRelation3();
			RelationsIDY4 = relationY.getRelation4();
			RelationsIDY5 = relationY.getRelation5();
			RelationsIDY6 = relationY.getRelation6();
			RelationsIDY7 = relationY.getRelation7();
			RelationsIDY8 = relationY.getRelation8();
			RelationsIDY9 = relationY.getRelation9();
			RelationsIDY10 = relationY.getRelation10();
			RelationsIDY11 = relationY.getRelation11();
			RelationsIDY12 = relationY.getRelation12();
			RelationsIDY13 = relationY.getRelation13();
			RelationsIDY14 = relationY.getRelation14();
			RelationsIDY15 = relationY.getRelation15();
			RelationsIDY16 = relationY.getRelation16();
			RelationsIDY17 = relationY.getRelation17();
		}
	}

	/**
	 * Fills the X country fields from loadCountries(). No player id is passed, so the values come
	 * from whichever row the query returns last, or all stay 0 when it returns none.
	 */
	private void getPlayingCountryData()
	{
		// Resetting before the loop means an empty result gives zeros rather than the previous
		// country's numbers.
		PlayerIDX = 0;
		DifficultyX = 0;
		LandX = 0;
		MoneyX = 0;
		CiviliansX = 0;
		RebelsX = 0;
		ReservesX = 0;
		TurnPassX = 0;
		TroopsX = 0;
		TanksX = 0;
		AntiAirX = 0;
		ArtilleryX = 0;
		JetsX = 0;
		HelicoptersX = 0;
		ShipsX = 0;
		SubmarinesX = 0;
		BallisticMissilesX = 0;
		AntiBallisticMissilesX = 0;
		TechEducationX = 0;
		TechScienceX = 0;
		TechIndustryX = 0;
		TechInternationalRelationsX = 0;
		TechWelfareX = 0;
		TechBanksX = 0;
		TechMilitaryIndustryX = 0;
		TechNuclearWarHeadX = 0;
		TechBiologicalWarHeadX = 0;
		TechChemicalWarHeadX = 0; 
		TechTroopsX = 0;
		TechTanksX = 0;
		TechAntiAirX = 0;
		TechArtilleryX = 0;
		TechJetsX = 0;
		TechHelicoptersX = 0;
		TechShipsX = 0;
		TechSubmarinesX = 0;
		TechBallisticX = 0;
		TechAntiBallisticX = 0;
		TechEspionageX = 0;
		TechCounterEspionageX = 0;
		RelationsWithUSAX = 0;
		RelationsWithRussiaX = 0;
		RelationsWithChinaX = 0;
		RelationsWithEuropeX = 0;
		SpecialBuyX = 0;
		RankX = 0;
		ScoreX = 0;
		PositionAndStatusX = 0;

		// Rows are not filtered here. With several countries stored, each one overwrites the X
		// fields in turn.
		for(final CountryData countryX : db.loadCountries())
		{
			PlayerIDX = countryX.getPlayerId();
			DifficultyX = countryX.getDifficulty();
			LandX = countryX.getLand();
			MoneyX = countryX.getMoney();
			CiviliansX = countryX.getCivilians();
			RebelsX = countryX.getRebels();
			ReservesX = countryX.getReserves();
			TurnPassX = countryX.getTurnPass();
			TroopsX = countryX.getTroops();
		    TanksX = countryX.getTanks();
			AntiAirX = countryX.getAntiAir();
			ArtilleryX = countryX.getArtillery();
			JetsX = countryX.getJets();
			HelicoptersX = countryX.getHelicopters();
			ShipsX = countryX.getShips();
			SubmarinesX = countryX.getSubmarines();
			BallisticMissilesX = countryX.getBallisticMissiles();
			AntiBallisticMissilesX = countryX.getAntiBallisticMissiles();
			TechEducationX = countryX.getTechEducation();
			TechScienceX = countryX.getTechScience();
			TechIndustryX = countryX.getTechIndustry();
			TechInternationalRelationsX = countryX.getTechInternationalRelations();
			TechWelfareX = countryX.getTechWelfare();
			TechBanksX = countryX.getTechBanks();
			TechMilitaryIndustryX = countryX.getTechMilitaryIndustry();
			TechNuclearWarHeadX = countryX.getTechNuclearWarHead();
			TechBiologicalWarHeadX = countryX.getTechBiologicalWarHead();
			TechChemicalWarHeadX = countryX.getTechChemicalWarHead(); 
			TechTroopsX = countryX.getTechTroops();
			TechTanksX = countryX.getTechTanks();
			TechAntiAirX = countryX.getTechAntiAir();
			TechArtilleryX = countryX.getTechArtillery();
			TechJetsX = countryX.getTechJets();
			TechHelicoptersX = countryX.getTechHelicopters();
			TechShipsX = countryX.getTechShips();
			TechSubmarinesX = countryX.getTechSubmarines();
			TechBallisticX = countryX.getTechBallistic();
			TechAntiBallisticX = countryX.getTechAntiBallistic();
			TechEspionageX = countryX.getTechEspionage();
			TechCounterEspionageX = countryX.getTechCounterEspionage();
			RelationsWithUSAX = countryX.getRelationsWithUSA();
			RelationsWithRussiaX = countryX.getRelationsWithRussia();
			RelationsWithChinaX = countryX.getRelationsWithChina();
			RelationsWithEuropeX = countryX.getRelationsWithEurope();
			SpecialBuyX = countryX.getSpecialBuy();
			RankX = countryX.getRank();
			ScoreX = countryX.getScore();
			PositionAndStatusX = countryX.getPositionAndStatus();

		}
	}

	/**
	 * Fills the Y country fields from the rows returned for playerY. The last row wins, and every
	 * field stays 0 when nothing matches.
	 */
	private void getPlayingCountryDataY(int playerY)
	{
		PlayerIDY = 0;
		DifficultyY = 0;
		LandY = 0;
		MoneyY = 0;
		CiviliansY = 0;
		RebelsY = 0;
		ReservesY = 0;
		TurnPassY = 0;
		TroopsY = 0;
		TanksY = 0;
		AntiAirY = 0;
		ArtilleryY = 0;
		JetsY = 0;
		HelicoptersY = 0;
		ShipsY = 0;
		SubmarinesY = 0;
		BallisticMissilesY = 0;
		AntiBallisticMissilesY = 0;
		TechEducationY = 0;
		TechScienceY = 0;
		TechIndustryY = 0;
		TechInternationalRelationsY = 0;
		TechWelfareY = 0;
		TechBanksY = 0;
		TechMilitaryIndustryY = 0;
		TechNuclearWarHeadY = 0;
		TechBiologicalWarHeadY = 0;
		TechChemicalWarHeadY = 0;
		TechTroopsY = 0;
		TechTanksY = 0;
		TechAntiAirY = 0;
		TechArtilleryY = 0;
		TechJetsY = 0;
		TechHelicoptersY = 0;
		TechShipsY = 0;
		TechSubmarinesY = 0;
		TechBallisticY = 0;
		TechAntiBallisticY = 0;
		TechEspionageY = 0;
		TechCounterEspionageY = 0;
		RelationsWithUSAY = 0;
		RelationsWithRussiaY = 0;
		RelationsWithChinaY = 0;
		RelationsWithEuropeY = 0;
		SpecialBuyY = 0;
		RankY = 0;
		ScoreY = 0;
		PositionAndStatusY = 0;

		// The query filters by playerY, unlike the X loader, which takes every country row.
		for(final CountryData countryY : db.getCountries(playerY))
		{
			PlayerIDY = countryY.getPlayerId();
			DifficultyY = countryY.getDifficulty();
			LandY = countryY.getLand();
			MoneyY = countryY.getMoney();
			CiviliansY = countryY.getCivilians();
			RebelsY = countryY.getRebels();
			ReservesY = countryY.getReserves();
			TurnPassY = countryY.getTurnPass();
			TroopsY = countryY.getTroops();
		    TanksY = countryY.getTanks();
			AntiAirY = countryY.getAntiAir();
			ArtilleryY = countryY.getArtillery();
			JetsY = countryY.getJets();
			HelicoptersY = countryY.getHelicopters();
			ShipsY = countryY.getShips();
			SubmarinesY = countryY.getSubmarines();
			BallisticMissilesY = countryY.getBallisticMissiles();
			AntiBallisticMissilesY = countryY.getAntiBallisticMissiles();
			TechEducationY = countryY.getTechEducation();
			TechScienceY = countryY.getTechScience();
			TechIndustryY = countryY.getTechIndustry();
			TechInternationalRelationsY = countryY.getTechInternationalRelations();
			TechWelfareY = countryY.getTechWelfare();
			TechBanksY = countryY.getTechBanks();
			TechMilitaryIndustryY = countryY.getTechMilitaryIndustry();
			TechNuclearWarHeadY = countryY.getTechNuclearWarHead();
			TechBiologicalWarHeadY = countryY.getTechBiologicalWarHead();
			TechChemicalWarHeadY = countryY.getTechChemicalWarHead(); 
			TechTroopsY = countryY.getTechTroops();
			TechTanksY = countryY.getTechTanks();
			TechAntiAirY = countryY.getTechAntiAir();
			TechArtilleryY = countryY.getTechArtillery();
			TechJetsY = countryY.getTechJets();
			TechHelicoptersY = countryY.getTechHelicopters();
			TechShipsY = countryY.getTechShips();
			TechSubmarinesY = countryY.getTechSubmarines();
			TechBallisticY = countryY.getTechBallistic();
			TechAntiBallisticY = countryY.getTechAntiBallistic();
			TechEspionageY = countryY.getTechEspionage();
			TechCounterEspionageY = countryY.getTechCounterEspionage();
			RelationsWithUSAY = countryY.getRelationsWithUSA();
			RelationsWithRussiaY = countryY.getRelationsWithRussia();
			RelationsWithChinaY = countryY.getRelationsWithChina();
			RelationsWithEuropeY = countryY.getRelationsWithEurope();
			SpecialBuyY = countryY.getSpecialBuy();
			RankY = countryY.getRank();
			ScoreY = countryY.getScore();
			PositionAndStatusY = countryY.getPositionAndStatus();

		}
	}

	/**
	 * Loads the settings. The defaults set here remain whenever no settings row exists.
	 */
	private void getTblSettingsData() {
		sound = 0;
		langID = 0;
		login = 0;
		review = 0;
		like = 0;
		googlePlus = 0;
		buy = 0;
		win = 0;
		// The referrer fields are Strings, unlike the int flags above, so the default id is the
		// text "0".
		referrerID = "0";
		referrerData = "Empire2027";

		// With several settings rows, the last one overwrites all fields.
		for (final SettingsRecord settings : db.loadSettings()) {
			sound = settings.getSound();
			langID = settings.getLangId();
			login = settings.getLogin();
			review = settings.getReview();
			like = settings.getLike();
			googlePlus = settings.getGooglePlus();
			buy = settings.getBuy();
			win = settings.getWin();
			referrerID = settings.getReferrerId();
			referrerData = settings.getReferrerData();
		}
	}

	/**
	 * Reads each token row and unpacks its encrypted purchase data into the purchase, token and
	 * option counters. loadEmptyAccount() runs first, so anything not overwritten below keeps the
	 * value it set.
	 */
	private void getTokensInformation() {
		String[] stringResult;
		loadEmptyAccount();

		for(final TokenRecord tokenA : db.loadTokens()) {

			// These two are assigned outside the try, so they hold the row's values even when
			// decrypting or parsing fails.
			uID = tokenA.getUserId();
			BuyData = tokenA.getBuyData();

			// decrypt the stored purchase data and split it into its values
			Cipher cipherA = new Cipher();

			// Positions 0 to 26 are read in a fixed order, so the decrypted text must split into
			// at least 27 values in exactly this order. Fewer values throw an index error, and a
			// non-numeric value throws NumberFormatException. Both are caught below.
			try {
				stringResult = GameUtils.split(new String(cipherA.decrypt(BuyData)));
				// Each value is assigned as soon as it parses. A failure at position n leaves
				// positions 0 to n-1 updated and the rest unchanged.
				packagesBought = Integer.parseInt(stringResult[0]);
				tokensNum = Integer.parseInt(stringResult[1]);
				tokensUsed = Integer.parseInt(stringResult[2]);
				gameOptions = Integer.parseInt(stringResult[3]);
				spyOption1 = Integer.parseInt(stringResult[4]);
				spyOption2 = Integer.parseInt(stringResult[5]);
				spyOption3 = Integer.parseInt(stringResult[6]);
				spyOption4 = Integer.parseInt(stringResult[7]);
				spyOption5 = Integer.parseInt(stringResult[8]);
				spyOption6 = Integer.parseInt(stringResult[9]);
				spyOption7 = Integer.parseInt(stringResult[10]);
				spyOption8 = Integer.parseInt(stringResult[11]);
				spyOption9 = Integer.parseInt(stringResult[12]);
				spyOption10 = Integer.parseInt(stringResult[13]);
				warOption1 = Integer.parseInt(stringResult[14]);
				warOption2 = Integer.parseInt(stringResult[15]);
				warOption3 = Integer.parseInt(stringResult[16]);
				warOption4 = Integer.parseInt(stringResult[17]);
				warOption5 = Integer.parseInt(stringResult[18]);
				warOption6 = Integer.parseInt(stringResult[19]);
				warOption7 = Integer.parseInt(stringResult[20]);
				warOption8 = Integer.parseInt(stringResult[21]);
				warOption9 = Integer.parseInt(stringResult[22]);
				warOption10 = Integer.parseInt(stringResult[23]);
				extraOption1 = Integer.parseInt(stringResult[24]);
				extraOption2 = Integer.parseInt(stringResult[25]);
				extraOption3 = Integer.parseInt(stringResult[26]);

			} catch (Exception e) {
				// The exception is only printed, never rethrown. The loop moves on to the next
				// token row, and the fields can end up as a mix of new values and the values from
				// loadEmptyAccount() or an earlier row.
				e.printStackTrace();
			}
		}
	}
}
