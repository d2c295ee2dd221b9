/*
 * Binds the charity QR code screen layout to typed view references. inflate builds the layout
 * through the given LayoutInflater and hands the root to bind. bind looks up each required child
 * by id and binds the nested error layer through
 * FeatureCharityLayoutQrCodeContentErrorBinding.bind. Only after all of that succeeds does it call
 * the private constructor. A caller keeps the returned object and reaches views through its final
 * fields, and getRoot returns the same root view that bind received.
 */
package ru.ralnotra.android.feature.charity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.charity.R;

public final class FeatureCharityFragmentQrCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnMopHint;

  @NonNull
  public final View divMopSection;

  /**
   * Holds the same object as rootView, cast to FrameLayout in bind, so the root is exposed under
   * its layout id as well as through getRoot.
   */
  @NonNull
  public final FrameLayout flCharityQrCodeScreen;

  @NonNull
  public final Group gpLoading;

  @NonNull
  public final Group gpMopHint;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivLoading;

  /**
   * A nested binding rather than a raw view, so the error layer's reload button, image and message
   * are reached through its own fields.
   */
  @NonNull
  public final FeatureCharityLayoutQrCodeContentErrorBinding layerContentError;

  @NonNull
  public final NestedScrollView scrollViewQrCode;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvMopHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances exist only through bind, which ensures every field is non-null before
   * construction.
   */
  private FeatureCharityFragmentQrCodeBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnMopHint, @NonNull View divMopSection,
      @NonNull FrameLayout flCharityQrCodeScreen, @NonNull Group gpLoading,
      @NonNull Group gpMopHint, @NonNull ImageView ivCode, @NonNull ImageView ivLoading,
      @NonNull FeatureCharityLayoutQrCodeContentErrorBinding layerContentError,
      @NonNull NestedScrollView scrollViewQrCode, @NonNull TextView tvCode,
      @NonNull TextView tvDescription, @NonNull TextView tvHeader, @NonNull TextView tvHint,
      @NonNull TextView tvLoading, @NonNull TextView tvMopHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnMopHint = btnMopHint;
    this.divMopSection = divMopSection;
    this.flCharityQrCodeScreen = flCharityQrCodeScreen;
    this.gpLoading = gpLoading;
    this.gpMopHint = gpMopHint;
    this.ivCode = ivCode;
    this.ivLoading = ivLoading;
    this.layerContentError = layerContentError;
    this.scrollViewQrCode = scrollViewQrCode;
    this.tvCode = tvCode;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
    this.tvHint = tvHint;
    this.tvLoading = tvLoading;
    this.tvMopHint = tvMopHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FeatureCharityFragmentQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureCharityFragmentQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root;
    // attaching is left false here and done explicitly below.
    View root = inflater.inflate(R.layout.feature_charity_fragment_qr_code, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when several children are missing the reported id is the
   * earliest one; for example, with both tvHint and tvTitle absent the exception names tvHint.
   */
  @NonNull
  public static FeatureCharityFragmentQrCodeBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.btnMopHint;
      Button btnMopHint = ViewBindings.findChildViewById(rootView, id);
      if (btnMopHint == null) {
        break missingId;
      }

      id = R.id.divMopSection;
      View divMopSection = ViewBindings.findChildViewById(rootView, id);
      if (divMopSection == null) {
        break missingId;
      }

      // The root itself is not looked up but cast, so a root of another type fails with
      // ClassCastException instead of the missing-id exception.
      FrameLayout flCharityQrCodeScreen = (FrameLayout) rootView;

      id = R.id.gpLoading;
      Group gpLoading = ViewBindings.findChildViewById(rootView, id);
      if (gpLoading == null) {
        break missingId;
      }

      id = R.id.gpMopHint;
      Group gpMopHint = ViewBindings.findChildViewById(rootView, id);
      if (gpMopHint == null) {
        break missingId;
      }

      id = R.id.ivCode;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.layerContentError;
      View layerContentError = ViewBindings.findChildViewById(rootView, id);
      if (layerContentError == null) {
        break missingId;
      }
      // Binding the nested layer here means a child missing inside the error layout throws from
      // that class's bind with its own id, after this method's earlier lookups have passed.
      FeatureCharityLayoutQrCodeContentErrorBinding binding_layerContentError = FeatureCharityLayoutQrCodeContentErrorBinding.bind(layerContentError);

      id = R.id.scrollViewQrCode;
      NestedScrollView scrollViewQrCode = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewQrCode == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tvMopHint;
      TextView tvMopHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMopHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast a second time for the rootView
      // field.
      return new FeatureCharityFragmentQrCodeBinding((FrameLayout) rootView, btnMopHint,
          divMopSection, flCharityQrCodeScreen, gpLoading, gpMopHint, ivCode, ivLoading,
          binding_layerContentError, scrollViewQrCode, tvCode, tvDescription, tvHeader, tvHint,
          tvLoading, tvMopHint, tvTitle);
    }
    // getResourceName turns the numeric id still held in id into its resource name, so the message
    // names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
