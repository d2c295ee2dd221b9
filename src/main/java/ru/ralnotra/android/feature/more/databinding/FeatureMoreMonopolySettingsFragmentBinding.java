/*
 * Holds typed references to the views of the monopoly settings screen: the toolbar and its title,
 * two switcher views with their wrapping frames, and the agreement rules text. Both inflate
 * overloads end in bind. bind looks up each required child by ID and throws on the first one not
 * found. When all are found, it builds an instance through the private constructor. The fields are
 * final and set once, so a binding stays tied to the one view tree it was bound against.
 */
package ru.ralnotra.android.feature.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.McSwitcherView;
import ru.ralnotra.android.feature.more.R;

public final class FeatureMoreMonopolySettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout monopolyAgreementRulesLayout;

  @NonNull
  public final McSwitcherView switchSound;

  @NonNull
  public final FrameLayout switchSoundLayout;

  @NonNull
  public final McSwitcherView switchVibrator;

  @NonNull
  public final FrameLayout switchVibratorLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final TextView tvMonopolyAgreementRules;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null here.
   */
  private FeatureMoreMonopolySettingsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout monopolyAgreementRulesLayout, @NonNull McSwitcherView switchSound,
      @NonNull FrameLayout switchSoundLayout, @NonNull McSwitcherView switchVibrator,
      @NonNull FrameLayout switchVibratorLayout, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle, @NonNull TextView tvMonopolyAgreementRules) {
    this.rootView = rootView;
    this.monopolyAgreementRulesLayout = monopolyAgreementRulesLayout;
    this.switchSound = switchSound;
    this.switchSoundLayout = switchSoundLayout;
    this.switchVibrator = switchVibrator;
    this.switchVibratorLayout = switchVibratorLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvMonopolyAgreementRules = tvMonopolyAgreementRules;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root gets no layout params from a parent and is left
   * detached for the caller to place.
   */
  @NonNull
  public static FeatureMoreMonopolySettingsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureMoreMonopolySettingsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so the inflater can build layout params suited
    // to it; attaching is left to addView below, which throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.feature_more_monopoly_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureMoreMonopolySettingsFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break out of the labeled block the error
    // can name the view that was not found.
    int id;
    // Each break skips the return and lands on the error path, and lookups run in this order. For
    // example, if switchSound is absent, id stays R.id.switchSound, and the later IDs are never
    // checked.
    missingId: {
      id = R.id.monopolyAgreementRulesLayout;
      FrameLayout monopolyAgreementRulesLayout = ViewBindings.findChildViewById(rootView, id);
      if (monopolyAgreementRulesLayout == null) {
        break missingId;
      }

      id = R.id.switchSound;
      McSwitcherView switchSound = ViewBindings.findChildViewById(rootView, id);
      if (switchSound == null) {
        break missingId;
      }

      id = R.id.switchSoundLayout;
      FrameLayout switchSoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchSoundLayout == null) {
        break missingId;
      }

      id = R.id.switchVibrator;
      McSwitcherView switchVibrator = ViewBindings.findChildViewById(rootView, id);
      if (switchVibrator == null) {
        break missingId;
      }

      id = R.id.switchVibratorLayout;
      FrameLayout switchVibratorLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchVibratorLayout == null) {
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

      id = R.id.tvMonopolyAgreementRules;
      TextView tvMonopolyAgreementRules = ViewBindings.findChildViewById(rootView, id);
      if (tvMonopolyAgreementRules == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups passed.
      return new FeatureMoreMonopolySettingsFragmentBinding((ConstraintLayout) rootView,
          monopolyAgreementRulesLayout, switchSound, switchSoundLayout, switchVibrator,
          switchVibratorLayout, toolbar, toolbarTitle, tvMonopolyAgreementRules);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
