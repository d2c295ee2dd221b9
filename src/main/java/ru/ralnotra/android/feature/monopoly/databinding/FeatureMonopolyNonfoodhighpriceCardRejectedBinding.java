/*
 * Binds the rejected-state card content: a partner Button and a label TextView inflated directly
 * into a container the caller supplies. That container becomes the binding root, and bind looks up
 * btPartner, then tvButtonLabel, beneath it, throwing with the resource name of the first one it
 * cannot find.
 */
package ru.ralnotra.android.feature.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.monopoly.R;

/**
 * @see R.layout#feature_monopoly_nonfoodhighprice_card_rejected;
 */
public final class FeatureMonopolyNonfoodhighpriceCardRejectedBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    /**
     * Declared as Button; the lookup result is cast on assignment, so a different view class under
     * this id throws ClassCastException.
     */
    @NonNull
    public final Button btPartner;

    @NonNull
    public final TextView tvButtonLabel;

    private FeatureMonopolyNonfoodhighpriceCardRejectedBinding(@NonNull View rootView,
            @NonNull Button btPartner, @NonNull TextView tvButtonLabel) {
        this.rootView = rootView;
        this.btPartner = btPartner;
        this.tvButtonLabel = tvButtonLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureMonopolyNonfoodhighpriceCardRejectedBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflating and attaching happen in one call, so there is no detached tree to bind; bind
        // receives parent instead.
        inflater.inflate(R.layout.feature_monopoly_nonfoodhighprice_card_rejected, parent);
        return bind(parent);
    }

    @NonNull
    public static FeatureMonopolyNonfoodhighpriceCardRejectedBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btPartner;
            Button btPartner = ViewBindings.findChildViewById(rootView, id);
            if (btPartner == null) {
                break missingId;
            }

            id = R.id.tvButtonLabel;
            TextView tvButtonLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvButtonLabel == null) {
                break missingId;
            }

            return new FeatureMonopolyNonfoodhighpriceCardRejectedBinding(rootView, btPartner,
                    tvButtonLabel);
        }
        // Reached only through the break statements, with id still holding the id whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
