/*
 * Binds a layout with a LinearLayout root, a title text and two buttons. The root doubles as
 * llConfirmation, so getRoot() and llConfirmation return the same view. inflate inflates
 * unattached and adds the root to parent only on request. bind then resolves btnNegative,
 * btnPositive and tvTitle in that order and throws, naming the first missing id.
 */
package ru.ralnotra.android.feature.ordering.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.ordering.shared.R;

public final class FeatureOrderingFragmentConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  /**
   * Not looked up by id; bind assigns the root view here.
   */
  @NonNull
  public final LinearLayout llConfirmation;

  @NonNull
  public final TextView tvTitle;

  private FeatureOrderingFragmentConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNegative, @NonNull Button btnPositive, @NonNull LinearLayout llConfirmation,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.llConfirmation = llConfirmation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingFragmentConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingFragmentConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done separately below, so the root returned
    // is the new view, not parent.
    View root = inflater.inflate(R.layout.feature_ordering_fragment_confirmation, parent, false);
    // attachToParent true with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingFragmentConfirmationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btnNegative;
      Button btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      // The cast runs between the button lookups and the title lookup, so a root that is not a
      // LinearLayout throws ClassCastException only after both buttons were found.
      LinearLayout llConfirmation = (LinearLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FeatureOrderingFragmentConfirmationBinding((LinearLayout) rootView, btnNegative,
          btnPositive, llConfirmation, tvTitle);
    }
    // id holds the failed lookup. For example, with tvTitle missing, both buttons were found and
    // the message names the resource of R.id.tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
