/*
 * Checks a minimum and maximum line count: both must be above zero and min must not exceed max.
 * For example, (3, 2) passes the first check and fails the second.
 */
package unnamed

class TextLinesValidator {
    companion object {
        @JvmField
        var instance: TextLinesValidator? = null

        @JvmStatic
        fun checkLineRange(minLines: Int, maxLines: Int) {
            if (minLines <= 0 || maxLines <= 0) {
                throwIllegalArgument("both minLines $minLines and maxLines $maxLines must be greater than zero")
            }
            // Only reached in a way that matters once both values are positive.
            if (minLines > maxLines) {
                throwIllegalArgument("minLines $minLines must be less than or equal to maxLines $maxLines")
            }
        }
    }
}
