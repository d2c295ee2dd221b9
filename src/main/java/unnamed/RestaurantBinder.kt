/*
 * Turns a Result holding a restaurant list into a Result holding bound data tied to restaurantId
 * with BindType RESTAURANT. Errors pass through unchanged.
 */
package unnamed

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.createBoundData

internal class RestaurantBinder(private val restaurantId: String) : (Result<List<Restaurant>>) -> Result<BoundData<Restaurant>> {

    /**
     * Any Result subtype other than Success or Error throws NoWhenBranchMatchedException.
     */
    override fun invoke(result: Result<List<Restaurant>>): Result<BoundData<Restaurant>> = when (result) {
        is Result.Success -> Result.Success(result.data.createBoundData(BoundData.BindType.RESTAURANT, restaurantId))
        is Result.Error -> result
        else -> throw NoWhenBranchMatchedException()
    }
}
