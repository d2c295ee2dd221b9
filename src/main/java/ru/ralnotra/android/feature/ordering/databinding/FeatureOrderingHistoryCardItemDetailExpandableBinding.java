/*
 * Binds the expandable detail row layout of the history card: a FrameLayout root with two images
 * and two text views. inflate produces the tree and calls bind, which looks up ivArrow, ivImage,
 * tvDescription and tvInfo in that order. bind throws naming the first missing view, so only a
 * complete set yields an instance.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.ordering.R;

/**
 * Holds only final view references; putting data into them is left to callers.
 */
public final class FeatureOrderingHistoryCardItemDetailExpandableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvInfo;

  private FeatureOrderingHistoryCardItemDetailExpandableBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivImage, @NonNull TextView tvDescription,
      @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivImage = ivImage;
    this.tvDescription = tvDescription;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingHistoryCardItemDetailExpandableBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingHistoryCardItemDetailExpandableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root manually, so bind receives the layout root.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.feature_ordering_history_card_item_detail_expandable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingHistoryCardItemDetailExpandableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any null lookup skip the constructor, and the int id declared above
    // survives the break to tell the code below which view was missing.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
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

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout's root element is not a FrameLayout.
      return new FeatureOrderingHistoryCardItemDetailExpandableBinding((FrameLayout) rootView,
          ivArrow, ivImage, tvDescription, tvInfo);
    }
    // For example, a layout lacking only tvInfo passes the first three checks and breaks with id =
    // R.id.tvInfo, so the exception names tvInfo's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
