/*
 * Binds the restaurant header layout, whose views are added into a required parent that then
 * serves as the binding's root. inflate adds the layout to the parent and calls bind. bind looks
 * up eleven child views under that parent by ID, in a fixed order, and passes them to the
 * constructor. A missing view stops the lookup at that point and raises a NullPointerException
 * naming the resource, so a binding from bind or inflate holds only non-null views.
 */
package ru.ralnotra.android.feature.restaurants.map.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.NestedHorizontalScrollView;
import ru.ralnotra.android.feature.restaurants.map.shared.R;

public final class FeatureRestaurantsMapRestaurantHeaderBinding implements ViewBinding {
    /**
     * After inflate this is the caller's parent, not a view from the layout, so it is typed as a
     * plain View.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView btMenu;

    @NonNull
    public final TextView btOffers;

    @NonNull
    public final TextView btRoute;

    @NonNull
    public final ConstraintLayout clButtons;

    @NonNull
    public final NestedHorizontalScrollView filtersScroll;

    @NonNull
    public final FrameLayout flClosed;

    @NonNull
    public final FrameLayout flOpening;

    @NonNull
    public final LinearLayout llFilters;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvCityExpanded;

    /**
     * This constructor is public, so callers can also build an instance from arbitrary views
     * without any lookup. In that case the fields are only as non-null as the arguments passed.
     */
    public FeatureRestaurantsMapRestaurantHeaderBinding(@NonNull View rootView,
            @NonNull TextView btMenu, @NonNull TextView btOffers, @NonNull TextView btRoute,
            @NonNull ConstraintLayout clButtons, @NonNull NestedHorizontalScrollView filtersScroll,
            @NonNull FrameLayout flClosed, @NonNull FrameLayout flOpening,
            @NonNull LinearLayout llFilters, @NonNull TextView tvAddress, @NonNull TextView tvCity,
            @NonNull TextView tvCityExpanded) {
        this.rootView = rootView;
        this.btMenu = btMenu;
        this.btOffers = btOffers;
        this.btRoute = btRoute;
        this.clButtons = clButtons;
        this.filtersScroll = filtersScroll;
        this.flClosed = flClosed;
        this.flOpening = flOpening;
        this.llFilters = llFilters;
        this.tvAddress = tvAddress;
        this.tvCity = tvCity;
        this.tvCityExpanded = tvCityExpanded;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureRestaurantsMapRestaurantHeaderBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Kept despite @NonNull, since the annotation is not checked at runtime and the layout
        // needs a parent to be added to.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the inflated views to parent because the root argument is non-null. The
        // returned view is ignored since bind is given parent.
        inflater.inflate(R.layout.feature_restaurants_map_restaurant_header, parent);
        return bind(parent);
    }

    @NonNull
    public static FeatureRestaurantsMapRestaurantHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btMenu;
            TextView btMenu = ViewBindings.findChildViewById(rootView, id);
            if (btMenu == null) {
                break missingId;
            }

            id = R.id.btOffers;
            TextView btOffers = ViewBindings.findChildViewById(rootView, id);
            if (btOffers == null) {
                break missingId;
            }

            id = R.id.btRoute;
            TextView btRoute = ViewBindings.findChildViewById(rootView, id);
            if (btRoute == null) {
                break missingId;
            }

            id = R.id.clButtons;
            ConstraintLayout clButtons = ViewBindings.findChildViewById(rootView, id);
            if (clButtons == null) {
                break missingId;
            }

            id = R.id.filtersScroll;
            // The generic lookup casts to the project's NestedHorizontalScrollView here. A view
            // with this ID but another class throws ClassCastException rather than failing the
            // null check.
            NestedHorizontalScrollView filtersScroll = ViewBindings.findChildViewById(rootView, id);
            if (filtersScroll == null) {
                break missingId;
            }

            id = R.id.flClosed;
            FrameLayout flClosed = ViewBindings.findChildViewById(rootView, id);
            if (flClosed == null) {
                break missingId;
            }

            id = R.id.flOpening;
            FrameLayout flOpening = ViewBindings.findChildViewById(rootView, id);
            if (flOpening == null) {
                break missingId;
            }

            id = R.id.llFilters;
            LinearLayout llFilters = ViewBindings.findChildViewById(rootView, id);
            if (llFilters == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvCity;
            TextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tvCityExpanded;
            TextView tvCityExpanded = ViewBindings.findChildViewById(rootView, id);
            if (tvCityExpanded == null) {
                break missingId;
            }

            // The order must match the constructor's parameters, because seven of the eleven views
            // are TextViews and a swap among them would still compile.
            return new FeatureRestaurantsMapRestaurantHeaderBinding(rootView, btMenu, btOffers,
                    btRoute, clButtons, filtersScroll, flClosed, flOpening, llFilters, tvAddress,
                    tvCity, tvCityExpanded);
        }
        // Converts the failing ID into its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
