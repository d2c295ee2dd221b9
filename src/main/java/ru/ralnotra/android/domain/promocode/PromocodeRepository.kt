/*
 * Contract for sending a promocode and receiving its typed result.
 */
package ru.ralnotra.android.domain.promocode

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.promocode.PromocodeResult

interface PromocodeRepository {
    suspend fun applyPromoCode(promocode: String): Result<PromocodeResult>
}
