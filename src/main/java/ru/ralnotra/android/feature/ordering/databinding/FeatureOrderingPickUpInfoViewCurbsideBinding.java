/*
 * Holds typed references to the curbside pick-up info layout: a guideline, four paragraph text
 * views and a title. inflate puts the layout's views directly into the supplied parent and binds
 * against that parent. bind can also be called on a view that already contains these children. The
 * lookups run in a fixed order, and the first missing one stops binding with an exception, so the
 * constructor only ever receives non-null views.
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

public final class FeatureOrderingPickUpInfoViewCurbsideBinding implements ViewBinding {
    /**
     * This is whatever view bind received; when the binding comes from inflate, it is the parent
     * rather than a new view.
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

    private FeatureOrderingPickUpInfoViewCurbsideBinding(@NonNull View rootView,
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
    public static FeatureOrderingPickUpInfoViewCurbsideBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent is rejected here with a NullPointerException, before inflating, rather
        // than failing later inside the inflater or bind.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Because parent is non-null, this overload attaches the inflated views to it. Binding the
        // parent works because the lookups search its children.
        inflater.inflate(R.layout.feature_ordering_pick_up_info_view_curbside, parent);
        return bind(parent);
    }

    @NonNull
    public static FeatureOrderingPickUpInfoViewCurbsideBinding bind(@NonNull View rootView) {
        int id;
        // findChildViewById returns null instead of throwing when an ID is absent, which is why
        // each result is checked before the next ID is set.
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
            return new FeatureOrderingPickUpInfoViewCurbsideBinding(rootView, guideline,
                    tvInfoParagraph1, tvInfoParagraph2, tvInfoParagraph3, tvInfoParagraph4,
                    tvInfoTitle);
        }
        // getResourceName turns the leftover ID into its package:type/entry name for the message.
        // The missing view is reported as a NullPointerException, not as a resource error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
