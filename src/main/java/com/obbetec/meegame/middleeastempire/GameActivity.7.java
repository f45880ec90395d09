package com.obbetec.meegame.middleeastempire;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.Log;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.obbetec.meegame.middleeastempire.model.CountryData;
import java.io.FileDescriptor;
import java.io.IOException;

/**
 * Activity that holds the player account fields and three 17-slot relation rows (X, Y, Z), plus
 * the sound player it creates and releases.
 */
@SuppressLint("SetTextI18n")
public class GameActivity extends Activity
{
    /**
     * This is cast to Activity in isGooglePlayServicesAvailable, so it must hold an Activity
     * before that method runs.
     */
    Context mContext;
    private MediaPlayer musicFile;
    private Integer uID;
    private String BuyData;
    private Integer packagesBought;
    private Integer tokensNum;
    private Integer tokensUsed;
    private Integer spyOption1;
    private Integer spyOption2;
    private Integer spyOption3;
    private Integer spyOption4;
    private Integer spyOption5;
    private Integer spyOption6;
    private Integer spyOption7;
    private Integer spyOption8;
    private Integer spyOption9;
    private Integer spyOption10;
    private Integer warOption1;
    private Integer warOption2;
    private Integer warOption3;
    private Integer warOption4;
    private Integer warOption5;
    private Integer warOption6;
    private Integer warOption7;
    private Integer warOption8;
    private Integer warOption9;
    private Integer extraOption1;
    private Integer extraOption2;
    Integer warOption10;
    Integer extraOption3;
    private Integer gameOptions;

    /**
     * In lowerRelations, slot n of the X row holds the relation of the player loaded by
     * getPlayerRelationDataX toward player n (1 to 17).
     */
    Integer RelationsIDX1;
    Integer RelationsIDX2;
    Integer RelationsIDX3;
    Integer RelationsIDX4;
    Integer RelationsIDX5;
    Integer RelationsIDX6;
    Integer RelationsIDX7;
    Integer RelationsIDX8;
    Integer RelationsIDX9;
    Integer RelationsIDX10;
    Integer RelationsIDX11;
    Integer RelationsIDX12;
    Integer RelationsIDX13;
    Integer RelationsIDX14;
    Integer RelationsIDX15;
    Integer RelationsIDX16;
    Integer RelationsIDX17;

    Integer RelationsIDY1;
    Integer RelationsIDY2;
    Integer RelationsIDY3;
    Integer RelationsIDY4;
    Integer RelationsIDY5;
    Integer RelationsIDY6;
    Integer RelationsIDY7;
    Integer RelationsIDY8;
    Integer RelationsIDY9;
    Integer RelationsIDY10;
    Integer RelationsIDY11;
    Integer RelationsIDY12;
    Integer RelationsIDY13;
    Integer RelationsIDY14;
    Integer RelationsIDY15;
    Integer RelationsIDY16;
    Integer RelationsIDY17;

    /**
     * In lowerRelations, the Z row is reloaded for each other player, and slot n holds that
     * player's relation toward player n.
     */
    Integer RelationsIDZ1;
    Integer RelationsIDZ2;
    Integer RelationsIDZ3;
    Integer RelationsIDZ4;
    Integer RelationsIDZ5;
    Integer RelationsIDZ6;
    Integer RelationsIDZ7;
    Integer RelationsIDZ8;
    Integer RelationsIDZ9;
    Integer RelationsIDZ10;
    Integer RelationsIDZ11;
    Integer RelationsIDZ12;
    Integer RelationsIDZ13;
    Integer RelationsIDZ14;
    Integer RelationsIDZ15;
    Integer RelationsIDZ16;
    Integer RelationsIDZ17;

    Integer RPlayerIDX;
    Integer RPlayerIDY;

    /**
     * Check if Google Play Services are available, showing the resolution dialog when possible.
     *
     * @param activity The current Activity context.
     * @return True if available, false otherwise.
     */
    private boolean isGooglePlayServicesAvailable(Activity activity) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int status = googleApiAvailability.isGooglePlayServicesAvailable(activity);
        // Any status other than SUCCESS returns false, even when a resolution dialog is shown, so
        // callers must check again after the user acts.
        if (status != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(status) && !((Activity) mContext).isFinishing()) {
                // The dialog is shown only for user-resolvable errors and while the activity is
                // not finishing. Request code 2404 is the code its result comes back with in
                // onActivityResult.
                googleApiAvailability.getErrorDialog(activity, status, 2404).show();
            }
            return false;
        }
        return true;
    }

    /**
     * Resets every account counter and option to 0. BuyData is set to null rather than an empty
     * string, so readers of it must handle null.
     */
    private void loadEmptyAccount() {
        uID = 0;
        BuyData = null;
        packagesBought = 0;
        tokensNum = 0;
        tokensUsed = 0;
        gameOptions = 0;
        spyOption1 = 0;
        spyOption2 = 0;
        spyOption3 = 0;
        spyOption4 = 0;
        spyOption5 = 0;
        spyOption6 = 0;
        spyOption7 = 0;
        spyOption8 = 0;
        spyOption9 = 0;
        spyOption10 = 0;
        warOption1 = 0;
        warOption2 = 0;
        warOption3 = 0;
        warOption4 = 0;
        warOption5 = 0;
        warOption6 = 0;
        warOption7 = 0;
        warOption8 = 0;
        warOption9 = 0;
        warOption10 = 0;
        extraOption1 = 0;
        extraOption2 = 0;
        extraOption3 = 0;
    }

    /**
     * Decrease the diplomatic relationship between a specific player and every other player, both ways.
     *
     * @param playerID  The ID of the player to decrease relations.
     * @param warOption The value passed to the relation decrease calculation.
     */
    private void lowerRelations(int playerID, int warOption) {
        // The X row is loaded once, before the loop. Each iteration lowers one slot in it and
        // saves it, so the decrements accumulate across all 17 players.
        getPlayerRelationDataX(playerID);

        for (int i = 1; i <= 17; i++) {
            // The player is skipped against itself. Z must be reloaded here, before the
            // subtraction, because its fields hold only one player's row at a time.
            if (playerID != i) {

                // get the relations for player i and lower the relations for playerID
                getPlayerRelationDataZ(i);
                int getRegionTierZ;
                if (playerID == 1) {
                    // The amount subtracted is computed by getRegionTier from the current value,
                    // so the step size can differ between pairs and between calls.
                    getRegionTierZ = CountryData.getRegionTier(RelationsIDZ1, warOption);
                    RelationsIDZ1 -= getRegionTierZ;
                } else if (playerID == 2) {
                    getRegionTierZ = CountryData.getRegionTier(RelationsIDZ2, warOption);
                    RelationsIDZ2 -= getRegionTierZ;
                } else if (playerID == 3) {
                    getRegionTierZ = CountryData.getRegionTier(RelationsIDZ3, warOption);
                    RelationsIDZ3 -= getRegionTierZ;
                } else if (playerID == 4) {
                    getRegionTierZ = CountryData.getRegionTier(RelationsIDZ4, warOption);
                    RelationsIDZ4 -= getRegionTierZ;
                } else if (playerID == 5) {
                    getRegionTierZ = CountryData.getRegionTier(RelationsIDZ5, warOption);
                    RelationsIDZ5 -= getRegionTierZ;
                } else if (playerID == 6) {
                    getRegionTierZ = CountryData.getRegionTier(RelationsIDZ6, warOption);
                    RelationsIDZ6 -= getRegionTierZ;
                } else if (playerID == 7) {
                    getRegionTierZ = CountryData.getRegionTier(RelationsIDZ7, warOption);
                    RelationsIDZ7 -= getRegionTierZ;
                } else if (playerID == 8) {
                    getRegionTierZ = CountryData.getRegionTier(RelationsIDZ8, warOption);
                    RelationsIDZ8 -= getRegionTierZ;
                } else if (playerID == 9) {
                    getRegionTierZ = CountryData.getRegionTier(RelationsIDZ9, warOption);
                    RelationsIDZ9 -= getRegionTierZ;
                } else if (playerID == 10) {
                    getRegionTierZ = CountryData.getRegionTier(RelationsIDZ10, warOption);
                    RelationsIDZ10 -= getRegionTierZ;
                } else if (playerID == 11) {
                    getRegionTierZ = CountryData.getRegionTier(RelationsIDZ11, warOption);
                    RelationsIDZ11 -= getRegionTierZ;
                } else if (playerID == 12) {
                    getRegionTierZ = CountryData.getRegionTier(RelationsIDZ12, warOption);
                    RelationsIDZ12 -= getRegionTierZ;
                } else if (playerID == 13) {
                    getRegionTierZ = CountryData.getRegionTier(RelationsIDZ13, warOption);
                    RelationsIDZ13 -= getRegionTierZ;
                } else if (playerID == 14) {
                    getRegionTierZ = CountryData.getRegionTier(RelationsIDZ14, warOption);
                    RelationsIDZ14 -= getRegionTierZ;
                } else if (playerID == 15) {
                    getRegionTierZ = CountryData.getRegionTier(RelationsIDZ15, warOption);
                    RelationsIDZ15 -= getRegionTierZ;
                } else if (playerID == 16) {
                    getRegionTierZ = CountryData.getRegionTier(RelationsIDZ16, warOption);
                    RelationsIDZ16 -= getRegionTierZ;
                } else if (playerID == 17) {
                    getRegionTierZ = CountryData.getRegionTier(RelationsIDZ17, warOption);
                    RelationsIDZ17 -= getRegionTierZ;
                }

                // get the relations for playerID and lower the relations for player i
                int getRegionTierX;
                // The X row is indexed by the other player i, not by playerID.
                if (i == 1) {
                    getRegionTierX = CountryData.getRegionTier(RelationsIDX1, warOption);
                    RelationsIDX1 -= getRegionTierX;
                } else if (i == 2) {
                    getRegionTierX = CountryData.getRegionTier(RelationsIDX2, warOption);
                    RelationsIDX2 -= getRegionTierX;
                } else if (i == 3) {
                    getRegionTierX = CountryData.getRegionTier(RelationsIDX3, warOption);
                    RelationsIDX3 -= getRegionTierX;
                } else if (i == 4) {
                    getRegionTierX = CountryData.getRegionTier(RelationsIDX4, warOption);
                    RelationsIDX4 -= getRegionTierX;
                } else if (i == 5) {
                    getRegionTierX = CountryData.getRegionTier(RelationsIDX5, warOption);
                    RelationsIDX5 -= getRegionTierX;
                } else if (i == 6) {
                    getRegionTierX = CountryData.getRegionTier(RelationsIDX6, warOption);
                    RelationsIDX6 -= getRegionTierX;
                } else if (i == 7) {
                    getRegionTierX = CountryData.getRegionTier(RelationsIDX7, warOption);
                    RelationsIDX7 -= getRegionTierX;
                } else if (i == 8) {
                    getRegionTierX = CountryData.getRegionTier(RelationsIDX8, warOption);
                    RelationsIDX8 -= getRegionTierX;
                } else if (i == 9) {
                    getRegionTierX = CountryData.getRegionTier(RelationsIDX9, warOption);
                    RelationsIDX9 -= getRegionTierX;
                } else if (i == 10) {
                    getRegionTierX = CountryData.getRegionTier(RelationsIDX10, warOption);
                    RelationsIDX10 -= getRegionTierX;
                } else if (i == 11) {
                    getRegionTierX = CountryData.getRegionTier(RelationsIDX11, warOption);
                    RelationsIDX11 -= getRegionTierX;
                } else if (i == 12) {
                    getRegionTierX = CountryData.getRegionTier(RelationsIDX12, warOption);
                    RelationsIDX12 -= getRegionTierX;
                } else if (i == 13) {
                    getRegionTierX = CountryData.getRegionTier(RelationsIDX13, warOption);
                    RelationsIDX13 -= getRegionTierX;
                } else if (i == 14) {
                    getRegionTierX = CountryData.getRegionTier(RelationsIDX14, warOption);
                    RelationsIDX14 -= getRegionTierX;
                } else if (i == 15) {
                    getRegionTierX = CountryData.getRegionTier(RelationsIDX15, warOption);
                    RelationsIDX15 -= getRegionTierX;
                } else if (i == 16) {
                    getRegionTierX = CountryData.getRegionTier(RelationsIDX16, warOption);
                    RelationsIDX16 -= getRegionTierX;
                } else if (i == 17) {
                    getRegionTierX = CountryData.getRegionTier(RelationsIDX17, warOption);
                    RelationsIDX17 -= getRegionTierX;
                }
                // Both rows are written on every iteration. Z changes its owner on the next pass,
                // and X must carry the running total if the loop stops partway.
                updatePlayerDiplomacyX();
                updatePlayerDiplomacyZ();
            }
        }
    }

    /**
     * Play a sound from the assets.
     *
     * @param nameOfFile The sound filename to play
     * @param mLoop      The integer value to denote loop (1) or play once (otherwise)
     */
    private void playSound(final String nameOfFile, final int mLoop) {
        // Names of 5 characters or fewer are rejected. For example, "a.mp3" is refused and
        // "ab.mp3" passes.
        if (nameOfFile == null || nameOfFile.equals("-1") || nameOfFile.length() <= 5) {
            Log.d("GameActivity", "playSound: file is null or -1");
            return;
        }

        // If openFd fails, afd2 stays null and nothing plays. Compressed assets cannot be opened
        // as a descriptor. The current sound is released only when a new asset passes the offset
        // and length check, so a rejected name leaves the old sound playing.
        AssetFileDescriptor afd2 = null;
        try {
            afd2 = getAssets().openFd(nameOfFile);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Only open files that are valid.
        if (afd2 != null && afd2.getLength() > 0 && afd2.getStartOffset() > 0) {
            // Stop previous resource if already playing.
            releaseSound();

            // Create a new instance of MediaPlayer
            musicFile = new MediaPlayer();

            try {
                // Get file location and size for loading the file
                final long start = afd2.getStartOffset();
                // Despite its name, "end" is the asset's length, which is what setDataSource
                // expects as its third argument.
                final long end = afd2.getLength();
                // This descriptor refers to the whole package file, so the offset and length are
                // needed to select just this asset.
                FileDescriptor fd = afd2.getFileDescriptor();

                // check the file descriptor
                if (fd.toString() != null) {
                    // AudioAttributes is used on API 26 and above. Older versions fall back to the
                    // music stream type.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        final AudioAttributes attributes = new AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_GAME)
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .build();
                        musicFile.setAudioAttributes(attributes);
                    } else {
                        musicFile.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    }

                    // Set the data source to prep the file
                    musicFile.setDataSource(fd, start, end);
                    // MediaPlayer allows the caller to close the descriptor once setDataSource
                    // returns.
                    afd2.close();

                    try {
                        if (musicFile != null) {
                            // prepare() is synchronous and blocks until the file is decoded. If it
                            // throws, the player stays allocated until the next releaseSound.
                            musicFile.prepare();

                            // set loop
                            if (mLoop == 1) {
                                // Only a value of exactly 1 loops. Every other value plays once.
                                musicFile.setLooping(true);
                            } else {
                                musicFile.setLooping(false);
                            }

                            // A player that reports no positive duration is prepared but never
                            // started.
                            if (musicFile.getDuration() > 0) {
                                // Start playing
                                musicFile.start();

                                // Set volume
                                musicFile.setVolume(3, 3);
                            }
                        } else {
                            Log.d("GameActivity", "playSound: musicFile is null");
                        }
                    } catch (IllegalStateException | IOException e) {
                        e.printStackTrace();
                    }
                }

            } catch (IllegalArgumentException | IllegalStateException | IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Passes the game id under the "gameID" extra, then finishes this activity, so Back does not
     * return here.
     */
    private void popiGindisGames(int r_gameId) {
        Intent nextScreen = new Intent(getApplicationContext(), SocialiGindisGamesActivity.class);
        nextScreen.putExtra("gameID", r_gameId);
        startActivity(nextScreen);
        finish();
    }

    private void releaseSound() {
        try {
            if (musicFile != null) {
                // Pause and stop are applied only while the player is playing. Release runs in
                // either case, so an idle player is still freed.
                if (musicFile.isPlaying()) {
                    // stop all media playing, else we get multiple sounds at once
                    musicFile.pause();
                    musicFile.stop();
                }

                // clear it
                musicFile.release();
                // Setting the field to null keeps later calls from touching a released player.
                // playSound always creates a fresh one.
                musicFile = null;
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the X and Y rows and their player ids are zeroed. The Z row is left as is, since
     * lowerRelations reloads it before every use.
     */
    final void resetDiplomacyData() {
        RPlayerIDX = 0;
        RelationsIDX1 = 0;
        RelationsIDX2 = 0;
        RelationsIDX3 = 0;
        RelationsIDX4 = 0;
        RelationsIDX5 = 0;
        RelationsIDX6 = 0;
        RelationsIDX7 = 0;
        RelationsIDX8 = 0;
        RelationsIDX9 = 0;
        RelationsIDX10 = 0;
        RelationsIDX11 = 0;
        RelationsIDX12 = 0;
        RelationsIDX13 = 0;
        RelationsIDX14 = 0;
        RelationsIDX15 = 0;
        RelationsIDX16 = 0;
        RelationsIDX17 = 0;

        RPlayerIDY = 0;
        RelationsIDY1 = 0;
        RelationsIDY2 = 0;
        RelationsIDY3 = 0;
        RelationsIDY4 = 0;
        RelationsIDY5 = 0;
        RelationsIDY6 = 0;
        RelationsIDY7 = 0;
        RelationsIDY8 = 0;
        RelationsIDY9 = 0;
        RelationsIDY10 = 0;
        RelationsIDY11 = 0;
        RelationsIDY12 = 0;
        RelationsIDY13 = 0;
        RelationsIDY14 = 0;
        RelationsIDY15 = 0;
        RelationsIDY16 = 0;
        RelationsIDY17 = 0;
    }

}
