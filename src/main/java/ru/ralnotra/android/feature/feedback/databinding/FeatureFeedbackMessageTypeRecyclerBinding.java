/*
 * Wraps the feature_feedback_message_type_recycler layout, whose root view is itself the
 * RecyclerView exposed as feedbackRecycler. inflate expands the layout, adds it to the parent only
 * when asked, and hands the root to bind, which null-checks it and casts it.
 */
package ru.ralnotra.android.feature.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.ralnotra.android.feature.feedback.R;

public final class FeatureFeedbackMessageTypeRecyclerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView feedbackRecycler;

  private FeatureFeedbackMessageTypeRecyclerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView feedbackRecycler) {
    this.rootView = rootView;
    this.feedbackRecycler = feedbackRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureFeedbackMessageTypeRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureFeedbackMessageTypeRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_feedback_message_type_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureFeedbackMessageTypeRecyclerBinding bind(@NonNull View rootView) {
    // No child lookup happens here that could report a missing view, so a null root is caught
    // explicitly and raises a NullPointerException labelled rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and feedbackRecycler are the same object. A root of any other type throws
    // ClassCastException here.
    RecyclerView feedbackRecycler = (RecyclerView) rootView;

    return new FeatureFeedbackMessageTypeRecyclerBinding((RecyclerView) rootView,
        feedbackRecycler);
  }
}
