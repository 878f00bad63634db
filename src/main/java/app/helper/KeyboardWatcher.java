/*
 * Detects the soft keyboard opening and closing in an activity by watching the visible height of
 * its window, and reports each change to the customer-service web view as JSON. The constructor
 * hooks a global layout listener on the decor view. Each layout pass compares the visible frame
 * height with visibleHeight, the last accepted height. Jumps of more than 200 pixels count as the
 * keyboard being shown or hidden; they are forwarded through WebCacheHelper.callJs only while
 * listener is set, and they become the new baseline.
 */
package app.helper;

import android.app.Activity;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import com.qk.plugin.customservice.QKCustomService;
import com.qk.plugin.customservice.view.ChatActivity;

import org.json.JSONObject;

/**
 * des：键盘监听辅助工具类
 */
public class KeyboardWatcher {
    public View decorView;
    /**
     * Last accepted visible frame height in pixels; 0 means no layout pass has been measured yet.
     */
    public int visibleHeight;


    public KeyboardWatcher(final Activity activity) {
        super();
        Window window = activity.getWindow();
        decorView = window.getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                //获取当前界面可视部分
                decorView.getWindowVisibleDisplayFrame(r);
                Log.e(bridge.StringDecoder.decode("", ""), bridge.StringDecoder.decode("", "") + visibleHeight);

                int displayHeight = r.height();
                //首次回调，记录初始可视高度
                if (visibleHeight == 0) {
                    visibleHeight = displayHeight;
                    return;
                }
                //前值和后值相等，直接跳过
                if (visibleHeight == displayHeight) {
                    return;
                }
                Log.e(bridge.StringDecoder.decode("", ""), new StringBuilder(bridge.StringDecoder.decode("", "")).append(visibleHeight).append(bridge.StringDecoder.decode("", "")).append(displayHeight).toString());
                //两次计算的屏幕高度差值
                int rise = visibleHeight - displayHeight;
                //软键盘弹起
                if (rise > 200) {
                    if (listener != null) {
                        //获取到软键盘的高度
                        Log.e(bridge.StringDecoder.decode("", ""), rise + "");
                        JSONObject json = new JSONObject();
                        try {
                            JSONObject data = new JSONObject();
                            DisplayMetrics metrics = DisplayUtil.getDisplayMetrics(activity);
                            json.put(bridge.StringDecoder.decode("", ""), bridge.StringDecoder.decode("", ""));
                            // The keyboard height is sent in density-independent units: 840 pixels
                            // at density 3.0 give 280.
                            data.put(bridge.StringDecoder.decode("", ""), (int) (rise / metrics.density));
                            json.put(bridge.StringDecoder.decode("", ""), data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Reaching this line requires the activity to be a ChatActivity, since it
                        // is cast to read its log tag.
                        Log.e(((ChatActivity) activity).logTag, new StringBuilder(bridge.StringDecoder.decode("", "")).append(json.toString()).toString());
                        WebCacheHelper.callJs(json, QKCustomService.getInstance().getWebView(), activity);
                    }
                    // The baseline moves even when no listener is set, so the next change is
                    // measured from this height.
                    visibleHeight = displayHeight;
                    return;
                }
                //软键盘收起
                if (displayHeight - visibleHeight > 200) {
                    if (listener != null) {
                        Log.e(bridge.StringDecoder.decode("", ""), (displayHeight - visibleHeight) + "");
                        JSONObject json = new JSONObject();
                        try {
                            json.put(bridge.StringDecoder.decode("", ""), bridge.StringDecoder.decode("", ""));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        WebCacheHelper.callJs(json, QKCustomService.getInstance().getWebView(), activity);
                    }
                    visibleHeight = displayHeight;
                }
            }
        });
    }

    /**
     * A non-null value enables sending the show and hide JSON from the layout callback.
     */
    public KeyboardListener listener;


    public interface KeyboardListener {
        void show(String key, int keyboardHeight, int screenHeight);

        void hide(String key, int keyboardHeight, int screenHeight);
    }

}
