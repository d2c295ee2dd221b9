/*
 * Binds one onboarding page layout: a ConstraintLayout root holding an image, a title and a body
 * text. The inflate overloads create the view and hand it to bind. bind casts the root and looks
 * up the three children, returning a binding only when all are found and otherwise throwing for
 * the first missing id.
 */
package ru.ralnotra.android.feature.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.onboarding.R;

public final class FeatureOnboardingItemPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the root by a cast in bind.
   */
  @NonNull
  public final ConstraintLayout clOnboardingPageItem;

  @NonNull
  public final ImageView ivPageImage;

  @NonNull
  public final TextView tvPageText;

  @NonNull
  public final TextView tvPageTitle;

  private FeatureOnboardingItemPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOnboardingPageItem, @NonNull ImageView ivPageImage,
      @NonNull TextView tvPageText, @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.clOnboardingPageItem = clOnboardingPageItem;
    this.ivPageImage = ivPageImage;
    this.tvPageText = tvPageText;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOnboardingItemPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOnboardingItemPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only. Attaching is done by addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.feature_onboarding_item_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOnboardingItemPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first and outside any id check, so a root of another type fails with
      // ClassCastException before any lookup.
      ConstraintLayout clOnboardingPageItem = (ConstraintLayout) rootView;

      // Lookups run in the order image, text, title. id is updated before each one, so a break
      // leaves it on the missing view.
      id = R.id.ivPageImage;
      ImageView ivPageImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPageImage == null) {
        break missingId;
      }

      id = R.id.tvPageText;
      TextView tvPageText = ViewBindings.findChildViewById(rootView, id);
      if (tvPageText == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      return new FeatureOnboardingItemPageBinding((ConstraintLayout) rootView,
          clOnboardingPageItem, ivPageImage, tvPageText, tvPageTitle);
    }
    // Reached only through a break, so id is the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
