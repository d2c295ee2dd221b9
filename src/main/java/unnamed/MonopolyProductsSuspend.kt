/*
 * Suspend helpers: one emits the product groups through toListCopy, or an empty list when they are
 * null; the other sends a collector wrapped in WrappedEvent.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import ru.ralnotra.android.datasource.api.model.MonopolyContentDto
import ru.ralnotra.android.datasource.api.model.ProductGroupDto

suspend fun LiveDataScope<List<ProductGroupDto>>.emitProductGroups(dto: MonopolyContentDto) {
    emit(dto.productGroups?.toListCopy() ?: emptyList())
}

suspend fun <T> EventSink.sendWrapped(
    collector: Collector2<T>
)
= send(WrappedEvent(collector))
