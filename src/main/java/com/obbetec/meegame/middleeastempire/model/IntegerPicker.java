/*
 * Selects one of seventeen int arguments by a 1-based index through an if-else chain and returns
 * it boxed as an Integer.
 */
package com.obbetec.meegame.middleeastempire.model;

public class IntegerPicker {

    /**
     * Example: pickByIndex(3, 10, 20, 30, ...) fails the tests for 1 and 2, matches the third and
     * returns 30.
     */
    public static Integer pickByIndex(int index, int value1, int value2, int value3, int value4, int value5, int value6, int value7, int value8, int value9,  int value10, int value11, int value12, int value13, int value14, int value15, int value16, int value17) {
        // Stays 0 for any index outside 1 to 17, such as 0, a negative or 18, so a miss cannot be
        // told apart from a picked 0.
        int result = 0;

        if (index == 1) {
            result = value1;
        } else if (index == 2) {
            result = value2;
        } else if (index == 3) {
            result = value3;
        } else if (index == 4) {
            result = value4;
        } else if (index == 5) {
            result = value5;
        } else if (index == 6) {
            result = value6;
        } else if (index == 7) {
            result = value7;
        } else if (index == 8) {
            result = value8;
        } else if (index == 9) {
            result = value9;
        } else if (index == 10) {
            result = value10;
        } else if (index == 11) {
            result = value11;
        } else if (index == 12) {
            result = value12;
        } else if (index == 13) {
            result = value13;
        } else if (index == 14) {
            result = value14;
        } else if (index == 15) {
            result = value15;
        } else if (index == 16) {
            result = value16;
        } else if (index == 17) {
            result = value17;
        }

        return result;
    }

}
