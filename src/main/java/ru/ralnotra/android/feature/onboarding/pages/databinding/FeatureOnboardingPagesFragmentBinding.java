/*
 * Binds the views of the onboarding pages fragment layout to typed fields. inflate creates the
 * layout and hands its root to bind, and bind can also take a root inflated elsewhere. bind looks
 * up each required child by id in a fixed order. It builds the binding only when every child is
 * found; otherwise it throws, naming the first missing id.
 */
package ru.ralnotra.android.feature.onboarding.pages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.ralnotra.android.common.ui.widget.LinePageIndicator;
import ru.ralnotra.android.feature.onboarding.pages.R;

/**
 * Once bind succeeds, every public view field is final and holds a non-null view from the same
 * root that getRoot returns.
 */
public final class FeatureOnboardingPagesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  /**
   * Holds the same object as rootView, because bind casts the root itself rather than looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout clOnboardingPagesFragment;

  @NonNull
  public final View handle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinePageIndicator pageIndicator;

  @NonNull
  public final ViewPager2 pager;

  private FeatureOnboardingPagesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAction, @NonNull ConstraintLayout clOnboardingPagesFragment,
      @NonNull View handle, @NonNull ImageView ivBack, @NonNull ImageView ivClose,
      @NonNull LinePageIndicator pageIndicator, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.clOnboardingPagesFragment = clOnboardingPagesFragment;
    this.handle = handle;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.pageIndicator = pageIndicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOnboardingPagesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOnboardingPagesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without adding the
    // view, so the root is attached separately below and only on request.
    View root = inflater.inflate(R.layout.feature_onboarding_pages_fragment, parent, false);
    // With attachToParent true, a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOnboardingPagesFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the id that was not found, so
    // the views after it are not checked.
    missingId: {
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after btnAction
      // was found, rather than with the missing-id error.
      ConstraintLayout clOnboardingPagesFragment = (ConstraintLayout) rootView;

      id = R.id.handle;
      View handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      LinePageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new FeatureOnboardingPagesFragmentBinding((ConstraintLayout) rootView, btnAction,
          clOnboardingPagesFragment, handle, ivBack, ivClose, pageIndicator, pager);
    }
    // Example: if btnAction and handle exist but ivBack does not, id is R.id.ivBack, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
