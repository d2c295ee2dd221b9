/*
 * Binds the payment screen's root CoordinatorLayout to its progress bar, toolbar, PaymentWebView
 * and the FrameLayout that holds that web view. inflate creates the layout and passes it to bind.
 * bind looks up the four children in a fixed order, casting each to its declared type, and either
 * returns the binding or throws, naming the first id it could not find.
 */
package ru.ralnotra.android.feature.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.checkout.PaymentWebView;
import ru.ralnotra.android.feature.checkout.R;

/**
 * Written from its users (PaymentFragment, and unnamed.PaymentBindingFunction, which checks an appBarLayout too): the progress bar, the toolbar and the payment web view in its container.
 */
public final class FeatureCheckoutPaymentFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final PaymentWebView webView;

  @NonNull
  public final FrameLayout webViewContainer;

  private FeatureCheckoutPaymentFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar, @NonNull PaymentWebView webView, @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webView = webView;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureCheckoutPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureCheckoutPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent only for its layout params. It is attached to the parent only on
    // request.
    View root = inflater.inflate(R.layout.feature_checkout_payment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureCheckoutPaymentFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so breaking out leaves id pointing at the view that was
    // absent. The later lookups are skipped.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      // The view with this id must be a PaymentWebView; a plain WebView here fails the cast with
      // ClassCastException.
      PaymentWebView webView = (PaymentWebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webViewContainer;
      FrameLayout webViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or the cast throws.
      return new FeatureCheckoutPaymentFragmentBinding((CoordinatorLayout) rootView, progressBar, toolbar, webView, webViewContainer);
    }
    // Reached only when a lookup returned null. The message carries the full resource name of that
    // id, for example package:id/webViewContainer if only the container is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
