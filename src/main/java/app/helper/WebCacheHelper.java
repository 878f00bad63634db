/*
 * Runs script calls in a WebView and measures the app's cache size. callJs Base64-encodes a JSON
 * payload and runs it in the web view on its UI thread, showing a loading dialog for large
 * payloads until the script reports back. getDirSize walks a directory tree recursively, and
 * getCacheSize sums the internal and external cache directories into a KB string. getInstance
 * lazily creates one shared object held in the public static field.
 */
package app.helper;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;

import java.io.File;
import java.math.BigDecimal;
import java.util.Timer;

import org.json.JSONObject;

import app.feedback.LoadingDialog;
import bridge.StringDecoder;

public class WebCacheHelper {


    public static WebCacheHelper instance;

    public WebCacheHelper() {
    }

    static {
        new Timer();
    }

    /**
     * Sums file lengths in bytes, recursing into subdirectories; if a listing fails, for example
     * because dir is not a directory, the exception is caught and the total so far is returned.
     */
    public static long getDirSize(File dir) {
        long size = 0;

        try {
            File[] files = dir.listFiles();
            for (int i = 0; i < files.length; i++) {
                size += files[i].isDirectory() ? getDirSize(files[i]) : files[i].length();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return size;
    }


    public static void callJs(final JSONObject json, final WebView webView, final Activity activity) {
        try {

            // post moves the work to the web view's UI thread, where evaluateJavascript must run;
            // exceptions inside run fall outside this try, since it executes later.
            webView.post(new Runnable() {

                @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                @Override
                public void run() {
                    String encoded = Base64.encodeToString(json.toString().getBytes(), Base64.NO_WRAP);
                    // Payloads over 512000 Base64 characters show a loading dialog, and the
                    // callback hides it either way.
                    if (encoded.length() > 500 * 1024) {
                        LoadingDialog.showLoading(activity);
                    }

                    webView.evaluateJavascript(StringDecoder.decode("", "") + encoded + StringDecoder.decode("", ""),
                            new ValueCallback<String>() {

                                @Override
                                public void onReceiveValue(String value) {

                                    LoadingDialog.hideLoading();

                                    value = StringDecoder.decode("", "") + value;
                                    Log.e(StringDecoder.decode("", ""), value);
                                }
                            });
                }
            });
        } catch (Exception e) {
            Log.e(StringDecoder.decode("", ""), new StringBuilder(StringDecoder.decode("", "")).append(e.toString()).toString());
        }

    }


    public static String getCacheSize(Context context) {
        long cacheSize = WebCacheHelper.getDirSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(bridge.StringDecoder.decode("", ""))) {
            cacheSize += WebCacheHelper.getDirSize(context.getExternalCacheDir());
        }
        // Sizes under 1 KB come back as the byte count plus a decoded suffix, e.g. 512 bytes gives
        // 512.0; larger sizes are KB rounded half-up to two places, e.g. 2560 bytes gives 2.50.
        double cacheSizeKb = cacheSize / 1024d;
        if (cacheSizeKb < 1) {
            return (double) cacheSize + bridge.StringDecoder.decode("", "");
        } else {
            // Building the BigDecimal from Double.toString keeps the short decimal form rather
            // than the double's exact binary expansion.
            BigDecimal bigDecimal = new BigDecimal(Double.toString(cacheSizeKb));
            bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
            return bigDecimal.toPlainString();
        }

    }

    public static WebCacheHelper getInstance() {
        if (instance == null) {
            instance = new WebCacheHelper();
        }
        return instance;
    }
}
