/*
 * Inflates each app layout through its generated view binding and checks that every binding field
 * is the very view findViewById finds under that root. A second test checks that binding a root
 * that lacks a required view throws and names the missing id. No activity is started, only layouts
 * are inflated.
 */
package com.brinoza.tvmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.brinoza.tvmusic.databinding.ActivityDetalleVideoBinding;
import com.brinoza.tvmusic.databinding.ActivityMainBinding;
import com.brinoza.tvmusic.databinding.ActivityReproductorVideoBinding;
import com.brinoza.tvmusic.databinding.ActivityWebvideoBinding;
import com.brinoza.tvmusic.databinding.ItemPrincipalBinding;
import com.brinoza.tvmusic.databinding.ItemTvideoBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The generated view bindings against the app's layouts. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own inflater from the
     * Application context.
     */
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    /**
     * Checks identity, not equality: each field must be the same object that findViewById returns
     * under this root.
     */
    private static void assertBound(View root, int id, View bound) {
        assertSame(root.findViewById(id), bound);
    }

    @Test
    public void eachBindingBindsEveryViewOfItsLayout() {
        ActivityMainBinding main = ActivityMainBinding.inflate(inflater);
        assertBound(main.getRoot(), R.id.ListadoPrincipal, main.ListadoPrincipal);
        assertBound(main.getRoot(), R.id.imageview_main, main.imageviewMain);

        ItemPrincipalBinding principal = ItemPrincipalBinding.inflate(inflater);
        assertBound(principal.getRoot(), R.id.cardview_principal, principal.cardviewPrincipal);
        assertBound(principal.getRoot(), R.id.imagen_principal, principal.imagenPrincipal);
        assertBound(principal.getRoot(), R.id.nextButton, principal.nextButton);
        assertBound(principal.getRoot(), R.id.texto_principal, principal.textoPrincipal);

        ActivityDetalleVideoBinding detalle = ActivityDetalleVideoBinding.inflate(inflater);
        assertBound(detalle.getRoot(), R.id.DetalleListadoVideo, detalle.DetalleListadoVideo);
        assertBound(detalle.getRoot(), R.id.bannerContainer, detalle.bannerContainer);

        ItemTvideoBinding tvideo = ItemTvideoBinding.inflate(inflater);
        assertBound(tvideo.getRoot(), R.id.cardview_tvideo, tvideo.cardviewTvideo);
        assertBound(tvideo.getRoot(), R.id.imagen_ads, tvideo.imagenAds);
        assertBound(tvideo.getRoot(), R.id.imagen_tv, tvideo.imagenTv);
        assertBound(tvideo.getRoot(), R.id.texto_video, tvideo.textoVideo);

        ActivityReproductorVideoBinding reproductor = ActivityReproductorVideoBinding.inflate(inflater);
        assertBound(reproductor.getRoot(), R.id.fullscreen_content_a, reproductor.fullscreenContentA);

        // Only this binding is inflated into a parent. With attachToParent true, its root is added
        // to parent, which the last assertion checks.
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        ActivityWebvideoBinding web = ActivityWebvideoBinding.inflate(inflater, parent, true);
        assertBound(web.getRoot(), R.id.webview, web.webview);
        assertSame(parent, web.getRoot().getParent());
    }

    @Test
    public void bindingALayoutWithoutItsViewNamesTheMissingId() {
        try {
            // An item_principal root has no cardview_tvideo, so bind stops at that id and throws.
            ItemTvideoBinding.bind(ItemPrincipalBinding.inflate(inflater).getRoot());
            // Reached only if bind returned. The NullPointerException handler does not catch
            // AssertionError, so the test then fails.
            throw new AssertionError("bound a layout without cardview_tvideo");
        } catch (NullPointerException expected) {
            // The generated bind builds this message from getResourceName, so it holds the full
            // package:id/name form.
            assertEquals("Missing required view with ID: com.brinoza.tvmusic:id/cardview_tvideo", expected.getMessage());
        }
    }
}
