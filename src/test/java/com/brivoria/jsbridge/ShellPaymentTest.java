package com.brivoria.jsbridge;

import static com.prirora.qa.SdkTestSupport.stackHas;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brivoria.gpul.utils.DzqWiew;
import com.prirora.qa.floatmenu.SessionState;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The page's pay request: through the SDK's pay and back to the page.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellPaymentTest {

    @Test
    public void payRequestReachesTheSdkAndItsAnswerReachesThePage() throws Exception {
        DzqGameActivity activity = Robolectric.buildActivity(DzqGameActivity.class).setup().get();
        SessionState.INSTANCE.clear();
        activity.handlePayment(new JSONObject("{\"\":\"100 gems\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        // no player is logged in: the SDK answers onPayFailed, which goes to the page as state 3
        // (the answer's keys are hidden strings, so the page gets the last field under "")
        assertEquals("{\"\":3}", shadowOf((DzqWiew) activity.findViewById(R.id.dzp_Wiew)).getLastEvaluatedJavascript());
    }

    @Test
    public void loggedInPlayersPayRequestPassesTheSdksChecksAndStopsAtThePaymentManager() throws Exception {
        DzqGameActivity activity = Robolectric.buildActivity(DzqGameActivity.class).setup().get();
        SessionState.INSTANCE.setReady(true);
        assertTrue(SessionState.INSTANCE.login("{\"authToken\":\"t-1\",\"userData\":{\"uid\":\"u-1\",\"username\":\"p\","
                + "\"isGuest\":0,\"isNewUser\":0,\"isTrash\":0,\"prereg\":0,\"bindInfo\":{}}}", 13));
        try {
            // the page's keys are hidden strings: every field of the order and the role reads the value under "",
            // so the order has its subject and the role its id, and pay goes on to the payment manager
            activity.handlePayment(new JSONObject("{\"\":\"100 gems\"}"));
            fail("PayManager2 reads its settings through DeviceInfo, which cannot load (System.getProperty(\"\"))");
        } catch (LinkageError expected) {
            assertTrue(stackHas(expected, "com.prirora.qa.pay.PayManager2", "<init>"));
            assertTrue(stackHas(expected, "com.prirora.qa.SdkManager", "pay"));
        } finally {
            SessionState.INSTANCE.clear();
            SessionState.INSTANCE.setReady(false);
        }
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
