/*
 * Holds typed references to the views of the phone-change screen layout, so callers look each view
 * up only once. The two inflate methods always inflate the layout detached, add it to a parent
 * only when asked, and then pass the new root to bind. Callers that already have an inflated root
 * can call bind directly. bind finds the required children by id in a fixed order and stops at the
 * first one missing, throwing an exception that names that id. The root must be a
 * CoordinatorLayout, and it is also exposed as clPhoneChangeScreen.
 */
package ru.ralnotra.android.feature.phonechange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.ralnotra.android.common.ui.widget.McTextInputLayout;
import ru.ralnotra.android.common.ui.widget.ProgressButton;
import ru.ralnotra.android.feature.phonechange.R;

public final class FragmentPhoneChangeBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the same object stored in clPhoneChangeScreen.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ProgressButton btNext;

  /**
   * Not looked up by id: bind fills this with the root itself, so it always equals getRoot().
   */
  @NonNull
  public final CoordinatorLayout clPhoneChangeScreen;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final McTextInputLayout mcPhone;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final TextView tvConfirmed;

  private FragmentPhoneChangeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ProgressButton btNext,
      @NonNull CoordinatorLayout clPhoneChangeScreen, @NonNull ConstraintLayout content,
      @NonNull McTextInputLayout mcPhone, @NonNull androidx.appcompat.widget.Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle, @NonNull TextView tvConfirmed) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btNext = btNext;
    this.clPhoneChangeScreen = clPhoneChangeScreen;
    this.content = content;
    this.mcPhone = mcPhone;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvConfirmed = tvConfirmed;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the two-argument path never dereferences
    // the parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set to true, it would return the
    // parent instead of the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_phone_change, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneChangeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup currently in progress, so after a failed lookup the error can
    // name the view that is missing.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the return and falling through
    // to the throw below.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btNext;
      ProgressButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      // Throws ClassCastException rather than the missing-view error when the root is not a
      // CoordinatorLayout.
      CoordinatorLayout clPhoneChangeScreen = (CoordinatorLayout) rootView;

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.mcPhone;
      McTextInputLayout mcPhone = ViewBindings.findChildViewById(rootView, id);
      if (mcPhone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvConfirmed;
      TextView tvConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmed == null) {
        break missingId;
      }

      return new FragmentPhoneChangeBinding((CoordinatorLayout) rootView, appbar, btNext,
          clPhoneChangeScreen, content, mcPhone, toolbar, toolbarTitle, tvConfirmed);
    }
    // Example: if mcPhone is absent, id still holds R.id.mcPhone, and the message ends with that
    // id's full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
