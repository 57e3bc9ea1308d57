/*
 * Tests the station grid, DetalleVideoActivity, opened as a tap on the main screen opens it,
 * against local servers on port 80 (files) and 443 (HTTPS API) started once for the class. Each
 * test opens a station through AppStartTest's helpers. It then polls, moving the main looper's
 * clock, until the grid holds three items whose images have loaded or failed. The ad tests depend
 * on IronSource classes on the test path, whose loads always fail after 1 s. The interstitial
 * ready flag is static, so @After clears it.
 */
package com.brinoza.tvmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.sun.net.httpserver.HttpServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;

import videosexample.VideosBackend;

/** The first station's grid, filled from the backend stand-in that videos.example points at (see pom.xml). */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's TLS serves the backend stand-in, and can't with Conscrypt installed
public class StationGridTest {
    /**
     * Width over height, about 1.78. A bitmap within 0.05 of this ratio counts as served by the
     * backend.
     */
    private static final float SERVED_SHAPE = 64f / 36f; // stubs/backend/www/img/*.png, scaled by Picasso
    /**
     * An ARGB int compared as-is with getPixel's ARGB result, so the alpha byte must match too.
     */
    private static final int ORANGE = 0xFFEF6C00; // ic_problem
    private static HttpServer files;
    private static HttpServer api;

    /**
     * Ports below 1024 need elevated rights on Unix-like systems. A port that cannot be bound
     * makes this throw, and then every test in the class fails.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        files = VideosBackend.start(80);
        api = VideosBackend.startHttps(443);
    }

    @AfterClass
    public static void stopBackend() {
        // stop(0) closes at once, without waiting for open exchanges.
        files.stop(0);
        api.stop(0);
    }

    /** A device creates the manifest's providers at start, Robolectric when one is first acquired. */
    @Before
    public void startPicassoProvider() {
        // acquireContentProviderClient returns null if no provider has this authority, and the
        // close then throws NullPointerException.
        RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient("com.brinoza.tvmusic.com.squareup.picasso").close();
    }

    @After
    public void noInterstitial() {
        // The ready flag is static in IronSource, so a test that left it true would change the
        // next test's taps.
        IronSource.setInterstitialReady(false);
    }

    /** Taps a station on the main screen and opens the grid that the tap asks for. */
    private static ActivityController<DetalleVideoActivity> openStation(int position) {
        MainActivity main = AppStartTest.launch();
        AppStartTest.station(main, position).performClick();
        // Robolectric records the started intent but does not start it. The grid is built from it
        // here so the test keeps the controller for lifecycle steps. A null intent means the tap
        // started nothing.
        return Robolectric.buildActivity(DetalleVideoActivity.class, shadowOf(main).getNextStartedActivity()).setup();
    }

    /**
     * Each round checks first, then sleeps 20 ms for work off the main thread and moves the main
     * clock 50 ms. At most 150 rounds give about 3 s real time and 7.5 s of looper time. It
     * returns without failing when time runs out, so the caller's assertions report the failure.
     */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static View item(RecyclerView grid, int position) {
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Bitmap image(View item) {
        Drawable image = ((ImageView) item.findViewById(R.id.imagen_tv)).getDrawable();
        // Anything other than a BitmapDrawable, or no drawable at all, gives null, so served and
        // failed both read false.
        return image instanceof BitmapDrawable ? ((BitmapDrawable) image).getBitmap() : null;
    }

    private static boolean served(View item) {
        Bitmap image = image(item);
        // Example: a 640 by 360 bitmap has ratio 1.777, within 0.05 of 64/36, so it counts as
        // served.
        return image != null && Math.abs((float) image.getWidth() / image.getHeight() - SERVED_SHAPE) < 0.05f;
    }

    private static boolean failed(View item) {
        Bitmap image = image(item);
        // Only the top-left pixel is read. An image whose corner is not exactly ORANGE does not
        // count as failed.
        return image != null && image.getPixel(0, 0) == ORANGE;
    }

    private static RecyclerView filledGrid(DetalleVideoActivity activity) throws InterruptedException {
        RecyclerView grid = activity.findViewById(R.id.DetalleListadoVideo);
        // The && order matters: item() runs only once three children exist, since it throws on a
        // position that has no view holder.
        waitUntil(() -> grid.getChildCount() == 3 && served(item(grid, 0)) && failed(item(grid, 2)));
        return grid;
    }

    @Test
    public void gridShowsTheStationsVideosInTwoColumns() throws Exception {
        // Item 2, Sin imagen, is the one whose image must fail, as filledGrid waits for.
        RecyclerView grid = filledGrid(openStation(0).get());
        String[] titles = {"For educational purposes", "Concierto en vivo", "Sin imagen"};
        assertEquals(titles.length, grid.getAdapter().getItemCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) item(grid, i).findViewById(R.id.texto_video)).getText().toString());
        }
        assertEquals(2, ((StaggeredGridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // With two spans, position 1 sits to the right of position 0 in the first row.
        assertTrue(item(grid, 1).getLeft() > item(grid, 0).getLeft());
        assertTrue(served(item(grid, 0)));
        assertTrue(failed(item(grid, 2)));
    }

    @Test
    public void unreachableBackendLeavesTheGridEmpty() throws Exception {
        // Only HTTPS stops, so the data request fails while image files on port 80 are still
        // served.
        api.stop(0);
        try {
            DetalleVideoActivity activity = openStation(0).get();
            // A condition that is never true runs all 150 rounds, which gives the failed request
            // time to come back before the checks.
            waitUntil(() -> false);
            assertFalse(activity.isFinishing());
            assertEquals(0, ((RecyclerView) activity.findViewById(R.id.DetalleListadoVideo)).getAdapter().getItemCount());
        } finally {
            // In finally, so later tests find the API even when this one fails.
            api = VideosBackend.startHttps(443);
        }
    }

    @Test
    public void bannerRetriesAfterAPauseAndItsListenersGoWithTheScreen() {
        // Read before opening, since screens that other tests never destroyed may still have
        // listeners in the static list.
        int listeners = IronSource.impressionDataListenerCount();
        ActivityController<DetalleVideoActivity> controller = openStation(1);
        FrameLayout container = controller.get().findViewById(R.id.bannerContainer);
        IronSourceBannerLayout banner = (IronSourceBannerLayout) container.getChildAt(0);
        assertEquals(listeners + 1, IronSource.impressionDataListenerCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10)); // the stand-in's load fails after 1 s
        // One request after 10 s and two after 40 s mean the retry follows the failure at 1 s by
        // more than 9 s and at most 39 s.
        assertEquals(1, banner.loadRequests());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(2, banner.loadRequests());
        assertFalse(banner.isDestroyed());
        controller.pause().stop().destroy();
        assertTrue(banner.isDestroyed());
        assertEquals(listeners, IronSource.impressionDataListenerCount());
        // 60 s more of clock brings no third request: nothing keeps loading once the screen is
        // destroyed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(2, banner.loadRequests());
    }

    @Test
    public void tappingAVideoOpensTheNativeOrTheWebPlayer() throws Exception {
        DetalleVideoActivity activity = openStation(0).get();
        RecyclerView grid = filledGrid(activity);
        // Position 0 must open ReproductorVideoActivity and position 1 WebvideoActivity, each with
        // its video's address.
        item(grid, 0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReproductorVideoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://videos.example/videos/educational.mp4", started.getStringExtra("direccionurl"));
        item(grid, 1).performClick();
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebvideoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://videos.example/videos/concierto.mp4", started.getStringExtra("direccionurl"));
        // Each tap asked for an interstitial. After both loads fail at 1 s, no further activity
        // may start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // the interstitial loads that the taps asked for fail
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aReadyInterstitialIsShownBeforeTheVideoOpens() throws Exception {
        DetalleVideoActivity activity = openStation(0).get();
        RecyclerView grid = filledGrid(activity);
        // With an interstitial ready, the tap must show it instead of starting the player at once.
        IronSource.setInterstitialReady(true);
        item(grid, 1).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // showInterstitial posts onAdClosed. This idle runs it, and the player is expected to
        // start only from that close.
        shadowOf(Looper.getMainLooper()).idle(); // the ad closes
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebvideoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://videos.example/videos/concierto.mp4", started.getStringExtra("direccionurl"));
    }
}
