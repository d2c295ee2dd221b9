/*
 * Holds one cart repository, exposed read-only as config.
 */
package unnamed

import ru.ralnotra.android.domain.cart.CartRepository

class ConfigHolder12(val config: CartRepository)
