/*
 * Holds typed references to the barrier, edit button, email field, clear icon and empty-state text
 * of the feature_subscription_payment_email_input_view layout, whose views are inflated directly
 * into a caller's ViewGroup instead of under a root of their own. inflate adds those views to the
 * given parent and then binds against that parent, so getRoot returns the caller's container. bind
 * resolves the five children by id in a fixed order and throws an exception with the resource name
 * of the first id it cannot find. bind does not cast the root, so any View that contains these
 * children is accepted.
 */
package ru.ralnotra.android.feature.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.subscription.R;

public final class FeatureSubscriptionPaymentEmailInputViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvEmptyText;

  private FeatureSubscriptionPaymentEmailInputViewBinding(@NonNull View rootView,
      @NonNull Barrier barrier, @NonNull Button btnEdit, @NonNull EditText etEmail,
      @NonNull ImageView ivClear, @NonNull TextView tvEmptyText) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnEdit = btnEdit;
    this.etEmail = etEmail;
    this.ivClear = ivClear;
    this.tvEmptyText = tvEmptyText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureSubscriptionPaymentEmailInputViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails before inflation, with the argument name as the exception message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's views become parent's own
    // children; that is why bind is given parent rather than the return value.
    inflater.inflate(R.layout.feature_subscription_payment_email_input_view, parent);
    return bind(parent);
  }

  @NonNull
  public static FeatureSubscriptionPaymentEmailInputViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id left on the missing view. For example, if barrier,
    // btnEdit and etEmail are found but ivClear is not, the message names R.id.ivClear and
    // tvEmptyText is never looked up.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tvEmptyText;
      TextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText == null) {
        break missingId;
      }

      // rootView is kept uncast because it is whatever container the caller passed in.
      return new FeatureSubscriptionPaymentEmailInputViewBinding(rootView, barrier, btnEdit, etEmail,
          ivClear, tvEmptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
