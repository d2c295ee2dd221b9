/*
 * Binds the accepted-state card content, which has one required child, a TextView label. inflate
 * puts the layout's views straight into the given parent and binds against parent itself, so the
 * binding's root is the caller's container and not a view made here.
 */
package ru.ralnotra.android.feature.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.monopoly.R;

/**
 * @see R.layout#feature_monopoly_nonfoodhighprice_card_accepted;
 */
public final class FeatureMonopolyNonfoodhighpriceCardAcceptedBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final TextView tvButtonLabel;

    private FeatureMonopolyNonfoodhighpriceCardAcceptedBinding(@NonNull View rootView,
            @NonNull TextView tvButtonLabel) {
        this.rootView = rootView;
        this.tvButtonLabel = tvButtonLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureMonopolyNonfoodhighpriceCardAcceptedBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // parent is required because it becomes the binding's root; a null is rejected with the
        // message parent before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null parent attaches the inflated views to parent.
        inflater.inflate(R.layout.feature_monopoly_nonfoodhighprice_card_accepted, parent);
        return bind(parent);
    }

    @NonNull
    public static FeatureMonopolyNonfoodhighpriceCardAcceptedBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvButtonLabel;
            // rootView is typed as a plain View and never cast, so any container that holds a
            // tvButtonLabel descendant can be bound.
            TextView tvButtonLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvButtonLabel == null) {
                break missingId;
            }

            return new FeatureMonopolyNonfoodhighpriceCardAcceptedBinding(rootView, tvButtonLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
