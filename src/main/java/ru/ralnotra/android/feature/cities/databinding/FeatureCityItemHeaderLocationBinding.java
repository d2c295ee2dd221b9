/*
 * Binds the location header row of the cities list: two ConstraintLayout sections, three
 * ImageViews and three TextViews under a ConstraintLayout root. inflate builds the view from the
 * header layout and always delegates to bind. bind looks up all eight children in a fixed sequence
 * and fails on the first one that is absent. The fields are final, so a binding refers to the same
 * view objects for its whole life.
 */
package ru.ralnotra.android.feature.cities.databinding;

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

import ru.ralnotra.android.feature.cities.R;

public final class FeatureCityItemHeaderLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintAutoUpdate;

  @NonNull
  public final ConstraintLayout constraintPermission;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivNav;

  @NonNull
  public final TextView tvAutoUpdate;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already found every view before
   * construction.
   */
  private FeatureCityItemHeaderLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintAutoUpdate,
      @NonNull ConstraintLayout constraintPermission, @NonNull ImageView ivArrow,
      @NonNull ImageView ivIcon, @NonNull ImageView ivNav, @NonNull TextView tvAutoUpdate,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraintAutoUpdate = constraintAutoUpdate;
    this.constraintPermission = constraintPermission;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.ivNav = ivNav;
    this.tvAutoUpdate = tvAutoUpdate;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureCityItemHeaderLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureCityItemHeaderLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // parent without adding it. The addView below does the attaching, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.feature_city_item_header_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureCityItemHeaderLocationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written here, so when several views are missing only the first in
    // this sequence is reported. For example, with both ivIcon and tvTitle absent, id still holds
    // R.id.ivIcon when the break happens.
    missingId: {
      id = R.id.constraintAutoUpdate;
      ConstraintLayout constraintAutoUpdate = ViewBindings.findChildViewById(rootView, id);
      if (constraintAutoUpdate == null) {
        break missingId;
      }

      id = R.id.constraintPermission;
      ConstraintLayout constraintPermission = ViewBindings.findChildViewById(rootView, id);
      if (constraintPermission == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivNav;
      ImageView ivNav = ViewBindings.findChildViewById(rootView, id);
      if (ivNav == null) {
        break missingId;
      }

      id = R.id.tvAutoUpdate;
      TextView tvAutoUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoUpdate == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here, after all eight lookups have succeeded.
      return new FeatureCityItemHeaderLocationBinding((ConstraintLayout) rootView,
          constraintAutoUpdate, constraintPermission, ivArrow, ivIcon, ivNav, tvAutoUpdate,
          tvSubtitle, tvTitle);
    }
    // getResourceName returns a name of the form package:id/entry, which is appended to the
    // message. This local can share the label's name because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
