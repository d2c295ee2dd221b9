/*
 * Binds a small LinearLayout-rooted layout holding a CardView and two TextViews. inflate inflates
 * the layout and passes the root to bind, which finds the three children by id. bind throws naming
 * the first one that is missing, and otherwise returns a binding whose getRoot gives the
 * LinearLayout.
 */
package ru.ralnotra.android.feature.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.subscription.R;

public final class FeatureSubscriptionHistoryTransactionsHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvSubscriptionSettingsTitleCard;

  @NonNull
  public final TextView tvDates;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with all three child views already checked for
   * null.
   */
  private FeatureSubscriptionHistoryTransactionsHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvSubscriptionSettingsTitleCard, @NonNull TextView tvDates,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvSubscriptionSettingsTitleCard = cvSubscriptionSettingsTitleCard;
    this.tvDates = tvDates;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureSubscriptionHistoryTransactionsHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureSubscriptionHistoryTransactionsHeaderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params matching parent. The flag
    // below then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.feature_subscription_history_transactions_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureSubscriptionHistoryTransactionsHeaderItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The card is checked first, then tvDates, then tvTitle. If only tvTitle is absent, id is
    // R.id.tvTitle at the break and the exception names it.
    missingId: {
      id = R.id.cvSubscriptionSettingsTitleCard;
      CardView cvSubscriptionSettingsTitleCard = ViewBindings.findChildViewById(rootView, id);
      if (cvSubscriptionSettingsTitleCard == null) {
        break missingId;
      }

      id = R.id.tvDates;
      TextView tvDates = ViewBindings.findChildViewById(rootView, id);
      if (tvDates == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException here, after
      // all three lookups have passed.
      return new FeatureSubscriptionHistoryTransactionsHeaderItemBinding((LinearLayout) rootView,
          cvSubscriptionSettingsTitleCard, tvDates, tvTitle);
    }
    // Reached only by a break. The resource name of the failing id goes into the
    // NullPointerException message, so no partly bound object is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
