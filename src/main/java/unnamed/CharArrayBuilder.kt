/*
 * Growable char buffer: build returns a copy cut to length, and buffer must be assigned before
 * either method reads it.
 */
package unnamed

import java.util.Arrays

class CharArrayBuilder : PrimitiveBuffer<CharArray>() {
    lateinit var buffer: CharArray
    var length: Int = 0

    override fun build(): Any {
        return Arrays.copyOf(buffer, length)
    }

    override fun ensureCapacity(i: Int) {
        val a = buffer
        if (a.size < i) {
            // At size 8, a request for 10 grows to 16 and a request for 20 grows to 20.
            val i1 = a.size * 2
            buffer = Arrays.copyOf(a, if (i < i1) i1 else i)
        }
    }

    override fun position(): Int {
        return length
    }
}
