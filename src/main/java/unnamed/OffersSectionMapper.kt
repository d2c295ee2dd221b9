/*
 * Maps offer sections to an OffersState by passing them to OffersSectionBuilder together with a
 * new LoyaltyOfferFilter.
 */
package unnamed

import ru.ralnotra.android.common.model.offers.OffersSection

object OffersSectionMapper : OffersMapper {

    override fun map(sections: List<OffersSection>): OffersState =
        OffersSectionBuilder.build(sections, LoyaltyOfferFilter())

}
