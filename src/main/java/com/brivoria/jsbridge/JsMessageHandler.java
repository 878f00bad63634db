package com.brivoria.jsbridge;

import org.json.JSONObject;

class JsMessageHandler {

    public void handleMessage(String methodName, JSONObject jsonObject) {
        throw null;
    }
}
