/*
 * Checks the app as a device would start it: the Application subclass must have initialized
 * OneSignal with the app id, and the launcher screen must list three stations, where a tap opens
 * DetalleVideoActivity. launch and station are shared helpers that StationGridTest also calls.
 * launch builds MainActivity from the package's own launch intent and drains the main looper, so
 * the list's items exist before station looks them up.
 */
package com.brinoza.tvmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.onesignal.Continue;
import com.onesignal.OneSignal;
import com.onesignal.core.internal.config.ConfigModelStore;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app as the manifest starts it: ApplicationClass, then the launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * setup() takes the activity through create, start, resume and visible. The idle that follows
     * runs the messages those steps left on the main looper, which callers need before they look
     * for list items.
     */
    static MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null if the manifest declares no launcher activity.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        MainActivity activity = (MainActivity) Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static View station(MainActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.ListadoPrincipal);
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so this
        // line throws NullPointerException for a station that is off screen or not yet laid out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reads the app id back from OneSignal's own config store. It then repeats the permission
     * request and waits for its answer.
     */
    @Test
    public void startRegistersForPushWithTheAppId() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ApplicationClass);
        assertTrue(OneSignal.isInitialized());
        ConfigModelStore config = OneSignal.INSTANCE.getServices().getService(ConfigModelStore.class);
        assertEquals("YOUR_ONESIGNAL_APP_ID", config.getModel().getAppId());

        // The same request as ApplicationClass makes, answered through its Continue callback.
        AtomicReference<Object> answer = new AtomicReference<>();
        // The callback stores the data on success and the whole result on failure. A failure
        // therefore reaches the final assertEquals as a non-Boolean and fails it.
        OneSignal.getNotifications().requestPermission(true, Continue.with(r -> answer.set(r.isSuccess() ? r.getData() : r)));
        // Polls at most 100 rounds of one idle plus a 20 ms sleep, about 2 s in all. The loop ends
        // early once the callback has set a value.
        for (int i = 0; i < 100 && answer.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // null here means the loop ran out before any answer came.
        assertEquals(Boolean.TRUE, answer.get());
    }

    @Test
    public void launcherShowsTheThreeStationsWithTheirImages() {
        MainActivity activity = launch();
        String[] titles = {"Estación 1", "Estación 2", "Estación 3"};
        // The order is 01, 03, 02, not by number, so the second station shows tvmusic_03.
        int[] images = {R.drawable.tvmusic_01, R.drawable.tvmusic_03, R.drawable.tvmusic_02};
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.ListadoPrincipal)).getAdapter().getItemCount());
        for (int i = 0; i < 3; i++) {
            View item = station(activity, i);
            assertEquals(titles[i], ((TextView) item.findViewById(R.id.texto_principal)).getText().toString());
            BitmapDrawable shown = (BitmapDrawable) ((ImageView) item.findViewById(R.id.imagen_principal)).getDrawable();
            BitmapDrawable expected = (BitmapDrawable) activity.getDrawable(images[i]);
            // sameAs compares size, config and pixels, so two separately decoded drawables of the
            // same resource match.
            assertTrue(titles[i], expected.getBitmap().sameAs(shown.getBitmap()));
        }
    }

    @Test
    public void tappingAStationOpensItsVideoGrid() {
        MainActivity activity = launch();
        station(activity, 1).performClick();
        // getNextStartedActivity removes the intent it returns from Robolectric's queue, and
        // returns null if nothing was started.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetalleVideoActivity.class.getName(), started.getComponent().getClassName());
        // The default 0 makes a missing maindatos extra fail here. The second station (position 1)
        // must send 5.
        assertEquals(5, started.getIntExtra("maindatos", 0));
    }
}
