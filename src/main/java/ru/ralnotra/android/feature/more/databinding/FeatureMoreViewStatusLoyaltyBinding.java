/*
 * Binds the views of the loyalty status layout, whose children are inflated straight into a
 * caller-supplied parent. The binding's root is therefore that parent, not a view of its own.
 * inflate attaches the layout to the parent and then binds against the parent. bind looks up each
 * of the eight required children and throws on the first one not found. The lookups search below
 * the given root, so bind must receive the container that holds these views.
 */
package ru.ralnotra.android.feature.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.more.R;

public final class FeatureMoreViewStatusLoyaltyBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever container bind was given, not a view this layout
   * creates.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btSpendBonuses;

  @NonNull
  public final LinearLayout cardLoyalty;

  @NonNull
  public final ConstraintLayout clBalance;

  @NonNull
  public final View loyaltyBottom;

  @NonNull
  public final View loyaltyTop;

  @NonNull
  public final TextView tvBonusCount;

  @NonNull
  public final TextView tvBonusLose;

  @NonNull
  public final TextView tvLoyaltyBalanceTitle;

  private FeatureMoreViewStatusLoyaltyBinding(@NonNull View rootView, @NonNull Button btSpendBonuses,
      @NonNull LinearLayout cardLoyalty, @NonNull ConstraintLayout clBalance,
      @NonNull View loyaltyBottom, @NonNull View loyaltyTop, @NonNull TextView tvBonusCount,
      @NonNull TextView tvBonusLose, @NonNull TextView tvLoyaltyBalanceTitle) {
    this.rootView = rootView;
    this.btSpendBonuses = btSpendBonuses;
    this.cardLoyalty = cardLoyalty;
    this.clBalance = clBalance;
    this.loyaltyBottom = loyaltyBottom;
    this.loyaltyTop = loyaltyTop;
    this.tvBonusCount = tvBonusCount;
    this.tvBonusLose = tvBonusLose;
    this.tvLoyaltyBalanceTitle = tvLoyaltyBalanceTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parentless overload here, since the layout's views need a container to be added
   * to.
   */
  @NonNull
  public static FeatureMoreViewStatusLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with a NullPointerException naming the parameter, before any
    // inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so they are already in place when
    // bind searches under it.
    inflater.inflate(R.layout.feature_more_view_status_loyalty, parent);
    // The return of inflate is ignored; when attaching, it is the parent anyway, so binding parent
    // directly yields the same root.
    return bind(parent);
  }

  @NonNull
  public static FeatureMoreViewStatusLoyaltyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the error path with id set to that view, so only the first
    // missing one is named.
    missingId: {
      id = R.id.btSpendBonuses;
      Button btSpendBonuses = ViewBindings.findChildViewById(rootView, id);
      if (btSpendBonuses == null) {
        break missingId;
      }

      id = R.id.cardLoyalty;
      LinearLayout cardLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (cardLoyalty == null) {
        break missingId;
      }

      id = R.id.clBalance;
      ConstraintLayout clBalance = ViewBindings.findChildViewById(rootView, id);
      if (clBalance == null) {
        break missingId;
      }

      id = R.id.loyaltyBottom;
      View loyaltyBottom = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyBottom == null) {
        break missingId;
      }

      id = R.id.loyaltyTop;
      View loyaltyTop = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyTop == null) {
        break missingId;
      }

      id = R.id.tvBonusCount;
      TextView tvBonusCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusCount == null) {
        break missingId;
      }

      id = R.id.tvBonusLose;
      TextView tvBonusLose = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusLose == null) {
        break missingId;
      }

      id = R.id.tvLoyaltyBalanceTitle;
      TextView tvLoyaltyBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyBalanceTitle == null) {
        break missingId;
      }

      // rootView is stored as given with no cast, so any container type is accepted as the root.
      return new FeatureMoreViewStatusLoyaltyBinding(rootView, btSpendBonuses, cardLoyalty,
          clBalance, loyaltyBottom, loyaltyTop, tvBonusCount, tvBonusLose, tvLoyaltyBalanceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
