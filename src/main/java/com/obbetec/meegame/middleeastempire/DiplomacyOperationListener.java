package com.obbetec.meegame.middleeastempire;

import android.widget.ListAdapter;
import android.widget.Toast;

import com.obbetec.meegame.middleeastempire.model.CountryData;
import com.obbetec.meegame.middleeastempire.model.DiplomacyHelper;
import com.obbetec.meegame.middleeastempire.model.GameSounds;
import com.obbetec.meegame.middleeastempire.model.GameUtils;
import com.obbetec.meegame.middleeastempire.model.NewsAssetUrls;

/**
 * Handles the selection of a diplomacy operation from the list.
 */
class DiplomacyOperationListener implements android.content.DialogInterface.OnClickListener {
    /**
     * The owner chain reaches the game screen object through this$1.this$0, which holds every game
     * field read and written here; val$DCountryID on this$1 is the country the dialog was opened
     * for.
     */
    final GameActivity$5$1 owner;
    final ListAdapter adapter;

    DiplomacyOperationListener(GameActivity$5$1 outer, ListAdapter adp) {
        this.owner = outer;
        this.adapter = adp;
    }

    /**
     * Matches the tapped label to an operation code in relationsSelected, checks price and
     * preconditions, then applies the operation, stores the results and shows the news result.
     * Codes 20, 21 and 22 only hide the country and skip everything else.
     */
    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
        // The label text is the only link to the operation, so every equals() below must rebuild
        // the label exactly as the list showed it.
        Object selected = this.adapter.getItem(which);
        owner.this$1.this$0.selectedOperationName = selected.toString();
        // The label for code 1 joins three strings with "\r\n" and ends with the price, e.g. " -
        // $" + formatNumber(1000) + " " + million. Changing the text, separator or number here
        // without changing the list makes the option unselectable, and the price must stay equal
        // to totalPrice below (1000).
        if (owner.this$1.this$0.selectedOperationName.equals(owner.this$1.this$0.getResources().getString(R.string._GAMEDETX176)
                + "\r\n" + owner.this$1.this$0.getResources().getString(R.string._GAMEDETX178) + "\r\n"
                + owner.this$1.this$0.getResources().getString(R.string._GAMEDETX49)
                + " - $" + GameUtils.formatNumber(1000) + " " + owner.this$1.this$0.getResources().getString(R.string._million))
                && owner.this$1.this$0.relationsStatus == 1) {
            owner.this$1.this$0.relationsSelected = 1;
        }
        // Code 2 has no price in its label and no entry in the price table, so the money check
        // below does not apply to it.
        if (owner.this$1.this$0.selectedOperationName.equals(owner.this$1.this$0.getResources().getString(R.string._GAMEDETX163))
                && (owner.this$1.this$0.relationsStatus == 2 || owner.this$1.this$0.relationsStatus == 3
                        || owner.this$1.this$0.relationsStatus == 4 || owner.this$1.this$0.relationsStatus == 5
                        || owner.this$1.this$0.relationsStatus == 6)) {
            owner.this$1.this$0.relationsSelected = 2;
        }
        if (owner.this$1.this$0.selectedOperationName.equals(owner.this$1.this$0.getResources().getString(R.string._GAMEDETX164)
                + "\r\n" + owner.this$1.this$0.getResources().getString(R.string._GAMEDETX49)
                + " - $" + GameUtils.formatNumber(500) + " " + owner.this$1.this$0.getResources().getString(R.string._million))
                && (owner.this$1.this$0.relationsStatus >= 2 || owner.this$1.this$0.relationsStatus <= 4)) {
            owner.this$1.this$0.relationsSelected = 3;
        }
        if (owner.this$1.this$0.selectedOperationName.equals(owner.this$1.this$0.getResources().getString(R.string._GAMEDETX169)
                + "\r\n" + owner.this$1.this$0.getResources().getString(R.string._GAMEDETX49)
                + " - $" + GameUtils.formatNumber(3000) + " " + owner.this$1.this$0.getResources().getString(R.string._million))
                && (owner.this$1.this$0.relationsStatus >= 2 || owner.this$1.this$0.relationsStatus <= 8)) {
            owner.this$1.this$0.relationsSelected = 4;
        }
        // The price in each label (500, 3000, 5000, 7000) must match the totalPrice set for the
        // same code further down.
        if (owner.this$1.this$0.selectedOperationName.equals(owner.this$1.this$0.getResources().getString(R.string._GAMEDETX167)
                + "\r\n" + owner.this$1.this$0.getResources().getString(R.string._GAMEDETX49)
                + " - $" + GameUtils.formatNumber(5000) + " " + owner.this$1.this$0.getResources().getString(R.string._million))
                && owner.this$1.this$0.relationsStatus == 7) {
            owner.this$1.this$0.relationsSelected = 5;
        }
        if (owner.this$1.this$0.selectedOperationName.equals(owner.this$1.this$0.getResources().getString(R.string._GAMEDETX170)
                + "\r\n" + owner.this$1.this$0.getResources().getString(R.string._GAMEDETX49)
                + " - $" + GameUtils.formatNumber(7000) + " " + owner.this$1.this$0.getResources().getString(R.string._million))
                && owner.this$1.this$0.relationsStatus == 9) {
            owner.this$1.this$0.relationsSelected = 6;
        }
        if (owner.this$1.this$0.selectedOperationName.equals(owner.this$1.this$0.getResources().getString(R.string._relations_option7))
                && owner.this$1.this$0.relationsStatus == 10) {
            owner.this$1.this$0.relationsSelected = 7;
        }
        if (owner.this$1.this$0.selectedOperationName.equals(owner.this$1.this$0.getResources().getString(R.string._GAMEDETX173))
                && owner.this$1.this$0.relationsStatus == 8) {
            owner.this$1.this$0.relationsSelected = 8;
        }
        if (owner.this$1.this$0.selectedOperationName.equals(owner.this$1.this$0.getResources().getString(R.string._GAMEDETX171))
                && owner.this$1.this$0.relationsStatus >= 3 && owner.this$1.this$0.relationsStatus <= 9) {
            owner.this$1.this$0.relationsSelected = 9;
        }
        // Code 10 needs MoneyX above zero because its price is the whole treasury.
        if (owner.this$1.this$0.selectedOperationName.equals(owner.this$1.this$0.getResources().getString(R.string._GAMEDETX489))
                && owner.this$1.this$0.relationsStatus >= 6 && owner.this$1.this$0.relationsStatus <= 10
                && owner.this$1.this$0.MoneyX > 0) {
            owner.this$1.this$0.relationsSelected = 10;
        }

        // Code 14 needs the unit minimums that are later moved to the target in the same amounts
        // (20000 troops, 500 tanks, 500 artillery, 48 helicopters, 24 jets), so these numbers and
        // the transfer must change together.
        if (owner.this$1.this$0.selectedOperationName.equals(owner.this$1.this$0.getResources().getString(R.string._GAMEDETX532))
                && owner.this$1.this$0.warOption10 == 1
                && owner.this$1.this$0.relationsStatus >= 9 && owner.this$1.this$0.relationsStatus <= 10
                && owner.this$1.this$0.TroopsX >= 20000 && owner.this$1.this$0.TanksX >= 500
                && owner.this$1.this$0.ArtilleryX >= 500 && owner.this$1.this$0.HelicoptersX >= 48
                && owner.this$1.this$0.JetsX >= 24) {
            owner.this$1.this$0.relationsSelected = 14;
        }

        if (owner.this$1.this$0.selectedOperationName.equals(owner.this$1.this$0.getResources().getString(R.string._GAMEDETX741))
                && owner.this$1.this$0.relationsStatus >= 9 && owner.this$1.this$0.relationsStatus <= 10) {
            owner.this$1.this$0.relationsSelected = 16;
        }

        // Code 17 applies only when relationsStatus is above 100 and maps back to the player's own
        // country id. The money, troop, tank and civilian minimums match what is deducted and
        // handed over when the operation runs.
        if (owner.this$1.this$0.selectedOperationName.equals(owner.this$1.this$0.getResources().getString(R.string._GAMEDETX745))
                && owner.this$1.this$0.relationsStatus > 100
                && CountryData.getCountryIdFromStatus(owner.this$1.this$0.relationsStatus).equals(owner.this$1.this$0.PlayerIDX)
                && owner.this$1.this$0.TroopsX >= 20000 && owner.this$1.this$0.TanksX >= 250
                && owner.this$1.this$0.MoneyX >= 750 && owner.this$1.this$0.CiviliansX >= 1000000) {
            owner.this$1.this$0.relationsSelected = 17;
        }

        if (owner.this$1.this$0.relationsStatus > 200
                && owner.this$1.this$0.extraOption3 == 1) {
            owner.this$1.this$0.relationsSelected = 18;
        }

        // Codes 20 to 22 are matched by label alone, with no status check.
        if (owner.this$1.this$0.selectedOperationName.equals(owner.this$1.this$0.getResources().getString(R.string._GAMEDETX898))) {
            owner.this$1.this$0.relationsSelected = 20;
        }
        if (owner.this$1.this$0.selectedOperationName.equals(owner.this$1.this$0.getResources().getString(R.string._GAMEDETX899))) {
            owner.this$1.this$0.relationsSelected = 21;
        }
        if (owner.this$1.this$0.selectedOperationName.equals(owner.this$1.this$0.getResources().getString(R.string._GAMEDETX900))) {
            owner.this$1.this$0.relationsSelected = 22;
        }

        // Codes 20, 21 and 22 skip the price check, the data loading and the news and go straight
        // to hideCountryInDiplomacyScreen.
        if (owner.this$1.this$0.relationsSelected != 20
                && owner.this$1.this$0.relationsSelected != 21
                && owner.this$1.this$0.relationsSelected != 22) {
            // Reset first so a code missing from the price table costs nothing. Otherwise a price
            // left from an earlier pick would carry over.
            owner.this$1.this$0.totalPrice = 0;
            if (owner.this$1.this$0.relationsSelected == 1) {
                owner.this$1.this$0.totalPrice = 1000;
            } else if (owner.this$1.this$0.relationsSelected == 3) {
                owner.this$1.this$0.totalPrice = 500;
            } else if (owner.this$1.this$0.relationsSelected == 4) {
                owner.this$1.this$0.totalPrice = 3000;
            } else if (owner.this$1.this$0.relationsSelected == 5) {
                owner.this$1.this$0.totalPrice = 5000;
            } else if (owner.this$1.this$0.relationsSelected == 6) {
                owner.this$1.this$0.totalPrice = 7000;
            } else if (owner.this$1.this$0.relationsSelected == 10) {
                // Code 10 costs exactly MoneyX, so the money check passes whenever MoneyX is above
                // zero.
                owner.this$1.this$0.totalPrice = owner.this$1.this$0.MoneyX;
            } else if (owner.this$1.this$0.relationsSelected == 17) {
                owner.this$1.this$0.totalPrice = 750;
            } else if (owner.this$1.this$0.relationsSelected == 18) {
                owner.this$1.this$0.totalPrice = 25000;
            }
            // && binds tighter than ||. The operation goes ahead when a priced code (1, 3, 4, 5,
            // 6, 10, 17, 18) is affordable with positive money, or when the code is not priced at
            // all. Only priced codes can reach the "not enough money" toast.
            if (owner.this$1.this$0.totalPrice <= owner.this$1.this$0.MoneyX && owner.this$1.this$0.MoneyX > 0
                    || owner.this$1.this$0.relationsSelected != 1 && owner.this$1.this$0.relationsSelected != 3
                    && owner.this$1.this$0.relationsSelected != 4 && owner.this$1.this$0.relationsSelected != 5
                    && owner.this$1.this$0.relationsSelected != 6 && owner.this$1.this$0.relationsSelected != 10
                    && owner.this$1.this$0.relationsSelected != 17 && owner.this$1.this$0.relationsSelected != 18) {
                // Loads the RelationsCID fields, which the code 14 check reads; it must run before
                // that check.
                owner.this$1.this$0.getPlayerRelationsOP(owner.this$1.this$0.PlayerIDX);
                if (owner.this$1.this$0.relationsSelected == 14
                        && (owner.this$1.this$0.RelationsCID1 > 0 && owner.this$1.val$DCountryID == 1
                                || owner.this$1.this$0.RelationsCID2 > 0 && owner.this$1.val$DCountryID == 2
                                || owner.this$1.this$0.RelationsCID3 > 0 && owner.this$1.val$DCountryID == 3
                                || owner.this$1.this$0.RelationsCID4 > 0 && owner.this$1.val$DCountryID == 4
                                || owner.this$1.this$0.RelationsCID5 > 0 && owner.this$1.val$DCountryID == 5
                                || owner.this$1.this$0.RelationsCID6 > 0 && owner.this$1.val$DCountryID == 6
                                || owner.this$1.this$0.RelationsCID7 > 0 && owner.this$1.val$DCountryID == 7
                                || owner.this$1.this$0.RelationsCID8 > 0 && owner.this$1.val$DCountryID == 8
                                || owner.this$1.this$0.RelationsCID9 > 0 && owner.this$1.val$DCountryID == 9
                                || owner.this$1.this$0.RelationsCID10 > 0 && owner.this$1.val$DCountryID == 10
                                || owner.this$1.this$0.RelationsCID11 > 0 && owner.this$1.val$DCountryID == 11
                                || owner.this$1.this$0.RelationsCID12 > 0 && owner.this$1.val$DCountryID == 12
                                || owner.this$1.this$0.RelationsCID13 > 0 && owner.this$1.val$DCountryID == 13
                                || owner.this$1.this$0.RelationsCID14 > 0 && owner.this$1.val$DCountryID == 14
                                || owner.this$1.this$0.RelationsCID15 > 0 && owner.this$1.val$DCountryID == 15
                                || owner.this$1.this$0.RelationsCID16 > 0 && owner.this$1.val$DCountryID == 16
                                || owner.this$1.this$0.RelationsCID17 > 0 && owner.this$1.val$DCountryID == 17)) {
                    // Every toast is guarded by isFinishing() so nothing is shown while the screen
                    // is closing. mContext must be an Activity or the cast fails.
                    if (!((android.app.Activity) owner.this$1.this$0.mContext).isFinishing()) {
                        Toast.makeText(owner.this$1.this$0.getApplicationContext(), owner.this$1.this$0.getResources()
                                .getString(R.string._GAMEDETX539), Toast.LENGTH_LONG).show();
                    }
                } else if (owner.this$1.this$0.relationsSelected == 14
                        && (owner.this$1.this$0.TroopsX < 20000 || owner.this$1.this$0.TanksX < 500
                                || owner.this$1.this$0.ArtilleryX < 500 || owner.this$1.this$0.HelicoptersX < 48
                                || owner.this$1.this$0.JetsX < 24)) {
                    // Checks code 14's unit needs again with the same numbers as the selection
                    // test.
                    if (!((android.app.Activity) owner.this$1.this$0.mContext).isFinishing()) {
                        Toast.makeText(owner.this$1.this$0.getApplicationContext(), owner.this$1.this$0.getResources()
                                .getString(R.string._GAMEDETX533), Toast.LENGTH_LONG).show();
                    }
                } else if (owner.this$1.this$0.relationsSelected == 18
                        && (owner.this$1.this$0.TroopsX < 20000 || owner.this$1.this$0.TanksX < 250
                                || owner.this$1.this$0.ArtilleryX < 250 || owner.this$1.this$0.CiviliansX < 1000000
                                || owner.this$1.this$0.MoneyX < 25000)) {
                    if (!((android.app.Activity) owner.this$1.this$0.mContext).isFinishing()) {
                        Toast.makeText(owner.this$1.this$0.getApplicationContext(), owner.this$1.this$0.getResources()
                                .getString(R.string._GAMEDETX906), Toast.LENGTH_LONG).show();
                    }
                } else {
                    // Loads the RelationsAID fields, which the code 16 check reads. They are set
                    // to 1 once code 16 has run against a country.
                    owner.this$1.this$0.getPlayerRelationsActions(owner.this$1.this$0.PlayerIDX);
                    if (owner.this$1.this$0.relationsSelected == 16
                            && (owner.this$1.this$0.RelationsAID1 > 0 && owner.this$1.val$DCountryID == 1
                                    || owner.this$1.this$0.RelationsAID2 > 0 && owner.this$1.val$DCountryID == 2
                                    || owner.this$1.this$0.RelationsAID3 > 0 && owner.this$1.val$DCountryID == 3
                                    || owner.this$1.this$0.RelationsAID4 > 0 && owner.this$1.val$DCountryID == 4
                                    || owner.this$1.this$0.RelationsAID5 > 0 && owner.this$1.val$DCountryID == 5
                                    || owner.this$1.this$0.RelationsAID6 > 0 && owner.this$1.val$DCountryID == 6
                                    || owner.this$1.this$0.RelationsAID7 > 0 && owner.this$1.val$DCountryID == 7
                                    || owner.this$1.this$0.RelationsAID8 > 0 && owner.this$1.val$DCountryID == 8
                                    || owner.this$1.this$0.RelationsAID9 > 0 && owner.this$1.val$DCountryID == 9
                                    || owner.this$1.this$0.RelationsAID10 > 0 && owner.this$1.val$DCountryID == 10
                                    || owner.this$1.this$0.RelationsAID11 > 0 && owner.this$1.val$DCountryID == 11
                                    || owner.this$1.this$0.RelationsAID12 > 0 && owner.this$1.val$DCountryID == 12
                                    || owner.this$1.this$0.RelationsAID13 > 0 && owner.this$1.val$DCountryID == 13
                                    || owner.this$1.this$0.RelationsAID14 > 0 && owner.this$1.val$DCountryID == 14
                                    || owner.this$1.this$0.RelationsAID15 > 0 && owner.this$1.val$DCountryID == 15
                                    || owner.this$1.this$0.RelationsAID16 > 0 && owner.this$1.val$DCountryID == 16
                                    || owner.this$1.this$0.RelationsAID17 > 0 && owner.this$1.val$DCountryID == 17)) {
                        if (!((android.app.Activity) owner.this$1.this$0.mContext).isFinishing()) {
                            Toast.makeText(owner.this$1.this$0.getApplicationContext(), owner.this$1.this$0.getResources()
                                    .getString(R.string._GAMEDETX751), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Clears the four values that make up the news details string, so an
                        // operation that does not set them reports zeros.
                        owner.this$1.this$0.resetDiplomacyData();
                        owner.this$1.this$0.sendingMoneyAmount = 0;
                        owner.this$1.this$0.opRelationsImprove = 0;
                        owner.this$1.this$0.opCeaseFireData = 0;
                        owner.this$1.this$0.opThreatenData = 0;
                        // Loads both sides' relation rows, the target's country data and the
                        // blockade data before any branch changes them. The update calls below
                        // write these fields back, so skipping a load would save stale values.
                        owner.this$1.this$0.getPlayerRelationDataX(owner.this$1.this$0.PlayerIDX);
                        owner.this$1.this$0.getPlayerRelationDataY(owner.this$1.val$DCountryID);
                        owner.this$1.this$0.getPlayingCountryDataY(owner.this$1.val$DCountryID);
                        owner.this$1.this$0.getBlockadeData();
                        // Code 14 moves fixed unit amounts from the player (X) to the target (Y)
                        // and saves both countries before marking the target.
                        if (owner.this$1.this$0.relationsSelected == 14) {
                            owner.this$1.this$0.TroopsX -= 20000;
                            owner.this$1.this$0.TanksX -= 500;
                            owner.this$1.this$0.ArtilleryX -= 500;
                            owner.this$1.this$0.HelicoptersX -= 48;
                            owner.this$1.this$0.JetsX -= 24;
                            owner.this$1.this$0.TroopsY += 20000;
                            owner.this$1.this$0.TanksY += 500;
                            owner.this$1.this$0.ArtilleryY += 500;
                            owner.this$1.this$0.HelicoptersY += 48;
                            owner.this$1.this$0.JetsY += 24;
                            owner.this$1.this$0.updatePlayerCountryDataX();
                            owner.this$1.this$0.updatePlayerCountryDataY();
                            if (owner.this$1.val$DCountryID == 1) {
                                owner.this$1.this$0.RelationsCID1 = 5;
                            } else if (owner.this$1.val$DCountryID == 2) {
                                owner.this$1.this$0.RelationsCID2 = 5;
                            } else if (owner.this$1.val$DCountryID == 3) {
                                owner.this$1.this$0.RelationsCID3 = 5;
                            } else if (owner.this$1.val$DCountryID == 4) {
                                owner.this$1.this$0.RelationsCID4 = 5;
                            } else if (owner.this$1.val$DCountryID == 5) {
                                owner.this$1.this$0.RelationsCID5 = 5;
                            } else if (owner.this$1.val$DCountryID == 6) {
                                owner.this$1.this$0.RelationsCID6 = 5;
                            } else if (owner.this$1.val$DCountryID == 7) {
                                owner.this$1.this$0.RelationsCID7 = 5;
                            } else if (owner.this$1.val$DCountryID == 8) {
                                owner.this$1.this$0.RelationsCID8 = 5;
                            } else if (owner.this$1.val$DCountryID == 9) {
                                owner.this$1.this$0.RelationsCID9 = 5;
                            } else if (owner.this$1.val$DCountryID == 10) {
                                owner.this$1.this$0.RelationsCID10 = 5;
                            } else if (owner.this$1.val$DCountryID == 11) {
                                owner.this$1.this$0.RelationsCID11 = 5;
                            } else if (owner.this$1.val$DCountryID == 12) {
                                owner.this$1.this$0.RelationsCID12 = 5;
                            } else if (owner.this$1.val$DCountryID == 13) {
                                owner.this$1.this$0.RelationsCID13 = 5;
                            } else if (owner.this$1.val$DCountryID == 14) {
                                owner.this$1.this$0.RelationsCID14 = 5;
                            } else if (owner.this$1.val$DCountryID == 15) {
                                owner.this$1.this$0.RelationsCID15 = 5;
                            } else if (owner.this$1.val$DCountryID == 16) {
                                owner.this$1.this$0.RelationsCID16 = 5;
                            } else if (owner.this$1.val$DCountryID == 17) {
                                owner.this$1.this$0.RelationsCID17 = 5;
                            }
                            // Saves the RelationsCID marks set above.
                            owner.this$1.this$0.updatePlayerOpData();
                        } else if (owner.this$1.this$0.relationsSelected == 16) {
                            // actionCount is CountryData.countOnes over the target's 17 relation
                            // entries. A reply happens only when it is 0 or 1.
                            Integer actionCount = CountryData.countOnes(owner.this$1.this$0.RelationsIDY1, owner.this$1.this$0.RelationsIDY2, owner.this$1.this$0.RelationsIDY3, owner.this$1.this$0.RelationsIDY4, owner.this$1.this$0.RelationsIDY5, owner.this$1.this$0.RelationsIDY6, owner.this$1.this$0.RelationsIDY7, owner.this$1.this$0.RelationsIDY8, owner.this$1.this$0.RelationsIDY9, owner.this$1.this$0.RelationsIDY10, owner.this$1.this$0.RelationsIDY11, owner.this$1.this$0.RelationsIDY12, owner.this$1.this$0.RelationsIDY13, owner.this$1.this$0.RelationsIDY14, owner.this$1.this$0.RelationsIDY15, owner.this$1.this$0.RelationsIDY16, owner.this$1.this$0.RelationsIDY17);
                            // actionType, actionAmount and thirdParty stay 0 unless the reply roll
                            // passes. Zero means no transfer and no third-party change.
                            Integer actionType = 0;
                            Integer actionAmount = 0;
                            Integer thirdParty = 0;
                            // The target replies only when the roll is 55 or under, actionCount is
                            // at most 1, and attackerPower is below twice defenderPower. For
                            // example, 300 against 200 passes because 300 < 400.
                            if (GameUtils.randomInt(100, 1) <= 55 && actionCount <= 1 && owner.this$1.this$0.attackerPower < owner.this$1.this$0.defenderPower * 2) {
                                Integer aggressiveness = GameUtils.randomInt(100, 1);
                                // Rolls below 45 mean money, 60 to 74 tanks, 75 to 89 artillery,
                                // and 90 and above a third-party move. Rolls from 45 to 59 match
                                // no branch and leave actionType 0.
                                if (aggressiveness >= 0 && aggressiveness < 45) {
                                    actionType = 1;
                                    // The money amount is set by the target's treasury. At 5000 or
                                    // more it is random; at 1500, 1000 and 500 it is fixed at 250,
                                    // 100 and 50. Below 500 nothing is sent and the type goes back
                                    // to 0.
                                    if (owner.this$1.this$0.MoneyY >= 5000) {
                                        actionAmount = GameUtils.randomInt(5000, 100);
                                    } else if (owner.this$1.this$0.MoneyY >= 1500) {
                                        actionAmount = 250;
                                    } else if (owner.this$1.this$0.MoneyY >= 1000 && owner.this$1.this$0.MoneyY < 1500) {
                                        actionAmount = 100;
                                    } else if (owner.this$1.this$0.MoneyY >= 500 && owner.this$1.this$0.MoneyY < 1000) {
                                        actionAmount = 50;
                                    } else {
                                        actionAmount = 0;
                                        actionType = 0;
                                    }
                                } else {
                                    if (aggressiveness >= 60 && aggressiveness < 75) {
                                        actionType = 3;
                                        // A random tank amount needs at least 2500 tanks, since
                                        // both tests must hold. At 1000 to 2499 the amount is a
                                        // fixed 50, and below 1000 there is no reply.
                                        if (owner.this$1.this$0.TanksY >= 500 && owner.this$1.this$0.TanksY >= 2500) {
                                            actionAmount = GameUtils.randomInt(500, 50);
                                        } else if (owner.this$1.this$0.TanksY >= 1000) {
                                            actionAmount = 50;
                                        } else {
                                            actionAmount = 0;
                                            actionType = 0;
                                        }
                                    } else if (aggressiveness >= 75 && aggressiveness < 90) {
                                        actionType = 4;
                                        // A random artillery amount needs at least 2000 artillery,
                                        // since both tests must hold. At 1000 to 1999 the amount
                                        // is a fixed 50, and below 1000 there is no reply.
                                        if (owner.this$1.this$0.ArtilleryY >= 600 && owner.this$1.this$0.ArtilleryY >= 2000) {
                                            actionAmount = GameUtils.randomInt(600, 50);
                                        } else if (owner.this$1.this$0.ArtilleryY >= 1000) {
                                            actionAmount = 50;
                                        } else {
                                            actionAmount = 0;
                                            actionType = 0;
                                        }
                                    } else {
                                        // countMidRange picks a third country id from both
                                        // relation tables, or returns 0 when there is none. Only a
                                        // positive result leads to action type 5.
                                        thirdParty = CountryData.countMidRange(owner.this$1.this$0.PlayerIDX, owner.this$1.val$DCountryID,
                                                owner.this$1.this$0.RelationsIDX1, owner.this$1.this$0.RelationsIDX2, owner.this$1.this$0.RelationsIDX3,
                                                owner.this$1.this$0.RelationsIDX4, owner.this$1.this$0.RelationsIDX5, owner.this$1.this$0.RelationsIDX6,
                                                owner.this$1.this$0.RelationsIDX7, owner.this$1.this$0.RelationsIDX8, owner.this$1.this$0.RelationsIDX9,
                                                owner.this$1.this$0.RelationsIDX10, owner.this$1.this$0.RelationsIDX11, owner.this$1.this$0.RelationsIDX12,
                                                owner.this$1.this$0.RelationsIDX13, owner.this$1.this$0.RelationsIDX14, owner.this$1.this$0.RelationsIDX15,
                                                owner.this$1.this$0.RelationsIDX16, owner.this$1.this$0.RelationsIDX17, owner.this$1.this$0.RelationsIDY1,
                                                owner.this$1.this$0.RelationsIDY2, owner.this$1.this$0.RelationsIDY3, owner.this$1.this$0.RelationsIDY4,
                                                owner.this$1.this$0.RelationsIDY5, owner.this$1.this$0.RelationsIDY6, owner.this$1.this$0.RelationsIDY7,
                                                owner.this$1.this$0.RelationsIDY8, owner.this$1.this$0.RelationsIDY9, owner.this$1.this$0.RelationsIDY10,
                                                owner.this$1.this$0.RelationsIDY11, owner.this$1.this$0.RelationsIDY12, owner.this$1.this$0.RelationsIDY13,
                                                owner.this$1.this$0.RelationsIDY14, owner.this$1.this$0.RelationsIDY15, owner.this$1.this$0.RelationsIDY16,
                                                owner.this$1.this$0.RelationsIDY17);
                                        if (thirdParty > 0) {
                                            actionType = 5;
                                            owner.this$1.this$0.getPlayerRelationDataZ(thirdParty);
                                            // Sets the target's relation entry for the third
                                            // country to 1, which also counts toward actionCount
                                            // in later code 16 replies.
                                            if (thirdParty == 1) {
                                                owner.this$1.this$0.RelationsIDY1 = 1;
                                            } else if (thirdParty == 2) {
                                                owner.this$1.this$0.RelationsIDY2 = 1;
                                            } else if (thirdParty == 3) {
                                                owner.this$1.this$0.RelationsIDY3 = 1;
                                            } else if (thirdParty == 4) {
                                                owner.this$1.this$0.RelationsIDY4 = 1;
                                            } else if (thirdParty == 5) {
                                                owner.this$1.this$0.RelationsIDY5 = 1;
                                            } else if (thirdParty == 6) {
                                                owner.this$1.this$0.RelationsIDY6 = 1;
                                            } else if (thirdParty == 7) {
                                                owner.this$1.this$0.RelationsIDY7 = 1;
                                            } else if (thirdParty == 8) {
                                                owner.this$1.this$0.RelationsIDY8 = 1;
                                            } else if (thirdParty == 9) {
                                                owner.this$1.this$0.RelationsIDY9 = 1;
                                            } else if (thirdParty == 10) {
                                                owner.this$1.this$0.RelationsIDY10 = 1;
                                            } else if (thirdParty == 11) {
                                                owner.this$1.this$0.RelationsIDY11 = 1;
                                            } else if (thirdParty == 12) {
                                                owner.this$1.this$0.RelationsIDY12 = 1;
                                            } else if (thirdParty == 13) {
                                                owner.this$1.this$0.RelationsIDY13 = 1;
                                            } else if (thirdParty == 14) {
                                                owner.this$1.this$0.RelationsIDY14 = 1;
                                            } else if (thirdParty == 15) {
                                                owner.this$1.this$0.RelationsIDY15 = 1;
                                            } else if (thirdParty == 16) {
                                                owner.this$1.this$0.RelationsIDY16 = 1;
                                            } else if (thirdParty == 17) {
                                                owner.this$1.this$0.RelationsIDY17 = 1;
                                            }
                                            // Mirrors the link by setting the third country's
                                            // entry for the target to 1.
                                            if (owner.this$1.val$DCountryID == 1) {
                                                owner.this$1.this$0.RelationsIDZ1 = 1;
                                            } else if (owner.this$1.val$DCountryID == 2) {
                                                owner.this$1.this$0.RelationsIDZ2 = 1;
                                            } else if (owner.this$1.val$DCountryID == 3) {
                                                owner.this$1.this$0.RelationsIDZ3 = 1;
                                            } else if (owner.this$1.val$DCountryID == 4) {
                                                owner.this$1.this$0.RelationsIDZ4 = 1;
                                            } else if (owner.this$1.val$DCountryID == 5) {
                                                owner.this$1.this$0.RelationsIDZ5 = 1;
                                            } else if (owner.this$1.val$DCountryID == 6) {
                                                owner.this$1.this$0.RelationsIDZ6 = 1;
                                            } else if (owner.this$1.val$DCountryID == 7) {
                                                owner.this$1.this$0.RelationsIDZ7 = 1;
                                            } else if (owner.this$1.val$DCountryID == 8) {
                                                owner.this$1.this$0.RelationsIDZ8 = 1;
                                            } else if (owner.this$1.val$DCountryID == 9) {
                                                owner.this$1.this$0.RelationsIDZ9 = 1;
                                            } else if (owner.this$1.val$DCountryID == 10) {
                                                owner.this$1.this$0.RelationsIDZ10 = 1;
                                            } else if (owner.this$1.val$DCountryID == 11) {
                                                owner.this$1.this$0.RelationsIDZ11 = 1;
                                            } else if (owner.this$1.val$DCountryID == 12) {
                                                owner.this$1.this$0.RelationsIDZ12 = 1;
                                            } else if (owner.this$1.val$DCountryID == 13) {
                                                owner.this$1.this$0.RelationsIDZ13 = 1;
                                            } else if (owner.this$1.val$DCountryID == 14) {
                                                owner.this$1.this$0.RelationsIDZ14 = 1;
                                            } else if (owner.this$1.val$DCountryID == 15) {
                                                owner.this$1.this$0.RelationsIDZ15 = 1;
                                            } else if (owner.this$1.val$DCountryID == 16) {
                                                owner.this$1.this$0.RelationsIDZ16 = 1;
                                            } else if (owner.this$1.val$DCountryID == 17) {
                                                owner.this$1.this$0.RelationsIDZ17 = 1;
                                            }
                                            owner.this$1.this$0.updatePlayerDiplomacyY();
                                            owner.this$1.this$0.updatePlayerDiplomacyZ();
                                        }
                                    }
                                }
                                owner.this$1.this$0.sendingMoneyAmount = actionAmount;
                                owner.this$1.this$0.opThreatenData = actionType;
                                owner.this$1.this$0.opCeaseFireData = thirdParty;
                            }
                            // Each transfer moves actionAmount from the target (Y) to the player
                            // (X). A zero amount moves nothing.
                            if (actionType == 1 && actionAmount > 0) {
                                owner.this$1.this$0.MoneyY -= actionAmount;
                                owner.this$1.this$0.MoneyX += actionAmount;
                            } else if (actionType == 3 && actionAmount > 0) {
                                owner.this$1.this$0.TanksY -= actionAmount;
                                owner.this$1.this$0.TanksX += actionAmount;
                            } else if (actionType == 4 && actionAmount > 0) {
                                owner.this$1.this$0.ArtilleryY -= actionAmount;
                                owner.this$1.this$0.ArtilleryX += actionAmount;
                            }
                            // Country rows are saved only for unit or money types. Type 5 was
                            // already saved through the diplomacy updates, and type 0 changes
                            // nothing.
                            if (actionType == 1 || actionType == 2 || actionType == 3 || actionType == 4) {
                                owner.this$1.this$0.updatePlayerCountryDataX();
                                owner.this$1.this$0.updatePlayerCountryDataY();
                            }
                            // Marks code 16 as used for this target even when no reply happened,
                            // so it cannot be repeated against the same country.
                            if (owner.this$1.val$DCountryID == 1) {
                                owner.this$1.this$0.RelationsAID1 = 1;
                            } else if (owner.this$1.val$DCountryID == 2) {
                                owner.this$1.this$0.RelationsAID2 = 1;
                            } else if (owner.this$1.val$DCountryID == 3) {
                                owner.this$1.this$0.RelationsAID3 = 1;
                            } else if (owner.this$1.val$DCountryID == 4) {
                                owner.this$1.this$0.RelationsAID4 = 1;
                            } else if (owner.this$1.val$DCountryID == 5) {
                                owner.this$1.this$0.RelationsAID5 = 1;
                            } else if (owner.this$1.val$DCountryID == 6) {
                                owner.this$1.this$0.RelationsAID6 = 1;
                            } else if (owner.this$1.val$DCountryID == 7) {
                                owner.this$1.this$0.RelationsAID7 = 1;
                            } else if (owner.this$1.val$DCountryID == 8) {
                                owner.this$1.this$0.RelationsAID8 = 1;
                            } else if (owner.this$1.val$DCountryID == 9) {
                                owner.this$1.this$0.RelationsAID9 = 1;
                            } else if (owner.this$1.val$DCountryID == 10) {
                                owner.this$1.this$0.RelationsAID10 = 1;
                            } else if (owner.this$1.val$DCountryID == 11) {
                                owner.this$1.this$0.RelationsAID11 = 1;
                            } else if (owner.this$1.val$DCountryID == 12) {
                                owner.this$1.this$0.RelationsAID12 = 1;
                            } else if (owner.this$1.val$DCountryID == 13) {
                                owner.this$1.this$0.RelationsAID13 = 1;
                            } else if (owner.this$1.val$DCountryID == 14) {
                                owner.this$1.this$0.RelationsAID14 = 1;
                            } else if (owner.this$1.val$DCountryID == 15) {
                                owner.this$1.this$0.RelationsAID15 = 1;
                            } else if (owner.this$1.val$DCountryID == 16) {
                                owner.this$1.this$0.RelationsAID16 = 1;
                            } else if (owner.this$1.val$DCountryID == 17) {
                                owner.this$1.this$0.RelationsAID17 = 1;
                            }
                            owner.this$1.this$0.updatePlayerRelationsActionsData();
                        } else if (owner.this$1.this$0.relationsSelected != 17
                                && owner.this$1.this$0.relationsSelected != 18) {
                            // For code 10 the amount sent is recorded before buildDiplomacyData
                            // runs, so the details show the treasury as it was before the
                            // transfer.
                            if (owner.this$1.this$0.relationsSelected == 10) {
                                owner.this$1.this$0.sendingMoneyAmount = owner.this$1.this$0.MoneyX;
                            }
                            // Data is replaced by the helper's result array, and the copy below
                            // reads it by fixed index. The index layout must match what
                            // DiplomacyHelper.buildDiplomacyData returns.
                            owner.this$1.this$0.Data = null;
                            owner.this$1.this$0.Data = DiplomacyHelper.buildDiplomacyData(
                                    owner.this$1.this$0.RPlayerIDX, owner.this$1.this$0.MoneyX, owner.this$1.this$0.ScoreX,
                                    owner.this$1.this$0.RelationsIDX1, owner.this$1.this$0.RelationsIDX2, owner.this$1.this$0.RelationsIDX3,
                                    owner.this$1.this$0.RelationsIDX4, owner.this$1.this$0.RelationsIDX5, owner.this$1.this$0.RelationsIDX6,
                                    owner.this$1.this$0.RelationsIDX7, owner.this$1.this$0.RelationsIDX8, owner.this$1.this$0.RelationsIDX9,
                                    owner.this$1.this$0.RelationsIDX10, owner.this$1.this$0.RelationsIDX11, owner.this$1.this$0.RelationsIDX12,
                                    owner.this$1.this$0.RelationsIDX13, owner.this$1.this$0.RelationsIDX14, owner.this$1.this$0.RelationsIDX15,
                                    owner.this$1.this$0.RelationsIDX16, owner.this$1.this$0.RelationsIDX17,
                                    owner.this$1.this$0.RPlayerIDY, owner.this$1.this$0.MoneyY,
                                    owner.this$1.this$0.RelationsIDY1, owner.this$1.this$0.RelationsIDY2, owner.this$1.this$0.RelationsIDY3,
                                    owner.this$1.this$0.RelationsIDY4, owner.this$1.this$0.RelationsIDY5, owner.this$1.this$0.RelationsIDY6,
                                    owner.this$1.this$0.RelationsIDY7, owner.this$1.this$0.RelationsIDY8, owner.this$1.this$0.RelationsIDY9,
                                    owner.this$1.this$0.RelationsIDY10, owner.this$1.this$0.RelationsIDY11, owner.this$1.this$0.RelationsIDY12,
                                    owner.this$1.this$0.RelationsIDY13, owner.this$1.this$0.RelationsIDY14, owner.this$1.this$0.RelationsIDY15,
                                    owner.this$1.this$0.RelationsIDY16, owner.this$1.this$0.RelationsIDY17,
                                    owner.this$1.this$0.BlockadeCountry1, owner.this$1.this$0.BlockadeCountry2,
                                    owner.this$1.this$0.BlockadeCountry3, owner.this$1.this$0.BlockadeCountry4,
                                    owner.this$1.this$0.BlockadeCountry5, owner.this$1.this$0.BlockadeCountry6,
                                    owner.this$1.this$0.BlockadeCountry7, owner.this$1.this$0.BlockadeCountry8,
                                    owner.this$1.this$0.BlockadeCountry9, owner.this$1.this$0.BlockadeCountry10,
                                    owner.this$1.this$0.BlockadeCountry11, owner.this$1.this$0.BlockadeCountry12,
                                    owner.this$1.this$0.BlockadeCountry13, owner.this$1.this$0.BlockadeCountry14,
                                    owner.this$1.this$0.BlockadeCountry15, owner.this$1.this$0.BlockadeCountry16,
                                    owner.this$1.this$0.BlockadeCountry17,
                                    owner.this$1.this$0.relationsSelected);
                            // Layout: 0 RPlayerIDX, 1 MoneyX, 2-16 RelationsIDX1-15, 17
                            // RPlayerIDY, 18 MoneyY, 19-33 RelationsIDY1-15, 34-48
                            // BlockadeCountry1-15, 49-51 op results, 52 updateDB, 53 ScoreX, then
                            // 54-55 RelationsIDX16-17, 56-57 RelationsIDY16-17 and 58-59
                            // BlockadeCountry16-17. Countries 16 and 17 sit at the end, not next
                            // to their series.
                            owner.this$1.this$0.RPlayerIDX = owner.this$1.this$0.Data[0];
                            owner.this$1.this$0.MoneyX = owner.this$1.this$0.Data[1];
                            owner.this$1.this$0.RelationsIDX1 = owner.this$1.this$0.Data[2];
                            owner.this$1.this$0.RelationsIDX2 = owner.this$1.this$0.Data[3];
                            owner.this$1.this$0.RelationsIDX3 = owner.this$1.this$0.Data[4];
                            owner.this$1.this$0.RelationsIDX4 = owner.this$1.this$0.Data[5];
                            owner.this$1.this$0.RelationsIDX5 = owner.this$1.this$0.Data[6];
                            owner.this$1.this$0.RelationsIDX6 = owner.this$1.this$0.Data[7];
                            owner.this$1.this$0.RelationsIDX7 = owner.this$1.this$0.Data[8];
                            owner.this$1.this$0.RelationsIDX8 = owner.this$1.this$0.Data[9];
                            owner.this$1.this$0.RelationsIDX9 = owner.this$1.this$0.Data[10];
                            owner.this$1.this$0.RelationsIDX10 = owner.this$1.this$0.Data[11];
                            owner.this$1.this$0.RelationsIDX11 = owner.this$1.this$0.Data[12];
                            owner.this$1.this$0.RelationsIDX12 = owner.this$1.this$0.Data[13];
                            owner.this$1.this$0.RelationsIDX13 = owner.this$1.this$0.Data[14];
                            owner.this$1.this$0.RelationsIDX14 = owner.this$1.this$0.Data[15];
                            owner.this$1.this$0.RelationsIDX15 = owner.this$1.this$0.Data[16];
                            owner.this$1.this$0.RPlayerIDY = owner.this$1.this$0.Data[17];
                            owner.this$1.this$0.MoneyY = owner.this$1.this$0.Data[18];
                            owner.this$1.this$0.RelationsIDY1 = owner.this$1.this$0.Data[19];
                            owner.this$1.this$0.RelationsIDY2 = owner.this$1.this$0.Data[20];
                            owner.this$1.this$0.RelationsIDY3 = owner.this$1.this$0.Data[21];
                            owner.this$1.this$0.RelationsIDY4 = owner.this$1.this$0.Data[22];
                            owner.this$1.this$0.RelationsIDY5 = owner.this$1.this$0.Data[23];
                            owner.this$1.this$0.RelationsIDY6 = owner.this$1.this$0.Data[24];
                            owner.this$1.this$0.RelationsIDY7 = owner.this$1.this$0.Data[25];
                            owner.this$1.this$0.RelationsIDY8 = owner.this$1.this$0.Data[26];
                            owner.this$1.this$0.RelationsIDY9 = owner.this$1.this$0.Data[27];
                            owner.this$1.this$0.RelationsIDY10 = owner.this$1.this$0.Data[28];
                            owner.this$1.this$0.RelationsIDY11 = owner.this$1.this$0.Data[29];
                            owner.this$1.this$0.RelationsIDY12 = owner.this$1.this$0.Data[30];
                            owner.this$1.this$0.RelationsIDY13 = owner.this$1.this$0.Data[31];
                            owner.this$1.this$0.RelationsIDY14 = owner.this$1.this$0.Data[32];
                            owner.this$1.this$0.RelationsIDY15 = owner.this$1.this$0.Data[33];
                            owner.this$1.this$0.BlockadeCountry1 = owner.this$1.this$0.Data[34];
                            owner.this$1.this$0.BlockadeCountry2 = owner.this$1.this$0.Data[35];
                            owner.this$1.this$0.BlockadeCountry3 = owner.this$1.this$0.Data[36];
                            owner.this$1.this$0.BlockadeCountry4 = owner.this$1.this$0.Data[37];
                            owner.this$1.this$0.BlockadeCountry5 = owner.this$1.this$0.Data[38];
                            owner.this$1.this$0.BlockadeCountry6 = owner.this$1.this$0.Data[39];
                            owner.this$1.this$0.BlockadeCountry7 = owner.this$1.this$0.Data[40];
                            owner.this$1.this$0.BlockadeCountry8 = owner.this$1.this$0.Data[41];
                            owner.this$1.this$0.BlockadeCountry9 = owner.this$1.this$0.Data[42];
                            owner.this$1.this$0.BlockadeCountry10 = owner.this$1.this$0.Data[43];
                            owner.this$1.this$0.BlockadeCountry11 = owner.this$1.this$0.Data[44];
                            owner.this$1.this$0.BlockadeCountry12 = owner.this$1.this$0.Data[45];
                            owner.this$1.this$0.BlockadeCountry13 = owner.this$1.this$0.Data[46];
                            owner.this$1.this$0.BlockadeCountry14 = owner.this$1.this$0.Data[47];
                            owner.this$1.this$0.BlockadeCountry15 = owner.this$1.this$0.Data[48];
                            owner.this$1.this$0.opRelationsImprove = owner.this$1.this$0.Data[49];
                            owner.this$1.this$0.opCeaseFireData = owner.this$1.this$0.Data[50];
                            owner.this$1.this$0.opThreatenData = owner.this$1.this$0.Data[51];
                            owner.this$1.this$0.updateDB = owner.this$1.this$0.Data[52];
                            owner.this$1.this$0.ScoreX = owner.this$1.this$0.Data[53];
                            owner.this$1.this$0.RelationsIDX16 = owner.this$1.this$0.Data[54];
                            owner.this$1.this$0.RelationsIDX17 = owner.this$1.this$0.Data[55];
                            owner.this$1.this$0.RelationsIDY16 = owner.this$1.this$0.Data[56];
                            owner.this$1.this$0.RelationsIDY17 = owner.this$1.this$0.Data[57];
                            owner.this$1.this$0.BlockadeCountry16 = owner.this$1.this$0.Data[58];
                            owner.this$1.this$0.BlockadeCountry17 = owner.this$1.this$0.Data[59];
                            owner.this$1.this$0.updatePlayerCountryDataX();
                            owner.this$1.this$0.updatePlayerCountryDataY();
                            // Diplomacy rows are written only when the helper sets updateDB to 1.
                            // Country rows are always written just above.
                            if (owner.this$1.this$0.updateDB == 1) {
                                owner.this$1.this$0.updatePlayerDiplomacyX();
                                owner.this$1.this$0.updatePlayerDiplomacyY();
                            }
                            // Blockade data is saved only for code 1 when the helper returns
                            // opCeaseFireData 1.
                            if (owner.this$1.this$0.relationsSelected == 1 && owner.this$1.this$0.opCeaseFireData == 1) {
                                owner.this$1.this$0.updateBlockadeData();
                            }
                        } else {
                            // This branch handles codes 17 and 18. The player's country pays for
                            // the operation and the target becomes a new independent country with
                            // fixed starting values.
                            Integer taxesToPay = 0;
                            if (owner.this$1.this$0.relationsSelected == 17) {
                                owner.this$1.this$0.MoneyX -= 750;
                                owner.this$1.this$0.TroopsX -= 20000;
                                owner.this$1.this$0.TanksX -= 250;
                                // Civilians handed over depend on the player's population. When
                                // CiviliansX is above the target's base population, 90% of that
                                // base is taken, divided first: 1234567 / 100 * 90 = 12345 * 90 =
                                // 1111050. Otherwise fixed steps apply (1000000, 500000, 100000),
                                // and below 1000000 no civilians move.
                                if (owner.this$1.this$0.CiviliansX > CountryData.getPopulation(owner.this$1.val$DCountryID)) {
                                    taxesToPay = CountryData.getPopulation(owner.this$1.val$DCountryID) / 100 * 90;
                                } else if (owner.this$1.this$0.CiviliansX >= 10000000) {
                                    taxesToPay = 1000000;
                                } else if (owner.this$1.this$0.CiviliansX >= 5000000) {
                                    taxesToPay = 500000;
                                } else if (owner.this$1.this$0.CiviliansX >= 1000000) {
                                    taxesToPay = 100000;
                                }
                                // Rebels drop by the number of civilians handed over and stop at
                                // zero.
                                if (taxesToPay > 0) {
                                    owner.this$1.this$0.CiviliansX -= taxesToPay;
                                    if (taxesToPay >= owner.this$1.this$0.RebelsX) {
                                        owner.this$1.this$0.RebelsX = 0;
                                    } else {
                                        owner.this$1.this$0.RebelsX -= taxesToPay;
                                    }
                                }
                            } else if (owner.this$1.this$0.relationsSelected == 18) {
                                owner.this$1.this$0.MoneyX -= 25000;
                                owner.this$1.this$0.TroopsX -= 20000;
                                owner.this$1.this$0.TanksX -= 250;
                                owner.this$1.this$0.ArtilleryX -= 250;
                                owner.this$1.this$0.CiviliansX -= 1000000;
                                // Rebels drop by the 1000000 civilians handed over and stop at
                                // zero.
                                if (1000000 >= owner.this$1.this$0.RebelsX) {
                                    owner.this$1.this$0.RebelsX = 0;
                                } else {
                                    owner.this$1.this$0.RebelsX -= 1000000;
                                }
                            }
                            // Each relation with the four world powers goes up by one, up to 10. A
                            // value already at 10 or above is left as is.
                            if (owner.this$1.this$0.RelationsWithUSAX < 10) {
                                owner.this$1.this$0.RelationsWithUSAX++;
                            }
                            if (owner.this$1.this$0.RelationsWithRussiaX < 10) {
                                owner.this$1.this$0.RelationsWithRussiaX++;
                            }
                            if (owner.this$1.this$0.RelationsWithChinaX < 10) {
                                owner.this$1.this$0.RelationsWithChinaX++;
                            }
                            if (owner.this$1.this$0.RelationsWithEuropeX < 10) {
                                owner.this$1.this$0.RelationsWithEuropeX++;
                            }
                            // taxesToPay can be 0 for code 17, which leaves the new country with
                            // no civilians.
                            if (owner.this$1.this$0.relationsSelected == 17) {
                                owner.this$1.this$0.MoneyY = 750;
                                owner.this$1.this$0.TroopsY = 20000;
                                owner.this$1.this$0.TanksY = 250;
                                owner.this$1.this$0.CiviliansY = taxesToPay;
                                owner.this$1.this$0.ArtilleryY = 0;
                            } else if (owner.this$1.this$0.relationsSelected == 18) {
                                owner.this$1.this$0.MoneyY = 1000;
                                owner.this$1.this$0.TroopsY = 20000;
                                owner.this$1.this$0.TanksY = 250;
                                owner.this$1.this$0.ArtilleryY = 250;
                                owner.this$1.this$0.CiviliansY = 1000000;
                            }
                            // The new country starts with no score, rebels or other units, base
                            // technology levels, and relation 8 with each world power.
                            owner.this$1.this$0.ScoreY = 0;
                            owner.this$1.this$0.RebelsY = 0;
                            owner.this$1.this$0.ReservesY = 0;
                            owner.this$1.this$0.AntiAirY = 0;
                            owner.this$1.this$0.JetsY = 0;
                            owner.this$1.this$0.HelicoptersY = 0;
                            owner.this$1.this$0.ShipsY = 0;
                            owner.this$1.this$0.SubmarinesY = 0;
                            owner.this$1.this$0.BallisticMissilesY = 0;
                            owner.this$1.this$0.AntiBallisticMissilesY = 0;
                            owner.this$1.this$0.TechEducationY = 1;
                            owner.this$1.this$0.TechScienceY = 1;
                            owner.this$1.this$0.TechIndustryY = 1;
                            owner.this$1.this$0.TechInternationalRelationsY = 0;
                            owner.this$1.this$0.TechWelfareY = 1;
                            owner.this$1.this$0.TechBanksY = 0;
                            owner.this$1.this$0.TechMilitaryIndustryY = 1;
                            owner.this$1.this$0.TechNuclearWarHeadY = 0;
                            owner.this$1.this$0.TechBiologicalWarHeadY = 0;
                            owner.this$1.this$0.TechChemicalWarHeadY = 0;
                            owner.this$1.this$0.TechTroopsY = 1;
                            owner.this$1.this$0.TechTanksY = 1;
                            owner.this$1.this$0.TechAntiAirY = 1;
                            owner.this$1.this$0.TechArtilleryY = 1;
                            owner.this$1.this$0.TechJetsY = 1;
                            owner.this$1.this$0.TechHelicoptersY = 1;
                            owner.this$1.this$0.TechShipsY = 1;
                            owner.this$1.this$0.TechSubmarinesY = 1;
                            owner.this$1.this$0.TechBallisticY = 0;
                            owner.this$1.this$0.TechAntiBallisticY = 0;
                            owner.this$1.this$0.TechEspionageY = 1;
                            owner.this$1.this$0.TechCounterEspionageY = 1;
                            owner.this$1.this$0.RelationsWithUSAY = 8;
                            owner.this$1.this$0.RelationsWithRussiaY = 8;
                            owner.this$1.this$0.RelationsWithChinaY = 8;
                            owner.this$1.this$0.RelationsWithEuropeY = 8;
                            owner.this$1.this$0.SpecialBuyY = 0;
                            // Both countries' rows are saved before the relation table is
                            // reloaded, because getPlayerRelationDataY overwrites the Y relation
                            // fields.
                            owner.this$1.this$0.updatePlayerCountryDataX();
                            owner.this$1.this$0.updatePlayerCountryDataY();
                            // Reloads the new country's relation row so the writes below start
                            // from stored values, not from an earlier branch.
                            owner.this$1.this$0.getPlayerRelationDataY(owner.this$1.val$DCountryID);
                            // In the new country's table, the entry for the player's country
                            // becomes 10.
                            if (owner.this$1.this$0.PlayerIDX == 1) {
                                owner.this$1.this$0.RelationsIDY1 = 10;
                            } else if (owner.this$1.this$0.PlayerIDX == 2) {
                                owner.this$1.this$0.RelationsIDY2 = 10;
                            } else if (owner.this$1.this$0.PlayerIDX == 3) {
                                owner.this$1.this$0.RelationsIDY3 = 10;
                            } else if (owner.this$1.this$0.PlayerIDX == 4) {
                                owner.this$1.this$0.RelationsIDY4 = 10;
                            } else if (owner.this$1.this$0.PlayerIDX == 5) {
                                owner.this$1.this$0.RelationsIDY5 = 10;
                            } else if (owner.this$1.this$0.PlayerIDX == 6) {
                                owner.this$1.this$0.RelationsIDY6 = 10;
                            } else if (owner.this$1.this$0.PlayerIDX == 7) {
                                owner.this$1.this$0.RelationsIDY7 = 10;
                            } else if (owner.this$1.this$0.PlayerIDX == 8) {
                                owner.this$1.this$0.RelationsIDY8 = 10;
                            } else if (owner.this$1.this$0.PlayerIDX == 9) {
                                owner.this$1.this$0.RelationsIDY9 = 10;
                            } else if (owner.this$1.this$0.PlayerIDX == 10) {
                                owner.this$1.this$0.RelationsIDY10 = 10;
                            } else if (owner.this$1.this$0.PlayerIDX == 11) {
                                owner.this$1.this$0.RelationsIDY11 = 10;
                            } else if (owner.this$1.this$0.PlayerIDX == 12) {
                                owner.this$1.this$0.RelationsIDY12 = 10;
                            } else if (owner.this$1.this$0.PlayerIDX == 13) {
                                owner.this$1.this$0.RelationsIDY13 = 10;
                            } else if (owner.this$1.this$0.PlayerIDX == 14) {
                                owner.this$1.this$0.RelationsIDY14 = 10;
                            } else if (owner.this$1.this$0.PlayerIDX == 15) {
                                owner.this$1.this$0.RelationsIDY15 = 10;
                            } else if (owner.this$1.this$0.PlayerIDX == 16) {
                                owner.this$1.this$0.RelationsIDY16 = 10;
                            } else if (owner.this$1.this$0.PlayerIDX == 17) {
                                owner.this$1.this$0.RelationsIDY17 = 10;
                            }
                            // In the player's table the new country's entry becomes 10. In the new
                            // country's own table its own entry becomes 100.
                            if (owner.this$1.val$DCountryID == 1) {
                                owner.this$1.this$0.RelationsIDX1 = 10;
                                owner.this$1.this$0.RelationsIDY1 = 100;
                            } else if (owner.this$1.val$DCountryID == 2) {
                                owner.this$1.this$0.RelationsIDX2 = 10;
                                owner.this$1.this$0.RelationsIDY2 = 100;
                            } else if (owner.this$1.val$DCountryID == 3) {
                                owner.this$1.this$0.RelationsIDX3 = 10;
                                owner.this$1.this$0.RelationsIDY3 = 100;
                            } else if (owner.this$1.val$DCountryID == 4) {
                                owner.this$1.this$0.RelationsIDX4 = 10;
                                owner.this$1.this$0.RelationsIDY4 = 100;
                            } else if (owner.this$1.val$DCountryID == 5) {
                                owner.this$1.this$0.RelationsIDX5 = 10;
                                owner.this$1.this$0.RelationsIDY5 = 100;
                            } else if (owner.this$1.val$DCountryID == 6) {
                                owner.this$1.this$0.RelationsIDX6 = 10;
                                owner.this$1.this$0.RelationsIDY6 = 100;
                            } else if (owner.this$1.val$DCountryID == 7) {
                                owner.this$1.this$0.RelationsIDX7 = 10;
                                owner.this$1.this$0.RelationsIDY7 = 100;
                            } else if (owner.this$1.val$DCountryID == 8) {
                                owner.this$1.this$0.RelationsIDX8 = 10;
                                owner.this$1.this$0.RelationsIDY8 = 100;
                            } else if (owner.this$1.val$DCountryID == 9) {
                                owner.this$1.this$0.RelationsIDX9 = 10;
                                owner.this$1.this$0.RelationsIDY9 = 100;
                            } else if (owner.this$1.val$DCountryID == 10) {
                                owner.this$1.this$0.RelationsIDX10 = 10;
                                owner.this$1.this$0.RelationsIDY10 = 100;
                            } else if (owner.this$1.val$DCountryID == 11) {
                                owner.this$1.this$0.RelationsIDX11 = 10;
                                owner.this$1.this$0.RelationsIDY11 = 100;
                            } else if (owner.this$1.val$DCountryID == 12) {
                                owner.this$1.this$0.RelationsIDX12 = 10;
                                owner.this$1.this$0.RelationsIDY12 = 100;
                            } else if (owner.this$1.val$DCountryID == 13) {
                                owner.this$1.this$0.RelationsIDX13 = 10;
                                owner.this$1.this$0.RelationsIDY13 = 100;
                            } else if (owner.this$1.val$DCountryID == 14) {
                                owner.this$1.this$0.RelationsIDX14 = 10;
                                owner.this$1.this$0.RelationsIDY14 = 100;
                            } else if (owner.this$1.val$DCountryID == 15) {
                                owner.this$1.this$0.RelationsIDX15 = 10;
                                owner.this$1.this$0.RelationsIDY15 = 100;
                            } else if (owner.this$1.val$DCountryID == 16) {
                                owner.this$1.this$0.RelationsIDX16 = 10;
                                owner.this$1.this$0.RelationsIDY16 = 100;
                            } else if (owner.this$1.val$DCountryID == 17) {
                                owner.this$1.this$0.RelationsIDX17 = 10;
                                owner.this$1.this$0.RelationsIDY17 = 100;
                            }
                            owner.this$1.this$0.updatePlayerDiplomacyX();
                            owner.this$1.this$0.updatePlayerDiplomacyY();
                            // Runs after both diplomacy rows are saved, since it takes only the
                            // two ids.
                            owner.this$1.this$0.giveIndependence(owner.this$1.this$0.PlayerIDX, owner.this$1.val$DCountryID);
                        }
                        // The details string order is opRelationsImprove, opCeaseFireData,
                        // opThreatenData, sendingMoneyAmount. Whatever reads the news must use the
                        // same order.
                        String details = GameUtils.join(new String[]{String.valueOf(owner.this$1.this$0.opRelationsImprove),
                                String.valueOf(owner.this$1.this$0.opCeaseFireData), String.valueOf(owner.this$1.this$0.opThreatenData),
                                String.valueOf(owner.this$1.this$0.sendingMoneyAmount)});
                        owner.this$1.this$0.addDiplomacyNews(owner.this$1.this$0.RPlayerIDX, owner.this$1.this$0.RPlayerIDY, owner.this$1.this$0.relationsSelected,
                                owner.this$1.this$0.relationsStatus, details);
                        // The sound and the news image both depend on the operation code plus the
                        // two op values, so code 16 replies and code 1 blockades get their own
                        // media.
                        owner.this$1.this$0.animationSound = GameSounds.mapEventCode(owner.this$1.this$0.relationsSelected, owner.this$1.this$0.opCeaseFireData, owner.this$1.this$0.opThreatenData);
                        // Medium images need ScreenSize other than 4 and either width 800 to 1439,
                        // height 1001 to 1279, or ScreenSize 2. Otherwise width below 1440 with
                        // ScreenSize below 3 gets small, and everything else gets large. For
                        // example, 720x1280 with ScreenSize 1 gets the small image.
                        if (owner.this$1.this$0.ScreenSize != 4
                                && (owner.this$1.this$0.ScreenWidth >= 800 && owner.this$1.this$0.ScreenWidth < 1440
                                        || owner.this$1.this$0.ScreenHeight > 1000 && owner.this$1.this$0.ScreenHeight < 1280
                                        || owner.this$1.this$0.ScreenSize == 2)) {
                            owner.this$1.this$0.animationImage = NewsAssetUrls.relationNewsUrlMedium(owner.this$1.this$0.relationsSelected, owner.this$1.this$0.opCeaseFireData,
                                    owner.this$1.this$0.opThreatenData);
                        } else if (owner.this$1.this$0.ScreenWidth < 1440 && owner.this$1.this$0.ScreenSize < 3) {
                            owner.this$1.this$0.animationImage = NewsAssetUrls.relationNewsUrlSmall(owner.this$1.this$0.relationsSelected, owner.this$1.this$0.opCeaseFireData,
                                    owner.this$1.this$0.opThreatenData);
                        } else {
                            owner.this$1.this$0.animationImage = NewsAssetUrls.relationNewsUrlLarge(owner.this$1.this$0.relationsSelected, owner.this$1.this$0.opCeaseFireData,
                                    owner.this$1.this$0.opThreatenData);
                        }
                        owner.this$1.this$0.showDiplomacyResults(owner.this$1.this$0.RPlayerIDX, owner.this$1.this$0.RPlayerIDY,
                                owner.this$1.this$0.animationSound, owner.this$1.this$0.animationImage);
                    }
                }
            } else if (!((android.app.Activity) owner.this$1.this$0.mContext).isFinishing()) {
                // Shown only when a priced operation costs more than MoneyX, or when MoneyX is
                // zero or below.
                Toast.makeText(owner.this$1.this$0.getApplicationContext(), owner.this$1.this$0.getResources().getString(R.string._GAMEDETX81), Toast.LENGTH_LONG).show();
            }
        } else if (owner.this$1.this$0.relationsSelected == 20) {
            owner.this$1.this$0.hideCountryInDiplomacyScreen(owner.this$1.val$DCountryID, 1);
        } else if (owner.this$1.this$0.relationsSelected == 21) {
            owner.this$1.this$0.hideCountryInDiplomacyScreen(owner.this$1.val$DCountryID, 2);
        } else {
            owner.this$1.this$0.hideCountryInDiplomacyScreen(owner.this$1.val$DCountryID, 0);
        }
    }
}
