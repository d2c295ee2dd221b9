/*
 * Builds the ordered list of view items for an offer detail card from the offer and the current
 * screen state. The offer item comes first. The product section, description, restaurant types,
 * badge, requirements, condition link and restaurants follow, and each is added only when its
 * source data is present. Items of different kinds go into one List<Any>, so the order of the add
 * calls is the order on screen.
 */
package unnamed

import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.ui.ResourceString

private fun offerCardItems(offer: Offer, data: BoundData<OfferDetailState>, state: OfferDetailState): List<Any> {
    val itemVOList = mutableListOf<Any>()

    val bindType = data.bindType

    // The mapped offer item is kept so that its badge text and status can be used further down.
    val offerItem = mapOfferItem(offer, bindType, null)
    itemVOList.add(offerItem)

    val products = state.products

    val restaurants = state.restaurants

    if (products.isNotEmpty()) {
        itemVOList.add(TitleDetail("titleProducts", R.string.feature_ordering_loyalty_offer_card_products))
        val productsWithSelection = mutableListOf<OfferDetailState.Product>()
        val productsWithoutSelection = mutableListOf<OfferDetailState.Product>()
        // Splits the products by isIncluded and keeps their relative order within each group.
        products.forEach {
            if ((it).isIncluded) {
                productsWithSelection.add(it)
            } else {
                productsWithoutSelection.add(it)
            }
        }
        // Included products are listed first and carry the action text resource; none of them is
        // marked as first.
        if (productsWithSelection.isNotEmpty()) {
            for (product in productsWithSelection) {
                itemVOList.add(
                    OrderingOfferCardProductVO(
                        null,
                        id = product.catalogProduct.productId,
                        name = product.catalogProduct.title,
                        image = product.catalogProduct.image,
                        isFirst = false,
                        textResources = R.string.feature_ordering_loyalty_offer_card_action
                    )
                )
            }
        }
        // Products that are not included get a subtitle above them and no action text.
        if (productsWithoutSelection.isNotEmpty()) {
            itemVOList.add(
                OrderingOfferSubtitle(
                    ResourceString(
                        R.string.feature_ordering_offer_set_selection_sub_header,
                        null
                    )
                )
            )
            for (product in productsWithoutSelection) {
                itemVOList.add(
                    OrderingOfferCardProductVO(
                        null,
                        id = product.catalogProduct.productId,
                        name = product.catalogProduct.title,
                        image = product.catalogProduct.image,
                        isFirst = false
                    )
                )
            }
        }
        // The divider closes the product section whenever at least one product exists.
        itemVOList.add(DividerDetail("productsDivider", 4))
    }

    val description = offer.description
    // A null or empty description skips both the header and the text item.
    if (!description.isNullOrEmpty()) {
        itemVOList.add(HeaderDetail("headerDescription", R.string.feature_offers_detail_description))
        itemVOList.add(
            CompositeDetail(
                "textDescription",
                ResourceString(R.string.common_ui_plain_text, arrayOf(description)),
                0,
                null,
                0f,
                null
            )
        )
    }

    // All restaurant types become one composite item with an icon and the list of their string
    // resources.
    if (offer.restaurantTypes.isNotEmpty()) {
        itemVOList.add(
            CompositeDetail(
                "types",
                null,
                R.drawable.feature_offers_ic_mcdonalds,
                offer.restaurantTypes.map { ResourceString(it.stringRes, null) },
                0f,
                null
            )
        )
    }

    // The badge is shown only when the mapped offer item has badge text, and its active flag
    // follows that item's status.
    offerItem.badgeText?.let { label ->
        itemVOList.add(OfferBadge(label, offerItem.status.isActive))
    }

    offer.requirements
        ?.mapNotNull { requirement ->
            val requirementText = if (state.isAuthorized.not() || requirement.type !in listOf(
                    Offer.Requirement.Type.AUTHORIZATION,
                    Offer.Requirement.Type.REGISTRATION
                )
            ) {
                requirement.text
            } else {
                null
            }

            requirementText?.let {
                CompositeDetail(
                    requirement.type?.name ?: "requirements_$requirementText",
                    ResourceString(R.string.common_ui_plain_text, arrayOf(requirementText)),
                    R.drawable.feature_offers_ic_requirements,
                    null,
                    0f,
                    null
                )
            }
        }
        ?.let(itemVOList::addAll)

    // The condition item is added only when a link exists and its URL is not blank.
    offer.link?.takeIf { it.url.isNotBlank() }?.let {
        itemVOList.add(
            OfferConditionItem(
                "condition",
                ResourceString(R.string.feature_offers_detail_condition, null),
                R.drawable.feature_offers_ic_condition
            )
        )
    }

    if (restaurants.isNotEmpty()) {
        itemVOList.add(HeaderDetail("headerRestaurants", R.string.feature_ordering_offer_card_restaurants))

        // Only the first two restaurants are listed, and a missing distance becomes 0.
        restaurants
            .take(2)
            .map {
                CompositeDetail(
                    it.id,
                    ResourceString(R.string.common_ui_plain_text, arrayOf(it.name)),
                    0,
                    null,
                    it.distance?.toFloat() ?: 0f,
                    null
                )
            }
            .let { itemVOList.addAll(it) }

        // With three or more restaurants, a "more" item follows the two that are shown.
        if (restaurants.size > 2) {
            itemVOList.add(
                OfferConditionItem(
                    ResourceString(R.string.feature_offers_detail_restaurants_more, null)
                )
            )
        }
    }
    return itemVOList
}
