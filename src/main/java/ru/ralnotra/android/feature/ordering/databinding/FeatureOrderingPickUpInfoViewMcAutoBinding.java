/*
 * Gives typed access to the views of the McAuto pick-up info layout: one guideline, six numbered
 * paragraph text views and a title. Calling inflate adds the layout's content into an existing
 * parent and binds that same parent, so the binding's root belongs to the caller. bind walks the
 * eight IDs in a fixed order and throws as soon as one is missing, so a returned binding always
 * has every field filled.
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

public final class FeatureOrderingPickUpInfoViewMcAutoBinding implements ViewBinding {
    /**
     * After inflate this is the parent passed in, so getRoot returns the caller's container and
     * not a view this class made.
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
    public final TextView tvInfoParagraph5;

    @NonNull
    public final TextView tvInfoParagraph6;

    @NonNull
    public final TextView tvInfoTitle;

    private FeatureOrderingPickUpInfoViewMcAutoBinding(@NonNull View rootView,
            @NonNull Guideline guideline, @NonNull TextView tvInfoParagraph1,
            @NonNull TextView tvInfoParagraph2, @NonNull TextView tvInfoParagraph3,
            @NonNull TextView tvInfoParagraph4, @NonNull TextView tvInfoParagraph5,
            @NonNull TextView tvInfoParagraph6, @NonNull TextView tvInfoTitle) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.tvInfoParagraph1 = tvInfoParagraph1;
        this.tvInfoParagraph2 = tvInfoParagraph2;
        this.tvInfoParagraph3 = tvInfoParagraph3;
        this.tvInfoParagraph4 = tvInfoParagraph4;
        this.tvInfoParagraph5 = tvInfoParagraph5;
        this.tvInfoParagraph6 = tvInfoParagraph6;
        this.tvInfoTitle = tvInfoTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureOrderingPickUpInfoViewMcAutoBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Rejects a null parent with a NullPointerException that names the argument. Nothing is
        // inflated in that case, because the views could not be attached anywhere.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument overload attaches to a non-null root, so the layout's children end up
        // inside parent, and parent is what bind searches.
        inflater.inflate(R.layout.feature_ordering_pick_up_info_view_mc_auto, parent);
        return bind(parent);
    }

    @NonNull
    public static FeatureOrderingPickUpInfoViewMcAutoBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup. A break therefore leaves it on the view that
        // failed, and the code after the block uses it to build the error.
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
            id = R.id.tvInfoParagraph5;
            TextView tvInfoParagraph5 = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoParagraph5 == null) {
                break missingId;
            }
            id = R.id.tvInfoParagraph6;
            TextView tvInfoParagraph6 = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoParagraph6 == null) {
                break missingId;
            }
            id = R.id.tvInfoTitle;
            TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoTitle == null) {
                break missingId;
            }
            // This is reached only when all eight lookups succeeded. The argument order matches
            // the constructor, so adding a view means changing the fields, the constructor and
            // this call together.
            return new FeatureOrderingPickUpInfoViewMcAutoBinding(rootView, guideline,
                    tvInfoParagraph1, tvInfoParagraph2, tvInfoParagraph3, tvInfoParagraph4,
                    tvInfoParagraph5, tvInfoParagraph6, tvInfoTitle);
        }
        // Example: if tvInfoParagraph5 is missing, paragraphs 1 to 4 were found, paragraph 6 and
        // the title are never looked up, and the message names tvInfoParagraph5.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
