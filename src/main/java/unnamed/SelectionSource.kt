/*
 * Exposes a readiness flag and a Flow of SelectionRange values bounded by two Long arguments.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface SelectionSource {

    val isReady: Boolean

    fun getRangeFlow(start: Long, bottom: Long): Flow<SelectionRange>
}
