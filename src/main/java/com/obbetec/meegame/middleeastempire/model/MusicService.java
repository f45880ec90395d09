/*
 * Plays one asset audio file at a time through a single MediaPlayer, started either by a service
 * command or by a bound client. onStartCommand reads the asset name and loop flag from the intent
 * extras and passes them to playSound. playSound opens the asset, replaces any current player, and
 * prepares and starts the new one synchronously. Bound clients get this same instance through
 * ServiceBinder and can call playSound, stopMusic or releaseSound directly. backGroundMusic is the
 * only player state, and stopMusic, releaseSound, onError and onDestroy each release it and set it
 * to null.
 */
package com.obbetec.meegame.middleeastempire.model;

import android.app.Service;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import java.io.IOException;

public class MusicService extends Service implements MediaPlayer.OnErrorListener {

    private final IBinder mBinder = new ServiceBinder();
    private MediaPlayer backGroundMusic;
    /**
     * These fields persist between commands, so a command with a null intent replays the last name
     * and flag; if no name was ever set, soundName stays null and nothing plays.
     */
    private String soundName = null;
    private Integer loopingCheck = 0;
    private int length = 0;


    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            soundName = intent.getStringExtra("soundName");
            // Only 1 turns looping on, and a missing extra defaults to 0, which plays the sound
            // once.
            loopingCheck = intent.getIntExtra("looping", 0);
        }
        if (soundName != null && loopingCheck != null) {
            playSound(soundName, loopingCheck);
        }
        // START_STICKY lets the system recreate the service after it is killed and then deliver a
        // null intent, which is why the intent is null-checked above.
        return START_STICKY;
    }


    public void stopMusic() {
        if (backGroundMusic != null) {
            backGroundMusic.stop();
            backGroundMusic.release();
            // Nulling the field makes later stop, release and play calls skip or replace the
            // player instead of touching a released one.
            backGroundMusic = null;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (backGroundMusic != null) {
            try {
                backGroundMusic.stop();
                backGroundMusic.release();
            } finally {
                backGroundMusic = null;
            }
        }
    }


    public boolean onError(MediaPlayer mp, int what, int extra) {
        Toast.makeText(this, "music player failed", Toast.LENGTH_SHORT).show();
        if (backGroundMusic != null) {
            try {
                backGroundMusic.stop();
                backGroundMusic.release();
            } finally {
                backGroundMusic = null;
            }
        }
        // Returning false reports the error as unhandled, so MediaPlayer goes on to call an
        // OnCompletionListener; this class registers none.
        return false;
    }


    public void playSound(String file, int looping) {
        // A name of "-1" is treated the same as no name and plays nothing.
        if (file != null && !file.equals("-1")) {
            AssetFileDescriptor assetFileDescriptor = null;
            try {
                assetFileDescriptor = getAssets().openFd(file);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            if (assetFileDescriptor == null) {
                return;
            } else {
                // Invalid descriptors are rejected before releaseSound runs, so a bad file leaves
                // any music that is already playing untouched.
                if (assetFileDescriptor.getLength() <= 0
                        || assetFileDescriptor.getStartOffset() <= 0) {
                    try {
                        assetFileDescriptor.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    return;
                }
            }


            // The old player is released before a new one is created, so at most one player
            // exists.
            releaseSound();
            backGroundMusic = new MediaPlayer();
            backGroundMusic.setOnErrorListener(this);


            try {
                // The asset is a slice of a larger file, so offset and length select it; with
                // start 1024 and length 50000, bytes 1024 to 51023 are played.
                long start = assetFileDescriptor.getStartOffset();
                long declaredLength = assetFileDescriptor.getLength();


                if (assetFileDescriptor.getFileDescriptor().toString() != null) {


                    // From API 26 the usage and content type come from AudioAttributes; older
                    // devices only set the music stream type.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {


                        AudioAttributes attrs = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME)
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .build();

                        backGroundMusic.setAudioAttributes(attrs);

                    } else {
                        backGroundMusic.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    }


                    if (backGroundMusic != null)
                        backGroundMusic.reset();


                    try {
                        backGroundMusic.setDataSource(assetFileDescriptor.getFileDescriptor(), start, declaredLength);
                    } finally {
                        // The descriptor is closed whether or not setDataSource throws.
                        assetFileDescriptor.close();
                    }
                    try {
                        if (backGroundMusic != null) {


                            // prepare blocks the calling thread until decoding is ready; called
                            // from onStartCommand, that thread is the main thread.
                            backGroundMusic.prepare();


                            if (looping == 1) {
                                backGroundMusic.setLooping(true);
                            } else {
                                backGroundMusic.setLooping(false);
                            }


                            // A player whose duration is not positive stays prepared but never
                            // starts, until it is replaced or released.
                            if (backGroundMusic.getDuration() > 0) {


                                backGroundMusic.start();
                                backGroundMusic.setVolume(3.0f, 3.0f);


                            }

                        } else {
                            Log.d("MusicService", "playSound: backGroundMusic is null");
                        }
                    } catch (IllegalStateException | IOException e) {
                        e.printStackTrace();
                    }
                }

            } catch (IllegalArgumentException | IllegalStateException | IOException e) {
                e.printStackTrace();
            }
        } else {
            Log.d("MusicService", "playSound: file is null or -1");
        }
    }


    public void releaseSound() {
        if (backGroundMusic != null) {


            // Unlike stopMusic, this releases without calling stop first.
            backGroundMusic.release();
            backGroundMusic = null;
        }
    }


    public class ServiceBinder extends Binder {
        /**
         * Hands bound clients the running service object itself, so they call its methods
         * directly.
         */
        public MusicService getService() {
            return MusicService.this;
        }
    }


}
