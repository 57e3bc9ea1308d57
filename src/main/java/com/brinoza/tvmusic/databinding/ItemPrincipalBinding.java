package com.brinoza.tvmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinoza.tvmusic.R;

/**
 * Generated class from <code>item_principal.xml</code>.
 * Provides access to the views declared in that layout using typed properties.
 */
public final class ItemPrincipalBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the passed view to that type.
     */
    private final LinearLayout rootView;

    public final CardView cardviewPrincipal;

    public final ImageView imagenPrincipal;

    public final Button nextButton;

    public final TextView textoPrincipal;

    /**
     * Private: bind creates instances only after all four views were found, so none of the public
     * fields is null.
     */
    private ItemPrincipalBinding(LinearLayout rootView, CardView cardviewPrincipal,
            ImageView imagenPrincipal, Button nextButton, TextView textoPrincipal) {
        this.rootView = rootView;
        this.cardviewPrincipal = cardviewPrincipal;
        this.imagenPrincipal = imagenPrincipal;
        this.nextButton = nextButton;
        this.textoPrincipal = textoPrincipal;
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
    public static ItemPrincipalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and optionally adds it to a parent.
     * @param inflater The {@link LayoutInflater}.
     * @param parent The parent used for layout parameters; required when attachToRoot is true.
     * @param attachToRoot When true, the inflated view is added to parent.
     * @return A new binding for the inflated layout.
     */
    public static ItemPrincipalBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToRoot) {
        // The inflater does not attach, so root is the item's own LinearLayout and not parent.
        // parent supplies layout params only.
        View root = inflater.inflate(R.layout.item_principal, parent, false);
        if (attachToRoot) {
            // attachToRoot true with a null parent throws NullPointerException here.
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
    public static ItemPrincipalBinding bind(View rootView) {
        int id;
        // Lookups run in a fixed order: cardview_principal, imagen_principal, nextButton,
        // texto_principal. id keeps the current one, so if several views are missing, only the
        // first in this order is reported.
        missingId: {
            id = R.id.cardview_principal;
            CardView cardviewPrincipal = ViewBindings.findChildViewById(rootView, id);
            if (cardviewPrincipal == null) {
                break missingId;
            }

            id = R.id.imagen_principal;
            ImageView imagenPrincipal = ViewBindings.findChildViewById(rootView, id);
            if (imagenPrincipal == null) {
                break missingId;
            }

            // This id keeps its camel-case XML name, so the field name matches it unchanged.
            id = R.id.nextButton;
            Button nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.texto_principal;
            TextView textoPrincipal = ViewBindings.findChildViewById(rootView, id);
            if (textoPrincipal == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout.
            return new ItemPrincipalBinding((LinearLayout) rootView, cardviewPrincipal,
                    imagenPrincipal, nextButton, textoPrincipal);
        }
        // getResourceName turns the numeric id back into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
