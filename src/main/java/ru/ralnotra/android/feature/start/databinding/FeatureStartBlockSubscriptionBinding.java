/*
 * Binds the feature_start_block_subscription layout, whose root is a SubscriptionsView that also
 * serves as the one public field. Both inflate overloads inflate that layout and pass its root to
 * bind, and bind can also wrap a view the caller inflated. No children are looked up, so creating
 * the binding fails only on a null or wrongly typed root.
 */
package ru.ralnotra.android.feature.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.start.R;
import ru.ralnotra.android.feature.start.subscriptions.SubscriptionsView;

public final class FeatureStartBlockSubscriptionBinding implements ViewBinding {

    @NonNull
    private final SubscriptionsView rootView;

    @NonNull
    public final SubscriptionsView subscriptionBlockView;

    private FeatureStartBlockSubscriptionBinding(@NonNull SubscriptionsView rootView,
            @NonNull SubscriptionsView subscriptionBlockView) {
        this.rootView = rootView;
        this.subscriptionBlockView = subscriptionBlockView;
    }

    @Override
    @NonNull
    public SubscriptionsView getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureStartBlockSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeatureStartBlockSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the returned view is the layout
        // root. attachToParent = true with a null parent fails at addView.
        final View root = inflater
                .inflate(R.layout.feature_start_block_subscription, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeatureStartBlockSubscriptionBinding bind(@NonNull View rootView) {
        // Checked by hand because the annotation alone does not stop a null argument at run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The same root object fills both the private root and subscriptionBlockView. A root that
        // is not a SubscriptionsView throws ClassCastException.
        SubscriptionsView subscriptionBlockView = (SubscriptionsView) rootView;

        return new FeatureStartBlockSubscriptionBinding((SubscriptionsView) rootView,
                subscriptionBlockView);
    }
}
