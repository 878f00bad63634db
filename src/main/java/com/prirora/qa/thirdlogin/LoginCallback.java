package com.prirora.qa.thirdlogin;

public  interface LoginCallback {
    void onSuccess(String userId, String displayName, String accessToken, String email,String photo);
    void onCancel();
    void onError(String error, String detail);
    void onLogout();
    void onFailure(String string);

    void onCancelWithMessage(String message);
}
