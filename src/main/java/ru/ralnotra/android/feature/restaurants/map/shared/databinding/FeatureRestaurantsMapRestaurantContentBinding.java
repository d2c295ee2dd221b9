/*
 * Binds a restaurant details layout whose views are added straight into a caller-supplied parent,
 * so that parent becomes the binding's root. inflate adds the layout's views to the parent and
 * hands the parent to bind. bind looks up twenty-one child views by ID, one after another, and
 * passes them to the private constructor. The first view that cannot be found stops the lookup,
 * and its resource name is reported in a NullPointerException, so a binding built this way never
 * holds a null view. The fields are final and are set once.
 */
package ru.ralnotra.android.feature.restaurants.map.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.restaurants.map.shared.R;

/**
 * Holds direct references to the looked-up views so callers avoid repeated ID searches; every
 * public field is assigned exactly once, in the constructor.
 */
public final class FeatureRestaurantsMapRestaurantContentBinding implements ViewBinding {
    /**
     * The view the lookups were made under. After inflate this is the caller's parent rather than
     * a view from the layout, which is why it is typed as a plain View.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final View dividerDistance;

    @NonNull
    public final View dividerMetro;

    @NonNull
    public final View dividerOrderingMessage;

    @NonNull
    public final View dividerPhone;

    @NonNull
    public final View dividerPickUpTypes;

    @NonNull
    public final View dividerServices;

    @NonNull
    public final View dividerWorkingHours;

    @NonNull
    public final ConstraintLayout hoursContainer;

    @NonNull
    public final ImageView ivWorkingHours;

    @NonNull
    public final ImageView ivWorkingHoursArrow;

    @NonNull
    public final GridLayout layoutPickUpTypes;

    @NonNull
    public final GridLayout layoutServices;

    @NonNull
    public final LinearLayout llHalls;

    @NonNull
    public final LinearLayout llMetro;

    @NonNull
    public final LinearLayout llPickUpTypes;

    @NonNull
    public final LinearLayout llServices;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvOrderingMessage;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvWorkingHours;

    @NonNull
    public final TextView tvWorkingHoursFirst;

    /**
     * Private, so bind is the only way to obtain an instance. It only stores its arguments and
     * checks nothing, relying on bind having already rejected every null.
     */
    private FeatureRestaurantsMapRestaurantContentBinding(@NonNull View rootView,
            @NonNull View dividerDistance, @NonNull View dividerMetro,
            @NonNull View dividerOrderingMessage, @NonNull View dividerPhone,
            @NonNull View dividerPickUpTypes, @NonNull View dividerServices,
            @NonNull View dividerWorkingHours, @NonNull ConstraintLayout hoursContainer,
            @NonNull ImageView ivWorkingHours, @NonNull ImageView ivWorkingHoursArrow,
            @NonNull GridLayout layoutPickUpTypes, @NonNull GridLayout layoutServices,
            @NonNull LinearLayout llHalls, @NonNull LinearLayout llMetro,
            @NonNull LinearLayout llPickUpTypes, @NonNull LinearLayout llServices,
            @NonNull TextView tvDistance, @NonNull TextView tvOrderingMessage,
            @NonNull TextView tvPhone, @NonNull TextView tvWorkingHours,
            @NonNull TextView tvWorkingHoursFirst) {
        this.rootView = rootView;
        this.dividerDistance = dividerDistance;
        this.dividerMetro = dividerMetro;
        this.dividerOrderingMessage = dividerOrderingMessage;
        this.dividerPhone = dividerPhone;
        this.dividerPickUpTypes = dividerPickUpTypes;
        this.dividerServices = dividerServices;
        this.dividerWorkingHours = dividerWorkingHours;
        this.hoursContainer = hoursContainer;
        this.ivWorkingHours = ivWorkingHours;
        this.ivWorkingHoursArrow = ivWorkingHoursArrow;
        this.layoutPickUpTypes = layoutPickUpTypes;
        this.layoutServices = layoutServices;
        this.llHalls = llHalls;
        this.llMetro = llMetro;
        this.llPickUpTypes = llPickUpTypes;
        this.llServices = llServices;
        this.tvDistance = tvDistance;
        this.tvOrderingMessage = tvOrderingMessage;
        this.tvPhone = tvPhone;
        this.tvWorkingHours = tvWorkingHours;
        this.tvWorkingHoursFirst = tvWorkingHoursFirst;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Lookups run over all of the parent's children. Views already in parent with the same IDs can
     * therefore be matched instead of the newly inflated ones, including those from an earlier
     * call to inflate.
     */
    @NonNull
    public static FeatureRestaurantsMapRestaurantContentBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The check is kept despite @NonNull because the annotation is not enforced at runtime.
        // Without a parent there would be nowhere to add the layout's views and no root to pass to
        // bind.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, the two-argument inflate attaches the inflated views to parent.
        // Its return value is ignored because the binding is rooted at parent.
        inflater.inflate(R.layout.feature_restaurants_map_restaurant_content, parent);
        return bind(parent);
    }

    @NonNull
    public static FeatureRestaurantsMapRestaurantContentBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives every failed lookup a single exit. Code after the block is
        // reached only through a break, because the block itself ends in a return.
        missingId: {
            id = R.id.dividerDistance;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself. It returns null when rootView is not a ViewGroup, which fails here
            // on the first ID.
            View dividerDistance = ViewBindings.findChildViewById(rootView, id);
            if (dividerDistance == null) {
                break missingId;
            }

            id = R.id.dividerMetro;
            View dividerMetro = ViewBindings.findChildViewById(rootView, id);
            if (dividerMetro == null) {
                break missingId;
            }

            id = R.id.dividerOrderingMessage;
            View dividerOrderingMessage = ViewBindings.findChildViewById(rootView, id);
            if (dividerOrderingMessage == null) {
                break missingId;
            }

            id = R.id.dividerPhone;
            View dividerPhone = ViewBindings.findChildViewById(rootView, id);
            if (dividerPhone == null) {
                break missingId;
            }

            id = R.id.dividerPickUpTypes;
            View dividerPickUpTypes = ViewBindings.findChildViewById(rootView, id);
            if (dividerPickUpTypes == null) {
                break missingId;
            }

            id = R.id.dividerServices;
            View dividerServices = ViewBindings.findChildViewById(rootView, id);
            if (dividerServices == null) {
                break missingId;
            }

            id = R.id.dividerWorkingHours;
            View dividerWorkingHours = ViewBindings.findChildViewById(rootView, id);
            if (dividerWorkingHours == null) {
                break missingId;
            }

            id = R.id.hoursContainer;
            // findChildViewById is generic, so its result is cast to the declared type at each
            // assignment. A view with a matching ID but a different class throws
            // ClassCastException instead of reaching the null check.
            ConstraintLayout hoursContainer = ViewBindings.findChildViewById(rootView, id);
            if (hoursContainer == null) {
                break missingId;
            }

            id = R.id.ivWorkingHours;
            ImageView ivWorkingHours = ViewBindings.findChildViewById(rootView, id);
            if (ivWorkingHours == null) {
                break missingId;
            }

            id = R.id.ivWorkingHoursArrow;
            ImageView ivWorkingHoursArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivWorkingHoursArrow == null) {
                break missingId;
            }

            id = R.id.layoutPickUpTypes;
            GridLayout layoutPickUpTypes = ViewBindings.findChildViewById(rootView, id);
            if (layoutPickUpTypes == null) {
                break missingId;
            }

            id = R.id.layoutServices;
            GridLayout layoutServices = ViewBindings.findChildViewById(rootView, id);
            if (layoutServices == null) {
                break missingId;
            }

            id = R.id.llHalls;
            LinearLayout llHalls = ViewBindings.findChildViewById(rootView, id);
            if (llHalls == null) {
                break missingId;
            }

            id = R.id.llMetro;
            LinearLayout llMetro = ViewBindings.findChildViewById(rootView, id);
            if (llMetro == null) {
                break missingId;
            }

            id = R.id.llPickUpTypes;
            LinearLayout llPickUpTypes = ViewBindings.findChildViewById(rootView, id);
            if (llPickUpTypes == null) {
                break missingId;
            }

            id = R.id.llServices;
            LinearLayout llServices = ViewBindings.findChildViewById(rootView, id);
            if (llServices == null) {
                break missingId;
            }

            id = R.id.tvDistance;
            TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tvOrderingMessage;
            TextView tvOrderingMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderingMessage == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tvWorkingHours;
            TextView tvWorkingHours = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkingHours == null) {
                break missingId;
            }

            id = R.id.tvWorkingHoursFirst;
            TextView tvWorkingHoursFirst = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkingHoursFirst == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups succeeded. The argument order must match
            // the constructor's parameters, because many neighbouring parameters share a type and
            // a swap would still compile.
            return new FeatureRestaurantsMapRestaurantContentBinding(rootView, dividerDistance,
                    dividerMetro, dividerOrderingMessage, dividerPhone, dividerPickUpTypes,
                    dividerServices, dividerWorkingHours, hoursContainer, ivWorkingHours,
                    ivWorkingHoursArrow, layoutPickUpTypes, layoutServices, llHalls, llMetro,
                    llPickUpTypes, llServices, tvDistance, tvOrderingMessage, tvPhone,
                    tvWorkingHours, tvWorkingHoursFirst);
        }
        // getResourceName turns the failing integer ID into a readable name of the form
        // package:type/entry for the message. It throws Resources.NotFoundException if the ID has
        // no resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means callers never receive a partly bound
        // object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
