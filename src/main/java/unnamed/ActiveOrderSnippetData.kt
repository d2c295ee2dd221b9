/*
 * Wraps one ActiveOrderDto so it can be passed on as a single data value.
 */
package unnamed

import ru.ralnotra.android.datasource.api.model.ordering.ActiveOrderDto

data class ActiveOrderSnippetData(
    @JvmField val order: ActiveOrderDto,
)
