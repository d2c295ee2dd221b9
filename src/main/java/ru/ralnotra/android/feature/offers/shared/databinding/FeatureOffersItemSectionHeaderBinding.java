/*
 * Binds the section header layout, which has a title, a subtitle and a button, all under a
 * ConstraintLayout root. inflate builds R.layout.feature_offers_item_section_header, optionally
 * adds it to a parent and hands the root to bind. bind looks up the button and text views by ID
 * and reuses the root as containerOther, so that field needs no lookup of its own.
 */
package ru.ralnotra.android.feature.offers.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.offers.shared.R;

public final class FeatureOffersItemSectionHeaderBinding implements ViewBinding {
    /**
     * The ConstraintLayout that getRoot returns; containerOther refers to this same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnOther;
    /**
     * Filled in bind with the root itself rather than a child lookup, so changing it changes the
     * value getRoot returns.
     */
    @NonNull
    public final ConstraintLayout containerOther;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;

    private FeatureOffersItemSectionHeaderBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final Button btnOther,
            @NonNull final ConstraintLayout containerOther,
            @NonNull final TextView tvSubtitle,
            @NonNull final TextView tvTitle
    ) {
        this.rootView = rootView;
        this.btnOther = btnOther;
        this.containerOther = containerOther;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureOffersItemSectionHeaderBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeatureOffersItemSectionHeaderBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent only shapes the root's layout params; the addView below attaches it and needs
        // a non-null parent when attachToParent is true.
        final View root = inflater.inflate(R.layout.feature_offers_item_section_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeatureOffersItemSectionHeaderBinding bind(@NonNull final View rootView) {
        // id follows the lookup in progress so the thrown message names the first view that is
        // missing, checked in the order button, subtitle, title.
        int id;
        id = R.id.btnOther;
        final Button btnOther = ViewBindings.findChildViewById(rootView, id);
        if (btnOther != null) {
            // No lookup happens and id is left unchanged, so a later missing view still reports
            // its own ID; the cast throws ClassCastException if the root is not a
            // ConstraintLayout.
            final ConstraintLayout containerOther = (ConstraintLayout) rootView;
            id = R.id.tvSubtitle;
            final TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle != null) {
                id = R.id.tvTitle;
                final TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvTitle != null) {
                    return new FeatureOffersItemSectionHeaderBinding((ConstraintLayout) rootView,
                            btnOther, containerOther, tvSubtitle, tvTitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
