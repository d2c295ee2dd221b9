/*
 * Contract for checkout state storage: two observable LiveData values, each paired with a
 * suspending setter that returns a Result<Unit>.
 */
package ru.ralnotra.android.domain.ordering.checkout

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.PickUpType

interface OrderingCheckoutRepository {

    val selectedPickUpType: LiveData<PickUpType?>

    suspend fun setSelectedPickUpType(selectedPickUpType: PickUpType?): Result<Unit>

    val isCheckoutOnBoardingNeeded: LiveData<Boolean>

    suspend fun setCheckoutOnBoardingNeeded(needed: Boolean): Result<Unit>
}
