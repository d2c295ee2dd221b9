/*
 * Maps the night window pick-up info layout onto typed fields: a guideline, four paragraph text
 * views and a title. inflate inflates the layout into the caller's parent and immediately binds
 * that parent, so the root is not a new view. bind may also be used on its own with a view that
 * already holds these children. Missing views are detected in lookup order and reported by ID
 * through a NullPointerException.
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

public final class FeatureOrderingPickUpInfoViewNightWindowBinding implements ViewBinding {
    /**
     * This holds the view given to bind; when created through inflate, that is the parent and not
     * anything this class inflated.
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
    public final TextView tvInfoParagraph4;

    @NonNull
    public final TextView tvInfoTitle;

    private FeatureOrderingPickUpInfoViewNightWindowBinding(@NonNull View rootView,
            @NonNull Guideline guideline, @NonNull TextView tvInfoParagraph1,
            @NonNull TextView tvInfoParagraph2, @NonNull TextView tvInfoParagraph3,
            @NonNull TextView tvInfoParagraph4, @NonNull TextView tvInfoTitle) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.tvInfoParagraph1 = tvInfoParagraph1;
        this.tvInfoParagraph2 = tvInfoParagraph2;
        this.tvInfoParagraph3 = tvInfoParagraph3;
        this.tvInfoParagraph4 = tvInfoParagraph4;
        this.tvInfoTitle = tvInfoTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureOrderingPickUpInfoViewNightWindowBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Checks the parent up front so that a null value fails with the message "parent" instead
        // of reaching the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflating with a non-null root attaches the layout's views to parent. bind then treats
        // parent as the root and finds the views among its children.
        inflater.inflate(R.layout.feature_ordering_pick_up_info_view_night_window, parent);
        return bind(parent);
    }

    @NonNull
    public static FeatureOrderingPickUpInfoViewNightWindowBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump to the shared error code below, with id
        // still holding the ID that was not found.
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
            id = R.id.tvInfoParagraph4;
            TextView tvInfoParagraph4 = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoParagraph4 == null) {
                break missingId;
            }
            id = R.id.tvInfoTitle;
            TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoTitle == null) {
                break missingId;
            }
            return new FeatureOrderingPickUpInfoViewNightWindowBinding(rootView, guideline,
                    tvInfoParagraph1, tvInfoParagraph2, tvInfoParagraph3, tvInfoParagraph4,
                    tvInfoTitle);
        }
        // Example: with every view present except tvInfoTitle, all five earlier lookups pass and
        // the message names tvInfoTitle's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
