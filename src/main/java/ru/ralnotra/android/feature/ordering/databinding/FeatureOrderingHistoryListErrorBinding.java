/*
 * Gives typed access to the order history error layout, a retry button and an error text under a
 * ConstraintLayout root. inflate only builds the view tree and hands it to bind, which confirms
 * both children exist before a binding is created.
 */
package ru.ralnotra.android.feature.ordering.databinding;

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

import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingHistoryListErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btRetry;

  @NonNull
  public final TextView tvError;

  private FeatureOrderingHistoryListErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btRetry, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.btRetry = btRetry;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingHistoryListErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params cannot come from a container, and the caller must
    // add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingHistoryListErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent,
    // while attachToParent alone decides whether the root is then added.
    View root = inflater.inflate(R.layout.feature_ordering_history_list_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingHistoryListErrorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btRetry;
      Button btRetry = ViewBindings.findChildViewById(rootView, id);
      if (btRetry == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FeatureOrderingHistoryListErrorBinding((ConstraintLayout) rootView, btRetry,
          tvError);
    }
    // Reached only through break, with id still set to the lookup that failed. For example, if the
    // button is found but the text is not, the message ends with a name of the form
    // package:id/tvError.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
