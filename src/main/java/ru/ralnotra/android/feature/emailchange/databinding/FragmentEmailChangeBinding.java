/*
 * Binds the email-change screen layout to typed references for its views: ten found by id, plus
 * the CoordinatorLayout root exposed again as clEmailChange. Callers either call inflate, which
 * creates the view tree and then delegates to bind, or call bind on an existing tree. bind looks
 * up each required view in a fixed order and throws on the first one absent. A binding object
 * therefore exists only when every view was found.
 */
package ru.ralnotra.android.feature.emailchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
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
import ru.ralnotra.android.feature.emailchange.R;

public final class FragmentEmailChangeBinding implements ViewBinding {
  /**
   * Same object as clEmailChange; bind passes the one root view for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ProgressButton btNext;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final CoordinatorLayout clEmailChange;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final McTextInputLayout mcEmail;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final TextView tvConfirmed;

  @NonNull
  public final TextView tvLimitError;

  /**
   * Private, so instances come only from bind, which has already checked that every looked-up view
   * is non-null.
   */
  private FragmentEmailChangeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ProgressButton btNext, @NonNull CheckBox cbAgreement,
      @NonNull CoordinatorLayout clEmailChange, @NonNull ConstraintLayout content,
      @NonNull LinearLayout llNext, @NonNull McTextInputLayout mcEmail, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle, @NonNull TextView tvConfirmed,
      @NonNull TextView tvLimitError) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btNext = btNext;
    this.cbAgreement = cbAgreement;
    this.clEmailChange = clEmailChange;
    this.content = content;
    this.llNext = llNext;
    this.mcEmail = mcEmail;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvConfirmed = tvConfirmed;
    this.tvLimitError = tvLimitError;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container layout parameters are applied to the root and the
   * view is left detached.
   */
  @NonNull
  public static FragmentEmailChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the inflater returns the layout root rather than
    // the parent; attaching is done by hand below. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_email_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailChangeBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the resource that was
    // missing, and the code after the block turns that id into the error message.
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

      id = R.id.cbAgreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      // The root itself fills the CoordinatorLayout field, so it is cast rather than looked up; a
      // root of another type throws ClassCastException here, only after the first three lookups
      // have succeeded.
      CoordinatorLayout clEmailChange = (CoordinatorLayout) rootView;

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.llNext;
      LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.mcEmail;
      McTextInputLayout mcEmail = ViewBindings.findChildViewById(rootView, id);
      if (mcEmail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The resource id is toolbar_title, while the field is toolbarTitle.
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

      id = R.id.tvLimitError;
      TextView tvLimitError = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitError == null) {
        break missingId;
      }

      return new FragmentEmailChangeBinding((CoordinatorLayout) rootView, appbar, btNext,
          cbAgreement, clEmailChange, content, llNext, mcEmail, toolbar, toolbarTitle, tvConfirmed,
          tvLimitError);
    }
    // getResourceName gives the full name in package:type/entry form, so the message names the
    // missing view, for example ending in id/mcEmail when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
