/*
 * Wraps the notifications layout's view tree and exposes its required children as typed fields.
 * inflate builds the tree from fragment_notifications and passes its root to bind. bind looks up
 * each child by id in a fixed order and fails on the first one that is absent. The root must be a
 * ConstraintLayout, and it is stored both as rootView and as clNotificationsFragment, so those
 * fields refer to the same view.
 */
package ru.ralnotra.android.feature.notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.notifications.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNotificationsFragment;

  @NonNull
  public final ConstraintLayout clPush;

  @NonNull
  public final ConstraintLayout clSms;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final TextView tvPush;

  @NonNull
  public final TextView tvPushSwitch;

  @NonNull
  public final TextView tvSms;

  @NonNull
  public final TextView tvSmsSwitch;

  private FragmentNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNotificationsFragment, @NonNull ConstraintLayout clPush,
      @NonNull ConstraintLayout clSms, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle, @NonNull TextView tvPush,
      @NonNull TextView tvPushSwitch, @NonNull TextView tvSms, @NonNull TextView tvSmsSwitch) {
    this.rootView = rootView;
    this.clNotificationsFragment = clNotificationsFragment;
    this.clPush = clPush;
    this.clSms = clSms;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvPush = tvPush;
    this.tvPushSwitch = tvPushSwitch;
    this.tvSms = tvSms;
    this.tvSmsSwitch = tvSmsSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment, so the root receives no
   * layout parameters from a parent.
   */
  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated with attach set to false, so parent only supplies layout
   * parameters and attaching is done afterwards with addView. Passing true with a null parent
   * throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id when the block is left.
    int id;
    // With the labeled block, any failed lookup can jump past the return to the error code below
    // using a single break.
    missingId: {
      // The root itself serves as the outer ConstraintLayout; if it is another type, this cast
      // throws ClassCastException before any child is searched.
      ConstraintLayout clNotificationsFragment = (ConstraintLayout) rootView;

      id = R.id.clPush;
      // findChildViewById searches beneath rootView and its result is cast on assignment. A view
      // with this id but a different class therefore throws ClassCastException instead of breaking
      // out.
      ConstraintLayout clPush = ViewBindings.findChildViewById(rootView, id);
      if (clPush == null) {
        break missingId;
      }

      id = R.id.clSms;
      ConstraintLayout clSms = ViewBindings.findChildViewById(rootView, id);
      if (clSms == null) {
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

      // Example: if clPush, clSms, toolbar and toolbar_title exist but tvPush does not, the block
      // is left here with id equal to R.id.tvPush, and tvPushSwitch and later ids are never looked
      // up.
      id = R.id.tvPush;
      TextView tvPush = ViewBindings.findChildViewById(rootView, id);
      if (tvPush == null) {
        break missingId;
      }

      id = R.id.tvPushSwitch;
      TextView tvPushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvPushSwitch == null) {
        break missingId;
      }

      id = R.id.tvSms;
      TextView tvSms = ViewBindings.findChildViewById(rootView, id);
      if (tvSms == null) {
        break missingId;
      }

      id = R.id.tvSmsSwitch;
      TextView tvSmsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsSwitch == null) {
        break missingId;
      }

      return new FragmentNotificationsBinding((ConstraintLayout) rootView,
          clNotificationsFragment, clPush, clSms, toolbar, toolbarTitle, tvPush, tvPushSwitch,
          tvSms, tvSmsSwitch);
    }
    // getResourceName turns the numeric id into its full resource name for the message, so the
    // NullPointerException names the child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
