/*
 * Gives typed access to the views of the daily option item layout, so callers avoid repeated
 * lookups. Either inflate overload loads the layout and passes its root to bind. bind looks up
 * each required child in a fixed order, throws at the first one missing, and otherwise builds the
 * binding. The root LinearLayout is held twice, as rootView and as optionBanner.
 */
package ru.ralnotra.android.feature.bigfest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.ProductImage;
import ru.ralnotra.android.feature.bigfest.R;
import ru.ralnotra.feature.bigfest.shared.BigfestStickerView;

public final class FeatureBigfestItemDailyOptionBinding implements ViewBinding {
  /**
   * Same object as optionBanner, since bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout optionBanner;

  @NonNull
  public final ProductImage productImage;

  @NonNull
  public final BigfestStickerView stickerImage;

  @NonNull
  public final BigfestStickerView stickerTitle;

  @NonNull
  public final TextView tvAlfa;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind after each required child was found non-null.
   */
  private FeatureBigfestItemDailyOptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout optionBanner, @NonNull ProductImage productImage,
      @NonNull BigfestStickerView stickerImage, @NonNull BigfestStickerView stickerTitle,
      @NonNull TextView tvAlfa, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.optionBanner = optionBanner;
    this.productImage = productImage;
    this.stickerImage = stickerImage;
    this.stickerTitle = stickerTitle;
    this.tvAlfa = tvAlfa;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureBigfestItemDailyOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureBigfestItemDailyOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and attaching is done by hand below, so root is the layout's own
    // root view, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.feature_bigfest_item_daily_option, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureBigfestItemDailyOptionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names the missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that isn't a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      LinearLayout optionBanner = (LinearLayout) rootView;

      id = R.id.productImage;
      // Null when no view below the root has this id; checks go in field order, so with
      // productImage and tvTitle both absent only productImage is reported.
      ProductImage productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.stickerImage;
      BigfestStickerView stickerImage = ViewBindings.findChildViewById(rootView, id);
      if (stickerImage == null) {
        break missingId;
      }

      id = R.id.stickerTitle;
      BigfestStickerView stickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (stickerTitle == null) {
        break missingId;
      }

      id = R.id.tvAlfa;
      TextView tvAlfa = ViewBindings.findChildViewById(rootView, id);
      if (tvAlfa == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FeatureBigfestItemDailyOptionBinding((LinearLayout) rootView, optionBanner,
          productImage, stickerImage, stickerTitle, tvAlfa, tvTitle);
    }
    // For example, if stickerImage is absent, id still holds R.id.stickerImage, and
    // getResourceName turns it into its full package:id/stickerImage name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
