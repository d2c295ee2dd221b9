/*
 * Binds the email-change result layout to typed references for five child views found by id, plus
 * its ConstraintLayout root, which is exposed again as clEmailChangeResult. inflate creates the
 * view tree and passes it to bind, and bind can also take an existing tree. A lookup that finds
 * nothing stops bind with an exception naming that id, so no partly filled binding is returned.
 */
package ru.ralnotra.android.feature.emailchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.McTitlesAndDescription;
import ru.ralnotra.android.feature.emailchange.R;

public final class FragmentEmailChangeResultBinding implements ViewBinding {
  /**
   * Same object as clEmailChangeResult.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmailChangeResult;

  @NonNull
  public final LinearLayout infoSent;

  @NonNull
  public final McTitlesAndDescription mcHelp;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSent;

  /**
   * Reached only from bind, once all five lookups have succeeded.
   */
  private FragmentEmailChangeResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmailChangeResult, @NonNull LinearLayout infoSent,
      @NonNull McTitlesAndDescription mcHelp, @NonNull Toolbar toolbar, @NonNull TextView tvConfirm,
      @NonNull TextView tvSent) {
    this.rootView = rootView;
    this.clEmailChangeResult = clEmailChangeResult;
    this.infoSent = infoSent;
    this.mcHelp = mcHelp;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvSent = tvSent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailChangeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the returned root is detached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailChangeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that inflate returns the layout root and not the parent;
    // attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_email_change_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailChangeResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast is the first step, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked.
      ConstraintLayout clEmailChangeResult = (ConstraintLayout) rootView;

      id = R.id.infoSent;
      LinearLayout infoSent = ViewBindings.findChildViewById(rootView, id);
      if (infoSent == null) {
        break missingId;
      }

      id = R.id.mcHelp;
      McTitlesAndDescription mcHelp = ViewBindings.findChildViewById(rootView, id);
      if (mcHelp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvSent;
      TextView tvSent = ViewBindings.findChildViewById(rootView, id);
      if (tvSent == null) {
        break missingId;
      }

      return new FragmentEmailChangeResultBinding((ConstraintLayout) rootView,
          clEmailChangeResult, infoSent, mcHelp, toolbar, tvConfirm, tvSent);
    }
    // id holds the value set just before the failed lookup, for example R.id.tvConfirm when only
    // that view is absent; getResourceName turns it into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
