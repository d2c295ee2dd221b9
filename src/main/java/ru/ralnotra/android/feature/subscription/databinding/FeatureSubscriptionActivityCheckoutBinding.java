/*
 * Binds the layout feature_subscription_activity_checkout, a FrameLayout root with three children
 * found by ID: a container FrameLayout, a CoordinatorLayout and an overlay FrameLayout. inflate
 * produces the view tree and passes the root to bind, which resolves the children in order and
 * either returns the populated binding or throws for the first absent view.
 */
package ru.ralnotra.android.feature.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.subscription.R;

public final class FeatureSubscriptionActivityCheckoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout overlay;

  private FeatureSubscriptionActivityCheckoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull CoordinatorLayout coordinator,
      @NonNull FrameLayout overlay) {
    this.rootView = rootView;
    this.container = container;
    this.coordinator = coordinator;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureSubscriptionActivityCheckoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureSubscriptionActivityCheckoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing parent gives the root the parent's
    // layout parameters without adding it; attachToParent decides whether addView runs, and a null
    // parent then fails.
    View root = inflater.inflate(R.layout.feature_subscription_activity_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureSubscriptionActivityCheckoutBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so a break leaves it holding the ID that was not found.
    int id;
    missingId: {
      // The search order is container, coordinator, overlay; only the first missing one appears in
      // the exception.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.overlay;
      FrameLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout, otherwise ClassCastException is
      // thrown once all three children were found.
      return new FeatureSubscriptionActivityCheckoutBinding((FrameLayout) rootView, container,
          coordinator, overlay);
    }
    // getResourceName turns the integer ID into its resource name, for example one ending in
    // id/overlay when the overlay is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
