package com.brinoza.tvmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinoza.tvmusic.R;

/**
 * Generated class from <code>item_tvideo.xml</code>.
 * Provides access to the views declared in that layout using typed properties.
 */
public final class ItemTvideoBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the passed view to that type.
     */
    private final LinearLayout rootView;

    public final CardView cardviewTvideo;

    public final ImageView imagenAds;

    public final ImageView imagenTv;

    public final TextView textoVideo;

    /**
     * Reached only from bind once all four lookups succeeded, so the public fields are never null.
     */
    private ItemTvideoBinding(LinearLayout rootView, CardView cardviewTvideo, ImageView imagenAds,
            ImageView imagenTv, TextView textoVideo) {
        this.rootView = rootView;
        this.cardviewTvideo = cardviewTvideo;
        this.imagenAds = imagenAds;
        this.imagenTv = imagenTv;
        this.textoVideo = textoVideo;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout without a parent.
     * @param inflater The {@link LayoutInflater}.
     * @return A new binding for the inflated layout.
     */
    public static ItemTvideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and optionally adds it to a parent.
     * @param inflater The {@link LayoutInflater}.
     * @param parent The parent used for layout parameters; required when attachToRoot is true.
     * @param attachToRoot When true, the inflated view is added to parent.
     * @return A new binding for the inflated layout.
     */
    public static ItemTvideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToRoot) {
        // Inflated unattached so that root is the item's own root, not parent. parent contributes
        // layout params only.
        View root = inflater.inflate(R.layout.item_tvideo, parent, false);
        if (attachToRoot) {
            // A null parent with attachToRoot true fails here with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views of an already inflated layout.
     * @param rootView The root view of the layout file.
     * @return A new binding for the layout.
     * @throws NullPointerException if a required view is missing.
     */
    public static ItemTvideoBinding bind(View rootView) {
        int id;
        // Checked in order: cardview_tvideo, imagen_ads, imagen_tv, texto_video. id holds the
        // current lookup, so the error names the first missing view only, even if later ones are
        // also absent.
        missingId: {
            id = R.id.cardview_tvideo;
            CardView cardviewTvideo = ViewBindings.findChildViewById(rootView, id);
            if (cardviewTvideo == null) {
                break missingId;
            }

            id = R.id.imagen_ads;
            ImageView imagenAds = ViewBindings.findChildViewById(rootView, id);
            if (imagenAds == null) {
                break missingId;
            }

            // imagen_ads and imagen_tv are both ImageView, so they are told apart only by id.
            // Swapping the ids would bind each field to the other view without any error.
            id = R.id.imagen_tv;
            ImageView imagenTv = ViewBindings.findChildViewById(rootView, id);
            if (imagenTv == null) {
                break missingId;
            }

            id = R.id.texto_video;
            TextView textoVideo = ViewBindings.findChildViewById(rootView, id);
            if (textoVideo == null) {
                break missingId;
            }

            // ClassCastException if rootView is not a LinearLayout.
            return new ItemTvideoBinding((LinearLayout) rootView, cardviewTvideo, imagenAds,
                    imagenTv, textoVideo);
        }
        // The numeric id is mapped back to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
