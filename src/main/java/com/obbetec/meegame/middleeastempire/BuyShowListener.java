package com.obbetec.meegame.middleeastempire;

import android.content.Context;
import android.content.DialogInterface;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

/**
 * Runs once the dialog is on screen. It undoes the focus block that was set before show().
 */
class BuyShowListener implements DialogInterface.OnShowListener {
    final BuyRunnable outer;
    final AlertDialog alert;

    BuyShowListener(BuyRunnable outer, AlertDialog alert) {
        this.outer = outer;
        this.alert = alert;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public void onShow(DialogInterface dialog) {
        // The not-focusable flag is set before show(). Clearing it now lets the
        // list receive input. updateViewLayout applies the change to the window that is already
        // attached.
        this.alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        ((WindowManager) this.outer.outer.activity.mActivity.getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(this.alert.getWindow().getDecorView(), this.alert.getWindow().getAttributes());
    }
}
