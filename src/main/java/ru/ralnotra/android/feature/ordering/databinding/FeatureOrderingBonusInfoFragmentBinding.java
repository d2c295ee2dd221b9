/*
 * Holds typed references to the five child views of a layout rooted at a ConstraintLayout. Both
 * inflate overloads end in bind. bind resolves btnClearly, divider, ivClose, tvInfoTitle and
 * tvMessage in that order, and either returns a binding with all of them or throws naming the
 * first one absent.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingBonusInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClearly;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvMessage;

  private FeatureOrderingBonusInfoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnClearly, @NonNull View divider, @NonNull ImageView ivClose,
      @NonNull TextView tvInfoTitle, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnClearly = btnClearly;
    this.divider = divider;
    this.ivClose = ivClose;
    this.tvInfoTitle = tvInfoTitle;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingBonusInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new view detached and with no parent to derive layout parameters from. The caller
    // must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingBonusInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent supply layout parameters for the
    // root, while the explicit addView below decides attachment. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.feature_ordering_bonus_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingBonusInfoFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnClearly;
      Button btnClearly = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnClearly == null) {
        break missingId;
      }

      id = R.id.divider;
      // Looked up as a plain View with no cast, so any view class carrying this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvInfoTitle;
      TextView tvInfoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all five children were found. A root
      // of another type therefore passes every lookup and then throws ClassCastException.
      return new FeatureOrderingBonusInfoFragmentBinding((ConstraintLayout) rootView, btnClearly,
          divider, ivClose, tvInfoTitle, tvMessage);
    }
    // The resource name of the first id whose lookup came back null becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
