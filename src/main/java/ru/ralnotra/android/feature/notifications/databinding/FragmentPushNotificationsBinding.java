/*
 * Binds the push-notifications layout: inflate builds the view tree from
 * fragment_push_notifications and hands its root to bind. bind fetches twelve required children by
 * id in a fixed order and throws on the first one missing. The resulting object keeps the root,
 * which must be a ConstraintLayout and is also exposed as clPushNotificationsFragment, plus typed
 * references to every child.
 */
package ru.ralnotra.android.feature.notifications.databinding;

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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.notifications.R;

public final class FragmentPushNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPushNotificationsFragment;

  /**
   * A ConstraintLayout Group, which can show or hide the views it references together; this class
   * only finds and stores it and never changes its visibility.
   */
  @NonNull
  public final Group groupDisabled;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDisabledInstructions;

  @NonNull
  public final TextView tvDisabledSettings;

  @NonNull
  public final TextView tvEnabledInstructions;

  @NonNull
  public final TextView tvEnabledSettings;

  @NonNull
  public final TextView tvHowToDisable;

  @NonNull
  public final TextView tvHowToEnable;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentPushNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPushNotificationsFragment, @NonNull Group groupDisabled,
      @NonNull ImageView ivImage, @NonNull Toolbar toolbar, @NonNull AppCompatTextView toolbarTitle,
      @NonNull TextView tvDescription, @NonNull TextView tvDisabledInstructions,
      @NonNull TextView tvDisabledSettings, @NonNull TextView tvEnabledInstructions,
      @NonNull TextView tvEnabledSettings, @NonNull TextView tvHowToDisable,
      @NonNull TextView tvHowToEnable, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clPushNotificationsFragment = clPushNotificationsFragment;
    this.groupDisabled = groupDisabled;
    this.ivImage = ivImage;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvDescription = tvDescription;
    this.tvDisabledInstructions = tvDisabledInstructions;
    this.tvDisabledSettings = tvDisabledSettings;
    this.tvEnabledInstructions = tvEnabledInstructions;
    this.tvEnabledSettings = tvEnabledSettings;
    this.tvHowToDisable = tvHowToDisable;
    this.tvHowToEnable = tvHowToEnable;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static FragmentPushNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always given false so that bind runs on the new root itself rather than on the
   * parent. The root is attached afterwards only when attachToParent is true, and then parent must
   * not be null or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentPushNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_push_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPushNotificationsBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id when the block is left.
    int id;
    // One break from any failed check skips the return and drops to the exception code after the
    // block.
    missingId: {
      // Casting first means a root of another type fails with ClassCastException before any child
      // lookup.
      ConstraintLayout clPushNotificationsFragment = (ConstraintLayout) rootView;

      id = R.id.groupDisabled;
      // The result is cast to Group on assignment, so a view with this id but another class throws
      // ClassCastException instead of leaving the block.
      Group groupDisabled = ViewBindings.findChildViewById(rootView, id);
      if (groupDisabled == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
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

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDisabledInstructions;
      TextView tvDisabledInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvDisabledInstructions == null) {
        break missingId;
      }

      id = R.id.tvDisabledSettings;
      TextView tvDisabledSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvDisabledSettings == null) {
        break missingId;
      }

      id = R.id.tvEnabledInstructions;
      TextView tvEnabledInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvEnabledInstructions == null) {
        break missingId;
      }

      id = R.id.tvEnabledSettings;
      TextView tvEnabledSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvEnabledSettings == null) {
        break missingId;
      }

      id = R.id.tvHowToDisable;
      TextView tvHowToDisable = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToDisable == null) {
        break missingId;
      }

      id = R.id.tvHowToEnable;
      TextView tvHowToEnable = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToEnable == null) {
        break missingId;
      }

      // Example: with every earlier child present but no tvTitle, the block is left here holding
      // R.id.tvTitle, and the message names that resource.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root is cast again because rootView is
      // typed as View.
      return new FragmentPushNotificationsBinding((ConstraintLayout) rootView,
          clPushNotificationsFragment, groupDisabled, ivImage, toolbar, toolbarTitle, tvDescription,
          tvDisabledInstructions, tvDisabledSettings, tvEnabledInstructions, tvEnabledSettings,
          tvHowToDisable, tvHowToEnable, tvTitle);
    }
    // The NullPointerException carries the full resource name from getResourceName, pointing at
    // the absent layout child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
