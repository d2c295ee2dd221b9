/*
 * Holds a CartRepository as one public read-only property.
 */
package unnamed

import ru.ralnotra.android.domain.cart.CartRepository

class DependencyHolder6(val dependency: CartRepository)
