/*
 * Binds the auth screen's root ConstraintLayout and fourteen child views. These include the auth
 * button, the phone field and prefix, captcha title, logo and web view, the illustration, the
 * progress bar, the terms view, the toolbar and several text views. inflate creates the layout and
 * passes it to bind. bind looks up the children one by one in a fixed order and either returns a
 * binding holding all of them or throws on the first that is absent.
 */
package ru.ralnotra.android.feature.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.ProgressButton;
import ru.ralnotra.android.common.ui.widget.TermsView;
import com.apegroup.mcdonaldsrussia.R;

/**
 * Holds the views of fragment_auth.
 */
public final class FragmentAuthBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton btAuth;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivCaptchaLogo;

  @NonNull
  public final ImageView ivIllustration;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TermsView termsView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCaptchaTitle;

  @NonNull
  public final TextView tvPhonePrefix;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSocialAuth;

  @NonNull
  public final TextView tvYourPhone;

  @NonNull
  public final WebView webViewCaptcha;

  private FragmentAuthBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressButton btAuth, @NonNull View divider, @NonNull EditText etPhone, @NonNull ImageView ivCaptchaLogo, @NonNull ImageView ivIllustration, @NonNull ProgressBar progressBar2, @NonNull TermsView termsView, @NonNull Toolbar toolbar, @NonNull TextView tvCaptchaTitle, @NonNull TextView tvPhonePrefix, @NonNull TextView tvReason, @NonNull TextView tvSocialAuth, @NonNull TextView tvYourPhone, @NonNull WebView webViewCaptcha) {
    this.rootView = rootView;
    this.btAuth = btAuth;
    this.divider = divider;
    this.etPhone = etPhone;
    this.ivCaptchaLogo = ivCaptchaLogo;
    this.ivIllustration = ivIllustration;
    this.progressBar2 = progressBar2;
    this.termsView = termsView;
    this.toolbar = toolbar;
    this.tvCaptchaTitle = tvCaptchaTitle;
    this.tvPhonePrefix = tvPhonePrefix;
    this.tvReason = tvReason;
    this.tvSocialAuth = tvSocialAuth;
    this.tvYourPhone = tvYourPhone;
    this.webViewCaptcha = webViewCaptcha;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for its layout params but not attached. It is added to the
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and each sets id first. If btAuth is present but divider is
    // not, the block exits with id holding R.id.divider, and no later view is searched.
    missingId: {
      // Each view is found as a descendant of the root by its id, and the result is cast to the
      // declared type.
      id = R.id.btAuth;
      ProgressButton btAuth = ViewBindings.findChildViewById(rootView, id);
      if (btAuth == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivCaptchaLogo;
      ImageView ivCaptchaLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCaptchaLogo == null) {
        break missingId;
      }

      id = R.id.ivIllustration;
      ImageView ivIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustration == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.termsView;
      TermsView termsView = ViewBindings.findChildViewById(rootView, id);
      if (termsView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCaptchaTitle;
      TextView tvCaptchaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptchaTitle == null) {
        break missingId;
      }

      id = R.id.tvPhonePrefix;
      TextView tvPhonePrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonePrefix == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvSocialAuth;
      TextView tvSocialAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialAuth == null) {
        break missingId;
      }

      id = R.id.tvYourPhone;
      TextView tvYourPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvYourPhone == null) {
        break missingId;
      }

      // This is the last check. Passing it means all fourteen views were found.
      id = R.id.webViewCaptcha;
      WebView webViewCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (webViewCaptcha == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentAuthBinding((ConstraintLayout) rootView, btAuth, divider, etPhone, ivCaptchaLogo, ivIllustration, progressBar2, termsView, toolbar, tvCaptchaTitle, tvPhonePrefix, tvReason, tvSocialAuth, tvYourPhone, webViewCaptcha);
    }
    // Reached only through a break. The resource name of the id that was not found goes into a
    // NullPointerException message, for example package:id/divider. A screen whose layout lacks
    // any one of these views therefore fails at bind time instead of later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
