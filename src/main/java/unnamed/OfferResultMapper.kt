/*
 * Maps a Result of Offer by pairing a successful offer with the fixed flag, and passes an Error
 * result through unchanged as the new type.
 */
package unnamed

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer

class OfferResultMapper(val flag: Boolean) :
    Function1<Result<Offer>, Result<Pair<Offer, Boolean>>> {
    override fun invoke(result: Result<Offer>): Result<Pair<Offer, Boolean>> = when (result) {
        is Result.Success ->
            Result.Success(Pair(result.data, flag))

        is Result.Error ->
            result
    }
}
