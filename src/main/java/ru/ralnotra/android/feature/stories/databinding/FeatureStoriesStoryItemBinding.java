/*
 * Wraps the feature_stories_story_item layout: a ConstraintLayout root exposed also as
 * clStoriesPageItem, plus a button, an image and four text views. inflate builds the tree and
 * passes the root to bind. bind looks up each child in a fixed order. On the first miss it throws
 * a NullPointerException naming that id, so a returned binding has every field set.
 */
package ru.ralnotra.android.feature.stories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.stories.R;

public final class FeatureStoriesStoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  /**
   * Same object as rootView, because the root view carries this id.
   */
  @NonNull
  public final ConstraintLayout clStoriesPageItem;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private FeatureStoriesStoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAction, @NonNull ConstraintLayout clStoriesPageItem,
      @NonNull ImageView ivImage, @NonNull TextView tvAction, @NonNull TextView tvAgreement,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.clStoriesPageItem = clStoriesPageItem;
    this.ivImage = ivImage;
    this.tvAction = tvAction;
    this.tvAgreement = tvAgreement;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureStoriesStoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureStoriesStoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and the root is added to the parent afterwards. This keeps the
    // returned root as the layout itself, which bind requires.
    View root = inflater.inflate(R.layout.feature_stories_story_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureStoriesStoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: btnAction, ivImage, tvAction, tvAgreement, tvDescription,
    // tvTitle. If both tvAgreement and tvTitle are missing, only tvAgreement is reported, because
    // the first break ends the search.
    missingId: {
      // The button is checked before the root is cast. A missing button is therefore reported even
      // when the root has the wrong type.
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException once btnAction
      // has been found.
      ConstraintLayout clStoriesPageItem = (ConstraintLayout) rootView;

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six lookups succeeded, so each field is non-null.
      return new FeatureStoriesStoryItemBinding((ConstraintLayout) rootView, btnAction,
          clStoriesPageItem, ivImage, tvAction, tvAgreement, tvDescription, tvTitle);
    }
    // Resolves the numeric id of the failed lookup into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
