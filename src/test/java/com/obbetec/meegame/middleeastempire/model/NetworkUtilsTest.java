/*
 * Tests the connectivity helpers against Robolectric's default network and against local servers,
 * pointing the static NetworkUtils.serverUrl at a loopback port for each case. serverUrl is static
 * state shared by all tests, so each test instance captures its configured value and puts it back
 * after the test, and later tests see it unchanged.
 */
package com.obbetec.meegame.middleeastempire.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkUtilsTest {

    /**
     * Read when the test instance is built, before the test body changes the static field.
     */
    private final String configured = NetworkUtils.serverUrl;

    @After
    public void restore() {
        NetworkUtils.serverUrl = configured;
    }

    @Test
    public void reportsTheEmulatorsConnection() {
        // Nothing here sets up a network, so the expected 2 depends on the connection Robolectric
        // reports by default.
        assertEquals(2, NetworkUtils.getConnectionType(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void findsTheServerOnlyWhileOneListensAtTheConfiguredAddress() throws Exception {
        // Checks that the configured URL is a loopback http address, so the rewrite below changes
        // only the port.
        assertTrue(configured.startsWith("http://127.0.0.1:"));
        // Port 0 lets the system pick a free port, and binding to loopback keeps the listener
        // local.
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        NetworkUtils.serverUrl = "http://127.0.0.1:" + server.getLocalPort();
        assertTrue(NetworkUtils.isServerOnline());
        // Closing the socket stops the listener, so the same URL must now report offline.
        server.close();
        assertFalse(NetworkUtils.isServerOnline());
    }

    @Test
    public void jsonParserAsksTheConfiguredServer() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/sp/android_version.php", exchange -> {
            byte[] body = ("{\"success\":1,\"query\":\"" + exchange.getRequestURI().getQuery() + "\"}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) { out.write(body); }
        });
        server.start();
        try {
            NetworkUtils.serverUrl = "http://127.0.0.1:" + server.getAddress().getPort();
            HashMap<String, String> params = new HashMap<>();
            params.put("id", "7");
            // The URL names another host, yet the assertions need the local server's reply, so the
            // test expects the request to go to serverUrl's host with the same path. The echoed
            // query checks that the GET parameters were sent as "id=7".
            JSONObject json = new JsonParser().makeHttpRequest("https://game-server.example/sp/android_version.php", "GET", params);
            assertEquals(1, json.getInt("success"));
            assertEquals("id=7", json.getString("query"));
        } finally {
            server.stop(0);
        }
    }
}
