/*
 * Implements each LoginCallback method with an empty body, so it can be passed wherever a listener
 * is required and its events should be ignored.
 */
package com.prirora.qa.thirdlogin;

public class NoOpLoginCallback implements LoginCallback {
    @Override
    public void onSuccess(String strUserID, String strUserName, String strToken, String strSecret, String strChannel) {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onFailure(String strMsg) {

    }

    @Override
    public void onLogout() {

    }

    @Override
    public void onError(String strChannel, String strMsg) {

    }

    @Override
    public void onCancelWithMessage(String strMsg) {

    }
}
