/*
 * Builds the list delegates for the loyalty section of the ordering catalog, each rendering one
 * item type from a list of Any. Each delegate's on predicate picks its items by type, inflates its
 * own view binding, and wires click listeners once when the view holder is created. Its bind block
 * then refills the views whenever an item is bound. Text items resolve their text against the
 * current resources at bind time.
 */
package ru.ralnotra.android.feature.ordering.catalog.loyalty

import androidx.core.view.isInvisible
import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.domain.loyalty.LoyaltyAward
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingCatalogItemCategoryTopBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingLoyaltyItemBonusCountBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingLoyaltyItemErrorBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingLoyaltyItemUnauthorizedBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingLoyaltyProductItemBinding

/**
 * The authorize button is wired once per view holder; bind only updates the message text.
 */
fun loyaltyOrderingUnauthorizedDelegate(
    onAuthorizeClicked: () -> Unit
) = adapterDelegateViewBinding<UnauthorizedItem, Any, FeatureOrderingLoyaltyItemUnauthorizedBinding>(
    { inflater, parent -> FeatureOrderingLoyaltyItemUnauthorizedBinding.inflate(inflater, parent, false) },
    on = { item, _, _ -> item is UnauthorizedItem }
) {

    binding.btAuthorize.setOnClickListener {
        onAuthorizeClicked()
    }

    bind {
        binding.tvUnauthorizedMessage.text = item.text.getString(context.resources)
    }
}

fun loyaltyOrderingBonusCountDelegate(
    onItemClick: () -> Unit
) = adapterDelegateViewBinding<BonusCountItem, Any, FeatureOrderingLoyaltyItemBonusCountBinding>(
    { inflater, parent -> FeatureOrderingLoyaltyItemBonusCountBinding.inflate(inflater, parent, false) },
    on = { item, _, _ -> item is BonusCountItem }
) {

    binding.tvBonusesCount.setOnClickListener {
        onItemClick()
    }

    bind {
        // bonusCount is passed twice: once to choose the plural form and once as the format
        // argument, so 5 yields the plural form for 5 filled with 5.
        binding.tvBonusesCount.text = context.resources.getQuantityString(
            ru.ralnotra.android.feature.loyalty.shared.R.plurals.feature_loyalty_bonuses,
            item.bonusCount,
            item.bonusCount
        )
    }
}

fun loyaltyOrderingProductDelegate(
    requestManager: RequestManager,
    onItemClick: (LoyaltyAward) -> Unit
) = adapterDelegateViewBinding<LoyaltyAward, Any, FeatureOrderingLoyaltyProductItemBinding>(
    { inflater, parent -> FeatureOrderingLoyaltyProductItemBinding.inflate(inflater, parent, false) },
    on = { item, _, _ -> item is LoyaltyAward }
) {

    // item is read when the click happens, so the callback receives the award currently bound to
    // this holder.
    itemView.setOnClickListener {
        onItemClick(item)
    }

    // The image loader and the activated button state are the same for every award, so they are
    // set once per holder rather than on each bind.
    binding.productImage.requestManager = requestManager
    binding.btAddYellow.isActivated = true

    bind {
        // Stores the product's catalogId on the root view under this tag key, overwritten on every
        // rebind.
        binding.root.setTag(R.id.tag_loyalty_product_id, item.product.catalogId)

        binding.productImage.image = item.product.image
        binding.tvTitle.text = item.product.title

        // isInvisible hides the views but keeps their layout space, so swapping the available and
        // unavailable groups does not change the row height.
        binding.groupAvailable.isInvisible = !item.isAvailable
        binding.groupUnavailable.isInvisible = item.isAvailable

        if (item.isAvailable) {
            binding.tvBonusCostAvailable.text = context.resources.getQuantityString(
                ru.ralnotra.android.feature.loyalty.shared.R.plurals.feature_loyalty_bonuses,
                item.bonusCount, item.bonusCount
            )
        } else {
            // Integer percentage that truncates toward zero, e.g. myBonusCount 7 and bonusCount 30
            // give 700 / 30 = 23.
            binding.pbBonusProgress.progress = item.myBonusCount * 100 / item.bonusCount

            // Joins the spend-left label and the remaining count through a two-part format, e.g.
            // 120 - 30 = 90 selects the plural form for 90.
            binding.tvBonusLeft.text = context.resources.getString(
                ru.ralnotra.android.common.ui.R.string.common_ui_x_y,
                context.resources.getString(ru.ralnotra.android.feature.loyalty.shared.R.string.feature_loyalty_spend_left),
                context.resources.getQuantityString(
                    ru.ralnotra.android.feature.loyalty.shared.R.plurals.feature_loyalty_bonuses,
                    item.bonusCount - item.myBonusCount, item.bonusCount - item.myBonusCount
                )
            )

            // The plural form is chosen by bonusCount, and both myBonusCount and bonusCount are
            // format arguments, e.g. 30 and 120.
            binding.tvBonusCostUnavailable.text = context.resources.getQuantityString(
                ru.ralnotra.android.feature.loyalty.shared.R.plurals.feature_loyalty_bonus_progress,
                item.bonusCount, item.myBonusCount, item.bonusCount
            )
        }
    }
}

/**
 * Headers reuse the catalog's category-top layout, showing the item's text in tvNameTop.
 */
fun loyaltyOrderingHeaderDelegate() = adapterDelegateViewBinding<HeaderItem, Any, FeatureOrderingCatalogItemCategoryTopBinding>(
    { inflater, parent -> FeatureOrderingCatalogItemCategoryTopBinding.inflate(inflater, parent, false) },
    on = { item, _, _ -> item is HeaderItem }
) {
    bind {
        binding.tvNameTop.text = item.text.getString(context.resources)
    }
}

/**
 * The error message is written into the layout's tvEmpty view.
 */
fun loyaltyOrderingErrorDelegate() = adapterDelegateViewBinding<ErrorItem, Any, FeatureOrderingLoyaltyItemErrorBinding>(
    { inflater, parent -> FeatureOrderingLoyaltyItemErrorBinding.inflate(inflater, parent, false) },
    on = { item, _, _ -> item is ErrorItem }
) {
    bind {
        binding.tvEmpty.text = item.text.getString(context.resources)
    }
}
