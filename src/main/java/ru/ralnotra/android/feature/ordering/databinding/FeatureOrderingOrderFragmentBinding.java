/*
 * Holds typed references to the views of the order screen layout, a FrameLayout root that contains
 * content, progress and error sections. Callers either inflate the layout with one of the two
 * inflate methods or pass an already inflated tree to bind. Both routes end in bind, which
 * resolves each required view by ID and throws as soon as one is absent. The private constructor
 * only stores what bind found, so an instance exists only when every view was present. All fields
 * are final and point into the single view tree returned by getRoot.
 */
package ru.ralnotra.android.feature.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.McErrorView;
import ru.ralnotra.android.feature.ordering.R;

public final class FeatureOrderingOrderFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btClose;

  @NonNull
  public final TextView btErrorHelp;

  @NonNull
  public final Button btHelp;

  @NonNull
  public final LinearLayout contentActions;

  @NonNull
  public final View contentBorderActions;

  @NonNull
  public final McErrorView errorView;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final ImageView ivIconError;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final FrameLayout layoutError;

  @NonNull
  public final ConstraintLayout layoutInProgress;

  @NonNull
  public final ConstraintLayout layoutStatusError;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this is always the same object
   * that getRoot() returns.
   */
  @NonNull
  public final FrameLayout orderingOrderFragment;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout srlProgress;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextView tvProgressMessage;

  @NonNull
  public final TextView tvProgressTitle;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found and none is null.
   */
  private FeatureOrderingOrderFragmentBinding(@NonNull FrameLayout rootView, @NonNull Button btClose,
      @NonNull TextView btErrorHelp, @NonNull Button btHelp, @NonNull LinearLayout contentActions,
      @NonNull View contentBorderActions, @NonNull McErrorView errorView,
      @NonNull Guideline guidelineMiddle, @NonNull ImageView ivIconError,
      @NonNull ConstraintLayout layoutContent, @NonNull FrameLayout layoutError,
      @NonNull ConstraintLayout layoutInProgress, @NonNull ConstraintLayout layoutStatusError,
      @NonNull FrameLayout orderingOrderFragment, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout srlProgress,
      @NonNull TextView tvErrorMessage, @NonNull TextView tvErrorTitle,
      @NonNull TextView tvProgressMessage, @NonNull TextView tvProgressTitle) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btErrorHelp = btErrorHelp;
    this.btHelp = btHelp;
    this.contentActions = contentActions;
    this.contentBorderActions = contentBorderActions;
    this.errorView = errorView;
    this.guidelineMiddle = guidelineMiddle;
    this.ivIconError = ivIconError;
    this.layoutContent = layoutContent;
    this.layoutError = layoutError;
    this.layoutInProgress = layoutInProgress;
    this.layoutStatusError = layoutStatusError;
    this.orderingOrderFragment = orderingOrderFragment;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.srlProgress = srlProgress;
    this.tvErrorMessage = tvErrorMessage;
    this.tvErrorTitle = tvErrorTitle;
    this.tvProgressMessage = tvProgressMessage;
    this.tvProgressTitle = tvProgressTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its LayoutParams are applied to the root. Attaching is always false
    // here and is done separately with addView, so the returned root is the layout's own view
    // rather than the parent. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.feature_ordering_order_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingOrderFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID currently being resolved. When a lookup fails the labeled block is left with
    // this still set, so the message after the block names exactly the missing view.
    int id;
    // Lookups run in order and the first null breaks out. For example, if btClose, btErrorHelp and
    // btHelp are found but contentActions is not, id holds R.id.contentActions and the exception
    // names that resource. Only the first missing ID is reported, even if several are absent.
    missingId: {
      id = R.id.btClose;
      Button btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.btErrorHelp;
      TextView btErrorHelp = ViewBindings.findChildViewById(rootView, id);
      if (btErrorHelp == null) {
        break missingId;
      }

      id = R.id.btHelp;
      Button btHelp = ViewBindings.findChildViewById(rootView, id);
      if (btHelp == null) {
        break missingId;
      }

      id = R.id.contentActions;
      LinearLayout contentActions = ViewBindings.findChildViewById(rootView, id);
      if (contentActions == null) {
        break missingId;
      }

      id = R.id.contentBorderActions;
      View contentBorderActions = ViewBindings.findChildViewById(rootView, id);
      if (contentBorderActions == null) {
        break missingId;
      }

      id = R.id.errorView;
      McErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.guidelineMiddle;
      Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = R.id.ivIconError;
      ImageView ivIconError = ViewBindings.findChildViewById(rootView, id);
      if (ivIconError == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutError;
      FrameLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.layoutInProgress;
      ConstraintLayout layoutInProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutInProgress == null) {
        break missingId;
      }

      id = R.id.layoutStatusError;
      ConstraintLayout layoutStatusError = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusError == null) {
        break missingId;
      }

      // The root itself carries this ID, so it is cast rather than searched for. A root that is
      // not a FrameLayout fails here with ClassCastException, not with the missing-view error.
      FrameLayout orderingOrderFragment = (FrameLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.srlProgress;
      SwipeRefreshLayout srlProgress = ViewBindings.findChildViewById(rootView, id);
      if (srlProgress == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      id = R.id.tvProgressMessage;
      TextView tvProgressMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressMessage == null) {
        break missingId;
      }

      id = R.id.tvProgressTitle;
      TextView tvProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a non-null view.
      return new FeatureOrderingOrderFragmentBinding((FrameLayout) rootView, btClose, btErrorHelp,
          btHelp, contentActions, contentBorderActions, errorView, guidelineMiddle, ivIconError,
          layoutContent, layoutError, layoutInProgress, layoutStatusError, orderingOrderFragment,
          progressBar, recyclerView, srlProgress, tvErrorMessage, tvErrorTitle, tvProgressMessage,
          tvProgressTitle);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message. The
    // NullPointerException makes a missing layout element fail at bind time instead of at a later
    // use of the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
