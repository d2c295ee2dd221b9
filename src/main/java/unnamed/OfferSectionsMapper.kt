/*
 * Maps an offer-sections result to LiveData. Success data is transformed by the source's
 * repository and passed through mapToConflictEmpty, while an error result is wrapped in a
 * MutableLiveData holding that error.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.mapToConflictEmpty
import ru.ralnotra.android.common.model.offers.OfferSectionsData

class OfferSectionsMapper(private val mapper: OffersLiveDataSource) : Function1<Result<*>, LiveData<*>> {
    override fun invoke(result: Result<*>): LiveData<*> {
        if (result is Result.Success) {
            val offerSectionsData = result.data as OfferSectionsData
            return mapToConflictEmpty(mapper.repository.transform(offerSectionsData))
        } else if (result is Result.Error) {
            return MutableLiveData(result)
        } else {
            // Reached only for a Result subtype that is neither Success nor Error.
            throw NoWhenBranchMatchedException()
        }
    }
}
