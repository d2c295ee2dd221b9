package unnamed

import ru.ralnotra.android.common.model.IDetail

object ProductInfoItem : IDetail {

    /**
     * Identity hash of this singleton, taken once at initialisation.
     */
    private val HASH_CODE = hashCode()

    override fun getId(): Any = "ProductInfoItem"

    override fun getHashKey(): Int = HASH_CODE

    override fun equals(other: Any?): Boolean = this === other
}
