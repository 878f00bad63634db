/*
 * Drives the login screen by making one call on LoginApi.instance per public method and relaying
 * the asynchronous result to the attached LoginView: success goes to one callback, and failure
 * goes to another with the ApiException's error message. The view can be detached before a result
 * arrives, so each callback first checks getView() for null and otherwise drops the result.
 */
package com.prirora.qa.login.presenter;

import com.prirora.qa.login.LoginApi;
import com.prirora.qa.mvp.BasePresenter;
import com.prirora.qa.network.ApiException;
import com.prirora.qa.network.ResultCallback;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public class LoginPresenter extends BasePresenter<LoginPresenter.LoginView> {

    public interface LoginView {

        void onTokenLoginSuccess();

        void onTokenLoginError(String msg);

        void onLoginSuccess();

        void onLoginFailed(String msg);

    }

    public LoginPresenter(LoginView view) {
        super(view);
    }

    /**
     * Token results go to the onTokenLogin pair rather than onLoginSuccess/onLoginFailed, so the
     * view can tell the two flows apart.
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
                    // Only the exception's error message reaches the view, not the exception
                    // itself.
                    getView().onTokenLoginError(exception.getErrorMessage());
                }
            }
        });
    }

    /**
     * The five strings are passed on unchanged and in the same order, and none is checked for null
     * or empty here.
     */
    public void loginWithThirdParty(String phone, String code, String username, String password, String orderNo) {
        LoginApi.instance.loginWithThirdParty(phone, code, username, password, orderNo,
                new ResultCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject data) {
                        if (getView() != null) {
                            getView().onLoginSuccess();
                        }
                    }

                    @Override
                    public void onFailed(@NotNull ApiException exception) {
                        if (getView() != null) {
                            getView().onLoginFailed(exception.getErrorMessage());
                        }
                    }
                });
    }
}
