/*
 * Holds the saved login in memory: the last login type, a last-account string, and a list of
 * account names that LoginStateManager keeps newest-first. LoginStateManager fills this model from
 * stored JSON and writes it back.
 */
package com.prirora.qa.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public final class LoginState {
    private int loginType;
    private String lastAccount;
    /**
     * Starts empty rather than null so size() can be called before any history is loaded; 10 is
     * only the initial capacity, and the ten-name cap is applied in LoginStateManager.recordLogin.
     */
    private ArrayList<String> accountHistory = new ArrayList<>(10);

    public ArrayList<String> getAccountHistory() {
        return accountHistory;
    }

    public void setAccountHistory(ArrayList<String> accountHistory) {
        // A null or empty list is ignored and the current history is kept, so this setter cannot
        // clear the history.
        if (accountHistory == null || accountHistory.isEmpty()) return;
        this.accountHistory = accountHistory;
    }

    public void setAccountHistoryJson(String accountHistoryJson) {
        // A null or empty string leaves the history as it is.
        if (TextUtils.isEmpty(accountHistoryJson)) {
            return;
        }
        try {
            Gson gson = new Gson();
            this.accountHistory = gson.fromJson(accountHistoryJson, new TypeToken<List<String>>(){}.getType());
        } catch (Exception e) {
            // Unparseable JSON replaces the history with an empty list instead of keeping the old
            // one.
            this.accountHistory = new ArrayList<>();
        }
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public int getLoginType() {
        return loginType;
    }

    public String getLastAccount() {
        return lastAccount;
    }

    /**
     * 获取AccountHistory中的第一个account
     *
     * @return first account
     */
    public String getFirstAccount() {
        // Returns the empty string instead of null when there is no history, so callers always get
        // a non-null value.
        if (this.accountHistory == null || this.accountHistory.size() == 0) {
            return "";
        }
        return this.accountHistory.get(0);
    }

    public void setLastAccount(String lastAccount) {
        this.lastAccount = lastAccount;
    }
}
