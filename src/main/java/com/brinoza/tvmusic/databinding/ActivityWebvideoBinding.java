package com.brinoza.tvmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinoza.tvmusic.R;

/**
 * Generated class from <code>activity_webvideo.xml</code>.
 * Provides access to the views declared in that layout using typed properties.
 */
public final class ActivityWebvideoBinding implements ViewBinding {
    /**
     * Typed as FrameLayout because bind casts the passed view to that type.
     */
    private final FrameLayout rootView;

    public final WebView webview;

    /**
     * Only bind constructs this, after webview was found, so it is never null.
     */
    private ActivityWebvideoBinding(FrameLayout rootView, WebView webview) {
        this.rootView = rootView;
        this.webview = webview;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout without a parent.
     * @param inflater The {@link LayoutInflater}.
     * @return A new binding for the inflated layout.
     */
    public static ActivityWebvideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and optionally adds it to a parent.
     * @param inflater The {@link LayoutInflater}.
     * @param parent The parent used for layout parameters; required when attachToRoot is true.
     * @param attachToRoot When true, the inflated view is added to parent.
     * @return A new binding for the inflated layout.
     */
    public static ActivityWebvideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToRoot) {
        // Not attached by the inflater, so root is this layout's root and not parent. parent gives
        // layout params only.
        View root = inflater.inflate(R.layout.activity_webvideo, parent, false);
        if (attachToRoot) {
            // parent must be non-null when attachToRoot is true.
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
    public static ActivityWebvideoBinding bind(View rootView) {
        int id;
        missingId: {
            // id is set before the lookup so the message after the block can name the missing
            // view.
            id = R.id.webview;
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // ClassCastException if rootView is not a FrameLayout.
            return new ActivityWebvideoBinding((FrameLayout) rootView, webview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
