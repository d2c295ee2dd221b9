/*
 * Wraps the inflated checkout layout and holds typed references to its root CoordinatorLayout and
 * three views below it. Both inflate overloads end in bind, which can also be called on a root
 * that was inflated elsewhere. bind looks up each required child by id and throws on the first one
 * that is absent, so a constructed binding never holds a null view.
 */
package ru.ralnotra.android.feature.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.subscription.R;

// Binding for feature_subscription_fragment_checkout.xml. The root CoordinatorLayout is also
// exposed as nestedCoordinator.
public final class FeatureSubscriptionFragmentCheckoutBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FrameLayout layoutEmpty;

    /**
     * Same instance as rootView, because bind passes the cast root into both constructor slots.
     */
    @NonNull
    public final CoordinatorLayout nestedCoordinator;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    private FeatureSubscriptionFragmentCheckoutBinding(@NonNull CoordinatorLayout rootView,
                                                       @NonNull FrameLayout layoutEmpty,
                                                       @NonNull CoordinatorLayout nestedCoordinator,
                                                       @NonNull RecyclerView recyclerView,
                                                       @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.layoutEmpty = layoutEmpty;
        this.nestedCoordinator = nestedCoordinator;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureSubscriptionFragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeatureSubscriptionFragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater derive layout params for the root, and false keeps it
        // from attaching; attaching is done by hand below. parent must be non-null when
        // attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.feature_subscription_fragment_checkout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeatureSubscriptionFragmentCheckoutBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block to the throw at the end. id always
        // holds the id tried last, so the message names the absent view.
        missingId: {
            id = R.id.layoutEmpty;
            FrameLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmpty == null) {
                break missingId;
            }

            // The root is cast rather than looked up, because findChildViewById searches only the
            // children of the given view. A root of another type fails here with
            // ClassCastException, after layoutEmpty has been found.
            CoordinatorLayout root = (CoordinatorLayout) rootView;

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new FeatureSubscriptionFragmentCheckoutBinding(root, layoutEmpty, root, recyclerView,
                    toolbar);
        }
        throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}
