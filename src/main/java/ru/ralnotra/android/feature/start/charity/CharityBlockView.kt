/*
 * Renders the charity block on the start screen: three fixed tiles for onboarding, gift and QR,
 * plus either the user's donation totals or a hint. The host calls start to store a navigation
 * handler, and setData fills the views and attaches click listeners that turn taps into
 * CharityNavigationIntention values for that handler. The listeners read the handler only when
 * tapped, so start may come before or after setData.
 */
package ru.ralnotra.android.feature.start.charity

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import ru.ralnotra.android.domain_charity.CharityPriceFormatter
import ru.ralnotra.android.feature.charity.CharityItemView
import ru.ralnotra.android.feature.charity.R
import ru.ralnotra.android.feature.start.StartData
import ru.ralnotra.android.feature.start.databinding.FeatureStartViewCharityBinding

class CharityBlockView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  /**
   * Stays null until start is called, so taps made before then do nothing.
   */
  private var navigationHandler: ((CharityNavigationIntention) -> Unit)? = null

  private val priceFormatter = CharityPriceFormatter()

  /**
   * Inflated with this view as the parent, so the block's contents exist as soon as the view is
   * constructed.
   */
  val binding =
    FeatureStartViewCharityBinding.inflate(LayoutInflater.from(context), this)

  /**
   * Rebinds all three tiles on every call, even though their titles and icons never depend on
   * data.
   */
  fun setData(data: StartData.CharityStartData) {
    bindCharityItemView(
      binding.charityOnboardingView,

      R.string.feature_start_block_charity_title_onboarding,
      R.drawable.feature_start_block_charity_ic_onboarding
    )
    bindCharityItemView(
      binding.charityGiftView,

      R.string.feature_start_block_charity_title_gift,
      R.drawable.feature_start_block_charity_ic_gift
    )
    bindCharityItemView(
      binding.charityQrView,

      R.string.feature_start_block_charity_title_qr,
      R.drawable.feature_start_block_charity_ic_qr
    )

    // A null userData means the hint is shown and both amounts and the arrow are hidden. The
    // amount texts are then left unchanged from any earlier bind, but they stay out of sight.
    val userData = data.charityStatus.userData
    val hasUserData = userData != null
    userData?.let {
      binding.tvTotalAmount.text = context.getString(
        R.string.feature_start_block_charity_total_amount, priceFormatter.format(it.totalAmount)
      )
      binding.tvAmountPerWeek.text = context.getString(
        R.string.feature_start_block_charity_amount_per_week, priceFormatter.format(it.amountPerWeek)
      )
    }

    binding.tvHint.visibility = if (hasUserData) GONE else VISIBLE

    binding.tvTotalAmount.visibility = if (hasUserData) VISIBLE else GONE
    binding.tvAmountPerWeek.visibility = if (hasUserData) VISIBLE else GONE
    binding.ivRight.visibility = if (hasUserData) VISIBLE else GONE

    // setOnClickListener replaces any earlier listener, so binding again does not stack handlers.
    setupListeners()
  }

  private fun setupListeners() {
    // All three views lead to HISTORY, and they only take taps while visible, which happens only
    // when user data is present.
    listOf(binding.tvTotalAmount, binding.tvAmountPerWeek, binding.ivRight).forEach { view ->
      view.setOnClickListener {
        navigationHandler?.invoke(CharityNavigationIntention.HISTORY)
      }
    }
    with(binding) {

      charityGiftView.setOnClickListener {
        navigationHandler?.invoke(CharityNavigationIntention.GIFT)
      }
      charityQrView.setOnClickListener {
        navigationHandler?.invoke(CharityNavigationIntention.QR)
      }
      charityOnboardingView.setOnClickListener {
        navigationHandler?.invoke(CharityNavigationIntention.ONBOARDING)
      }

    }
  }

  /**
   * Only stores the handler; listeners are attached by setData.
   */
  fun start(navigationHandler: (CharityNavigationIntention) -> Unit) {
    this.navigationHandler = navigationHandler
  }

  /**
   * Every tile exposes the same tvGift and ivGift bindings, so one helper fills all three.
   */
  private fun bindCharityItemView(
    view: CharityItemView,

    @StringRes title: Int,
    @DrawableRes icon: Int
  ) {
    view.binding.tvGift.text = view.context.getString(title)
    view.binding.ivGift.setImageResource(icon)
  }

}
