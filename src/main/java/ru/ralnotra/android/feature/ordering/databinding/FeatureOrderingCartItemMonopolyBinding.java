/*
 * Binds a layout whose root is an McCardView that also serves as the banner field, plus one image
 * child. bind casts the root to get the banner and looks up the image by id, throwing with that
 * id's resource name if the image is missing.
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

public final class FeatureOrderingCartItemMonopolyBinding implements ViewBinding {
  @NonNull
  private final McCardView rootView;

  /**
   * Refers to the same object as rootView; it is public, while rootView is reached only through
   * getRoot.
   */
  @NonNull
  public final McCardView cvMonopolyBanner;

  @NonNull
  public final ImageView ivImage;

  private FeatureOrderingCartItemMonopolyBinding(@NonNull McCardView rootView,
      @NonNull McCardView cvMonopolyBanner, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.cvMonopolyBanner = cvMonopolyBanner;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public McCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingCartItemMonopolyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingCartItemMonopolyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_ordering_cart_item_monopoly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingCartItemMonopolyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The banner is the root itself, so it is cast rather than searched for, because
      // ViewBindings.findChildViewById looks only inside the root's children.
      McCardView cvMonopolyBanner = (McCardView) rootView;

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      return new FeatureOrderingCartItemMonopolyBinding((McCardView) rootView, cvMonopolyBanner,
          ivImage);
    }
    // Only a missing ivImage can reach this line, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
