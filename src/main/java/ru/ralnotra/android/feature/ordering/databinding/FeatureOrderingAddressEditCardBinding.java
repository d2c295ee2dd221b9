/*
 * Gives typed access to the checkout address edit card, a LinearLayout holding two summary texts,
 * an AddressEditView, a confirm button and a progress frame. inflate builds the tree and passes
 * its root to bind, which resolves the five children in order and throws on the first absent one.
 * The binding keeps the found views for its lifetime, so callers reach them through fields instead
 * of repeated lookups.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.ordering.R;
import ru.ralnotra.android.feature.ordering.checkout.address.AddressEditView;

/**
 * Binding of the checkout's address edit card, written from its one caller
 * (AddressEditCardFragment): the short address and city, the address fields, the save button and
 * a progress cover.
 */
public final class FeatureOrderingAddressEditCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final AddressEditView addressView;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final FrameLayout progressView;

  private FeatureOrderingAddressEditCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddress, @NonNull TextView tvCity, @NonNull AddressEditView addressView,
      @NonNull Button btnPositive, @NonNull FrameLayout progressView) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
    this.addressView = addressView;
    this.btnPositive = btnPositive;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingAddressEditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached so that bind receives the card root. Attaching is left to the
    // explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.feature_ordering_address_edit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingAddressEditCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is tvAddress, tvCity, addressView, btnPositive, progressView. id is updated
    // before each search, so whichever search fails first determines the reported name; if tvCity
    // is absent, later views are never searched.
    missingId: {
      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) break missingId;
      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) break missingId;
      id = R.id.addressView;
      // The custom AddressEditView is found by id like the platform views. The layout must declare
      // that exact class or a subclass, since the lookup result is assigned to that type.
      AddressEditView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) break missingId;
      id = R.id.btnPositive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) break missingId;
      id = R.id.progressView;
      FrameLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) break missingId;
      // The constructor is reached only when all five views exist. The root cast requires the
      // layout's top element to be a LinearLayout.
      return new FeatureOrderingAddressEditCardBinding((LinearLayout) rootView, tvAddress, tvCity,
          addressView, btnPositive, progressView);
    }
    // The resource name is looked up from the root's own resources, so it reads as package:id/name
    // rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
