/*
 * Holds typed references to the views of the superprize streets header: a LinearLayout root, a
 * RecyclerView and three TextViews. Callers get an instance either from inflate, which builds a
 * fresh view tree and passes it to bind, or from bind on an existing tree. bind looks up each
 * child id in a fixed order and stops at the first view it cannot find, throwing with that view's
 * resource name, so a returned instance has all four children non-null.
 */
package ru.ralnotra.android.feature.monopoly.databinding;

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

import ru.ralnotra.android.feature.monopoly.R;

/**
 * @see R.layout#feature_monopoly_my_prizes_superprize_header_streets;
 */
public final class FeatureMonopolyMyPrizesSuperprizeHeaderStreetsBinding implements ViewBinding {

    /**
     * Root of the bound tree, returned by getRoot; bind casts the incoming view to LinearLayout,
     * so a layout whose root is another type fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerViewStreets;

    @NonNull
    public final TextView tvHeaderStreetDescription;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitleCount;

    private FeatureMonopolyMyPrizesSuperprizeHeaderStreetsBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerViewStreets,
            @NonNull TextView tvHeaderStreetDescription, @NonNull TextView tvSubtitle,
            @NonNull TextView tvTitleCount) {
        this.rootView = rootView;
        this.recyclerViewStreets = recyclerViewStreets;
        this.tvHeaderStreetDescription = tvHeaderStreetDescription;
        this.tvSubtitle = tvSubtitle;
        this.tvTitleCount = tvTitleCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureMonopolyMyPrizesSuperprizeHeaderStreetsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is returned detached and gets no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeatureMonopolyMyPrizesSuperprizeHeaderStreetsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params from parent and
        // leaves attaching to the addView below; attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.feature_monopoly_my_prizes_superprize_header_streets, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeatureMonopolyMyPrizesSuperprizeHeaderStreetsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out of this block leaves id
        // naming the first view that was not found; the ids after it are never checked.
        missingId: {
            id = R.id.recyclerViewStreets;
            RecyclerView recyclerViewStreets = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewStreets == null) {
                break missingId;
            }

            id = R.id.tvHeaderStreetDescription;
            TextView tvHeaderStreetDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderStreetDescription == null) {
                break missingId;
            }

            id = R.id.tvSubtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tvTitleCount;
            TextView tvTitleCount = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleCount == null) {
                break missingId;
            }

            return new FeatureMonopolyMyPrizesSuperprizeHeaderStreetsBinding((LinearLayout) rootView,
                    recyclerViewStreets, tvHeaderStreetDescription, tvSubtitle, tvTitleCount);
        }
        // getResourceName turns the numeric id into a readable package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
