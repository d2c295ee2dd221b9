/*
 * Binds the start screen layout. Its CoordinatorLayout root holds an app bar, an error view, a
 * banner fragment container, a list inside a swipe refresh layout, a cart animation view and an
 * included awards layout. The inflate overloads inflate the layout and pass its root to bind,
 * which looks up each required child in a fixed order and builds the binding only if all are
 * found. The first missing child stops the lookup and is named in a NullPointerException, so that
 * failure hides any later missing views.
 */
package ru.ralnotra.android.feature.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.ralnotra.android.common.ui.widget.McErrorView;
import ru.ralnotra.android.common.ui.widget.SwipeRefreshDelayLayout;
import ru.ralnotra.android.feature.offers.shared.databinding.FeatureOffersLayoutAwardsBinding;
import ru.ralnotra.android.feature.ordering.shared.catalog.CartAnimationView;
import ru.ralnotra.android.feature.start.R;

public final class FeatureStartFragmentStart2Binding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Holds the same CoordinatorLayout as the private root, taken by a cast rather than by a child
     * lookup.
     */
    @NonNull
    public final CoordinatorLayout coordinatorStartFragment;

    @NonNull
    public final McErrorView errorView;

    @NonNull
    public final FrameLayout flAppBar;

    @NonNull
    public final FragmentContainerView fragmentVpnBanner;

    @NonNull
    public final ImageView ivTitle;

    /**
     * A nested binding for the included awards layout. It is built by that binding's own bind from
     * the view found under R.id.layoutAwards.
     */
    @NonNull
    public final FeatureOffersLayoutAwardsBinding layoutAwards;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshDelayLayout swipeRefreshLayout;

    @NonNull
    public final CartAnimationView viewCart;

    private FeatureStartFragmentStart2Binding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout,
            @NonNull CoordinatorLayout coordinatorStartFragment,
            @NonNull McErrorView errorView, @NonNull FrameLayout flAppBar,
            @NonNull FragmentContainerView fragmentVpnBanner, @NonNull ImageView ivTitle,
            @NonNull FeatureOffersLayoutAwardsBinding layoutAwards,
            @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshDelayLayout swipeRefreshLayout,
            @NonNull CartAnimationView viewCart) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.coordinatorStartFragment = coordinatorStartFragment;
        this.errorView = errorView;
        this.flAppBar = flAppBar;
        this.fragmentVpnBanner = fragmentVpnBanner;
        this.ivTitle = ivTitle;
        this.layoutAwards = layoutAwards;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.viewCart = viewCart;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureStartFragmentStart2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeatureStartFragmentStart2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater, so the layout root is returned and bound.
        // addView adds it afterwards only when asked.
        final View root = inflater.inflate(R.layout.feature_start_fragment_start2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeatureStartFragmentStart2Binding bind(@NonNull View rootView) {
        // Holds the ID being tried at each step, so that after a break it names the missing view.
        // For example, if every view before ivTitle is found but ivTitle is not, id equals
        // R.id.ivTitle when control leaves the block.
        int id;
        // Each failed lookup breaks out of this labelled block, which skips the constructor and
        // falls through to the exception below. The block ends only by such a break or by the
        // return.
        missingId:
        {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            // findChildViewById searches only below the view it is given, so the root itself is
            // bound by a cast. This cast runs only after the app bar lookup succeeds, and a root
            // of another type throws ClassCastException.
            CoordinatorLayout coordinatorStartFragment = (CoordinatorLayout) rootView;

            id = R.id.errorView;
            McErrorView errorView = (McErrorView) ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.flAppBar;
            FrameLayout flAppBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flAppBar == null) {
                break missingId;
            }

            id = R.id.fragmentVpnBanner;
            FragmentContainerView fragmentVpnBanner = (FragmentContainerView) ViewBindings
                    .findChildViewById(rootView, id);
            if (fragmentVpnBanner == null) {
                break missingId;
            }

            id = R.id.ivTitle;
            ImageView ivTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.layoutAwards;
            // Fetched as a plain View because the awards layout is wrapped by its own binding
            // class rather than cast to a widget type.
            View layoutAwards = ViewBindings.findChildViewById(rootView, id);
            if (layoutAwards == null) {
                break missingId;
            }
            FeatureOffersLayoutAwardsBinding binding_layoutAwards = FeatureOffersLayoutAwardsBinding
                    .bind(layoutAwards);

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshDelayLayout swipeRefreshLayout = (SwipeRefreshDelayLayout) ViewBindings
                    .findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.viewCart;
            CartAnimationView viewCart = (CartAnimationView) ViewBindings
                    .findChildViewById(rootView, id);
            if (viewCart == null) {
                break missingId;
            }

            // rootView is cast again for the private root. It is the same object already stored in
            // coordinatorStartFragment.
            return new FeatureStartFragmentStart2Binding((CoordinatorLayout) rootView, appBarLayout,
                    coordinatorStartFragment, errorView, flAppBar, fragmentVpnBanner, ivTitle,
                    binding_layoutAwards, recyclerView, swipeRefreshLayout, viewCart);
        }
        // Reached only through a break. getResourceName turns the last tried ID into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
