package app.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;

import com.qk.plugin.customservice.view.ChatActivity;
import com.qk.plugin.customservice.view.QKNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    // the spinner drawable is looked up by a hidden name: getDrawable(0)
    @Test
    public void loadingDialogStopsAtItsSpinner() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        try {
            LoadingDialog.showLoading(activity);
            fail("getDrawable(0)");
        } catch (Resources.NotFoundException expected) {
            assertNull(LoadingDialog.instance);
        }
        LoadingDialog.hideLoading();
    }

    // The click receiver is registered once and the tap opens the chat screen through an immutable PendingIntent;
    // the sound and the notification manager are looked up by hidden names, so nothing is posted.
    @Test
    public void imageNotificationStopsAtItsSound() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageNotificationTask task = new ImageNotificationTask(activity, "title", "text", "");
        task.execute("");
        task.get();
        try {
            shadowOf(Looper.getMainLooper()).idle();
            fail("the ringtone for the hidden sound name is null");
        } catch (NullPointerException expected) {
            assertEquals("onPostExecute", expected.getStackTrace()[0].getMethodName());
        }
        assertTrue(QKNotification.ready);
        assertEquals(0, QKNotification.clickCount);
        Intent open = new Intent("").setClass(activity, ChatActivity.class);
        PendingIntent tap = PendingIntent.getActivity(activity, 0, open, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        assertTrue((shadowOf(tap).getFlags() & PendingIntent.FLAG_IMMUTABLE) != 0);
    }
}
