/*
 * Binds the catalog tab layout, whose root is itself a TextView with no bound children, so bind
 * only checks the view for null and casts it.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingCatalogItemTabBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private FeatureOrderingCatalogItemTabBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureOrderingCatalogItemTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeatureOrderingCatalogItemTabBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent,
                                                               boolean attachToParent) {
        View root = inflater.inflate(R.layout.feature_ordering_catalog_item_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeatureOrderingCatalogItemTabBinding bind(@NonNull View rootView) {
        // With no child lookups, this null check is bind's only validation; a null view throws
        // NullPointerException with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the layout root is not a TextView, and getRoot
        // returns that TextView.
        return new FeatureOrderingCatalogItemTabBinding((TextView) rootView);
    }
}
