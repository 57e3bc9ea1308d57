package com.brinoza.tvmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinoza.tvmusic.R;

/**
 * Generated class from <code>activity_detalle_video.xml</code>.
 * Provides access to the views declared in that layout using typed properties.
 */
public final class ActivityDetalleVideoBinding implements ViewBinding {
    /**
     * Root of the inflated layout. It is typed as ConstraintLayout because bind casts the passed
     * view to that type.
     */
    private final ConstraintLayout rootView;

    public final RecyclerView DetalleListadoVideo;

    public final FrameLayout bannerContainer;

    /**
     * Private: instances come only from bind, and only after every required view was found, so
     * neither public field is ever null.
     */
    private ActivityDetalleVideoBinding(ConstraintLayout rootView, RecyclerView DetalleListadoVideo, FrameLayout bannerContainer) {
        this.rootView = rootView;
        this.DetalleListadoVideo = DetalleListadoVideo;
        this.bannerContainer = bannerContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout without a parent.
     * @param inflater The {@link LayoutInflater}.
     * @return A new binding for the inflated layout.
     */
    public static ActivityDetalleVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and optionally adds it to a parent.
     * @param inflater The {@link LayoutInflater}.
     * @param parent The parent used for layout parameters; required when attachToRoot is true.
     * @param attachToRoot When true, the inflated view is added to parent.
     * @return A new binding for the inflated layout.
     */
    public static ActivityDetalleVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // The inflater is told not to attach, so it returns the layout root itself rather than
        // parent. parent still supplies the layout params, and the manual addView below keeps bind
        // working on the layout root.
        View root = inflater.inflate(R.layout.activity_detalle_video, parent, false);
        // With attachToRoot true and a null parent, addView throws NullPointerException.
        if (attachToRoot) {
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
    public static ActivityDetalleVideoBinding bind(View rootView) {
        int id;
        // id always holds the view looked up last. After a break it names the first missing view
        // in lookup order, and only that one is reported.
        missingId: {
            id = R.id.DetalleListadoVideo;
            RecyclerView DetalleListadoVideo = ViewBindings.findChildViewById(rootView, id);
            if (DetalleListadoVideo == null) {
                break missingId;
            }

            id = R.id.bannerContainer;
            FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout.
            return new ActivityDetalleVideoBinding((ConstraintLayout) rootView, DetalleListadoVideo, bannerContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
