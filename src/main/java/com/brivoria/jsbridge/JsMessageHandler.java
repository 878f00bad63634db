/*
 * Forwards each bridge message, by method name and payload, to a fresh EventDispatcher.
 */
package com.brivoria.jsbridge;

import bridge.EventDispatcher;

import org.json.JSONObject;

class JsMessageHandler {

    public void handleMessage(String methodName, JSONObject jsonObject) {
        new EventDispatcher().dispatchEvent(methodName, jsonObject);
    }
}
