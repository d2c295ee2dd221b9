/*
 * A minimal scope contract that exposes only a coroutine context; files here that import the
 * kotlinx type use that type instead.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

public interface CoroutineScope {

    val coroutineContext: CoroutineContext
}
