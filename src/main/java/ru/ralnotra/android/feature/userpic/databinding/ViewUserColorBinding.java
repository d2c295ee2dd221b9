/*
 * Wraps the user color item layout. Its views are inflated straight into a caller-supplied parent
 * rather than under a root of their own, so that parent becomes the binding's root. bind then
 * finds the ImageView ivSelected among the root's children and throws if it is absent.
 */
package ru.ralnotra.android.feature.userpic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.userpic.R;

public final class ViewUserColorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivSelected;

  private ViewUserColorBinding(@NonNull View rootView, @NonNull ImageView ivSelected) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserColorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at runtime. This test makes a null parent fail here, with the
    // message "parent", before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent. The lookup must therefore
    // start from parent, which is then also what getRoot returns.
    inflater.inflate(R.layout.view_user_color, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewUserColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      // rootView is the caller's parent, not a view created by this binding.
      return new ViewUserColorBinding(rootView, ivSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
