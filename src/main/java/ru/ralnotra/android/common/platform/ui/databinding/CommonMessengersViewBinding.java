/*
 * Holds typed references to the five child views of the messengers layout: two image views and
 * three text views under one root. inflate adds the layout into the given parent and then binds
 * against that parent. bind can also be called on its own with a view that already contains the
 * children. Lookups run in a fixed order, and the first child that cannot be found stops binding
 * with an exception that names its resource.
 */
package ru.ralnotra.android.common.platform.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.platform.ui.R;

public final class CommonMessengersViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivViber;

  @NonNull
  public final ImageView ivWhatsapp;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTextMessages;

  private CommonMessengersViewBinding(@NonNull View rootView, @NonNull ImageView ivViber,
      @NonNull ImageView ivWhatsapp, @NonNull TextView tvContact, @NonNull TextView tvLabel,
      @NonNull TextView tvTextMessages) {
    this.rootView = rootView;
    this.ivViber = ivViber;
    this.ivWhatsapp = ivWhatsapp;
    this.tvContact = tvContact;
    this.tvLabel = tvLabel;
    this.tvTextMessages = tvTextMessages;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonMessengersViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because inflate attaches the layout to it and bind searches it; a
    // null parent fails here with the message parent before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.common_messengers_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonMessengersViewBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivViber;
      ImageView ivViber = ViewBindings.findChildViewById(rootView, id);
      if (ivViber == null) {
        break missingId;
      }

      id = R.id.ivWhatsapp;
      ImageView ivWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsapp == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvTextMessages;
      TextView tvTextMessages = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMessages == null) {
        break missingId;
      }

      return new CommonMessengersViewBinding(rootView, ivViber, ivWhatsapp, tvContact, tvLabel,
          tvTextMessages);
    }
    // id still holds the last id tried, which is the one that failed; for example, if ivWhatsapp
    // is missing, the message names ivWhatsapp and the three text views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
