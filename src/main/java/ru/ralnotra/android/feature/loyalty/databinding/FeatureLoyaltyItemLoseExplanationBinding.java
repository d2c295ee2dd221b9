/*
 * Wraps the lose-explanation list row, a FrameLayout whose single required child is a
 * LoseExplanationBlockView. The lose-explanation adapter delegate inflates it with attachToParent
 * false, then sets the block's action label and click listener through loseExplanationBlock. Both
 * inflate overloads end in bind, which looks the child up once and keeps it in a final field.
 */
package ru.ralnotra.android.feature.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.ralnotra.android.feature.loyalty.shared.LoseExplanationBlockView;
import ru.ralnotra.android.feature.loyalty.R;

/**
 * Holds typed references to the views of feature_loyalty_item_lose_explanation, resolved once in bind.
 */
public final class FeatureLoyaltyItemLoseExplanationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoseExplanationBlockView loseExplanationBlock;

  private FeatureLoyaltyItemLoseExplanationBinding(@NonNull FrameLayout rootView, @NonNull LoseExplanationBlockView loseExplanationBlock) {
    this.rootView = rootView;
    this.loseExplanationBlock = loseExplanationBlock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureLoyaltyItemLoseExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureLoyaltyItemLoseExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach off still gives the root layout params suited to that parent.
    // Attaching is left to the flag below, so asking to attach with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.feature_loyalty_item_lose_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureLoyaltyItemLoseExplanationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this labeled block leaves it naming the view
    // that was not found.
    missingId: {
      id = R.id.loseExplanationBlock;
      LoseExplanationBlockView loseExplanationBlock = ViewBindings.findChildViewById(rootView, id);
      if (loseExplanationBlock == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a FrameLayout.
      return new FeatureLoyaltyItemLoseExplanationBinding((FrameLayout) rootView, loseExplanationBlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
