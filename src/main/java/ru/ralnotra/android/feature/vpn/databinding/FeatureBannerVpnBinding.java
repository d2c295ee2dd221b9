/*
 * Gives typed access to the views of the feature_banner_vpn layout, whose root must be a
 * McCardView. Both inflate overloads lead into bind, which looks up the alert icon, close icon,
 * description and label by id under the root. It builds the binding only when all four are found;
 * otherwise it throws, naming the first missing id.
 */
package ru.ralnotra.android.feature.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.McCardView;
import ru.ralnotra.android.feature.vpn.R;

public final class FeatureBannerVpnBinding implements ViewBinding {
  @NonNull
  private final McCardView rootView;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ImageView ivVpnClose;

  @NonNull
  public final TextView tvVpnDescription;

  @NonNull
  public final TextView tvVpnLabel;

  private FeatureBannerVpnBinding(@NonNull McCardView rootView, @NonNull ImageView ivAlert,
      @NonNull ImageView ivVpnClose, @NonNull TextView tvVpnDescription,
      @NonNull TextView tvVpnLabel) {
    this.rootView = rootView;
    this.ivAlert = ivAlert;
    this.ivVpnClose = ivVpnClose;
    this.tvVpnDescription = tvVpnDescription;
    this.tvVpnLabel = tvVpnLabel;
  }

  @Override
  @NonNull
  public McCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureBannerVpnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureBannerVpnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and the root is added afterward, so the
    // returned root is the inflated layout rather than the parent. attachToParent true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.feature_banner_vpn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureBannerVpnBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id on the
    // view that was not found. For example, a missing tvVpnDescription reports that id even though
    // ivAlert and ivVpnClose were found.
    missingId: {
      id = R.id.ivAlert;
      ImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.ivVpnClose;
      ImageView ivVpnClose = ViewBindings.findChildViewById(rootView, id);
      if (ivVpnClose == null) {
        break missingId;
      }

      id = R.id.tvVpnDescription;
      TextView tvVpnDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvVpnDescription == null) {
        break missingId;
      }

      id = R.id.tvVpnLabel;
      TextView tvVpnLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVpnLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a McCardView.
      return new FeatureBannerVpnBinding((McCardView) rootView, ivAlert, ivVpnClose,
          tvVpnDescription, tvVpnLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
