/*
 * Base for the model tests. It starts one MockWebServer per test class and makes it the JVM's HTTP
 * proxy, so each model's absolute URL shows up unchanged in the recorded request line. answer
 * queues the next response, and the assert helpers take the next recorded request and compare its
 * method, URL and body. Responses and requests are matched first in, first out, so each test must
 * queue its answer before the call and assert right after it.
 */
package com.qualeria.culturalDaoLi.base;

import com.google.gson.Gson;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;

/** Points the JVM's proxy setting at one MockWebServer, which then sees every model's request. */
public abstract class ProxiedBackendTest {
    /**
     * Static and reused by every test in a class, so a request left untaken by a failed test
     * shifts the later assertions in that class.
     */
    protected static MockWebServer server;

    @BeforeClass
    public static void startBackend() throws IOException {
        server = new MockWebServer();
        server.start();
        // Set after start so the real host and port are known. Requests then use proxy form, where
        // the request line carries the full URL.
        System.setProperty("http.proxyHost", server.getHostName());
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
    }

    @AfterClass
    public static void stopBackend() throws IOException {
        server.shutdown();
    }

    /**
     * Queues one 200 response with this body. Make one call per queued answer, in the same order.
     */
    protected static void answer(String json) {
        server.enqueue(new MockResponse().setBody(json));
    }

    /**
     * takeRequest returns null if nothing arrives within five seconds, and the callers then throw
     * a NullPointerException.
     */
    protected static RecordedRequest request() throws InterruptedException {
        return server.takeRequest(5, TimeUnit.SECONDS);
    }

    protected static String requestLine() throws InterruptedException {
        return request().getRequestLine();
    }

    /** Asserts the next request's method and full URL. */
    protected static void assertPosted(String url) throws InterruptedException {
        assertEquals("POST " + url + " HTTP/1.1", requestLine());
    }

    /** Asserts the next request's method, full URL and form body. */
    protected static void assertPostedForm(String url, String form) throws InterruptedException {
        RecordedRequest request = request();
        assertEquals("POST " + url + " HTTP/1.1", request.getRequestLine());
        // The form body is compared as an exact string, so field order and URL encoding must
        // match. An example is userPwd=pw&code=123456.
        assertEquals(form, request.getBody().readUtf8());
    }

    /** Asserts the next request's method, full URL and JSON body. */
    protected static void assertPostedJson(String url, String json) throws InterruptedException {
        RecordedRequest request = request();
        assertEquals("POST " + url + " HTTP/1.1", request.getRequestLine());
        // Both bodies are parsed into Maps, so key order and whitespace don't matter, but types
        // do: the string "31.2" and the number 31.2 are not equal.
        assertEquals(new Gson().fromJson(json, Map.class), new Gson().fromJson(request.getBody().readUtf8(), Map.class));
    }
}
