/*
 * Binds a layout whose root is a MatchingOffersBlockView. The same object is stored as both
 * rootView and matchingOffersBlock. inflate expands the layout detached, optionally adds it to
 * parent, and bind casts the root; there are no child lookups.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.ordering.R;
import ru.ralnotra.android.feature.ordering.product.view.MatchingOffersBlockView;

public final class FeatureOrderingProductItemMatchedOffersBinding implements ViewBinding {
    @NonNull
    private final MatchingOffersBlockView rootView;

    @NonNull
    public final MatchingOffersBlockView matchingOffersBlock;

    private FeatureOrderingProductItemMatchedOffersBinding(
            @NonNull MatchingOffersBlockView rootView,
            @NonNull MatchingOffersBlockView matchingOffersBlock) {
        this.rootView = rootView;
        this.matchingOffersBlock = matchingOffersBlock;
    }

    @Override
    @NonNull
    public MatchingOffersBlockView getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureOrderingProductItemMatchedOffersBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeatureOrderingProductItemMatchedOffersBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment stays off so bind receives the block view itself, not the parent.
        View root = inflater.inflate(R.layout.feature_ordering_product_item_matched_offers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeatureOrderingProductItemMatchedOffersBinding bind(@NonNull View rootView) {
        // Casting null would succeed, so this check stops a binding with null fields from being
        // built.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The offers block is the root, so a root of any other type throws ClassCastException
        // here.
        MatchingOffersBlockView matchingOffersBlock = (MatchingOffersBlockView) rootView;

        return new FeatureOrderingProductItemMatchedOffersBinding(
                (MatchingOffersBlockView) rootView, matchingOffersBlock);
    }
}
