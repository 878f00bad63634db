/*
 * Drives the SDK's payment paths from a Robolectric-built game activity: the pay screens and the
 * pending-purchase restore, the order-status service, the SKU queries, the Google Billing 4 and 5
 * purchase flows and the ONE store helper. Flows that cannot finish here are pinned by the
 * LinkageError they end in and the stack frames it passes through, checked with stackHas. The
 * other tests record each callback as a string in the shared seen list and compare the whole list,
 * in order, after idle has run the queued work. Each test starts from a cleared, not-ready
 * SessionState and a reset StandInStore.
 */
package com.prirora.qa.pay;

import static com.prirora.qa.SdkTestSupport.stackHas;
import static com.prirora.qa.SdkTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebViewClient;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.StandInStore;
import com.brivoria.jsbridge.DzqGameActivity;
import com.gaa.sdk.iap.IapResult;
import com.gaa.sdk.iap.PurchaseData;
import com.prirora.qa.DZQManager;
import com.prirora.qa.activity.Pay129Activity;
import com.prirora.qa.bean.DZQOrderInfo;
import com.prirora.qa.bean.DZQRoleInfo;
import com.prirora.qa.event.OrderEvent;
import com.prirora.qa.floatmenu.SessionState;
import com.prirora.qa.pay.activity.GoogleBillingV4Activity;
import com.prirora.qa.pay.activity.GoogleBillingV5Activity;
import com.prirora.qa.pay.activity.HWPayActivity;
import com.prirora.qa.pay.activity.PayStartActivity;
import com.prirora.qa.pay.purchase.PayInfoPresenter;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * The pay jobs as the game starts them. Every pay screen, the pending-purchase restore and the order-status poll
 * first read the pay manager or sign a server request, and both load DeviceInfo, whose hidden line-separator key
 * ({@code System.getProperty("")}) stops it from loading; the store flows below that are run through the managers
 * the screens drive, on the unpaid billing stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class PayJobsTest {

    /**
     * Login answer for a non-guest user with uid u-42; loggedIn passes it to SessionState.login.
     */
    private static final String USER_JSON = "{\"authToken\":\"t-1\",\"tips\":null,\"userData\":{\"uid\":\"u-42\","
            + "\"username\":\"player\",\"displayUid\":\"42\",\"openType\":\"\",\"isGuest\":0,\"isNewUser\":0,"
            + "\"isTrash\":0,\"token\":\"t-1\",\"prereg\":\"0\",\"bindInfo\":{}}}";

    private final DZQManager sdk = DZQManager.getInstance();
    /**
     * Synchronized so that additions made from any callback thread are in place when the test
     * compares the list.
     */
    private final List<String> seen = Collections.synchronizedList(new ArrayList<>());
    private DzqGameActivity game;

    @Before
    public void setUp() {
        // A fully set-up game activity gives the billing managers and onSdkAttach a live context.
        game = Robolectric.buildActivity(DzqGameActivity.class).setup().get();
        // SessionState is a shared singleton, so it is cleared and marked not ready to drop any
        // user left by an earlier test.
        SessionState.INSTANCE.clear();
        SessionState.INSTANCE.setReady(false);
        // Reset before and after each test so product lists never carry over; after a reset the
        // SKU queries answer with empty lists.
        StandInStore.reset();
    }

    @After
    public void tearDown() {
        StandInStore.reset();
    }

    private void loggedIn() {
        // Marks the session ready first, then logs in; the assertion fails the test if login
        // returns false.
        SessionState.INSTANCE.setReady(true);
        assertTrue(SessionState.INSTANCE.login(USER_JSON, 14));
    }

    private static DZQOrderInfo order(String subject) {
        DZQOrderInfo order = new DZQOrderInfo();
        order.setProductOrderId("order-1");
        order.setGoodsId("gems_100");
        order.setOrderSubject(subject);
        order.setAmount(0.99);
        order.setSuggestCurrency("USD");
        return order;
    }

    private static DZQRoleInfo role() {
        DZQRoleInfo role = new DZQRoleInfo();
        role.setRoleId("1001");
        role.setRoleName("Hero");
        role.setRoleLevel("12");
        role.setServerId("s1");
        role.setServerName("Server 1");
        return role;
    }

    @Test
    public void everyPayScreenAndTheRestoreStopWhereTheyFirstReadThePayManager() {
        loggedIn();
        // Pairs each pay screen with the class and method where it first reaches the pay manager;
        // the insertion order fixes which screen is tried first.
        Map<Class<? extends Activity>, String[]> firstRead = new LinkedHashMap<>();
        firstRead.put(PayStartActivity.class, new String[]{PayInfoPresenter.class.getName(), "fetchPayInfo"});
        firstRead.put(GoogleBillingV5Activity.class, new String[]{GoogleBillingV5Activity.class.getName(), "onCreate"});
        firstRead.put(GoogleBillingV4Activity.class, new String[]{GoogleBillingV4Activity.class.getName(), "onCreate"});
        firstRead.put(HWPayActivity.class, new String[]{HWPayActivity.class.getName(), "onCreate"});
        firstRead.put(Pay129Activity.class, new String[]{Pay129Activity.class.getName(), "onCreate"});
        for (Map.Entry<Class<? extends Activity>, String[]> screen : firstRead.entrySet()) {
            try {
                // setup runs create, start and resume, so the screen is expected to fail inside
                // its lifecycle; reaching the next line fails the test.
                Robolectric.buildActivity(screen.getKey()).setup();
                fail(screen.getKey().getSimpleName() + " opened");
            } catch (LinkageError expected) {
                // Both frames must be on the stack, the screen's own entry point and
                // PayManager2.getInstance, so the error comes from the pay-manager read and not
                // from an earlier step.
                assertTrue(screen.getKey().getSimpleName(), stackHas(expected, screen.getValue()[0], screen.getValue()[1]));
                assertTrue(stackHas(expected, PayManager2.class.getName(), "getInstance"));
            }
        }
        // the game's attach restores pending Google purchases through the same pay manager
        try {
            sdk.onSdkAttach(game);
            fail("the restore cannot reach the pay manager");
        } catch (LinkageError expected) {
            // Attaching the SDK reaches PayManager2.getInstance as well, so the restore ends in
            // the same error.
            assertTrue(stackHas(expected, PayManager2.class.getName(), "getInstance"));
        }
    }

    // the pay page's web client, which onCreate would set after the pay manager: a link that no installed app
    // opens stays on the page instead of crashing the pay screen
    @Test
    public void payPageLinkThatNoAppOpensDoesNotCrashThePayScreen() throws Exception {
        // get() without setup only constructs the activity; onCreate never runs, so the pay
        // manager is never touched.
        HWPayActivity pay = Robolectric.buildActivity(HWPayActivity.class).get();
        // The web client is a private inner class reached by reflection; its constructor takes the
        // enclosing activity as its outer instance.
        Constructor<?> client = Class.forName(HWPayActivity.class.getName() + "$PayWebViewClient")
                .getDeclaredConstructor(HWPayActivity.class);
        client.setAccessible(true);
        // With checkActivities on, starting an activity that nothing resolves throws, as it would
        // on a device without the matching app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // A null WebView is passed; returning true means the client handled the URL and the
        // WebView does not load it.
        assertTrue(((WebViewClient) client.newInstance(pay)).shouldOverrideUrlLoading(null, "weixin://pay"));
    }

    /** Records the order-status events the poll posts. */
    public static class OrderEvents {
        /**
         * Synchronized so events posted from a worker thread are recorded safely.
         */
        final List<OrderEvent> events = Collections.synchronizedList(new ArrayList<>());

        @Subscribe
        public void onOrderEvent(OrderEvent event) {
            events.add(event);
        }
    }

    @Test
    public void orderStatusPollStopsOnItsFirstTryWhereItSignsTheRequest() throws Exception {
        OrderEvents subscriber = new OrderEvents();
        EventBus.getDefault().register(subscriber);
        // The default handler is process-wide, so the previous one is kept and restored in finally
        // for the tests that follow.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        CompletableFuture<Throwable> stopped = new CompletableFuture<>();
        // The poll fails on a background thread, so its error reaches only the default handler;
        // the future completes only for errors whose stack passes through queryOrderStatus.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            if (stackHas(e, CheckOrderStatusService.class.getName(), "queryOrderStatus")) {
                stopped.complete(e);
            }
        });
        try {
            // the order-id extra's key is a hidden string, ""
            ServiceController<CheckOrderStatusService> service =
                    Robolectric.buildService(CheckOrderStatusService.class, new Intent().putExtra("", "q-7")).create();
            // a restart after the system stopped the service brings no intent; the next order is still checked
            service.get().onStartCommand(null, 0, 1);
            // After the null-intent start with id 1, this sends the intent the service was built
            // with as start id 2.
            service.startCommand(0, 2);
            // Waits up to ten seconds for the worker to fail; a timeout throws and fails the test.
            Throwable e = stopped.get(10, TimeUnit.SECONDS);
            assertTrue(e instanceof LinkageError);
            assertTrue(stackHas(e, "com.prirora.qa.network.ApiClient", "buildSignedParams"));
            // No OrderEvent is posted, because the poll stops before any status is known.
            assertTrue(subscriber.events.isEmpty());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
            EventBus.getDefault().unregister(subscriber);
        }
    }

    @Test
    public void skuQueriesAnswerTheGameWithWhatTheStoreOffers() throws Exception {
        try {
            sdk.onSdkAttach(game); // keeps the context the queries use, then stops at the restore (see above)
        } catch (LinkageError expected) {
            // DeviceInfo
        }
        // With the store reset, both queries answer with an empty list, recorded as "v4 0" and "v5
        // 0".
        sdk.querySkuList(List.of("gems_100"), list -> seen.add("v4 " + list.size()));
        sdk.querySkuListV5(List.of("gems_100"), list -> seen.add("v5 " + list.size()));
        // Runs the queued callbacks before the list is read.
        idle();
        assertEquals(List.of("v4 0", "v5 0"), seen);

        seen.clear();
        // The store now offers gems_100 only, as ProductDetails for Billing 5 and as SkuDetails
        // for Billing 4.
        StandInStore.set(List.of(new ProductDetails("{\"productId\":\"gems_100\"}")),
                List.of(new SkuDetails("{\"productId\":\"gems_100\"}")), null);
        // gems_500 is asked for but not offered, so the first item each callback sees is gems_100.
        sdk.querySkuList(List.of("gems_100", "gems_500"), list -> seen.add("v4 " + list.get(0).getSku()));
        sdk.querySkuListV5(List.of("gems_100", "gems_500"), list -> seen.add("v5 " + list.get(0).getProductId()));
        idle();
        assertEquals(List.of("v4 gems_100", "v5 gems_100"), seen);
    }

    @Test
    public void anUnpaidGooglePurchaseFlowEndsAsCancelledInBothBillingVersions() throws Exception {
        // The third value is left null; with it both purchase launches below report cancellation
        // rather than a purchase.
        StandInStore.set(List.of(new ProductDetails("{\"productId\":\"gems_100\"}")),
                List.of(new SkuDetails("{\"productId\":\"gems_100\"}")), null);

        // Billing 5, as GoogleBillingV5Activity drives it: connect, product, order launch
        BillingManager v5 = new BillingManager();
        // The product query is only issued after idle lets the connection callback run.
        v5.startConnection(game, new BillingManager.ConnectCallback() {
            @Override
            public void onConnected() {
                seen.add("v5 connected");
            }

            @Override
            public void onConnectFailed(String message) {
                seen.add("v5 connect failed");
            }
        });
        idle();
        // found is true because the store offers gems_100; the lambda returns Unit to fit its
        // Kotlin function type.
        v5.queryProductDetail("gems_100", false, (found, details, msg) -> {
            seen.add("v5 product " + found);
            return Unit.INSTANCE;
        });
        idle();
        // Launches for product gems_100, user u-42 and order q-1; exactly one of the three
        // callbacks is expected.
        v5.launchPurchase(game, "gems_100", "u-42", "q-1", new BillingManager.PurchaseCallback() {
            @Override
            public void onPurchased(Purchase purchase) {
                seen.add("v5 purchased");
            }

            @Override
            public void onFailed(String message) {
                seen.add("v5 failed");
            }

            @Override
            public void onCancelled() {
                seen.add("v5 cancelled");
            }
        });
        idle();

        // Billing 4, as GoogleBillingV4Activity drives it: SKU, then the order launch
        BillingManager2.INSTANCE.querySkuDetails(game, "gems_100", false, new BillingManager2.ResultCallback<SkuDetails>() {
            @Override
            public void onSuccess(SkuDetails result) {
                seen.add("v4 sku " + result.getSku());
            }

            @Override
            public void onFailure(String error) {
                seen.add("v4 sku failed");
            }
        });
        idle();
        // Same product and user as the Billing 5 launch, with its own order id q-2.
        BillingManager2.INSTANCE.launchPurchaseFlow(game, "gems_100", "u-42", "q-2", new BillingManager2.PurchaseCallback() {
            @Override
            public void onPurchased(Purchase purchase, String orderId) {
                seen.add("v4 purchased");
            }

            @Override
            public void onCancelled() {
                seen.add("v4 cancelled");
            }

            @Override
            public void onError(String error) {
                seen.add("v4 failed");
            }
        });
        idle();
        // The whole sequence checks that each step ran after the one before it and that no flow
        // reported a purchase or a failure.
        assertEquals(List.of("v5 connected", "v5 product true", "v5 cancelled", "v4 sku gems_100", "v4 cancelled"), seen);
    }

    @Test
    public void oneStoreWithoutItsAppFailsToConnectAndItsAnswersReachTheScreensCallbacks() {
        BillingHelper.BillingCallback screen = new BillingHelper.BillingCallback() {
            @Override
            public void onServiceConnected() {
                seen.add("connected");
            }

            @Override
            public void onLoginRequired() {
                seen.add("login required");
            }

            @Override
            public void onCancel() {
                seen.add("cancel");
            }

            @Override
            public void onPurchasesResponseRequired() {
                seen.add("purchases required");
            }

            @Override
            public void onPurchasesResponseSuccess(List<? extends PurchaseData> list) {
                seen.add("purchases " + list.size());
            }

            @Override
            public void onPurchaseBillingSuccess(PurchaseData data, IapResult result) {
                seen.add("consumed");
            }

            @Override
            public void onIapResult(IapResult result) {
                seen.add("result " + result.getResponseCode());
            }

            @Override
            public void onError(String msg) {
                seen.add("error " + msg);
            }
        };
        // BillingHelper reports to the screen callback; the lambda given to connect runs only once
        // a connection is made.
        BillingHelper billing = new BillingHelper(game, screen);
        // the stand-in has no ONE store app: connecting asks for its install, which cannot happen here
        billing.connect(() -> {
            screen.onServiceConnected();
            return Unit.INSTANCE;
        });
        idle();
        // Without the app the connect lambda never runs: the helper reports result code 2, then an
        // error built from that code and a message.
        assertEquals(List.of("result 2", "error 2 No ONE store app on this device"), seen);

        seen.clear();
        // Codes 1 and 10 reach onCancel and onLoginRequired; code 0 with a null list still reports
        // an empty list, recorded as "purchases 0".
        billing.onPurchasesUpdated(new IapResult(1, "backed out"), null);
        billing.onPurchasesUpdated(new IapResult(10, "not signed in"), null);
        billing.onPurchasesUpdated(new IapResult(0, ""), null);
        assertEquals(List.of("cancel", "login required", "purchases 0"), seen);
    }
}
