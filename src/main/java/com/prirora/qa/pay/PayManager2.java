/*
 * Keeps one lazily created payment manager that extends PayManager. It reads configuration from
 * manifest metadata when it is built, and after the base class's startPay it launches
 * PayStartActivity. It also exposes the base class's order storage and billing entry points under
 * public names. For one recognised action it binds an optional view as a button that opens a
 * purchase page built from the product config and the session's user id and token.
 */
package com.prirora.qa.pay;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.prirora.qa.R;
import com.prirora.qa.SdkManager;
import com.prirora.qa.ads.SdkFlagHolder;
import com.prirora.qa.activity.HWWebViewActivity;
import com.prirora.qa.bean.DZQOrderInfo;
import com.prirora.qa.bean.DZQRoleInfo;
import com.prirora.qa.http.bean.PayType;
import com.prirora.qa.listener.PayCloseCallback;
import com.prirora.qa.pay.activity.PayStartActivity;
import com.prirora.qa.floatmenu.SessionState;
import com.prirora.qa.device.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public class PayManager2 extends PayManager {

    private PayManager2() {
        // Field initialisers such as sandboxMode = false run before this body, so the metadata
        // values read here overwrite them.
        sandboxMode = DeviceInfo.getMetaDataBoolean(SdkManager.getInstance().getAppContext(), StringDecoder.Decoder.decode("", ""));
        payEnabled = DeviceInfo.getMetaDataBoolean(SdkManager.getInstance().getAppContext(), StringDecoder.Decoder.decode("", ""));
    }

    String configValue = DeviceInfo.getMetaDataString(SdkManager.getInstance().getAppContext(), StringDecoder.Decoder.decode("", ""));

    @Override
    public void startPay(@NotNull Activity context, @NotNull DZQOrderInfo orderInfo, @NotNull DZQRoleInfo roleInfo) {
        // The base class records the order and role first, so getCurrentOrderInfo and
        // getCurrentRoleInfo return them once PayStartActivity runs.
        super.startPay(context, orderInfo, roleInfo);
        Log.d(StringDecoder.Decoder.decode("", ""), StringDecoder.Decoder
                .decode("", ""));
        PayStartActivity.start(context);
    }


    /**
     * The volatile modifier makes sure threads see a fully constructed instance through the
     * unsynchronised first check in getInstance.
     */
    private static volatile PayManager2 instance;

    public static PayManager2 getInstance() {
        // Double-checked locking means only one thread constructs the instance, and later calls
        // skip the lock.
        if (instance == null) {
            synchronized (PayManager2.class) {
                if (instance == null) {
                    instance = new PayManager2();
                }
            }
        }
        return instance;
    }


    public DZQOrderInfo getCurrentOrderInfo() { return orderInfo; }

    public DZQRoleInfo getCurrentRoleInfo() { return roleInfo; }

    public void storeOrder(String qkOrderNo) { saveOrder(qkOrderNo); }

    public DZQOrderInfo findOrder(String qkOrderNo) { return loadOrder(qkOrderNo); }

    public void discardOrder(String qkOrderNo) { removeOrder(qkOrderNo); }

    public void openPayment(Activity activity) { startBilling(activity); }

    public void handleResult(int requestCode, int resultCode, Intent data) {

    }

    public PayCloseCallback closeCallback;

    public void setCloseCallback(PayCloseCallback callback) {
        this.closeCallback = callback;
    }


    public void handleAction(@NotNull String action, @Nullable Activity context, @Nullable View outerView, @Nullable JSONObject dataObject) {
        // Every action other than this one is ignored.
        if (action.equals(StringDecoder.Decoder.decode("", ""))) {
            bindGoToPUrlButton(context, outerView);
        }

    }


    // Shows the outer view as a link to the purchase page when it is configured, hides it otherwise.
    private void bindGoToPUrlButton(Activity context, View outerView) {
        SessionState sessionState = SessionState.instance;
        String showMenu = sessionState.getInitData().getProductConfig().getOnGoToPUrlData();
        // All three must hold to show the view: a non-empty purchase URL, the go-to-purchase
        // switch on, and a flag of 0 or more (a flag of -1 hides it).
        boolean isShowMenu = !TextUtils.isEmpty(showMenu)
                && sessionState.getInitData().getProductConfig().getOnGoToPUrl() && SdkFlagHolder.instance.getFlag() > -1;
        // When the view is hidden no click listener is set, so a listener from an earlier call
        // stays attached to the hidden view.
        if (!isShowMenu) {
            if (outerView != null) {
                outerView.setVisibility(View.GONE);
            }
            return;
        }
        if (outerView != null) {
            outerView.setVisibility(View.VISIBLE);
            outerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The base URL is captured at bind time, but the uid and token are read at
                    // click time, so the link uses the session's current credentials.
                    String url = showMenu + StringDecoder.Decoder.decode("", "") +
                            SessionState.instance.getUserData().getUid() + StringDecoder.Decoder.decode("", "") +
                            SessionState.instance.getUserData().getToken();
                    HWWebViewActivity
                            .startWithData(context,
                                    context.getString(R.string.qg_user_center_custom_btn1_text),
                                    url);
                }
            });
        }
    }

    public boolean sandboxMode = false;
    public String pendingOrderId = "";
    public String payMode = "";
    public List<PayType> payTypes = new ArrayList<>();
    public boolean payEnabled;

}
