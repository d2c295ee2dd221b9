/*
 * Binds the tooltip item layout, which holds a single image under a ConstraintLayout root. inflate
 * builds R.layout.feature_offers_item_tooltip, optionally adds it to a parent and passes the root
 * to bind. bind finds the image by ID or throws, naming the missing ID.
 */
package ru.ralnotra.android.feature.offers.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.offers.shared.R;

public final class FeatureOffersItemTooltipBinding implements ViewBinding {
    /**
     * Root of the tooltip tree; the one image view is found beneath it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivImage;

    private FeatureOffersItemTooltipBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final ImageView ivImage
    ) {
        this.rootView = rootView;
        this.ivImage = ivImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureOffersItemTooltipBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeatureOffersItemTooltipBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent is used only for layout params here, and addView needs a non-null parent when
        // attachToParent is true.
        final View root = inflater.inflate(R.layout.feature_offers_item_tooltip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeatureOffersItemTooltipBinding bind(@NonNull final View rootView) {
        // With just one lookup, a failure always reports R.id.ivImage.
        int id;
        id = R.id.ivImage;
        final ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
        if (ivImage != null) {
            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new FeatureOffersItemTooltipBinding((ConstraintLayout) rootView, ivImage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
