/*
 * Binds a way-of-getting button, with a FrameLayout root holding a background view, an icon and a
 * name text. inflate creates the layout and passes it to bind. bind looks up the three children in
 * that order and either returns a binding with all of them or throws, naming the first id it could
 * not find.
 */
package ru.ralnotra.android.feature.checkout.shared.databinding;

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

import ru.ralnotra.android.feature.checkout.shared.R;

/**
 * Written from its users (PickUpVOKt's createPickUpItemBinding and bindTo, PickUpInfoFragment): a way-of-getting button with its background, icon and name.
 */
public final class FeatureCheckoutWaysOfGetIconButtonItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  private FeatureCheckoutWaysOfGetIconButtonItemBinding(@NonNull FrameLayout rootView, @NonNull View viewBackground, @NonNull ImageView ivIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.viewBackground = viewBackground;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureCheckoutWaysOfGetIconButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureCheckoutWaysOfGetIconButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent only for layout params. The root is added to the parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.feature_checkout_ways_of_get_icon_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureCheckoutWaysOfGetIconButtonItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the missing view and skips the
    // rest.
    missingId: {
      id = R.id.viewBackground;
      // Typed as a plain View, so any view type with this id is accepted.
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws.
      return new FeatureCheckoutWaysOfGetIconButtonItemBinding((FrameLayout) rootView, viewBackground, ivIcon, tvName);
    }
    // For example, a layout without tvName produces a NullPointerException naming
    // package:id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
