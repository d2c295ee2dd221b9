/*
 * Holds a cart repository passed in at construction and exposes it unchanged.
 */
package unnamed

import ru.ralnotra.android.domain.cart.CartRepository

class CartStore(val repository: CartRepository)
