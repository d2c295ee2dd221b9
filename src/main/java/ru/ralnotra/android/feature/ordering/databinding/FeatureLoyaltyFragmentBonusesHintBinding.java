/*
 * Gives typed access to the bonuses hint layout, whose root is a LinearLayout holding a menu
 * button and a details text. Every inflate path ends in bind, which looks up the two views in a
 * fixed order and throws naming the first one that is absent.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.ordering.R;

/**
 * Written from hintBonusesDelegate (ordering loyalty card), its one user: the hint text and the
 * button that leads to the menu.
 */
public final class FeatureLoyaltyFragmentBonusesHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonToMenu;

  @NonNull
  public final TextView tvDetails;

  private FeatureLoyaltyFragmentBonusesHintBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonToMenu, @NonNull TextView tvDetails) {
    this.rootView = rootView;
    this.buttonToMenu = buttonToMenu;
    this.tvDetails = tvDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureLoyaltyFragmentBonusesHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a detached view: no parent and no attachment, so the caller adds
    // the returned root wherever it needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureLoyaltyFragmentBonusesHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the hint's own root, which bind expects.
    // Manual addView follows, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.feature_loyalty_fragment_bonuses_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureLoyaltyFragmentBonusesHintBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the failed one. For
    // example, if buttonToMenu is found but tvDetails is not, the message names tvDetails.
    missingId: {
      id = R.id.buttonToMenu;
      Button buttonToMenu = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonToMenu == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      return new FeatureLoyaltyFragmentBonusesHintBinding((LinearLayout) rootView, buttonToMenu,
          tvDetails);
    }
    // Reached only by a break. The single exception reports one missing id, even if later views
    // would also be absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
