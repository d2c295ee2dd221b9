/*
 * Binds the product footer layout: the location row with its label, location and distance texts,
 * plus a nested price notice binding. bind checks the price notice first and then the three texts,
 * and stops at the first missing one. llLocation is not searched for but is the root itself, so
 * llLocation and getRoot() return the same LinearLayout. The nested binding is built inside bind,
 * so a failure there comes out of this bind before the text views are checked.
 */
package ru.ralnotra.android.feature.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.catalog.R;
import ru.ralnotra.android.feature.catalog.shared.databinding.FeatureCatalogItemPriceNoticeBinding;

public final class FeatureCatalogItemProductFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FeatureCatalogItemPriceNoticeBinding layoutPriceNotice;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationLabel;

  private FeatureCatalogItemProductFooterBinding(@NonNull LinearLayout rootView,
      @NonNull FeatureCatalogItemPriceNoticeBinding layoutPriceNotice,
      @NonNull LinearLayout llLocation, @NonNull TextView tvDistance, @NonNull TextView tvLocation,
      @NonNull TextView tvLocationLabel) {
    this.rootView = rootView;
    this.layoutPriceNotice = layoutPriceNotice;
    this.llLocation = llLocation;
    this.tvDistance = tvDistance;
    this.tvLocation = tvLocation;
    this.tvLocationLabel = tvLocationLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureCatalogItemProductFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureCatalogItemProductFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the footer's own root instead of the parent; a
    // non-null parent is required only when attachToParent is true, for the addView call.
    View root = inflater.inflate(R.layout.feature_catalog_item_product_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureCatalogItemProductFooterBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the error.
    int id;
    // id always holds the id of the lookup in progress, so the first null result breaks out of
    // this block with the missing view's id ready for the message. For example, if tvDistance is
    // found but tvLocation is not, the error names tvLocation.
    missingId: {
      id = R.id.layoutPriceNotice;
      View layoutPriceNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceNotice == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's own bind, and the returned binding, not
      // the raw view, is what this class keeps.
      FeatureCatalogItemPriceNoticeBinding binding_layoutPriceNotice = FeatureCatalogItemPriceNoticeBinding.bind(layoutPriceNotice);

      // The child lookup searches inside the root, so the root cannot be found by id and is taken
      // directly. A root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout llLocation = (LinearLayout) rootView;

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLocationLabel;
      TextView tvLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationLabel == null) {
        break missingId;
      }

      // The same root cast is passed twice, once as the root and once as llLocation.
      return new FeatureCatalogItemProductFooterBinding((LinearLayout) rootView,
          binding_layoutPriceNotice, llLocation, tvDistance, tvLocation, tvLocationLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
