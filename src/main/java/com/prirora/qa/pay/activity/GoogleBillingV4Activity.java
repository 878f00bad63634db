/*
 * Runs one store purchase for the order and role held in PayManager2. It goes from a check for
 * already-owned purchases, through order submission and the billing flow, to server verification
 * and then acknowledge or consume. onCreate copies the pending order, chooses the payload and
 * purchase-query mode from the order's sku type, and queries owned purchases. A matching owned
 * purchase goes straight to verification; otherwise querySkuAndPay checks the sku and asks the
 * presenter to submit the order. The presenter answers through onOrderNoReceived, onPayError and
 * the two onVerifyResult overloads, and the singleGame flag moves success reporting from after
 * verification to right after the purchase.
 */
package com.prirora.qa.pay.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.prirora.qa.SdkManager;
import com.prirora.qa.analytics2.EventReporter;
import com.prirora.qa.autologin.LoadingDialogFragment;
import com.prirora.qa.bean.DZQOrderInfo;
import com.prirora.qa.bean.DZQRoleInfo;
import com.prirora.qa.device.DeviceInfo;
import com.prirora.qa.floatmenu.BindFailedHolder;
import com.prirora.qa.floatmenu.DeviceFlags;
import com.prirora.qa.floatmenu.SessionState;
import com.prirora.qa.network.ApiException;
import com.prirora.qa.R;
import com.prirora.qa.mvp.MvpBaseActivity;
import com.prirora.qa.pay.BillingManager2;
import com.prirora.qa.pay.PayManager2;
import com.prirora.qa.pay.purchase.PurchasePresenter;
import com.prirora.qa.pay.purchase.PurchaseView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import bridge.TextLookup;

public class GoogleBillingV4Activity extends MvpBaseActivity<PurchasePresenter> implements LoadingDialogFragment.PayTypeListener, PurchaseView {
    /**
     * The pending order. handleOwnedPurchases may replace it with a stored backup, and
     * onOrderNoReceived writes the server order number into it, so later callbacks read that
     * updated object.
     */
    DZQOrderInfo orderInfo;
    private DZQRoleInfo roleInfo;
    /**
     * Cleared once the purchase flow has been launched, so onAbort stops reporting a cancel after
     * that point.
     */
    private boolean needCancel = true;
    /**
     * Passed to each verifyPurchase call. onCreate may overwrite it for one sku type and again for
     * single-game products, so the single-game value wins when both apply.
     */
    private String developerPayload = TextLookup.decode("", "");
    /**
     * Set false in onCreate for one sku type. It picks the purchase list queryPurchases returns
     * and whether matching owned purchases are verified without checking acknowledgement.
     */
    private boolean queryInApp = true;
    /**
     * Read from the product config in onCreate; true means success callbacks fire in onPurchased
     * instead of after verification.
     */
    boolean singleGame = false;

    /**
     * Starts the activity with no extras; onCreate reads the order from PayManager2, so the order
     * and role must be stored there before this call.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, GoogleBillingV4Activity.class);
        activity.startActivity(intent);
    }

    private void querySkuAndPay() {
        // The boolean flag comes from comparing the order's sku type with a fixed string. The
        // order is submitted only when details come back for exactly the order's goods id; a null
        // or mismatched result fails the payment with a message that embeds the goods id.
        BillingManager2.INSTANCE.querySkuDetails(this, orderInfo.getGoodsId(),
                orderInfo.getSkuType().equals(TextLookup.decode("", "")),
                new BillingManager2.ResultCallback<SkuDetails>() {
                    @Override
                    public void onSuccess(SkuDetails skuDetails) {
                        if (skuDetails != null
                                && skuDetails.getSku().equals(orderInfo.getGoodsId())) {
                            presenter.submitOrder(orderInfo, roleInfo);
                        } else {
                            failPay(TextLookup.decode("", "")
                                    + orderInfo.getGoodsId() + TextLookup.decode("", ""));
                        }
                    }

                    @Override
                    public void onFailure(@NotNull String error) {
                        // runOnUiThread makes the toast and failPay run on the main thread,
                        // whatever thread delivered the failure.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showLongToast(error);
                                failPay(error);
                            }
                        });
                    }
                }
        );
    }

    /**
     * Reports a cancel with both order numbers when a notification holder is registered, then
     * closes the activity.
     */
    private void cancelPay() {
        if (SdkManager.getInstance().getNotificationCallbackHolder() != null) {
            SdkManager.getInstance().getNotificationCallbackHolder().onPayCancel(orderInfo.getProductOrderId(), orderInfo.getQkOrderNo(),
                    TextLookup.decode("", ""));
        }
        dismissAndFinish();
    }

    /**
     * Logs the message and reports failure with the product and server order numbers when a holder
     * exists, then closes the activity.
     */
    final void failPay(String msg) {
        String logText = TextLookup.decode("", "") + msg;
        Log.d(TextLookup.decode("", ""), logText);
        if (SdkManager.getInstance().getNotificationCallbackHolder() != null) {
            SdkManager.getInstance().getNotificationCallbackHolder().onPayFailed(orderInfo.getProductOrderId(),
                    orderInfo.getQkOrderNo(), msg);
        }
        dismissAndFinish();
    }

    final void dismissAndFinish() {
        // A failure to dismiss the loading dialog is only printed, so finish() still runs.
        try {
            dismissLoading();
        } catch (
                Exception e) {
            e.printStackTrace();
        }
        finish();
    }

    /**
     * Sends the analytics purchase event for a purchase, then deletes the saved backup order keyed
     * by the purchase's profile id. Purchases without account identifiers or with an empty profile
     * id are skipped entirely.
     */
    private void reportPurchase(Purchase purchase, boolean recovery) {
        Log.d(TextLookup.decode("", ""), TextLookup.decode("", ""));
        if (purchase == null || purchase.getAccountIdentifiers() == null
                || TextUtils.isEmpty(purchase.getAccountIdentifiers().getObfuscatedProfileId())) {
            return;
        }
        String obfuscatedProfileId = purchase.getAccountIdentifiers().getObfuscatedProfileId();
        try {
            // For a recovered purchase with flagTwo set, the backup is dropped and no event is
            // sent.
            if (recovery && DeviceFlags.getInstance().flagTwo) {
                PayManager2.getInstance().removeOrder(obfuscatedProfileId);
                return;
            }
            //如果加载失败则使用当前的订单，否则使用历史订单的 ProductOrderId
            DZQOrderInfo historyInfo = PayManager2.getInstance().loadOrder(obfuscatedProfileId);
            String productOrderId = historyInfo == null ? orderInfo.getProductOrderId() : historyInfo.getProductOrderId();
            // Amount, goods id, subject and currency still come from the current orderInfo; only
            // the product order id can come from the stored copy.
            EventReporter.reportPurchase(String.valueOf(orderInfo.getAmount()),
                    productOrderId,
                    obfuscatedProfileId,
                    orderInfo.getGoodsId(),
                    orderInfo.getOrderSubject(),
                    orderInfo.getSuggestCurrency(),
                    purchase);
            // Removal happens only after the event call returns; if anything above throws, the
            // error is logged and the backup stays in place.
            PayManager2.getInstance().removeOrder(obfuscatedProfileId);
        } catch (Exception e) {
            String logText = TextLookup.decode("", "") + e.getMessage();
            Log.e(TextLookup.decode("", ""), logText);
        }
    }

    /**
     * Looks for an owned purchase whose first sku equals the order's goods id and whose state is
     * PURCHASED. If the list is null or empty, or the loop finds nothing to act on, a new purchase
     * starts through querySkuAndPay.
     */
    private void handleOwnedPurchases(List<Purchase> purchaseList) {
        if (purchaseList != null && !purchaseList.isEmpty()) {
            for (Purchase purchase : purchaseList) {
                if (purchase.getSkus().get(0).equals(orderInfo.getGoodsId())
                        && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    if (purchase.getAccountIdentifiers() != null
                            && !TextUtils.isEmpty(purchase.getAccountIdentifiers().getObfuscatedProfileId())) {
                        // A backup saved under this profile id replaces orderInfo, so the
                        // callbacks after verification report that stored order and not the one
                        // just opened.
                        DZQOrderInfo backupData = PayManager2.getInstance().loadOrder(purchase.getAccountIdentifiers().getObfuscatedProfileId());
                        if (backupData != null) {
                            orderInfo = backupData;
                        }
                    }
                    // In in-app query mode, any matching purchase is verified at once,
                    // acknowledged or not.
                    if (queryInApp) {
                        presenter.verifyPurchase(purchase, developerPayload);
                        return;
                    }
                    // In the other mode, a match that is already acknowledged is skipped and the
                    // loop moves on. If nothing else matches, a new purchase is started.
                    if (!purchase.isAcknowledged()) {
                        if (purchase.getAccountIdentifiers() != null
                                && !TextUtils.isEmpty(purchase.getAccountIdentifiers().getObfuscatedProfileId())) {
                            presenter.verifyPurchase(purchase, developerPayload);
                            return;
                        }
                        // A match without a profile id is acknowledged with no callback and
                        // reported through onGooglePlaySub, and then the payment fails with a
                        // fixed message.
                        BillingManager2.INSTANCE.acknowledgePurchase(this, purchase, null);
                        BindFailedHolder.INSTANCE.getSdkCallback().onGooglePlaySub(
                                purchase.getSkus().get(0), purchase.getAccountIdentifiers().getObfuscatedProfileId(),
                                purchase.isAutoRenewing(), true);
                        failPay(TextLookup.decode("", ""));
                        return;
                    }
                }
            }
        }
        querySkuAndPay();
    }

    /**
     * Called when verification fails. Positive error codes go to handleBillingError with the
     * purchase, and anything it throws is only logged, so the toast, the log and the close still
     * happen. Single-game products close without a failure callback.
     */
    @Override
    public void onVerifyResult(Purchase purchase, ApiException exception) {
        try {
            if (exception.getCode() > 0) {
                BillingManager2.INSTANCE.handleBillingError(this, purchase, exception.getCode());
            }
        } catch (Exception e) {
            String logText = TextLookup.decode("", "") + e.getMessage();
            Log.w(TextLookup.decode("", ""), logText);
        }
        String errorMsg = exception.getErrorMessage();
        showLongToast(errorMsg);
        DeviceInfo.logChunked(TextLookup.decode("", ""), errorMsg);
        if (singleGame) {
            dismissAndFinish();
        } else {
            failPay(errorMsg);
        }
    }

    /**
     * Called when verification succeeds. A purchase for which matchesMarker is true is
     * acknowledged; any other purchase is consumed. Either way, success callbacks fire only for
     * products that are not single-game, and the activity closes afterwards.
     */
    @Override
    public void onVerifyResult(Purchase purchase, boolean recovery) {
        BillingManager2 manager = BillingManager2.INSTANCE;
        if (manager.matchesMarker(purchase)) {
            manager.acknowledgePurchase(this, purchase, new BillingManager2.ResultCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean result) {
                    // For a single-game purchase that came from the billing flow, onPurchased
                    // already sent success with recovery false, so only dismissAndFinish runs
                    // here.
                    if (!singleGame) {
                        reportPurchase(purchase, recovery);
                        if (SdkManager.getInstance().getNotificationCallbackHolder() != null) {
                            SdkManager.getInstance().getNotificationCallbackHolder().onPaySuccess(orderInfo.getProductOrderId(),
                                    orderInfo.getQkOrderNo(), orderInfo.getGoodsId(),
                                    orderInfo.getExtrasParams());
                        }
                        SdkManager.getInstance().getCallbackHolder().onPaySuccessWithPurchase(orderInfo.getProductOrderId(), orderInfo.getQkOrderNo(),
                                recovery, purchase);
                    }
                    dismissAndFinish();
                }

                @Override
                public void onFailure(@NotNull String error) {
                    // A failed acknowledge closes single-game products quietly, because their
                    // success was already reported; other products get a failure callback.
                    if (singleGame) {
                        dismissAndFinish();
                    } else {
                        failPay(error);
                    }
                }
            });
        } else {
            manager.consumePurchase(this, purchase, new BillingManager2.ResultCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean result) {
                    if (!singleGame) {
                        reportPurchase(purchase, recovery);
                        if (SdkManager.getInstance().getNotificationCallbackHolder() != null) {
                            // In the consume branch, both success callbacks sit inside the
                            // notification-holder check and are posted to the UI thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    SdkManager.getInstance().getNotificationCallbackHolder().onPaySuccess(orderInfo.getProductOrderId(),
                                            orderInfo.getQkOrderNo(), orderInfo.getGoodsId(), orderInfo.getExtrasParams());
                                    SdkManager.getInstance().getCallbackHolder().onPaySuccessWithPurchase(orderInfo.getProductOrderId(),
                                            orderInfo.getQkOrderNo(), recovery, purchase);
                                }
                            });
                        }
                    }
                    dismissAndFinish();
                }

                @Override
                public void onFailure(@NotNull String error) {
                    if (singleGame) {
                        dismissAndFinish();
                    } else {
                        failPay(error);
                    }
                }
            });
        }
    }

    @Override
    public PurchasePresenter createPresenter() {
        return new PurchasePresenter(this);
    }

    /**
     * Reports a cancel only while needCancel is still set, which means before the purchase flow
     * has been launched.
     */
    @Override
    public void onAbort() {
        if (needCancel) {
            cancelPay();
        }
    }

    /**
     * Called by the presenter with the server order number. It stores that number on the order,
     * saves a backup under it, then launches the billing flow with the user's uid and the same
     * number.
     */
    @Override
    public void onOrderNoReceived(@NotNull String goodId, @NotNull String qkOrderNo) {
        String logText = TextLookup.decode("", "") + qkOrderNo;
        Log.d(TextLookup.decode("", ""), logText);
        orderInfo.setQkOrderNo(qkOrderNo);
        dismissLoading();
        PayManager2.getInstance().saveOrder(qkOrderNo);
        BillingManager2.INSTANCE.launchPurchaseFlow(this, goodId, SessionState.INSTANCE.getUserData().getUid(), qkOrderNo, new BillingManager2.PurchaseCallback() {
            @Override
            public void onCancelled() {
                cancelPay();
            }

            @Override
            public void onPurchased(@NotNull Purchase purchase, @NotNull String orderId) {
                // Shows the loading dialog while verification runs, and saves the backup again
                // under the id the flow returned.
                showLoading("");
                PayManager2.getInstance().saveOrder(orderId);
                // For single-game products, success is reported here, before verification, with
                // recovery false; verification then runs for every product.
                if (singleGame) {
                    reportPurchase(purchase, false);
                    String tag = TextLookup.decode("", "");
                    Log.d(tag, TextLookup.decode("", ""));
                    if (SdkManager.getInstance().getNotificationCallbackHolder() != null) {
                        SdkManager.getInstance().getNotificationCallbackHolder().onPaySuccess(orderInfo.getProductOrderId(),
                                orderInfo.getQkOrderNo(), orderInfo.getGoodsId(), orderInfo.getExtrasParams());
                    }
                    SdkManager.getInstance().getCallbackHolder().onPaySuccessWithPurchase(orderInfo.getProductOrderId(),
                            orderInfo.getQkOrderNo(), false, purchase);
                }
                presenter.verifyPurchase(purchase, developerPayload);
            }

            @Override
            public void onError(@NotNull String error) {
                failPay(error);
            }
        });
        // Cleared right after launchPurchaseFlow returns, not when the purchase finishes, so
        // onAbort reports no cancel during the billing UI.
        needCancel = false;
    }

    /**
     * Called when order submission fails: shows the message, logs it in chunks and fails the
     * payment.
     */
    @Override
    public void onPayError(String errorMsg) {
        showLongToast(errorMsg);
        DeviceInfo.logChunked(TextLookup.decode("", ""), errorMsg);
        failPay(errorMsg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qg_activity_main);
        orderInfo = PayManager2.getInstance().orderInfo;
        roleInfo = PayManager2.getInstance().roleInfo;
        // Without both order and role there is nothing to charge, so failure is reported with
        // empty order ids and the activity closes.
        if (orderInfo == null || roleInfo == null) {
            if (SdkManager.getInstance().getNotificationCallbackHolder() != null) {
                SdkManager.getInstance().getNotificationCallbackHolder().onPayFailed("", "",
                        TextLookup.decode("", ""));
            }
            dismissAndFinish();
            return;
        }
        singleGame = SessionState.INSTANCE.getInitData().getProductConfig().isSingleGame();
        String skuType = orderInfo.getSkuType();
        // The matching sku type switches the payload and turns off in-app querying. Owned
        // purchases of that type then go through the acknowledgement checks in
        // handleOwnedPurchases.
        if (TextLookup.decode("", "").equals(skuType)) {
            developerPayload = TextLookup.decode("", "");
            queryInApp = false;
        }
        if (singleGame) {
            developerPayload = TextLookup.decode("", "");
        }
        // An empty subject or currency fails the payment before any billing call is made.
        if (TextUtils.isEmpty(orderInfo.getOrderSubject())) {
            Log.e(TextLookup.decode("", ""), TextLookup.decode("", ""));
            failPay(TextLookup.decode("", ""));
            return;
        }
        if (TextUtils.isEmpty(orderInfo.getSuggestCurrency())) {
            Log.e(TextLookup.decode("", ""), TextLookup.decode("", ""));
            failPay(TextLookup.decode("", ""));
            return;
        }
        // When this config switch is on, onCreate sends a purchase event with an empty profile id
        // and no Purchase, reports success and calls finish().
        if (SessionState.INSTANCE.getInitData().getProductConfig().getAdZhifuSwt()) {
            String logText = TextLookup.decode("", "") + orderInfo;
            Log.d(TextLookup.decode("", ""), logText);
            EventReporter.reportPurchase(String.valueOf(orderInfo.getAmount()),
                    orderInfo.getProductOrderId(),
                    "",
                    orderInfo.getGoodsId(),
                    orderInfo.getOrderSubject(),
                    orderInfo.getSuggestCurrency(),
                    null);
            if (SdkManager.getInstance().getNotificationCallbackHolder() != null) {
                SdkManager.getInstance().getNotificationCallbackHolder().onPaySuccess(orderInfo.getProductOrderId(),
                        orderInfo.getQkOrderNo(), orderInfo.getGoodsId(),
                        orderInfo.getExtrasParams());
            }
            finish();
        }
        orderInfo.changeType(30);
        showLoading("");
        // queryInApp picks which owned-purchase list comes back. The result goes to
        // handleOwnedPurchases, and a query failure fails the payment.
        BillingManager2.INSTANCE.queryPurchases(this, queryInApp, new BillingManager2.ResultCallback<List<Purchase>>() {
            @Override
            public void onSuccess(List<Purchase> purchases) {
                handleOwnedPurchases(purchases);
            }

            @Override
            public void onFailure(@NotNull String error) {
                failPay(error);
            }
        });
    }
}
