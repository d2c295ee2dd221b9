package unnamed

import ru.ralnotra.android.common.model.IDetail

data class TitleDetail(@JvmField val id: String, @JvmField val textRes: Int) : IDetail {
    // Computed once at construction from id and textRes.
    @JvmField
    val cachedHashKey: Int = hashCode()

    override fun getId(): Any = id
    override fun getHashKey(): Int = cachedHashKey
}
