/*
 * Holds the views of the survey screen layout as typed fields, so callers avoid repeated lookups.
 * A caller either inflates the layout with one of the inflate overloads or passes an already
 * inflated root to bind. Both paths end in bind, which looks up each required child by ID and only
 * then calls the private constructor. A constructed binding therefore holds no null view, because
 * bind throws as soon as a child is missing. The root ConstraintLayout is stored twice: as the
 * private rootView returned by getRoot, and as the public coordinatorSurveyFragment.
 */
package ru.ralnotra.android.feature.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.survey.R;

public final class FragmentSurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btNext;

  /**
   * This is the root view itself. bind casts rootView rather than searching for it among the
   * children.
   */
  @NonNull
  public final ConstraintLayout coordinatorSurveyFragment;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final View ivImageView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  private FragmentSurveyBinding(@NonNull ConstraintLayout rootView, @NonNull Button btNext,
      @NonNull ConstraintLayout coordinatorSurveyFragment, @NonNull ImageView ivImage,
      @NonNull View ivImageView, @NonNull Toolbar toolbar, @NonNull AppCompatTextView toolbarTitle,
      @NonNull TextView tvLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.coordinatorSurveyFragment = coordinatorSurveyFragment;
    this.ivImage = ivImage;
    this.ivImageView = ivImageView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build the root's XML layout params
    // against, so those params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false and added afterwards, so the inflated root,
    // not the parent, is what bind receives. The parent still supplies layout params.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so that, after a break, it still holds the ID of the view
    // that was not found. The exception message below is built from that ID.
    int id;
    missingId: {
      id = R.id.btNext;
      Button btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      // The cast runs only after btNext is found. It throws ClassCastException if the root is not
      // a ConstraintLayout, before the remaining lookups.
      ConstraintLayout coordinatorSurveyFragment = (ConstraintLayout) rootView;

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivImageView;
      View ivImageView = ViewBindings.findChildViewById(rootView, id);
      if (ivImageView == null) {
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

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. rootView is cast again for the private root
      // field.
      return new FragmentSurveyBinding((ConstraintLayout) rootView, btNext,
          coordinatorSurveyFragment, ivImage, ivImageView, toolbar, toolbarTitle, tvLabel, tvTitle);
    }
    // Reached only through a break. For example, if tvLabel is absent, id still equals
    // R.id.tvLabel, and getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
