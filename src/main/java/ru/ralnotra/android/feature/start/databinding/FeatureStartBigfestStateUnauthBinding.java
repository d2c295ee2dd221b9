/*
 * Binds the bigfest unauth layout, a ConstraintLayout holding a Button, two FrameLayout content
 * slots and a TextView. inflate builds R.layout.feature_start_bigfest_state_unauth, and bind
 * resolves the four ids in order. It returns a holder with every field set or throws for the first
 * absent id.
 */
package ru.ralnotra.android.feature.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.start.R;

public final class FeatureStartBigfestStateUnauthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as Button, so the view with this id must be a Button or a subclass; otherwise the
   * assignment from findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final FrameLayout flContentBlockSimpleOffer;

  @NonNull
  public final FrameLayout flContentBlockSurpriseOffer;

  @NonNull
  public final TextView tvActionUnauth;

  private FeatureStartBigfestStateUnauthBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLogin, @NonNull FrameLayout flContentBlockSimpleOffer,
      @NonNull FrameLayout flContentBlockSurpriseOffer, @NonNull TextView tvActionUnauth) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.flContentBlockSimpleOffer = flContentBlockSimpleOffer;
    this.flContentBlockSurpriseOffer = flContentBlockSurpriseOffer;
    this.tvActionUnauth = tvActionUnauth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureStartBigfestStateUnauthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureStartBigfestStateUnauthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent feeds layout params only; the returned root is the layout's own.
    View root = inflater.inflate(R.layout.feature_start_bigfest_state_unauth, parent, false);
    // Throws NullPointerException if parent is null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureStartBigfestStateUnauthBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Check order is btnLogin, both FrameLayouts, then tvActionUnauth; a layout missing only
    // tvActionUnauth passes three lookups before reporting it.
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.flContentBlockSimpleOffer;
      FrameLayout flContentBlockSimpleOffer = ViewBindings.findChildViewById(rootView, id);
      if (flContentBlockSimpleOffer == null) {
        break missingId;
      }

      id = R.id.flContentBlockSurpriseOffer;
      FrameLayout flContentBlockSurpriseOffer = ViewBindings.findChildViewById(rootView, id);
      if (flContentBlockSurpriseOffer == null) {
        break missingId;
      }

      id = R.id.tvActionUnauth;
      TextView tvActionUnauth = ViewBindings.findChildViewById(rootView, id);
      if (tvActionUnauth == null) {
        break missingId;
      }

      // Only reached with all four views found; the root cast fails if the root is not a
      // ConstraintLayout.
      return new FeatureStartBigfestStateUnauthBinding((ConstraintLayout) rootView, btnLogin,
          flContentBlockSimpleOffer, flContentBlockSurpriseOffer, tvActionUnauth);
    }
    // Resolves id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
