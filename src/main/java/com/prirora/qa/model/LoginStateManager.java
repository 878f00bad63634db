/*
 * Keeps one cached LoginState for the process and stores it as a single JSON string through
 * PrefsHelper. loadState builds the cache from the stored string on first use and returns the same
 * object afterwards. recordLogin, removeAccount and clearLastAccount change that object and then
 * call saveState to write all of it back. clearLastAccount, removeAccount and saveState return
 * early while the cache is null, so they do nothing until loadState has run once.
 */
package com.prirora.qa.model;

import android.text.TextUtils;
import android.util.Log;

import bridge.StringDecoder;
import com.prirora.qa.SdkManager;
import com.prirora.qa.device.PrefsHelper;
import com.prirora.qa.floatmenu.SessionState;
import com.prirora.qa.utils.log.DZQLog;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONObject;

public class LoginStateManager {
    /**
     * Tag used for the DZQLog and Log output below.
     */
    private final static String logTag = StringDecoder.decode("", "");
    /**
     * Null until loadState first runs, then reused for the life of the singleton.
     */
    private LoginState state;

    /**
     * The holder class is initialised by the JVM on first access, so one instance is created
     * lazily without explicit locking.
     */
    public static LoginStateManager getInstance() {
        return LoginStateManager.SingletonHolder.instance;
    }

    /**
     * Only the last-account value is cleared; the login type and history are kept and saved.
     */
    public void clearLastAccount() {

        if (state == null) return;
        state.setLastAccount(null);
        saveState();
    }

    public void recordLogin(int platformType) {

        SessionState login = SessionState.instance;

        // Nothing is recorded unless SessionState reports a logged-in user.
        if (!login.isLoggedIn()) return;

        LoginState model = loadState();

        if (platformType == 11) {
            // a type-11 login after a type-14 or type-13 login is stored as 17 or 16
            int loginType = model.getLoginType();
            if (loginType == 14) {
                model.setLoginType(17);
            } else if (loginType != 13) {
                model.setLoginType(11);
            } else {
                model.setLoginType(16);
            }
        } else if (platformType == 13
                || platformType == 17
                || platformType == 14) {
            // Types 13, 14 and 17 are stored as given; any other platformType leaves the stored
            // type unchanged but still updates history and the last account.
            model.setLoginType(platformType);
        }

        String username = login.getUserData().getUsername();
        ArrayList<String> strings = model.getAccountHistory();

        // Moves the username to the front: remove drops its first earlier occurrence and the name
        // is inserted at index 0, so [a, b, c] with b becomes [b, a, c].
        if (strings.size() == 0) {
            strings.add(username);
        } else {
            strings.remove(username);
            strings.add(0, username);
        }
        // Keeps only the ten most recent names; with 11 entries, the one at index 10 is dropped.
        if (strings.size() > 10) {
            strings.subList(10, strings.size()).clear();
        }
        // The list is the model's own and was changed in place, so this sets the same reference
        // again.
        model.setAccountHistory(strings);

        // The last-account value is set to the session's auth token; state is non-null here
        // because loadState above has set it.
        state.setLastAccount(login.getAuthToken());
        saveState();
    }

    /**
     * accountName must not be null, because equals is called on it.
     */
    public void removeAccount(String accountName) {
        if (state == null) return;

        String firstAccount = this.state.getFirstAccount();
        // Removing the name at the front of the history also clears the last account and resets
        // the login type to 0.
        if (accountName.equals(firstAccount)) {
            this.state.setLastAccount(null);
            this.state.setLoginType(0);
        }
        // Only the first matching entry is removed.
        this.state.getAccountHistory().remove(accountName);

        saveState();
    }

    public void saveState() {
        if (state == null) return;
        // Puts the login type, the last account (empty string when null or empty) and the history
        // as a JSON array string under three keys, then stores the whole object as one string.
        JSONObject object = new JSONObject();
        try {
            object.put(StringDecoder.decode("", ""), this.state.getLoginType());
            object.put(StringDecoder.decode("", ""), TextUtils.isEmpty(state.getLastAccount()) ? "" : state.getLastAccount());
            object.put(StringDecoder.decode("", ""), new Gson().toJson(this.state.getAccountHistory()));
            DZQLog.d(logTag, StringDecoder.decode("", "") + object.toString());
            PrefsHelper.save(SdkManager.getInstance().getAppContext(), object.toString());
        } catch (Exception e) {
        }

    }

    public LoginState loadState() {
        if (state == null) {
            state = new LoginState();
            // Storage is read only on this first call; later calls return the cached object.
            String jsonString = PrefsHelper.load(SdkManager.getInstance().getAppContext());
            DZQLog.d(logTag, StringDecoder.decode("", "") + jsonString);

            // With nothing stored, the new LoginState keeps type 0, a null last account and an
            // empty history.
            if (!TextUtils.isEmpty(jsonString)) {
                try {
                    JSONObject object = new JSONObject(jsonString);
                    // getInt and getString throw if their key is missing; the catch then keeps
                    // whatever fields were already set.
                    state.setLoginType(object.getInt(StringDecoder.decode("", "")));
                    state.setLastAccount(object.getString(StringDecoder.decode("", "")));
                    if (object.has(StringDecoder.decode("", ""))) {
                        state.setAccountHistoryJson(object.getString(StringDecoder.decode("", "")));
                    }
                    // When this key is present, three more strings are read and each non-empty one
                    // is appended after any history already parsed; a missing key among them
                    // throws and stops loading at that point.
                    if (object.has(StringDecoder.decode("", ""))) {
                        String history1 = object.getString(StringDecoder.decode("", ""));
                        String history2 = object.getString(StringDecoder.decode("", ""));
                        String history3 = object.getString(StringDecoder.decode("", ""));

                        if (!TextUtils.isEmpty(history1)) {
                            state.getAccountHistory().add(history1);
                        }
                        if (!TextUtils.isEmpty(history2)) {
                            state.getAccountHistory().add(history2);
                        }
                        if (!TextUtils.isEmpty(history3)) {
                            state.getAccountHistory().add(history3);
                        }
                    }
                } catch (Exception e) {
                    // The error is logged twice, and the partly filled state is still cached and
                    // returned.
                    DZQLog.LogException(e);
                    Log.e(logTag, "" + e.getMessage());
                }
            }
        }
        return state;
    }

    private static class SingletonHolder {
        private static LoginStateManager instance = new LoginStateManager();
    }

}
