/*
 * Narrows a Result of offers. A Success is rebuilt holding only offers with a null or positive
 * remainingCount, and an Error passes straight through.
 */
package unnamed

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer

/**
 * Отфильтровывает спецпредложения, недоступные для использования (количество не больше нуля)
 *
 */
class AvailableOffersFilterCopy : Function1<Result<List<Offer>>, Result<List<Offer>>> {

    override fun invoke(result: Result<List<Offer>>): Result<List<Offer>> {
        return when (result) {
            is Result.Success -> {
                Result.Success(
                    result.data.filter {
                        // предложение без количества тоже показываем
                        val count = it.remainingCount
                        // Example: counts 5, -1 and null keep the offers with 5 and null. Only a
                        // present count of zero or less removes an offer.
                        count == null || count.toLong() > 0L
                    }
                )
            }
            is Result.Error -> {
                result
            }
        }
    }
}
