/*
 * Wraps a footer layout that has no bound children: only the root View is kept and returned by
 * getRoot. inflate expands it detached, adds it to parent when asked, and passes the root to bind.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingProductItemFooterBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private FeatureOrderingProductItemFooterBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureOrderingProductItemFooterBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeatureOrderingProductItemFooterBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment stays off here so bind receives the footer root and not the parent.
        View root = inflater.inflate(R.layout.feature_ordering_product_item_footer, parent, false);
        // A null parent with attachToParent true makes addView throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeatureOrderingProductItemFooterBinding bind(@NonNull View rootView) {
        // Casting null would succeed, so without this check the binding would hold a null root and
        // getRoot would return null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FeatureOrderingProductItemFooterBinding((View) rootView);
    }
}
