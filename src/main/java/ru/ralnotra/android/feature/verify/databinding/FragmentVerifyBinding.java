/*
 * Gives typed access to the views of the fragment_verify layout. inflate turns the layout into a
 * view tree and passes its root to bind. bind looks up each required child by id and either
 * returns a filled binding or throws with the resource name of the first id it could not find. The
 * root must be a CoordinatorLayout. bind casts it and exposes it both through getRoot and as
 * coordinatorFeatureVerify.
 */
package ru.ralnotra.android.feature.verify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.ralnotra.android.common.ui.widget.ProgressButton;
import ru.ralnotra.android.feature.verify.R;
import ru.ralnotra.android.feature.verify.VerifyView;

/**
 * The constructor is private, so instances come only from bind, and every field is set once there.
 */
public final class FragmentVerifyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ProgressButton btResendCode;

  /**
   * This is the root view itself, not a looked-up child, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final CoordinatorLayout coordinatorFeatureVerify;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final TextView tvRetrieve;

  @NonNull
  public final TextView tvSentPhone;

  @NonNull
  public final TextView tvVerifyTitle;

  @NonNull
  public final VerifyView verifyCodeView;

  private FragmentVerifyBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ProgressButton btResendCode, @NonNull CoordinatorLayout coordinatorFeatureVerify,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView toolbarTitle,
      @NonNull TextView tvRetrieve, @NonNull TextView tvSentPhone, @NonNull TextView tvVerifyTitle,
      @NonNull VerifyView verifyCodeView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btResendCode = btResendCode;
    this.coordinatorFeatureVerify = coordinatorFeatureVerify;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvRetrieve = tvRetrieve;
    this.tvSentPhone = tvSentPhone;
    this.tvVerifyTitle = tvVerifyTitle;
    this.verifyCodeView = verifyCodeView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the layout root's XML layout params are not applied. This suits
    // callers that attach the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and the parent only supplies layout params.
    // Attaching happens on the next lines, so attachToParent set to true needs a non-null parent
    // or addView throws.
    View root = inflater.inflate(R.layout.fragment_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyBinding bind(@NonNull View rootView) {
    // The id currently being looked up is kept outside the block, so that after a break the error
    // can name exactly the view that was missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, so reaching the
    // return means every required view was found.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btResendCode;
      ProgressButton btResendCode = ViewBindings.findChildViewById(rootView, id);
      if (btResendCode == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root of another type fails here with
      // ClassCastException instead of the missing-view error.
      CoordinatorLayout coordinatorFeatureVerify = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvRetrieve;
      TextView tvRetrieve = ViewBindings.findChildViewById(rootView, id);
      if (tvRetrieve == null) {
        break missingId;
      }

      id = R.id.tvSentPhone;
      TextView tvSentPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSentPhone == null) {
        break missingId;
      }

      id = R.id.tvVerifyTitle;
      TextView tvVerifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyTitle == null) {
        break missingId;
      }

      id = R.id.verifyCodeView;
      VerifyView verifyCodeView = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeView == null) {
        break missingId;
      }

      return new FragmentVerifyBinding((CoordinatorLayout) rootView, appBar, btResendCode,
          coordinatorFeatureVerify, toolbar, toolbarTitle, tvRetrieve, tvSentPhone, tvVerifyTitle,
          verifyCodeView);
    }
    // getResourceName turns the numeric id into its "package:type/name" form. For example, a
    // missing toolbar would be reported by its id/toolbar name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown because every public field is declared non-null and cannot be
    // left unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
