/*
 * Binds the layout feature_subscription_active_item_onboarding, a FrameLayout root holding one
 * RecyclerView found by ID. Inflation and binding run in sequence: inflate builds the view tree,
 * then bind looks up the child and either returns an instance holding both references or throws.
 */
package ru.ralnotra.android.feature.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.subscription.R;

public final class FeatureSubscriptionActiveItemOnboardingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewOnBoarding;

  private FeatureSubscriptionActiveItemOnboardingBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerViewOnBoarding) {
    this.rootView = rootView;
    this.recyclerViewOnBoarding = recyclerViewOnBoarding;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureSubscriptionActiveItemOnboardingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureSubscriptionActiveItemOnboardingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent's
    // layout parameters without adding it; the addView below adds it only on request.
    View root = inflater.inflate(R.layout.feature_subscription_active_item_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureSubscriptionActiveItemOnboardingBinding bind(@NonNull View rootView) {
    // id is assigned before the lookup so that a failed search leaves the missing ID behind for
    // the error message.
    int id;
    missingId: {
      id = R.id.recyclerViewOnBoarding;
      RecyclerView recyclerViewOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOnBoarding == null) {
        break missingId;
      }

      // Casting assumes the inflated root is a FrameLayout; otherwise ClassCastException is thrown
      // instead of the missing-view error.
      return new FeatureSubscriptionActiveItemOnboardingBinding((FrameLayout) rootView,
          recyclerViewOnBoarding);
    }
    // Only one lookup exists, so this message can only name recyclerViewOnBoarding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
