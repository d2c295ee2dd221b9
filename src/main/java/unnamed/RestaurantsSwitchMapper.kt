/*
 * Maps a cart lookup result to LiveData. On success, it loads data bound to the product's id and
 * switch-maps the result through ProductSwitchMapper. On error, it wraps the error in a new
 * MutableLiveData. Any other result is reported and mapped to null.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

class RestaurantsSwitchMapper(
    val repository: AvailableRestaurantsRepository,
    val bindParams: BindParams<*>,
    val channel: DistributionChannel,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val result = p1 as Result<*>
        if (result is Result.Success) {
            val product = result.data as CartItem.CartProduct
            val bind = bindParams.bind
            // Keeps the existing bind settings but replaces the id set with one holding only this
            // product's id.
            val boundData = BoundData(
                bind.repeating,
                bind.repeated,
                setOf(product.productId),
                bind.history
            )
            return (repository.dataSource.load(BindParams(boundData, bindParams.invalidate))).switchMap(ProductSwitchMapper(product, repository, channel))
        }
        if (result is Result.Error) {
            return MutableLiveData(result)
        }
        NoWhenBranchFailures.reportError<Unit>()
        return null
    }
}
