/*
 * Exposes native Android operations to JavaScript in a WebView and relays page requests to the
 * rest of the app. callAndroidFunction parses a JSON request, picks a branch by its method name,
 * and then posts a tagged payload on the default EventBus, answers directly (network type, version
 * code or cache size), or starts a DownloadManager download. Downloads go under a per-app
 * directory chosen by getDownloadFile, and getDownloadFileUri rejects names that resolve outside
 * it. The receiver registered in the constructor listens for completion broadcasts and reports the
 * download last started by startSimpleDownload back to the page; release must be called to
 * unregister it.
 */
package app.download;

import bridge.StringDecoder;

import app.helper.IndexedValue;
import app.helper.WebCacheHelper;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.MimeTypeMap;
import android.webkit.WebView;

import com.qk.plugin.customservice.QKCustomService;

import java.io.File;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * description: 调用native方法和提供给js调用的native方法
 */
public class DownloadBridge {
    /**
     * Used for system services and package lookups, and by release to unregister the receiver, so
     * it must be the same context the constructor registered with.
     */
    public Context appContext;
    /**
     * Destination URI of the latest startSimpleDownload, read by the completion receiver when it
     * reports to the page; each new simple download overwrites it.
     */
    public String fileUri="";
    /**
     * Name of the latest startSimpleDownload file, overwritten on each call and sent back to the
     * page by the completion receiver.
     */
    public String fileName="";
    /**
     * Id returned by enqueue for the latest simple download, -1 until one is enqueued; the
     * receiver reports only a completion whose id equals this value.
     */
    private long fileDownloadId = -1L;
    /**
     * Inner (non-static) receiver, so onReceive can read this instance's fileDownloadId, fileName
     * and fileUri.
     */
    private final DownloadCompleteReceiver completeReceiver = new DownloadCompleteReceiver();
    /**
     * Registers the completion receiver at construction, so each instance must later be paired
     * with exactly one release call.
     */
    public DownloadBridge(Context context,WebView webView) {
        this.appContext=context;
        // From API 26 (O) the registration passes RECEIVER_EXPORTED; older releases use the
        // two-argument overload.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            context.registerReceiver(completeReceiver, new IntentFilter(StringDecoder.decode("", "")),
                Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(completeReceiver, new IntentFilter(StringDecoder.decode("", "")));
        }
    }

    /**
     * Android throws IllegalArgumentException when unregistering a receiver that is not
     * registered, so a second call fails.
     */
    public void release() {
        appContext.unregisterReceiver(completeReceiver);
    }

    /**
     * 提供给js调用的native方法
     */
    @JavascriptInterface
    public String callAndroidFunction(String arg) {
        // Any exception in a branch, including invalid JSON or a missing nested object, is caught
        // below and the call falls through to the default reply at the end; an unrecognised method
        // name reaches that same reply.
        try {
            JSONObject jsonObject=new JSONObject(arg);
            String method=jsonObject.optString(StringDecoder.decode("", ""));
            Log.e(StringDecoder.decode("", ""),StringDecoder.decode("", "")+method);
            Log.e(StringDecoder.decode("", ""),StringDecoder.decode("", "")+arg);
            // Two nested objects are read under different keys; optJSONObject returns null for an
            // absent key, so a branch that dereferences a missing one throws and gets the default
            // reply.
            JSONObject jsObject=jsonObject.optJSONObject(StringDecoder.decode("", ""));
            JSONObject jsParam=jsonObject.optJSONObject(StringDecoder.decode("", ""));
            // Most branches only forward work: they post an IndexedValue holding an empty string,
            // a nested object, the whole request or one field, tagged with a numeric code that
            // EventBus subscribers match on, and reply at once without waiting for the handler.
            if (method.equals(StringDecoder.decode("", ""))) {
                EventBus.getDefault().post(new IndexedValue<>("",174));
                return StringDecoder.decode("", "");
            } else if (method.equals(StringDecoder.decode("", ""))) {
                EventBus.getDefault().post(new IndexedValue<>(jsObject,175));
                return StringDecoder.decode("", "");
            } else if (method.equals(StringDecoder.decode("", ""))) {
                EventBus.getDefault().post(new IndexedValue<>(jsObject,162));
                return StringDecoder.decode("", "");
            } else if (method.equals(StringDecoder.decode("", ""))) {
                EventBus.getDefault().post(new IndexedValue<>(jsObject,166));
                return StringDecoder.decode("", "");
            } else if (method.equals(StringDecoder.decode("", ""))) {
                EventBus.getDefault().post(new IndexedValue<>("",167));
                return StringDecoder.decode("", "");
            } else if (method.equals(StringDecoder.decode("", ""))) {
                EventBus.getDefault().post(new IndexedValue<>("",161));
                return StringDecoder.decode("", "");
            } else if (method.equals(StringDecoder.decode("", ""))) {
                EventBus.getDefault().post(new IndexedValue<>("",164));
                return StringDecoder.decode("", "");
            } else if (method.equals(StringDecoder.decode("", ""))) {
                EventBus.getDefault().post(new IndexedValue<>("",165));
                return StringDecoder.decode("", "");
            } else if (method.equals(StringDecoder.decode("", ""))) {
                // Forwards the whole parsed request rather than one of its nested objects.
                EventBus.getDefault().post(new IndexedValue<>(jsonObject,168));
                return StringDecoder.decode("", "");
            } else if (method.equals(StringDecoder.decode("", ""))
                    || method.equals(StringDecoder.decode("", ""))) {
                // Two method names share this branch and the same code.
                EventBus.getDefault().post(new IndexedValue<>(jsObject,169));
                return StringDecoder.decode("", "");
            } else if (method.equals(StringDecoder.decode("", ""))) {
                // 网络类型编码：0 无网络，5 WiFi，2/3/4/6 为移动网络子类型
                int type = 0;
                // Example trace: connected Wi-Fi gives 5, connected mobile on LTE gives 4, a
                // mobile subtype without its own case gives 6, and no active network, a
                // disconnected one or any other transport type leaves 0.
                ConnectivityManager connectivityManager=(ConnectivityManager) appContext.getSystemService(StringDecoder.decode("", ""));
                NetworkInfo networkInfo=connectivityManager.getActiveNetworkInfo();
                if(null!=networkInfo&&networkInfo.isConnected()){
                    int netType=networkInfo.getType();
                    if(netType==ConnectivityManager.TYPE_WIFI){
                        type=5;
                    }else if(netType==ConnectivityManager.TYPE_MOBILE){
                        // The subtype comes from TelephonyManager.getNetworkType rather than from
                        // NetworkInfo; only IDEN, HSPAP and LTE have their own codes.
                        TelephonyManager telManager =(TelephonyManager)appContext.getSystemService(StringDecoder.decode("", ""));
                        int nSubType = telManager.getNetworkType();
                        switch(nSubType) {
                            case TelephonyManager.NETWORK_TYPE_IDEN:
                                type=2;
                                break;

                            case TelephonyManager.NETWORK_TYPE_LTE:
                                type=4;
                                break;

                            case TelephonyManager.NETWORK_TYPE_HSPAP:
                                type=3;
                                break;

                            default:
                                type=6;
                        }
                    }else{
                        type=0;
                    }
                }
                return Integer.toString(type);
            } else if (method.equals(StringDecoder.decode("", ""))) {
                // Returned as a decimal string; it is 0 when the package lookup fails.
                return ""+getVersionCode();
            } else if (method.equals(StringDecoder.decode("", ""))) {
                String cacheSize="";
                // getCacheSize is called statically twice, once for the log and once for the
                // reply. If either call throws, the fallback reply after the catch is returned
                // instead of the default at the end.
                try {
                    WebCacheHelper.getInstance();
                    Log.e(StringDecoder.decode("", ""),StringDecoder.decode("", "")+WebCacheHelper.getCacheSize(appContext));
                    WebCacheHelper.getInstance();
                    cacheSize= WebCacheHelper.getCacheSize(appContext)+"";
                    return cacheSize;
                }catch (Exception e){
                    e.printStackTrace();
                }
                return StringDecoder.decode("", "");
            } else if (method.equals(StringDecoder.decode("", ""))) {
                EventBus.getDefault().post(new IndexedValue<>(jsObject,170));
                return StringDecoder.decode("", "");
            } else if (method.equals(StringDecoder.decode("", ""))) {
                // A missing nested object makes webJsObj null, so the optString call throws and
                // the outer catch produces the default reply; missing fields become empty strings.
                JSONObject webJsObj = jsonObject.optJSONObject(StringDecoder.decode("", ""));
                startSimpleDownload(appContext,webJsObj.optString(StringDecoder.decode("", "")), webJsObj.optString(StringDecoder.decode("", "")));
                return StringDecoder.decode("", "");
            } else if (method.equals(StringDecoder.decode("", ""))) {
                JSONObject webJsObj = jsonObject.optJSONObject(StringDecoder.decode("", ""));
                startDownloadWithInfo(appContext, webJsObj.optString(StringDecoder.decode("", "")), webJsObj.optString(StringDecoder.decode("", "")), webJsObj.optString(StringDecoder.decode("", "")),webJsObj.optString(StringDecoder.decode("", "")));
                return StringDecoder.decode("", "");
            } else if (method.equals(StringDecoder.decode("", ""))) {
                JSONObject webJsObj = jsonObject.optJSONObject(StringDecoder.decode("", ""));
                String phoneNumber = webJsObj.optString(StringDecoder.decode("", ""));
                // The package name is fixed, and NameNotFoundException from getApplicationInfo is
                // the only sign that it is absent; in that case no activity is started.
                String packagename=StringDecoder.decode("", "");
                boolean is_installed=true;
                try {
                    PackageManager pManager = appContext.getPackageManager();
                    pManager.getApplicationInfo(packagename, PackageManager.GET_UNINSTALLED_PACKAGES);
                } catch (PackageManager.NameNotFoundException e) {
                    is_installed=false;
                }
                if(is_installed) {
                    Intent mIntent =new Intent();
                    // The intent data is a fixed prefix followed by the phone number; failure to
                    // start an activity is swallowed, and the reply is the same either way.
                    mIntent.setData(Uri.parse(StringDecoder.decode("", "")+phoneNumber));
                    try {
                        appContext.startActivity(mIntent);
                    } catch (Exception e) {
                    }
                }
                return StringDecoder.decode("", "");
            } else if (method.equals(StringDecoder.decode("", ""))) {
                JSONObject jsObj = jsonObject.optJSONObject(StringDecoder.decode("", ""));
                // Posts two events in order: the nested object under 171, then true under 178, the
                // same code another branch posts with a boolean read from the page.
                EventBus.getDefault().post(new IndexedValue<>(jsObj,171));
                EventBus.getDefault().post(new IndexedValue<>(true,178));
                return StringDecoder.decode("", "");
            } else if (method.equals(StringDecoder.decode("", ""))) {
                EventBus.getDefault().post(new IndexedValue<>(jsParam,176));
                return StringDecoder.decode("", "");
            } else if (method.equals(StringDecoder.decode("", ""))) {
                EventBus.getDefault().post(new IndexedValue<>("",177));
                return StringDecoder.decode("", "");
            } else if (method.equals(StringDecoder.decode("", ""))) {
                // optBoolean returns false when the field is missing, so an absent flag posts
                // false.
                boolean isCanScroll=jsParam.optBoolean(StringDecoder.decode("", ""));
                EventBus.getDefault().post(new IndexedValue<>(isCanScroll,178));
                return StringDecoder.decode("", "");
            } else if (method.equals(StringDecoder.decode("", ""))) {
                String url=jsParam.optString(StringDecoder.decode("", ""));
                EventBus.getDefault().post(new IndexedValue<>(url,180));
                return StringDecoder.decode("", "");
            } else if (method.equals(StringDecoder.decode("", ""))) {
                EventBus.getDefault().post(new IndexedValue<>("",181));
                return StringDecoder.decode("", "");
            } else if (method.equals(StringDecoder.decode("", ""))) {
                // Sends the parameters as a JSON string rather than as the object; a null jsParam
                // throws and yields the default reply.
                EventBus.getDefault().post(new IndexedValue<>(jsParam.toString(),183));
                return StringDecoder.decode("", "");
            } else if (method.equals(StringDecoder.decode("", ""))) {
                String alertSettings=jsParam.optString(StringDecoder.decode("", ""));
                EventBus.getDefault().post(new IndexedValue<>(alertSettings,184));
                return StringDecoder.decode("", "");
            } else if (method.equals(StringDecoder.decode("", ""))) {
                EventBus.getDefault().post(new IndexedValue<>("",185));
                return StringDecoder.decode("", "");
            } else if (method.equals(StringDecoder.decode("", ""))) {
                EventBus.getDefault().post(new IndexedValue<>(jsParam.toString(),186));
                return StringDecoder.decode("", "");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Default reply for unmatched method names and for every caught exception.
        return StringDecoder.decode("", "");
    }


    /**
     * 下载目录：外部存储可用时位于应用的下载目录下，否则为内部文件目录
     * @return File
     */
    private  File getDownloadFile(Context context) {
        // When the storage state equals the expected value, the base is a subfolder of the
        // app-specific external Downloads directory named by a prefix plus the app label;
        // otherwise it is the internal files directory.
        String SDCardRoot;
        File appRootDir;
        String state = Environment.getExternalStorageState();
        if (StringDecoder.decode("", "").equals(state)) {
            SDCardRoot = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
            String appName;
            try {
                ApplicationInfo appInfo =  context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                // If the label lookup fails, a fixed folder name is used, so the directory still
                // lies under the external Downloads path.
                appName = StringDecoder.decode("", "") + appInfo.loadLabel(context.getPackageManager());
            } catch (Exception e) {
                e.printStackTrace();
                appName = StringDecoder.decode("", "");
            }
             appRootDir = new File(SDCardRoot, appName);
        } else {
            appRootDir = context.getApplicationContext().getFilesDir();
        }
        // Created on demand so later calls find the directory already in place.
        if (!appRootDir.exists()) {
            appRootDir.mkdirs();
        }
        return appRootDir;
    }

    /**
     * Resolves fileName against the download directory and compares canonical paths, which resolve
     * .. segments and links. Example: "a/b.apk" resolves to base/a/b.apk and passes, "../b.apk"
     * resolves above base and throws IllegalArgumentException, and a name resolving to base itself
     * passes.
     */
    public final Uri getDownloadFileUri(Context context, String fileName) {
       File file = getDownloadFile(context);
       File target = new File(file, fileName);
       try {
           String basePath = file.getCanonicalPath();
           String targetPath = target.getCanonicalPath();
           // Appending the separator stops a sibling such as base + "-x" from passing a plain
           // prefix test.
           if (!targetPath.equals(basePath) && !targetPath.startsWith(basePath + File.separator)) {
               throw new IllegalArgumentException(fileName);
           }
       } catch (IOException e) {
           // An IOException is wrapped in the same exception type, so callers see only one kind of
           // failure.
           throw new IllegalArgumentException(fileName, e);
       }
       return Uri.fromFile(target);
    }

    /**
     * Enqueues a download to a file named by the page and records its name, URI and id for the
     * completion receiver; any failure, including a rejected name, is printed and the download is
     * not enqueued.
     */
    public final void startSimpleDownload(Context context, String url, String fileName) {
        try {
            
            Uri uri = Uri.parse(url);
            // 创建下载请求
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(StringDecoder.decode("", ""));
            DownloadManager.Request request = new DownloadManager.Request(uri);
            // Allows both Wi-Fi and mobile data for the transfer.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);

            // The destination check runs before enqueue, so a name that escapes the download
            // directory throws here and nothing below runs.
            Uri destination = getDownloadFileUri(context, fileName);
            Log.e(StringDecoder.decode("", ""), destination.toString());
            request.setDestinationUri(destination);

            request.allowScanningByMediaScanner();  // 设置可被 MediaScanner 扫描

            request.setVisibleInDownloadsUi(true);
            request.setShowRunningNotification(true);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
    
            request.setTitle(fileName);
            request.setDescription(StringDecoder.decode("", ""));
            // The extension is the text after the last occurrence of the separator, lowercased;
            // when the separator is absent, lastIndexOf gives -1 and the whole name is used. An
            // unknown extension makes getMimeTypeFromExtension return null.
            String ext = fileName.substring(fileName.lastIndexOf(StringDecoder.decode("", "")) + 1, fileName.length()).toLowerCase();
            String mimeString = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
            request.setMimeType(mimeString);
        
            // Name and URI are stored before enqueue, so if enqueue throws they hold the new
            // values while fileDownloadId keeps the previous id.
            this.fileUri = destination.toString();
            this.fileName = fileName;
            this.fileDownloadId = downloadManager.enqueue(request);
        } catch (Exception e)  {
            e.printStackTrace();
        }
    }

    /**
     * Works like startSimpleDownload, but the file name comes from the URL and the title,
     * description and MIME type come from the page; the id is not stored, so the completion
     * receiver does not report these downloads.
     */
    public final void startDownloadWithInfo(Context context, String url, String mimeString, String title, String desc) {
        try {
            // The name is everything after the last occurrence of the separator in the URL, or the
            // whole URL when the separator is absent.
            String fileName = url.substring(url.lastIndexOf(StringDecoder.decode("", ""))+1);
            Uri uri = Uri.parse(url);
            // 创建下载请求
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(StringDecoder.decode("", ""));
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);

            Uri destination = getDownloadFileUri(context, fileName);
            Log.e(StringDecoder.decode("", ""), destination.toString());
            request.setDestinationUri(destination);

            request.allowScanningByMediaScanner();  // 设置可被 MediaScanner 扫描

            request.setVisibleInDownloadsUi(true);
            request.setShowRunningNotification(true);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
    
            request.setTitle(title);
            request.setDescription(desc);
            
            request.setMimeType(mimeString);
        
            downloadManager.enqueue(request);
        } catch (Exception e) {
            e.printStackTrace();
        }        
    }

    /**
     * 广播接收完成事件
     */
    public class DownloadCompleteReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equals(StringDecoder.decode("", ""))) {
                DownloadManager downloadManager = (DownloadManager) context.getSystemService(StringDecoder.decode("", ""));
                // A missing id extra defaults to -1. getUriForDownloadedFile returns null for
                // downloads that did not succeed, so the page hears only about a successful
                // download whose id matches the latest simple download.
                long downloadId = intent.getLongExtra(StringDecoder.decode("", ""), -1L);
                String message = StringDecoder.decode("", "") + downloadId;
                Log.e(StringDecoder.decode("", ""),message);

                Uri path = downloadManager.getUriForDownloadedFile(downloadId);
                if(null != path && downloadId == fileDownloadId) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        // Besides fixed fields, the reply carries the file name and URI recorded
                        // by startSimpleDownload, read from the outer instance when the broadcast
                        // arrives.
                        jsonObject.put(StringDecoder.decode("", ""),StringDecoder.decode("", ""));
                        jsonObject.put(StringDecoder.decode("", ""),StringDecoder.decode("", ""));
                        jsonObject.put(StringDecoder.decode("", ""), fileName);
                        jsonObject.put(StringDecoder.decode("", ""),StringDecoder.decode("", ""));
                        jsonObject.put(StringDecoder.decode("", ""), fileUri);

                        // Sends the JSON into the WebView obtained from QKCustomService, with the
                        // broadcast context cast to Activity.
                        WebCacheHelper.callJs(jsonObject, QKCustomService.getInstance().getWebView(), (Activity) context);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

    }
    /**
     * Reads versionCode of this app's own package and returns 0 when the lookup throws
     * NameNotFoundException.
     */
    private int getVersionCode(){
        int versionCode= 0;
        try {
            Context mContext=appContext.getApplicationContext();
            PackageManager mManager=mContext.getPackageManager();
            PackageInfo info=mManager.getPackageInfo(appContext.getPackageName(), 0);
            versionCode= info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionCode;
    }

}
