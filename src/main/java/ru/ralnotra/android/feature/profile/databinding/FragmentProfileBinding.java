/*
 * Binds the profile screen layout, rooted at a CoordinatorLayout, to typed fields for its app bar,
 * toolbar, progress and error views, editable name fields, read-only value rows, social item and
 * action texts. Both inflate overloads create the view tree and hand it to bind. bind resolves
 * twenty child views by id in a fixed order and throws on the first one not found, so a binding
 * object exists only once every field is filled.
 */
package ru.ralnotra.android.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.ralnotra.android.common.ui.widget.McErrorView;
import ru.ralnotra.android.common.ui.widget.McTextInputLayout;
import ru.ralnotra.android.common.ui.widget.McValueView;
import ru.ralnotra.android.feature.profile.R;
import ru.ralnotra.android.feature.profile.views.SocialItemView;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Same object as rootView. bind assigns it from the root itself without any lookup, so it can
   * never cause a missing-view failure.
   */
  @NonNull
  public final CoordinatorLayout coordinatorProfile;

  @NonNull
  public final McErrorView errorView;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final LinearLayout llContent;

  /**
   * mcBirthday, mcEmail, mcGender, mcPhone and mcVehicle share the McValueView type, while mcName
   * and mcFamily use McTextInputLayout; the casts in bind require the layout to declare exactly
   * these classes.
   */
  @NonNull
  public final McValueView mcBirthday;

  @NonNull
  public final McValueView mcEmail;

  @NonNull
  public final McTextInputLayout mcFamily;

  @NonNull
  public final McValueView mcGender;

  @NonNull
  public final McTextInputLayout mcName;

  @NonNull
  public final McValueView mcPhone;

  @NonNull
  public final McValueView mcVehicle;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A SocialItemView from this feature's views package; the layout must declare that class at this
   * id.
   */
  @NonNull
  public final SocialItemView socialVk;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Filled from the id toolbar_title, the one id here whose name differs from its field's name.
   */
  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEmailConfirmed;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPhoneConfirmed;

  /**
   * Private, so instances come only from bind, which passes arguments only after all of them were
   * found.
   */
  private FragmentProfileBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CoordinatorLayout coordinatorProfile, @NonNull McErrorView errorView,
      @NonNull FrameLayout flProgress, @NonNull LinearLayout llContent,
      @NonNull McValueView mcBirthday, @NonNull McValueView mcEmail,
      @NonNull McTextInputLayout mcFamily, @NonNull McValueView mcGender,
      @NonNull McTextInputLayout mcName, @NonNull McValueView mcPhone,
      @NonNull McValueView mcVehicle, @NonNull NestedScrollView scrollView,
      @NonNull SocialItemView socialVk, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView toolbarTitle,
      @NonNull TextView tvDelete, @NonNull TextView tvEmailConfirmed, @NonNull TextView tvLogout,
      @NonNull TextView tvPhoneConfirmed) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinatorProfile = coordinatorProfile;
    this.errorView = errorView;
    this.flProgress = flProgress;
    this.llContent = llContent;
    this.mcBirthday = mcBirthday;
    this.mcEmail = mcEmail;
    this.mcFamily = mcFamily;
    this.mcGender = mcGender;
    this.mcName = mcName;
    this.mcPhone = mcPhone;
    this.mcVehicle = mcVehicle;
    this.scrollView = scrollView;
    this.socialVk = socialVk;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvDelete = tvDelete;
    this.tvEmailConfirmed = tvEmailConfirmed;
    this.tvLogout = tvLogout;
    this.tvPhoneConfirmed = tvPhoneConfirmed;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout parameters and is not
   * attached anywhere; the caller must add getRoot() to a view hierarchy.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation, and the view is attached
    // afterwards only if asked. attachToParent true needs a non-null parent, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so when a lookup returns null the break leaves it naming
    // exactly that view. For example, if every view up to mcVehicle is present but scrollView is
    // missing, the message names scrollView.
    int id;
    missingId: {
      id = R.id.appbar;
      // findChildViewById returns the view cast to the declared field type, so a view with the
      // right id but a different class fails here with ClassCastException rather than with the
      // missing-id message.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // This root cast happens between lookups and is not checked for null; a root that is not a
      // CoordinatorLayout throws ClassCastException here, after appbar was already found.
      CoordinatorLayout coordinatorProfile = (CoordinatorLayout) rootView;

      id = R.id.errorView;
      McErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.flProgress;
      FrameLayout flProgress = ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.mcBirthday;
      McValueView mcBirthday = ViewBindings.findChildViewById(rootView, id);
      if (mcBirthday == null) {
        break missingId;
      }

      id = R.id.mcEmail;
      McValueView mcEmail = ViewBindings.findChildViewById(rootView, id);
      if (mcEmail == null) {
        break missingId;
      }

      id = R.id.mcFamily;
      McTextInputLayout mcFamily = ViewBindings.findChildViewById(rootView, id);
      if (mcFamily == null) {
        break missingId;
      }

      id = R.id.mcGender;
      McValueView mcGender = ViewBindings.findChildViewById(rootView, id);
      if (mcGender == null) {
        break missingId;
      }

      id = R.id.mcName;
      McTextInputLayout mcName = ViewBindings.findChildViewById(rootView, id);
      if (mcName == null) {
        break missingId;
      }

      id = R.id.mcPhone;
      McValueView mcPhone = ViewBindings.findChildViewById(rootView, id);
      if (mcPhone == null) {
        break missingId;
      }

      id = R.id.mcVehicle;
      McValueView mcVehicle = ViewBindings.findChildViewById(rootView, id);
      if (mcVehicle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.socialVk;
      SocialItemView socialVk = ViewBindings.findChildViewById(rootView, id);
      if (socialVk == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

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

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEmailConfirmed;
      TextView tvEmailConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailConfirmed == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvPhoneConfirmed;
      TextView tvPhoneConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneConfirmed == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded, so every @NonNull field of the binding is
      // set.
      return new FragmentProfileBinding((CoordinatorLayout) rootView, appbar, coordinatorProfile,
          errorView, flProgress, llContent, mcBirthday, mcEmail, mcFamily, mcGender, mcName, mcPhone,
          mcVehicle, scrollView, socialVk, swipeRefreshLayout, toolbar, toolbarTitle, tvDelete,
          tvEmailConfirmed, tvLogout, tvPhoneConfirmed);
    }
    // getResourceName converts the numeric id to its package:type/name form for the message; the
    // NullPointerException is how the binding reports a layout that lacks a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
