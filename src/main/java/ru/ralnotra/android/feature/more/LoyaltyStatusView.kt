/*
 * Shows the loyalty bonus block: the balance as a plural string, an optional spend button and an
 * optional warning about bonuses about to be lost. Each of the two state setters triggers a full
 * redraw, so callers may set them in any order. Any status other than Available, null included,
 * hides the whole view. Click listeners are read only when a click happens, so they can be
 * assigned after construction.
 */
package ru.ralnotra.android.feature.more

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import ru.ralnotra.android.common.ui.fetchColorAttribute
import ru.ralnotra.android.domain.loyalty.LoyaltyData
import ru.ralnotra.android.domain.loyalty.LoyaltyStatus
import ru.ralnotra.android.feature.loyalty.shared.isCritical
import ru.ralnotra.android.feature.loyalty.shared.toRemainingTimeWarnString
import ru.ralnotra.android.feature.more.databinding.FeatureMoreViewStatusLoyaltyBinding

class LoyaltyStatusView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        // The binding has to be assigned before init(), because init() attaches listeners to its
        // views; passing this as the parent inflates the layout straight into this view.
        binding = FeatureMoreViewStatusLoyaltyBinding.inflate(LayoutInflater.from(context), this)
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = FeatureMoreViewStatusLoyaltyBinding.inflate(LayoutInflater.from(context), this)
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) :
            super(context, attrs, defStyle) {
        binding = FeatureMoreViewStatusLoyaltyBinding.inflate(LayoutInflater.from(context), this)
        init()
    }

    /**
     * The null default is set directly on the field, so no redraw happens during construction
     * until a caller assigns a value.
     */
    var loyaltyStatus: LoyaltyStatus? = null
        set(value) {
            field = value
            update()
        }

    /**
     * Matters only while the status is Available, where it sets whether the spend button is shown.
     */
    var canSpendBonuses: Boolean = false
        set(value) {
            field = value
            update()
        }

    /**
     * A null listener makes the matching click do nothing.
     */
    var onLoyaltySpendClick: View.OnClickListener? = null
    var onLoyaltyGetClick: View.OnClickListener? = null
    var onLoyaltyBlockClick: View.OnClickListener? = null

    private val binding: FeatureMoreViewStatusLoyaltyBinding

    private fun init() {
        // With clipping off, children may draw outside their own bounds and into the bottom
        // padding set just below.
        clipChildren = false
        clipToPadding = false
        val bottoomMargin = resources.getDimensionPixelSize(R.dimen.feature_more_view_loyalty_bottom)
        setPadding(0, 0, 0, bottoomMargin)
        // Each lambda reads the current listener at click time, so a listener replaced later still
        // takes effect.
        binding.clBalance.setOnClickListener { onLoyaltyBlockClick?.onClick(it) }
        binding.btSpendBonuses.setOnClickListener { onLoyaltySpendClick?.onClick(it) }
    }

    private fun update() {
        val status = loyaltyStatus
        val isVisible = status is LoyaltyStatus.Available
        this.isVisible = isVisible

        if (isVisible) {
            // This cast cannot fail, since isVisible is true only for Available, and it also
            // smart-casts status for the data access further down.
            val bonusCountValue = (status as LoyaltyStatus.Available).data.bonusCount
            // The same count chooses the plural form and fills the format placeholder.
            binding.tvBonusCount.text = resources.getQuantityString(
                R.plurals.feature_more_loyalty_bonuses,
                bonusCountValue,
                bonusCountValue
            )

            binding.btSpendBonuses.isVisible = canSpendBonuses

            // NothingToLose hides the warning; any other LossInfo subtype leaves the warning's
            // visibility, text and colour as the previous update left them.
            when (val lossInfo = status.data.lossInfo) {
                is LoyaltyData.LossInfo.NothingToLose -> binding.tvBonusLose.isVisible = false
                is LoyaltyData.LossInfo.LossIsImminent -> {
                    binding.tvBonusLose.isVisible = true

                    val warnString = lossInfo.toRemainingTimeWarnString()
                    binding.tvBonusLose.text = warnString.getString(binding.tvBonusLose.resources)

                    // The colour is set on every update, so an error colour left from a critical
                    // state is reset to the primary text colour once the loss is no longer
                    // critical.
                    binding.tvBonusLose.setTextColor(
                        if (lossInfo.isCritical()) {
                            binding.tvBonusLose.context.fetchColorAttribute(androidx.appcompat.R.attr.colorError)
                        } else {
                            binding.tvBonusLose.context.fetchColorAttribute(
                                ru.ralnotra.android.common.ui.R.attr.textColorPrimaryDefault
                            )
                        }
                    )
                }
                else -> {}
            }
        }
    }
}
