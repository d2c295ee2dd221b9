/*
 * Wraps the feature_stories_fragment_stories layout, whose root is a FrameLayout holding a
 * ViewPager2 with the pager id. Both inflate overloads build the view tree and hand its root to
 * bind. bind looks up the pager and throws if it is absent, so a finished binding always holds a
 * non-null pager.
 */
package ru.ralnotra.android.feature.stories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.ralnotra.android.feature.stories.R;

public final class FeatureStoriesFragmentStoriesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  private FeatureStoriesFragmentStoriesBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureStoriesFragmentStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureStoriesFragmentStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the root is added by hand, so bind always receives
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.feature_stories_fragment_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureStoriesFragmentStoriesBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labelled block with id still set to the failed lookup, so
    // the single error path below can name it.
    missingId: {
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a layout with any other root type throws
      // ClassCastException here.
      return new FeatureStoriesFragmentStoriesBinding((FrameLayout) rootView, pager);
    }
    // getResourceName turns the int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
