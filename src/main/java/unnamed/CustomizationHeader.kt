/*
 * Detail item for a title: its id is the title's text and its content hash is the title's hash,
 * both computed once.
 */
package unnamed

import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.ui.ResourceString

data class CustomizationHeader(
    val title: ResourceString,
) : IDetail {

    private val text = title.toString()
    private val hash = title.hashCode()

    override val contentHash: Int get() {
        return hash
    }

    override val id: Any get() {
        return text
    }
}
