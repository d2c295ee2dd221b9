/*
 * Holds typed references to every view of the scanner fragment layout, whose root is a
 * CoordinatorLayout. inflate builds the layout, optionally adds it to a parent, and passes the
 * root to bind. bind looks up ten required child views in a fixed order and stops at the first one
 * absent. The resulting object exposes those views as final fields and the root through getRoot,
 * so callers reach views without repeated lookups.
 */
package ru.ralnotra.android.feature.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import ru.ralnotra.android.feature.scanner.R;

public final class FragmentScannerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final DecoratedBarcodeView barcodeView;

  @NonNull
  public final MaterialButton btManual;

  @NonNull
  public final MaterialButton btManual2;

  @NonNull
  public final Button btPermission;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llNoPermission;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPermission;

  private FragmentScannerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull DecoratedBarcodeView barcodeView, @NonNull MaterialButton btManual,
      @NonNull MaterialButton btManual2, @NonNull Button btPermission,
      @NonNull FrameLayout flProgress, @NonNull ImageView ivCamera, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llNoPermission, @NonNull Toolbar toolbar,
      @NonNull TextView tvPermission) {
    this.rootView = rootView;
    this.barcodeView = barcodeView;
    this.btManual = btManual;
    this.btManual2 = btManual2;
    this.btPermission = btPermission;
    this.flProgress = flProgress;
    this.ivCamera = ivCamera;
    this.llContent = llContent;
    this.llNoPermission = llNoPermission;
    this.toolbar = toolbar;
    this.tvPermission = tvPermission;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when the caller asks, so the parent only supplies
    // layout parameters and attaching happens below through addView. With attachToParent true the
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScannerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order from barcodeView to tvPermission. With btManual2 missing, id
    // holds R.id.btManual2 at the break and the message names that view, not any later one.
    missingId: {
      id = R.id.barcodeView;
      DecoratedBarcodeView barcodeView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeView == null) {
        break missingId;
      }

      id = R.id.btManual;
      MaterialButton btManual = ViewBindings.findChildViewById(rootView, id);
      if (btManual == null) {
        break missingId;
      }

      id = R.id.btManual2;
      MaterialButton btManual2 = ViewBindings.findChildViewById(rootView, id);
      if (btManual2 == null) {
        break missingId;
      }

      id = R.id.btPermission;
      Button btPermission = ViewBindings.findChildViewById(rootView, id);
      if (btPermission == null) {
        break missingId;
      }

      id = R.id.flProgress;
      FrameLayout flProgress = ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llNoPermission;
      LinearLayout llNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (llNoPermission == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvPermission;
      TextView tvPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }

      // The root is cast only after all ten views are found, so a root that is not a
      // CoordinatorLayout fails here with ClassCastException rather than with the missing-view
      // message.
      return new FragmentScannerBinding((CoordinatorLayout) rootView, barcodeView, btManual,
          btManual2, btPermission, flProgress, ivCamera, llContent, llNoPermission, toolbar,
          tvPermission);
    }
    // getResourceName turns the bare integer id into the view's full resource name, so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
