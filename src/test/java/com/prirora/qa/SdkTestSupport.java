/*
 * Helpers shared by the SDK tests: idling Robolectric's main looper, searching a throwable's cause
 * chain for a given method, and Recorder. Recorder implements both SDK callback interfaces and
 * turns every call into a short string in events. A test can then compare the whole ordered list
 * at once, using the string formats the tests' expected lists spell out.
 */
package com.prirora.qa;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.prirora.qa.bean.DZQUserData;
import com.prirora.qa.model.DZQUserHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * What the SDK's tests share: the game's side of the SDK callbacks, the main looper, and where a throw came from.
 */
public final class SdkTestSupport {

    private SdkTestSupport() {
    }

    public static void idle() {
        // Runs every task due now on the main looper, so callbacks the SDK posted there are
        // delivered before the test checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the throw, or one of its causes, passed through that method. */
    public static boolean stackHas(Throwable t, String cls, String method) {
        // Follows getCause to the end of the chain. Throwable returns null when a throwable is its
        // own cause, so the loop always ends.
        for (Throwable c = t; c != null; c = c.getCause()) {
            for (StackTraceElement e : c.getStackTrace()) {
                // Needs an exact fully qualified class name and method name. Overloads are not
                // told apart, and a frame anywhere in any cause counts.
                if (e.getClassName().equals(cls) && e.getMethodName().equals(method)) return true;
            }
        }
        return false;
    }

    /** The game's side: writes down each answer of the SDK. */
    public static class Recorder implements DZQManager.SDKCallback, DZQManager.DZQPaymentCallback {
        /**
         * Tests read this list and also clear it between phases, so it is left public and mutable.
         */
        public final List<String> events = new ArrayList<>();
        /**
         * Holds the user from the latest login answer; each answer overwrites it, including with
         * null.
         */
        public DZQUserData user;

        @Override
        public void onInitFinished(boolean success, String msg) {
            events.add("init " + success);
        }

        @Override
        public void onLoginFinished(DZQUserData userData, DZQUserHolder holder) {
            user = userData;
            String msg = holder.getMsg();
            // A null or empty message adds nothing. For example, state 3 with no message records
            // "login 3", while a message gives "login 3 <msg>".
            events.add("login " + holder.getStateCode() + (msg == null || msg.isEmpty() ? "" : " " + msg));
        }

        @Override
        public void onLogout() {
            events.add("logout");
        }

        @Override
        public void onPaySuccessWithPurchase(String productOrderId, String qkOrderNo, boolean isNewOrder, Purchase purchase) {
            events.add("paidWithPurchase " + productOrderId);
        }

        @Override
        public void onGooglePlaySub(String productId, String obfuscatedProfileId, boolean autoRenewing, boolean verified) {
            events.add("sub " + productId);
        }

        @Override
        public void onPaySuccess(String productOrderId, String qkOrderNo, String goodsId, String extrasParams) {
            events.add("paid " + productOrderId);
        }

        @Override
        public void onPayFailed(String productOrderId, String qkOrderNo, String msg) {
            // Empty strings give "payFailed ||"; a null argument would print as the word null.
            events.add("payFailed " + productOrderId + "|" + qkOrderNo + "|" + msg);
        }

        @Override
        public void onPayCancel(String productOrderId, String qkOrderNo, String msg) {
            events.add("payCancel " + productOrderId);
        }
    }
}
