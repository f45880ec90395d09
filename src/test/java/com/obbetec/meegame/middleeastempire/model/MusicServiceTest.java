/*
 * Starts the music service under Robolectric with a sound name and a looping flag in its intent.
 * It then reads the service's private player field to check two cases: a known track plays and
 * loops, and an unknown asset name leaves that field null.
 */
package com.obbetec.meegame.middleeastempire.model;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.media.MediaPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MusicServiceTest {

    private MediaPlayer start(String soundName) {
        // Robolectric's shadow player needs media info for a data source before it can prepare.
        // This gives every source a 300 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MusicService.class)
                .putExtra("soundName", soundName).putExtra("looping", 1);
        MusicService service = Robolectric.buildService(MusicService.class, intent).create().startCommand(0, 1).get();
        return ReflectionHelpers.getField(service, "backGroundMusic");
    }

    @Test
    public void playsTheAssetSoundItIsStartedWith() {
        MediaPlayer player = start(GameSounds.getMusicTrack(1));
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());
    }

    @Test
    public void aMissingAssetPlaysNothing() {
        assertNull(start("no-such-sound.mp3"));
    }
}
