/*
 * Holds typed references to a superprize item row, which is a LinearLayout root with a code
 * TextView and a name TextView. inflate creates the tree and hands it to bind, which looks up both
 * children and throws on the first id it cannot find.
 */
package ru.ralnotra.android.feature.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.monopoly.R;

/**
 * @see R.layout#feature_monopoly_my_prizes_superprize_item;
 */
public final class FeatureMonopolyMyPrizesSuperprizeItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvName;

    private FeatureMonopolyMyPrizesSuperprizeItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvCode, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvCode = tvCode;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureMonopolyMyPrizesSuperprizeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns the row detached and without layout params from a parent, for the caller to
        // attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeatureMonopolyMyPrizesSuperprizeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false even when attaching, so bind receives the row's own root
        // rather than parent; a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.feature_monopoly_my_prizes_superprize_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeatureMonopolyMyPrizesSuperprizeItemBinding bind(@NonNull View rootView) {
        int id;
        // tvCode is checked before tvName, so if both are absent the exception names tvCode.
        missingId: {
            id = R.id.tvCode;
            TextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new FeatureMonopolyMyPrizesSuperprizeItemBinding((LinearLayout) rootView, tvCode, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
