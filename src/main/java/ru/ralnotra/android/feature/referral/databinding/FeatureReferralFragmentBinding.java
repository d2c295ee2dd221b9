/*
 * Holds typed references to the views of the feature_referral_fragment layout, whose root is a
 * ConstraintLayout. inflate creates the view tree and hands its root to bind. bind looks up nine
 * descendant views by id and builds the binding only when all nine are found. Otherwise it throws
 * and names the first id that failed. Callers reach views through the public final fields, and
 * getRoot returns the root for the fragment to display.
 */
package ru.ralnotra.android.feature.referral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.ralnotra.android.common.ui.widget.ProgressButton;
import ru.ralnotra.android.feature.referral.R;

public final class FeatureReferralFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout block;

  @NonNull
  public final ProgressButton btnGenerate;

  @NonNull
  public final AppCompatImageView refImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final AppCompatTextView tvRules;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FeatureReferralFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout block,
      @NonNull ProgressButton btnGenerate, @NonNull AppCompatImageView refImage,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView toolbarTitle,
      @NonNull AppCompatTextView tvRules, @NonNull AppCompatTextView tvSubtitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.block = block;
    this.btnGenerate = btnGenerate;
    this.refImage = refImage;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvRules = tvRules;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureReferralFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureReferralFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, which is what bind needs. The parent, when given, only supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.feature_referral_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureReferralFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break skips the return and falls through to the error path. The order of the lookups
    // decides which id is reported: if both tv_rules and tv_title are missing, tv_rules is named,
    // because it is checked first.
    missingId: {
      id = R.id.appBar;
      // The search runs under rootView, so a view must carry exactly this id somewhere inside the
      // inflated layout.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.block;
      LinearLayout block = ViewBindings.findChildViewById(rootView, id);
      if (block == null) {
        break missingId;
      }

      id = R.id.btn_generate;
      ProgressButton btnGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.ref_image;
      AppCompatImageView refImage = ViewBindings.findChildViewById(rootView, id);
      if (refImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_rules;
      AppCompatTextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only after all nine lookups succeed. If the root is not a
      // ConstraintLayout, for example a view from another layout, the cast throws
      // ClassCastException.
      return new FeatureReferralFragmentBinding((ConstraintLayout) rootView, appBar, block,
          btnGenerate, refImage, toolbar, toolbarTitle, tvRules, tvSubtitle, tvTitle);
    }
    // The numeric id is turned into its full resource name, such as package:id/tv_title, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so any caller that handles this
    // failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
