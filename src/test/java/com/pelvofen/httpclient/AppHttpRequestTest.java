/*
 * Runs the app's JSON request classes end to end after Stub.server(). The callback keeps the
 * message passed to finishRequest and the parsed result. The helpers add name, value pairs, send
 * the request and wait for that message. They set the shared client's debug URL and changeMode
 * after the request is built. The tests cover failure reporting, how changeMode decides the
 * handling of refused replies, and paging.
 */
package com.pelvofen.httpclient;

import android.os.Message;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.client.HttpClient;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;

import testutil.Stub;
import zj.fjzlpt.doctor.Constants;
import zj.health.fjzl.bjsy.AppContext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppHttpRequestTest {

    private static final String NEWS = "https://news.example/hnsxzptcms/api/exe.htm";

    /**
     * getError returns -1, which is the code assertFailed expects in msg.what.
     */
    static class Callback implements RequestCallback<JSONObject> {
        JSONObject result;
        Message msg;

        public void beforeRequest() {
        }

        public void finishRequest(Message m) {
            msg = m;
        }

        public JSONObject parse(JSONObject obj) {
            return obj;
        }

        public void result(JSONObject t) {
            result = t;
        }

        public int getSuccess() {
            return 0;
        }

        public int getError() {
            return -1;
        }
    }

    private HttpClient client;

    @Before
    public void setUp() throws Exception {
        Stub.server();
        client = AppContext.getAppContext().getHttpClient();
    }

    /**
     * kv holds name, value pairs; for example ("id", "999") adds id = 999. The method blocks until
     * finishRequest stores a message, which the tests expect for success and for failure alike.
     */
    private Callback send(AppHttpRequest<JSONObject> r, Callback cb, String api, Object... kv) throws Exception {
        r.setApiName(api);
        for (int i = 0; i < kv.length; i += 2) {
            r.add((String) kv[i], kv[i + 1]);
        }
        r.request();
        Stub.await(() -> cb.msg != null);
        return cb;
    }

    /** A request set up as the app's tasks do it: built first, then the shared client set. */
    private AppHttpRequest<JSONObject> request(Callback cb, String url, boolean changeMode) {
        AppHttpRequest<JSONObject> r = new AppHttpRequest<>(RuntimeEnvironment.getApplication(), cb);
        client.updateDebug(url);
        client.changeMode = changeMode;
        return r;
    }

    private Callback send(String url, boolean changeMode, String api, Object... kv) throws Exception {
        Callback cb = new Callback();
        return send(request(cb, url, changeMode), cb, api, kv);
    }

    private static void assertFailed(Callback cb) {
        assertEquals(-1, cb.msg.what);
        assertNull(cb.result);
    }

    @Test
    public void serverDownHttpErrorAndNonJsonReachTheCallerAsFailure() throws Exception {
        // An unknown api name must come back as a failure.
        assertFailed(send(NEWS, true, "api.no.such"));

        HttpServer html = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        html.createContext("/", ex -> {
            byte[] b = "<html>busy</html>".getBytes();
            ex.sendResponseHeaders(200, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        html.start();
        // Points Constants.server at a local server that answers 200 with HTML, so the body is not
        // JSON and must still count as a failure.
        Constants.server = "http://127.0.0.1:" + html.getAddress().getPort();
        assertFailed(send(NEWS, true, "api.get.news.list"));
        html.stop(0);

        // Once the server is stopped, its port has no listener, which covers the case of a server
        // that is down.
        Constants.server = "http://127.0.0.1:" + html.getAddress().getPort();
        assertFailed(send(NEWS, true, "api.get.news.list"));
    }

    /** The home tab's task sets changeMode; an older screen's request built after it sets nothing. */
    @Test
    public void refusedReplyIsFailureOnlyOutsideChangeModeAndParseGetsRetData() throws Exception {
        Callback own = new Callback();
        // This sets changeMode to true on the shared client. The refused request is built
        // afterwards without touching the client, yet its refused reply must still fail, with the
        // server's text in msg.obj.
        AppHttpRequest<JSONObject> news = request(own, NEWS, true);
        Callback refused = new Callback();
        send(new AppHttpRequest<>(RuntimeEnvironment.getApplication(), refused), refused, "api.get.news.detail", "id", "999");
        assertFailed(refused);
        assertEquals("新闻不存在", refused.msg.obj);

        // With changeMode, the same refused reply reaches parse: msg.what is 200 and the result
        // holds ret_code 1.
        send(news, own, "api.get.news.detail", "params", new JSONObject().put("id", "999"));
        assertEquals(200, own.msg.what);
        assertEquals(1, own.result.getInt("ret_code"));

        // With changeMode false and an empty api name, the request goes straight to the login URL,
        // and the result carries UserName.
        Callback login = send("http://203.0.113.10:9095/Home/UserLogin", false, "", "user", "doctor1", "pwd", "123456");
        assertEquals("张医生", login.result.getString("UserName"));
    }

    @Test
    public void pagingEndsAtTheLastPage() throws Exception {
        Callback cb = new Callback();
        AppHttpPageRequest<JSONObject> r = new AppHttpPageRequest<>(RuntimeEnvironment.getApplication(), cb);
        // With a page size of 2, channel 628 yields 2 items and then 1. isEnd is false before each
        // request and true only after the short page.
        r.setPageSize(2);
        r.setApiName("api.get.news.list");
        r.add("channel_id", "628");
        for (int page = 1; page <= 2; page++) {
            assertFalse(r.isEnd());
            // Clears the old message so that await waits for this page's message and not the
            // previous one.
            cb.msg = null;
            r.request();
            Stub.await(() -> cb.msg != null);
            assertEquals(page == 1 ? 2 : 1, cb.result.getJSONArray("list").length());
        }
        assertTrue(r.isEnd());
    }
}
