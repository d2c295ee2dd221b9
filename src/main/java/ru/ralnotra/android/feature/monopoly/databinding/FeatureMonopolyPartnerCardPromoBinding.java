/*
 * Binds the promo partner-card layout to typed fields: the delete and partner buttons, their
 * labels, a divider, the promo-code texts and the copy row. The layout's views are inflated
 * directly into a caller's container. inflate adds the views to the given parent and then binds
 * that parent, so getRoot returns the caller's container rather than a new view. bind looks up all
 * ten children by id in a fixed order and builds the instance only if each is found.
 */
package ru.ralnotra.android.feature.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.monopoly.R;

public final class FeatureMonopolyPartnerCardPromoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btDelete;

  @NonNull
  public final Button btPartner;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivCopyIcon;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final TextView tvCopyText;

  @NonNull
  public final TextView tvDeleteLabel;

  @NonNull
  public final TextView tvPartnerLabel;

  @NonNull
  public final TextView tvPromocode;

  @NonNull
  public final TextView tvPromocodeLabel;

  private FeatureMonopolyPartnerCardPromoBinding(@NonNull View rootView, @NonNull Button btDelete,
      @NonNull Button btPartner, @NonNull View divider, @NonNull ImageView ivCopyIcon,
      @NonNull LinearLayout llCopy, @NonNull TextView tvCopyText, @NonNull TextView tvDeleteLabel,
      @NonNull TextView tvPartnerLabel, @NonNull TextView tvPromocode,
      @NonNull TextView tvPromocodeLabel) {
    this.rootView = rootView;
    this.btDelete = btDelete;
    this.btPartner = btPartner;
    this.divider = divider;
    this.ivCopyIcon = ivCopyIcon;
    this.llCopy = llCopy;
    this.tvCopyText = tvCopyText;
    this.tvDeleteLabel = tvDeleteLabel;
    this.tvPartnerLabel = tvPartnerLabel;
    this.tvPromocode = tvPromocode;
    this.tvPromocodeLabel = tvPromocodeLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureMonopolyPartnerCardPromoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so a null parent is rejected here before
    // inflation is attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so the layout's views land inside
    // parent. Its return value is not kept because parent is what gets bound.
    inflater.inflate(R.layout.feature_monopoly_partner_card_promo, parent);
    // bind also works when called directly on a container that already holds these views, which is
    // exactly what happens here.
    return bind(parent);
  }

  @NonNull
  public static FeatureMonopolyPartnerCardPromoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, and only the first absent view is reported. For example, with
    // both btDelete and tvPromocode missing, the message names btDelete.
    missingId: {
      id = R.id.btDelete;
      Button btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.btPartner;
      Button btPartner = ViewBindings.findChildViewById(rootView, id);
      if (btPartner == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivCopyIcon;
      ImageView ivCopyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyIcon == null) {
        break missingId;
      }

      id = R.id.llCopy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.tvCopyText;
      TextView tvCopyText = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyText == null) {
        break missingId;
      }

      id = R.id.tvDeleteLabel;
      TextView tvDeleteLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteLabel == null) {
        break missingId;
      }

      id = R.id.tvPartnerLabel;
      TextView tvPartnerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerLabel == null) {
        break missingId;
      }

      id = R.id.tvPromocode;
      TextView tvPromocode = ViewBindings.findChildViewById(rootView, id);
      if (tvPromocode == null) {
        break missingId;
      }

      id = R.id.tvPromocodeLabel;
      TextView tvPromocodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPromocodeLabel == null) {
        break missingId;
      }

      return new FeatureMonopolyPartnerCardPromoBinding(rootView, btDelete, btPartner, divider,
          ivCopyIcon, llCopy, tvCopyText, tvDeleteLabel, tvPartnerLabel, tvPromocode,
          tvPromocodeLabel);
    }
    // Reached only through a break, so id is the resource id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
