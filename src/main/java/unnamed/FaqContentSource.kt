/*
 * Adds FAQ content lookups by string key or numeric id.
 */
package unnamed

import ru.ralnotra.android.common.model.entity.FaqContentEntity

interface FaqContentSource : EntitySource<FaqContentEntity> {
    fun getFaqByKey(key: String): QueryFlow
    fun getFaqById(id: Long): QueryFlow
}
