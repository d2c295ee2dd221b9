/*
 * Binds the custom_bottom_recycler_item layout to typed fields. inflate expands the layout,
 * attaches it to a parent only on request, and then passes the root to bind. bind looks up the
 * divider and text children by id and returns a binding that holds them, with the root cast to
 * ConstraintLayout. If a lookup fails, it throws an exception naming the first missing id.
 */
package ru.ralnotra.android.feature.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.feedback.R;

public final class CustomBottomRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView text;

  private CustomBottomRecyclerItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.divider = divider;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBottomRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBottomRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so the view passed to bind is the
    // layout root and not the parent. With attachToParent true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.custom_bottom_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBottomRecyclerItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, used for the error message
    int id;
    // Each failed lookup breaks to the one error path below. id is assigned inside each lookup
    // call, so after a break it holds the id that was not found: if text is missing, the message
    // names R.id.text even though divider was found.
    missingId: {
      View divider = ViewBindings.findChildViewById(rootView, id = R.id.divider);
      if (divider == null) {
        break missingId;
      }

      TextView text = ViewBindings.findChildViewById(rootView, id = R.id.text);
      if (text == null) {
        break missingId;
      }

      return new CustomBottomRecyclerItemBinding((ConstraintLayout) rootView, divider, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
