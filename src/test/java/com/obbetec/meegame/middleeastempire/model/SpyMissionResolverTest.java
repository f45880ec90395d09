/*
 * Calls SpyMissionResolver.resolve by reflection with 86 int arguments: two side numbers, a
 * mission code, a price and two 41-stat countries. The tests check the returned Integer array,
 * where the acting side's stats start at index 9 and the target's at index 50. They trace how
 * money, rebels and a weapons programme move for a theft, a caught spy, sabotage and a mission
 * aimed at the player's own country.
 */
package com.obbetec.meegame.middleeastempire.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpyMissionResolverTest {

    // Indexes in a side's 41 stats
    static final int MONEY = 0, REBELS = 2, T_NUCLEAR = 21, T_ESPIONAGE = 34, T_COUNTER = 35;

    /**
     * Slots 14 to 35 start at 1, because the end index of Arrays.fill is exclusive. Slots 0, 1, 4,
     * 5 and 7 get fixed values, and all other slots stay 0.
     */
    static int[] country() {
        int[] s = new int[41];
        Arrays.fill(s, 14, 36, 1);
        s[MONEY] = 1000; s[1] = 1000000; s[4] = 20000; s[5] = 250; s[7] = 250;
        return s;
    }

    /**
     * resolve takes 86 int parameters, so the lookup needs 86 int.class entries. Arguments 4 to 44
     * carry x's stats and 45 to 85 carry y's, for example x[0] at 4 and y[0] at 45.
     */
    static Integer[] spy(int mission, int price, int[] x, int[] y) throws Exception {
        Class<?>[] types = new Class<?>[86];
        Arrays.fill(types, int.class);
        Method resolve = SpyMissionResolver.class.getMethod("resolve", types);
        Object[] args = new Object[86];
        args[0] = 1; args[1] = 3; args[2] = mission; args[3] = price;
        for (int i = 0; i < 41; i++) {
            args[4 + i] = x[i];
            args[45 + i] = y[i];
        }
        // A null receiver works only because resolve is static.
        return (Integer[]) resolve.invoke(null, args);
    }

    static Integer[] boxed(int[] a) {
        return Arrays.stream(a).boxed().toArray(Integer[]::new);
    }

    @Test
    public void stealingMoneySucceedsAgainstWeakCounterEspionage() throws Exception {
        int[] x = country(), y = country();
        x[T_ESPIONAGE] = 100;
        Integer[] d = spy(7, 100, x, y);
        int stolen = d[5];
        assertEquals(13, (int) d[6]);
        assertTrue(stolen >= 1 && stolen <= 100);
        // With the price of 100 paid and, say, 40 stolen, the spy's money becomes 1000 - 100 + 40
        // = 940 and the target's becomes 960.
        assertEquals(1000 - 100 + stolen, (int) d[9]);
        assertEquals(1000 - stolen, (int) d[50]);
    }

    @Test
    public void spyIsCaughtByStrongCounterEspionage() throws Exception {
        int[] x = country(), y = country();
        y[T_COUNTER] = 100; y[T_NUCLEAR] = 60;
        Integer[] d = spy(5, 100, x, y);
        assertEquals(10, (int) d[6]);
        assertEquals(900, (int) d[9]);
        // The price is still paid (1000 - 100 = 900), but all 41 target stats, d[50] through
        // d[90], stay as they were.
        assertArrayEquals(boxed(y), Arrays.copyOfRange(d, 50, 91));
    }

    @Test
    public void sabotageHitsTheFirstWeaponsProgramme() throws Exception {
        int[] x = country(), y = country();
        x[T_ESPIONAGE] = 100; y[T_NUCLEAR] = 60;
        Integer[] d = spy(5, 100, x, y);
        assertEquals(9, (int) d[6]);
        assertEquals(1, (int) d[7]);
        assertTrue(d[5] >= 1 && d[5] <= 10);
        // d[50 + 21] is the target's programme at stat 21, reduced from 60 by the amount in d[5].
        assertEquals(60 - d[5], (int) d[50 + T_NUCLEAR]);
    }

    @Test
    public void infiltratingOwnRebelsChangesThePlayersCountry() throws Exception {
        int[] x = country();
        x[REBELS] = 5000; x[T_ESPIONAGE] = 100;
        // The same array is passed as both sides, so the spy acts on its own country.
        Integer[] d = spy(17, 200, x, x);
        assertEquals(34, (int) d[6]);
        assertEquals(5000 - d[5], (int) d[9 + REBELS]);
        // d[11] is the player's stat 2 (9 + 2) and d[10] is its stat 1. The amount in d[5] moves
        // from the first to the second.
        assertEquals(1000000 + d[5], (int) d[10]);
    }
}
