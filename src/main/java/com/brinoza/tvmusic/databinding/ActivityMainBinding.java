package com.brinoza.tvmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinoza.tvmusic.R;

/**
 * Generated class from <code>activity_main.xml</code>.
 * Provides access to the views declared in that layout using typed properties.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout because bind casts the passed view to that type; getRoot returns it
     * unchanged.
     */
    private final RelativeLayout rootView;

    public final RecyclerView ListadoPrincipal;

    public final ImageView imageviewMain;

    /**
     * Only bind calls this, after both lookups succeeded, so ListadoPrincipal and imageviewMain
     * are never null.
     */
    private ActivityMainBinding(RelativeLayout rootView, RecyclerView ListadoPrincipal, ImageView imageviewMain) {
        this.rootView = rootView;
        this.ListadoPrincipal = ListadoPrincipal;
        this.imageviewMain = imageviewMain;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout without a parent.
     * @param inflater The {@link LayoutInflater}.
     * @return A new binding for the inflated layout.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and optionally adds it to a parent.
     * @param inflater The {@link LayoutInflater}.
     * @param parent The parent used for layout parameters; required when attachToRoot is true.
     * @param attachToRoot When true, the inflated view is added to parent.
     * @return A new binding for the inflated layout.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToRoot) {
        // false keeps the inflater from returning parent. parent only provides layout params here,
        // and attaching happens separately below.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToRoot) {
            // Requires a non-null parent whenever attachToRoot is true.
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
    public static ActivityMainBinding bind(View rootView) {
        int id;
        // id is reassigned before each lookup. The exception after the block uses it to name the
        // first view that was not found.
        missingId: {
            id = R.id.ListadoPrincipal;
            RecyclerView ListadoPrincipal = ViewBindings.findChildViewById(rootView, id);
            if (ListadoPrincipal == null) {
                break missingId;
            }

            // The XML id imageview_main becomes the camel-case field imageviewMain.
            id = R.id.imageview_main;
            ImageView imageviewMain = ViewBindings.findChildViewById(rootView, id);
            if (imageviewMain == null) {
                break missingId;
            }

            // A rootView that is not a RelativeLayout fails here with ClassCastException.
            return new ActivityMainBinding((RelativeLayout) rootView, ListadoPrincipal, imageviewMain);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
