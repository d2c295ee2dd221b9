/*
 * Binds fragment_faq_description: a Toolbar and two text views, tvDescription and tvTitle, under a
 * LinearLayout root. Inflating always ends in bind, which finds the three views beneath the root
 * in that order. bind returns a holder only when all three exist; otherwise it throws naming the
 * first one missing.
 */
package ru.ralnotra.android.feature.faq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.faq.R;

/**
 * Holds the views of fragment_faq_description (a FAQ answer). Written from its callers, in the form of the
 * other bindings.
 */
public final class FragmentFaqDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private FragmentFaqDescriptionBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only contributes layout parameters; with attachToParent
    // true the view is added afterwards and a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_faq_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss. For example, if toolbar and tvDescription are found but
    // tvTitle is not, id is left at tvTitle and the message ends with its resource name.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      // Reached only when every lookup returned a view, which is what keeps the NonNull fields
      // non-null; a root other than LinearLayout throws ClassCastException here.
      return new FragmentFaqDescriptionBinding((LinearLayout) rootView, toolbar, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
