/*
 * Wraps a story preview card made of two guidelines, an image and a title inside a McCardView
 * root. inflate creates the card and passes it to bind. bind finds the four children by id in the
 * order guideStart, guideTop, ivImage, tvTitle and throws on the first missing one, naming its
 * resource.
 */
package ru.ralnotra.android.feature.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.McCardView;
import ru.ralnotra.android.feature.start.R;

@SuppressWarnings("all")
public final class FeatureStartItemStoryPreviewBinding implements ViewBinding {

  @NonNull
  private final McCardView rootView;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  private FeatureStartItemStoryPreviewBinding(@NonNull McCardView rootView,
      @NonNull Guideline guideStart, @NonNull Guideline guideTop, @NonNull ImageView ivImage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guideStart = guideStart;
    this.guideTop = guideTop;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public McCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureStartItemStoryPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to inflation without attaching. Attaching happens separately through addView,
   * so a null parent with attachToParent true throws there.
   */
  @NonNull
  public static FeatureStartItemStoryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_start_item_story_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureStartItemStoryPreviewBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.guideStart;
      // Guidelines are required like any other child, so a layout lacking either one fails
      // binding.
      Guideline guideStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.guideTop;
      Guideline guideTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideTop == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Unlike bindings that cast the root first, the McCardView cast happens only after all four
      // lookups succeed. A wrong root type with every child present therefore fails here with
      // ClassCastException, while a missing child is reported first.
      return new FeatureStartItemStoryPreviewBinding((McCardView) rootView, guideStart, guideTop,
          ivImage, tvTitle);
    }
    // Example: if ivImage is absent but both guidelines exist, id was last set to R.id.ivImage and
    // the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
