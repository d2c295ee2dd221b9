/*
 * Gives typed access to the about-app screen layout: its ConstraintLayout root, a toolbar with its
 * title, and three text views. inflate builds the view tree from the layout resource and passes it
 * to bind. bind looks up each child by id and stops at the first one that is not found, throwing
 * with that id's resource name. The resulting object keeps the root and every child it found.
 */
package ru.ralnotra.android.feature.aboutapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.aboutapp.R;

public final class FragmentAboutAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself to this type and does not look it up by
   * id.
   */
  @NonNull
  public final ConstraintLayout clAboutAppFragment;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvYandexRules;

  private FragmentAboutAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAboutAppFragment, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle, @NonNull TextView tvAgreement,
      @NonNull TextView tvVersion, @NonNull TextView tvYandexRules) {
    this.rootView = rootView;
    this.clAboutAppFragment = clAboutAppFragment;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvAgreement = tvAgreement;
    this.tvVersion = tvVersion;
    this.tvYandexRules = tvYandexRules;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the call return the layout root and not parent, while parent still
    // supplies layout params. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_about_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutAppBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run in this fixed order and id keeps the last id tried. After a break it
    // therefore names the view that was not found, and the lookups after it never run.
    missingId: {
      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      ConstraintLayout clAboutAppFragment = (ConstraintLayout) rootView;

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

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tvYandexRules;
      TextView tvYandexRules = ViewBindings.findChildViewById(rootView, id);
      if (tvYandexRules == null) {
        break missingId;
      }

      return new FragmentAboutAppBinding((ConstraintLayout) rootView, clAboutAppFragment, toolbar,
          toolbarTitle, tvAgreement, tvVersion, tvYandexRules);
    }
    // getResourceName turns the numeric id into its package:type/name form. A missing toolbar is
    // reported by its resource name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
