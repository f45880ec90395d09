package com.obbetec.meegame.middleeastempire;

import android.content.DialogInterface;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

/**
 * Runs once the dialog is on screen. It undoes the focus block that was set before show().
 */
class DiplomacyShowListener implements DialogInterface.OnShowListener {
    final DiplomacyRunnable outer;
    final AlertDialog alert;

    DiplomacyShowListener(DiplomacyRunnable outer, AlertDialog alert) {
        this.outer = outer;
        this.alert = alert;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public void onShow(DialogInterface dialog) {
        // Flag 8 is the not-focusable window flag. Clearing it lets the dialog receive input.
        // updateViewLayout applies the change to the window that is already attached.
        this.alert.getWindow().clearFlags(8);
        ((WindowManager) this.outer.thread.activity.mActivity.getSystemService("window")).updateViewLayout(this.alert.getWindow().getDecorView(), this.alert.getWindow().getAttributes());
    }
}
