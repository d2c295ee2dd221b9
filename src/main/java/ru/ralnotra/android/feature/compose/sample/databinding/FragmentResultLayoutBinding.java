/*
 * Holds typed references to the return button and text view of the result layout, whose root is a
 * ConstraintLayout. inflate builds the tree and defers to bind. bind finds btn_return and then
 * textView under the root, and either returns a binding holding both or throws naming the first id
 * that is absent.
 */
package ru.ralnotra.android.feature.compose.sample.databinding;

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

import ru.ralnotra.android.feature.compose.sample.R;

public final class FragmentResultLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReturn;

  @NonNull
  public final TextView textView;

  private FragmentResultLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnReturn,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.btnReturn = btnReturn;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is done by addView afterwards, so
    // a true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultLayoutBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, and breaking out of the labeled block leaves it on the
    // missing view. Example: if the layout has btn_return but no textView, id ends as
    // R.id.textView and the exception message names that resource.
    int id;
    missingId: {
      id = R.id.btn_return;
      Button btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout, so any other root type fails with
      // ClassCastException.
      return new FragmentResultLayoutBinding((ConstraintLayout) rootView, btnReturn, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
