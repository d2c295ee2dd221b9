/*
 * Function that turns a product selection into a Result published on a MediatorLiveData. Each call
 * increments idCounter. When reducedIdCounter is non-negative, it builds the product from the
 * selection and a copy of the current cart items. It posts Success, or
 * Error(ConflictFailure.Empty) for a null selection or a failed build.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.CartItem

class SelectedProductUpdater(
    @JvmField val idCounter: IntHolder,
    @JvmField val reducedIdCounter: IntHolder,
    @JvmField val data: MediatorLiveData<Result<CartItem.CartProduct>>,
    @JvmField val cartItems: LiveData<List<CartItem>>,
    repository: CartRepositoryImpl
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        idCounter.value++
        if (reducedIdCounter.value >= 0) {
            val items = cartItems.value
            val selection = p1 as ProductSelection?
            var result: Result<CartItem.CartProduct>? = null
            if (selection != null) {
                val objBuildProduct = CartRepositoryImpl.buildProduct(selection, ArrayList(items))
                if (objBuildProduct != null) {
                    result = Result.Success(objBuildProduct)
                }
            }
            // Setting LiveData.value directly requires the main thread, so invoke has to be called
            // there.
            data.value = result ?: Result.Error(ConflictFailure.Empty)
        }
        return Unit
    }
}
