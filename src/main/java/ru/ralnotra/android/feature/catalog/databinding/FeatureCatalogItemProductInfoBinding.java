/*
 * Binds the product info item layout: an about row with icon, arrow and texts, a SlidingTabStrip
 * of tabs, a frame for the info content and a ConstraintLayout container. bind resolves seven
 * children in a fixed order and builds the binding only after every one is present. The root must
 * be a LinearLayout. When a child is missing, the id of the first missing one, in that order,
 * becomes the message of a NullPointerException. Callers get each child through a final field
 * typed to its widget class, including the project's own SlidingTabStrip.
 */
package ru.ralnotra.android.feature.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.catalog.R;
import ru.ralnotra.android.feature.catalog.widget.SlidingTabStrip;

public final class FeatureCatalogItemProductInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flProductInfo;

  @NonNull
  public final ImageView ivAbout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ConstraintLayout productInfoContainer;

  @NonNull
  public final SlidingTabStrip tabs;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAboutInfo;

  private FeatureCatalogItemProductInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flProductInfo, @NonNull ImageView ivAbout, @NonNull ImageView ivArrow,
      @NonNull ConstraintLayout productInfoContainer, @NonNull SlidingTabStrip tabs,
      @NonNull TextView tvAbout, @NonNull TextView tvAboutInfo) {
    this.rootView = rootView;
    this.flProductInfo = flProductInfo;
    this.ivAbout = ivAbout;
    this.ivArrow = ivArrow;
    this.productInfoContainer = productInfoContainer;
    this.tabs = tabs;
    this.tvAbout = tvAbout;
    this.tvAboutInfo = tvAboutInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureCatalogItemProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureCatalogItemProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the inflated root because attach is false; a non-null parent is still
    // used for its layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.feature_catalog_item_product_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureCatalogItemProductInfoBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the error.
    int id;
    // Each assignment to id comes just before its lookup, so leaving the block early keeps the
    // failing id. For example, with flProductInfo and ivAbout present but ivArrow absent, the
    // third check breaks out and the message names ivArrow; tabs and the later views are never
    // searched.
    missingId: {
      id = R.id.flProductInfo;
      FrameLayout flProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (flProductInfo == null) {
        break missingId;
      }

      id = R.id.ivAbout;
      ImageView ivAbout = ViewBindings.findChildViewById(rootView, id);
      if (ivAbout == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.productInfoContainer;
      ConstraintLayout productInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (productInfoContainer == null) {
        break missingId;
      }

      id = R.id.tabs;
      // The tabs view must be a SlidingTabStrip; a plain view with this id would throw
      // ClassCastException at this assignment, not the missing-view error.
      SlidingTabStrip tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tvAbout;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvAboutInfo;
      TextView tvAboutInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutInfo == null) {
        break missingId;
      }

      // Reaching this line proves all seven children exist; the remaining risk is the cast of the
      // root to LinearLayout.
      return new FeatureCatalogItemProductInfoBinding((LinearLayout) rootView, flProductInfo, ivAbout,
          ivArrow, productInfoContainer, tabs, tvAbout, tvAboutInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
