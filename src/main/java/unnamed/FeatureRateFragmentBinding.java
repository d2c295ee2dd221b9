/*
 * Holds the six child views of the rating block's layout: a title, a rating bar, an action and a
 * message text, and negative and positive buttons. inflate builds the layout and passes its root
 * to bind, which looks up each child by ID and either returns a binding or throws, naming the
 * missing view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apegroup.mcdonaldsrussia.R;

/**
 * Holds the views of feature_rate_fragment, the rating block; written from RateFragment, its one
 * user.
 */
public final class FeatureRateFragmentBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it, so getRoot hands callers that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRatingTitle;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvRatingAction;

  @NonNull
  public final TextView tvRatingMessage;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  private FeatureRateFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvRatingTitle, @NonNull RatingBar ratingBar,
      @NonNull TextView tvRatingAction, @NonNull TextView tvRatingMessage,
      @NonNull Button btnNegative, @NonNull Button btnPositive) {
    this.rootView = rootView;
    this.tvRatingTitle = tvRatingTitle;
    this.ratingBar = ratingBar;
    this.tvRatingAction = tvRatingAction;
    this.tvRatingMessage = tvRatingMessage;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureRateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout's own root, not the parent; it
    // is added by hand below when asked.
    View root = inflater.inflate(R.layout.feature_rate_fragment, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureRateFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order and id keeps the one under test; the first null breaks out
    // with that ID still set.
    missingId: {
      id = R.id.tvRatingTitle;
      TextView tvRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingTitle == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvRatingAction;
      TextView tvRatingAction = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingAction == null) {
        break missingId;
      }

      id = R.id.tvRatingMessage;
      TextView tvRatingMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingMessage == null) {
        break missingId;
      }

      id = R.id.btnNegative;
      Button btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      // The cast runs only after all six children were found; a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      return new FeatureRateFragmentBinding((ConstraintLayout) rootView, tvRatingTitle, ratingBar,
          tvRatingAction, tvRatingMessage, btnNegative, btnPositive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
