/*
 * Wraps a single LoadState as an immutable page state holder.
 */
package unnamed

import ru.ralnotra.android.common.model.LoadState

data class PageStateDetails(
    val loadState: LoadState,
)
