/*
 * Extends WebView so that a game page can be served partly from the app's assets. The constructor
 * installs a WebViewClient and a WebChromeClient and then applies settings. After setInterceptUrl
 * has given a non-empty prefix and setIsReadLocalResource(true) has been called, requests are
 * turned into asset paths through a character substitution table and answered from the assets.
 * Files that start with a four-byte header are XOR-decoded before they are returned. Other schemes
 * are handed to an Intent started from DzqGameActivity.instance, and evaluateJson pushes JSON into
 * the page on the UI thread.
 */
package com.brivoria.gpul.utils;

import bridge.TextLookup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brivoria.jsbridge.DzqGameActivity;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class DzqWiew extends WebView {
    /**
     * Prefix that is stripped from request URLs to get the asset path; while it is empty,
     * shouldInterceptRequest lets every request go to the network.
     */
    private String interceptUrl = "";
    private boolean readLocalResource = false;
    TextView titleView;
    private boolean arraign = false;

    /**
     * Shared by all instances, and nothing in this class assigns it, so onCreateWindow adds no
     * child view unless it is changed.
     */
    private static boolean multiWindowEnabled = false;

    @SuppressLint("SetJavaScriptEnabled")
    public DzqWiew(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The clients are installed before configureSettings runs, so that they are in place for
        // the first load that the settings allow.
        setWebViewClient(webViewClient);
        setWebChromeClient(chromeClient);
        // The returned storage instance is discarded; the call only obtains the shared WebStorage.
        WebStorage.getInstance();
        configureSettings();
    }

    private void configureSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        System.out.println(14);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // File access and universal access from file URLs are both off, so local content reaches
        // the page only through shouldInterceptRequest and the assets.
        settings.setAllowFileAccess(false);
        String first = TextLookup.decode("", "");
        String second = TextLookup.decode("", "");
        String joined = first + second;
        System.out.println(first + second + joined);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // A page loaded over HTTPS may not load HTTP subresources.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setAllowUniversalAccessFromFileURLs(false);

        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        System.out.println(36);

        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        String userAgent = settings.getUserAgentString();
        // Keeps the platform's default user agent and appends a decoded suffix to it, so servers
        // still see the standard agent string.
        settings.setUserAgentString(userAgent + TextLookup.decode("", ""));
    }

    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView webView, String s) {
        	
			List<String> aaaList = new ArrayList<>();
        	aaaList.add(TextLookup.decode("", ""));
        	aaaList.add(TextLookup.decode("", ""));
        	aaaList.add(TextLookup.decode("", ""));
        	aaaList.size();
            super.onPageFinished(webView, s);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Both conditions are needed: an empty prefix or readLocalResource left false sends
            // the request straight to the default handling at the end.
            if (interceptUrl.length() > 0 && readLocalResource) {
                String url = request.getUrl().toString();
                // URLs that contain the decoded marker are never mapped to assets.
                if (url.indexOf(TextLookup.decode("", "")) < 0) {
                    try {
                        // Removes every occurrence of the prefix, not only a leading one, and then
                        // strips whatever the decoded pattern matches.
                        String path = url.replace(interceptUrl, "");
                        path = Pattern.compile(TextLookup.decode("", "")).matcher(path).replaceAll("");
                        // The table is built lazily on the first intercepted request and reused
                        // for all later ones. inputKey and outputKey need at least 26 characters;
                        // a shorter key throws, the outer catch logs it and the request falls back
                        // to the default handling.
                        if (substitutionMap == null) {
                            String inputKey = TextLookup.decode("", "");
                            int xorKey = 100;
                            String binaryKey = Integer.toBinaryString(xorKey);
                            System.out.println(binaryKey);
                            // 100 in binary has seven digits, so this loop prepends the decoded
                            // pad exactly once to bring the key toward eight positions.
                            int len = 8 - binaryKey.length();
                            while (len > 0) {
                                binaryKey = TextLookup.decode("", "") + binaryKey;
                                len--;
                            }
                            String firstEncrypt = "";
                            // The key is read from its last character backward and repeats every 8
                            // positions. With an eight-character key, i=0 and i=1 read the two
                            // trailing zeros of 100's binary form, so those characters are
                            // prepended, while i=2 reads a one and is appended.
                            for (int i = 0; i < 26; i++) {
                                char bit = binaryKey.charAt(7 - (i % 8));
                                if (bit == 0x31) {
                                    //1
                                    firstEncrypt += inputKey.charAt(i);
                                } else {
                                    //0
                                    firstEncrypt = inputKey.charAt(i) + firstEncrypt;
                                }
                            }
                            String secondEncrypt = "";
                            // A second shuffle of the first result that tests for '0' instead of
                            // '1', so the same bits now choose appending where the first pass
                            // chose prepending.
                            for (int i = 0; i < 26; i++) {
                                char bit = binaryKey.charAt(7 - (i % 8));
                                if (bit == 0x30) {
                                    //0
                                    secondEncrypt += firstEncrypt.charAt(i);
                                } else {
                                    //1
                                    secondEncrypt = firstEncrypt.charAt(i) + secondEncrypt;
                                }
                            }

                            String outputKey = TextLookup.decode("", "");
                            substitutionMap = new HashMap<>();
                            // Maps the i-th character of outputKey to the i-th character of the
                            // shuffled key. A repeated character in outputKey keeps only its last
                            // mapping.
                            for (int i = 0; i < 26; i++) {
                                String key = "" + outputKey.charAt(i);
                                String value = "" + secondEncrypt.charAt(i);
                                substitutionMap.put(key, value);
                            }
                        }
                        // The path is split on a decoded separator and each segment is translated
                        // on its own.
                        String[] orengeArr = path.split(TextLookup.decode("", ""));
                        String assetPath = "";
                        for (int ii = 0; ii < orengeArr.length; ii++) {
                            Matcher m = Pattern.compile(TextLookup.decode("", "")).matcher(orengeArr[ii]);
                            // Segments that the decoded pattern matches are copied unchanged; in
                            // the others each character is replaced through the table, and
                            // characters not in the table pass through as they are.
                            if (!m.find()) {
                                for (int i = 0; i < orengeArr[ii].length(); i++) {
                                    String key = "" + orengeArr[ii].charAt(i);
                                    assetPath += substitutionMap.containsKey(key) ? substitutionMap.get(key) : key;
                                }
                            } else {
                                assetPath += orengeArr[ii];
                            }
                            // The separator is put back between segments but not after the last
                            // one, so splitting "a/b" gives "a" + separator + "b".
                            assetPath += (ii + 1 < orengeArr.length) ? TextLookup.decode("", "") : "";
                        }
                        Log.i(TextLookup.decode("", "") + path + TextLookup.decode("", ""), assetPath);
                        AssetManager assetManager = DzqGameActivity.instance.getAssets();
                        // Opens the asset and closes it again only to test whether it exists; a
                        // missing asset returns the default handling, so the page loads it from
                        // the network instead. If DzqGameActivity.instance is null, the outer
                        // catch handles the exception.
                        try {
                            InputStream input = assetManager.open(assetPath);
                            input.close();
                        } catch (Exception e) {
                            return super.shouldInterceptRequest(view, request);
                        }

                        InputStream fis = DzqGameActivity.instance.getAssets().open(assetPath);
                        //判断是否加密文件
                        int b1 = fis.read();
                        int b2 = fis.read();
                        int b3 = fis.read();
                        int b4 = fis.read();
                        // Reads four bytes: three fixed header bytes and then a key byte. A file
                        // shorter than four bytes gets -1 from read, fails this test and is served
                        // as it is.
                        if (b1 == 0x67 && b2 == 0x79 && b3 == 0x73) {
                            //验证加密类型
                            int xorKey = 100;
                            // Only key byte 100 is accepted; a header with any other key byte is
                            // logged and the request is left to the default handling.
                            if (b4 != xorKey) {
                                Log.e(TextLookup.decode("", ""), url);
                                return super.shouldInterceptRequest(view, request);
                            }
                            //读取并解密
                            long startTime = System.currentTimeMillis();
                            // Decodes each remaining byte by XOR with 100, so a stored byte of
                            // 0x64 becomes 0. The bytes are collected in a boxed list and copied
                            // into an array afterwards, because the final length is not known in
                            // advance.
                            List<Byte> byteList = new ArrayList<>();
                            int result = fis.read();
                            while (result > -1) {
                                int originByte = result;
                                byte mByte = (byte) (originByte ^ xorKey);
                                byteList.add(mByte);
                                result = fis.read();
                            }
                            fis.close();
                            //List转Byte[]
                            byte[] bytes = new byte[byteList.size()];
                            for (int i = 0; i < bytes.length; i++) {
                                bytes[i] = byteList.get(i);
                            }

                            // Logs the URL together with the elapsed milliseconds only when
                            // decoding took longer than 200 ms.
                            if (System.currentTimeMillis() - startTime > 200) {
                                Log.i(TextLookup.decode("", ""), url + " " + (System.currentTimeMillis() - startTime));
                            }
                            // The MIME type is empty and the encoding is decoded text. The decoded
                            // bytes are handed over in memory, after the asset stream has been
                            // closed.
                            return new WebResourceResponse("", TextLookup.decode("", ""), new ByteArrayInputStream(bytes));
                        } else {
                            // A file without the header is reset and then returned as the response
                            // body, with the stream left open for the WebView to read.
                            fis.reset();
                        }
                        Log.e(TextLookup.decode("", ""), url);
                        return new WebResourceResponse("", TextLookup.decode("", ""), fis);
                    } catch (Exception e) {
                        // Any failure while mapping or reading the asset is logged here, and the
                        // request then falls through to the default handling below.
                        Log.i(TextLookup.decode("", ""), TextLookup.decode("", "") + url);
                        e.printStackTrace();
                    }
                }
            }

            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // URLs that start with either decoded prefix are loaded in the same view; every other
            // URL goes into an Intent with a decoded action.
            if (url.startsWith(TextLookup.decode("", ""))
                    || url.startsWith(TextLookup.decode("", ""))) {
                view.loadUrl(url);
            } else {
                // The result of isJson is discarded here.
                isJson(TextLookup.decode("", ""));
                try {
                    Intent intent = new Intent(
                            TextLookup.decode("", ""),
                            Uri.parse(url)
                    );
                    // Failures in startActivity, such as a missing activity to handle the Intent
                    // or a null DzqGameActivity.instance, are swallowed, and the view stays on its
                    // current page.
                    DzqGameActivity.instance.startActivity(intent);
                } catch (Exception e) {

                }
            }
            // Returns true on both branches, so the WebView itself never handles the navigation.
            return true;
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
        }
    };


    private WebChromeClient chromeClient = new WebChromeClient() {

        @Override
        public boolean onCreateWindow(final WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // While the flag is off, no view is created and resultMsg is never sent, even though
            // true is returned.
            if(multiWindowEnabled) {
                WebViewTransport transport = (WebViewTransport) resultMsg.obj;
                final WebView newView = new WebView(getContext()) {
                    @Override
                    protected void onDraw(Canvas canvas) {
                        super.onDraw(canvas);

                        Paint p = new android.graphics.Paint();
                        System.out.println(65);
                        String aaaaaa = TextLookup.decode("", "");
                        String aaaaaa1 = TextLookup.decode("", "");
                        String asdsdasd = aaaaaa + aaaaaa1;
                        System.out.println(aaaaaa + aaaaaa1+asdsdasd);
                        p.setColor(android.graphics.Color.GREEN);
                        p.setTextSize(15);
                        String bbbbb = TextLookup.decode("", "");
                        canvas.drawText(bbbbb, 10, 10, p);
                    }
                };
                newView.setWebViewClient(new WebViewClient() {

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                        webView.loadUrl(s);
        				
                        return true;
                    }
                });

                // The popup is a fixed 400 by 600 pixels, centered and added as a child of this
                // view.
                FrameLayout.LayoutParams relParam = new FrameLayout.LayoutParams(400, 600);
                relParam.gravity = Gravity.CENTER;
                addView(newView, relParam);
                // The new view has to be placed in the transport before the message is sent,
                // because the page that requested the window receives whatever the transport
                // holds.
                transport.setWebView(newView);
                resultMsg.sendToTarget();
            }
            return true;
        }

        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
            long ccc = 17669;
            System.out.println(ccc);
			Log.i(TextLookup.decode("", ""), TextLookup.decode("", "") + s);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
			Log.e(TextLookup.decode("", ""), TextLookup.decode("", ""));
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
			Log.i(TextLookup.decode("", ""), TextLookup.decode("", ""));
            // The original view, URL and message are replaced by null and decoded strings before
            // the default alert handling is called.
            return super.onJsAlert(null, TextLookup.decode("", ""), TextLookup.decode("", ""), result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        // These are shared by onShowCustomView and onHideCustomView: customView is the view
        // currently shown and previousView is the one that is restored in its place.
        CustomViewCallback customViewCallback;

        View customView;
        View previousView;

        @Override
        public void onHideCustomView() {
            // The callback is cleared after it is notified, so a second hide call does not notify
            // it again.
            if (customViewCallback != null) {
                customViewCallback.onCustomViewHidden();
                customViewCallback = null;
            }

            List<String> aaList = new ArrayList<>();
        	aaList.add(TextLookup.decode("", ""));
        	aaList.add(TextLookup.decode("", ""));
        	aaList.add(TextLookup.decode("", ""));
        	aaList.size();

            if (customView != null) {
                int aaa = 0;
                for (; aaa < 3; aaa++) {
                    aaa = aaa;
                }
                System.out.println(aaa);
                try {
                    System.out.println(TextLookup.decode("", ""));
                    System.out.println(TextLookup.decode("", ""));
                } catch (RuntimeException e) {

                }
                // Removes the custom view from its parent and puts previousView back into the same
                // parent.
                ViewGroup parent = (ViewGroup) customView.getParent();
                parent.removeView(customView);
                parent.addView(previousView);
            }
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            try {
                System.out.println(TextLookup.decode("", ""));
                System.out.println(TextLookup.decode("", ""));
            } catch (Exception e) {

            }
        }
    };

    /**
     * Returns true only for non-empty text that has the first decoded pair of delimiters and
     * parses as a JSONArray, or the second pair and parses as a JSONObject. A parse failure leaves
     * the result false.
     */
    public boolean isJson(String json) {
        boolean isJson = false;
        if (!TextUtils.isEmpty(json)) {
            if (json.startsWith(TextLookup.decode("", "")) && json.endsWith(TextLookup.decode("", ""))) {
                try {
                    JSONArray array = new JSONArray(json);
                    isJson = true;
                } catch (Exception e) {

                }
            } else if (json.startsWith(TextLookup.decode("", "")) && json.endsWith(TextLookup.decode("", ""))) {
                try {
                    JSONObject obj = new JSONObject(json);
                    isJson = true;
                } catch (Exception e) {

                }
            }

        }
        return isJson;
    }

    /**
     * A null argument is ignored. Otherwise the JSON is wrapped between two decoded strings and
     * evaluated in the page.
     */
    public void evaluateJson(JSONObject jsonObj) {
        System.out.println(10);
		if (jsonObj == null) {
			return;
		}
		final String jsString = TextLookup.decode("", "") + jsonObj.toString() 
		+ TextLookup.decode("", "");
		// The work is posted because evaluateJavascript has to run on the UI thread, which lets
		// this method be called from any thread.
		post(new Runnable() {
			@Override
			public void run() {
				// The callback receives the script's result, and it is only printed.
				evaluateJavascript(jsString, new ValueCallback<String>() {
					@Override
					public void onReceiveValue(String value) {
						int ccc = 0;
                            for (int i = 0; i < 1; i++) {
                                ccc += i;
                            }
                            System.out.println(ccc);
						System.out.println(TextLookup.decode("", "") + value);
					}
				});
			}
		});
    }

    /**
     * This takes effect for later requests, because shouldInterceptRequest reads the field on
     * every call.
     */
    public void setInterceptUrl(String interceptUrl) {
    	String first = TextLookup.decode("", "");
    	String second = TextLookup.decode("", "");
    	String joined = first + second;
        System.out.println(first + second + joined);
        this.interceptUrl = interceptUrl;
    }

    /**
     * Only stores the flag.
     */
    public void setIsArraign(boolean isArraign) {
    	long bbb = 1020;
        System.out.println(bbb);
        this.arraign = isArraign;
    }

    /**
     * Interception starts only when this flag is true and the prefix is non-empty.
     */
    public void setIsReadLocalResource(boolean isReadLocalResource) {
    	String first = TextLookup.decode("", "");
    	String second = TextLookup.decode("", "");
    	String joined = first + second;
        System.out.println(first + second + joined);
        this.readLocalResource = isReadLocalResource;
    }

    /**
     * Only stores the reference.
     */
    public void setTitle(TextView titleView) {
        try {
            System.out.println(TextLookup.decode("", ""));
            System.out.println(TextLookup.decode("", ""));
        } catch (Exception e) {

        }
        this.titleView = titleView;
    }

    // Maps obfuscated path characters back to asset file name characters
    private HashMap<String, String> substitutionMap;

}
