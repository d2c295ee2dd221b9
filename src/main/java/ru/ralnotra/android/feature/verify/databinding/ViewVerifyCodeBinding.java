/*
 * Gives typed access to the views of the view_verify_code layout. This covers four FrameLayout
 * slots, four code TextViews, their LinearLayout container and a message TextView. inflate places
 * the layout's views directly inside the given parent and then binds the parent, so the parent
 * becomes the binding's root. bind checks each id in a fixed order and throws on the first one
 * absent.
 */
package ru.ralnotra.android.feature.verify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.verify.R;

/**
 * The constructor is private, so instances come only from bind.
 */
public final class ViewVerifyCodeBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever was passed to bind. When built through inflate,
   * it is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout layoutFour;

  @NonNull
  public final FrameLayout layoutOne;

  @NonNull
  public final FrameLayout layoutThree;

  @NonNull
  public final FrameLayout layoutTwo;

  @NonNull
  public final LinearLayout llCodeFields;

  @NonNull
  public final TextView tvCodeFour;

  @NonNull
  public final TextView tvCodeOne;

  @NonNull
  public final TextView tvCodeThree;

  @NonNull
  public final TextView tvCodeTwo;

  @NonNull
  public final TextView tvMessage;

  private ViewVerifyCodeBinding(@NonNull View rootView, @NonNull FrameLayout layoutFour,
      @NonNull FrameLayout layoutOne, @NonNull FrameLayout layoutThree,
      @NonNull FrameLayout layoutTwo, @NonNull LinearLayout llCodeFields,
      @NonNull TextView tvCodeFour, @NonNull TextView tvCodeOne, @NonNull TextView tvCodeThree,
      @NonNull TextView tvCodeTwo, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.layoutFour = layoutFour;
    this.layoutOne = layoutOne;
    this.layoutThree = layoutThree;
    this.layoutTwo = layoutTwo;
    this.llCodeFields = llCodeFields;
    this.tvCodeFour = tvCodeFour;
    this.tvCodeOne = tvCodeOne;
    this.tvCodeThree = tvCodeThree;
    this.tvCodeTwo = tvCodeTwo;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the views are inflated into it and it then serves as the
    // root. The check fails early with the message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the views to it. The returned
    // view is ignored because binding works from the parent.
    inflater.inflate(R.layout.view_verify_code, parent);
    // The lookups run over the parent's children, so the parent must hold views with all ten
    // required ids.
    return bind(parent);
  }

  @NonNull
  public static ViewVerifyCodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, and only the first missing id is reported. For example, if
    // layoutOne and tvMessage are both absent, the error names layoutOne.
    missingId: {
      id = R.id.layoutFour;
      FrameLayout layoutFour = ViewBindings.findChildViewById(rootView, id);
      if (layoutFour == null) {
        break missingId;
      }

      id = R.id.layoutOne;
      FrameLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.layoutThree;
      FrameLayout layoutThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutThree == null) {
        break missingId;
      }

      id = R.id.layoutTwo;
      FrameLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.llCodeFields;
      LinearLayout llCodeFields = ViewBindings.findChildViewById(rootView, id);
      if (llCodeFields == null) {
        break missingId;
      }

      id = R.id.tvCodeFour;
      TextView tvCodeFour = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeFour == null) {
        break missingId;
      }

      id = R.id.tvCodeOne;
      TextView tvCodeOne = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeOne == null) {
        break missingId;
      }

      id = R.id.tvCodeThree;
      TextView tvCodeThree = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeThree == null) {
        break missingId;
      }

      id = R.id.tvCodeTwo;
      TextView tvCodeTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTwo == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reaching this point means all ten lookups succeeded, so no field of the binding is null.
      return new ViewVerifyCodeBinding(rootView, layoutFour, layoutOne, layoutThree, layoutTwo,
          llCodeFields, tvCodeFour, tvCodeOne, tvCodeThree, tvCodeTwo, tvMessage);
    }
    // The failing numeric id is converted to its resource name, so the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
