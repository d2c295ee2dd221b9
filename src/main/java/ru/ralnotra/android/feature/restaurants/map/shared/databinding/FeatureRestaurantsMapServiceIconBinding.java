/*
 * Binds a small layout whose root is a ConstraintLayout holding an icon and a label, so it can be
 * created detached or added to a parent. Both inflate variants inflate without attaching and then
 * call bind. bind looks up the two children by ID and casts the root.
 */
package ru.ralnotra.android.feature.restaurants.map.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.restaurants.map.shared.R;

public final class FeatureRestaurantsMapServiceIconBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvLabel;

    private FeatureRestaurantsMapServiceIconBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivIcon, @NonNull TextView tvLabel) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureRestaurantsMapServiceIconBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a parent and stays detached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeatureRestaurantsMapServiceIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply layout params, and it returns
        // the layout's own root rather than parent. Attaching is then done with addView, so the
        // binding stays rooted at that root. attachToParent true needs a non-null parent,
        // otherwise addView throws NullPointerException.
        View root = inflater.inflate(R.layout.feature_restaurants_map_service_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeatureRestaurantsMapServiceIconBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvLabel;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            // The cast happens only after both lookups succeed. A root that is not a
            // ConstraintLayout therefore fails with ClassCastException only when both child IDs
            // were found.
            return new FeatureRestaurantsMapServiceIconBinding((ConstraintLayout) rootView, ivIcon,
                    tvLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
