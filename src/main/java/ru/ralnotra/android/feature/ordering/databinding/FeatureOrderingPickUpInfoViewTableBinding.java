/*
 * Binds the table pick-up info layout's guideline, three paragraph text views and title to public
 * fields. inflate places the layout's views into the given parent and binds that parent as the
 * root. bind checks the five IDs in order and throws on the first one that is absent, so every
 * field of a returned instance is set.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingPickUpInfoViewTableBinding implements ViewBinding {
    /**
     * This is the view bind was given, which after inflate is the parent supplied by the caller.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView tvInfoParagraph1;

    @NonNull
    public final TextView tvInfoParagraph2;

    @NonNull
    public final TextView tvInfoParagraph3;

    @NonNull
    public final TextView tvInfoTitle;

    private FeatureOrderingPickUpInfoViewTableBinding(@NonNull View rootView,
            @NonNull Guideline guideline, @NonNull TextView tvInfoParagraph1,
            @NonNull TextView tvInfoParagraph2, @NonNull TextView tvInfoParagraph3,
            @NonNull TextView tvInfoTitle) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.tvInfoParagraph1 = tvInfoParagraph1;
        this.tvInfoParagraph2 = tvInfoParagraph2;
        this.tvInfoParagraph3 = tvInfoParagraph3;
        this.tvInfoTitle = tvInfoTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureOrderingPickUpInfoViewTableBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent is rejected before inflation with a NullPointerException naming the
        // argument.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Since parent is non-null, the inflater attaches the new views to it. The parent, not a
        // new view, is then bound.
        inflater.inflate(R.layout.feature_ordering_pick_up_info_view_table, parent);
        return bind(parent);
    }

    @NonNull
    public static FeatureOrderingPickUpInfoViewTableBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its ID in id, so a break exits with id on the first view that
        // could not be found.
        missingId: {
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }
            id = R.id.tvInfoParagraph1;
            TextView tvInfoParagraph1 = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoParagraph1 == null) {
                break missingId;
            }
            id = R.id.tvInfoParagraph2;
            TextView tvInfoParagraph2 = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoParagraph2 == null) {
                break missingId;
            }
            id = R.id.tvInfoParagraph3;
            TextView tvInfoParagraph3 = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoParagraph3 == null) {
                break missingId;
            }
            id = R.id.tvInfoTitle;
            TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoTitle == null) {
                break missingId;
            }
            // This runs only when all five lookups succeeded. The argument order has to match the
            // constructor's parameter order.
            return new FeatureOrderingPickUpInfoViewTableBinding(rootView, guideline,
                    tvInfoParagraph1, tvInfoParagraph2, tvInfoParagraph3, tvInfoTitle);
        }
        // Example: if tvInfoParagraph3 is missing, the title is never looked up and the message
        // names tvInfoParagraph3.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
