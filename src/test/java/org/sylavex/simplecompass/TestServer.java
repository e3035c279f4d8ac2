/*
 * start() builds the server only on its first call and caches the URL, also publishing it as the
 * weather.base.url system property. answer() replaces the one stored response, and every later
 * request gets that response until it is replaced. The dispatcher records each request's path in
 * lastRequest.
 */
package org.sylavex.simplecompass;

import com.squareup.okhttp.mockwebserver.Dispatcher;
import com.squareup.okhttp.mockwebserver.MockResponse;
import com.squareup.okhttp.mockwebserver.MockWebServer;
import com.squareup.okhttp.mockwebserver.RecordedRequest;

import java.io.IOException;
import java.net.InetAddress;

/**
 * A server on 127.0.0.1 that answers every request with what the test set, and keeps the last
 * request. Started once and handed to AppKeys before AppKeys is read, since the weather base URL
 * is read once per Robolectric sandbox.
 */
class TestServer {
    /**
     * Volatile because the dispatcher writes it on the server's thread while the test thread reads
     * it.
     */
    static volatile String lastRequest;
    private static volatile MockResponse response;
    private static String url;

    static synchronized String start() throws IOException {
        if (url == null) {
            MockWebServer server = new MockWebServer();
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    lastRequest = request.getPath();
                    return response;
                }
            });
            // Port 0 lets the system pick a free port, which getPort() then reads back.
            server.start(InetAddress.getByName("127.0.0.1"), 0);
            url = "http://127.0.0.1:" + server.getPort();
            System.setProperty("weather.base.url", url);
        }
        return url;
    }

    static void answer(int status, String body) {
        response = new MockResponse().setResponseCode(status).setBody(body);
    }

    static void answer(int status, String body, String redirect) {
        answer(status, body);
        // Sets the header on the stored response itself, so it takes effect for the next request.
        if (redirect != null) response.setHeader("Location", redirect);
    }
}
