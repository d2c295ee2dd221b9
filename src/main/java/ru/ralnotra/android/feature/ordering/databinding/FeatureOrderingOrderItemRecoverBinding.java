/*
 * Binds the recover row layout: a LinearLayout root with two Buttons, btClose and btRecover,
 * exposed as final fields. inflate creates the views and passes the root to bind. bind looks up
 * btClose first, then btRecover, and returns a binding only when both exist. If both are absent,
 * the search stops at btClose, so the exception names that id and btRecover is never looked up.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingOrderItemRecoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both buttons are required and come from the same root, so they belong to one inflated row.
   */
  @NonNull
  public final Button btClose;

  @NonNull
  public final Button btRecover;

  private FeatureOrderingOrderItemRecoverBinding(@NonNull LinearLayout rootView,
      @NonNull Button btClose, @NonNull Button btRecover) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btRecover = btRecover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingOrderItemRecoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingOrderItemRecoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but attached only by the addView
    // below, when attachToParent is true.
    View root = inflater.inflate(R.layout.feature_ordering_order_item_recover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingOrderItemRecoverBinding bind(@NonNull View rootView) {
    int id;
    // The id variable tracks the current lookup, so after a break it holds the first missing
    // button's id.
    missingId: {
      id = R.id.btClose;
      Button btClose = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      // Reached only if btClose was found; a missing btRecover makes the message name
      // R.id.btRecover.
      id = R.id.btRecover;
      Button btRecover = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btRecover == null) {
        break missingId;
      }

      // Both buttons are non-null here. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new FeatureOrderingOrderItemRecoverBinding((LinearLayout) rootView, btClose,
          btRecover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
