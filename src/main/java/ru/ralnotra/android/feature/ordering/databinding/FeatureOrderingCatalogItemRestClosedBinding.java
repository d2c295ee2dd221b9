/*
 * Binds the catalog item shown when the restaurant is closed: a ConstraintLayout root holding an
 * image, an offers TextView and an opening-message TextView. inflate creates the tree and passes
 * it to bind. bind requires all three children, looked up in a fixed order, and throws with the
 * first missing id's name otherwise. It shares the ivEmpty and tvOffers ids with the empty-item
 * layout, but each class searches only its own layout's tree.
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

public final class FeatureOrderingCatalogItemRestClosedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final TextView tvOffers;

    /**
     * Takes the place that tvMessage has in the empty-item layout. Code written against one
     * binding will not compile against the other without renaming.
     */
    @NonNull
    public final TextView tvOpeningMessage;

    private FeatureOrderingCatalogItemRestClosedBinding(@NonNull ConstraintLayout rootView,
                                                        @NonNull ImageView ivEmpty,
                                                        @NonNull TextView tvOffers,
                                                        @NonNull TextView tvOpeningMessage) {
        this.rootView = rootView;
        this.ivEmpty = ivEmpty;
        this.tvOffers = tvOffers;
        this.tvOpeningMessage = tvOpeningMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureOrderingCatalogItemRestClosedBinding inflate(@NonNull LayoutInflater
                                                                      inflater) {
        // Inflating with no parent leaves the root without layout params generated from its layout
        // attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeatureOrderingCatalogItemRestClosedBinding inflate(@NonNull LayoutInflater
                                                                      inflater,
                                                                      @Nullable ViewGroup parent,
                                                                      boolean attachToParent) {
        // false keeps the inflated layout as the return value; true would return the parent, and
        // bind would look for these ids in the wrong place.
        View root = inflater.inflate(R.layout.feature_ordering_catalog_item_rest_closed, parent,
                false);
        // attachToParent true requires a non-null parent, since addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeatureOrderingCatalogItemRestClosedBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Order is ivEmpty, tvOffers, tvOpeningMessage. If only tvOpeningMessage is absent, the
        // first two lookups succeed and the error names tvOpeningMessage.
        missingId: {
            id = R.id.ivEmpty;
            ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.tvOffers;
            TextView tvOffers = ViewBindings.findChildViewById(rootView, id);
            if (tvOffers == null) {
                break missingId;
            }

            id = R.id.tvOpeningMessage;
            TextView tvOpeningMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvOpeningMessage == null) {
                break missingId;
            }

            // Reached only when no lookup failed. The layout root must be a ConstraintLayout or
            // the cast throws.
            return new FeatureOrderingCatalogItemRestClosedBinding((ConstraintLayout) rootView,
                    ivEmpty, tvOffers, tvOpeningMessage);
        }
        // Turns the integer id into a readable resource name for the thrown message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
