/*
 * Gives typed access to the views of the rate layout: two buttons, a handle view, an image, a
 * title and a message. inflate builds the view tree and hands it to bind. bind checks that each
 * required child exists and throws on the first one missing. Otherwise it returns an instance
 * whose final fields stay tied to that tree.
 */
package ru.ralnotra.android.feature.more.databinding;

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

import ru.ralnotra.android.feature.more.R;

public final class FeatureMoreRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btBottom;

  @NonNull
  public final Button btTop;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so this field and getRoot refer
   * to the same object.
   */
  @NonNull
  public final ConstraintLayout clMoreRateAppFragment;

  @NonNull
  public final View handle;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private FeatureMoreRateBinding(@NonNull ConstraintLayout rootView, @NonNull Button btBottom,
      @NonNull Button btTop, @NonNull ConstraintLayout clMoreRateAppFragment, @NonNull View handle,
      @NonNull ImageView ivImage, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btBottom = btBottom;
    this.btTop = btTop;
    this.clMoreRateAppFragment = clMoreRateAppFragment;
    this.handle = handle;
    this.ivImage = ivImage;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureMoreRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent here only supplies layout params; attaching happens through addView, which needs a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static FeatureMoreRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_more_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureMoreRateBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the return and reaches the error path with id still set to
    // the lookup that failed.
    missingId: {
      id = R.id.btBottom;
      Button btBottom = ViewBindings.findChildViewById(rootView, id);
      if (btBottom == null) {
        break missingId;
      }

      id = R.id.btTop;
      Button btTop = ViewBindings.findChildViewById(rootView, id);
      if (btTop == null) {
        break missingId;
      }

      // This root cast throws ClassCastException if the layout's root is not a ConstraintLayout,
      // before handle and the later views are looked up.
      ConstraintLayout clMoreRateAppFragment = (ConstraintLayout) rootView;

      id = R.id.handle;
      View handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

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

      return new FeatureMoreRateBinding((ConstraintLayout) rootView, btBottom, btTop,
          clMoreRateAppFragment, handle, ivImage, tvMessage, tvTitle);
    }
    // Resolves the failed ID into its resource name for the message; for example, a missing handle
    // reports the name of R.id.handle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
