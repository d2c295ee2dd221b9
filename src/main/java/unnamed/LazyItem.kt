/*
 * Pairs a key function of the index with that index's composable content.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.b
import androidx.compose.runtime.Composer

class LazyItem(
    override val key: (Int) -> Any,
    val content: (ItemScope, Int, Composer, Int) -> Unit
) : b.a
