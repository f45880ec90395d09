// Stand-in for Play Games' AchievementsClient (no Play Games service here): unlocked achievement
// ids are kept in the app's shared preferences, and the achievements screen Intent lists them.
package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;

import java.util.HashSet;
import java.util.Set;

public class AchievementsClient {

    private final SharedPreferences prefs;

    AchievementsClient(Context context) {
        prefs = context.getSharedPreferences("play_games_achievements", Context.MODE_PRIVATE);
    }

    public Task<Intent> getAchievementsIntent() {
        Set<String> unlocked = prefs.getStringSet("unlocked", new HashSet<String>());
        return new Task<>(true, new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS")
                .putExtra("unlocked", unlocked.toArray(new String[0])));
    }

    public void unlock(String id) {
        Set<String> unlocked = new HashSet<>(prefs.getStringSet("unlocked", new HashSet<String>()));
        unlocked.add(id);
        prefs.edit().putStringSet("unlocked", unlocked).apply();
    }
}
