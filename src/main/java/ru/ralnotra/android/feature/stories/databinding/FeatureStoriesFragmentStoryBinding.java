/*
 * Wraps the feature_stories_fragment_story layout: a ConstraintLayout root, a LinePageIndicator
 * and a ViewPager2. inflate builds the tree and delegates to bind. bind casts the root, then
 * resolves the children in a fixed order. It throws a NullPointerException naming the first
 * missing id, so every field of a returned binding is non-null.
 */
package ru.ralnotra.android.feature.stories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.ralnotra.android.common.ui.widget.LinePageIndicator;
import ru.ralnotra.android.feature.stories.R;

public final class FeatureStoriesFragmentStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. The root view itself carries this id, so it is taken from
   * the root and not searched for among the children.
   */
  @NonNull
  public final ConstraintLayout clStoriesFragmentScreen;

  @NonNull
  public final LinePageIndicator pageIndicator;

  @NonNull
  public final ViewPager2 pager;

  private FeatureStoriesFragmentStoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStoriesFragmentScreen, @NonNull LinePageIndicator pageIndicator,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.clStoriesFragmentScreen = clStoriesFragmentScreen;
    this.pageIndicator = pageIndicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureStoriesFragmentStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureStoriesFragmentStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually after inflating, so the value handed to bind is always the
    // layout root and never the parent.
    View root = inflater.inflate(R.layout.feature_stories_fragment_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureStoriesFragmentStoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any child lookup, so a root of the wrong type fails with
      // ClassCastException before any missing-view check.
      ConstraintLayout clStoriesFragmentScreen = (ConstraintLayout) rootView;

      // The indicator is checked before the pager. If both are missing, the message names
      // pageIndicator, because the first failure breaks out at once.
      id = R.id.pageIndicator;
      LinePageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new FeatureStoriesFragmentStoryBinding((ConstraintLayout) rootView,
          clStoriesFragmentScreen, pageIndicator, pager);
    }
    // id still holds whichever lookup failed last, and that is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
