// Stand-in for the Facebook SDK (com.facebook.GraphRequest): the Graph API can't be reached here, so every request answers with no data.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

public class GraphRequest {
    private final GraphJSONObjectCallback objectCallback;
    private final GraphJSONArrayCallback arrayCallback;

    private GraphRequest(GraphJSONObjectCallback objectCallback, GraphJSONArrayCallback arrayCallback) {
        this.objectCallback = objectCallback;
        this.arrayCallback = arrayCallback;
    }

    public static GraphRequest newMeRequest(AccessToken token, GraphRequest.GraphJSONObjectCallback callback) {
        return new GraphRequest(callback, null);
    }

    public static GraphRequest newMyFriendsRequest(AccessToken token, GraphRequest.GraphJSONArrayCallback callback) {
        return new GraphRequest(null, callback);
    }

    /**
     * Parameters are dropped here, unlike the Facebook SDK, which sends them with the request.
     */
    public void setParameters(Bundle parameters) {
    }

    /**
     * Calls back on the main thread with null data and an error, instead of the Graph API's JSON.
     */
    public void executeAsync() {
        GraphResponse response = new GraphResponse(new FacebookException("The Graph API is not reachable in this build"));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (objectCallback != null) {
                objectCallback.onCompleted(null, response);
            }
            if (arrayCallback != null) {
                arrayCallback.onCompleted(null, response);
            }
        });
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    public interface GraphJSONArrayCallback {
        void onCompleted(JSONArray array, GraphResponse response);
    }
}
