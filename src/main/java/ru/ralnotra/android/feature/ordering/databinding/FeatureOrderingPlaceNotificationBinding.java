/*
 * Binds the place notification layout, whose root is a ConstraintLayout holding two buttons and
 * two text views. Callers can inflate it detached, inflate it and add it to a parent, or call bind
 * on a root they already have. All three paths end in bind, which checks the four child IDs in
 * order and throws on the first one missing.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingPlaceNotificationBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout so getRoot needs no cast. bind casts the incoming view, which
     * throws ClassCastException if the root is any other type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnNegative;

    @NonNull
    public final Button btnPositive;

    /**
     * This is the same object as rootView, because bind assigns it from the root and not from a
     * child lookup.
     */
    @NonNull
    public final ConstraintLayout clPlaceAlertScreen;

    @NonNull
    public final TextView tvPlace;

    @NonNull
    public final TextView tvTitle;

    private FeatureOrderingPlaceNotificationBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnNegative, @NonNull Button btnPositive,
            @NonNull ConstraintLayout clPlaceAlertScreen, @NonNull TextView tvPlace,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.clPlaceAlertScreen = clPlaceAlertScreen;
        this.tvPlace = tvPlace;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureOrderingPlaceNotificationBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Returns a root with no parent; the caller must add getRoot to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeatureOrderingPlaceNotificationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater build layout params for the
        // root from parent without adding it. Attaching happens below, so root, not parent, is the
        // view that gets bound.
        View root = inflater.inflate(R.layout.feature_ordering_place_notification, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this line throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeatureOrderingPlaceNotificationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnNegative;
            Button btnNegative = ViewBindings.findChildViewById(rootView, id);
            if (btnNegative == null) {
                break missingId;
            }
            id = R.id.btnPositive;
            Button btnPositive = ViewBindings.findChildViewById(rootView, id);
            if (btnPositive == null) {
                break missingId;
            }
            // findChildViewById looks only among the root's children, so the root's own view
            // cannot be found that way and is taken by cast instead.
            ConstraintLayout clPlaceAlertScreen = (ConstraintLayout) rootView;
            id = R.id.tvPlace;
            TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
            if (tvPlace == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            return new FeatureOrderingPlaceNotificationBinding((ConstraintLayout) rootView,
                    btnNegative, btnPositive, clPlaceAlertScreen, tvPlace, tvTitle);
        }
        // Example: if only tvTitle is missing, both buttons and tvPlace were found, and the
        // message names tvTitle's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
