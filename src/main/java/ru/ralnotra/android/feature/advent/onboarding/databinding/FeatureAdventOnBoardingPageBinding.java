package ru.ralnotra.android.feature.advent.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.ralnotra.android.feature.advent.onboarding.R;

/**
 * Helper class for simplifing work with feature_advent_on_boarding_page.xml file.
 *
 * You must not modify this file manually.
 */
public final class FeatureAdventOnBoardingPageBinding implements ViewBinding {
    /**
     * Implementation of root view of generated Views binding.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Field to refer item from xml by symbolic name.
     */
    @NonNull
    public final ImageView ivImage;

    /**
     * Field to refer item from xml by symbolic name.
     */
    @NonNull
    public final MaterialTextView tvAdvAlfa;

    /**
     * Field to refer item from xml by symbolic name.
     */
    @NonNull
    public final TextView tvDescription;

    /**
     * Field to refer item from xml by symbolic name.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * Constructor of generated binding.
     */
    private FeatureAdventOnBoardingPageBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView ivImage, @NonNull MaterialTextView tvAdvAlfa,
        @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvAdvAlfa = tvAdvAlfa;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Method for inflating generated view.
     */
    @NonNull
    public static FeatureAdventOnBoardingPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Method for inflating generated view.
     */
    @NonNull
    public static FeatureAdventOnBoardingPageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attached manually below, if asked, so the returned root is the page layout itself.
        final View view = inflater.inflate(R.layout.feature_advent_on_boarding_page, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Method for binding view to layout class.
     */
    @NonNull
    public static FeatureAdventOnBoardingPageBinding bind(@NonNull View view) {
        // Tracks the current lookup so the error names the first view not found.
        int id;

        id = R.id.ivImage;
        final ImageView ivImage = ViewBindings.findChildViewById(view, id);
        if (ivImage != null) {
            id = R.id.tvAdvAlfa;
            final MaterialTextView tvAdvAlfa = ViewBindings.findChildViewById(view, id);
            if (tvAdvAlfa != null) {
                id = R.id.tvDescription;
                final TextView tvDescription = ViewBindings.findChildViewById(view, id);
                if (tvDescription != null) {
                    id = R.id.tvTitle;
                    final TextView tvTitle = ViewBindings.findChildViewById(view, id);
                    if (tvTitle != null) {
                        // Assumes the layout root is a ConstraintLayout.
                        return new FeatureAdventOnBoardingPageBinding((ConstraintLayout) view,
                                ivImage, tvAdvAlfa, tvDescription, tvTitle);
                    }
                }
            }
        }

        // Reached only when a required view is absent; lookups stop at the first failure.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
