/*
 * Wraps an ErrorMessage as a list item whose id and subtitle are the same fixed string, so every
 * instance shares one id. Equality, hashCode and contentHash all come from the wrapped error.
 */
package unnamed

class ErrorVO(val error: ErrorMessage) : IdentifiableListItem2 {

    override val contentHash: Int = error.hashCode()

    override val subtitle: String
        get() = "ErrorVO"

    override val id: String
        get() = "ErrorVO"

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            other is ErrorVO && error == (other).error
        }
    }

    override fun hashCode(): Int {
        return error.hashCode()
    }

    override fun toString(): String {
        return "ErrorVO(error=$error)"
    }
}
