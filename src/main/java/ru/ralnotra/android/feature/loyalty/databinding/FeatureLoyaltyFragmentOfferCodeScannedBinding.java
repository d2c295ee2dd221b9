/*
 * Wraps feature_loyalty_fragment_offer_code_scanned, a FrameLayout root holding a Button and a
 * ConstraintLayout, in an object with one final field per view. inflate builds the tree and passes
 * its root to bind. bind finds btClose and then clContent, and throws with the name of the first
 * ID it cannot find.
 */
package ru.ralnotra.android.feature.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.ralnotra.android.feature.loyalty.R;

/**
 * Holds typed references to the views of feature_loyalty_fragment_offer_code_scanned, resolved once in bind.
 */
public final class FeatureLoyaltyFragmentOfferCodeScannedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btClose;

  @NonNull
  public final ConstraintLayout clContent;

  private FeatureLoyaltyFragmentOfferCodeScannedBinding(@NonNull FrameLayout rootView, @NonNull Button btClose, @NonNull ConstraintLayout clContent) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.clContent = clContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureLoyaltyFragmentOfferCodeScannedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureLoyaltyFragmentOfferCodeScannedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout's own root, not parent. The view is
    // added to parent by hand when asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.feature_loyalty_fragment_offer_code_scanned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureLoyaltyFragmentOfferCodeScannedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btClose;
      // If btClose is absent, the block is left before clContent is searched, and the message
      // names btClose.
      Button btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new FeatureLoyaltyFragmentOfferCodeScannedBinding((FrameLayout) rootView, btClose, clContent);
    }
    // Reached only through a break, with id still holding the ID that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
