/*
 * Holds shared rate constants; the default rate is the quarter rate, 0.25.
 */
package com.obbetec.meegame.middleeastempire.model;

public final class GameRates {

    public final static Double quarterRate = 0.25;
    public final static Double defaultRate = quarterRate;
}
