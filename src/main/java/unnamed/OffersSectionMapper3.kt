/*
 * Maps offers sections to an OffersState by building them with a transformer backed by the
 * injected source.
 */
package unnamed

import ru.ralnotra.android.common.model.offers.OffersSection

internal class OffersSectionMapper3(
    private val source: OffersSectionSource
) : OffersStateMapper {

    override fun map(list: List<OffersSection>): OffersState {
        return list.build(transform = OffersSectionTransformer(source))
    }
}
