/*
 * Holds a typed reference to a single message text inside a FrameLayout root. inflate creates the
 * layout and passes it to bind. bind finds the text by id or throws an exception naming that id.
 */
package ru.ralnotra.android.feature.charity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.charity.R;

public final class FeatureCharityTransactionsItemEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvEmptyMessage;

  private FeatureCharityTransactionsItemEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvEmptyMessage) {
    this.rootView = rootView;
    this.tvEmptyMessage = tvEmptyMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureCharityTransactionsItemEmptyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureCharityTransactionsItemEmptyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams, so the returned view is the FrameLayout root; when
    // attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.feature_charity_transactions_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureCharityTransactionsItemEmptyBinding bind(@NonNull View rootView) {
    // With only one view to find, a plain if replaces the labelled block; the error carries the
    // resource name, such as "...:id/tvEmptyMessage".
    int id = R.id.tvEmptyMessage;
    TextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
    if (tvEmptyMessage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new FeatureCharityTransactionsItemEmptyBinding((FrameLayout) rootView, tvEmptyMessage);
  }
}
