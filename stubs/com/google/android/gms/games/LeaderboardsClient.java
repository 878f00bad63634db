// Stand-in for Google Play Games v1 (com.google.android.gms.games.LeaderboardsClient).
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

public interface LeaderboardsClient {
    Task<Intent> getAllLeaderboardsIntent();

    Task<Intent> getLeaderboardIntent(String leaderboardId);

    void submitScore(String leaderboardId, long score);
}
