package ru.ralnotra.android.feature.offers.shared.databinding;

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

import ru.ralnotra.android.feature.offers.shared.R;

/**
 * Binding for the simple (not clickable) detail row with an image and an info text, written from
 * its caller simpleDetailAdapterDelegate (binding.ivImage, binding.tvInfo) in the form of
 * FeatureOffersItemDetailClickableBinding; the root must be a ConstraintLayout.
 */
public final class FeatureOffersItemDetailSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvInfo;

  private FeatureOffersItemDetailSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOffersItemDetailSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOffersItemDetailSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the new root is what bind gets; with attachToParent true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.feature_offers_item_detail_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOffersItemDetailSimpleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // Each lookup records its ID first, so a break identifies the missing view. The image is
    // checked before the info text.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      return new FeatureOffersItemDetailSimpleBinding((ConstraintLayout) rootView, ivImage,
          tvInfo);
    }
    // Only reached by a break; names the missing child's resource in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
