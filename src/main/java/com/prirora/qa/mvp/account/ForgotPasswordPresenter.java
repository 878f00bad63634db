/*
 * Serves a forgot-password view through four callbacks. loginWithToken reports to the token pair,
 * and loginWithThirdParty sends the phone, code and password through LoginApi and reports to the
 * plain login pair. Each result is passed on only while a view is still attached.
 */
package com.prirora.qa.mvp.account;

import bridge.StringDecoder;
import com.prirora.qa.login.LoginApi;
import com.prirora.qa.mvp.BasePresenter;
import com.prirora.qa.network.ApiException;
import com.prirora.qa.network.ResultCallback;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public class ForgotPasswordPresenter extends BasePresenter<ForgotPasswordPresenter.ForgotPasswordView> {

    public ForgotPasswordPresenter(ForgotPasswordView view) {
        super(view);
    }

    public interface ForgotPasswordView {

        void onTokenLoginSuccess();

        void onTokenLoginError(String msg);

        void onLoginSuccess();

        void onLoginFailed(String msg);

    }

    /**
     * Token results use onTokenLoginSuccess/onTokenLoginError, kept separate from the credential
     * login results.
     */
    public void loginWithToken(String token) {
        LoginApi.instance.loginWithToken(token, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                if (getView() != null) {
                    getView().onTokenLoginSuccess();
                }
            }

            @Override
            public void onFailed(@NotNull ApiException exception) {
                if (getView() != null) {
                    // Only the exception's error message is handed to the view.
                    getView().onTokenLoginError(exception.getErrorMessage());
                }
            }
        });
    }

    /**
     * LoginApi.loginWithThirdParty takes five strings before the callback; here the first is a
     * fixed value from StringDecoder, phone, authCode and password fill the next three, and the
     * fifth is always empty.
     */
    public void loginWithThirdParty(String phone, String authCode, String password) {
        LoginApi.instance.loginWithThirdParty(StringDecoder.decode("",""),
                phone,
                authCode,
                password,
                "",
                new ResultCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject data) {
                        // Skipped when detachView has already run, for example after the
                        // activity's onDestroy.
                        if (getView() != null) {
                            getView().onLoginSuccess();
                        }
                    }

                    @Override
                    public void onFailed(@NotNull ApiException exception) {
                        if (getView() != null) {
                            // The view receives the error message text rather than the
                            // ApiException.
                            getView().onLoginFailed(exception.getErrorMessage());
                        }
                    }
                });
    }

}
