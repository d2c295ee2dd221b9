/*
 * Builds the ordered detail rows for an offer screen from its public input fields: callers set the
 * fields, then call rebuildDetails, which publishes a new list as the LiveData value. Without an
 * offer, the value is a single error row when a failure is set and empty otherwise. With an offer
 * but any other input still null, the value is empty. Otherwise the rows are, in order: the
 * primary item, middle details, top details, a description section with its header, bottom
 * details, and a closing divider.
 */
package unnamed

import androidx.lifecycle.MediatorLiveData
import com.apegroup.mcdonaldsrussia.R
import java.util.ArrayList
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Failure
import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.ui.ResourceString

class OfferDetailsLiveData : MediatorLiveData<List<IDetail>>() {

    var offer: Offer? = null
    var failure: Failure? = null
    var isAuthorized: Boolean? = null
    var bindType: BoundData.BindType? = null
    var topDetails: List<IDetail>? = null
    var bottomDetails: List<IDetail>? = null
    var middleDetails: List<IDetail>? = null

    /**
     * Assigns value, which LiveData allows only on the main thread.
     */
    fun rebuildDetails() {
        // failure is consulted only when there is no offer, so a present offer takes precedence
        // over it.
        val offer = offer ?: kotlin.run {
            val failure = failure
            value = if (failure != null) {
                listOf(ErrorDetail(failure))
            } else {
                kotlin.collections.emptyList()
            }
            return
        }

        // Mutable properties are copied to locals so the null checks below smart-cast them.
        val topDetails = topDetails
        val bottomDetails = bottomDetails
        val middleDetails = middleDetails
        val isAuthorized = isAuthorized
        val bindType = bindType
        if (topDetails == null || bottomDetails == null || middleDetails == null ||
            isAuthorized == null || bindType == null
        ) {
            value = kotlin.collections.emptyList()
            return
        }

        val detailsList = ArrayList<IDetail>()
        // The mapped primary item also supplies the badge name and style used further down.
        val primaryDetail = OfferItemMapper.map(offer, bindType, null)
        detailsList.add(primaryDetail)

        detailsList.addAll(middleDetails)
        detailsList.addAll(topDetails)

        // Marks where the description section begins. Example: primary item, two middle rows and
        // one top row give continuePosition 4.
        val continuePosition = detailsList.size

        val description = offer.description
        if (!description.isNullOrEmpty()) {
            detailsList.add(
                CompositeDetail(
                    id = "textDescription",
                    value = ResourceString(R.string.common_ui_plain_text, arrayOf(description))
                )
            )
        }

        primaryDetail.badgeName?.let {
            detailsList.add(
                OfferBadge(
                    name = it,
                    badgeType = primaryDetail.badgeStyle.isPrimary()
                )
            )
        }

        offer.punch?.let {
            // remains = goal - current. Example: goal 5, current 3 gives 2 and the count string;
            // zero or negative gives the filled string.
            val value = when (val remains = it.progress.goal - it.progress.current) {
                in 1..Int.MAX_VALUE -> {
                    ResourceString(
                        id = R.string.feature_offers_detail_punch,
                        args = arrayOf(remains)
                    )
                }

                else -> {
                    ResourceString(id = R.string.feature_offers_detail_punch_filled, args = null)
                }
            }

            detailsList.add(
                CompositeDetail(
                    id = "punch",
                    value = value,
                    image = R.drawable.feature_offers_ic_prize
                )
            )
        }

        // A partner row is added only when info exists and isPartner is true.
        offer.info?.takeIf {
            it.isPartner
        }?.let {
            detailsList.add(
                CompositeDetail(
                    id = "partner",
                    value = ResourceString(id = R.string.feature_offers_detail_partner, args = null),
                    image = R.drawable.feature_offers_ic_prize
                )
            )
        }

        offer.restaurantTypes.takeIf { it.isNotEmpty() }?.let { types ->
            detailsList.add(
                CompositeDetail(
                    id = "types",
                    value = null,
                    image = R.drawable.feature_offers_ic_mcdonalds,
                    list = types.map { ResourceString(id = it.stringRes, args = null) }
                )
            )
        }

        offer.requirements?.let {

            // Requirements with null text are skipped. Without a type, the id falls back to
            // "requirements_" plus the text.
            val list = it.mapNotNull { requirement ->
                // authorized users do not see authorization and registration requirements
                if (isAuthorized && requirement.type
                        .let {
                            it == Offer.Requirement.Type.AUTHORIZATION || it == Offer.Requirement.Type.REGISTRATION
                        }
                ) {
                    return@mapNotNull null
                }
                val value = requirement.text ?: return@mapNotNull null

                CompositeDetail(
                    id = requirement.type?.name ?: "requirements_$value",
                    value = ResourceString(R.string.common_ui_plain_text, arrayOf(value)),
                    image = R.drawable.feature_offers_ic_requirements
                )
            }

            detailsList.addAll(list)
        }

        // The row is added only for a non-blank url; the row itself does not carry the link.
        offer.conditionLink?.takeIf { !it.url.isBlank() }?.let {
            detailsList.add(
                OfferConditionItem(
                    id = "condition",
                    value = ResourceString(R.string.feature_offers_detail_condition, null),
                    image = R.drawable.feature_offers_ic_condition
                )
            )
        }


        when {
            // The header is inserted only if some description row was added. Example:
            // continuePosition 4 and size 6 put the header at index 4, shifting those two rows
            // after it.
            detailsList.size > continuePosition -> detailsList.add(
                continuePosition,
                HeaderDetail(
                    id = "header_description",
                    value = R.string.feature_offers_detail_description
                )
            )
        }

        detailsList.addAll(bottomDetails)

        // The divider is always the last row, even when bottomDetails is empty.
        detailsList.add(
            DividerDetail(
                id = "bottomDivider",
                size = 16f,
                background = R.color.divider_group
            )
        )

        value = detailsList
    }
}
