/*
 * Binds the declined-state card content that is added into a caller's container: two divider
 * Views, a TermsView, and title and rules TextViews. inflate attaches the layout's views to parent
 * and binds against parent, so getRoot returns the container itself. bind checks the five children
 * in a fixed order and throws naming the first one it cannot find.
 */
package ru.ralnotra.android.feature.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.TermsView;
import ru.ralnotra.android.feature.monopoly.R;

/**
 * @see R.layout#feature_monopoly_nonfoodhighprice_card_declined;
 */
public final class FeatureMonopolyNonfoodhighpriceCardDeclinedBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    /**
     * Typed as plain View, so a view of any class with this id satisfies the lookup.
     */
    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final TermsView termsView;

    @NonNull
    public final TextView tvRules;

    @NonNull
    public final TextView tvTitle;

    private FeatureMonopolyNonfoodhighpriceCardDeclinedBinding(@NonNull View rootView,
            @NonNull View divider1, @NonNull View divider2, @NonNull TermsView termsView,
            @NonNull TextView tvRules, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.termsView = termsView;
        this.tvRules = tvRules;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureMonopolyNonfoodhighpriceCardDeclinedBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent is rejected up front because parent is both the inflation target and the
        // binding root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.feature_monopoly_nonfoodhighprice_card_declined, parent);
        return bind(parent);
    }

    @NonNull
    public static FeatureMonopolyNonfoodhighpriceCardDeclinedBinding bind(@NonNull View rootView) {
        int id;
        // Order of checks: divider1, divider2, termsView, tvRules, tvTitle; when several views are
        // missing, only the first in this order is reported.
        missingId: {
            id = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.termsView;
            // The assignment casts the lookup result to TermsView, so a different view class under
            // termsView throws ClassCastException.
            TermsView termsView = ViewBindings.findChildViewById(rootView, id);
            if (termsView == null) {
                break missingId;
            }

            id = R.id.tvRules;
            TextView tvRules = ViewBindings.findChildViewById(rootView, id);
            if (tvRules == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // No cast of rootView is needed, since the root is kept as a plain View.
            return new FeatureMonopolyNonfoodhighpriceCardDeclinedBinding(rootView, divider1, divider2,
                    termsView, tvRules, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
