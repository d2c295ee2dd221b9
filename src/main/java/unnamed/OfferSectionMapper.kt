/*
 * Maps offer section data to a Result that pairs the data's section with the bound data given at
 * construction; invoke always returns Result.Success.
 */
package unnamed

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.OfferSectionData

internal class OfferSectionMapper(
    val boundData: BoundData<OfferSectionData>
) : Function1<OfferSectionData, Result<BoundData<OfferSectionData>>> {
    override fun invoke(data: OfferSectionData): Result<BoundData<OfferSectionData>> =
        Result.Success(data.section withData boundData)
}
