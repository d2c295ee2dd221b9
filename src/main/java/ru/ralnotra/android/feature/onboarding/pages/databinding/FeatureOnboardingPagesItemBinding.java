/*
 * Binds the views of one onboarding page item layout (an image, a title and a description) to
 * typed fields. inflate creates the layout and passes its root to bind. bind casts the root and
 * then looks up ivImage, tvDescription and tvTitle in that order, throwing for the first one
 * missing.
 */
package ru.ralnotra.android.feature.onboarding.pages.databinding;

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

import ru.ralnotra.android.feature.onboarding.pages.R;

public final class FeatureOnboardingPagesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView, since bind reuses the root for both.
   */
  @NonNull
  public final ConstraintLayout clOnboardingPageItem;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private FeatureOnboardingPagesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOnboardingPageItem, @NonNull ImageView ivImage,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clOnboardingPageItem = clOnboardingPageItem;
    this.ivImage = ivImage;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOnboardingPagesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOnboardingPagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false and added to parent only when asked, so a
    // null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.feature_onboarding_pages_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOnboardingPagesItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this block with id set to the missing view's id, which the code after
    // it turns into a resource name for the error.
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked.
      ConstraintLayout clOnboardingPageItem = (ConstraintLayout) rootView;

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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FeatureOnboardingPagesItemBinding((ConstraintLayout) rootView,
          clOnboardingPageItem, ivImage, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
