/*
 * Checks that formatMonthYear turns a month count into "month/year", with 12 giving 12/2027, 13
 * rolling over to 1/2028, and each later multiple of 12 staying December of its own year. It is
 * plain JUnit, with no Robolectric runner.
 */
package com.obbetec.meegame.middleeastempire.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GameUtilsTest {

    @Test
    public void eachTwelfthMonthIsDecemberOfItsYear() {
        assertEquals("12/2027", GameUtils.formatMonthYear(12));
        assertEquals("1/2028", GameUtils.formatMonthYear(13));
        assertEquals("12/2028", GameUtils.formatMonthYear(24));
        assertEquals("1/2029", GameUtils.formatMonthYear(25));
    }
}
