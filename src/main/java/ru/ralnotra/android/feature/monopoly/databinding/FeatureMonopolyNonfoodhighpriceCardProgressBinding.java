/*
 * Binds the progress-state card content, a single label TextView inflated straight into a
 * container the caller supplies. inflate attaches the views to parent and binds parent itself, so
 * the binding has no separate root view of its own.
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
 * @see R.layout#feature_monopoly_nonfoodhighprice_card_progress;
 */
public final class FeatureMonopolyNonfoodhighpriceCardProgressBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    /**
     * The only required child; bind throws the missing-view exception if no descendant has this
     * id.
     */
    @NonNull
    public final TextView tvButtonLabel;

    private FeatureMonopolyNonfoodhighpriceCardProgressBinding(@NonNull View rootView,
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
    public static FeatureMonopolyNonfoodhighpriceCardProgressBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent fails here with the message parent, before the inflater is called.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The views are added to parent here, so they stay attached even if bind then throws.
        inflater.inflate(R.layout.feature_monopoly_nonfoodhighprice_card_progress, parent);
        return bind(parent);
    }

    @NonNull
    public static FeatureMonopolyNonfoodhighpriceCardProgressBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvButtonLabel;
            TextView tvButtonLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvButtonLabel == null) {
                break missingId;
            }

            // rootView is kept uncast, so any View with a tvButtonLabel descendant binds.
            return new FeatureMonopolyNonfoodhighpriceCardProgressBinding(rootView, tvButtonLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
