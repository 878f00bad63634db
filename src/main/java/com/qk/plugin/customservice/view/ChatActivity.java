/*
 * Hosts the chat page in the WebView owned by the QKCustomService singleton and gives that page
 * native features: media picking, image encoding, video transcoding and upload, downloads,
 * clipboard, keyboard, alerts and notifications. Requests arrive as EventBus IndexedValue events
 * whose index selects the action. onMessage handles them on the main thread, while onMsg does
 * media work and some window changes on a background thread. Results and progress go back to the
 * page as JSON through WebCacheHelper.callJs. reloadPage, uiHandler and the static hidden flag
 * decide when the splash, loading and offline views show. onCreate registers the subscriber and
 * the network receiver, and onDestroy undoes both.
 */
package com.qk.plugin.customservice.view;

import app.picker.MediaResult;

import bridge.TextLookup;

import app.helper.AppUtils;
import app.helper.DisplayUtil;
import helper.IdEncoder;
import app.helper.IndexedValue;
import app.helper.KeyboardWatcher;
import app.helper.NotificationUtil;
import app.helper.TopActivityChecker;
import app.helper.WebCacheHelper;

import app.feedback.ImageNotificationTask;
import app.feedback.LoadingDialog;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.bumptech.glide.Glide;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.qk.plugin.customservice.QKCustomService;
import com.qk.plugin.customservice.customview.ScrollWebView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

public class ChatActivity extends Activity implements View.OnClickListener, ScrollWebView.OnScrollChangeListener {
    /**
     * Tag for most log calls; it is derived at runtime, so a subclass logs under its own name.
     */
    public String logTag = getClass().getSimpleName();
    /**
     * Set by openMediaPicker and read again when the picker result is wrapped in MediaResult and
     * when permission request 9001 reopens the gallery, so a result carries the id of the most
     * recent picker request.
     */
    public String callbackId;
    public ImageView splashImage;
    /**
     * Visibility of these three is driven by reloadPage, uiHandler and events 161 and 185.
     */
    public RelativeLayout loadingLayout, backButton,offlineLayout;
    public TextView actionText;
    public ImageView backIcon,logoImage;
    public LinearLayout webContainer;
    public InputMethodManager inputMethodManager;//软键盘管理类
    /**
     * Target directory for downloadFile and for base64 files saved by event 186; the value comes
     * from TextLookup when the activity is created.
     */
    public String downloadDir = TextLookup.get("", "");   //文件下载目录
    /**
     * Static, so it outlives any one activity instance. Event 161 sets it, the retry branch of
     * onClick clears it, uiHandler reads it to show or hide offlineLayout, and reloadPage skips
     * showing the loading view while it is true.
     */
    public static boolean hidden;

    /**
     * Empty until a 175 event carries the upload key; video uploads in onMsg and transcodeVideo
     * post to whatever value is current when they run.
     */
    public String uploadUrl = "";
    public String userName = "";
    /**
     * Attachment type list from the last 175 event, which replaces a missing list with an empty
     * array. Its text becomes the types filter for openMediaPicker, both then and when permission
     * request 9001 reopens the gallery.
     */
    public JSONArray attachments = new JSONArray();

    /**
     * 设置视频参数
     */
    public static final int[] bitrates = {500 * 1000, 800 * 1000, 1000 * 1000, 1200 * 1000, 1500 * 1000, 2000 * 1000};

    /**
     * Builds the screen from resources found by name, moves the shared WebView into this activity,
     * styles the system bars, then starts the page load and the network watch.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.e(TextLookup.get("", ""), TextLookup.get("", ""));
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//设置竖屏
        EventBus.getDefault().register(this);

        // Kept for events 164 and 165, which show and hide the keyboard for the WebView.
        inputMethodManager = (InputMethodManager) getSystemService(TextLookup.get("", ""));

        //基本布局
        setContentView(getResources().getIdentifier(TextLookup.get("", ""), TextLookup.get("", ""), getPackageName()));
        // Every view id, layout and drawable is resolved with getIdentifier against this package,
        // which returns 0 when a name is not found.
        splashImage = findViewById(getResources().getIdentifier(TextLookup.get("", ""), TextLookup.get("", ""), getPackageName()));
        loadingLayout = findViewById(getResources().getIdentifier(TextLookup.get("", ""), TextLookup.get("", ""), getPackageName()));
        backIcon = findViewById(getResources().getIdentifier(TextLookup.get("", ""), TextLookup.get("", ""), getPackageName()));
        backButton = findViewById(getResources().getIdentifier(TextLookup.get("", ""), TextLookup.get("", ""), getPackageName()));
        offlineLayout = findViewById(getResources().getIdentifier(TextLookup.get("", ""), TextLookup.get("", ""), getPackageName()));
        logoImage  = findViewById(getResources().getIdentifier(TextLookup.get("", ""), TextLookup.get("", ""), getPackageName()));
        actionText = findViewById(getResources().getIdentifier(TextLookup.get("", ""), TextLookup.get("", ""), getPackageName()));
        backButton.setOnClickListener(this);
        actionText.setOnClickListener(this);

        // The logo is a square one 2.5th of the screen width, placed a sixth of the screen height
        // from the top; on a 1080 x 2340 screen that is 432 px wide with a 390 px top margin.
        int screenWidth = DisplayUtil.getDisplayMetrics(this).widthPixels;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) (screenWidth / 2.5), (int) (screenWidth / 2.5));
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        layoutParams.topMargin = DisplayUtil.getDisplayMetrics(this).heightPixels / 6;
        logoImage.setLayoutParams(layoutParams);

        //webview容器
        webContainer = findViewById(getResources().getIdentifier(TextLookup.get("", ""), TextLookup.get("", ""), getPackageName()));
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        // The WebView belongs to the singleton and survives across activity instances, so it may
        // still sit in an earlier container; a view that has a parent cannot be added to another
        // ViewGroup, hence the removal before addView.
        WebView webView = QKCustomService.getInstance().getWebView();
        ViewParent parent = webView.getParent();
        if (parent != null && parent != webContainer) {
            ((ViewGroup) parent).removeView(webView);
        }
        webContainer.addView(QKCustomService.getInstance().getWebView(), linearLayoutParams);
        // Clears FLAG_FULLSCREEN so the status bar is shown; the following lines then lay the
        // content out beneath it with dark status icons.
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setAttributes(attrs);
        // 内容延伸到状态栏，状态栏使用深色图标
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Lets the window paint the system bar backgrounds itself, which the navigation and status
        // bar colours set below rely on.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // Starting navigation bar colour, which event 183 can replace later; Color.parseColor
        // throws IllegalArgumentException if the looked-up text is not a colour.
        getWindow().setNavigationBarColor(Color.parseColor(TextLookup.get("", "")));
        // 设置状态栏颜色
        window.setStatusBarColor(Color.TRANSPARENT);

        // 需要设置这个 flag 才能设置状态栏颜色
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // From Android P, SHORT_EDGES lets the layout extend into a display cutout along the short
        // edges, matching the edge-to-edge layout set above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }

        // The back button is 60 x 45 dp converted to pixels by density, so density 3 gives 180 x
        // 135 px; its top margin is the DisplayUtil value scaled the same way.
        float density = getApplicationContext().getResources().getDisplayMetrics().density;
        RelativeLayout.LayoutParams backButtonParams = new RelativeLayout.LayoutParams((int) (60 * density), (int) (45 * density));

        backButtonParams.topMargin = (int) (DisplayUtil.getDimensionDp(this) * density);
        backButton.setLayoutParams(backButtonParams);

        // An 18 dp square icon, vertically centred, 16 dp from the left edge of the back button.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) (18 * density), (int) (18 * density));
        params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        params.leftMargin = (int) (16 * density);
        backIcon.setLayoutParams(params);
        backIcon.setImageResource(getResources().getIdentifier(TextLookup.get("", ""), TextLookup.get("", ""), getPackageName()));

        // Glide is bound to the application, so the splash image request does not follow this
        // activity's lifecycle.
        Glide.with(getApplication())
                .load(getResources().getIdentifier(TextLookup.get("", ""), TextLookup.get("", ""), getPackageName()))
                .into(splashImage);


        // Runs only after every view is bound, because reloadPage changes offlineLayout,
        // loadingLayout and backButton.
        reloadPage();
        //接收系统通知栏的通知
        boolean NotificationEnable = NotificationUtil.isNotificationEnabled(this);
        Log.e(logTag, TextLookup.get("", "") + NotificationEnable);

        //提供软键盘监听
        new KeyboardWatcher(this).listener = messageListener;

        //获取系统的语言
        String localeString = AppUtils.getLocaleString(this);
        // The locale, like the notification state above, is only logged.
        Log.e(logTag, TextLookup.get("", "") + localeString);

        //注册网络监听
        IntentFilter intentFilter = new IntentFilter();
        // Each matching broadcast makes NetworkReceiver push the current connectivity state to the
        // page. From Android O the overload that takes flags is used with RECEIVER_EXPORTED; the
        // receiver stays registered until onDestroy.
        intentFilter.addAction(TextLookup.get("", ""));
        networkReceiver = new NetworkReceiver();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(networkReceiver, intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(networkReceiver, intentFilter);
        }


    }

    /**
     * Undoes the registrations of onCreate. Removing all handler messages drops the pending
     * 30-second offline check, so it cannot touch views after destruction. The shared WebView is
     * left in webContainer; the next onCreate detaches it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(TextLookup.get("", ""), TextLookup.get("", ""));
        unregisterReceiver(networkReceiver);
        uiHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void finish() {
        super.finish();
    }

    //设置点击后退处理逻辑
    @Override
    public void onBackPressed() {

        // super.onBackPressed is never called, so Back does not close the activity by itself: it
        // runs a looked-up script in the WebView and ignores the returned value. Closing happens
        // through onClick or events 163 and 174.
        Log.e(TextLookup.get("", ""), TextLookup.get("", ""));

        ValueCallback<String> valueCallback = new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        };
        // 发送数据到网页
        String data = TextLookup.get("", "");
        QKCustomService.getInstance().getWebView().evaluateJavascript(data, valueCallback);
    }

    /**
     * Compares the clicked id with two ids resolved by name. The first branch is a retry: it hides
     * the offline view, clears hidden so the next timed check may show it again, and calls
     * reloadPage. The second branch closes the activity.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == getResources().getIdentifier(TextLookup.get("", ""), TextLookup.get("", ""), getPackageName())) {
            offlineLayout.setVisibility(View.GONE);
            hidden = false;
            reloadPage();
        } else if (v.getId() == getResources().getIdentifier(TextLookup.get("", ""), TextLookup.get("", ""), getPackageName())) {
            finish();
        }
    }

    /**
     * Bound to the main looper so it can change views. It ignores msg.what: any message shows
     * offlineLayout unless hidden is true. reloadPage queues one message 30 s ahead, so the
     * offline view appears unless event 161 sets hidden within that time.
     */
    public Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if(hidden){
                offlineLayout.setVisibility(View.GONE);
            }else{
                offlineLayout.setVisibility(View.VISIBLE);
            }

        }
    };

    /**
     * 重新加载页面
     */
    public void reloadPage() {
        // A missing active network, an unavailable one, or any exception from the check all count
        // as offline. Offline shows a toast and offlineLayout; online hides it.
        boolean isNetConnected = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(TextLookup.get("", ""));
            if (connectivityManager.getActiveNetworkInfo() != null) {
                isNetConnected = connectivityManager.getActiveNetworkInfo().isAvailable();//判断是否有网络
            }
        } catch (Exception e) {
            isNetConnected = false;
        }
        if (!isNetConnected) {
            Toast.makeText(this, TextLookup.get("", ""), Toast.LENGTH_SHORT).show();
            offlineLayout.setVisibility(View.VISIBLE);
        } else {
            offlineLayout.setVisibility(View.GONE);
        }
        Log.e(logTag, TextLookup.get("", "") + hidden);
        // Shown here only while hidden is false, but the isLoad branch below sets loadingLayout
        // again and has the final say.
        if (!hidden) {
            loadingLayout.setVisibility(View.VISIBLE);
        }
        Log.e(TextLookup.get("", ""), QKCustomService.URL);
        Log.e(TextLookup.get("", ""), " " + QKCustomService.getInstance().isLoad);
        // The URL is loaded into the shared WebView only when the singleton reports it has not
        // loaded yet. An already loaded page is reused, so the loading view and back button are
        // hidden instead.
        if (QKCustomService.getInstance().isLoad == false) {
            QKCustomService.getInstance().getWebView().loadUrl(QKCustomService.URL);
            loadingLayout.setVisibility(View.VISIBLE);
            backButton.setVisibility(View.VISIBLE);
        } else {
            loadingLayout.setVisibility(View.GONE);
            backButton.setVisibility(View.GONE);
        }
        //30秒后按状态切换离线页面
        uiHandler.removeCallbacksAndMessages(null);
        // Earlier messages are cleared first so repeated reloads keep a single timer; uiHandler
        // does not read the what value 1.
        uiHandler.sendEmptyMessageDelayed(1, 30 * 1000);
    }

    /**
     * Only logs; orientation is fixed to portrait in onCreate.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.e(logTag, TextLookup.get("", ""));
    }


    /**
     * 弹出图片选择功能
     */

    public final void openMediaPicker(boolean isCamera, String text, String callbackId, String id, String types) {
        // Opens the system gallery or the camera with request code 188, so the selection comes
        // back through onActivityResult. Both paths compress picked images with Luban before the
        // result is delivered. text and id are only logged.
        Log.e(logTag, TextLookup.get("", "") + isCamera + TextLookup.get("", "") + text + TextLookup.get("", "") + callbackId + TextLookup.get("", "") + id);
        // Stored for onActivityResult, which attaches it to the MediaResult.
        this.callbackId = callbackId;
        // types is the text of a JSON array, searched for three looked-up markers. Image is the
        // default. All three present selects every type, video alone selects video, image alone
        // selects image, and any other mix stays image. For example, a list with only the video
        // marker opens a video-only gallery.
        if (!isCamera) {//选择相册
            boolean hasImage = types.contains(TextLookup.get("", ""));
            boolean hasMime = types.contains(TextLookup.get("", ""));
            boolean hasVideo = types.contains(TextLookup.get("", ""));
            int mimeType = SelectMimeType.ofImage();
            //全部类型
            if (hasMime && hasImage && hasVideo) {
                mimeType = SelectMimeType.ofAll();
            }
            //视频文件
            if (hasVideo && !hasMime && !hasImage) {
                mimeType = SelectMimeType.ofVideo();
            }
            if (hasImage && !hasMime && !hasVideo) {
                mimeType = SelectMimeType.ofImage();
            }


            // forSystemResultActivity(188) ties this picker to the case 188 branch of
            // onActivityResult.
            PictureSelector.create(this).openSystemGallery(mimeType)
                    .setCompressEngine(new CompressFileEngine() {
                        @Override
                        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                            Log.d(TextLookup.get("", ""), TextLookup.get("", ""));
                            // ignoreBy(20) makes Luban leave files smaller than 20 KB
                            // uncompressed. Each source reports back through call: the compressed
                            // file's absolute path on success, null on error.
                            Luban.with(context).load(source)
                                    .ignoreBy(20)
                                    .setCompressListener(new OnNewCompressListener() {
                                        @Override
                                        public void onStart() {
                                            Log.d(TextLookup.get("", ""), TextLookup.get("", ""));
                                        }

                                        @Override
                                        public void onSuccess(String source, File compressFile) {
                                            Log.d(TextLookup.get("", ""), TextLookup.get("", ""));
                                            if (call != null) {
                                                call.onCallback(source, compressFile.getAbsolutePath());
                                            }
                                        }

                                        @Override
                                        public void onError(String source, Throwable e) {
                                            e.printStackTrace();
                                            Log.e(TextLookup.get("", ""), TextLookup.get("", ""));
                                            if (call != null) {
                                                call.onCallback(source, null);
                                            }
                                        }
                                    }).launch();
                        }
                    })
                    .forSystemResultActivity(188);

        } else {//选择相机
            List<LocalMedia> selectList = new ArrayList<>();
            // Camera capture of any media type uses the same compression and the same request code
            // 188, so its result takes the same path as a gallery pick.
            PictureSelector.create(this).openCamera(SelectMimeType.ofAll())//全部类型
                    .setCompressEngine(new CompressFileEngine() {
                        @Override
                        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                            Luban.with(context).load(source)
                                    .ignoreBy(20)
                                    .setCompressListener(new OnNewCompressListener() {
                                        @Override
                                        public void onStart() {
                                            Log.d(TextLookup.get("", ""), TextLookup.get("", ""));
                                        }

                                        @Override
                                        public void onSuccess(String source, File compressFile) {
                                            Log.d(TextLookup.get("", ""), TextLookup.get("", ""));
                                            if (call != null) {
                                                call.onCallback(source, compressFile.getAbsolutePath());
                                            }
                                        }

                                        @Override
                                        public void onError(String source, Throwable e) {
                                            e.printStackTrace();
                                            Log.e(TextLookup.get("", ""), TextLookup.get("", ""));
                                            if (call != null) {
                                                call.onCallback(source, null);
                                            }
                                        }
                                    }).launch();
                        }
                    })
                    .forResultActivity(188);
        }
        // Two animation resources found by name, applied to the transition into the picker just
        // launched.
        overridePendingTransition(getResources().getIdentifier(TextLookup.get("", ""), TextLookup.get("", ""), getPackageName()), getResources().getIdentifier(TextLookup.get("", ""), TextLookup.get("", ""), getPackageName()));
    }


    /**
     * 获取视频封面(缩略图)
     *
     * @param mFileUri 视频文件路径
     * @param MediaId  媒体标识
     */
    public final void sendVideoThumbnail(String mFileUri, String MediaId) {
        // Sends one frame of the video to the page as JSON keyed by MediaId, ahead of the
        // transcode or upload that onMsg starts next. getFrameAtTime with no argument lets the
        // retriever pick the frame. If a put fails, the partly filled object is still sent.
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(mFileUri);
        Bitmap bitmap = media.getFrameAtTime();
        JSONObject videoJsonObject = new JSONObject();
        try {
            videoJsonObject.put(TextLookup.get("", ""), TextLookup.get("", ""));
            JSONObject codeJsonObject = new JSONObject();
            codeJsonObject.put(TextLookup.get("", ""), MediaId);
            codeJsonObject.put(TextLookup.get("", ""), TextLookup.get("", ""));
            codeJsonObject.put(TextLookup.get("", ""), TextLookup.get("", ""));
            codeJsonObject.put(TextLookup.get("", ""), AppUtils.compressBitmap(bitmap, 1));
            videoJsonObject.put(TextLookup.get("", ""), codeJsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        WebCacheHelper.callJs(videoJsonObject, QKCustomService.getInstance().getWebView(), this);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e(logTag, TextLookup.get("", "") + resultCode);
        // Only successful results are handled. Case 188 moves the selection off the main thread by
        // posting it as index 179. onMsg, a BACKGROUND subscriber, acts on it; onMessage also
        // receives the event but has no 179 branch.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片、视频、音频选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    Log.e(logTag, TextLookup.get("", "") + selectList.size());
                    // MediaResult pairs the selection with the callbackId current at this moment,
                    // and 179 is the index onMsg checks for.
                    IndexedValue indexedValue = new IndexedValue<>(new MediaResult(selectList, callbackId), 179); //压缩文件
                    EventBus.getDefault().post(indexedValue);
                    Log.e(logTag, TextLookup.get("", "") + selectList.size() + TextLookup.get("", ""));
                    break;
                case 181:
                    Toast.makeText(this, TextLookup.get("", ""), Toast.LENGTH_SHORT).show();
                    break;

            }
        }

    }

    /**
     * 上传/压缩
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMsg(IndexedValue event) {
        // EventBus delivers every IndexedValue both here and to onMessage, and each acts only on
        // its own indices. This one handles 179 media results, 183 navigation bar colour, 184
        // alert sound and vibration, and 185 showing the splash again. All view work is posted
        // back with runOnUiThread.
        int vid = event.index;
        Log.e(TextLookup.get("", ""), TextLookup.get("", "") + vid);
        if (vid == 179) {  //获取到压缩文件
            MediaResult mediaResult = (MediaResult) event.value;
            List<LocalMedia> selectList = mediaResult.mediaList;
            // A null list ends the handler before the loading dialog is shown.
            if (selectList == null) {
                Log.e(TextLookup.get("", ""), TextLookup.get("", ""));
                return;
            }
            Log.e(TextLookup.get("", ""), TextLookup.get("", ""));
            int imageCount = selectList.size();
            // Sized for every item, but only images and GIFs are stored, at slot count, so count
            // ends as the number of non-video items.
            String[] fileUrisArray = new String[imageCount];
            int count = 0;

            // The dialog is shown and hidden on the UI thread around the loop below, which blocks
            // on Glide and file reads.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 在UI线程中更新界面
                    LoadingDialog.showLoading(ChatActivity.this);
                }
            });
            for (LocalMedia media : selectList) {
                String uri = "";
                String path;
                // Uses the Luban output path when the item was compressed, and the original path
                // otherwise.
                if (media.isCompressed()) {  // 判断资源是否已压缩
                    Log.d(logTag, TextLookup.get("", ""));
                    path = media.getCompressPath();
                } else {
                    path = media.getPath();
                }
                Log.d(logTag, TextLookup.get("", "") + path);
                try {
                    // 通过glide将gif资源本地化存储转换
                    if (PictureMimeType.isHasGif(media.getMimeType())) {
                        // submit().get() blocks until Glide has the file, and Glide refuses such
                        // calls on the main thread, so this work sits in a BACKGROUND subscriber.
                        // The whole GIF is read into one buffer sized by available() and base64
                        // encoded. If reading fails, gifBase64 stays null and the slot is skipped
                        // later.
                        File gif = Glide.with(this).downloadOnly().load(path).submit().get();
                        FileInputStream fis = null;
                        String gifBase64 = null;
                        try {
                            fis = new FileInputStream(gif);
                            byte[] buffer = new byte[fis.available()];
                            int length = fis.read(buffer);
                            gifBase64 = Base64.encodeToString(buffer, 0, length, Base64.DEFAULT);
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            try {
                                if (fis != null)
                                    fis.close();
                            } catch (Exception e) {
                            }
                        }
                        uri = gifBase64;
                    } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                        File videofile;
                        // A path with the looked-up prefix is a content URI. The file path is read
                        // from the first row of a query for one looked-up column and replaces
                        // path, so the thumbnail, transcoder and upload all receive a file path.
                        if (path.startsWith(TextLookup.get("", ""))){
                            Uri contentUri = Uri.parse(path);
                            String[] pathProj = {TextLookup.get("", "")};
                            Cursor cursor = this.getContentResolver().query(contentUri, pathProj, null, null, null);
                            cursor.moveToFirst();
                            String videoPath = cursor.getString(cursor.getColumnIndex(pathProj[0]));
                            cursor.close();
                            videofile = new File(videoPath);
                            path = videofile.getAbsolutePath();
                        }else{
                            videofile = new File(path);
                        }
                        Log.d(logTag, TextLookup.get("", "") + videofile.getAbsolutePath());
                        // Whole megabytes, rounded down by integer division: 1,610,612,736 bytes
                        // gives 1536, which exceeds 1024 and is transcoded first, while a 50 MB
                        // file is uploaded as is.
                        long videoSizeInMB = videofile.length() / 1024 / 1024;
                        Log.e(logTag, TextLookup.get("", "") + videoSizeInMB + TextLookup.get("", "") + uploadUrl);

                        // 获取文件名称
                        String filename = videofile.getName().substring(0, videofile.getName().length() - 4);
                        // The name above drops the last four characters of the file name, so
                        // clip.mp4 becomes clip. Adding the current time in milliseconds gives the
                        // media id, which IdEncoder then encodes for the thumbnail, progress and
                        // upload messages.
                        String MediaId = filename + System.currentTimeMillis();
                        String EncodeMediaId = IdEncoder.encode(MediaId);

                        // 获取视频封面(缩略图)
                        sendVideoThumbnail(path, EncodeMediaId);
                        // 上传视频到服务器，过大的先转码
                        if(videoSizeInMB > 1024){
                            // Quality index 5 starts at the highest bitrate, 2,000,000 bps, and
                            // transcodeVideo steps down if the result is still large. The direct
                            // upload passes isClear false, so uploadFile does not delete the
                            // picked file.
                            transcodeVideo(this,path,5,EncodeMediaId);
                        }else{
                            uploadFile(uploadUrl, path, videofile, EncodeMediaId,false);
                        }
                        Log.e(TextLookup.get("", ""), TextLookup.get("", "") + (videofile.length() / 1024 / 1024));
                        // 视频不占用结果数组的位置
                        continue;

                    } else { //是图片
                        // Images are decoded through Glide, again blocking, and turned into a
                        // string by AppUtils.compressBitmap, which receives the batch size as its
                        // second argument.
                        Bitmap bitmap = Glide.with(this).asBitmap().load(path).submit().get();
                        uri = AppUtils.compressBitmap(bitmap, selectList.size());
                    }
                } catch (Exception e) {
                    // A failure in any branch leaves uri empty for that item. It still takes a
                    // slot and is dropped when the result array is built.
                    Log.e(TextLookup.get("", ""), TextLookup.get("", ""));
                    e.printStackTrace();
                }
                fileUrisArray[count++] = uri;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 在UI线程中更新界面
                    LoadingDialog.hideLoading();
                }
            });
            try {
                Log.e(TextLookup.get("", ""), TextLookup.get("", ""));
                JSONObject resultObject = new JSONObject();

                JSONArray resultArray = new JSONArray();
                // Only the first count slots were filled. Null entries from a failed GIF read and
                // empty ones from failures are skipped, so the page receives only non-empty
                // strings.
                for (int i = 0; i < count; i++) {
                    String uri = fileUrisArray[i];
                    if (uri == null || uri.length() == 0) {
                        continue;
                    }
                    resultArray.put(uri);
                }
                JSONObject messageObject = new JSONObject();
                // Uses the callbackId captured in MediaResult rather than the field, which a later
                // picker request may already have changed.
                messageObject.put(TextLookup.get("", ""), mediaResult.callbackId);
                messageObject.put(TextLookup.get("", ""), resultArray);
                Log.e(TextLookup.get("", ""), messageObject.toString());
                resultObject.put(TextLookup.get("", ""), TextLookup.get("", ""));
                resultObject.put(TextLookup.get("", ""), messageObject);
                // The final result reaches callJs from the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e(TextLookup.get("", ""), TextLookup.get("", ""));
                        WebCacheHelper.callJs(resultObject, QKCustomService.getInstance().getWebView(), ChatActivity.this);
                    }
                });

            } catch (Exception e) {
                Log.e(TextLookup.get("", ""), TextLookup.get("", ""));
                e.printStackTrace();
            }
        } else if (vid == 183) {
            // 修改导航栏的颜色，聊天页面单独设置
            String message = (String) event.value;
            try {
                JSONObject object = new JSONObject(message);
                // optInt gives 0 for a missing key, so a message without the alpha entry yields a
                // fully transparent colour. Each channel is 0 to 255; for example 255, 0, 0, 0
                // gives opaque black.
                int alpha = object.optInt(TextLookup.get("", "")); //透明度
                int red = object.optInt(TextLookup.get("", "")); //获取红
                int green = object.optInt(TextLookup.get("", ""));
                int blue = object.optInt(TextLookup.get("", ""));
                int color = Color.argb(alpha, red, green, blue); //通过argb设置透明色  0-255
                // The window is changed on the UI thread because this handler runs in the
                // background.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getWindow().setNavigationBarColor(color);
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (vid == 184) {
            //处理消息提示音逻辑
            String effectiveMsg = (String) event.value;
            try {
                JSONObject object = new JSONObject(effectiveMsg);
                String fileName = object.optString(TextLookup.get("", ""));
                AudioManager audioManager = (AudioManager) getSystemService(TextLookup.get("", ""));
                int ringerMode = audioManager.getRingerMode(); //获取当前模式的声音
                //判断铃声怎么设置的
                boolean vibrationLogic = TextLookup.get("", "").equals(object.optString(TextLookup.get("", "")));
                boolean noticalEffect = TextLookup.get("", "").equals(object.optString(TextLookup.get("", "")));
                // The phone's ringer mode limits what the message can ask for. Normal mode may
                // vibrate and play the sound, vibrate mode only vibrates, and silent does nothing.
                switch (ringerMode) {
                    case AudioManager.RINGER_MODE_NORMAL:  // 声音+震动
                        if (!vibrationLogic) { //判断是否需要震动
                            Vibrator vibrator = (Vibrator) getSystemService(TextLookup.get("", ""));
                            vibrator.vibrate(500); //手机震动500毫秒
                        }
                        if (!noticalEffect) { //判断是否需要声音
                            // fileName names a resource in this package. Its numeric id is joined
                            // with a looked-up prefix and the package name to form the URI passed
                            // to RingtoneManager.
                            int sound = getResources().getIdentifier(fileName, TextLookup.get("", ""), getPackageName());
                            Uri uri = Uri.parse( TextLookup.get("", "") + getPackageName() + TextLookup.get("", "") + sound );
                            RingtoneManager.getRingtone(this,uri).play();
                        }

                        break;
                    case AudioManager.RINGER_MODE_SILENT:
                        // 静音模式
                        break;
                    case AudioManager.RINGER_MODE_VIBRATE:
                        if (!vibrationLogic) { //判断是否需要震动
                            Vibrator vibrator = (Vibrator) getSystemService(TextLookup.get("", ""));
                            vibrator.vibrate(500); //手机震动500毫秒
                        }
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (vid == 185) {
            // Shows the splash, loading view and back button again on the UI thread, the reverse
            // of event 161; hidden is left unchanged.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (splashImage != null) {
                        splashImage.setVisibility(View.VISIBLE);
                        loadingLayout.setVisibility(View.VISIBLE);
                        backButton.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    /**
     * 接收网页传递的数据
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(IndexedValue event) {
        // Main-thread subscriber for page requests. The index checks are separate if statements,
        // but each index matches at most one of them. Events 174 and 163 both finish the activity.
        int vid = event.index;
        if (vid == 174) {
            Log.e(TextLookup.get("", ""), isTaskRoot() + "");
            finish();
        }
        if (vid == 175) { // 检测到需要选择文件

            // The request carries a callback id, user name, id, text, an optional upload URL and
            // an attachment list. uploadUrl keeps its previous value when the key is absent.
            JSONObject object = (JSONObject) event.value;
            String fileCallBackId = object.optString(TextLookup.get("", ""));
            userName = object.optString(TextLookup.get("", ""));
            String id = object.optString(TextLookup.get("", ""));
            String text = object.optString(TextLookup.get("", ""));

            if (object.has(TextLookup.get("", ""))) {
                uploadUrl = object.optString(TextLookup.get("", ""));
            }
            JSONArray attachmentsArray = object.optJSONArray(TextLookup.get("", ""));
            this.attachments = attachmentsArray;
            // A missing list becomes an empty array, so toString below and the later 9001 retry
            // always have text to pass.
            if (attachmentsArray == null) {
                attachmentsArray = new JSONArray();
                this.attachments = new JSONArray();
            }

            Log.d(TextLookup.get("", ""), TextLookup.get("", ""));
            openMediaPicker(false, text, fileCallBackId, id, attachmentsArray.toString());//打开相册

        }
        if (vid == 162) { // 打开相机
            JSONObject object = (JSONObject) event.value;
            String fileCallBackId = object.optString(TextLookup.get("", ""));
            String id = object.optString(TextLookup.get("", ""));
            // Camera requests pass empty types, which openMediaPicker does not read on the camera
            // path.
            openMediaPicker(true, object.optString(TextLookup.get("", "")), fileCallBackId, id, "");//打开相机
        }


        if (vid == 161) {
            Log.e(logTag, TextLookup.get("", ""));
            // The reverse of 185: hides the splash, loading view and back button. Setting hidden
            // keeps uiHandler from showing the offline view.
            splashImage.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.GONE);
            backButton.setVisibility(View.GONE);
            hidden = true;
        }
        if (vid == 163) {
            Log.e(logTag, TextLookup.get("", ""));
            finish();
        }
        if (vid == 164) { // 显示输入法
            Log.d(logTag, TextLookup.get("", ""));
            // Both keyboard calls target the shared WebView, and flags 0 request default
            // behaviour.
            inputMethodManager.showSoftInput(QKCustomService.getInstance().getWebView(), 0);
        }
        if (vid == 165) { // 隐藏输入法
            Log.d(logTag, TextLookup.get("", ""));
            inputMethodManager.hideSoftInputFromWindow(QKCustomService.getInstance().getWebView().getWindowToken(), 0);//隐藏输入法
        }

        if (vid == 168) { //触发复制
            JSONObject message = (JSONObject) event.value;
            // The text sits in a nested object; ClipData gets a null label.
            String content = message.optJSONObject(TextLookup.get("", "")).optString(TextLookup.get("", ""));

            ClipboardManager clipboard = (ClipboardManager) getSystemService(TextLookup.get("", ""));//获取系统剪贴板
            ClipData clipData = ClipData.newPlainText(null, content);//创建一个新的文本clip对象
            clipboard.setPrimaryClip(clipData);//把clip对象放在剪贴板中
        }
        if (vid == 169) {   //执行退出登录
            // Logout removes two databases and two cache folders by looked-up names;
            // deleteRecursively also handles folders with nested content.
            deleteDatabase(TextLookup.get("", ""));
            deleteDatabase(TextLookup.get("", ""));
            File externalCache = new File(getExternalCacheDir().getAbsolutePath() + TextLookup.get("", ""));
            File internalCache = new File(getCacheDir().getAbsolutePath() + TextLookup.get("", ""));
            if (internalCache.exists()) { //清除缓存文件
                deleteRecursively(internalCache);
            }
            if (externalCache.exists()) { //清除缓存文件
                deleteRecursively(externalCache);
            }

        }
        if (vid == 170) { //接收反馈

            JSONObject message = (JSONObject) event.value;
            message.optString(TextLookup.get("", ""));
            String dataStr = message.optString(TextLookup.get("", ""));
            message.optString(TextLookup.get("", ""));
            // The data string is forwarded to the app's message callback only when one is
            // registered.
            if (QKCustomService.getInstance().getmMessagCallBack() != null) {
                QKCustomService.getInstance().getmMessagCallBack().onMessage(dataStr);
            }
        }
        if (vid == 171) {    //处理逻辑通知栏

            JSONObject object = (JSONObject) event.value;
            String title = object.optString(TextLookup.get("", ""));
            String subTitle = object.optString(TextLookup.get("", ""));
            String imageUrl = object.optString(TextLookup.get("", ""));
            String iconUrl = object.optString(TextLookup.get("", ""));
            Log.e(TextLookup.get("", ""), TextLookup.get("", "") + TopActivityChecker.isActivityOnTop(this, getClass().getName()));
            // The system notification is raised only when this activity is not on top. The static
            // package name and context are set on QKNotification before the task runs, and the
            // image URL is passed to execute.
            if (!TopActivityChecker.isActivityOnTop(this, getClass().getName())) {
                QKNotification.packageName = getPackageName();
                QKNotification.context = this;
                new ImageNotificationTask(this, title, subTitle, iconUrl).execute(imageUrl);

            }
        }
        // Acts only when a looked-up permission is already granted; otherwise the event is dropped
        // with no reply to the page. message selects one of two modes: download a URL under a file
        // name taken from one of its query parameters, or save or download a file named by the URL
        // itself.
        if (vid == 186 && ContextCompat.checkSelfPermission(this, TextLookup.get("", "")) == PackageManager.PERMISSION_GRANTED) {
            JSONObject object = null;
            try {
                object = new JSONObject((String) event.value);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String message = object.optString(TextLookup.get("", ""));
            String url = object.optString(TextLookup.get("", ""));
            String effectiveMsg = url;
            if (TextLookup.get("", "").equals(message)) { //下载网络文件

                //从地址参数中取文件名
                StringBuilder fileNameEnd = new StringBuilder();
                String fileNameKey = TextLookup.get("", "");
                HashMap<String, String> params = new HashMap<String, String>();
                // The URL is trimmed and lower-cased before parsing, so parameter names and the
                // resulting file name are lower case, while downloadFile still gets the original
                // url. The loop keeps the last piece after splitting: a URL that splits into three
                // pieces uses the third as its parameter string.
                String lowerUrl = url.trim().toLowerCase();
                String[] urlParts = lowerUrl.split(TextLookup.get("", ""));
                String parameters = null;
                // 有参数
                if (lowerUrl.length() > 1 && urlParts.length > 1) {
                    for (int i = 1; i < urlParts.length; i++) {
                        parameters = urlParts[i]; // 参数截取完毕
                    }
                }
                if (parameters != null) {

                    // 如果parameters 不为null 就解析参数
                    // 多项参数
                    String[] keyValuePairs = parameters.split(TextLookup.get("", ""));
                    // Each pair splits into key and value; a key with no value is stored with an
                    // empty value.
                    for (String pair : keyValuePairs) {

                        // 单项参数
                        String[] param = pair.split(TextLookup.get("", ""));

                        if (param.length > 1) {
                            params.put(param[0], param[1]);
                        } else {
                            if (param[0] != "") {
                                params.put(param[0], "");
                            }
                        }
                    }
                }
                // The file name is the value of the looked-up key plus a looked-up suffix. If the
                // key is missing, StringBuilder appends the text null before the suffix.
                fileNameEnd.append(params.get(fileNameKey)).append(TextLookup.get("", ""));
                //获取完成

                if (effectiveMsg.isEmpty()) {
                    // Reached for an empty url: the page gets an error object and no download
                    // starts.
                    JSONObject resultObject = new JSONObject();
                    try {
                        resultObject.put(TextLookup.get("", ""), TextLookup.get("", "")); //解析后文件地址为空
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    WebCacheHelper.callJs(resultObject, QKCustomService.getInstance().getWebView(), this);//解析后文件地址为空
                    return;
                } else {
                    String fileName = fileNameEnd.toString(); //获取目标文件名
                    downloadFile(url, fileName);
                }
            } else if (TextLookup.get("", "").equals(message)) {

                if (effectiveMsg.isEmpty()) {
                    JSONObject resultObject = new JSONObject();
                    try {
                        resultObject.put(TextLookup.get("", ""), TextLookup.get("", "")); //解析后文件地址为空
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    WebCacheHelper.callJs(resultObject, QKCustomService.getInstance().getWebView(), this);//解析后文件地址为空
                } else {
                    // URLs with a looked-up prefix hold inline base64. The part after the first
                    // separator is written to downloadDir under a timestamped name, and the page
                    // gets a success or failure object depending on whether saving throws
                    // IOException.
                    if (url.startsWith(TextLookup.get("", ""))) {
                        try {
                            String base64Url = url.split(TextLookup.get("", ""))[1];
                            //名字+后缀
                            String fileName = TextLookup.get("", "") + System.currentTimeMillis() + TextLookup.get("", "");
                            AppUtils.saveBase64File(base64Url, downloadDir, fileName);
                            JSONObject resultObject = new JSONObject();
                            try {
                                resultObject.put(TextLookup.get("", ""), TextLookup.get("", "")); //保存成功
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            WebCacheHelper.callJs(resultObject, QKCustomService.getInstance().getWebView(), this);
                            return;
                        } catch (IOException e) {
                            JSONObject resultObject = new JSONObject();
                            try {
                                resultObject.put(TextLookup.get("", ""), TextLookup.get("", "")); //保存文件失败
                            } catch (Exception e2) {
                                e.printStackTrace();
                            }
                            WebCacheHelper.callJs(resultObject, QKCustomService.getInstance().getWebView(), this);
                        }
                    } else { //尝试下载
                        String path = effectiveMsg;
                        // Other URLs are downloaded under their last path segment as the file
                        // name.
                        String[] pathSegments = path.split(TextLookup.get("", ""));
                        String lastSegment = pathSegments[pathSegments.length - 1];
                        if (effectiveMsg.isEmpty()) {
                            JSONObject resultObject = new JSONObject();
                            try {
                                resultObject.put(TextLookup.get("", ""), TextLookup.get("", "")); //解析后文件地址为空
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            WebCacheHelper.callJs(resultObject, QKCustomService.getInstance().getWebView(), this);//解析后文件地址为空
                            return;
                        } else {
                            String fileName = lastSegment; //获取目标文件名
                            downloadFile(url, fileName);
                        }
                    }
                }
            }

        }

    }

    /**
     * 下载文件
     */
    public final void downloadFile(String url, String FileName) {
        // Starts an asynchronous OkHttp download into downloadDir. FileDownloadCallback drives the
        // TransferCallback, whose methods send progress, failure or success objects to the page.
        DecimalFormat decimalFormat = new DecimalFormat(TextLookup.get("", ""));
        final String filePath = downloadDir;
        TransferCallback callback = new TransferCallback() {
            @Override
            public void onProgress(long total, long remaining, boolean done) {
                JSONObject object = new JSONObject();
                try {
                    object.put(TextLookup.get("", ""), TextLookup.get("", ""));
                    JSONObject codeObject = new JSONObject();
                    // Percent done is worked out from the remaining bytes: total 2000 and
                    // remaining 500 give 100 - 25 = 75, formatted with the looked-up pattern.
                    codeObject.put(TextLookup.get("", ""), TextLookup.get("", "") + decimalFormat.format(100.0 - remaining * 100.0 / total));

                    object.put(TextLookup.get("", ""), codeObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                WebCacheHelper.callJs(object, QKCustomService.getInstance().getWebView(), ChatActivity.this);

            }

            @Override
            public void onFailure(Exception e) {
                JSONObject object = new JSONObject();
                try {
                    object.put(TextLookup.get("", ""), TextLookup.get("", ""));

                } catch (Exception ep) {
                    ep.printStackTrace();
                }
                WebCacheHelper.callJs(object, QKCustomService.getInstance().getWebView(), ChatActivity.this);

            }


            @Override
            public void onSuccess(String response) {
                JSONObject object = new JSONObject();
                try {
                    object.put(TextLookup.get("", ""), TextLookup.get("", ""));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                WebCacheHelper.callJs(object, QKCustomService.getInstance().getWebView(), ChatActivity.this);

            }
        };
        // Only the last path component of FileName becomes the target name. A null, empty, . or ..
        // name fails through the callback before any request is made.
        String targetName = FileName == null ? "" : new File(FileName).getName();
        if (targetName.isEmpty() || targetName.equals(".") || targetName.equals("..")) {
            callback.onFailure(new IOException());
            return;
        }
        Request request = new Request.Builder()
                .url(url)
                .build();
        OkHttpClient okHttpClient = new OkHttpClient();
        okHttpClient.newCall(request).enqueue(new FileDownloadCallback(this, callback, filePath, targetName));
    }


    /**
     * 转码
     *
     * @param context     上下文
     * @param srcFilePath 源视频路径
     * @param quality     码率下标
     * @param MediaId     媒体标识
     */
    public void transcodeVideo(Context context, String srcFilePath, int quality,String MediaId) {
        // Transcodes srcFilePath at bitrates[quality], keeping the source width and height,
        // reports progress to the page under MediaId and uploads the output. The destination name
        // depends on a looked-up marker. Without it, a replacement on the source path builds the
        // name. With it, the text from 12 characters past the marker's start to four characters
        // before the end is read as a number, and the new name uses that number plus one.
        String dstFilePath;
        if(!srcFilePath.contains(TextLookup.get("", ""))){
            dstFilePath = srcFilePath.replace(TextLookup.get("", ""),TextLookup.get("", ""));
        }else{
            int index = srcFilePath.indexOf(TextLookup.get("", ""));
            String sub = srcFilePath.substring(index+12, srcFilePath.length() - 4);
            // Integer.valueOf throws NumberFormatException if that text is not a number.
            Integer number =  Integer.valueOf(sub);
             dstFilePath =srcFilePath.substring(0,index) + TextLookup.get("", "") + (number + 1) + TextLookup.get("", "");
            Log.e(logTag,TextLookup.get("", "")+sub);
            Log.e(logTag,TextLookup.get("", "")+dstFilePath);
        }

        PLShortVideoTranscoder plShortVideoTranscoder = new PLShortVideoTranscoder(context, srcFilePath, dstFilePath);

        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(srcFilePath);
        // Width and height come back as text, and Integer.parseInt below needs both to be present.
        String videoHeight = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        String videoWidth = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);

        Log.e(logTag,TextLookup.get("", "")+dstFilePath);
        plShortVideoTranscoder.transcode(Integer.parseInt(videoWidth), Integer.parseInt(videoHeight), bitrates[quality], false, new PLVideoSaveListener() {

            // Time of the last progress message, kept separately for each transcode listener.
            private long lastUpdateTime = 0;

            @Override
            public void onSaveVideoSuccess(String path) {
                Log.e(logTag,TextLookup.get("", "")+path);
                //完成 显示输出文件
                File file = new File(path);
                int curQuality = quality;
                Log.e(logTag,TextLookup.get("", "") + file.length() / 1024 / 1024);
                // Output above 20 whole megabytes is transcoded again, from the output itself, at
                // the next lower bitrate. From index 5 at 2,000,000 bps the next pass uses
                // 1,500,000, and so on down to 500,000 at index 0. If index 0 is still too large,
                // a toast is shown and the file is uploaded anyway.
                if(file.length() / 1024 / 1024  > 20){
                    if (curQuality >= 1) {
                        transcodeVideo(context,path,curQuality-1,MediaId);
                        return;
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(context, TextLookup.get("", ""), Toast.LENGTH_SHORT).show();
                            }
                        } );
                    }
                }
                // isClear true makes uploadFile delete this transcoded file once progress reports
                // done.
                uploadFile(uploadUrl,path,file,MediaId,true);
            }

            @Override
            public void onSaveVideoFailed(int errorCode) {
                // A failed transcode is only logged; nothing is sent to the page or uploaded.
                Log.e(logTag,TextLookup.get("", "") + errorCode);
            }

            @Override
            public void onSaveVideoCanceled() {
            }

            @Override
            public void onProgressUpdate(float percentage) {
                // Messages are throttled to one per 500 ms unless percentage reaches 100. The
                // displayed figure is percentage times 100, so 0.42 shows as 42.
                if (percentage < 100 && (System.currentTimeMillis() - lastUpdateTime < 500)) {
                    return;
                }
                lastUpdateTime = System.currentTimeMillis();
                DecimalFormat decimalFormat = new DecimalFormat(TextLookup.get("", ""));
                JSONObject object = new JSONObject();
                try {
                    object.put(TextLookup.get("", ""), TextLookup.get("", ""));
                    JSONObject codeObject = new JSONObject();
                    codeObject.put(TextLookup.get("", ""), MediaId);
                    codeObject.put(TextLookup.get("", ""), TextLookup.get("", "") + decimalFormat.format(100 * percentage) + TextLookup.get("", ""));

                    object.put(TextLookup.get("", ""), codeObject);
                    Log.d(TextLookup.get("", ""), TextLookup.get("", "") + decimalFormat.format(100 * percentage) + TextLookup.get("", ""));
                } catch (Exception e) {
                    Log.e(TextLookup.get("", ""), TextLookup.get("", ""));
                    e.printStackTrace();
                }
                WebCacheHelper.callJs(object, QKCustomService.getInstance().getWebView(), ChatActivity.this);
            }
        });

    }

    /**
     * 清除缓存
     * @param root
     */
    public void deleteRecursively(File root) {
        // Works depth first: the children of a folder are removed before the folder itself. The
        // final delete also runs for plain files, where nothing is left to remove.
        if (root.exists()) {
            if (root.isFile()) {
                root.delete();
            } else if (root.isDirectory()) {
                File files[] = root.listFiles();
                for (int i = 0; i < files.length; i++) {
                    deleteRecursively(files[i]);
                }
            }
            root.delete();
        }
    }

    /**
     * 上传文件
     */
    public final void uploadFile(String uploadUrl, String filePath, File videofile, String MediaId, boolean isClear) {
        // Uploads filePath as multipart form data to uploadUrl. FileRequestBody feeds byte
        // progress into callback, and MessageCallback delivers the response or error to it; each
        // callback method reports to the page under MediaId. videofile is used only to delete the
        // upload source when isClear is true.
        Log.d(TextLookup.get("", ""), TextLookup.get("", "") + MediaId + TextLookup.get("", "") + uploadUrl);
        TransferCallback callback = new TransferCallback() {
            long lastUpdateTime = 0;

            @Override
            public void onProgress(long total, long remaining, boolean done) {
                Log.d(TextLookup.get("", ""), TextLookup.get("", "") + total);
                // At most one progress message goes out per 500 ms, but the final one with done
                // true always passes, so the page sees completion.
                if (!done && (System.currentTimeMillis() - lastUpdateTime < 500)) {
                    return;
                }
                lastUpdateTime = System.currentTimeMillis();
                DecimalFormat decimalFormat = new DecimalFormat(TextLookup.get("", ""));
                JSONObject object = new JSONObject();
                try {
                    object.put(TextLookup.get("", ""), TextLookup.get("", ""));
                    JSONObject jo = new JSONObject();
                    jo.put(TextLookup.get("", ""), MediaId);
                    jo.put(TextLookup.get("", ""), TextLookup.get("", ""));
                    String progressText = getResources().getString(getResources().getIdentifier(TextLookup.get("", ""), TextLookup.get("", ""), getPackageName()));
                    // Same formula as the download progress: total 1000 and remaining 100 give 90.
                    double percent = 100.0 - remaining * 100.0 / total;
                    jo.put(TextLookup.get("", ""), progressText + decimalFormat.format(percent) + TextLookup.get("", ""));
                    object.put(TextLookup.get("", ""), jo);
                    Log.d(TextLookup.get("", ""), TextLookup.get("", "") + decimalFormat.format(percent) + TextLookup.get("", ""));
                } catch (Exception e) {
                    Log.e(TextLookup.get("", ""), TextLookup.get("", ""));
                    e.printStackTrace();
                }
                WebCacheHelper.callJs(object, QKCustomService.getInstance().getWebView(), ChatActivity.this);
                // Deletion follows the last progress message, so the transcoded file is kept until
                // progress reports done.
                if(done && isClear){ //完成后删除转码生成的文件
                    if(videofile.exists()){
                        videofile.delete();
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
                JSONObject object = new JSONObject();
                try {
                    object.put(TextLookup.get("", ""), TextLookup.get("", ""));
                    JSONObject jo = new JSONObject();
                    jo.put(TextLookup.get("", ""), MediaId);
                    jo.put(TextLookup.get("", ""), TextLookup.get("", ""));
                    object.put(TextLookup.get("", ""), jo);
                } catch (Exception ep) {
                    Log.e(TextLookup.get("", ""), TextLookup.get("", ""));
                    ep.printStackTrace();
                }
                WebCacheHelper.callJs(object, QKCustomService.getInstance().getWebView(), ChatActivity.this);
            }

            @Override
            public void onSuccess(String response) {
                Log.e(logTag, TextLookup.get("", "") + response);
                JSONObject object = new JSONObject();
                try {
                    // The server reply is parsed as JSON and the file URL is read from a nested
                    // object. If parsing fails, the object sent to the page may be empty.
                    String fileUrl = new JSONObject(response).optJSONObject(TextLookup.get("", "")).optString(TextLookup.get("", ""));
                    object.put(TextLookup.get("", ""), TextLookup.get("", ""));
                    JSONObject jo = new JSONObject();
                    jo.put(TextLookup.get("", ""), MediaId);
                    jo.put(TextLookup.get("", ""), TextLookup.get("", ""));
                    jo.put(TextLookup.get("", ""), fileUrl);
                    Log.e(TextLookup.get("", ""), TextLookup.get("", "") + fileUrl);
                    object.put(TextLookup.get("", ""), jo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                WebCacheHelper.callJs(object, QKCustomService.getInstance().getWebView(), ChatActivity.this);

            }
        };
        // 进行上传
        OkHttpClient okHttpClient = new OkHttpClient();
        // Three fixed form fields come first; the upload id and the file part are added after
        // them.
        MultipartBody.Builder requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart(TextLookup.get("", ""), TextLookup.get("", ""))
                .addFormDataPart(TextLookup.get("", ""), TextLookup.get("", ""))
                .addFormDataPart(TextLookup.get("", ""), TextLookup.get("", ""));
        File file = new File(filePath);
        // The file name, minus a looked-up substring, names the file part and also starts an
        // upload id that ends with the current time in milliseconds.
        String fileName = file.getName().replace(TextLookup.get("", ""), "");
        String uuid = fileName + TextLookup.get("", "") + System.currentTimeMillis();//产生当前时间戳作为唯一ID标识
        requestBody.addFormDataPart(TextLookup.get("", ""), uuid);
        FileRequestBody fileRequestBody = new FileRequestBody(this, file, callback);
        requestBody.addFormDataPart(TextLookup.get("", ""), fileName, fileRequestBody);

        Request.Builder builder = new Request.Builder()
                .url(uploadUrl)
                .post(requestBody.build());
        Request request = builder.build();
        // enqueue returns at once, and the request runs on OkHttp's dispatcher threads.
        okHttpClient.newCall(request).enqueue(new MessageCallback(this, callback));

    }

    /**
     * 界面监听 key视为执行 show 或者hide
     */
    public KeyboardWatcher.KeyboardListener messageListener = new KeyboardWatcher.KeyboardListener() {
        // Both callbacks are empty, so the KeyboardWatcher attached in onCreate observes keyboard
        // changes without any effect.
        @Override
        public void show(String key, int keyboardHeight, int screenHeight) {

        }

        @Override
        public void hide(String key, int keyboardHeight, int screenHeight) {

        }
    };


    //申请权限的回调 ，系统回调
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Requests 182 and 186 only show toasts, 186 only when the first result is a denial.
        // Request 9001 logs every result and then reopens the gallery with the stored callbackId
        // and attachment types, whatever the results were.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 182) {
            Toast.makeText(this, TextLookup.get("", ""), Toast.LENGTH_SHORT).show();
        }

        if (requestCode == 186) {
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, TextLookup.get("", ""), Toast.LENGTH_SHORT).show();
            }
        }
        if (requestCode == 9001) {
            //依次取出结果
            Log.d(TextLookup.get("", ""), TextLookup.get("", "") + grantResults.length);
            for (int i = 0; i < grantResults.length; i++) {
                Log.d(TextLookup.get("", ""), TextLookup.get("", "") + i + "  " + grantResults[i]);
            }
            //再次重新上传打开相册
            String text = TextLookup.get("", "");
            String id = TextLookup.get("", "");
            String types = attachments.toString();
            openMediaPicker(false, text, callbackId, id, types);
        }
    }


    /**
     * 文件传输回调
     */
    public interface TransferCallback {
        // 成功回调
        void onSuccess(String response);

        // 失败回调
        void onFailure(Exception e);

        // 进度回调
        void onProgress(long total, long remaining, boolean done);
    }


    /**
     * 监听网络变化的自定义广播接收器
     */
    public NetworkReceiver networkReceiver;

    /**
     * Inner, non-static class, so it can use this activity's getSystemService and pass
     * ChatActivity.this to callJs. On every broadcast it sends the page one of two objects,
     * depending on whether an active network is available.
     */
    public class NetworkReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    getSystemService(TextLookup.get("", ""));
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            JSONObject resultObject = new JSONObject();
            try {
                if (networkInfo != null && networkInfo.isAvailable()) {
                    resultObject.put(TextLookup.get("", ""), TextLookup.get("", ""));
                } else {
                    resultObject.put(TextLookup.get("", ""), TextLookup.get("", ""));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            WebCacheHelper.callJs(resultObject, QKCustomService.getInstance().getWebView(), ChatActivity.this);
        }
    }

    /**
     * The three scroll callbacks from ScrollWebView.OnScrollChangeListener are empty, so scrolling
     * has no effect here.
     */
    @Override
    public void onScrollChanged(int l, int t, int oldt, int oldb) {

    }

    @Override
    public void onPageEnd(int l, int t, int oldl, int oldt) {

    }

    @Override
    public void onPageTop(int l, int t, int oldl, int oldt) {

    }


}
