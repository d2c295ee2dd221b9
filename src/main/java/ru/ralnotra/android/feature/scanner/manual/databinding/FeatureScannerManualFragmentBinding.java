/*
 * Holds typed references to the views of the manual scanner fragment layout: an app bar, a
 * toolbar, three McTextInputLayout fields and a ProgressButton under a CoordinatorLayout root.
 * inflate creates the layout and hands its root to bind. bind resolves six required views in order
 * and throws at the first one missing. On success the fields give direct access to the views
 * without further lookups.
 */
package ru.ralnotra.android.feature.scanner.manual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.ralnotra.android.common.ui.widget.McTextInputLayout;
import ru.ralnotra.android.common.ui.widget.ProgressButton;
import ru.ralnotra.android.feature.scanner.manual.R;

public final class FeatureScannerManualFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final McTextInputLayout inputFd;

  @NonNull
  public final McTextInputLayout inputFn;

  @NonNull
  public final McTextInputLayout inputFp;

  @NonNull
  public final ProgressButton progressButton;

  @NonNull
  public final Toolbar toolbar;

  private FeatureScannerManualFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull McTextInputLayout inputFd,
      @NonNull McTextInputLayout inputFn, @NonNull McTextInputLayout inputFp,
      @NonNull ProgressButton progressButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.inputFd = inputFd;
    this.inputFn = inputFn;
    this.inputFp = inputFp;
    this.progressButton = progressButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureScannerManualFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is free-standing and the caller decides
    // where to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureScannerManualFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching is done separately
    // by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.feature_scanner_manual_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureScannerManualFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Views are resolved in the order appbar, inputFd, inputFn, inputFp, progressButton, toolbar.
    // The first missing one leaves id pointing at it, so a layout lacking both inputFn and toolbar
    // reports inputFn.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.inputFd;
      McTextInputLayout inputFd = ViewBindings.findChildViewById(rootView, id);
      if (inputFd == null) {
        break missingId;
      }

      id = R.id.inputFn;
      McTextInputLayout inputFn = ViewBindings.findChildViewById(rootView, id);
      if (inputFn == null) {
        break missingId;
      }

      id = R.id.inputFp;
      McTextInputLayout inputFp = ViewBindings.findChildViewById(rootView, id);
      if (inputFp == null) {
        break missingId;
      }

      id = R.id.progressButton;
      ProgressButton progressButton = ViewBindings.findChildViewById(rootView, id);
      if (progressButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after every child lookup succeeds, so a root that is not a
      // CoordinatorLayout yields ClassCastException instead of the missing-view error.
      return new FeatureScannerManualFragmentBinding((CoordinatorLayout) rootView, appbar, inputFd,
          inputFn, inputFp, progressButton, toolbar);
    }
    // Resolving the name turns the bare integer id into the view's full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
