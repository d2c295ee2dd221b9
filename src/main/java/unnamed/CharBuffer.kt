/*
 * A mutable window over a char array; length() is limit minus offset, with no bounds checks.
 */
package unnamed

class CharBuffer {
    var mark:Int = 0
    var chars:CharArray? = null
    var offset:Int = 0
    var limit:Int = 0

    fun length(): Int {
        return limit - offset
    }

    override fun toString(): String {
        return ""
    }
}
