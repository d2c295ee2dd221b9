/*
 * Binds feature_monopoly_about_additional_stickers_item: a ConstraintLayout root holding one
 * ImageView and two TextViews, exposed as final public fields. inflate builds the view tree and
 * hands it to bind, which looks up each required child by ID and fails fast if any is absent.
 * Callers then fill ivTitle, tvTitle and tvDescription and place getRoot in a parent.
 */
package ru.ralnotra.android.feature.monopoly.databinding;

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

import ru.ralnotra.android.feature.monopoly.R;

/**
 * Binding for feature_monopoly_about_additional_stickers_item.
 */
public final class FeatureMonopolyAboutAdditionalStickersItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null for the binding's whole life because bind refuses to build it without this view.
   */
  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private FeatureMonopolyAboutAdditionalStickersItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTitle, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureMonopolyAboutAdditionalStickersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureMonopolyAboutAdditionalStickersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that the returned root is always the inflated layout
    // root.
    View root = inflater.inflate(R.layout.feature_monopoly_about_additional_stickers_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureMonopolyAboutAdditionalStickersItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves the first missing view's
    // ID for the error; with several missing, the order ivTitle, tvDescription, tvTitle decides
    // which is reported.
    missingId: {
      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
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

      // Reached only when all three children were found; the cast requires the root to be a
      // ConstraintLayout.
      return new FeatureMonopolyAboutAdditionalStickersItemBinding((ConstraintLayout) rootView, ivTitle, tvDescription, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
