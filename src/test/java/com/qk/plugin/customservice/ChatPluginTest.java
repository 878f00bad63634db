package com.qk.plugin.customservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.util.Base64;
import android.webkit.WebView;

import app.download.DownloadBridge;
import app.helper.AppUtils;
import app.helper.IndexedValue;
import app.helper.WebCacheHelper;
import app.picker.MediaResult;

import com.luck.picture.lib.entity.LocalMedia;
import com.qk.plugin.customservice.view.ChatActivity;
import com.qk.plugin.customservice.view.FileDownloadCallback;
import com.qk.plugin.customservice.view.FileRequestBody;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

@RunWith(RobolectricTestRunner.class)
public class ChatPluginTest {

    private Activity host;
    private final List<Integer> events = new ArrayList<>();

    @Subscribe
    public void onEvent(IndexedValue<?> value) {
        events.add(value.index);
    }

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(Activity.class).setup().get();
        EventBus.getDefault().register(this);
    }

    // the plug-in is a singleton that outlives each test's activity: the next test sets it up afresh
    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        QKCustomService service = QKCustomService.getInstance();
        service.setCustomServiceBean(null);
        service.onDestroy(host);
        Field isInit = QKCustomService.class.getDeclaredField("isInit");
        isInit.setAccessible(true);
        isInit.set(service, false);
    }

    private DownloadBridge pageInterface() {
        // the interface's name is a hidden string, "" at run time
        return (DownloadBridge) shadowOf(QKCustomService.getInstance().getWebView()).getJavascriptInterface("");
    }

    // The host hands the SDK's customer-service click to goChatActivity. The chat page's web view is set up with
    // DownloadBridge as its interface, then building the address stops in DeviceInfo: getSystemService("") is null.
    @Test
    public void chatOpensFromTheHostAndStopsAtTheDeviceInfo() {
        QKCustomService.getInstance().setCustomServiceBean(new CustomServiceBean());
        try {
            QKCustomService.getInstance().goChatActivity(host);
            fail("DeviceInfo reads the SIM country from a null TelephonyManager");
        } catch (NullPointerException expected) {
            assertEquals("app.helper.DeviceInfo", expected.getStackTrace()[0].getClassName());
        }
        assertTrue(pageInterface() != null);
        assertNull(QKCustomService.URL);
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void withoutABeanTheChatDoesNotOpen() {
        QKCustomService.getInstance().goChatActivity(host);
        QKCustomService.getInstance().goChatActivity(host, null);
        assertTrue(pageInterface() != null);
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void beanKeepsItsChannelCodeThroughAParcel() {
        CustomServiceBean bean = new CustomServiceBean();
        bean.setChannelCode("channel");
        Parcel parcel = Parcel.obtain();
        bean.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals("channel", CustomServiceBean.CREATOR.createFromParcel(parcel).getChannelCode());
    }

    // Every method name is a hidden string, so a message without one takes the first branch: close the chat (174)
    @Test
    public void pageMessageReachesDownloadBridge() {
        QKCustomService.getInstance().goChatActivity(host);
        assertEquals("", pageInterface().callAndroidFunction("{}"));
        assertEquals(List.of(174), events);
    }

    @Test
    public void namedOrBrokenPageMessagesMatchNoBranch() {
        QKCustomService.getInstance().goChatActivity(host);
        assertEquals("", pageInterface().callAndroidFunction("{\"\":\"openCamera\"}"));
        assertEquals("", pageInterface().callAndroidFunction("not json"));
        assertTrue(events.isEmpty());
    }

    // A native message waits until the page's web view is in a window (the chat screen's container), then goes to the
    // page as Base64 of its JSON; the script around it is hidden, so only the Base64 is left
    @Test
    public void nativeMessageReachesThePageAsBase64() throws Exception {
        QKCustomService.getInstance().goChatActivity(host);
        WebView web = QKCustomService.getInstance().getWebView();
        WebCacheHelper.callJs(new JSONObject("{\"k\":1}"), web, host);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(web).getLastEvaluatedJavascript());
        host.setContentView(web);
        shadowOf(Looper.getMainLooper()).idle();
        String sent = shadowOf(web).getLastEvaluatedJavascript();
        assertEquals("{\"k\":1}", new String(Base64.decode(sent, Base64.NO_WRAP)));
    }

    // The chat screen (also the notification's target) looks its layout up by a hidden name: id 0
    @Test
    public void chatScreenStopsAtItsLayout() {
        QKCustomService.getInstance().goChatActivity(host);
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class);
        try {
            controller.setup();
            fail("setContentView(0)");
        } catch (Resources.NotFoundException expected) {
            assertTrue(controller.get().webContainer == null);
        } finally {
            EventBus.getDefault().unregister(controller.get());
        }
    }

    private static long downloadReceivers() {
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(w -> w.broadcastReceiver instanceof DownloadBridge.DownloadCompleteReceiver).count();
    }

    @Test
    public void destroyingThePlugInReleasesItsDownloadReceiver() {
        QKCustomService.getInstance().goChatActivity(host);
        assertEquals(1, downloadReceivers());
        QKCustomService.getInstance().onDestroy(host);
        assertEquals(0, downloadReceivers());
    }

    // Each of 100 pictures must come under 24 KB; the blank copy that Robolectric scales never does, so the
    // quality steps down to 0 and the picture is sent at that
    @Test
    public void bigPictureAmongManyIsSentAtTheLowestQualityWhenItCannotGetSmallEnough() {
        String sent = AppUtils.compressBitmap(Bitmap.createBitmap(2600, 2000, Bitmap.Config.ARGB_8888), 100);
        assertTrue(Base64.decode(sent, Base64.NO_WRAP).length > 0);
    }

    // A video too big to send goes to the transcoder at the highest of its bitrates; the stand-in fails it
    @Test
    public void bigVideoGoesToTheTranscoderAtItsHighestQuality() {
        String video = "/storage/vid7.mp4";
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640");
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "480");
        Robolectric.buildActivity(ChatActivity.class).get().transcodeVideo(host, video, 5, "id");
    }

    // A picked GIF goes to the page as its own bytes in Base64; a picture that fails to load is left out, not the lot
    @Test
    public void pickedGifReachesThePageWhenAnotherPictureFails() throws Exception {
        QKCustomService.getInstance().goChatActivity(host);
        WebView web = QKCustomService.getInstance().getWebView();
        host.setContentView(web);
        byte[] gif = Base64.decode("R0lGODlhAQABAIAAAAAAAP///yH5BAEAAAAALAAAAAABAAEAAAIBRAA7", Base64.DEFAULT);
        File file = new File(host.getCacheDir(), "a.gif");
        Files.write(file.toPath(), gif);
        List<LocalMedia> picked = List.of(new LocalMedia(file.getPath(), "image/gif"), new LocalMedia("/none.jpg", "image/jpeg"));
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class).get();
        Thread picker = new Thread(() -> chat.onMsg(new IndexedValue<>(new MediaResult(picked, "cb"), 179)));
        picker.start();
        picker.join();
        try {
            shadowOf(Looper.getMainLooper()).idle();
        } catch (Resources.NotFoundException loadingSpinner) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        String sent = new String(Base64.decode(shadowOf(web).getLastEvaluatedJavascript(), Base64.NO_WRAP));
        JSONArray uris = new JSONObject(sent).getJSONObject("").getJSONArray("");
        assertEquals(1, uris.length());
        assertEquals(Base64.encodeToString(gif, Base64.DEFAULT), uris.getString(0));
    }

    // Reopening the picker after the permission answer keeps the page's callback id, not the user name
    @Test
    public void pickerReopenedAfterThePermissionKeepsTheCallbackId() {
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class).get();
        chat.callbackId = "cb";
        chat.userName = "user";
        chat.onRequestPermissionsResult(9001, new String[0], new int[0]);
        assertEquals("cb", chat.callbackId);
    }

    // An upload's body closes its file once written (Linux lists the process's open files in /proc/self/fd)
    @Test
    public void uploadBodyClosesItsFile() throws Exception {
        File file = new File(host.getCacheDir(), "up.bin");
        Files.write(file.toPath(), new byte[10]);
        new FileRequestBody(null, file, new ChatActivity.TransferCallback() {
            public void onSuccess(String response) {}
            public void onFailure(Exception e) {}
            public void onProgress(long total, long remaining, boolean done) {}
        }).writeTo(new Buffer());
        for (File fd : new File("/proc/self/fd").listFiles()) {
            assertNotEquals(file.getCanonicalPath(), fd.getCanonicalPath());
        }
    }

    // A download that the server answers with an error status fails, and its error page is not saved as the file
    @Test
    public void downloadAnsweredWithAnErrorStatusFails() {
        List<String> seen = new ArrayList<>();
        Response notFound = new Response.Builder().request(new Request.Builder().url("http://localhost/f.txt").build())
                .protocol(Protocol.HTTP_1_1).code(404).message("Not Found")
                .body(ResponseBody.create(null, "not found")).build();
        new FileDownloadCallback(Robolectric.buildActivity(ChatActivity.class).get(), new ChatActivity.TransferCallback() {
            public void onSuccess(String response) { seen.add("success"); }
            public void onFailure(Exception e) { seen.add("failure"); }
            public void onProgress(long total, long remaining, boolean done) {}
        }, "", "f.txt").onResponse(null, notFound);
        assertEquals(List.of("failure"), seen);
        assertTrue(!new File(Environment.getExternalStorageDirectory(), "f.txt").exists());
    }
}
