/*
 * Binds the "no bonuses" layout: a ConstraintLayout root with two buttons, an award image, an
 * award text and a message text. inflate and bind share one path, in which bind fetches the five
 * children by id in field order. It throws on the first missing child and reports that child's
 * resource name. The returned binding holds direct references, so callers read the children
 * without further lookups.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingCatalogNoBonusesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnExchangeBonuses;

  @NonNull
  public final Button btnMakeAnOrder;

  @NonNull
  public final ImageView ivAwards;

  @NonNull
  public final TextView tvAwards;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private, so instances come only from bind, and only after every child has been found.
   */
  private FeatureOrderingCatalogNoBonusesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnExchangeBonuses, @NonNull Button btnMakeAnOrder,
      @NonNull ImageView ivAwards, @NonNull TextView tvAwards, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnExchangeBonuses = btnExchangeBonuses;
    this.btnMakeAnOrder = btnMakeAnOrder;
    this.ivAwards = ivAwards;
    this.tvAwards = tvAwards;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingCatalogNoBonusesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingCatalogNoBonusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching happens below, and attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.feature_ordering_catalog_no_bonuses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingCatalogNoBonusesBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error below.
    int id;
    // The order is btn_exchange_bonuses, btn_make_an_order, iv_awards, tv_awards, tvMessage. The
    // ids mix snake_case and camelCase and must match the layout exactly.
    missingId: {
      id = R.id.btn_exchange_bonuses;
      Button btnExchangeBonuses = ViewBindings.findChildViewById(rootView, id);
      if (btnExchangeBonuses == null) {
        break missingId;
      }

      id = R.id.btn_make_an_order;
      Button btnMakeAnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeAnOrder == null) {
        break missingId;
      }

      id = R.id.iv_awards;
      ImageView ivAwards = ViewBindings.findChildViewById(rootView, id);
      if (ivAwards == null) {
        break missingId;
      }

      id = R.id.tv_awards;
      TextView tvAwards = ViewBindings.findChildViewById(rootView, id);
      if (tvAwards == null) {
        break missingId;
      }

      // R.id.tvMessage is the same constant used by the no-ordering fragment binding. The search
      // covers only this root's descendants, so the two layouts do not interfere.
      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new FeatureOrderingCatalogNoBonusesBinding((ConstraintLayout) rootView,
          btnExchangeBonuses, btnMakeAnOrder, ivAwards, tvAwards, tvMessage);
    }
    // For example, if only iv_awards is missing, id holds R.id.iv_awards, the message names it,
    // and tv_awards and tvMessage are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
