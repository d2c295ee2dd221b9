/*
 * Binds the site partner-card layout to typed fields for the delete and partner buttons, their
 * labels and a divider. The layout is inflated straight into a caller's container. inflate adds
 * the views to parent and binds parent itself. bind constructs the instance only after all five id
 * lookups succeed, and otherwise throws with the missing view's resource name.
 */
package ru.ralnotra.android.feature.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.monopoly.R;

public final class FeatureMonopolyPartnerCardSiteBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btDelete;

  @NonNull
  public final Button btPartner;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvDeleteLabel;

  @NonNull
  public final TextView tvPartnerLabel;

  private FeatureMonopolyPartnerCardSiteBinding(@NonNull View rootView, @NonNull Button btDelete,
      @NonNull Button btPartner, @NonNull View divider, @NonNull TextView tvDeleteLabel,
      @NonNull TextView tvPartnerLabel) {
    this.rootView = rootView;
    this.btDelete = btDelete;
    this.btPartner = btPartner;
    this.divider = divider;
    this.tvDeleteLabel = tvDeleteLabel;
    this.tvPartnerLabel = tvPartnerLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureMonopolyPartnerCardSiteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null at runtime, since @NonNull alone does not stop a null argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent. The returned view is ignored because parent is bound
    // next.
    inflater.inflate(R.layout.feature_monopoly_partner_card_site, parent);
    return bind(parent);
  }

  @NonNull
  public static FeatureMonopolyPartnerCardSiteBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The five lookups run in field order, and the first one that returns null ends the block. For
    // example, if divider and tvDeleteLabel are both absent, divider is the one reported.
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

      return new FeatureMonopolyPartnerCardSiteBinding(rootView, btDelete, btPartner, divider,
          tvDeleteLabel, tvPartnerLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
