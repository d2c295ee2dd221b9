/*
 * Binds the single RecyclerView of the feature_start_view_stories layout. inflate attaches the
 * layout into the caller's parent and binds that parent, so getRoot returns the parent. bind finds
 * the RecyclerView by id under the root or throws.
 */
package ru.ralnotra.android.feature.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.start.R;

/**
 * Класс View Binding для {@link R.layout#feature_start_view_stories}
 */
public final class FeatureStartViewStoriesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerViewStoryPreviews;

  private FeatureStartViewStoriesBinding(@NonNull View rootView,
      @NonNull RecyclerView recyclerViewStoryPreviews) {
    this.rootView = rootView;
    this.recyclerViewStoryPreviews = recyclerViewStoryPreviews;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureStartViewStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused with the message "parent" before inflating, since bind searches
    // this same parent afterwards.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.feature_start_view_stories, parent);
    return bind(parent);
  }

  @NonNull
  public static FeatureStartViewStoriesBinding bind(@NonNull View rootView) {
    // With only one view there is no labelled block, and a failed lookup throws directly with the
    // id's resource name.
    int id = R.id.recyclerViewStoryPreviews;
    RecyclerView recyclerViewStoryPreviews = ViewBindings.findChildViewById(rootView, id);
    if (recyclerViewStoryPreviews == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new FeatureStartViewStoriesBinding(rootView, recyclerViewStoryPreviews);
  }
}
