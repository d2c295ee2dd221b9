/*
 * Holds typed references to the views of the feature_monopoly_fragment_my_prizes layout, so
 * callers reach each view through a field instead of looking it up by id. Both inflate overloads
 * create the view tree and pass its root to bind. bind looks up every required child in a fixed
 * order and stops at the first one it cannot find; otherwise it hands all the views to the private
 * constructor. The root must be a CoordinatorLayout. It is kept twice, as rootView for getRoot and
 * as clMonopolyMyPrizesScreen, and every field is final and set only once.
 */
package ru.ralnotra.android.feature.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.ralnotra.android.feature.monopoly.R;

/**
 * Представляет структуру View для макета {@code feature_monopoly_fragment_my_prizes}.
 * Данный класс является частью реализации паттерна {@link androidx.viewbinding.ViewBinding} .
 *
 * @property appBarLayout {@link AppBarLayout}
 * @property clMonopolyMyPrizesScreen {@link CoordinatorLayout}
 * @property divider {@link View}
 * @property fragmentContainer {@link FragmentContainerView}
 * @property swipeRefreshLayout {@link SwipeRefreshLayout}
 * @property tabHeader {@link FrameLayout}
 * @property toolbar {@link Toolbar}
 * @property toolbarTitle {@link AppCompatTextView}
 * @property tvInstantPrizes {@link TextView}
 * @property tvStreetPrizes {@link TextView}
 * @property tvSuperPrizes {@link TextView}
 */
public final class FeatureMonopolyFragmentMyPrizesBinding implements ViewBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Returns the root passed to bind. This is the same object that clMonopolyMyPrizesScreen
     * exposes, so both names refer to one view.
     */
    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Private and reached only through getRoot. The constructor fills it with the same reference
     * it stores in clMonopolyMyPrizesScreen.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final CoordinatorLayout clMonopolyMyPrizesScreen;

    @NonNull
    public final View divider;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final FrameLayout tabHeader;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView toolbarTitle;

    @NonNull
    public final TextView tvInstantPrizes;

    @NonNull
    public final TextView tvStreetPrizes;

    @NonNull
    public final TextView tvSuperPrizes;

    /**
     * Private, so bind is the only way to build an instance, and bind calls it only after every
     * lookup has returned a non-null view.
     */
    private FeatureMonopolyFragmentMyPrizesBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout clMonopolyMyPrizesScreen,
            @NonNull View divider, @NonNull FragmentContainerView fragmentContainer,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull FrameLayout tabHeader,
            @NonNull Toolbar toolbar, @NonNull AppCompatTextView toolbarTitle,
            @NonNull TextView tvInstantPrizes, @NonNull TextView tvStreetPrizes,
            @NonNull TextView tvSuperPrizes) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.clMonopolyMyPrizesScreen = clMonopolyMyPrizesScreen;
        this.divider = divider;
        this.fragmentContainer = fragmentContainer;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tabHeader = tabHeader;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.tvInstantPrizes = tvInstantPrizes;
        this.tvStreetPrizes = tvStreetPrizes;
        this.tvSuperPrizes = tvSuperPrizes;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached to anything; the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static FeatureMonopolyFragmentMyPrizesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because parent.addView
     * is called on it.
     */
    @NonNull
    public static FeatureMonopolyFragmentMyPrizesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // root from parent while leaving the root detached. Attaching by hand below keeps the
        // inflated root as the value handed to bind; with attachToRoot true, LayoutInflater would
        // return the parent instead.
        View root = inflater.inflate(R.layout.feature_monopoly_fragment_my_prizes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step stores an id in id before it searches, so a break out of the labelled block leaves
     * the id of the first missing view in that variable. Lookups go in the order appBarLayout,
     * divider, fragmentContainer, swipeRefreshLayout, tabHeader, toolbar, toolbar_title, then the
     * three prize text views.
     */
    @NonNull
    public static FeatureMonopolyFragmentMyPrizesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            // The root is cast rather than looked up. A root of any other type fails here with
            // ClassCastException, not with the missing-id error below.
            CoordinatorLayout clMonopolyMyPrizesScreen = (CoordinatorLayout) rootView;

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.fragmentContainer;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tabHeader;
            FrameLayout tabHeader = ViewBindings.findChildViewById(rootView, id);
            if (tabHeader == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The resource id is toolbar_title while the field is toolbarTitle. Ids are matched
            // exactly, so a rename in the layout must also change this line.
            id = R.id.toolbar_title;
            AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.tvInstantPrizes;
            TextView tvInstantPrizes = ViewBindings.findChildViewById(rootView, id);
            if (tvInstantPrizes == null) {
                break missingId;
            }

            id = R.id.tvStreetPrizes;
            TextView tvStreetPrizes = ViewBindings.findChildViewById(rootView, id);
            if (tvStreetPrizes == null) {
                break missingId;
            }

            id = R.id.tvSuperPrizes;
            TextView tvSuperPrizes = ViewBindings.findChildViewById(rootView, id);
            if (tvSuperPrizes == null) {
                break missingId;
            }

            // The root goes in twice, as rootView and as clMonopolyMyPrizesScreen.
            return new FeatureMonopolyFragmentMyPrizesBinding(clMonopolyMyPrizesScreen, appBarLayout,
                    clMonopolyMyPrizesScreen, divider, fragmentContainer, swipeRefreshLayout,
                    tabHeader, toolbar, toolbarTitle, tvInstantPrizes, tvStreetPrizes,
                    tvSuperPrizes);
        }
        // Reached only through a break. For example, if divider is absent, id still holds
        // R.id.divider, the resource name ends with id/divider, and none of the later views are
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        // The error is reported as a NullPointerException. Removing any listed view from the
        // layout makes every call to bind fail at run time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
