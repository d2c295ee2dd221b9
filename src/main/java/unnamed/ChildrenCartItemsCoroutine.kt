/*
 * Turns the LiveData list of one cart item's children into a single suspending call: invoke waits
 * for the first list the database emits and returns it.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ChildrenCartItemsCoroutine(
    private val owner: CartRepositoryImpl,
    private val cartItemId: String
) {

    suspend operator fun invoke(): List<CartItem> {
        return suspendCoroutine { continuation ->
            val data = owner.db.cartItemDao().observeChildren(cartItemId)
            val observer = object : Observer<List<CartItem>> {
                override fun onChanged(value: List<CartItem>) {
                    // Removing the observer before resuming means later emissions are ignored, so
                    // the continuation is resumed only once.
                    data.removeObserver(this)
                    continuation.resume(value)
                }
            }
            data.observeForever(observer)
        }
    }
}
