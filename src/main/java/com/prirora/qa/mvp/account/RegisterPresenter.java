package com.prirora.qa.mvp.account;

import bridge.StringDecoder;
import com.prirora.qa.login.LoginApi;
import com.prirora.qa.mvp.BasePresenter;
import com.prirora.qa.network.ApiException;
import com.prirora.qa.network.ResultCallback;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public class RegisterPresenter extends BasePresenter<RegisterPresenter.RegisterView> {

    public RegisterPresenter(RegisterView view) {
        super(view);
    }

    public interface RegisterView {

        void onCodeSent();

        void onCodeFailed(String msg);

        void onRegisterSuccess();

        void onRegisterFailed(String msg);

    }

    public void sendCode(String phone) {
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

    public void register(String phone, String authCode, String password) {
        LoginApi.instance.loginWithThirdParty(StringDecoder.decode("",""),
                phone,
                authCode,
                password,
                "",
                new ResultCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject data) {
                        if (getView() != null) {
                            getView().onRegisterSuccess();
                        }
                    }

                    @Override
                    public void onFailed(@NotNull ApiException exception) {
                        if (getView() != null) {
                            getView().onRegisterFailed(exception.getErrorMessage());
                        }
                    }
                });
    }

}
