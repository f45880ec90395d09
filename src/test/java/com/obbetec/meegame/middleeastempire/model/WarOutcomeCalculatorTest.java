/*
 * Calls WarOutcomeCalculator.calculate by reflection with 121 int arguments: two side numbers, a
 * mission code, two fixed values, then 58 ints per side (41 stats followed by 17 relations). The
 * tests build seeded, mutually hostile sides, change a few units and read the returned Integer
 * array. In that array the attacker's stats start at index 9 and the defender's at 50, and later
 * slots hold two relation rows, per-unit losses and outcome flags. Outcomes can vary from run to
 * run, so several tests repeat a mission and check only bounds and rules that must hold on each
 * run.
 */
package com.obbetec.meegame.middleeastempire.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WarOutcomeCalculatorTest {

    // Indexes in a side's 41 stats, followed by its 17 relations
    static final int CIV = 1, TROOPS = 4, TANKS = 5, ANTIAIR = 6, ARTILLERY = 7, JETS = 8, HELIS = 9, SHIPS = 10,
            SUBS = 11, BALLISTIC = 12, ANTIBALLISTIC = 13, T_TROOPS = 24, T_ANTIAIR = 26, T_JETS = 28, T_BALLISTIC = 32;
    static final int X = 1, Y = 3;

    /** A country as a new game seeds it, with its relations; the two sides are hostile. */
    static int[] side(int self, int other) {
        // Stats take slots 0 to 40 and relations 41 to 57, so the relation to country n sits at 40
        // + n. For side(1, 3), s[41] becomes 100 and s[43] becomes 3, and every other relation
        // stays 7.
        int[] s = new int[58];
        Arrays.fill(s, 14, 36, 1);
        Arrays.fill(s, 36, 40, 8);
        Arrays.fill(s, 41, 58, 7);
        s[0] = 1000; s[CIV] = 1000000; s[TROOPS] = 20000; s[TANKS] = 250; s[ARTILLERY] = 250;
        s[40 + self] = 100; s[40 + other] = 3;
        return s;
    }

    static Integer[] war(int mission, int[] x, int[] y) throws Exception {
        Class<?>[] types = new Class<?>[121];
        Arrays.fill(types, int.class);
        Method calculate = WarOutcomeCalculator.class.getMethod("calculate", types);
        Object[] args = new Object[121];
        // Arguments 3 and 4 are the same in every test. Arguments 5 to 62 carry x's 58 ints and 63
        // to 120 carry y's.
        args[0] = X; args[1] = Y; args[2] = mission; args[3] = 1001449; args[4] = 1648195;
        for (int i = 0; i < 58; i++) {
            args[5 + i] = x[i];
            args[63 + i] = y[i];
        }
        // The ints are boxed into args when copied, so calculate cannot change x or y, and
        // repeated runs reuse the same inputs.
        return (Integer[]) calculate.invoke(null, args);
    }

    @Test
    public void muchStrongerSideWinsFullAttackAndTakesTheLand() throws Exception {
        int[] x = side(X, Y), y = side(Y, X);
        x[TROOPS] = 500000; x[TANKS] = 5000; x[JETS] = 1000; x[T_TROOPS] = 100; x[T_JETS] = 100;
        y[TROOPS] = 100; y[TANKS] = 0; y[ARTILLERY] = 0;
        Integer[] d = war(100, x, y);
        // d[8] is 1 for a win, d[54] is y's troops (50 + 4) at 0, and d[122] records all 100 lost.
        assertEquals(1, (int) d[8]);
        assertEquals(0, (int) d[54]);
        assertEquals(100, (int) d[122]);
        // Y's land now belongs to X in both rows, and Y no longer owns itself
        assertEquals(100 + X, (int) d[91 + Y - 1]);
        // Each row has one entry per country starting at country 1, so with Y = 3 these are slots
        // 93 and 108.
        assertEquals(100 + X, (int) d[106 + Y - 1]);
    }

    @Test
    public void lossesNeverExceedUnitsEngaged() throws Exception {
        // loss slot, then the stat slot of the same units after the mission
        int[][] pairs = {{121, 13}, {122, 54}, {123, 14}, {124, 55}, {125, 16}, {126, 57}, {127, 18}, {128, 59},
                {129, 17}, {130, 58}, {131, 19}, {132, 60}, {133, 15}, {134, 56}, {135, 62}, {136, 51}, {150, 63},
                {155, 20}, {156, 61}};
        int[] x = side(X, Y), y = side(Y, X);
        for (int[] s : new int[][]{x, y}) {
            s[JETS] = 300; s[HELIS] = 80; s[SHIPS] = 40; s[SUBS] = 30; s[ANTIAIR] = 200; s[BALLISTIC] = 20;
            s[ANTIBALLISTIC] = 10;
            Arrays.fill(s, 14, 36, 20);
        }
        int[] missions = {100, 103, 104, 105, 106, 5, 6, 7, 9, 108, 109, 110, 111, 112, 121, 122, 123};
        for (int run = 0; run < 20; run++) {
            for (int mission : missions) {
                Integer[] d = war(mission, x, y);
                for (int[] p : pairs) {
                    // A stat slot below 50 belongs to x, whose stat i sits at 9 + i; any other
                    // slot belongs to y at 50 + i. For example, pair {121, 13} compares against
                    // x[4] and {150, 63} against y[13].
                    int before = p[1] < 50 ? x[p[1] - 9] : y[p[1] - 50];
                    int lost = d[p[0]];
                    assertTrue("mission " + mission + " slot " + p[0], lost >= 0 && lost <= before);
                    // The stat after the mission must equal the count before it minus the reported
                    // loss, so every lost unit is removed from its owner exactly once.
                    assertEquals("mission " + mission + " slot " + p[0], before - lost, (int) d[p[1]]);
                }
            }
        }
    }

    @Test
    public void bombingFailsAgainstFarBetterAirDefense() throws Exception {
        int[] x = side(X, Y), y = side(Y, X);
        x[JETS] = 100;
        y[ANTIAIR] = 100; y[T_ANTIAIR] = 100;
        for (int run = 0; run < 20; run++) {
            Integer[] d = war(103, x, y);
            // Against 100 anti-air with anti-air tech at 100 (the seed is 1), 100 jets must fail
            // on all 20 runs. The flag stays 0, no troops are lost, troops stay at 20000 and y's
            // stat 6 stays at 100.
            assertEquals(0, (int) d[8]);
            assertEquals(0, (int) d[122]);
            assertEquals(20000, (int) d[54]);
            assertEquals(100, (int) d[56]);
            // even a failed attack puts both sides at war
            assertEquals(1, (int) d[91 + Y - 1]);
            // The attacked side's row puts the attacker's entry at 106 + X - 1 = 106.
            assertEquals(1, (int) d[106 + X - 1]);
        }
    }

    @Test
    public void killingCiviliansCanCostSuperpowerRelations() throws Exception {
        int[] x = side(X, Y), y = side(Y, X);
        x[BALLISTIC] = 50; x[T_BALLISTIC] = 1;
        boolean condemned = false;
        for (int run = 0; run < 40; run++) {
            Integer[] d = war(5, x, y);
            assertTrue(d[136] > 0);
            assertEquals(50, (int) d[145]);
            // The 50 missiles leave x's stat 12 (d[9 + 12] = d[21] becomes 0), and slot 145
            // reports all 50 as used.
            assertEquals(0, (int) d[21]);
            // condemnation (status 1) lowers every superpower relation by one
            assertEquals(d[144] == 1 ? 7 : 8, (int) d[45]);
            // Condemnation happens exactly when slot 153 holds 50 or less. The final assert needs
            // at least one of the 40 runs to condemn.
            assertEquals(d[153] <= 50 ? 1 : 0, (int) d[144]);
            condemned |= d[144] == 1;
        }
        assertTrue(condemned);
    }
}
