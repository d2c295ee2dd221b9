/*
 * Binds the spend-success layout to typed fields: a ConstraintLayout root holding "later" and
 * "now" buttons and title and message texts. inflate builds the tree from the layout resource and
 * passes it to bind. bind looks up each child by id and throws on the first one absent, and the
 * constructor only stores the results. The root view appears twice, as rootView behind getRoot and
 * as the public clLoyaltySpendSuccessScreen.
 */
package ru.ralnotra.android.feature.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.loyalty.R;

public final class FeatureLoyaltyFragmentSpendSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btLater;

  @NonNull
  public final Button btNow;

  @NonNull
  public final ConstraintLayout clLoyaltySpendSuccessScreen;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private FeatureLoyaltyFragmentSpendSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btLater, @NonNull Button btNow,
      @NonNull ConstraintLayout clLoyaltySpendSuccessScreen, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btLater = btLater;
    this.btNow = btNow;
    this.clLoyaltySpendSuccessScreen = clLoyaltySpendSuccessScreen;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureLoyaltyFragmentSpendSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureLoyaltyFragmentSpendSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only. The addView below attaches the root, so
    // a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.feature_loyalty_fragment_spend_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureLoyaltyFragmentSpendSuccessBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in the order btLater, btNow, tvMessage, tvTitle. A break skips the constructor
    // and leaves id at the view that was missing. For example, a layout lacking btNow reports
    // btNow even if tvTitle is also gone.
    missingId: {
      id = R.id.btLater;
      Button btLater = ViewBindings.findChildViewById(rootView, id);
      if (btLater == null) {
        break missingId;
      }

      id = R.id.btNow;
      Button btNow = ViewBindings.findChildViewById(rootView, id);
      if (btNow == null) {
        break missingId;
      }

      // No lookup is needed because this field is the root itself. A root that is not a
      // ConstraintLayout makes the cast throw.
      ConstraintLayout clLoyaltySpendSuccessScreen = (ConstraintLayout) rootView;

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FeatureLoyaltyFragmentSpendSuccessBinding((ConstraintLayout) rootView, btLater,
          btNow, clLoyaltySpendSuccessScreen, tvMessage, tvTitle);
    }
    // The message carries the resource name of the missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
