// Stand-in for Firebase Authentication (com.google.firebase.auth.AdditionalUserInfo).
package com.google.firebase.auth;

import java.util.Map;

public interface AdditionalUserInfo {
    Map<String, Object> getProfile();
}
