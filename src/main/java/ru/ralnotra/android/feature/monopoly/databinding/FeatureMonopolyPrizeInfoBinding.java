/*
 * Binds the prize-info screen, a NestedScrollView root holding a PrizeHeaderView, to typed fields.
 * Either inflate overload inflates the layout and hands the root to bind. bind finds the header by
 * id and throws, naming its resource id, if it is absent; the root itself is only cast, not looked
 * up.
 */
package ru.ralnotra.android.feature.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.monopoly.R;
import ru.ralnotra.android.feature.monopoly.shared.PrizeHeaderView;

public final class FeatureMonopolyPrizeInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final PrizeHeaderView prizeHeaderView;

  private FeatureMonopolyPrizeInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull PrizeHeaderView prizeHeaderView) {
    this.rootView = rootView;
    this.prizeHeaderView = prizeHeaderView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureMonopolyPrizeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the scroll view comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureMonopolyPrizeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the NestedScrollView itself, which bind requires.
    // Attaching, when requested, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.feature_monopoly_prize_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureMonopolyPrizeInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.prizeHeaderView;
      PrizeHeaderView prizeHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (prizeHeaderView == null) {
        break missingId;
      }

      // The header is checked before this cast, so a missing header is reported first even when
      // the root type is also wrong. A root that is not a NestedScrollView throws a
      // ClassCastException here.
      return new FeatureMonopolyPrizeInfoBinding((NestedScrollView) rootView, prizeHeaderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
