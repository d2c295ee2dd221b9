/*
 * Binds the views of the fragment_help layout to typed fields, with a CoordinatorLayout as the
 * root. Callers either inflate, which builds the layout, optionally adds it to a parent and then
 * calls bind, or call bind on an existing root. bind checks ten child views by id in a fixed order
 * and stops at the first one missing. The root itself fills an eleventh field with no lookup, so
 * it cannot be missing.
 */
package ru.ralnotra.android.feature.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.ralnotra.android.common.ui.widget.McTitlesAndDescription;
import ru.ralnotra.android.feature.help.R;

public final class FragmentHelpBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Refers to the same view as rootView, because bind takes it from the root itself rather than
   * from a lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorFragmentHelp;

  @NonNull
  public final ImageView ivHelpLogo;

  @NonNull
  public final ConstraintLayout llContent;

  /**
   * The three McTitlesAndDescription fields are found by id like the other views, and a missing
   * one stops binding the same way.
   */
  @NonNull
  public final McTitlesAndDescription mcCall;

  @NonNull
  public final McTitlesAndDescription mcFaq;

  @NonNull
  public final McTitlesAndDescription mcFeedback;

  @NonNull
  public final NestedScrollView nsScroll;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final TextView tvHelpCallAvailTimings;

  private FragmentHelpBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CoordinatorLayout coordinatorFragmentHelp, @NonNull ImageView ivHelpLogo,
      @NonNull ConstraintLayout llContent, @NonNull McTitlesAndDescription mcCall,
      @NonNull McTitlesAndDescription mcFaq, @NonNull McTitlesAndDescription mcFeedback,
      @NonNull NestedScrollView nsScroll, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle, @NonNull TextView tvHelpCallAvailTimings) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinatorFragmentHelp = coordinatorFragmentHelp;
    this.ivHelpLogo = ivHelpLogo;
    this.llContent = llContent;
    this.mcCall = mcCall;
    this.mcFaq = mcFaq;
    this.mcFeedback = mcFeedback;
    this.nsScroll = nsScroll;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvHelpCallAvailTimings = tvHelpCallAvailTimings;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the inflater never attaches the view itself.
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the failing one can be named in the exception.
    int id;
    // If any lookup returns null, control leaves the block with id still naming that view. For
    // example, with no mcFaq view, id holds R.id.mcFaq when the exception is built.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // This cast runs only after appbar is found. If appbar is missing, the missing-view
      // exception comes first, and if the root is not a CoordinatorLayout, ClassCastException is
      // thrown here before any later lookup.
      CoordinatorLayout coordinatorFragmentHelp = (CoordinatorLayout) rootView;

      id = R.id.ivHelpLogo;
      ImageView ivHelpLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpLogo == null) {
        break missingId;
      }

      id = R.id.llContent;
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.mcCall;
      McTitlesAndDescription mcCall = ViewBindings.findChildViewById(rootView, id);
      if (mcCall == null) {
        break missingId;
      }

      id = R.id.mcFaq;
      McTitlesAndDescription mcFaq = ViewBindings.findChildViewById(rootView, id);
      if (mcFaq == null) {
        break missingId;
      }

      id = R.id.mcFeedback;
      McTitlesAndDescription mcFeedback = ViewBindings.findChildViewById(rootView, id);
      if (mcFeedback == null) {
        break missingId;
      }

      id = R.id.nsScroll;
      NestedScrollView nsScroll = ViewBindings.findChildViewById(rootView, id);
      if (nsScroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The field is named toolbarTitle but the layout id is toolbar_title, so a missing title
      // view is reported under toolbar_title.
      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvHelpCallAvailTimings;
      TextView tvHelpCallAvailTimings = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpCallAvailTimings == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root behind getRoot and once as
      // coordinatorFragmentHelp, so both refer to one view.
      return new FragmentHelpBinding((CoordinatorLayout) rootView, appbar, coordinatorFragmentHelp,
          ivHelpLogo, llContent, mcCall, mcFaq, mcFeedback, nsScroll, toolbar, toolbarTitle,
          tvHelpCallAvailTimings);
    }
    // Resolves the stored id to its full resource name, so the message names the view that failed
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
