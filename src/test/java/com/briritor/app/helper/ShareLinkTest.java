/*
 * Runs Utils.shareInvitation and Utils.share against a local HttpServer on the share-link path and
 * checks both the link the app sends and how the answer returns. The server records each requested
 * link in sent, answers a short link only to the token "tok" and otherwise a 401 error body. The
 * ApiService is wired by hand from NetworkModule's generated factories after the server's address
 * is put into SERVER_PROPERTY. awaitAnswer pumps the main looper until a callback has run.
 */
package com.briritor.app.helper;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import com.briritor.app.api.ApiService;
import com.briritor.app.data.network.ShortLink;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.injection.module.NetworkModule;
import com.briritor.app.injection.module.NetworkModule_ApiFactory;
import com.briritor.app.injection.module.NetworkModule_OkhttpFactory;
import com.briritor.app.injection.module.NetworkModule_RetrofitFactory;
import com.briritor.app.injection.module.NetworkModule_UrlFactory;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Every share asks the server to shorten a deep link that the splash screen reads back (ref_type,
 * ref_code, ref_user), and answers the screen on the main thread: with the short link, or with the
 * error of a refused request.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShareLinkTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Written on the server's thread and read on the test thread, hence a thread-safe list.
     */
    private final List<String> sent = new CopyOnWriteArrayList<>();
    private HttpServer server;
    private ApiService api;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free loopback port, read back when the URL is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/sharelink/create", exchange -> {
            String link = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8))
                    .getAsJsonObject().get("link").getAsString();
            sent.add(link);
            // Only the exact header "Bearer tok" passes; the test's second half uses another token
            // to get the 401 body.
            boolean valid = "Bearer tok".equals(exchange.getRequestHeaders().getFirst("Authorization"));
            byte[] body = (valid ? "{\"link\":\"https://s.example/x1\"}"
                    : "{\"message\":\"Gagal\",\"error\":{\"code\":\"401\",\"message\":\"Sesi habis\"}}").getBytes();
            exchange.sendResponseHeaders(valid ? 200 : 401, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // Set before the factories run, so the module builds its URL from this server.
        System.setProperty(NetworkModule.SERVER_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        NetworkModule module = new NetworkModule();
        // Chains the factories: URL and OkHttp client into Retrofit, Retrofit into the ApiService.
        api = NetworkModule_ApiFactory.create(module, NetworkModule_RetrofitFactory.create(module,
                NetworkModule_UrlFactory.create(module), NetworkModule_OkhttpFactory.create(module))).get();
    }

    @After
    public void stopServer() {
        // Cleared so later tests in the same JVM do not aim at a stopped server.
        System.clearProperty(NetworkModule.SERVER_PROPERTY);
        server.stop(0);
    }

    @Test
    public void sharesAShortLinkToTheDeepLink() throws Exception {
        UserPreference.setUserToken(context, "tok");
        List<Object> answers = new CopyOnWriteArrayList<>();
        // The success callback also checks it runs on the main looper, not the network thread.
        Utils.shareInvitation(context, api, "donation", "d1", "u1", link -> {
            assertEquals(Looper.getMainLooper(), Looper.myLooper());
            answers.add(link);
        }, answers::add, "share donasi");
        awaitAnswer(answers);

        assertEquals("https://s.example/x1", ((ShortLink) answers.get(0)).getLink());
        // Parsed from what the server received, so it checks the link as sent over the wire.
        Uri deepLink = Uri.parse(sent.get(0));
        assertEquals("www.app-site.example", deepLink.getHost());
        assertEquals("donation", deepLink.getQueryParameter("ref_type"));
        assertEquals("d1", deepLink.getQueryParameter("ref_code"));
        assertEquals("u1", deepLink.getQueryParameter("ref_user"));

        UserPreference.setUserToken(context, "expired");
        answers.clear();
        Utils.share(context, api, answers::add, answers::add, "share app");
        awaitAnswer(answers);
        // getErrorResponse reads the nested error object, giving "Sesi habis" rather than the
        // top-level "Gagal".
        assertEquals("Sesi habis", NetworkHelper.getErrorResponse((Throwable) answers.get(0)).getMessage());
    }

    /** The answer comes from a background thread through the main looper. */
    private static void awaitAnswer(List<Object> answers) throws InterruptedException {
        // Returns silently after 10 s; the following get(0) then fails instead.
        long deadline = System.currentTimeMillis() + 10_000;
        while (answers.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            // Runs the callbacks the network thread posted to the main looper.
            ShadowLooper.idleMainLooper();
        }
    }
}
