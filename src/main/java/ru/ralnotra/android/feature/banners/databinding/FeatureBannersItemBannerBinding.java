/*
 * Binds the single-banner layout: a McCardView root containing one ImageView. inflate inflates
 * detached, adds the root to the parent when asked, and calls bind. bind looks up ivImage first
 * and throws NullPointerException with its resource name if absent; only after that does it cast
 * the root to McCardView while building the binding.
 */
package ru.ralnotra.android.feature.banners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.McCardView;
import ru.ralnotra.android.feature.banners.R;

public final class FeatureBannersItemBannerBinding implements ViewBinding {
  @NonNull
  private final McCardView rootView;

  /**
   * The card's only bound child; the root card is reachable only through getRoot().
   */
  @NonNull
  public final ImageView ivImage;

  private FeatureBannersItemBannerBinding(@NonNull McCardView rootView,
      @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public McCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureBannersItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureBannersItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; a non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.feature_banners_item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureBannersItemBannerBinding bind(@NonNull View rootView) {
    int id;
    // A single lookup, but the labeled block keeps the same failure path as layouts with more
    // children.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root cast happens only after ivImage is found, so a wrong root type without ivImage
      // reports the missing view rather than a ClassCastException.
      return new FeatureBannersItemBannerBinding((McCardView) rootView, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
