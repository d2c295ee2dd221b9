/*
 * Holds typed references to the views of one screen: a save button that can show progress, an
 * email field, an error text, a description, a close icon, a handle container and two dividers.
 * The inflate overloads build the layout and hand its root to bind. bind looks up each required
 * child by id in a fixed order. It either returns a binding holding every view or throws an
 * exception naming the first id it could not find. Each call builds a new instance; apart from the
 * view references, the binding keeps no state.
 */
package ru.ralnotra.android.feature.charity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.ProgressButton;
import ru.ralnotra.android.feature.charity.R;

public final class FeatureCharityPostcartEmailInputFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton btnSave;

  /**
   * This is the same object as the root returned by getRoot(), because bind casts the root view
   * into it rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout clCharityPostcardEmailInputScreen;

  @NonNull
  public final View divEmailBottom;

  @NonNull
  public final View divEmailTop;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final FrameLayout handleContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEmailError;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every view is non-null.
   */
  private FeatureCharityPostcartEmailInputFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton btnSave, @NonNull ConstraintLayout clCharityPostcardEmailInputScreen,
      @NonNull View divEmailBottom, @NonNull View divEmailTop, @NonNull EditText etEmail,
      @NonNull FrameLayout handleContainer, @NonNull ImageView ivClose,
      @NonNull TextView tvDescription, @NonNull TextView tvEmailError) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clCharityPostcardEmailInputScreen = clCharityPostcardEmailInputScreen;
    this.divEmailBottom = divEmailBottom;
    this.divEmailTop = divEmailTop;
    this.etEmail = etEmail;
    this.handleContainer = handleContainer;
    this.ivClose = ivClose;
    this.tvDescription = tvDescription;
    this.tvEmailError = tvEmailError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureCharityPostcartEmailInputFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent from which to build LayoutParams, so the layout_
    // attributes on the root are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureCharityPostcartEmailInputFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply LayoutParams, but attach is false so the call returns
    // the layout root itself and not the parent; bind needs that root to find the children.
    View root = inflater.inflate(R.layout.feature_charity_postcart_email_input_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; adding the view here gives the same tree as
      // attaching during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureCharityPostcartEmailInputFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    // The lookup order decides what the error reports. For example, if both btnSave and etEmail
    // are absent, the exception names btnSave, because that lookup runs first.
    missingId: {
      id = R.id.btnSave;
      ProgressButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // No lookup is done for this view: it is the root itself. A root of any other type makes
      // this cast throw ClassCastException.
      ConstraintLayout clCharityPostcardEmailInputScreen = (ConstraintLayout) rootView;

      id = R.id.divEmailBottom;
      View divEmailBottom = ViewBindings.findChildViewById(rootView, id);
      if (divEmailBottom == null) {
        break missingId;
      }

      id = R.id.divEmailTop;
      View divEmailTop = ViewBindings.findChildViewById(rootView, id);
      if (divEmailTop == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.handleContainer;
      FrameLayout handleContainer = ViewBindings.findChildViewById(rootView, id);
      if (handleContainer == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvEmailError;
      TextView tvEmailError = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailError == null) {
        break missingId;
      }

      return new FeatureCharityPostcartEmailInputFragmentBinding((ConstraintLayout) rootView,
          btnSave, clCharityPostcardEmailInputScreen, divEmailBottom, divEmailTop, etEmail,
          handleContainer, ivClose, tvDescription, tvEmailError);
    }
    // getResourceName returns the full "package:type/entry" form, so the message ends with
    // something like "...:id/etEmail".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
