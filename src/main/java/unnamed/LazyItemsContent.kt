/*
 * Describes lazy-layout content as one interval covering count items. All of those items share a
 * single LazyItem, which carries itemProvider as its key and the composable content lambda.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.runtime.Composer

class LazyItemsContent(
    val content: (ItemScope, Int, Composer, Int) -> Unit,
    val itemProvider: (Int) -> Any?,
    count: Int
) : LazyLayoutIntervalContent<LazyItem>() {
    override val intervals: MutableIntervalList<LazyItem> =
        MutableIntervalList<LazyItem>().apply {
            addInterval(
                count,
                LazyItem(
                    key = itemProvider,
                    content = content
                )
            )
        }
}
