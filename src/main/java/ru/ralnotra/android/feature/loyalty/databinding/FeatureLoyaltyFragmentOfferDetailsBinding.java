/*
 * Wraps feature_loyalty_fragment_offer_details in an object whose final fields point at its views:
 * two MaterialButtons, a ConstraintLayout, a nested CoordinatorLayout and a RecyclerView under a
 * SwipeRefreshLayout root. inflate builds the tree and passes its root to bind, and bind can also
 * wrap a tree built elsewhere. bind finds the five children by ID in order and throws on the first
 * one that is absent, so a returned binding has every field set. swipeRefreshLayout is not looked
 * up; it is the root itself.
 */
package ru.ralnotra.android.feature.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import ru.ralnotra.android.feature.loyalty.R;

/**
 * Missing from the first commit; written from LoyaltyOfferDetailsFragment, which names these views.
 */
public final class FeatureLoyaltyFragmentOfferDetailsBinding implements ViewBinding {
  /**
   * Typed as SwipeRefreshLayout because bind casts the root to that type. getRoot returns it.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final MaterialButton btnMobileOrder;

  @NonNull
  public final ConstraintLayout clActionContent;

  @NonNull
  public final CoordinatorLayout coordinatorNested;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FeatureLoyaltyFragmentOfferDetailsBinding(@NonNull SwipeRefreshLayout rootView, @NonNull MaterialButton btnAction, @NonNull MaterialButton btnMobileOrder, @NonNull ConstraintLayout clActionContent, @NonNull CoordinatorLayout coordinatorNested, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnMobileOrder = btnMobileOrder;
    this.clActionContent = clActionContent;
    this.coordinatorNested = coordinatorNested;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureLoyaltyFragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureLoyaltyFragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because inflating with attach true would return parent instead of the
    // layout root. attachToParent is handled by the addView below, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.feature_loyalty_fragment_offer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureLoyaltyFragmentOfferDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so when a null result breaks out, id still
      // names the view that was missing.
      id = R.id.btnAction;
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnMobileOrder;
      MaterialButton btnMobileOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnMobileOrder == null) {
        break missingId;
      }

      id = R.id.clActionContent;
      ConstraintLayout clActionContent = ViewBindings.findChildViewById(rootView, id);
      if (clActionContent == null) {
        break missingId;
      }

      id = R.id.coordinatorNested;
      CoordinatorLayout coordinatorNested = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorNested == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is reused as swipeRefreshLayout, so rootView and swipeRefreshLayout reference one
      // object. Any other root type throws ClassCastException here.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FeatureLoyaltyFragmentOfferDetailsBinding((SwipeRefreshLayout) rootView, btnAction, btnMobileOrder, clActionContent, coordinatorNested, recyclerView, swipeRefreshLayout);
    }
    // Reached only through a break. For example, if btnAction was found but btnMobileOrder was
    // not, the resource name of btnMobileOrder goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
