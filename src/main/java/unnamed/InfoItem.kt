/*
 * Detail row with a resource string; its content hash is the data-class hash of id and info, taken
 * once.
 */
package unnamed

import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.ui.ResourceString

data class InfoItem(override val id: String, val info: ResourceString) : IDetail {
    private val hashKey: Int = hashCode()

    override val contentHash: Int get() {
        return hashKey
    }

}
