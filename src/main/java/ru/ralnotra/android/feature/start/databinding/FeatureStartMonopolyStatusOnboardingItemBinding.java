/*
 * Binds the card layout for a single onboarding item and gives typed access to its icon, hint text
 * and message text. The root must itself be a CardView. It is cast directly, and the same object
 * is exposed both as cardView and through getRoot. inflate builds
 * R.layout.feature_start_monopoly_status_onboarding_item and binds it. bind can also wrap a view
 * that was inflated elsewhere.
 */
package ru.ralnotra.android.feature.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.start.R;

public final class FeatureStartMonopolyStatusOnboardingItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * This is the root object itself, not a separate child, so cardView and getRoot() refer to the
     * same card.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvMessage;

    private FeatureStartMonopolyStatusOnboardingItemBinding(@NonNull CardView rootView,
            @NonNull CardView cardView, @NonNull ImageView ivIcon, @NonNull TextView tvHint,
            @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.ivIcon = ivIcon;
        this.tvHint = tvHint;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureStartMonopolyStatusOnboardingItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from one and is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeatureStartMonopolyStatusOnboardingItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. The addView below attaches the root when asked,
        // and it needs a non-null parent in that case.
        View root = inflater.inflate(R.layout.feature_start_monopoly_status_onboarding_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeatureStartMonopolyStatusOnboardingItemBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id for the error below.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root of another type fails with
            // ClassCastException instead of the missing-view error.
            CardView cardView = (CardView) rootView;

            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvHint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            // rootView is cast a second time for the root field, so both fields receive the same
            // object.
            return new FeatureStartMonopolyStatusOnboardingItemBinding((CardView) rootView,
                    cardView, ivIcon, tvHint, tvMessage);
        }
        // Lookups run in the order ivIcon, tvHint, tvMessage. If only tvMessage is missing, the
        // message ends in id/tvMessage.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
