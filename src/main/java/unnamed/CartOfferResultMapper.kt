/*
 * Maps a cart data result to a result of its cart offer; an Error passes through unchanged.
 */
package unnamed

import ru.ralnotra.android.common.model.Result

class CartOfferResultMapper : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        val result = value as Result<*>
        return when (result) {
            is Result.Success -> Result.Success((result.data as CartOfferData).cartOffer)
            is Result.Error -> result
        }
    }
}
