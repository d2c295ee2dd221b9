/*
 * Binds a product header layout: a ConstraintLayout root holding a ProductImage, a product name
 * text, a settings text and a weight-and-energy text. inflate expands the layout without
 * attaching, adds it to parent if asked, and passes the root to bind. bind looks up the four
 * children by id in a fixed order. It returns a binding with all fields set, or throws a
 * NullPointerException naming the first id that was not found.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.ProductImage;
import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingProductItemHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProductImage productImage;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvSettings;

    @NonNull
    public final TextView tvWeightAndEnergy;

    /**
     * Private, so only bind creates instances, after every child has been found.
     */
    private FeatureOrderingProductItemHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProductImage productImage, @NonNull TextView tvProductName,
            @NonNull TextView tvSettings, @NonNull TextView tvWeightAndEnergy) {
        this.rootView = rootView;
        this.productImage = productImage;
        this.tvProductName = tvProductName;
        this.tvSettings = tvSettings;
        this.tvWeightAndEnergy = tvWeightAndEnergy;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureOrderingProductItemHeaderBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeatureOrderingProductItemHeaderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment stays off so that bind receives the ConstraintLayout root, not the parent.
        View root = inflater.inflate(R.layout.feature_ordering_product_item_header, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeatureOrderingProductItemHeaderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The lookup order is productImage, tvProductName, tvSettings, tvWeightAndEnergy, and each
        // step records its id first. For example, if both tvSettings and tvWeightAndEnergy are
        // absent, the message names tvSettings only.
        missingId: {
            id = R.id.productImage;
            // A view found with this id but of another type throws ClassCastException here, which
            // is a different failure from the null path below.
            ProductImage productImage = (ProductImage) ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) {
                break missingId;
            }

            id = R.id.tvProductName;
            TextView tvProductName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tvSettings;
            TextView tvSettings = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSettings == null) {
                break missingId;
            }

            id = R.id.tvWeightAndEnergy;
            TextView tvWeightAndEnergy = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWeightAndEnergy == null) {
                break missingId;
            }

            // The root is cast only after all four lookups succeed; it must be a ConstraintLayout.
            return new FeatureOrderingProductItemHeaderBinding((ConstraintLayout) rootView,
                    productImage, tvProductName, tvSettings, tvWeightAndEnergy);
        }
        // Reports the readable name of the id left in id by the failed step.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
