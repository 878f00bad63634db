// Stand-in for Google Play Games v1 (com.google.android.gms.games.Games): no player is signed in.
package com.google.android.gms.games;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.event.EventBuffer;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** No player is signed in, so every load fails with SIGN_IN_REQUIRED and every update has nowhere to go. */
public final class Games {
    public static final Scope SCOPE_GAMES_LITE = new Scope("games_lite");

    /** Status code of a call that needs a signed-in player. */
    private static final int SIGN_IN_REQUIRED = 4;

    private Games() {
    }

    private static <T> Task<T> signInRequired() {
        return Tasks.forException(new ApiException(new Status(SIGN_IN_REQUIRED)));
    }

    /**
     * Activity and account are ignored, so each client fails or drops calls even when an account
     * is passed, whereas the SDK's clients act for that account.
     */
    public static PlayersClient getPlayersClient(Activity activity, GoogleSignInAccount account) {
        return Games::signInRequired;
    }

    public static EventsClient getEventsClient(Activity activity, GoogleSignInAccount account) {
        return new EventsClient() {
            @Override
            public Task<AnnotatedData<EventBuffer>> load(boolean forceReload) {
                return signInRequired();
            }

            @Override
            public Task<AnnotatedData<EventBuffer>> loadByIds(boolean forceReload, String... eventIds) {
                return signInRequired();
            }

            @Override
            public void increment(String eventId, int incrementAmount) {
            }
        };
    }

    public static LeaderboardsClient getLeaderboardsClient(Activity activity, GoogleSignInAccount account) {
        return new LeaderboardsClient() {
            @Override
            public Task<Intent> getAllLeaderboardsIntent() {
                return signInRequired();
            }

            @Override
            public Task<Intent> getLeaderboardIntent(String leaderboardId) {
                return signInRequired();
            }

            @Override
            public void submitScore(String leaderboardId, long score) {
            }
        };
    }

    public static AchievementsClient getAchievementsClient(Activity activity, GoogleSignInAccount account) {
        return new AchievementsClient() {
            @Override
            public Task<Intent> getAchievementsIntent() {
                return signInRequired();
            }

            @Override
            public void increment(String id, int numSteps) {
            }

            @Override
            public void unlock(String id) {
            }
        };
    }
}
