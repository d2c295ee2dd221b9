/*
 * Binds the partner-card screen layout to typed fields so callers can reach its views without
 * repeated id lookups. Either inflate overload inflates the layout and passes the root to bind.
 * bind looks up each required child by id and builds the instance only when every lookup succeeds;
 * otherwise it throws, naming the first missing id. The root must be a SwipeRefreshLayout, and it
 * is exposed twice, through getRoot and through srlMonopolyPartnerCardScreen.
 */
package ru.ralnotra.android.feature.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.McErrorView;
import ru.ralnotra.android.feature.monopoly.R;
import ru.ralnotra.android.feature.monopoly.shared.PrizeHeaderView;

public final class FeatureMonopolyPartnerCardBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clPromoActions;

  @NonNull
  public final McErrorView errorView;

  @NonNull
  public final PrizeHeaderView prizeHeaderView;

  @NonNull
  public final SwipeRefreshLayout srlMonopolyPartnerCardScreen;

  private FeatureMonopolyPartnerCardBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clPromoActions,
      @NonNull McErrorView errorView, @NonNull PrizeHeaderView prizeHeaderView,
      @NonNull SwipeRefreshLayout srlMonopolyPartnerCardScreen) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clPromoActions = clPromoActions;
    this.errorView = errorView;
    this.prizeHeaderView = prizeHeaderView;
    this.srlMonopolyPartnerCardScreen = srlMonopolyPartnerCardScreen;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureMonopolyPartnerCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureMonopolyPartnerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent for layout params, but it returns the
    // layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.feature_monopoly_partner_card, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureMonopolyPartnerCardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block and falls through to the throw. Reaching the return
    // means all four lookups found their views.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clPromoActions;
      ConstraintLayout clPromoActions = ViewBindings.findChildViewById(rootView, id);
      if (clPromoActions == null) {
        break missingId;
      }

      id = R.id.errorView;
      McErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.prizeHeaderView;
      PrizeHeaderView prizeHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (prizeHeaderView == null) {
        break missingId;
      }

      // The root is not looked up by id. Any view that is not a SwipeRefreshLayout fails this cast
      // with a ClassCastException.
      SwipeRefreshLayout srlMonopolyPartnerCardScreen = (SwipeRefreshLayout) rootView;

      return new FeatureMonopolyPartnerCardBinding((SwipeRefreshLayout) rootView, clContent,
          clPromoActions, errorView, prizeHeaderView, srlMonopolyPartnerCardScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
