/*
 * Describes a block of items starting at startIndex; construction rejects a negative start and a
 * zero or negative size.
 */
package unnamed

class LazyLayoutItemRange<T>(
    val startIndex: Int,
    val size: Int,
    val itemProvider: androidx.compose.foundation.lazy.layout.b.a
) {
    init {
        if (startIndex < 0) {
            PreconditionErrors.throwIllegalArgument("startIndex should be >= 0")
        }
        if (size <= 0) {
            PreconditionErrors.throwIllegalArgument("size should be > 0")
        }
    }
}
