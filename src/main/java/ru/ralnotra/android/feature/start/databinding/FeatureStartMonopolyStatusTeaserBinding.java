/*
 * Binds the teaser layout and exposes the how-to-use button, the logo, a timer widget and the
 * shared actions block as typed fields. inflate creates
 * R.layout.feature_start_monopoly_status_teaser and passes it to bind. bind looks up four children
 * in order and stops at the first one that is absent. The view found under layoutActions is
 * wrapped in its own FeatureStartMonopolyActionsBinding, so its inner views come through that
 * nested object.
 */
package ru.ralnotra.android.feature.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.monopoly.shared.MonopolyTimerView;
import ru.ralnotra.android.feature.start.R;

public final class FeatureStartMonopolyStatusTeaserBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnHowToUse;

    @NonNull
    public final ImageView ivLogo;

    /**
     * This is a nested binding, not a view; the actions block's children are read through it.
     */
    @NonNull
    public final FeatureStartMonopolyActionsBinding layoutActions;

    @NonNull
    public final MonopolyTimerView monopolyTimerView;

    private FeatureStartMonopolyStatusTeaserBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnHowToUse, @NonNull ImageView ivLogo,
            @NonNull FeatureStartMonopolyActionsBinding layoutActions,
            @NonNull MonopolyTimerView monopolyTimerView) {
        this.rootView = rootView;
        this.btnHowToUse = btnHowToUse;
        this.ivLogo = ivLogo;
        this.layoutActions = layoutActions;
        this.monopolyTimerView = monopolyTimerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureStartMonopolyStatusTeaserBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params and is returned detached for the caller
        // to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeatureStartMonopolyStatusTeaserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only shapes layout params. Attaching happens in the
        // addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.feature_start_monopoly_status_teaser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so a missing child throws while the root is
        // already in parent.
        return bind(root);
    }

    @NonNull
    public static FeatureStartMonopolyStatusTeaserBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.btnHowToUse;
            Button btnHowToUse = ViewBindings.findChildViewById(rootView, id);
            if (btnHowToUse == null) {
                break missingId;
            }

            id = R.id.ivLogo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.layoutActions;
            View layoutActions = ViewBindings.findChildViewById(rootView, id);
            if (layoutActions == null) {
                break missingId;
            }
            // The nested bind runs before the timer lookup. Nothing here catches an exception it
            // throws, so such an exception leaves this method.
            FeatureStartMonopolyActionsBinding binding_layoutActions = FeatureStartMonopolyActionsBinding.bind(layoutActions);

            id = R.id.monopolyTimerView;
            // The lookup's generic result is assigned to a MonopolyTimerView. A view with this id
            // but of another class fails with ClassCastException here rather than with the
            // missing-view error.
            MonopolyTimerView monopolyTimerView = ViewBindings.findChildViewById(rootView, id);
            if (monopolyTimerView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws. All four children are
            // non-null at this point.
            return new FeatureStartMonopolyStatusTeaserBinding((ConstraintLayout) rootView,
                    btnHowToUse, ivLogo, binding_layoutActions, monopolyTimerView);
        }
        // getResourceName gives the package:type/entry form. A missing ivLogo, for example,
        // produces a message ending in id/ivLogo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
