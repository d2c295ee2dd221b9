/*
 * Binds the activation-state card content: a partner Button and a label TextView placed directly
 * into a container the caller supplies. inflate adds the layout's views to parent and then runs
 * bind on parent, so getRoot returns that container and both lookups search its subtree.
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
 * @see R.layout#feature_monopoly_nonfoodhighprice_card_activate;
 */
public final class FeatureMonopolyNonfoodhighpriceCardActivateBinding implements ViewBinding {

    /**
     * Holds whatever view bind received; after inflate this is the parent container.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final Button btPartner;

    @NonNull
    public final TextView tvButtonLabel;

    private FeatureMonopolyNonfoodhighpriceCardActivateBinding(@NonNull View rootView,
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
    public static FeatureMonopolyNonfoodhighpriceCardActivateBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Runtime check behind the @NonNull annotation, which alone does not stop a null argument;
        // the exception message is parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.feature_monopoly_nonfoodhighprice_card_activate, parent);
        return bind(parent);
    }

    @NonNull
    public static FeatureMonopolyNonfoodhighpriceCardActivateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // btPartner is looked up first; if it is absent, the message names btPartner even when
            // tvButtonLabel is missing too.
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

            return new FeatureMonopolyNonfoodhighpriceCardActivateBinding(rootView, btPartner,
                    tvButtonLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
