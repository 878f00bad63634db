package com.prirora.qa.login.presenter;

import com.prirora.qa.login.LoginApi;
import com.prirora.qa.mvp.BasePresenter;
import com.prirora.qa.network.ApiException;
import com.prirora.qa.network.ResultCallback;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public class LoginPresenter extends BasePresenter<LoginPresenter.LoginView> {

    public interface LoginView {

        void onCodeSent();

        void onCodeFailed(String msg);

        void onLoginSuccess();

        void onLoginFailed(String msg);

    }

    public LoginPresenter(LoginView view) {
        super(view);
    }

    public void requestSmsCode(String phone) {
        LoginApi.instance.loginWithToken(phone, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                if (getView() != null) {
                    getView().onCodeSent();
                }
            }

            @Override
            public void onFailed(@NotNull ApiException exception) {
                if (getView() != null) {
                    getView().onCodeFailed(exception.getErrorMessage());
                }
            }
        });
    }

    public void login(String phone, String code, String username, String password, String orderNo) {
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
