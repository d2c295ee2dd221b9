/*
 * Renders the loyalty award card as a list holding a header item and an error item, each drawn by
 * its own adapter delegate over view binding. The header delegate wires its three link callbacks
 * once, when the view holder is created. Its bind block then rebinds every view from the item and
 * switches between two layouts: an affordable one that shows the bonus price, and a locked one
 * that shows progress toward that price. Submitted lists are diffed asynchronously with
 * ListItemDiffUtilCallback.
 */
package ru.ralnotra.android.feature.loyalty.spend.card

import android.view.View
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.common.ui.ErrorMessage
import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback
import ru.ralnotra.android.common.ui.toErrorMessage
import ru.ralnotra.android.feature.loyalty.databinding.FeatureLoyaltyCardItemHeaderBinding
import ru.ralnotra.android.feature.loyalty.databinding.FeatureLoyaltyItemErrorBinding
import ru.ralnotra.android.feature.loyalty.shared.R
import ru.ralnotra.android.feature.loyalty.shared.createBonusPriceTextSpan

/**
 * Views are chosen only through the delegates passed in, so every item subtype submitted needs a
 * matching delegate here.
 */
class LoyaltySpendCardAdapter(
    vararg delegates: AdapterDelegate<List<LoyaltySpendCardItem>>
) : AsyncListDifferDelegationAdapter<LoyaltySpendCardItem>(ListItemDiffUtilCallback(), *delegates)

internal fun headerAdapterDelegate(
    onCollectClick: () -> Unit,
    onGetMoreClick: () -> Unit,
    onRulesClick: () -> Unit
) = adapterDelegateViewBinding<LoyaltySpendCardHeader, LoyaltySpendCardItem,
        FeatureLoyaltyCardItemHeaderBinding>(
    { layoutInflanter, parent -> FeatureLoyaltyCardItemHeaderBinding.inflate(layoutInflanter, parent, false) }
) {
    // Listeners are set once per created view holder rather than in bind, so rebinding never
    // replaces them; each one calls the lambda given to headerAdapterDelegate.
    binding.tvInfoCollect.setOnClickListener {
        onCollectClick()
    }

    binding.tvInfoGetMore.setOnClickListener {
        onGetMoreClick()
    }

    binding.tvInfoRules.setOnClickListener {
        onRulesClick()
    }

    bind {
        // isAvailable picks the layout: true hides the progress bar, the bonuses-left text and the
        // get-more link with its divider, and false shows them.
        val isAvailable = item.loyaltyAward.isAvailable

        binding.productImage.image = item.loyaltyAward.product.imageLarge
        binding.tvTitle.text = item.loyaltyAward.product.title
        // The description view is hidden when the text is null or empty, so no blank row is left.
        binding.tvDescription.visibility = if (item.loyaltyAward.product.description.isNullOrEmpty()) View.GONE
                                            else View.VISIBLE
        binding.tvDescription.text = item.loyaltyAward.product.description

        val bonusCount = item.loyaltyAward.bonusCount

        binding.progressBar.visibility = if (isAvailable) View.GONE else View.VISIBLE
        binding.tvBonusLeft.visibility = if (isAvailable) View.GONE else View.VISIBLE

        binding.dividerCollect.visibility = if (isAvailable) View.GONE else View.VISIBLE
        binding.tvInfoCollect.visibility = View.GONE // всегда скрыто
        binding.dividerGetMore.visibility = if (isAvailable) View.GONE else View.VISIBLE
        binding.tvInfoGetMore.visibility = if (isAvailable) View.GONE else View.VISIBLE
        binding.tvInfoRules.visibility = if (item.rulesVisible) View.VISIBLE else View.GONE
        binding.dividerRules.visibility = if (item.rulesVisible) View.VISIBLE else View.GONE

        // When rubles is present, tvRublesCount shows the plural rubles text joined with the spend
        // label, and bonItem receives the and-X text used in the bonus span. When rubles is null,
        // the view is hidden and bonItem is null. The plural form is chosen from rubles truncated
        // by toInt(), while the untruncated value is passed as the format argument.
        val bonItem = item.loyaltyAward.rubles?.let {
            binding.tvRublesCount.visibility = View.VISIBLE

            val rublesString = context.resources.getQuantityString(
                R.plurals.feature_loyalty_rubles, it.toInt(), it
            )
            val bond = context.resources.getString(
                R.string.feature_loyalty_spend_rubles
            )

            binding.tvRublesCount.text = context.resources.getString(
                ru.ralnotra.android.common.ui.R.string.common_ui_x_y,
                rublesString, bond
            )

            context.resources.getString(
                R.string.feature_loyalty_spend_and_x, rublesString
            )

        } ?: run {
            binding.tvRublesCount.visibility = View.GONE
            null
        }

        // Affordable award: show the plain bonus price, merged with the rubles text through
        // createBonusPriceTextSpan when bonItem exists.
        if (isAvailable) {
            val bonStr = context.resources.getQuantityString(
                R.plurals.feature_loyalty_bonuses, bonusCount, bonusCount
            )
            if (bonItem != null) {
                binding.tvBonusCount.text = createBonusPriceTextSpan(
                    context.resources,
                    bonStr,
                    bonItem
                )
            } else {
                binding.tvBonusCount.text = bonStr
            }
        } else {
            // Integer percentage of bonuses collected: myBonusCount 30 of bonusCount 80 gives 3000
            // / 80 = 37. bonusCount must be non-zero here, or the integer division throws.
            val progress = item.loyaltyAward.myBonusCount * 100 / item.loyaltyAward.bonusCount
            binding.progressBar.progress = progress
            // Bonuses still needed, 80 - 30 = 50 in that example, shown as the left label followed
            // by the plural bonuses text.
            val rest = bonusCount - item.loyaltyAward.myBonusCount
            val bonusesString = context.resources.getString(R.string.feature_loyalty_spend_left)
            val left =
                context.resources.getQuantityString(R.plurals.feature_loyalty_bonuses, rest, rest)

            binding.tvBonusLeft.text = context.resources.getString(
                ru.ralnotra.android.common.ui.R.string.common_ui_x_y,
                bonusesString, left
            )

            // The progress plural is chosen by bonusCount and formatted with both counts, for
            // example 30 and 80.
            val bonStr = context.resources.getQuantityString(
                R.plurals.feature_loyalty_bonus_progress,
                bonusCount,
                item.loyaltyAward.myBonusCount,
                bonusCount
            )

            if (bonItem != null) {
                binding.tvBonusCount.text = createBonusPriceTextSpan(
                    context.resources,
                    bonStr,
                    bonItem
                )
            } else {
                binding.tvBonusCount.text = bonStr
            }
        }
    }
}

/**
 * The error item hands the failure to errorView, along with a title and message taken from
 * toErrorMessage().
 */
internal fun errorAdapterDelegate() = adapterDelegateViewBinding<LoyaltySpendCardError,
        LoyaltySpendCardItem, FeatureLoyaltyItemErrorBinding>(
    { layoutInflanter, parent -> FeatureLoyaltyItemErrorBinding.inflate(layoutInflanter, parent, false) }
) {
    bind {
        val errorMessage = item.failure.toErrorMessage()
        binding.errorView.failure = item.failure
        binding.errorView.errorMessage = ErrorMessage(errorMessage.title, errorMessage.message)
    }
}
