/*
 * Starts a background thread whose only work is posting a DiplomacyRunnable for its activity and
 * countryId to the UI thread.
 */
package com.obbetec.meegame.middleeastempire;

class DiplomacyThread extends Thread {

    final GameActivity activity;
    final int countryId;
    DiplomacyThread(GameActivity gameActivity, int countryId) {
        activity = gameActivity;
        this.countryId = countryId;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new DiplomacyRunnable(DiplomacyThread.this));
    }
}
