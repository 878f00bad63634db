/*
 * Drives the SDK facade the way a game would, with one Recorder acting as both the game's SDK
 * callback and its payment callback, so each test compares one ordered list of answers. Before
 * each test a fresh start activity is built and the shared SessionState is cleared and marked not
 * ready. A default config and the payment callback are then set, and init runs until it throws.
 * Tests switch readiness and login on SessionState directly to reach each branch of login, pay,
 * role, user center, logout and login tracing. DZQManager and SessionState are singletons, so this
 * reset is what keeps one test's session out of the next.
 */
package com.prirora.qa;

import static com.prirora.qa.SdkTestSupport.stackHas;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.brivoria.jsbridge.DzqGameActivity;
import com.prirora.qa.SdkTestSupport.Recorder;
import com.prirora.qa.activity.AgreementActivity;
import com.prirora.qa.bean.DZQOrderInfo;
import com.prirora.qa.bean.DZQRoleInfo;
import com.prirora.qa.device.PrefsHelper;
import com.prirora.qa.floatmenu.SessionState;
import com.prirora.qa.listener.LoginEventTraceListener;
import com.prirora.qa.login.HWLoginActivity;
import com.prirora.qa.user.activity.UserCenterActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The SDK's jobs as a game calls them, through the facade.
 */
@RunWith(RobolectricTestRunner.class)
public class DZQManagerTest {

    /**
     * isGuest 1 and isNewUser 0 are what the login test reads back as getGuest true and getNewUser
     * false. u-42 is the uid checked on both the callback's user and getUserInfo.
     */
    private static final String USER_JSON = "{\"authToken\":\"t-1\",\"tips\":null,\"userData\":{\"uid\":\"u-42\","
            + "\"username\":\"player\",\"displayUid\":\"42\",\"openType\":\"\",\"isGuest\":1,\"isNewUser\":0,"
            + "\"isTrash\":0,\"token\":\"t-1\",\"prereg\":\"0\",\"bindInfo\":{}}}";

    /**
     * This is the singleton, so the same instance carries over between tests; setUp sets its
     * config and callbacks again each time.
     */
    private final DZQManager sdk = DZQManager.getInstance();
    private final Recorder recorder = new Recorder();
    private DzqGameActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(DzqGameActivity.class).setup().get();
        // Clearing and then setting not ready starts every test before the server's answer. Tests
        // that need a ready server call setReady(true) themselves.
        SessionState.INSTANCE.clear();
        SessionState.INSTANCE.setReady(false);
        sdk.setSdkConfig(new SDKConfig.Builder().build());
        sdk.setPaymentCallback(recorder);
        // Runs last, after the config and payment callback are in place. Its LinkageError is
        // swallowed, so each test starts from whatever state init leaves behind.
        initSdk();
    }

    /** Init keeps the activity, the session key and the game's callback, then stops (see the init test). */
    private void initSdk() {
        try {
            sdk.init(activity, "session", recorder);
        } catch (LinkageError stoppedAtDeviceInfo) {
            // expected: DeviceInfo cannot load
        }
    }

    private void loggedIn() {
        // Readiness is set before login, the same order the other tests use. The assert makes a
        // rejected login fail the calling test at once, instead of showing up later as a wrong
        // callback.
        SessionState.INSTANCE.setReady(true);
        assertTrue(SessionState.INSTANCE.login(USER_JSON, 14));
    }

    @Test
    public void initStopsAtTheHiddenLineSeparatorAfterKeepingTheGamesCallback() {
        // Emptying the key first proves that the equality checked below comes from this init call
        // and not from the one in setUp.
        SessionState.INSTANCE.setSessionKey("");
        try {
            sdk.init(activity, "session", recorder);
            // fail is reached only if init returns normally. The catch takes both LinkageError
            // kinds, whichever the class loading state gives.
            fail("DeviceInfo's System.getProperty(\"\") stops init");
        } catch (LinkageError expected) {
            // ExceptionInInitializerError the first time DeviceInfo loads, NoClassDefFoundError after it
            assertTrue(stackHas(expected, "com.prirora.qa.SdkManager", "init"));
        }
        // Even after the throw, the SDK counts as initialized and has kept the key, yet no init
        // answer has reached the game.
        assertTrue(SdkManager.isInitialized());
        assertEquals("session", SessionState.INSTANCE.getSessionKey());
        assertTrue(recorder.events.isEmpty());
        // the callback init stored is the one the SDK answers through
        sdk.startLogin(activity);
        // setUp left the server not ready, so startLogin answers state 3 through the callback
        // passed to init.
        assertEquals(List.of("login 3"), recorder.events);
    }

    @Test
    public void loginStartBeforeTheServerIsReadyAnswersState3() {
        // Each of the three login entry points answers state 3 once, in call order, and hands no
        // user.
        sdk.startLogin(activity);
        sdk.startLoginFlow(activity);
        sdk.startHwLogin(activity);
        assertEquals(List.of("login 3", "login 3", "login 3"), recorder.events);
        assertNull(recorder.user);
    }

    @Test
    public void loginStartWhenLoggedInAnswersTheUser() {
        loggedIn();
        // With a logged-in session, startLogin answers at once with state 1 and the user parsed
        // from USER_JSON, and opens no page.
        sdk.startLogin(activity);
        assertEquals(List.of("login 1"), recorder.events);
        assertEquals("u-42", recorder.user.getUid());
        assertTrue(recorder.user.getGuest());
        assertFalse(recorder.user.getNewUser());
        assertEquals("u-42", sdk.getUserInfo().getUid());
    }

    @Test
    public void loginStartWhenLoggedOutOpensTheAgreementOrTheLoginPage() {
        SessionState.INSTANCE.setReady(true);
        // Ready but not logged in: under the default config, startLogin opens the login page
        // directly.
        sdk.startLogin(activity);
        assertEquals(HWLoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        sdk.setSdkConfig(new SDKConfig.Builder().setShowServicesAndPrivacyPolicy(true).build());
        // Clears stored preferences before the agreement case, so the result does not depend on
        // what earlier tests wrote.
        PrefsHelper.clearCache(activity);
        sdk.startLogin(activity);
        // the agreement mark is never stored (PrefsHelper matches the value's class name against a hidden ""),
        // so the agreement page opens every time
        assertEquals(AgreementActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Opening either page sends the game no callback.
        assertTrue(recorder.events.isEmpty());
    }

    @Test
    public void payRefusesWhenNotLoggedInAndForEachMissingPiece() {
        DZQOrderInfo order = new DZQOrderInfo();
        order.setProductOrderId("o-1");
        order.setQkOrderNo("q-1");
        order.setExtrasParams("x");
        DZQRoleInfo role = new DZQRoleInfo();
        role.setRoleId("r-1");

        // Not logged in: pay refuses, and the failure carries empty strings for order id, order
        // number and message, not the order's own values.
        sdk.pay(activity, order, role, recorder);
        assertEquals(List.of("payFailed ||"), recorder.events);

        loggedIn();
        recorder.events.clear();
        // Traced in order: a null role is refused with empty fields, then a role but no order
        // subject is refused with empty fields, then a subject with a server that is not ready is
        // refused carrying o-1, q-1 and x in the three fields.
        sdk.pay(activity, order, null, recorder);
        sdk.pay(activity, order, role, recorder);
        order.setOrderSubject("100 gems");
        SessionState.INSTANCE.setReady(false);
        sdk.pay(activity, order, role, recorder);
        assertEquals(List.of("payFailed ||", "payFailed ||", "payFailed o-1|q-1|x"), recorder.events);
    }

    @Test
    public void roleInfoIsKeptForTheSession() {
        DZQRoleInfo role = new DZQRoleInfo();
        role.setRoleId("r-7");
        role.setRoleName("hero");
        role.setRoleLevel("12");
        // The role is kept by reference. A second role with none of its fields set is ignored, and
        // the first one stays.
        sdk.setRoleInfo(role);
        assertSame(role, SessionState.INSTANCE.getRoleInfo());

        DZQRoleInfo nameless = new DZQRoleInfo();
        sdk.setRoleInfo(nameless);
        assertSame(role, SessionState.INSTANCE.getRoleInfo());
    }

    @Test
    public void userCenterOpensOnlyOnceTheServerIsReady() {
        // Before the server is ready, enterUserCenter starts no activity.
        sdk.enterUserCenter(activity);
        assertNull(shadowOf(activity).getNextStartedActivity());
        SessionState.INSTANCE.setReady(true);
        sdk.enterUserCenter(activity);
        assertEquals(UserCenterActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void logoutClearsTheSessionAndTellsTheGame() {
        loggedIn();
        DZQRoleInfo role = new DZQRoleInfo();
        role.setRoleId("r-1");
        sdk.setRoleInfo(role);
        sdk.logout(activity);
        // Idles the main looper so anything logout posted there has run before the session and
        // callback checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(SessionState.INSTANCE.isLoggedIn());
        assertNull(SessionState.INSTANCE.getRoleInfo());
        assertNull(sdk.getUserInfo());
        assertEquals(List.of("logout"), recorder.events);
    }

    @Test
    public void logoutBeforeTheServerIsReadyChangesNothing() {
        loggedIn();
        // Logout before readiness leaves the login in place and sends no logout callback.
        SessionState.INSTANCE.setReady(false);
        sdk.logout(activity);
        assertTrue(SessionState.INSTANCE.isLoggedIn());
        assertTrue(recorder.events.isEmpty());
    }

    @Test
    public void loginStepsReachTheGamesTraceListener() {
        List<LoginEventTraceListener.LoginEvent> seen = new ArrayList<>();
        // Events reported through LoginEventLogger reach the listener set on the facade, in the
        // order they were reported.
        sdk.setLoginEventTraceListener((event, msg) -> seen.add(event));
        com.prirora.qa.analytics2.LoginEventLogger.reportLoginStart();
        com.prirora.qa.analytics2.LoginEventLogger.reportLoginFailed("no network");
        assertEquals(List.of(LoginEventTraceListener.LoginEvent.LOGIN_START,
                LoginEventTraceListener.LoginEvent.LOGIN_END_WITH_FAILED), seen);
    }

    private Intent nextStarted() {
        // Robolectric removes the intent it returns here, so each call sees the next started
        // activity only once.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertTrue(intent != null);
        return intent;
    }
}
