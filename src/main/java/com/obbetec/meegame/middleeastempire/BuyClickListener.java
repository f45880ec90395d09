/*
 * Handles a row click in the buy-quantity dialog: the row index becomes a unit count, the count
 * times unitPrice becomes a price, and the price is checked against MoneyX. A rejected price shows
 * a toast naming unitsMaxCanBuy. An accepted price deducts the money, adds the units to the
 * counter picked by weaponTypeCheckID, updates the country data, plays a sound and calls the
 * supplier screen again. All state is read from and written to the GameActivity reached through
 * outer.outer.activity, so BuyRunnable.run() must set unitPrice, unitsMaxCanBuy and statusBuy
 * before any click arrives.
 */
package com.obbetec.meegame.middleeastempire;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.widget.Toast;

class BuyClickListener implements DialogInterface.OnClickListener {
    /**
     * The BuyRunnable that built the dialog; its own outer object carries both the GameActivity
     * and the weapon-type code used below.
     */
    final BuyRunnable outer;

    BuyClickListener(BuyRunnable outer) {
        super();
        this.outer = outer;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int optionID) {
        // statusBuy is set to 1 only by the opening check in BuyRunnable.run(). If it is not
        // 1, the click changes nothing.
        if (this.outer.outer.activity.statusBuy == 1) {
            // Rows 0 to 10 map to fixed counts and row 11 maps to unitsMaxCanBuy. This must stay
            // in step with the order of unitsOptions built in BuyRunnable.run().
            this.outer.outer.activity.selectedOption = Integer.valueOf(optionID);
            // For example, tapping row 3 sets totalBuy to 50, while an index outside 0 to 11
            // leaves totalBuy at whatever it held before.
            if (this.outer.outer.activity.selectedOption.equals(0)) {
                this.outer.outer.activity.totalBuy = 1;
            } else if (this.outer.outer.activity.selectedOption.equals(1)) {
                this.outer.outer.activity.totalBuy = 5;
            } else if (this.outer.outer.activity.selectedOption.equals(2)) {
                this.outer.outer.activity.totalBuy = 10;
            } else if (this.outer.outer.activity.selectedOption.equals(3)) {
                this.outer.outer.activity.totalBuy = 50;
            } else if (this.outer.outer.activity.selectedOption.equals(4)) {
                this.outer.outer.activity.totalBuy = 100;
            } else if (this.outer.outer.activity.selectedOption.equals(5)) {
                this.outer.outer.activity.totalBuy = 250;
            } else if (this.outer.outer.activity.selectedOption.equals(6)) {
                this.outer.outer.activity.totalBuy = 500;
            } else if (this.outer.outer.activity.selectedOption.equals(7)) {
                this.outer.outer.activity.totalBuy = 1000;
            } else if (this.outer.outer.activity.selectedOption.equals(8)) {
                this.outer.outer.activity.totalBuy = 2500;
            } else if (this.outer.outer.activity.selectedOption.equals(9)) {
                this.outer.outer.activity.totalBuy = 5000;
            } else if (this.outer.outer.activity.selectedOption.equals(10)) {
                this.outer.outer.activity.totalBuy = 10000;
            } else if (this.outer.outer.activity.selectedOption.equals(11)) {
                this.outer.outer.activity.totalBuy = this.outer.outer.activity.unitsMaxCanBuy;
            }
            GameActivity gameActivity = this.outer.outer.activity;
            // With totalBuy 50 and unitPrice 200 this gives a totalPrice of 10000, computed in int
            // arithmetic.
            gameActivity.totalPrice = Integer.valueOf(gameActivity.totalBuy.intValue() * this.outer.outer.activity.unitPrice.intValue());
            // With MoneyX at 8000, that price of 10000 is rejected. A price of zero is rejected as
            // well, as when row 11 is picked while unitsMaxCanBuy is 0.
            if (this.outer.outer.activity.totalPrice.intValue() > this.outer.outer.activity.MoneyX.intValue() || this.outer.outer.activity.totalPrice.intValue() <= 0) {
                // No toast is shown while the activity is finishing, so a click that lands during
                // shutdown does nothing.
                if (!((Activity) this.outer.outer.activity.mContext).isFinishing()) {
                    Context applicationContext = this.outer.outer.activity.getApplicationContext();
                    // The message is two resource strings on separate lines, followed by the
                    // current unitsMaxCanBuy and the units label.
                    StringBuilder sb = new StringBuilder();
                    Resources resources = this.outer.outer.activity.getResources();
                    sb.append(resources.getString(R.string._GAMEDETX82));
                    sb.append("\r\n");
                    sb.append(this.outer.outer.activity.getResources().getString(R.string._GAMEDETX119));
                    sb.append(" ");
                    sb.append(this.outer.outer.activity.unitsMaxCanBuy);
                    sb.append(" ");
                    sb.append(this.outer.outer.activity.getResources().getString(R.string._units));
                    Toast.makeText(applicationContext, sb.toString(), Toast.LENGTH_SHORT).show();
                }
            } else {
                // Money is taken first, and then the units are added to the one counter whose code
                // matches.
                this.outer.outer.activity.MoneyX = Integer.valueOf(this.outer.outer.activity.MoneyX.intValue() - this.outer.outer.activity.totalPrice.intValue());
                // Codes 1 to 7 are the same weapon-type codes that picked unitPrice in
                // BuyRunnable.run().
                int weaponType = this.outer.outer.weaponTypeCheckID;
                if (weaponType == 1) {
                    this.outer.outer.activity.TanksX = Integer.valueOf(this.outer.outer.activity.TanksX.intValue() + this.outer.outer.activity.totalBuy.intValue());
                } else if (weaponType == 2) {
                    this.outer.outer.activity.ArtilleryX = Integer.valueOf(this.outer.outer.activity.ArtilleryX.intValue() + this.outer.outer.activity.totalBuy.intValue());
                } else if (weaponType == 3) {
                    this.outer.outer.activity.AntiAirX = Integer.valueOf(this.outer.outer.activity.AntiAirX.intValue() + this.outer.outer.activity.totalBuy.intValue());
                } else if (weaponType == 4) {
                    this.outer.outer.activity.HelicoptersX = Integer.valueOf(this.outer.outer.activity.HelicoptersX.intValue() + this.outer.outer.activity.totalBuy.intValue());
                } else if (weaponType == 5) {
                    this.outer.outer.activity.JetsX = Integer.valueOf(this.outer.outer.activity.JetsX.intValue() + this.outer.outer.activity.totalBuy.intValue());
                } else if (weaponType == 6) {
                    this.outer.outer.activity.ShipsX = Integer.valueOf(this.outer.outer.activity.ShipsX.intValue() + this.outer.outer.activity.totalBuy.intValue());
                } else if (weaponType == 7) {
                    this.outer.outer.activity.SubmarinesX = Integer.valueOf(this.outer.outer.activity.SubmarinesX.intValue() + this.outer.outer.activity.totalBuy.intValue());
                }
                // Every path that reaches this point already has a positive totalPrice, because
                // the check above sent zero and negative prices to the toast.
                if (this.outer.outer.activity.totalPrice.intValue() > 0) {
                    // Called only after both MoneyX and the unit counter have changed, so it sees
                    // the finished purchase.
                    this.outer.outer.activity.updatePlayerCountryDataX();
                    // A one-unit purchase and a larger purchase pass different second arguments to
                    // startSound.
                    if (this.outer.outer.activity.totalBuy.intValue() == 1) {
                        this.outer.outer.activity.startSound(3, 7, 0);
                    } else {
                        this.outer.outer.activity.startSound(3, 8, 0);
                    }
                    // Ends by calling BuyWeaponsSupplierScreen with the current weaponsSupplierID,
                    // after all state changes are done.
                    this.outer.outer.activity.BuyWeaponsSupplierScreen(this.outer.outer.activity.weaponsSupplierID);
                }
            }
        }
    }
}
