/*
 * Binds the courier help item layout: a LinearLayout root containing a call button and a help
 * button. Both inflate paths create the view and then call bind. bind resolves the two buttons by
 * ID in order and throws on the first one missing. Because the constructor is private, both
 * buttons are non-null in every instance.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingOrderItemCourierHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCall;

  @NonNull
  public final Button btHelp;

  private FeatureOrderingOrderItemCourierHelpBinding(@NonNull LinearLayout rootView,
      @NonNull Button btCall, @NonNull Button btHelp) {
    this.rootView = rootView;
    this.btCall = btCall;
    this.btHelp = btHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingOrderItemCourierHelpBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingOrderItemCourierHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView, so attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.feature_ordering_order_item_courier_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingOrderItemCourierHelpBinding bind(@NonNull View rootView) {
    int id;
    // If btCall is found but btHelp is not, id still holds R.id.btHelp when the block exits, and
    // the message below names that ID.
    missingId: {
      id = R.id.btCall;
      Button btCall = ViewBindings.findChildViewById(rootView, id);
      if (btCall == null) {
        break missingId;
      }

      id = R.id.btHelp;
      Button btHelp = ViewBindings.findChildViewById(rootView, id);
      if (btHelp == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of another type fails with
      // ClassCastException.
      return new FeatureOrderingOrderItemCourierHelpBinding((LinearLayout) rootView, btCall, btHelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
