/*
 * Binds the feature_offers_item_detail_alert layout to a ConstraintLayout root with a Button
 * btnAction, an ImageView ivIcon and a TextView tvText. Each inflate overload produces a detached
 * root, optionally adds it to the parent, and delegates to bind. bind checks the three children in
 * declaration order and throws on the first absent one, so a returned binding always has every
 * view.
 */
package ru.ralnotra.android.feature.offers.shared.databinding;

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

import ru.ralnotra.android.feature.offers.shared.R;

public final class FeatureOffersItemDetailAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvText;

  private FeatureOffersItemDetailAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAction, @NonNull ImageView ivIcon, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivIcon = ivIcon;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOffersItemDetailAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller must place getRoot() into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOffersItemDetailAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; otherwise the inflater would return parent, not the inflated
    // root that bind must receive.
    View root = inflater.inflate(R.layout.feature_offers_item_detail_alert, parent, false);
    // Requires a non-null parent when true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOffersItemDetailAlertBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // Breaking out of this block skips the constructor and falls through to the throw. id then
    // holds whichever lookup failed, e.g. R.id.ivIcon when btnAction exists but ivIcon does not.
    missingId: {
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root element is not a
      // ConstraintLayout.
      return new FeatureOffersItemDetailAlertBinding((ConstraintLayout) rootView, btnAction, ivIcon,
          tvText);
    }
    // Builds the message from the resource name of the failed ID, not its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
