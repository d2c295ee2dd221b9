/*
 * Holds typed references to four text views, tvBonus, tvBonusCount, tvInfo and tvPrice, inside the
 * feature_subscription_payment_item_info layout, whose root is a ConstraintLayout. inflate creates
 * the layout detached, attaches it to parent only on request, and passes the root to bind. bind
 * resolves the four views by id in that order and either builds the holder or throws an exception
 * carrying the resource name of the first id it cannot find.
 */
package ru.ralnotra.android.feature.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.subscription.R;

public final class FeatureSubscriptionPaymentItemInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvBonusCount;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPrice;

  private FeatureSubscriptionPaymentItemInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBonus, @NonNull TextView tvBonusCount, @NonNull TextView tvInfo,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvBonus = tvBonus;
    this.tvBonusCount = tvBonusCount;
    this.tvInfo = tvInfo;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureSubscriptionPaymentItemInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the view comes back detached, and the root's layout_* attributes have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureSubscriptionPaymentItemInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the ConstraintLayout root itself rather than the parent.
    View root = inflater.inflate(R.layout.feature_subscription_payment_item_info, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureSubscriptionPaymentItemInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first failure, with id left on that view. For example, if tvBonus and
    // tvBonusCount are found but tvInfo is not, the message names R.id.tvInfo and tvPrice is never
    // looked up.
    missingId: {
      id = R.id.tvBonus;
      TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tvBonusCount;
      TextView tvBonusCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusCount == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FeatureSubscriptionPaymentItemInfoBinding((ConstraintLayout) rootView, tvBonus,
          tvBonusCount, tvInfo, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
