/*
 * Inflates the progress block layout, a ConstraintLayout root holding a progressTop view and a
 * ShimmerFrameLayout, and binds them to public fields. bind first casts the root into the
 * constraintLayout field, then looks up the two children by ID. If either child is absent, it
 * throws a NullPointerException carrying the missing ID's name. A binding that bind returns
 * therefore has every field non-null.
 */
package ru.ralnotra.android.feature.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.start.R;
import ru.ralnotra.android.feature.start.ShimmerFrameLayout;

public final class FeatureStartBlockProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View progressTop;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  private FeatureStartBlockProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull View progressTop,
      @NonNull ShimmerFrameLayout shimmerFrameLayout) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.progressTop = progressTop;
    this.shimmerFrameLayout = shimmerFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureStartBlockProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureStartBlockProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root is returned. A manual add follows when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.feature_start_block_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureStartBlockProgressBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its ID left in "id" for the error message.
    int id;
    missingId: {
      // The root fills this field without a lookup. The cast to ConstraintLayout therefore runs
      // first and throws ClassCastException before any child is searched.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // progressTop is checked before shimmerFrameLayout, so with both absent the message names
      // progressTop.
      id = R.id.progressTop;
      // Typed as plain View, so a view of any class with this ID is accepted.
      View progressTop = ViewBindings.findChildViewById(rootView, id);
      if (progressTop == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout;
      ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      return new FeatureStartBlockProgressBinding((ConstraintLayout) rootView, constraintLayout,
          progressTop, shimmerFrameLayout);
    }
    // The int ID becomes its full resource name, for example "<package>:id/shimmerFrameLayout", in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
