/*
 * Turns an inflated feature_ordering_cart_unavailable_item_product layout into one object that
 * holds its LinearLayout root and five child views. Both inflate overloads end in bind. bind looks
 * up each required id among the root's descendants in a fixed order and builds the binding only
 * when all five are found. Otherwise it throws a NullPointerException that names the first id it
 * could not find.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.ordering.R;

/**
 * Written from productAdapterDelegate (cart/item/ProductItemDelegateAdapter.kt), its one user: the product's image, title,
 * subtitle, addons text and the replace button.
 */
public final class FeatureOrderingCartUnavailableItemProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvAddons;

  @NonNull
  public final Button btnReplace;

  /**
   * Private, so instances come only from bind, which has already found every view; the non-null
   * fields therefore hold for the binding's whole life.
   */
  private FeatureOrderingCartUnavailableItemProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage, @NonNull TextView tvTitle, @NonNull TextView tvSubtitle, @NonNull TextView tvAddons, @NonNull Button btnReplace) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvAddons = tvAddons;
    this.btnReplace = btnReplace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingCartUnavailableItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build the root's layout params for; use the
    // three-argument form when the view goes into a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingCartUnavailableItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is done by
    // hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.feature_ordering_cart_unavailable_item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingCartUnavailableItemProductBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the lookup that failed. If tvTitle and btnReplace are both
    // absent, only tvTitle is reported, because it is checked first.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvAddons;
      TextView tvAddons = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddons == null) {
        break missingId;
      }

      id = R.id.btnReplace;
      Button btnReplace = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnReplace == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's top view is not a LinearLayout.
      return new FeatureOrderingCartUnavailableItemProductBinding((LinearLayout) rootView, ivImage, tvTitle, tvSubtitle, tvAddons, btnReplace);
    }
    // getResourceName turns the int id into its package:id/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
