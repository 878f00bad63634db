/*
 * Starts a local server through GameServer on a free port before each test, points HttpJsonClient
 * at it through a system property, and checks the JSON the server sends back describing each
 * request. One test checks that a request goes out as a POST to the given path appended under the
 * base address, with its form fields arriving intact. The other checks that request answers null
 * when the property is absent, is not a URL, or names a port where nothing listens. Each test
 * stops the server and clears the property afterwards, so no later test inherits the address.
 */
package com.prirora.qa.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;

import gameserver.GameServer;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The SDK's server round trip: a form POST to the address the setting names, JSON back.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpJsonClientTest {

    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port; the real port is read back from the bound
        // address to build the base URL.
        server = GameServer.start(0);
        System.setProperty(HttpJsonClient.BASE_URL_PROPERTY, "http://localhost:" + server.getAddress().getPort() + "/sdk/");
    }

    @After
    public void stopServer() {
        server.stop(0);
        // Cleared so a later test that expects no address really starts without one.
        System.clearProperty(HttpJsonClient.BASE_URL_PROPERTY);
    }

    @Test
    public void postsTheFieldsToThePathUnderTheSetAddress() throws Exception {
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("content", "e30=");
        // The space and ampersand would split or corrupt a form body that was not encoded, so
        // getting them back unchanged shows the value was encoded.
        fields.put("sign", "a b&c");
        JSONObject answer = HttpJsonClient.getInstance().request("init", fields);
        assertEquals("POST", answer.getString("method"));
        assertEquals("/sdk/init", answer.getString("path"));
        assertEquals("e30=", answer.getJSONObject("fields").getString("content"));
        assertEquals("a b&c", answer.getJSONObject("fields").getString("sign"));

        // the SDK's own paths are hidden strings: "" is the base address itself; no fields is an empty form
        answer = HttpJsonClient.getInstance().request("", null);
        assertEquals("/sdk/", answer.getString("path"));
        assertEquals(0, answer.getJSONObject("fields").length());
    }

    @Test
    public void answersNullWithoutAnAddressOrAReachableJsonServer() {
        System.clearProperty(HttpJsonClient.BASE_URL_PROPERTY);
        assertNull(HttpJsonClient.getInstance().request("init", null));

        System.setProperty(HttpJsonClient.BASE_URL_PROPERTY, "not a url");
        assertNull(HttpJsonClient.getInstance().request("init", null));

        int port = server.getAddress().getPort();
        // Stopping the server before the request leaves a well-formed address on a port where
        // nothing answers.
        server.stop(0);
        System.setProperty(HttpJsonClient.BASE_URL_PROPERTY, "http://localhost:" + port + "/");
        assertNull(HttpJsonClient.getInstance().request("init", null));
    }
}
