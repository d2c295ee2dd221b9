/*
 * Binds the offers banner layout: a CardView root holding a barrier view, an image and a title
 * text. inflate creates the view and hands it to bind, which looks up each child by id. bind then
 * either returns a binding holding all three or throws, naming the first id not found.
 */
package ru.ralnotra.android.feature.offers.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.offers.shared.R;

public final class FeatureOrderingOffersBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View barrier;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FeatureOrderingOffersBannerBinding(@NonNull CardView rootView, @NonNull View barrier,
      @NonNull ImageView ivImage, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingOffersBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingOffersBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_ordering_offers_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingOffersBannerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every lookup jump to one shared error path. id always holds the id of
    // the lookup that failed, so the message names that view.
    missingId: {
      id = R.id.barrier;
      // The lookup searches the root's descendants, not the root itself, and returns null when the
      // id is absent.
      View barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FeatureOrderingOffersBannerBinding((CardView) rootView, barrier, ivImage, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing image
    // gives a message ending in id/ivImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
