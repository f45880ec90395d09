package com.obbetec.meegame.middleeastempire;

import android.annotation.SuppressLint;
import android.app.Activity;
import com.obbetec.meegame.middleeastempire.data.CountryRecords;
import com.obbetec.meegame.middleeastempire.data.CountryData;
import com.obbetec.meegame.middleeastempire.data.Dialogs;
import com.obbetec.meegame.middleeastempire.data.GameDatabase;
import com.obbetec.meegame.middleeastempire.data.SettingsRecord;
import com.obbetec.meegame.middleeastempire.data.SoundManager;
import com.obbetec.meegame.middleeastempire.model.Cipher;
import com.obbetec.meegame.middleeastempire.model.GameUtils;

/**
 * X fields hold the playing country's record and Y fields hold the opponent's. Many of them are
 * package-private, so other classes in this package may read them after the loaders run.
 */
@SuppressLint("SetTextI18n")
public class GameActivity extends Activity {
	private final GameDatabase db;

	Integer PlayerIDX;
	private Integer PlayerIDY;
    private Integer SOPPlayerID;
    private Integer WOPPlayerID;
    private Integer DifficultyX;
	private Integer DifficultyY;
	private Integer LandX;
	private Integer LandY;
	Integer MoneyX;
	Integer MoneyY;
	Integer CiviliansX;
	Integer CiviliansY;
	Integer RebelsX;
	Integer RebelsY;
	private Integer ReservesX;
	Integer ReservesY;
	Integer TroopsX;
	Integer TroopsY;
	Integer TanksX;
	Integer TanksY;
	Integer AntiAirX;
	Integer AntiAirY;
	Integer ArtilleryX;
	Integer ArtilleryY;
	Integer JetsX;
	Integer JetsY;
	Integer HelicoptersX;
	Integer HelicoptersY;
	Integer ShipsX;
	Integer ShipsY;
	Integer SubmarinesX;
	Integer SubmarinesY;
	private Integer BallisticMissilesX;
	Integer BallisticMissilesY;
	private Integer AntiBallisticMissilesX;
	Integer AntiBallisticMissilesY;
	private Integer TechEducationX;
	Integer TechEducationY;
	private Integer TechScienceX;
	Integer TechScienceY;
	private Integer TechIndustryX;
	Integer TechIndustryY;
	private Integer TechInternationalRelationsX;
	Integer TechInternationalRelationsY;
	private Integer TechWelfareX;
	Integer TechWelfareY;
	private Integer TechBanksX;
	Integer TechBanksY;
	private Integer TechMilitaryIndustryX;
	Integer TechMilitaryIndustryY;
	private Integer TechNuclearWarHeadX;
	Integer TechNuclearWarHeadY;
	private Integer TechBiologicalWarHeadX;
	Integer TechBiologicalWarHeadY;
	private Integer TechChemicalWarHeadX;
	Integer TechChemicalWarHeadY;
	private Integer TechTroopsX;
	Integer TechTroopsY;
	private Integer TechTanksX;
	Integer TechTanksY;
	private Integer TechAntiAirX;
	Integer TechAntiAirY;
	private Integer TechArtilleryX;
	Integer TechArtilleryY;
	private Integer TechJetsX;
	Integer TechJetsY;
	private Integer TechHelicoptersX;
	Integer TechHelicoptersY;
	private Integer TechShipsX;
	Integer TechShipsY;
	private Integer TechSubmarinesX;
	Integer TechSubmarinesY;
	private Integer TechBallisticX;
	Integer TechBallisticY;
	private Integer TechAntiBallisticX;
	Integer TechAntiBallisticY;
	private Integer TechEspionageX;
	Integer TechEspionageY;
	private Integer TechCounterEspionageX;
	Integer TechCounterEspionageY;
    Integer RelationsWithUSAX;
	Integer RelationsWithUSAY;
	Integer RelationsWithRussiaX;
	Integer RelationsWithRussiaY;
	Integer RelationsWithChinaX;
	Integer RelationsWithChinaY;
	Integer RelationsWithEuropeX;
	Integer RelationsWithEuropeY;
	private Integer extraOption2;
	private Integer extraOption1;
	Integer warOption10;
	private Integer warOption9;
	private Integer warOption8;
	private Integer warOption7;
	private Integer warOption6;
	private Integer warOption5;
	private Integer warOption4;
	private Integer warOption3;
	private Integer warOption2;
	private Integer warOption1;
	private String BuyData;
	private Integer uID;
	private Integer spyOption5;
	private Integer spyOption6;
	private Integer spyOption7;
	private Integer spyOption8;
	private Integer spyOption9;
	private Integer spyOption10;
	private Integer spyOption1;
	private Integer spyOption2;
	private Integer spyOption3;
	private Integer spyOption4;
	private Integer gameOptions;
	private Integer tokensUsed;
	private Integer tokensNum;
	private Integer packagesBought;
	private Integer sound;
    private Integer langID;
	private Integer win;
    private Integer SpyCID1;
	private Integer SpyCID2;
	private Integer SpyCID3;
	private Integer SpyCID4;
	private Integer SpyCID5;
	private Integer SpyCID6;
	private Integer SpyCID7;
	private Integer SpyCID8;
	private Integer SpyCID9;
	private Integer SpyCID10;
	private Integer SpyCID11;
	private Integer SpyCID12;
	private Integer SpyCID13;
	private Integer SpyCID14;
	private Integer SpyCID15;
	private Integer SpyCID16;
	private Integer SpyCID17;
	private Integer WarCID1;
	private Integer SpecialBuyX;
	Integer SpecialBuyY;

	private Integer TurnPassX;
	private Integer TurnPassY;
	private Integer RankX;
	private Integer RankY;
    private Integer PositionAndStatusX;
	private Integer PositionAndStatusY;
	Integer ScoreX;
	Integer ScoreY;
	/**
	 * Set only by getPlayingCountryData and getPlayingCountryDataY. They stay null until those
	 * methods have been called.
	 */
	Integer attackerPower;
	Integer defenderPower;
	Integer extraOption3;

	/**
	 * Loads the playing country's record into the X fields and computes attackerPower from its
	 * forces. Every X field is zeroed first, so an empty result leaves zeros instead of values
	 * from an earlier call. If several records come back, the last one wins.
	 */
	final void getPlayingCountryData() {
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
        //getting the playing country data table record
        for ( CountryData cc0:db.getPlayingCountry() ) {
            PlayerIDX = cc0.getPlayerID();
            DifficultyX = cc0.getDifficulty();
            LandX = cc0.getLand();
            MoneyX = cc0.getMoney();
            CiviliansX = cc0.getCivilians();
            RebelsX = cc0.getRebels();
            ReservesX = cc0.getReserves();
            TurnPassX = cc0.getTurnPass();
            TroopsX = cc0.getTroops();
            TanksX = cc0.getTanks();
            AntiAirX = cc0.getAntiAir();
            ArtilleryX = cc0.getArtillery();
            JetsX = cc0.getJets();
            HelicoptersX = cc0.getHelicopters();
            ShipsX = cc0.getShips();
            SubmarinesX = cc0.getSubmarines();
            BallisticMissilesX = cc0.getBallisticMissiles();
            AntiBallisticMissilesX = cc0.getAntiBallisticMissiles();
            TechEducationX = cc0.getTechEducation();
            TechScienceX = cc0.getTechScience();
            TechIndustryX = cc0.getTechIndustry();
            TechInternationalRelationsX = cc0.getTechInternationalRelations();
            TechWelfareX = cc0.getTechWelfare();
            TechBanksX = cc0.getTechBanks();
            TechMilitaryIndustryX = cc0.getTechMilitaryIndustry();
            TechNuclearWarHeadX = cc0.getTechNuclearWarHead();
            TechBiologicalWarHeadX = cc0.getTechBiologicalWarHead();
            TechChemicalWarHeadX = cc0.getTechChemicalWarHead();
            TechTroopsX = cc0.getTechTroops();
            TechTanksX = cc0.getTechTanks();
            TechAntiAirX = cc0.getTechAntiAir();
            TechArtilleryX = cc0.getTechArtillery();
            TechJetsX = cc0.getTechJets();
            TechHelicoptersX = cc0.getTechHelicopters();
            TechShipsX = cc0.getTechShips();
            TechSubmarinesX = cc0.getTechSubmarines();
            TechBallisticX = cc0.getTechBallistic();
            TechAntiBallisticX = cc0.getTechAntiBallistic();
            TechEspionageX = cc0.getTechEspionage();
            TechCounterEspionageX = cc0.getTechCounterEspionage();
            RelationsWithUSAX = cc0.getRelationsWithUSA();
            RelationsWithRussiaX = cc0.getRelationsWithRussia();
            RelationsWithChinaX = cc0.getRelationsWithChina();
            RelationsWithEuropeX = cc0.getRelationsWithEurope();
            SpecialBuyX = cc0.getSpecialBuy();
            RankX = cc0.getRank();
            ScoreX = cc0.getScore();
            PositionAndStatusX = cc0.getPositionAndStatus();
        }
		//Calculate country power
		//war balancing calculations
		if(ReservesX > 0)
			attackerPower = ReservesX * 1;
		else
			attackerPower = 0;
		if(TroopsX > 0)
			attackerPower += TroopsX * 1;
		if(TanksX > 0)
			attackerPower += TanksX * 10;
		if(AntiAirX > 0)
			attackerPower += AntiAirX * 20;
		if(ArtilleryX > 0)
			attackerPower += ArtilleryX * 7;
		if(JetsX > 0)
			attackerPower += JetsX * 100;
		if(HelicoptersX > 0)
			attackerPower += HelicoptersX * 50;
		// Ships and submarines carry the largest weight here, 500 each. The sum is an int with no
		// upper bound, so very large counts can wrap past 2,147,483,647.
		if(ShipsX > 0)
			attackerPower += ShipsX * 500;
		if(SubmarinesX > 0)
			attackerPower += SubmarinesX * 500;
		if(BallisticMissilesX > 0)
			attackerPower += BallisticMissilesX * 50;
        if(AntiBallisticMissilesX > 0)
            attackerPower += AntiBallisticMissilesX * 70;
	}

    /**
     * Mirrors getPlayingCountryData for the country passed in, filling the Y fields and
     * defenderPower. Keep the weights in step with the attacker side so the two totals stay
     * comparable.
     */
    final void getPlayingCountryDataY(int opponentCountry) {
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
		//getting the selected country data table record
        for ( CountryData c0:db.getCountry(opponentCountry)) {
                PlayerIDY = c0.getPlayerID();
                DifficultyY = c0.getDifficulty();
                LandY = c0.getLand();
                MoneyY = c0.getMoney();
                CiviliansY = c0.getCivilians();
                RebelsY = c0.getRebels();
                ReservesY = c0.getReserves();
                TurnPassY = c0.getTurnPass();
                TroopsY = c0.getTroops();
                TanksY = c0.getTanks();
                AntiAirY = c0.getAntiAir();
                ArtilleryY = c0.getArtillery();
                JetsY = c0.getJets();
                HelicoptersY = c0.getHelicopters();
                ShipsY = c0.getShips();
                SubmarinesY = c0.getSubmarines();
                BallisticMissilesY = c0.getBallisticMissiles();
                AntiBallisticMissilesY = c0.getAntiBallisticMissiles();
                TechEducationY = c0.getTechEducation();
                TechScienceY = c0.getTechScience();
                TechIndustryY = c0.getTechIndustry();
                TechInternationalRelationsY = c0.getTechInternationalRelations();
                TechWelfareY = c0.getTechWelfare();
                TechBanksY = c0.getTechBanks();
                TechMilitaryIndustryY = c0.getTechMilitaryIndustry();
                TechNuclearWarHeadY = c0.getTechNuclearWarHead();
                TechBiologicalWarHeadY = c0.getTechBiologicalWarHead();
                TechChemicalWarHeadY = c0.getTechChemicalWarHead();
                TechTroopsY = c0.getTechTroops();
                TechTanksY = c0.getTechTanks();
                TechAntiAirY = c0.getTechAntiAir();
                TechArtilleryY = c0.getTechArtillery();
                TechJetsY = c0.getTechJets();
                TechHelicoptersY = c0.getTechHelicopters();
                TechShipsY = c0.getTechShips();
                TechSubmarinesY = c0.getTechSubmarines();
                TechBallisticY = c0.getTechBallistic();
                TechAntiBallisticY = c0.getTechAntiBallistic();
                TechEspionageY = c0.getTechEspionage();
                TechCounterEspionageY = c0.getTechCounterEspionage();
                RelationsWithUSAY = c0.getRelationsWithUSA();
                RelationsWithRussiaY = c0.getRelationsWithRussia();
                RelationsWithChinaY = c0.getRelationsWithChina();
                RelationsWithEuropeY = c0.getRelationsWithEurope();
                SpecialBuyY = c0.getSpecialBuy();
                RankY = c0.getRank();
                ScoreY = c0.getScore();
                PositionAndStatusY = c0.getPositionAndStatus();
        }
        //Calculate opponent power
        //war balancing calculations
        if (ReservesY > 0)
            defenderPower = ReservesY * 1;
        else
            defenderPower = 0;
        if (TroopsY > 0)
            defenderPower += TroopsY * 1;
        if (TanksY > 0)
            defenderPower += TanksY * 10;
        if (AntiAirY > 0)
            defenderPower += AntiAirY * 20;
        if (ArtilleryY > 0)
            defenderPower += ArtilleryY * 7;
        if (JetsY > 0)
            defenderPower += JetsY * 100;
        if (HelicoptersY > 0)
            defenderPower += HelicoptersY * 50;
        if (ShipsY > 0)
            defenderPower += ShipsY * 500;
        if (SubmarinesY > 0)
            defenderPower += SubmarinesY * 500;
        if (BallisticMissilesY > 0)
            defenderPower += BallisticMissilesY * 50;
        if (AntiBallisticMissilesY > 0)
            defenderPower += AntiBallisticMissilesY * 70;
    }
	
	/**
	 * Reads the spy operations record for the given player into SOPPlayerID and SpyCID1 to
	 * SpyCID17. The fields are zeroed first, so with no record they all read 0, and with several
	 * records the last one wins.
	 */
	private void getSpyOPData(final int OpponentPlayer) {
		SOPPlayerID = 0;
		SpyCID1 = 0;
		SpyCID2 = 0;
		SpyCID3 = 0;
		SpyCID4 = 0;
		SpyCID5 = 0;
		SpyCID6 = 0;
		SpyCID7 = 0;
		SpyCID8 = 0;
		SpyCID9 = 0;
		SpyCID10 = 0;
		SpyCID11 = 0;
		SpyCID12 = 0;
		SpyCID13 = 0;
		SpyCID14 = 0;
		SpyCID15 = 0;
		SpyCID16 = 0;
		SpyCID17 = 0;
        for ( CountryRecords cc1:db.getSpyOperations(OpponentPlayer)) {
            SOPPlayerID = cc1.getPlayerID();
            SpyCID1 = cc1.getCID1();
            SpyCID2 = cc1.getCID2();
            SpyCID3 = cc1.getCID3();
            SpyCID4 = cc1.getCID4();
            SpyCID5 = cc1.getCID5();
            SpyCID6 = cc1.getCID6();
            SpyCID7 = cc1.getCID7();
            SpyCID8 = cc1.getCID8();
            SpyCID9 = cc1.getCID9();
            SpyCID10 = cc1.getCID10();
            SpyCID11 = cc1.getCID11();
            SpyCID12 = cc1.getCID12();
            SpyCID13 = cc1.getCID13();
            SpyCID14 = cc1.getCID14();
            SpyCID15 = cc1.getCID15();
            SpyCID16 = cc1.getCID16();
            SpyCID17 = cc1.getCID17();
        }

    }
	
	/**
	 * Reads the war operations record for the given player into WOPPlayerID and WarCID1 to
	 * WarCID17. It follows the same reset-then-overwrite pattern as getSpyOPData.
	 */
	private void getWarOPData(final int PlayerID) {
		WOPPlayerID = 0;
		WarCID1 = 0;
		WarCID2 = 0;
		WarCID3 = 0;
		WarCID4 = 0;
		WarCID5 = 0;
		WarCID6 = 0;
		WarCID7 = 0;
		WarCID8 = 0;
		WarCID9 = 0;
		WarCID10 = 0;
		WarCID11 = 0;
		WarCID12 = 0;
		WarCID13 = 0;
		WarCID14 = 0;
		WarCID15 = 0;
		WarCID16 = 0;
		WarCID17 = 0;
        for ( SoundManager cc1:db.getWarOperations(PlayerID)) {
            WOPPlayerID = cc1.getPlayerID();
            WarCID1 = cc1.getCID1();
            WarCID2 = cc1.getCID2();
            WarCID3 = cc1.getCID3();
            WarCID4 = cc1.getCID4();
            WarCID5 = cc1.getCID5();
            WarCID6 = cc1.getCID6();
            WarCID7 = cc1.getCID7();
            WarCID8 = cc1.getCID8();
            WarCID9 = cc1.getCID9();
            WarCID10 = cc1.getCID10();
            WarCID11 = cc1.getCID11();
            WarCID12 = cc1.getCID12();
            WarCID13 = cc1.getCID13();
            WarCID14 = cc1.getCID14();
            WarCID15 = cc1.getCID15();
            WarCID16 = cc1.getCID16();
            WarCID17 = cc1.getCID17();
        }
    }

	
	/**
	 * Reads the settings record into sound, langID and win. They default to 0 when the settings
	 * table returns nothing.
	 */
	private void getTblSettingsData() {
		sound = 0;
        langID = 0;
		win = 0;
		for (SettingsRecord cc2 : db.getSettings()) {
            sound = cc2.getSound();
            langID = cc2.getLangID();
            win = cc2.getWin();
        }
    }
    /**
     * Loads the purchase record and unpacks its encrypted BuyData string into the token, spy, war
     * and extra option fields.
     */
    final void getTokensInformation(){
		// Runs before the loop, so when getTokens returns nothing the fields keep whatever
		// loadEmptyAccount set.
		loadEmptyAccount();
		for ( Dialogs cc3 : db.getTokens()) {
            // uID and BuyData are assigned outside the try block, so they are updated even when
            // decrypting or parsing fails below.
            uID = cc3.getUID();
            BuyData = cc3.getBuyData();
			Cipher cc =  new Cipher();
			try {
				// The decrypted bytes are turned into a String with the platform default charset,
				// then split into fields. The order of the split fields is fixed: index 0
				// packagesBought, 1 tokensNum, 2 tokensUsed, 3 gameOptions, 4 to 13 spyOption1 to
				// 10, 14 to 23 warOption1 to 10, and 24 to 26 extraOption1 to 3. At least 27
				// fields are needed. Adding or moving a field changes every later index.
				byte[] b = cc.decrypt(BuyData);
				String[] ss = GameUtils.split(new String(b));
				// Fields are assigned one by one. If a parse fails partway, the fields before it
				// hold the new values and the fields after it keep their previous values, so the
				// set can be left mixed.
				packagesBought = Integer.parseInt(ss[0]);
				tokensNum = Integer.parseInt(ss[1]);
				tokensUsed = Integer.parseInt(ss[2]);
				gameOptions = Integer.parseInt(ss[3]);
				spyOption1 = Integer.parseInt(ss[4]);
				spyOption2 = Integer.parseInt(ss[5]);
				spyOption3 = Integer.parseInt(ss[6]);
				spyOption4 = Integer.parseInt(ss[7]);
				spyOption5 = Integer.parseInt(ss[8]);
				spyOption6 = Integer.parseInt(ss[9]);
				spyOption7 = Integer.parseInt(ss[10]);
				spyOption8 = Integer.parseInt(ss[11]);
				spyOption9 = Integer.parseInt(ss[12]);
				spyOption10 = Integer.parseInt(ss[13]);
				warOption1 = Integer.parseInt(ss[14]);
				warOption2 = Integer.parseInt(ss[15]);
				warOption3 = Integer.parseInt(ss[16]);
				warOption4 = Integer.parseInt(ss[17]);
				warOption5 = Integer.parseInt(ss[18]);
				warOption6 = Integer.parseInt(ss[19]);
				warOption7 = Integer.parseInt(ss[20]);
				warOption8 = Integer.parseInt(ss[21]);
				warOption9 = Integer.parseInt(ss[22]);
				warOption10 = Integer.parseInt(ss[23]);
				extraOption1 = Integer.parseInt(ss[24]);
				extraOption2 = Integer.parseInt(ss[25]);
				extraOption3 = Integer.parseInt(ss[26]);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
