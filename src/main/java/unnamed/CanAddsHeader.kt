/*
 * A list header detail built from a title and an optional counter, with equality and hashing based
 * on both values.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics
import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.ui.ResourceString

class CanAddsHeader(val title: ResourceString, val counter: Int?) : IDetail {
    val key: String
    val hash: Int
    override val id: Any get() {
        return key
    }

    override val contentHash: Int get() {
        return hash
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) true else other is CanAddsHeader && title == other.title && Intrinsics.areEqual(
            counter,
            other.counter
        )
    }

    override fun hashCode(): Int {
        // A null counter contributes 0, so a null counter and a counter of 0 give the same hash.
        return title.hashCode() * 31 + (counter?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "CanAddsHeader(title=" + title + ", counter=" + counter + ")"
    }

    /**
     * Computed once at construction: id follows the title's text, while contentHash also reflects
     * the counter, so a new count gives the same id with a different content hash.
     */
    init {
        key = title.toString()
        hash = hashCode()
    }
}
