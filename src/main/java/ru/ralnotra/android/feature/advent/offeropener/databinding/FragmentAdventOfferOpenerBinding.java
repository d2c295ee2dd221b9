package ru.ralnotra.android.feature.advent.offeropener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.advent.offeropener.R;

/**
 * Helper class for simplifing work with fragment_advent_offer_opener.xml file.
 *
 * You must not modify this file manually.
 */
public final class FragmentAdventOfferOpenerBinding implements ViewBinding {
    /**
     * Implementation of root view of generated Views binding.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Field to refer item from xml by symbolic name.
     */
    @NonNull
    public final ProgressBar progressCircular;

    /**
     * Constructor of generated binding.
     */
    private FragmentAdventOfferOpenerBinding(@NonNull FrameLayout rootView,
        @NonNull ProgressBar progressCircular) {
        this.rootView = rootView;
        this.progressCircular = progressCircular;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Method for inflating generated view.
     */
    @NonNull
    public static FragmentAdventOfferOpenerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Method for inflating generated view.
     */
    @NonNull
    public static FragmentAdventOfferOpenerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout params come from it; attaching is done separately
        // below so the returned view is always the inflated root, not the parent.
        final View view = inflater.inflate(R.layout.fragment_advent_offer_opener, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true and parent is null, since the no-parent overload
            // passes false this only affects direct callers.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Method for binding view to layout class.
     */
    @NonNull
    public static FragmentAdventOfferOpenerBinding bind(@NonNull View view) {
        final int id;

        // id is kept in a variable so the failure branch can report which view was missing.
        id = R.id.progress_circular;
        final ProgressBar progressCircular = ViewBindings.findChildViewById(view, id);
        if (progressCircular != null) {
            // The cast assumes the layout root is a FrameLayout; a different root type fails here
            // with a ClassCastException rather than the missing-view error.
            return new FragmentAdventOfferOpenerBinding((FrameLayout) view, progressCircular);
        }

        // Reached only when a required child is absent, so the layout and this binding disagree.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
