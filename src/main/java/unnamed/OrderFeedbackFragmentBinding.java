/*
 * Holds the views of the order feedback screen, with a NestedScrollView as its root, so code can
 * reach each one through a typed field instead of looking it up. It does no lookup itself: the
 * caller finds every view and hands all twenty to the constructor, which stores them in final
 * fields, and getRoot gives back the scroll view.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * The view binding of order_feedback_fragment (in no file of the first commit): written from its
 * one constructor call in OrderFeedbackBinder, which looks the views up, and the fields the order
 * feedback screen and its collectors read.
 */
public final class OrderFeedbackFragmentBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it as the NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final MaterialCheckBox cbContactWithMe;

  @NonNull
  public final LinearLayout chipOptions;

  @NonNull
  public final EditText etCustomText;

  @NonNull
  public final FlexboxLayout feedbackChips;

  @NonNull
  public final LinearLayout llCheckBox;

  @NonNull
  public final LinearLayout moreInfo;

  @NonNull
  public final Space spaceBetweenCbAndBtn;

  /**
   * The five star images are separate fields, so code that treats them as a row must name each of
   * star1 to star5.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final TextView tvLimitError;

  @NonNull
  public final TextView tvSubtitleAddress;

  @NonNull
  public final TextView tvSubtitleDate;

  @NonNull
  public final TextView tvSubtitleDividerDot;

  @NonNull
  public final TextView tvSubtitleTotal;

  @NonNull
  public final TextView tvWhatsWrong;

  public OrderFeedbackFragmentBinding(@NonNull NestedScrollView rootView, @NonNull Button btnSend,
      @NonNull MaterialCheckBox cbContactWithMe, @NonNull LinearLayout chipOptions,
      @NonNull EditText etCustomText, @NonNull FlexboxLayout feedbackChips,
      @NonNull LinearLayout llCheckBox, @NonNull LinearLayout moreInfo,
      @NonNull Space spaceBetweenCbAndBtn, @NonNull ImageView star1, @NonNull ImageView star2,
      @NonNull ImageView star3, @NonNull ImageView star4, @NonNull ImageView star5,
      @NonNull TextView tvLimitError, @NonNull TextView tvSubtitleAddress,
      @NonNull TextView tvSubtitleDate, @NonNull TextView tvSubtitleDividerDot,
      @NonNull TextView tvSubtitleTotal, @NonNull TextView tvWhatsWrong) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.cbContactWithMe = cbContactWithMe;
    this.chipOptions = chipOptions;
    this.etCustomText = etCustomText;
    this.feedbackChips = feedbackChips;
    this.llCheckBox = llCheckBox;
    this.moreInfo = moreInfo;
    this.spaceBetweenCbAndBtn = spaceBetweenCbAndBtn;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.tvLimitError = tvLimitError;
    this.tvSubtitleAddress = tvSubtitleAddress;
    this.tvSubtitleDate = tvSubtitleDate;
    this.tvSubtitleDividerDot = tvSubtitleDividerDot;
    this.tvSubtitleTotal = tvSubtitleTotal;
    this.tvWhatsWrong = tvWhatsWrong;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower NestedScrollView return type, so callers get
   * the scroll view without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
