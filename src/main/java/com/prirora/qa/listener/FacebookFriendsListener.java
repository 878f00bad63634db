package com.prirora.qa.listener;

import org.json.JSONArray;

/**
 * The player's Facebook friends (empty without a Facebook login).
 */
public interface FacebookFriendsListener {
    void onResult(JSONArray friends);
}
