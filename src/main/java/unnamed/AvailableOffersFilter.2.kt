/*
 * Filters a Result of offers. On success it keeps only offers whose remainingCount is null or
 * above zero and wraps them in a new Success. An Error is returned unchanged.
 */
package unnamed

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer

/**
 * Отфильтровывает спецпредложения, недоступные для использования (количество не больше нуля)
 *
 */
class AvailableOffersFilter : Function1<Result<List<Offer>>, Result<List<Offer>>> {

    override fun invoke(result: Result<List<Offer>>): Result<List<Offer>> {
        return when (result) {
            is Result.Success -> {
                Result.Success(
                    result.data.filter {
                        // предложение без количества тоже показываем
                        val count = it.remainingCount
                        // Example: offers with counts null, 0 and 3 keep the null and 3 offers.
                        // Zero and negative counts are dropped.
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
