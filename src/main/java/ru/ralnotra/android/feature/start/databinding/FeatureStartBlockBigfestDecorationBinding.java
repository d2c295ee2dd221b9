/*
 * Inflates the bigfest decoration layout, a ConstraintLayout root holding a button, a content
 * FrameLayout and a logo image, and binds those three children to public fields. Every inflate
 * call goes through bind, which finds each child by ID. If a child is absent, bind throws a
 * NullPointerException naming the first ID it could not find. A binding that bind returns
 * therefore has every field non-null.
 */
package ru.ralnotra.android.feature.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.start.R;

public final class FeatureStartBlockBigfestDecorationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnHowToUse;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBigfestLogo;

  private FeatureStartBlockBigfestDecorationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnHowToUse, @NonNull FrameLayout flContent, @NonNull ImageView ivBigfestLogo
      ) {
    this.rootView = rootView;
    this.btnHowToUse = btnHowToUse;
    this.flContent = flContent;
    this.ivBigfestLogo = ivBigfestLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureStartBlockBigfestDecorationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureStartBlockBigfestDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root. The optional add below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.feature_start_block_bigfest_decoration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureStartBlockBigfestDecorationBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its ID left in "id" for the error message.
    int id;
    missingId: {
      // Lookups run in the order btnHowToUse, flContent, ivBigfestLogo, so when several children
      // are absent the message names the earliest of them.
      id = R.id.btnHowToUse;
      // findChildViewById returns null when nothing under rootView carries this ID, which sends
      // control to the throw below.
      Button btnHowToUse = ViewBindings.findChildViewById(rootView, id);
      if (btnHowToUse == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ivBigfestLogo;
      ImageView ivBigfestLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBigfestLogo == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout here, or this cast throws ClassCastException.
      return new FeatureStartBlockBigfestDecorationBinding((ConstraintLayout) rootView, btnHowToUse,
          flContent, ivBigfestLogo);
    }
    // getResourceName turns the int ID into its full name, for example "<package>:id/flContent",
    // so the message reads "Missing required view with ID: <package>:id/flContent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
