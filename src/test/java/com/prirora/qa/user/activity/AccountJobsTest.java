/*
 * Exercises the account screens a game opens through DZQManager, using a plain Robolectric
 * activity as the host. setUp installs a default uncaught-exception handler that records worker
 * errors and releases workerFailed, clears SessionState and the last account, runs sdk.init, which
 * ends in an ignored LinkageError, and then marks the session ready as the init answer would. Each
 * test signs in or sets init data, calls the facade, builds the activity from the intent the host
 * started, and drives its views. Requests that reach signing are checked through the worker
 * error's stack, and what the game is told is read from the Recorder's events.
 */
package com.prirora.qa.user.activity;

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
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.prirora.qa.DZQManager;
import com.prirora.qa.R;
import com.prirora.qa.SDKConfig;
import com.prirora.qa.SdkManager;
import com.prirora.qa.SdkTestSupport.Recorder;
import com.prirora.qa.account.destroy.AccountDestroyConfirmFragment;
import com.prirora.qa.activity.AccountRecoverActivity;
import com.prirora.qa.activity.CheckActivity;
import com.prirora.qa.activity.FacebookShareActivity;
import com.prirora.qa.activity.GuestTipsAfterPayActivity;
import com.prirora.qa.activity.NoticeActivity;
import com.prirora.qa.activity.fragment.UpdatePage;
import com.prirora.qa.autologin.GuestBindFragment;
import com.prirora.qa.autologin.LoadingDialogFragment;
import com.prirora.qa.autologin.RegisterPickerFragment;
import com.prirora.qa.floatmenu.SessionState;
import com.prirora.qa.http.bean.InitData;
import com.prirora.qa.http.bean.NoticeBean;
import com.prirora.qa.http.bean.Nodes;
import com.prirora.qa.http.bean.ProductConfig;
import com.prirora.qa.http.bean.Version;
import com.prirora.qa.model.DZQUserHolder;
import com.prirora.qa.model.LoginStateManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The account screens (user center, deletion, recovery, notices, guest binding, update page, share)
 * as a game reaches them through the facade.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * The %d is filled with 1 or 0 for isTrash by signedIn; the guest test replaces it directly.
     */
    private static final String PLAYER = "{\"authToken\":\"t-1\",\"tips\":null,\"userData\":{\"uid\":\"u-42\","
            + "\"username\":\"player@example.com\",\"displayUid\":\"42\",\"openType\":\"\",\"isGuest\":0,"
            + "\"isNewUser\":0,\"isTrash\":%d,\"token\":\"t-1\",\"prereg\":\"0\",\"bindInfo\":{}}}";

    private final DZQManager sdk = DZQManager.getInstance();
    private final Recorder game = new Recorder();
    private Activity host;
    /**
     * Filled from whichever thread fails and read only after workerFailed.await, which orders the
     * write before the read.
     */
    private final List<Throwable> workerErrors = new ArrayList<>();
    /**
     * A count of one: the first worker error releases a waiting test, and later errors are still
     * added to workerErrors.
     */
    private final CountDownLatch workerFailed = new CountDownLatch(1);
    private Thread.UncaughtExceptionHandler previousHandler;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(Activity.class).setup().get();
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        // Replaces the process-wide handler so failures on worker threads are collected instead of
        // lost; tearDown puts the old one back.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            workerErrors.add(error);
            workerFailed.countDown();
        });
        SessionState.INSTANCE.clear();
        SessionState.INSTANCE.setInitData(new InitData());
        LoginStateManager.getInstance().clearLastAccount();
        // A default-built config, so no test depends on settings left behind by another.
        sdk.setSdkConfig(new SDKConfig.Builder().build());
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

    /** What a login screen stores from the server's answer. */
    private static void signedIn(boolean trashed) {
        // Fails the test if SessionState rejects the answer.
        assertTrue(SessionState.INSTANCE.login(String.format(PLAYER, trashed ? 1 : 0), 13));
    }

    /**
     * What the server's init answer gives. Built directly: Gson cannot read any init answer, since three of
     * ProductConfig's fields share the JSON name "".
     */
    private static InitData initData(Version version, int noticeNode) {
        // Only the notice node comes from the caller; every flag is false and every string empty.
        ProductConfig config = new ProductConfig(false, false, null, noticeNode, "", false, false, false, false,
                false, false, false, false, false, false, "", null);
        // The version passed here is what the update page shows.
        return new InitData(version, config, 0, false, "", false, new Nodes(), new ArrayList<>(), "");
    }

    private Intent nextStarted(Activity from) {
        // getNextStartedActivity removes the intent it returns, so each call moves on to the next
        // started activity.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    private static Fragment page(FragmentActivity activity) {
        // Runs pending fragment transactions first, so the fragment found in qg_main_content is
        // the current page.
        idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.qg_main_content);
    }

    private static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        // Reads the text through the toast's view and its android.R.id.message TextView.
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void userCenterStopsWhereItAsksThePayManagerForItsGamePanel() {
        signedIn(false);
        // Opens the user center; its setup reaches setupGameSection, which ends in a LinkageError,
        // and the game is told nothing.
        sdk.enterUserCenter(host);
        Intent intent = nextStarted(host);
        assertEquals(UserCenterActivity.class.getName(), intent.getComponent().getClassName());
        try {
            Robolectric.buildActivity(UserCenterActivity.class, intent).setup();
            fail("PayManager2 reads DeviceInfo, which cannot load (System.getProperty(\"\"))");
        } catch (LinkageError expected) {
            assertTrue(stackHas(expected, UserCenterActivity.class.getName(), "setupGameSection"));
        }
        assertTrue(game.events.isEmpty());
    }

    @Test
    public void accountDeletionNeedsTheConfirmWordThenSendsTheRequest() throws Exception {
        signedIn(false);
        sdk.openTrashAccount(host, false);
        TrashAccountActivity screen = Robolectric.buildActivity(TrashAccountActivity.class, nextStarted(host)).setup().get();
        // Yes on the first page moves on to the confirm fragment.
        page(screen).requireView().findViewById(R.id.hw_btn_destroy_account_yes).performClick();

        Fragment confirm = page(screen);
        assertTrue(confirm instanceof AccountDestroyConfirmFragment);
        View yes = confirm.requireView().findViewById(R.id.hw_btn_destroy_account_yes);
        EditText input = confirm.requireView().findViewById(R.id.et_input);
        // The confirm button stays disabled for empty or wrong text and is enabled only by the
        // exact confirm string from resources.
        assertFalse(yes.isEnabled());
        input.setText("");
        assertFalse(yes.isEnabled());
        input.setText("delete");
        assertFalse(yes.isEnabled());
        input.setText(screen.getString(R.string.hw_account_trash_content_confirm_input));
        assertTrue(yes.isEnabled());

        // The click shows the loading view and sends the request on a worker, whose failure in
        // buildSignedParams reaches the handler from setUp.
        yes.performClick();
        assertEquals(View.VISIBLE, confirm.requireView().findViewById(R.id.loading_view).getVisibility());
        assertTrue(workerFailed.await(10, TimeUnit.SECONDS));
        assertTrue(stackHas(workerErrors.get(0), "com.prirora.qa.network.ApiClient", "buildSignedParams"));
        idle();
        // After the failed request the screen stays open and the user stays logged in.
        assertFalse(screen.isFinishing());
        assertTrue(SessionState.INSTANCE.isLoggedIn());
    }

    @Test
    public void accountDeletionCanBeDeclinedAndIsNotOfferedToGuests() {
        signedIn(false);
        sdk.openTrashAccount(host, true);
        TrashAccountActivity screen = Robolectric.buildActivity(TrashAccountActivity.class, nextStarted(host)).setup().get();
        // The hw_btn_destroy_account_mo button on the first page closes the screen without asking
        // for the confirm word.
        page(screen).requireView().findViewById(R.id.hw_btn_destroy_account_mo).performClick();
        assertTrue(screen.isFinishing());

        // Logged in as a guest, the same call starts no activity.
        SessionState.INSTANCE.login(PLAYER.replace("\"isGuest\":0", "\"isGuest\":1").replace("%d", "0"), 14);
        sdk.openTrashAccount(host, false);
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void theConfirmationPageOutlivesARecreatedScreen() {
        signedIn(false);
        sdk.openTrashAccount(host, false);
        ActivityController<TrashAccountActivity> controller = Robolectric.buildActivity(TrashAccountActivity.class, nextStarted(host)).setup();
        page(controller.get()).requireView().findViewById(R.id.hw_btn_destroy_account_yes).performClick();
        idle();

        // recreate destroys and rebuilds the activity; the fragment manager restores the confirm
        // page, so the screen does not fall back to its first page.
        controller.recreate();
        TrashAccountActivity screen = controller.get();
        Fragment confirm = page(screen);
        assertTrue(confirm instanceof AccountDestroyConfirmFragment);
        confirm.requireView().findViewById(R.id.hw_btn_destroy_account_mo).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void loginOfADeletedAccountOffersRecoveryAndItsCancelReportsAFailedLogin() {
        signedIn(true);
        DZQUserHolder result = new DZQUserHolder();
        // State code 1 is what handleLoginResult is given for a successful login.
        result.setStateCode(1);
        // what every login screen does with a successful answer
        SdkManager.getInstance().handleLoginResult(result);
        // A deleted account is not reported yet; the game hears nothing until the recovery screen
        // settles it.
        assertTrue(game.events.isEmpty());
        AccountRecoverActivity recover = Robolectric.buildActivity(AccountRecoverActivity.class, nextStarted(host)).setup().get();

        // Back is ignored, so the user has to choose.
        recover.onBackPressed();
        assertFalse(recover.isFinishing());
        recover.findViewById(R.id.hw_btn_notice_trashed_cancel).performClick();
        assertTrue(recover.isFinishing());
        assertFalse(SessionState.INSTANCE.isLoggedIn());
        // Cancel logs the user out and tells the game login with code 3.
        assertEquals(List.of("login 3"), game.events);
    }

    @Test
    public void noticesOfTheLoginNodeOpenAfterTheLoginWithATabEach() {
        // Version 0 and notice node 2; with these the notices are expected to open after login.
        SessionState.INSTANCE.setInitData(initData(new Version(0L), 2));
        // what the notice request stores
        SessionState.INSTANCE.setNotices(List.of(new NoticeBean("Event", "<p>event</p>"), new NoticeBean(" Update ", "<p>update</p>")));
        signedIn(false);
        DZQUserHolder result = new DZQUserHolder();
        result.setStateCode(1);
        SdkManager.getInstance().handleLoginResult(result);
        // Unlike the deleted account, this login is reported at once with code 1 and the user's
        // uid.
        assertEquals(List.of("login 1"), game.events);
        assertEquals("u-42", game.user.getUid());

        // The notice screen is started after a delay; 700 ms of main-looper time lets it go out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        NoticeActivity notices = Robolectric.buildActivity(NoticeActivity.class, nextStarted(host)).setup().get();
        RadioGroup tabs = notices.findViewById(R.id.ll_type);
        assertEquals(2, tabs.getChildCount());
        // Tab titles are shown trimmed: " Update " becomes "Update".
        assertEquals("Update", ((TextView) tabs.getChildAt(1)).getText().toString());
        WebView content = notices.findViewById(R.id.noticeWebview);
        // The first tab's HTML is loaded on open, and clicking the second tab loads its own HTML.
        assertEquals("<p>event</p>", shadowOf(content).getLastLoadDataWithBaseURL().data);
        tabs.getChildAt(1).performClick();
        assertEquals("<p>update</p>", shadowOf(content).getLastLoadDataWithBaseURL().data);
        notices.findViewById(R.id.flBlack).performClick();
        assertTrue(notices.isFinishing());
    }

    @Test
    public void guestBindAfterPayAsksForAnEmailThatTheHiddenPatternNeverAccepts() {
        GuestTipsAfterPayActivity.launch(host);
        GuestTipsAfterPayActivity screen = Robolectric.buildActivity(GuestTipsAfterPayActivity.class, nextStarted(host)).setup().get();
        Fragment ask = page(screen);
        assertTrue(ask instanceof GuestBindFragment);
        // btn_bind moves on to the email page.
        ask.requireView().findViewById(R.id.btn_bind).performClick();

        Fragment email = page(screen);
        assertTrue(email instanceof RegisterPickerFragment);
        email.requireView().findViewById(R.id.tv_submit).performClick();
        // An empty field gives the empty-email toast; a well-formed address still gets the
        // invalid-email toast.
        assertEquals(screen.getString(R.string.hw_error_email_empty), latestToast());
        ((EditText) email.requireView().findViewById(R.id.et_email)).setText("player@example.com");
        email.requireView().findViewById(R.id.tv_submit).performClick();
        assertEquals(screen.getString(R.string.hw_error_email_invalid), latestToast());
        idle();
        // no code request: the page stays
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.qg_main_content) instanceof RegisterPickerFragment);
        // a loading notice closed before its dialog is drawn does not stay up
        screen.showLoading("");
        // Dismissed before idle lets the dialog show; after idle no LoadingDialogFragment is left
        // in the manager.
        screen.dismissLoading();
        idle();
        assertFalse(screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof LoadingDialogFragment));

        // back goes to the question again; "later" closes the screen
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The back key pops the email page and returns to GuestBindFragment.
        Fragment again = page(screen);
        assertTrue(again instanceof GuestBindFragment);
        again.requireView().findViewById(R.id.btn_later).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void updatePageShowsTheServersVersionAndCloses() {
        SessionState.INSTANCE.setInitData(initData(new Version(7L), 0));
        // The screen is recreated once; one page and an empty back stack show that restoring did
        // not add a second page.
        ActivityController<CheckActivity> controller = Robolectric.buildActivity(CheckActivity.class).setup();
        // turned or restored, the screen keeps the one page it had
        CheckActivity screen = controller.recreate().get();
        Fragment update = page(screen);
        assertEquals(0, screen.getSupportFragmentManager().getBackStackEntryCount());
        assertTrue(update instanceof UpdatePage);
        // Version 7 is shown as the plain number "7".
        assertEquals("7", ((TextView) update.requireView().findViewById(R.id.tv_update_version)).getText().toString());
        update.requireView().findViewById(R.id.btn_update_ok).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backOnTheUpdatePageClosesTheScreen() {
        SessionState.INSTANCE.setInitData(initData(new Version(7L), 0));
        CheckActivity screen = Robolectric.buildActivity(CheckActivity.class).setup().get();
        // Back on the update page finishes the screen rather than only popping a page.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void facebookShareClosesBecauseItsExtrasShareOneHiddenKey() throws Exception {
        signedIn(false);
        // Starts the share screen with text and a file path; the test expects the screen to finish
        // during setup.
        sdk.startFacebookShare(host, "share text", "/sdcard/clip.mp4");
        FacebookShareActivity share = Robolectric.buildActivity(FacebookShareActivity.class, nextStarted(host)).setup().get();
        assertTrue(share.isFinishing());
        // the campaign request still goes out, and stops where it is signed
        assertTrue(workerFailed.await(10, TimeUnit.SECONDS));
        // The request started before the screen finished still runs on a worker and ends in
        // buildSignedParams.
        assertTrue(stackHas(workerErrors.get(0), "com.prirora.qa.network.ApiClient", "buildSignedParams"));
    }
}
