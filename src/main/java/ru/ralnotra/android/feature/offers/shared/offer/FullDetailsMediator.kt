/*
 * Combines five LiveData sources into one list of display items for an offer screen. Each source
 * callback stores its latest value in a private field and then calls createFullDetails, so every
 * arrival rebuilds the whole list, in whatever order the sources emit. The full list is built by
 * toDetails only when the offer, bind type, restaurants, products, product sets and login flag are
 * all known. Until then, an empty list is emitted. After a failed offer load, a single ErrorDetail
 * is emitted instead.
 */
package ru.ralnotra.android.feature.offers.shared.offer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Failure
import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.R as CommonR
import ru.ralnotra.android.feature.offers.shared.R
import ru.ralnotra.android.feature.offers.shared.sections.toOfferVO

/**
 * Медиатор, создающий полные данные о предложении по нескольким источникам.
 */
class FullDetailsMediator(
    offerSource: LiveData<Result<BoundData<Offer>>>,
    restaurantsSource: LiveData<List<IDetail>>,
    productsSource: LiveData<List<IDetail>>,
    productSetsSource: LiveData<List<IDetail>>,
    isLoggedInSource: LiveData<Boolean>
) : MediatorLiveData<List<IDetail>>() {

    /**
     * Latest offer. It is null until the first Result.Success and is reset to null by any
     * Result.Error.
     */
    private var offer: Offer? = null

    private var restaurants: List<IDetail>? = null

    private var products: List<IDetail>? = null

    private var productSets: List<IDetail>? = null

    private var isUserLoggedIn: Boolean? = null

    /**
     * Set and cleared together with offer, so a successful offer result always supplies both.
     */
    private var bindType: BoundData.BindType? = null

    /**
     * Failure from the last Result.Error. A later success resets it to null, so an earlier error
     * is not shown next to a loaded offer.
     */
    private var error: Failure? = null

    init {
        addSource(offerSource) {
            // Any Result value that is neither Success nor Error leaves the stored fields
            // unchanged, but it still triggers a rebuild below.
            if (it is Result.Success) {
                offer = it.data.data
                bindType = it.data.bindType
                error = null
            } else if (it is Result.Error) {
                offer = null
                bindType = null
                error = it.failure
            }
            createFullDetails()
        }
        addSource(restaurantsSource) {
            restaurants = it
            createFullDetails()
        }
        addSource(productsSource) {
            products = it
            createFullDetails()
        }
        addSource(productSetsSource) {
            productSets = it
            createFullDetails()
        }
        addSource(isLoggedInSource) {
            this.isUserLoggedIn = it
            createFullDetails()
        }
    }

    /**
     * The nested lets require all six fields to be non-null. If the offer is present but any other
     * field is missing, the value becomes an empty list. The stored error is consulted only when
     * the offer itself is null.
     */
    private fun createFullDetails() {
        offer?.let { offer ->
            restaurants?.let { restaurants ->
                products?.let { products ->
                    productSets?.let { productSets ->
                        isUserLoggedIn?.let { isUserLoggedIn ->
                            bindType?.let { bindType ->
                                value = offer.toDetails(
                                    isUserLoggedIn = isUserLoggedIn,
                                    bindType = bindType,
                                    restaurants = restaurants,
                                    products = products,
                                    productSets = productSets
                                )
                            } ?: let {
                                value = emptyList()
                            }
                        } ?: let {
                            value = emptyList()
                        }
                    } ?: let {
                        value = emptyList()
                    }
                } ?: let {
                    value = emptyList()
                }
            } ?: let {
                value = emptyList()
            }
        } ?: let {
            // With no offer, a stored failure becomes a one-item ErrorDetail list. Otherwise the
            // list is empty, for example before the offer source first emits.
            value = error?.let { arrayListOf(ErrorDetail(it)) } ?: emptyList()
        }
    }

    /**
     * Преобразует данные о предложении в данные для отрисовки.
     */
    private fun Offer.toDetails(
        isUserLoggedIn: Boolean,
        bindType: BoundData.BindType,
        restaurants: List<IDetail>,
        products: List<IDetail>,
        productSets: List<IDetail>
    ): List<IDetail> {
        // Resulting order: offer card, product sets, restaurants, then the optional description
        // block with its header, then products, and finally the bottom divider.
        val details = ArrayList<IDetail>()
        val offerVO = toOfferVO(bindType)
        details.add(offerVO)
        details.addAll(productSets)
        details.addAll(restaurants)
        // Records where the description block starts, so its header can be inserted at that
        // position once it is known whether any description items were added.
        val startIndex = details.size
        if (!description.isNullOrEmpty()) {
            val textDetail = CompositeDetail(
                id = "textDescription",
                text = ResourceString(CommonR.string.common_ui_plain_text, description),
                textWithLinks = true
            )
            details.add(textDetail)
        }
        offerVO.dateMessage?.let {
            val timeDetail = ExpireTimeDetail(id = "expire_time", message = it, isHot = offerVO.priority.isHot)
            details.add(timeDetail)
        }
        punch?.let {
            // Punches still needed. For example, a goal of 10 with current 7 gives 3, which goes
            // into the counter string. A result of zero or less shows the filled message instead.
            val goal = it.progress.goal - it.progress.current
            val title = if (goal > 0) {
                ResourceString(R.string.feature_offers_detail_punch, goal)
            } else {
                ResourceString(R.string.feature_offers_detail_punch_filled)
            }
            val punchDetail = CompositeDetail(
                id = "punch",
                text = title,
                imageRes = R.drawable.feature_offers_ic_prize
            )
            details.add(punchDetail)
        }
        info?.let {
            if (it.isPartnerAction) {
                val partnerDetail = CompositeDetail(
                    id = "partner",
                    text = ResourceString(R.string.feature_offers_detail_partner),
                    imageRes = R.drawable.feature_offers_ic_prize
                )
                details.add(partnerDetail)
            }
        }
        if (restaurantTypes.isNotEmpty()) {
            val typeDetail = CompositeDetail(
                id = "types",
                text = null,
                textList = restaurantTypes.map { ResourceString(it.stringRes) },
                imageRes = R.drawable.feature_offers_ic_mcdonalds
            )
            details.add(typeDetail)
        }
        requirements?.let {
            details.addAll(it.mapNotNull { requirement ->
                val text = requirement.button
                // Authorization and registration requirements are hidden from logged-in users.
                // Every other requirement is shown whenever it has button text. A requirement with
                // null button text is never shown.
                val isAuthText = requirement.key == Offer.Requirement.Type.AUTHORIZATION
                        || requirement.key == Offer.Requirement.Type.REGISTRATION
                if ((!isUserLoggedIn || !isAuthText) && text != null) {
                    CompositeDetail(
                        id = requirement.key?.name ?: "requirements_$text",
                        text = ResourceString(CommonR.string.common_ui_plain_text, text),
                        imageRes = R.drawable.feature_offers_ic_requirements
                    )
                } else {
                    null
                }

            })
        }
        rulesLink?.let {
            // A rules link with a blank URL adds no condition row.
            if (it.url.isNotBlank()) {
                val conditionDetail = ClickableDetail(
                    id = "condition",
                    text = ResourceString(R.string.feature_offers_detail_condition),
                    imageRes = R.drawable.feature_offers_ic_condition
                )
                details.add(conditionDetail)
            }
        }
        // The header is inserted only if at least one description item was appended. For example,
        // with startIndex 4 and size 6, the header goes to index 4 and the two items shift to 5
        // and 6.
        if (details.size > startIndex) {
            val headerDescriptionDetail = HeaderDetail(
                id = "header_description",
                textRes = R.string.feature_offers_detail_description
            )
            details.add(startIndex, headerDescriptionDetail)
        }
        details.addAll(products)
        details.add(
            DividerDetail(
                id = "bottomDivider",
                heightDP = 16f,
                colorRes = CommonR.color.divider_group
            )
        )
        return details
    }

}
