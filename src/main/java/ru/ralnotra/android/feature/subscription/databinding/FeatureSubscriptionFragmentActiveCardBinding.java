/*
 * Binds the layout feature_subscription_fragment_active_card: a ConstraintLayout root holding a
 * ProgressButton, a RecyclerView, a SwipeRefreshLayout and a subtitle TextView, each found by ID.
 * flContainer is the root itself, so it and getRoot() refer to the same view. Both inflate
 * overloads inflate the layout and call bind, which checks the children in a fixed order and
 * throws naming the first absent one.
 */
package ru.ralnotra.android.feature.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.ProgressButton;
import ru.ralnotra.android.feature.subscription.R;

public final class FeatureSubscriptionFragmentActiveCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton btUse;

  @NonNull
  public final ConstraintLayout flContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvSubtitle;

  private FeatureSubscriptionFragmentActiveCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton btUse, @NonNull ConstraintLayout flContainer,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.btUse = btUse;
    this.flContainer = flContainer;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureSubscriptionFragmentActiveCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureSubscriptionFragmentActiveCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only; adding the root is left to the addView below,
    // and attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.feature_subscription_fragment_active_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureSubscriptionFragmentActiveCardBinding bind(@NonNull View rootView) {
    // id always carries the ID being searched, so leaving the labelled block through a break
    // reports that exact view.
    int id;
    missingId: {
      // btUse is resolved before the root cast that follows, so a missing btUse is reported as a
      // missing view even when the root has the wrong type. Otherwise a non-ConstraintLayout root
      // throws ClassCastException at that cast.
      id = R.id.btUse;
      ProgressButton btUse = ViewBindings.findChildViewById(rootView, id);
      if (btUse == null) {
        break missingId;
      }

      // The root layout itself serves as the container.
      ConstraintLayout flContainer = (ConstraintLayout) rootView;

      // The remaining order is recyclerView, swipeRefreshLayout, tvSubtitle; if several are
      // absent, only the earliest in this order is named.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // rootView appears twice: once as the binding's root and once as flContainer.
      return new FeatureSubscriptionFragmentActiveCardBinding((ConstraintLayout) rootView, btUse,
          flContainer, recyclerView, swipeRefreshLayout, tvSubtitle);
    }
    // getResourceName converts the stored ID into a readable name, for example
    // package:id/swipeRefreshLayout, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
