/*
 * Binds the error layer used inside the QR code screen: a LinearLayout root holding a reload
 * button, an error image and a message. bind looks up the three children in field order and throws
 * NullPointerException naming the first missing id. inflate creates the layout and routes it
 * through bind, so both routes perform the same checks.
 */
package ru.ralnotra.android.feature.charity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.charity.R;

public final class FeatureCharityLayoutQrCodeContentErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReload;

  @NonNull
  public final ImageView ivErrorImage;

  @NonNull
  public final TextView tvErrorMessage;

  /**
   * Private, so instances come only from bind after all three lookups succeed.
   */
  private FeatureCharityLayoutQrCodeContentErrorBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnReload, @NonNull ImageView ivErrorImage,
      @NonNull TextView tvErrorMessage) {
    this.rootView = rootView;
    this.btnReload = btnReload;
    this.ivErrorImage = ivErrorImage;
    this.tvErrorMessage = tvErrorMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureCharityLayoutQrCodeContentErrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureCharityLayoutQrCodeContentErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.feature_charity_layout_qr_code_content_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureCharityLayoutQrCodeContentErrorBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block and its id is reported.
    int id;
    missingId: {
      // btnReload is checked first, so it is the one reported even if the other two are also
      // absent.
      id = R.id.btnReload;
      Button btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.ivErrorImage;
      ImageView ivErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorImage == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException after all
      // children were found.
      return new FeatureCharityLayoutQrCodeContentErrorBinding((LinearLayout) rootView, btnReload,
          ivErrorImage, tvErrorMessage);
    }
    // id still holds the id whose lookup returned null, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
