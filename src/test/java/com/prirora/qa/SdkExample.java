/*
 * Walks the SDK through one game session in order: config and callbacks, init, login, role, pay,
 * user center, customer service and logout. It prints each callback and each observable result to
 * standard output rather than asserting anything. Init throws part way; the throw is caught and
 * printed, so the remaining steps still run against the state init left. GameCallback receives the
 * init and login answers and the logout notice, and PaymentAnswers receives pay outcomes; both
 * only print.
 */
package com.prirora.qa;

import android.app.Activity;

import com.android.billingclient.api.Purchase;
import com.brivoria.jsbridge.DzqGameActivity;
import com.prirora.qa.bean.DZQOrderInfo;
import com.prirora.qa.bean.DZQRoleInfo;
import com.prirora.qa.bean.DZQUserData;
import com.prirora.qa.floatmenu.BindFailedHolder;
import com.prirora.qa.model.DZQUserHolder;
import com.qk.plugin.customservice.QKCustomService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's SDK example: the SDK as a game uses it (config and callbacks, init, login, role, pay,
 * user center, logout), hosted by the app's start activity under Robolectric. It prints each answer.
 * Its name keeps it out of the test run; the README's command names it.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkExample {

    @Test
    public void run() {
        Activity game = Robolectric.buildActivity(DzqGameActivity.class).setup().get();
        DZQManager sdk = DZQManager.getInstance();

        sdk.setSdkConfig(new SDKConfig.Builder().setDebug(true).build());
        sdk.setRegisterCallback((uid, userName) -> System.out.println("registered: " + uid + " " + userName));
        // The customer service callback opens the chat page on the game activity itself. A
        // RuntimeException from it is printed instead of ending the run.
        sdk.setCustomerServiceCallback(() -> {
            System.out.println("customer service clicked");
            try {
                QKCustomService.getInstance().goChatActivity(game);
                // Robolectric removes and returns the next queued intent, so this prints whether
                // any started activity was waiting after the chat call.
                System.out.println("chat opened: " + (org.robolectric.Shadows.shadowOf(game).getNextStartedActivity() != null));
            } catch (RuntimeException e) {
                System.out.println("chat stopped: " + e);
            }
        });
        sdk.setPaymentCallback(new PaymentAnswers());

        // LinkageError is caught rather than Exception, because ExceptionInInitializerError and
        // NoClassDefFoundError are Errors and an Exception catch would miss them.
        try {
            sdk.init(game, "session-key", new GameCallback());
        } catch (LinkageError e) {
            System.out.println("init stopped: " + e);
        }

        // The login answer goes to the GameCallback given to init.
        sdk.startLogin(game);

        DZQRoleInfo role = new DZQRoleInfo();
        role.setRoleId("1001");
        role.setRoleName("Hero");
        role.setRoleLevel("12");
        role.setServerId("s1");
        role.setServerName("Server 1");
        sdk.setRoleInfo(role);

        DZQOrderInfo order = new DZQOrderInfo();
        order.setProductOrderId("order-1");
        order.setGoodsId("gems_100");
        order.setOrderSubject("100 gems");
        order.setAmount(0.99);
        order.setSuggestCurrency("USD");
        // This call gets its own PaymentAnswers, while another one is set on the facade; both
        // print the same text, so the output does not show which one answered.
        sdk.pay(game, order, role, new PaymentAnswers());

        sdk.enterUserCenter(game);
        System.out.println("user center opened: " + (org.robolectric.Shadows.shadowOf(game).getNextStartedActivity() != null));

        // the player taps customer service (user center or float menu): the SDK hands the click to the game
        BindFailedHolder.INSTANCE.getServiceListener().onCustomerServiceClicked();

        sdk.logout(game);
        // Prints whether getUserInfo still returns a user after logout.
        System.out.println("logged in after logout: " + (sdk.getUserInfo() != null));
    }

    static class GameCallback implements DZQManager.SDKCallback {
        @Override
        public void onInitFinished(boolean success, String msg) {
            System.out.println("init finished: " + success + " " + msg);
        }

        @Override
        public void onLoginFinished(DZQUserData userData, DZQUserHolder holder) {
            // userData can be null, as with the state 3 answer given before the server is ready,
            // so only the state code is printed in that case.
            System.out.println("login finished: state " + holder.getStateCode()
                    + (userData != null ? ", uid " + userData.getUid() : ", no user"));
        }

        @Override
        public void onLogout() {
            System.out.println("logged out");
        }

        @Override
        public void onPaySuccessWithPurchase(String productOrderId, String qkOrderNo, boolean isNewOrder, Purchase purchase) {
            System.out.println("paid with purchase: " + productOrderId);
        }

        @Override
        public void onGooglePlaySub(String productId, String obfuscatedProfileId, boolean autoRenewing, boolean verified) {
            System.out.println("subscription: " + productId + " verified " + verified);
        }
    }

    static class PaymentAnswers implements DZQManager.DZQPaymentCallback {
        @Override
        public void onPaySuccess(String productOrderId, String qkOrderNo, String goodsId, String extrasParams) {
            System.out.println("paid: " + productOrderId + " " + goodsId);
        }

        @Override
        public void onPayFailed(String productOrderId, String qkOrderNo, String msg) {
            // The quotes make an empty order id visible as ''.
            System.out.println("pay failed: order '" + productOrderId + "' " + msg);
        }

        @Override
        public void onPayCancel(String productOrderId, String qkOrderNo, String msg) {
            System.out.println("pay cancelled: " + productOrderId);
        }
    }
}
