/*
 * Binds the feature_offers_item_detail_product layout to an McCardView root with four children:
 * ivProductImage, tvAction, tvProductLabel and tvProductTitle. The inflate overloads inflate
 * detached, attach on request, and delegate to bind. bind finds each child in that order and
 * builds the binding only when all four exist, so its public fields are never null.
 */
package ru.ralnotra.android.feature.offers.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.McCardView;
import ru.ralnotra.android.feature.offers.shared.R;

public final class FeatureOffersItemDetailProductBinding implements ViewBinding {
  @NonNull
  private final McCardView rootView;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvProductLabel;

  @NonNull
  public final TextView tvProductTitle;

  private FeatureOffersItemDetailProductBinding(@NonNull McCardView rootView,
      @NonNull ImageView ivProductImage, @NonNull TextView tvAction,
      @NonNull TextView tvProductLabel, @NonNull TextView tvProductTitle) {
    this.rootView = rootView;
    this.ivProductImage = ivProductImage;
    this.tvAction = tvAction;
    this.tvProductLabel = tvProductLabel;
    this.tvProductTitle = tvProductTitle;
  }

  @Override
  @NonNull
  public McCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOffersItemDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the card detached with no container layout parameters, so the caller must add it to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOffersItemDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. With attach set to true the inflater would return
    // parent, and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.feature_offers_item_detail_product, parent, false);
    // When this flag is true, parent has to be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOffersItemDetailProductBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // id is updated before every lookup, so on break it names the first absent child and the
    // remaining ones are not searched. If ivProductImage and tvAction are found but tvProductLabel
    // is missing, id is R.id.tvProductLabel and tvProductTitle is never looked up.
    missingId: {
      id = R.id.ivProductImage;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvProductLabel;
      TextView tvProductLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProductLabel == null) {
        break missingId;
      }

      id = R.id.tvProductTitle;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is an McCardView.
      return new FeatureOffersItemDetailProductBinding((McCardView) rootView, ivProductImage,
          tvAction, tvProductLabel, tvProductTitle);
    }
    // getResourceName yields the failed ID's full resource name, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
