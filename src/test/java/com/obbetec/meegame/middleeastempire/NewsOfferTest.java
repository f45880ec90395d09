/*
 * Checks the news screen's turn-11 offer, whose target depends on whether a server account token
 * is stored. With no token, the action button opens the store. After a token with id 1001 is
 * added, a fresh news screen wraps a send intent in the started intent's EXTRA_INTENT. Its text
 * carries an install referrer with that id. Both checks share one database, so the order matters:
 * the store case must come first.
 */
package com.obbetec.meegame.middleeastempire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.obbetec.meegame.middleeastempire.database.CountryData;
import com.obbetec.meegame.middleeastempire.database.GameDatabase;
import com.obbetec.meegame.middleeastempire.database.TokenRecord;
import com.obbetec.meegame.middleeastempire.model.Cipher;
import com.obbetec.meegame.middleeastempire.model.GameUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.Arrays;

/** The turn-11 offer of the news: a player with a server id shares his invite, one without is sent to the store. */
@RunWith(RobolectricTestRunner.class)
public class NewsOfferTest {

    private final GameDatabase db = new GameDatabase(RuntimeEnvironment.getApplication());

    private Intent offerTaken() {
        // Opened without extras, as the game's menu opens it; two seconds of looper time let the
        // screen set up its action before the click.
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        news.actionClicked(news.findViewById(R.id.action_btn));
        return shadowOf(news).getNextStartedActivity();
    }

    @Test
    public void turnElevenSharesTheInviteOfARegisteredPlayerOrOpensTheStore() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        db.startNewGame(2, 3);
        CountryData player = db.loadCountries().get(0);
        // Column 7 of the player's country is the turn count; 11 selects this offer.
        player.setColumn7(11);
        db.updateCountry(player);
        assertEquals(BuyActivity.class.getName(), offerTaken().getComponent().getClassName());

        String[] account = new String[27];
        Arrays.fill(account, "0");
        // 27 "0" fields joined, encrypted and encoded the way the app stores an account, under id
        // 1001.
        db.addToken(new TokenRecord(1001, Cipher.encode(new Cipher().encrypt(GameUtils.join(account)))));
        Intent share = offerTaken().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The referrer is URL-encoded: %3D is "=" and %26 is "&", so it reads utm_source=1001
        // followed by utm_content=referralInvite.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("referrer=utm_source%3D1001%26utm_content%3DreferralInvite"));
    }
}
