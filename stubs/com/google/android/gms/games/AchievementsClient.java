// Stand-in for Google Play Games v1 (com.google.android.gms.games.AchievementsClient).
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

public interface AchievementsClient {
    Task<Intent> getAchievementsIntent();

    void increment(String id, int numSteps);

    void unlock(String id);
}
