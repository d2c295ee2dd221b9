/*
 * Builds the list-item delegates for the loyalty bonus-spending screen, using the AdapterDelegates
 * view-binding DSL. Each function returns a delegate for one LoyaltySpendItem subtype: it inflates
 * that row's binding, does one-time setup on view-holder creation, and fills the views in bind.
 * Callbacks passed in by the caller are attached to views, so header, action, product, spend and
 * retry taps go back to the screen's owner. The header, header-items and product rows tag their
 * itemView with the common divided id set to true, while product rows also tag their root with the
 * bound award and its catalog id.
 */
package ru.ralnotra.android.feature.loyalty.spend

import android.view.View

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.common.ui.fetchColorAttribute
import ru.ralnotra.android.common.ui.toErrorMessage
import ru.ralnotra.android.domain.loyalty.LoyaltyAward
import ru.ralnotra.android.domain.loyalty.LoyaltyData
import ru.ralnotra.android.feature.loyalty.databinding.FeatureLoyaltyItemEmptyBinding
import ru.ralnotra.android.feature.loyalty.databinding.FeatureLoyaltyItemErrorBinding
import ru.ralnotra.android.feature.loyalty.databinding.FeatureLoyaltyItemHeaderBinding
import ru.ralnotra.android.feature.loyalty.databinding.FeatureLoyaltyItemHeaderItemsBinding
import ru.ralnotra.android.feature.loyalty.databinding.FeatureLoyaltyItemLoseExplanationBinding
import ru.ralnotra.android.feature.loyalty.databinding.FeatureLoyaltyItemProductAvailableBinding
import ru.ralnotra.android.feature.loyalty.databinding.FeatureLoyaltyItemProductUnavailableBinding
import ru.ralnotra.android.feature.loyalty.shared.R
import ru.ralnotra.android.feature.loyalty.shared.isCritical
import ru.ralnotra.android.feature.loyalty.shared.toRemainingTimeWarnString
import ru.ralnotra.android.feature.loyalty.spend.LoyaltyLoseExplanation.Mode

fun headerAdapterDelegate(
    onHeaderClick: () -> Unit
): AdapterDelegate<List<LoyaltySpendItem>> {
    // The type arguments are the item subtype this delegate handles, the list's element type and
    // the binding to inflate; rows whose item is not a LoyaltySpendHeader go to other delegates.
    return adapterDelegateViewBinding<LoyaltySpendHeader, LoyaltySpendItem, FeatureLoyaltyItemHeaderBinding>(
        viewBinding = { layoutInflater, parent ->
            FeatureLoyaltyItemHeaderBinding.inflate(layoutInflater, parent, false)
        },
    ) {
        // Set once when the view holder is created, outside bind, because the value is the same
        // for every header item.
        itemView.setTag(ru.ralnotra.android.common.ui.R.id.divided, true)
        binding.layoutHeader.setOnClickListener {
            onHeaderClick.invoke()
        }

        // Resolved once per view holder and reused on every bind, so only the bonus part is
        // formatted per item.
        val part1Title = context.getString(R.string.feature_loyalty_spend_header)
        // The title joins the fixed prefix and the plural bonus text through the common two-part
        // format; bonusCount is passed both to pick the plural form and as its format argument, so
        // 5 picks the form for 5 and prints 5.
        bind {
            binding.tvTitle.text = context.getString(
                ru.ralnotra.android.common.ui.R.string.common_ui_x_y,
                part1Title,
                context.resources.getQuantityString(
                    R.plurals.feature_loyalty_bonuses,
                    item.loyaltyData.bonusCount,
                    item.loyaltyData.bonusCount
                ),
            )

            // The two branches set subtitle visibility explicitly, so a recycled holder never
            // keeps a subtitle from an item with a different loss state.
            when (val lossInfo = item.loyaltyData.lossInfo) {
                is LoyaltyData.LossInfo.NothingToLose -> {
                    binding.tvSubtitle.isVisible = false
                }
                is LoyaltyData.LossInfo.LossIsImminent -> {
                    binding.tvSubtitle.isVisible = true
                    binding.tvSubtitle.text = lossInfo.toRemainingTimeWarnString()
                        .getString(binding.tvSubtitle.resources)

                    // The color is set in both cases, so a row that once showed the critical error
                    // color goes back to the primary text color when rebound with a non-critical
                    // loss.
                    binding.tvSubtitle.setTextColor(
                        if (lossInfo.isCritical()) {
                            binding.tvSubtitle.context.fetchColorAttribute(
                                androidx.appcompat.R.attr.colorError
                            )
                        } else {
                            binding.tvSubtitle.context.fetchColorAttribute(
                                ru.ralnotra.android.common.ui.R.attr.textColorPrimaryDefault
                            )
                        }
                    )
                }
            }
        }
    }
}

fun headerLoseExplanationDelegate(
    onActionClick: (mode: LoyaltyLoseExplanation.Mode) -> Unit
): AdapterDelegate<List<LoyaltySpendItem>> {
    return adapterDelegateViewBinding<LoyaltyLoseExplanation, LoyaltySpendItem, FeatureLoyaltyItemLoseExplanationBinding>(
        viewBinding = { layoutInflater, parent ->
            FeatureLoyaltyItemLoseExplanationBinding.inflate(layoutInflater, parent, false)
        },
    ) {
        // Assigned once at creation but reads item only when tapped, so it reports the mode of
        // whichever item is bound at that moment.
        binding.loseExplanationBlock.actionClickListener = {
            onActionClick(item.mode)
        }
        bind {
            // The OFFERS and ORDERS branches differ only in the action label string; the click
            // callback receives the same mode either way.
            when (item.mode) {
                Mode.OFFERS -> {
                    binding.loseExplanationBlock.setActionLabel(
                        getString(R.string.feature_loyalty_lose_explanation_block_offers_btn)
                    )
                }
                Mode.ORDERS -> {
                    binding.loseExplanationBlock.setActionLabel(
                        getString(R.string.feature_loyalty_lose_explanation_block_orders_btn)
                    )
                }
            }
        }
    }
}

fun headerItemsAdapterDelegate(): AdapterDelegate<List<LoyaltySpendItem>> {
    return adapterDelegateViewBinding<LoyaltySpendHeaderItems, LoyaltySpendItem, FeatureLoyaltyItemHeaderItemsBinding>(
        viewBinding = { layoutInflater, parent ->
            FeatureLoyaltyItemHeaderItemsBinding.inflate(layoutInflater, parent, false)
        }
    ) {
        // There is no bind block, because this row shows no item data beyond its inflated layout.
        itemView.setTag(ru.ralnotra.android.common.ui.R.id.divided, true)
    }
}

fun productAvailableAdapterDelegate(
    onProductClick: (loyaltyAward: LoyaltyAward) -> Unit,
    onSpendClick: (loyaltyAward: LoyaltyAward) -> Unit
): AdapterDelegate<List<LoyaltySpendItem>> {
    return adapterDelegateViewBinding<LoyaltyAvailableProduct, LoyaltySpendItem, FeatureLoyaltyItemProductAvailableBinding>(
        viewBinding = { layoutInflater, parent ->
            FeatureLoyaltyItemProductAvailableBinding.inflate(layoutInflater, parent, false)
        }
    ) {
        itemView.setTag(ru.ralnotra.android.common.ui.R.id.divided, true)
        bind {
            // Set on every bind because the values depend on the item, so a recycled view always
            // carries the award and catalog id it currently shows.
            binding.root.setTag(
                ru.ralnotra.android.feature.loyalty.R.id.tag_loyalty_award,
                item.loyaltyAward,
            )
            binding.root.setTag(
                ru.ralnotra.android.feature.loyalty.R.id.tag_loyalty_product_id,
                item.loyaltyAward.product.catalogId,
            )
            binding.productImage.image = item.loyaltyAward.product.image
            binding.tvTitle.text = item.loyaltyAward.product.title
            binding.tvBonusCount.text =
                context.resources.getQuantityString(
                    R.plurals.feature_loyalty_bonuses,
                    item.loyaltyAward.bonusCount,
                    item.loyaltyAward.bonusCount
                )
            // Both listeners forward the bound award: a tap on the row reports a product click,
            // while the spend button reports a spend click.
            itemView.setOnClickListener {
                onProductClick.invoke(item.loyaltyAward)
            }
            binding.btSpend.setOnClickListener {
                onSpendClick.invoke(item.loyaltyAward)
            }
        }
    }
}

fun productUnavailableAdapterDelegate(
    onProductClick: (loyaltyAward: LoyaltyAward) -> Unit,
): AdapterDelegate<List<LoyaltySpendItem>> {
    return adapterDelegateViewBinding<LoyaltyUnavailableProduct, LoyaltySpendItem, FeatureLoyaltyItemProductUnavailableBinding>(
        viewBinding = { layoutInflater, parent ->
            FeatureLoyaltyItemProductUnavailableBinding.inflate(layoutInflater, parent, false)
        }
    ) {
        itemView.setTag(ru.ralnotra.android.common.ui.R.id.divided, true)
        bind {
            binding.root.setTag(
                ru.ralnotra.android.feature.loyalty.R.id.tag_loyalty_award,
                item.loyaltyAward,
            )
            binding.root.setTag(
                ru.ralnotra.android.feature.loyalty.R.id.tag_loyalty_product_id,
                item.loyaltyAward.product.catalogId,
            )
            binding.productImage.image = item.loyaltyAward.product.image
            binding.tvTitle.text = item.loyaltyAward.product.title
            // The plural form is chosen by the full price in bonusCount; the format arguments are
            // the user's bonuses and then the price.
            binding.tvBonusCount.text =
                context.resources.getQuantityString(
                    R.plurals.feature_loyalty_bonus_progress,
                    item.loyaltyAward.bonusCount,
                    item.loyaltyAward.myBonusCount,
                    item.loyaltyAward.bonusCount,
                )
            // Multiplying before dividing keeps the Int percentage from collapsing to 0:
            // myBonusCount 30 and bonusCount 120 give 3000 / 120 = 25. This requires bonusCount to
            // be nonzero, because Int division by zero throws.
            binding.progressBar.progress =
                item.loyaltyAward.myBonusCount * 100 / item.loyaltyAward.bonusCount
            // With the numbers above, 120 - 30 = 90 bonuses remain, and that count both picks the
            // plural form and is printed.
            val bonusLeft: Int = item.loyaltyAward.bonusCount - item.loyaltyAward.myBonusCount
            binding.tvBonusLeft.text = context.resources.getString(
                ru.ralnotra.android.common.ui.R.string.common_ui_x_y,
                context.resources.getString(R.string.feature_loyalty_spend_left),
                context.resources.getQuantityString(
                    R.plurals.feature_loyalty_bonuses,
                    bonusLeft,
                    bonusLeft
                ),
            )
            // Unlike the available row, this one has no spend button, so a row tap is its only
            // callback.
            itemView.setOnClickListener {
                onProductClick.invoke(item.loyaltyAward)
            }
        }
    }
}

fun failureAdapterDelegate(
    onRetryClick: () -> Unit
): AdapterDelegate<List<LoyaltySpendItem>> {
    return adapterDelegateViewBinding<LoyaltySpendError, LoyaltySpendItem, FeatureLoyaltyItemErrorBinding>(
        viewBinding = { layoutInflater, parent ->
            FeatureLoyaltyItemErrorBinding.inflate(layoutInflater, parent, false)
        }
    ) {
        bind {
            // The raw failure and the message derived from it are both handed to the error view,
            // and the retry listener is replaced on each bind.
            binding.errorView.failure = item.failure
            binding.errorView.errorMessage = item.failure.toErrorMessage()
            binding.errorView.onRetryClickListener = View.OnClickListener {
                onRetryClick.invoke()
            }
        }
    }
}

/**
 * This delegate has neither a setup step nor a bind step, so an empty item always shows the
 * inflated layout unchanged.
 */
fun emptyAdapterDelegate(): AdapterDelegate<List<LoyaltySpendItem>> {
    return adapterDelegateViewBinding<LoyaltySpendEmpty, LoyaltySpendItem, FeatureLoyaltyItemEmptyBinding>(
        viewBinding = { layoutInflater, parent ->
            FeatureLoyaltyItemEmptyBinding.inflate(layoutInflater, parent, false)
        }
    ) {
    }
}
