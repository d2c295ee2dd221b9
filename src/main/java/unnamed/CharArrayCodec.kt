/*
 * Adapts CharArray to the generic base vyd: d gives an array's length, g wraps an array in an el2
 * with a as storage and b as count, f stores one char read by yj.l at index b and advances b, and
 * k writes the first i chars through jk.d0.
 */
package unnamed

class CharArrayCodec(serializer: ib9) : vyd<CharArray, el2, Char>(serializer) {
    override fun d(o: Any?): Int {
        val cs = o as CharArray
        return cs.size
    }

    override fun f(yj: yj3, i: Int, o: Any?) {
        val builder = o as el2
        val result = yj.l(b, i)
        syd.c(builder)
        builder.a[builder.b++] = result
    }

    override fun g(o: Any?): el2 {
        val cs = o as CharArray
        val builder = el2()
        builder.a = cs
        builder.b = cs.size
        builder.b(10)
        return builder
    }

    override fun j(): CharArray = CharArray(0)

    override fun k(
        jk: jk3,
        o: Any?,
        i: Int
    ) {
        val cs = o as CharArray
        for (index in 0 until i) {
            jk.d0(b, index, cs[index])
        }
    }

    companion object {
        @JvmField
        val CODEC: CharArrayCodec = CharArrayCodec(ol2.a)
    }
}
