/*
 * Binds the views of the counter pick-up info layout to typed fields, so callers reach them
 * without their own ID lookups. inflate adds the layout's views straight into the given parent and
 * then passes that parent to bind. bind looks up a guideline and five text views by ID and builds
 * the holder. It stops at the first ID it cannot find and throws, so an instance exists only when
 * every field was found.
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

public final class FeatureOrderingPickUpInfoViewCounterBinding implements ViewBinding {
    /**
     * This is the view bind received, not one created here; after inflate it is the caller's
     * parent.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView tvInfoFooter;

    @NonNull
    public final TextView tvInfoParagraph1;

    @NonNull
    public final TextView tvInfoParagraph2;

    @NonNull
    public final TextView tvInfoParagraph3;

    @NonNull
    public final TextView tvInfoTitle;

    private FeatureOrderingPickUpInfoViewCounterBinding(@NonNull View rootView,
            @NonNull Guideline guideline, @NonNull TextView tvInfoFooter,
            @NonNull TextView tvInfoParagraph1, @NonNull TextView tvInfoParagraph2,
            @NonNull TextView tvInfoParagraph3, @NonNull TextView tvInfoTitle) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.tvInfoFooter = tvInfoFooter;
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
    public static FeatureOrderingPickUpInfoViewCounterBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The explicit check makes a null parent fail with a NullPointerException naming "parent"
        // before anything is inflated, because the layout's views need a parent to go into.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, the two-argument inflate attaches the new views to that parent,
        // so the parent becomes the root handed to bind.
        inflater.inflate(R.layout.feature_ordering_pick_up_info_view_counter, parent);
        return bind(parent);
    }

    @NonNull
    public static FeatureOrderingPickUpInfoViewCounterBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before the lookup, so a break leaves id on the first view
        // that was not found and skips the lookups after it.
        missingId: {
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }
            id = R.id.tvInfoFooter;
            TextView tvInfoFooter = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoFooter == null) {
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
            return new FeatureOrderingPickUpInfoViewCounterBinding(rootView, guideline,
                    tvInfoFooter, tvInfoParagraph1, tvInfoParagraph2, tvInfoParagraph3,
                    tvInfoTitle);
        }
        // Example: if tvInfoParagraph2 is absent, id still holds R.id.tvInfoParagraph2 and the
        // message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
