/*
 * Wraps the user picture item layout, whose views are inflated directly into a caller-supplied
 * parent that then acts as the binding's root. bind looks up two ImageViews, ivPic and then
 * ivSelected. The first one missing ends the search with an exception naming its id.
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

public final class ViewUserPicBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivSelected;

  private ViewUserPicBinding(@NonNull View rootView, @NonNull ImageView ivPic,
      @NonNull ImageView ivSelected) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivSelected = ivSelected;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserPicBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The non-null annotation is not enforced at runtime. This check makes a null parent fail
    // immediately with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent and no attach flag adds the views to parent. That is why bind
    // receives parent rather than the inflater's return value.
    inflater.inflate(R.layout.view_user_pic, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewUserPicBinding bind(@NonNull View rootView) {
    int id;
    // If ivPic is missing, ivSelected is never looked up, and the message names ivPic because id
    // was not advanced.
    missingId: {
      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }
      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      return new ViewUserPicBinding(rootView, ivPic, ivSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
