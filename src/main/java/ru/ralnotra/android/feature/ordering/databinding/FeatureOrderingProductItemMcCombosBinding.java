/*
 * Binds a combos section: a LinearLayout root, a RecyclerView and a title TextView. The root
 * doubles as mcComboBlock, so that field and getRoot return the same object. inflate expands the
 * layout detached, optionally adds it to parent, then passes the root to bind. bind casts the
 * root, looks up rvMcCombos and then tvMcCombosTitle, and throws a NullPointerException naming the
 * first id it cannot find.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingProductItemMcCombosBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout mcComboBlock;

    @NonNull
    public final RecyclerView rvMcCombos;

    @NonNull
    public final TextView tvMcCombosTitle;

    private FeatureOrderingProductItemMcCombosBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout mcComboBlock, @NonNull RecyclerView rvMcCombos,
            @NonNull TextView tvMcCombosTitle) {
        this.rootView = rootView;
        this.mcComboBlock = mcComboBlock;
        this.rvMcCombos = rvMcCombos;
        this.tvMcCombosTitle = tvMcCombosTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureOrderingProductItemMcCombosBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeatureOrderingProductItemMcCombosBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is off so that bind gets the LinearLayout root; an attached inflate would
        // return the parent instead.
        View root = inflater.inflate(R.layout.feature_ordering_product_item_mc_combos, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeatureOrderingProductItemMcCombosBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // The root is cast before any lookup runs, so a root that is not a LinearLayout throws
            // ClassCastException before any id is searched.
            LinearLayout mcComboBlock = (LinearLayout) rootView;

            // Each step sets id before its lookup, so a failure leaves the missing id in place.
            // For example, a missing rvMcCombos is reported even if the title is also absent.
            id = R.id.rvMcCombos;
            RecyclerView rvMcCombos = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvMcCombos == null) {
                break missingId;
            }

            id = R.id.tvMcCombosTitle;
            TextView tvMcCombosTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMcCombosTitle == null) {
                break missingId;
            }

            // Reached only after both lookups succeed; the same root object fills both rootView
            // and mcComboBlock.
            return new FeatureOrderingProductItemMcCombosBinding((LinearLayout) rootView,
                    mcComboBlock, rvMcCombos, tvMcCombosTitle);
        }
        // Resolves the id left by the failed step to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
