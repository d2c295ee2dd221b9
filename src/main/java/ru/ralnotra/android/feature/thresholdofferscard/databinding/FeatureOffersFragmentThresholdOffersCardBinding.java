/*
 * Binds the view tree of the feature_offers_fragment_threshold_offers_card layout, whose root is a
 * ConstraintLayout holding a RecyclerView with id rvOffers. Both inflate overloads inflate that
 * layout and pass its root to bind. bind finds rvOffers and keeps it in a public field. If the
 * child is missing, bind throws a NullPointerException that names it.
 */
package ru.ralnotra.android.feature.thresholdofferscard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.thresholdofferscard.R;

public final class FeatureOffersFragmentThresholdOffersCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvOffers;

  private FeatureOffersFragmentThresholdOffersCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvOffers) {
    this.rootView = rootView;
    this.rvOffers = rvOffers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOffersFragmentThresholdOffersCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOffersFragmentThresholdOffersCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while parent still supplies layout
    // parameters. Attaching happens just below, so when attachToParent is true parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.feature_offers_fragment_threshold_offers_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOffersFragmentThresholdOffersCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.rvOffers;
      RecyclerView rvOffers = ViewBindings.findChildViewById(rootView, id);
      if (rvOffers == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      return new FeatureOffersFragmentThresholdOffersCardBinding((ConstraintLayout) rootView,
          rvOffers);
    }
    // The numeric id is turned into its resource name so the message says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
