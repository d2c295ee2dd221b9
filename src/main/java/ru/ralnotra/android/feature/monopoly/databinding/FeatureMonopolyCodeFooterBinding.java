/*
 * Wraps the code footer layout, whose ConstraintLayout root holds a single TermsView. inflate
 * builds the layout and passes the root to bind, which looks that view up by id. If the view is
 * absent, bind throws a NullPointerException naming the id.
 */
package ru.ralnotra.android.feature.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.TermsView;
import ru.ralnotra.android.feature.monopoly.R;

public final class FeatureMonopolyCodeFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TermsView termsView;

  private FeatureMonopolyCodeFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TermsView termsView) {
    this.rootView = rootView;
    this.termsView = termsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureMonopolyCodeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated standalone and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureMonopolyCodeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the optional addView below does that, so a true
    // attachToParent with a null parent fails on that call.
    View root = inflater.inflate(R.layout.feature_monopoly_code_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureMonopolyCodeFooterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id still in "id" for the error message.
    int id;
    // With only one required view, the error can name nothing but termsView.
    missingId: {
      id = R.id.termsView;
      TermsView termsView = ViewBindings.findChildViewById(rootView, id);
      if (termsView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FeatureMonopolyCodeFooterBinding((ConstraintLayout) rootView, termsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
