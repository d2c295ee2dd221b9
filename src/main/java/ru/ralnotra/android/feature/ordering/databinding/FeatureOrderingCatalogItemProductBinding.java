/*
 * Binds the product card in the catalog, whose root is an McCardView. It exposes twelve child
 * views: add and remove images, two constraint Groups, a ProductImage, a Space and five TextViews
 * for count, prices, size and title. inflate builds the tree and always hands it to bind. bind
 * searches for the children one at a time in declaration order and stops at the first id it cannot
 * find, throwing a NullPointerException that names it. So a returned binding never has a null
 * field, and the root cast decides what type getRoot returns.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.McCardView;
import ru.ralnotra.android.common.ui.widget.ProductImage;
import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingCatalogItemProductBinding implements ViewBinding {
    /**
     * Unlike the ConstraintLayout roots of the other catalog items, this root is an McCardView,
     * and getRoot returns that type.
     */
    @NonNull
    private final McCardView rootView;

    @NonNull
    public final ImageView btAddGrey;

    @NonNull
    public final ImageView btAddYellow;

    @NonNull
    public final ImageView btRemoveGrey;

    /**
     * A ConstraintLayout Group is a helper view whose visibility is applied to the views it
     * references, so changing groupCount or groupPriceLarge affects several views together.
     */
    @NonNull
    public final Group groupCount;

    @NonNull
    public final Group groupPriceLarge;

    @NonNull
    public final ProductImage productImage;

    /**
     * The Space is bound like every other id, so it must be present in the layout even though it
     * draws nothing.
     */
    @NonNull
    public final Space titleSpace;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvPriceLarge;

    @NonNull
    public final TextView tvPriceSmall;

    @NonNull
    public final TextView tvSize;

    @NonNull
    public final TextView tvTitle;

    /**
     * The parameter order must match the argument order in bind, since several parameters share a
     * type. Swapping two of the five TextView arguments would still compile but would bind the
     * wrong views.
     */
    private FeatureOrderingCatalogItemProductBinding(@NonNull McCardView rootView,
                                                     @NonNull ImageView btAddGrey,
                                                     @NonNull ImageView btAddYellow,
                                                     @NonNull ImageView btRemoveGrey,
                                                     @NonNull Group groupCount,
                                                     @NonNull Group groupPriceLarge,
                                                     @NonNull ProductImage productImage,
                                                     @NonNull Space titleSpace,
                                                     @NonNull TextView tvCount,
                                                     @NonNull TextView tvPriceLarge,
                                                     @NonNull TextView tvPriceSmall,
                                                     @NonNull TextView tvSize,
                                                     @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btAddGrey = btAddGrey;
        this.btAddYellow = btAddYellow;
        this.btRemoveGrey = btRemoveGrey;
        this.groupCount = groupCount;
        this.groupPriceLarge = groupPriceLarge;
        this.productImage = productImage;
        this.titleSpace = titleSpace;
        this.tvCount = tvCount;
        this.tvPriceLarge = tvPriceLarge;
        this.tvPriceSmall = tvPriceSmall;
        this.tvSize = tvSize;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public McCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureOrderingCatalogItemProductBinding inflate(@NonNull LayoutInflater
                                                                   inflater) {
        // No parent means the root card's layout attributes are not applied at inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeatureOrderingCatalogItemProductBinding inflate(@NonNull LayoutInflater
                                                                   inflater,
                                                                   @Nullable ViewGroup parent,
                                                                   boolean attachToParent) {
        // Inflated unattached so the inflater returns the card itself and not the parent; addView
        // below attaches it only when requested, and a null parent then fails.
        View root = inflater.inflate(R.layout.feature_ordering_catalog_item_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeatureOrderingCatalogItemProductBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Twelve lookups run from btAddGrey to tvTitle. If tvSize, the eleventh, is missing, the
        // ten before it have succeeded, tvTitle is never searched for, and id holds R.id.tvSize.
        missingId: {
            id = R.id.btAddGrey;
            ImageView btAddGrey = ViewBindings.findChildViewById(rootView, id);
            if (btAddGrey == null) {
                break missingId;
            }

            id = R.id.btAddYellow;
            ImageView btAddYellow = ViewBindings.findChildViewById(rootView, id);
            if (btAddYellow == null) {
                break missingId;
            }

            id = R.id.btRemoveGrey;
            ImageView btRemoveGrey = ViewBindings.findChildViewById(rootView, id);
            if (btRemoveGrey == null) {
                break missingId;
            }

            id = R.id.groupCount;
            Group groupCount = ViewBindings.findChildViewById(rootView, id);
            if (groupCount == null) {
                break missingId;
            }

            id = R.id.groupPriceLarge;
            Group groupPriceLarge = ViewBindings.findChildViewById(rootView, id);
            if (groupPriceLarge == null) {
                break missingId;
            }

            id = R.id.productImage;
            // ProductImage and McErrorView-style widgets from the shared UI module are looked up
            // the same way; the found view must be an instance of ProductImage.
            ProductImage productImage = ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) {
                break missingId;
            }

            id = R.id.titleSpace;
            Space titleSpace = ViewBindings.findChildViewById(rootView, id);
            if (titleSpace == null) {
                break missingId;
            }

            id = R.id.tvCount;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tvPriceLarge;
            TextView tvPriceLarge = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceLarge == null) {
                break missingId;
            }

            id = R.id.tvPriceSmall;
            TextView tvPriceSmall = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceSmall == null) {
                break missingId;
            }

            id = R.id.tvSize;
            TextView tvSize = ViewBindings.findChildViewById(rootView, id);
            if (tvSize == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Runs only after all twelve lookups succeed. The cast throws ClassCastException if
            // the layout root is not an McCardView.
            return new FeatureOrderingCatalogItemProductBinding((McCardView) rootView, btAddGrey,
                    btAddYellow, btRemoveGrey, groupCount, groupPriceLarge, productImage, titleSpace,
                    tvCount, tvPriceLarge, tvPriceSmall, tvSize, tvTitle);
        }
        // Resolves the last id that was tried to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
