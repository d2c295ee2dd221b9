/*
 * Navigation actions for the product list, plus back press handling.
 */
package unnamed

import ru.ralnotra.android.common.coupling.BackPressHandler

internal interface ProductsRouter : BackPressHandler {
    fun openProduct(productId: String)
    fun refresh()
    fun close()
}
