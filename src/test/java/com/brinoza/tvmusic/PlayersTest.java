/*
 * Tests the two players: ReproductorVideoActivity with a VideoView and WebvideoActivity with a
 * WebView. Each one is started by play with the extra direccionurl, as a tap in the grid sends it.
 * The native tests call the VideoView shadow's prepared and error listeners by hand. They then
 * advance the main looper's clock to watch the system bars hide, show on a tap and hide again. The
 * web test checks the page it loads and that an early exit destroys the WebView.
 */
package com.brinoza.tvmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.VideoView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

/** The two players, each started as a tap in the station grid starts it. */
@RunWith(RobolectricTestRunner.class)
public class PlayersTest {
    /**
     * Sent as the direccionurl extra. The web test expects it after the # of the player page's
     * address.
     */
    private static final String VIDEO = "http://videos.example/videos/educational.mp4";
    /** View.SYSTEM_UI_FLAG_*: immersive sticky fullscreen, and the layout alone kept fullscreen. */
    private static final int HIDDEN_BARS = 4871;
    /**
     * The flags getSystemUiVisibility must read just after a tap has shown the bars.
     */
    private static final int SHOWN_BARS = 1536;

    /**
     * Delayed posts, such as hiding the bars, run only when a test moves the main looper's clock
     * with idleFor.
     */
    private static <T extends android.app.Activity> ActivityController<T> play(Class<T> player) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), player).putExtra("direccionurl", VIDEO);
        return Robolectric.buildActivity(player, intent).setup();
    }

    /**
     * A DOWN, then an UP 50 ms later, both at (10, 10), so the view sees a complete press. The
     * idle then runs what the touch posted, such as a click.
     */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void nativePlayerPlaysTheAddressAndTogglesTheBars() {
        ReproductorVideoActivity activity = play(ReproductorVideoActivity.class).get();
        VideoView video = activity.findViewById(R.id.fullscreen_content_a);
        ShadowVideoView shadow = shadowOf(video);
        assertEquals(VIDEO, shadow.getVideoURIString());
        // VideoView has no getter for its MediaController, so the private field is read by
        // reflection. Non-null means the activity set one.
        assertNotNull(ReflectionHelpers.getField(video, "mMediaController"));
        // The dialog shown most recently, here the ProgressDialog the activity opens while the
        // video loads.
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertEquals("Loading...", shadowOf(loading).getMessage().toString());

        // Passes null for the MediaPlayer, so this step throws if the activity's listener uses its
        // argument.
        shadow.getOnPreparedListener().onPrepared(null);
        assertFalse(loading.isShowing());
        // START means the listener called start() on the VideoView.
        assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());

        // 400 ms of clock runs the delayed hide. After it, the action bar is gone and the flags
        // read HIDDEN_BARS.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertFalse(activity.getSupportActionBar().isShowing());
        assertEquals(HIDDEN_BARS, video.getSystemUiVisibility());
        tap(video);
        assertEquals(SHOWN_BARS, video.getSystemUiVisibility());
        // The second tap hides the bars only after a delay, so they read HIDDEN_BARS again only
        // once the clock has moved 300 ms more.
        tap(video);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(HIDDEN_BARS, video.getSystemUiVisibility());
    }

    @Test
    public void loadingDialogClosesOnAPlaybackError() {
        ReproductorVideoActivity activity = play(ReproductorVideoActivity.class).get();
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        // what=1, extra=0 and a null player. Only the dialog's closing is checked.
        shadowOf((VideoView) activity.findViewById(R.id.fullscreen_content_a)).getOnErrorListener().onError(null, 1, 0);
        assertFalse(loading.isShowing());
    }

    @Test
    public void webPlayerLoadsThePlayerPageAndIsDestroyedOnAnEarlyExit() {
        ActivityController<WebvideoActivity> controller = play(WebvideoActivity.class);
        WebView web = controller.get().findViewById(R.id.webview);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // The shadow records the last loadUrl argument: the player page on the videos.example
        // host, with the video's address after #.
        assertEquals("https://videos.example/rplayer.html#" + VIDEO, shadowOf(web).getLastLoadedUrl());
        controller.pause().stop().destroy(); // before the bars are hidden
        assertTrue(shadowOf(web).wasDestroyCalled());
        // The bar hide is still pending when the activity is destroyed. Running it now makes the
        // test fail if that work throws on a destroyed activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }
}
