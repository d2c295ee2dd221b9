/*
 * Runs a suspend request and maps a successful sections response to OfferSectionsData. An error
 * result is passed through unchanged.
 */
package ru.ralnotra.android.repository.loyalty.impl

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.OfferSectionsData
import ru.ralnotra.android.datasource.api.model.response.OffersSectionsResponse

/**
 * Преобразует ответ сервера с секциями предложений в [OfferSectionsData]; ошибка передаётся как есть.
 */
private suspend fun createSectionsResult(
    block: suspend () -> Result<OffersSectionsResponse>
) = when (val result = block()) {
    is Result.Success -> {
        val responseData = result.data

        // A null sections list becomes an empty list, and a null needPersonalFilter becomes false,
        // so the mapped data never holds these nulls.
        Result.Success(
            OfferSectionsData(
                sections = responseData.sections ?: ArrayList(),
                needPersonalFilter = responseData.needPersonalFilter ?: false
            )
        )
    }
    is Result.Error -> result
}
