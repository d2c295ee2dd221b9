/*
 * Converts a Result of bound offer sections into a Result of display items. Success data goes
 * through OfferListBuilder.buildOfferItems, while an Error passes through unchanged because it
 * already fits the output type.
 */
package unnamed

import ru.ralnotra.android.common.model.IDetail

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.OffersSection

class SectionsMapper : Function1<Result<BoundData<List<OffersSection>>>, Result<List<IDetail>>> {
    override fun invoke(input: Result<BoundData<List<OffersSection>>>): Result<List<IDetail>> =
        when(input) {
            is Result.Success -> Result.Success(
                OfferListBuilder.buildOfferItems(input.data)
                )
            is Result.Error -> input
        }
}
