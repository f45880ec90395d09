/*
 * Moves work onto the UI thread: run() posts a BuyRunnable, which reads this thread's activity and
 * weapon-type code.
 */
package com.obbetec.meegame.middleeastempire;

class BuyThread extends Thread {
    final GameActivity activity;
    final int weaponTypeCheckID;

    BuyThread(GameActivity activity, int weaponTypeCheckID) {
        super();
        this.activity = activity;
        this.weaponTypeCheckID = weaponTypeCheckID;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public void run() {
        this.activity.runOnUiThread(new BuyRunnable(this));
    }
}
