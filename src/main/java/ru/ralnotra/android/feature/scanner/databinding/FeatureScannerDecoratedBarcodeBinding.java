/*
 * Binds the views of the scanner's decorated barcode layout, which is inflated straight into a
 * caller-supplied parent instead of into a root of its own. inflate adds the layout's children
 * under the parent and then lets bind search that parent for the barcode surface and the custom
 * viewfinder, so the binding's root is the parent itself. A missing view becomes a
 * NullPointerException naming that view's resource.
 */
package ru.ralnotra.android.feature.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.BarcodeView;

import ru.ralnotra.android.feature.scanner.CustomViewfinderView;
import ru.ralnotra.android.feature.scanner.R;

public final class FeatureScannerDecoratedBarcodeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BarcodeView zxingBarcodeSurface;

  @NonNull
  public final CustomViewfinderView zxingViewfinderView;

  private FeatureScannerDecoratedBarcodeBinding(@NonNull View rootView,
      @NonNull BarcodeView zxingBarcodeSurface, @NonNull CustomViewfinderView zxingViewfinderView) {
    this.rootView = rootView;
    this.zxingBarcodeSurface = zxingBarcodeSurface;
    this.zxingViewfinderView = zxingViewfinderView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureScannerDecoratedBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the inflated children are attached to it, and the check fails
    // fast even though the parameter is marked @NonNull.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.feature_scanner_decorated_barcode, parent);
    return bind(parent);
  }

  @NonNull
  public static FeatureScannerDecoratedBarcodeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to that view, so with the
    // surface present but the viewfinder absent the message names zxing_viewfinder_view.
    missingId: {
      id = R.id.zxing_barcode_surface;
      BarcodeView zxingBarcodeSurface = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeSurface == null) {
        break missingId;
      }

      id = R.id.zxing_viewfinder_view;
      CustomViewfinderView zxingViewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (zxingViewfinderView == null) {
        break missingId;
      }

      return new FeatureScannerDecoratedBarcodeBinding(rootView, zxingBarcodeSurface,
          zxingViewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
