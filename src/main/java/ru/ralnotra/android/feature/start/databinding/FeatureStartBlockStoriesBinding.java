/*
 * Binds the feature_start_block_stories layout, whose root is itself a StoriesBlockView, so
 * getRoot and the public field return the same object. An instance comes either from an inflate
 * overload, which inflates the layout and hands the new root to bind, or from bind called directly
 * on a view inflated elsewhere.
 */
package ru.ralnotra.android.feature.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.start.R;
import ru.ralnotra.android.feature.start.stories.StoriesBlockView;

public final class FeatureStartBlockStoriesBinding implements ViewBinding {

    @NonNull
    private final StoriesBlockView rootView;

    @NonNull
    public final StoriesBlockView storiesBlockView;

    private FeatureStartBlockStoriesBinding(@NonNull StoriesBlockView rootView,
            @NonNull StoriesBlockView storiesBlockView) {
        this.rootView = rootView;
        this.storiesBlockView = storiesBlockView;
    }

    @Override
    @NonNull
    public StoriesBlockView getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureStartBlockStoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeatureStartBlockStoriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the inflated root rather than the
        // parent. addView runs only when asked, and asking with a null parent ends in a
        // NullPointerException.
        final View root = inflater.inflate(R.layout.feature_start_block_stories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeatureStartBlockStoriesBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is needed because the root is the only bound view. A root of any other
        // type throws ClassCastException here.
        StoriesBlockView storiesBlockView = (StoriesBlockView) rootView;

        return new FeatureStartBlockStoriesBinding((StoriesBlockView) rootView,
                storiesBlockView);
    }
}
