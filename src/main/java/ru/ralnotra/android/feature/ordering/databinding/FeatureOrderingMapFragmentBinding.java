/*
 * Wraps the map screen layout: a FrameLayout root holding a MapView, three image views and four
 * text views. inflate builds the tree from the layout resource and bind finds the eight children
 * by id one after another, so the binding holds either all of them or none, with a
 * NullPointerException naming the first absent view.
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

import com.yandex.mapkit.mapview.MapView;

import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingMapFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView handle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Held as a plain reference; bind only finds it by id and does not start or configure it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final TextView tvTitle;

  private FeatureOrderingMapFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView handle, @NonNull ImageView ivClose, @NonNull ImageView ivIcon,
      @NonNull MapView mapView, @NonNull TextView tvAddress, @NonNull TextView tvDistance,
      @NonNull TextView tvRoute, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.handle = handle;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.mapView = mapView;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvRoute = tvRoute;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching the view; addView below attaches it, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.feature_ordering_map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingMapFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order and set id first, so a break leaves id at the failed one; if
      // handle, ivClose and ivIcon are present but mapView is absent, the message names mapView.
      id = R.id.handle;
      ImageView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvRoute;
      TextView tvRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new FeatureOrderingMapFragmentBinding((FrameLayout) rootView, handle, ivClose, ivIcon,
          mapView, tvAddress, tvDistance, tvRoute, tvTitle);
    }
    // getResourceName maps the int id to its resource name, and concat appends that name to the
    // fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
