/*
 * Wraps the onboarding status layout so callers reach its two buttons, two images, indicator row,
 * list, bubble text and nested actions block through typed fields instead of repeated id lookups.
 * Callers either call inflate, which builds R.layout.feature_start_monopoly_status_onboarding and
 * then binds it, or pass an existing view to bind. bind checks each required child in a fixed
 * order and throws on the first one that is absent. The constructor is private and only bind calls
 * it, so every instance holds a non-null value in each field.
 */
package ru.ralnotra.android.feature.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.start.R;

public final class FeatureStartMonopolyStatusOnboardingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnAction;

    @NonNull
    public final Button btnHowToUse;

    @NonNull
    public final ImageView ivBubbleTail;

    @NonNull
    public final ImageView ivLogo;

    /**
     * This is a binding, not a view: the actions block's own children are reached through this
     * nested object.
     */
    @NonNull
    public final FeatureStartMonopolyActionsBinding layoutActions;

    @NonNull
    public final LinearLayout llIndicators;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvBubbleInfo;

    private FeatureStartMonopolyStatusOnboardingBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnAction, @NonNull Button btnHowToUse,
            @NonNull ImageView ivBubbleTail, @NonNull ImageView ivLogo,
            @NonNull FeatureStartMonopolyActionsBinding layoutActions,
            @NonNull LinearLayout llIndicators, @NonNull RecyclerView recyclerView,
            @NonNull TextView tvBubbleInfo) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.btnHowToUse = btnHowToUse;
        this.ivBubbleTail = ivBubbleTail;
        this.ivLogo = ivLogo;
        this.layoutActions = layoutActions;
        this.llIndicators = llIndicators;
        this.recyclerView = recyclerView;
        this.tvBubbleInfo = tvBubbleInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureStartMonopolyStatusOnboardingBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to derive the root's layout params from, and
        // the root stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeatureStartMonopolyStatusOnboardingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so parent only supplies layout params; the addView
        // below does the attaching. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.feature_start_monopoly_status_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so a missing view throws after the root has
        // already joined parent.
        return bind(root);
    }

    @NonNull
    public static FeatureStartMonopolyStatusOnboardingBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id for the error below.
        int id;
        // For example, if btnAction and btnHowToUse are found but ivBubbleTail is not, id holds
        // R.id.ivBubbleTail when the block exits, and the later ids are never checked.
        missingId: {
            id = R.id.btnAction;
            Button btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            id = R.id.btnHowToUse;
            Button btnHowToUse = ViewBindings.findChildViewById(rootView, id);
            if (btnHowToUse == null) {
                break missingId;
            }

            id = R.id.ivBubbleTail;
            ImageView ivBubbleTail = ViewBindings.findChildViewById(rootView, id);
            if (ivBubbleTail == null) {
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
            // The nested binding is built only after layoutActions is found, before llIndicators
            // is checked. Nothing here catches an exception thrown by its bind, so such an
            // exception leaves this method.
            FeatureStartMonopolyActionsBinding binding_layoutActions = FeatureStartMonopolyActionsBinding.bind(layoutActions);

            id = R.id.llIndicators;
            LinearLayout llIndicators = ViewBindings.findChildViewById(rootView, id);
            if (llIndicators == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvBubbleInfo;
            TextView tvBubbleInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvBubbleInfo == null) {
                break missingId;
            }

            // Every argument is non-null at this point. The cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new FeatureStartMonopolyStatusOnboardingBinding((ConstraintLayout) rootView,
                    btnAction, btnHowToUse, ivBubbleTail, ivLogo, binding_layoutActions,
                    llIndicators, recyclerView, tvBubbleInfo);
        }
        // getResourceName returns the package:type/entry form, so a missing tvBubbleInfo produces
        // a message ending in id/tvBubbleInfo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
