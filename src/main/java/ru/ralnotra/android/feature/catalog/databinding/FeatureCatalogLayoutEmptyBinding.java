/*
 * Binds the empty-state layout: an image, a title, a description and a select button under a
 * ConstraintLayout root. bind searches the four children in order and reports the first missing
 * one by resource name. layoutEmpty is not looked up; it is the root itself, so layoutEmpty and
 * getRoot() refer to the same ConstraintLayout.
 */
package ru.ralnotra.android.feature.catalog.databinding;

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

import ru.ralnotra.android.feature.catalog.R;

public final class FeatureCatalogLayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSelect;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final TextView tvEmptyDescription;

  @NonNull
  public final TextView tvEmptyTitle;

  private FeatureCatalogLayoutEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btSelect, @NonNull ImageView ivEmpty,
      @NonNull ConstraintLayout layoutEmpty, @NonNull TextView tvEmptyDescription,
      @NonNull TextView tvEmptyTitle) {
    this.rootView = rootView;
    this.btSelect = btSelect;
    this.ivEmpty = ivEmpty;
    this.layoutEmpty = layoutEmpty;
    this.tvEmptyDescription = tvEmptyDescription;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureCatalogLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureCatalogLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching makes the inflater return this layout's root; attaching happens afterwards by
    // hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.feature_catalog_layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureCatalogLayoutEmptyBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the error.
    int id;
    // id tracks the lookup in progress, so breaking out keeps the id to report. For example, a
    // layout with btSelect and ivEmpty but no tvEmptyDescription leaves id at
    // R.id.tvEmptyDescription, and tvEmptyTitle is never searched.
    missingId: {
      id = R.id.btSelect;
      Button btSelect = ViewBindings.findChildViewById(rootView, id);
      if (btSelect == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      // The child lookup only searches inside the root, so the root is taken directly instead. If
      // the root is not a ConstraintLayout, this cast throws before the text views are checked.
      ConstraintLayout layoutEmpty = (ConstraintLayout) rootView;

      id = R.id.tvEmptyDescription;
      TextView tvEmptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDescription == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as layoutEmpty.
      return new FeatureCatalogLayoutEmptyBinding((ConstraintLayout) rootView, btSelect, ivEmpty,
          layoutEmpty, tvEmptyDescription, tvEmptyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
