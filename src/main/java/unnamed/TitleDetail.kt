package unnamed

import ru.ralnotra.android.common.model.IDetail

data class TitleDetail(override val id: String, @JvmField val textRes: Int) : IDetail {
    // Computed once at construction from id and textRes.
    @JvmField
    val cachedHashKey: Int = hashCode()

    override val contentHash: Int get() = cachedHashKey
}
