/*
 * Gives typed access to one onboarding page item: an image, a title and a description under a
 * ConstraintLayout root that is also exposed as clOnboardingPageItem. inflate creates the item
 * view, and bind collects its children by id, throwing with the name of the first absent view.
 */
package ru.ralnotra.android.feature.ordering.databinding;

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

import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingOnboardingPagesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind fills both from the one root.
   */
  @NonNull
  public final ConstraintLayout clOnboardingPageItem;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private FeatureOrderingOnboardingPagesItemBinding(@NonNull ConstraintLayout rootView,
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
  public static FeatureOrderingOnboardingPagesItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingOnboardingPagesItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.feature_ordering_onboarding_pages_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingOnboardingPagesItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The cast runs before any id is set, so a root that is not a ConstraintLayout throws
      // ClassCastException at once. The error path below can only be reached after an id lookup.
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

      // This line is reached only when all three children were found, and the root is cast a
      // second time for rootView.
      return new FeatureOrderingOnboardingPagesItemBinding((ConstraintLayout) rootView, clOnboardingPageItem, ivImage, tvDescription, tvTitle);
    }
    // id names the child that broke out, for example R.id.tvDescription when ivImage was found but
    // the description was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
