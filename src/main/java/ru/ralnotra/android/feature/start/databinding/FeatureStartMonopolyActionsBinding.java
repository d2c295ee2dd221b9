/*
 * Holds typed references to four text views inside a scrolling row whose root is a
 * NestedHorizontalScrollView. inflate builds the layout and hands it to bind, and bind checks
 * every required child before constructing the instance. The prize-receiving status binding also
 * calls bind on its included layoutActions view, so a failure here surfaces through that caller as
 * well.
 */
package ru.ralnotra.android.feature.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.NestedHorizontalScrollView;
import ru.ralnotra.android.feature.start.R;

public final class FeatureStartMonopolyActionsBinding implements ViewBinding {
    @NonNull
    private final NestedHorizontalScrollView rootView;

    @NonNull
    public final TextView tvExtraStickers;

    @NonNull
    public final TextView tvPrizes;

    @NonNull
    public final TextView tvProducts;

    @NonNull
    public final TextView tvStickers;

    /**
     * Private so that every instance comes from bind with all four text views already found.
     */
    private FeatureStartMonopolyActionsBinding(@NonNull NestedHorizontalScrollView rootView,
            @NonNull TextView tvExtraStickers, @NonNull TextView tvPrizes,
            @NonNull TextView tvProducts, @NonNull TextView tvStickers) {
        this.rootView = rootView;
        this.tvExtraStickers = tvExtraStickers;
        this.tvPrizes = tvPrizes;
        this.tvProducts = tvProducts;
        this.tvStickers = tvStickers;
    }

    @Override
    @NonNull
    public NestedHorizontalScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureStartMonopolyActionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeatureStartMonopolyActionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the result is the layout root, not the parent; a given parent only
        // provides layout params at this point.
        View root = inflater.inflate(R.layout.feature_start_monopoly_actions, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, since addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeatureStartMonopolyActionsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the exception can name the first missing view.
        int id;
        missingId: {
            // The order matters only for reporting: the first id in this sequence that is absent
            // is the one named in the exception.
            id = R.id.tvExtraStickers;
            TextView tvExtraStickers = ViewBindings.findChildViewById(rootView, id);
            if (tvExtraStickers == null) {
                break missingId;
            }

            id = R.id.tvPrizes;
            TextView tvPrizes = ViewBindings.findChildViewById(rootView, id);
            if (tvPrizes == null) {
                break missingId;
            }

            id = R.id.tvProducts;
            TextView tvProducts = ViewBindings.findChildViewById(rootView, id);
            if (tvProducts == null) {
                break missingId;
            }

            id = R.id.tvStickers;
            TextView tvStickers = ViewBindings.findChildViewById(rootView, id);
            if (tvStickers == null) {
                break missingId;
            }

            // The cast requires the root to be a NestedHorizontalScrollView; an included layout
            // with a different root type fails here with ClassCastException.
            return new FeatureStartMonopolyActionsBinding((NestedHorizontalScrollView) rootView,
                    tvExtraStickers, tvPrizes, tvProducts, tvStickers);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
