/*
 * Wraps an integer kind. Kind 0 prints a fixed class name, and any other kind falls back to
 * Object's default string.
 */
package unnamed

class RequestDataKind(@JvmField val kind: Int) {

    override fun toString(): String {
        return when (kind) {
            0 -> "coil.request.NullRequestData"
            else -> super.toString()
        }
    }

    companion object {
        @JvmField
        val NULL_REQUEST_DATA = RequestDataKind(0)

        @JvmField
        val DEFAULT_REQUEST_DATA = RequestDataKind(1)
    }
}
