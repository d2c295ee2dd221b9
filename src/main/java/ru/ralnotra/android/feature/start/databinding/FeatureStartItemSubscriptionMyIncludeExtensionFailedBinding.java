/*
 * Binds the extension-failed sub-layout, a LinearLayout root holding a single required TextView,
 * btExtension. inflate creates the layout and passes it to bind. bind looks up btExtension by ID
 * and throws a NullPointerException naming that ID if it is absent.
 */
package ru.ralnotra.android.feature.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.start.R;

public final class FeatureStartItemSubscriptionMyIncludeExtensionFailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so any TextView subclass with this ID satisfies the lookup.
   */
  @NonNull
  public final TextView btExtension;

  private FeatureStartItemSubscriptionMyIncludeExtensionFailedBinding(
      @NonNull LinearLayout rootView, @NonNull TextView btExtension) {
    this.rootView = rootView;
    this.btExtension = btExtension;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureStartItemSubscriptionMyIncludeExtensionFailedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureStartItemSubscriptionMyIncludeExtensionFailedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.feature_start_item_subscription_my_include_extension_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureStartItemSubscriptionMyIncludeExtensionFailedBinding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btExtension;
      TextView btExtension = ViewBindings.findChildViewById(rootView, id);
      if (btExtension == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FeatureStartItemSubscriptionMyIncludeExtensionFailedBinding((LinearLayout) rootView,
          btExtension);
    }
    // The message carries the full resource name of btExtension, the only ID this bind can fail
    // on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
