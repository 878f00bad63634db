// Stand-in for Google Play Games v1 (com.google.android.gms.games.PlayersClient).
package com.google.android.gms.games;

import com.google.android.gms.tasks.Task;

public interface PlayersClient {
    Task<Player> getCurrentPlayer();
}
