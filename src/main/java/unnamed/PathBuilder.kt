/*
 * Builds a path string in JSONPath notation, starting with "$", from two parallel arrays. values
 * holds each depth's descriptor or key, indices holds the position at that depth, and lastIndex is
 * the deepest level to print. Both lateinit arrays must be assigned and hold at least lastIndex +
 * 1 entries before buildPath or toString runs.
 */
package unnamed

internal class PathBuilder {
    // Placeholder for a path segment that is not printed
    object MissingMarker

    lateinit var values: Array<Any?>

    lateinit var indices: IntArray

    var lastIndex = 0

    fun buildPath(): String = StringBuilder().apply {
        append("$")
        val size = lastIndex + 1
        (0 until size).forEach { index ->
            val descriptor = values[index]
            // Example: a ScreenState.Loading range with index 2, then a Range of another kind with
            // index 0, gives "$[2].name", where name is getFieldName(0). An index of -1, or a
            // negative field index, prints nothing for that depth.
            if (descriptor is Range) {
                if (descriptor.kind == ScreenState.Loading) {
                    if (indices[index] != -1) {
                        append("[")
                        append(indices[index])
                        append("]")
                    }
                } else {
                    if (indices[index] >= 0) {
                        append(".")
                        append(descriptor.getFieldName(indices[index]))
                    }
                }
            } else {
                if (descriptor !== MissingMarker) {
                    append("['")
                    append(descriptor)
                    append("']")
                }
            }
        }
    }.toString()

    override fun toString() = buildPath()
}
