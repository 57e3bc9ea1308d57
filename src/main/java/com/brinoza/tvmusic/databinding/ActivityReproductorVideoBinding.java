package com.brinoza.tvmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinoza.tvmusic.R;

/**
 * Generated class from <code>activity_reproductor_video.xml</code>.
 * Provides access to the views declared in that layout using typed properties.
 */
public final class ActivityReproductorVideoBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the passed view to that type.
     */
    private final ConstraintLayout rootView;

    public final VideoView fullscreenContentA;

    /**
     * Reached only from bind after fullscreenContentA was found, so the field is never null.
     */
    private ActivityReproductorVideoBinding(ConstraintLayout rootView, VideoView fullscreenContentA) {
        this.rootView = rootView;
        this.fullscreenContentA = fullscreenContentA;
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
    public static ActivityReproductorVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and optionally adds it to a parent.
     * @param inflater The {@link LayoutInflater}.
     * @param parent The parent used for layout parameters; required when attachToRoot is true.
     * @param attachToRoot When true, the inflated view is added to parent.
     * @return A new binding for the inflated layout.
     */
    public static ActivityReproductorVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToRoot) {
        // Inflating without attaching makes root the layout's own root, which bind expects. parent
        // is used only for layout params.
        View root = inflater.inflate(R.layout.activity_reproductor_video, parent, false);
        if (attachToRoot) {
            // NullPointerException here if attachToRoot is true and parent is null.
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
    public static ActivityReproductorVideoBinding bind(View rootView) {
        int id;
        // With a single required view, any break means fullscreen_content_a was not found; id
        // already holds it for the message.
        missingId: {
            id = R.id.fullscreen_content_a;
            VideoView fullscreenContentA = ViewBindings.findChildViewById(rootView, id);
            if (fullscreenContentA == null) {
                break missingId;
            }

            // ClassCastException if rootView is not a ConstraintLayout.
            return new ActivityReproductorVideoBinding((ConstraintLayout) rootView, fullscreenContentA);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
