/*
 * Wraps the empty-catalog-item layout, whose root must be a ConstraintLayout, and exposes its
 * image and two text views as fields. A caller gets an instance either from inflate, which builds
 * the layout and passes it to bind, or from bind on a view that is already inflated. bind looks up
 * each child by id in a fixed order and returns an instance only if all three are found; otherwise
 * it throws and names the first missing id.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingCatalogItemEmptyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvOffers;

    /**
     * Private, so every instance comes from bind after each view has passed its null check.
     */
    private FeatureOrderingCatalogItemEmptyBinding(@NonNull ConstraintLayout rootView,
                                                   @NonNull ImageView ivEmpty,
                                                   @NonNull TextView tvMessage,
                                                   @NonNull TextView tvOffers) {
        this.rootView = rootView;
        this.ivEmpty = ivEmpty;
        this.tvMessage = tvMessage;
        this.tvOffers = tvOffers;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureOrderingCatalogItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeatureOrderingCatalogItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent,
                                                                 boolean attachToParent) {
        // attachToRoot stays false even when attaching, because true would make the inflater
        // return the parent rather than the new layout; the parent still supplies layout params,
        // and addView below does the attaching.
        View root = inflater.inflate(R.layout.feature_ordering_catalog_item_empty, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeatureOrderingCatalogItemEmptyBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Any failed lookup jumps past the return to the error path. For example, if tvMessage is
        // absent, id still holds R.id.tvMessage and tvOffers is never looked up.
        missingId: {
            id = R.id.ivEmpty;
            ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tvOffers;
            TextView tvOffers = ViewBindings.findChildViewById(rootView, id);
            if (tvOffers == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new FeatureOrderingCatalogItemEmptyBinding((ConstraintLayout) rootView, ivEmpty,
                    tvMessage, tvOffers);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
