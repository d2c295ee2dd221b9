/*
 * Wraps a CartRepository in a single public, read-only property.
 */
package unnamed

import ru.ralnotra.android.domain.cart.CartRepository

class CartDataSourceHolder(val dataSource: CartRepository)
