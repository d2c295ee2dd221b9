/*
 * Binds the pick-up info screen, whose root is a NestedScrollView. The inflate overloads inflate
 * the layout detached, optionally add it to a parent, and hand the root to bind. bind finds the
 * done button and three containers below the root, then reuses the root itself as scrollView. It
 * builds the binding through the private constructor and throws if any of the four lookups fails.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingPickUpInfoFragmentBinding implements ViewBinding {
  /**
   * Same object as scrollView, since bind passes the root for both.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final ConstraintLayout clDescriptionContainer;

  /**
   * Exposed only as a container; any children added to it at run time are not held by this
   * binding.
   */
  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayoutCompat llPickUpTypes;

  @NonNull
  public final NestedScrollView scrollView;

  private FeatureOrderingPickUpInfoFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnDone, @NonNull ConstraintLayout clDescriptionContainer,
      @NonNull LinearLayoutCompat llContent, @NonNull LinearLayoutCompat llPickUpTypes,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.clDescriptionContainer = clDescriptionContainer;
    this.llContent = llContent;
    this.llPickUpTypes = llPickUpTypes;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingPickUpInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingPickUpInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the result is the scroll view root; a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.feature_ordering_pick_up_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingPickUpInfoFragmentBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; its id is reported below.
    int id;
    // On a failed lookup, control leaves the block with id set to that view's id.
    missingId: {
      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.clDescriptionContainer;
      ConstraintLayout clDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (clDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llPickUpTypes;
      LinearLayoutCompat llPickUpTypes = ViewBindings.findChildViewById(rootView, id);
      if (llPickUpTypes == null) {
        break missingId;
      }

      // Taken by cast because findChildViewById searches only below the root; it throws
      // ClassCastException if the root is some other class.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      return new FeatureOrderingPickUpInfoFragmentBinding((NestedScrollView) rootView, btnDone,
          clDescriptionContainer, llContent, llPickUpTypes, scrollView);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
