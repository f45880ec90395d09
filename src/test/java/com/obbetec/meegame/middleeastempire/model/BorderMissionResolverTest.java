/*
 * Calls BorderMissionResolver.resolve through reflection with 74 int arguments and reads back an
 * Integer array in the same layout. The layout holds a mission code at index 1, a target id at 2,
 * three unit counts at 3 to 5, and four-slot border blocks from index 6 onward. The tests check
 * that units go out, more go out, and all come home with totals kept, and that a target without a
 * shared border leaves everything unchanged.
 */
package com.obbetec.meegame.middleeastempire.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.lang.reflect.Method;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BorderMissionResolverTest {

    // Syria (id 5) is the sixth block of the border layout, Egypt (id 1) the second
    static final int SYRIA = 6 + 5 * 4, EGYPT = 6 + 4;

    static Integer[] resolve(Integer[] in) throws Exception {
        Class<?>[] types = new Class<?>[74];
        Arrays.fill(types, int.class);
        // The method is looked up by its 74 int parameters. invoke spreads the Integer array
        // across them, unboxing each value.
        Method resolve = BorderMissionResolver.class.getMethod("resolve", types);
        return (Integer[]) resolve.invoke(null, (Object[]) in);
    }

    static Integer[] borders(int mission, int target) {
        Integer[] in = new Integer[74];
        Arrays.fill(in, 0);
        in[0] = 7; in[1] = mission; in[2] = target; in[3] = 40000; in[4] = 400; in[5] = 300;
        // Syria is flagged as bordering and Egypt as not; every other block stays zero.
        in[SYRIA] = 1; in[EGYPT] = 0;
        return in;
    }

    @Test
    public void sendingAndBringingHomeMovesUnitsAndKeepsTotals() throws Exception {
        // Mission 102 moves half of each count to Syria: 40000 becomes 20000 at home and 20000 at
        // the border.
        Integer[] sent = resolve(borders(102, 5));
        assertEquals(102, (int) sent[1]);
        assertArrayEquals(new Integer[]{20000, 200, 150}, Arrays.copyOfRange(sent, 3, 6));
        assertArrayEquals(new Integer[]{1, 20000, 200, 150}, Arrays.copyOfRange(sent, SYRIA, SYRIA + 4));

        // Mission 101 moves a tenth of what is still at home: 20000 minus 2000 leaves 18000, and
        // the border rises to 22000.
        sent[1] = 101;
        Integer[] more = resolve(sent);
        assertArrayEquals(new Integer[]{18000, 180, 135}, Arrays.copyOfRange(more, 3, 6));
        assertArrayEquals(new Integer[]{1, 22000, 220, 165}, Arrays.copyOfRange(more, SYRIA, SYRIA + 4));

        // Mission 107 returns everything: 18000 + 22000 puts 40000 back at home, and the border
        // counts drop to 0.
        more[1] = 107;
        Integer[] home = resolve(more);
        assertArrayEquals(new Integer[]{40000, 400, 300}, Arrays.copyOfRange(home, 3, 6));
        assertArrayEquals(new Integer[]{1, 0, 0, 0}, Arrays.copyOfRange(home, SYRIA, SYRIA + 4));
    }

    @Test
    public void noForcesMoveToACountryWithoutBorder() throws Exception {
        Integer[] in = borders(102, 1);
        // The clone leaves `in` intact for the comparison, so any change to the array would fail
        // the test.
        assertArrayEquals(in, resolve(in.clone()));
    }
}
