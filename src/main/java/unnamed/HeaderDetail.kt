/*
 * Header list item identified by id and text resource. Equality and hash both use these two
 * values, and the hash is cached as the content hash.
 */
package unnamed

import ru.ralnotra.android.common.model.IDetail

/**
 * @param textRes - идентификатор ресурса текста хедера
 */
class HeaderDetail(override val id: String, val textRes: Int) : IDetail {

    /**
     * Runs after id and textRes are set, and both are vals, so the cached value stays equal to
     * hashCode().
     */
    private val cachedHash: Int = hashCode()

    override val contentHash: Int get() = cachedHash

    override fun equals(other: Any?): Boolean {
        return this === other || (other is HeaderDetail &&
                id == other.id &&
                textRes == other.textRes)
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + textRes.hashCode()
        return result
    }

    override fun toString(): String {
        return "HeaderDetail(id=$id, textRes=$textRes)"
    }

}
