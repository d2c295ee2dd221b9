/*
 * Mutable location in which Integer.MIN_VALUE means unset; every other value, including zero and
 * negatives, counts as valid.
 */
package unnamed

class SourceLocation(var location: Int) {

    fun isValid(): Boolean {
        if (location != Integer.MIN_VALUE) {
            return true
        }
        return false
    }

    override fun toString(): String {
        return super.toString() + "{ location = $location }"
    }

}
