/*
 * Opens each login screen the way a game does through the facade and follows it under Robolectric
 * as far as it runs. Tests assert which page is started next, which answer reaches the Recorder,
 * and where a flow throws. setUp builds a plain host activity and installs a default uncaught
 * exception handler, so a worker thread's error can be awaited through a latch. It then resets the
 * session and the last account, sets the default config, runs init and marks the session ready;
 * tearDown puts the previous handler back. Known throws are checked with stackHas, so a throw from
 * anywhere else fails the test.
 */
package com.prirora.qa.login;

import static com.prirora.qa.SdkTestSupport.stackHas;
import static com.prirora.qa.SdkTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.prirora.qa.DZQManager;
import com.prirora.qa.R;
import com.prirora.qa.SDKConfig;
import com.prirora.qa.SdkTestSupport.Recorder;
import com.prirora.qa.activity.AgreementActivity;
import com.prirora.qa.activity.CheckThirdLoginBindActivity;
import com.prirora.qa.activity.FacebookLoginActivity;
import com.prirora.qa.activity.FreeLoginActivity;
import com.prirora.qa.activity.GoogleLoginActivity;
import com.prirora.qa.activity.HWWebViewActivity;
import com.prirora.qa.autologin.AutoLoginDialog;
import com.prirora.qa.autologin.LoadingDialogFragment;
import com.prirora.qa.floatmenu.SessionState;
import com.prirora.qa.listener.CheckThirdLoginListener;
import com.prirora.qa.login.activity.TTLoginActivity;
import com.prirora.qa.login.activity.VKLoginActivity;
import com.prirora.qa.model.LoginStateManager;
import com.prirora.qa.thirdlogin.GooglePlaySignInManager;
import com.prirora.qa.thirdlogin.LineLoginManager;
import com.prirora.qa.thirdlogin.NoOpLoginCallback;
import com.prirora.qa.thirdlogin.VKLoginHelper;
import com.sdk.TikTokLoginHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity;

/**
 * The login screens as a game opens them through the facade.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    private final DZQManager sdk = DZQManager.getInstance();
    private final Recorder game = new Recorder();
    private Activity host;
    private final List<Throwable> workerErrors = new ArrayList<>();
    /**
     * Starts at 1, so await returns as soon as the first worker error arrives. Later errors are
     * still added to the list.
     */
    private final CountDownLatch workerFailed = new CountDownLatch(1);
    private Thread.UncaughtExceptionHandler previousHandler;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(Activity.class).setup().get();
        // The default handler is JVM wide; it is saved here and restored in tearDown, so it does
        // not outlive this test class.
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            workerErrors.add(error);
            workerFailed.countDown();
        });
        SessionState.INSTANCE.clear();
        // Forgets any remembered account, so a previous test's login cannot change which page
        // opens.
        LoginStateManager.getInstance().clearLastAccount();
        useConfig(new SDKConfig.Builder().build());
        try {
            sdk.init(host, "session", game);
        } catch (LinkageError initStopsAtDeviceInfo) {
            // init keeps the host and the game's callback, then stops (DZQManagerTest)
        }
        // what the server's init answer does
        SessionState.INSTANCE.setReady(true);
    }

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(previousHandler);
    }

    private void useConfig(SDKConfig config) {
        sdk.setSdkConfig(config);
    }

    private Intent nextStarted(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    @Test
    public void loginPageOpensFromTheLoginStartAndStopsAtItsHiddenNetworkService() {
        sdk.startLogin(host);
        Intent intent = nextStarted(host);
        assertEquals(HWLoginActivity.class.getName(), intent.getComponent().getClassName());
        try {
            // The page is built from the intent the facade started and throws during onCreate.
            // stackHas pins the throw to that method.
            Robolectric.buildActivity(HWLoginActivity.class, intent).setup();
            fail("getSystemService(\"\") gives no ConnectivityManager");
        } catch (NullPointerException expected) {
            assertTrue(stackHas(expected, HWLoginActivity.class.getName(), "onCreate"));
        }
        // Reaching the page sends the game no answer.
        assertTrue(game.events.isEmpty());
    }

    // as while only the auto-login dialog is up: no page in the container
    @Test
    public void loginPageWithNoPageInItsContainerTakesAnActivityResult() {
        // setup throws part way, but the controller still holds the half-built page. The test
        // passes only if onActivityResult then runs without throwing.
        ActivityController<HWLoginActivity> page = Robolectric.buildActivity(HWLoginActivity.class);
        try {
            page.setup();
        } catch (NullPointerException stopsAtItsHiddenNetworkService) {
            // setContentView has run, no page is shown yet
        }
        page.get().onActivityResult(9002, Activity.RESULT_CANCELED, null);
    }

    @Test
    public void agreementPageNeedsBothTicksBeforeItOpensTheLoginPage() {
        useConfig(new SDKConfig.Builder().setShowServicesAndPrivacyPolicy(true).build());
        sdk.startLogin(host);
        AgreementActivity page = Robolectric.buildActivity(AgreementActivity.class, nextStarted(host)).setup().get();

        // Confirming with no boxes ticked shows the warning dialog with the qg_agree_warning text.
        page.findViewById(R.id.btn_confirm).performClick();
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(warning.isShowing());
        assertEquals(page.getString(R.string.qg_agree_warning), shadowOf(warning).getMessage().toString());
        warning.dismiss();

        // One tick is not enough: the warning shows again and no page is started.
        page.findViewById(R.id.cb_agree_1).performClick();
        page.findViewById(R.id.btn_confirm).performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull(shadowOf(page).getNextStartedActivity());

        // With both boxes ticked, confirm starts the login page and finishes the agreement page.
        page.findViewById(R.id.cb_agree_2).performClick();
        page.findViewById(R.id.btn_confirm).performClick();
        assertEquals(HWLoginActivity.class.getName(), nextStarted(page).getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void agreementLinkOpensTheWebPage() {
        AgreementActivity page = Robolectric.buildActivity(AgreementActivity.class).setup().get();
        page.findViewById(R.id.tv_agreement_1).performClick();
        Intent intent = nextStarted(page);
        assertEquals(HWWebViewActivity.class.getName(), intent.getComponent().getClassName());
        HWWebViewActivity web = Robolectric.buildActivity(HWWebViewActivity.class, intent).setup().get();
        // The back button finishes the web page.
        web.findViewById(R.id.ib_back).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void silentLoginSendsTheGuestRequestWhichStopsWhereApiClientSignsIt() throws Exception {
        // startLoginFlow opens FreeLoginActivity, which shows LoadingDialogFragment while the
        // guest request runs on a worker thread.
        sdk.startLoginFlow(host);
        FreeLoginActivity page = Robolectric.buildActivity(FreeLoginActivity.class, nextStarted(host)).setup().get();
        idle();
        assertTrue(page.getSupportFragmentManager().getFragments().get(0) instanceof LoadingDialogFragment);

        // Waits up to 10 seconds for the worker thread to die. Its LinkageError reaches the
        // handler installed in setUp, and stackHas checks it came from
        // ApiClient.buildSignedParams.
        assertTrue(workerFailed.await(10, TimeUnit.SECONDS));
        Throwable stop = workerErrors.get(0);
        assertTrue(stop instanceof LinkageError);
        assertTrue(stackHas(stop, "com.prirora.qa.network.ApiClient", "buildSignedParams"));
        // After the worker dies, the page stays open and the game gets no answer.
        idle();
        assertTrue(game.events.isEmpty());
        assertFalse(page.isFinishing());
    }

    @Test
    public void facebookLoginWhoseStandInFailsReportsTheErrorToTheGame() {
        // With no login view to fall back on, the Facebook error goes to the game as state 3 with
        // its message, and the page finishes.
        useConfig(new SDKConfig.Builder().setNoLoginView(true).build());
        sdk.startFacebookLogin(host);
        FacebookLoginActivity page = Robolectric.buildActivity(FacebookLoginActivity.class, nextStarted(host)).setup().get();
        idle();
        assertEquals(List.of("login 3 No Facebook sign-in in this build"), game.events);
        assertNull(game.user);
        assertTrue(page.isFinishing());
    }

    @Test
    public void facebookLoginErrorWithALoginViewOpensTheLoginPageInstead() {
        sdk.startFacebookLogin(host);
        FacebookLoginActivity page = Robolectric.buildActivity(FacebookLoginActivity.class, nextStarted(host)).setup().get();
        idle();
        // Under the default config, the same error opens the login page instead, and the game
        // hears nothing.
        assertEquals(HWLoginActivity.class.getName(), nextStarted(page).getComponent().getClassName());
        assertTrue(game.events.isEmpty());
    }

    @Test
    public void vkLoginWhoseStandInCancelsReportsTheCancelToTheGame() {
        useConfig(new SDKConfig.Builder().setNoLoginView(true).build());
        sdk.startVkLogin(host);
        // VKLoginActivity starts VKLoginHelper for a result; the helper finishes at once with
        // RESULT_CANCELED.
        ActivityController<VKLoginActivity> page = Robolectric.buildActivity(VKLoginActivity.class, nextStarted(host)).setup();
        ShadowActivity.IntentForResult forVk = shadowOf(page.get()).getNextStartedActivityForResult();
        assertEquals(VKLoginHelper.class.getName(), forVk.intent.getComponent().getClassName());

        VKLoginHelper vk = Robolectric.buildActivity(VKLoginHelper.class, forVk.intent).setup().get();
        assertTrue(vk.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(vk).getResultCode());

        // Hands the helper's result back to the page as the system would. The cancel reaches the
        // game as state 2, and the page finishes.
        shadowOf(page.get()).receiveResult(forVk.intent, shadowOf(vk).getResultCode(), shadowOf(vk).getResultIntent());
        assertEquals(List.of("login 2"), game.events);
        assertTrue(page.get().isFinishing());
    }

    @Test
    public void googleLoginStopsWhereItsHelperReadsTheClientIdFromDeviceInfo() {
        sdk.startGoogleLogin(host);
        try {
            // GoogleLoginActivity throws while building; stackHas pins it to
            // GoogleLoginHelper.initialize.
            Robolectric.buildActivity(GoogleLoginActivity.class, nextStarted(host)).setup();
            fail("DeviceInfo cannot load (System.getProperty(\"\"))");
        } catch (LinkageError expected) {
            assertTrue(stackHas(expected, "com.prirora.qa.thirdlogin.GoogleLoginHelper", "initialize"));
        }
        assertTrue(game.events.isEmpty());
    }

    @Test
    public void tikTokLoginStopsWhereItsHelperReadsTheClientKeyFromDeviceInfo() {
        sdk.startTtLogin(host);
        TTLoginActivity page = Robolectric.buildActivity(TTLoginActivity.class, nextStarted(host)).setup().get();
        // TTLoginActivity builds without error and starts TikTokLoginHelper for a result. Building
        // that helper throws inside TikTokLoginHelper2.authorize.
        Intent forTikTok = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(TikTokLoginHelper.class.getName(), forTikTok.getComponent().getClassName());
        try {
            Robolectric.buildActivity(TikTokLoginHelper.class, forTikTok).setup();
            fail("DeviceInfo cannot load (System.getProperty(\"\"))");
        } catch (LinkageError expected) {
            assertTrue(stackHas(expected, "com.prirora.qa.thirdlogin.TikTokLoginHelper2", "authorize"));
        }
    }

    @Test
    public void thirdLoginCheckReportsTheStandInsErrorToTheGamesListener() {
        List<String> answers = new ArrayList<>();
        CheckThirdLoginListener listener = new CheckThirdLoginListener() {
            @Override
            public void onSameAccount() {
                answers.add("same");
            }

            @Override
            public void onAnotherAccount() {
                answers.add("another");
            }

            @Override
            public void onCancel() {
                answers.add("cancel");
            }

            @Override
            public void onError(String msg) {
                answers.add("error " + msg);
            }
        };
        // the platform names are hidden strings, "" at run time: "" selects the first platform (Facebook)
        sdk.checkThirdLogin("", listener);
        CheckThirdLoginBindActivity page = Robolectric.buildActivity(CheckThirdLoginBindActivity.class, nextStarted(host)).setup().get();
        idle();
        // Exactly one answer arrives, and it is an error.
        assertEquals(1, answers.size());
        assertTrue(answers.get(0).startsWith("error "));

        // any real platform name matches none of them: the page closes without an answer
        sdk.checkThirdLogin("facebook", listener);
        page = Robolectric.buildActivity(CheckThirdLoginBindActivity.class, nextStarted(host)).setup().get();
        idle();
        // The second check finishes the page without adding to answers, so the count stays at 1.
        assertTrue(page.isFinishing());
        assertEquals(1, answers.size());
    }

    @Test
    public void lineShareOpensTheChooserForTheLineApp() {
        // The content URI, text and caption are passed as given. The chooser must wrap an intent
        // that names a component.
        new LineLoginManager().shareContent(host, "content://pictures/1", "text", "caption");
        Intent chooser = nextStarted(host);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertNotNull(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getComponent());
    }

    // the weak listener (the login page) was collected: a null listener stands for it
    @Test
    public void autoLoginDialogClosedOnPauseWithItsListenerGoneDoesNotCrash() {
        ActivityController<FragmentActivity> page = Robolectric.buildActivity(FragmentActivity.class).setup();
        // The null listener takes the place of one that was collected. Pausing the host dismisses
        // the dialog, and getDialog then returns null with no crash.
        AutoLoginDialog dialog = AutoLoginDialog.newInstance("player", "secret", null);
        dialog.show(page.get().getSupportFragmentManager().beginTransaction(), "");
        idle();
        page.pause();
        idle();
        assertNull(dialog.getDialog());
    }

    // the stand-in answers every Play Games sign-in as cancelled by the user
    @Test
    public void playGamesSignInThatTheUserCancelsIsReportedAsACancel() {
        List<String> answers = new ArrayList<>();
        GooglePlaySignInManager playGames = new GooglePlaySignInManager(host);
        playGames.setLoginCallback(new NoOpLoginCallback() {
            @Override
            public void onCancelWithMessage(String message) {
                answers.add("cancel");
            }

            @Override
            public void onError(String error, String detail) {
                answers.add("error");
            }
        });
        // A cancelled result reaches only onCancelWithMessage; onError is never called, so the
        // list holds just "cancel".
        playGames.onActivityResult(9002, Activity.RESULT_CANCELED, null);
        assertEquals(List.of("cancel"), answers);
    }
}
