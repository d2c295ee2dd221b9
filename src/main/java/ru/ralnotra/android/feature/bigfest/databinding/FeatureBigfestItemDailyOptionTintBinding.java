/*
 * Binds the tint variant of the daily option item to typed fields, with the same five child
 * lookups as the plain variant but a different layout resource. inflate loads the layout and
 * always routes through bind, which finds productImage, stickerImage, stickerTitle, tvAlfa and
 * tvTitle in that order. It fails on the first absent child. The root LinearLayout doubles as
 * optionBanner.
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

public final class FeatureBigfestItemDailyOptionTintBinding implements ViewBinding {
  /**
   * Shares its view with optionBanner; getRoot returns it.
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
   * Reached only from bind, once all five children are known to exist.
   */
  private FeatureBigfestItemDailyOptionTintBinding(@NonNull LinearLayout rootView,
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
  public static FeatureBigfestItemDailyOptionTintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureBigfestItemDailyOptionTintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the item itself; passing parent still lets
    // its layout params apply.
    View root = inflater.inflate(R.layout.feature_bigfest_item_daily_option_tint, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureBigfestItemDailyOptionTintBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names the missing view.
    int id;
    missingId: {
      // The root is cast before the lookups, so a wrong root type fails with ClassCastException
      // ahead of any missing-child check.
      LinearLayout optionBanner = (LinearLayout) rootView;

      id = R.id.productImage;
      // The lookup searches below the root and returns null on no match. The order fixes which id
      // is named when several children are missing.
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

      // The root is cast a second time for rootView, so both fields hold the same LinearLayout.
      return new FeatureBigfestItemDailyOptionTintBinding((LinearLayout) rootView, optionBanner,
          productImage, stickerImage, stickerTitle, tvAlfa, tvTitle);
    }
    // getResourceName resolves the last id tried, for example R.id.tvAlfa when tvAlfa was the
    // first absent view, into a full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
