/*
 * Starts a catch-all local HttpServer, points NetworkModule.SERVER_PROPERTY at it, and makes three
 * calls through the ApiService a NoViewPresenter receives: a leaderboard search, a download by
 * full URL and a share through SharePresenter. Each request is logged as its ORIGINAL_HOST_HEADER
 * value, method and path, so the asserts show which host each call first aimed at.
 */
package com.briritor.app.injection.module;

import static org.junit.Assert.assertEquals;

import com.briritor.app.api.ApiService;
import com.briritor.app.data.ShareBody;
import com.briritor.app.presenters.NoViewPresenter;
import com.briritor.app.presenters.SharePresenter;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The briritor.server setting sends every host the app calls to the server it names, and tells
 * that server the original host. The ApiService is the one the app's graph injects into presenters.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkModuleTest {

    private final List<String> requests = new CopyOnWriteArrayList<>();
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // A request without the header would log "null" as its host.
            requests.add(exchange.getRequestHeaders().getFirst(NetworkModule.ORIGINAL_HOST_HEADER)
                    + " " + exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            byte[] body = "{}".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // Read when the app's graph first builds the OkHttpClient, at the first injection below.
        System.setProperty(NetworkModule.SERVER_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        // Cleared so later tests do not route to a stopped server.
        System.clearProperty(NetworkModule.SERVER_PROPERTY);
        server.stop(0);
    }

    @Test
    public void everyHostReachesTheSettingServerWithItsOriginalHost() throws Exception {
        ApiService api = new NoViewPresenter(RuntimeEnvironment.getApplication()).apiService;

        api.getSearchLeaderboard("Bearer t", 10, 0, "ali").blockingFirst();
        // body().close() releases the connection; the URL's own host survives only in the header.
        api.downloadFileByUrl(null, "https://source.content-host.example/madinah/001.png").execute().body().close();
        new SharePresenter(RuntimeEnvironment.getApplication())
                .share(new ShareBody(ShareBody.INVITE, ShareBody.CHANNEL, "link", null, "Bandung"));
        // The share runs in the background, so wait up to 5 s for a third request; the first two
        // calls block and arrive in order.
        for (int i = 0; i < 500 && requests.size() < 3; i++) Thread.sleep(10);

        assertEquals("api.service.example GET /leaderboards/search", requests.get(0));
        assertEquals("source.content-host.example GET /madinah/001.png", requests.get(1));
        assertEquals("api.app.example POST /users/me/activities/share_content", requests.get(2));
    }
}
