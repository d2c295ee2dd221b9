/*
 * Wraps one inflated subscription card layout, whose root is a CardView, and holds direct
 * references to seven of its descendant views so callers need no repeated id lookups. An instance
 * comes from inflate, which builds the layout and then delegates to bind, or from bind on a view
 * tree that already exists; both paths end in the same checked lookups. The instance keeps no
 * state beyond these final references, which are fixed once construction succeeds.
 */
package ru.ralnotra.android.feature.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.start.R;

public final class FeatureStartItemSubscriptionMyWithoutProductLimitBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot with its concrete CardView type, which narrows the
     * plain View return type of the ViewBinding interface.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivSubscriptionImage;

    @NonNull
    public final ImageView ivSubscriptionProductsToday;

    @NonNull
    public final ProgressBar pbSubscriptionDaysLeft;

    @NonNull
    public final TextView tvSubscriptionDaysLeft;

    @NonNull
    public final TextView tvSubscriptionDaysLeftText;

    @NonNull
    public final TextView tvSubscriptionProductsToday;

    @NonNull
    public final TextView tvSubscriptionProductsTodayText;

    /**
     * Private so that instances only come from bind, which has already confirmed that every
     * argument was found in the layout.
     */
    private FeatureStartItemSubscriptionMyWithoutProductLimitBinding(@NonNull CardView rootView,
            @NonNull ImageView ivSubscriptionImage, @NonNull ImageView ivSubscriptionProductsToday,
            @NonNull ProgressBar pbSubscriptionDaysLeft, @NonNull TextView tvSubscriptionDaysLeft,
            @NonNull TextView tvSubscriptionDaysLeftText,
            @NonNull TextView tvSubscriptionProductsToday,
            @NonNull TextView tvSubscriptionProductsTodayText) {
        this.rootView = rootView;
        this.ivSubscriptionImage = ivSubscriptionImage;
        this.ivSubscriptionProductsToday = ivSubscriptionProductsToday;
        this.pbSubscriptionDaysLeft = pbSubscriptionDaysLeft;
        this.tvSubscriptionDaysLeft = tvSubscriptionDaysLeft;
        this.tvSubscriptionDaysLeftText = tvSubscriptionDaysLeftText;
        this.tvSubscriptionProductsToday = tvSubscriptionProductsToday;
        this.tvSubscriptionProductsTodayText = tvSubscriptionProductsTodayText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureStartItemSubscriptionMyWithoutProductLimitBinding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent means the inflated root gets no layout params from a parent until some
        // caller adds it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeatureStartItemSubscriptionMyWithoutProductLimitBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot set to false even when attaching, so the parent only supplies
        // layout params here and the returned view is the layout root rather than the parent;
        // adding happens next by hand, and bind then receives the root it expects.
        View root = inflater.inflate(R.layout.feature_start_item_subscription_my_without_product_limit, parent, false);
        // A true flag requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeatureStartItemSubscriptionMyWithoutProductLimitBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the exception can name the first missing view.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the return, so control
        // falls through to the throw below with id still holding the id that was not found.
        missingId: {
            // Lookups run in this fixed order, so only the first absent view is reported; for
            // example, if both tvSubscriptionDaysLeft and tvSubscriptionProductsToday are absent,
            // id still holds R.id.tvSubscriptionDaysLeft at the break and the message names that
            // entry.
            id = R.id.ivSubscriptionImage;
            ImageView ivSubscriptionImage = ViewBindings.findChildViewById(rootView, id);
            if (ivSubscriptionImage == null) {
                break missingId;
            }

            id = R.id.ivSubscriptionProductsToday;
            ImageView ivSubscriptionProductsToday = ViewBindings.findChildViewById(rootView, id);
            if (ivSubscriptionProductsToday == null) {
                break missingId;
            }

            id = R.id.pbSubscriptionDaysLeft;
            ProgressBar pbSubscriptionDaysLeft = ViewBindings.findChildViewById(rootView, id);
            if (pbSubscriptionDaysLeft == null) {
                break missingId;
            }

            id = R.id.tvSubscriptionDaysLeft;
            TextView tvSubscriptionDaysLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscriptionDaysLeft == null) {
                break missingId;
            }

            id = R.id.tvSubscriptionDaysLeftText;
            TextView tvSubscriptionDaysLeftText = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscriptionDaysLeftText == null) {
                break missingId;
            }

            id = R.id.tvSubscriptionProductsToday;
            TextView tvSubscriptionProductsToday = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscriptionProductsToday == null) {
                break missingId;
            }

            id = R.id.tvSubscriptionProductsTodayText;
            TextView tvSubscriptionProductsTodayText = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscriptionProductsTodayText == null) {
                break missingId;
            }

            // The cast requires the layout root to be a CardView; any other root type fails here
            // with ClassCastException instead of the missing-view error.
            return new FeatureStartItemSubscriptionMyWithoutProductLimitBinding((CardView) rootView,
                    ivSubscriptionImage, ivSubscriptionProductsToday, pbSubscriptionDaysLeft,
                    tvSubscriptionDaysLeft, tvSubscriptionDaysLeftText,
                    tvSubscriptionProductsToday, tvSubscriptionProductsTodayText);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // shows a readable id instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
