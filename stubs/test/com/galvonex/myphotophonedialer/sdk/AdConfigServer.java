package com.galvonex.myphotophonedialer.sdk;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the ad-config server, which can't be had here: it answers every request on this
 * machine with the given JSON, by default the sample stubs/ad-config.json, and points APIClient's
 * base URL setting at itself.
 */
public class AdConfigServer {

    public static MockWebServer start() throws IOException {
        return start(new String(Files.readAllBytes(Paths.get("stubs/ad-config.json")), StandardCharsets.UTF_8));
    }

    public static MockWebServer start(final String answer) throws IOException {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(answer);
            }
        });
        server.start();
        System.setProperty("ad.config.url", server.url("/").toString());
        return server;
    }
}
