/*
 * Passes a JSON payload straight to the game activity's static web-view forwarding call.
 */
package bridge;

import com.brivoria.jsbridge.DzqGameActivity;

import org.json.JSONObject;

public class ActivityCaller {
    public void dispatch(JSONObject data) {
        DzqGameActivity.forwardToWebView(data);
    }
}
