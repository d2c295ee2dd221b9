/*
 * Binds the layout feature_subscription_active_products_fragment: a ConstraintLayout root with a
 * PageIndicator, a SlidesRecyclerView and a title TextView found by ID. flContainer is not a
 * separate child but another reference to the root, so flContainer and getRoot() return the same
 * object. inflate builds the tree and passes it to bind, which looks up each child in turn and
 * throws naming the first one absent.
 */
package ru.ralnotra.android.feature.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.PageIndicator;
import ru.ralnotra.android.common.ui.widget.SlidesRecyclerView;
import ru.ralnotra.android.feature.subscription.R;

public final class FeatureSubscriptionActiveProductsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout flContainer;

  @NonNull
  public final PageIndicator pageIndicator;

  @NonNull
  public final SlidesRecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  private FeatureSubscriptionActiveProductsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flContainer, @NonNull PageIndicator pageIndicator,
      @NonNull SlidesRecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.pageIndicator = pageIndicator;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureSubscriptionActiveProductsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureSubscriptionActiveProductsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root while attachToRoot false keeps the
    // inflater from adding it; attachToParent true then adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.feature_subscription_active_products_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureSubscriptionActiveProductsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself serves as the container.
      ConstraintLayout flContainer = (ConstraintLayout) rootView;

      // Because the root cast above runs before any lookup, a root that is not a ConstraintLayout
      // throws ClassCastException before any missing-view check. After that, the order is
      // pageIndicator, recyclerView, tvTitle, and the first absent one is reported.
      id = R.id.pageIndicator;
      PageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SlidesRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same rootView is passed both as root and as flContainer.
      return new FeatureSubscriptionActiveProductsFragmentBinding((ConstraintLayout) rootView,
          flContainer, pageIndicator, recyclerView, tvTitle);
    }
    // Only a break reaches here; id holds the ID of the view that was not found, and
    // getResourceName gives its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
