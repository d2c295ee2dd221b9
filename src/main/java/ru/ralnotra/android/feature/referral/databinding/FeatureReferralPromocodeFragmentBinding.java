/*
 * Holds typed references to the views of the feature_referral_promocode_fragment layout, whose
 * root is a LinearLayoutCompat. It binds ten descendant views: a container, two buttons, a plain
 * handle view, a close image and five text views. inflate builds the tree and passes its root to
 * bind. bind checks each id in turn and either returns the complete binding or throws naming the
 * first missing view.
 */
package ru.ralnotra.android.feature.referral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.referral.R;

public final class FeatureReferralPromocodeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout block;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final View handle;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvPromocode;

  @NonNull
  public final AppCompatTextView tvReward;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FeatureReferralPromocodeFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout block, @NonNull Button btnCopy, @NonNull Button btnShare,
      @NonNull View handle, @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvPromocode, @NonNull AppCompatTextView tvReward,
      @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.block = block;
    this.btnCopy = btnCopy;
    this.btnShare = btnShare;
    this.handle = handle;
    this.ivClose = ivClose;
    this.tvDate = tvDate;
    this.tvPromocode = tvPromocode;
    this.tvReward = tvReward;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureReferralPromocodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach give a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureReferralPromocodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns this layout's root, not the parent.
    // Attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.feature_referral_promocode_fragment, parent, false);
    if (attachToParent) {
      // If attachToParent is true the parent must not be null; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureReferralPromocodeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break bypasses the return and lands on the error path, with id still holding the failed
    // lookup. If tv_date and tv_title are both absent, tv_date is reported because it comes first.
    missingId: {
      id = R.id.block;
      LinearLayout block = ViewBindings.findChildViewById(rootView, id);
      if (block == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      Button btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.handle;
      // The handle field is typed as a plain View, so any widget class under this id satisfies the
      // lookup. Only its presence is checked.
      View handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      // The stored type must match the real widget class. A view of an incompatible class under
      // iv_close fails with ClassCastException rather than returning null.
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_promocode;
      AppCompatTextView tvPromocode = ViewBindings.findChildViewById(rootView, id);
      if (tvPromocode == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      AppCompatTextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line runs only when all ten views were found. A root that is not a LinearLayoutCompat
      // makes the cast throw ClassCastException.
      return new FeatureReferralPromocodeFragmentBinding((LinearLayoutCompat) rootView, block,
          btnCopy, btnShare, handle, ivClose, tvDate, tvPromocode, tvReward, tvSubtitle, tvTitle);
    }
    // The failing id is turned into its full resource name for the message. An id unknown to these
    // resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException with the resource name appended, not as a
    // dedicated exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
