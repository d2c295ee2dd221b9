/*
 * Wraps the loyalty_item_unauthorized layout: a ConstraintLayout root holding btAuthorize, an
 * image and a message text. inflate builds the tree and bind finds the three children by id, so
 * callers get either a complete binding or an exception naming the first absent view.
 */
package ru.ralnotra.android.feature.ordering.databinding;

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

import ru.ralnotra.android.feature.ordering.R;

/**
 * Items layout binder.
 */
public final class FeatureOrderingLoyaltyItemUnauthorizedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btAuthorize;

  @NonNull
  public final ImageView ivUnauthorized;

  @NonNull
  public final TextView tvUnauthorizedMessage;

  private FeatureOrderingLoyaltyItemUnauthorizedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btAuthorize, @NonNull ImageView ivUnauthorized,
      @NonNull TextView tvUnauthorizedMessage) {
    this.rootView = rootView;
    this.btAuthorize = btAuthorize;
    this.ivUnauthorized = ivUnauthorized;
    this.tvUnauthorizedMessage = tvUnauthorizedMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingLoyaltyItemUnauthorizedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingLoyaltyItemUnauthorizedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater; if attachToParent is true it must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.feature_ordering_loyalty_item_unauthorized, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingLoyaltyItemUnauthorizedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step records the id before searching, so a break leaves id at the failed lookup; with
      // btAuthorize and ivUnauthorized present but tvUnauthorizedMessage absent, the exception
      // names tvUnauthorizedMessage.
      id = R.id.btAuthorize;
      TextView btAuthorize = ViewBindings.findChildViewById(rootView, id);
      if (btAuthorize == null) {
        break missingId;
      }

      id = R.id.ivUnauthorized;
      ImageView ivUnauthorized = ViewBindings.findChildViewById(rootView, id);
      if (ivUnauthorized == null) {
        break missingId;
      }

      id = R.id.tvUnauthorizedMessage;
      TextView tvUnauthorizedMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvUnauthorizedMessage == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root cast throws ClassCastException for
      // a root that is not a ConstraintLayout.
      return new FeatureOrderingLoyaltyItemUnauthorizedBinding((ConstraintLayout) rootView,
          btAuthorize, ivUnauthorized, tvUnauthorizedMessage);
    }
    // Reached only through a break, after which id holds the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
