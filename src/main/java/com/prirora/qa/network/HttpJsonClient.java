package com.prirora.qa.network;

import android.util.Log;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import bridge.StringDecoder;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's HTTP client: a synchronous form POST of the request's fields to the game server, JSON back.
 * The server's base address is the system property {@value #BASE_URL_PROPERTY} (the run sets it);
 * each request's path is resolved against it.
 */
public class HttpJsonClient {

    public static final String BASE_URL_PROPERTY = "sdk.server.url";

    public static String appId = "";

    private static final HttpJsonClient INSTANCE = new HttpJsonClient();

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();

    public static HttpJsonClient getInstance() {
        return INSTANCE;
    }

    /**
     * Posts the fields to the path and returns the parsed answer; null when there is no base address,
     * the request fails or the answer is not a JSON object. Call it off the main thread.
     */
    public JSONObject request(String url, Map<String, String> params) {
        String base = System.getProperty(BASE_URL_PROPERTY);
        HttpUrl baseUrl = base == null ? null : HttpUrl.parse(base);
        HttpUrl target = baseUrl == null ? null : baseUrl.resolve(url);
        if (target == null) {
            Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + url);
            return null;
        }
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> field : params.entrySet()) {
                form.add(field.getKey(), field.getValue() == null ? "" : field.getValue());
            }
        }
        Request request = new Request.Builder().url(target).post(form.build()).build();
        try (Response response = client.newCall(request).execute()) {
            return new JSONObject(response.body().string());
        } catch (IOException | JSONException e) {
            Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.getMessage());
            return null;
        }
    }
}
