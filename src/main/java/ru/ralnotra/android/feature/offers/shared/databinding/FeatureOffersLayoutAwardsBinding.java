/*
 * Binds the awards block layout, whose root is a FrameLayout holding two images, a clickable
 * ConstraintLayout and three text views. inflate builds R.layout.feature_offers_layout_awards,
 * optionally attaches it and passes the root to bind. bind looks up each child by ID in a fixed
 * order. It reuses the root as layoutAwards, so that field always refers to the same object as
 * getRoot. Any missing child stops binding with an exception that names its ID.
 */
package ru.ralnotra.android.feature.offers.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.offers.shared.R;

public final class FeatureOffersLayoutAwardsBinding implements ViewBinding {
    /**
     * The FrameLayout that getRoot returns and that layoutAwards also points to.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivAwardsImageOne;
    @NonNull
    public final ImageView ivAwardsImageTwo;
    /**
     * Not found by ID: bind assigns the root itself, so setting visibility or listeners here
     * affects the whole awards tree.
     */
    @NonNull
    public final FrameLayout layoutAwards;
    /**
     * A ConstraintLayout found under the root, separate from the root itself; it is the only
     * container looked up by ID in this binding.
     */
    @NonNull
    public final ConstraintLayout layoutAwardsClickable;
    @NonNull
    public final TextView tvAwardsCount;
    @NonNull
    public final TextView tvAwardsLabel;
    @NonNull
    public final TextView tvAwardsTitle;

    private FeatureOffersLayoutAwardsBinding(
            @NonNull final FrameLayout rootView,
            @NonNull final ImageView ivAwardsImageOne,
            @NonNull final ImageView ivAwardsImageTwo,
            @NonNull final FrameLayout layoutAwards,
            @NonNull final ConstraintLayout layoutAwardsClickable,
            @NonNull final TextView tvAwardsCount,
            @NonNull final TextView tvAwardsLabel,
            @NonNull final TextView tvAwardsTitle
    ) {
        this.rootView = rootView;
        this.ivAwardsImageOne = ivAwardsImageOne;
        this.ivAwardsImageTwo = ivAwardsImageTwo;
        this.layoutAwards = layoutAwards;
        this.layoutAwardsClickable = layoutAwardsClickable;
        this.tvAwardsCount = tvAwardsCount;
        this.tvAwardsLabel = tvAwardsLabel;
        this.tvAwardsTitle = tvAwardsTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureOffersLayoutAwardsBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeatureOffersLayoutAwardsBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent only sets the root's layout params; attaching waits for addView, which needs
        // a non-null parent when attachToParent is true.
        final View root = inflater.inflate(R.layout.feature_offers_layout_awards, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeatureOffersLayoutAwardsBinding bind(@NonNull final View rootView) {
        // Lookups go image one, image two, clickable layout, count, label, title; id always holds
        // the one in progress, so e.g. with both images present but layoutAwardsClickable absent,
        // the message names layoutAwardsClickable.
        int id;
        id = R.id.ivAwardsImageOne;
        final ImageView ivAwardsImageOne = ViewBindings.findChildViewById(rootView, id);
        if (ivAwardsImageOne != null) {
            id = R.id.ivAwardsImageTwo;
            final ImageView ivAwardsImageTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivAwardsImageTwo != null) {
                // Taking the root for layoutAwards involves no lookup and leaves id unchanged; it
                // throws ClassCastException if the root is not a FrameLayout.
                final FrameLayout layoutAwards = (FrameLayout) rootView;
                id = R.id.layoutAwardsClickable;
                final ConstraintLayout layoutAwardsClickable = ViewBindings.findChildViewById(rootView, id);
                if (layoutAwardsClickable != null) {
                    id = R.id.tvAwardsCount;
                    final TextView tvAwardsCount = ViewBindings.findChildViewById(rootView, id);
                    if (tvAwardsCount != null) {
                        id = R.id.tvAwardsLabel;
                        final TextView tvAwardsLabel = ViewBindings.findChildViewById(rootView, id);
                        if (tvAwardsLabel != null) {
                            id = R.id.tvAwardsTitle;
                            final TextView tvAwardsTitle = ViewBindings.findChildViewById(rootView, id);
                            if (tvAwardsTitle != null) {
                                // The root is cast again here and passed both as rootView and as
                                // layoutAwards, two references to one view.
                                return new FeatureOffersLayoutAwardsBinding((FrameLayout) rootView,
                                        ivAwardsImageOne, ivAwardsImageTwo, layoutAwards,
                                        layoutAwardsClickable, tvAwardsCount, tvAwardsLabel,
                                        tvAwardsTitle);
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
