/*
 * Binds the threshold offers layout, whose views are inflated directly into a caller-supplied
 * parent instead of under a root of their own. inflate adds the layout's content to that parent
 * and then runs bind on the parent itself. The parent becomes the binding's root. bind finds the
 * barrier, image, card, spacer and three text views under that root and throws if any one is
 * absent. Because of this, there is no parent-free inflate here, and getRoot returns the caller's
 * container.
 */
package ru.ralnotra.android.feature.offers.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.McCardView;
import ru.ralnotra.android.feature.offers.shared.R;

public final class FeatureOffersItemThresholdOffersBinding implements ViewBinding {
    /**
     * Holds whatever view bind received, which after inflate is the caller's parent; it is kept as
     * a plain View with no cast.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final Barrier barrier;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final McCardView mccvOfferViewContent;
    @NonNull
    public final Space space;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;

    private FeatureOffersItemThresholdOffersBinding(
            @NonNull final View rootView,
            @NonNull final Barrier barrier,
            @NonNull final ImageView ivImage,
            @NonNull final McCardView mccvOfferViewContent,
            @NonNull final Space space,
            @NonNull final TextView tvDate,
            @NonNull final TextView tvSubtitle,
            @NonNull final TextView tvTitle
    ) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.ivImage = ivImage;
        this.mccvOfferViewContent = mccvOfferViewContent;
        this.space = space;
        this.tvDate = tvDate;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureOffersItemThresholdOffersBinding inflate(@NonNull final LayoutInflater inflater,
            @NonNull final ViewGroup parent) {
        // The @NonNull annotation does not block a null at run time, so this check fails early
        // with the message "parent" before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null root attaches the inflated content straight
        // into parent, so no addView is needed; its return value is not used.
        inflater.inflate(R.layout.feature_offers_item_threshold_offers, parent);
        // bind is pointed at parent because the new children now live there; any view already
        // under parent with one of these IDs may be matched instead.
        return bind(parent);
    }

    @NonNull
    public static FeatureOffersItemThresholdOffersBinding bind(@NonNull final View rootView) {
        // The seven lookups run in a fixed order, and id always names the current one; e.g. if
        // barrier, image, card and space are found but tvDate is not, the message names tvDate.
        int id;
        id = R.id.barrier;
        final Barrier barrier = ViewBindings.findChildViewById(rootView, id);
        if (barrier != null) {
            id = R.id.ivImage;
            final ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage != null) {
                id = R.id.mccvOfferViewContent;
                final McCardView mccvOfferViewContent = ViewBindings.findChildViewById(rootView, id);
                if (mccvOfferViewContent != null) {
                    id = R.id.space;
                    final Space space = ViewBindings.findChildViewById(rootView, id);
                    if (space != null) {
                        id = R.id.tvDate;
                        final TextView tvDate = ViewBindings.findChildViewById(rootView, id);
                        if (tvDate != null) {
                            id = R.id.tvSubtitle;
                            final TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
                            if (tvSubtitle != null) {
                                id = R.id.tvTitle;
                                final TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                if (tvTitle != null) {
                                    // rootView is passed through uncast, so any container type can
                                    // serve as the root.
                                    return new FeatureOffersItemThresholdOffersBinding(rootView,
                                            barrier, ivImage, mccvOfferViewContent, space,
                                            tvDate, tvSubtitle, tvTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
