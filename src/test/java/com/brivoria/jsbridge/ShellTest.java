/*
 * Robolectric tests that launch DzqGameActivity and follow messages across its web view: from page
 * to native through the registered JsBridge, from native to page through evaluated script, and the
 * switch from the loading views to the game view. Each test builds a fresh activity. After posting
 * work, a test idles the main looper so queued UI tasks run before it asserts. The last two tests
 * cover other classes: a UI activity opening and a printer's console output.
 */
package com.brivoria.jsbridge;

import static com.prirora.qa.SdkTestSupport.stackHas;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.layout.GameViewController;

import bridge.ActivityCaller;

import com.brivoria.gpul.utils.DzqWiew;
import com.brivoria.jsbridge.ui.AlphaActivity;
import com.brivoria.printdemo.CollectionPrinter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    /**
     * Runs the full create, start and resume lifecycle, so layout and bridge setup are done before
     * a test touches any view.
     */
    private DzqGameActivity launch() {
        return Robolectric.buildActivity(DzqGameActivity.class).setup().get();
    }

    @Test
    public void launcherOpensWithItsViewsAndTheBridgeRegistered() {
        DzqGameActivity activity = launch();
        assertSame(activity, DzqGameActivity.instance);
        DzqWiew web = activity.findViewById(R.id.dzp_Wiew);
        assertEquals(View.GONE, web.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.dzp_pro_bar).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.dzp_pro_label).getVisibility());
        // the interface name is a hidden string, "" at run time
        assertTrue(shadowOf(web).getJavascriptInterface("") instanceof JsBridge);
        assertEquals("", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void pageMessageReachesTheEventDispatcher() {
        DzqGameActivity activity = launch();
        JsBridge bridge = (JsBridge) shadowOf((DzqWiew) activity.findViewById(R.id.dzp_Wiew)).getJavascriptInterface("");
        // The message is handled on the main thread, so the failure only surfaces when the looper
        // is idled.
        bridge.callAndroid("{\"\":\"pay\"}");
        try {
            shadowOf(Looper.getMainLooper()).idle();
            fail("the dispatcher's hidden-string substring(1, 4) throws on every event");
        } catch (StringIndexOutOfBoundsException expected) {
            assertTrue(stackHas(expected, "bridge.EventDispatcher", "dispatchEvent"));
        }
    }

    @Test
    public void emptyMessageIsDropped() {
        DzqGameActivity activity = launch();
        JsBridge bridge = (JsBridge) shadowOf((DzqWiew) activity.findViewById(R.id.dzp_Wiew)).getJavascriptInterface("");
        // Both an empty string and text that is not JSON must pass without throwing, even after
        // the looper runs.
        bridge.callAndroid("");
        bridge.callAndroid("not json");
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void nativeDataReachesThePageScript() throws Exception {
        DzqGameActivity activity = launch();
        // A new ActivityCaller, given no reference to the activity, still reaches its web view,
        // and the script evaluated is the JSON text itself.
        new ActivityCaller().dispatch(new JSONObject("{\"k\":1}"));
        shadowOf(Looper.getMainLooper()).idle();
        ShadowWebView web = shadowOf((DzqWiew) activity.findViewById(R.id.dzp_Wiew));
        assertEquals("{\"k\":1}", web.getLastEvaluatedJavascript());
    }

    @Test
    public void showGameHidesTheLoadingViewsAndShowsTheGame() throws Exception {
        DzqGameActivity activity = launch();
        new GameViewController().showGame(new JSONObject());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.dzp_pro_bar).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.dzp_pro_label).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.dzp_Wiew).getVisibility());
        // the start event went to the page under its hidden key
        ShadowWebView web = shadowOf((DzqWiew) activity.findViewById(R.id.dzp_Wiew));
        assertEquals("{\"\":\"\"}", web.getLastEvaluatedJavascript());
    }

    @Test
    public void uiActivityOpens() {
        AlphaActivity activity = Robolectric.buildActivity(AlphaActivity.class).setup().get();
        // This only checks that the content root exists after setup.
        assertTrue(activity.getWindow().getDecorView().findViewById(android.R.id.content) != null);
    }

    @Test
    public void printerClassPrints() {
        // System.out is swapped for a buffer and restored in finally, so a failure cannot leave
        // later tests printing into it.
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            new CollectionPrinter().printSmallIntA();
        } finally {
            System.setOut(old);
        }
        // The expected output is 7 followed by two line separators, built with
        // System.lineSeparator so it matches on any platform.
        assertEquals("7" + System.lineSeparator() + System.lineSeparator(), out.toString());
    }
}
