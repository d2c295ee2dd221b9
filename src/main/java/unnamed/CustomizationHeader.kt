package unnamed

import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.ui.ResourceString

data class CustomizationHeader(
    val title: ResourceString,
) : IDetail {

    /**
     * The id and hash key are taken once, from title's toString and hashCode, when the object is
     * built.
     */
    private val text = title.toString()
    private val hash = title.hashCode()

    override fun getHashKey(): Int {
        return hash
    }

    override fun getId(): Any {
        return text
    }
}
