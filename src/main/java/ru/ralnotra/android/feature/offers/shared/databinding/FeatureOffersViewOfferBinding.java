/*
 * Binds a layout whose root is an OfferView, and that root is also its only exposed view. inflate
 * builds R.layout.feature_offers_view_offer, optionally attaches it and passes it to bind. bind
 * checks for null and casts the root, with no child lookups.
 */
package ru.ralnotra.android.feature.offers.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.offers.shared.R;
import ru.ralnotra.android.feature.offers.shared.widget.OfferView;

public final class FeatureOffersViewOfferBinding implements ViewBinding {
    @NonNull
    private final OfferView rootView;

    /**
     * Same object as the root, since bind passes rootView for both fields.
     */
    @NonNull
    public final OfferView offerView;

    private FeatureOffersViewOfferBinding(
            @NonNull final OfferView rootView,
            @NonNull final OfferView offerView
    ) {
        this.rootView = rootView;
        this.offerView = offerView;
    }

    @Override
    @NonNull
    public OfferView getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureOffersViewOfferBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeatureOffersViewOfferBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.feature_offers_view_offer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeatureOffersViewOfferBinding bind(@NonNull final View rootView) {
        // A null is rejected here with the message "rootView" before the cast can run.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Both casts throw ClassCastException if the view is not an OfferView; there are no
        // children to look up, so no missing-ID error is possible.
        return new FeatureOffersViewOfferBinding((OfferView) rootView, (OfferView) rootView);
    }
}
