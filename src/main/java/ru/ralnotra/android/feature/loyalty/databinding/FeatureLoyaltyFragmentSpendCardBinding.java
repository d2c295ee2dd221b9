/*
 * Wraps feature_loyalty_fragment_spend_card, a FrameLayout root, in an object with final fields
 * for a BottomSlideView, a Button, an ImageView and a RecyclerView. inflate builds the tree and
 * passes its root to bind, and bind can also wrap a tree built elsewhere. bind looks up the four
 * children by ID in order and throws at the first one missing, so a returned binding has every
 * field set.
 */
package ru.ralnotra.android.feature.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.BottomSlideView;
import ru.ralnotra.android.feature.loyalty.R;

/**
 * Missing from the first commit; written from LoyaltySpendCardFragment, which names these views.
 */
public final class FeatureLoyaltyFragmentSpendCardBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that type. getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomSlideView bottomSlideView;

  @NonNull
  public final Button btSpend;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  private FeatureLoyaltyFragmentSpendCardBinding(@NonNull FrameLayout rootView, @NonNull BottomSlideView bottomSlideView, @NonNull Button btSpend, @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bottomSlideView = bottomSlideView;
    this.btSpend = btSpend;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureLoyaltyFragmentSpendCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureLoyaltyFragmentSpendCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off because attaching here would make the inflater return parent instead of
    // the layout root. The addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.feature_loyalty_fragment_spend_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureLoyaltyFragmentSpendCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores the ID before searching. If, say, btSpend is found but ivClose is not, id
      // is R.id.ivClose at the break, and recyclerView is never searched.
      id = R.id.bottomSlideView;
      BottomSlideView bottomSlideView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSlideView == null) {
        break missingId;
      }

      id = R.id.btSpend;
      Button btSpend = ViewBindings.findChildViewById(rootView, id);
      if (btSpend == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast then throws ClassCastException if
      // the root is not a FrameLayout.
      return new FeatureLoyaltyFragmentSpendCardBinding((FrameLayout) rootView, bottomSlideView, btSpend, ivClose, recyclerView);
    }
    // The resource name of the failed ID goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
