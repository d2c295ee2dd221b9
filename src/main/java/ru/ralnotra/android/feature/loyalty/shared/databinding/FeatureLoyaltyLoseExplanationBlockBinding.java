/*
 * Connects the lose-explanation block layout to typed fields: inflate adds the layout's views to a
 * given parent, then bind looks up the icon and the two text views by id inside that parent and
 * fails if any is absent. The fields are fixed at construction, and getRoot returns whatever view
 * bind was given.
 */
package ru.ralnotra.android.feature.loyalty.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.loyalty.shared.R;

public final class FeatureLoyaltyLoseExplanationBlockBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvExplanation;

  private FeatureLoyaltyLoseExplanationBlockBinding(@NonNull View rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvAction, @NonNull TextView tvExplanation) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvAction = tvAction;
    this.tvExplanation = tvExplanation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureLoyaltyLoseExplanationBlockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the inflated views are attached to it and it becomes the
    // binding's root; a null parent fails here with the message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.feature_loyalty_lose_explanation_block, parent);
    return bind(parent);
  }

  @NonNull
  public static FeatureLoyaltyLoseExplanationBlockBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    // Checks ids in the order ivIcon, tvAction, tvExplanation and stops at the first miss; for
    // example, with the icon present but tvAction absent, id ends as R.id.tvAction and
    // tvExplanation is never looked up.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvExplanation;
      TextView tvExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvExplanation == null) {
        break missingId;
      }

      return new FeatureLoyaltyLoseExplanationBlockBinding(rootView, ivIcon, tvAction,
          tvExplanation);
    }
    // Turns the numeric id into its resource name so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
