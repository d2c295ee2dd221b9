/*
 * Binds the food delivery card screen: a ConstraintLayout root holding a content ConstraintLayout,
 * a site button, an image, a divider, label, title and description texts, and an McErrorView.
 * inflate builds R.layout.feature_monopoly_food_delivery and hands the root to bind. bind checks
 * the eight children by id in field order and reuses the root as clMonopolyFoodCardScreen. It
 * returns a binding only when all eight are found; it sets no text or visibility itself.
 */
package ru.ralnotra.android.feature.monopoly.databinding;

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

import ru.ralnotra.android.common.ui.widget.McErrorView;
import ru.ralnotra.android.feature.monopoly.R;

public final class FeatureMonopolyFoodDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSite;

  /**
   * Found by id below the root, so it is a different object from both the root and
   * clMonopolyFoodCardScreen.
   */
  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Same object as rootView; getRoot and this field return one instance.
   */
  @NonNull
  public final ConstraintLayout clMonopolyFoodCardScreen;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final McErrorView errorView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  private FeatureMonopolyFoodDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btSite, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clMonopolyFoodCardScreen, @NonNull View divider,
      @NonNull McErrorView errorView, @NonNull ImageView ivImage, @NonNull TextView tvDescription,
      @NonNull TextView tvLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btSite = btSite;
    this.clContent = clContent;
    this.clMonopolyFoodCardScreen = clMonopolyFoodCardScreen;
    this.divider = divider;
    this.errorView = errorView;
    this.ivImage = ivImage;
    this.tvDescription = tvDescription;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureMonopolyFoodDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated standalone with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureMonopolyFoodDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.feature_monopoly_food_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureMonopolyFoodDeliveryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id still in "id" for the error message.
    int id;
    missingId: {
      id = R.id.btSite;
      Button btSite = ViewBindings.findChildViewById(rootView, id);
      if (btSite == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // No lookup and no change to "id" here: the root is reused because findChildViewById
      // searches only below rootView. If divider is missing next, "id" names divider.
      ConstraintLayout clMonopolyFoodCardScreen = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.errorView;
      McErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A non-ConstraintLayout root would already have thrown ClassCastException at the earlier
      // cast, but only after btSite and clContent were found.
      return new FeatureMonopolyFoodDeliveryBinding((ConstraintLayout) rootView, btSite, clContent,
          clMonopolyFoodCardScreen, divider, errorView, ivImage, tvDescription, tvLabel, tvTitle);
    }
    // For example, a missing tvLabel gives a message ending in ":id/tvLabel"; since no partial
    // binding is returned, callers get either every field set or an exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
