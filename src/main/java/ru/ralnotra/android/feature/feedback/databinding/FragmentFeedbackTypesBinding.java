/*
 * Binds the feedback-types layout: the inflate overloads build R.layout.fragment_feedback_types
 * and pass its root to bind, which looks up a RadioGroup, a TextView and a plain View by id. Each
 * field is set once and is non-null; a missing child makes bind throw NullPointerException naming
 * its id.
 */
package ru.ralnotra.android.feature.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.feedback.R;

public final class FragmentFeedbackTypesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup rgReason;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * Typed only as View, so any widget class under tvItemView passes the lookup with no
   * ClassCastException.
   */
  @NonNull
  public final View tvItemView;

  private FragmentFeedbackTypesBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup rgReason, @NonNull TextView tvItemTitle, @NonNull View tvItemView) {
    this.rootView = rootView;
    this.rgReason = rgReason;
    this.tvItemTitle = tvItemTitle;
    this.tvItemView = tvItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; parent must be non-null
    // when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_feedback_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackTypesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Checks run rgReason, then tvItemTitle, then tvItemView; the first null breaks out with id
    // still holding that view's id.
    missingId: {
      id = R.id.rgReason;
      RadioGroup rgReason = ViewBindings.findChildViewById(rootView, id);
      if (rgReason == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tvItemView;
      View tvItemView = ViewBindings.findChildViewById(rootView, id);
      if (tvItemView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed, so a root of
      // another class fails with ClassCastException here.
      return new FragmentFeedbackTypesBinding((LinearLayout) rootView, rgReason, tvItemTitle,
          tvItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
