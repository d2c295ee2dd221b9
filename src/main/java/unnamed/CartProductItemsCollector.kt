/*
 * Turns the cart's compound items into the rows the cart screen shows and emits the list once into
 * the given LiveData scope. Products become rows with addon sub-items. Offers become rows that may
 * carry a minimal-amount notification. Offers with such a notification are gathered at the top in
 * cart order, and a divider separates them from the rest when both groups exist. Items without a
 * cart id are dropped.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.model.ordering.CartTotals
import ru.ralnotra.android.common.model.ordering.CompoundItem
import ru.ralnotra.android.common.model.ordering.OrderingMcComboInfo
import ru.ralnotra.android.common.ui.PlainString
import ru.ralnotra.android.common.ui.ResourceString

/**
 * comboInfo maps a product id to its combo options and may be null, in which case no product is
 * orderable. notifiedCartIds decides whether a minimal-amount notification shows as subscribed.
 */
class CartProductItemsCollector(
    private val cartViewModel: CartViewModel2,
    private val items: List<CompoundItem>,
    private val comboInfo: Map<PosId, List<OrderingMcComboInfo>>?,
    private val totals: CartTotals?,
    private val notifiedCartIds: Set<CartId>
) {
    suspend operator fun invoke(scope: LiveDataScope<List<CartListItem>>) {
        // The distribution channel is read once and used to build every item's sub-items.
        val distributionChannel = cartViewModel.distributionChannel.value
        val mutableList = mutableListOf<CartListItem>()
        // Counts the warned offers placed at the front so far. It is also the index for the next
        // warned offer and, at the end, the divider position.
        var offerCount = 0
        items.forEach { item ->
            val cartId = item.cartId ?: return@forEach
            when (item) {
                is CompoundItem.CompoundProduct -> {
                    // Set directly from item.isAvailable() and passed on as the row's isAvailable
                    // flag.
                    val mcDeliveryUnavailableNotice =
                            item.isAvailable()
                    // A product without an addon price, or with a quantity of 99 or more, cannot
                    // be expanded. Quantity 98 with a price can.
                    val expandable = item.priceWithAddons != null && item.quantity < 99
                    // This local shadows the items property inside this branch and holds the addon
                    // rows shown under the product.
                    val items = CompoundAddonUtils
                            .buildAddonItemsWithDefaults(item, distributionChannel)
                            .toList()
                    // The row is orderable only when comboInfo has at least one available combo
                    // for this product id. A null map, a missing id or an all-unavailable list
                    // gives false. The price is priceWithAddons times quantity, so 150 × 2 formats
                    // 300, and it stays null without an addon price.
                    mutableList += CartListItem.CartProduct(
                            productItem = CartItemModel(
                                    cartId = cartId,
                                    image = item.product.image,
                                    title = if (item.product.title == " ") {
                                        ResourceString(R.string.feature_cart_item_unknown_product, null)
                                    } else {
                                        PlainString(item.product.title)
                                    },
                                    availabilityDates = null,
                                    isAvailable = mcDeliveryUnavailableNotice,
                                    actions = null,
                                    subItems = items,
                                    topMarginId = R.dimen.feature_cart_product_margin_top,
                                    bottomMarginId = R.dimen.feature_cart_product_margin_bottom
                            ),
                            isChoiceRequired = CompoundAddonUtils.isChoiceRequired(item),
                            isExpandable = expandable,
                            isOrderable = comboInfo?.get(item.product.id)
                                    ?.filter { it.isAvailable }
                                    .let { !(it == null || it.isEmpty()) },
                            isEnabled = true,
                            quantity = item.quantity,
                            price = item.priceWithAddons?.let { priceWithAddons ->
                                RubPriceFormatter.priceResourceForAmount(
                                        priceWithAddons * item.quantity,
                                        false
                                )
                            },
                            requiresNotifyPermission = false,
                            notificationWarning = null
                    )
                }

                is CompoundItem.CompoundSpecial.CompoundOffer -> {
                    // Finds the blocked-offer entry whose offer id matches this cart id. No match,
                    // or null totals, means no notification and a normal, enabled row.
                    val minimalAmountNotification = totals?.minimalAmountBlockedOffers
                            ?.find { it.offer.id == cartId }
                            ?.let {
                                // The short text shows only the amount still missing.
                                val primary = ResourceString(
                                        R.string.feature_cart_notification_minimal_amount_short,
                                        arrayOf(RubPriceFormatter.formatter.format(it.amountLeft))
                                )
                                // The extended text names the offer and its minimal amount.
                                val secondary = ResourceString(
                                        R.string.feature_cart_notification_minimal_amount_extended,
                                        arrayOf(
                                                it.offerTitle,
                                                RubPriceFormatter.formatter.format(it.amountMinimal)
                                        )
                                )
                                // The subscribed state comes from the set of cart ids already
                                // notified.
                                val isSubscribed = cartId in notifiedCartIds
                                CartListItem.Notification(primary, secondary, isSubscribed)
                            }
                    // For an offer, isAvailable simply means the offer has a price.
                    val productItem = CartItemModel(
                            cartId = cartId,
                            image = item.offer.image,
                            title = (if (item.offer.title == " ") {
                                // When the title is a single space, awards and other offers get
                                // different fallback titles.
                                if (item.offer.isAward) {
                                    ResourceString(R.string.feature_cart_item_unknown_award, null)
                                } else {
                                    ResourceString(R.string.feature_cart_item_unknown_offer, null)
                                }
                            } else {
                                // A null offer title stays null rather than falling back to a
                                // resource string.
                                item.offer.title?.let { PlainString(it) }
                            }),
                            availabilityDates = if (item.offer.isAward) {
                                ResourceString(R.string.feature_cart_product_special_type_award, null)
                            } else {
                                ResourceString(R.string.feature_cart_product_special_type_offer, null)
                            },
                            isAvailable = item.price != null,
                            actions = null,
                            subItems = CompoundAddonUtils.buildOfferItems(
                                    item,
                                    distributionChannel
                            ).toList(),
                            topMarginId = R.dimen.feature_cart_offer_margin,
                            bottomMarginId = R.dimen.feature_cart_offer_margin
                    )
                    // A warned offer is disabled and flagged as needing notify permission. A
                    // choice is required when the offer has product sets or any of its products
                    // needs a choice. Offers are never expandable or orderable.
                    val product = CartListItem.CartProduct(
                            productItem = productItem,
                            isChoiceRequired = item.productSets.isNotEmpty() ||
                                    item.products.any { CompoundAddonUtils.isChoiceRequired(it) },
                            isExpandable = false,
                            isOrderable = false,
                            isEnabled = minimalAmountNotification == null,
                            quantity = item.quantity,
                            price = RubPriceFormatter.priceResourceForAmount(item.totalPrice, false),
                            requiresNotifyPermission = minimalAmountNotification != null,
                            notificationWarning = minimalAmountNotification
                    )
                    // offers with a minimal amount warning go first
                    if (minimalAmountNotification != null) {
                        // Inserting at offerCount keeps warned offers in cart order. For [P, O1,
                        // O2] with both offers warned, the list grows as [P], then [O1, P], then
                        // [O1, O2, P].
                        mutableList.add(offerCount++, product)
                    } else {
                        mutableList.add(product)
                    }
                }

                else -> {
                    // Any other item kind is reported, and the non-local return leaves invoke, so
                    // nothing is emitted for this call.
                    NoWhenBranchFailures.report()
                    return
                }
            }
        }
        // is not the first section and is not the last
        if (offerCount > 0 && offerCount < mutableList.size) {
            // Continuing the example, offerCount 2 and size 3 put the divider at index 2, giving
            // [O1, O2, divider, P]. With no warned offers, or only warned offers, no divider is
            // added.
            mutableList.add(offerCount, cartViewModel.dividerItem)
        }
        // Emits the finished list once as the LiveData's new value.
        scope.emit(mutableList)
    }
}
