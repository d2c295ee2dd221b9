/*
 * Binds the partner activation content, a single ProgressButton placed directly into a container
 * the caller supplies. inflate attaches the layout's views to parent and binds parent, so getRoot
 * returns the container and btPartner is searched for among its descendants.
 */
package ru.ralnotra.android.feature.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.ProgressButton;
import ru.ralnotra.android.feature.monopoly.R;

/**
 * @see R.layout#feature_monopoly_partner_card_activate;
 */
public final class FeatureMonopolyPartnerCardActivateBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    /**
     * A ProgressButton from the shared widget package, and the only child this binding requires.
     */
    @NonNull
    public final ProgressButton btPartner;

    private FeatureMonopolyPartnerCardActivateBinding(@NonNull View rootView,
            @NonNull ProgressButton btPartner) {
        this.rootView = rootView;
        this.btPartner = btPartner;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureMonopolyPartnerCardActivateBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // parent is required because it is both the inflation target and the binding root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.feature_monopoly_partner_card_activate, parent);
        return bind(parent);
    }

    @NonNull
    public static FeatureMonopolyPartnerCardActivateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btPartner;
            ProgressButton btPartner = ViewBindings.findChildViewById(rootView, id);
            if (btPartner == null) {
                break missingId;
            }

            // rootView is not cast, so any View with a ProgressButton descendant under btPartner
            // binds.
            return new FeatureMonopolyPartnerCardActivateBinding(rootView, btPartner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException carrying the id's resource name when btPartner is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
