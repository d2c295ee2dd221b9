package ru.ralnotra.android.repository.loyalty.impl

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.OfferSectionsData

/**
 * @suppress
 */
object SectionsSourceMapper :
    Function1<LocalCachedData<OfferSectionsData>?, Result<OfferSectionsData>> {

    /**
     * Always returns Success, even for a null cache entry, which yields an empty section list and
     * a false personal-filter flag.
     */
    override fun invoke(
        data: LocalCachedData<OfferSectionsData>?
    ): Result<OfferSectionsData> {
        // Rebuilds the data from the cached sections and filter flag only, leaving the rest at defaults
        return Result.Success(
            OfferSectionsData(
                data?.data?.sections ?: emptyList(),
                data?.data?.needPersonalFilter ?: false
            )
        )
    }
}
