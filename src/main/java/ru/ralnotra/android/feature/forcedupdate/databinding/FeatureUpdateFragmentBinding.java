/*
 * Binds the views of the feature_update_fragment layout to typed fields so that callers can skip
 * repeated id lookups. inflate builds the layout, optionally adds it to a parent, and then calls
 * bind. bind can also be called on an existing root: it looks up the button, the image and the two
 * text views by id inside that root and fails on the first one that is absent.
 */
package ru.ralnotra.android.feature.forcedupdate.databinding;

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

import ru.ralnotra.android.feature.forcedupdate.R;

public final class FeatureUpdateFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private FeatureUpdateFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAction, @NonNull ImageView ivPicture, @NonNull TextView tvText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivPicture = ivPicture;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureUpdateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureUpdateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches the view itself, but the parent is still
    // used to build fitting layout params. Attaching is done explicitly below.
    View root = inflater.inflate(R.layout.feature_update_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureUpdateFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the failing one can be named in the exception.
    int id;
    // Lookups run in a fixed order. The first null result breaks out while id still holds that
    // view's id, and the block returns only when all four views are found.
    missingId: {
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes that the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FeatureUpdateFragmentBinding((ConstraintLayout) rootView, btnAction, ivPicture,
          tvText, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. A
    // missing view is reported by throwing, never by returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
