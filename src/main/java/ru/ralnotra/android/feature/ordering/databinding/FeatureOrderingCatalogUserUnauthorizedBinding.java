/*
 * Binds a login button, an image and a message text in a layout whose root is a
 * LinearLayoutCompat. Inflation leads to bind, which finds the three children by id in a fixed
 * order. It builds the binding only when all three are present, and otherwise throws with the
 * resource name of the first missing id.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingCatalogUserUnauthorizedBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageView ivAwards;

  @NonNull
  public final TextView tvMessage;

  private FeatureOrderingCatalogUserUnauthorizedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnLogin, @NonNull ImageView ivAwards, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.ivAwards = ivAwards;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingCatalogUserUnauthorizedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingCatalogUserUnauthorizedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, so the returned root is always the layout root. With
    // attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.feature_ordering_catalog_user_unauthorized, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingCatalogUserUnauthorizedBinding bind(@NonNull View rootView) {
    // When a child is missing, `id` holds the id that was not found.
    int id;
    missingId: {
      // The ids mix snake_case (btn_login, iv_awards) with camelCase (tvMessage), while the fields
      // are all camelCase. A changed lookup must use the R.id name, not the field name.
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.iv_awards;
      ImageView ivAwards = ViewBindings.findChildViewById(rootView, id);
      if (ivAwards == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root cast fails with a
      // ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new FeatureOrderingCatalogUserUnauthorizedBinding((LinearLayoutCompat) rootView,
          btnLogin, ivAwards, tvMessage);
    }
    // Reached only through a break. For a missing message view, for example, the text reads
    // "Missing required view with ID:" followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
