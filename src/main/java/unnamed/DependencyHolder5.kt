/*
 * Holds a single CartRepository, exposed as a read-only property.
 */
package unnamed

import ru.ralnotra.android.domain.cart.CartRepository

class DependencyHolder5(
	val dependency: CartRepository)
