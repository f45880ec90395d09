/*
 * Turns the player's pick in a diplomacy list dialog into a game action against the country the
 * dialog was opened for. It reads and writes shared state on the activity reached through
 * owner.thread.activity. onClick maps the chosen text to a numeric code in relationsSelected,
 * gated by relationsStatus and resources, then prices it against MoneyX. An accepted code loads
 * the player's rows (fields ending in X, keyed by PlayerIDX) and the target's rows (ending in Y,
 * keyed by countryId), runs one effect path, persists, and ends with news, sound and an image for
 * showDiplomacyResults. Codes 20 to 22 only hide the country in the diplomacy screen.
 */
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
     * The owner chain reaches the game screen object through thread.activity, which holds every game
     * field read and written here; thread.countryId is the country the dialog was opened
     * for.
     */
    final DiplomacyRunnable owner;
    /**
     * List model behind the dialog. onClick looks up the tapped row by the position the dialog
     * reports, so this must be the adapter the dialog actually shows; otherwise the text it
     * returns will not match the option labels tested below.
     */
    final ListAdapter adapter;

    /**
     * Keeps both references as given; nothing is read until the dialog delivers a click.
     */
    DiplomacyOperationListener(DiplomacyRunnable outer, ListAdapter adp) {
        this.owner = outer;
        this.adapter = adp;
    }

    /**
     * Runs once per tap on a list row. The steps must keep this order: a code is chosen from text
     * and status, then priced, then checked against per-option limits, and only then are relation
     * rows loaded and changed, because the effect paths read fields that the load calls fill.
     */
    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
        // which is the tapped row position; toString gives the row text, and every comparison
        // below matches that text character for character.
        Object selected = this.adapter.getItem(which);
        // Kept on the activity rather than in a local, so the chosen label stays visible there
        // after this call returns.
        owner.thread.activity.selectedOperationName = selected.toString();
        // Code 1 matches only when the text equals a label rebuilt from three resource strings
        // joined by CRLF, then " - $", GameUtils.formatNumber(1000), a space and the million
        // string, and only while relationsStatus is 1. The 1000 here, the figure in the list text
        // and the 1000 charged for code 1 below are separate literals that must change together.
        if (owner.thread.activity.selectedOperationName.equals(owner.thread.activity.getResources().getString(R.string._GAMEDETX176)
                + "\r\n" + owner.thread.activity.getResources().getString(R.string._GAMEDETX178) + "\r\n"
                + owner.thread.activity.getResources().getString(R.string._GAMEDETX49)
                + " - $" + GameUtils.formatNumber(1000) + " " + owner.thread.activity.getResources().getString(R.string._million))
                && owner.thread.activity.relationsStatus == 1) {
            // None of these tests clears relationsSelected first, so when the text matches no test
            // whose status rule holds, the code left on the activity from an earlier pick drives
            // the rest of onClick.
            owner.thread.activity.relationsSelected = 1;
        }
        // Code 2 has no price in its label and is allowed for relationsStatus 2 through 6. Because
        // it is not in the priced list below, it passes the money check even with MoneyX at 0.
        if (owner.thread.activity.selectedOperationName.equals(owner.thread.activity.getResources().getString(R.string._GAMEDETX163))
                && (owner.thread.activity.relationsStatus == 2 || owner.thread.activity.relationsStatus == 3
                        || owner.thread.activity.relationsStatus == 4 || owner.thread.activity.relationsStatus == 5
                        || owner.thread.activity.relationsStatus == 6)) {
            owner.thread.activity.relationsSelected = 2;
        }
        // Code 3 carries 500 million in its label and needs relationsStatus 2 to 4 inclusive; its
        // charge of 500 is set again separately when totalPrice is computed.
        if (owner.thread.activity.selectedOperationName.equals(owner.thread.activity.getResources().getString(R.string._GAMEDETX164)
                + "\r\n" + owner.thread.activity.getResources().getString(R.string._GAMEDETX49)
                + " - $" + GameUtils.formatNumber(500) + " " + owner.thread.activity.getResources().getString(R.string._million))
                && (owner.thread.activity.relationsStatus >= 2 && owner.thread.activity.relationsStatus <= 4)) {
            owner.thread.activity.relationsSelected = 3;
        }
        // Code 4 carries 3000 million and allows status 2 to 8. That window overlaps those of
        // codes 2, 3, 8 and 9, but each code has its own label, so only the text decides between
        // them.
        if (owner.thread.activity.selectedOperationName.equals(owner.thread.activity.getResources().getString(R.string._GAMEDETX169)
                + "\r\n" + owner.thread.activity.getResources().getString(R.string._GAMEDETX49)
                + " - $" + GameUtils.formatNumber(3000) + " " + owner.thread.activity.getResources().getString(R.string._million))
                && (owner.thread.activity.relationsStatus >= 2 && owner.thread.activity.relationsStatus <= 8)) {
            owner.thread.activity.relationsSelected = 4;
        }
        // Code 5 carries 5000 million and is allowed only when relationsStatus is exactly 7.
        if (owner.thread.activity.selectedOperationName.equals(owner.thread.activity.getResources().getString(R.string._GAMEDETX167)
                + "\r\n" + owner.thread.activity.getResources().getString(R.string._GAMEDETX49)
                + " - $" + GameUtils.formatNumber(5000) + " " + owner.thread.activity.getResources().getString(R.string._million))
                && owner.thread.activity.relationsStatus == 7) {
            owner.thread.activity.relationsSelected = 5;
        }
        // Code 6 carries 7000 million and is allowed only when relationsStatus is exactly 9.
        if (owner.thread.activity.selectedOperationName.equals(owner.thread.activity.getResources().getString(R.string._GAMEDETX170)
                + "\r\n" + owner.thread.activity.getResources().getString(R.string._GAMEDETX49)
                + " - $" + GameUtils.formatNumber(7000) + " " + owner.thread.activity.getResources().getString(R.string._million))
                && owner.thread.activity.relationsStatus == 9) {
            owner.thread.activity.relationsSelected = 6;
        }
        // Code 7 is unpriced and needs relationsStatus exactly 10.
        if (owner.thread.activity.selectedOperationName.equals(owner.thread.activity.getResources().getString(R.string._relations_option7))
                && owner.thread.activity.relationsStatus == 10) {
            owner.thread.activity.relationsSelected = 7;
        }
        // Code 8 is unpriced and needs relationsStatus exactly 8.
        if (owner.thread.activity.selectedOperationName.equals(owner.thread.activity.getResources().getString(R.string._GAMEDETX173))
                && owner.thread.activity.relationsStatus == 8) {
            owner.thread.activity.relationsSelected = 8;
        }
        // Code 9 is unpriced and allowed for relationsStatus 3 through 9.
        if (owner.thread.activity.selectedOperationName.equals(owner.thread.activity.getResources().getString(R.string._GAMEDETX171))
                && owner.thread.activity.relationsStatus >= 3 && owner.thread.activity.relationsStatus <= 9) {
            owner.thread.activity.relationsSelected = 9;
        }
        // Code 10 later sends the whole of MoneyX, so it is accepted only when MoneyX is above 0
        // and relationsStatus is 6 to 10.
        if (owner.thread.activity.selectedOperationName.equals(owner.thread.activity.getResources().getString(R.string._GAMEDETX489))
                && owner.thread.activity.relationsStatus >= 6 && owner.thread.activity.relationsStatus <= 10
                && owner.thread.activity.MoneyX > 0) {
            owner.thread.activity.relationsSelected = 10;
        }

        // Code 14 needs warOption10 equal to 1, relationsStatus 9 or 10, and at least 20000
        // troops, 500 tanks, 500 artillery, 48 helicopters and 24 jets. These are the exact
        // amounts the code 14 path later moves from the player to the target.
        if (owner.thread.activity.selectedOperationName.equals(owner.thread.activity.getResources().getString(R.string._GAMEDETX532))
                && owner.thread.activity.warOption10 == 1
                && owner.thread.activity.relationsStatus >= 9 && owner.thread.activity.relationsStatus <= 10
                && owner.thread.activity.TroopsX >= 20000 && owner.thread.activity.TanksX >= 500
                && owner.thread.activity.ArtilleryX >= 500 && owner.thread.activity.HelicoptersX >= 48
                && owner.thread.activity.JetsX >= 24) {
            owner.thread.activity.relationsSelected = 14;
        }

        // Code 16 has no resource rule; here it only needs relationsStatus 9 or 10. Repeats
        // against the same target are limited later by the RelationsAID flags.
        if (owner.thread.activity.selectedOperationName.equals(owner.thread.activity.getResources().getString(R.string._GAMEDETX741))
                && owner.thread.activity.relationsStatus >= 9 && owner.thread.activity.relationsStatus <= 10) {
            owner.thread.activity.relationsSelected = 16;
        }

        // Code 17 uses relationsStatus values above 100, and CountryData.getCountryIndex of that
        // value must equal PlayerIDX. It also requires at least 20000 troops, 250 tanks, 750 money
        // and 1000000 civilians, which the last effect path subtracts.
        if (owner.thread.activity.selectedOperationName.equals(owner.thread.activity.getResources().getString(R.string._GAMEDETX745))
                && owner.thread.activity.relationsStatus > 100
                && CountryData.getCountryIndex(owner.thread.activity.relationsStatus).equals(owner.thread.activity.PlayerIDX)
                && owner.thread.activity.TroopsX >= 20000 && owner.thread.activity.TanksX >= 250
                && owner.thread.activity.MoneyX >= 750 && owner.thread.activity.CiviliansX >= 1000000) {
            owner.thread.activity.relationsSelected = 17;
        }

        // Code 18 is set from state alone, without comparing the picked text: any relationsStatus
        // above 200 with extraOption3 equal to 1 sets it. It therefore overrides any code 1 to 17
        // matched above, and only codes 20 to 22, tested afterwards, can still replace it.
        if (owner.thread.activity.relationsStatus > 200
                && owner.thread.activity.extraOption3 == 1) {
            owner.thread.activity.relationsSelected = 18;
        }

        // Codes 20, 21 and 22 match on text only, with no status rule. Because they are assigned
        // last, they win over every earlier match.
        if (owner.thread.activity.selectedOperationName.equals(owner.thread.activity.getResources().getString(R.string._GAMEDETX898))) {
            owner.thread.activity.relationsSelected = 20;
        }
        if (owner.thread.activity.selectedOperationName.equals(owner.thread.activity.getResources().getString(R.string._GAMEDETX899))) {
            owner.thread.activity.relationsSelected = 21;
        }
        if (owner.thread.activity.selectedOperationName.equals(owner.thread.activity.getResources().getString(R.string._GAMEDETX900))) {
            owner.thread.activity.relationsSelected = 22;
        }

        // Codes 20 to 22 skip pricing, checks and effects and go straight to the hide calls at the
        // end of the method.
        if (owner.thread.activity.relationsSelected != 20
                && owner.thread.activity.relationsSelected != 21
                && owner.thread.activity.relationsSelected != 22) {
            // totalPrice starts at 0 so that any code without an entry in the chain below costs
            // nothing.
            owner.thread.activity.totalPrice = 0;
            if (owner.thread.activity.relationsSelected == 1) {
                owner.thread.activity.totalPrice = 1000;
            } else if (owner.thread.activity.relationsSelected == 3) {
                owner.thread.activity.totalPrice = 500;
            } else if (owner.thread.activity.relationsSelected == 4) {
                owner.thread.activity.totalPrice = 3000;
            } else if (owner.thread.activity.relationsSelected == 5) {
                owner.thread.activity.totalPrice = 5000;
            } else if (owner.thread.activity.relationsSelected == 6) {
                owner.thread.activity.totalPrice = 7000;
            } else if (owner.thread.activity.relationsSelected == 10) {
                // Code 10's price is the whole balance, so the money test below passes exactly
                // when MoneyX is above 0.
                owner.thread.activity.totalPrice = owner.thread.activity.MoneyX;
            } else if (owner.thread.activity.relationsSelected == 17) {
                // Code 17's 750 matches the money limit in its selection test and the 750
                // subtracted on its effect path.
                owner.thread.activity.totalPrice = 750;
            } else if (owner.thread.activity.relationsSelected == 18) {
                // Code 18 costs 25000 here. The 1000 later given to the target is a separate
                // figure and is not taken from this price.
                owner.thread.activity.totalPrice = 25000;
            }
            // && binds tighter than ||, so this reads: (price affordable and MoneyX above 0) or
            // the code is not a priced one. With MoneyX 800, code 1 (price 1000) fails and shows
            // the _GAMEDETX81 toast, while code 9 passes even at MoneyX 0. The code list here must
            // mirror the price chain above.
            if (owner.thread.activity.totalPrice <= owner.thread.activity.MoneyX && owner.thread.activity.MoneyX > 0
                    || owner.thread.activity.relationsSelected != 1 && owner.thread.activity.relationsSelected != 3
                    && owner.thread.activity.relationsSelected != 4 && owner.thread.activity.relationsSelected != 5
                    && owner.thread.activity.relationsSelected != 6 && owner.thread.activity.relationsSelected != 10
                    && owner.thread.activity.relationsSelected != 17 && owner.thread.activity.relationsSelected != 18) {
                // Called for the player's id before the RelationsCID tests that follow, which read
                // those activity fields after this call.
                owner.thread.activity.getPlayerRelationsOP(owner.thread.activity.PlayerIDX);
                // Code 14 is refused when the RelationsCID slot numbered by the target's countryId
                // is above 0. The success path sets that slot to 5, so a target gets this action
                // once while its stored value stays above 0. A countryId outside 1 to 17 matches
                // no term here and is never refused by this test.
                if (owner.thread.activity.relationsSelected == 14
                        && (owner.thread.activity.RelationsCID1 > 0 && owner.thread.countryId == 1
                                || owner.thread.activity.RelationsCID2 > 0 && owner.thread.countryId == 2
                                || owner.thread.activity.RelationsCID3 > 0 && owner.thread.countryId == 3
                                || owner.thread.activity.RelationsCID4 > 0 && owner.thread.countryId == 4
                                || owner.thread.activity.RelationsCID5 > 0 && owner.thread.countryId == 5
                                || owner.thread.activity.RelationsCID6 > 0 && owner.thread.countryId == 6
                                || owner.thread.activity.RelationsCID7 > 0 && owner.thread.countryId == 7
                                || owner.thread.activity.RelationsCID8 > 0 && owner.thread.countryId == 8
                                || owner.thread.activity.RelationsCID9 > 0 && owner.thread.countryId == 9
                                || owner.thread.activity.RelationsCID10 > 0 && owner.thread.countryId == 10
                                || owner.thread.activity.RelationsCID11 > 0 && owner.thread.countryId == 11
                                || owner.thread.activity.RelationsCID12 > 0 && owner.thread.countryId == 12
                                || owner.thread.activity.RelationsCID13 > 0 && owner.thread.countryId == 13
                                || owner.thread.activity.RelationsCID14 > 0 && owner.thread.countryId == 14
                                || owner.thread.activity.RelationsCID15 > 0 && owner.thread.countryId == 15
                                || owner.thread.activity.RelationsCID16 > 0 && owner.thread.countryId == 16
                                || owner.thread.activity.RelationsCID17 > 0 && owner.thread.countryId == 17)) {
                    // The cast requires mContext to be an Activity; isFinishing skips the toast
                    // while that activity is closing.
                    if (!((android.app.Activity) owner.thread.activity.mContext).isFinishing()) {
                        Toast.makeText(owner.thread.activity.getApplicationContext(), owner.thread.activity.getResources()
                                .getString(R.string._GAMEDETX539), Toast.LENGTH_LONG).show();
                    }
                } else if (owner.thread.activity.relationsSelected == 14
                        && (owner.thread.activity.TroopsX < 20000 || owner.thread.activity.TanksX < 500
                                || owner.thread.activity.ArtilleryX < 500 || owner.thread.activity.HelicoptersX < 48
                                || owner.thread.activity.JetsX < 24)) {
                    // Reached for code 14 when any unit count is below the amount the transfer
                    // would take.
                    if (!((android.app.Activity) owner.thread.activity.mContext).isFinishing()) {
                        Toast.makeText(owner.thread.activity.getApplicationContext(), owner.thread.activity.getResources()
                                .getString(R.string._GAMEDETX533), Toast.LENGTH_LONG).show();
                    }
                } else if (owner.thread.activity.relationsSelected == 18
                        && (owner.thread.activity.TroopsX < 20000 || owner.thread.activity.TanksX < 250
                                || owner.thread.activity.ArtilleryX < 250 || owner.thread.activity.CiviliansX < 1000000
                                || owner.thread.activity.MoneyX < 25000)) {
                    // Shown for code 18 when troops, tanks, artillery, civilians or money fall
                    // under what its effect path subtracts: 20000, 250, 250, 1000000 and 25000.
                    if (!((android.app.Activity) owner.thread.activity.mContext).isFinishing()) {
                        Toast.makeText(owner.thread.activity.getApplicationContext(), owner.thread.activity.getResources()
                                .getString(R.string._GAMEDETX906), Toast.LENGTH_LONG).show();
                    }
                } else {
                    // Called only for actions that passed every check above; the RelationsAID
                    // tests for code 16 read the activity after this call.
                    owner.thread.activity.getPlayerRelationsActions(owner.thread.activity.PlayerIDX);
                    // Code 16 is refused when the target's RelationsAID slot is above 0. That slot
                    // is set to 1 after every code 16 run, whether or not a reaction fires, so a
                    // second request to the same country is blocked until something resets the
                    // slot.
                    if (owner.thread.activity.relationsSelected == 16
                            && (owner.thread.activity.RelationsAID1 > 0 && owner.thread.countryId == 1
                                    || owner.thread.activity.RelationsAID2 > 0 && owner.thread.countryId == 2
                                    || owner.thread.activity.RelationsAID3 > 0 && owner.thread.countryId == 3
                                    || owner.thread.activity.RelationsAID4 > 0 && owner.thread.countryId == 4
                                    || owner.thread.activity.RelationsAID5 > 0 && owner.thread.countryId == 5
                                    || owner.thread.activity.RelationsAID6 > 0 && owner.thread.countryId == 6
                                    || owner.thread.activity.RelationsAID7 > 0 && owner.thread.countryId == 7
                                    || owner.thread.activity.RelationsAID8 > 0 && owner.thread.countryId == 8
                                    || owner.thread.activity.RelationsAID9 > 0 && owner.thread.countryId == 9
                                    || owner.thread.activity.RelationsAID10 > 0 && owner.thread.countryId == 10
                                    || owner.thread.activity.RelationsAID11 > 0 && owner.thread.countryId == 11
                                    || owner.thread.activity.RelationsAID12 > 0 && owner.thread.countryId == 12
                                    || owner.thread.activity.RelationsAID13 > 0 && owner.thread.countryId == 13
                                    || owner.thread.activity.RelationsAID14 > 0 && owner.thread.countryId == 14
                                    || owner.thread.activity.RelationsAID15 > 0 && owner.thread.countryId == 15
                                    || owner.thread.activity.RelationsAID16 > 0 && owner.thread.countryId == 16
                                    || owner.thread.activity.RelationsAID17 > 0 && owner.thread.countryId == 17)) {
                        // Toast for a repeated code 16 request against the same target.
                        if (!((android.app.Activity) owner.thread.activity.mContext).isFinishing()) {
                            Toast.makeText(owner.thread.activity.getApplicationContext(), owner.thread.activity.getResources()
                                    .getString(R.string._GAMEDETX751), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        owner.thread.activity.resetDiplomacyData();
                        // These four values feed the news details, the sound and the image.
                        // Zeroing them here means paths that never assign them report 0 rather
                        // than numbers from an earlier action. Those paths are codes 14, 17 and
                        // 18, and code 16 when no reaction is rolled.
                        owner.thread.activity.sendingMoneyAmount = 0;
                        owner.thread.activity.opRelationsImprove = 0;
                        owner.thread.activity.opCeaseFireData = 0;
                        owner.thread.activity.opThreatenData = 0;
                        // The rows read below are loaded first: the player's relation row by
                        // PlayerIDX, the target's relation and country rows by countryId, and the
                        // blockade table. Every effect path reads MoneyY, TanksY, RelationsIDX/IDY
                        // or BlockadeCountry values filled by these calls.
                        owner.thread.activity.getPlayerRelationDataX(owner.thread.activity.PlayerIDX);
                        owner.thread.activity.getPlayerRelationDataY(owner.thread.countryId);
                        owner.thread.activity.getPlayingCountryDataY(owner.thread.countryId);
                        owner.thread.activity.getBlockadeData();
                        // Code 14 moves a fixed force from the player to the target. No player
                        // count can go negative here, because the check above diverted to a toast
                        // whenever any count was below these amounts.
                        if (owner.thread.activity.relationsSelected == 14) {
                            owner.thread.activity.TroopsX -= 20000;
                            owner.thread.activity.TanksX -= 500;
                            owner.thread.activity.ArtilleryX -= 500;
                            owner.thread.activity.HelicoptersX -= 48;
                            owner.thread.activity.JetsX -= 24;
                            owner.thread.activity.TroopsY += 20000;
                            owner.thread.activity.TanksY += 500;
                            owner.thread.activity.ArtilleryY += 500;
                            owner.thread.activity.HelicoptersY += 48;
                            owner.thread.activity.JetsY += 24;
                            // Writes both countries' changed unit counts.
                            owner.thread.activity.updatePlayerCountryDataX();
                            owner.thread.activity.updatePlayerCountryDataY();
                            // Sets the target's RelationsCID slot to 5, the value the refusal test
                            // above treats as already used. updatePlayerOpData is called only
                            // after the slot is set.
                            if (owner.thread.countryId == 1) {
                                owner.thread.activity.RelationsCID1 = 5;
                            } else if (owner.thread.countryId == 2) {
                                owner.thread.activity.RelationsCID2 = 5;
                            } else if (owner.thread.countryId == 3) {
                                owner.thread.activity.RelationsCID3 = 5;
                            } else if (owner.thread.countryId == 4) {
                                owner.thread.activity.RelationsCID4 = 5;
                            } else if (owner.thread.countryId == 5) {
                                owner.thread.activity.RelationsCID5 = 5;
                            } else if (owner.thread.countryId == 6) {
                                owner.thread.activity.RelationsCID6 = 5;
                            } else if (owner.thread.countryId == 7) {
                                owner.thread.activity.RelationsCID7 = 5;
                            } else if (owner.thread.countryId == 8) {
                                owner.thread.activity.RelationsCID8 = 5;
                            } else if (owner.thread.countryId == 9) {
                                owner.thread.activity.RelationsCID9 = 5;
                            } else if (owner.thread.countryId == 10) {
                                owner.thread.activity.RelationsCID10 = 5;
                            } else if (owner.thread.countryId == 11) {
                                owner.thread.activity.RelationsCID11 = 5;
                            } else if (owner.thread.countryId == 12) {
                                owner.thread.activity.RelationsCID12 = 5;
                            } else if (owner.thread.countryId == 13) {
                                owner.thread.activity.RelationsCID13 = 5;
                            } else if (owner.thread.countryId == 14) {
                                owner.thread.activity.RelationsCID14 = 5;
                            } else if (owner.thread.countryId == 15) {
                                owner.thread.activity.RelationsCID15 = 5;
                            } else if (owner.thread.countryId == 16) {
                                owner.thread.activity.RelationsCID16 = 5;
                            } else if (owner.thread.countryId == 17) {
                                owner.thread.activity.RelationsCID17 = 5;
                            }
                            owner.thread.activity.updatePlayerOpData();
                        } else if (owner.thread.activity.relationsSelected == 16) {
                            // CountryData.countOnes over the target's 17 RelationsIDY slots gives
                            // actionCount; a reaction can be rolled only when that count is 0 or
                            // 1.
                            Integer actionCount = CountryData.countOnes(owner.thread.activity.RelationsIDY1, owner.thread.activity.RelationsIDY2, owner.thread.activity.RelationsIDY3, owner.thread.activity.RelationsIDY4, owner.thread.activity.RelationsIDY5, owner.thread.activity.RelationsIDY6, owner.thread.activity.RelationsIDY7, owner.thread.activity.RelationsIDY8, owner.thread.activity.RelationsIDY9, owner.thread.activity.RelationsIDY10, owner.thread.activity.RelationsIDY11, owner.thread.activity.RelationsIDY12, owner.thread.activity.RelationsIDY13, owner.thread.activity.RelationsIDY14, owner.thread.activity.RelationsIDY15, owner.thread.activity.RelationsIDY16, owner.thread.activity.RelationsIDY17);
                            Integer actionType = 0;
                            Integer actionAmount = 0;
                            Integer thirdParty = 0;
                            // Three conditions gate a reaction: a GameUtils.randomInt(100, 1) roll
                            // of at most 55, actionCount of at most 1, and attackerPower below
                            // twice defenderPower (neither is set in this method). If any fails,
                            // actionType, actionAmount and thirdParty stay 0 and only the
                            // RelationsAID flag is written.
                            if (GameUtils.randomInt(100, 1) <= 55 && actionCount <= 1 && owner.thread.activity.attackerPower < owner.thread.activity.defenderPower * 2) {
                                // A second roll picks the kind of reaction: under 45 is money, 60
                                // to 74 tanks, 75 to 89 artillery, and every other value (45 to
                                // 59, or 90 and up) the third-party branch.
                                Integer aggressiveness = GameUtils.randomInt(100, 1);
                                if (aggressiveness >= 0 && aggressiveness < 45) {
                                    actionType = 1;
                                    // Money comes in tiers on the target's balance. At least 5000
                                    // gives randomInt(5000, 100); at least 1500 gives 250; 1000 to
                                    // 1499 gives 100; 500 to 999 gives 50. Below 500, actionType
                                    // is reset to 0, cancelling the reaction. For example, MoneyY
                                    // 1200 moves 100 from the target to the player.
                                    if (owner.thread.activity.MoneyY >= 5000) {
                                        actionAmount = GameUtils.randomInt(5000, 100);
                                    } else if (owner.thread.activity.MoneyY >= 1500) {
                                        actionAmount = 250;
                                    } else if (owner.thread.activity.MoneyY >= 1000 && owner.thread.activity.MoneyY < 1500) {
                                        actionAmount = 100;
                                    } else if (owner.thread.activity.MoneyY >= 500 && owner.thread.activity.MoneyY < 1000) {
                                        actionAmount = 50;
                                    } else {
                                        actionAmount = 0;
                                        actionType = 0;
                                    }
                                } else {
                                    if (aggressiveness >= 60 && aggressiveness < 75) {
                                        actionType = 3;
                                        // A target with at least 2500 tanks gives a randomInt(500,
                                        // 50) amount, one with 1000 to 2499 gives 50, and fewer
                                        // cancels the reaction. For example, TanksY 1800 hands
                                        // over 50 tanks.
                                        if (owner.thread.activity.TanksY >= 500 && owner.thread.activity.TanksY >= 2500) {
                                            actionAmount = GameUtils.randomInt(500, 50);
                                        } else if (owner.thread.activity.TanksY >= 1000) {
                                            actionAmount = 50;
                                        } else {
                                            actionAmount = 0;
                                            actionType = 0;
                                        }
                                    } else if (aggressiveness >= 75 && aggressiveness < 90) {
                                        actionType = 4;
                                        // Artillery follows the same scheme with thresholds 2000
                                        // and 1000. At least 2000 gives randomInt(600, 50), 1000
                                        // to 1999 gives 50, and fewer cancels the reaction.
                                        if (owner.thread.activity.ArtilleryY >= 600 && owner.thread.activity.ArtilleryY >= 2000) {
                                            actionAmount = GameUtils.randomInt(600, 50);
                                        } else if (owner.thread.activity.ArtilleryY >= 1000) {
                                            actionAmount = 50;
                                        } else {
                                            actionAmount = 0;
                                            actionType = 0;
                                        }
                                    } else {
                                        // findNextSlot picks a third country id from both
                                        // relation tables, or returns 0 when there is none. Only a
                                        // positive result leads to action type 5.
                                        thirdParty = CountryData.findNextSlot(owner.thread.activity.PlayerIDX, owner.thread.countryId,
                                                owner.thread.activity.RelationsIDX1, owner.thread.activity.RelationsIDX2, owner.thread.activity.RelationsIDX3,
                                                owner.thread.activity.RelationsIDX4, owner.thread.activity.RelationsIDX5, owner.thread.activity.RelationsIDX6,
                                                owner.thread.activity.RelationsIDX7, owner.thread.activity.RelationsIDX8, owner.thread.activity.RelationsIDX9,
                                                owner.thread.activity.RelationsIDX10, owner.thread.activity.RelationsIDX11, owner.thread.activity.RelationsIDX12,
                                                owner.thread.activity.RelationsIDX13, owner.thread.activity.RelationsIDX14, owner.thread.activity.RelationsIDX15,
                                                owner.thread.activity.RelationsIDX16, owner.thread.activity.RelationsIDX17, owner.thread.activity.RelationsIDY1,
                                                owner.thread.activity.RelationsIDY2, owner.thread.activity.RelationsIDY3, owner.thread.activity.RelationsIDY4,
                                                owner.thread.activity.RelationsIDY5, owner.thread.activity.RelationsIDY6, owner.thread.activity.RelationsIDY7,
                                                owner.thread.activity.RelationsIDY8, owner.thread.activity.RelationsIDY9, owner.thread.activity.RelationsIDY10,
                                                owner.thread.activity.RelationsIDY11, owner.thread.activity.RelationsIDY12, owner.thread.activity.RelationsIDY13,
                                                owner.thread.activity.RelationsIDY14, owner.thread.activity.RelationsIDY15, owner.thread.activity.RelationsIDY16,
                                                owner.thread.activity.RelationsIDY17);
                                        // A third country turns the reaction into type 5. That
                                        // country's relation row is loaded through
                                        // getPlayerRelationDataZ. The target's slot for it and its
                                        // slot for the target are both set to 1, then both rows
                                        // are written.
                                        if (thirdParty > 0) {
                                            actionType = 5;
                                            owner.thread.activity.getPlayerRelationDataZ(thirdParty);
                                            // A thirdParty value outside 1 to 17 sets no slot in
                                            // this chain.
                                            if (thirdParty == 1) {
                                                owner.thread.activity.RelationsIDY1 = 1;
                                            } else if (thirdParty == 2) {
                                                owner.thread.activity.RelationsIDY2 = 1;
                                            } else if (thirdParty == 3) {
                                                owner.thread.activity.RelationsIDY3 = 1;
                                            } else if (thirdParty == 4) {
                                                owner.thread.activity.RelationsIDY4 = 1;
                                            } else if (thirdParty == 5) {
                                                owner.thread.activity.RelationsIDY5 = 1;
                                            } else if (thirdParty == 6) {
                                                owner.thread.activity.RelationsIDY6 = 1;
                                            } else if (thirdParty == 7) {
                                                owner.thread.activity.RelationsIDY7 = 1;
                                            } else if (thirdParty == 8) {
                                                owner.thread.activity.RelationsIDY8 = 1;
                                            } else if (thirdParty == 9) {
                                                owner.thread.activity.RelationsIDY9 = 1;
                                            } else if (thirdParty == 10) {
                                                owner.thread.activity.RelationsIDY10 = 1;
                                            } else if (thirdParty == 11) {
                                                owner.thread.activity.RelationsIDY11 = 1;
                                            } else if (thirdParty == 12) {
                                                owner.thread.activity.RelationsIDY12 = 1;
                                            } else if (thirdParty == 13) {
                                                owner.thread.activity.RelationsIDY13 = 1;
                                            } else if (thirdParty == 14) {
                                                owner.thread.activity.RelationsIDY14 = 1;
                                            } else if (thirdParty == 15) {
                                                owner.thread.activity.RelationsIDY15 = 1;
                                            } else if (thirdParty == 16) {
                                                owner.thread.activity.RelationsIDY16 = 1;
                                            } else if (thirdParty == 17) {
                                                owner.thread.activity.RelationsIDY17 = 1;
                                            }
                                            // The third country's row gets the mark in the slot
                                            // numbered by the target's countryId, mirroring the
                                            // target-side mark just set.
                                            if (owner.thread.countryId == 1) {
                                                owner.thread.activity.RelationsIDZ1 = 1;
                                            } else if (owner.thread.countryId == 2) {
                                                owner.thread.activity.RelationsIDZ2 = 1;
                                            } else if (owner.thread.countryId == 3) {
                                                owner.thread.activity.RelationsIDZ3 = 1;
                                            } else if (owner.thread.countryId == 4) {
                                                owner.thread.activity.RelationsIDZ4 = 1;
                                            } else if (owner.thread.countryId == 5) {
                                                owner.thread.activity.RelationsIDZ5 = 1;
                                            } else if (owner.thread.countryId == 6) {
                                                owner.thread.activity.RelationsIDZ6 = 1;
                                            } else if (owner.thread.countryId == 7) {
                                                owner.thread.activity.RelationsIDZ7 = 1;
                                            } else if (owner.thread.countryId == 8) {
                                                owner.thread.activity.RelationsIDZ8 = 1;
                                            } else if (owner.thread.countryId == 9) {
                                                owner.thread.activity.RelationsIDZ9 = 1;
                                            } else if (owner.thread.countryId == 10) {
                                                owner.thread.activity.RelationsIDZ10 = 1;
                                            } else if (owner.thread.countryId == 11) {
                                                owner.thread.activity.RelationsIDZ11 = 1;
                                            } else if (owner.thread.countryId == 12) {
                                                owner.thread.activity.RelationsIDZ12 = 1;
                                            } else if (owner.thread.countryId == 13) {
                                                owner.thread.activity.RelationsIDZ13 = 1;
                                            } else if (owner.thread.countryId == 14) {
                                                owner.thread.activity.RelationsIDZ14 = 1;
                                            } else if (owner.thread.countryId == 15) {
                                                owner.thread.activity.RelationsIDZ15 = 1;
                                            } else if (owner.thread.countryId == 16) {
                                                owner.thread.activity.RelationsIDZ16 = 1;
                                            } else if (owner.thread.countryId == 17) {
                                                owner.thread.activity.RelationsIDZ17 = 1;
                                            }
                                            // Both relation rows changed by type 5 are written
                                            // here. The stock-writing step below skips this type
                                            // because no country stock changed.
                                            owner.thread.activity.updatePlayerDiplomacyY();
                                            owner.thread.activity.updatePlayerDiplomacyZ();
                                        }
                                    }
                                }
                                // Assigned only when the first roll passed. opCeaseFireData
                                // carries the third country id, or 0 when none was found.
                                owner.thread.activity.sendingMoneyAmount = actionAmount;
                                owner.thread.activity.opThreatenData = actionType;
                                owner.thread.activity.opCeaseFireData = thirdParty;
                            }
                            // Moves the rolled amount from the target to the player. Each branch
                            // needs actionAmount above 0, so cancelled reactions and type 5 move
                            // no stock.
                            if (actionType == 1 && actionAmount > 0) {
                                owner.thread.activity.MoneyY -= actionAmount;
                                owner.thread.activity.MoneyX += actionAmount;
                            } else if (actionType == 3 && actionAmount > 0) {
                                owner.thread.activity.TanksY -= actionAmount;
                                owner.thread.activity.TanksX += actionAmount;
                            } else if (actionType == 4 && actionAmount > 0) {
                                owner.thread.activity.ArtilleryY -= actionAmount;
                                owner.thread.activity.ArtilleryX += actionAmount;
                            }
                            // Country rows are written only for the stock-moving types. Type 5
                            // wrote its relation rows above, and type 0 changed nothing.
                            if (actionType == 1 || actionType == 2 || actionType == 3 || actionType == 4) {
                                owner.thread.activity.updatePlayerCountryDataX();
                                owner.thread.activity.updatePlayerCountryDataY();
                            }
                            // Set on every code 16 run that gets this far; it is the flag the
                            // repeat check above reads.
                            if (owner.thread.countryId == 1) {
                                owner.thread.activity.RelationsAID1 = 1;
                            } else if (owner.thread.countryId == 2) {
                                owner.thread.activity.RelationsAID2 = 1;
                            } else if (owner.thread.countryId == 3) {
                                owner.thread.activity.RelationsAID3 = 1;
                            } else if (owner.thread.countryId == 4) {
                                owner.thread.activity.RelationsAID4 = 1;
                            } else if (owner.thread.countryId == 5) {
                                owner.thread.activity.RelationsAID5 = 1;
                            } else if (owner.thread.countryId == 6) {
                                owner.thread.activity.RelationsAID6 = 1;
                            } else if (owner.thread.countryId == 7) {
                                owner.thread.activity.RelationsAID7 = 1;
                            } else if (owner.thread.countryId == 8) {
                                owner.thread.activity.RelationsAID8 = 1;
                            } else if (owner.thread.countryId == 9) {
                                owner.thread.activity.RelationsAID9 = 1;
                            } else if (owner.thread.countryId == 10) {
                                owner.thread.activity.RelationsAID10 = 1;
                            } else if (owner.thread.countryId == 11) {
                                owner.thread.activity.RelationsAID11 = 1;
                            } else if (owner.thread.countryId == 12) {
                                owner.thread.activity.RelationsAID12 = 1;
                            } else if (owner.thread.countryId == 13) {
                                owner.thread.activity.RelationsAID13 = 1;
                            } else if (owner.thread.countryId == 14) {
                                owner.thread.activity.RelationsAID14 = 1;
                            } else if (owner.thread.countryId == 15) {
                                owner.thread.activity.RelationsAID15 = 1;
                            } else if (owner.thread.countryId == 16) {
                                owner.thread.activity.RelationsAID16 = 1;
                            } else if (owner.thread.countryId == 17) {
                                owner.thread.activity.RelationsAID17 = 1;
                            }
                            // Called after the RelationsAID flag is set.
                            owner.thread.activity.updatePlayerRelationsActionsData();
                        } else if (owner.thread.activity.relationsSelected != 17
                                && owner.thread.activity.relationsSelected != 18) {
                            // Codes other than 14, 16, 17 and 18 go through
                            // DiplomacyHelper.buildDiplomacyData. It receives both relation rows,
                            // both balances, ScoreX, the 17 blockade values and the code, and
                            // returns an updated array.
                            if (owner.thread.activity.relationsSelected == 10) {
                                // For code 10, the amount sent is the full balance. The helper
                                // call does not receive this value; it goes into the news details
                                // below.
                                owner.thread.activity.sendingMoneyAmount = owner.thread.activity.MoneyX;
                            }
                            owner.thread.activity.Data = null;
                            // The copy-back below reads indexes 0 to 59, so the returned array
                            // must have at least 60 entries.
                            owner.thread.activity.Data = DiplomacyHelper.buildDiplomacyData(
                                    owner.thread.activity.RPlayerIDX, owner.thread.activity.MoneyX, owner.thread.activity.ScoreX,
                                    owner.thread.activity.RelationsIDX1, owner.thread.activity.RelationsIDX2, owner.thread.activity.RelationsIDX3,
                                    owner.thread.activity.RelationsIDX4, owner.thread.activity.RelationsIDX5, owner.thread.activity.RelationsIDX6,
                                    owner.thread.activity.RelationsIDX7, owner.thread.activity.RelationsIDX8, owner.thread.activity.RelationsIDX9,
                                    owner.thread.activity.RelationsIDX10, owner.thread.activity.RelationsIDX11, owner.thread.activity.RelationsIDX12,
                                    owner.thread.activity.RelationsIDX13, owner.thread.activity.RelationsIDX14, owner.thread.activity.RelationsIDX15,
                                    owner.thread.activity.RelationsIDX16, owner.thread.activity.RelationsIDX17,
                                    owner.thread.activity.RPlayerIDY, owner.thread.activity.MoneyY,
                                    owner.thread.activity.RelationsIDY1, owner.thread.activity.RelationsIDY2, owner.thread.activity.RelationsIDY3,
                                    owner.thread.activity.RelationsIDY4, owner.thread.activity.RelationsIDY5, owner.thread.activity.RelationsIDY6,
                                    owner.thread.activity.RelationsIDY7, owner.thread.activity.RelationsIDY8, owner.thread.activity.RelationsIDY9,
                                    owner.thread.activity.RelationsIDY10, owner.thread.activity.RelationsIDY11, owner.thread.activity.RelationsIDY12,
                                    owner.thread.activity.RelationsIDY13, owner.thread.activity.RelationsIDY14, owner.thread.activity.RelationsIDY15,
                                    owner.thread.activity.RelationsIDY16, owner.thread.activity.RelationsIDY17,
                                    owner.thread.activity.BlockadeCountry1, owner.thread.activity.BlockadeCountry2,
                                    owner.thread.activity.BlockadeCountry3, owner.thread.activity.BlockadeCountry4,
                                    owner.thread.activity.BlockadeCountry5, owner.thread.activity.BlockadeCountry6,
                                    owner.thread.activity.BlockadeCountry7, owner.thread.activity.BlockadeCountry8,
                                    owner.thread.activity.BlockadeCountry9, owner.thread.activity.BlockadeCountry10,
                                    owner.thread.activity.BlockadeCountry11, owner.thread.activity.BlockadeCountry12,
                                    owner.thread.activity.BlockadeCountry13, owner.thread.activity.BlockadeCountry14,
                                    owner.thread.activity.BlockadeCountry15, owner.thread.activity.BlockadeCountry16,
                                    owner.thread.activity.BlockadeCountry17,
                                    owner.thread.activity.relationsSelected);
                            // Array layout: 0 player id, 1 MoneyX, 2 to 16 RelationsIDX1 to 15, 17
                            // target id, 18 MoneyY, 19 to 33 RelationsIDY1 to 15, 34 to 48
                            // BlockadeCountry1 to 15, 49 to 51 the three op values, 52 updateDB,
                            // 53 ScoreX, then slots 16 and 17 of each row at 54 to 59. This order
                            // must mirror what buildDiplomacyData writes.
                            owner.thread.activity.RPlayerIDX = owner.thread.activity.Data[0];
                            owner.thread.activity.MoneyX = owner.thread.activity.Data[1];
                            owner.thread.activity.RelationsIDX1 = owner.thread.activity.Data[2];
                            owner.thread.activity.RelationsIDX2 = owner.thread.activity.Data[3];
                            owner.thread.activity.RelationsIDX3 = owner.thread.activity.Data[4];
                            owner.thread.activity.RelationsIDX4 = owner.thread.activity.Data[5];
                            owner.thread.activity.RelationsIDX5 = owner.thread.activity.Data[6];
                            owner.thread.activity.RelationsIDX6 = owner.thread.activity.Data[7];
                            owner.thread.activity.RelationsIDX7 = owner.thread.activity.Data[8];
                            owner.thread.activity.RelationsIDX8 = owner.thread.activity.Data[9];
                            owner.thread.activity.RelationsIDX9 = owner.thread.activity.Data[10];
                            owner.thread.activity.RelationsIDX10 = owner.thread.activity.Data[11];
                            owner.thread.activity.RelationsIDX11 = owner.thread.activity.Data[12];
                            owner.thread.activity.RelationsIDX12 = owner.thread.activity.Data[13];
                            owner.thread.activity.RelationsIDX13 = owner.thread.activity.Data[14];
                            owner.thread.activity.RelationsIDX14 = owner.thread.activity.Data[15];
                            owner.thread.activity.RelationsIDX15 = owner.thread.activity.Data[16];
                            // The target's part of the array starts at index 17 with its id and
                            // then its balance.
                            owner.thread.activity.RPlayerIDY = owner.thread.activity.Data[17];
                            owner.thread.activity.MoneyY = owner.thread.activity.Data[18];
                            owner.thread.activity.RelationsIDY1 = owner.thread.activity.Data[19];
                            owner.thread.activity.RelationsIDY2 = owner.thread.activity.Data[20];
                            owner.thread.activity.RelationsIDY3 = owner.thread.activity.Data[21];
                            owner.thread.activity.RelationsIDY4 = owner.thread.activity.Data[22];
                            owner.thread.activity.RelationsIDY5 = owner.thread.activity.Data[23];
                            owner.thread.activity.RelationsIDY6 = owner.thread.activity.Data[24];
                            owner.thread.activity.RelationsIDY7 = owner.thread.activity.Data[25];
                            owner.thread.activity.RelationsIDY8 = owner.thread.activity.Data[26];
                            owner.thread.activity.RelationsIDY9 = owner.thread.activity.Data[27];
                            owner.thread.activity.RelationsIDY10 = owner.thread.activity.Data[28];
                            owner.thread.activity.RelationsIDY11 = owner.thread.activity.Data[29];
                            owner.thread.activity.RelationsIDY12 = owner.thread.activity.Data[30];
                            owner.thread.activity.RelationsIDY13 = owner.thread.activity.Data[31];
                            owner.thread.activity.RelationsIDY14 = owner.thread.activity.Data[32];
                            owner.thread.activity.RelationsIDY15 = owner.thread.activity.Data[33];
                            // Blockade values 1 to 15 follow the two relation rows, at indexes 34
                            // to 48.
                            owner.thread.activity.BlockadeCountry1 = owner.thread.activity.Data[34];
                            owner.thread.activity.BlockadeCountry2 = owner.thread.activity.Data[35];
                            owner.thread.activity.BlockadeCountry3 = owner.thread.activity.Data[36];
                            owner.thread.activity.BlockadeCountry4 = owner.thread.activity.Data[37];
                            owner.thread.activity.BlockadeCountry5 = owner.thread.activity.Data[38];
                            owner.thread.activity.BlockadeCountry6 = owner.thread.activity.Data[39];
                            owner.thread.activity.BlockadeCountry7 = owner.thread.activity.Data[40];
                            owner.thread.activity.BlockadeCountry8 = owner.thread.activity.Data[41];
                            owner.thread.activity.BlockadeCountry9 = owner.thread.activity.Data[42];
                            owner.thread.activity.BlockadeCountry10 = owner.thread.activity.Data[43];
                            owner.thread.activity.BlockadeCountry11 = owner.thread.activity.Data[44];
                            owner.thread.activity.BlockadeCountry12 = owner.thread.activity.Data[45];
                            owner.thread.activity.BlockadeCountry13 = owner.thread.activity.Data[46];
                            owner.thread.activity.BlockadeCountry14 = owner.thread.activity.Data[47];
                            owner.thread.activity.BlockadeCountry15 = owner.thread.activity.Data[48];
                            // The helper reports its outcome through these three values, which
                            // then choose the news details, sound and image.
                            owner.thread.activity.opRelationsImprove = owner.thread.activity.Data[49];
                            owner.thread.activity.opCeaseFireData = owner.thread.activity.Data[50];
                            owner.thread.activity.opThreatenData = owner.thread.activity.Data[51];
                            // An updateDB value of 1 triggers the write of both relation rows
                            // below; any other value skips that write.
                            owner.thread.activity.updateDB = owner.thread.activity.Data[52];
                            // Only the player's score comes back; no target score is passed in or
                            // returned.
                            owner.thread.activity.ScoreX = owner.thread.activity.Data[53];
                            // Slots 16 and 17 of both rows and of the blockade table sit at the
                            // end, at indexes 54 to 59, not next to slots 1 to 15.
                            owner.thread.activity.RelationsIDX16 = owner.thread.activity.Data[54];
                            owner.thread.activity.RelationsIDX17 = owner.thread.activity.Data[55];
                            owner.thread.activity.RelationsIDY16 = owner.thread.activity.Data[56];
                            owner.thread.activity.RelationsIDY17 = owner.thread.activity.Data[57];
                            owner.thread.activity.BlockadeCountry16 = owner.thread.activity.Data[58];
                            owner.thread.activity.BlockadeCountry17 = owner.thread.activity.Data[59];
                            // Both country rows are written on this path whatever updateDB says.
                            owner.thread.activity.updatePlayerCountryDataX();
                            owner.thread.activity.updatePlayerCountryDataY();
                            if (owner.thread.activity.updateDB == 1) {
                                owner.thread.activity.updatePlayerDiplomacyX();
                                owner.thread.activity.updatePlayerDiplomacyY();
                            }
                            // Code 1 with an opCeaseFireData of 1 from the helper also writes the
                            // blockade table loaded earlier by getBlockadeData.
                            if (owner.thread.activity.relationsSelected == 1 && owner.thread.activity.opCeaseFireData == 1) {
                                owner.thread.activity.updateBlockadeData();
                            }
                        } else {
                            // Codes 17 and 18 share this path. The player pays a cost and gains
                            // relations with the four powers, the target's country row is rebuilt
                            // from fixed values, relation slots are rewritten, and
                            // giveIndependence is called.
                            Integer taxesToPay = 0;
                            if (owner.thread.activity.relationsSelected == 17) {
                                owner.thread.activity.MoneyX -= 750;
                                owner.thread.activity.TroopsX -= 20000;
                                owner.thread.activity.TanksX -= 250;
                                // taxesToPay is the number of civilians given to the target. If
                                // CiviliansX exceeds CountryData.getPopulation for the target, it
                                // is 90 percent of that population, dividing by 100 first: 3456789
                                // gives 34567 * 90 = 3111030. Otherwise tiers apply: 10000000 or
                                // more gives 1000000, 5000000 or more gives 500000, and 1000000 or
                                // more gives 100000.
                                if (owner.thread.activity.CiviliansX > CountryData.getPopulation(owner.thread.countryId)) {
                                    taxesToPay = CountryData.getPopulation(owner.thread.countryId) / 100 * 90;
                                } else if (owner.thread.activity.CiviliansX >= 10000000) {
                                    taxesToPay = 1000000;
                                } else if (owner.thread.activity.CiviliansX >= 5000000) {
                                    taxesToPay = 500000;
                                } else if (owner.thread.activity.CiviliansX >= 1000000) {
                                    taxesToPay = 100000;
                                }
                                // The same number leaves both the player's civilians and the
                                // player's rebels, with rebels floored at 0. For example, RebelsX
                                // 40000 with taxesToPay 100000 leaves 0.
                                if (taxesToPay > 0) {
                                    owner.thread.activity.CiviliansX -= taxesToPay;
                                    if (taxesToPay >= owner.thread.activity.RebelsX) {
                                        owner.thread.activity.RebelsX = 0;
                                    } else {
                                        owner.thread.activity.RebelsX -= taxesToPay;
                                    }
                                }
                            } else if (owner.thread.activity.relationsSelected == 18) {
                                // Code 18 subtracts fixed amounts equal to the limits checked
                                // before: 25000 money, 20000 troops, 250 tanks, 250 artillery and
                                // 1000000 civilians.
                                owner.thread.activity.MoneyX -= 25000;
                                owner.thread.activity.TroopsX -= 20000;
                                owner.thread.activity.TanksX -= 250;
                                owner.thread.activity.ArtilleryX -= 250;
                                owner.thread.activity.CiviliansX -= 1000000;
                                // Rebels drop by the same 1000000 but never below 0; RebelsX
                                // 300000 becomes 0, and 1500000 becomes 500000.
                                if (1000000 >= owner.thread.activity.RebelsX) {
                                    owner.thread.activity.RebelsX = 0;
                                } else {
                                    owner.thread.activity.RebelsX -= 1000000;
                                }
                            }
                            // Each of the four power relations rises by 1, capped at 10: a 9
                            // becomes 10, and a 10 stays 10.
                            if (owner.thread.activity.RelationsWithUSAX < 10) {
                                owner.thread.activity.RelationsWithUSAX++;
                            }
                            if (owner.thread.activity.RelationsWithRussiaX < 10) {
                                owner.thread.activity.RelationsWithRussiaX++;
                            }
                            if (owner.thread.activity.RelationsWithChinaX < 10) {
                                owner.thread.activity.RelationsWithChinaX++;
                            }
                            if (owner.thread.activity.RelationsWithEuropeX < 10) {
                                owner.thread.activity.RelationsWithEuropeX++;
                            }
                            // The target's country row is rebuilt. Code 17 gets 750 money, 20000
                            // troops, 250 tanks, taxesToPay civilians and no artillery. Code 18
                            // gets 1000 money, 20000 troops, 250 tanks, 250 artillery and 1000000
                            // civilians.
                            if (owner.thread.activity.relationsSelected == 17) {
                                owner.thread.activity.MoneyY = 750;
                                owner.thread.activity.TroopsY = 20000;
                                owner.thread.activity.TanksY = 250;
                                owner.thread.activity.CiviliansY = taxesToPay;
                                owner.thread.activity.ArtilleryY = 0;
                            } else if (owner.thread.activity.relationsSelected == 18) {
                                owner.thread.activity.MoneyY = 1000;
                                owner.thread.activity.TroopsY = 20000;
                                owner.thread.activity.TanksY = 250;
                                owner.thread.activity.ArtilleryY = 250;
                                owner.thread.activity.CiviliansY = 1000000;
                            }
                            // The target's score, rebels, reserves and remaining unit counts are
                            // zeroed.
                            owner.thread.activity.ScoreY = 0;
                            owner.thread.activity.RebelsY = 0;
                            owner.thread.activity.ReservesY = 0;
                            owner.thread.activity.AntiAirY = 0;
                            owner.thread.activity.JetsY = 0;
                            owner.thread.activity.HelicoptersY = 0;
                            owner.thread.activity.ShipsY = 0;
                            owner.thread.activity.SubmarinesY = 0;
                            owner.thread.activity.BallisticMissilesY = 0;
                            owner.thread.activity.AntiBallisticMissilesY = 0;
                            // Tech levels are set to either 1 or 0, as listed.
                            owner.thread.activity.TechEducationY = 1;
                            owner.thread.activity.TechScienceY = 1;
                            owner.thread.activity.TechIndustryY = 1;
                            owner.thread.activity.TechInternationalRelationsY = 0;
                            owner.thread.activity.TechWelfareY = 1;
                            owner.thread.activity.TechBanksY = 0;
                            owner.thread.activity.TechMilitaryIndustryY = 1;
                            owner.thread.activity.TechNuclearWarHeadY = 0;
                            owner.thread.activity.TechBiologicalWarHeadY = 0;
                            owner.thread.activity.TechChemicalWarHeadY = 0;
                            owner.thread.activity.TechTroopsY = 1;
                            owner.thread.activity.TechTanksY = 1;
                            owner.thread.activity.TechAntiAirY = 1;
                            owner.thread.activity.TechArtilleryY = 1;
                            owner.thread.activity.TechJetsY = 1;
                            owner.thread.activity.TechHelicoptersY = 1;
                            owner.thread.activity.TechShipsY = 1;
                            owner.thread.activity.TechSubmarinesY = 1;
                            owner.thread.activity.TechBallisticY = 0;
                            owner.thread.activity.TechAntiBallisticY = 0;
                            owner.thread.activity.TechEspionageY = 1;
                            owner.thread.activity.TechCounterEspionageY = 1;
                            // All four of the target's power relations start at 8.
                            owner.thread.activity.RelationsWithUSAY = 8;
                            owner.thread.activity.RelationsWithRussiaY = 8;
                            owner.thread.activity.RelationsWithChinaY = 8;
                            owner.thread.activity.RelationsWithEuropeY = 8;
                            owner.thread.activity.SpecialBuyY = 0;
                            // Both country rows are written before any relation slot is touched.
                            owner.thread.activity.updatePlayerCountryDataX();
                            owner.thread.activity.updatePlayerCountryDataY();
                            // Reloads the target's relation row immediately before the slot edits
                            // below.
                            owner.thread.activity.getPlayerRelationDataY(owner.thread.countryId);
                            // The target's slot for the player becomes 10; a PlayerIDX outside 1
                            // to 17 changes no slot.
                            if (owner.thread.activity.PlayerIDX == 1) {
                                owner.thread.activity.RelationsIDY1 = 10;
                            } else if (owner.thread.activity.PlayerIDX == 2) {
                                owner.thread.activity.RelationsIDY2 = 10;
                            } else if (owner.thread.activity.PlayerIDX == 3) {
                                owner.thread.activity.RelationsIDY3 = 10;
                            } else if (owner.thread.activity.PlayerIDX == 4) {
                                owner.thread.activity.RelationsIDY4 = 10;
                            } else if (owner.thread.activity.PlayerIDX == 5) {
                                owner.thread.activity.RelationsIDY5 = 10;
                            } else if (owner.thread.activity.PlayerIDX == 6) {
                                owner.thread.activity.RelationsIDY6 = 10;
                            } else if (owner.thread.activity.PlayerIDX == 7) {
                                owner.thread.activity.RelationsIDY7 = 10;
                            } else if (owner.thread.activity.PlayerIDX == 8) {
                                owner.thread.activity.RelationsIDY8 = 10;
                            } else if (owner.thread.activity.PlayerIDX == 9) {
                                owner.thread.activity.RelationsIDY9 = 10;
                            } else if (owner.thread.activity.PlayerIDX == 10) {
                                owner.thread.activity.RelationsIDY10 = 10;
                            } else if (owner.thread.activity.PlayerIDX == 11) {
                                owner.thread.activity.RelationsIDY11 = 10;
                            } else if (owner.thread.activity.PlayerIDX == 12) {
                                owner.thread.activity.RelationsIDY12 = 10;
                            } else if (owner.thread.activity.PlayerIDX == 13) {
                                owner.thread.activity.RelationsIDY13 = 10;
                            } else if (owner.thread.activity.PlayerIDX == 14) {
                                owner.thread.activity.RelationsIDY14 = 10;
                            } else if (owner.thread.activity.PlayerIDX == 15) {
                                owner.thread.activity.RelationsIDY15 = 10;
                            } else if (owner.thread.activity.PlayerIDX == 16) {
                                owner.thread.activity.RelationsIDY16 = 10;
                            } else if (owner.thread.activity.PlayerIDX == 17) {
                                owner.thread.activity.RelationsIDY17 = 10;
                            }
                            // The player's slot for the target becomes 10, and the target's own
                            // slot becomes 100. If PlayerIDX equals countryId, this 100 replaces
                            // the 10 written just above.
                            if (owner.thread.countryId == 1) {
                                owner.thread.activity.RelationsIDX1 = 10;
                                owner.thread.activity.RelationsIDY1 = 100;
                            } else if (owner.thread.countryId == 2) {
                                owner.thread.activity.RelationsIDX2 = 10;
                                owner.thread.activity.RelationsIDY2 = 100;
                            } else if (owner.thread.countryId == 3) {
                                owner.thread.activity.RelationsIDX3 = 10;
                                owner.thread.activity.RelationsIDY3 = 100;
                            } else if (owner.thread.countryId == 4) {
                                owner.thread.activity.RelationsIDX4 = 10;
                                owner.thread.activity.RelationsIDY4 = 100;
                            } else if (owner.thread.countryId == 5) {
                                owner.thread.activity.RelationsIDX5 = 10;
                                owner.thread.activity.RelationsIDY5 = 100;
                            } else if (owner.thread.countryId == 6) {
                                owner.thread.activity.RelationsIDX6 = 10;
                                owner.thread.activity.RelationsIDY6 = 100;
                            } else if (owner.thread.countryId == 7) {
                                owner.thread.activity.RelationsIDX7 = 10;
                                owner.thread.activity.RelationsIDY7 = 100;
                            } else if (owner.thread.countryId == 8) {
                                owner.thread.activity.RelationsIDX8 = 10;
                                owner.thread.activity.RelationsIDY8 = 100;
                            } else if (owner.thread.countryId == 9) {
                                owner.thread.activity.RelationsIDX9 = 10;
                                owner.thread.activity.RelationsIDY9 = 100;
                            } else if (owner.thread.countryId == 10) {
                                owner.thread.activity.RelationsIDX10 = 10;
                                owner.thread.activity.RelationsIDY10 = 100;
                            } else if (owner.thread.countryId == 11) {
                                owner.thread.activity.RelationsIDX11 = 10;
                                owner.thread.activity.RelationsIDY11 = 100;
                            } else if (owner.thread.countryId == 12) {
                                owner.thread.activity.RelationsIDX12 = 10;
                                owner.thread.activity.RelationsIDY12 = 100;
                            } else if (owner.thread.countryId == 13) {
                                owner.thread.activity.RelationsIDX13 = 10;
                                owner.thread.activity.RelationsIDY13 = 100;
                            } else if (owner.thread.countryId == 14) {
                                owner.thread.activity.RelationsIDX14 = 10;
                                owner.thread.activity.RelationsIDY14 = 100;
                            } else if (owner.thread.countryId == 15) {
                                owner.thread.activity.RelationsIDX15 = 10;
                                owner.thread.activity.RelationsIDY15 = 100;
                            } else if (owner.thread.countryId == 16) {
                                owner.thread.activity.RelationsIDX16 = 10;
                                owner.thread.activity.RelationsIDY16 = 100;
                            } else if (owner.thread.countryId == 17) {
                                owner.thread.activity.RelationsIDX17 = 10;
                                owner.thread.activity.RelationsIDY17 = 100;
                            }
                            // Both relation rows are written before giveIndependence runs with the
                            // player and target ids.
                            owner.thread.activity.updatePlayerDiplomacyX();
                            owner.thread.activity.updatePlayerDiplomacyY();
                            owner.thread.activity.giveIndependence(owner.thread.activity.PlayerIDX, owner.thread.countryId);
                        }
                        // GameUtils.join builds the news details from the four op values. They are
                        // all 0 for codes 14, 17 and 18 because of the reset above.
                        String details = GameUtils.join(new String[]{String.valueOf(owner.thread.activity.opRelationsImprove),
                                String.valueOf(owner.thread.activity.opCeaseFireData), String.valueOf(owner.thread.activity.opThreatenData),
                                String.valueOf(owner.thread.activity.sendingMoneyAmount)});
                        // The news entry records both player ids, the code and the relationsStatus
                        // that allowed it.
                        owner.thread.activity.addDiplomacyNews(owner.thread.activity.RPlayerIDX, owner.thread.activity.RPlayerIDY, owner.thread.activity.relationsSelected,
                                owner.thread.activity.relationsStatus, details);
                        // GameSounds.mapEventCode turns the code and the two outcome values into
                        // the sound id; the same three inputs pick the image below.
                        owner.thread.activity.animationSound = GameSounds.mapEventCode(owner.thread.activity.relationsSelected, owner.thread.activity.opCeaseFireData, owner.thread.activity.opThreatenData);
                        // The image size comes from screen data. Medium if ScreenSize is not 4 and
                        // the width is 800 to 1439, the height is 1001 to 1279, or ScreenSize is
                        // 2. Otherwise small if the width is under 1440 and ScreenSize under 3,
                        // else large. ScreenSize 1, width 720, height 1280 gets small; ScreenSize
                        // 4 with width 1080 gets large.
                        if (owner.thread.activity.ScreenSize != 4
                                && (owner.thread.activity.ScreenWidth >= 800 && owner.thread.activity.ScreenWidth < 1440
                                        || owner.thread.activity.ScreenHeight > 1000 && owner.thread.activity.ScreenHeight < 1280
                                        || owner.thread.activity.ScreenSize == 2)) {
                            // The medium variant, chosen by the test above.
                            owner.thread.activity.animationImage = NewsAssetUrls.relationNewsUrlMedium(owner.thread.activity.relationsSelected, owner.thread.activity.opCeaseFireData,
                                    owner.thread.activity.opThreatenData);
                        } else if (owner.thread.activity.ScreenWidth < 1440 && owner.thread.activity.ScreenSize < 3) {
                            owner.thread.activity.animationImage = NewsAssetUrls.relationNewsUrlSmall(owner.thread.activity.relationsSelected, owner.thread.activity.opCeaseFireData,
                                    owner.thread.activity.opThreatenData);
                        } else {
                            // Reached for ScreenSize 4 whenever the small test fails, and for any
                            // width of 1440 or more outside the medium window.
                            owner.thread.activity.animationImage = NewsAssetUrls.relationNewsUrlLarge(owner.thread.activity.relationsSelected, owner.thread.activity.opCeaseFireData,
                                    owner.thread.activity.opThreatenData);
                        }
                        // Called only on the paths that applied an action, never after a refusal
                        // toast.
                        owner.thread.activity.showDiplomacyResults(owner.thread.activity.RPlayerIDX, owner.thread.activity.RPlayerIDY,
                                owner.thread.activity.animationSound, owner.thread.activity.animationImage);
                    }
                }
            } else if (!((android.app.Activity) owner.thread.activity.mContext).isFinishing()) {
                // Shown when a priced code is unaffordable or MoneyX is not above 0.
                Toast.makeText(owner.thread.activity.getApplicationContext(), owner.thread.activity.getResources().getString(R.string._GAMEDETX81), Toast.LENGTH_LONG).show();
            }
        } else if (owner.thread.activity.relationsSelected == 20) {
            // Code 20 hides the target with mode 1.
            owner.thread.activity.hideCountryInDiplomacyScreen(owner.thread.countryId, 1);
        } else if (owner.thread.activity.relationsSelected == 21) {
            // Code 21 hides the target with mode 2.
            owner.thread.activity.hideCountryInDiplomacyScreen(owner.thread.countryId, 2);
        } else {
            // Only code 22 can reach here, because the outer test let through nothing but 20, 21
            // and 22; it uses mode 0.
            owner.thread.activity.hideCountryInDiplomacyScreen(owner.thread.countryId, 0);
        }
    }
}
