/*
 * Binds the main card screen: a ConstraintLayout root holding a content area, a quest actions
 * area, an McErrorView and a PrizeHeaderView. The root is exposed twice, through getRoot and
 * through the clMonopolyNonFoodHPCardScreen field, and both refer to the same object. inflate
 * builds a detached tree, adds it to parent if asked, and passes it to bind. bind looks up the
 * four children in order and reports the first missing one by its resource name.
 */
package ru.ralnotra.android.feature.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.McErrorView;
import ru.ralnotra.android.feature.monopoly.R;
import ru.ralnotra.android.feature.monopoly.shared.PrizeHeaderView;

/**
 * @see R.layout#feature_monopoly_nonfoodhighprice_card;
 */
public final class FeatureMonopolyNonfoodhighpriceCardBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContent;

    /**
     * Same instance as rootView; bind assigns it from the cast root rather than from a lookup, so
     * it can never be the missing view.
     */
    @NonNull
    public final ConstraintLayout clMonopolyNonFoodHPCardScreen;

    @NonNull
    public final ConstraintLayout clQuestActions;

    @NonNull
    public final McErrorView errorView;

    @NonNull
    public final PrizeHeaderView prizeHeaderView;

    private FeatureMonopolyNonfoodhighpriceCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContent,
            @NonNull ConstraintLayout clMonopolyNonFoodHPCardScreen,
            @NonNull ConstraintLayout clQuestActions, @NonNull McErrorView errorView,
            @NonNull PrizeHeaderView prizeHeaderView) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.clMonopolyNonFoodHPCardScreen = clMonopolyNonFoodHPCardScreen;
        this.clQuestActions = clQuestActions;
        this.errorView = errorView;
        this.prizeHeaderView = prizeHeaderView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureMonopolyNonfoodhighpriceCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeatureMonopolyNonfoodhighpriceCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so layout params come from it; attaching is done by addView
        // afterwards, and attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.feature_monopoly_nonfoodhighprice_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeatureMonopolyNonfoodhighpriceCardBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order clContent, clQuestActions, errorView, prizeHeaderView; the
        // first one that returns null breaks out with its id still held in id.
        missingId: {
            id = R.id.clContent;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            // The screen container is the root view itself
            ConstraintLayout clMonopolyNonFoodHPCardScreen = (ConstraintLayout) rootView;

            // Because of the cast just above, a root that is not a ConstraintLayout fails with
            // ClassCastException before this lookup runs.
            id = R.id.clQuestActions;
            ConstraintLayout clQuestActions = ViewBindings.findChildViewById(rootView, id);
            if (clQuestActions == null) {
                break missingId;
            }

            id = R.id.errorView;
            McErrorView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            // The generic lookup result is cast to PrizeHeaderView on assignment, so a view of
            // another class under this id throws ClassCastException instead of the missing-view
            // error.
            id = R.id.prizeHeaderView;
            PrizeHeaderView prizeHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (prizeHeaderView == null) {
                break missingId;
            }

            return new FeatureMonopolyNonfoodhighpriceCardBinding((ConstraintLayout) rootView, clContent,
                    clMonopolyNonFoodHPCardScreen, clQuestActions, errorView, prizeHeaderView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
