/*
 * Wraps the feature_ordering_item_monopoly_banner layout, whose root is an McCardView with a
 * background image below it. inflate builds the tree, and bind checks the single required child,
 * ivBackground, before constructing the binding.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.McCardView;
import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingItemMonopolyBannerBinding implements ViewBinding {
  @NonNull
  private final McCardView rootView;

  @NonNull
  public final McCardView cvMonopolyBanner;

  @NonNull
  public final ImageView ivBackground;

  private FeatureOrderingItemMonopolyBannerBinding(@NonNull McCardView rootView,
      @NonNull McCardView cvMonopolyBanner, @NonNull ImageView ivBackground) {
    this.rootView = rootView;
    this.cvMonopolyBanner = cvMonopolyBanner;
    this.ivBackground = ivBackground;
  }

  @Override
  @NonNull
  public McCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingItemMonopolyBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingItemMonopolyBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_ordering_item_monopoly_banner, parent, false);
    // The parent passed to inflate above only supplies layout params; with attachToParent true and
    // a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingItemMonopolyBannerBinding bind(@NonNull View rootView) {
    // The root itself serves as cvMonopolyBanner, so this cast needs no lookup, but it throws
    // ClassCastException if the layout root is another type. rootView and cvMonopolyBanner end up
    // as the same object.
    McCardView cvMonopolyBanner = (McCardView) rootView;

    // On a missing child, break out with its id still held in `id`.
    int id;
    missingId: {
      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      return new FeatureOrderingItemMonopolyBannerBinding((McCardView) rootView, cvMonopolyBanner,
          ivBackground);
    }
    // Reached only when ivBackground is absent; the id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
