/*
 * Appends size comma-separated question marks, so 3 gives ?,?,? and zero or negative appends
 * nothing.
 */
package unnamed

internal object SqlPlaceholders {

    fun appendPlaceholders(size: Int, builder: StringBuilder) {
        for (i in 0 until size) {
            builder.append("?")
            if (i < size - 1) {
                builder.append(",")
            }
        }
    }
}
