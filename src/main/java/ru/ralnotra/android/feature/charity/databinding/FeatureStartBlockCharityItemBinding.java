/*
 * Holds typed references to a gift icon and a gift text that are added straight into a caller's
 * container. inflate places the layout's views inside the given parent and then binds against that
 * parent. As a result, the parent itself becomes the root of the binding. bind finds both children
 * by id and throws an exception naming the first one that is missing.
 */
package ru.ralnotra.android.feature.charity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.charity.R;

public final class FeatureStartBlockCharityItemBinding implements ViewBinding {
  /**
   * This holds whatever view was passed to bind; through inflate, it is the caller's parent, not a
   * view created by the inflater.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvGift;

  private FeatureStartBlockCharityItemBinding(@NonNull View rootView, @NonNull ImageView ivGift,
      @NonNull TextView tvGift) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.tvGift = tvGift;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureStartBlockCharityItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout is always attached to it; there is no overload that
    // inflates on its own.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. Calling this again on the
    // same parent adds a second set of views.
    inflater.inflate(R.layout.feature_start_block_charity_item, parent);
    // Binding against the parent works because the icon and text now sit among its descendants.
    return bind(parent);
  }

  @NonNull
  public static FeatureStartBlockCharityItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      // ivGift is checked first, so if both are absent, the error names ivGift.
      id = R.id.tvGift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      // The root is stored without any cast, so any View type is accepted here.
      return new FeatureStartBlockCharityItemBinding(rootView, ivGift, tvGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
