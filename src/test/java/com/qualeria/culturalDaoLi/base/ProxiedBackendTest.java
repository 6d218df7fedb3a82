package com.qualeria.culturalDaoLi.base;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/** Points the JVM's proxy setting at one MockWebServer, which then sees every model's request. */
public abstract class ProxiedBackendTest {
    protected static MockWebServer server;

    @BeforeClass
    public static void startBackend() throws IOException {
        server = new MockWebServer();
        server.start();
        System.setProperty("http.proxyHost", server.getHostName());
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
    }

    @AfterClass
    public static void stopBackend() throws IOException {
        server.shutdown();
    }

    protected static void answer(String json) {
        server.enqueue(new MockResponse().setBody(json));
    }

    protected static RecordedRequest request() throws InterruptedException {
        return server.takeRequest(5, TimeUnit.SECONDS);
    }

    protected static String requestLine() throws InterruptedException {
        return request().getRequestLine();
    }
}
