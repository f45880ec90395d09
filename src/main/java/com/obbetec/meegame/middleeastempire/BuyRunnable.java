/*
 * Builds and shows the quantity list for buying one weapon type, on the UI thread where BuyThread
 * posts it. It first picks a themed builder from ScreenSize, then sets statusBuy, unitPrice and
 * unitsMaxCanBuy on the shared GameActivity when the type's checks pass. Those same fields feed
 * the twelve row labels here and, later, BuyClickListener, which charges MoneyX and adds units
 * when a row is tapped. After creating the dialog it sizes the window from ScreenWidth and
 * ScreenHeight, and on API 19 and above attaches BuyShowListener, which clears the focus block
 * once the dialog is shown.
 */
package com.obbetec.meegame.middleeastempire;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.obbetec.meegame.middleeastempire.model.GameUtils;
import com.obbetec.meegame.middleeastempire.model.IconListAdapter;

/**
 * UI-thread part of the buy dialog. It picks the unit price and limit for the weapon type, builds
 * the twelve quantity rows and shows the list.
 */
class BuyRunnable implements Runnable {
    /**
     * The BuyThread that posted this runnable. It supplies the activity and weaponTypeCheckID, and
     * BuyClickListener reaches both through it as outer.outer.
     */
    final BuyThread outer;

    BuyRunnable(BuyThread outer) {
        super();
        this.outer = outer;
    }

    /**
     * Called on the UI thread through runOnUiThread in BuyThread.run(). Every step below reads or
     * writes fields of that one GameActivity.
     */
    @Override // java.lang.Runnable
    public void run() {
        // ScreenSize 4, 3 and 2 get their own list theme. Any other value falls back to the
        // small-screen theme.
        if (this.outer.activity.ScreenSize == 4) {
            // The builder is kept in the activity's buyWeaponsMenu field, so each run replaces the
            // builder left by the previous one.
            this.outer.activity.buyWeaponsMenu = new AlertDialog.Builder(this.outer.activity, R.style.ListDialogThemeXLargeScreens);
        } else if (this.outer.activity.ScreenSize == 3) {
            this.outer.activity.buyWeaponsMenu = new AlertDialog.Builder(this.outer.activity, R.style.ListDialogThemeLargeScreens);
        } else if (this.outer.activity.ScreenSize == 2) {
            this.outer.activity.buyWeaponsMenu = new AlertDialog.Builder(this.outer.activity, R.style.ListDialogThemeNormalScreens);
        } else {
            this.outer.activity.buyWeaponsMenu = new AlertDialog.Builder(this.outer.activity, R.style.ListDialogThemeSmallScreens);
        }
        // Each branch needs a known type, money covering at least one unit, a positive cost,
        // positive money and checkBlockade == 0. Only then is statusBuy set to 1. If no branch
        // matches, statusBuy, unitPrice and unitsMaxCanBuy keep whatever values they held before.
        if (this.outer.weaponTypeCheckID == 1 && this.outer.activity.MoneyX >= this.outer.activity.TankCost && this.outer.activity.TankCost > 0 && this.outer.activity.MoneyX > 0 && this.outer.activity.checkBlockade == 0) {
            // BuyClickListener reads this flag before charging. Nothing in this method sets it to
            // any other value.
            this.outer.activity.statusBuy = 1;
            // unitPrice is used twice: here for each row's shown price, and in the click handler
            // as the multiplier that gives totalPrice.
            this.outer.activity.unitPrice = this.outer.activity.TankCost;
            // The limit is copied from TankCanBuy as it stands, and this method does not recompute
            // it from MoneyX and TankCost. It becomes both the count of the last row and the
            // figure that the refusal toast quotes.
            this.outer.activity.unitsMaxCanBuy = this.outer.activity.TankCanBuy;
        } else if (this.outer.weaponTypeCheckID == 2 && this.outer.activity.MoneyX >= this.outer.activity.ArtilleryCost && this.outer.activity.ArtilleryCost > 0 && this.outer.activity.MoneyX > 0 && this.outer.activity.checkBlockade == 0) {
            // Code 2 is artillery throughout: this price check, the u_artillery title and icon
            // below, and ArtilleryX in the click handler.
            this.outer.activity.statusBuy = 1;
            this.outer.activity.unitPrice = this.outer.activity.ArtilleryCost;
            this.outer.activity.unitsMaxCanBuy = this.outer.activity.ArtilleryCanBuy;
        } else if (this.outer.weaponTypeCheckID == 3 && this.outer.activity.MoneyX >= this.outer.activity.AntiAirCost && this.outer.activity.AntiAirCost > 0 && this.outer.activity.MoneyX > 0 && this.outer.activity.checkBlockade == 0) {
            // Code 3 pairs AntiAirCost here with AntiAirX in the click handler, so the two
            // mappings must change together.
            this.outer.activity.statusBuy = 1;
            this.outer.activity.unitPrice = this.outer.activity.AntiAirCost;
            this.outer.activity.unitsMaxCanBuy = this.outer.activity.AntiAirCanBuy;
        } else if (this.outer.weaponTypeCheckID == 4 && this.outer.activity.MoneyX >= this.outer.activity.HelicopterCost && this.outer.activity.HelicopterCost > 0 && this.outer.activity.MoneyX > 0 && this.outer.activity.checkBlockade == 0) {
            // Code 4 is helicopters here, in the title branch and for HelicoptersX. The limit is
            // HelicopterCanBuy as it stands.
            this.outer.activity.statusBuy = 1;
            this.outer.activity.unitPrice = this.outer.activity.HelicopterCost;
            this.outer.activity.unitsMaxCanBuy = this.outer.activity.HelicopterCanBuy;
        } else if (this.outer.weaponTypeCheckID == 5 && this.outer.activity.MoneyX >= this.outer.activity.JetCost && this.outer.activity.JetCost > 0 && this.outer.activity.MoneyX > 0 && this.outer.activity.checkBlockade == 0) {
            // Codes 5 to 7 follow the same pattern for jets, ships and submarines. The click
            // handler adds to JetsX, ShipsX and SubmarinesX for the same codes.
            this.outer.activity.statusBuy = 1;
            this.outer.activity.unitPrice = this.outer.activity.JetCost;
            this.outer.activity.unitsMaxCanBuy = this.outer.activity.JetCanBuy;
        } else if (this.outer.weaponTypeCheckID == 6 && this.outer.activity.MoneyX >= this.outer.activity.ShipCost && this.outer.activity.ShipCost > 0 && this.outer.activity.MoneyX > 0 && this.outer.activity.checkBlockade == 0) {
            this.outer.activity.statusBuy = 1;
            this.outer.activity.unitPrice = this.outer.activity.ShipCost;
            this.outer.activity.unitsMaxCanBuy = this.outer.activity.ShipCanBuy;
        } else if (this.outer.weaponTypeCheckID == 7 && this.outer.activity.MoneyX >= this.outer.activity.SubmarineCost && this.outer.activity.SubmarineCost > 0 && this.outer.activity.MoneyX > 0 && this.outer.activity.checkBlockade == 0) {
            this.outer.activity.statusBuy = 1;
            this.outer.activity.unitPrice = this.outer.activity.SubmarineCost;
            this.outer.activity.unitsMaxCanBuy = this.outer.activity.SubmarineCanBuy;
        }
        // Twelve rows in a fixed order: 1, 5, 10, 50, 100, 250, 500, 1,000, 2,500, 5,000 and
        // 10,000 units, then unitsMaxCanBuy. The click handler maps row indexes back to counts in
        // this same order. Each shown price is the count times unitPrice, in millions. For
        // example, a unitPrice of 3 shows 50 units as $150 million.
        String[] unitsOptions = (new String[]{String.valueOf(1) + " " + this.outer.activity.getResources().getString(R.string._unit) + " - $" + GameUtils.formatNumber(this.outer.activity.unitPrice) + " " + this.outer.activity.getResources().getString(R.string._million), String.valueOf(5) + " " + this.outer.activity.getResources().getString(R.string._units) + " - $" + GameUtils.formatNumber(this.outer.activity.unitPrice.intValue() * 5) + " " + this.outer.activity.getResources().getString(R.string._million), String.valueOf(10) + " " + this.outer.activity.getResources().getString(R.string._units) + " - $" + GameUtils.formatNumber(this.outer.activity.unitPrice.intValue() * 10) + " " + this.outer.activity.getResources().getString(R.string._million), String.valueOf(50) + " " + this.outer.activity.getResources().getString(R.string._units) + " - $" + GameUtils.formatNumber(this.outer.activity.unitPrice.intValue() * 50) + " " + this.outer.activity.getResources().getString(R.string._million), String.valueOf(100) + " " + this.outer.activity.getResources().getString(R.string._units) + " - $" + GameUtils.formatNumber(this.outer.activity.unitPrice.intValue() * 100) + " " + this.outer.activity.getResources().getString(R.string._million), String.valueOf(250) + " " + this.outer.activity.getResources().getString(R.string._units) + " - $" + GameUtils.formatNumber(this.outer.activity.unitPrice.intValue() * 250) + " " + this.outer.activity.getResources().getString(R.string._million), String.valueOf(500) + " " + this.outer.activity.getResources().getString(R.string._units) + " - $" + GameUtils.formatNumber(this.outer.activity.unitPrice.intValue() * 500) + " " + this.outer.activity.getResources().getString(R.string._million), "1,000 " + this.outer.activity.getResources().getString(R.string._units) + " - $" + GameUtils.formatNumber(this.outer.activity.unitPrice.intValue() * 1000) + " " + this.outer.activity.getResources().getString(R.string._million), "2,500 " + this.outer.activity.getResources().getString(R.string._units) + " - $" + GameUtils.formatNumber(this.outer.activity.unitPrice.intValue() * 2500) + " " + this.outer.activity.getResources().getString(R.string._million), "5,000 " + this.outer.activity.getResources().getString(R.string._units) + " - $" + GameUtils.formatNumber(this.outer.activity.unitPrice.intValue() * 5000) + " " + this.outer.activity.getResources().getString(R.string._million), "10,000 " + this.outer.activity.getResources().getString(R.string._units) + " - $" + GameUtils.formatNumber(this.outer.activity.unitPrice.intValue() * 10000) + " " + this.outer.activity.getResources().getString(R.string._million), String.valueOf(GameUtils.formatNumber(this.outer.activity.unitsMaxCanBuy)) + " " + this.outer.activity.getResources().getString(R.string._units) + " - $" + GameUtils.formatNumber(this.outer.activity.unitsMaxCanBuy.intValue() * this.outer.activity.unitPrice.intValue()) + " " + this.outer.activity.getResources().getString(R.string._million)});
        // One icon per row. This array must have the same length as unitsOptions.
        Integer[] iconsArray = (new Integer[]{Integer.valueOf(R.drawable.moneyicon), Integer.valueOf(R.drawable.moneyicon), Integer.valueOf(R.drawable.moneyicon), Integer.valueOf(R.drawable.moneyicon), Integer.valueOf(R.drawable.moneyicon), Integer.valueOf(R.drawable.moneyicon), Integer.valueOf(R.drawable.moneyicon), Integer.valueOf(R.drawable.moneyicon), Integer.valueOf(R.drawable.moneyicon), Integer.valueOf(R.drawable.moneyicon), Integer.valueOf(R.drawable.moneyicon), Integer.valueOf(R.drawable.moneyicon)});
        // The adapter pairs each label with the icon at the same index. The position of the tapped
        // row is what BuyClickListener receives as optionID.
        IconListAdapter unitsMainAdapter = new IconListAdapter(this.outer.activity, unitsOptions, iconsArray);
        // The title and icon follow the same weapon-type codes 1 to 7 used for the price check.
        if (this.outer.weaponTypeCheckID == 1) {
            // Every title joins the shared _GAMEDETX52 string, a space and a per-type string. For
            // a code outside 1 to 7, neither a title nor an icon is set.
            this.outer.activity.buyWeaponsMenu.setTitle(this.outer.activity.getResources().getString(R.string._GAMEDETX52) + " " + this.outer.activity.getResources().getString(R.string._GAMEDETX55));
            // The title icon differs per type, while every list row uses moneyicon.
            this.outer.activity.buyWeaponsMenu.setIcon(R.drawable.u_tanks);
        } else if (this.outer.weaponTypeCheckID == 2) {
            this.outer.activity.buyWeaponsMenu.setTitle(this.outer.activity.getResources().getString(R.string._GAMEDETX52) + " " + this.outer.activity.getResources().getString(R.string._GAMEDETX57));
            this.outer.activity.buyWeaponsMenu.setIcon(R.drawable.u_artillery);
        } else if (this.outer.weaponTypeCheckID == 3) {
            this.outer.activity.buyWeaponsMenu.setTitle(this.outer.activity.getResources().getString(R.string._GAMEDETX52) + " " + this.outer.activity.getResources().getString(R.string._GAMEDETX56));
            this.outer.activity.buyWeaponsMenu.setIcon(R.drawable.u_antiair);
        } else if (this.outer.weaponTypeCheckID == 4) {
            this.outer.activity.buyWeaponsMenu.setTitle(this.outer.activity.getResources().getString(R.string._GAMEDETX52) + " " + this.outer.activity.getResources().getString(R.string._GAMEDETX59));
            this.outer.activity.buyWeaponsMenu.setIcon(R.drawable.u_helicopters);
        } else if (this.outer.weaponTypeCheckID == 5) {
            this.outer.activity.buyWeaponsMenu.setTitle(this.outer.activity.getResources().getString(R.string._GAMEDETX52) + " " + this.outer.activity.getResources().getString(R.string._GAMEDETX58));
            this.outer.activity.buyWeaponsMenu.setIcon(R.drawable.u_jets);
        } else if (this.outer.weaponTypeCheckID == 6) {
            this.outer.activity.buyWeaponsMenu.setTitle(this.outer.activity.getResources().getString(R.string._GAMEDETX52) + " " + this.outer.activity.getResources().getString(R.string._GAMEDETX60));
            this.outer.activity.buyWeaponsMenu.setIcon(R.drawable.u_ships);
        } else if (this.outer.weaponTypeCheckID == 7) {
            this.outer.activity.buyWeaponsMenu.setTitle(this.outer.activity.getResources().getString(R.string._GAMEDETX52) + " " + this.outer.activity.getResources().getString(R.string._GAMEDETX61));
            this.outer.activity.buyWeaponsMenu.setIcon(R.drawable.u_submarines);
        }
        // The listener gets this runnable rather than the activity, so it can read
        // weaponTypeCheckID as well as the shared fields.
        this.outer.activity.buyWeaponsMenu.setAdapter(unitsMainAdapter, new BuyClickListener(this));
        // Does not build or show the dialog while the activity is finishing.
        if (!((Activity) this.outer.activity.mContext).isFinishing()) {
            // create() is used rather than show(), so the background and size can be set on the
            // window before it appears.
            AlertDialog alert = this.outer.activity.buyWeaponsMenu.create();
            // A transparent background, so only the themed list content is drawn.
            alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // copyFrom starts from the window's current attributes, so only width and height
            // change when they are written back.
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(alert.getWindow().getAttributes());
            // 80% of the screen in each direction
            lp.width = Math.round(this.outer.activity.ScreenWidth.intValue() / 100 * 80.0F);
            // The integer division runs first here too. A 1920-pixel height gives 19 * 80 = 1520.
            lp.height = Math.round((float) ((this.outer.activity.ScreenHeight.intValue() / 100) * 80));
            // Both sizes drop the remainder of dividing by 100 before scaling. A 1080-pixel width
            // gives 10 * 80.0 = 800 rather than 864.
            alert.getWindow().setAttributes(lp);
            // These steps run only on API level 19 and above.
            if (Build.VERSION.SDK_INT >= 19) {
                // The window is made not focusable before show() so that it takes the activity's
                // system UI flags, copied on the next line. The listener clears this flag once the
                // dialog is visible.
                alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                alert.getWindow().getDecorView().setSystemUiVisibility(this.outer.activity.mActivity.getWindow().getDecorView().getSystemUiVisibility());
                // The listener gets the created dialog so it can clear the flag on that same
                // window. Below API 19 neither the flag nor the listener is set, so the dialog is
                // focusable from the start.
                alert.setOnShowListener(new BuyShowListener(this, alert));
            }
            // Nothing is shown while the activity is finishing, so no click can arrive, yet the
            // shared fields set above stay as written.
            alert.show();
        }
    }
}
