/*
 * Wraps the feature_ordering_layout_default_search_bar layout, a FrameLayout root with a logo
 * image and a search image. inflate builds the tree, and bind looks up ivLogo and then ivSearch.
 * It constructs the binding only when both exist; otherwise it throws a NullPointerException that
 * names the first missing id.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingLayoutDefaultSearchBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSearch;

  private FeatureOrderingLayoutDefaultSearchBarBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivLogo, @NonNull ImageView ivSearch) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivSearch = ivSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingLayoutDefaultSearchBarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingLayoutDefaultSearchBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false so the root is returned rather than the parent;
    // attaching, if asked for, is done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.feature_ordering_layout_default_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingLayoutDefaultSearchBarBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id still held in `id`.
    int id;
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // Reached only after ivLogo was found, so a failure here always reports ivSearch.
      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException if the layout's root type does not
      // match.
      return new FeatureOrderingLayoutDefaultSearchBarBinding((FrameLayout) rootView, ivLogo, ivSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
