/*
 * Wraps Google Play Games sign-in and the games APIs behind one shared instance held in a static
 * field, with the current Activity kept in another static field that every client builder and
 * sign-in launch uses. Sign-in runs either silently through trySilentSignIn or interactively
 * through startSignIn, whose result the host Activity must forward to onActivityResult. Both paths
 * end in onAccountSignedIn, which loads the current player and reports to the LoginCallback and
 * the status listener. Event, achievement and leaderboard methods first call isSignedIn, which can
 * itself open the sign-in screen, then build a fresh client from the last signed-in account.
 * initialize or setLoginCallback should run first so that results have a callback to reach.
 */
package com.prirora.qa.thirdlogin;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.EventsClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.PlayersClient;
import com.google.android.gms.games.event.Event;
import com.google.android.gms.games.event.EventBuffer;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.prirora.qa.DZQManager;
import com.prirora.qa.utils.log.DZQLog;

/**
 * Manages Google Play Games sign-in, events, achievements and leaderboards.
 */
public class GooglePlaySignInManager {
    /**
     * Single shared instance created lazily by getInstance; the public constructor can still
     * create others, and each of them overwrites the static appActivity.
     */
    private static GooglePlaySignInManager instance;
    /**
     * Options used to build the sign-in client.
     */
    public static GoogleSignInOptions signInOptions;
    /**
     * Status code reported when the user cancels the sign-in.
     */
    private static int cancelStatusCode = 12501;
    /**
     * Activity.
     */
    private static Activity appActivity;
    /**
     * Last loaded event buffer.
     */
    EventBuffer events = null;
    /**
     * Log tag.
     */
    private String logTag = LogStrings.Lookup.decode("", "");
    /**
     * Called with true after a player loads and again at the start of trySilentSignIn; nothing in
     * this class calls it with false.
     */
    private DZQManager.GooglePlayStatusListener statusListener;

    /**
     * Built by initialize, or lazily by startSignIn and trySilentSignIn; clearClients leaves it in
     * place, so signOut and signInAgain can still use it afterwards.
     */
    private GoogleSignInClient signInClient = null;
    /**
     * Client variables used to make API calls to Google Play Games Client.
     */
    private PlayersClient playersClient = null;
    /**
     * Variable to handle event client.
     */
    private EventsClient eventsClient = null;
    /**
     * Variable to handle achievement client.
     */
    private AchievementsClient achievementsClient = null;
    /**
     * Variable to handle leaderboard client.
     */
    private LeaderboardsClient leaderboardsClient = null;

    /**
     * Login callback.
     */
    private LoginCallback loginCallback = null;

    /**
     * Public constructor.
     *
     * @param activity Context
     */
    public GooglePlaySignInManager(Activity activity) {
        // appActivity is static, so creating any instance also replaces the Activity used by the
        // shared one.
        appActivity = activity;
    }

    /**
     * Returns the shared instance, creating it on first use.
     *
     * @param activity for app context
     * @return instance.
     */
    public synchronized static GooglePlaySignInManager getInstance(Activity activity) {
        // Synchronized so two threads cannot both see null and each create an instance.
        if (instance == null) {
            instance = new GooglePlaySignInManager(activity);
        } else if (activity != null) {
            // A null activity on later calls keeps the previously stored one instead of clearing
            // it.
            appActivity = activity;
        }
        return instance;
    }

    /**
     * Method to handle a signed-in account.
     *
     * @param googleUser The signed-in user.
     */
    private void onAccountSignedIn(GoogleSignInAccount googleUser) {

        // Logs the account's id, email and names; the email is available because the sign-in
        // options call requestEmail.
        Log.d(logTag,
            LogStrings.Lookup.decode("", "") + googleUser.getId());
        Log.d(logTag, LogStrings.Lookup.decode("", "")
                + googleUser.getEmail());
        Log.d(logTag,
            LogStrings.Lookup.decode("", "")
                + googleUser.getDisplayName());
        Log.d(logTag,
            LogStrings.Lookup.decode("", "")
                + googleUser.getFamilyName());
        Log.d(logTag,
            LogStrings.Lookup.decode("", "")
                + googleUser.getGivenName());
        // The players client is kept in a field so clearClients can drop it after a failed sign-in
        // or a sign-out.
        playersClient = Games.getPlayersClient(appActivity, googleUser);
        // Retrieve the current player and report the sign-in to the callback
        playersClient.getCurrentPlayer()
            .addOnCompleteListener(new OnCompleteListener<Player>() {
                @Override
                public void onComplete(@NonNull Task<Player> task) {
                    // A failed player lookup reports an error and returns early, so the status
                    // listener below only hears about a successful load.
                    if (!task.isSuccessful()) {
                        if (loginCallback != null) {
                            loginCallback.onError(LogStrings.Lookup.decode("", ""), "");
                        }
                        return;
                    }
                    Log.d(logTag,
                        LogStrings.Lookup.decode("", "")
                            + task.getResult().toString());
                    if (loginCallback != null) {
                        // Passes the account id, the player's display name from Games rather than
                        // from the account, and the ID token requested by the sign-in options; the
                        // fourth argument is always empty.
                        loginCallback.onSuccess(googleUser.getId(),
                            task.getResult().getDisplayName(), googleUser.getIdToken(), ""
                            , LogStrings.Lookup.decode("", ""));
                    }

                    // Runs after the login callback, so the listener learns of sign-in only once
                    // the player profile has loaded.
                    if (statusListener != null) {
                        statusListener.result(true);
                    }
                }
            });
    }

    /**
     * Method used to check if there is a logged in user.
     *
     * @return if Player is logged in
     */
    public boolean isSignedIn() {
        // Reads the locally stored account; null means no account has signed in, or it has signed
        // out.
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(appActivity);
        if (account == null) {
            DZQLog.d(logTag,
                LogStrings.Lookup.decode("", ""));
            // Side effect: with no account the interactive sign-in screen opens and false is
            // returned at once, so every guarded method both aborts and prompts the user, with the
            // outcome arriving later through onActivityResult.
            startSignIn();
            return false;
        }

        // An account that exists but lacks the games-lite scope returns false without prompting;
        // signInAgain covers that case by launching sign-in directly.
        if (GoogleSignIn.hasPermissions(account, Games.SCOPE_GAMES_LITE)) {
            DZQLog.d(logTag,
                LogStrings.Lookup.decode("", ""));
            return true;
        }

        DZQLog.d(logTag,
            LogStrings.Lookup.decode("", ""));
        return false;
    }

    /**
     * Load events for the current game.
     *
     * @param eventId Event id to load, or empty to load all
     * @return Last loaded events; the result of this call arrives asynchronously
     */
    public EventBuffer loadEvents(@Nullable String eventId) {

        Log.d(logTag,
            LogStrings.Lookup.decode("", ""));

        // Returns null when not signed in, and that check may also have opened the sign-in screen.
        if (!isSignedIn()) {
            return null;
        }
        // A new events client is built on each call from the last signed-in account, which
        // isSignedIn has just found to be non-null.
        eventsClient = Games.getEventsClient(appActivity,
            GoogleSignIn.getLastSignedInAccount(appActivity));
        // Null and the empty string both select the load-all branch.
        if (eventId == null || eventId.isEmpty()) {

            // The true argument to load and loadByIds asks the Play Games service for fresh data
            // instead of a cached copy.
            Log.d(logTag,
                LogStrings.Lookup.decode("", ""));

            // load all
            eventsClient.load(true).addOnSuccessListener(new OnSuccessListener<AnnotatedData<EventBuffer>>() {
                @Override
                public void onSuccess(AnnotatedData<EventBuffer> eventBufferAnnotatedData) {
                    Log.d(logTag,
                        LogStrings.Lookup.decode("", ""));
                    // Stores the buffer in the shared field that later loadEvents calls return; a
                    // null buffer leaves size at 0, so the loop is skipped.
                    events = eventBufferAnnotatedData.get();
                    int size = 0;
                    if (events != null) {
                        size = events.getCount();
                    }
                    Log.i(logTag,
                        LogStrings.Lookup.decode("", "")
                                + size);
                    for (int i = 0; i < size; i++) {
                        Event event = events.get(i);
                        Log.i(logTag,
                            LogStrings.Lookup.decode("", "")
                                + event.getName()
                                + LogStrings.Lookup.decode("", "")
                                + event.getValue());
                    }
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    Log.e(logTag,
                        LogStrings.Lookup.decode("", ""));
                }
            });
        } else {

            Log.d(logTag,
                LogStrings.Lookup.decode("", ""));

            // load only for id
            eventsClient.loadByIds(true, eventId)
                .addOnCompleteListener(new OnCompleteListener<AnnotatedData<EventBuffer>>() {
                    @Override
                    public void onComplete(@NonNull Task<AnnotatedData<EventBuffer>> task) {
                        if (task.isSuccessful()) {
                            Log.d(logTag,
                                LogStrings.Lookup.decode("", ""));
                            // Writes the same shared field as the load-all branch, so whichever
                            // load completes last decides what later calls return.
                            events = task.getResult().get();
                            for (Event event : task.getResult().get()) {
                                Log.d(logTag,
                                    LogStrings.Lookup.decode("", "") + event.getName());
                            }

                        } else {
                            // Handle failure....
                            Exception e = task.getException();
                            // 10 is only the value logged when the failure is not an ApiException;
                            // an ApiException logs its own status code instead.
                            int statusCode = 10;
                            if (e instanceof ApiException) {
                                statusCode = ((ApiException) e).getStatusCode();
                            }

                            Log.e(logTag,
                                LogStrings.Lookup.decode("", "") + statusCode);

                        }
                    }
                });

        }

        // Both loads above complete asynchronously, so the value returned comes from an earlier
        // completed load, and is null until one has finished.
        return events;
    }

    /**
     * Method to start sign in the user.
     */
    public void startSignIn() {
        Log.d(logTag,
            LogStrings.Lookup.decode("", ""));
        // Reuses an existing client; otherwise builds the same options as initialize and
        // trySilentSignIn: the games defaults plus email, an ID token for a client id read from
        // the app's metadata, the games-lite scope and the account id.
        if (signInClient == null) {
            signInOptions = new
                GoogleSignInOptions
                .Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN)
                .requestEmail()
                .requestIdToken(com.prirora.qa.device.DeviceInfo.getMetaDataString(appActivity,
                    LogStrings.Lookup.decode("", "")))
                .requestScopes(Games.SCOPE_GAMES_LITE)
                .requestId()
                .build();
            signInClient = GoogleSignIn.getClient(appActivity, signInOptions);
        }
        Intent intent = signInClient.getSignInIntent();
        // Request code 9002 is the one onActivityResult checks, so the host Activity must pass its
        // results on to that method for the sign-in to finish.
        appActivity.startActivityForResult(intent, 9002);
    }

    /**
     * Handles the result of the sign-in activity.
     *
     * @param requestCode Request code
     * @param resultCode  Result code
     * @param data        intent data
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        Log.d(logTag,
            LogStrings.Lookup.decode("", "") + requestCode);
        // Other request codes, including 9003 and 9004 from the achievements and leaderboard
        // screens, are ignored.
        if (requestCode == 9002) {

            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);

            try {
                if (task.isSuccessful()) {
                    Log.d(logTag,
                        LogStrings.Lookup.decode("", ""));
                    // getResult(ApiException.class) would rethrow a stored ApiException, but the
                    // task has already succeeded here, so it simply returns the account.
                    GoogleSignInAccount account = task.getResult(ApiException.class);
                    onAccountSignedIn(account);
                } else {
                    Log.e(logTag,
                        LogStrings.Lookup.decode("", "") + task.getException().getMessage());
                    // Rethrowing sends ApiException failures to the catch below, where the status
                    // code picks cancel or error; any other exception gets a generic error with an
                    // empty message, and the clients are not cleared.
                    if (task.getException() instanceof ApiException) {
                        throw (ApiException) task.getException();
                    }

                    if (loginCallback != null) {
                        loginCallback
                            .onError(LogStrings.Lookup.decode("", ""),
                                "");
                    }
                }
            } catch (ApiException e) {
                // The ApiException status code indicates the detailed failure reason.

                String toastMessage = e.getMessage();

                Log.e(logTag,
                    LogStrings.Lookup.decode("", "") + toastMessage);
                // A status equal to cancelStatusCode goes to onCancelWithMessage; every other
                // status goes to onError together with the exception message.
                if (e.getStatusCode() == cancelStatusCode) {
                    if (loginCallback != null) {
                        loginCallback.onCancelWithMessage(LogStrings.Lookup.decode("", ""));
                    }
                } else {
                    if (loginCallback != null) {
                        loginCallback
                            .onError(LogStrings.Lookup.decode("", ""),
                                toastMessage);
                    }
                }
                // Runs for both cancel and error, so a failed attempt leaves no cached player,
                // achievement or leaderboard client.
                clearClients();
            } catch (NullPointerException ex) {
                // Any NullPointerException in the steps above is only logged, and no callback is
                // called for it.
                Log.e(logTag, ex.getMessage());
            }

        }
    }

    /**
     * Open the leaderboard UI to display a  leaderboard.
     *
     * @param activity Activity
     * @param einTag   Leaderboard id, or empty to show all leaderboards
     */
    public void showLeaderboards(Activity activity, String einTag) {

        Log.d(logTag,
            LogStrings.Lookup.decode("", ""));

        if (!isSignedIn()) {
            return;
        }
        // The client is built from appActivity, but the screen is started on the activity
        // argument, so that activity receives request code 9004.
        leaderboardsClient = Games.getLeaderboardsClient(appActivity,
            GoogleSignIn.getLastSignedInAccount(appActivity));
        // An empty id opens the list of all leaderboards and any other id opens that single board;
        // neither branch reports a failure to the caller.
        if (einTag.isEmpty()) {
            leaderboardsClient.getAllLeaderboardsIntent()
                .addOnSuccessListener(new OnSuccessListener<Intent>() {
                    @Override
                    public void onSuccess(Intent intent) {
                        activity.startActivityForResult(intent, 9004);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {

                    }
                });
        } else {

            leaderboardsClient.getLeaderboardIntent(einTag)
                .addOnSuccessListener(new OnSuccessListener<Intent>() {
                    @Override
                    public void onSuccess(Intent intent) {
                        activity.startActivityForResult(intent, 9004);
                    }
                });
        }

    }

    /**
     * Set listener for checking google play is available.
     *
     * @param statusListener Listener
     */
    public void setStatusListener(DZQManager.GooglePlayStatusListener statusListener) {
        this.statusListener = statusListener;
    }

    /**
     * Method to initialize the sign-in client.
     *
     * @param callback Login callback
     */
    public void initialize(LoginCallback callback) {
        Log.d(logTag,
            LogStrings.Lookup.decode("", ""));
        // Assigned before the try, so the callback is stored even if building the client fails.
        loginCallback = callback;
        try {
            // Always rebuilds the options and client, replacing any client that startSignIn or
            // trySilentSignIn made earlier.
            signInOptions = new
                GoogleSignInOptions
                .Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN)
                .requestEmail()
                .requestIdToken(com.prirora.qa.device.DeviceInfo.getMetaDataString(appActivity,
                    LogStrings.Lookup.decode("", "")))
                .requestScopes(Games.SCOPE_GAMES_LITE)
                .requestId()
                .build();
            signInClient = GoogleSignIn.getClient(appActivity, signInOptions);
            // Inside the try, so an exception thrown by onInitSuccess itself is also reported
            // through onFailure.
            callback.onInitSuccess();
        } catch (Exception e) {
            callback.onFailure(e.getMessage());
        }
    }

    /**
     * incrementEvent to increase the counter.
     *
     * @param id        Event id
     * @param increment Increase value
     */
    public void incrementEvent(@NonNull String id, int increment) {

        Log.d(logTag,
                     LogStrings.Lookup.decode("", ""));

        if (!isSignedIn()) {
            return;
        }
        eventsClient = Games.getEventsClient(appActivity,
                GoogleSignIn.getLastSignedInAccount(appActivity));
        // No result of the increment is observed, so the caller is not told whether it reached the
        // server.
        eventsClient.increment(id, increment);


    }

    /**
     * Method for the update achievement to increment the counter.
     *
     * @param isIncrement Is increment counter
     * @param id          Achievement id
     * @param amount      increase value
     */
    public void updateAchievement(boolean isIncrement, @NonNull String id, int amount) {
        if (!isSignedIn()) {
            return;
        }
        achievementsClient = Games.getAchievementsClient(appActivity,
                GoogleSignIn.getLastSignedInAccount(appActivity));
        // True increments a step achievement by amount; false unlocks it outright and ignores
        // amount.
        if (isIncrement) {
            achievementsClient.increment(id, amount);
        } else {
            achievementsClient.unlock(id);
        }


    }

    /**
     * Clears the cached Play Games clients.
     */
    public void clearClients() {
        // Drops only the achievement, leaderboard and player clients; eventsClient and
        // signInClient stay. The achievement and leaderboard methods build new clients on each
        // call, so clearing them does not block later calls.
        Log.d(logTag,
            LogStrings.Lookup.decode("", ""));
        achievementsClient = null;
        leaderboardsClient = null;
        playersClient = null;
    }

    /**
     * SignOut.
     */
    public void signOut() {

        Log.d(logTag,
            LogStrings.Lookup.decode("", ""));
        // Without a client there is nothing to sign out of, and no callback is called.
        if (signInClient == null) {
            return;
        }
        try {
            // Passing appActivity ties the listener to that Activity, so it is removed if the
            // Activity stops before sign-out completes.
            signInClient.signOut().addOnCompleteListener(appActivity,
                new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        boolean successful = task.isSuccessful();
                        if (successful) {
                            Log.d(logTag,
                                LogStrings.Lookup.decode("", ""));
                            // onLogout is called only on success, while the clients are cleared on
                            // both outcomes.
                            loginCallback.onLogout();
                        } else {
                            Log.e(logTag,
                                LogStrings.Lookup.decode("", ""));

                        }
                        clearClients();

                    }

                });
        } catch (NullPointerException ex) {
            Log.e(logTag, ex.getMessage());
        }
    }

    /**
     * Start SignIn again.
     */
    public void signInAgain() {
        Log.d(logTag,
            LogStrings.Lookup.decode("", ""));
        // Signed in with the games scope: sign out first, then open sign-in with request code 9002
        // whether or not the sign-out succeeded.
        if (isSignedIn()) {
            signInClient.signOut()
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        appActivity.startActivityForResult(signInClient.getSignInIntent(),
                            9002);
                    }
                });
        } else if (GoogleSignIn.getLastSignedInAccount(appActivity) != null) {
            // with no account isSignedIn has already started the sign-in
            appActivity.startActivityForResult(signInClient.getSignInIntent(), 9002);
        }
    }

    /**
     * used to show achievements on google play controller activity.
     *
     * @param activity Activity
     */
    public void showAchievements(Activity activity) {

        Log.d(logTag,
            LogStrings.Lookup.decode("", ""));

        // Returns without opening anything when not signed in; isSignedIn may have opened the
        // sign-in screen instead.
        if (!isSignedIn()) {
            return;
        }
        this.achievementsClient = Games.getAchievementsClient(appActivity,
            GoogleSignIn.getLastSignedInAccount(appActivity));

        this.achievementsClient.getAchievementsIntent()
            .addOnSuccessListener(new OnSuccessListener<Intent>() {
                @Override
                public void onSuccess(Intent intent) {
                    Log.d(
                        logTag,
                        LogStrings.Lookup.decode("", ""));
                    // Started from the activity argument with request code 9003, which
                    // onActivityResult does not handle.
                    activity.startActivityForResult(intent, 9003);
                }
            })
            .addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    Log.e(logTag,
                        LogStrings.Lookup.decode("", ""));
                }
            });
    }

    /**
     * Set LoginCallback.
     *
     * @param callback Callback
     */
    public void setLoginCallback(LoginCallback callback) {
        // Replaces the callback stored by initialize; all later sign-in, cancel, error and logout
        // reports go to this one.
        loginCallback = callback;
    }

    /**
     * Submit the score of the given leaderboard as an int.
     *
     * @param leaderboardId leaderboard to submit to
     * @param score         score to submit.
     */
    public void submitScore(@NonNull String leaderboardId, int score) {
        if (!isSignedIn()) {
            return;
        }
        leaderboardsClient = Games.getLeaderboardsClient(appActivity,
            GoogleSignIn.getLastSignedInAccount(appActivity));
        // The score is submitted without waiting for or checking the result.
        leaderboardsClient.submitScore(leaderboardId, score);

    }

    /**
     * Trysilent signin to start directly.
     */
    public void trySilentSignIn() {

        DZQLog.d(logTag,
            LogStrings.Lookup.decode("", ""));
        // The listener hears true before any sign-in attempt, and again from onAccountSignedIn if
        // silent sign-in succeeds, so it can receive true twice.
        if (this.statusListener != null) {
            this.statusListener.result(true);
        }
        // Same lazy construction as startSignIn, so silent sign-in works even when initialize has
        // not run.
        if (signInClient == null) {
            DZQLog.e(logTag,
                LogStrings.Lookup.decode("", ""));
            signInOptions = new
                GoogleSignInOptions
                .Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN)
                .requestEmail()
                .requestIdToken(com.prirora.qa.device.DeviceInfo.getMetaDataString(appActivity,
                    LogStrings.Lookup.decode("", "")))
                .requestScopes(Games.SCOPE_GAMES_LITE)
                .requestId()
                .build();
            signInClient = GoogleSignIn.getClient(appActivity, signInOptions);
        }
        // silentSignIn tries a previously granted account without showing any screen; on success
        // it follows the same onAccountSignedIn path as interactive sign-in.
        Task<GoogleSignInAccount> task = signInClient.silentSignIn();
        task.addOnCompleteListener(new OnCompleteListener<GoogleSignInAccount>() {
            @Override
            public void onComplete(@NonNull Task<GoogleSignInAccount> task) {
                // On failure only a log line is written; the login callback is not called on this
                // path.
                if (task.isSuccessful()) {
                    // The signed in account is stored in the task's result.
                    Log.d(logTag,
                        LogStrings.Lookup.decode("", ""));
                    onAccountSignedIn(task.getResult());

                } else {
                    // Player will need to sign-in explicitly via UI
                    Log.e(logTag,
                        LogStrings.Lookup.decode("", "") + task.getException().getMessage());

                }
            }
        });
    }


}
