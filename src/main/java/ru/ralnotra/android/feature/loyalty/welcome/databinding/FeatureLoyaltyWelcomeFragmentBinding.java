/*
 * Gives typed, non-null access to the loyalty welcome fragment layout: about and start buttons, a
 * logo, a text switcher, the above and below text views, a TermsView and the root
 * ConstraintLayout. Both inflate overloads build the view tree detached and pass it to bind. bind
 * looks up each child by id and either returns a complete binding or throws, naming the first view
 * it could not find.
 */
package ru.ralnotra.android.feature.loyalty.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.ProgressButton;
import ru.ralnotra.android.common.ui.widget.TermsView;
import ru.ralnotra.android.feature.loyalty.welcome.R;

public final class FeatureLoyaltyWelcomeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAbout;

  @NonNull
  public final ProgressButton btnStart;

  /**
   * This holds the same object as rootView, since bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout clLoyaltyWelcomeFragment;

  @NonNull
  public final ImageView ivLoyaltyLogo;

  @NonNull
  public final TextSwitcher tsMiddle;

  @NonNull
  public final TextView tvAbove;

  @NonNull
  public final TermsView tvAgreement;

  @NonNull
  public final TextView tvBelow;

  private FeatureLoyaltyWelcomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAbout, @NonNull ProgressButton btnStart,
      @NonNull ConstraintLayout clLoyaltyWelcomeFragment, @NonNull ImageView ivLoyaltyLogo,
      @NonNull TextSwitcher tsMiddle, @NonNull TextView tvAbove, @NonNull TermsView tvAgreement,
      @NonNull TextView tvBelow) {
    this.rootView = rootView;
    this.btnAbout = btnAbout;
    this.btnStart = btnStart;
    this.clLoyaltyWelcomeFragment = clLoyaltyWelcomeFragment;
    this.ivLoyaltyLogo = ivLoyaltyLogo;
    this.tsMiddle = tsMiddle;
    this.tvAbove = tvAbove;
    this.tvAgreement = tvAgreement;
    this.tvBelow = tvBelow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureLoyaltyWelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's layout attributes and leaves the view
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureLoyaltyWelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params while the
    // caller decides on attaching. With attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.feature_loyalty_welcome_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureLoyaltyWelcomeFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnAbout;
      Button btnAbout = ViewBindings.findChildViewById(rootView, id);
      if (btnAbout == null) {
        break missingId;
      }

      id = R.id.btnStart;
      ProgressButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      // There is no lookup here because the root is cast directly. A root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      ConstraintLayout clLoyaltyWelcomeFragment = (ConstraintLayout) rootView;

      id = R.id.ivLoyaltyLogo;
      ImageView ivLoyaltyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoyaltyLogo == null) {
        break missingId;
      }

      id = R.id.tsMiddle;
      TextSwitcher tsMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tsMiddle == null) {
        break missingId;
      }

      id = R.id.tvAbove;
      TextView tvAbove = ViewBindings.findChildViewById(rootView, id);
      if (tvAbove == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TermsView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvBelow;
      TextView tvBelow = ViewBindings.findChildViewById(rootView, id);
      if (tvBelow == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, and the root is cast again for the rootView
      // field.
      return new FeatureLoyaltyWelcomeFragmentBinding((ConstraintLayout) rootView, btnAbout,
          btnStart, clLoyaltyWelcomeFragment, ivLoyaltyLogo, tsMiddle, tvAbove, tvAgreement,
          tvBelow);
    }
    // This line is reached only through a break. id holds the last id tried, for example
    // R.id.tsMiddle when the logo was found but the switcher was not, and getResourceName turns it
    // into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
