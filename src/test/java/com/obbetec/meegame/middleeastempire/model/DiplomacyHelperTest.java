/*
 * Tests DiplomacyHelper's two array builders and its relation texts. player() feeds
 * buildDiplomacyData with country 1 acting on country 17, and answer() feeds
 * calculateRelationsUpdate; both supply 17-slot relation rows for each side and a 17-slot blockade
 * row. The results are read by fixed index from the returned arrays, which are 60 and 59 long,
 * with the relation toward the other side at 55 and 54 respectively. Random outcomes are covered
 * by repeating the call 400 times until both branches appear.
 */
package com.obbetec.meegame.middleeastempire.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.obbetec.meegame.middleeastempire.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// X is country 1 and Y country 17, so X's slot for Y and the blockade of Y sit in the layout's tail.
@RunWith(RobolectricTestRunner.class)
public class DiplomacyHelperTest {

    /**
     * Indices here are id − 1, so row(1, 17, 5) sets r[0] to 100 and r[16] to 5, and leaves every
     * other slot at 7.
     */
    private static int[] row(int self, int other, int relation) {
        int[] r = {7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7};
        r[self - 1] = 100;
        r[other - 1] = relation;
        return r;
    }

    private static Integer[] player(int operation, int relation, int moneyX, int moneyY, int blockade) {
        int[] x = row(1, 17, relation), y = row(17, 1, relation);
        int[] b = new int[17];
        // Both countries' blockade slots get the same value, and every other slot stays 0.
        b[0] = blockade;
        b[16] = blockade;
        return DiplomacyHelper.buildDiplomacyData(1, moneyX, 100,
                x[0], x[1], x[2], x[3], x[4], x[5], x[6], x[7], x[8], x[9], x[10], x[11], x[12], x[13], x[14], x[15], x[16],
                17, moneyY,
                y[0], y[1], y[2], y[3], y[4], y[5], y[6], y[7], y[8], y[9], y[10], y[11], y[12], y[13], y[14], y[15], y[16],
                b[0], b[1], b[2], b[3], b[4], b[5], b[6], b[7], b[8], b[9], b[10], b[11], b[12], b[13], b[14], b[15], b[16],
                operation);
    }

    private static Integer[] answer(int operation, int a, int relation) {
        int[] x = row(1, 17, relation), y = row(17, 1, relation);
        int[] b = new int[17];
        // Both sides are marked blockaded, which the cease-fire answer must clear at index 34 and
        // index 58.
        b[0] = 1;
        b[16] = 1;
        return DiplomacyHelper.calculateRelationsUpdate(1, 2000, 17, 3000, operation, 0, a, 0, 0,
                x[0], x[1], x[2], x[3], x[4], x[5], x[6], x[7], x[8], x[9], x[10], x[11], x[12], x[13], x[14], x[15], x[16],
                y[0], y[1], y[2], y[3], y[4], y[5], y[6], y[7], y[8], y[9], y[10], y[11], y[12], y[13], y[14], y[15], y[16],
                b[0], b[1], b[2], b[3], b[4], b[5], b[6], b[7], b[8], b[9], b[10], b[11], b[12], b[13], b[14], b[15], b[16]);
    }

    @Test
    public void eachOperationSetsBothSidesAndCharges() {
        // operation, relation before, after, price
        int[][] cases = {{2, 5, 1, 0}, {4, 5, 6, 3000}, {4, 7, 7, 3000}, {5, 7, 8, 5000}, {6, 9, 10, 7000},
                {7, 10, 9, 0}, {8, 8, 7, 0}, {9, 6, 5, 0}};
        for (int[] c : cases) {
            Integer[] d = player(c[0], c[1], 10000, 500, 0);
            assertEquals(60, d.length);
            assertEquals("op " + c[0], c[2], (int) d[55]);
            assertEquals("op " + c[0], c[2], (int) d[19]);
            // The change flag is 1 only when the relation moved, so the {4, 7, 7} case, which
            // stays at 7, expects 0.
            assertEquals(c[2] != c[1] ? 1 : 0, (int) d[52]);
            assertEquals(c[0] == 4 && c[2] > c[1] ? 1 : 0, (int) d[49]);
            assertEquals(10000 - c[3], (int) d[1]);
            assertEquals(100 + c[3] / 100, (int) d[53]);
            assertEquals(7, (int) d[3]);
        }
        // Operation 10 hands all of country 1's 10000 to country 17: 500 + 10000 = 10500, with the
        // relation left at 9.
        Integer[] money = player(10, 9, 10000, 500, 0);
        assertEquals(0, (int) money[1]);
        assertEquals(10500, (int) money[18]);
        assertEquals(9, (int) money[55]);
    }

    @Test
    public void ceaseFireAndThreatDependOnTheAnswer() {
        boolean[] seen = new boolean[4];
        // 400 rounds make it very likely that each random branch is seen at least once; the check
        // after the loop requires all four outcomes.
        for (int i = 0; i < 400; i++) {
            Integer[] d = player(1, 1, 5000, 500, 1);
            boolean made = d[50] == 1;
            seen[made ? 0 : 1] = true;
            assertEquals(made ? 2 : 1, (int) d[55]);
            assertEquals(made ? 2 : 1, (int) d[19]);
            assertEquals(made ? 0 : 1, (int) d[34]);
            assertEquals(made ? 0 : 1, (int) d[59]);
            // The 1000 cost is charged whether or not the cease-fire is made.
            assertEquals(4000, (int) d[1]);

            Integer[] t = player(3, 2, 5000, 500, 0);
            boolean obeyed = t[51] == 1;
            seen[obeyed ? 2 : 3] = true;
            assertEquals(obeyed ? 3 : 2, (int) t[55]);
            assertEquals(obeyed ? 3 : 2, (int) t[19]);
        }
        for (boolean s : seen) assertTrue(s);
    }

    @Test
    public void answersToOffers() {
        Integer[] ceaseFire = answer(1, 1, 1);
        assertEquals(59, ceaseFire.length);
        assertEquals(2, (int) ceaseFire[54]);
        assertEquals(2, (int) ceaseFire[19]);
        assertEquals(1, (int) ceaseFire[50]);
        assertEquals(0, (int) ceaseFire[34]);
        assertEquals(0, (int) ceaseFire[58]);
        Integer[] war = answer(2, 0, 1);
        assertEquals(1, (int) war[54]);
        assertEquals(1, (int) war[58]);
        Integer[] peace = answer(5, 0, 7);
        assertEquals(8, (int) peace[54]);
        assertEquals(8, (int) peace[19]);
        assertEquals(1, (int) peace[52]);
        // A declined offer leaves the relation at 9 and moves no money: 2000 and 3000 are
        // unchanged.
        Integer[] declined = answer(6, 1, 9);
        assertEquals(9, (int) declined[54]);
        assertEquals(0, (int) declined[52]);
        assertEquals(2000, (int) declined[1]);
        assertEquals(3000, (int) declined[18]);
    }

    @Test
    public void relationTextsByRange() {
        Context c = RuntimeEnvironment.getApplication();
        // Relation values 1 through 10 must each have a text, and both methods must agree on it.
        for (int r = 1; r <= 10; r++) {
            assertNotNull(DiplomacyHelper.eventDetailText(c, r));
            assertEquals(DiplomacyHelper.eventDetailText(c, r), DiplomacyHelper.relationLabel(c, r));
        }
        assertTrue(DiplomacyHelper.eventDetailText(c, 105).endsWith(c.getString(R.string._COUNTYID5)));
        assertEquals(c.getString(R.string._COUNTYID5), DiplomacyHelper.relationLabel(c, 105));
        assertEquals(c.getString(R.string._GAMEDETX449), DiplomacyHelper.eventDetailText(c, 1002));
        assertEquals(c.getString(R.string._country_lost), DiplomacyHelper.relationLabel(c, 1002));
        // 100 has no event text, unlike 105 and 1002 above.
        assertNull(DiplomacyHelper.eventDetailText(c, 100));
    }
}
