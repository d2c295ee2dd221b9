/*
 * List item keyed by promocodeId, with contentHash defaulting to the promocode's hashCode.
 */
package unnamed

import ru.ralnotra.android.common.model.ListItem

data class PromocodeVO(
    val promocode: Promocode,
    override val id: Any = promocode.promocodeId,
    override val contentHash: Int = promocode.hashCode()
) : ListItem
