/*
 * Drives save and load through the game's own screens under Robolectric and checks that a second
 * save replaces the first. The save helper opens the game menu, picks the entry that starts
 * GameSaveActivity, and confirms its dialog. A second helper rewrites the first country's money
 * directly in the database. The test saves with money 111, saves again with 222, sets 333, then
 * loads. It expects 222 back. The database here and the one the activities open share the
 * Robolectric application's storage.
 */
package com.obbetec.meegame.middleeastempire;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.obbetec.meegame.middleeastempire.database.CountryData;
import com.obbetec.meegame.middleeastempire.database.GameDatabase;
import com.obbetec.meegame.middleeastempire.database.SettingsRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class GameSaveActivityTest {

    private void save() {
        // A fresh GameActivity for each save, so each call works on a new menu and its own queue
        // of started activities.
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        game.getGameMenu(null);
        // Lets the menu's posted work run so the latest alert dialog is the game menu when it is
        // read.
        PassTurnActivityTest.settle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(14);
        assertEquals(GameSaveActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        GameSaveActivity activity = Robolectric.buildActivity(GameSaveActivity.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(GameActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private void setMoney(GameDatabase db, int money) {
        // Every field of the first country for argument 3 is copied into a new record, with only
        // position 3 replaced by money. For example, 111 replaces v[3] and the other 47 values
        // stay as they were.
        CountryData c = db.getCountries(3).get(0);
        int[] v = PassTurnActivity.row(c);
        db.updateCountry(new CountryData(v[0], v[1], v[2], money, v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11], v[12], v[13], v[14], v[15], v[16],
                v[17], v[18], v[19], v[20], v[21], v[22], v[23], v[24], v[25], v[26], v[27], v[28], v[29], v[30], v[31], v[32], v[33], v[34], v[35],
                v[36], v[37], v[38], v[39], v[40], v[41], v[42], v[43], v[44], v[45], v[46], v[47]));
    }

    @Test
    public void aSecondSaveOverwritesTheFirstAndLoadingBringsItBack() {
        GameDatabase db = new GameDatabase(RuntimeEnvironment.getApplication());
        db.startNewGame(2, 3);
        db.initSettings();
        // Settings must exist before the activities start, since they read them on creation.
        db.updateSettings(new SettingsRecord(1, 0, 1, 2, 0, 0, 0, 0, 0, "0", ""));
        setMoney(db, 111);
        save();
        setMoney(db, 222);
        save();
        // Money changed after the last save, so a 333 after loading would mean nothing was
        // restored.
        setMoney(db, 333);
        GameLoadActivity load = Robolectric.buildActivity(GameLoadActivity.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Up to 30 seconds of looper time, so delayed steps of the load, including the start of
        // the game, get to run.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertEquals(GameActivity.class.getName(), shadowOf(load).getNextStartedActivity().getComponent().getClassName());
        // The load keeps the 17 countries the new game seeded and restores the 222 of the second
        // save.
        assertEquals(17, db.countCountries().intValue());
        assertEquals(222, db.getCountries(3).get(0).getMoney());
    }
}
