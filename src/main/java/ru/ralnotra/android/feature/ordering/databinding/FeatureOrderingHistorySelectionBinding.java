/*
 * Wraps the views of the feature_ordering_history_selection layout: a selector container, two
 * frames and two text views tagged offline and online. inflate builds the tree from the layout and
 * hands the root to bind, which finds each of the five children by id and throws as soon as one is
 * missing. Because bind is static and takes any view, it can also wrap a tree inflated elsewhere,
 * as long as the ids and the ConstraintLayout root match.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingHistorySelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSelectorTypes;

  @NonNull
  public final FrameLayout frameSelectorOffline;

  @NonNull
  public final FrameLayout frameSelectorOnline;

  @NonNull
  public final TextView tvSelectorOffline;

  @NonNull
  public final TextView tvSelectorOnline;

  private FeatureOrderingHistorySelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelectorTypes, @NonNull FrameLayout frameSelectorOffline,
      @NonNull FrameLayout frameSelectorOnline, @NonNull TextView tvSelectorOffline,
      @NonNull TextView tvSelectorOnline) {
    this.rootView = rootView;
    this.clSelectorTypes = clSelectorTypes;
    this.frameSelectorOffline = frameSelectorOffline;
    this.frameSelectorOnline = frameSelectorOnline;
    this.tvSelectorOffline = tvSelectorOffline;
    this.tvSelectorOnline = tvSelectorOnline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingHistorySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params; the caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingHistorySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false so the call returns the layout root that bind
    // needs; a requested attach is done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.feature_ordering_history_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingHistorySelectionBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id still held in `id`.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are absent only the first of them is
      // reported, here starting with clSelectorTypes.
      id = R.id.clSelectorTypes;
      ConstraintLayout clSelectorTypes = ViewBindings.findChildViewById(rootView, id);
      if (clSelectorTypes == null) {
        break missingId;
      }

      id = R.id.frameSelectorOffline;
      FrameLayout frameSelectorOffline = ViewBindings.findChildViewById(rootView, id);
      if (frameSelectorOffline == null) {
        break missingId;
      }

      id = R.id.frameSelectorOnline;
      FrameLayout frameSelectorOnline = ViewBindings.findChildViewById(rootView, id);
      if (frameSelectorOnline == null) {
        break missingId;
      }

      id = R.id.tvSelectorOffline;
      TextView tvSelectorOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectorOffline == null) {
        break missingId;
      }

      id = R.id.tvSelectorOnline;
      TextView tvSelectorOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectorOnline == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException after all five lookups succeed.
      return new FeatureOrderingHistorySelectionBinding((ConstraintLayout) rootView,
          clSelectorTypes, frameSelectorOffline, frameSelectorOnline, tvSelectorOffline,
          tvSelectorOnline);
    }
    // Resolves the id held at the break into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
