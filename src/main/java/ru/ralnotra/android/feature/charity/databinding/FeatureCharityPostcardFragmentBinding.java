/*
 * Binds the charity postcard screen: a ConstraintLayout root with an email action button, a
 * postcard image and two descriptions. inflate creates the layout and calls bind. bind checks
 * btnEmailAction, casts the root, then checks ivPostcard, tvContextualDescription and
 * tvGeneralDescription in that order. It returns a binding only when all are found, and otherwise
 * throws NullPointerException with the first missing id's resource name.
 */
package ru.ralnotra.android.feature.charity.databinding;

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

import ru.ralnotra.android.feature.charity.R;

public final class FeatureCharityPostcardFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEmailAction;

  /**
   * Alias of rootView, kept as a public field under the root's layout id.
   */
  @NonNull
  public final ConstraintLayout clCharityPostcardScreen;

  @NonNull
  public final ImageView ivPostcard;

  @NonNull
  public final TextView tvContextualDescription;

  @NonNull
  public final TextView tvGeneralDescription;

  /**
   * Private; bind is the only caller, so no field is ever null.
   */
  private FeatureCharityPostcardFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnEmailAction, @NonNull ConstraintLayout clCharityPostcardScreen,
      @NonNull ImageView ivPostcard, @NonNull TextView tvContextualDescription,
      @NonNull TextView tvGeneralDescription) {
    this.rootView = rootView;
    this.btnEmailAction = btnEmailAction;
    this.clCharityPostcardScreen = clCharityPostcardScreen;
    this.ivPostcard = ivPostcard;
    this.tvContextualDescription = tvContextualDescription;
    this.tvGeneralDescription = tvGeneralDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static FeatureCharityPostcardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureCharityPostcardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, yields layout params; the actual attach happens below via addView, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.feature_charity_postcard_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureCharityPostcardFragmentBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.btnEmailAction;
      Button btnEmailAction = ViewBindings.findChildViewById(rootView, id);
      if (btnEmailAction == null) {
        break missingId;
      }

      // Cast after btnEmailAction was found: a root of another type throws ClassCastException, not
      // the missing-id exception.
      ConstraintLayout clCharityPostcardScreen = (ConstraintLayout) rootView;

      id = R.id.ivPostcard;
      ImageView ivPostcard = ViewBindings.findChildViewById(rootView, id);
      if (ivPostcard == null) {
        break missingId;
      }

      id = R.id.tvContextualDescription;
      TextView tvContextualDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvContextualDescription == null) {
        break missingId;
      }

      id = R.id.tvGeneralDescription;
      TextView tvGeneralDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralDescription == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block.
      return new FeatureCharityPostcardFragmentBinding((ConstraintLayout) rootView, btnEmailAction,
          clCharityPostcardScreen, ivPostcard, tvContextualDescription, tvGeneralDescription);
    }
    // Example: if only tvGeneralDescription is absent, id still holds that id and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
