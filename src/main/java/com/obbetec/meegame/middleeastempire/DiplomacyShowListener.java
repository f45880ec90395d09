package com.obbetec.meegame.middleeastempire;

import android.content.Context;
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
        // Clearing the not-focusable flag lets the dialog receive input.
        // updateViewLayout applies the change to the window that is already attached.
        this.alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        ((WindowManager) this.outer.thread.activity.mActivity.getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(this.alert.getWindow().getDecorView(), this.alert.getWindow().getAttributes());
    }
}
