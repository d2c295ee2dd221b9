/*
 * Gives typed access to the sticker screen: a background layout, a fragment container, a progress
 * overlay and an animation view under a FrameLayout root. The inflate overloads create the layout
 * and pass it to bind, which resolves the four children in a fixed order. A missing child ends
 * binding with the resource name of the first id that was not found, and the root is cast only
 * after all four are present.
 */
package ru.ralnotra.android.feature.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.ralnotra.android.feature.monopoly.R;

public final class FeatureMonopolyFragmentStickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout backgroundLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final FrameLayout layoutProgress;

  /**
   * Bound from the id lt_major_prize, so that resource name, not the field name, appears in any
   * missing-view message.
   */
  @NonNull
  public final LottieAnimationView ltMajorPrize;

  private FeatureMonopolyFragmentStickerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout backgroundLayout, @NonNull FragmentContainerView fragmentContainer,
      @NonNull FrameLayout layoutProgress, @NonNull LottieAnimationView ltMajorPrize) {
    this.rootView = rootView;
    this.backgroundLayout = backgroundLayout;
    this.fragmentContainer = fragmentContainer;
    this.layoutProgress = layoutProgress;
    this.ltMajorPrize = ltMajorPrize;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureMonopolyFragmentStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureMonopolyFragmentStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters and never attached by the inflater; the manual
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.feature_monopoly_fragment_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureMonopolyFragmentStickerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      id = R.id.backgroundLayout;
      FrameLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      FrameLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      // Last lookup, so a missing animation view is reported only when the three earlier views
      // exist.
      id = R.id.lt_major_prize;
      LottieAnimationView ltMajorPrize = ViewBindings.findChildViewById(rootView, id);
      if (ltMajorPrize == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if the layout's root has another
      // type.
      return new FeatureMonopolyFragmentStickerBinding((FrameLayout) rootView, backgroundLayout,
          fragmentContainer, layoutProgress, ltMajorPrize);
    }
    // For example, with fragmentContainer absent, id stays R.id.fragmentContainer and the later
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
