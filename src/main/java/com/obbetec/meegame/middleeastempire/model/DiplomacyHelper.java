package com.obbetec.meegame.middleeastempire.model;

import android.content.Context;

/**
 * Diplomacy between two countries X and Y. Each country keeps a row of 17 relation values, slot n
 * for country n: 1 war, 2 to 6 hostile to cool, 7 neutral, 8 peace treaty, 9 friendly, 10
 * alliance, 100 the country itself, 101 to 117 occupied by country n - 100, above 200 destroyed.
 * An operation changes the two slots X holds for Y and Y holds for X to the same value.
 */
public class DiplomacyHelper {

    // Chances in percent that Y accepts a cease-fire (op 1) or yields to a threat (op 3), before
    // the bonuses below.
    static final int CEASE_FIRE_CHANCE = 40;
    static final int THREAT_CHANCE = 30;

    /**
     * The text shown beside a country in the diplomacy screen: the relation for 1 to 10, who holds
     * the country for 101 to 117, and how it was lost for 1001 to 1003.
     */
    public static String eventDetailText(Context context, int relation) {
        if (relation >= 1 && relation <= 10) {
            return CountryInfo.getCountryDetail(context, relation);
        }
        String lost = GameRules.getLostConditionText(context, relation);
        return lost == null && relation > 100 ? CountryData.getCountryName(context, relation) : lost;
    }

    /**
     * The short label of the war room's border rows: the relation for 1 to 10, else the name of
     * the country holding it (101 to 117) or the lost-country text.
     */
    public static String relationLabel(Context context, int relation) {
        if (relation >= 1 && relation <= 10) {
            return CountryInfo.getCountryDetail(context, relation);
        }
        return relation > 100 ? CountryData.getCountryName(context, relation) : null;
    }

    /**
     * Runs the player's (X) operation against Y. Returns 60 values: 0 X id, 1 MoneyX, 2-16 X
     * relations 1-15, 17 Y id, 18 MoneyY, 19-33 Y relations 1-15, 34-48 blockades 1-15, 49 relations
     * improved (1), 50 cease-fire made (1), 51 threat obeyed (1), 52 relation rows changed (1), 53
     * ScoreX, 54-55 X relations 16-17, 56-57 Y relations 16-17, 58-59 blockades 16-17.
     */
    public static Integer[] buildDiplomacyData(int playerX, int moneyX, int scoreX,
            int x1, int x2, int x3, int x4, int x5, int x6, int x7, int x8, int x9, int x10, int x11, int x12, int x13, int x14, int x15, int x16, int x17,
            int playerY, int moneyY,
            int y1, int y2, int y3, int y4, int y5, int y6, int y7, int y8, int y9, int y10, int y11, int y12, int y13, int y14, int y15, int y16, int y17,
            int b1, int b2, int b3, int b4, int b5, int b6, int b7, int b8, int b9, int b10, int b11, int b12, int b13, int b14, int b15, int b16, int b17,
            int operation) {
        int[] x = {x1, x2, x3, x4, x5, x6, x7, x8, x9, x10, x11, x12, x13, x14, x15, x16, x17};
        int[] y = {y1, y2, y3, y4, y5, y6, y7, y8, y9, y10, y11, y12, y13, y14, y15, y16, y17};
        int[] b = {b1, b2, b3, b4, b5, b6, b7, b8, b9, b10, b11, b12, b13, b14, b15, b16, b17};
        // Prices as the diplomacy menu lists them; op 10 sends all of X's money to Y instead.
        int price = operation == 1 ? 1000 : operation == 3 ? 500 : operation == 4 ? 3000
                : operation == 5 ? 5000 : operation == 6 ? 7000 : 0;
        boolean accepted = true;
        if (operation == 1) {
            // A blockaded Y, and a Y at war with others too, stops fighting more readily.
            int chance = CEASE_FIRE_CHANCE + 20 * b[playerY - 1] + 10 * (countWars(y) - 1);
            accepted = GameUtils.randomInt(100, 1) <= chance;
        } else if (operation == 3) {
            int chance = THREAT_CHANCE + 10 * countWars(y) + (moneyX > moneyY ? 20 : 0);
            accepted = GameUtils.randomInt(100, 1) <= chance;
        } else if (operation == 10) {
            moneyY += moneyX;
            moneyX = 0;
        }
        moneyX -= price;
        int before = x[playerY - 1];
        apply(operation, accepted, x, y, b, playerX, playerY);
        if (accepted) {
            scoreX += price / 100;
        }
        return layout(playerX, moneyX, x, playerY, moneyY, y, b,
                operation == 4 && x[playerY - 1] > before ? 1 : 0,
                operation == 1 && accepted ? 1 : 0,
                operation == 3 && accepted ? 1 : 0,
                x[playerY - 1] != before ? 1 : 0, scoreX);
    }

    /**
     * Applies the player's (Y) answer to X's offer: operation 1 with ceaseFire 1 makes the
     * cease-fire, 2 keeps the war; 4 (improve relations), 5 (peace treaty) and 6 (alliance) take
     * effect when ceaseFire is 0 (accepted) and not when it is 1 (declined). moneySent goes from X to
     * Y. Returns buildDiplomacyData's layout without ScoreX: 53-54 X relations 16-17, 55-56 Y
     * relations 16-17, 57-58 blockades 16-17.
     */
    public static Integer[] calculateRelationsUpdate(int playerX, int moneyX, int playerY, int moneyY, int operation,
            int relationsImprove, int ceaseFire, int threaten, int moneySent,
            int x1, int x2, int x3, int x4, int x5, int x6, int x7, int x8, int x9, int x10, int x11, int x12, int x13, int x14, int x15, int x16, int x17,
            int y1, int y2, int y3, int y4, int y5, int y6, int y7, int y8, int y9, int y10, int y11, int y12, int y13, int y14, int y15, int y16, int y17,
            int b1, int b2, int b3, int b4, int b5, int b6, int b7, int b8, int b9, int b10, int b11, int b12, int b13, int b14, int b15, int b16, int b17) {
        int[] x = {x1, x2, x3, x4, x5, x6, x7, x8, x9, x10, x11, x12, x13, x14, x15, x16, x17};
        int[] y = {y1, y2, y3, y4, y5, y6, y7, y8, y9, y10, y11, y12, y13, y14, y15, y16, y17};
        int[] b = {b1, b2, b3, b4, b5, b6, b7, b8, b9, b10, b11, b12, b13, b14, b15, b16, b17};
        boolean accepted = operation == 1 ? ceaseFire == 1 : ceaseFire == 0;
        int before = x[playerY - 1];
        apply(operation, accepted, x, y, b, playerX, playerY);
        return layout(playerX, moneyX - moneySent, x, playerY, moneyY + moneySent, y, b,
                relationsImprove | (operation == 4 && x[playerY - 1] > before ? 1 : 0),
                operation == 1 && accepted ? 1 : 0, threaten,
                x[playerY - 1] != before ? 1 : 0, null);
    }

    // Sets the relation both sides hold for each other after an operation.
    private static void apply(int operation, boolean accepted, int[] x, int[] y, int[] b, int playerX, int playerY) {
        int relation = x[playerY - 1];
        if (operation == 1 && accepted) {
            // The cease-fire also lifts the blockades on both countries.
            relation = 2;
            b[playerX - 1] = 0;
            b[playerY - 1] = 0;
        } else if (operation == 2) {
            relation = 1;
        } else if (operation == 3) {
            // Obeyed, the threat eases relations; defied, it sours them, short of war.
            relation = accepted ? relation + 1 : Math.max(2, relation - 1);
        } else if (operation == 4 && accepted && relation != 7 && relation < 9) {
            // Neutral (7) rises only through the peace treaty.
            relation++;
        } else if (operation == 5 && accepted) {
            relation = 8;
        } else if (operation == 6 && accepted) {
            relation = 10;
        } else if (operation == 7) {
            relation = 9;
        } else if (operation == 8) {
            relation = 7;
        } else if (operation == 9) {
            relation--;
        }
        x[playerY - 1] = relation;
        y[playerX - 1] = relation;
    }

    private static int countWars(int[] r) {
        return CountryData.countOnes(r[0], r[1], r[2], r[3], r[4], r[5], r[6], r[7], r[8], r[9], r[10], r[11], r[12],
                r[13], r[14], r[15], r[16]);
    }

    private static Integer[] layout(int playerX, int moneyX, int[] x, int playerY, int moneyY, int[] y, int[] b,
            int improve, int ceaseFire, int threaten, int updateDB, Integer scoreX) {
        Integer[] data = new Integer[scoreX == null ? 59 : 60];
        int p = 0;
        data[p++] = playerX;
        data[p++] = moneyX;
        for (int i = 0; i < 15; i++) data[p++] = x[i];
        data[p++] = playerY;
        data[p++] = moneyY;
        for (int i = 0; i < 15; i++) data[p++] = y[i];
        for (int i = 0; i < 15; i++) data[p++] = b[i];
        data[p++] = improve;
        data[p++] = ceaseFire;
        data[p++] = threaten;
        data[p++] = updateDB;
        if (scoreX != null) data[p++] = scoreX;
        data[p++] = x[15];
        data[p++] = x[16];
        data[p++] = y[15];
        data[p++] = y[16];
        data[p++] = b[15];
        data[p] = b[16];
        return data;
    }
}
