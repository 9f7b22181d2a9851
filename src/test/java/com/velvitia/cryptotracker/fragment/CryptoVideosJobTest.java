/*
 * Serves a fixed playlist page from a local HTTP server and points the app's playlist setting at
 * it. The test then checks three things: VideoFragment lists the scraped entries, a tap opens a
 * watch URL, and a reload that fetches a page without the list keeps the entries already shown.
 * The page field is volatile because the server's handler thread reads it while the test thread
 * replaces it. served counts requests so the test can wait for the reload's fetch. @Before starts
 * the server and sets the setting, and @After stops it.
 */
package com.velvitia.cryptotracker.fragment;

import static com.velvitia.cryptotracker.AppDriver.click;
import static com.velvitia.cryptotracker.AppDriver.texts;
import static com.velvitia.cryptotracker.AppDriver.top;
import static com.velvitia.cryptotracker.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sun.net.httpserver.HttpServer;
import com.velvitia.cryptotracker.AppDriver;
import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.main.MainActivity;
import com.velvitia.cryptotracker.utils.MainPreferences;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 28: shortcut 6 only selects the news tab, which has no video list, so VideoFragment is shown
 * directly. Its playlist setting points at a page served on this machine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class CryptoVideosJobTest {
    private HttpServer server;
    /**
     * The first page is the container div the scraper looks for, holding two entries built by
     * video.
     */
    private volatile String page = "<div id='pl-load-more-destination'>" + video("vid1", "Bitcoin explained", "Chain School", "5:01")
            + video("vid2", "Reading a candle chart", "Chart Lab", "12:40") + "</div>";
    private String base;
    private final AtomicInteger served = new AtomicInteger();

    @Before
    public void servePlaylist() throws IOException {
        // Port 0 makes the system choose a free port, and binding to loopback keeps the server
        // local; a backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", x -> {
            // The page is read on each request, so replacing it in the test changes the next
            // response.
            byte[] body = page.getBytes(StandardCharsets.UTF_8);
            // The count goes up before the body is written, so a wait on it can pass before the
            // app has handled the response; the test idles afterwards for that reason.
            served.incrementAndGet();
            x.sendResponseHeaders(200, body.length);
            try (OutputStream out = x.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        // The watch URL checked later is built on the same base as this playlist URL.
        MainPreferences.setUrlVideoPlayList("2|" + base + "/playlist?list=PL1");
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void videoScreenListsThePlaylistAndOpensAVideo() {
        MainActivity activity = AppDriver.start();
        click(activity, "Crypto Videos");
        waitFor(() -> top(activity) instanceof NewsOnlyFragment);
        // The shortcut lands on the news tab, which has no video list, so no video title is on
        // screen yet.
        assertFalse(texts(activity).contains("Bitcoin explained"));

        VideoFragment videos = new VideoFragment();
        // commitNow attaches the fragment synchronously, so its view exists before the first
        // waitFor.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.content_layout, videos).commitNow();
        waitFor(() -> texts(videos.getView()).contains("Reading a candle chart"));
        assertTrue(texts(videos.getView()).containsAll(List.of("Bitcoin explained", "Chain School", "5:01")));
        click(videos.getView(), "Bitcoin explained");
        Intent watch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, watch.getAction());
        // The tapped entry's id, vid1, becomes a watch URL on the same base the playlist was
        // fetched from.
        assertEquals(base + "/watch?v=vid1", watch.getDataString());

        // A page that no longer has the list leaves the stored videos in place.
        page = "<p>moved</p>";
        // The count is read before the reload, so waiting for it to grow proves a new fetch
        // reached the server.
        int before = served.get();
        videos.onReload();
        waitFor(() -> served.get() > before);
        // Runs the tasks the fetch posted before the list is checked, so the assertion sees the
        // result after the empty page.
        AppDriver.idle();
        assertTrue(texts(videos.getView()).contains("Reading a candle chart"));
    }

    /** One entry in the markup the scraper reads by position. */
    private static String video(String id, String title, String owner, String time) {
        // The title and owner are anchors, the time sits in a span, and the empty i elements and
        // nested divs fill the child positions the scraper reads.
        return "<div data-video-id='" + id + "'><i></i><i></i><div><div><div><div><div><div><img data-thumb='t.png'>"
                + "</div></div></div></div></div></div><div><a>" + title + "</a><div><a>" + owner + "</a></div></div><i></i><i></i>"
                + "<div><div><div><span>" + time + "</span></div></div></div></div>";
    }
}
