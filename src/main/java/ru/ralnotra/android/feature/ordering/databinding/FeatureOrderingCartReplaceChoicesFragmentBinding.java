/*
 * Gives typed access to the replacement-choices screen, a FrameLayout holding a list, its progress
 * bar, a pinned LinearLayout and a ProgressButton. The inflate overloads feed bind, which resolves
 * the four children in order and throws on the first absent one. Because construction happens only
 * after all lookups succeed, callers can use every field without null checks.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.ProgressButton;
import ru.ralnotra.android.feature.ordering.R;

/**
 * Written from ReplaceCartProductChoicesFragment, its one user: the choices list, its progress bar and the pinned panel with the select button.
 */
public final class FeatureOrderingCartReplaceChoicesFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout llPinned;

  /**
   * A ProgressButton from the shared UI widgets, not a platform Button; the layout must declare
   * that class for the lookup result to fit this type.
   */
  @NonNull
  public final ProgressButton btnSelect;

  private FeatureOrderingCartReplaceChoicesFragmentBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView, @NonNull ProgressBar progressBar, @NonNull LinearLayout llPinned, @NonNull ProgressButton btnSelect) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.llPinned = llPinned;
    this.btnSelect = btnSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingCartReplaceChoicesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree; the returned root still needs to be added to a container by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingCartReplaceChoicesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the screen root that bind casts. Attachment
    // happens through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.feature_ordering_cart_replace_choices_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingCartReplaceChoicesFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The search runs recyclerView, progressBar, llPinned, btnSelect, and id tracks the current
    // one. If llPinned is absent, btnSelect is never looked up and llPinned is named.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.llPinned;
      // The pinned panel is typed as LinearLayout. A layout declaring a different container under
      // this id would fail at this cast rather than at the null check.
      LinearLayout llPinned = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPinned == null) {
        break missingId;
      }

      id = R.id.btnSelect;
      ProgressButton btnSelect = (ProgressButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      // The root cast fixes the screen's top element as a FrameLayout.
      return new FeatureOrderingCartReplaceChoicesFragmentBinding((FrameLayout) rootView, recyclerView, progressBar, llPinned, btnSelect);
    }
    // The single failure exit; it turns the retained id into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
