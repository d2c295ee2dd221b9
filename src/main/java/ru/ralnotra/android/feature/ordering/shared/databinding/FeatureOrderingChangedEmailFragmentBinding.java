/*
 * Binds a layout holding an email field, a checkbox, buttons, images and message texts to typed
 * fields, one per required view. The root must be a BottomSlideViewKeyboardHelperContainer, and it
 * is stored both as rootView and as flOrderingCheckoutEmail, so the two fields refer to the same
 * object. inflate always inflates without attaching, adds the root to parent only on request, and
 * then calls bind. bind checks twelve child ids in order and throws, naming the first one missing.
 */
package ru.ralnotra.android.feature.ordering.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.common.ui.widget.BottomSlideViewKeyboardHelperContainer;
import ru.ralnotra.android.feature.ordering.shared.R;

public final class FeatureOrderingChangedEmailFragmentBinding implements ViewBinding {
  @NonNull
  private final BottomSlideViewKeyboardHelperContainer rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final FrameLayout flEmail;

  /**
   * Same object as rootView; bind assigns it from the cast root instead of looking it up by id.
   */
  @NonNull
  public final BottomSlideViewKeyboardHelperContainer flOrderingCheckoutEmail;

  @NonNull
  public final View handle;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayoutCompat llCheckbox;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvError;

  /**
   * Private, so instances come only from bind, which has already confirmed every argument is
   * non-null.
   */
  private FeatureOrderingChangedEmailFragmentBinding(
      @NonNull BottomSlideViewKeyboardHelperContainer rootView, @NonNull Button btnDone,
      @NonNull CheckBox checkbox, @NonNull EditText etEmail, @NonNull FrameLayout flEmail,
      @NonNull BottomSlideViewKeyboardHelperContainer flOrderingCheckoutEmail,
      @NonNull View handle, @NonNull ImageView ivClear, @NonNull ImageView ivClose,
      @NonNull LinearLayoutCompat llCheckbox, @NonNull LinearLayoutCompat llContent,
      @NonNull TextView tvEmailTitle, @NonNull TextView tvEmpty, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.checkbox = checkbox;
    this.etEmail = etEmail;
    this.flEmail = flEmail;
    this.flOrderingCheckoutEmail = flOrderingCheckoutEmail;
    this.handle = handle;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.llCheckbox = llCheckbox;
    this.llContent = llContent;
    this.tvEmailTitle = tvEmailTitle;
    this.tvEmpty = tvEmpty;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public BottomSlideViewKeyboardHelperContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOrderingChangedEmailFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the XML root's layout attributes have no parent to build layout params
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOrderingChangedEmailFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned value is the layout's own root
    // rather than parent; parent only shapes the layout params. This lets bind receive the new
    // root.
    View root = inflater.inflate(R.layout.feature_ordering_changed_email_fragment, parent, false);
    // attachToParent true needs a non-null parent; with null, addView throws after the layout has
    // already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOrderingChangedEmailFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.flEmail;
      FrameLayout flEmail = ViewBindings.findChildViewById(rootView, id);
      if (flEmail == null) {
        break missingId;
      }

      // The root itself fills this field, so there is no lookup and id is left unchanged. The cast
      // throws ClassCastException when bind is given a view of another type, before the later ids
      // are checked.
      BottomSlideViewKeyboardHelperContainer flOrderingCheckoutEmail =
          (BottomSlideViewKeyboardHelperContainer) rootView;

      id = R.id.handle;
      View handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llCheckbox;
      LinearLayoutCompat llCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (llCheckbox == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvEmailTitle;
      TextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so it and flOrderingCheckoutEmail refer to the
      // same view.
      return new FeatureOrderingChangedEmailFragmentBinding((BottomSlideViewKeyboardHelperContainer) rootView,
          btnDone, checkbox, etEmail, flEmail, flOrderingCheckoutEmail, handle, ivClear, ivClose,
          llCheckbox, llContent, tvEmailTitle, tvEmpty, tvError);
    }
    // Reached only through a break, with id holding the failed lookup. For example, with tvEmpty
    // absent, id is R.id.tvEmpty and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
