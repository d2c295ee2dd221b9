/*
 * Binds the section chapter layout, which holds only a title and a subtitle text view under a
 * ConstraintLayout root. Both inflate methods inflate R.layout.feature_offers_item_section_chapter
 * without attaching, optionally add the root to the parent, and pass it to bind, which resolves
 * the two text views or fails.
 */
package ru.ralnotra.android.feature.offers.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.offers.shared.R;

public final class FeatureOffersItemSectionChapterBinding implements ViewBinding {
    /**
     * Root the binding was built on; both text views are found beneath it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;

    private FeatureOffersItemSectionChapterBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final TextView tvSubtitle,
            @NonNull final TextView tvTitle
    ) {
        this.rootView = rootView;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureOffersItemSectionChapterBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeatureOffersItemSectionChapterBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent only supplies layout params here; attaching is left to the addView below,
        // which needs a non-null parent when attachToParent is true.
        final View root = inflater.inflate(R.layout.feature_offers_item_section_chapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeatureOffersItemSectionChapterBinding bind(@NonNull final View rootView) {
        // Lookups run subtitle first, then title, and id tracks the current one, so if both are
        // absent the error names tvSubtitle, the first to fail.
        int id;
        id = R.id.tvSubtitle;
        final TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (tvSubtitle != null) {
            id = R.id.tvTitle;
            final TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle != null) {
                // The root must be a ConstraintLayout or this cast throws ClassCastException.
                return new FeatureOffersItemSectionChapterBinding((ConstraintLayout) rootView,
                        tvSubtitle, tvTitle);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
