/*
 * Binds the options switch layout: a ConstraintLayout root exposing the LinearLayout
 * llOptionsButtons as a public field. inflate passes the tree to bind. bind requires that child
 * and throws with its resource name if it is absent.
 */
package ru.ralnotra.android.feature.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.subscription.R;

public final class FeatureSubscriptionItemOptionsSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is typed as LinearLayout, so the layout's view with this id must be one.
   */
  @NonNull
  public final LinearLayout llOptionsButtons;

  private FeatureSubscriptionItemOptionsSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llOptionsButtons) {
    this.rootView = rootView;
    this.llOptionsButtons = llOptionsButtons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureSubscriptionItemOptionsSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureSubscriptionItemOptionsSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflated root is returned. addView attaches it only when asked,
    // and a non-null parent is needed then.
    View root = inflater.inflate(R.layout.feature_subscription_item_options_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureSubscriptionItemOptionsSwitchBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out before the constructor, leaving id at R.id.llOptionsButtons for the
    // exception message.
    missingId: {
      id = R.id.llOptionsButtons;
      LinearLayout llOptionsButtons = ViewBindings.findChildViewById(rootView, id);
      if (llOptionsButtons == null) {
        break missingId;
      }

      return new FeatureSubscriptionItemOptionsSwitchBinding((ConstraintLayout) rootView, llOptionsButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
