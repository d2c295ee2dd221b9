/*
 * Binds the catalog item shown when no restaurant is chosen: a ConstraintLayout root with a select
 * TextView, a geo ImageView and two message TextViews. Control always runs from inflate into bind.
 * bind resolves the four children in a fixed order, and the first one it cannot find ends the
 * lookup with an exception naming that id. The fields are final and set once in the private
 * constructor, so a binding always points at the same views for its whole life.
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

public final class FeatureOrderingCatalogItemNoRestaurantBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as TextView, so the layout view behind btSelect must be a TextView or a subclass of
     * it.
     */
    @NonNull
    public final TextView btSelect;

    @NonNull
    public final ImageView ivGeo;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvOffers;

    private FeatureOrderingCatalogItemNoRestaurantBinding(@NonNull ConstraintLayout rootView,
                                                          @NonNull TextView btSelect,
                                                          @NonNull ImageView ivGeo,
                                                          @NonNull TextView tvMessage,
                                                          @NonNull TextView tvOffers) {
        this.rootView = rootView;
        this.btSelect = btSelect;
        this.ivGeo = ivGeo;
        this.tvMessage = tvMessage;
        this.tvOffers = tvOffers;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureOrderingCatalogItemNoRestaurantBinding inflate(@NonNull
                                                                        LayoutInflater inflater) {
        // Convenience overload that neither gives the inflater a parent nor attaches the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeatureOrderingCatalogItemNoRestaurantBinding inflate(@NonNull
                                                                        LayoutInflater inflater,
                                                                        @Nullable ViewGroup parent,
                                                                        boolean attachToParent) {
        // Passing false here keeps the return value as the inflated layout. With true, the
        // inflater would return the parent, and bind would then search the wrong tree.
        View root = inflater.inflate(R.layout.feature_ordering_catalog_item_no_restaurant, parent,
                false);
        // parent is nullable in the signature but is dereferenced here, so it must be non-null
        // whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeatureOrderingCatalogItemNoRestaurantBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Lookups run btSelect, ivGeo, tvMessage, tvOffers. If ivGeo is missing, btSelect has
        // already been found, id equals R.id.ivGeo, and the remaining two are skipped.
        missingId: {
            id = R.id.btSelect;
            TextView btSelect = ViewBindings.findChildViewById(rootView, id);
            if (btSelect == null) {
                break missingId;
            }

            id = R.id.ivGeo;
            ImageView ivGeo = ViewBindings.findChildViewById(rootView, id);
            if (ivGeo == null) {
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

            // Reached only after all four lookups succeed. The cast requires the layout root to be
            // a ConstraintLayout.
            return new FeatureOrderingCatalogItemNoRestaurantBinding((ConstraintLayout) rootView,
                    btSelect, ivGeo, tvMessage, tvOffers);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
