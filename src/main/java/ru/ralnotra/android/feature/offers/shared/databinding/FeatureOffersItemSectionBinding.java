/*
 * Wraps the section item layout so callers get typed references instead of repeated ID lookups.
 * The inflate methods build the tree from R.layout.feature_offers_item_section and pass its root
 * to bind. bind finds the background image, the nested RecyclerView and the two text views by ID,
 * then stores them with the ConstraintLayout root. A caller that already holds the inflated view
 * can call bind directly, provided it is a ConstraintLayout and contains all four IDs.
 */
package ru.ralnotra.android.feature.offers.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.offers.shared.R;

public final class FeatureOffersItemSectionBinding implements ViewBinding {
    /**
     * Root of the bound tree, cast to ConstraintLayout in bind; the four public views were all
     * found beneath it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;

    private FeatureOffersItemSectionBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final ImageView ivBackground,
            @NonNull final RecyclerView recyclerView,
            @NonNull final TextView tvSubtitle,
            @NonNull final TextView tvTitle
    ) {
        this.rootView = rootView;
        this.ivBackground = ivBackground;
        this.recyclerView = recyclerView;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureOffersItemSectionBinding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeatureOffersItemSectionBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing parent with false lets the inflater use parent only to build the root's layout
        // params, while attaching happens in the separate addView below; when attachToParent is
        // true, parent must be non-null or addView throws.
        final View root = inflater.inflate(R.layout.feature_offers_item_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeatureOffersItemSectionBinding bind(@NonNull final View rootView) {
        // id always holds the ID of the most recent lookup, so when a lookup yields null the
        // exception names that view; e.g. if ivBackground is found but recyclerView is not, id is
        // R.id.recyclerView and the message ends with that resource's name.
        int id;
        id = R.id.ivBackground;
        final ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
        if (ivBackground != null) {
            id = R.id.recyclerView;
            final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.tvSubtitle;
                final TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
                if (tvSubtitle != null) {
                    id = R.id.tvTitle;
                    final TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                    if (tvTitle != null) {
                        // This cast throws ClassCastException if rootView is not a
                        // ConstraintLayout, even when all four children were found.
                        return new FeatureOffersItemSectionBinding(
                                (ConstraintLayout) rootView,
                                ivBackground, recyclerView, tvSubtitle, tvTitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
